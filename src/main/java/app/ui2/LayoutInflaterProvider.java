package app.ui2;

import android.view.ViewGroup;

import androidx.fragment.app.x0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A stateless shared instance that takes the parent ViewGroup; any other argument type throws
 * ClassCastException.
 */
public final class LayoutInflaterProvider extends Lambda implements Function1 {
    public static final LayoutInflaterProvider INSTANCE = new LayoutInflaterProvider();

    public LayoutInflaterProvider() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Obtains the layout inflater of the parent's context, null-checking both
        return x0_2.a((ViewGroup) obj, "parent", "LayoutInflater.from(parent.context)");
    }
}
