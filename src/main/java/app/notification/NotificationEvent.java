package app.notification;

import app.symptom.SymptomCode;

/**
 * Events from the notification screen. Confirm, Dismiss and Retry are singletons compared by
 * identity.
 */
public abstract class NotificationEvent {
    public static final class Confirm extends NotificationEvent {
        public static final Confirm INSTANCE = new Confirm();
    }

    public static final class Dismiss extends NotificationEvent {
        public static final Dismiss INSTANCE = new Dismiss();
    }

    public static final class Retry extends NotificationEvent {
        public static final Retry INSTANCE = new Retry();
    }



    public static final class Selected extends NotificationEvent {
        /**
         * Selected does not override equals, so two events with the same payload are not equal.
         */
        public final SymptomCode payload;

        public Selected( SymptomCode payload) {
            this.payload = payload;
        }
    }

}
