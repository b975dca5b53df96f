/*
 * Defines UI events as subclasses of one abstract type: six stateless events, each exposing a
 * shared INSTANCE, and ShowMessageEvent, which carries non-null text and compares by value. The
 * stateless events do not override equals, so they compare by identity. A newly constructed
 * CancelEvent is therefore not equal to CancelEvent.INSTANCE, and callers comparing events should
 * use the INSTANCE objects or the matching static fields at the bottom of UiEvent.
 */
package app.ui.events;


import kotlin.jvm.internal.Intrinsics;

public abstract class UiEvent {

    public static final class CancelEvent extends UiEvent {
        public static final CancelEvent INSTANCE = new CancelEvent();

        public CancelEvent() { super(); }
    }

    public static final class CloseEvent extends UiEvent {
        public static final CloseEvent INSTANCE = new CloseEvent();

        public CloseEvent() { super(); }
    }

    public static final class DismissEvent extends UiEvent {
        public static final DismissEvent INSTANCE = new DismissEvent();

        public DismissEvent() { super(); }
    }

    public static final class NavigateBackEvent extends UiEvent {
        public static final NavigateBackEvent INSTANCE = new NavigateBackEvent();

        public NavigateBackEvent() { super(); }
    }

    public static final class RefreshEvent extends UiEvent {
        public static final RefreshEvent INSTANCE = new RefreshEvent();

        public RefreshEvent() { super(); }
    }

    public static final class RetryEvent extends UiEvent {
        public static final RetryEvent INSTANCE = new RetryEvent();

        public RetryEvent() { super(); }
    }

    public static final class ShowMessageEvent extends UiEvent {
        /**
         * Never null, because the constructor rejects null, so hashCode can call
         * message.hashCode() without a guard.
         */
        public final String message;

        public ShowMessageEvent(String message) {
            super();
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowMessageEvent)) {
                return false;
            }
            // Equality depends only on the text, so two events built from the same message are
            // equal and hash alike; a ShowMessageEvent with different text, or any other event
            // type, is not equal.
            return Intrinsics.areEqual(this.message, ((ShowMessageEvent) obj).message);
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            // Prints ShowMessage(message=...), dropping the Event suffix of the class name.
            return (new StringBuilder("ShowMessage(message=")).append(this.message).append(')').toString();
        }
    }

    // Kotlin callers name the singletons as values (UiEvent.CancelEvent), which resolves to these fields.
    public static final UiEvent.CancelEvent CancelEvent = UiEvent.CancelEvent.INSTANCE;
    public static final UiEvent.CloseEvent CloseEvent = UiEvent.CloseEvent.INSTANCE;
    public static final UiEvent.DismissEvent DismissEvent = UiEvent.DismissEvent.INSTANCE;
    public static final UiEvent.NavigateBackEvent NavigateBackEvent = UiEvent.NavigateBackEvent.INSTANCE;
    public static final UiEvent.RefreshEvent RefreshEvent = UiEvent.RefreshEvent.INSTANCE;
    public static final UiEvent.RetryEvent RetryEvent = UiEvent.RetryEvent.INSTANCE;
}
