package usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A use case that returns its result to the caller; Java callers get it as a one-value Flow.
 */
abstract class UseCase<in P, out R> {
    abstract suspend fun execute(params: P): R

    /** The result as a Flow of one value (Java callers: execute(params)). */
    @JvmName("execute")
    fun executeAsFlow(params: P): Flow<R> = flow { emit(execute(params)) }

    suspend fun executeSuspend(params: P): R = execute(params)

    /** The result of a use case without parameters, as a Flow of one value. */
    @Suppress("UNCHECKED_CAST")
    fun asFlow(): Flow<R> = executeAsFlow(Unit as P)
}
