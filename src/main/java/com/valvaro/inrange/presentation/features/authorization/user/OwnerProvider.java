/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner. RegUserFragment wraps
 * this in a lazy, so the owner is produced once, on first use. A result that is not a
 * ViewModelStoreOwner throws ClassCastException.
 */
package com.valvaro.inrange.presentation.features.authorization.user;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public OwnerProvider(FragmentOwnerProvider ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
