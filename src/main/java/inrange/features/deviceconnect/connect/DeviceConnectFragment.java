/*
 * Drives the device connect screen. It inflates fragment_connect, formats the code typed into
 * codeInput with a 32-slot mask, and saves each edit into the view model's saved state. It also
 * turns the help text's "click" annotations into tappable links. All activity-result launchers are
 * registered during construction, and their answers go to DeviceConnectResultHandler and
 * DeviceConnectLocationHandler. onCreate connects the view model to a RESULT_CODE value of the
 * current back stack entry. onViewCreated installs the back handler, the binding and the event
 * observer, all bound to the view lifecycle.
 */
package inrange.features.deviceconnect.connect;

import android.content.Intent;
import android.os.Bundle;
import android.text.Annotation;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavBackStackEntry;

import com.medlinks.lantedex.R;

import app.deviceconnect.binding.DeviceConnectBinding;

import deviceconnect.DeviceConnectLocationHandler;
import deviceconnect.HiltDeviceConnectBaseFragment;
import deviceconnect.DeviceConnectResultHandler;

import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import masks.InputMask;

import presentation.observers.FocusChangeListener;
import presentation.observers.ObserverDispatcher;

import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.bluetoothscan.ScanViewState;

import slots.MaskSlot;
import slots.SlotFactory;

import validators.CodeSlotValidator;

import androidx.viewbinding.ViewBinding;

import watchers.MaskWatcher;
import kotlin.LazyThreadSafetyMode;

public final class DeviceConnectFragment extends HiltDeviceConnectBaseFragment {
    public static final int CLASS_INIT = 0;
    public static final int defaultCode = 0;

    /**
     * Read through getViewModel. Its providers share one lazy owner that resolves to this
     * fragment.
     */
    public final ViewModelLazy viewModel;

    /**
     * Backing field for getBluetoothRequested and setBluetoothRequested.
     */
    public boolean permissionGranted;
    /**
     * Backing field for getLocationDialog and setLocationDialog.
     */
    public AlertDialog rationaleDialog;
    public AlertDialog settingsDialog;
    public final ActivityResultLauncher<String> cameraPermissionLauncher;
    public final ActivityResultLauncher<String> locationPermissionLauncher;
    public final ActivityResultLauncher<String[]> bluetoothPermissionLauncher;
    public final ActivityResultLauncher<Intent> bluetoothEnableLauncher;
    /**
     * The app's page in the system settings (the go-to-settings dialog). Coming back from it is
     * answered like the location permission request: granted or not, as the system now says.
     */
    public final ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(new StartActivityForResult(),
            result -> new DeviceConnectLocationHandler(this, 0).onActivityResult(
                    androidx.core.content.ContextCompat.checkSelfPermission(requireContext(),
                            "android.permission.ACCESS_FINE_LOCATION") == 0));

    /**
     * Every launcher is registered here because registerForActivityResult must be called before
     * the fragment is created. Registering later, for example in onViewCreated, throws.
     */
    public DeviceConnectFragment() {
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DeviceConnectViewModel.class),
                new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), new FactoryProvider(this, owner));

        // A single-permission request: its granted flag goes to DeviceConnectResultHandler built
        // with 0.
        final ActivityResultLauncher cameraLauncher = this.registerForActivityResult(new RequestPermission(), new DeviceConnectResultHandler(this, 0));
        // These message strings only label a failed null check.
        Intrinsics.checkNotNullExpressionValue(cameraLauncher, "registerForActivityResul\u2026cess_to_the_camera)\n    }");
        this.cameraPermissionLauncher = cameraLauncher;
        final ActivityResultLauncher locationLauncher = this.registerForActivityResult(new RequestPermission(), new DeviceConnectLocationHandler(this, 0));
        Intrinsics.checkNotNullExpressionValue(locationLauncher, "registerForActivityResul\u2026_access_to_the_geo)\n    }");
        this.locationPermissionLauncher = locationLauncher;
        // RequestMultiplePermissions answers with a map from each requested permission to whether
        // it was granted.
        final ActivityResultLauncher bluetoothLauncher = this.registerForActivityResult(new RequestMultiplePermissions(), new DeviceConnectResultHandler(this, 1));
        Intrinsics.checkNotNullExpressionValue(bluetoothLauncher, "registerForActivityResul\u2026s_access_to_the_bt)\n    }");
        this.bluetoothPermissionLauncher = bluetoothLauncher;
        // StartActivityForResult delivers the ActivityResult of the launched screen to
        // DeviceConnectLocationHandler built with 1.
        final ActivityResultLauncher enableLauncher = this.registerForActivityResult(new StartActivityForResult(), new DeviceConnectLocationHandler(this, 1));
        Intrinsics.checkNotNullExpressionValue(enableLauncher, "registerForActivityResul\u2026toothShowed = false\n    }");
        this.bluetoothEnableLauncher = enableLauncher;
    }

    /** The location permission launcher (the event observer's name). */
    public final ActivityResultLauncher<String> getPermissionLauncher() {
        return this.locationPermissionLauncher;
    }

    /** The "turn location on" dialog, reused while it exists. */
    public final AlertDialog getLocationDialog() {
        return this.rationaleDialog;
    }

    public final void setLocationDialog(AlertDialog dialog) {
        this.rationaleDialog = dialog;
    }

    /** Whether enabling Bluetooth was already asked; the enable screen's answer clears it. */
    public final boolean getBluetoothRequested() {
        return this.permissionGranted;
    }

    public final void setBluetoothRequested(boolean requested) {
        this.permissionGranted = requested;
    }

    /** The system "enable Bluetooth" screen's launcher. */
    public final ActivityResultLauncher<Intent> getBluetoothLauncher() {
        return this.bluetoothEnableLauncher;
    }

    public final DeviceConnectViewModel getViewModel() {
        // The first call creates the view model through the store, extras and factory providers,
        // and later calls return the same instance. The store comes from this fragment, so calling
        // before attach fails.
        return (DeviceConnectViewModel) this.viewModel.getValue();
    }

    @Override
    public ViewBinding createBinding(final LayoutInflater inflater, final ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Reads that trigger class initialization of the binding and the data binding mapper
        int bindingInit = DeviceConnectBinding.CLASS_INIT;
        // attachToParent is false because the framework attaches the returned root itself.
        final DeviceConnectBinding inflate = (DeviceConnectBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_connect, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        return inflate;
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The instance read here goes to the back handler. The later getViewModel calls return
        // this same cached object.
        final DeviceConnectViewModel viewModel = this.getViewModel();

        final ComponentActivity activity = this.getActivity();
        // With no attached activity, no back handler is added.
        if (activity != null) {
            final OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                // Tied to this fragment's view lifecycle, every back press goes to onBackClick and
                // the callback is removed with the view.
                OnBackPressedDispatcherKt.addCallback(dispatcher, this.getViewLifecycleOwner(), true, new BackPressListener(viewModel));
            }
        }
        // When binding is null, the mask, the text watchers and the help links are all skipped,
        // but the events observer below is still registered.
        final ViewBinding binding = this.binding;
        if (binding != null) {
            final DeviceConnectBinding deviceConnectBinding = (DeviceConnectBinding) binding;

            // Lets LiveData used in the layout's binding expressions update while the view is
            // alive.
            deviceConnectBinding.setLifecycleOwner(this.getViewLifecycleOwner());
            deviceConnectBinding.setViewModel(this.getViewModel());
            final EditText editCodeVal = deviceConnectBinding.codeInput;
            Intrinsics.checkNotNullExpressionValue(editCodeVal, "editCodeVal");

            // Each '_' in the pattern is an input slot, every other character is fixed
            final MaskSlot[] slots = new MaskSlot[53];
            // The bound 53 must match the pattern's length. Each group of four pairs is 11
            // characters, so 4 × 11 + 3 separators of " - " gives 44 + 9 = 53, of which 32 are '_'
            // input slots. Changing the pattern needs the same change here, or charAt throws or
            // characters are dropped.
            for (int i = 0; i < 53; i++) {
                final char charAt = "__ __ __ __ - __ __ __ __ - __ __ __ __ - __ __ __ __".charAt(i);
                // For example, indexes 0 and 1 are '_' and become validated input slots, while
                // index 2 is a space and becomes a fixed slot.
                slots[i] = charAt == '_' ? new MaskSlot(new CodeSlotValidator()) : SlotFactory.fixedSlot(charAt);
            }
            final MaskWatcher watcher = new MaskWatcher(new InputMask(slots));
            watcher.textView = editCodeVal;
            watcher.hideHead = false;
            // Removing first keeps this watcher from being registered twice. Removing a watcher
            // that is not registered does nothing.
            editCodeVal.removeTextChangedListener(watcher);
            editCodeVal.addTextChangedListener(watcher);
            watcher.mask = null;
            watcher.refreshMask();

            // Added after the mask watcher, so TextView calls it later in each round of change
            // callbacks.
            editCodeVal.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(final Editable editable) {
                    if (editable != null) {
                        final String string = editable.toString();
                        if (string != null) {
                            int fragmentInit = DeviceConnectFragment.CLASS_INIT;
                            final DeviceConnectViewModel model = DeviceConnectFragment.this.getViewModel();
                            model.getClass();
                            // The whole field text, as it stands after this edit, is saved under
                            // ENTERED_CODE.
                            model.savedState.set("ENTERED_CODE", string);

                            // The state is read from getStateView but written back through
                            // getUiState. Only a state that shows codeEmptyError is changed, so
                            // typing with no error posts nothing.
                            ScanViewState scanViewState = (ScanViewState) model.getStateView().getValue();
                            if (scanViewState != null) {
                                if (!scanViewState.codeEmptyError) {
                                    scanViewState = null;
                                }
                                if (scanViewState != null) {
                                    // The same state object is changed in place and set again.
                                    // setValue still notifies observers, so the empty-code error
                                    // clears on the next keystroke.
                                    scanViewState.codeSelected = true;
                                    scanViewState.codeEmptyError = false;
                                    model.getUiState().setValue(scanViewState);
                                }
                            }
                        }
                    }
                }

                // Only afterTextChanged does any work. TextWatcher requires these two methods, so
                // they are left empty.
                @Override
                public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
                }

                @Override
                public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
                }
            });
            editCodeVal.setOnFocusChangeListener(new FocusChangeListener(this, 2));
            // This phone number string becomes the link target of every annotated range below.
            final String string = this.getString(R.string.device_phone_number);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.device_phone_number)");
            final TextView deviceError = deviceConnectBinding.hintText;
            Intrinsics.checkNotNullExpressionValue(deviceError, "deviceError");
            final TypedValue typedValue = new TypedValue();
            // With resolveRefs true, colorPrimary's resolved value ends up in typedValue.data,
            // which becomes the link color.
            deviceError.getContext().getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
            final int data = typedValue.data;
            // getText keeps the string resource's spans, including its annotation tags, which a
            // plain string would lose.
            final SpannedString spannedString = new SpannedString(deviceError.getContext().getText(R.string.device_help_error_description));
            final SpannableString spannableString = new SpannableString(spannedString);
            // Each Annotation carries a key from the resource markup. Only ranges whose key is
            // "click" get a link.
            final Annotation[] array = spannableString.getSpans(0, spannableString.length(), Annotation.class);
            Intrinsics.checkNotNullExpressionValue(array, "spanText.getSpans(0, spa\u2026, Annotation::class.java)");
            final ArrayList list = new ArrayList<Object>();
            final Annotation[] array2 = array;
            for (int length = array2.length, i = 0; i < length; ++i) {
                if (Intrinsics.areEqual(array2[i].getKey(), "click")) {
                    list.add(array2[i]);
                }
            }
            final Iterator<Annotation> iterator = list.iterator();
            while (iterator.hasNext()) {
                final Annotation annotation = iterator.next();
                // Start and end are read from spannedString: the copy holds the same annotation
                // objects at the same offsets, so the ranges match.
                spannableString.setSpan(new ErrorLinkSpan(data, this, string), spannedString.getSpanStart(annotation), spannedString.getSpanEnd(annotation), 0);
            }
            // Without LinkMovementMethod the TextView would not pass taps on to
            // ClickableSpan.onClick.
            deviceError.setMovementMethod(LinkMovementMethod.getInstance());
            deviceError.setText(spannableString);
        }
        // Bound to the view lifecycle, so events stop with the destroyed view and are observed
        // again by the next one.
        this.getViewModel().events.observe(this.getViewLifecycleOwner(), new ObserverDispatcher(this, 23));
    }

    /**
     * Runs before any view exists, so the RESULT_CODE observer follows the fragment's own
     * lifecycle, not the view's.
     */
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // With no current back stack entry, the RESULT_CODE observer is not registered.
        final NavBackStackEntry entry = this.getNavController().getCurrentBackStackEntry();
        if (entry != null) {
            final SavedStateHandle handle = entry.getSavedStateHandle();
            if (handle != null) {
                // A value later set under RESULT_CODE in this entry's SavedStateHandle reaches the
                // view model through ObserverDispatcher.
                handle.getLiveData("RESULT_CODE").observe(this, new ObserverDispatcher(this.getViewModel(), 22));
            }
        }
    }
}
