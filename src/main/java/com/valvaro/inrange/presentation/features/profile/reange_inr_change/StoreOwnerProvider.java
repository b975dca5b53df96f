/*
 * Adapts the fragment provider into a ViewModelStoreOwner supplier. The fragment wraps it in a
 * Lazy so every provider shares one resolved owner.
 */
package com.valvaro.inrange.presentation.features.profile.reange_inr_change;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    @Override
    public final Object invoke() {
        // The cast succeeds because the wrapped provider returns a Fragment, which implements
        // ViewModelStoreOwner.
        return (ViewModelStoreOwner) provider.invoke();
    }

    public StoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.provider = fragmentProvider;
    }
}
