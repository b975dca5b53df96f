package com.valvaro.inrange.presentation.features.profile.user;

import a1.f_2;

import filter.a_2;

import kh.l_2;

import zg.d_2;

public final class ViewModelStoreProvider extends l_2 implements a_2 {
    public final d_2 owner;

    @Override
    public final Object c() {
        return f_2.b(owner, "owner.viewModelStore");
    }

    public ViewModelStoreProvider(d_2 owner) {
        super(0);
        this.owner = owner;
    }
}
