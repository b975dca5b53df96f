package inrange.feature.report.create;

import a1.f_2;

import filter.a_2;

import kh.l_2;

import zg.d_2;

public final class ViewModelStoreGetter extends l_2 implements a_2 {
    public final d_2 lazyOwner;

    public ViewModelStoreGetter(d_2 lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    /**
     * Reads the view model store from the lazy owner at call time, not at construction.
     */
    @Override
    public final Object c() {
        return f_2.b(this.lazyOwner, "owner.viewModelStore");
    }
}
