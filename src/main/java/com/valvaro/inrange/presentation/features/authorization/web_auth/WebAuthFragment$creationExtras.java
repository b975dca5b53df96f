/*
 * Supplies the creation extras used to build the web sign-in view model. It reads the owner from
 * the lazy it shares with the store and factory providers. If that owner implements
 * HasDefaultViewModelProviderFactory, it returns the owner's default extras. Otherwise, or if
 * those extras are null, it returns CreationExtras.Empty, so the result is never null.
 */
package com.valvaro.inrange.presentation.features.authorization.web_auth;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class WebAuthFragment$creationExtras extends Lambda implements Function0 {
    public final Lazy owner;

    public WebAuthFragment$creationExtras(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        CreationExtras creationExtras;
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        }
        if (factoryOwner != null) {
            creationExtras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            creationExtras = null;
        }
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
