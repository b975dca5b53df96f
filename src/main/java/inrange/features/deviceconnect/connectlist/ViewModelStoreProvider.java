/*
 * Returns the ViewModelStore of the shared owner, which the view model lazy uses to store and
 * reuse the view model.
 */
package inrange.features.deviceconnect.connectlist;

import kotlin.jvm.functions.Function0;


import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }
}
