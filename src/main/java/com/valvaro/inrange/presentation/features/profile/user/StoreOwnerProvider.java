/*
 * Wraps the fragment provider as a ViewModelStoreOwner supplier, which the fragment then memoizes
 * through a Lazy.
 */
package com.valvaro.inrange.presentation.features.profile.user;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    @Override
    public final Object invoke() {
        // The cast holds because the wrapped provider yields a Fragment, which is a
        // ViewModelStoreOwner.
        return (ViewModelStoreOwner) provider.invoke();
    }

    public StoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.provider = fragmentProvider;
    }
}
