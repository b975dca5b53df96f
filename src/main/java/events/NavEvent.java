package events;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closed set of screen events. The cases without data are singletons reached through INSTANCE;
 * only ShowContent carries a value and needs its own equality.
 */
public abstract class NavEvent {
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

    public static final class Back extends NavEvent {
        public static final Back INSTANCE = new Back();
    }

    public static final class Close extends NavEvent {
        public static final Close INSTANCE = new Close();
    }

    public static final class Dismiss extends NavEvent {
        public static final Dismiss INSTANCE = new Dismiss();
    }

    public static final class Refresh extends NavEvent {
        public static final Refresh INSTANCE = new Refresh();
    }

    public static final class Reset extends NavEvent {
        public static final Reset INSTANCE = new Reset();
    }

    public static final class Retry extends NavEvent {
        public static final Retry INSTANCE = new Retry();
    }

    public static final class Save extends NavEvent {
        public static final Save INSTANCE = new Save();
    }

    public static final class ShowContent extends NavEvent {
        public final String link;

        public ShowContent(String link) {
            this.link = link;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowContent)) {
                return false;
            }
            // Equality depends on link alone and hashCode uses the same field, so two events with
            // the same link act as one key in a map or set.
            return Intrinsics.areEqual(this.link, ((ShowContent) obj).link);
        }

        @Override
        public final int hashCode() {
            return this.link.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder b = new StringBuilder("ShowContent(link=");
            b.append(this.link);
            b.append(')');
            return b.toString();
        }
    }

    // Kotlin callers name the singletons as values (NavEvent.Back), which resolves to these fields.
    public static final NavEvent.Back Back = new NavEvent.Back();
    public static final NavEvent.Close Close = new NavEvent.Close();
    public static final NavEvent.Refresh Refresh = new NavEvent.Refresh();
    public static final NavEvent.Reset Reset = new NavEvent.Reset();
    public static final NavEvent.Retry Retry = new NavEvent.Retry();
    public static final NavEvent.Save Save = new NavEvent.Save();
    // The handbook posts Dismiss for its symptoms article; the observer reads it as ToSymptoms.
    public static final NavEvent.Dismiss ToSymptoms = new NavEvent.Dismiss();
}
