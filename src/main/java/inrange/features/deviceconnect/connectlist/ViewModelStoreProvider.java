package inrange.features.deviceconnect.connectlist;

import filter.Function0;

import helpers.HashUtils;

import kotlincore.Lazy;

import kotlinjvm.LambdaBase;

/**
 * Supplies the store that keeps the view model, read from the shared owner only on first request.
 */
public final class ViewModelStoreProvider extends LambdaBase implements Function0 {
    public final Lazy owner;

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return HashUtils.requireViewModelStore(this.owner, "owner.viewModelStore");
    }
}
