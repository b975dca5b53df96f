package base

/**
 * A use case that returns its result to the caller: execute runs doWork.
 */
abstract class ResultInteractor<in P, out R> {
    abstract suspend fun doWork(params: P): R

    suspend fun execute(params: P): R = doWork(params)
}
