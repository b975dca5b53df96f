package roomdb

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import data.TransactionRunner

/**
 * TransactionRunner over the app's Room database: the block commits as a whole or not at all.
 */
class RoomTransactionRunner(private val database: RoomDatabase) : TransactionRunner {
    override suspend fun <R> execute(block: suspend () -> R): R = database.withTransaction(block)
}
