/*
 * Keeps the user ID as a string under USER_ID in the preferences storage. A suspend getter reads
 * it, setUserId writes it and clear removes it through clearString. One Flow for the key is
 * created in the constructor and returned by every observeUserId call, so all observers share it.
 */
package app.settings;

import app.preferences.PreferencesStorage;
import app.data.source.TextDataSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import data.Clearable;
import sync.updaters.UpdateAccountContinuation;

public final class UserIdSettings implements TextDataSource, Clearable {
    public final PreferencesStorage storage;
    public final Flow<String> userIdFlow;

    public UserIdSettings(PreferencesStorage preferencesStorage) {
        Intrinsics.checkNotNullParameter(preferencesStorage, "preferencesStorage");
        this.storage = preferencesStorage;
        // Built once here, so observeUserId never creates a new flow for each caller.
        this.userIdFlow = preferencesStorage.getStringObservable("USER_ID");
    }

    @Override
    public final Object getUserId(Continuation<? super String> continuation) {
        return this.storage.getString("USER_ID", continuation);
    }

    @Override
    public final Flow<String> observeUserId() {
        return this.userIdFlow;
    }

    @Override
    public final Object setUserId(String userId, Continuation<? super Unit> updateAccountContinuation) {
        Object result = this.storage.putString("USER_ID", userId, updateAccountContinuation);
        // A suspended write returns the marker to the caller, and a completed one yields Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object clear(Continuation<? super Unit> logoutContinuation) {
        Object result = this.storage.clearString("USER_ID", logoutContinuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
