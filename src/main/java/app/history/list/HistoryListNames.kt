package app.history.list

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import history.HistoryListData
import history.HistoryListEntry

// How the history list flows call the R8-kept function classes (they run without suspending).

/** Maps one HistoryItem of a page to its row. */
internal operator fun HistoryDataMapper.invoke(item: Any): HistoryListData = invoke(item, null) as HistoryListData

/** Puts a month header before the first row of each month. */
internal fun PagingData<HistoryListData>.insertSeparators(mapping: DateHeaderMapping): PagingData<HistoryListEntry> =
    insertSeparators { before: HistoryListData?, after: HistoryListData? ->
        mapping.invoke(before, after, null) as HistoryListEntry?
    }
