package no.nordicsemi.android.ble.livedata.state;

/**
 * Stand-in for the connection state of Nordic's ble-livedata module, which the registry does not
 * serve. Only the members the app calls: the four singleton states and Disconnected with its
 * reason (a ConnectionObserver REASON_* code).
 */
public abstract class ConnectionState {

    public static final class Connecting extends ConnectionState {
        public static final Connecting INSTANCE = new Connecting();
    }

    public static final class Initializing extends ConnectionState {
        public static final Initializing INSTANCE = new Initializing();
    }

    public static final class Ready extends ConnectionState {
        public static final Ready INSTANCE = new Ready();
    }

    public static final class Disconnecting extends ConnectionState {
        public static final Disconnecting INSTANCE = new Disconnecting();
    }

    public static final class Disconnected extends ConnectionState {
        private final int reason;

        public Disconnected(int reason) {
            this.reason = reason;
        }

        public int getReason() {
            return reason;
        }

        @Override
        public String toString() {
            return "Disconnected(reason=" + reason + ")";
        }
    }
}
