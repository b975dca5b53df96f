/*
 * Turns the self provider's fragment into a ViewModelStoreOwner, for use as the value source of
 * the owner lazy.
 */
package inrange.features.evveria.settings;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0 ownerProducer;

    public ViewModelOwnerProvider(FragmentSelfProvider ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public ViewModelStoreOwner invoke() {
        // The cast throws ClassCastException if the producer returns something that is not a store
        // owner.
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
