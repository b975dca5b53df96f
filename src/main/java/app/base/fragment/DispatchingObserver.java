/*
 * Dispatches observed values to one of two targets, chosen by an integer kind fixed at
 * construction. Kind 0 expects a SymptomsListHistoryFragment target and a SaveButtonState value.
 * Any other kind expects a LockActivity target and ignores the value.
 */
package app.base.fragment;

import android.app.Activity;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;

import app.symptoms.state.SaveButtonState;

import inrange.features.uihistory.symptoms.SymptomsListHistoryFragment;
import inrange.libraries.notifications.screen.LockActivity;

import kotlin.jvm.internal.Intrinsics;

import base.BaseFragment;
public final class DispatchingObserver implements Observer {

    /**
     * Selects the branch in onChanged; the target's runtime class must match it or the cast fails.
     */
    public final int kind;
    public final Object target;

    public DispatchingObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // kind 0 handles the symptoms list result, any other kind closes the lock screen
        switch (kind) {
            case 0:
                BaseFragment fragment = (SymptomsListHistoryFragment) target;

                SaveButtonState state = (SaveButtonState) value;
                int noValue = SymptomsListHistoryFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // An Empty state skips storing and goes straight to the pop. A Selected state
                // stores its symptoms and then pops. Any other state returns without navigating.
                if (!Intrinsics.areEqual(state, SaveButtonState.Empty.INSTANCE)) {
                    if (!(state instanceof SaveButtonState.Selected)) {
                        return;
                    }

                    // With no previous entry, for example at the root of the graph, nothing is
                    // stored but the pop below still runs.
                    NavBackStackEntry entry = fragment.getNavController().getPreviousBackStackEntry();
                    if (entry != null) {
                        SavedStateHandle stateHandle = entry.getSavedStateHandle();
                        if (stateHandle != null) {
                            stateHandle.set("SELECTED_SYMPTOMS_KEY", ((SaveButtonState.Selected) state).selectedSymptoms);
                        }
                    }
                }

                // Popping after the store lets the previous screen read SELECTED_SYMPTOMS_KEY from
                // its saved state when it resumes.
                fragment.getNavController().popBackStack();
                return;

            default:
            {
                Activity activity = (LockActivity) target;

                int defaultState = LockActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // finishAffinity closes this activity and the ones below it in the same task;
                // finish is then called on this activity as well.
                ActivityCompat.finishAffinity(activity);
                activity.finish();
            }
        }
    }
}
