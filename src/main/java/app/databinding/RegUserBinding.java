/*
 * Data binding for the user registration screen that renders RegUserState from the view model's
 * stateLiveData into inputs, a date field, two gender choices, error texts and a separator, and
 * turns three clicks into view model updates. Dirty bit 1 marks a state emission, bit 2 a new view
 * model and bit 4 a full invalidation. executeBindings snapshots and clears them, re-registers the
 * LiveData, derives visibility, colors and stroke backgrounds, and attaches listeners only on a
 * full pass. onClick posts a date-picker event or saves a gender and publishes an updated state.
 */
package app.databinding;

import com.medlinks.lantedex.BR;
import android.os.Build;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;
import com.valvaro.inrange.presentation.features.authorization.user.RegUserViewModel;

import org.threeten.bp.LocalDate;

import java.util.Objects;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.BindingClickListener;
import app.dialogs.AppUiUtils;
import app.register.state.RegUserState;
import app.register.state.RegisterEvent;
import app.bluetooth2.ConnectionUtils;
import app.view.ViewHelpers;

public final class RegUserBinding extends RegUserBindingBase implements BindingClickListener.ClickCallback {
    /**
     * View IDs without binding expressions, mapped to slots 11–22 of the 23-slot array from
     * mapBindings.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Lives in this class rather than the base class; its background color is chosen on each pass
     * from the gender state.
     */
    public final View mainSeparator;
    public final BindingClickListener callbackThree;
    public final BindingClickListener callbackTwo;
    public final BindingClickListener callbackOne;
    /**
     * Starts fully set so the binding is pending until its first pass; invalidateAll in the
     * constructor narrows it to bit 4.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.firstStep, 11);
        viewIdToIndex.put(R.id.secondStep, 12);
        viewIdToIndex.put(R.id.thirdStep, 13);
        viewIdToIndex.put(R.id.fourthStep, 14);
        viewIdToIndex.put(R.id.fifthStep, 15);
        viewIdToIndex.put(R.id.mainContainer, 16);
        viewIdToIndex.put(R.id.inrAddTitle, 17);
        viewIdToIndex.put(R.id.nameSubtitle, 18);
        viewIdToIndex.put(R.id.surnameSubtitle, 19);
        viewIdToIndex.put(R.id.birthDateSubtitle, 20);
        viewIdToIndex.put(R.id.genderSubtitle, 21);
        viewIdToIndex.put(R.id.nextBtn, 22);
    }

    public RegUserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIdToIndex));
    }

    private RegUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match the parameter it is cast to; slot 0 (the root layout) and
        // slot 8 (the separator) are handled after this call.
        super(bindingComponent, root, (TextView) bindings[6], (TextView) bindings[5], (EditText) bindings[1], (EditText) bindings[3], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[18], (MaterialButton) bindings[22], (TextView) bindings[4], (TextView) bindings[19]);
        this.headerTitle.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.nameInput.setTag((Object) null);
        this.surnameInput.setTag((Object) null);
        this.nameSubtitle.setTag((Object) null);
        this.surnameSubtitle.setTag((Object) null);
        this.birthDateSubtitle.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        View separator = (View) bindings[8];
        this.mainSeparator = separator;
        separator.setTag((Object) null);
        this.genderSubtitle.setTag((Object) null);
        this.errorText.setTag((Object) null);
        // Storing this binding under R.id.dataBinding on the root lets the framework return this
        // instance for the view.
        root.setTag(R.id.dataBinding, this);
        // Listener ids do not follow the field names: callbackThree sends id 2 and callbackTwo
        // sends id 3. Since executeBindings attaches callbackTwo to surnameSubtitle and
        // callbackThree to birthDateSubtitle, a tap on surnameSubtitle stores gender TRUE and a
        // tap on birthDateSubtitle stores FALSE.
        this.callbackThree = new BindingClickListener(this, 2);
        this.callbackTwo = new BindingClickListener(this, 3);
        this.callbackOne = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = true;
            if (this.dirtyFlags == 0L) {
                pending = false;
            }
            return pending;
        }
    }

    @Override
    public final void setViewModel(RegUserViewModel Variable) {
        this.viewModel = Variable;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelStateLiveData((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelStateLiveData(LiveData<RegUserState> liveData, int fieldId) {
        // Field id 0 is a value change; setting bit 1 and returning true makes the framework
        // schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Read and cleared under the writers' lock, so a concurrent change sets new bits for
        // another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RegUserViewModel viewModel = this.viewModel;
        long stateDirty = flags & 7L;
        boolean dateEmpty;
        boolean nameSelected;
        String date;
        Boolean gender;
        boolean surnameSelected;
        boolean genderEmpty;
        boolean nameEmpty;
        int headerVisibility;
        int dateTextColor;
        boolean genderSet;
        boolean hasSurnameError;
        int genderErrorVisibility;
        String surnameError;
        int surnameErrorVisibility;
        int nameErrorVisibility;
        if (stateDirty != 0L) {
            LiveData<?> stateLiveData;
            if (viewModel != null) {
                stateLiveData = viewModel.stateLiveData;
            } else {
                stateLiveData = null;
            }
            // Re-registering on each dirty pass moves the observer to the current model's
            // LiveData, or removes it when the model is null.
            updateLiveDataRegistration(0, stateLiveData);
            RegUserState val;
            if (stateLiveData != null) {
                val = (RegUserState) stateLiveData.getValue();
            } else {
                val = null;
            }
            boolean dateSet;
            if (val != null) {
                dateEmpty = val.dateEmpty;
                dateSet = val.dateSet;
                nameSelected = val.nameSelected;
                date = val.date;
                gender = val.gender;
                surnameError = val.surnameError;
                surnameSelected = val.surnameSelected;
                genderEmpty = val.genderEmpty;
                nameEmpty = val.nameEmpty;
            } else {
                nameEmpty = false;
                genderEmpty = false;
                dateEmpty = false;
                dateSet = false;
                surnameError = null;
                surnameSelected = false;
                gender = null;
                date = null;
                nameSelected = false;
            }
            if (stateDirty != 0L) {
                flags |= dateEmpty ? 64L : 32L;
            }
            if ((flags & 7L) != 0L) {
                flags |= dateSet ? 1024L : 512L;
            }
            if ((flags & 7L) != 0L) {
                flags |= genderEmpty ? 16384L : 8192L;
            }
            if ((flags & 7L) != 0L) {
                flags |= nameEmpty ? 16L : 8L;
            }
            // Visibility values are 0 for VISIBLE and 8 for GONE; e.g. dateEmpty true shows
            // headerTitle, false hides it.
            headerVisibility = dateEmpty ? 0 : 8;
            if (dateSet) {
                // Context.getColor exists from API 23; older devices fall back to
                // Resources.getColor.
                if (Build.VERSION.SDK_INT >= 23) {
                    dateTextColor = this.subtitleText.getContext().getColor(R.color.black);
                } else {
                    dateTextColor = this.subtitleText.getResources().getColor(R.color.black);
                }
            } else if (Build.VERSION.SDK_INT >= 23) {
                dateTextColor = this.subtitleText.getContext().getColor(R.color.gray_dark);
            } else {
                dateTextColor = this.subtitleText.getResources().getColor(R.color.gray_dark);
            }
            genderSet = gender != null;
            hasSurnameError = surnameError != null;
            genderErrorVisibility = genderEmpty ? 0 : 8;
            nameErrorVisibility = nameEmpty ? 0 : 8;
            if ((flags & 7L) != 0L) {
                flags |= genderSet ? 0x1000L : 0x800L;
            }
            if ((flags & 7L) != 0L) {
                flags |= hasSurnameError ? 256L : 128L;
            }
            surnameErrorVisibility = hasSurnameError ? 0 : 8;
        } else {
            nameEmpty = false;
            genderEmpty = false;
            dateTextColor = 0;
            genderSet = false;
            hasSurnameError = false;
            dateEmpty = false;
            genderErrorVisibility = 0;
            nameErrorVisibility = 0;
            surnameSelected = false;
            gender = null;
            date = null;
            nameSelected = false;
            headerVisibility = 0;
            surnameError = null;
            surnameErrorVisibility = 0;
        }
        // Bit 0x1000 is set above only when gender is non-null, so this unboxes a real value;
        // otherwise the result stays false.
        boolean genderIsFalse = (flags & 0x1000L) != 0L ? !ViewDataBinding.safeUnbox(gender) : false;
        long bindingDirty = 7L & flags;
        // Example: gender FALSE gives secondGenderSelected true, gender TRUE gives false, and a
        // null gender gives false because genderSet is false.
        boolean secondGenderSelected = (bindingDirty != 0L && genderSet) ? genderIsFalse : false;
        if (bindingDirty != 0L) {
            this.headerTitle.setVisibility(headerVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, date);
            this.subtitleText.setTextColor(dateTextColor);
            // Each stroke call takes a selection value and an error value: null with dateEmpty for
            // the date, nameSelected with nameEmpty, and surnameSelected with whether a surname
            // error message exists.
            ConnectionUtils.applyStrokeBackground(this.subtitleText, null, dateEmpty);
            ConnectionUtils.applyStrokeBackground(this.nameInput, nameSelected, nameEmpty);
            ConnectionUtils.applyStrokeBackground(this.surnameInput, surnameSelected, hasSurnameError);
            this.nameSubtitle.setVisibility(genderErrorVisibility);
            // Both gender views take genderEmpty as their error; the end view receives the
            // nullable gender itself, while the start view receives the derived
            // secondGenderSelected flag.
            ViewHelpers.applyStrokeEnd(this.surnameSubtitle, gender, genderEmpty);
            ViewHelpers.applyStrokeStart(this.birthDateSubtitle, secondGenderSelected, genderEmpty);
            // separator color: error first, then a chosen gender, else the default
            View view = this.mainSeparator;
            Boolean selected = genderSet;
            Boolean error = genderEmpty;
            Boolean expected = Boolean.TRUE;
            int colorAttr = Objects.equals(error, expected) ? R.attr.dangerColor
                    : Objects.equals(selected, expected) ? R.attr.colorPrimary
                    : R.attr.colorSecondary;
            // resolveAttribute with true follows references to the theme's final value, whose data
            // field is then used directly as the background color.
            TypedValue value = new TypedValue();
            view.getContext().getTheme().resolveAttribute(colorAttr, value, true);
            view.setBackgroundColor(value.data);
            this.genderSubtitle.setVisibility(nameErrorVisibility);
            TextViewBindingAdapter.setText(this.errorText, surnameError);
            this.errorText.setVisibility(surnameErrorVisibility);
        }
        // Listeners are attached only on a full invalidation (bit 4); the date field goes through
        // AppUiUtils.setSafeClickListener, the two gender views through plain setOnClickListener.
        if ((4L & flags) != 0L) {
            AppUiUtils.setSafeClickListener(this.subtitleText, this.callbackOne);
            this.surnameSubtitle.setOnClickListener(this.callbackTwo);
            this.birthDateSubtitle.setOnClickListener(this.callbackThree);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        if (sourceId == 1) {
            RegUserViewModel model = this.viewModel;
            if (model != null) {
                // SavedStateHandle.get returns null for a key that was never stored, so the picker
                // event may carry no date.
                LocalDate date = (LocalDate) model.savedStateHandle.get("EDIT_DATE");
                RegisterEvent.ShowDatePicker event = new RegisterEvent.ShowDatePicker(date);
                // setValue must run on the main thread, which click handling satisfies.
                model.events.setValue(event);
            }
        } else if (sourceId == 2) {
            RegUserViewModel model = this.viewModel;
            if (model != null) {
                RegUserState state = (RegUserState) model.stateLiveData.getValue();
                // While the state has no value yet, the click neither saves nor publishes
                // anything.
                if (state != null) {
                    Boolean gender = Boolean.FALSE;
                    // The choice is saved under EDIT_GENDER before a copy of the current state
                    // carrying the new gender is posted to mutableState.
                    model.savedStateHandle.set("EDIT_GENDER", gender);
                    model.mutableState.setValue(RegUserState.copy(state, null, null, false, false, false, null, null, false, false, gender, false, 511));
                }
            }
        } else if (sourceId == 3) {
            RegUserViewModel model = this.viewModel;
            if (model != null) {
                RegUserState state = (RegUserState) model.stateLiveData.getValue();
                if (state != null) {
                    Boolean gender = Boolean.TRUE;
                    model.savedStateHandle.set("EDIT_GENDER", gender);
                    model.mutableState.setValue(RegUserState.copy(state, null, null, false, false, false, null, null, false, false, gender, false, 511));
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((RegUserViewModel) variable);
            return true;
        }
        return false;
    }
}
