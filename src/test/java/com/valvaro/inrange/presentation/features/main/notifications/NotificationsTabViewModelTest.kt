/*
 * Checks the static NotificationsTabViewModel.inrNotification. Given the view model, it returns
 * the INR reminder time and its alarm action, or null. The model helper wires every dependency,
 * but only the INR schedule, the measure store, the symptoms feed, the date-change observer and
 * the fixed clock carry data; the rest get fakes with no answers set. Times are built at a +3 hour
 * offset, and the expected reminders are 09:00 on the due day and 16:00 the day before.
 */
package com.valvaro.inrange.presentation.features.main.notifications

import app.domain.SymptomsRecord
import app.notifications.actions.MarkWarfarinFromAlarm
import app.notifications.actions.SaveWarfarinMark
import app.notifications.symptom.Dated
import app.notifications.symptom.EditableMeasurement
import app.rallemex.RalleMexBuilder
import app.schedule.WarfarinScheduleLoader
import app.time.ContextResourceStrings
import datechange.DateChangedObserver
import device.ObserveDeviceUseCase
import domain.notifications.NotificationSettingsUseCase
import domain.notifications.StoredNotificationSettingsUseCase
import inr.InrRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import measure.MeasureRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import position.InAlarmAction
import repository.InrMeasureRepository
import repository.InrScheduleRepository
import repository.SymptomsRepository
import repository.fake
import repository.fixedDate
import warfarin.WarfarinMarkChecker
import warfarin.WarfarinStateUseCase

/** The INR row of the notifications feed: the latest reminder that has gone off before now. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationsTabViewModelTest {
    private val offset = ZoneOffset.ofHours(3)
    private val today = LocalDate.of(2026, 3, 10)

    private fun model(now: OffsetDateTime, nextInr: LocalDate, measured: Boolean): NotificationsTabViewModel {
        val clock = fixedDate(now)
        // The schedule is a Dated whose lambda returns the next INR day, so each test chooses the
        // due date directly.
        val plans = fake<InrScheduleRepository> { name, _ -> if (name == "getSchedule") Dated { nextInr } else null }
        // When measured is true, storeRemote returns a measurement instead of null, which the last
        // test uses to have a result on the due day.
        val measures = fake<InrMeasureRepository> { name, _ ->
            if (name == "storeRemote" && measured) fake<EditableMeasurement>() else null
        }
        val days = fake<SymptomsRepository> { name, _ -> if (name == "observeAllSymptoms") flowOf<List<SymptomsRecord>?>(null) else null }
        return NotificationsTabViewModel(
            InrRepository(plans, clock),
            MeasureRepository(measures),
            WarfarinScheduleLoader(fake()),
            WarfarinMarkChecker(fake(), clock),
            MarkWarfarinFromAlarm(SaveWarfarinMark(fake(), fake(), fake(), fake(), fake(), fake(), fake(), clock, fake()), fake(), fake()),
            ObserveDeviceUseCase(days),
            StoredNotificationSettingsUseCase(fake()),
            WarfarinStateUseCase(fake(), clock),
            NotificationSettingsUseCase(),
            RalleMexBuilder(3, ContextResourceStrings(RuntimeEnvironment.getApplication())),
            clock,
            Dispatchers.Unconfined,
            fake<DateChangedObserver> { name, _ -> if (name == "observe") emptyFlow<OffsetDateTime>() else null },
        )
    }

    /**
     * runBlocking waits for the suspend call to finish, so the returned pair or null is final when
     * compared.
     */
    private fun inrReminder(now: OffsetDateTime, nextInr: LocalDate, measured: Boolean = false) =
        runBlocking { NotificationsTabViewModel.inrNotification(model(now, nextInr, measured)) }

    @Test
    fun dueDayGivesTheMorningReminderAndTheDayBeforeTheEveningOne() {
        // At 10:00 on the due day, the 09:00 reminder has already gone off, so it is returned with
        // IN_DAY.
        assertEquals(
            Pair(today.atTime(9, 0).atOffset(offset), InAlarmAction.IN_DAY),
            inrReminder(today.atTime(10, 0).atOffset(offset), today)
        )
        // At 17:00 the day before the due day, the 16:00 reminder has gone off and comes with
        // IN_ONE_DAY.
        assertEquals(
            Pair(today.atTime(16, 0).atOffset(offset), InAlarmAction.IN_ONE_DAY),
            inrReminder(today.atTime(17, 0).atOffset(offset), today.plusDays(1))
        )
    }

    @Test
    fun aMeasureOnTheDueDayLeavesNoReminder() {
        assertNull(inrReminder(today.atTime(10, 0).atOffset(offset), today, measured = true))
    }
}
