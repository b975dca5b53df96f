/*
 * Binds the device connection screen to a DeviceConnectViewModel and routes five button clicks
 * back into it. It watches the model's state LiveData and copies its fields into the views' texts,
 * visibility, icon and margin. Setting the model or a state emission sets bits in dirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and applies only what they
 * call for. Each click goes through an IndexClickListener that carries a fixed index and calls
 * onIndexClick, whose switch picks the action from that index and the model's current step.
 */
package app.deviceconnect.binding;

import com.medlinks.lantedex.BR;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.bluetooth2.ConnectionUtils;
import app.bluetoothscan.ScanEvent;
import app.bluetoothscan.ScanViewState;
import app.dialogs.AppUiUtils;
import app.dialogs.AppUtils;
import app.domain.interactor.InteractorKt;
import app.listener.IndexClickListener;
import app.pregnancy.step.PregnancyStep;

import com.google.android.material.button.MaterialButton;

import deviceconnect.OnMainClickCoroutine;

import device.DeviceCode;

import kotlin.NoWhenBranchMatchedException;

import inrange.features.deviceconnect.connect.DeviceConnectViewModel;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.ViewModelKt;

public final class DeviceConnectBindingImpl extends DeviceConnectBinding implements IndexClickListener.IndexClickCallback {
    /**
     * Each listener gets a fixed index in the constructor, and the button it is attached to
     * decides which onIndexClick case that button runs: mainButton gets 4, cancelButton 1,
     * secondaryButton 2, skipButton 3 and nextButton 5.
     */
    public final IndexClickListener mOnIndexClickListener;
    public final IndexClickListener mOnIndexClickListener1;
    public final IndexClickListener mOnIndexClickListener2;
    public final IndexClickListener mOnIndexClickListener3;
    public final IndexClickListener mOnIndexClickListener4;
    // bit 0: state LiveData changed, bit 1: view model set, bit 2: full rebind
    public long dirtyFlags = -1L;

    /**
     * Lists two layout views that have ids but no binding expressions, so mapBindings stores them
     * at slots 14 and 15 of its 16-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.google.firebase.ktx.R.id.title, 14);
        sViewsWithIds.put(com.medlinks.lantedex.R.id.title_divider, 15);
    }

    public DeviceConnectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns 16 views indexed by slot; the private
        // constructor then hands them out by slot number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private DeviceConnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers here decide which view lands in which field, e.g. slot 12 becomes
        // mainButton and slot 1 cancelButton, so changing slots in the layout needs this list
        // changed to match.
        super(bindingComponent, root,
                (MaterialButton) bindings[12],
                (MaterialButton) bindings[1],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[11],
                (EditText) bindings[7],
                (MaterialButton) bindings[9],
                (MaterialButton) bindings[13],
                (MaterialButton) bindings[10],
                (TextView) bindings[2],
                (ImageView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        // The title and divider are only looked up here and never bound.
        final TextView titleTextLocal = (TextView) bindings[14];
        final View titleDividerLocal = (View) bindings[15];
        // Clears the tags mapBindings used to find each bound view, including the root layout at
        // slot 0.
        this.mainButton.setTag(null);
        this.cancelButton.setTag(null);
        this.hintText.setTag(null);
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        this.codeInput.setTag(null);
        this.secondaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nextButton.setTag(null);
        this.skipButton.setTag(null);
        this.stepTitleText.setTag(null);
        this.stepIcon.setTag(null);
        this.detailText.setTag(null);
        this.footerText.setTag(null);

        // Stores this binding on the root view under the dataBinding id, so a lookup from the view
        // finds this instance.
        root.setTag(com.medlinks.lantedex.R.id.dataBinding, this);
        // Listener indices match the case labels in onIndexClick, so a new button needs both a new
        // listener here and a new case there.
        mOnIndexClickListener = new IndexClickListener(this, 4);
        mOnIndexClickListener3 = new IndexClickListener(this, 2);
        mOnIndexClickListener4 = new IndexClickListener(this, 5);
        mOnIndexClickListener2 = new IndexClickListener(this, 3);
        mOnIndexClickListener1 = new IndexClickListener(this, 1);
        // Sets the full-rebind bit 4 and schedules the first pass, which attaches the click
        // listeners and binds whatever state is present.
        invalidateAll();
    }

    @Override
    public final void onIndexClick(int index) {
        DeviceConnectViewModel vm;
        switch (index) {
            // Index 1, the cancel button: logs the click, then sends the hide-keyboard event
            // before the go-back event.
            case 1:
                vm = viewModel;
                if (vm != null) {
                    vm.log("On cancel connect click");
                    vm.sendEvent(ScanEvent.HIDE_KEYBOARD);
                    vm.sendEvent(ScanEvent.GO_BACK);
                }
                break;
            // Index 2, the secondary button: a step that the inner switch does not handle is only
            // logged.
            case 2:
                vm = viewModel;
                if (vm != null) {
                    vm.log("On main click, step = " + vm.getStep());
                    // step ordinals: 3 opens the scanner, 4 submits the typed code, 8 is the last step
                    switch (vm.getStep().ordinal()) {
                        case 3:
                            vm.sendEvent(ScanEvent.SHOW_SCANNER);
                            break;
                        case 4:
                            // Only a null entry reaches the error branch below; an empty or blank
                            // string is still cleaned and submitted as an empty code.
                            String codeString = (String) vm.savedState.get("ENTERED_CODE");
                            vm.log("Device code from input: " + codeString);
                            ScanViewState newState = null;
                            if (codeString != null) {
                                // Strips every whitespace character and then every hyphen, e.g. "
                                // 12-34 5" becomes "12345" before it is wrapped in
                                // DeviceCode.Value.
                                Pattern pattern = Pattern.compile("\\s");
                                Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                                String code = pattern.matcher(codeString).replaceAll("");
                                Intrinsics.checkNotNullExpressionValue(code, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                                String clearedCodeString = StringsKt.replace(code, "-", "", false);
                                DeviceCode.Value deviceCode = new DeviceCode.Value(clearedCodeString);
                                // permissions.invoke returns a Flow, and each value it emits runs
                                // OnMainClickCoroutine. launchIn collects it in the view model's
                                // scope, so the work ends when the view model is cleared.
                                Flow flow = FlowKt.onEach(vm.permissions.invoke(deviceCode), new OnMainClickCoroutine(vm, null));
                                FlowKt.launchIn(flow, ViewModelKt.getViewModelScope(vm));
                            } else {
                                // With no code entered, the current state object is changed in
                                // place to show the empty-code error and then set on getUiState();
                                // when there is no current state, null is set.
                                ScanViewState oldState = (ScanViewState) vm.getStateView().getValue();
                                if (oldState != null) {
                                    oldState.codeSelected = false;
                                    oldState.codeEmptyError = true;
                                    newState = oldState;
                                }
                                vm.getUiState().setValue(newState);
                            }
                            break;
                        case 8:
                            vm.updateBluetoothStep();
                            break;
                    }
                }
                break;
            // Index 3, the skip button: on FOURTH_CAMERA it switches the saved step to
            // FOURTH_CODE; on any other step it only logs.
            case 3:
                vm = viewModel;
                if (vm != null) {
                    vm.log("On secondary click, step = " + vm.getStep());
                    if (vm.getStep() == PregnancyStep.FOURTH_CAMERA) {
                        vm.savedState.set("SELECTED_STEP", PregnancyStep.FOURTH_CODE);
                    }
                }
                break;
            // Index 4, the button held in mainButton: passes the click to onBackClick.
            // executeBindings hides this button when the state has no back action.
            case 4:
                vm = viewModel;
                if (vm != null) {
                    vm.onBackClick();
                }
                break;
            // Index 5, the next button: on EIGHTH it calls updateBluetoothStep; otherwise it saves
            // the step that follows in declaration order.
            case 5:
                vm = viewModel;
                if (vm != null) {
                    vm.log("On next within connect click, step = " + vm.getStep());
                    PregnancyStep currentStep = vm.getStep();
                    PregnancyStep lastStep = PregnancyStep.EIGHTH;
                    if (currentStep == lastStep) {
                        vm.updateBluetoothStep();
                    } else {
                        PregnancyStep step = vm.getStep();
                        // The successor is found by ordinal, e.g. ordinal 2 selects values()[3],
                        // so any step other than EIGHTH must have a following constant or the
                        // array index is out of range.
                        PregnancyStep nextStep = step != lastStep ? PregnancyStep.values()[step.ordinal() + 1] : lastStep;
                        vm.savedState.set("SELECTED_STEP", nextStep);
                    }
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        DeviceConnectViewModel vm = viewModel;
        String step_mainButtonText = null;
        // Any of bits 0 to 2 means the state must be read again, and the same mask gates every
        // view update below.
        long stateDirty = dirtyFlagsLocal & 7L;
        boolean vm_codeSelected;
        boolean vm_codeEmptyError;
        boolean vm_withSkip;
        boolean vm_withError;
        boolean vm_withoutBack;
        float iconTopMargin;
        String subtitle;
        boolean vm_stateViewD_mainButtonText_notNull;
        PregnancyStep vm_step;
        String title;
        String step_title_mainButtonText;
        boolean vm_withCode;
        boolean vm_stateViewD_subtitle_notNull;
        if (stateDirty != 0L) {
            LiveData liveData;
            if (vm != null) {
                liveData = vm.getStateView();
            } else {
                liveData = null;
            }
            // Observes the current model's state LiveData in slot 0 and replaces any LiveData
            // observed before; with no model, null drops the old observer. Later emissions come
            // back through onFieldChange.
            updateLiveDataRegistration(0, liveData);
            ScanViewState vm_stateViewD;
            if (liveData != null) {
                vm_stateViewD = (ScanViewState) liveData.getValue();
            } else {
                vm_stateViewD = null;
            }
            boolean vm_withBack;
            if (vm_stateViewD != null) {
                vm_withBack = vm_stateViewD.withBack;
                title = vm_stateViewD.title;
                vm_step = vm_stateViewD.step;
                vm_codeSelected = vm_stateViewD.codeSelected;
                vm_codeEmptyError = vm_stateViewD.codeEmptyError;
                vm_withSkip = vm_stateViewD.withSecondaryButton;
                vm_withError = vm_stateViewD.withError;
                step_mainButtonText = vm_stateViewD.mainButton;
                subtitle = vm_stateViewD.subtitle;
                vm_withCode = vm_stateViewD.withCode;
            } else {
                // A null state gives false flags, null texts and a null step.
                vm_step = null;
                subtitle = null;
                title = null;
                vm_withCode = false;
                vm_withBack = false;
                vm_withError = false;
                vm_codeSelected = false;
                vm_codeEmptyError = false;
                vm_withSkip = false;
            }
            if (stateDirty != 0L) {
                dirtyFlagsLocal |= vm_withCode ? 16L : 8L;
            }
            vm_withoutBack = !vm_withBack;
            vm_stateViewD_mainButtonText_notNull = step_mainButtonText != null;
            vm_stateViewD_subtitle_notNull = subtitle != null;
            boolean subtitleIsMissingFlag = subtitle == null;
            if ((dirtyFlagsLocal & 7L) != 0L) {
                dirtyFlagsLocal |= subtitleIsMissingFlag ? 64L : 32L;
            }
            // A missing step formats as number 0; a step whose number is 3 gives the val_step
            // string filled with 3.
            int vm_step_number = vm_step != null ? vm_step.number : 0;
            // Without a subtitle the icon gets the huge_offset top margin; with one it gets
            // ex_middle_offset.
            iconTopMargin = stepIcon.getResources().getDimension(subtitleIsMissingFlag
                    ? com.medlinks.lantedex.R.dimen.huge_offset
                    : com.medlinks.lantedex.R.dimen.ex_middle_offset);
            Resources resources = stepTitleText.getResources();
            step_title_mainButtonText = resources.getString(com.medlinks.lantedex.R.string.val_step, vm_step_number);
        } else {
            iconTopMargin = 0.0F;
            step_title_mainButtonText = null;
            vm_step = null;
            subtitle = null;
            title = null;
            vm_withCode = false;
            vm_withoutBack = false;
            vm_stateViewD_subtitle_notNull = false;
            vm_withError = false;
            vm_stateViewD_mainButtonText_notNull = false;
            vm_codeSelected = false;
            vm_codeEmptyError = false;
            vm_withSkip = false;
        }
        long bindDirty = dirtyFlagsLocal & 7L;
        boolean hintTextFlag;
        if (bindDirty != 0L) {
            // The hint shows only when the code field is shown and the empty-code error is set, so
            // withCode true with codeEmptyError false keeps it hidden.
            hintTextFlag = vm_withCode ? vm_codeEmptyError : false;
        } else {
            hintTextFlag = false;
        }
        // Click listeners are attached only on a full rebind (bit 4), not on each state change,
        // because the listener objects never change.
        if ((dirtyFlagsLocal & 4L) != 0L) {
            this.mainButton.setOnClickListener(mOnIndexClickListener);
            AppUiUtils.setClickListener(this.cancelButton, mOnIndexClickListener1);
            AppUiUtils.setClickListener(this.secondaryButton, mOnIndexClickListener3);
            this.nextButton.setOnClickListener(mOnIndexClickListener4);
            this.skipButton.setOnClickListener(mOnIndexClickListener2);
        }
        if (bindDirty != 0L) {
            // The button in mainButton becomes invisible when the state has no back action.
            AppUiUtils.setInvisibleIf(this.mainButton, vm_withoutBack);
            AppUiUtils.setVisibleIf(this.hintText, hintTextFlag);
            // statusText and codeInput appear only with withCode, and subtitleText only with
            // withError.
            AppUiUtils.setVisibleIf(this.statusText, vm_withCode);
            AppUiUtils.setVisibleIf(this.subtitleText, vm_withError);
            AppUiUtils.setVisibleIf(this.codeInput, vm_withCode);
            ConnectionUtils.applyStrokeBackground(this.codeInput, vm_codeSelected, vm_codeEmptyError);
            // secondaryButton shows the state's mainButton text and is visible only when that text
            // exists, while nextButton turns invisible in that same case, so the two swap places.
            TextViewBindingAdapter.setText(this.secondaryButton, step_mainButtonText);
            AppUiUtils.setVisibleIf(this.secondaryButton, vm_stateViewD_mainButtonText_notNull);
            AppUiUtils.setInvisibleIf(this.nextButton, vm_stateViewD_mainButtonText_notNull);
            AppUiUtils.setVisibleIf(this.skipButton, vm_withSkip);
            TextViewBindingAdapter.setText(this.stepTitleText, step_title_mainButtonText);
            ImageView view = stepIcon;
            Intrinsics.checkNotNullParameter(view, "<this>");
            // Precondition: the bound state must carry a step, because a null step fails this
            // check.
            Intrinsics.checkNotNullParameter(vm_step, "step");
            int iconRes;
            // Ordinals 0 to 8 each have an icon; any further constant throws
            // NoWhenBranchMatchedException.
            switch (vm_step.ordinal()) {
                case 0:
                    iconRes = com.medlinks.lantedex.R.drawable.device_other;
                    break;
                case 1:
                    iconRes = com.medlinks.lantedex.R.drawable.device_other_about;
                    break;
                case 2:
                    iconRes = com.medlinks.lantedex.R.drawable.device_other_about_info;
                    break;
                case 3:
                    iconRes = com.medlinks.lantedex.R.drawable.device_other_about_matrix;
                    break;
                case 4:
                    iconRes = com.medlinks.lantedex.R.drawable.device_other_about_code;
                    break;
                case 5:
                    iconRes = com.medlinks.lantedex.R.drawable.device_settings;
                    break;
                case 6:
                    iconRes = com.medlinks.lantedex.R.drawable.device_settings_data;
                    break;
                case 7:
                    iconRes = com.medlinks.lantedex.R.drawable.device_settings_data_bluetooth;
                    break;
                case 8:
                    iconRes = com.medlinks.lantedex.R.drawable.device_connection;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            view.setImageResource(iconRes);
            AppUtils.setTopMargin(this.stepIcon, iconTopMargin);
            // The state's subtitle goes to detailText, which is visible only when the subtitle is
            // non-null, and the state's title goes to footerText.
            TextViewBindingAdapter.setText(this.detailText, subtitle);
            AppUiUtils.setVisibleIf(this.detailText, vm_stateViewD_subtitle_notNull);
            TextViewBindingAdapter.setText(this.footerText, title);
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object localObj, int bindingKey) {
        boolean changed = false;
        if (index != 0) {
            return false;
        }
        LiveData mObj = (LiveData) localObj;
        if (bindingKey == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(DeviceConnectViewModel viewModelKey) {
        this.viewModel = viewModelKey;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((DeviceConnectViewModel) variable);
            return true;
        }
        return false;
    }
}
