/*
 * Shows the transmit send screen and connects it to two view models: one scoped to this fragment,
 * which handles cancel and retry, and one scoped to the host activity, shared with any other
 * fragment of that activity. The constructor wires both lazies and registers the Bluetooth
 * launcher; onCreate reads the navigation arguments; onViewCreated routes back presses and the
 * cancel button to the fragment's view model and observes both view models' events for as long as
 * the view lives. showAlertDialog replaces any data error dialog with a reconnect dialog whose
 * action finishes the activity.
 */
package inrange.features.evveria.send;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBinding;

import dorbeto.BaseHiltFragment;
import dorbeto.SendFragmentArgs;

import app.callbacks.DorbeToBluetoothResultCallback;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;

import databinding.FragmentTransmitSendBinding;

import app.dialogs.AppUtils;

import inrange.features.evveria.EvveRiaViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.nav.SymptomsNavigation;

import presentation.observer.DispatchingClickListener;
import presentation.observer.NavigationObserver;

import presentation.observers.ObserverDispatcher;

import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class DorbeToFragment extends BaseHiltFragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Taken from the navigation argument bluetoothShowed in onCreate.
     */
    public boolean bluetoothRequested;
    /**
     * The reconnect dialog, built on the first showAlertDialog call and reused afterwards so
     * repeated calls never stack dialogs.
     */
    public AlertDialog alertDialog;
    /**
     * Dismissed by showAlertDialog so it is never on screen together with the reconnect dialog.
     */
    public AlertDialog dataErrorDialog;
    /**
     * View model kept in this fragment's own store; created on the first getValue call.
     */
    public final ViewModelLazy sendViewModel;
    /**
     * View model kept in the host activity's store, so this fragment and others of the same
     * activity see one instance.
     */
    public final ViewModelLazy transmitViewModel;
    /**
     * Registered in the constructor because the Activity Result API requires registration before
     * the fragment reaches the created state.
     */
    public final ActivityResultLauncher<Intent> enableBluetoothLauncher;

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_transmit_send, viewGroup, false);
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int missingId = R.id.btn_cancel;
        // If the cancel button is missing, missingId is still R.id.btn_cancel and its name is
        // reported below.
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (button != null) {
            missingId = R.id.description;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.description) != null) {
                missingId = R.id.progress;
                if ((ProgressBar) ViewBindings.findChildViewById(view, R.id.progress) != null) {
                    missingId = com.google.firebase.ktx.R.id.title;
                    if ((TextView) ViewBindings.findChildViewById(view, com.google.firebase.ktx.R.id.title) != null) {
                        missingId = R.id.title_divider;
                        if (ViewBindings.findChildViewById(view, R.id.title_divider) != null) {
                            missingId = R.id.transmit_title;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.transmit_title) != null) {
                                // Only the root and the cancel button are kept; the other views
                                // are only checked to exist.
                                return new FragmentTransmitSendBinding((ConstraintLayout) view, button);
                            }
                        }
                    }
                }
            }
        }
        // For example, if the progress bar is absent, missingId is R.id.progress here and its
        // resource name ends the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public DorbeToFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // Resolves the store owner (this fragment) on first use; NONE skips locking, since view
        // model lookup happens on the main thread.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        // Store, extras and factory all come from the lazy owner, so this view model is scoped to
        // the fragment.
        this.sendViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DorbeToViewModel.class), new OwnerStoreProvider(lazyOwner), new OwnerExtrasProvider(lazyOwner), new OwnerFactoryProvider(this, lazyOwner));
        // Store, extras and factory all come from requireActivity, so these calls fail if made
        // before the fragment is attached.
        this.transmitViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EvveRiaViewModel.class), new ActivityStoreProvider(this), new ActivityExtrasProvider(this), new ActivityFactoryProvider(this));
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DorbeToBluetoothResultCallback(this));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026hShowed = false\n        }");
        this.enableBluetoothLauncher = registerForActivityResult;
    }

    /** The system "enable Bluetooth" screen's launcher (the event observer's name). */
    public final ActivityResultLauncher<Intent> getBluetoothLauncher() {
        return this.enableBluetoothLauncher;
    }

    /** The device cannot transmit: the dialog whose confirmation ends the transmit screen. */
    public final void finishTransmit() {
        showAlertDialog();
    }

    public final DorbeToViewModel getViewModel() {
        // The first call creates the view model or fetches the existing one from the fragment's
        // store; later calls reuse it.
        return (DorbeToViewModel) this.sendViewModel.getValue();
    }

    public final void showAlertDialog() {
        // Closing the data error dialog first keeps only one dialog visible.
        AlertDialog loadingDialog = this.dataErrorDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        AlertDialog alertDialog = this.alertDialog;
        if (alertDialog != null) {
            // A dialog that is already visible is left as it is rather than shown twice.
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
        } else {
            final class FinishActivityAction extends Lambda implements Function0 {
                public FinishActivityAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    FragmentActivity requireActivity = DorbeToFragment.this.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    SymptomsNavigation.finishUnlessNavigatedBack(requireActivity, null, 14);
                    return Unit.INSTANCE;
                }
            }
            // The dialog's action finishes the host activity through SymptomsNavigation; the
            // returned dialog is stored so the next call takes the reuse branch above.
            this.alertDialog = AppUtils.showReconnectDeviceDialog(this, new FinishActivityAction());
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // NavArgsLazy reads the bundle through ArgumentsProvider, so a fragment started without
        // arguments throws IllegalStateException here.
        this.bluetoothRequested = ((SendFragmentArgs) new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(SendFragmentArgs.class), new ArgumentsProvider(this)).getValue()).bluetoothShowed;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        DorbeToViewModel dorbeToViewModel = getViewModel();
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Tied to the view lifecycle, so the callback is removed when the view is
                // destroyed and not added twice if the view is recreated.
                OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new BackPressedCallback(dorbeToViewModel));
            }
        }
        ViewBinding viewBinding = binding;
        // The binding is read from the base class and may be null, so the click listener is set
        // only when a binding exists.
        if (viewBinding != null) {
            View cancelButton = ((FragmentTransmitSendBinding) viewBinding).button;
            if (cancelButton != null) {
                cancelButton.setOnClickListener(new DispatchingClickListener(this, 11));
            }
        }
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so a
        // recreated view does not get duplicate observers.
        getViewModel().events.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 24));
        ((EvveRiaViewModel) this.transmitViewModel.getValue()).events.observe(getViewLifecycleOwner(), new NavigationObserver(this, 29));
    }
}
