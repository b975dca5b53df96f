/*
 * Screen that hosts ReportSendViewModel. The constructor chains small suppliers so the view model
 * is created only on first use: the fragment supplier feeds a lazy store owner, which the store,
 * extras and factory suppliers all share. Once the view exists, the data binding is given the view
 * lifecycle and the view model, and the view model's navigation events are observed for that
 * lifecycle.
 */
package inrange.feature.report.send;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBinding;

import app.report.ReportSendBinding;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import presentation.observer.NavigationObserver;

import feature.reportsend.HiltFragment;
import kotlin.LazyThreadSafetyMode;

public final class ReportSendFragment extends HiltFragment {
   public final Lazy viewModel$delegate;

   public ReportSendFragment() {
      // Chain order matters: this supplier returns the fragment itself, and
      // ViewModelStoreOwnerSupplier casts it to the store owner. LazyThreadSafetyMode.NONE skips
      // locking, so the owner must first be read on one thread.
      FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
      // lazily resolved owner of the view model store
      Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerSupplier(fragmentSupplier));
      // No view model exists until viewModel$delegate.getValue() is first called; every later call
      // returns the same instance from the owner's store.
      this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ReportSendViewModel.class), new ViewModelStoreSupplier(owner), new CreationExtrasSupplier(owner), new ViewModelFactorySupplier(this, owner));
   }

   @Override
   public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
      // attachToRoot is false, so the container only supplies layout parameters.
      ViewBinding binding = ReportSendBinding.inflate(inflater, container, false);
      return binding;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      ViewBinding binding = this.binding;
      if (binding != null) {
         ReportSendBinding reportSendBinding = (ReportSendBinding) binding;
         // Data binding needs a lifecycle owner to follow LiveData exposed by the view model; the
         // view lifecycle stops updates once the view is destroyed.
         reportSendBinding.setLifecycleOwner(this.getViewLifecycleOwner());
         reportSendBinding.setViewModel((ReportSendViewModel) this.viewModel$delegate.getValue());
      }

      ((ReportSendViewModel) this.viewModel$delegate.getValue()).navigation.observe(this.getViewLifecycleOwner(), new NavigationObserver(this, 21));
   }

   public static final int $stable = 0;
}
