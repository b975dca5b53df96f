package com.valvaro.inrange.presentation.features.authorization.user;

import stores.ViewModelStores;

import filter.Function0;

import runtime.Lambda;

import core.Lazy;

/**
 * Supplies the owner's view-model store. The owner lazy is resolved on the first call.
 */
public final class StoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        return ViewModelStores.getViewModelStore(ownerLazy, "owner.viewModelStore");
    }

    public StoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
