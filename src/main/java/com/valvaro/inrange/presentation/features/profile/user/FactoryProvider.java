/*
 * Chooses the ViewModelProvider.Factory for the user view model. It uses the shared owner's
 * default factory when there is one and otherwise the fragment's own default factory. It is one of
 * three providers built over the same Lazy owner in the fragment's constructor.
 */
package com.valvaro.inrange.presentation.features.profile.user;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class FactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        // The Lazy is shared with the store and extras providers, so all three see the same owner.
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        }
        // Falls back to the fragment's own factory when the owner has none
        if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        // This throws NullPointerException when both sources gave null. The string is only
        // diagnostic.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return factory;
    }

    /**
     * The fragment is kept apart from the owner so the fallback does not depend on what the owner
     * is.
     */
    public FactoryProvider(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }
}
