package device;

import app.data.source.UserDataSource;

import app.domain.interactor.Interactor;

import app.notifications.symptom.NamedOption;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import manager.DeviceManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SaveDeviceUseCase extends Interactor {

    public final UserDataSource storage;
    public final DeviceManager manager;

    public SaveDeviceUseCase(@NotNull UserDataSource storage, @NotNull DeviceManager manager) {
        super();
        this.storage = storage;
        this.manager = manager;
    }

    @Override
    public final Object doWork(Object params,
                               Continuation continuation) {
        // params must be a SaveDeviceParams; its device may be null, as the no-argument
        // constructor leaves it unset, and is passed on as is.
        NamedOption device = ((SaveDeviceParams) params).device;

        // The manager gets the device before clearDevice runs, so it already holds it if saving
        // fails or suspends.
        manager.saveDevice(device);

        Object obj = storage.clearDevice(continuation);
        // The suspended marker goes back as is so the caller suspends; a completed result is
        // reported as Unit.
        if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        } else {
            return obj;
        }
    }

    public static final class SaveDeviceParams {
        public final NamedOption device;

        public SaveDeviceParams() {
            this(null);
        }

        public SaveDeviceParams(NamedOption device) {
            this.device = device;
        }

        @NotNull
        public final String toString() {
            return "Params(device=" + device + ')';
        }

        public final int hashCode() {
            // A null device hashes to 0, consistent with equals treating two null devices as
            // equal.
            return device == null ? 0 : device.hashCode();
        }

        public final boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof SaveDeviceParams)) return false;
            SaveDeviceParams other = (SaveDeviceParams) obj;
            if (!Intrinsics.areEqual(device, other.device)) return false;
            return true;
        }
    }
}
