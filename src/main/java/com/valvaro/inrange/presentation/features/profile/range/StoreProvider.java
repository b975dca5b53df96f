package com.valvaro.inrange.presentation.features.profile.range;

import filter.Function0;

import internal.LambdaBase;

import stdlib.Lazy;

import support.HashUtils;

/**
 * Supplies the view model store from the shared owner Lazy, so it resolves the same owner as the
 * extras and the factory.
 */
public final class StoreProvider extends LambdaBase implements Function0 {
    public final Lazy owner;
    public StoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }
    @Override
    public final Object invoke() {
        return HashUtils.viewModelStoreOf(this.owner, "owner.viewModelStore");
    }
}
