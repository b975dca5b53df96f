/*
 * Supplies the creation extras used when the warfarin count view model is built. It resolves the
 * shared lazy owner and returns that owner's default creation extras when the owner offers them.
 * If the owner offers none, it returns the empty extras singleton, so the caller never receives
 * null.
 */
package com.valvaro.inrange.presentation.features.warfarin_count;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        Object obj;
        Lazy lazy = this.$owner$delegate;
        // Reading the lazy resolves the owner on first use; the store and factory providers read
        // the same lazy, so all three see one owner.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) lazy.getValue());
        CreationExtras creationExtras = null;
        if ((owner instanceof HasDefaultViewModelProviderFactory) == true) {
            obj = owner;
        } else {
            obj = null;
        }
        HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) obj;
        if (factoryOwner != null) {
            creationExtras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        CreationExtras creationExtras2 = creationExtras;
        if (creationExtras2 == null) {
            return CreationExtras.Empty.INSTANCE;
        }
        return creationExtras2;
    }
}
