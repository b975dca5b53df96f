/*
 * A coroutine scope that carries the storage, analytics, GATT connection, logging and
 * string-resource dependencies its users read from its fields. Coroutines launched in it run on
 * the supplied IO dispatcher under one parent job. logTransmit writes to the logger's
 * TRANSMIT_DELEGATE channel.
 */
package app.scan;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;


import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

import app.data.source.UserDataSource;

import app.time.ResourceStrings;

import app.result.AppLogger;

import kotlinx.coroutines.JobKt;

import app.analytics.AnalyticsUtils;

import app.bluetooth.gatt.BluetoothGattManager;

import utils.SavingUtils;

public final class TransmitScope implements CoroutineScope {
    public final AnalyticsUtils analyticsUtils;
    public final BluetoothGattManager connector;
    public final UserDataSource deviceStorage;
    public final CoroutineDispatcher ioDispatcher;
    public final AppLogger logger;
    public final SavingUtils scanFilter;
    public final ResourceStrings textUtils;
    private final CoroutineContext coroutineContext;

    public TransmitScope(UserDataSource deviceStorage, AnalyticsUtils analyticsUtils, BluetoothGattManager connector, SavingUtils scanFilter, AppLogger logger, ResourceStrings textUtils, CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkNotNullParameter(deviceStorage, "deviceStorage");
        Intrinsics.checkNotNullParameter(analyticsUtils, "analyticsUtils");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(textUtils, "textUtils");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.deviceStorage = deviceStorage;
        this.analyticsUtils = analyticsUtils;
        this.connector = connector;
        this.scanFilter = scanFilter;
        this.logger = logger;
        this.textUtils = textUtils;
        this.ioDispatcher = ioDispatcher;
        // Job(null) makes a root job with no parent, so cancelling it cancels every coroutine
        // launched from this scope. Adding the dispatcher makes their work run on ioDispatcher.
        this.coroutineContext = JobKt.Job(null).plus(ioDispatcher);
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        // The job is created once at construction and combined with the IO dispatcher, so
        // every read yields the same shared parent.
        return this.coroutineContext;
    }

    /**
     * Static form that takes the scope explicitly; the instance method below forwards to it, so
     * both log identically.
     */
    public static final void logTransmit(TransmitScope transmitScope, String str) {
        transmitScope.logger.getChannel("TRANSMIT_DELEGATE").info(str);
    }

    public final void logTransmit(String str) {
        logTransmit(this, str);
    }
}
