package device;

import app.data.source.UserDataSource;

import app.domain.interactor.Interactor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;

/**
 * Hides the meter warning once the user has confirmed it (shown once).
 */
public final class StorageResetUseCase extends Interactor {

    public final UserDataSource storage;

    public StorageResetUseCase(@NotNull UserDataSource storage) {
        super();
        this.storage = storage;
    }

    @Override
    public final Object doWork(Object params, Continuation continuation) {
        // params is ignored.
        Object obj = storage.hideWarning(continuation);
        // The suspended marker goes back as is so the caller suspends; a completed result of clear
        // is reported as Unit.
        if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        } else {
            return obj;
        }
    }
}
