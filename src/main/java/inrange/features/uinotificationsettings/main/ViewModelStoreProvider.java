package inrange.features.uinotificationsettings.main;

import filter.Function0;

import helpers.HashUtils;

import kotlinjvm.LambdaBase;

import kotlinlang.Lazy;

public final class ViewModelStoreProvider extends LambdaBase implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Supplies the ViewModelStore of the shared owner, so the ViewModel lives in that owner's
        // store.
        return HashUtils.viewModelStoreOf(this.ownerLazy, "owner.viewModelStore");
    }
}
