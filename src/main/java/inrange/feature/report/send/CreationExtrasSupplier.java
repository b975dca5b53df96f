/*
 * Supplies the CreationExtras used when the view model is created, reading them from the lazily
 * resolved store owner. When that owner also provides a default factory, its default creation
 * extras are used; otherwise an empty set is returned.
 */
package inrange.feature.report.send;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
   public final Lazy owner;

   public CreationExtrasSupplier(Lazy owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // getValue forces the shared Lazy, so the first of the suppliers to run resolves the owner
      // for all of them.
      ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());
      HasDefaultViewModelProviderFactory factoryOwner;
      if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
      } else {
         factoryOwner = null;
      }

      CreationExtras extras = null;
      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      }

      // Falling back to CreationExtras.Empty means the result is never null, even when the owner
      // offers no defaults.
      return extras == null ? CreationExtras.Empty.INSTANCE : extras;
   }
}
