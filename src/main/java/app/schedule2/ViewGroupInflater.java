package app.schedule2;

import android.view.ViewGroup;

import androidx.fragment.app.x0_2;

import filter.Function1;

import internal.Lambda;

/**
 * Stateless, so the single shared instance can be reused by every caller.
 */
public final class ViewGroupInflater extends Lambda implements Function1 {
    public static final ViewGroupInflater instance = new ViewGroupInflater();

    public ViewGroupInflater() {
        super(1);
    }

    // Inflater for the parent view's context.
    @Override
    public final Object invoke(Object parent) {
        return x0_2.a((ViewGroup) parent, "parent", "LayoutInflater.from(parent.context)");
    }
}
