/*
 * Supplies the CreationExtras used when the warning screen's view model is created. It resolves
 * the shared lazy owner and returns that owner's default creation extras. It falls back to the
 * empty extras when the owner does not offer defaults or returns null.
 */
package inrange.features.evveria.warning;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Calling getValue forces the shared lazy, so the owner is resolved on first use. The same
        // lazy also feeds the store and factory providers, so all three see one owner.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            CreationExtras creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
