package data

/**
 * Runs a block of DAO calls as one database transaction and returns the block's result.
 */
interface TransactionRunner {
    suspend fun <R> execute(block: suspend () -> R): R
}
