/*
 * Decides which setup step, if any, a logged-in account still lacks, and emits that outcome to a
 * flow collector. The invoke method first checks the auth flag, then decides whether a refresh is
 * needed: always after login, otherwise only when the user, target range or diagnosis is missing
 * or no schedule exists. The refresh's success goes to RefreshResultCollector, which re-reads the
 * repositories and returns the first gap it finds. Afterwards, logins are reported to analytics,
 * the refresh is disabled when everything is filled, and the final result is emitted.
 */
package app.interactor

import kotlinx.coroutines.flow.FlowCollector
import app.interactor.AccountSetupUseCase as CheckInitData
import app.refresh.RefreshRegistry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.AccountRepository
import repository.WarfarinScheduleRepository
import app.analytics.AnalyticsUtils

class CheckInitDataCollector(
    private val interactor: CheckInitData,
    private val initParams: CheckInitData.SetupParams,
) {

    suspend operator fun invoke(
        collector: FlowCollector<CheckInitData.SetupError>,
    ) {
        // When no refresh runs, the result stays ALL_FILLED.
        var needRegisterRefresh = false
        var result = CheckInitData.SetupError.ALL_FILLED
        val auth = interactor.authStorage.hasFlag()

        if (!auth) {
            interactor.logger.info("User not auth")
            // NOT_AUTH is the only value emitted on this path, and no repository is read.
            collector.emit(CheckInitData.SetupError.NOT_AUTH)
            return
        }

        if (initParams.afterLogin) {
            needRegisterRefresh = true
        } else {
            // The `||` chain stops at the first missing item, so if the user is null the target
            // range is never fetched.
            needRegisterRefresh = interactor.accountRepository.fetchUser() == null ||
                interactor.accountRepository.fetchTargetRange() == null ||
                interactor.accountRepository.fetchDiagnosis() == null ||
                interactor.warfarinScheduleRepository.countSchedule() <= 0
        }

        interactor.logger.info("Need register refresh: $needRegisterRefresh")

        if (needRegisterRefresh) {
            // The refresh passes `checkRegistered() == true` to the collector, and the SetupError
            // it returns becomes the result; despite its name, isSuccess holds that SetupError.
            val isSuccess = interactor.refreshManager.refresh(RefreshResultCollector(interactor, collector)::invoke)
            result = isSuccess
        }
        interactor.logger.info("Result data: $result")

        // Any result other than USER_EMPTY counts as filled, so TARGET_RANGE_EMPTY still calls
        // logUserFilled.
        if (initParams.afterLogin) {
            with(interactor.analyticsUtils) {
                if (result == CheckInitData.SetupError.USER_EMPTY) {
                    logUserEmpty()
                } else {
                    logUserFilled()
                }
            }
        }

        // This also runs when no refresh was needed, and it disables the refresh through
        // setRefreshEnabled(false).
        if (result == CheckInitData.SetupError.ALL_FILLED) {
            interactor.refreshManager.cancel()
        }

        // After a failed refresh, collectors receive UPDATE_FAILED first and then this value.
        collector.emit(result)
    }

    /**
     * Turns the refresh's success flag into a SetupError by checking the stores in a fixed order.
     */
    private class RefreshResultCollector(
        private val interactor: CheckInitData,
        private val collector: FlowCollector<CheckInitData.SetupError>,
    ) {

        suspend operator fun invoke(
            isSuccess: Boolean,
        ): CheckInitData.SetupError {
            var result = CheckInitData.SetupError.ALL_FILLED

            interactor.logger.info("Register refresh success: $isSuccess")
            // A failed refresh does not stop the check; the stores are still read below.
            if (!isSuccess) {
                collector.emit(CheckInitData.SetupError.UPDATE_FAILED)
            }

            // The order decides which gap is reported: with both the target range and the schedule
            // missing, the result is TARGET_RANGE_EMPTY.
            if (interactor.accountRepository.fetchUser() == null) {
                result = CheckInitData.SetupError.USER_EMPTY
            } else if (interactor.accountRepository.fetchTargetRange() == null) {
                result = CheckInitData.SetupError.TARGET_RANGE_EMPTY
            } else if (interactor.accountRepository.fetchDiagnosis() == null) {
                result = CheckInitData.SetupError.DIAGNOSIS_EMPTY
            } else if (interactor.warfarinScheduleRepository.countSchedule() <= 0) {
                result = CheckInitData.SetupError.SCHEDULE_EMPTY
            }

            return result
        }
    }
}

/** The setup outcome as a flow (AccountSetupUseCase.getDestination): each collection runs the checks anew. */
fun setupFlow(interactor: CheckInitData, params: CheckInitData.SetupParams): Flow<CheckInitData.SetupError> =
    flow { CheckInitDataCollector(interactor, params)(this) }

// The names the setup check calls the stores by.
private suspend fun AccountRepository.fetchUser() = getUser()
private suspend fun AccountRepository.fetchTargetRange() = getTargetRange()
private suspend fun AccountRepository.fetchDiagnosis() = getLatestDiagnosis()
private suspend fun WarfarinScheduleRepository.countSchedule() = countSchedules()
/**
 * An empty user after login is logged through logSignUp, and a filled one through logLogin.
 */
private fun AnalyticsUtils.logUserEmpty() = logSignUp()
private fun AnalyticsUtils.logUserFilled() = logLogin()

/** Downloads the account's data (UpdateInitDataWorker) and hands its success to [onResult]. */
private suspend fun <R> RefreshRegistry.refresh(onResult: suspend (Boolean) -> R): R {
    // A null from checkRegistered counts as a failure, just like false.
    return onResult(checkRegistered() == true)
}

/** Registration is complete: from here on the ordinary (partial) sync takes over. */
private fun RefreshRegistry.cancel() = setRefreshEnabled(false)
