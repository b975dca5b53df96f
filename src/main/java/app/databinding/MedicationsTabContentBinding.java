/*
 * Binds the medications tab to MedicationsTabViewModel. The medicationsState LiveData decides
 * whether the warfarin and pill-count texts or the title are shown, picks the subtitle string and
 * chooses the view the schedule button is anchored to. Three buttons send
 * MedicationsTabDestination events. viewSm holds pending changes: bit 1 for a new state value, bit
 * 2 for a new view model and bit 4 for a full invalidation. setViewModel, onFieldChange and
 * invalidateAll set bits and request a rebind, then executeBindings swaps the mask to 0 and
 * updates the views, while clicks reach onClick through BindingClickListener with ids 1 to 3.
 */
package app.databinding;

import com.medlinks.lantedex.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dialogs.AppUiUtils;
import app.dialogs.AppUtils;
import app.callback.BindingClickListener;
import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;
import com.valvaro.inrange.presentation.features.main.medications.MedicationsTabViewModel;
import medications.MedicationsTabDestination;
import medications.MedicationsTabState;

public final class MedicationsTabContentBinding extends MedicationsTabBinding implements BindingClickListener.ClickCallback {
    /**
     * Gives the eight views that only have ids slots 8 to 15, after the root and the seven tagged
     * views.
     */
    public static final SparseIntArray viewIdMap;

    public final BindingClickListener mCallback1;
    public final BindingClickListener mCallback2;
    public final BindingClickListener mCallback3;
    /**
     * Pending-change bit mask, touched only inside synchronized blocks; 0 means nothing is left to
     * rebind.
     */
    public long viewSm;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.topBg, 8);
        viewIdMap.put(com.google.firebase.ktx.R.id.title, 9);
        viewIdMap.put(R.id.warfarinTitle, 10);
        viewIdMap.put(R.id.topBgMargin, 11);
        viewIdMap.put(R.id.bottomBg, 12);
        viewIdMap.put(R.id.compatibilityImg, 13);
        viewIdMap.put(R.id.compatibilityTitle, 14);
        viewIdMap.put(R.id.compatibilityText, 15);
    }

    public MedicationsTabContentBinding(DataBindingComponent bindingComponent, View root) {
        // 16 slots: 0 is the ScrollView root, 1 to 7 are the tagged views passed to the
        // superclass, and 8 to 15 are the ids from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }

    private MedicationsTabContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[7], (TextView) bindings[5], (TextView) bindings[3],
                (TextView) bindings[4], (MaterialButton) bindings[1], (TextView) bindings[2], (MaterialButton) bindings[6]);
        // Only a placeholder, because invalidateAll below replaces it.
        this.viewSm = -1;
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.warfarinText.setTag(null);
        this.pillCountText.setTag(null);
        this.scheduleButton.setTag(null);
        this.subtitleText.setTag(null);
        this.compatibilityButton.setTag(null);
        // Lets a later binding lookup on the root view return this instance.
        root.setTag(R.id.dataBinding, this);
        this.mCallback2 = new BindingClickListener(this, 2);
        this.mCallback3 = new BindingClickListener(this, 3);
        this.mCallback1 = new BindingClickListener(this, 1);
        // Sets bit 4 so the first pass wires the listeners and reads the state.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.viewSm != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; 4 alone is enough for executeBindings to wire the
            // listeners and read the state again.
            this.viewSm = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the medicationsState LiveData, is the only observed field.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelMedicationsState((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelMedicationsState(LiveData<MedicationsTabState> state, int fieldId) {
        // LiveData notifications use field id 0; other ids leave the mask unchanged and return
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.viewSm |= 1;
        }
        return true;
    }

    @Override // app.databinding.MedicationsTabBinding
    public final void setViewModel(MedicationsTabViewModel viewModel) {
        // Bit 2 makes the next executeBindings register slot 0 on the new model's
        // medicationsState.
        this.viewModel = viewModel;
        synchronized (this) {
            this.viewSm |= 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        int titleTextVISIBLE = 0;
        String medicationsStateWarfarinTextJavaLangString = null;
        String medicationsstatePillCountTextJavaLangString;
        int pillCountTextVISIBLE;
        String subtitleTextAndroidString;
        int scheduleButtonConstraintId;
        synchronized (this) {
            dirtyFlags = this.viewSm;
            this.viewSm = 0;
        }
        MedicationsTabViewModel viewModel = this.viewModel;
        // Any of bits 1, 2 or 4 means the state must be read again; for example setViewModel alone
        // leaves mask 2, and 2 & 7 = 2.
        long dirtyFlags2 = dirtyFlags & 7;
        if (dirtyFlags2 != 0) {
            LiveData mutableData = viewModel != null ? viewModel.medicationsState : null;
            // Moves the observer to the current LiveData, or removes it when the model is null.
            updateLiveDataRegistration(0, mutableData);

            MedicationsTabState state = null;
            if (mutableData != null) {
                state = (MedicationsTabState) mutableData.getValue();
            }

            if (state != null) {
                medicationsStateWarfarinTextJavaLangString = state.warfarinText;
                medicationsstatePillCountTextJavaLangString = state.pillCountText;
            } else {
                medicationsstatePillCountTextJavaLangString = null;
            }
            // The flag is 1 when warfarinText is null, which includes the case of no state at all,
            // and 0 otherwise; every choice below branches on it.
            int mediCationsStateWarfarinTextJavaLangStringA = 1;
            if ((medicationsStateWarfarinTextJavaLangString == null) ^ true) {
                mediCationsStateWarfarinTextJavaLangStringA = 0;
            }
            if (dirtyFlags2 != 0) {
                if (mediCationsStateWarfarinTextJavaLangStringA != 0) {
                    dirtyFlags = dirtyFlags | 16;
                    dirtyFlags |= 64;
                    dirtyFlags |= 256;
                    dirtyFlags = dirtyFlags | 1024;
                } else {
                    dirtyFlags = dirtyFlags | 8;
                    dirtyFlags |= 32;
                    dirtyFlags |= 128;
                    dirtyFlags |= 512;
                }
            }
            // With no warfarin text, both warfarinText and pillCountText are hidden; with text,
            // both are shown.
            if (mediCationsStateWarfarinTextJavaLangStringA != 0) {
                pillCountTextVISIBLE = View.GONE;
            } else {
                pillCountTextVISIBLE = View.VISIBLE;
            }
            // titleText does the opposite: it keeps View.VISIBLE (0, its starting value) only when
            // there is no warfarin text.
            if (mediCationsStateWarfarinTextJavaLangStringA == 0) {
                titleTextVISIBLE = View.GONE;
            }
            // Example: warfarinText "5 mg" gives flag 0, so titleText is gone, both texts are
            // visible, the subtitle uses R.string.remained and the schedule button targets
            // R.id.pillCount; a null warfarinText gives R.string.amount_of_warfarin and
            // R.id.emptyPillsTitle.
            subtitleTextAndroidString = this.subtitleText.getResources().getString(
                    mediCationsStateWarfarinTextJavaLangStringA != 0 ? R.string.amount_of_warfarin : R.string.remained);
            scheduleButtonConstraintId = mediCationsStateWarfarinTextJavaLangStringA != 0 ? R.id.emptyPillsTitle : R.id.pillCount;
        } else {
            // Placeholders only; with none of bits 1, 2 or 4 set, the block that would apply them
            // is skipped.
            medicationsstatePillCountTextJavaLangString = null;
            subtitleTextAndroidString = null;
            scheduleButtonConstraintId = 0;
            pillCountTextVISIBLE = 0;
        }
        // Listeners are wired only on a full invalidation; they read the view model at click time,
        // so swapping models needs no rewiring.
        if ((dirtyFlags & 4) != 0) {
            AppUiUtils.setSafeClickListener(this.backButton, this.mCallback3);
            AppUiUtils.setSafeClickListener(this.scheduleButton, this.mCallback1);
            AppUiUtils.setSafeClickListener(this.compatibilityButton, this.mCallback2);
        }
        // Applies every state-driven value together; warfarinText and pillCountText share one
        // visibility value, so they always appear or disappear as a pair.
        if ((dirtyFlags & 7) != 0) {
            this.titleText.setVisibility(titleTextVISIBLE);
            TextViewBindingAdapter.setText(this.warfarinText, medicationsStateWarfarinTextJavaLangString);
            this.warfarinText.setVisibility(pillCountTextVISIBLE);
            TextViewBindingAdapter.setText(this.pillCountText, medicationsstatePillCountTextJavaLangString);
            this.pillCountText.setVisibility(pillCountTextVISIBLE);
            // Passes the id chosen above, emptyPillsTitle or pillCount, to
            // AppUtils.setBottomConstraint for the schedule button.
            AppUtils.setBottomConstraint(this.scheduleButton, scheduleButtonConstraintId);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextAndroidString);
        }
    }

    @Override // callback.BindingClickListener.ClickCallback
    public final void onClick(int id) {
        // Id 1 sends TO_WARFARIN_COUNT, 2 sends TO_SCHEDULE and 3 sends TO_COMPATIBILITY through
        // sendEvent; without a view model, or with any other id, the click does nothing.
        MedicationsTabDestination medicationsTabDestination;
        int viewM = 0;
        if (id != 1) {
            if (id != 2) {
                if (id == 3) {
                    MedicationsTabViewModel medicationsTabViewVar = this.viewModel;
                    if ((medicationsTabViewVar != null ? 1 : viewM) != 0) {
                        medicationsTabDestination = MedicationsTabDestination.TO_COMPATIBILITY;
                        medicationsTabViewVar.sendEvent(medicationsTabDestination);
                    }
                }
                return;
            }
            MedicationsTabViewModel medicationsTabViewVar2 = this.viewModel;
            if ((medicationsTabViewVar2 != null ? 1 : viewM) != 0) {
                medicationsTabDestination = MedicationsTabDestination.TO_SCHEDULE;
                medicationsTabViewVar2.sendEvent(medicationsTabDestination);
            }
            return;
        }
        MedicationsTabViewModel medicationsTabViewVar3 = this.viewModel;
        if ((medicationsTabViewVar3 != null ? 1 : viewM) != 0) {
            medicationsTabDestination = MedicationsTabDestination.TO_WARFARIN_COUNT;
            medicationsTabViewVar3.sendEvent(medicationsTabDestination);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is handled; false tells the caller the variable is unknown to this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((MedicationsTabViewModel) variable);
            return true;
        }
        return false;
    }
}
