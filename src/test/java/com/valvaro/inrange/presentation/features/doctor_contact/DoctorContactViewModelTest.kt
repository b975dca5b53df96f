/*
 * Checks why DoctorContactViewModel sends a patient to a doctor, or why it sends nothing. open
 * builds the model on handlers that feed one flag from observeNeedToDoctor, one measurement from
 * observeStatus and getSummaryMeasureBefore, and null for both symptom calls. The date is fixed to
 * the morning of 20 May 2024, and coroutines run on Dispatchers.Unconfined. It observes uiState
 * and idles the main looper, so the state is built before any test reads it. The test covers an
 * in-range reading with the flag on and a high reading with the flag off.
 */
package com.valvaro.inrange.presentation.features.doctor_contact

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.compat.model.RegDiagnosisMapper
import app.data.source.SettingsDataSource
import app.doctor.contact.DoctorContactAction
import app.doctor.contact.DoctorContactState
import app.measure.LatestMeasureUseCase
import app.notifications.symptom.EditableMeasurement
import app.notifications.symptom.InputSource
import app.notifications.symptom.InrTier
import app.time.ContextResourceStrings
import app.usecase.LoadEntriesUseCase
import com.medlinks.lantedex.R
import datechange.DateChangedObserver
import device.ObserveDeviceUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import repository.InrMeasureRepository
import repository.SymptomsRepository
import repository.fake
import repository.fixedDate
import repository.morningOf

/** Why the app sends the patient to a doctor: an INR far out of range (class IV), else nothing to list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DoctorContactViewModelTest {
    private val today = LocalDate.of(2024, 5, 20)
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * The measurement answers by getter name: the given value, tier FIRST, uuid-1, a manual source
     * and the day before today. Every other getter gets null.
     */
    private fun measure(value: Float) = fake<EditableMeasurement> { name, _ ->
        when (name) {
            "getValue" -> value
            "getTier" -> InrTier.FIRST
            "getUuid" -> "uuid-1"
            "getDate" -> today.minusDays(1)
            "getSource" -> InputSource.MANUAL_INPUT_TYPE_SOURCE
            else -> null
        }
    }

    private fun open(recommended: Boolean, value: Float): DoctorContactViewModel {
        // The flag from observeNeedToDoctor decides whether a state is built at all, as the second
        // case shows.
        val settings = fake<SettingsDataSource> { name, _ -> if (name == "observeNeedToDoctor") flowOf(recommended) else null }
        val measures = fake<InrMeasureRepository> { name, _ ->
            if (name == "observeStatus" || name == "getSummaryMeasureBefore") flowOf(measure(value)) else null
        }
        // Both symptom calls give a flow of one null, so no symptom entry reaches the model.
        val symptoms = fake<SymptomsRepository> { name, _ -> if (name == "getByDate" || name == "observeSymptoms") flowOf(null) else null }
        val viewModel = DoctorContactViewModel(
            ObserveDeviceUseCase(settings),
            LatestMeasureUseCase(measures),
            LoadEntriesUseCase(symptoms),
            fixedDate(morningOf(today)),
            RegDiagnosisMapper(3, ContextResourceStrings(context)),
            Dispatchers.Unconfined,
            fake<DateChangedObserver> { _, _ -> emptyFlow<Any>() },
        )
        viewModel.uiState.observeForever { }
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    @Test
    fun aReadingInRangeLeavesNoReasonAndNoRecommendationSendsEmpty() {
        // A reading of 2.5 in tier FIRST sets no inrValue, and the date field holds the
        // doctor_empty_description string instead.
        val state = open(recommended = true, value = 2.5f).uiState.value as DoctorContactState
        assertNull(state.inrValue)
        assertEquals(context.getString(R.string.doctor_empty_description), state.date)

        // With the flag off, even 5.5 leaves uiState unset and sends DoctorContactAction.Empty on
        // actions.
        val notRecommended = open(recommended = false, value = 5.5f)
        assertNull(notRecommended.uiState.value)
        assertEquals(DoctorContactAction.Empty, notRecommended.actions.value)
    }
}
