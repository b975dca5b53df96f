/*
 * Pages history items backwards by date: each load fetches up to loadSize items from its key
 * (today when none), and the next key is the day before the last item's date.
 */
package app.history

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.result.DateInfo
import app.history3.GetHistoryUseCase
import app.notifications.symptom.HistoryItem
import org.threeten.bp.LocalDate

abstract class HistoryPagingSource(
    val getHistory: GetHistoryUseCase,
    val dtUtils: DateInfo
) : PagingSource<LocalDate, HistoryItem>() {

    override suspend fun load(params: LoadParams<LocalDate>): LoadResult<LocalDate, HistoryItem> {
        val loadKey = params.key ?: dtUtils.getDate()
        val items = getHistory.execute(GetHistoryUseCase.Params(loadKey, params.loadSize))
        val lastDate = items.lastOrNull()?.date
        val nextKey = lastDate?.minusDays(1L)
        // No previous key, so only older pages follow; an empty page gives a null next key and
        // ends paging.
        return LoadResult.Page(items, null, nextKey)
    }

    /** A refresh reloads from today (a null key), where the first load starts. */
    override fun getRefreshKey(state: PagingState<LocalDate, HistoryItem>): LocalDate? = null
}
