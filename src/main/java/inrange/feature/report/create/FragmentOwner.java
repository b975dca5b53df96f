package inrange.feature.report.create;

import androidx.fragment.app.Fragment;

import filter.a_2;

import kh.l_2;

public final class FragmentOwner extends l_2 implements a_2 {
    public final Fragment fragment;

    public FragmentOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Returns the wrapped fragment, the same instance on every call.
     */
    @Override
    public final Object c() {
        return fragment;
    }
}
