/*
 * Binds the symptom-details screen to SymptomsDetailsViewModel. The isEditEnable flag of the state
 * LiveData shows or hides thirdButton, and three buttons send SymptomDetailsEvent values. Pending
 * work is a bit mask in viewSm: bit 1 for a new state value, bit 2 for a new view model and bit 4
 * for a full invalidation. Setters set bits and request a rebind, executeBindings clears the mask
 * and applies it, and clicks arrive in onClick through BindingClickListener with ids 1 to 3.
 */
package app.databinding;

import com.medlinks.lantedex.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.AppUiUtils;
import app.symptom.SymptomDetailsEvent;
import app.symptom.SymptomDetailsState;
import base.BaseViewModel;
import app.callback.BindingClickListener;
import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;
import com.valvaro.inrange.presentation.features.symptoms.details.SymptomsDetailsViewModel;

public final class SymptomsDetailsBinding2 extends SymptomsDetailsBinding implements BindingClickListener.ClickCallback {
    /**
     * The title and symptoms ids get slots 4 and 5; slot 5 is the RecyclerView handed to the
     * superclass.
     */
    public static final SparseIntArray viewIdMap;

    public final BindingClickListener mCallback1;
    public final BindingClickListener mCallback2;
    public final BindingClickListener mCallback3;
    /**
     * Pending-change bit mask, changed only inside synchronized blocks; 0 means the views are
     * current.
     */
    public long viewSm;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(com.google.firebase.ktx.R.id.title, 4);
        viewIdMap.put(R.id.symptoms, 5);
    }

    public SymptomsDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        // 6 slots: 0 is the root ConstraintLayout, 1 to 3 are the buttons, and 4 and 5 come from
        // viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private SymptomsDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1], (MaterialButton) bindings[3],
                (MaterialButton) bindings[2], (RecyclerView) bindings[5]);
        // Only a placeholder, because invalidateAll below sets it to 4.
        this.viewSm = -1;
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.thirdButton.setTag(null);
        // Lets a later binding lookup on the root view return this instance.
        root.setTag(R.id.dataBinding, this);
        this.mCallback2 = new BindingClickListener(this, 2);
        this.mCallback3 = new BindingClickListener(this, 3);
        this.mCallback1 = new BindingClickListener(this, 1);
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
            // Assigns rather than ORs; bit 4 alone triggers both listener wiring and a state read.
            this.viewSm = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the state LiveData, is the only observed field.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelState((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelState(LiveData<SymptomDetailsState> state, int fieldId) {
        // LiveData changes come with field id 0; other ids return false and request no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.viewSm |= 1;
        }
        return true;
    }

    @Override // app.databinding.SymptomsDetailsBinding
    public final void setViewModel(SymptomsDetailsViewModel viewModel) {
        // Bit 2 makes the next executeBindings register the new model's state LiveData and
        // recompute the button visibility.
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
        int thirdButtonViewVISIBLE;
        int viewSQl = 0;
        synchronized (this) {
            dirtyFlags = this.viewSm;
            this.viewSm = 0;
        }
        SymptomsDetailsViewModel viewModel = this.mViewModel;
        // Bits 1, 2 and 4 all require the state to be read; for example invalidateAll leaves 4,
        // and 4 & 7 = 4.
        long dirtyFlags2 = dirtyFlags & 7;
        if (dirtyFlags2 != 0) {
            LiveData mutableData = viewModel != null ? viewModel.state : null;
            // Moves the slot-0 observer to the current LiveData, or drops it when the model is
            // null.
            updateLiveDataRegistration(0, mutableData);

            SymptomDetailsState state = null;
            if (mutableData != null) {
                state = (SymptomDetailsState) mutableData.getValue();
            }

            boolean isValid;
            // Defaults to false, so a null model or an empty LiveData hides thirdButton.
            isValid = false;
            if (state != null) {
                isValid = state.isEditEnable;
            }

            if (dirtyFlags2 != 0) {
                if (isValid) {
                    viewSQl = 16;
                    dirtyFlags = dirtyFlags | viewSQl;
                } else {
                    viewSQl = 8;
                    dirtyFlags = dirtyFlags | viewSQl;
                }
            }

            // Example: isEditEnable true gives View.VISIBLE; false, or no state at all, gives
            // View.GONE.
            if (isValid) {
                thirdButtonViewVISIBLE = View.VISIBLE;
            } else {
                thirdButtonViewVISIBLE = View.GONE;
            }
        } else {
            // Placeholder only; the block that would apply it is skipped when none of bits 1, 2 or
            // 4 is set.
            thirdButtonViewVISIBLE = 0;
        }
        // Attached once, on a full invalidation: firstButton gets callback 1 directly,
        // secondButton gets callback 3 and thirdButton gets callback 2 through
        // setSafeClickListener.
        if ((dirtyFlags & 4) != 0) {
            this.firstButton.setOnClickListener(this.mCallback1);
            AppUiUtils.setSafeClickListener(this.secondButton, this.mCallback3);
            AppUiUtils.setSafeClickListener(this.thirdButton, this.mCallback2);
        }
        if ((dirtyFlags & 7) != 0) {
            // Only thirdButton's visibility depends on state; its listener stays attached whether
            // it is shown or not.
            this.thirdButton.setVisibility(thirdButtonViewVISIBLE);
        }
    }

    @Override // callback.BindingClickListener.ClickCallback
    public final void onClick(int id) {
        // Id 1 sends Dismiss, 2 sends a DateSelected built from the view model's date, and 3 sends
        // Confirm; a null view model or any other id sends nothing.
        BaseViewModel baseViewModel = null;
        SymptomDetailsEvent argItem;
        if (id != 1) {
            if (id != 2) {
                if (id == 3) {
                    SymptomsDetailsViewModel symptomsDetailsVariable = this.mViewModel;
                    if ((symptomsDetailsVariable != null ? 1 : 0) != 0) {
                        argItem = SymptomDetailsEvent.Confirm.INSTANCE;
                        symptomsDetailsVariable.sendEvent(argItem);
                    }
                    return;
                }
                return;
            }
            SymptomsDetailsViewModel symptomsDetailsVariable2 = this.mViewModel;
            if ((symptomsDetailsVariable2 != null ? 1 : 0) != 0) {
                // The date is read when the click happens, so the event carries whatever the model
                // holds at that moment.
                argItem = new SymptomDetailsEvent.DateSelected(symptomsDetailsVariable2.date);
                symptomsDetailsVariable2.sendEvent(argItem);
            }
            return;
        }
        // Held as BaseViewModel, so Dismiss goes through the base type's sendEvent.
        baseViewModel = this.mViewModel;
        if ((baseViewModel != null ? 1 : 0) != 0) {
            argItem = SymptomDetailsEvent.Dismiss.INSTANCE;
            baseViewModel.sendEvent(argItem);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is handled; false tells the caller the variable is not part of this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((SymptomsDetailsViewModel) variable);
            return true;
        }
        return false;
    }
}
