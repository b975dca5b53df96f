package inrange.feature.report.create;

import androidx.fragment.app.r0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import filter.a_2;

import kh.l_2;

import zg.d_2;

public final class CreationExtrasProvider extends l_2 implements a_2 {
    public final d_2 lazyOwner;

    public CreationExtrasProvider(d_2 lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    /**
     * Uses the owner's default creation extras when it exposes defaults. Otherwise, or when those
     * are null, falls back to p1.a_2.a_3.b, so the result is never null.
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
        p1.a_2 extras = defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : null;
        return extras == null ? p1.a_2.a_3.b : extras;
    }
}
