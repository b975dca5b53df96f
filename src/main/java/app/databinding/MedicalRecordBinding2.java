/*
 * Binds a medical-record screen to its view model. A LiveData of MedicalRecordState fills two text
 * views, and three buttons turn clicks into MedicalRecordNavigation events. Pending work is kept
 * as a bit mask in viewSm: bit 1 marks a new LiveData value, bit 2 a new view model and bit 4 a
 * full invalidation. setViewModel, onFieldChange and invalidateAll only set bits and ask for a
 * rebind. executeBindings later takes and clears the mask under the lock and pushes the values
 * into the views, and clicks come back through BindingClickListener to onClick with ids 1 to 3.
 */
package app.databinding;

import com.medlinks.lantedex.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dialogs.AppUiUtils;
import app.callback.BindingClickListener;
import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;
import com.valvaro.inrange.presentation.features.profile.medical_record.MedicalRecordViewModel;
import medicalrecord.MedicalRecordNavigation;
import medicalrecord.MedicalRecordState;

public final class MedicalRecordBinding2 extends MedicalRecordBinding implements BindingClickListener.ClickCallback {
    /**
     * Gives the views that only have ids slots 6 to 10 of the bindings array, after the root and
     * the tagged views in slots 0 to 5.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Each listener carries a fixed id (1, 2 or 3) that onClick switches on; they are created once
     * per binding and attached in executeBindings.
     */
    public final BindingClickListener mCallback1;
    public final BindingClickListener mCallback2;
    public final BindingClickListener mCallback3;
    /**
     * Pending-change bit mask, read and written only inside synchronized blocks; 0 means the views
     * are up to date.
     */
    public long viewSm;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(com.google.firebase.ktx.R.id.title, 6);
        viewIdMap.put(R.id.titleDivider, 7);
        viewIdMap.put(R.id.diagnosisTitle, 8);
        viewIdMap.put(R.id.diagnosisDivider, 9);
        viewIdMap.put(R.id.rangeTitle, 10);
    }

    public MedicalRecordBinding2(DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the bindings array: slot 0 is the root, 1 to 5 are the tagged views
        // passed to the superclass, and 6 to 10 come from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private MedicalRecordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1], (MaterialButton) bindings[2],
                (TextView) bindings[3], (TextView) bindings[5], (MaterialButton) bindings[4]);
        // Only a placeholder, because invalidateAll at the end of the constructor replaces it with
        // 4.
        this.viewSm = -1;
        // Clearing the tags removes the markers data binding used to find these views while
        // mapping the layout.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.thirdButton.setTag(null);
        // Lets a later binding lookup on the root view return this instance.
        root.setTag(R.id.dataBinding, this);
        this.mCallback2 = new BindingClickListener(this, 2);
        this.mCallback3 = new BindingClickListener(this, 3);
        this.mCallback1 = new BindingClickListener(this, 1);
        // Sets bit 4 so the first executeBindings both attaches the click listeners and reads the
        // state.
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
            // Assigns rather than ORs, so any earlier bits fold into one full pass; bit 4 on its
            // own passes both the & 4 and the & 7 tests in executeBindings.
            this.viewSm = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one observed: the state LiveData that executeBindings
        // registers.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelState((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelState(LiveData<MedicalRecordState> state, int fieldId) {
        // LiveData notifications arrive with field id 0; any other id leaves the mask alone and
        // returns false, so no rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Returning true after setting bit 1 tells the framework to schedule another
            // executeBindings.
            this.viewSm |= 1;
        }
        return true;
    }

    @Override // app.databinding.MedicalRecordBinding
    public final void setViewModel(MedicalRecordViewModel viewModel) {
        // Bit 2 makes the next executeBindings register the new model's state LiveData and redraw
        // both texts.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.viewSm |= 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        String subtitleTextJavaLangString;
        String stateRangeJavaLangString = null;
        synchronized (this) {
            // Reading and zeroing the mask in one synchronized step means a change that arrives
            // during binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.viewSm;
            this.viewSm = 0;
        }
        MedicalRecordViewModel viewModel = this.mViewModel;
        String titleTextAndroidStringStateDiagnosisJavaLangS = null;
        // Bits 1, 2 and 4 all need the texts refreshed; for example a LiveData change leaves mask
        // 1, and 1 & 7 = 1, so the state is read again.
        long dirtyFlags2 = dirtyFlags & 7;
        if (dirtyFlags2 != 0) {
            LiveData mutableData = viewModel != null ? viewModel.state : null;
            // Moves the slot-0 observer to the current model's LiveData, or drops it when the
            // model is null.
            updateLiveDataRegistration(0, mutableData);

            MedicalRecordState state = null;
            if (mutableData != null) {
                state = (MedicalRecordState) mutableData.getValue();
            }

            // A null model or a LiveData with no value leaves both strings null, and the texts are
            // cleared.
            if (state != null) {
                titleTextAndroidStringStateDiagnosisJavaLangS = state.diagnosis;
                stateRangeJavaLangString = state.range;
            }
            // After these two assignments stateRangeJavaLangString holds the diagnosis and
            // subtitleTextJavaLangString the range; for example diagnosis "D" and range "R" put
            // "D" in titleText and "R" in subtitleText.
            subtitleTextJavaLangString = stateRangeJavaLangString;
            stateRangeJavaLangString = titleTextAndroidStringStateDiagnosisJavaLangS;
        } else {
            subtitleTextJavaLangString = null;
        }
        // Listeners are attached only on a full invalidation; they read mViewModel at click time,
        // so a later setViewModel needs no rewiring.
        if ((dirtyFlags & 4) != 0) {
            // firstButton gets a plain listener, while the other two go through
            // AppUiUtils.setSafeClickListener.
            this.firstButton.setOnClickListener(this.mCallback1);
            AppUiUtils.setSafeClickListener(this.secondButton, this.mCallback2);
            AppUiUtils.setSafeClickListener(this.thirdButton, this.mCallback3);
        }
        if (dirtyFlags2 != 0) {
            TextViewBindingAdapter.setText(this.titleText, stateRangeJavaLangString);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextJavaLangString);
        }
    }

    @Override // callback.BindingClickListener.ClickCallback
    public final void onClick(int id) {
        // Id 1 sends GO_BACK, 2 sends GO_DIAGNOSIS and 3 sends GO_TO_RANGE, each through the view
        // model's eventSignal; with no view model, or with any other id, nothing is sent.
        MedicalRecordNavigation event;
        int viewM = 0;
        if (id != 1) {
            if (id != 2) {
                if (id == 3) {
                    MedicalRecordViewModel medicalRecordViewVar = this.mViewModel;
                    if ((medicalRecordViewVar != null ? 1 : viewM) != 0) {
                        event = MedicalRecordNavigation.GO_TO_RANGE;
                        medicalRecordViewVar.eventSignal.sendEvent(event);
                    }
                }
                return;
            }
            MedicalRecordViewModel medicalRecordViewVar2 = this.mViewModel;
            if ((medicalRecordViewVar2 != null ? 1 : viewM) != 0) {
                event = MedicalRecordNavigation.GO_TO_DIAGNOSIS;
                medicalRecordViewVar2.eventSignal.sendEvent(event);
            }
            return;
        }
        MedicalRecordViewModel medicalRecordViewVar3 = this.mViewModel;
        if ((medicalRecordViewVar3 != null ? 1 : viewM) != 0) {
            event = MedicalRecordNavigation.GO_BACK;
            medicalRecordViewVar3.eventSignal.sendEvent(event);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is handled; returning false tells the caller the id does not
        // belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((MedicalRecordViewModel) variable);
            return true;
        }
        return false;
    }
}
