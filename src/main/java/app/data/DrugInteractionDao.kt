package app.data

import androidx.paging.PagingSource
import app.entities.DrugInteractionEntity
import kotlinx.coroutines.flow.Flow

/**
 * count, deleteAll and insertAll suspend. getById and searchByName return their results
 * directly.
 */
interface DrugInteractionDao {
    suspend fun count(): Int

    suspend fun deleteAll()

    fun getById(id: Int): Flow<DrugInteractionEntity?>

    suspend fun insertAll(list: List<DrugInteractionEntity>)

    fun searchByName(query: String): PagingSource<Int, DrugInteractionEntity>
}
