package com.valvaro.inrange.presentation.features.schedule;

import core.Lazy;

import filter.Function0;

import helpers.HashUtils;

import internal.Lambda;

public final class ViewModelStoreProvider extends Lambda
        implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
    /**
     * Uses the shared owner lazy, the same owner that supplies the creation extras and the
     * factory.
     */
    @Override
    public Object invoke() {
        return HashUtils.viewModelStoreOf(ownerLazy, "owner.viewModelStore");
    }
}
