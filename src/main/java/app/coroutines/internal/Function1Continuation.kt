// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Runs a suspending one-argument block through ContinuationImpl. The result reaches completion
 * whether the block returns directly or suspends.
 */
internal class Function1Continuation<T>(
    completion: Continuation<Any?>?,
    context: CoroutineContext,
    val block: (Continuation<T>) -> Any?,
) : ContinuationImpl(completion, context) {
    // 0: not started, 1: block started and may have suspended, 2: completed
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                label = 1
                // If this continuation was resumed with a failure, the exception is rethrown and
                // the block never runs.
                result.getOrThrow()
                // If the block suspends, its later resume re-enters here in state 1.
                block(this)
            }
            1 -> {
                label = 2
                // the result of the suspended block
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
