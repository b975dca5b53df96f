/*
 * Fragment for the device disconnect flow. The constructor only builds a lazy view-model delegate,
 * chained through FragmentProvider, StoreOwnerProvider and a shared Lazy owner into the store,
 * extras and factory providers. The view model is first fetched in onViewCreated. That method then
 * registers a back-press callback, gives the view model and the view lifecycle to the data
 * binding, and observes the view model's events with NavigationObserver.
 */
package inrange.features.device.disconnect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.medlinks.lantedex.R;

import kotlin.LazyKt;

import inrange.device.binding.DeviceDisconnectBinding;

import disconnect.ui.DeviceDisconnectHiltFragment;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import presentation.observer.NavigationObserver;

import androidx.viewbinding.ViewBinding;
import kotlin.LazyThreadSafetyMode;

public final class DeviceDisconnectFragment extends DeviceDisconnectHiltFragment {
   public static final int STABLE = 0;
   /**
    * The first getValue creates or finds the view model in the store, and later reads return that
    * instance.
    */
   public final ViewModelLazy viewModel$delegate;

   @Override
   public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // unused reads of the binding's and the data binding mapper's statics
      int flags = DeviceDisconnectBinding.DEFAULT_FLAGS;
      // DataBindingUtil.inflate resolves fragment_disconnect through the registered mappers. The
      // result is cast to DeviceDisconnectBinding.
      DeviceDisconnectBinding binding = (DeviceDisconnectBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_disconnect, container, false);
      // A null result, meaning no mapper recognised the layout, throws NullPointerException here.
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
      return binding;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      ViewModelLazy delegate = this.viewModel$delegate;
      // By this point the fragment is attached, so its store and default factory are available to
      // the lazy chain built in the constructor.
      DeviceDisconnectViewModel viewModel = (DeviceDisconnectViewModel)delegate.getValue();
      ComponentActivity activity = this.getActivity();
      // If there is no activity, no back-press callback is registered. Back presses then take the
      // dispatcher's other handling.
      if (activity != null) {
         OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
         if (dispatcher != null) {
            // Registered with this fragment's view as lifecycle owner, so the callback is active
            // only while the view is started and is removed when the view is destroyed.
            OnBackPressedDispatcherKt.addCallback(dispatcher, this.getViewLifecycleOwner(), true, new BackPressHandler(viewModel));
         }
      }

      ViewBinding binding = this.binding;
      if (binding != null) {
         DeviceDisconnectBinding disconnectBinding = (DeviceDisconnectBinding)binding;
         // Without a lifecycle owner, LiveData fields used by the layout would not update the
         // view.
         disconnectBinding.setLifecycleOwner(this.getViewLifecycleOwner());
         // The same instance as the one captured by the back handler above.
         disconnectBinding.setViewModel((DeviceDisconnectViewModel)delegate.getValue());
      }

      ((DeviceDisconnectViewModel)delegate.getValue()).events.observe(this.getViewLifecycleOwner(), new NavigationObserver(this, 27));
   }

   public DeviceDisconnectFragment() {
      FragmentProvider fragmentProvider = new FragmentProvider(this);
      // NONE mode skips synchronization, so this lazy must be read from one thread. The main
      // thread is where the lifecycle calls above run.
      Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
      // The store owner resolves to this fragment, so the view model is scoped to the fragment,
      // not to its activity.
      this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DeviceDisconnectViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), new FactoryProvider(this, owner));
   }
}
