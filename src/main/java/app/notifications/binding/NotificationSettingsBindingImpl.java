package app.notifications.binding;

import com.medlinks.lantedex.BR;
import app.callbacks.PillTypeMapper;
import app.dialogs.AppUiUtils;
import app.reminder.ReminderViewState;
import app.reminder.SettingsTarget;
import app.ui.switches.PositionClickListener;
import app.ui.switches.SwitchCheckListener;

import base.BaseViewModel;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import inrange.features.uinotificationsettings.main.NotificationSettingsViewModel;
import inrange.libraries.commonui.SwitchView;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds five switches, three click targets and the restriction group to
 * NotificationSettingsViewModel. Flag bits: 0x1 means state changed, 0x2 means the view model was
 * replaced, 0x4 means a full rebind.
 */
public final class NotificationSettingsBindingImpl extends NotificationSettingsBinding
        implements SwitchCheckListener.SwitchCheckCallback, PositionClickListener.PositionClickCallback {

    public final SwitchCheckListener afterSwitchListener;
    public final SwitchCheckListener inTimeSwitchListener;
    public final PositionClickListener afterButtonListener;
    public final SwitchCheckListener notificationsSwitchListener;
    public final SwitchCheckListener beforeSwitchListener;
    public final SwitchCheckListener huaweiSwitchListener;
    public final PositionClickListener inTimeClickListener;
    public final PositionClickListener beforeClickListener;
    /**
     * Every bit stays set until q() runs, so the binding is pending from construction.
     */
    public long pendingFlags = -1L;
    /**
     * These views are mapped by id. Each value is the view's slot in the mapBindings array, so
     * notificationsBlockedCard sits at 15.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.google.firebase.ktx.R.id.title, 12);
        VIEW_IDS.put(com.medlinks.lantedex.R.id.title_divider, 13);
        VIEW_IDS.put(com.medlinks.lantedex.R.id.scrollView, 14);
        VIEW_IDS.put(com.medlinks.lantedex.R.id.notificationsBlockedCard, 15);
        VIEW_IDS.put(com.medlinks.lantedex.R.id.info_img, 16);
        VIEW_IDS.put(com.medlinks.lantedex.R.id.info_title, 17);
        VIEW_IDS.put(com.medlinks.lantedex.R.id.info_forward, 18);
        VIEW_IDS.put(com.medlinks.lantedex.R.id.warfarin_title, 19);
        VIEW_IDS.put(com.medlinks.lantedex.R.id.before_title, 20);
        VIEW_IDS.put(com.medlinks.lantedex.R.id.before_divider, 21);
        VIEW_IDS.put(com.medlinks.lantedex.R.id.in_time_title, 22);
        VIEW_IDS.put(com.medlinks.lantedex.R.id.in_time_divider, 23);
        VIEW_IDS.put(com.medlinks.lantedex.R.id.after_title, 24);
        VIEW_IDS.put(com.medlinks.lantedex.R.id.after_divider, 25);
        VIEW_IDS.put(com.medlinks.lantedex.R.id.count_title, 26);
        VIEW_IDS.put(com.medlinks.lantedex.R.id.inr_title, 27);
        VIEW_IDS.put(com.medlinks.lantedex.R.id.inr_measure_title, 28);
    }

    public NotificationSettingsBindingImpl(DataBindingComponent co, View root) {
        // 29 slots: 0–11 come from binding tags and 12–28 from VIEW_IDS.
        this(co, root, mapBindings(co, root, 29, null, VIEW_IDS));
    }
    private NotificationSettingsBindingImpl(DataBindingComponent co, View root, Object[] args) {
        // Slots follow the layout tags, not the parameter order. For example, beforeSwitch is slot
        // 9 and beforeButton is slot 1.
        super(co, root, (SwitchView) args[9], (TextView) args[8], (MaterialButton) args[1],
                (SwitchView) args[5], (TextView) args[4], (SwitchView) args[10], (SwitchView) args[7],
                (TextView) args[6], (MaterialButton) args[3], (Group) args[2], (SwitchView) args[11],
                (MaterialCardView) args[15]);
        this.beforeSwitch.setTag(null);
        this.beforeValueText.setTag(null);
        this.beforeButton.setTag(null);
        this.inTimeSwitch.setTag(null);
        this.inTimeValueText.setTag(null);
        this.afterSwitch.setTag(null);
        this.huaweiSwitch.setTag(null);
        this.afterValueText.setTag(null);
        this.afterButton.setTag(null);
        this.restrictionGroup.setTag(null);
        // The card at slot 15 gets no setTag call because it is mapped by id, not by tag.
        this.notificationsSwitch.setTag(null);
        ((ConstraintLayout) args[0]).setTag(null);
        root.setTag(com.medlinks.lantedex.R.id.dataBinding, this);
        // Switch listeners use indexes 4–8 and click listeners use 1–3. The click indexes must
        // match the cases in onPositionClick.
        this.afterSwitchListener = new SwitchCheckListener(this, 7);
        this.inTimeSwitchListener = new SwitchCheckListener(this, 4);
        this.afterButtonListener = new PositionClickListener(this, 2);
        this.notificationsSwitchListener = new SwitchCheckListener(this, 8);
        this.beforeSwitchListener = new SwitchCheckListener(this, 6);
        this.huaweiSwitchListener = new SwitchCheckListener(this, 5);
        this.inTimeClickListener = new PositionClickListener(this, 3);
        this.beforeClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 4;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int index1, Object object, int index2) {
        // Only local field 0 is observed; any other field id returns false.
        switch (index1) {
            case 0:
                return nameviewModelState((LiveData<ReminderViewState>) object, index2);
        }
        return false;
    }
    private boolean nameviewModelState(LiveData<ReminderViewState> object, int index2) {
        // Only change id 0 sets bit 0x1; any other id is reported as not handled.
        if (index2 == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(NotificationSettingsViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            this.pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        long pendingFlagsLocal;
        ReminderViewState viewModelStateViewState;
        boolean viewModelStateViewInrMeasureEnabled = false;
        String viewModelStateViewInTimeTitle = null;
        boolean viewModelStateViewWarfarinInTimeEnabled = false;
        String viewModelStateViewAfterTitle = null;
        LiveData<ReminderViewState> viewModelState = null;
        boolean viewModelStateViewInfoEnabled = false;
        boolean viewModelStateViewWarfarinBeforeEnabled = false;
        boolean viewModelStateViewWarfarinInAfterEnabled = false;
        boolean viewModelStateViewWarfarinCountEnabled = false;
        // Flags are read and cleared under the lock, so bits set during the pass are kept for the
        // next one.
        synchronized (this) {
            pendingFlagsLocal = this.pendingFlags;
            this.pendingFlags = 0;
        }
        NotificationSettingsViewModel viewModel = this.viewModel;
        // Any of the three bits means the state LiveData is read again and every view value is
        // applied again.
        long viewModelStateViewProgress = pendingFlagsLocal & 7;
        if (viewModelStateViewProgress != 0) {
            if (viewModel != null) {
                viewModelState = viewModel.state;
            }
            // Registering again on every pass moves the observer to a replaced view model's state;
            // passing null drops it.
            updateLiveDataRegistration(0, viewModelState);
            if (viewModelState != null) {
                viewModelStateViewState = viewModelState.getValue();
            } else {
                viewModelStateViewState = null;
            }
            // A null state leaves every switch value false, both texts null and the group flag
            // false.
            if (viewModelStateViewState != null) {
                viewModelStateViewInrMeasureEnabled = viewModelStateViewState.inrMeasureEnabled;
                viewModelStateViewWarfarinInTimeEnabled = viewModelStateViewState.warfarinInTimeEnabled;
                viewModelStateViewInfoEnabled = viewModelStateViewState.infoEnabled;
                viewModelStateViewWarfarinBeforeEnabled = viewModelStateViewState.warfarinBeforeEnabled;
                viewModelStateViewWarfarinCountEnabled = viewModelStateViewState.warfarinCountEnabled;
                viewModelStateViewAfterTitle = viewModelStateViewState.afterTitle;
                viewModelStateViewWarfarinInAfterEnabled = viewModelStateViewState.warfarinInAfterEnabled;
                viewModelStateViewInTimeTitle = viewModelStateViewState.inTimeTitle;
            }
        }
        // Listeners are set only on the full-rebind pass. Data-only passes just update the checked
        // states and the texts.
        if ((pendingFlagsLocal & 4) != 0) {
            if (this.beforeSwitch instanceof SwitchView) {
                this.beforeSwitch.setOnCheckedChangeListener(this.beforeSwitchListener);
            }
            this.beforeButton.setOnClickListener(this.beforeClickListener);
            if (this.inTimeSwitch instanceof SwitchView) {
                this.inTimeSwitch.setOnCheckedChangeListener(this.inTimeSwitchListener);
            }
            AppUiUtils.setSafeClickListener(this.inTimeValueText, this.inTimeClickListener);
            if (this.afterSwitch instanceof SwitchView) {
                this.afterSwitch.setOnCheckedChangeListener(this.afterSwitchListener);
            }
            if (this.huaweiSwitch instanceof SwitchView) {
                this.huaweiSwitch.setOnCheckedChangeListener(this.huaweiSwitchListener);
            }
            AppUiUtils.setSafeClickListener(this.afterButton, this.afterButtonListener);
            if (this.notificationsSwitch instanceof SwitchView) {
                this.notificationsSwitch.setOnCheckedChangeListener(this.notificationsSwitchListener);
            }
        }
        // Checked states are pushed on every data pass, which includes setting them back to false
        // when the state is null.
        if (viewModelStateViewProgress != 0) {
            if (this.beforeSwitch instanceof SwitchView) {
                this.beforeSwitch.setChecked(viewModelStateViewWarfarinInAfterEnabled);
            }
            TextViewBindingAdapter.setText(this.beforeValueText, viewModelStateViewAfterTitle);
            if (this.inTimeSwitch instanceof SwitchView) {
                this.inTimeSwitch.setChecked(viewModelStateViewWarfarinBeforeEnabled);
            }
            if (this.afterSwitch instanceof SwitchView) {
                this.afterSwitch.setChecked(viewModelStateViewWarfarinCountEnabled);
            }
            if (this.huaweiSwitch instanceof SwitchView) {
                this.huaweiSwitch.setChecked(viewModelStateViewWarfarinInTimeEnabled);
            }
            TextViewBindingAdapter.setText(this.afterValueText, viewModelStateViewInTimeTitle);
            AppUiUtils.setVisibleIf(this.restrictionGroup, viewModelStateViewInfoEnabled);
            if (this.notificationsSwitch instanceof SwitchView) {
                this.notificationsSwitch.setChecked(viewModelStateViewInrMeasureEnabled);
            }
        }
    }

    @Override
    public final void onPositionClick(int controlIndex) {
        NotificationSettingsViewModel vmLocal2 = null;
        SettingsTarget viewModelModeMainBindingViewModel7 = null;
        BaseViewModel vmLocal5 = null;
        switch (controlIndex) {
            case 1:
                vmLocal5 = this.viewModel;
                boolean viewModelNotNull8 = vmLocal5 != null;
                // In every case, a null view model means the click is dropped.
                if (viewModelNotNull8) {
                    vmLocal5.sendEvent(SettingsTarget.GO_BACK);
                }
                break;
            case 2:
                vmLocal2 = this.viewModel;
                boolean viewModelNotNull10 = vmLocal2 != null;
                if (viewModelNotNull10) {
                    // Only mode ordinals 0, 1 and 2 map to a settings target. Any other ordinal
                    // returns without sending an event.
                    int strategyTypeIndex = PillTypeMapper.ordinalOf(vmLocal2.mode);
                    switch (strategyTypeIndex) {
                        case 0:
                            viewModelModeMainBindingViewModel7 = SettingsTarget.TO_MEIZU;
                            break;
                        case 1:
                            viewModelModeMainBindingViewModel7 = SettingsTarget.TO_HUAWEI;
                            break;
                        case 2:
                            viewModelModeMainBindingViewModel7 = SettingsTarget.TO_XIAOMI;
                            break;
                        default:
                            return;
                    }
                    // This line is reached only for a mapped ordinal, so the event sent is never
                    // null.
                    vmLocal2.sendEvent(viewModelModeMainBindingViewModel7);
                }
                break;
            case 3:
                NotificationSettingsViewModel vmLocal4 = this.viewModel;
                BaseViewModel viewModelModeMainBindingViewModel6 = vmLocal4;
                boolean viewModelNotNull9 = viewModelModeMainBindingViewModel6 != null;
                if (viewModelNotNull9) {
                    viewModelModeMainBindingViewModel6.sendEvent(SettingsTarget.TO_BEFORE_MINUTES);
                }
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((NotificationSettingsViewModel) variable);
            return true;
        }
        return false;
    }
}
