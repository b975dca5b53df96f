/*
 * Drives InrAddResultViewModel with fakes for one manual INR measurement of a given value, a
 * sign-in time some days back, and a logger that records info messages. The helper result builds
 * the whole view model, observes its result state so it starts, idles the main looper, and then
 * copies out both the state and the last event. Each test reads the description and symptom flag
 * that the state derives from the value. It then checks, through the log and the event, whether
 * the review request fired, which depends on both the value and how long ago the user signed in.
 */
package com.valvaro.inrange.presentation.features.inr.add_result

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.data.source.LocalDateDataSource
import app.inr.state.DateTextUtils
import app.inr.state.InrAddResultValueState
import app.interactor.ShouldShowReviewRequest
import app.measure.LatestMeasureUseCase
import app.notifications.symptom.EditableMeasurement
import app.notifications.symptom.InputSource
import app.notifications.symptom.InrTier
import app.result.AppLogger
import app.settings.AppStorage
import app.time.ContextResourceStrings
import com.medlinks.lantedex.R
import device.ObserveDeviceUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import repository.InrMeasureRepository
import repository.InrScheduleRepository
import repository.fake
import repository.fixedDate
import repository.morningOf
import schedule.DeviceStatusUseCase
import java.util.concurrent.TimeUnit

/** The INR result screen: the text of the value's risk class, and when the in-app review is asked for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InrAddResultViewModelTest {
    private val today = LocalDate.of(2024, 5, 20)
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Holds every info message across calls to result. The second test clears it between its two
     * calls so the later check sees only the new screen's messages.
     */
    private val logged = mutableListOf<String>()
    /** The screen's last event: Confirm asks the screen for Play's in-app review. */
    private var event: Any? = null

    private fun result(value: Float, signedInDaysAgo: Long): InrAddResultValueState {
        val measure = fake<EditableMeasurement> { name, _ ->
            when (name) {
                "getValue" -> value
                "getTier" -> InrTier.FIRST
                "getUuid" -> "uuid-1"
                "getDate" -> today
                "getSource" -> InputSource.MANUAL_INPUT_TYPE_SOURCE
                else -> null
            }
        }
        val measures = fake<InrMeasureRepository> { name, _ -> if (name == "observeLabel" || name == "getSummaryMeasure") flowOf(measure) else null }
        val schedules = fake<InrScheduleRepository> { name, _ -> if (name == "observeSchedule") flowOf(null) else null }
        val suggestions = fake<LocalDateDataSource> { name, _ -> if (name == "observeSuggestDate") flowOf(null) else null }
        // The sign-in time is taken from the real clock, not the fixed date, so 31 days ago lands
        // after a month and 29 days ago before it.
        val authTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(signedInDaysAgo)
        val storage = fake<AppStorage> { name, _ -> if (name == "getAuthTime") authTime else null }
        // Only info messages are recorded, and the lambda returns null for every call, so null is
        // all the view model gets back from the logger.
        val logger = fake<AppLogger> { name, args -> if (name == "info") logged += args[0] as String; null }
        val viewModel = InrAddResultViewModel(
            SavedStateHandle(mapOf("date" to today)),
            LatestMeasureUseCase(measures),
            ObserveDeviceUseCase(schedules),
            DeviceStatusUseCase(suggestions),
            ShouldShowReviewRequest(storage, logger),
            DateTextUtils(fixedDate(morningOf(today)), ContextResourceStrings(context)),
            logger,
            Dispatchers.Unconfined,
            Dispatchers.Unconfined,
        )
        // observeForever gives the state LiveData an active observer, without which its value may
        // never be computed.
        viewModel.resultState.observeForever { }
        shadowOf(Looper.getMainLooper()).idle()
        event = viewModel.resultLiveData.value
        return viewModel.resultState.value as InrAddResultValueState
    }

    @Test
    fun aValueInTargetReadsInTargetAndAsksForTheReviewAfterAMonth() {
        val state = result(2.5f, signedInDaysAgo = 31)
        // The value is formatted with a comma as the decimal mark.
        assertEquals("2,5", state.inrValue)
        assertEquals(context.getString(R.string.inr_measurement_in_target_description), state.description)
        assertEquals(false, state.symptomsAvailable)
        assertTrue(logged.contains("Request in-app review"))
        assertEquals(app.inr.state.SymptomsNavigation.Confirm.instance, event)
    }

    @Test
    fun aCriticalValueOffersSymptomsAndNeverAsksForTheReview() {
        val state = result(5.5f, signedInDaysAgo = 31)
        assertEquals(context.getString(R.string.inr_measurement_critical_description), state.description)
        assertEquals(true, state.symptomsAvailable)
        assertTrue(!logged.contains("Request in-app review"))
        logged.clear()
        // A value in target with a sign-in only 29 days ago also gets no review request, and the
        // event stays null.
        result(2.5f, signedInDaysAgo = 29)
        assertTrue(!logged.contains("Request in-app review"))
        assertEquals(null, event)
    }
}
