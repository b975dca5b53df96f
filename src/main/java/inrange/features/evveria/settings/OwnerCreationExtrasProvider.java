/*
 * Supplies creation extras taken from the lazily resolved store owner, and falls back to empty
 * extras when the owner has no defaults or reports none.
 */
package inrange.features.evveria.settings;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerCreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Lazy ownerLazy;

    public OwnerCreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public CreationExtras invoke() {
        boolean z;
        CreationExtras creationExtras = null;
        // Reading the lazy resolves the owner on first use; later calls reuse it.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            z = true;
        } else {
            z = false;
        }
        // Owners without default factory support are dropped here, so they take the empty-extras
        // path.
        if (!z) {
            owner = null;
        }
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        // Empty.INSTANCE covers both a missing default and a null result, so callers never receive
        // null.
        if (creationExtras == null) {
            return CreationExtras.Empty.INSTANCE;
        }
        // For this fragment as the owner, this is the fragment's own default extras.
        return creationExtras;
    }
}
