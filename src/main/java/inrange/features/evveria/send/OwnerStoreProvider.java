package inrange.features.evveria.send;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import viewmodels.HashUtils;

/**
 * Store of the lazily resolved owner. That owner is resolved once and shared with the extras and
 * factory providers.
 */
public final class OwnerStoreProvider extends Lambda implements Function0<ViewModelStore> {
    public final Lazy $owner$delegate;

    public OwnerStoreProvider(Lazy ownerDelegate) {
        super(0);
        this.$owner$delegate = ownerDelegate;
    }

    @Override
    public final ViewModelStore invoke() {
        return HashUtils.requireViewModelStore(this.$owner$delegate, "owner.viewModelStore");
    }
}
