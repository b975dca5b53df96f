/*
 * Turns the fragment supplier into a ViewModelStoreOwner supplier. DeviceDisconnectFragment wraps
 * it in a lazy that is then shared by the store, extras and factory providers.
 */
package inrange.features.device.disconnect;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
   public final Function0 provider;

   public StoreOwnerProvider(FragmentProvider provider) {
      super(0);
      this.provider = provider;
   }

   @Override
   public final ViewModelStoreOwner invoke() {
      Object owner = this.provider.invoke();
      // ClassCastException if the supplied object is not a ViewModelStoreOwner. A Fragment is one.
      return (ViewModelStoreOwner)owner;
   }
}
