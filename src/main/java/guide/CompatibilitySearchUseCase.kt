package guide

import androidx.paging.PagingSource
import app.notifications.symptom.IdentifiedItem
import repository.DrugRepository
import repository.SearchRepository

/**
 * Searches the drug list by name: names containing the query, those starting with it first.
 */
class CompatibilitySearchUseCase(private val repository: DrugRepository) : SearchRepository {
    override fun execute(params: SearchRepository.Params): PagingSource<Int, IdentifiedItem> =
        repository.createPagingSource(params.query)
}
