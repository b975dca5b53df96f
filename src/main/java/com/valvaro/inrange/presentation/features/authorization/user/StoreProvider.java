/*
 * Returns the ViewModelStore of the owner held by the shared lazy, which tells RegUserFragment's
 * view model lazy where its RegUserViewModel instance is kept and reused.
 */
package com.valvaro.inrange.presentation.features.authorization.user;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
    }

    public StoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
