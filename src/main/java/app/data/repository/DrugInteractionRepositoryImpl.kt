/*
 * Serves drug interaction lookups by delegating to the DAO: a name search exposed as a paging
 * source, and a flow that observes one interaction by id.
 */
package app.data.repository

import androidx.paging.PagingSource
import app.data.DrugInteractionDao
import repository.DrugRepository as DrugInteractionRepository
import app.notifications.symptom.DrugInteraction
import kotlinx.coroutines.flow.Flow

internal class DrugInteractionRepositoryImpl(
    private val dao: DrugInteractionDao,
): DrugInteractionRepository {
    /**
     * The DAO result is cast to the interface's paging type. Only the PagingSource class itself is
     * checked at runtime.
     */
    override fun createPagingSource(criteria: String): PagingSource<Int, DrugInteraction> =
        dao.searchByName(criteria) as PagingSource<Int, DrugInteraction>

    override fun observeInteractions(id: Int): Flow<DrugInteraction?> =
        dao.getById(id)
}
