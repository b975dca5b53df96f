/*
 * Supplies CreationExtras for a view model lazy by asking the lazily resolved owner for its
 * defaults. The first read of the lazy resolves the owner. An owner that does not implement
 * HasDefaultViewModelProviderFactory, or that returns null, yields CreationExtras.Empty.
 */
package com.valvaro.inrange.presentation.features.authorization.inr;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Lazy owner;

    public CreationExtrasProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final CreationExtras invoke() {
        // Throws ClassCastException if the lazy holds something other than a ViewModelStoreOwner.
        ViewModelStoreOwner o = (ViewModelStoreOwner) owner.getValue();
        HasDefaultViewModelProviderFactory defaultFactory = null;
        if (o instanceof HasDefaultViewModelProviderFactory) {
            defaultFactory = (HasDefaultViewModelProviderFactory) o;
        }
        CreationExtras result = null;
        if (defaultFactory != null) {
            result = defaultFactory.getDefaultViewModelCreationExtras();
        }
        return result == null ? CreationExtras.Empty.INSTANCE : result;
    }
}
