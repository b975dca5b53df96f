package interactor

/**
 * A use case without input that returns its result to the caller.
 */
abstract class SuspendInteractor<out R> {
    abstract suspend fun execute(input: Nothing?): R
}
