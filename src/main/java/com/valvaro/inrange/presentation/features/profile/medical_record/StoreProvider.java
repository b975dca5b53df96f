/*
 * Returns the view model store of the shared lazy owner, forcing that Lazy on first call. The
 * screen's view model is created in this store and reused from it.
 */
package com.valvaro.inrange.presentation.features.profile.medical_record;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreProvider extends Lambda implements Function0 {
    public final Lazy owner;
    public StoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }
    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }
}
