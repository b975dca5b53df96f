package repository

import androidx.paging.PagingSource
import app.notifications.symptom.IdentifiedItem

/**
 * The drug search of the compatibility screen.
 */
interface SearchRepository {
    class Params(val query: String)

    /** A paging source of the drugs matching the query; a new one for every search. */
    fun execute(params: Params): PagingSource<Int, IdentifiedItem>
}
