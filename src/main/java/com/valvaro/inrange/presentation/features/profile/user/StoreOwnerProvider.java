package com.valvaro.inrange.presentation.features.profile.user;

import androidx.lifecycle.ViewModelStoreOwner;

import filter.a_2;

import kh.l_2;

public final class StoreOwnerProvider extends l_2 implements a_2 {
    public final a_2 provider;

    @Override
    public final Object c() {
        return (ViewModelStoreOwner) provider.c();
    }

    public StoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.provider = fragmentProvider;
    }
}
