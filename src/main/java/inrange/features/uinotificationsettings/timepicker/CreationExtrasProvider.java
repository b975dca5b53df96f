/*
 * Supplies the creation extras for the time picker's view model. It resolves the store owner held
 * in the Lazy and returns that owner's default extras when it offers them, and the empty extras
 * otherwise, so the result is never null.
 */
package inrange.features.uinotificationsettings.timepicker;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    /**
     * The store and factory providers are given this same Lazy, so all three resolve the same
     * owner.
     */
    public final Lazy owner;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        ViewModelStoreOwner ownerOf = (ViewModelStoreOwner) owner.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        if (ownerOf instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) ownerOf;
        }
        CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
        // An owner that lacks HasDefaultViewModelProviderFactory and an owner that returns null
        // extras both end in CreationExtras.Empty.
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
