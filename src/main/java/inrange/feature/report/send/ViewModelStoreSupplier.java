/*
 * Supplies the ViewModelStore where the view model is kept, taken from the shared lazily resolved
 * owner.
 */
package inrange.feature.report.send;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
   public final Lazy owner;

   public ViewModelStoreSupplier(Lazy owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // Because the store comes from the fragment, the view model is reused for as long as that
      // store lives.
      return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
   }
}
