/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving the owner on first use; the
 * owner must be a ViewModelStoreOwner, and a null store makes the check throw.
 */
package com.valvaro.inrange.presentation.features.authorization.inr;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy owner;

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore(); kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore"); return store;
    }
}
