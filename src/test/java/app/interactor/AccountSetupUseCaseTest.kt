/*
 * Runs getDestination against fakes. The account repository reports whichever of user, range and
 * diagnosis are named in the stored set, and the schedule count is 1 or 0. The flag source answers
 * signedIn to every call. The refresh registry and analytics append each call to calls, so tests
 * check both the emitted destinations and the order of side effects.
 */
package app.interactor

import app.analytics.AnalyticsUtils
import app.data.source.FlagDataSource
import app.interactor.AccountSetupUseCase.SetupError
import app.refresh.RefreshRegistry
import app.result.AppLogger
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import repository.AccountRepository
import repository.WarfarinScheduleRepository
import repository.fake

/** Where the splash and the sign-in send the user: sign-in, the first missing registration step, or the main screen. */
class AccountSetupUseCaseTest {
    /**
     * Each entry is a method name followed by its argument list's text, e.g.
     * "setRefreshEnabled[false]".
     */
    private val calls = mutableListOf<String>()

    private fun destinations(signedIn: Boolean, refreshOk: Boolean, stored: Set<String>, afterLogin: Boolean = false): List<SetupError> {
        val account = fake<AccountRepository> { name, _ ->
            when (name) {
                "getUser" -> if ("user" in stored) fake<app.notifications.symptom.ProfileInfo>() else null
                "getTargetRange" -> if ("range" in stored) fake<app.domain.TargetRange>() else null
                "getLatestDiagnosis" -> if ("diagnosis" in stored) fake<app.notifications.symptom.SymptomGroup>() else null
                else -> null
            }
        }
        val schedule = fake<WarfarinScheduleRepository> { name, _ -> if (name == "countSchedules") (if ("schedule" in stored) 1 else 0) else null }
        val refresh = fake<RefreshRegistry> { name, args ->
            calls += name + args
            if (name == "checkRegistered") refreshOk else null
        }
        val analytics = fake<AnalyticsUtils> { name, _ -> calls += name; null }
        // The flag fake gives signedIn for any flag asked.
        val useCase = AccountSetupUseCase(account, schedule, fake<FlagDataSource> { _, _ -> signedIn }, refresh, analytics, fake<AppLogger>())
        return runBlocking { useCase.getDestination(AccountSetupUseCase.SetupParams(afterLogin)).toList() }
    }

    @Test
    fun signedOutGoesToSignIn() {
        assertEquals(listOf(SetupError.NOT_AUTH), destinations(signedIn = false, refreshOk = true, stored = emptySet()))
        // Signed out, neither the refresh registry nor analytics is touched.
        assertEquals(emptyList<String>(), calls)
    }

    @Test
    fun completeAccountGoesToMainWithoutRefresh() {
        assertEquals(listOf(SetupError.ALL_FILLED), destinations(true, true, setOf("user", "range", "diagnosis", "schedule")))
        // No registration refresh; the ordinary sync is started.
        assertEquals(listOf("setRefreshEnabled[false]"), calls)
    }

    @Test
    fun missingStepIsRefreshedAndTheFirstGapWins() {
        // Diagnosis and schedule are both missing, yet only DIAGNOSIS_EMPTY is emitted, so
        // diagnosis is checked before the schedule.
        assertEquals(listOf(SetupError.DIAGNOSIS_EMPTY), destinations(true, true, setOf("user", "range")))
        assertEquals(listOf("checkRegistered[]"), calls)
    }

    @Test
    fun failedRefreshIsReportedBeforeTheStep() {
        // With checkRegistered returning false, UPDATE_FAILED comes first. USER_EMPTY follows as
        // the first gap, since nothing is stored.
        assertEquals(listOf(SetupError.UPDATE_FAILED, SetupError.USER_EMPTY), destinations(true, false, emptySet()))
    }

    @Test
    fun signInRefreshesLogsAndStartsTheSync() {
        assertEquals(listOf(SetupError.ALL_FILLED), destinations(true, true, setOf("user", "range", "diagnosis", "schedule"), afterLogin = true))
        // After sign-in the order is refresh, login event, then the sync switch.
        assertEquals(listOf("checkRegistered[]", "logLogin", "setRefreshEnabled[false]"), calls)
    }
}
