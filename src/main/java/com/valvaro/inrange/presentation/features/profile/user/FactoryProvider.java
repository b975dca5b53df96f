package com.valvaro.inrange.presentation.features.profile.user;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import filter.a_2;

import kh.k_2;
import kh.l_2;

import zg.d_2;

public final class FactoryProvider extends l_2 implements a_2 {
    public final Fragment fragment;
    public final d_2 owner;

    @Override
    public final Object c() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner storeOwner = r0_2.a(owner);
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        }
        // Falls back to the fragment's own factory when the owner has none
        if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        k_2.e(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return factory;
    }

    public FactoryProvider(Fragment fragment, d_2 owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }
}
