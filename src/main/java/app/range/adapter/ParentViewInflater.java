package app.range.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.x0_2;

/**
 * Same body as SingleParentInflater. It holds no state, so the shared INSTANCE is reused.
 */
public final class ParentViewInflater extends kh.l_2 implements jh.l_2 {
    public static final ParentViewInflater INSTANCE = new ParentViewInflater();

    public ParentViewInflater() {
        super(1);
    }

    @Override
    public final Object o(Object obj) {
        ViewGroup parent = (ViewGroup) obj;
        return x0_2.a(parent, "parent", "LayoutInflater.from(parent.context)");
    }
}
