package com.valvaro.inrange.presentation.features.doctor_contact;

import helpers.HashUtils;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the store that keeps the view model, taken from the lazily resolved owner on first
 * invoke.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    @Override
    public final Object invoke() {
        return HashUtils.requireViewModelStore(this.lazy, "owner.viewModelStore");
    }

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }
}
