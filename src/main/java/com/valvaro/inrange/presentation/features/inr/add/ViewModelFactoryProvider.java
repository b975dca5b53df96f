package com.valvaro.inrange.presentation.features.inr.add;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.i1_2;
import androidx.lifecycle.p_2;

import filter.Function0;

import kotlinbase.Lazy;

import kotlininternal.Intrinsics;
import kotlininternal.LambdaBase;

/**
 * Prefers the owner's default factory. It falls back to this fragment's own default factory when
 * the owner is not a p_2 or returns no factory.
 */
public final class ViewModelFactoryProvider extends LambdaBase implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        f1_2.b_2 defaultViewModelProviderFactory;
        i1_2 owner = r0_2.a(this.ownerLazy);
        p_2 factoryOwner = owner instanceof p_2 ? (p_2) owner : null;
        if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // The chosen factory must be non-null; a null throws here, before any view model is built.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
