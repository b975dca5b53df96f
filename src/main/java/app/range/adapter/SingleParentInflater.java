package app.range.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.x0_2;

/**
 * Holds no state, so the one shared INSTANCE serves every caller.
 */
public final class SingleParentInflater extends kh.l_2 implements jh.l_2 {
    public static final SingleParentInflater INSTANCE = new SingleParentInflater();

    public SingleParentInflater() {
        super(1);
    }

    @Override
    public final Object o(Object obj) {
        ViewGroup parent = (ViewGroup) obj;
        return x0_2.a(parent, "parent", "LayoutInflater.from(parent.context)");
    }
}
