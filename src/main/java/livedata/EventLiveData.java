package livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Live data for one-shot events: a value set once is delivered to one observer call only, so a
 * navigation or dialog event is not replayed when the view is recreated.
 */
public class EventLiveData<T> extends MutableLiveData<T> {
    public static final int INIT_MARKER = 0;

    /** Set by every new value and cleared by the first delivery. */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // The value is passed on only while it is pending; the first delivery clears the flag,
        // so with several observers only the first one called gets a given event.
        super.observe(owner, value -> {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    @Override
    public void setValue(T value) {
        pending.set(true);
        super.setValue(value);
    }

    /** Delivers the event (the names the screens use for setValue). */
    public final void sendEvent(T value) {
        setValue(value);
    }

    public final void send(T value) {
        setValue(value);
    }

    public final void set(T value) {
        setValue(value);
    }

    /** Delivers the value from any thread (postValue). */
    public final void post(T value) {
        postValue(value);
    }
}
