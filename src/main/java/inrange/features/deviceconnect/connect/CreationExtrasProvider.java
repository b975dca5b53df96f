/*
 * Gives DeviceConnectFragment's view model lazy its CreationExtras, read from the owner in the
 * shared Lazy. Extras come only from an owner that implements HasDefaultViewModelProviderFactory.
 */
package inrange.features.deviceconnect.connect;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public CreationExtrasProvider(final Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());
        final boolean hasFactory = storeOwner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (hasFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // CreationExtras.Empty replaces both a missing interface and a null result, so callers
        // always get an object.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
