package app.ui.main;

import androidx.activity.j_2;

import filter.Function0;
import filter.Function1;

import kh.Intrinsics;
import kh.Lambda;

import zg.Unit;

/**
 * Arity 1 matches invoke's single receiver. The receiver is not used after the check; each call
 * just runs callback.
 */
public final class BackPressedCallback extends Lambda implements Function1 {

    public final Function0 callback;

    @Override
    public final Object invoke(Object receiver) {
        Intrinsics.f((j_2) receiver, "$this$addCallback");
        this.callback.invoke();
        return Unit.a;
    }

    public BackPressedCallback(final Function0 callback) {
        super(1);
        this.callback = callback;
    }
}
