/*
 * A fragment that lists devices and lets the user pick one to connect to. Its view model is built
 * lazily through a chain of small providers. All of them share one Lazy that resolves to this
 * fragment, so the view model lives in the fragment's own store. The three result launchers are
 * registered as field initializers, which meets the rule that registerForActivityResult is called
 * before the fragment is created. When the view is created, it hooks back presses to the view
 * model. It wires the RecyclerView adapter, whose row clicks go to DeviceClickHandler. It then
 * observes the device list and navigation events for the view's lifecycle.
 */
package inrange.features.deviceconnect.connectlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.callbacks.DeviceConnectPermissionCallback;
import app.deviceconnect.binding.DeviceConnectListBinding;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import ui.adapter.delegate.ItemListAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import app.deviceconnect.DeviceConnectResultCallback;
import app.deviceconnect.HiltFragment;
import app.devices.list.DeviceClickBinder;
import app.devices.list.DeviceDiffCallback;
import app.devices.list.DeviceItemPredicate;
import app.devices.list.DeviceViewCreator;
import app.devices.list.ItemInflater;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import presentation.observer.ListObserver;
import presentation.observer.NavigationObserver;
import androidx.viewbinding.ViewBinding;
import kotlin.LazyThreadSafetyMode;

public final class DeviceConnectListFragment extends HiltFragment {

    public AlertDialog locationDisabledDialog;
    public AlertDialog locationPermissionDialog;

    public static final int INITIAL_STATE = 0;
    public static final int clinitTrigger = 0;
    public static final int REQUEST_CODE = 0;

    /**
     * Nothing is created until the first getValue call in getViewModel.
     */
    public final ViewModelLazy viewModel;
    /**
     * A single instance is shared with DeviceClickHandler, which adds it to the list once a device
     * is tapped.
     */
    public final TouchInterceptor touchInterceptor = new TouchInterceptor();
    public boolean bluetoothRequested;

    /**
     * The same callback class serves two launchers. The second constructor argument (0 here, 1
     * below) tells them apart.
     */
    public final ActivityResultLauncher<String> locationPermissionLauncher =
            this.registerForActivityResult(new RequestPermission(), new DeviceConnectResultCallback(this, 0));
    public final ActivityResultLauncher<String[]> bluetoothPermissionLauncher =
            this.registerForActivityResult(new RequestMultiplePermissions(), new DeviceConnectPermissionCallback(this));
    public final ActivityResultLauncher<Intent> enableBluetoothLauncher =
            this.registerForActivityResult(new StartActivityForResult(), new DeviceConnectResultCallback(this, 1));

    public DeviceConnectListFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE skips locking. The same Lazy goes to three providers, so the owner is resolved once
        // and reused.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        // The store, extras and factory producers all read the same owner Lazy.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(DeviceConnectListViewModel.class),
                new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner),
                new FactoryProvider(this, owner));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        DeviceConnectListBinding binding = (DeviceConnectListBinding) DataBindingUtil.inflate(inflater,
                com.medlinks.lantedex.R.layout.fragment_connect_list, container, false);
        return binding;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Handle back press:
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                // The callback is bound to the view's lifecycle and starts enabled. It is removed
                // when the view is destroyed, so recreating the view does not stack callbacks.
                OnBackPressedDispatcherKt.addCallback(dispatcher, getViewLifecycleOwner(), true, new BackPressCallback(getViewModel()));
            }
        }

        // Setup view and view model:
        ViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            DeviceConnectListBinding binding = (DeviceConnectListBinding) viewBinding;
            // Without a lifecycle owner, LiveData bound in the layout would not update the views.
            binding.setLifecycleOwner(getViewLifecycleOwner());
            binding.setViewModel(getViewModel());
            final Function1 deviceClickHandler = new DeviceClickHandler(binding, this);
            // The diff callback lets the list animate changes. The delegate builds each row, and
            // DeviceClickBinder routes its clicks to deviceClickHandler.
            ItemListAdapter adapter = new ItemListAdapter<>(
                    new DeviceDiffCallback(),
                    new DslViewBindingListAdapterDelegate<>(
                            DeviceViewCreator.INSTANCE,
                            DeviceItemPredicate.INSTANCE,
                            new DeviceClickBinder(deviceClickHandler),
                            ItemInflater.INSTANCE)
            );
            RecyclerView recyclerView = binding.devicesList;
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
            // A vertical LinearLayoutManager matches the vertical divider added above.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(adapter);

            // attach observers:
            getViewModel().getDevices().observe(getViewLifecycleOwner(), new ListObserver(adapter, 4));
        }

        // This sits outside the binding null check, so navigation events are observed even when no
        // binding exists.
        getViewModel().events.observe(getViewLifecycleOwner(), new NavigationObserver(this, 28));
    }

    public final DeviceConnectListViewModel getViewModel() {
        // The first call creates or fetches the view model from this fragment's ViewModelStore.
        // That store can't be reached before the fragment is attached, so calling this earlier
        // throws IllegalStateException.
        return (DeviceConnectListViewModel) viewModel.getValue();
    }
}
