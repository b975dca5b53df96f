/*
 * Forwards to the wrapped FragmentProvider, so the Lazy built from it resolves to that same
 * fragment as the ViewModelStoreOwner.
 */
package inrange.features.deviceconnect.connectlist;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {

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
