package app.interactor

/**
 * A yes/no check read from storage (whether the user is signed in).
 */
abstract class CheckUseCase {
    abstract suspend fun load(params: Unit): Boolean

    /** The check's answer now (the sync workers run only when it is true). */
    suspend fun awaitCurrent(): Boolean = load(Unit)

    suspend fun hasStoredFlag(): Boolean = load(Unit)
}
