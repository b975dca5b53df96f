package app.dates;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.i1_2;
import androidx.lifecycle.p_2;

public final class ViewModelFactoryProvider extends kh.l_2 implements jh.a_2 {
    public final Fragment fragment;
    public final zg.d_2 lazy;

    public ViewModelFactoryProvider(Fragment fragment, zg.d_2 lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object c() {
        // The owner's default factory is tried first. If the owner has none or returns null, the
        // fragment's own default factory is used. Here the owner is this fragment, so both paths
        // reach the fragment's factory.
        i1_2 owner = r0_2.a(this.lazy);

        p_2 defaultsOwner = owner instanceof p_2 ? (p_2) owner : null;
        f1_2.b_2 factory = null;

        if (defaultsOwner != null) {
            factory = defaultsOwner.getDefaultViewModelProviderFactory();
        }

        if (factory == null) {
            Object viewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();

            kh.k_2.e(viewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            factory = (f1_2.b_2) viewModelProviderFactory;
        }
        return factory;
    }
}
