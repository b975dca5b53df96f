/*
 * Reacts to focus changes on two text fields of the user profile form and mirrors the focus into
 * the view model's UserState. The type chosen at construction picks the handler. Each handler
 * reads the current state from viewModel.state. If the stored selection differs from the new
 * focus, it writes a copy holding the new value to stateLiveData.
 */
package app.ui.profile;

import androidx.lifecycle.MutableLiveData;
import android.view.View;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import com.valvaro.inrange.presentation.features.profile.user.UserFragment;
import com.valvaro.inrange.presentation.features.profile.user.UserViewModel;

import r9.UserState;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final int type;
    public final UserFragment fragment;

    public FocusChangeListener(UserFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Type 0 routes to the name handler; any other value, not just 1, routes to the patronymic
        // handler.
        switch (this.type) {
            case 0:
                onNameFocusChange(this.fragment, view, hasFocus);
                return;
            default:
                onPatronymicFocusChange(this.fragment, view, hasFocus);
                return;
        }
    }

    public static final void onNameFocusChange(UserFragment userFragment, View view, boolean hasFocus) {
        boolean nameFilled;
        Intrinsics.checkNotNullParameter(userFragment, "this$0");
        UserViewModel viewModel = userFragment.getViewModel();
        LiveData liveData = viewModel.state;
        boolean alreadySelected = true;
        UserState current = (UserState) liveData.getValue();
        // A missing state counts as an empty name, so no update is made until the name has text.
        if (current != null && !current.isNameEmpty) {
            nameFilled = true;
        } else {
            nameFilled = false;
        }
        if (nameFilled) {
            UserState userState = (UserState) liveData.getValue();
            // Skipping the write when the flag already equals hasFocus avoids re-emitting an
            // unchanged state to observers.
            if (userState == null || userState.isNameSelected != hasFocus) {
                alreadySelected = false;
            }
            if (!alreadySelected) {
                MutableLiveData stateLiveData = viewModel.stateLiveData;
                UserState userState2 = (UserState) liveData.getValue();
                // The state is read again before copying, and if it has become null, null is
                // posted. setValue runs on the main thread here because view focus callbacks are
                // delivered there.
                stateLiveData.setValue(userState2 != null ? UserState.copy(userState2, false, hasFocus, null, false, false, null, false, 4091) : null);
            }
        }
    }

    public static final void onPatronymicFocusChange(UserFragment userFragment, View view, boolean hasFocus) {
        boolean alreadySelected;
        Intrinsics.checkNotNullParameter(userFragment, "this$0");
        UserViewModel viewModel = userFragment.getViewModel();
        LiveData liveData = viewModel.state;
        UserState userState = (UserState) liveData.getValue();
        // Unlike the name handler there is no emptiness check: any focus change that differs from
        // the stored flag is written.
        if (userState == null || userState.isPatronymicSelected != hasFocus) {
            alreadySelected = false;
        } else {
            alreadySelected = true;
        }
        if (!alreadySelected) {
            MutableLiveData stateLiveData = viewModel.stateLiveData;
            UserState userState2 = (UserState) liveData.getValue();
            stateLiveData.setValue(userState2 != null ? UserState.copy(userState2, false, false, null, false, hasFocus, null, false, 3967) : null);
        }
    }
}
