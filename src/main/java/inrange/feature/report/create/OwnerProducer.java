package inrange.feature.report.create;

import androidx.lifecycle.ViewModelStoreOwner;

import filter.a_2;

import kh.l_2;

public final class OwnerProducer extends l_2 implements a_2 {
    public final a_2 owner;

    public OwnerProducer(FragmentOwner fragmentOwner) {
        super(0);
        this.owner = fragmentOwner;
    }

    /**
     * Casts the produced object to ViewModelStoreOwner. A non-owner throws ClassCastException
     * here.
     */
    @Override
    public final Object c() {
        return (ViewModelStoreOwner) this.owner.c();
    }
}
