/*
 * One Observer implementation serves many screens: the integer kind, fixed at construction, picks
 * a branch in onChanged. That branch casts target and the emitted value to its own types and
 * reacts by navigating, starting another feature activity, writing to saved state, refreshing
 * views or showing an error. Kinds 23 to 26 hand the value to private helpers that follow the same
 * pattern. Many branches choose their reaction by enum ordinal, so the behaviour depends on the
 * declaration order of those enums. State shared between calls lives on the target (restoreInr,
 * bluetoothRequested, cached adapters, dialogs and jobs), and this class reads and writes it.
 */
package presentation.observers

import ui.adapter.delegate.ItemListAdapter as DelegationListAdapter
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import article.*
import app.article.*
import articlestate.ArticleItem
import article.ArticleState
import autherrors.BrowserNotFoundException
import com.medlinks.lantedex.R
import com.valvaro.inrange.presentation.features.authorization.inr.RegInrFragment
import com.valvaro.inrange.presentation.features.authorization.range.RalleMexFragment
import com.valvaro.inrange.presentation.features.authorization.schedule_common.RegScheduleCommonFragment
import com.valvaro.inrange.presentation.features.authorization.schedule_details.RegScheduleDetailsFragment
import com.valvaro.inrange.presentation.features.authorization.user.RegUserViewModel
import com.valvaro.inrange.presentation.features.authorization.web_auth.WebAuthFragment
import com.valvaro.inrange.presentation.features.compatibility.drug.CompatibilityDrugFragment
import com.valvaro.inrange.presentation.features.compatibility.search.CompatibilitySearchFragment
import com.valvaro.inrange.presentation.features.guide.article.ArticleFragment
import com.valvaro.inrange.presentation.features.inr.add_result.InrAddResultFragment
import com.valvaro.inrange.presentation.features.inr.next_date.InrNextDateFragment
import com.valvaro.inrange.presentation.features.profile.user.UserFragment
import com.valvaro.inrange.presentation.features.schedule.ScheduleInfoViewModel
import com.valvaro.inrange.presentation.features.symptoms.list.SymptomsListMainViewModel
import app.result.LocaleProvider as AppLocale
import app.result.InvokeError as AuthFailed
import app.result.InvokeIdle.INSTANCE as AuthInProgress
import app.screen.NavigationAction as CompatibilitySearchEvent
import bindings.FragmentArticleBinding
import app.databinding.CompatibilitySearchBinding as FragmentCompatibilitySearchBinding
import app.databinding.InrNextDateBinding as FragmentInrNextDateBinding
import app.databinding.RegInrBinding as FragmentRegInrBinding
import app.databinding.WarfarinCountBindingBase as FragmentWarfarinCountBinding
import delegates.ViewBindingDelegate
import app.bluetoothscan.ScanEvent as DeviceConnectEvent
import device.DeviceCode as DeviceConnectRequest
import deviceconnectui.ConnectResultHandler
import app.navigation2.ScreenTarget as DeviceMainEvent
import dialog.BluetoothDialogAction as DorbeToEvent
import ui.step.NavigationEvent as EvveRiaSettingsEvent
import app.transfer.TransferAction as EvveRiaWarningEvent
import app.history.state.HistoryViewState as DocumentItem
import app.binding.HistoryItemBinding as DocumentPicker
import app.binding.VolumeBindingBase as DocumentViewer
import app.warfarin.state.WarfarinViewState as DocumentState
import extensions.createIntent
import extensions.finishFeature
import extensions.goBack
import extensions.hideKeyboard
import extensions.mutableCopy
import extensions.openUrl
import extensions.requestLocationPermission
import extensions.showErrorMessage
import extensions.showGoToSettingsDialog
import extensions.showInstallBrowserDialog
import extensions.showTurnOnLocationDialog
import extensions.startFeatureActivity
import extensions.startFeatureActivityForResult
import app.notifications.NotificationsTabFragment as HomeFragment
import app.notification.NotificationEvent as HomeEvent
import app.inr.state.SymptomsNavigation as InrAddResultEvent
import inraddresultui.FinishTask
import inrange.feature.report.create.ReportCreateViewModel
import inrange.features.device.main.DeviceMainFragment
import inrange.features.deviceconnect.connect.DeviceConnectFragment
import inrange.features.deviceconnect.connect.DeviceConnectViewModel
import inrange.features.evveria.send.DorbeToFragment
import inrange.features.evveria.settings.EvveRiaSettingsFragment
import inrange.features.evveria.warning.EvveRiaWarningFragment
import inrange.features.uihistory.details.HistoryDetailsFragment
import inrange.features.uihistory.list.HistoryListFragment
import lantedex.inrnextdate.ScheduleDetailsAction as InrNextDateEvent
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import app.ui.medications.MedicationsTabFragment as MedicationFragment
import medications.MedicationsTabDestination as MedicationEvent
import navigation.logout
import navigation.openHistory
import guide.ArticleType
import registration.RegDestination as RegistrationDestination
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import app.compat.filter.RegInrState
import app.rallemex.NavDirection as RalleMexEvent
import app.compat.summary.DayStepDirection as RegScheduleDetailsEvent
import app.schedule.info.ToBottomTimePickerDialogDirections as ToTimePicker
import app.model.ScheduleEvent as RegScheduleCommonEvent
import app.notifications.symptom.HistoryRange as ReportPeriod
import app.inrange.symptoms.SymptomsListFragment
import app.symptoms.state.SymptomsListState
import themeutils.resolveThemeAttribute
import usecases.UseCaseRunner
import app.ui.profile.ToBottomDatePickerAction as ToBirthDatePicker
import r9.InrAddResultUiEvent as UserEvent
import viewextensions.requestBluetoothEnable
import viewextensions.setInError
import app.warfarin.count.WarfarinCountState
import app.navigation.destinations.NavDestination as WebAuthEvent
import app.webauth.AuthStatusCollector
import webauthui.BrowserDialogAction
import kotlinx.coroutines.flow.MutableStateFlow

// One observer class for many screens: kind selects how the target reacts to a value.
class ObserverDispatcher(val target: Any, val kind: Int) : Observer<Any?> {

    /**
     * Casts target and value to the types of the branch chosen by kind. A mismatched pair throws
     * ClassCastException. Kinds above 26 do nothing (see HistoryObserverBranches.kt).
     */
    override fun onChanged(value: Any?) {
        // Kind is the only dispatch key, and the value's type is never checked before the cast.
        // Branches that cast to a nullable type accept null and then do nothing, except kind 5,
        // where a null event reaches the else branch and throws NoWhenBranchMatchedException.
        // Kinds 0, 4, 8, 14, 16, 17, 18, 19, 20 and 22 cast to non-null types, so a null value
        // fails in the cast.
        when (kind) {
            0 -> {
                val fragment = target as RegInrFragment
                val state = value as RegInrState
                // restoreInr is a one-shot flag. The stored INR is copied into the input only for
                // the first state after the flag was set, so later state updates do not overwrite
                // what the user is typing.
                if (fragment.restoreInr) {
                    val inr = state.value
                    // -1.0f marks "no value". In that case the input keeps whatever it already
                    // shows.
                    if (inr != -1.0f) {
                        val binding = fragment.binding as FragmentRegInrBinding?
                        val input = binding?.inrInput
                        if (input != null) {
                            // The decimal point becomes a comma, for example 2.5f gives "2,5". The
                            // cursor then goes to the end, here at position 3.
                            val text = if (inr == -1.0f) "" else inr.toString().replace(".", ",")
                            input.setText(text)
                            input.setSelection(text.length)
                        }
                    }
                    // Cleared even when there was no value or no binding, so the restore is
                    // attempted only once per setting of the flag.
                    fragment.restoreInr = false
                }
            }
            1 -> {
                val fragment = target as RalleMexFragment
                val event = value as RalleMexEvent?
                if (event != null) {
                    // Ordinal 0 pops the back stack and ordinal 1 opens the diagnosis screen with
                    // an empty Bundle. Any other ordinal, or a null event, is ignored.
                    when (event.ordinal) {
                        0 -> fragment.navController().popBackStack()
                        1 -> fragment.navController().navigate(R.id.to_regDiagnosisFragment, Bundle())
                    }
                }
            }
            2 -> {
                val fragment = target as RegScheduleCommonFragment
                val event = value as RegScheduleCommonEvent?
                if (event == RegScheduleCommonEvent.Clear.INSTANCE) {
                    fragment.navController().popBackStack()
                } else if (event is RegScheduleCommonEvent.TimeWasChanged) {
                    // The time picker is opened through generated directions that take the event's
                    // time as their argument.
                    fragment.navController().navigate(ToTimePicker(event.time))
                } else if (event is RegScheduleCommonEvent.Changed) {
                    // The pill count goes in as a float under "init_pills" and the time as a
                    // string under "time". The receiving screen has to read the same keys.
                    val bundle = Bundle()
                    bundle.putFloat("init_pills", event.pills)
                    bundle.putString("time", event.time)
                    fragment.navController().navigate(R.id.to_regScheduleDetailsFragment, bundle)
                }
            }
            3 -> {
                val fragment = target as RegScheduleDetailsFragment
                val event = value as RegScheduleDetailsEvent?
                if (event != null) {
                    // Same ordinal scheme as kind 1: 0 goes back and 1 opens the success screen.
                    // Other ordinals do nothing.
                    when (event.ordinal) {
                        0 -> fragment.navController().popBackStack()
                        1 -> fragment.navController().navigate(R.id.to_regScheduleSuccessFragment, Bundle())
                    }
                }
            }
            4 -> {
                val model = target as RegUserViewModel
                val date = value as LocalDate
                // The picked date is stored in the model's SavedStateHandle under "EDIT_DATE".
                // Anything observing that key in the handle sees the new value.
                model.savedStateHandle.set("EDIT_DATE", date)
            }
            5 -> {
                val fragment = target as WebAuthFragment
                val event = value as WebAuthEvent?
                if (event == WebAuthEvent.StartAuth) {
                    // The old status collection and any auth job still in flight are cancelled
                    // first. This way a repeated StartAuth leaves only one collector and one
                    // request running.
                    fragment.statusJob?.cancel(null)
                    val helper = fragment.authorizationHelper
                    helper.authJob?.cancel(null)
                    val statusFlow = helper.statusFlow
                    // statusFlow is created on the first start. On later starts it is reset to the
                    // in-progress value, so the new collector does not first see the result of the
                    // previous attempt.
                    if (statusFlow == null) {
                        helper.statusFlow = MutableStateFlow(AuthInProgress)
                    } else {
                        statusFlow.value = AuthInProgress
                    }
                    // Building the request intent or launching it may throw. Every Throwable is
                    // caught and published as AuthFailed instead of crashing the fragment.
                    try {
                        val intent = helper.authService.getAuthorizationRequestIntent(helper.createAuthRequest())
                        helper.getAuth.launch(intent)
                    } catch (e: Throwable) {
                        var error = e
                        // ActivityNotFoundException means no activity could handle the
                        // authorization intent. It is replaced by BrowserNotFoundException so the
                        // status carries the browser-specific error.
                        if (error is ActivityNotFoundException) {
                            error = BrowserNotFoundException()
                        }
                        helper.statusFlow!!.value = AuthFailed(error)
                    }
                    // statusFlow cannot be null here, because it was either set at 191 or already
                    // existed. Collection starts after the launch, but a StateFlow hands its
                    // current value to a new collector, so an immediate failure is still
                    // delivered. launchIn on lifecycleScope ends the collection with the
                    // fragment's lifecycle.
                    val status = helper.statusFlow!!
                    fragment.statusJob = status.onEach(AuthStatusCollector(fragment.viewModel) as suspend (Any?) -> Unit)
                        .launchIn(fragment.lifecycleScope)
                } else {
                    // Every non-StartAuth event maps to a string resource shown at the end.
                    // Branches that navigate or open a dialog return early and skip that message.
                    // A null or unlisted event throws NoWhenBranchMatchedException from the else
                    // branch.
                    val errorMessageResId: Int = when {
                        event == WebAuthEvent.UnknownError -> R.string.unknown_error
                        event == WebAuthEvent.BrowserError -> {
                            // A plain VIEW intent for a web URI checks whether any browser is
                            // installed. If the fragment has no activity or no package manager,
                            // resolved stays null and the "no browser" message is chosen.
                            val uri = Uri.parse("https://www.google.ru/")
                            val intent = Intent("android.intent.action.VIEW", uri)
                            var resolved: Any? = null
                            val activity = fragment.activity
                            if (activity != null) {
                                val packageManager = activity.packageManager
                                if (packageManager != null) {
                                    resolved = intent.resolveActivity(packageManager)
                                }
                            }
                            // If an activity resolves, a browser exists but could not be used, so
                            // the "not supported" text is shown. Otherwise the "not exists" text
                            // is shown. The dialog replaces the usual error message, which is why
                            // this branch returns.
                            val message = if (resolved != null) {
                                R.string.browser_not_support_error
                            } else {
                                R.string.browser_not_exists_error
                            }
                            fragment.showInstallBrowserDialog(
                                R.string.clearly,
                                BrowserDialogAction(fragment),
                                message = message
                            )
                            return
                        }
                        event == WebAuthEvent.NetworkError -> R.string.error_check_internet_connection
                        event is WebAuthEvent.NavigateTo -> {
                            // NavigateTo dispatches on its state's ordinal. 0 shows the
                            // connectivity error, 2 opens the greeting screen, 3 to 5 go to
                            // registration, and every other ordinal (1, or 6 and above) opens the
                            // main feature. For example, ordinal 1 lands in the else branch and
                            // starts main.
                            when (event.state.ordinal) {
                                0 -> R.string.error_check_internet_connection
                                2 -> {
                                    fragment.navController().navigate(R.id.to_regGreetingFragment, Bundle())
                                    return
                                }
                                3, 4, 5 -> {
                                    // Maps the ordinal to a registration step: 3 gives RANGE, 4
                                    // gives DIAGNOSIS and 5 gives SCHEDULE.
                                    val destination = when (event.state.ordinal) {
                                        3 -> RegistrationDestination.RANGE
                                        4 -> RegistrationDestination.DIAGNOSIS
                                        else -> RegistrationDestination.SCHEDULE
                                    }
                                    val activity = fragment.requireActivity()
                                    // If the current activity was itself started with the
                                    // registration action, nothing happens, so registration is not
                                    // relaunched on top of itself.
                                    if (activity.intent.action ==
                                        "com.valvaro.inrange.presentation.features.registration"
                                    ) {
                                        return
                                    }
                                    val intent = activity.createIntent(
                                        "com.valvaro.inrange.presentation.features.registration"
                                    ).putExtra("com.valvaro.inrange.reg_destination", destination)
                                    // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the
                                    // target activity in the task and removes the activities above
                                    // it. The current activity then finishes through
                                    // finishFeature.
                                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    activity.startFeatureActivity(intent)
                                    activity.finishFeature()
                                    return
                                }
                                else -> {
                                    val activity = fragment.requireActivity()
                                    val intent = activity.createIntent(
                                        "com.valvaro.inrange.presentation.features.main"
                                    )
                                    // The extras this activity was started with are copied onto
                                    // the main intent. This passes them on to the main feature;
                                    // with no extras, nothing is added.
                                    val extras = activity.intent.extras
                                    if (extras != null) {
                                        intent.putExtras(extras)
                                    }
                                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    activity.startFeatureActivity(intent)
                                    activity.finishFeature()
                                    return
                                }
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Reached only for the plain error cases: UnknownError, NetworkError, and
                    // NavigateTo with ordinal 0.
                    fragment.showErrorMessage(errorMessageResId)
                }
            }
            6 -> {
                val fragment = target as CompatibilityDrugFragment
                // The emitted value is never read, so any emission, including null, pops the back
                // stack.
                fragment.navController().popBackStack()
            }
            7 -> {
                val fragment = target as CompatibilitySearchFragment
                val event = value as CompatibilitySearchEvent?
                if (event == CompatibilitySearchEvent.Back) {
                    // Back needs the search input to hide the keyboard and pop. With no binding,
                    // neither step runs.
                    val binding = fragment.binding as FragmentCompatibilitySearchBinding?
                    val search = binding?.searchInput
                    if (search != null) {
                        val windowToken = search.windowToken
                        fragment.hideKeyboard(windowToken)
                        fragment.navController().popBackStack()
                    }
                } else if (event is CompatibilitySearchEvent.GoToDetails) {
                    val binding = fragment.binding as FragmentCompatibilitySearchBinding?
                    val search = binding?.searchInput
                    if (search != null) {
                        val windowToken = search.windowToken
                        fragment.hideKeyboard(windowToken)
                    }
                    // The input's focus is read again after the keyboard is hidden and stored on
                    // the fragment before navigating. It is false when there is no binding.
                    val binding2 = fragment.binding as FragmentCompatibilitySearchBinding?
                    fragment.showFocus = binding2?.searchInput?.hasFocus() ?: false

                    val bundle = Bundle()
                    // The drug id is passed as an int under "id" to the drug details destination.
                    bundle.putInt("id", event.id)
                    fragment.navController().navigate(R.id.to_compatibilityDrugFragment, bundle)
                }
            }
            8 -> {
                val fragment = target as ArticleFragment
                val state = value as ArticleState
                // The adapter is built once per fragment and later states only replace its items.
                // The article type is therefore read only on the first build: a later state with
                // another type keeps the first title and delegates.
                val currentAdapter = fragment.adapter
                if (currentAdapter != null) {
                    currentAdapter.setItems(state.items)
                } else {
                    // Two pixel dimensions are shared by every binder built below: the text size
                    // and the half offset.
                    val textSize = fragment.requireContext().resources
                        .getDimensionPixelOffset(R.dimen.text_size_h_6)
                    val halfOffset = fragment.requireContext().resources
                        .getDimensionPixelOffset(R.dimen.main_half_offset)
                    // With no binding, no adapter is built and this state is dropped. Because
                    // fragment.adapter stays null, the next state tries again.
                    val binding = fragment.binding
                    if (binding != null) {
                        val articleBinding = binding as FragmentArticleBinding
                        val title = articleBinding.title
                        // The type ordinal picks the title and the delegate set: 0 warfarin, 1
                        // INR, 2 lifestyle, 3 doctor, 4 FAQ and 5 symptoms. Any other ordinal
                        // throws. Every delegate below gets four parts, of which the third is a
                        // binder built from the shared dimensions, or for the symptoms type's
                        // first delegate an object that takes none.
                        val adapter: DelegationListAdapter<ArticleItem> = when (state.type.ordinal) {
                            0 -> {
                                title.text = fragment.getString(R.string.treatment_with_warfarin)
                                // The theme colours are resolved only for types whose binders take
                                // them (ordinals 0, 1 and 4). Every coloured binder is passed
                                // halfOffset a second time.
                                val accentColor = ArticleFragment.accentColor(fragment)
                                val primaryColor = ArticleFragment.primaryColor(fragment)
                                val secondaryColor = ArticleFragment.secondaryColor(fragment)
                                val tertiaryColor = ArticleFragment.tertiaryColor(fragment)
                                DelegationListAdapter(
                                    ArticleDiffCallback(),
                                    ViewBindingDelegate(ItemBindingFactory.WARFARIN_0, TypeMatcher.WARFARIN_0, WarfarinItemBinder0(textSize, halfOffset), InflaterProvider.WARFARIN_0),
                                    ViewBindingDelegate(ItemBindingFactory.WARFARIN_1, TypeMatcher.WARFARIN_1, WarfarinItemBinder1(textSize, halfOffset), InflaterProvider.WARFARIN_1),
                                    ViewBindingDelegate(ViewBindingInflater.WARFARIN_2, TypeFilter.WARFARIN_2, WarfarinItemBinder2(textSize, halfOffset, primaryColor, secondaryColor, tertiaryColor, halfOffset, accentColor), InflaterFactory.WARFARIN_2),
                                    ViewBindingDelegate(ItemBindingFactory.WARFARIN_3, TypeMatcher.WARFARIN_3, WarfarinItemBinder3(textSize, halfOffset, primaryColor, secondaryColor, tertiaryColor, halfOffset, accentColor), InflaterProvider.WARFARIN_3),
                                    ViewBindingDelegate(ViewBindingInflater.WARFARIN_4, TypeFilter.WARFARIN_4, WarfarinItemBinder4(textSize, halfOffset), InflaterFactory.WARFARIN_4),
                                    ViewBindingDelegate(ItemBindingFactory.WARFARIN_5, TypeMatcher.WARFARIN_5, WarfarinItemBinder5(textSize, halfOffset), InflaterProvider.WARFARIN_5),
                                    ViewBindingDelegate(ViewBindingInflater.WARFARIN_6, TypeFilter.WARFARIN_6, WarfarinItemBinder6(textSize, halfOffset), InflaterFactory.WARFARIN_6),
                                    ViewBindingDelegate(ItemBindingFactory.WARFARIN_7, TypeMatcher.WARFARIN_7, WarfarinItemBinder7(textSize, halfOffset), InflaterProvider.WARFARIN_7),
                                    ViewBindingDelegate(ViewBindingInflater.WARFARIN_8, TypeFilter.WARFARIN_8, WarfarinItemBinder8(textSize, halfOffset, primaryColor, secondaryColor, tertiaryColor, halfOffset), InflaterFactory.WARFARIN_8)
                                )
                            }
                            1 -> {
                                val string = fragment.getString(R.string.inr)
                                // The title is uppercased with the locale supplied by
                                // AppLocale.current, not with the default locale.
                                val upperCased = string.uppercase(AppLocale.current())
                                title.text = upperCased
                                val accentColor = ArticleFragment.accentColor(fragment)
                                val primaryColor = ArticleFragment.primaryColor(fragment)
                                val secondaryColor = ArticleFragment.secondaryColor(fragment)
                                val tertiaryColor = ArticleFragment.tertiaryColor(fragment)
                                DelegationListAdapter(
                                    ArticleDiffCallback(),
                                    ViewBindingDelegate(ViewBindingInflater.INR_0, TypeFilter.INR_0, InrItemBinder0(textSize, halfOffset), InflaterFactory.INR_0),
                                    ViewBindingDelegate(ViewBindingInflater.INR_1, TypeFilter.INR_1, InrItemBinder1(textSize, halfOffset, primaryColor, secondaryColor, tertiaryColor, halfOffset, accentColor), InflaterFactory.INR_1),
                                    ViewBindingDelegate(ItemBindingFactory.INR_2, TypeMatcher.INR_2, InrItemBinder2(textSize, halfOffset), InflaterProvider.INR_2),
                                    ViewBindingDelegate(ViewBindingInflater.INR_3, TypeFilter.INR_3, InrItemBinder3(textSize, halfOffset), InflaterFactory.INR_3),
                                    ViewBindingDelegate(ItemBindingFactory.INR_4, TypeMatcher.INR_4, InrItemBinder4(textSize, halfOffset), InflaterProvider.INR_4),
                                    ViewBindingDelegate(ViewBindingInflater.INR_5, TypeFilter.INR_5, InrItemBinder5(textSize, halfOffset), InflaterFactory.INR_5),
                                    ViewBindingDelegate(ItemBindingFactory.INR_6, TypeMatcher.INR_6, InrItemBinder6(textSize, halfOffset), InflaterProvider.INR_6),
                                    ViewBindingDelegate(ViewBindingInflater.INR_7, TypeFilter.INR_7, InrItemBinder7(textSize, halfOffset), InflaterFactory.INR_7),
                                    ViewBindingDelegate(ItemBindingFactory.INR_8, TypeMatcher.INR_8, InrItemBinder8(textSize, halfOffset, primaryColor, secondaryColor, tertiaryColor, halfOffset, accentColor), InflaterProvider.INR_8)
                                )
                            }
                            2 -> {
                                title.text = fragment.getString(R.string.lifestyle)
                                DelegationListAdapter(
                                    ArticleDiffCallback(),
                                    ViewBindingDelegate(ItemBindingFactory.LIFESTYLE_0, TypeMatcher.LIFESTYLE_0, LifestyleItemBinder0(textSize, halfOffset), InflaterProvider.LIFESTYLE_0),
                                    ViewBindingDelegate(ItemBindingFactory.LIFESTYLE_1, TypeMatcher.LIFESTYLE_1, LifestyleItemBinder1(textSize, halfOffset), InflaterProvider.LIFESTYLE_1),
                                    ViewBindingDelegate(ViewBindingInflater.LIFESTYLE_2, TypeFilter.LIFESTYLE_2, LifestyleItemBinder2(textSize, halfOffset), InflaterFactory.LIFESTYLE_2),
                                    ViewBindingDelegate(ViewBindingInflater.LIFESTYLE_3, TypeFilter.LIFESTYLE_3, LifestyleItemBinder3(textSize, halfOffset), InflaterFactory.LIFESTYLE_3),
                                    ViewBindingDelegate(ItemBindingFactory.LIFESTYLE_4, TypeMatcher.LIFESTYLE_4, LifestyleItemBinder4(textSize, halfOffset), InflaterProvider.LIFESTYLE_4),
                                    ViewBindingDelegate(ItemBindingFactory.LIFESTYLE_5, TypeMatcher.LIFESTYLE_5, LifestyleItemBinder5(textSize, halfOffset), InflaterProvider.LIFESTYLE_5),
                                    ViewBindingDelegate(ViewBindingInflater.LIFESTYLE_6, TypeFilter.LIFESTYLE_6, LifestyleItemBinder6(textSize, halfOffset), InflaterFactory.LIFESTYLE_6),
                                    ViewBindingDelegate(ViewBindingInflater.LIFESTYLE_7, TypeFilter.LIFESTYLE_7, LifestyleItemBinder7(textSize, halfOffset), InflaterFactory.LIFESTYLE_7)
                                )
                            }
                            3 -> {
                                title.text = fragment.getString(R.string.before_going_to_doctor)
                                DelegationListAdapter(
                                    ArticleDiffCallback(),
                                    ViewBindingDelegate(ItemBindingFactory.DOCTOR_0, TypeMatcher.DOCTOR_0, DoctorItemBinder0(textSize, halfOffset), InflaterProvider.DOCTOR_0),
                                    ViewBindingDelegate(ItemBindingFactory.DOCTOR_1, TypeMatcher.DOCTOR_1, DoctorItemBinder1(textSize, halfOffset), InflaterProvider.DOCTOR_1),
                                    ViewBindingDelegate(ViewBindingInflater.DOCTOR_2, TypeFilter.DOCTOR_2, DoctorItemBinder2(textSize, halfOffset), InflaterFactory.DOCTOR_2),
                                    ViewBindingDelegate(ViewBindingInflater.DOCTOR_3, TypeFilter.DOCTOR_3, DoctorItemBinder3(textSize, halfOffset), InflaterFactory.DOCTOR_3),
                                    ViewBindingDelegate(ItemBindingFactory.DOCTOR_4, TypeMatcher.DOCTOR_4, DoctorItemBinder4(textSize, halfOffset), InflaterProvider.DOCTOR_4)
                                )
                            }
                            4 -> {
                                title.text = fragment.getString(R.string.faq_article_title)
                                val accentColor = ArticleFragment.accentColor(fragment)
                                val primaryColor = ArticleFragment.primaryColor(fragment)
                                val secondaryColor = ArticleFragment.secondaryColor(fragment)
                                val tertiaryColor = ArticleFragment.tertiaryColor(fragment)
                                DelegationListAdapter(
                                    ArticleDiffCallback(),
                                    ViewBindingDelegate(ViewBindingInflater.FAQ_0, TypeFilter.FAQ_0, FaqItemBinder0(textSize, halfOffset), InflaterFactory.FAQ_0),
                                    ViewBindingDelegate(ViewBindingInflater.FAQ_1, TypeFilter.FAQ_1, FaqItemBinder1(textSize, halfOffset), InflaterFactory.FAQ_1),
                                    ViewBindingDelegate(ItemBindingFactory.FAQ_2, TypeMatcher.FAQ_2, FaqItemBinder2(textSize, halfOffset), InflaterProvider.FAQ_2),
                                    ViewBindingDelegate(ItemBindingFactory.FAQ_3, TypeMatcher.FAQ_3, FaqItemBinder3(textSize, halfOffset), InflaterProvider.FAQ_3),
                                    ViewBindingDelegate(ViewBindingInflater.FAQ_4, TypeFilter.FAQ_4, FaqItemBinder4(textSize, halfOffset, primaryColor, secondaryColor, tertiaryColor, halfOffset, accentColor), InflaterFactory.FAQ_4),
                                    ViewBindingDelegate(ViewBindingInflater.FAQ_5, TypeFilter.FAQ_5, FaqItemBinder5(textSize, halfOffset), InflaterFactory.FAQ_5),
                                    ViewBindingDelegate(ItemBindingFactory.FAQ_6, TypeMatcher.FAQ_6, FaqItemBinder6(textSize, halfOffset), InflaterProvider.FAQ_6),
                                    ViewBindingDelegate(ItemBindingFactory.FAQ_7, TypeMatcher.FAQ_7, FaqItemBinder7(textSize, halfOffset), InflaterProvider.FAQ_7)
                                )
                            }
                            5 -> {
                                title.text = fragment.getString(R.string.symptoms)
                                // The symptoms set has fifteen delegates. The first uses
                                // ready-made objects that take no dimensions, and the rest follow
                                // the same four-part form.
                                DelegationListAdapter(
                                    ArticleDiffCallback(),
                                    ViewBindingDelegate(SymptomsItemBinding0, SymptomsItemMatcher0, SymptomsItemBinder0, SymptomsItemInflater0),
                                    ViewBindingDelegate(ItemBindingFactory.SYMPTOMS_1, TypeMatcher.SYMPTOMS_1, SymptomsItemBinder1(textSize, halfOffset), InflaterProvider.SYMPTOMS_1),
                                    ViewBindingDelegate(ViewBindingInflater.SYMPTOMS_2, TypeFilter.SYMPTOMS_2, SymptomsItemBinder2(textSize, halfOffset), InflaterFactory.SYMPTOMS_2),
                                    ViewBindingDelegate(ViewBindingInflater.SYMPTOMS_3, TypeFilter.SYMPTOMS_3, SymptomsItemBinder3(textSize, halfOffset), InflaterFactory.SYMPTOMS_3),
                                    ViewBindingDelegate(ViewBindingInflater.SYMPTOMS_4, TypeFilter.SYMPTOMS_4, SymptomsItemBinder4(textSize, halfOffset), InflaterFactory.SYMPTOMS_4),
                                    ViewBindingDelegate(ItemBindingFactory.SYMPTOMS_5, TypeMatcher.SYMPTOMS_5, SymptomsItemBinder5(textSize, halfOffset), InflaterProvider.SYMPTOMS_5),
                                    ViewBindingDelegate(ItemBindingFactory.SYMPTOMS_6, TypeMatcher.SYMPTOMS_6, SymptomsItemBinder6(textSize, halfOffset), InflaterProvider.SYMPTOMS_6),
                                    ViewBindingDelegate(ViewBindingInflater.SYMPTOMS_7, TypeFilter.SYMPTOMS_7, SymptomsItemBinder7(textSize, halfOffset), InflaterFactory.SYMPTOMS_7),
                                    ViewBindingDelegate(ItemBindingFactory.SYMPTOMS_8, TypeMatcher.SYMPTOMS_8, SymptomsItemBinder8(textSize, halfOffset), InflaterProvider.SYMPTOMS_8),
                                    ViewBindingDelegate(ViewBindingInflater.SYMPTOMS_9, TypeFilter.SYMPTOMS_9, SymptomsItemBinder9(textSize, halfOffset), InflaterFactory.SYMPTOMS_9),
                                    ViewBindingDelegate(ViewBindingInflater.SYMPTOMS_10, TypeFilter.SYMPTOMS_10, SymptomsItemBinder10(textSize, halfOffset), InflaterFactory.SYMPTOMS_10),
                                    ViewBindingDelegate(ViewBindingInflater.SYMPTOMS_11, TypeFilter.SYMPTOMS_11, SymptomsItemBinder11(textSize, halfOffset), InflaterFactory.SYMPTOMS_11),
                                    ViewBindingDelegate(ItemBindingFactory.SYMPTOMS_12, TypeMatcher.SYMPTOMS_12, SymptomsItemBinder12(textSize, halfOffset), InflaterProvider.SYMPTOMS_12),
                                    ViewBindingDelegate(ItemBindingFactory.SYMPTOMS_13, TypeMatcher.SYMPTOMS_13, SymptomsItemBinder13(textSize, halfOffset), InflaterProvider.SYMPTOMS_13),
                                    ViewBindingDelegate(ItemBindingFactory.SYMPTOMS_14, TypeMatcher.SYMPTOMS_14, SymptomsItemBinder14(textSize, halfOffset), InflaterProvider.SYMPTOMS_14)
                                )
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // The adapter is attached, filled with the current items, and then cached
                        // on the fragment. Later states take the fast path at 320.
                        articleBinding.articles.adapter = adapter
                        adapter.setItems(state.items)
                        fragment.adapter = adapter
                    }
                }
            }
            9 -> {
                val fragment = target as InrAddResultFragment
                // Events are matched with is-checks in order. A null or unmatched event does
                // nothing.
                val event = value as InrAddResultEvent?
                if (event is InrAddResultEvent.Retry) {
                    fragment.requireActivity().logout()
                } else if (event is InrAddResultEvent.Cancel) {
                    val activity = fragment.requireActivity()
                    // The next-date screen is started through the fragment's result launcher, so
                    // its result comes back to this fragment.
                    val launcher = fragment.resultLauncher
                    activity.startFeatureActivityForResult(
                        activity.createIntent("com.valvaro.inrange.presentation.features.inr.next_date"),
                        launcher
                    )
                } else if (event is InrAddResultEvent.Clear) {
                    val activity = fragment.requireActivity()
                    // The schedule feature opens with check_doctor false and edit_state true. Kind
                    // 11's ordinal 1 opens the same feature with edit_state false.
                    val intent = activity.createIntent("com.valvaro.inrange.presentation.features.schedule")
                        .putExtra("com.valvaro.inrange.check_doctor", false)
                        .putExtra("com.valvaro.inrange.edit_state", true)
                    activity.startFeatureActivity(intent)
                } else if (event is InrAddResultEvent.GoToSymptoms) {
                    fragment.requireActivity().openHistory(event.date)
                } else if (event is InrAddResultEvent.Confirm) {
                    // launchWhenStarted runs the task only while the lifecycle is at least STARTED
                    // and suspends it when the lifecycle drops below that.
                    fragment.lifecycleScope.launchWhenStarted(app.inrange.addresult.ReviewTask(fragment))
                } else if (event is InrAddResultEvent.Save) {
                    // FinishTask gets the fragment and null as its second argument. It is launched
                    // the same lifecycle-gated way as the Confirm task.
                    fragment.lifecycleScope.launchWhenStarted(FinishTask(fragment, null))
                }
            }
            10 -> {
                val fragment = target as InrNextDateFragment
                val event = value as InrNextDateEvent?
                if (event is InrNextDateEvent.GoBack) {
                    val activity = fragment.requireActivity()
                    val intent = activity.intent
                    // The success flag is added to the activity's own launching intent, which is
                    // returned as the result with code -1 (Activity.RESULT_OK). setResult takes
                    // effect only if it is called before the activity finishes.
                    intent.putExtra("SUCCESS_KEY", event.success)
                    activity.setResult(-1, intent)
                    fragment.requireActivity().logout()
                } else if (event is InrNextDateEvent.DateChanged) {
                    val binding = fragment.binding as FragmentInrNextDateBinding?
                    val calendar = binding?.calendarView
                    if (calendar != null) {
                        // The calendar's range becomes event.startMonth through its current end
                        // month. endMonth is null until the calendar has been set up, and in that
                        // case an IllegalStateException is thrown.
                        val startMonth = event.startMonth
                        val endMonth = calendar.endMonth
                            ?: throw IllegalStateException("`endMonth` is not set. Have you called `setup()`?")
                        calendar.updateMonthRange(startMonth, endMonth)
                    }
                    // tomorrow is recomputed from the current date on every DateChanged.
                    // notifyCalendarChanged then asks the calendar to redraw with the new value;
                    // without a binding, both calendar steps are skipped.
                    fragment.tomorrow = LocalDate.now().plusDays(1L)
                    val binding2 = fragment.binding as FragmentInrNextDateBinding?
                    binding2?.calendarView?.notifyCalendarChanged()
                }
            }
            11 -> {
                val fragment = target as MedicationFragment
                val event = value as MedicationEvent?
                if (event != null) {
                    when (event.ordinal) {
                        // Ordinals 0 and 2 use the NavController found from the grandparent
                        // fragment, not from this tab. requireParentFragment throws if either
                        // level has no parent.
                        0 -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment.requireParentFragment().requireParentFragment()).navigate(R.id.to_warfarinCountFragment, Bundle())
                        1 -> {
                            val activity = fragment.requireActivity()
                            // Ordinal 1 opens the schedule feature in view mode: check_doctor and
                            // edit_state are both false.
                            val intent = activity.createIntent("com.valvaro.inrange.presentation.features.schedule")
                                .putExtra("com.valvaro.inrange.check_doctor", false)
                                .putExtra("com.valvaro.inrange.edit_state", false)
                            activity.startFeatureActivity(intent)
                        }
                        // Other ordinals, or a null event, do nothing.
                        2 -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment.requireParentFragment().requireParentFragment()).navigate(R.id.to_compatibilitySearchFragment, Bundle())
                    }
                }
            }
            12 -> {
                val fragment = target as HomeFragment
                val event = value as HomeEvent?
                if (event != null) {
                    // The three plain events are singletons compared with equals. Selected is
                    // matched by type because it carries the addition.
                    if (event == HomeEvent.AddInr) {
                        val activity = fragment.requireActivity()
                        activity.startFeatureActivity(
                            activity.createIntent("com.valvaro.inrange.presentation.features.inr_add")
                        )
                    } else if (event == HomeEvent.OpenWarfarinCount) {
                        fragment.navController().navigate(R.id.to_warfarinCountFragment, Bundle())
                    } else if (event == HomeEvent.OpenNotificationSettings) {
                        val activity = fragment.requireActivity()
                        activity.startFeatureActivity(
                            activity.createIntent("com.valvaro.inrange.presentation.features.notifications_settings")
                        )
                    } else if (event is HomeEvent.Selected) {
                        // Selected always opens the guide article with the SYMPTOMS type. The
                        // event's addition is forwarded under the article_addition key.
                        val activity = fragment.requireActivity()
                        val intent = activity.createIntent("com.valvaro.inrange.presentation.features.guide.article")
                            .putExtra("com.valvaro.inrange.article_type", ArticleType.SYMPTOMS)
                            .putExtra("com.valvaro.inrange.article_addition", event.addition)
                        activity.startFeatureActivity(intent)
                    }
                }
            }
            13 -> {
                val fragment = target as UserFragment
                val event = value as UserEvent?
                if (event is UserEvent.Completed) {
                    // Completed calls goBack and then also pops the NavController's back stack, in
                    // that order.
                    fragment.goBack()
                    fragment.navController().popBackStack()
                } else if (event is UserEvent.Dismissed) {
                    // Dismissed opens a fixed account page through openUrl.
                    fragment.openUrl("https://auth.account.example/Manage/Index")
                } else if (event is UserEvent.ShowDatePicker) {
                    // The birth-date picker opens through generated directions that take the
                    // event's date.
                    fragment.navController().navigate(ToBirthDatePicker(event.date))
                }
            }
            14 -> {
                val model = target as ScheduleInfoViewModel
                val time = value as LocalTime
                val savedState = model.savedState
                // The time is written only when it differs from the stored one by equals. For
                // example, storing 08:00 over an existing 08:00 is skipped, so observers of
                // "EDIT_TIME" do not get a duplicate value.
                if (time != savedState.get<Any?>("EDIT_TIME")) {
                    savedState.set("EDIT_TIME", time)
                }
            }
            15 -> {
                val model = target as SymptomsListMainViewModel
                // The state, null included, is forwarded unchanged into the model's mutableState.
                val state = value as SymptomsListState?
                model.mutableState.setValue(state)
            }
            16 -> {
                val binding = target as FragmentWarfarinCountBinding
                val state = value as WarfarinCountState
                // Only states with forceUpdate set touch the input. Other states leave what the
                // user typed alone, and a null value does the same.
                val current = if (state.forceUpdate) state else null
                if (current != null) {
                    val count = current.value
                    if (count != null) {
                        val input = binding.pillsInput
                        input.setText(count)
                        val text = input.text
                        // The cursor goes to the end of the new text. For example, "12" gives
                        // selection 2. If the input ends up blank, lastIndex is used and coerced
                        // to at least 0, so an empty count gives -1, coerced to 0.
                        input.setSelection(if (text == null || text.isBlank()) count.lastIndex.coerceAtLeast(0) else count.length)
                    }
                }
            }
            17 -> {
                val model = target as ReportCreateViewModel
                val period = value as ReportPeriod
                // The chosen report period is stored in the model's saved state under
                // "CHOSEN_PERIOD".
                model.savedState.set("CHOSEN_PERIOD", period)
            }
            // The state is passed straight to the binding's setItem. The binding does the view
            // work.
            18 -> (target as DocumentViewer).setItem(value as DocumentState)
            // The array is passed as it is to the binding's setItems.
            19 -> (target as DocumentPicker).setItems(value as Array<DocumentItem>)
            20 -> {
                val fragment = target as SymptomsListFragment
                val state = value as SymptomsListState
                // submitList hands the symptom list to the fragment's adapter, which works out the
                // changes against the previous list.
                fragment.adapter.submitList(state.symptoms)
            }
            21 -> {
                val fragment = target as DeviceMainFragment
                val event = value as DeviceMainEvent?
                if (event != null) {
                    // Ordinal 0 calls logout, 1 opens the disconnect screen and 2 starts the
                    // device-sending feature. Other ordinals and null are ignored.
                    when (event.ordinal) {
                        0 -> fragment.requireActivity().logout()
                        1 -> fragment.navController().navigate(R.id.to_deviceDisconnectFragment, Bundle())
                        2 -> {
                            val activity = fragment.requireActivity()
                            activity.startFeatureActivity(
                                activity.createIntent("com.valvaro.inrange.presentation.features.evveria")
                            )
                        }
                    }
                }
            }
            22 -> {
                val model = target as DeviceConnectViewModel
                val code = value as String
                // The scanned code is logged as it is, then wrapped in a connect request.
                model.log("Device code from camera in hex: " + code)
                val request = DeviceConnectRequest.Value(code)
                // Each emission starts a new run of the use case with the model's permissions. Its
                // results go to ConnectResultHandler in viewModelScope. Earlier runs are not
                // cancelled here.
                val flow = UseCaseRunner.run(model.permissions, request)
                flow.onEach(ConnectResultHandler(model, null)).launchIn(model.viewModelScope)
            }
            // Kinds 23 to 26 each delegate to a private helper that casts target and value the
            // same way.
            23 -> onDeviceConnectState(value)
            24 -> onDorbeToState(value)
            25 -> onEvveRiaSettingsState(value)
            26 -> onEvveRiaWarningState(value)
        }
    }

    /**
     * Handles connect-screen events by ordinal. Navigation, permission and dialog cases return
     * early, and only ordinals 3 and 6 reach showErrorMessage, with their own message. Null, and
     * ordinals above 8, do nothing.
     */
    private fun onDeviceConnectState(value: Any?) {
        val fragment = target as DeviceConnectFragment
        val state = value as DeviceConnectEvent?
        if (state != null) {
            val message: Int
            // message has no initial value. Every branch that falls through to 680 assigns it, and
            // all other branches return.
            when (state.ordinal) {
                0 -> {
                    fragment.requireActivity().logout()
                    return
                }
                1 -> {
                    fragment.goBack()
                    return
                }
                2 -> {
                    // A result of 0 is PackageManager.PERMISSION_GRANTED. With the camera
                    // permission, the scanner dialog opens; without it, the fragment's launcher
                    // asks for the permission.
                    if (ContextCompat.checkSelfPermission(
                            fragment.requireContext(),
                            "android.permission.CAMERA"
                        ) == 0
                    ) {
                        fragment.navController().navigate(R.id.to_codeScannerDialog, Bundle())
                        return
                    }
                    fragment.cameraPermissionLauncher.launch("android.permission.CAMERA")
                    return
                }
                3 -> message = R.string.error_try_scanning_again
                4 -> {
                    // API level 31 and above request the location-related permission through the
                    // permission launcher. Older versions close any location dialog and show a
                    // go-to-settings dialog, keeping its reference so ordinals 5 and 7 can dismiss
                    // it.
                    if (Build.VERSION.SDK_INT >= 31) {
                        fragment.requestLocationPermission(fragment.permissionLauncher)
                        return
                    }
                    fragment.locationDialog?.dismiss()
                    fragment.settingsDialog = fragment.showGoToSettingsDialog(fragment.settingsLauncher)
                    return
                }
                5 -> {
                    // Ordinal 5 dismisses the settings dialog and shows the existing location
                    // dialog again if it is hidden. A new location dialog is created only when
                    // none is stored, so the two dialogs are not stacked.
                    fragment.settingsDialog?.dismiss()
                    val dialog = fragment.locationDialog
                    if (dialog != null) {
                        if (!dialog.isShowing) {
                            dialog.show()
                        }
                        return
                    }
                    fragment.locationDialog = fragment.showTurnOnLocationDialog()
                    return
                }
                6 -> message = R.string.error_no_bluetooth
                7 -> {
                    fragment.settingsDialog?.dismiss()
                    fragment.locationDialog?.dismiss()
                    // bluetoothRequested limits the enable-Bluetooth prompt to once per fragment
                    // instance. Both dialogs are dismissed first so the prompt is not hidden
                    // behind them.
                    if (!fragment.bluetoothRequested) {
                        fragment.requestBluetoothEnable(fragment.bluetoothLauncher)
                    }
                    // Set after the check whether or not a request was just made.
                    fragment.bluetoothRequested = true
                    return
                }
                8 -> {
                    fragment.navController().navigate(R.id.to_deviceConnectListFragment, Bundle())
                    return
                }
                else -> return
            }
            // Reached only for ordinals 3 and 6, each with the message chosen above.
            fragment.showErrorMessage(message)
        }
    }

    /**
     * Same event handling as the settings helper for the same three ordinals: 0 calls logout, 1
     * asks once to enable Bluetooth and 2 finishes the transmission. Null and other ordinals are
     * ignored.
     */
    private fun onDorbeToState(value: Any?) {
        val fragment = target as DorbeToFragment
        val state = value as DorbeToEvent?
        if (state != null) {
            when (state.ordinal) {
                0 -> fragment.requireActivity().logout()
                // Here the flag is set inside the check, right after the first request. Later
                // ordinal-1 events do nothing.
                1 -> if (!fragment.bluetoothRequested) {
                    fragment.requestBluetoothEnable(fragment.bluetoothLauncher)
                    fragment.bluetoothRequested = true
                }
                2 -> fragment.finishTransmit()
            }
        }
    }

    /**
     * Handles the settings screen's events by ordinal. 2 calls the fragment's finishTransmit.
     */
    private fun onEvveRiaSettingsState(value: Any?) {
        val fragment = target as EvveRiaSettingsFragment
        val state = value as EvveRiaSettingsEvent?
        if (state != null) {
            when (state.ordinal) {
                0 -> fragment.requireActivity().logout()
                // A one-time Bluetooth enable request guarded by the fragment's bluetoothRequested
                // flag, set after the first request.
                1 -> if (!fragment.bluetoothRequested) {
                    fragment.requestBluetoothEnable(fragment.bluetoothLauncher)
                    fragment.bluetoothRequested = true
                }
                2 -> fragment.finishTransmit()
            }
        }
    }

    /**
     * Ordinal 0 calls logout and 1 opens the device settings screen. Null and any other ordinal do
     * nothing.
     */
    private fun onEvveRiaWarningState(value: Any?) {
        val fragment = target as EvveRiaWarningFragment
        val state = value as EvveRiaWarningEvent?
        if (state != null) {
            // The order of the warning event enum decides which action runs, so reordering its
            // constants changes the behaviour.
            when (state.ordinal) {
                0 -> fragment.requireActivity().logout()
                1 -> fragment.navController().navigate(R.id.to_evveRiaSettingsFragment, Bundle())
            }
        }
    }
}
