/*
 * Binds the user profile edit screen to a UserViewModel. executeBindings observes the view model's
 * state LiveData and copies into the views the enabled and error flags of the name fields, the
 * date, email, phone and gender selection, hiding the email, phone and error rows when their
 * values are absent. Clicks arrive through six BindingClickListener instances that call onClick
 * with ids 1 to 6. Each id becomes a view model event or a saved-state edit, and id 6 runs
 * validation and then a save launched in the view model scope. Edits are kept in the view model's
 * savedState under EDIT_ keys and take precedence over the loaded state when saving.
 */
package app.databinding;

import com.medlinks.lantedex.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.dialogs.AppUiUtils;
import app.domain.interactor.Interactor;
import app.domain.interactor2.SaveUser;
import app.ui.profile.SaveClickErrorHandler;
import app.view.ViewHelpers;

import app.callback.BindingClickListener;
import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;
import com.valvaro.inrange.presentation.features.profile.user.UserViewModel;

import kotlinx.coroutines.flow.FlowKt;

import inputs.EditTextAdapters;

import kotlin.text.StringsKt;
import strings.StringMatchers;

import r9.InrAddResultUiEvent;
import r9.UserState;

import androidx.lifecycle.ViewModelKt;

import org.threeten.bp.LocalDate;
import app.datetime.DateTimeUtils;

public final class EditUserBindingImpl extends EditUserBinding implements BindingClickListener.Listener {

    /**
     * Maps views that have ids but no binding expression to their array index; mapBindings places
     * them at indexes 18 to 27.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 means the state LiveData changed, 2 means the view model was replaced, and 4
     * is full invalidation, which also reattaches the click listeners.
     */
    public long mDirtyFlags;
    /**
     * Each listener forwards a click to onClick with its own id; executeBindings pairs each one
     * with its view.
     */
    public final BindingClickListener callback2;
    public final BindingClickListener callback5;
    public final BindingClickListener callback3;
    public final BindingClickListener callback6;
    public final BindingClickListener callback4;
    public final BindingClickListener callback1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.google.firebase.ktx.R.id.title, 18);
        sViewsWithIds.put(R.id.exitBtn, 19);
        sViewsWithIds.put(R.id.titleDivider, 20);
        sViewsWithIds.put(R.id.container, 21);
        sViewsWithIds.put(R.id.nameSubtitle, 22);
        sViewsWithIds.put(R.id.surnameSubtitle, 23);
        sViewsWithIds.put(R.id.patronymicSubtitle, 24);
        sViewsWithIds.put(R.id.birthDateSubtitle, 25);
        sViewsWithIds.put(R.id.genderSubtitle, 26);
        sViewsWithIds.put(R.id.forAuth, 27);
    }

    public EditUserBindingImpl(DataBindingComponent component, View view) {
        // 28 slots: indexes 0 to 17 hold the views bound by expressions, and 18 to 27 hold those
        // listed in sViewsWithIds.
        this(component, view, mapBindings(component, view, 28, null, sViewsWithIds));
    }

    private EditUserBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (MaterialButton) objects[1], (TextView) objects[7], (EditText) objects[2],
                (EditText) objects[6], (EditText) objects[4], (TextView) objects[11], (View) objects[12],
                (TextView) objects[10], (MaterialButton) objects[19], (TextView) objects[9], (TextView) objects[8],
                (TextView) objects[3], (TextView) objects[22], (TextView) objects[14], (View) objects[15],
                (TextView) objects[13], (MaterialButton) objects[17], (TextView) objects[5], (TextView) objects[23],
                (MaterialButton) objects[16]);
        mDirtyFlags = -1L;
        completeButton.setTag(null);
        birthDate.setTag(null);
        editName.setTag(null);
        editPatronymic.setTag(null);
        editSurname.setTag(null);
        email.setTag(null);
        emailDivider.setTag(null);
        emailTitle.setTag(null);
        female.setTag(null);
        male.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        nameError.setTag(null);
        phone.setTag(null);
        phoneDivider.setTag(null);
        phoneTitle.setTag(null);
        saveButton.setTag(null);
        surnameError.setTag(null);
        dismissButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The listeners are created before invalidateAll so the first rebind pass has them ready
        // to attach.
        callback2 = new BindingClickListener(this, 2);
        callback5 = new BindingClickListener(this, 5);
        callback3 = new BindingClickListener(this, 3);
        callback6 = new BindingClickListener(this, 6);
        callback4 = new BindingClickListener(this, 4);
        callback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int id) {
        // Case 3 and case 4 use this to require a bound view model, and case 6 reuses it, starting
        // from false, to hold the invalid-characters result.
        boolean isInteractive = false;
        UserViewModel vm;
        switch (id) {
            case 1:
                vm = viewModel;
                if (vm != null) {
                    // Emits a Completed event; with no view model bound, the click does nothing.
                    vm.events.setValue(InrAddResultUiEvent.Completed.INSTANCE);
                }
                break;
            case 2:
                vm = viewModel;
                if (vm != null) {
                    // Opens the picker at the date already chosen in savedState, or with null when
                    // none has been picked yet.
                    LocalDate previous = (LocalDate) vm.savedState.get("EDIT_DATE");
                    InrAddResultUiEvent.ShowDatePicker result = new InrAddResultUiEvent.ShowDatePicker(previous);
                    vm.events.setValue(result);
                }
                break;
            case 3:
                vm = viewModel;
                if ((vm != null)) {
                    isInteractive = true;
                }
                if (isInteractive) {
                    Boolean marker = Boolean.TRUE;
                    // callback3 is wired to male and stores TRUE; callback4 is wired to female
                    // and stores FALSE (EDIT_GENDER, like UserState.isMan, is true for male).
                    vm.savedState.set("EDIT_GENDER", marker);
                    // Republishes the current state with true in the gender position so the button
                    // selection updates; a null state is republished as null.
                    UserState fresh = (UserState) vm.state.getValue();
                    if (fresh != null) {
                        fresh = UserState.copy(fresh, false, false, null, false, false, null, true, 0xDFF);
                    }
                    vm.mutableState.setValue(fresh);
                }
                break;
            case 4:
                vm = viewModel;
                if ((vm != null)) {
                    isInteractive = true;
                }
                if (isInteractive) {
                    Boolean marker = Boolean.FALSE;
                    vm.savedState.set("EDIT_GENDER", marker);
                    UserState fresh = (UserState) vm.state.getValue();
                    if (fresh != null) {
                        // Same as the male case but with false, so the female button becomes the
                        // selected one.
                        fresh = UserState.copy(fresh, false, false, null, false, false, null, false, 0xDFF);
                    }
                    vm.mutableState.setValue(fresh);
                }
                break;
            case 5:
                vm = viewModel;
                if (vm != null) {
                    // Emits a Dismissed event, again only when a view model is bound.
                    vm.events.setValue(InrAddResultUiEvent.Dismissed.INSTANCE);
                }
                break;
            case 6:
                vm = viewModel;
                if (vm != null) {
                    // Saving needs a loaded state; without one, the click is ignored.
                    UserState progress = (UserState) vm.state.getValue();
                    if (progress != null) {
                        // Validate the edited fields; any failure marks the error and skips saving
                        String draftName = (String) vm.savedState.get("EDIT_NAME");
                        // A name that was never edited (null) passes, and only an edited blank
                        // value such as " " fails and shows the name error.
                        if (((draftName != null) && StringsKt.isBlank(draftName))) {
                            vm.showErrors(true, false, false);
                            progress = null;
                        } else {
                            draftName = (String) vm.savedState.get("EDIT_SURNAME");
                            if (((draftName != null) && StringsKt.isBlank(draftName))) {
                                vm.showErrors(false, true, false);
                                progress = null;
                            } else {
                                // Checks the surname with StringMatchers.hasInvalidChars; a null
                                // surname leaves the flag false and counts as valid.
                                draftName = (String) vm.savedState.get("EDIT_SURNAME");
                                if (((draftName != null))) {
                                    isInteractive = StringMatchers.hasInvalidChars(draftName);
                                }
                                if (!isInteractive) {
                                    // All checks passed, so all three error indications are
                                    // cleared before saving.
                                    vm.showErrors(false, false, false);
                                } else {
                                    vm.showErrors(false, false, true);
                                    progress = null;
                                }
                            }
                        }
                        // Each field takes the saved edit when present and otherwise falls back to
                        // the loaded state, so an unchanged surname is sent as progress.surname.
                        if (progress != null) {
                            draftName = (String) vm.savedState.get("EDIT_NAME");
                            String nameField = draftName;
                            if ((draftName == null)) {
                                nameField = progress.name;
                            }
                            draftName = (String) vm.savedState.get("EDIT_SURNAME");
                            String surnameField = draftName;
                            if ((draftName == null)) {
                                surnameField = progress.surname;
                            }
                            draftName = (String) vm.savedState.get("EDIT_PATRONYMIC");
                            String patronymicField = draftName;
                            if ((draftName == null)) {
                                patronymicField = progress.patronymic;
                            }
                            LocalDate _dateOfBirth = (LocalDate) vm.savedState.get("EDIT_DATE");
                            if ((_dateOfBirth == null)) {
                                // The loaded date is text in the dotted format and is parsed back
                                // into a LocalDate; text that does not match makes the parse
                                // throw.
                                _dateOfBirth = LocalDate.parse(progress.date, DateTimeUtils.getDottedDateFormatter());
                            }
                            Boolean isFlag = (Boolean) vm.savedState.get("EDIT_GENDER");
                            // A gender picked on this screen overrides the loaded isMan value.
                            boolean genderField = isFlag != null ? isFlag.booleanValue() : progress.isMan;
                            SaveUser.Params params = new SaveUser.Params(nameField, surnameField, patronymicField, _dateOfBirth, genderField);
                            kotlinx.coroutines.flow.Flow intent = vm.profileRepository.invoke(params);
                            SaveClickErrorHandler handler = new SaveClickErrorHandler(vm, null);
                            // The save flow runs in the view model's scope, so it is cancelled
                            // along with the view model, and SaveClickErrorHandler runs when the
                            // flow completes.
                            FlowKt.launchIn(FlowKt.onCompletion(intent, handler),
                                    ViewModelKt.getViewModelScope(vm));
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyLocalValue;
        // Snapshot and reset the flags together, so changes arriving during the pass schedule
        // another pass.
        synchronized (this) {
            mDirtyLocalValue = (mDirtyFlags);
            mDirtyFlags = 0L;
        }
        UserViewModel vm = viewModel;
        // The mask 7 covers all three bits, so a state change, a new view model or a full
        // invalidation each reload the state values.
        long mStateDirty = mDirtyLocalValue & 7L;
        String mEmail;
        boolean mGender;
        String mSurnameError;
        boolean mSurnameEnabled;
        boolean mPatronymicEnabled;
        boolean mNotGender;
        boolean mHasSurnameError;
        int mEmailVisibility;
        String mPhone;
        String mDateText;
        int mSurnameErrorVisibility;
        boolean mNameEnabled;
        int mPhoneVisibility;
        boolean mNameError;
        int mNameErrorVisibility;
        if (mStateDirty != 0L) {
            LiveData mStateData;
            if (vm != null) {
                mStateData = vm.state;
            } else {
                mStateData = null;
            }
            // Registers the current LiveData under local field id 0 so its later changes come back
            // through onFieldChange; this runs on each pass, so a new view model's LiveData takes
            // the place of the old one.
            updateLiveDataRegistration(0, mStateData);
            UserState mUserState = null;
            if (mStateData != null) {
                mUserState = (UserState) mStateData.getValue();
            }
            if (mUserState != null) {
                mNameEnabled = mUserState.isNameSelected;
                mEmail = mUserState.email;
                mDateText = mUserState.date;
                // mGender is true when the user is not a man; it drives the female button, and its
                // negation drives the male button.
                mGender = !mUserState.isMan;
                mSurnameError = mUserState.surnameError;
                mPhone = mUserState.phone;
                mSurnameEnabled = mUserState.isSurnameSelected;
                mPatronymicEnabled = mUserState.isPatronymicSelected;
                mNameError = mUserState.isNameEmpty;
            } else {
                mNameError = false;
                mPatronymicEnabled = false;
                mNameEnabled = false;
                mEmail = null;
                mSurnameEnabled = false;
                mPhone = null;
                mDateText = null;
                mGender = false;
                mSurnameError = null;
            }
            if (mStateDirty != 0L) {
                // Bits 32 to 1024 record which branch of each condition was taken; only the mask 7
                // is tested below, so they do not change which views get set.
                if (mNameError) {
                    mDirtyLocalValue = mDirtyLocalValue | 64L;
                } else {
                    mDirtyLocalValue = mDirtyLocalValue | 32L;
                }
            }
            boolean mHasEmail = mEmail != null;
            mNotGender = !mGender;
            mHasSurnameError = mSurnameError != null;
            boolean mHasPhone = mPhone != null;
            // 0 is View.VISIBLE and 8 is View.GONE; a null phone gives 8 and hides the phone text,
            // divider and title.
            mNameErrorVisibility = mNameError ? 0 : 8;
            if ((7L & mDirtyLocalValue) != 0L) {
                mDirtyLocalValue = mDirtyLocalValue | (mHasEmail ? 16L : 8L);
            }
            if ((7L & mDirtyLocalValue) != 0L) {
                mDirtyLocalValue = mDirtyLocalValue | (mHasSurnameError ? 256L : 128L);
            }
            if ((7L & mDirtyLocalValue) != 0L) {
                mDirtyLocalValue = mDirtyLocalValue | (mHasPhone ? 1024L : 512L);
            }
            if (mHasEmail) {
                mEmailVisibility = 0;
            } else {
                mEmailVisibility = 8;
            }
            mSurnameErrorVisibility = mHasSurnameError ? 0 : 8;
            mPhoneVisibility = mHasPhone ? 0 : 8;
        } else {
            // Reached only when no bit in 7 is set, and then none of the view setters below runs,
            // so these defaults are never applied.
            mNameErrorVisibility = 0;
            mPatronymicEnabled = false;
            mPhone = null;
            mPhoneVisibility = 0;
            mEmail = null;
            mSurnameEnabled = false;
            mNameEnabled = false;
            mEmailVisibility = 0;
            mSurnameErrorVisibility = 0;
            mGender = false;
            mSurnameError = null;
            mNameError = false;
            mNotGender = false;
            mHasSurnameError = false;
            mDateText = null;
        }
        // Listeners are attached only on full invalidation (bit 4), not on every state change;
        // birth date, save and dismiss go through AppUiUtils.setSafeClickListener, while the
        // gender buttons get plain listeners.
        if ((4L & mDirtyLocalValue) != 0L) {
            completeButton.setOnClickListener(callback1);
            AppUiUtils.setSafeClickListener(birthDate, callback2);
            female.setOnClickListener(callback4);
            male.setOnClickListener(callback3);
            AppUiUtils.setSafeClickListener(saveButton, callback6);
            AppUiUtils.setSafeClickListener(dismissButton, callback5);
        }
        if ((7L & mDirtyLocalValue) != 0L) {
            TextViewBindingAdapter.setText(birthDate, mDateText);
            // Name shows an error when the state reports it empty, surname's error follows whether
            // surnameError text is present, and patronymic is given null.
            EditTextAdapters.setEnabledAndError(editName, mNameEnabled, mNameError);
            EditTextAdapters.setEnabledAndError(editPatronymic, mPatronymicEnabled, null);
            EditTextAdapters.setEnabledAndError(editSurname, mSurnameEnabled, mHasSurnameError);
            TextViewBindingAdapter.setText(email, mEmail);
            email.setVisibility(mEmailVisibility);
            emailDivider.setVisibility(mEmailVisibility);
            emailTitle.setVisibility(mEmailVisibility);
            ViewHelpers.setSelectedPrimary(female, mGender, null);
            ViewHelpers.setSelectedSecondary(male, mNotGender, null);
            nameError.setVisibility(mNameErrorVisibility);
            TextViewBindingAdapter.setText(phone, mPhone);
            phone.setVisibility(mPhoneVisibility);
            phoneDivider.setVisibility(mPhoneVisibility);
            phoneTitle.setVisibility(mPhoneVisibility);
            TextViewBindingAdapter.setText(surnameError, mSurnameError);
            surnameError.setVisibility(mSurnameErrorVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set, which falls inside the mask 7, so the pass both reloads the state
            // and reattaches the listeners.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelState((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelState(LiveData observer, int fieldId) {
        // Only a change with field id 0 from the LiveData marks the state dirty, and returning
        // true asks the base class to schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 1L;
        }
        return true;
    }

    @Override
    public final void setViewModel(UserViewModel i) {
        viewModel = i;
        synchronized (this) {
            // Bit 2 makes the next pass register the new view model's state LiveData.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only viewModel is handled; any other variable id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((UserViewModel) variable);
            return true;
        }
        return false;
    }
}
