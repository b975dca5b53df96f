package ui.state;

import kotlin.jvm.internal.Intrinsics;

/**
 * One-off UI events. The stateless events are shared singletons, while SendMail carries text and
 * is compared by value.
 */
public abstract class ViewEvent {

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
            return text.hashCode();
        }
    }

    // Kotlin callers name the singletons as values (ViewEvent.Cancel), which resolves to these fields.
    public static final ViewEvent.Cancel Cancel = ViewEvent.Cancel.INSTANCE;
    public static final ViewEvent.Close Close = ViewEvent.Close.INSTANCE;
    public static final ViewEvent.Confirm Confirm = ViewEvent.Confirm.INSTANCE;
    public static final ViewEvent.Open Open = ViewEvent.Open.INSTANCE;
    public static final ViewEvent.Reload Reload = ViewEvent.Reload.INSTANCE;
    public static final ViewEvent.Start Start = ViewEvent.Start.INSTANCE;
}
