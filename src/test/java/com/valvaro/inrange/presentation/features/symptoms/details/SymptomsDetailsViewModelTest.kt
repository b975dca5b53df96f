/*
 * Feeds SymptomsDetailsViewModel one day's record of four symptom selections through a fake
 * repository and reads the state it publishes after the main looper idles. The record lists the
 * symptoms out of order and includes one unselected entry. The expected list shows the first and
 * second symptoms merged into one critical row placed first, then the tenth as an ordinary row.
 * The third, which is not selected, does not appear.
 */
package com.valvaro.inrange.presentation.features.symptoms.details

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.compat.model.RegDiagnosisMapper
import app.domain.SymptomsRecord
import app.notifications.symptom.SymptomSelection
import app.notifications.symptom.SymptomType
import app.symptom.SymptomDetailsState
import app.time.ContextResourceStrings
import app.usecase.LoadEntriesUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import repository.SymptomsRepository
import repository.fake
import repository.fixedDate
import repository.morningOf

/** A day's symptoms: the critical ones shown together first, each other one with its article. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SymptomsDetailsViewModelTest {
    private val day = LocalDate.of(2024, 5, 20)

    @Test
    fun criticalSymptomsComeFirstAsOneItemAndUnselectedOnesAreLeftOut() {
        val record = object : SymptomsRecord {
            override val savedDate = day
            override fun getSymptoms() = listOf(
                SymptomSelection(SymptomType.SYMPTOM_TENTH, true),
                SymptomSelection(SymptomType.SYMPTOM_SECOND, true),
                SymptomSelection(SymptomType.SYMPTOM_FIRST, true),
                SymptomSelection(SymptomType.SYMPTOM_THIRD, false),
            )
        }
        // The same flow answers both the lookup by date and the observed stream.
        val symptoms = fake<SymptomsRepository> { name, _ -> if (name == "getByDate" || name == "observeSymptoms") flowOf(record) else null }
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The edit_state flag set to true in the handle is what the state reports as isEditEnable.
        val viewModel = SymptomsDetailsViewModel(
            SavedStateHandle(mapOf("com.valvaro.inrange.date" to day, "com.valvaro.inrange.edit_state" to true)),
            LoadEntriesUseCase(symptoms),
            RegDiagnosisMapper(5, ContextResourceStrings(context)),
            fixedDate(morningOf(day)),
            Dispatchers.Unconfined,
        )
        viewModel.state.observeForever { }
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.state.value as SymptomDetailsState
        assertEquals(true, state.isEditEnable)
        assertEquals(listOf(SymptomType.SYMPTOM_FIRST, SymptomType.SYMPTOM_TENTH), state.items.map { it.symptom })
        assertEquals(listOf(true, false), state.items.map { it.isCritical })
        // The merged critical row has no article title, while the ordinary row has one.
        assertNull(state.items[0].articleTitle)
        assertNotNull(state.items[1].articleTitle)
    }
}
