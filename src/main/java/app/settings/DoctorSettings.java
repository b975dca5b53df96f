/*
 * Stores one boolean under IS_NEED_TO_DOCTOR in the injected preferences storage and reads as
 * false when unset. It is exposed as a suspend getter, a suspend setter and a Flow. clear writes
 * false instead of removing the key, so reads after a clear give the same false as an unset key.
 */
package app.settings;

import app.preferences.PreferencesStorage;
import app.data.source.SettingsDataSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import data.Clearable;

public final class DoctorSettings implements SettingsDataSource, Clearable {
    public final PreferencesStorage storage;

    public DoctorSettings(PreferencesStorage preferencesStorage) {
        Intrinsics.checkNotNullParameter(preferencesStorage, "preferencesStorage");
        this.storage = preferencesStorage;
    }

    @Override
    public final Object setNeedToDoctor(boolean needToDoctor, Continuation<? super Unit> continuation) {
        Object result = this.storage.putBoolean("IS_NEED_TO_DOCTOR", needToDoctor, continuation);
        // The coroutine suspension marker is returned unchanged so the caller resumes later.
        // Otherwise the write has finished and Unit is the result.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Flow<Boolean> observeNeedToDoctor() {
        return this.storage.getBooleanObservable("IS_NEED_TO_DOCTOR", false);
    }

    @Override
    public final Object getNeedToDoctor(Continuation<? super Boolean> continuation) {
        // Returns the stored value, or the suspension marker while the read is pending.
        return this.storage.getBoolean("IS_NEED_TO_DOCTOR", false, continuation);
    }

    @Override
    public final Object clear(Continuation<? super Unit> continuation) {
        Object result = this.storage.putBoolean("IS_NEED_TO_DOCTOR", false, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
