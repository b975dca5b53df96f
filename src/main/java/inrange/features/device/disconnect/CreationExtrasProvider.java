package inrange.features.device.disconnect;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import filter.Function0;

import kotlincore.Lazy;

import kotlinjvm.LambdaBase;

import app.viewmodel.factory.CreationExtras;

/**
 * Creation extras for the view model factory. The owner's defaults are used when it provides them.
 */
public final class CreationExtrasProvider extends LambdaBase implements Function0 {
   public final Lazy ownerLazy;

   public CreationExtrasProvider(Lazy ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final CreationExtras invoke() {
      ViewModelStoreOwner owner = FragmentViewModelLazyKt.ownerOf(this.ownerLazy);
      HasDefaultViewModelProviderFactory factoryOwner;
      // An owner without a default factory contributes no extras.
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
      // Never returns null. An owner without a default factory, or one returning null, yields
      // CreationExtras.Empty.
      if (extras == null) {
         result = CreationExtras.Empty.INSTANCE;
      }

      return (CreationExtras)result;
   }
}
