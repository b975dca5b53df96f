/*
 * Supplies creation extras from the lazily resolved store owner, falling back to empty extras when
 * the owner offers none.
 */
package inrange.features.evveria.send;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Lazy $owner$delegate;

    public OwnerExtrasProvider(Lazy ownerDelegate) {
        super(0);
        this.$owner$delegate = ownerDelegate;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        // Reading the lazy here resolves the owner on first use; DorbeToFragment's owner is the
        // fragment itself.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        // An owner without a default factory gives no extras, and the null falls through to the
        // fallback below.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            creationExtras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            creationExtras = null;
        }
        // View model creation is never handed null extras; CreationExtras.Empty stands in when the
        // owner has none.
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
