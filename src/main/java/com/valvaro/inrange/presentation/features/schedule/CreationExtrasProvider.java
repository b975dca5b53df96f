/*
 * Supplies the CreationExtras used when the schedule view model is first created, taken from the
 * lazily resolved store owner. The owner is only resolved on the first invoke, not at
 * construction.
 */
package com.valvaro.inrange.presentation.features.schedule;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends
        Lambda<CreationExtras>
        implements Function0<CreationExtras> {
    public final Lazy ownerLazy;

    public CreationExtrasProvider(
            Lazy ownerLazy
    ) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
    @Override
    public CreationExtras invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
        HasDefaultViewModelProviderFactory hasDefault =
                (owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras defaultViewModelCreationExtras =
                hasDefault != null ? hasDefault.getDefaultViewModelCreationExtras() : null;
        // An owner without HasDefaultViewModelProviderFactory and a null default both fall back to
        // CreationExtras.Empty, so the caller always gets a non-null value.
        return defaultViewModelCreationExtras == null
                ? CreationExtras.Empty.INSTANCE
                : defaultViewModelCreationExtras;
    }
}
