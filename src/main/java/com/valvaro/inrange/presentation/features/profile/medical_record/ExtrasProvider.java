/*
 * Supplies the creation extras used when the screen's view model is built. It reads the store
 * owner from the shared Lazy, which forces that Lazy on first use. It asks for default creation
 * extras only when the owner also implements HasDefaultViewModelProviderFactory.
 */
package com.valvaro.inrange.presentation.features.profile.medical_record;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Lazy owner;

    public ExtrasProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final CreationExtras invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.owner.getValue());
        HasDefaultViewModelProviderFactory owner2 = (owner instanceof HasDefaultViewModelProviderFactory)
                ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras defaultViewModelCreationExtras = owner2 != null ? owner2.getDefaultViewModelCreationExtras() : null;
        // If the owner has no default extras, or returns null, this gives the empty extras object,
        // so the caller never receives null.
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
