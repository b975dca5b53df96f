/*
 * Publishes the current time through a Flow whenever the calendar date may have changed, driven by
 * system broadcasts and by the lifecycle of the owner it observes. A minute-tick receiver, active
 * between onResume and onPause, sends only when the date differs from the last date recorded. A
 * time-set and time-zone receiver, active between onCreate and onDestroy, sends on every such
 * broadcast. Receivers are registered only when the lifecycle owner is itself a Context, such as
 * an Activity.
 */
package inrange.libraries.baseandroid.utils.expansions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.LifecycleOwner;

import datechange.DateChangedObserver;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.channels.ChannelKt;

import org.threeten.bp.LocalDate;

import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.channels.Channel;

import app.result.DateInfo;

import org.threeten.bp.OffsetDateTime;
import kotlinx.coroutines.channels.BufferOverflow;

public final class DateChangedObserverImpl implements DateChangedObserver {

    public final DateInfo dtUtils;
    /**
     * The last date sent, seeded from dtUtils at construction; only emitIfDateChanged moves it, so
     * a time-set broadcast does not update it.
     */
    public LocalDate currentDate;
    public final IntentFilter timeTickFilter;
    public final IntentFilter dateChangeFilter;
    public final BroadcastReceiver timeTickReceiver;
    public final BroadcastReceiver dateChangeReceiver;
    public final Channel<OffsetDateTime> dateChannel;
    public final Flow<OffsetDateTime> dateFlow;

    public DateChangedObserverImpl(DateInfo dateInfo) {
        Intrinsics.checkNotNullParameter(dateInfo, "dtUtils");
        this.dtUtils = dateInfo;
        LocalDate date = dateInfo.getDate();
        this.currentDate = date;
        this.timeTickFilter = new IntentFilter("android.intent.action.TIME_TICK");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.TIME_SET");
        intentFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
        this.dateChangeFilter = intentFilter;
        this.timeTickReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                emitIfDateChanged();
            }
        };
        this.dateChangeReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                // Sends the time on every broadcast without comparing dates, and leaves
                // currentDate unchanged.
                dateChannel.offer(dtUtils.getZone());
            }
        };
        // Capacity -2 is the kotlinx BUFFERED size; offer never suspends and returns false when
        // the buffer is full, which drops that value.
        Channel<OffsetDateTime> channel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.dateChannel = channel;
        // receiveAsFlow lets several collectors share the channel, but each value goes to only one
        // of them.
        this.dateFlow = FlowKt.receiveAsFlow(channel);
    }

    // Sends the current time only when the calendar date differs from the last one sent.
    public final void emitIfDateChanged() {
        OffsetDateTime zoned = this.dtUtils.getZone();
        SendChannel<OffsetDateTime> channel = this.dateChannel;
        OffsetDateTime changed = null;
        // A closed channel turns the method into a no-op, so no send is attempted after close.
        if (channel.isClosedForSend()) {
            zoned = null;
        }
        if (zoned != null) {
            // Example: if the last date recorded is one day and getZone now falls on the next, the
            // time is sent and currentDate moves to that next day; a later tick on the same day
            // sends nothing.
            if (!zoned.toLocalDate().isEqual(this.currentDate)) {
                changed = zoned;
            }
            if (changed != null) {
                LocalDate localDate = changed.toLocalDate();
                Intrinsics.checkNotNullExpressionValue(localDate, "it.toLocalDate()");
                this.currentDate = localDate;
                channel.offer(changed);
            }
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        Context context = lifecycleOwner instanceof Context ? (Context) lifecycleOwner : null;
        if (context != null) {
            context.unregisterReceiver(this.dateChangeReceiver);
        }
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        Context context = lifecycleOwner instanceof Context ? (Context) lifecycleOwner : null;
        if (context != null) {
            context.registerReceiver(this.dateChangeReceiver, this.dateChangeFilter);
        }
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        // Checked once on resume to catch a date change that happened while ticks were
        // unregistered during pause.
        emitIfDateChanged();
        Context context = lifecycleOwner instanceof Context ? (Context) lifecycleOwner : null;
        if (context != null) {
            context.registerReceiver(this.timeTickReceiver, this.timeTickFilter);
        }
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        Context context = lifecycleOwner instanceof Context ? (Context) lifecycleOwner : null;
        if (context != null) {
            // Must pair with the registration in onResume, because unregistering a receiver that
            // is not registered throws IllegalArgumentException.
            context.unregisterReceiver(this.timeTickReceiver);
        }
    }

    @Override
    public final Flow<OffsetDateTime> getDateFlow() {
        return this.dateFlow;
    }
}
