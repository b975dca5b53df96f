/*
 * One observer type serves several screens: the kind passed at construction picks which branch of
 * onChanged runs, and that branch casts both the observed value and the target to the types it
 * expects, so a kind paired with the wrong target or value fails with ClassCastException. Kinds 0
 * and 1 drive navigation and dialogs on the settings and history details fragments. Kind 2 stores
 * chosen symptoms in a view model's saved state, kind 3 routes notification settings targets and
 * kind 4 closes the time picker. Every other kind handles host events for a base activity.
 */
package evveria.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import base.BaseActivity;

import app.bluetooth2.ConnectionUtils;

import com.medlinks.lantedex.R;

import androidx.core.content.ContextCompat;

import app.navigation.ToSymptomsListHistoryArgs;

import inrange.features.evveria.settings.EvveRiaSettingsFragment;
import inrange.features.uihistory.details.HistoryDetailsFragment;
import inrange.features.uihistory.details.HistoryDetailsViewModel;
import inrange.features.uinotificationsettings.main.NotificationSettingsFragment;
import inrange.features.uinotificationsettings.timepicker.NotificationsSettingsTimePickerDialog;
import inrange.libraries.base_ui.BaseHostViewModel;

import java.util.ArrayList;

import kotlin.Unit;

import app.notifications.symptom.SymptomType;

import app.nav.SymptomsNavigation;

import org.threeten.bp.LocalDate;

import kotlin.jvm.internal.Intrinsics;

import app.reminder.SettingsTarget;

import app.state.HistoryState;

import app.dialogs.AppUiUtils;
import app.dialogs.AppUtils;

import app.ui.viewstate.ViewEvent;

public final class EvveRiaEventObserver implements Observer {
    /**
     * Branch selector: 0 to 4 each have a branch, and any other value, negative included, falls to
     * the default host event branch.
     */
    public final int kind;
    /**
     * Receiver of the handled event; its runtime type must match the kind.
     */
    public final Object target;

    public EvveRiaEventObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                HistoryState historyState = (HistoryState) obj;
                EvveRiaSettingsFragment evveRiaSettingsFragment = (EvveRiaSettingsFragment) this.target;

                int defaultStep = EvveRiaSettingsFragment.DEFAULT_STEP;
                Intrinsics.checkNotNullParameter(evveRiaSettingsFragment, "this$0");
                // History states are compared with their singleton instances, so each state is
                // matched by equality rather than by type.
                if (Intrinsics.areEqual(historyState, HistoryState.Initial.instance)) {
                    final NavController navController = evveRiaSettingsFragment.getNavController();
                    int destinationId = R.id.to_dorbeToFragment;
                    boolean showed = evveRiaSettingsFragment.bluetoothShowed;
                    Bundle bundle = new Bundle();
                    // The destination receives the current bluetoothShowed value under the same
                    // key; it is false if this fragment has not yet made the enable request.
                    bundle.putBoolean("bluetoothShowed", showed);
                    navController.navigate(destinationId, bundle);
                    return;
                } else if (Intrinsics.areEqual(historyState, HistoryState.Content.instance)) {
                    evveRiaSettingsFragment.showPermissionDialog();
                    return;
                } else if (Intrinsics.areEqual(historyState, HistoryState.Failure.instance)) {
                    // On failure nothing happens while the permission dialog is up. Otherwise the
                    // error dialog is built once, kept in progressDialog and later only reshown if
                    // hidden, so repeated failures never stack dialogs.
                    Dialog dialog = evveRiaSettingsFragment.permissionDialog;
                    if (!(dialog != null && dialog.isShowing())) {
                        Dialog dialog2 = evveRiaSettingsFragment.progressDialog;
                        if (dialog2 != null) {
                            if (dialog2.isShowing()) {
                                return;
                            }
                            evveRiaSettingsFragment.progressDialog.show();
                            return;
                        }
                        // Retry and cancel in the error dialog call back into the fragment's view
                        // model through the two function objects.
                        evveRiaSettingsFragment.progressDialog = AppUtils.showDataErrorDialog(evveRiaSettingsFragment, new OnRetryClickAction(evveRiaSettingsFragment.getViewModel()), new OnCancelClickAction(evveRiaSettingsFragment.getViewModel()));
                        return;
                    }
                    return;
                } else if (Intrinsics.areEqual(historyState, HistoryState.Loading.instance) && !evveRiaSettingsFragment.bluetoothShowed) {
                    ConnectionUtils.requestEnableBluetooth(evveRiaSettingsFragment, evveRiaSettingsFragment.activityLauncher);
                    evveRiaSettingsFragment.bluetoothShowed = true;
                    return;
                } else {
                    return;
                }
            case 1:
                ViewEvent viewEvent = (ViewEvent) obj;
                HistoryDetailsFragment historyDetailsFragment = (HistoryDetailsFragment) this.target;

                int initialState = HistoryDetailsFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(historyDetailsFragment, "this$0");
                // Null events, and event types other than Idle and ToSymptoms, are ignored.
                if (viewEvent != null) {
                    if (Intrinsics.areEqual(viewEvent, ViewEvent.Idle.INSTANCE)) {
                        FragmentActivity requireActivity = historyDetailsFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                        // Idle closes the flow through the shared navigation helper, passing this
                        // fragment's nav controller.
                        SymptomsNavigation.finishUnlessNavigatedBack(requireActivity, historyDetailsFragment.getNavController(), 12);
                    } else if (viewEvent instanceof ViewEvent.ToSymptoms) {
                        NavController navController2 = historyDetailsFragment.getNavController();
                        ViewEvent.ToSymptoms toSymptoms = (ViewEvent.ToSymptoms) viewEvent;
                        long[] selectedIds = toSymptoms.selectedSymptoms;
                        LocalDate localDate = toSymptoms.date;

                        Intrinsics.checkNotNullParameter(selectedIds, "selectedIds");
                        Intrinsics.checkNotNullParameter(localDate, "date");
                        // The selected symptom ids and the date travel to the symptom list as
                        // navigation arguments.
                        navController2.navigate(new ToSymptomsListHistoryArgs(selectedIds, localDate));
                    }

                    return;
                }
                return;
            case 2:
                HistoryDetailsViewModel historyDetailsViewModel = (HistoryDetailsViewModel) this.target;

                // A null array throws at the check below; an empty array stores an empty list.
                long[] symptomIds = (long[]) obj;
                Intrinsics.checkNotNullParameter(symptomIds, "symptoms");
                ArrayList arrayList = new ArrayList(symptomIds.length);
                // Each id is resolved by a linear scan of all symptom types, keeping input order
                // and duplicates. For ids {5, 5}, if some type has id 5, the list holds that type
                // twice.
                for (long symptomId : symptomIds) {
                    SymptomType[] values = SymptomType.values();
                    int length = values.length;
                    int index = 0;
                    SymptomType symptomType;
                    while (true) {
                        if (index >= length) {
                            symptomType = null;
                            break;
                        }

                        symptomType = values[index];
                        if (symptomId == symptomType.id) {
                            break;
                        }

                        index++;
                    }

                    // One unknown id aborts the whole mapping with IllegalArgumentException before
                    // anything is written, so saved state keeps its old list.
                    if (symptomType == null) {
                        throw new IllegalArgumentException("Illegal symptom id");
                    }

                    arrayList.add(symptomType);
                }

                // The list replaces whatever was saved under SELECTED_SYMPTOMS.
                historyDetailsViewModel.savedState.set("SELECTED_SYMPTOMS", arrayList);
                return;
            case 3:
                SettingsTarget settingsTarget = (SettingsTarget) obj;
                NotificationSettingsFragment notificationSettingsFragment = (NotificationSettingsFragment) this.target;

                int settingsInitialState = NotificationSettingsFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(notificationSettingsFragment, "this$0");
                if (settingsTarget != null) {
                    NavController navController3;
                    Bundle bundle2;
                    int destination;
                    // Dispatch follows the enum's declaration order, so reordering the
                    // SettingsTarget constants changes which screen each target opens.
                    int ordinal = settingsTarget.ordinal();
                    // Ordinals 0 to 2 open instruction screens and 3 opens the time picker dialog,
                    // each with an empty bundle. Ordinal 4 leaves the settings flow without a nav
                    // controller. Higher ordinals and null targets do nothing.
                    if (ordinal == 0) {
                        navController3 = notificationSettingsFragment.getNavController();
                        bundle2 = new Bundle();
                        destination = R.id.to_instructionMeizuFragment;
                    } else if (ordinal == 1) {
                        navController3 = notificationSettingsFragment.getNavController();
                        bundle2 = new Bundle();
                        destination = R.id.to_instructionXiaomiFragment;
                    } else if (ordinal == 2) {
                        navController3 = notificationSettingsFragment.getNavController();
                        bundle2 = new Bundle();
                        destination = R.id.to_instructionHuaweiFragment;
                    } else if (ordinal == 3) {
                        navController3 = notificationSettingsFragment.getNavController();
                        bundle2 = new Bundle();
                        destination = R.id.to_notificationsSettingsTimePickerDialog;
                    } else if (ordinal == 4) {
                        FragmentActivity requireActivity2 = notificationSettingsFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                        SymptomsNavigation.finishUnlessNavigatedBack(requireActivity2, null, 14);
                        return;
                    } else {
                        return;
                    }

                    navController3.navigate(destination, bundle2);
                    return;
                }
                return;
            case 4:
                NotificationsSettingsTimePickerDialog notificationsSettingsTimePickerDialog = (NotificationsSettingsTimePickerDialog) this.target;

                Unit unit = (Unit) obj;
                int defaultIndex = NotificationsSettingsTimePickerDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(notificationsSettingsTimePickerDialog, "this$0");
                // Any emission closes the dialog; the Unit value carries nothing.
                notificationsSettingsTimePickerDialog.dismiss();
                return;
            default:
                BaseHostViewModel.HostEvent hostEvent = (BaseHostViewModel.HostEvent) obj;
                BaseActivity baseActivity = (BaseActivity) this.target;

                int activityInitialState = BaseActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // For any non-null host event the soft keyboard is hidden first, before the
                // event's own action.
                if (hostEvent != null) {
                    View currentFocus = baseActivity.getCurrentFocus();
                    // Hiding needs a focused view with a window token and an input method service;
                    // if any of these is missing, the step is skipped.
                    if (currentFocus != null) {
                        IBinder windowToken = currentFocus.getWindowToken();
                        if (windowToken != null) {
                            InputMethodManager inputMethodManager = ContextCompat.getSystemService(baseActivity, InputMethodManager.class);
                            if (inputMethodManager != null) {
                                inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
                            }
                        }
                    }

                    int ordinal2 = hostEvent.ordinal();
                    // Ordinal 0 replaces this activity with the auth screen, starting it before
                    // finishing this one, both with fade transitions.
                    if (ordinal2 == 0) {
                        Intent authIntent = AppUiUtils.createPackageIntent(baseActivity, "com.valvaro.inrange.presentation.features.auth");
                        authIntent.setFlags(603979776);
                        AppUiUtils.startActivityWithFade(baseActivity, authIntent);
                        AppUiUtils.finishWithFade(baseActivity);
                        return;
                    } else if (ordinal2 == 1) {
                        // Ordinal 1 opens the update screen unless this activity was itself
                        // started with that action, so the update screen does not relaunch itself.
                        // Other ordinals only hide the keyboard.
                        if (!Intrinsics.areEqual(baseActivity.getIntent().getAction(), "com.valvaro.inrange.presentation.features.update")) {
                            Intent updateIntent = AppUiUtils.createPackageIntent(baseActivity, "com.valvaro.inrange.presentation.features.update");
                            updateIntent.setFlags(603979776);
                            AppUiUtils.startActivityWithFade(baseActivity, updateIntent);
                            AppUiUtils.finishWithFade(baseActivity);
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
