/*
 * Calls the owner producer and returns its result as a ViewModelStoreOwner. WebAuthFragment wraps
 * this in a lazy, so the producer runs at most once per fragment.
 */
package com.valvaro.inrange.presentation.features.authorization.web_auth;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WebAuthFragment$storeOwner extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public WebAuthFragment$storeOwner(WebAuthFragment$ownerProvider ownerProvider) {
        super(0);
        this.ownerProducer = ownerProvider;
    }

    @Override
    public final Object invoke() {
        // Throws ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
