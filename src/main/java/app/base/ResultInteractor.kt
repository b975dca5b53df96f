package app.base

/**
 * A use case that returns its result to the caller. A subclass overrides execute, or doWork, which
 * execute runs.
 */
abstract class ResultInteractor<in P> {
    open suspend fun doWork(params: P): Any? = execute(params)

    open suspend fun execute(params: P): Any? = doWork(params)
}
