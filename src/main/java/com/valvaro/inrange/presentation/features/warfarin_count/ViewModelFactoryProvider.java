/*
 * Chooses the factory that builds the warfarin count view model. It resolves the shared lazy owner
 * and uses that owner's default factory when the owner exposes one and it is non-null. Every other
 * case uses the fragment's own default factory, and since the owner here is the fragment itself,
 * both paths normally reach the same factory.
 */
package com.valvaro.inrange.presentation.features.warfarin_count;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;
    public final Lazy $owner$delegate;

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        ViewModelProvider.Factory factory;
        Lazy lazy = this.$owner$delegate;
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) lazy.getValue());
        Object obj = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        // The factory is only requested when the cast succeeded, and a null factory from the owner
        // is handled the same as an owner with no factory.
        if (!(factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null)) {
            obj = factory;
        }
        ViewModelProvider.Factory ownerFactory = (ViewModelProvider.Factory) obj;
        if (ownerFactory != null) {
            return ownerFactory;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        // A null factory from the fragment fails here with this message instead of being returned.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
