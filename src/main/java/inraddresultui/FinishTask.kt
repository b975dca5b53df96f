package inraddresultui

import com.valvaro.inrange.presentation.features.inr.add_result.InrAddResultFragment
import kotlinx.coroutines.CoroutineScope
import navigation.logout
import kotlin.coroutines.Continuation

/**
 * The INR result screen's Finish event (run once the screen is started): the screen is left. Play's
 * in-app review is offered apart (ReviewTask), when the view model's review rule asks for it.
 */
class FinishTask(
    private val fragment: InrAddResultFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.requireActivity().logout()
    }
}
