package device;

import app.domain.interactor.SubjectInteractor;

import kotlinx.coroutines.flow.Flow;

import manager.DeviceManager;

import org.jetbrains.annotations.NotNull;

public final class DeviceStatusFlowUseCase extends SubjectInteractor {

    public final DeviceManager manager;

    public DeviceStatusFlowUseCase(@NotNull DeviceManager manager) {
        super();
        this.manager = manager;
    }

    @NotNull
    @Override
    public final Flow createFlow(Object params) {
        // params is ignored; every subscriber gets the manager's status flow.
        return manager.observeStatus();
    }

    /**
     * Each state is a stateless singleton held in INSTANCE, so states compare by identity and no
     * further instances should be created.
     */
    public static abstract class DeviceStatus {

        public static final class Idle extends DeviceStatus {
            public static final Idle INSTANCE = new Idle();
        }

        public static final class Connecting extends DeviceStatus {
            public static final Connecting INSTANCE = new Connecting();
        }

        public static final class Connected extends DeviceStatus {
            public static final Connected INSTANCE = new Connected();
        }

        public static final class Disconnected extends DeviceStatus {
            public static final Disconnected INSTANCE = new Disconnected();
        }

        public static final class Paused extends DeviceStatus {
            public static final Paused INSTANCE = new Paused();
        }

        public static final class Error extends DeviceStatus {
            public static final Error INSTANCE = new Error();
        }

        public static final class Timeout extends DeviceStatus {
            public static final Timeout INSTANCE = new Timeout();
        }
    }
}
