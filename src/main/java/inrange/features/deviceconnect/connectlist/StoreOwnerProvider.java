package inrange.features.deviceconnect.connectlist;

import filter.Function0;

import kotlinjvm.LambdaBase;

/**
 * Passes the fragment from the provider through as the owner, scoping the view model to this
 * fragment.
 */
public final class StoreOwnerProvider extends LambdaBase implements Function0 {

    public final Function0 fragmentProvider;

    public StoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return fragmentProvider.invoke();
    }
}
