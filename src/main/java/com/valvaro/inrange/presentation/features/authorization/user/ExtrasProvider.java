/*
 * Supplies the CreationExtras for RegUserFragment's view model lazy. It forces the shared owner
 * lazy and uses that owner's default extras when the owner implements
 * HasDefaultViewModelProviderFactory. In every other case, including a null result, it returns
 * CreationExtras.Empty.
 */
package com.valvaro.inrange.presentation.features.authorization.user;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // The same ownerLazy is held by StoreProvider and FactoryProvider, so all three resolve
        // the same owner, computed once.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
        boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (hasDefaults) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
