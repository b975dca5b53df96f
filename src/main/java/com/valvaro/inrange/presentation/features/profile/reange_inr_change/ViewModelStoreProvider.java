/*
 * Gives createViewModelLazy the ViewModelStore of the shared lazy owner. The view model is kept
 * in, and cleared with, that owner's store.
 */
package com.valvaro.inrange.presentation.features.profile.reange_inr_change;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public final Object invoke() {
        // Each call resolves the Lazy once and then reads the store, so it needs the fragment to
        // be attached.
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
