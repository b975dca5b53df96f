/*
 * Supplies the CreationExtras used when the date picker's view model is created, taken from the
 * lazily resolved store owner shared with the store and factory suppliers.
 */
package com.valvaro.inrange.presentation.features.inr.select_date;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy lazyOwner;

    public CreationExtrasSupplier(Lazy ownerLazy) {
        super(0);
        lazyOwner = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Reading the Lazy resolves the owner on first use; later reads reuse the same instance.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) lazyOwner.getValue());
        boolean hasDefaultFactory = owner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras creationExtras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        // An owner that is not a HasDefaultViewModelProviderFactory offers no default extras, so
        // factoryOwner stays null.
        if (hasDefaultFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            creationExtras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // Falls back to CreationExtras.Empty, so the caller always gets a non-null value.
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
