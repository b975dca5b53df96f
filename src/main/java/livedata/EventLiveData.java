package livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ui.hilt2.UiEventObserver;

import kotlin.jvm.internal.Intrinsics;

/**
 * Live data for one-shot events: a value set once is delivered to one observer call only, so a
 * navigation or dialog event is not replayed when the view is recreated.
 */
public class EventLiveData<T> extends MutableLiveData<T> {
    public static final int INIT_MARKER = 0;

    /** Set by every new value and cleared by the first delivery (see UiEventObserver). */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        super.observe(owner, new UiEventObserver(5, this, observer));
    }

    @Override
    public void setValue(T value) {
        pending.set(true);
        super.setValue(value);
    }
}
