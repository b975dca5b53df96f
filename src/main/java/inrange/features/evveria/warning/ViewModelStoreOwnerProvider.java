/*
 * Feeds the owner lazy in EvveRiaWarningFragment. invoke calls the wrapped producer and casts its
 * result. A producer returning something that is not a ViewModelStoreOwner fails with
 * ClassCastException on the lazy's first use.
 */
package inrange.features.evveria.warning;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreOwnerProvider(OwnerFragmentProvider ownerFragmentProvider) {
        super(0);
        this.ownerProducer = ownerFragmentProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
