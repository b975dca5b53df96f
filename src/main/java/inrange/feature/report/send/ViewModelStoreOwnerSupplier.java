/*
 * Turns the fragment supplier's result into a ViewModelStoreOwner; it serves as the initializer of
 * the Lazy owner shared by the other suppliers.
 */
package inrange.feature.report.send;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerSupplier extends Lambda implements Function0 {
   public final Function0 fragmentSupplier;

   public ViewModelStoreOwnerSupplier(FragmentSupplier fragmentSupplier) {
      super(0);
      this.fragmentSupplier = fragmentSupplier;
   }

   @Override
   public final Object invoke() {
      // The cast throws ClassCastException if the supplied object is not a ViewModelStoreOwner.
      return (ViewModelStoreOwner) this.fragmentSupplier.invoke();
   }
}
