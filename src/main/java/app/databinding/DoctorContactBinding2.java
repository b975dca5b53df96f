/*
 * Binds the doctor-contact layout to a DoctorContactViewModel. Both setViewModel and a change in
 * its uiState LiveData set a bit in mDirtyFlags and request a rebind. executeBindings then reads
 * the current DoctorContactState and writes its date, INR value, warning text, title and symptoms
 * into the views, with visibility to match. The four buttons get BindingClickListener callbacks
 * numbered 1 to 4. Each click comes back through onClick, which posts a DoctorContactAction to the
 * view model's stateLiveData.
 */
package app.databinding;

import com.medlinks.lantedex.BR;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;
import com.valvaro.inrange.presentation.features.doctor_contact.DoctorContactViewModel;

import app.doctor.contact.DoctorContactAction;
import app.doctor.contact.DoctorContactState;
import app.dialogs.AppUiUtils;
import app.callback.BindingClickListener;
import org.threeten.bp.LocalDate;

public final class DoctorContactBinding2 extends DoctorContactBinding implements BindingClickListener.ClickCallback {

    /**
     * Maps four id-only views to slots 13–16 of the array that mapBindings fills. They are located
     * but never passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Click adapters created once in the constructor. The number each one carries is the case that
     * onClick switches on.
     */
    public final BindingClickListener mCallback1;
    public final BindingClickListener mCallback2;
    public final BindingClickListener mCallback3;
    public final BindingClickListener mCallback4;
    /**
     * Bit 1 means uiState changed, bit 2 means a new view model was set, and bit 4 means a full
     * rebind. Outside the constructor it is only read and written inside synchronized (this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainContainer, 13);
        sViewsWithIds.put(R.id.recommendTitle, 14);
        sViewsWithIds.put(R.id.measureInrTitle, 15);
        sViewsWithIds.put(R.id.changeWarfarinTitle, 16);
    }

    public DoctorContactBinding2(DataBindingComponent bindingComponent, View root) {
        // The array has 17 slots: tagged views 0–12 plus the id-only views 13–16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private DoctorContactBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[11], (MaterialButton) bindings[1], (MaterialButton) bindings[12], (MaterialButton) bindings[4], (TextView) bindings[6], (View) bindings[7], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[10], (TextView) bindings[8], (TextView) bindings[9]);
        this.mDirtyFlags = -1;
        // mapBindings found these views by their layout tags, so the tags are cleared once the
        // references are held.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.nameLabel.setTag(null);
        this.divider.setTag(null);
        this.phoneLabel.setTag(null);
        this.emailLabel.setTag(null);
        this.addressLabel.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.separator.setTag(null);
        this.statusLabel.setTag(null);
        this.noteLabel.setTag(null);
        // Lets code that holds only the root view retrieve this binding through the dataBinding
        // tag.
        root.setTag(R.id.dataBinding, this);
        this.mCallback4 = new BindingClickListener(this, 4);
        this.mCallback2 = new BindingClickListener(this, 2);
        this.mCallback3 = new BindingClickListener(this, 3);
        this.mCallback1 = new BindingClickListener(this, 1);
        // Replaces the -1 with the full-rebind bit 4 and schedules the first pass, which attaches
        // the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared in one locked step. A change that arrives while bindings
        // run sets a fresh bit for the next pass.
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DoctorContactViewModel doctorContactViewModel = this.viewModel;
        int symptomsVisibility = 0;
        String str = null;
        // Any of bits 1, 2 or 4 forces a recompute. For example, after setViewModel only bit 2 is
        // set, 2 & 7 = 2, so this block runs.
        long stateDirty = j & 7;
        String date;
        String title;
        String symptoms;
        String inrValue;
        boolean noInrValue;
        boolean hasSymptoms;
        int dateVisibility;
        int inrVisibility;
        if (stateDirty != 0) {
            LiveData liveData;
            if (doctorContactViewModel != null) {
                liveData = doctorContactViewModel.uiState;
            } else {
                liveData = null;
            }
            // Registers on each state pass, so after a model swap the current model's uiState is
            // the one observed under local field 0.
            updateLiveDataRegistration(0, liveData);
            DoctorContactState doctorContactState = liveData != null ? (DoctorContactState) liveData.getValue() : null;
            boolean isMoreThanTarget;
            if (doctorContactState != null) {
                title = doctorContactState.title;
                date = doctorContactState.date;
                str = doctorContactState.inrValue;
                symptoms = doctorContactState.symptoms;
                isMoreThanTarget = doctorContactState.isMoreThanTarget;
            } else {
                date = null;
                title = null;
                symptoms = null;
                isMoreThanTarget = false;
            }
            if (stateDirty != 0) {
                // These branch bits lie above the low three, so later tests of j & 7 and j & 4
                // give the same result.
                j |= isMoreThanTarget ? 256 : 128;
            }
            boolean noDate = date == null;
            noInrValue = str == null;
            hasSymptoms = symptoms != null;
            Resources resources;
            int messageId;
            if (isMoreThanTarget) {
                resources = this.emailLabel.getResources();
                messageId = R.string.inr_is_much_higher_than_normal;
            } else {
                resources = this.emailLabel.getResources();
                messageId = R.string.inr_is_much_lower_than_normal;
            }
            String string = resources.getString(messageId);
            if ((j & 7) != 0) {
                j |= noDate ? 16 : 8;
            }
            if ((j & 7) != 0) {
                j = noInrValue ? j | 1024 | 4096 : j | 512 | 2048;
            }
            if ((j & 7) != 0) {
                j |= hasSymptoms ? 64 : 32;
            }
            // 8 is View.GONE and 0 is View.VISIBLE. A null field hides its views.
            dateVisibility = noDate ? 8 : 0;
            inrVisibility = noInrValue ? 8 : 0;
            symptomsVisibility = hasSymptoms ? 0 : 8;
            // Until here str held the INR value. It moves to inrValue, and str is reused for the
            // warning text bound to emailLabel.
            inrValue = str;
            str = string;
        } else {
            inrValue = null;
            date = null;
            title = null;
            symptoms = null;
            dateVisibility = 0;
            hasSymptoms = false;
            inrVisibility = 0;
            noInrValue = false;
        }
        long flagsDirty = j & 7;
        int dividerVisibility;
        // Example: a null inrValue with symptoms "dizziness" gives hideDivider true and GONE. A
        // non-null inrValue forces false.
        if (flagsDirty != 0) {
            // The divider is hidden only when there is no INR value but there are symptoms
            boolean hideDivider = hasSymptoms;
            if (!noInrValue) {
                hideDivider = false;
            }
            if (flagsDirty != 0) {
                j |= hideDivider ? 16384 : 8192;
            }
            dividerVisibility = hideDivider ? 8 : 0;
        } else {
            dividerVisibility = 0;
        }
        // Listeners do not depend on the state, so they are attached only on a full rebind (bit
        // 4).
        if ((4 & j) != 0) {
            // Pairing: firstButton goes to 3 (OpenSchedule), secondButton to 1 (Close),
            // thirdButton to 4 (OpenInrAdd) and fourthButton to 2 (GoToHistoryDetails).
            AppUiUtils.setSafeClickListener(this.firstButton, this.mCallback3);
            AppUiUtils.setSafeClickListener(this.secondButton, this.mCallback1);
            AppUiUtils.setSafeClickListener(this.thirdButton, this.mCallback4);
            AppUiUtils.setSafeClickListener(this.fourthButton, this.mCallback2);
        }
        if ((j & 7) != 0) {
            // The history-details button shares inrVisibility, so it is hidden whenever the INR
            // value is null.
            this.fourthButton.setVisibility(inrVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, date);
            this.nameLabel.setVisibility(dateVisibility);
            this.divider.setVisibility(dividerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneLabel, inrValue);
            this.phoneLabel.setVisibility(inrVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailLabel, str);
            this.emailLabel.setVisibility(inrVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLabel, title);
            this.separator.setVisibility(symptomsVisibility);
            this.statusLabel.setVisibility(symptomsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteLabel, symptoms);
            this.noteLabel.setVisibility(symptomsVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeViewModelUiState((LiveData) obj, i2);
    }

    private boolean onChangeViewModelUiState(LiveData<DoctorContactState> liveData, int i) {
        // Change id 0 sets bit 1 and returns true, so the base class schedules a rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(DoctorContactViewModel doctorContactViewModel) {
        this.viewModel = doctorContactViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void onClick(int i) {
        switch (i) {
            case 1:
                DoctorContactViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.stateLiveData.setValue(DoctorContactAction.Close.instance);
                    return;
                }
                return;
            case 2:
                DoctorContactViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    LocalDate date = viewModel2.measureDate;
                    // Without a measurement date there is nothing to open, so the click is
                    // dropped.
                    if (date != null) {
                        DoctorContactAction.GoToHistoryDetails goToHistoryDetails = new DoctorContactAction.GoToHistoryDetails(date);
                        viewModel2.stateLiveData.setValue(goToHistoryDetails);
                    }
                    return;
                }
                return;
            case 3:
                DoctorContactViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.stateLiveData.setValue(DoctorContactAction.OpenSchedule.instance);
                    return;
                }
                return;
            case 4:
                DoctorContactViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.stateLiveData.setValue(DoctorContactAction.OpenInrAdd.instance);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((DoctorContactViewModel) variable);
            return true;
        }
        return false;
    }
}
