/*
 * Supplies the CreationExtras for creating the add-result view model. It resolves the shared lazy
 * store owner and returns that owner's default creation extras when the owner implements
 * HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty.
 */
package com.valvaro.inrange.presentation.features.inr.add_result;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        // The empty fallback means the view model lazy always receives a non-null extras object,
        // even when the owner has no default factory or reports null extras.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
