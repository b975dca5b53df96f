package com.valvaro.inrange.presentation.features.profile.medical_record;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import filter.Function0;

import internal.LambdaBase;

import stdlib.Lazy;

import app.viewmodel.factory.CreationExtras;

/**
 * Supplies creation extras from the owner. This never returns null.
 */
public final class ExtrasProvider extends LambdaBase implements Function0<CreationExtras> {
    public final Lazy owner;

    public ExtrasProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final CreationExtras invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.ownerOf(this.owner);
        // An owner without a default factory is treated as having no extras.
        HasDefaultViewModelProviderFactory owner2 = (owner instanceof HasDefaultViewModelProviderFactory)
                ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras defaultViewModelCreationExtras = owner2 != null ? owner2.getDefaultViewModelCreationExtras() : null;
        // If there are no extras, Empty is used, so the view model is still created without
        // extras.
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
