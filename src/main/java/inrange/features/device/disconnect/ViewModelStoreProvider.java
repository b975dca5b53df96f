package inrange.features.device.disconnect;

import filter.Function0;

import hashutils.HashUtils;

import kotlincore.Lazy;

import kotlinjvm.LambdaBase;

/**
 * Returns the store obtained from the lazy owner. The view model is kept in that store.
 */
public final class ViewModelStoreProvider extends LambdaBase implements Function0 {
   public final Lazy ownerLazy;

   public ViewModelStoreProvider(Lazy ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      Object store = HashUtils.viewModelStoreOf(this.ownerLazy, "owner.viewModelStore");
      return store;
   }
}
