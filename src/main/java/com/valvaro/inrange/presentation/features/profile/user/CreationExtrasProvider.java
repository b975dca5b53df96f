package com.valvaro.inrange.presentation.features.profile.user;

import androidx.fragment.app.r0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import filter.a_2;

import kh.l_2;

import zg.d_2;

public final class CreationExtrasProvider extends l_2 implements a_2 {
    public final d_2 owner;

    @Override
    public final Object c() {
        ViewModelStoreOwner storeOwner = r0_2.a(owner);
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        }
        p1.a_2 defaultViewModelCreationExtras = factoryOwner == null ? null : factoryOwner.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras == null ? p1.a_2.a_3.b : defaultViewModelCreationExtras;
    }

    public CreationExtrasProvider(d_2 owner) {
        super(0);
        this.owner = owner;
    }
}
