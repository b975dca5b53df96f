package app.settings;

import app.data.source.SettingsDataSource;
import app.interactor.LogoutContinuation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import revision.RevisionProvider;

/**
 * Holds the single IS_NEED_TO_DOCTOR flag. The one-shot read and the flow both default to false
 * when it is unset.
 */
public final class DoctorSettings implements SettingsDataSource, RevisionProvider {
    public final PreferencesStorage storage;

    public DoctorSettings(PreferencesStorage preferencesStorage) {
        Intrinsics.checkNotNullParameter(preferencesStorage, "preferencesStorage");
        this.storage = preferencesStorage;
    }

    @Override
    public final Object setNeedToDoctor(boolean needToDoctor, Continuation<? super Unit> continuation) {
        Object result = this.storage.setBoolean("IS_NEED_TO_DOCTOR", needToDoctor, continuation);
        // A COROUTINE_SUSPENDED result is passed through so the caller suspends. Any other result
        // means the write finished, and Unit is reported.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Flow<Boolean> observeNeedToDoctor() {
        return this.storage.observeBoolean("IS_NEED_TO_DOCTOR", false);
    }

    @Override
    public final Object getNeedToDoctor(NeedToDoctorContinuation continuation) {
        return this.storage.getBoolean("IS_NEED_TO_DOCTOR", false, continuation);
    }

    @Override
    public final Object clear(LogoutContinuation continuation) {
        // Clearing writes false rather than removing the key. Reads therefore see the same value
        // as when nothing was ever stored.
        Object result = this.storage.setBoolean("IS_NEED_TO_DOCTOR", false, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
