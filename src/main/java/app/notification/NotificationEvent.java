package app.notification;

import app.symptom.SymptomCode;

/**
 * Events from the notification screen. Confirm, Dismiss and Retry are singletons compared by
 * identity.
 */
public abstract class NotificationEvent {
    // The short names below are instances of their own, made in this class's initialisation: a case's
    // INSTANCE read first starts this class's initialisation while its own is under way, so reading
    // it here gave null. The cases without data are therefore equal by their class.
    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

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

        @Override
        public boolean equals(Object other) {
            return this == other;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(this);
        }

        /** The symptom the row opens (Kotlin: addition). */
        public final SymptomCode getAddition() {
            return payload;
        }
    }

    // The notifications tab's observer (ObserverDispatcher kind 12) names the row buttons' events
    // as values: the INR row's measure button, the tablet-count row, the settings link.
    public static final NotificationEvent.Retry AddInr = new NotificationEvent.Retry();
    public static final NotificationEvent.Confirm OpenWarfarinCount = new NotificationEvent.Confirm();
    public static final NotificationEvent.Dismiss OpenNotificationSettings = new NotificationEvent.Dismiss();
}
