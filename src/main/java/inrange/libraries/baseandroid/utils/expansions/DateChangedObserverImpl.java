package inrange.libraries.baseandroid.utils.expansions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.LifecycleOwner;

import datechange.DateChangedObserver;

import kotlinjvm.Intrinsics;

import kotlinx.coroutines.flow.j_2;

import app.range.ui.e_2;

import org.threeten.bp.LocalDate;

import uh.a0_2;
import uh.h_2;

import app.result.DateInfo;

import wi.i_2;

/**
 * Publishes the current zoned time when the calendar date changes. Minute ticks are handled while
 * resumed, clock or time zone changes while created.
 */
public final class DateChangedObserverImpl implements DateChangedObserver {

    public final DateInfo dtUtils;
    public LocalDate currentDate;
    public final IntentFilter timeTickFilter;
    public final IntentFilter dateChangeFilter;
    public final BroadcastReceiver timeTickReceiver;
    public final BroadcastReceiver dateChangeReceiver;
    public final h_2<i_2> dateChannel;
    public final j_2 dateFlow;

    public DateChangedObserverImpl(DateInfo dateInfo) {
        Intrinsics.checkNotNullParameter(dateInfo, "dtUtils");
        this.dtUtils = dateInfo;
        LocalDate date = dateInfo.getDate();
        this.currentDate = date;
        // TIME_TICK reaches only receivers registered in code, which is why it is registered at
        // runtime.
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
                // A clock or zone change always sends, without comparing dates, and leaves
                // currentDate unchanged.
                dateChannel.z(dtUtils.getZone());
            }
        };
        h_2<i_2> channel = e_2.a(-2);
        this.dateChannel = channel;
        this.dateFlow = new j_2(channel);
    }

    // Sends the current time only when the calendar date differs from the last one sent.
    public final void emitIfDateChanged() {
        i_2 zoned = this.dtUtils.getZone();
        a0_2 channel = this.dateChannel;
        i_2 changed = null;
        if (channel.A()) {
            zoned = null;
        }
        if (zoned != null) {
            // Only a different date sends. Many ticks within the same day send nothing.
            if (!zoned.h.h.isEqual(this.currentDate)) {
                changed = zoned;
            }
            if (changed != null) {
                LocalDate localDate = changed.h.h;
                Intrinsics.checkNotNullExpressionValue(localDate, "it.toLocalDate()");
                // Updated before sending, so the next tick compares against the date just sent.
                this.currentDate = localDate;
                channel.z(changed);
            }
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        // Receivers are used only when the owner is itself a Context. Any other owner registers
        // and unregisters nothing.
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
            // The date-change receiver lives from create to destroy, so it pairs with the
            // unregister in onDestroy.
            context.registerReceiver(this.dateChangeReceiver, this.dateChangeFilter);
        }
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        // Checked on resume because ticks are not received while paused. A day change that
        // happened during the pause is sent here.
        emitIfDateChanged();
        Context context = lifecycleOwner instanceof Context ? (Context) lifecycleOwner : null;
        if (context != null) {
            // Registered on resume and removed on pause, so each register has exactly one matching
            // unregister.
            context.registerReceiver(this.timeTickReceiver, this.timeTickFilter);
        }
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        Context context = lifecycleOwner instanceof Context ? (Context) lifecycleOwner : null;
        if (context != null) {
            context.unregisterReceiver(this.timeTickReceiver);
        }
    }

    @Override
    public final j_2 getDateFlow() {
        return this.dateFlow;
    }
}
