package com.valvaro.inrange.presentation.features.profile.reange_inr_change;

import androidx.lifecycle.ViewModelStoreOwner;

import filter.a_2;

import kh.l_2;

public final class StoreOwnerProvider extends l_2 implements a_2 {
    public final a_2 provider;

    @Override
    public final Object c() {
        // A Fragment is always a ViewModelStoreOwner, so this cast holds for the FragmentProvider
        // given here.
        return (ViewModelStoreOwner) provider.c();
    }

    public StoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.provider = fragmentProvider;
    }
}
