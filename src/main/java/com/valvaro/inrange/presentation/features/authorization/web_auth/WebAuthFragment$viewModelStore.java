/*
 * Returns the view model store of the shared lazy owner. If this call is the first to read that
 * lazy, it resolves the owner for the extras and factory providers as well.
 */
package com.valvaro.inrange.presentation.features.authorization.web_auth;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class WebAuthFragment$viewModelStore extends Lambda implements Function0 {
    public final Lazy owner;

    public WebAuthFragment$viewModelStore(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }
}
