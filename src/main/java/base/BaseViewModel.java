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
}
