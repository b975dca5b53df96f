package com.valvaro.inrange.presentation.features.inr.add;

import androidx.fragment.app.r0_2;
import androidx.lifecycle.i1_2;
import androidx.lifecycle.p_2;

import filter.Function0;

import kotlinbase.Lazy;

import kotlininternal.LambdaBase;

import app.viewmodel.factory.CreationExtras;

/**
 * Uses the owner's default creation extras when the owner is a p_2 that supplies them. Otherwise
 * CreationExtras.Empty is returned, so the result is never null.
 */
public final class CreationExtrasProvider extends LambdaBase implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        i1_2 owner = r0_2.a(this.ownerLazy);
        p_2 factoryOwner = owner instanceof p_2 ? (p_2) owner : null;
        CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
