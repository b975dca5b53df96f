package com.valvaro.inrange.presentation.features.inr.add;

import filter.Function0;

import kotlinbase.Lazy;

import kotlininternal.LambdaBase;

import support.HashUtils;

/**
 * Supplies the view model store taken from the lazily resolved owner.
 */
public final class ViewModelStoreProvider extends LambdaBase implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        return HashUtils.ownerViewModelStore(this.ownerLazy, "owner.viewModelStore");
    }
}
