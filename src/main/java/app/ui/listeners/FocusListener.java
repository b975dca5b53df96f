/*
 * A focus-change handler whose kind picks the screen it updates. Kind 0 and the default kind
 * mirror the surname field's focus into the registration or user profile state, but only while no
 * surname error is recorded and only when the stored selection flag differs from the new focus.
 * Kind 1 shows or hides the soft keyboard for the compatibility search field and records its focus
 * in the search state. Each branch reads the current LiveData value before writing, so observers
 * see a change only when the flag differs, apart from a null registration or user state, which is
 * posted again as null.
 */
package app.ui.listeners;

import android.os.IBinder;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import base.BaseFragment;
import com.valvaro.inrange.presentation.features.authorization.user.RegUserFragment;
import com.valvaro.inrange.presentation.features.compatibility.search.CompatibilitySearchFragment;
import com.valvaro.inrange.presentation.features.compatibility.search.CompatibilitySearchViewModel;
import com.valvaro.inrange.presentation.features.profile.user.UserFragment;
import com.valvaro.inrange.presentation.features.profile.user.UserViewModel;
import app.screen.CompatibilitySearchState;
import app.dialogs.AppUtils;
import r9.UserState;
import app.register.state.RegUserState;

public final class FocusListener implements View.OnFocusChangeListener {
    public final int kind;
    /**
     * Cast in each branch to the fragment class that branch needs; a fragment that does not match
     * the kind throws ClassCastException.
     */
    public final BaseFragment<?> userFragment;

    public FocusListener(BaseFragment<?> userFragment, int kind) {
        this.kind = kind;
        this.userFragment = userFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        CompatibilitySearchState current = null;
        UserState current2 = null;
        RegUserState current3 = null;
        switch (this.kind) {
            case 0:
                RegUserFragment regUserFragment = (RegUserFragment) this.userFragment;
                MediatorLiveData<RegUserState> mutableStateLiveData = regUserFragment.getViewModel().mutableState;
                RegUserState current4 = mutableStateLiveData.getValue();
                // A surname error takes precedence: while one is set, focus changes leave the
                // state untouched.
                if ((current4 != null ? current4.surnameError : null) == null) {
                    RegUserState current5 = mutableStateLiveData.getValue();
                    if (!(current5 != null && current5.isSurnameSelected == hasFocus)) {
                        RegUserState current6 = mutableStateLiveData.getValue();
                        if (current6 != null) {
                            // A new state object is built from current6 with copy$default, passing
                            // hasFocus; if there is no current state, null is posted.
                            current3 = RegUserState.copy$default(current6, null, null, false, false, hasFocus, null, null, false, false, null, false, 2031);
                        }
                        mutableStateLiveData.setValue(current3);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                CompatibilitySearchFragment compatibilitySearchFragment = (CompatibilitySearchFragment) this.userFragment;
                if (hasFocus) {
                    AppUtils.showKeyboard(compatibilitySearchFragment, view);
                } else {
                    // Leaving focus also makes the field not focusable in touch mode, so a later
                    // tap does not give it focus until that flag is turned back on.
                    view.setFocusableInTouchMode(false);
                    IBinder windowToken = view.getWindowToken();
                    AppUtils.hideSoftInput(compatibilitySearchFragment, windowToken);
                }
                CompatibilitySearchViewModel viewModel = compatibilitySearchFragment.getViewModel();
                CompatibilitySearchState current7 = (CompatibilitySearchState) viewModel.state.getValue();
                if (current7 != null) {
                    // current stays null, and nothing is posted, when searchSelected already
                    // equals hasFocus; the keyboard call above runs either way.
                    if (!(current7.searchSelected == hasFocus)) {
                        current = current7;
                    }
                    if (current != null) {
                        // The current state object is updated in place and posted again.
                        MutableLiveData<CompatibilitySearchState> mutableState = viewModel.mutableState;
                        current.searchSelected = hasFocus;
                        mutableState.setValue(current);
                        return;
                    }
                    return;
                }
                return;
            default:
                UserFragment userFragment = (UserFragment) this.userFragment;
                UserViewModel viewModel2 = userFragment.getViewModel();
                LiveData<UserState> liveData = viewModel2.state;
                UserState current8 = liveData.getValue();
                // Same rule as kind 0, except the state is read from the view model's state field
                // and the new value is written through its stateLiveData field.
                if ((current8 != null ? current8.surnameError : null) == null) {
                    UserState current9 = liveData.getValue();
                    if (!(current9 != null && current9.isSurnameSelected == hasFocus)) {
                        MutableLiveData<UserState> stateLiveData = viewModel2.stateLiveData;
                        UserState current10 = liveData.getValue();
                        if (current10 != null) {
                            current2 = UserState.copy$default(current10, false, false, null, hasFocus, false, null, false, 4063);
                        }
                        stateLiveData.setValue(current2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
