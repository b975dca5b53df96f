package com.valvaro.inrange.presentation.features.profile.reange_inr_change

import android.os.Looper
import app.data.source.LocalDateDataSource
import app.domain.interactor.DoseRecordFactory
import app.entities.InrScheduleEntity
import app.navigation3.NavigationOutcome
import app.notifications.symptom.Dated
import app.time.ContextResourceStrings
import device.ObserveDeviceUseCase
import device.StorageCleanupUseCase
import inrange.schedule.UpdateInrSchedule
import inrange.schedule.UpdateInrScheduleSuggest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import repository.InrScheduleRepository
import repository.fake
import repository.fixedDate
import repository.morningOf

/** Changing the target range re-suggests the next INR date; confirming makes it the schedule. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RangeInrChangeViewModelTest {

    @Test
    fun openingSuggestsTodayAndConfirmingSavesItAsTheNextInrDate() {
        val today = LocalDate.of(2026, 3, 10)
        val clock = fixedDate(morningOf(today))
        var suggestion: LocalDate? = null
        val suggestStore = fake<LocalDateDataSource> { name, args ->
            when (name) {
                "setSuggestDate", "saveSuggestedDate" -> { suggestion = args[0] as LocalDate; Unit }
                "getSuggestDate" -> suggestion
                else -> null
            }
        }
        val saved = mutableListOf<LocalDate>()
        val schedules = fake<InrScheduleRepository> { name, args ->
            when (name) {
                "observeSchedule" -> flowOf(null)
                "save", "saveSchedule" -> { saved += (args[0] as Dated).date; Unit }
                else -> null
            }
        }
        val records = fake<DoseRecordFactory> { name, args ->
            if (name == "createDoseSummary") InrScheduleEntity(0L, args[0].toString(), args[1] as Boolean) else null
        }
        val model = RangeInrChangeViewModel(
            ObserveDeviceUseCase(schedules),
            UpdateInrScheduleSuggest(fake(), fake(), suggestStore, clock, fake()),
            UpdateInrSchedule(schedules, fake(), fake(), suggestStore, fake(), clock, records, fake(), fake()),
            StorageCleanupUseCase(suggestStore),
            ContextResourceStrings(RuntimeEnvironment.getApplication()),
            clock,
            Dispatchers.Unconfined,
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(today, suggestion)

        model.onConfirmClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(today), saved)
        assertEquals(NavigationOutcome.SUCCESS, model.navigation.value)
    }
}
