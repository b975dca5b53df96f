/*
 * Shows the transmit settings screen, with one view model scoped to this fragment and another
 * shared through the activity. In onViewCreated the fragment binds the layout, turns the annotated
 * help text into tappable phone links and sends back presses to the settings view model. It also
 * observes events from both view models for the lifetime of the view. A launcher registered at
 * construction opens the system Bluetooth screen, and the flag beside it records that the request
 * was made. When the device cannot transmit, showPermissionDialog closes any progress dialog and
 * shows one cached reconnect dialog, creating it only once.
 */
package inrange.features.evveria.settings;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Annotation;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.evveria.binding.AbstractEvveRiaSettingsBinding;
import app.callbacks.EvveRiaBluetoothResultCallback;
import com.medlinks.lantedex.R;
import app.dialogs.AppUtils;
import inrange.features.evveria.EvveRiaViewModel;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.nav.SymptomsNavigation;
import presentation.observers.ObserverDispatcher;
import evveria.ui.EvveRiaBaseFragment;
import evveria.ui.EvveRiaEventObserver;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class EvveRiaSettingsFragment extends EvveRiaBaseFragment {
    public static final int DEFAULT_STEP = 0;

    /**
     * Registered in the constructor, because activity result launchers must be registered before
     * the fragment reaches the created state.
     */
    public final ActivityResultLauncher<Intent> activityLauncher;
    public boolean bluetoothShowed;
    /**
     * Dismissed before the permission dialog is shown, so the two dialogs never appear together.
     */
    public AlertDialog progressDialog;
    /**
     * Kept after the first creation so later calls show this same dialog again instead of stacking
     * new ones.
     */
    public AlertDialog permissionDialog;
    /**
     * Scoped to this fragment's own view model store, so it is cleared together with the fragment.
     */
    public final ViewModelLazy settingsModelLazy;
    /**
     * Scoped to the activity store, so it holds the same instance that other screens of the
     * activity use.
     */
    public final ViewModelLazy transmitModelLazy;

    public EvveRiaSettingsFragment() {
        FragmentSelfProvider selfProvider = new FragmentSelfProvider(this);
        // NONE skips synchronization, so the owner lazy must be read on one thread only; it
        // resolves to this fragment.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(selfProvider));
        // The store, the extras and the factory all come from the same owner lazy; the factory
        // falls back to the fragment's default one.
        this.settingsModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EvveRiaSettingsViewModel.class), new ViewModelStoreProvider(ownerLazy), new OwnerCreationExtrasProvider(ownerLazy), new OwnerFactoryProvider(this, ownerLazy));
        this.transmitModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EvveRiaViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityCreationExtrasProvider(this), new ActivityViewModelFactoryProvider(this));
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new EvveRiaBluetoothResultCallback(this));
        // Fails immediately with this text if registration returned null.
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul…toothShowed = false\n    }");
        this.activityLauncher = launcher;
    }

    /** Whether enabling Bluetooth was already asked (the event observer's name). */
    public final boolean getBluetoothRequested() {
        return this.bluetoothShowed;
    }

    public final void setBluetoothRequested(boolean requested) {
        this.bluetoothShowed = requested;
    }

    /** The system "enable Bluetooth" screen's launcher. */
    public final ActivityResultLauncher<Intent> getBluetoothLauncher() {
        return this.activityLauncher;
    }

    /** The device cannot transmit: the dialog whose confirmation ends the transmit screen. */
    public final void finishTransmit() {
        showPermissionDialog();
    }

    /**
     * The first call creates the view model or fetches it from the fragment's store; later calls
     * return the same instance.
     */
    public final EvveRiaSettingsViewModel getViewModel() {
        return (EvveRiaSettingsViewModel) this.settingsModelLazy.getValue();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false because the fragment machinery adds the returned root view to
        // the container itself.
        AbstractEvveRiaSettingsBinding settingsBinding = AbstractEvveRiaSettingsBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(settingsBinding, "inflate(inflater, container, false)");
        return settingsBinding;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        EvveRiaSettingsViewModel viewModel = getViewModel();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Bound to this fragment's view lifecycle, so the callback is only active while started
                // and is removed when the view is destroyed. Back presses go to the view model instead of the
                // default back handling.
                OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new BackPressCallback(viewModel));
            }
        }
        ViewBinding currentBinding = this.binding;
        // When the base class has no binding, the text styling is skipped, but the back callback
        // and the event observers are still set up.
        if (currentBinding != null) {
            AbstractEvveRiaSettingsBinding settingsBinding = (AbstractEvveRiaSettingsBinding) currentBinding;
            settingsBinding.setLifecycleOwner(getViewLifecycleOwner());
            settingsBinding.setViewModel(getViewModel());
            // The number each help link dials, passed into every link span.
            String string = getString(R.string.device_phone_number);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.device_phone_number)");
            TextView textView = settingsBinding.hintText;
            Intrinsics.checkNotNullExpressionValue(textView, "deviceError");
            TypedValue typedValue = new TypedValue();
            // resolveRefs is true, so data holds the final color int rather than a reference to
            // another resource.
            textView.getContext().getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
            int linkColor = typedValue.data;
            // getText keeps the resource's annotation spans, which getString would strip.
            SpannedString spannedString = new SpannedString(textView.getContext().getText(R.string.device_help_error_description));
            // A mutable copy with the same text, so span offsets read from the original still
            // match.
            SpannableString spannableString = new SpannableString(spannedString);
            Object[] spans = spannableString.getSpans(0, spannableString.length(), Annotation.class);
            Intrinsics.checkNotNullExpressionValue(spans, "spanText.getSpans(0, spa…, Annotation::class.java)");
            // Only annotations whose key is "click" become links; text with none of them is shown
            // plain.
            ArrayList arrayList = new ArrayList();
            for (Object obj : spans) {
                if (Intrinsics.areEqual(((Annotation) obj).getKey(), "click")) {
                    arrayList.add(obj);
                }
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Annotation annotation = (Annotation) it.next();
                // For example, an annotation covering characters 10 to 22 gets a link span over
                // that same range, colored with colorPrimary.
                spannableString.setSpan(new SettingsLinkSpan(linkColor, this, string), spannedString.getSpanStart(annotation), spannedString.getSpanEnd(annotation), 0);
            }
            // Without LinkMovementMethod, taps on the clickable spans would not reach their
            // onClick.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(spannableString);
        }
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are added again on the next onViewCreated.
        getViewModel().events.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 25));
        ((EvveRiaViewModel) this.transmitModelLazy.getValue()).events.observe(getViewLifecycleOwner(), new EvveRiaEventObserver(this, 0));
    }

    public final void showPermissionDialog() {
        AlertDialog progress = this.progressDialog;
        if (progress != null) {
            progress.dismiss();
        }
        Dialog dialog = this.permissionDialog;
        if (dialog != null) {
            // If the cached dialog is already visible, nothing happens, so repeated calls cannot
            // open a duplicate.
            if (!dialog.isShowing()) {
                dialog.show();
                return;
            }
            return;
        }
        // The first call creates and shows the dialog through the helper and caches it in the
        // field for later calls.
        this.permissionDialog = AppUtils.showReconnectDeviceDialog(this, new ShowPermissionDialogAction());
    }

    /**
     * The action handed to the reconnect dialog; it runs on the host activity.
     */
    final class ShowPermissionDialogAction extends Lambda<Unit> implements Function0<Unit> {
        ShowPermissionDialogAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            // Read when the action runs; throws if the fragment has been detached by then.
            FragmentActivity requireActivity = EvveRiaSettingsFragment.this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            SymptomsNavigation.finishUnlessNavigatedBack(requireActivity, null, 14);
            return Unit.INSTANCE;
        }
    }
}
