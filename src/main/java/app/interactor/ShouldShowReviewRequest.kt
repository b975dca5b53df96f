/*
 * Decides whether a review request should be shown, only for RiskClass.I and only after at least
 * 30 whole days since the stored auth time. The current clock and the auth time from AppStorage
 * are read, logged and subtracted, and the truncated day count gives the answer.
 */
package app.interactor

import app.notifications.symptom.RiskClass
import app.result.AppLogger
import app.settings.AppStorage
import usecase.UseCase
import java.util.concurrent.TimeUnit

class ShouldShowReviewRequest(
    private val authTimeSource: AppStorage,
    private val logger: AppLogger
) : UseCase<ShouldShowReviewRequest.Params, Boolean>() {

    /**
     * Delegates to doWork, so both entry points give the same result.
     */
    override suspend fun execute(parameters: Params) = doWork(parameters)

    suspend fun doWork(parameters: Params): Boolean {

        // Only show request for eligible code
        if (parameters.rangeCode != RiskClass.I) {
            return false
        }

        val rightNowInMillis = System.currentTimeMillis()
        val authInMillis = authTimeSource.getAuthTime()
        logger.info("Current time millis = $rightNowInMillis")
        logger.info("Auth time millis = $authInMillis")

        // Determine if at least 30 days have passed since authentication
        val differenceInMillis = rightNowInMillis - authInMillis
        // toDays truncates, so 29 days and 23 hours counts as 29 and gives false; an auth time in
        // the future gives a negative count and false.
        val differenceInDays = TimeUnit.MILLISECONDS.toDays(differenceInMillis)

        val message = "Delta time millis = $differenceInMillis, " +
            "Delta time days = $differenceInDays"
        logger.info(message)

        return differenceInDays >= 30
    }

    data class Params(val rangeCode: RiskClass)
}
