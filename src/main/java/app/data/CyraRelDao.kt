/*
 * Suspending store of CyraRelEntity rows: count, delete all, bulk insert and read all.
 */
package app.data

import app.entities.CyraRelEntity

/**
 * Every method suspends.
 */
interface CyraRelDao {
    suspend fun count(): Int

    suspend fun deleteAll()

    suspend fun insertAll(list: List<CyraRelEntity>)

    suspend fun getAll(): List<CyraRelEntity>
}
