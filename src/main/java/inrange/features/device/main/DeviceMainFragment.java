/*
 * Hosts the device main screen. It builds its view model lazily, inflates fragment_device_main
 * through data binding, and in onViewCreated attaches the back handler, the binding and the view
 * model's event stream to the view lifecycle. The view model lazy is put together from small
 * function objects that share one Lazy owner, which resolves to this fragment. The store, creation
 * extras and factory therefore all come from the same owner. The view model itself is first read
 * in onViewCreated through getValue.
 */
package inrange.features.device.main;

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

import inrange.device.binding.DeviceMainBinding;

import app.ui.hilt.HiltFragment;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import presentation.observers.ObserverDispatcher;

import androidx.viewbinding.ViewBinding;
import kotlin.LazyThreadSafetyMode;

public final class DeviceMainFragment extends HiltFragment {
    public static final int CLASS_INIT = 0;
    public final ViewModelLazy viewModel;

    public DeviceMainFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE skips synchronization, so this owner must only be read from
        // one thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // One lazy owner feeds the store, extras and factory providers. FactoryProvider also keeps
        // the fragment, to fall back on its default factory.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DeviceMainViewModel.class),
                new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), new FactoryProvider(this, owner));
    }

    @Override
    public ViewBinding createBinding(final LayoutInflater inflater, final ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Reads that trigger class initialization of the binding and the data binding mapper
        int bindingInit = DeviceMainBinding.CLASS_INIT;
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        final DeviceMainBinding inflate = (DeviceMainBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_device_main, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        return inflate;
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        final ViewModelLazy viewModel = this.viewModel;
        final DeviceMainViewModel deviceMainViewModel = (DeviceMainViewModel) viewModel.getValue();
        final ComponentActivity activity = this.getActivity();
        // Without an attached activity no back handler is added, and back presses keep their
        // default handling.
        if (activity != null) {
            final OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                // The callback is tied to this fragment's view lifecycle, so it is removed when the
                // view is destroyed.
                OnBackPressedDispatcherKt.addCallback(dispatcher, this.getViewLifecycleOwner(), true, new BackPressListener(deviceMainViewModel));
            }
        }
        // binding is the base class field filled from createBinding. When it is null the layout
        // setup is skipped, but events are still observed below.
        final ViewBinding binding = this.binding;
        if (binding != null) {
            final DeviceMainBinding deviceMainBinding = (DeviceMainBinding) binding;
            // Lets LiveData used in the layout's binding expressions update while the view is
            // alive.
            deviceMainBinding.setLifecycleOwner(this.getViewLifecycleOwner());
            deviceMainBinding.setViewModel((DeviceMainViewModel) viewModel.getValue());
        }
        ((DeviceMainViewModel) viewModel.getValue()).events.observe(this.getViewLifecycleOwner(), new ObserverDispatcher(this, 21));
    }
}
