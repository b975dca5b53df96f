/*
 * Supplies the view model factory for the lazily resolved store owner: the owner's own default
 * factory if it has one, otherwise the fragment's default factory. DorbeToFragment passes itself
 * both as the fragment and, through StoreOwnerProvider, as the owner, so both paths reach a
 * factory belonging to the same fragment.
 */
package inrange.features.evveria.send;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OwnerFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment $this_activityViewModels;
    public final Lazy $owner$delegate;

    public OwnerFactoryProvider(Fragment fragment, Lazy ownerDelegate) {
        super(0);
        this.$this_activityViewModels = fragment;
        this.$owner$delegate = ownerDelegate;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // Reading the lazy resolves the owner on first use and reuses it afterwards.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        // Only owners that implement HasDefaultViewModelProviderFactory can supply a factory; any
        // other owner leads to the fallback.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        // The factory is used only when the owner exists and returns a non-null one; in either
        // other case control falls to the fragment's factory.
        if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
        // Fallback for an owner with no default factory, so a factory is always returned.
        ViewModelProvider.Factory defaultViewModelProviderFactory2 = this.$this_activityViewModels.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory2;
    }
}
