/*
 * Turns values delivered by LiveData into screen actions, with each observer instance serving one
 * screen, view model or binding, and its kind picking the branch of onChanged that runs. Most
 * branches read an event or enum and then do one of four things: pop or navigate a NavController,
 * start or launch an activity through AppUiUtils with a fade, set an activity result and exit, or
 * show a toast or dialog. A few branches write the value into a view model or a data binding
 * instead. The observer keeps no state of its own. Everything it reads and changes lives on the
 * target, so launchers, dialogs and flags must already exist on the target when a value arrives.
 */
package presentation.observer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.binding.ButtonBindingBase
import app.binding.ButtonRowBinding
import app.binding.ScheduleListBindingBase
import app.bluetooth2.ConnectionUtils
import app.compat.filter.DatePickState
import app.compat.model.RegDiagnosisAction
import app.datepicker.InrSelectDateEvent
import app.datetime.DateTimeUtils
import app.databinding.InrNextDateBinding
import app.databinding.InrSelectDateBindingBase
import app.dialogs.AppUiUtils
import app.dialogs.AppUtils
import app.doctor.contact.DoctorContactAction
import app.events.ReportState
import app.handbook.HandbookTabFragment
import events.NavEvent
import history2.HistoryNavEvent
import app.interactor.AccountSetupUseCase
import app.logging.AppLog
import medicalrecord.MedicalRecordNavigation
import guide.ArticleType
import registration.RegDestination
import app.symptom.SymptomCode
import app.nav.SymptomsNavigation
import lantedex.inrnextdate.ScheduleDetailsState
import cyrarel.range.RangeAction
import app.compat.query.CompatibilityQuery
import app.schedule.info.ToBottomTimePickerDialogDirections
import app.schedule3.ScheduleInfoEvent
import app.state.HistoryState
import app.symptoms2.SymptomsViewState
import app.ui.addresult.ToInrAddResultArgs
import app.ui.diagnosis.DiagnosisAction
import app.ui.events.UiEvent
import app.ui.inradd.InrAddEvent
import app.ui.listeners.ToBottomDatePickerDialogAction
import ui.state.ViewEvent
import app.util.toBundle
import cyrarel.state.CyraRelAction
import app.warfarin.count.BackAction
import app.warfarin.schedule.WarfarinScheduleViewState
import app.dates.TabHomeFragment
import app.symptom.SymptomDetailsEvent
import app.lanlerex.state.LanleRexAction
import app.register.state.RegisterEvent
import app.navigation3.NavigationOutcome
import app.navigation4.NavigationEvent
import com.medlinks.lantedex.R
import com.valvaro.inrange.presentation.features.authorization.diagnosis.RegDiagnosisFragment
import com.valvaro.inrange.presentation.features.authorization.inr.RegInrFragment
import com.valvaro.inrange.presentation.features.authorization.schedule_common.RegScheduleCommonViewModel
import com.valvaro.inrange.presentation.features.authorization.user.RegUserFragment
import com.valvaro.inrange.presentation.features.doctor_contact.DoctorContactFragment
import com.valvaro.inrange.presentation.features.guide.vitamin_k.CyraRelFragment
import com.valvaro.inrange.presentation.features.inr.add.InrAddFragment
import com.valvaro.inrange.presentation.features.inr.next_date.InrNextDateFragment
import com.valvaro.inrange.presentation.features.inr.select_date.InrSelectDateFragment
import com.valvaro.inrange.presentation.features.profile.diagnosis.DiagnosisFragment
import com.valvaro.inrange.presentation.features.profile.medical_record.MedicalRecordFragment
import com.valvaro.inrange.presentation.features.profile.range.RangeFragment
import com.valvaro.inrange.presentation.features.profile.reange_inr_change.RangeInrChangeFragment
import com.valvaro.inrange.presentation.features.profile.user.UserViewModel
import com.valvaro.inrange.presentation.features.schedule.ScheduleInfoFragment
import com.valvaro.inrange.presentation.features.splash.SplashActivity
import com.valvaro.inrange.presentation.features.symptoms.details.SymptomsDetailsFragment
import com.valvaro.inrange.presentation.features.warfarin_count.WarfarinCountFragment
import inrange.feature.report.create.ReportCreateFragment
import inrange.feature.report.send.ReportSendFragment
import tabprofile.TabProfileFragment
import inrange.features.device.disconnect.DeviceDisconnectFragment
import inrange.features.deviceconnect.connectlist.DeviceConnectListFragment
import inrange.features.evveria.send.DorbeToFragment
import inrange.state.InrMeasureViewState
import org.threeten.bp.DayOfWeek
import com.kizitonwose.calendarview.model.DayOwner
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

/**
 * Routes one LiveData stream per instance: `kind` chooses the branch, and that branch casts
 * `target` and `value` to the types it expects. A target of the wrong type throws
 * ClassCastException. Every kind outside 0..28 is handled as DorbeToFragment.
 */
class NavigationObserver(
	val target: Any,
	val kind: Int
) : Observer<Any?> {

	companion object {
		/**
		 * Extra key for the article type, shared by the three branches that open the guide article
		 * screen (kinds 5, 10 and 18), so all of them write the same key.
		 */
		private const val ARTICLE_TYPE_KEY: String = "com.valvaro.inrange.article_type"
	}

	/**
	 * Every branch casts before it checks anything, so a value of another type throws instead of
	 * being skipped. Kinds 2, 7, 9, 15, 22, 23 and 24 cast to non-null types, so a null value
	 * throws there. Most nullable branches treat null like any unmatched event and do nothing, but
	 * kind 17 maps null to the USER destination.
	 */
	override fun onChanged(value: Any?) {
		// Both are computed on every call although only kinds 5, 10 and 18 read them; kind 10 maps
		// two of its events onto these same values.
		val articleType1 = ArticleType.SYMPTOMS
		val articleType2 = ArticleType.LIFESTYLE
		when (kind) {
			0 -> {
				// The validation error is only a toast; Pop and ToSuccess both hide the keyboard
				// first so it does not stay open over the next screen.
				val fragment = target as RegDiagnosisFragment
				when (value as RegDiagnosisAction?) {
					RegDiagnosisAction.ShowSelectDiagnosisError -> {
						AppUtils.showToast(fragment, R.string.you_must_specify_at_least_one_disease)
					}

					RegDiagnosisAction.Pop -> {
						AppUtils.hideKeyboard(fragment)
						fragment.navController().popBackStack()
					}

					RegDiagnosisAction.ToSuccess -> {
						AppUtils.hideKeyboard(fragment)
						fragment.navController().navigate(R.id.to_regDiagnosisSuccessFragment, Bundle())
					}

					else -> {}
				}

			}

			1 -> {
				val fragment = target as RegInrFragment
				// A non-null state has three outcomes: NoDatePick pops, RangePick replaces the
				// whole activity with the main screen, and ToDatePick opens the date selector for
				// a result. Any other state returns without action.
				val action = value as DatePickState?
				if (action != null) {
					if (action == DatePickState.NoDatePick) {
						fragment.navController().popBackStack()
					} else {
						if (action == DatePickState.RangePick) {
							val activity = fragment.requireActivity()
							val intent = AppUiUtils.createPackageIntent(activity, "com.valvaro.inrange.presentation.features.main")
							// Extras of the intent that started this activity are copied over, so
							// whatever it was started with also reaches the main screen.
							val extras = activity.intent.extras
							if (extras != null) {
								intent.putExtras(extras)
							}
							// CLEAR_TOP together with SINGLE_TOP reuses a main activity already in
							// the task and removes the activities above it, rather than stacking a
							// second copy.
							intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
							AppUiUtils.startActivityWithFade(activity, intent)
							// Finishing right after the start keeps this activity off the back
							// stack, so Back from the main screen does not return here.
							AppUiUtils.finishWithFade(activity)
						} else {
							if (action !is DatePickState.ToDatePick) {
								return
							}
							val activity = fragment.requireActivity()
							// The date selector's result returns through the fragment's own
							// launcher, which must already be registered by the fragment; the
							// chosen date then reaches that launcher's callback.
							val nextDateResultLauncher = fragment.selectDateLauncher
							val date = action.date
							val intent = AppUiUtils.createPackageIntent(activity, "com.valvaro.inrange.presentation.features.inr.select_date")
								.putExtra("com.valvaro.inrange.date", date)
							AppUiUtils.launchActivityWithFade(activity, intent, nextDateResultLauncher)
							return
						}
					}
				}

			}

			2 -> {
				val viewModel = target as RegScheduleCommonViewModel
				val timeResult = value as LocalTime
				val formattedTime = DateTimeUtils.getTimeFormatter().format(timeResult)
				// An existing query keeps all other fields and only its time is replaced; with
				// nothing selected yet, the formatter builds a fresh state from the time string.
				// Either way the stored text is the LocalTime run through getTimeFormatter, not
				// the LocalTime itself.
				val query = viewModel.selectedTime.value as CompatibilityQuery?
				viewModel.selectedTime.value = if (query != null) {
					query.copy(time = formattedTime)
				} else {
					viewModel.timeFormatter.createDefaultState(formattedTime)
				}

			}

			3 -> {
				val fragment = target as RegUserFragment
				// Submit moves to the success screen, and ShowDatePicker opens a bottom date
				// dialog seeded with the event's date. Reset finishes the hosting activity, and
				// does nothing when the fragment is already detached, because activity is then
				// null.
				when (val event = value as RegisterEvent?) {
					RegisterEvent.Submit -> {
						AppUtils.hideKeyboard(fragment)
						fragment.navController().navigate(R.id.to_regUserSuccessFragment, Bundle())
					}

					is RegisterEvent.ShowDatePicker -> {
						fragment.navController().navigate(ToBottomDatePickerDialogAction(event.date))
					}

					RegisterEvent.Reset -> {
						AppUtils.hideKeyboard(fragment)
						val activity = fragment.activity
						activity?.finish()
					}

					else -> {}
				}

			}

			4 -> {
				val fragment = target as DoctorContactFragment
				when (val action = value as DoctorContactAction?) {
					// OpenSchedule sets both boolean extras to true, while kind 25's Reset opens
					// the same screen with both set to false; these extras are what tells the two
					// entry points apart.
					DoctorContactAction.OpenSchedule -> {
						val activity = fragment.requireActivity()
						val intent = AppUiUtils.createPackageIntent(activity, "com.valvaro.inrange.presentation.features.schedule")
							.putExtra("com.valvaro.inrange.check_doctor", true)
							.putExtra("com.valvaro.inrange.edit_state", true)
						AppUiUtils.startActivityWithFade(activity, intent)
					}

					DoctorContactAction.Close -> {
						val activity = fragment.requireActivity()
						// Close leaves the exit decision to finishUnlessNavigatedBack, the same
						// exit used by kinds 6, 8, 16, 18, 20, 21, 27 and 28.
						SymptomsNavigation.finishUnlessNavigatedBack(activity)
					}

					DoctorContactAction.OpenInrAdd -> {
						val activity = fragment.requireActivity()
						val intent = AppUiUtils.createPackageIntent(activity, "com.valvaro.inrange.presentation.features.inr_add")
						AppUiUtils.startActivityWithFade(activity, intent)
					}

					is DoctorContactAction.GoToHistoryDetails -> {
						// Opens history for one date in edit mode. The else branch opens the same
						// screen for a date with edit_state false.
						val activity = fragment.requireActivity()
						val date = action.date
						val intent = AppUiUtils.createPackageIntent(activity, "com.valvaro.inrange.presentation.features.history")
							.putExtra("com.valvaro.inrange.date", date)
							.putExtra("com.valvaro.inrange.edit_state", true)
						AppUiUtils.startActivityWithFade(activity, intent)
					}

					else -> {}
				}

			}

			5 -> {
				val fragment = target as CyraRelFragment
				when (value as CyraRelAction?) {
					CyraRelAction.Pop -> {
						AppUtils.hideKeyboard(fragment)
						fragment.navController().popBackStack()
					}

					CyraRelAction.ToArticle -> {
						val activity = fragment.requireActivity()
						// Always opens the LIFESTYLE article with the VITAMIN_K addition; the
						// action carries no data that could change this.
						val intent = AppUiUtils.createPackageIntent(activity, "com.valvaro.inrange.presentation.features.guide.article")
							.putExtra(ARTICLE_TYPE_KEY, articleType2)
							.putExtra("com.valvaro.inrange.article_addition", SymptomCode.VITAMIN_K)
						AppUiUtils.startActivityWithFade(activity, intent)
					}

					else -> {}
				}

			}

			6 -> {
				val fragment = target as InrAddFragment
				val event = value as InrAddEvent?
				if (event != null) {
					// Empty closes the screen, and DatePick opens the date selector for a result
					// exactly as kind 1 does. NextDate stays inside this navigation graph and
					// passes the event's date as the argument.
					if (event == InrAddEvent.Empty) {
						val activity = fragment.requireActivity()
						SymptomsNavigation.finishUnlessNavigatedBack(activity)
					} else if (event is InrAddEvent.DatePick) {
						val activity = fragment.requireActivity()
						val nextDateResultLauncher = fragment.selectDateLauncher
						val date = event.date
						val intent = AppUiUtils.createPackageIntent(activity, "com.valvaro.inrange.presentation.features.inr.select_date")
							.putExtra("com.valvaro.inrange.date", date)
						AppUiUtils.launchActivityWithFade(activity, intent, nextDateResultLauncher)
					} else if (event is InrAddEvent.NextDate) {
						fragment.navController().navigate(ToInrAddResultArgs(event.date))
					}
				}

			}

			7 -> {
				val fragment = target as InrNextDateFragment
				val detailsState = value as ScheduleDetailsState
				val dayBinder = fragment.binding as InrNextDateBinding?
					?: return
				// savedDate decides how far back the calendar must reach. If its month is earlier
				// than the fragment's current month, the range start moves back to it, the end
				// month is kept, and the view scrolls there. Example: with currentMonth set to May
				// and savedDate in March, compareTo is negative, so the range becomes March to
				// endMonth and currentMonth becomes March.
				val newMonth = DateTimeUtils.toYearMonth(detailsState.savedDate)
				val isNewMonthBeforeCurrentMonth = newMonth.compareTo(fragment.currentMonth) < 0
				val calendar = dayBinder.calendarView
				if (isNewMonthBeforeCurrentMonth) {
					fragment.currentMonth = newMonth
					calendar.updateMonthRange(newMonth, calendar.endMonth)
					calendar.scrollToMonth(fragment.currentMonth)
				}
				// The view then moves to selectedMonth unless the first visible month already is
				// that month. When no month is visible yet, the comparison is false and the scroll
				// runs.
				val selectedDay = calendar.findFirstVisibleMonth()
				val hasSelectedMonth = selectedDay?.yearMonth == detailsState.selectedMonth
				if (!hasSelectedMonth) {
					calendar.scrollToMonth(detailsState.selectedMonth)
				}

				// The old range ends are read before they are overwritten, so their cells can be
				// redrawn. Without that redraw, days that left the range would keep their old
				// look. The cells of both new ends are then redrawn as well.
				val dayViewHolder = fragment.dayBinder
				val rangeStart = dayViewHolder.rangeStart
				val rangeEnd = dayViewHolder.rangeEnd
				dayViewHolder.rangeStart = detailsState.selectedDate
				dayViewHolder.rangeEnd = detailsState.savedDate
				if (rangeStart != null) {
					calendar.notifyDateChanged(rangeStart, DayOwner.THIS_MONTH)
				}
				if (rangeEnd != null) {
					calendar.notifyDateChanged(rangeEnd, DayOwner.THIS_MONTH)
				}
				calendar.notifyDateChanged(detailsState.selectedDate, DayOwner.THIS_MONTH)
				calendar.notifyDateChanged(detailsState.savedDate, DayOwner.THIS_MONTH)
			}

			8 -> {
				val fragment = target as InrSelectDateFragment
				when (val event = value as InrSelectDateEvent?) {
					is InrSelectDateEvent.DateChanged -> {
						val binding = fragment.binding ?: return
						val selectDateBinding = binding as InrSelectDateBindingBase
						// The calendar is rebuilt to span six months ending at the event's month,
						// with weeks starting on Monday. Example: a date in March gives October of
						// the previous year through March. maxDate stores the date itself, and
						// notifyCalendarChanged redraws every cell once it has changed.
						val firstDate = DateTimeUtils.toYearMonth(event.date)
						selectDateBinding.calendarView.setup(
							firstDate.plusMonths(-5L),
							DateTimeUtils.toYearMonth(event.date),
							DayOfWeek.MONDAY
						)
						fragment.maxDate = event.date
						selectDateBinding.calendarView.notifyCalendarChanged()
					}

					is InrSelectDateEvent.DateSelected -> {
						val activity = fragment.requireActivity()
						val dateString = event.date
						// The picked date is written into the activity's own intent under
						// DATE_KEY, and setResult hands that intent to the caller with RESULT_OK
						// before the screen exits.
						val resultIntent = activity.intent
						resultIntent.putExtra("DATE_KEY", dateString)
						activity.setResult(Activity.RESULT_OK, resultIntent)
						val activity1 = fragment.requireActivity()
						SymptomsNavigation.finishUnlessNavigatedBack(activity1)
					}

					InrSelectDateEvent.Dismiss -> {
						val activity = fragment.requireActivity()
						SymptomsNavigation.finishUnlessNavigatedBack(activity)
					}

					else -> {}
				}

			}

			9 -> {
				// Only true starts the request, and false does nothing; the launcher receives the
				// Android notification permission name as its input.
				val launcher = target as ActivityResultLauncher<String>
				val isGranted = value as Boolean
				if (isGranted) {
					launcher.launch("android.permission.POST_NOTIFICATIONS")
				}

			}

			10 -> {
				val fragment = target as HandbookTabFragment
				val addition = SymptomCode.NONE
				// Six events map straight to an article type and fall through to the shared launch
				// below. Save and ShowContent act on their own and return early. Any other event,
				// null included, returns without opening an article.
				val type = when (val navEvent = value as NavEvent?) {
					NavEvent.ToSymptoms -> articleType1
					NavEvent.Back -> articleType2
					NavEvent.Close -> ArticleType.DOCTOR
					NavEvent.Retry -> ArticleType.WARFARIN
					NavEvent.Refresh -> ArticleType.INR
					NavEvent.Save -> {
						// The NavController comes from the grandparent fragment, not this one;
						// requireParentFragment throws if either parent level is missing.
						androidx.navigation.fragment.NavHostFragment.findNavController(fragment.requireParentFragment().requireParentFragment()).navigate(R.id.to_cyraRelFragment, Bundle())
						return
					}
					NavEvent.Reset -> ArticleType.FAQ
					is NavEvent.ShowContent -> {
						// openUrl returning false means the link could not be opened, and only
						// then is the toast shown; kinds 21 and 25 use the same pattern.
						if (!AppUtils.openUrl(fragment, navEvent.link)) {
							AppUtils.showToast(fragment, R.string.error_no_app_for_open_link)
						}
						return
					}
					else -> return
				}
				// Every article opened from this branch carries SymptomCode.NONE as its addition;
				// only the type differs.
				val activity = fragment.requireActivity()
				val intent = AppUiUtils.createPackageIntent(activity, "com.valvaro.inrange.presentation.features.guide.article")
					.putExtra(ARTICLE_TYPE_KEY, type)
					.putExtra("com.valvaro.inrange.article_addition", addition)
				AppUiUtils.startActivityWithFade(activity, intent)

			}

			11 -> {
				val fragment = target as DiagnosisFragment
				// Same handling as kind 0 except that there is no success route, so valid input
				// only ever pops.
				when (value as DiagnosisAction?) {
					DiagnosisAction.ShowSelectDiagnosisError -> {
						AppUtils.showToast(fragment, R.string.you_must_specify_at_least_one_disease)
					}

					DiagnosisAction.Pop -> {
						AppUtils.hideKeyboard(fragment)
						fragment.navController().popBackStack()
					}

					else -> {}
				}

			}

			12 -> {
				val fragment = target as MedicalRecordFragment
				when (value as MedicalRecordNavigation?) {
					MedicalRecordNavigation.Pop -> {
						fragment.navController().popBackStack()
					}

					MedicalRecordNavigation.ToRange -> {
						fragment.navController().navigate(R.id.to_rangeFragment, Bundle())
					}

					MedicalRecordNavigation.ToDiagnosis -> {
						fragment.navController().navigate(R.id.to_diagnosisFragment, Bundle())
					}

					else -> {}
				}

			}

			13 -> {
				val fragment = target as RangeFragment
				when (value as RangeAction?) {
					RangeAction.ToRangeInrChange -> {
						fragment.navController().navigate(R.id.to_rangeInrChangeFragment, Bundle())
					}

					RangeAction.ConfirmRange -> {
						// launchWhenStarted holds the call until the fragment's lifecycle is at
						// least STARTED and suspends it while the fragment is stopped, so the
						// confirmation never runs on a stopped screen.
						fragment.lifecycleScope.launchWhenStarted {
							app.profile.range.confirmRangeChange(fragment)
						}
					}

					RangeAction.Pop -> {
						fragment.navController().popBackStack()
					}

					else -> {}
				}

			}

			14 -> {
				val fragment = target as RangeInrChangeFragment
				when (value as NavigationOutcome?) {
					NavigationOutcome.Pop -> {
						fragment.navController().popBackStack()
					}

					NavigationOutcome.ToRange -> {
						// Pops back to the medical record destination and, because inclusive is
						// false, keeps it on top, which also drops every screen between it and
						// this one.
						fragment.navController().popBackStack(R.id.medicalRecordFragment, false)
					}

					else -> {}
				}

			}

			15 -> {
				val viewModel = target as UserViewModel
				val date = value as LocalDate
				// The picked date goes into the view model's saved state under EDIT_DATE,
				// replacing any earlier value there.
				viewModel.savedState.set("EDIT_DATE", date)

			}

			16 -> {
				val fragment = target as ScheduleInfoFragment
				when (val scheduleEvent = value as ScheduleInfoEvent?) {
					ScheduleInfoEvent.Dismissed -> {
						val activity = fragment.requireActivity()
						SymptomsNavigation.finishUnlessNavigatedBack(activity)
					}

					is ScheduleInfoEvent.ShowTimePicker -> {
						fragment.navController().navigate(ToBottomTimePickerDialogDirections(scheduleEvent.time))
					}

					else -> {}
				}

			}

			17 -> {
				val activity = target as SplashActivity
				val error = value as AccountSetupUseCase.SetupError?
				AppLog.debug("Incoming destination: $error")
				// NOT_AUTH and ALL_FILLED replace the splash with the auth or main screen and
				// return early. UPDATE_FAILED only shows a long toast and leaves the splash open.
				// The remaining errors, and null, choose the registration destination used below.
				val destinationRoute = when (error) {
					AccountSetupUseCase.SetupError.NOT_AUTH -> {
						val intent = AppUiUtils.createPackageIntent(activity, "com.valvaro.inrange.presentation.features.auth")
						intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
						AppUiUtils.startActivityWithFade(activity, intent)
						AppUiUtils.finishWithFade(activity)
						return
					}

					// A null error is handled like a missing user and leads to the USER
					// destination.
					null, AccountSetupUseCase.SetupError.USER_EMPTY -> RegDestination.USER

					AccountSetupUseCase.SetupError.TARGET_RANGE_EMPTY -> RegDestination.RANGE

					AccountSetupUseCase.SetupError.DIAGNOSIS_EMPTY -> RegDestination.DIAGNOSIS

					AccountSetupUseCase.SetupError.SCHEDULE_EMPTY -> RegDestination.SCHEDULE

					AccountSetupUseCase.SetupError.ALL_FILLED -> {
						val intent = AppUiUtils.createPackageIntent(activity, "com.valvaro.inrange.presentation.features.main")
						// As in kind 1, the incoming extras are forwarded and the splash finishes,
						// so Back from the main screen does not return to it.
						val extras = activity.intent.extras
						if (extras != null) {
							intent.putExtras(extras)
						}
						intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
						AppUiUtils.startActivityWithFade(activity, intent)
						AppUiUtils.finishWithFade(activity)
						return
					}

					AccountSetupUseCase.SetupError.UPDATE_FAILED -> {
						Toast.makeText(activity, R.string.error_check_internet_connection, Toast.LENGTH_LONG).show()
						return
					}
				}
				// Registration screen is started only when it is not the current one already
				if (activity.intent.action != "com.valvaro.inrange.presentation.features.registration") {
					// The chosen RegDestination travels as an extra, and the same clear-top flags
					// and finish keep a single registration activity with no splash behind it.
					val intent = AppUiUtils.createPackageIntent(activity, "com.valvaro.inrange.presentation.features.registration")
						.putExtra("com.valvaro.inrange.reg_destination", destinationRoute)
					intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
					AppUiUtils.startActivityWithFade(activity, intent)
					AppUiUtils.finishWithFade(activity)
				}


			}

			18 -> {
				val fragment = target as SymptomsDetailsFragment
				when (val event = value as SymptomDetailsEvent?) {
					SymptomDetailsEvent.Dismiss -> {
						val activity = fragment.requireActivity()
						val navController = fragment.navController()
						// Dismiss is the only exit here that also passes the NavController, so
						// finishUnlessNavigatedBack can take the fragment's back stack into
						// account; Confirm uses the activity-only form.
						SymptomsNavigation.finishUnlessNavigatedBack(activity, navController)
					}

					is SymptomDetailsEvent.ItemSelected -> {
						val activity = fragment.requireActivity()
						val item = event.item
						// The selected item becomes the article addition, always paired with the
						// SYMPTOMS article type.
						val intent = AppUiUtils.createPackageIntent(activity, "com.valvaro.inrange.presentation.features.guide.article")
							.putExtra(ARTICLE_TYPE_KEY, articleType1)
							.putExtra("com.valvaro.inrange.article_addition", item)
						AppUiUtils.startActivityWithFade(activity, intent)
					}

					is SymptomDetailsEvent.DateSelected -> {
						// toBundle turns the event's date into the arguments of the symptoms list
						// destination.
						fragment.navController().navigate(R.id.to_symptomsListMainFragment, event.date.toBundle())
					}

					SymptomDetailsEvent.Confirm -> {
						val activity = fragment.requireActivity()
						SymptomsNavigation.finishUnlessNavigatedBack(activity)
					}

					else -> {}
				}

			}

			19 -> {
				val fragment = target as WarfarinCountFragment
				when (value as BackAction?) {
					BackAction.PopBack -> {
						fragment.navController().popBackStack()
					}

					else -> {}
				}

			}

			20 -> {
				val fragment = target as ReportCreateFragment
				// Idle closes the screen and Sending opens the period dialog. ToReportSend passes
				// periodNum as an int argument named period; for example, periodNum 3 arrives
				// there as period = 3.
				when (val state = value as ReportState?) {
					ReportState.Idle -> {
						val activity = fragment.requireActivity()
						SymptomsNavigation.finishUnlessNavigatedBack(activity)
					}

					ReportState.Sending -> {
						fragment.navController().navigate(R.id.to_reportPeriodDialogFragment, Bundle())
					}

					is ReportState.ToReportSend -> {

						fragment.navController().navigate(
							R.id.to_reportSendFragment,
							Bundle().apply { putInt("period", state.periodNum) }
						)
					}

					else -> {}
				}
			}

			21 -> {
				val fragment = target as ReportSendFragment
				when (val navigationEvent = value as NavigationEvent?) {
					NavigationEvent.Dismiss -> {
						val activity = fragment.requireActivity()
						SymptomsNavigation.finishUnlessNavigatedBack(activity)
					}

					is NavigationEvent.OpenLink -> {
						if (!AppUtils.openUrl(fragment, navigationEvent.link)) {
							AppUtils.showToast(fragment, R.string.error_no_app_for_open_link)
						}

						// The screen closes after the link attempt whether or not the link opened
						// and the toast appeared.
						val activity = fragment.requireActivity()
						SymptomsNavigation.finishUnlessNavigatedBack(activity)
					}

					else -> {}
				}

			}

			// Kinds 22 to 24 only push the value into a data binding; they never navigate.
			22 -> {
				(target as ButtonRowBinding).setItem(value as InrMeasureViewState)
			}

			23 -> {
				(target as ButtonBindingBase).setItem(value as SymptomsViewState)
			}

			24 -> {
				(target as ScheduleListBindingBase).setItems(value as Array<WarfarinScheduleViewState>)
			}

			25 -> {
				val fragment = target as TabHomeFragment
				// Go by the package string each branch builds, not by the event name. Back starts
				// the doctor screen, Close launches next date through nextDateLauncher so its
				// result returns to the fragment, and Dismiss starts history with no date.
				// ToAppUpdate only opens a link.
				when (val value1 = value as HistoryNavEvent?) {
					HistoryNavEvent.Back -> {
						val activity = fragment.requireActivity()
						val intent = AppUiUtils.createPackageIntent(activity, "com.valvaro.inrange.presentation.features.doctor")
						AppUiUtils.startActivityWithFade(activity, intent)
					}

					HistoryNavEvent.Close -> {
						val activity = fragment.requireActivity()
						val resultLauncher = fragment.nextDateLauncher
						val intent2 = AppUiUtils.createPackageIntent(activity, "com.valvaro.inrange.presentation.features.inr.next_date")
						AppUiUtils.launchActivityWithFade(activity, intent2, resultLauncher)
					}

					HistoryNavEvent.ToInrAdd -> {
						val activity = fragment.requireActivity()
						val intent = AppUiUtils.createPackageIntent(activity, "com.valvaro.inrange.presentation.features.inr_add")
						AppUiUtils.startActivityWithFade(activity, intent)
					}

					is HistoryNavEvent.ToAppUpdate -> {
						if (AppUtils.openUrl(fragment, value1.link)) {
							return
						}
						AppUtils.showToast(fragment, R.string.error_no_app_for_open_link)
						return
					}

					HistoryNavEvent.Dismiss -> {
						val activity = fragment.requireActivity()
						val intent = AppUiUtils.createPackageIntent(activity, "com.valvaro.inrange.presentation.features.history")
						AppUiUtils.startActivityWithFade(activity, intent)
					}

					HistoryNavEvent.Reset -> {
						val activity = fragment.requireActivity()
						val intent = AppUiUtils.createPackageIntent(activity, "com.valvaro.inrange.presentation.features.schedule")
							.putExtra("com.valvaro.inrange.check_doctor", false)
							.putExtra("com.valvaro.inrange.edit_state", false)
						AppUiUtils.startActivityWithFade(activity, intent)
					}

					is HistoryNavEvent.ToHistoryDetails -> {
						val activity = fragment.requireActivity()
						val date = value1.date
						val intent = AppUiUtils.createPackageIntent(activity, "com.valvaro.inrange.presentation.features.history")
							.putExtra("com.valvaro.inrange.date", date)
							.putExtra("com.valvaro.inrange.edit_state", true)
						AppUiUtils.startActivityWithFade(activity, intent)
					}

					is HistoryNavEvent.ToSymptoms -> {
						val activity = fragment.requireActivity()
						val date = value1.date
						// The two symptom events differ only in the flags passed: ToSymptoms
						// passes false, true and 0, and ToSymptomsDetails passes true, false and
						// 0. What the flags mean is decided inside openSymptoms.
						SymptomsNavigation.openSymptoms(activity, date, false, true, 0)
					}

					is HistoryNavEvent.ToSymptomsDetails -> {
						val activity = fragment.requireActivity()
						val date = value1.date
						SymptomsNavigation.openSymptoms(activity, date, true, false, 0)
					}

					else -> {}
				}

			}

			26 -> {
				val fragment = target as TabProfileFragment
				// Close and Open go through the fragment's launchers so their results come back to
				// it, while Reload and Start are plain starts. Confirm and Cancel are forwarded to
				// the grandparent fragment, whose cast to TabProfileFragment.Callback throws if it
				// does not implement that interface.
				when (val event = value as ViewEvent?) {
					ViewEvent.Reload -> {
						val activity = fragment.requireActivity()
						val intent = AppUiUtils.createPackageIntent(activity, "com.valvaro.inrange.presentation.features.evveria")
						AppUiUtils.startActivityWithFade(activity, intent)
					}

					ViewEvent.Close -> {
						val activity = fragment.requireActivity()
						val intent = AppUiUtils.createPackageIntent(activity, "com.valvaro.inrange.presentation.features.device")
						AppUiUtils.launchActivityWithFade(activity, intent, fragment.deviceLauncher)
					}

					ViewEvent.Confirm -> {
						(fragment.getParentFragment()?.getParentFragment() as TabProfileFragment.Callback).onPrimaryAction()
					}

					ViewEvent.Open -> {
						val activity = fragment.requireActivity()
						val intent = AppUiUtils.createPackageIntent(activity, "com.valvaro.inrange.presentation.features.deviceconnect")
						AppUiUtils.launchActivityWithFade(activity, intent, fragment.deviceConnectLauncher)
					}

					is ViewEvent.SendMail -> {
						// mailSubject holds the support address and goes into EXTRA_EMAIL as a
						// one-element array; emailSubject is the message subject.
						val mailSubject = fragment.getString(R.string.support_email)
						val emailSubject = fragment.getString(R.string.support_email_subject)
						// ACTION_SENDTO with a bare mailto: URI limits the choice to mail apps. If
						// startActivity throws, for example when no mail app is installed,
						// runCatching turns the exception into a failure and the toast runs. Body
						// text is added only when the event carries some.
						val sendMailResult = runCatching {
							val intent = Intent(Intent.ACTION_SENDTO)
								.setData(Uri.parse("mailto:"))
								.putExtra(Intent.EXTRA_EMAIL, arrayOf(mailSubject))
							if (emailSubject != null) {
								intent.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
							}
							event.text?.let {
								intent.putExtra(Intent.EXTRA_TEXT, it)
							}
							fragment.startActivity(intent)
						}.isSuccess
						if (!sendMailResult) {
							AppUtils.showToast(fragment, R.string.error_no_app_for_open_link)
						}

					}

					ViewEvent.Cancel -> {
						(fragment.getParentFragment()?.getParentFragment() as TabProfileFragment.Callback).onSecondaryAction()
					}

					ViewEvent.Start -> {
						val activity = fragment.requireActivity()
						val intent = AppUiUtils.createPackageIntent(activity, "com.valvaro.inrange.presentation.features.about")
						AppUiUtils.startActivityWithFade(activity, intent)
					}

					else -> {}
				}

			}

			27 -> {
				val fragment = target as DeviceDisconnectFragment
				// Pop stays inside the activity. Back returns RESULT_OK with DEVICE_DISCONNECT_KEY
				// set to true in the activity's own intent, then exits.
				when (value as LanleRexAction?) {
					LanleRexAction.Pop -> {
						fragment.navController().popBackStack()
					}

					LanleRexAction.Back -> {
						val activity = fragment.requireActivity()
						activity.setResult(Activity.RESULT_OK, activity.intent.putExtra("DEVICE_DISCONNECT_KEY", true))
						val activity1 = fragment.requireActivity()
						SymptomsNavigation.finishUnlessNavigatedBack(activity1)
					}

					else -> {}
				}

			}

			28 -> {
				val fragment = target as DeviceConnectListFragment
				// DismissEvent pops, CancelEvent exits without setting a result, and
				// NavigateBackEvent exits with RESULT_OK and DEVICE_CONNECT_KEY set to true.
				when (val event = value as UiEvent?) {
					UiEvent.DismissEvent -> {
						fragment.navController().popBackStack()
					}

					UiEvent.CancelEvent -> {
						val activity = fragment.requireActivity()
						SymptomsNavigation.finishUnlessNavigatedBack(activity)
					}

					UiEvent.NavigateBackEvent -> {
						val activity = fragment.requireActivity()
						activity.setResult(Activity.RESULT_OK, activity.intent.putExtra("DEVICE_CONNECT_KEY", true))
						val activity1 = fragment.requireActivity()
						SymptomsNavigation.finishUnlessNavigatedBack(activity1)
					}

					UiEvent.RefreshEvent -> {
						// From API level 31 the Bluetooth runtime permissions are requested. Below
						// it the location permission path runs instead: any location-disabled
						// dialog is dismissed first, and the returned permission dialog is stored
						// so later events can dismiss it.
						if (Build.VERSION.SDK_INT >= 31) {
							AppUtils.requestBluetoothPermissions(fragment, fragment.bluetoothPermissionLauncher)
						} else {
							val dialog = fragment.locationDisabledDialog
							dialog?.dismiss()
							fragment.locationPermissionDialog = AppUtils.requestLocationPermission(fragment, fragment.locationPermissionLauncher)
						}

					}

					UiEvent.RetryEvent -> {
						// The permission dialog gives way to the location-disabled dialog. An
						// existing instance is reused and shown only if hidden; otherwise one is
						// created and stored, so repeated RetryEvents never stack dialogs.
						val updateDialog = fragment.locationPermissionDialog
						updateDialog?.dismiss()
						val dialog = fragment.locationDisabledDialog
						if (dialog != null) {
							if (!dialog.isShowing()) {
								dialog.show()
							}
						} else {
							fragment.locationDisabledDialog = AppUtils.showLocationDisabledDialog(fragment)
						}

					}

					UiEvent.CloseEvent -> {
						val existingDialog = fragment.locationPermissionDialog
						existingDialog?.dismiss()
						val prevDialog = fragment.locationDisabledDialog
						prevDialog?.dismiss()
						// Both dialogs are closed first. The enable request runs only while
						// bluetoothRequested is false, and the flag is then set true either way,
						// so repeated CloseEvents ask only once.
						if (!fragment.bluetoothRequested) {
							ConnectionUtils.requestEnableBluetooth(fragment, fragment.enableBluetoothLauncher)
						}
						fragment.bluetoothRequested = true
					}

					is UiEvent.ShowMessageEvent -> {
						val message = event.message
						// activity may be null after detach, in which case the message is dropped
						// instead of throwing.
						val activity = fragment.activity
						if (activity != null) {
							Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
						}

					}

					else -> {}
				}

			}

			else -> {
				// Loading requests Bluetooth only while bluetoothRequested is false; unlike kind
				// 28, the flag is set only when the request is actually made. Content shows the
				// fragment's alert dialog.
				val fragment = target as DorbeToFragment
				val historyState = value as HistoryState?
				if (historyState == HistoryState.Loading) {
					if (!fragment.bluetoothRequested) {
						ConnectionUtils.requestEnableBluetooth(fragment, fragment.enableBluetoothLauncher)
						fragment.bluetoothRequested = true
					}
				} else if (historyState == HistoryState.Content) {
					fragment.showAlertDialog()
				} else if (historyState == HistoryState.Failure) {
					// No failure dialog appears while the alert dialog is showing. Otherwise the
					// data error dialog is reused if it exists, or created with the view model's
					// retry and cancel as its two actions and stored for later events.
					if (fragment.alertDialog?.isShowing == true) {
						return
					}
					val dataErrorDialog = fragment.dataErrorDialog
					if (dataErrorDialog != null) {
						if (!dataErrorDialog.isShowing()) {
							dataErrorDialog.show()
						}
					} else {
						fragment.dataErrorDialog = AppUtils.showDataErrorDialog(
							fragment,
							fragment.viewModel::retry,
							fragment.viewModel::cancel
						)
					}

				} else if (historyState is HistoryState.HistoryDetailsNavigation) {
					val activity = fragment.requireActivity()
					val date = historyState.date
					val intent = AppUiUtils.createPackageIntent(activity, "com.valvaro.inrange.presentation.features.history")
						.putExtra("com.valvaro.inrange.date", date)
						.putExtra("com.valvaro.inrange.edit_state", false)
					AppUiUtils.startActivityWithFade(activity, intent)
					// After history opens with edit_state false, the hosting activity finishes, so
					// Back from history does not return here.
					fragment.requireActivity().finish()
				}

			}
		}
	}

}
