/*
 * Supplies the ViewModelStore of the shared lazy owner, so the disconnect view model is kept in
 * that owner's store.
 */
package inrange.features.device.disconnect;

import kotlin.jvm.functions.Function0;


import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final Lazy ownerLazy;

   public ViewModelStoreProvider(Lazy ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      // Resolves the lazy owner and asks it for its store on every call.
      Object store = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
      return store;
   }
}
