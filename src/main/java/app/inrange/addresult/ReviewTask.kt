package app.inrange.addresult

import com.valvaro.inrange.presentation.features.inr.add_result.InrAddResultFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The INR result screen's review request (the view model sends it only for an in-range result at
 * least 30 days after sign-in, ShouldShowReviewRequest), run once the screen is started: Play's
 * in-app review is offered; the screen stays.
 */
class ReviewTask(private val fragment: InrAddResultFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            fragment.reviewFlow()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // no review this time (Play services missing or the request failed)
        }
    }
}
