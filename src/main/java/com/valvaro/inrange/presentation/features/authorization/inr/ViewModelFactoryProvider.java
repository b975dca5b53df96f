/*
 * Chooses the ViewModelProvider.Factory for a view model lazy. It asks the lazily resolved owner
 * for its default factory. It falls back to the fragment's own default factory when the owner
 * lacks HasDefaultViewModelProviderFactory or returns null.
 */
package com.valvaro.inrange.presentation.features.authorization.inr;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;
    public final Lazy owner;

    public ViewModelFactoryProvider(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner o = (ViewModelStoreOwner) owner.getValue();
        HasDefaultViewModelProviderFactory defaultFactory = null;
        if (o instanceof HasDefaultViewModelProviderFactory) {
            defaultFactory = (HasDefaultViewModelProviderFactory) o;
        }
        ViewModelProvider.Factory factory = null;
        if (defaultFactory != null) {
            // In RegInrFragment the owner is the fragment itself, and Fragment implements
            // HasDefaultViewModelProviderFactory, so the owner's factory is the one normally used.
            factory = defaultFactory.getDefaultViewModelProviderFactory();
        }
        if (factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        // Throws if both sources gave null, so a null factory never reaches the caller.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
