package device;

import app.data.source.LocalDateDataSource;
import app.data.source.SettingsDataSource;

import app.domain.interactor.Interactor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import manager.DeviceManager;

import org.jetbrains.annotations.NotNull;

/**
 * Clear all data, available on device.
 */
public final class StorageCleanupUseCase extends Interactor {

    public final Object target;
    /**
     * kind records which constructor ran and decides how target is cast: 0 DeviceManager, 1
     * SettingsDataSource, anything else LocalDateDataSource.
     */
    public final int kind;

    public StorageCleanupUseCase(@NotNull DeviceManager manager) {
        super();
        kind = 0;
        this.target = manager;
    }

    /**
     * Clear emergency settings.
     */
    public StorageCleanupUseCase(@NotNull SettingsDataSource emergencyStorage) {
        super();
        kind = 1;
        this.target = emergencyStorage;
    }

    /**
     * Clear storage of local-date data.
     */
    public StorageCleanupUseCase(@NotNull LocalDateDataSource storage) {
        super();
        kind = 2;
        this.target = storage;
    }

    @Override
    public final Object doWork(Object params, Continuation continuation) {
        // params is ignored; every kind runs execute.
        switch (kind) {
            case 0: {
                return (execute(continuation));
            }
            case 1: {
                return (execute(continuation));
            }
            default: {
                return (execute(continuation));
            }
        }
    }

    public final Object execute(Continuation<? super Unit> continuation) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (kind) {
            case 0: {
                ((DeviceManager) target).clear();
                break;
            }
            case 1: {
                Object unit = ((SettingsDataSource) target).setNeedToDoctor(false, continuation);
                // COROUTINE_SUSPENDED is passed up so the caller suspends; any finished result is
                // reported as Unit.
                if (unit != obj) {
                    return Unit.INSTANCE;
                } else {
                    return unit;
                }
            }
            default: {
                Object unit = ((LocalDateDataSource) target).clear(continuation);
                if (unit != obj) {
                    return Unit.INSTANCE;
                } else {
                    return unit;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
