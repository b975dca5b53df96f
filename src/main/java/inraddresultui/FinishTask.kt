package inraddresultui

import app.inrange.addresult.reviewFlow
import com.valvaro.inrange.presentation.features.inr.add_result.InrAddResultFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import navigation.logout
import kotlin.coroutines.Continuation

/**
 * The INR result screen's Finish event (run once the screen is started): Play's in-app review is
 * offered, then the screen is left. A review that cannot be shown does not keep the screen open.
 */
class FinishTask(
    private val fragment: InrAddResultFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            fragment.reviewFlow()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // no review this time (Play services missing or the request failed)
        }
        fragment.requireActivity().logout()
    }
}
