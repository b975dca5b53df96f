/*
 * Resolves the ViewModelProvider.Factory used to build the view model. It prefers the store
 * owner's default factory and otherwise uses the fragment's own. As ReportSendFragment wires it,
 * the owner is that same fragment, so both branches lead to the fragment's default factory.
 */
package inrange.feature.report.send;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
   public final Fragment fragment;
   public final Lazy owner;

   public ViewModelFactorySupplier(Fragment fragment, Lazy owner) {
      super(0);
      this.fragment = fragment;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // Reading the shared Lazy may be what first resolves the owner.
      ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());
      HasDefaultViewModelProviderFactory factoryOwner;
      if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
      } else {
         factoryOwner = null;
      }

      ViewModelProvider.Factory factory;
      // The fragment's factory is the fallback both when the owner has no default factory and when
      // it returns null, so a factory is always returned.
      if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
         factory = this.fragment.getDefaultViewModelProviderFactory();
      }

      return factory;
   }
}
