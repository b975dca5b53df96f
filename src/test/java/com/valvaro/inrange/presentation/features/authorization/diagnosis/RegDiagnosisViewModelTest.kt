/*
 * Checks the diagnosis step of registration through RegDiagnosisViewModel, built on an
 * AccountRepository handler that answers by method name. observeDiagnoses yields a flow of one
 * null, and each saveDiagnosis call adds its args to saved, so a test can tell whether anything
 * was written. The init block subscribes to state and events and drains the main looper before any
 * test reads them.
 */
package com.valvaro.inrange.presentation.features.authorization.diagnosis

import android.os.Looper
import app.compat.model.RegDiagnosisAction
import app.compat.model.RegDiagnosisItemState
import app.compat.model.RegDiagnosisMapper
import app.compat.state.CompatibilitySearchState
import app.domain.interactor2.SaveDiagnosis
import app.notifications.symptom.ConditionCode
import app.time.ResourceStrings
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import profile.AccountProvider
import repository.AccountRepository
import repository.fake

/** The registration's diagnosis step: at least one diagnosis is needed before the wizard goes on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegDiagnosisViewModelTest {
    private val saved = mutableListOf<List<Any?>>()
    /**
     * Every other account method gets null from this handler.
     */
    private val account = fake<AccountRepository> { name, args ->
        when (name) {
            "observeDiagnoses" -> flowOf(null)
            "saveDiagnosis" -> saved.add(args).let { Unit }
            else -> null
        }
    }
    private val model = RegDiagnosisViewModel(
        CompatibilitySearchState(), AccountProvider(account, 0), SaveDiagnosis(account),
        RegDiagnosisMapper(0, fake<ResourceStrings> { _, _ -> "name" })
    )
    private val events = mutableListOf<RegDiagnosisAction>()

    /**
     * observeForever keeps both LiveData active so they emit, and idling the looper runs the
     * posted work before the asserts.
     */
    init {
        model.state.observeForever { }
        model.events.observeForever { events += it }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun listsEveryDiagnosisAndNeedsOneChoice() {
        // The title row, one row per diagnosis and the own-diagnosis row.
        assertEquals(ConditionCode.values().size + 2, model.state.value!!.size)
        // No diagnosis has been picked, so next must only raise DIAGNOSIS_IS_EMPTY and must not
        // reach saveDiagnosis.
        model.onNextClick()
        assertEquals(listOf(RegDiagnosisAction.DIAGNOSIS_IS_EMPTY), events)
        assertEquals(emptyList<List<Any?>>(), saved)
    }
}
