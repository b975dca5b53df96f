/*
 * Supplies the CreationExtras used when the diagnosis view model is created. It resolves the
 * lazily produced store owner and asks it for its default extras, but only if that owner offers a
 * default factory. An owner without one, or a null result, yields CreationExtras.Empty.
 */
package com.valvaro.inrange.presentation.features.profile.diagnosis;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Reading the shared lazy here may be what first evaluates the owner producer. The store
        // and factory providers reuse the same result.
        ViewModelStoreOwner ownerProducerExpression = ((ViewModelStoreOwner) this.lazy.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = ownerProducerExpression instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerProducerExpression : null;
        CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
