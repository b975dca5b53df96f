package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Passes a value on, then drops every further value that arrives within [periodMillis] of it
 * (measured on the monotonic clock); the first value after the window passes again.
 */
fun <T> Flow<T>.throttleFirst(periodMillis: Long): Flow<T> = flow {
    var lastEmitted = 0L
    var emittedAny = false
    collect { value ->
        val now = System.nanoTime() / 1_000_000L
        if (!emittedAny || now - lastEmitted >= periodMillis) {
            emittedAny = true
            lastEmitted = now
            emit(value)
        }
    }
}
