/*
 * Supplies the CreationExtras for building the user view model, taken from the lazily resolved
 * store owner. The result is never null.
 */
package com.valvaro.inrange.presentation.features.profile.user;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public final Object invoke() {
        // Resolving the Lazy here is deferred until view model creation, when the fragment is
        // attached.
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        }
        // A missing factory interface, or null extras, both end in CreationExtras.Empty on the
        // next line.
        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = factoryOwner == null ? null : factoryOwner.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras == null ? androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }

    public CreationExtrasProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
