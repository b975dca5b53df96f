/*
 * Adapts the fragment producer into a ViewModelStoreOwner supplier: each call invokes the wrapped
 * producer and casts its result to ViewModelStoreOwner.
 */
package com.valvaro.inrange.presentation.features.inr.add;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public OwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.ownerProducer = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
