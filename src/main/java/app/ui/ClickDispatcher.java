/*
 * One click listener routes each click to one of fifteen screen actions, chosen by the kind code
 * given at construction and applied to the stored target. Each branch casts the target to the type
 * it expects, so a kind paired with the wrong target throws ClassCastException on click. Kinds 0
 * and 2 navigate forward; 3, 11, 12 and any other value pop the back stack. Kind 1 validates and
 * saves an INR reading, 4 pages a calendar, 5 starts logout, 6 and 9 open links, 7, 8 and 10
 * forward to sheets and dialogs, and 13 opens notification settings.
 */
package app.ui;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.flow.StateFlowKt;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.kizitonwose.calendarview.CalendarView;
import com.medlinks.lantedex.R;
import com.valvaro.inrange.presentation.features.authorization.diagnosis.success.RegDiagnosisSuccessFragment;
import com.valvaro.inrange.presentation.features.authorization.inr.RegInrFragment;
import com.valvaro.inrange.presentation.features.authorization.inr.RegInrViewModel;
import com.valvaro.inrange.presentation.features.authorization.schedule_details.success.RegScheduleSuccessFragment;
import com.valvaro.inrange.presentation.features.authorization.user.success.RegUserSuccessFragment;
import com.valvaro.inrange.presentation.features.profile.user.UserFragment;

import inrange.feature.about.AboutFragment;
import inrange.feature.update.critical.CriticalUpdateFragment;
import inrange.features.uihistory.delete.BottomDeleteInrDialog;
import inrange.features.uinotificationsettings.instructions.InstructionHuaweiFragment;
import inrange.features.uinotificationsettings.instructions.InstructionXiaomiFragment;
import inrange.features.uinotificationsettings.main.NotificationSettingsFragment;
import inrange.libraries.auth.LogoutHelper;
import inrange.libraries.camera.CodeScannerFragment;

import alerts.ActionAlert;
import app.auth2.EmulateRedirectCoroutineKt;
import app.compat.filter.DayItemFactory;
import app.compat.filter.RegInrState;
import app.databinding.InrNextDateBinding;
import app.datetime.DateTimeUtils;
import app.dialogs.AppUtils;
import app.domain.interactor.Interactor;
import app.measure.SaveInrMeasure;
import kotlinx.coroutines.flow.FlowKt;
import app.result.InvokeEmpty;
import app.result.InvokeError;
import app.result.InvokeIdle;
import app.ui.profile.ProfileCollectorContinuation;
import kotlinx.coroutines.Job;
import net.openid.appauth.AuthorizationService;
import autherrors.NoAuthActivityException;
import base.BaseFragment;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.utils.ExtensionsKt;
import kotlinx.coroutines.BuildersKt;
import presentation.observers.OnNextClickContinuation;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import sheets.ActionSheet;


import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Set only in kind 13, when the settings intent resolves to an activity; while it stays
        // null, no activity is started.
        ComponentName component = null;
        Object target = this.target;
        switch (kind) {
            case 0: {
                BaseFragment<?> fragment = (RegDiagnosisSuccessFragment) target;
                NavController controller = fragment.navController();
                controller.navigate(R.id.to_regScheduleCommonFragment, new Bundle());
                return;
            }
            case 1: {
                RegInrFragment fragment = (RegInrFragment) target;
                RegInrViewModel model = fragment.viewModel();
                // The state value can be null before any state is published, and then the click
                // does nothing.
                RegInrState state = (RegInrState) model.inrState.getValue();
                if (state != null) {
                    float inr = state.value;
                    // -1 marks an empty input
                    boolean isEmpty = inr == -1.0F;
                    DayItemFactory messages = model.messages;
                    if (isEmpty) {
                        MutableLiveData inputError = model.inputError;
                        Object[] args = new Object[0];
                        // An empty input is reported through inputError, while the range errors
                        // below go to stateHolder.state instead.
                        inputError.setValue(RegInrState.copy(state, 0.0F, messages.textUtils.getString(R.string.enter_the_correct_inr_value, args), false, null, false, 25));
                    } else {
                        RegInrState errorState;
                        // Range check traced: 0.05 is below 0.1 and gets the at-least-0.1 message,
                        // 16 is above 15 and gets the no-more-than-15 message, and 7.5 is saved.
                        // Both bounds are inclusive, so 0.1 passes.
                        if (inr < 0.1F) {
                            Object[] args = new Object[0];
                            errorState = RegInrState.copy(state, 0.0F, messages.textUtils.getString(R.string.inr_value_must_be_at_least_01, args), false, null,
                                    false, 25);
                        } else {
                            // Written as not-greater-than, so exactly 15.0 is accepted and saved.
                            if (!(inr > 15.0F)) {
                                model.analytics.logValue("init", inr);
                                DateTimeFormatter formatter = DateTimeUtils.getDottedDateFormatter();
                                // state.date must match the dotted formatter; any other text makes
                                // LocalDate.parse throw DateTimeParseException.
                                LocalDate date = LocalDate.parse(state.date, formatter);
                                SaveInrMeasure.Params params = new SaveInrMeasure.Params(date, inr);
                                Flow flow = Interactor.invoke(model.saveInr, params);
                                OnNextClickContinuation action = new OnNextClickContinuation(model, null);
                                // The save flow is collected in viewModelScope, so it is cancelled
                                // when the ViewModel is cleared. OnNextClickContinuation runs when
                                // the flow completes, whether normally or with an error.
                                FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onCompletion(flow, action), ViewModelKt.getViewModelScope(model));
                                return;
                            }
                            Object[] args = new Object[0];
                            errorState = RegInrState.copy(state, 0.0F, messages.textUtils.getString(R.string.inr_value_must_be_no_more_15, args), false, null,
                                    false, 25);
                        }
                        model.stateHolder.state.setValue(errorState);
                    }
                }
                return;
            }
            case 2: {
                BaseFragment<?> fragment = (RegScheduleSuccessFragment) target;
                NavController controller = fragment.navController();
                controller.navigate(R.id.to_regInrFragment, new Bundle());
                return;
            }
            case 3: {
                BaseFragment<?> fragment = (RegUserSuccessFragment) target;
                fragment.navController().popBackStack();
                return;
            }
            case 4: {
                InrNextDateBinding binding = (InrNextDateBinding) target;
                CalendarView calendarView = binding.calendarView;
                CalendarMonth month = calendarView.findFirstVisibleMonth();
                if (month != null) {
                    // getNext moves the first visible year-month one step forward, so a calendar
                    // showing March scrolls to April. A null month, possible when nothing is
                    // visible, skips the scroll.
                    calendarView.smoothScrollToMonth(ExtensionsKt.getNext(month.getYearMonth()));
                }
                return;
            }
            case 5: {
                UserFragment fragment = (UserFragment) target;
                // Cancels the collector from an earlier click, so repeated clicks never leave two
                // collectors on the status flow.
                Job logoutJob = fragment.logoutJob;
                if (logoutJob != null) {
                    logoutJob.cancel(null);
                }
                LogoutHelper helper = fragment.logoutHelper;
                if (helper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("logoutHelper");
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it never runs; the same pattern recurs below.
                    throw null;
                }
                MutableStateFlow statusFlow = helper.statusFlow;
                if (statusFlow == null) {
                    // Status is reset to idle before each attempt, and the flow is created here if
                    // the helper has none yet.
                    helper.statusFlow = StateFlowKt.MutableStateFlow(InvokeIdle.INSTANCE);
                } else {
                    statusFlow.setValue(InvokeIdle.INSTANCE);
                }
                net.openid.appauth.AuthState authState = helper.authState;
                // Without an auth state there is no session to end, so the status becomes
                // InvokeEmpty and no intent is launched.
                if (authState == null) {
                    MutableStateFlow flow = helper.statusFlow;
                    if (flow == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("statusFlow");
                        throw null;
                    }
                    flow.setValue(InvokeEmpty.INSTANCE);
                } else {
                    try {
                        AuthorizationService authService = helper.authService;
                        if (authService == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("authService");
                            throw null;
                        }
                        // AppAuth builds the end-session intent from the stored auth state; a
                        // missing service or launcher throws into the catch below.
                        Intent intent = authService.getEndSessionRequestIntent(helper.buildEndSessionRequest(authState));
                        ActivityResultLauncher<Intent> launcher = helper.launcher;
                        if (launcher == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("launcher");
                            throw null;
                        }
                        launcher.launch(intent);
                        // The emulateRedirect coroutine is started in the helper's own scope right
                        // after the intent is launched.
                        BuildersKt.launch(helper.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> EmulateRedirectCoroutineKt.emulateRedirect(helper, c));
                    } catch (Throwable e) {
                        MutableStateFlow flow = helper.statusFlow;
                        if (flow == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("statusFlow");
                            throw null;
                        }
                        // Every failure becomes InvokeError; ActivityNotFoundException, thrown
                        // when no app can handle the intent, is mapped to NoAuthActivityException.
                        flow.setValue(new InvokeError(e instanceof ActivityNotFoundException ? new NoAuthActivityException() : e));
                    }
                }
                MutableStateFlow status = helper.statusFlow;
                if (status == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("statusFlow");
                    throw null;
                }
                ProfileCollectorContinuation collector = new ProfileCollectorContinuation(fragment, null);
                // A StateFlow hands its current value to a new collector, so this collector first
                // sees the status set above. The job runs in the fragment's lifecycle scope and is
                // kept for cancellation on the next click.
                fragment.logoutJob = FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(status, collector), androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment));
                return;
            }
            case 6: {
                AboutFragment fragment = (AboutFragment) target;
                String mainUrl = fragment.text;
                if (mainUrl == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainUrl");
                    throw null;
                }
                // The path is appended with no separator added, so the stored base text must
                // already end where the path begins.
                AppUtils.openWebPage(fragment, mainUrl.concat("doc?docName=privacypolicy.html"));
                return;
            }
            case 7: {
                ActionSheet sheet = (ActionSheet) target;
                sheet.listener.onAction();
                return;
            }
            case 8: {
                ActionAlert alert = (ActionAlert) target;
                alert.listener.onAction();
                return;
            }
            case 9: {
                CriticalUpdateFragment fragment = (CriticalUpdateFragment) target;
                String link = fragment.text;
                if (link == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("link");
                    throw null;
                }
                // When openUrl returns false because the link cannot be opened, a toast tells the
                // user that no app handles it.
                if (!AppUtils.openUrl(fragment, link)) {
                    AppUtils.showToast(fragment, R.string.error_no_app_for_open_link);
                }
                return;
            }
            case 10: {
                BottomDeleteInrDialog dialog = (BottomDeleteInrDialog) target;
                // The flag is set before dismiss, so it is already true once dismissal runs.
                dialog.deleteConfirmed = true;
                dialog.dismiss();
                return;
            }
            case 11: {
                BaseFragment<?> fragment = (InstructionHuaweiFragment) target;
                fragment.navController().popBackStack();
                return;
            }
            case 12: {
                BaseFragment<?> fragment = (InstructionXiaomiFragment) target;
                fragment.navController().popBackStack();
                return;
            }
            case 13: {
                Fragment fragment = (NotificationSettingsFragment) target;
                String packageName = fragment.requireContext().getPackageName();
                Intent intent;
                // On API 26 and later the intent opens this app's notification settings by package
                // extra; earlier versions open the app details page through a package URI.
                if (Build.VERSION.SDK_INT >= 26) {
                    intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").addFlags(268435456)
                            .putExtra("android.provider.extra.APP_PACKAGE", packageName);
                } else {
                    intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", packageName, null));
                }
                try {
                    // A detached fragment has no activity, which leaves component null, so nothing
                    // is started.
                    Context activity = fragment.getActivity();
                    if (activity != null) {
                        PackageManager packageManager = activity.getPackageManager();
                        if (packageManager != null) {
                            // resolveActivity returns null when no activity handles the intent,
                            // which avoids starting an intent that would fail.
                            component = intent.resolveActivity(packageManager);
                        }
                    }
                    if (component != null) {
                        fragment.startActivity(intent);
                    }
                } catch (Throwable ignored) {
                    // the settings screen could not be opened
                }
                return;
            }
            default: {
                BaseFragment<?> fragment = (CodeScannerFragment) target;
                fragment.navController().popBackStack();
                return;
            }
        }
    }

    /**
     * Arguments are taken as target first and then kind; the kind must match the target's type as
     * described for onClick.
     */
    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
