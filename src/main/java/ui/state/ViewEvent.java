package ui.state;

import kotlin.jvm.internal.Intrinsics;

/**
 * One-off UI events. The stateless events are shared singletons, while SendMail carries text and
 * is compared by value.
 */
public abstract class ViewEvent {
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

    public static final class Close extends ViewEvent {

        public static final Close INSTANCE = new Close();
    }

    public static final class Open extends ViewEvent {

        public static final Open INSTANCE = new Open();
    }

    public static final class Reload extends ViewEvent {

        public static final Reload INSTANCE = new Reload();
    }

    public static final class Confirm extends ViewEvent {

        public static final Confirm INSTANCE = new Confirm();
    }

    public static final class Cancel extends ViewEvent {

        public static final Cancel INSTANCE = new Cancel();
    }

    public static final class Start extends ViewEvent {

        public static final Start INSTANCE = new Start();
    }

    public static final class SendMail extends ViewEvent {

        public final String text;

        /**
         * No null check is made here. equals treats two null texts as equal.
         */
        public SendMail(final String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return "SendMail(text=" + text + ")";
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SendMail)) {
                return false;
            }

            final SendMail event = (SendMail) other;
            if (!Intrinsics.areEqual(text, event.text)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return text == null ? 0 : text.hashCode();
        }
    }

    // Kotlin callers name the singletons as values (ViewEvent.Cancel), which resolves to these fields.
    public static final ViewEvent.Cancel Cancel = new ViewEvent.Cancel();
    public static final ViewEvent.Close Close = new ViewEvent.Close();
    public static final ViewEvent.Confirm Confirm = new ViewEvent.Confirm();
    public static final ViewEvent.Open Open = new ViewEvent.Open();
    public static final ViewEvent.Reload Reload = new ViewEvent.Reload();
    public static final ViewEvent.Start Start = new ViewEvent.Start();
}
