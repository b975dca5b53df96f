package inrange.features.deviceconnect.connect;

import hashing.HashUtils;

import kotlincore.Lazy;

import filter.Function0;

import kotlininternal.Lambda;

/**
 * Supplies the owner's view model store; the lazy owner is read here, not when the fragment is
 * constructed.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public ViewModelStoreProvider(final Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return HashUtils.getViewModelStore(this.owner, "owner.viewModelStore");
    }
}
