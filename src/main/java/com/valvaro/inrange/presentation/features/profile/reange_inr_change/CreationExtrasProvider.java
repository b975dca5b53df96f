/*
 * Supplies the CreationExtras for building the range view model, read from the lazily resolved
 * store owner. The fragment's view model lazy calls it when the view model is first created.
 */
package com.valvaro.inrange.presentation.features.profile.reange_inr_change;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public final Object invoke() {
        // Reading the Lazy resolves the owner on first use, not at construction time, so the
        // fragment has to be attached by then.
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        }
        // An owner that lacks HasDefaultViewModelProviderFactory, or that returns null extras,
        // yields CreationExtras.Empty, so the result is never null.
        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = factoryOwner == null ? null : factoryOwner.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras == null ? androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }

    public CreationExtrasProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
