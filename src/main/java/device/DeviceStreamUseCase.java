package device;

import app.domain.interactor.SubjectInteractor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import manager.DeviceManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeviceStreamUseCase extends SubjectInteractor {

    public final DeviceManager manager;

    public DeviceStreamUseCase(@NotNull DeviceManager manager) {
        super();
        this.manager = manager;
    }

    @NotNull
    @Override
    public final Flow createFlow(Object params) {
        // params is ignored; the flow comes from the manager's scanResults.
        return manager.scanResults();
    }

    /**
     * Started, Stopped and Ready are singletons compared by identity; only ScanFailed carries data
     * and compares by value.
     */
    public static abstract class ScanResult {

        /*
         * ScanDevices results
         * */

        public static final class Started extends ScanResult {
            public static final Started INSTANCE = new Started();
        }

        public static final class Stopped extends ScanResult {
            public static final Stopped INSTANCE = new Stopped();
        }

        public static final class Ready extends ScanResult {
            public static final Ready INSTANCE = new Ready();
        }

        public static final class ScanFailed extends ScanResult {

            public final String reason;

            /**
             * reason must be non-null, since hashCode calls reason.hashCode() and would throw.
             */
            public ScanFailed(@NotNull String reason) {
                super();
                this.reason = reason;
            }

            @NotNull
            public final String toString() {
                // The text reads "Failed", not "ScanFailed"; reason "timeout" gives
                // "Failed(reason=timeout)".
                return "Failed(reason=" + reason + ')';
            }

            public final int hashCode() {
                return reason.hashCode();
            }

            /**
             * Two failures are equal when their reasons are equal, matching hashCode.
             */
            public final boolean equals(@Nullable Object obj) {
                if (this == obj) return true;
                if (!(obj instanceof ScanFailed)) return false;
                ScanFailed other = (ScanFailed) obj;
                if (!Intrinsics.areEqual(reason, other.reason)) return false;
                return true;
            }
        }
    }
}
