/*
 * Supplies creation extras for the report create screen's view model. It reads them from the
 * ViewModelStoreOwner held in a Lazy that the fragment also passes to the store and factory
 * providers.
 */
package inrange.feature.report.create;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy lazyOwner;

    public CreationExtrasProvider(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    /**
     * Uses the owner's default creation extras when it exposes defaults. Otherwise, or when those
     * are null, falls back to androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, so the result is never null.
     */
    @Override
    public final Object invoke() {
        // Reading lazyOwner runs the OwnerProducer chain the first time it is resolved.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.lazyOwner.getValue());
        HasDefaultViewModelProviderFactory defaultsOwner = null;
        if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
            owner = null;
        }
        // This cast cannot fail, because owners of any other type were set to null just above.
        HasDefaultViewModelProviderFactory castOwner = (HasDefaultViewModelProviderFactory) owner;
        if (castOwner != null) {
            defaultsOwner = castOwner;
        }
        androidx.lifecycle.viewmodel.CreationExtras extras = defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : null;
        return extras == null ? androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE : extras;
    }
}
