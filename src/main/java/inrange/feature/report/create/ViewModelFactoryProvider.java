package inrange.feature.report.create;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import filter.a_2;

import kh.k_2;
import kh.l_2;

import zg.d_2;

public final class ViewModelFactoryProvider extends l_2 implements a_2 {
    public final Fragment fragment;
    public final d_2 lazyOwner;

    public ViewModelFactoryProvider(Fragment fragment, d_2 lazyOwner) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = lazyOwner;
    }

    /**
     * Prefers the owner's default factory. When the owner is not
     * HasDefaultViewModelProviderFactory or returns null, the fragment's own default factory is
     * used instead. From ReportCreateFragment the owner is that fragment, so both paths reach the
     * same object.
     */
    @Override
    public final Object c() {
        ViewModelStoreOwner owner = r0_2.a(this.lazyOwner);
        HasDefaultViewModelProviderFactory defaultsOwner = null;
        if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
            owner = null;
        }
        HasDefaultViewModelProviderFactory castOwner = (HasDefaultViewModelProviderFactory) owner;
        if (castOwner != null) {
            defaultsOwner = castOwner;
        }
        ViewModelProvider.Factory factory = defaultsOwner != null ? defaultsOwner.getDefaultViewModelProviderFactory() : null;
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // Null check after the fallback. The string only labels the failure.
        k_2.e(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return factory;
    }
}
