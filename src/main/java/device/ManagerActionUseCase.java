package device;

import base.SyncInteractor;

import kotlin.Unit;

import manager.ConnectionManager;
import manager.DeviceManager;

import org.jetbrains.annotations.NotNull;

public final class ManagerActionUseCase extends SyncInteractor {

    public final Object manager;
    /**
     * kind 0 means manager is a DeviceManager, anything else a ConnectionManager.
     */
    public final int kind;

    public ManagerActionUseCase(@NotNull DeviceManager manager) {
        super();
        kind = 0;
        this.manager = manager;
    }

    public ManagerActionUseCase(@NotNull ConnectionManager manager) {
        super();
        kind = 1;
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object params) {
        // Runs synchronously; params must be Unit or null to pass the cast, and the result is
        // always Unit.
        switch (kind) {
            case 0: {
                execute((Unit) params);
                return Unit.INSTANCE;
            }
            default: {
                execute((Unit) params);
                return Unit.INSTANCE;
            }
        }
    }

    public final void execute(Unit params) {
        switch (kind) {
            case 0: {
                ((DeviceManager) manager).reset();
                break;
            }
            default: {
                ((ConnectionManager) manager).reset();
                break;
            }
        }
    }
}
