package repository

import androidx.paging.PagingSource
import app.notifications.symptom.IdentifiedItem
import kotlinx.coroutines.flow.Flow

/**
 * The drug compatibility list.
 */
interface DrugRepository {
    /** Pages of the drugs whose name matches the search text. */
    fun createPagingSource(criteria: String): PagingSource<Int, IdentifiedItem>

    fun observeInteractions(id: Int): Flow<IdentifiedItem?>
}
