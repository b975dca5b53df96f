/*
 * Maps a parent view to the LayoutInflater of its context for the input row. It keeps no state, so
 * one shared INSTANCE is enough.
 */
package decoration;

import android.view.ViewGroup;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.view.LayoutInflater;

public final class InputItemInflater extends Lambda implements Function1 {
    public static final InputItemInflater INSTANCE = new InputItemInflater();

    public InputItemInflater() {
        // Arity 1: the only argument is the parent view.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A parent that is not a ViewGroup throws ClassCastException.
        ViewGroup parent = (ViewGroup) obj;
        return LayoutInflater.from(parent.getContext());
    }
}
