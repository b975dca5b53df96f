/*
 * Provides the CreationExtras used when the disconnect view model is created. It resolves the
 * shared lazy store owner and uses that owner's default extras when it offers them. Otherwise it
 * falls back to CreationExtras.Empty, so it never returns null.
 */
package inrange.features.device.disconnect;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
   public final Lazy ownerLazy;

   public CreationExtrasProvider(Lazy ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final CreationExtras invoke() {
      // Reading the lazy value resolves the owner on the first call. Later calls reuse that same
      // owner.
      ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      CreationExtras extras;
      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      } else {
         extras = null;
      }

      Object result = extras;
      // This covers both an owner that is not a HasDefaultViewModelProviderFactory and one whose
      // default extras are null.
      if (extras == null) {
         result = CreationExtras.Empty.INSTANCE;
      }

      return (CreationExtras)result;
   }
}
