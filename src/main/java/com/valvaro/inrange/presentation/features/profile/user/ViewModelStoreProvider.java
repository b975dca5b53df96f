/*
 * Gives createViewModelLazy the ViewModelStore of the lazily resolved owner, so the user view
 * model lives and is cleared with this fragment's store.
 */
package com.valvaro.inrange.presentation.features.profile.user;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public final Object invoke() {
        // The cast and getViewModelStore run on the first resolution, which requires the fragment
        // to be attached.
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
