// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Same state machine as Function1Continuation, but passes receiver as the block's first argument.
 * completion is cast unchecked to fit ContinuationImpl.
 */
internal class Function2Continuation<T, R>(
    completion: Continuation<T>?,
    context: CoroutineContext,
    val block: (R, Continuation<T>) -> Any?,
    val receiver: R,
) : ContinuationImpl(completion as Continuation<Any?>, context) {
    // 0: not started, 1: block started and may have suspended, 2: completed
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                label = 1
                // A failure in the starting result is rethrown before the block is invoked.
                result.getOrThrow()
                // If this suspends, the eventual resume arrives in state 1 carrying the block's
                // result.
                block(receiver, this)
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
