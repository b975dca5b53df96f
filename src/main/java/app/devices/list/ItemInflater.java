package app.devices.list;

import android.view.ViewGroup;

import androidx.fragment.app.x0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemInflater extends Lambda implements Function1 {
    public static final ItemInflater INSTANCE = new ItemInflater();

    public ItemInflater() {
        super(1);
    }

    /**
     * The argument must be a ViewGroup, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object parent) {
        return x0_2.a((ViewGroup) parent, "parent", "LayoutInflater.from(parent.context)");
    }
}
