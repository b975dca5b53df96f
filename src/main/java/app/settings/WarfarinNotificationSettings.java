/*
 * Persists reminder settings: five on/off switches, one for INR and four for warfarin (overall,
 * before, after and count), plus a BEFORE_WARFARIN_MINUTES value. Each setting has a suspend
 * getter, a Flow observer and a suspend setter over the same storage key, so the key strings in
 * all three must match. Every switch reads as true when unset, and the minutes read as
 * defaultMinutes, 60.
 */
package app.settings;

import app.preferences.PreferencesStorage;
import app.data.source.ReminderDataSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class WarfarinNotificationSettings implements ReminderDataSource {
    /**
     * Used as the default by both getBeforeWarfarinMinutes and observeBeforeWarfarinMinutes, so a
     * one-shot read and the flow agree before anything is saved.
     */
    public final long defaultMinutes = 60;
    public final PreferencesStorage storage;

    public WarfarinNotificationSettings(PreferencesStorage preferencesStorage) {
        Intrinsics.checkNotNullParameter(preferencesStorage, "storage");
        this.storage = preferencesStorage;
    }

    @Override
    public final Object getWarfarinAfterNotificationActive(Continuation<? super Boolean> continuationImpl) {
        // True when unset, so this reminder starts switched on.
        return this.storage.getBoolean("IS_WARFARIN_AFTER_NOTIFICATION_ACTIVE", true, continuationImpl);
    }

    @Override
    public final Flow<Boolean> observeInrNotificationActive() {
        // The true default must match getInrNotificationActive, or the flow and the one-shot read
        // would disagree before anything is saved.
        return this.storage.getBooleanObservable("IS_INR_NOTIFICATION_ACTIVE", true);
    }

    @Override
    public final Object setInrNotificationActive(boolean active, Continuation<? super Unit> continuation) {
        Object result = this.storage.putBoolean("IS_INR_NOTIFICATION_ACTIVE", active, continuation);
        // The suspension marker goes back unchanged, and Unit means the write has already
        // finished.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setBeforeWarfarinMinutes(long minutes, Continuation<? super Unit> continuation) {
        // Written under the key that getBeforeWarfarinMinutes and observeBeforeWarfarinMinutes
        // read.
        Object result = this.storage.putLong("BEFORE_WARFARIN_MINUTES", minutes, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object getWarfarinNotificationActive(Continuation<? super Boolean> continuationImpl) {
        return this.storage.getBoolean("IS_WARFARIN_NOTIFICATION_ACTIVE", true, continuationImpl);
    }

    @Override
    public final Object getInrNotificationActive(Continuation<? super Boolean> continuationImpl) {
        return this.storage.getBoolean("IS_INR_NOTIFICATION_ACTIVE", true, continuationImpl);
    }

    @Override
    public final Object getWarfarinBeforeNotificationActive(Continuation<? super Boolean> continuationImpl) {
        // Uses the same key and true default as observeWarfarinBeforeNotificationActive, and the
        // same key that setWarfarinBeforeNotificationActive writes.
        return this.storage.getBoolean("IS_WARFARIN_BEFORE_NOTIFICATION_ACTIVE", true, continuationImpl);
    }

    @Override
    public final Flow<Boolean> observeWarfarinBeforeNotificationActive() {
        return this.storage.getBooleanObservable("IS_WARFARIN_BEFORE_NOTIFICATION_ACTIVE", true);
    }

    @Override
    public final Object getWarfarinCountNotificationActive(Continuation<? super Boolean> continuationImpl) {
        return this.storage.getBoolean("IS_WARFARIN_COUNT_NOTIFICATION_ACTIVE", true, continuationImpl);
    }

    @Override
    public final Object setWarfarinBeforeNotificationActive(boolean active, Continuation<? super Unit> continuation) {
        Object result = this.storage.putBoolean("IS_WARFARIN_BEFORE_NOTIFICATION_ACTIVE", active, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object getBeforeWarfarinMinutes(Continuation<? super Long> getNotificationSettingsContinuation) {
        // Returns 60 until setBeforeWarfarinMinutes has stored a value, or the suspension marker
        // while the read is pending.
        return this.storage.getLong("BEFORE_WARFARIN_MINUTES", this.defaultMinutes, getNotificationSettingsContinuation);
    }

    @Override
    public final Flow<Boolean> observeWarfarinNotificationActive() {
        return this.storage.getBooleanObservable("IS_WARFARIN_NOTIFICATION_ACTIVE", true);
    }

    @Override
    public final Flow<Boolean> observeWarfarinCountNotificationActive() {
        // Like every switch here, the flow starts at true for an unset key.
        return this.storage.getBooleanObservable("IS_WARFARIN_COUNT_NOTIFICATION_ACTIVE", true);
    }

    @Override
    public final Object setWarfarinNotificationActive(boolean active, Continuation<? super Unit> continuation) {
        // Writes the key that getWarfarinNotificationActive and observeWarfarinNotificationActive
        // read.
        Object result = this.storage.putBoolean("IS_WARFARIN_NOTIFICATION_ACTIVE", active, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Flow<Boolean> observeWarfarinAfterNotificationActive() {
        return this.storage.getBooleanObservable("IS_WARFARIN_AFTER_NOTIFICATION_ACTIVE", true);
    }

    @Override
    public final Object setWarfarinCountNotificationActive(boolean active, Continuation<? super Unit> continuation) {
        Object result = this.storage.putBoolean("IS_WARFARIN_COUNT_NOTIFICATION_ACTIVE", active, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setWarfarinAfterNotificationActive(boolean active, Continuation<? super Unit> continuation) {
        Object result = this.storage.putBoolean("IS_WARFARIN_AFTER_NOTIFICATION_ACTIVE", active, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Flow<Long> observeBeforeWarfarinMinutes() {
        // Falls back to defaultMinutes, 60, while the key is unset.
        return this.storage.getLongObservable("BEFORE_WARFARIN_MINUTES", this.defaultMinutes);
    }
}
