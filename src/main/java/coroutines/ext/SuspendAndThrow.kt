/*
 * Suspends the caller and resumes it with the given exception after a hop through
 * Dispatchers.Default, so the throw surfaces at a suspension point.
 */
package coroutines.ext

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

suspend fun suspendAndThrow(
    exception: Exception,
): Nothing {
    // Returning COROUTINE_SUSPENDED defers the result, and intercepted() resumes on the caller's
    // own dispatcher.
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable { continuation.intercepted().resumeWithException(exception) })
        kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
    }
}
