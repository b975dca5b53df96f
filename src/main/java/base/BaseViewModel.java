package base;

import androidx.lifecycle.ViewModel;

import livedata.EventLiveData;

/**
 * Base of the screens' view models: one stream of one-shot events of type E that the screen
 * observes with its view's lifecycle.
 */
public abstract class BaseViewModel<E> extends ViewModel {
    public final EventLiveData<E> events = new EventLiveData<>();

    /** Delivers the event now; call on the main thread. */
    public final void sendEvent(E event) {
        events.setValue(event);
    }

    /** Delivers the event from any thread, on the next main-loop pass. */
    public final void postEvent(E event) {
        events.postValue(event);
    }

    /** A screen action handed to the screen as an event (the name the bindings' clicks use). */
    public final void onEvent(E event) {
        sendEvent(event);
    }

    /** A navigation target for the screen, delivered now (the back-press callbacks' name). */
    public final void navigate(E target) {
        sendEvent(target);
    }

    /** A screen action, delivered now (main thread). */
    public final void sendAction(E action) {
        sendEvent(action);
    }

    /** A screen action, delivered from any thread on the next main-loop pass. */
    public final void postAction(E action) {
        postEvent(action);
    }

    /** The name the screens' collectors and bindings send events by. */
    public final void event(E event) {
        sendEvent(event);
    }
}
