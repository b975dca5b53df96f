/*
 * Adds date separators between history list entries. Collecting it wraps the downstream collector
 * in a SeparatorCollector. That collector applies insertSeparators with a DateHeaderMapping to
 * each PagingData arriving from the MappedHistoryFlow before passing it on.
 */
package app.history.list

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import history.HistoryListData
import history.HistoryListEntry
import inrange.features.uihistory.list.HistoryListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SeparatedHistoryFlow(
    val upstream: MappedHistoryFlow,
    val viewModel: HistoryListViewModel,
) : Flow<PagingData<HistoryListEntry>> {

    override suspend fun collect(collector: FlowCollector<PagingData<HistoryListEntry>>) {
        upstream.collect(SeparatorCollector(collector, viewModel))
    }

    class SeparatorCollector(
        val downstream: FlowCollector<PagingData<HistoryListEntry>>,
        val viewModel: HistoryListViewModel
    ) : FlowCollector<PagingData<HistoryListData>> {

        override suspend fun emit(value: PagingData<HistoryListData>) {
            // A new DateHeaderMapping is created per snapshot. insertSeparators calls it for each
            // adjacent pair of items, and at the list ends the missing neighbour is null.
            downstream.emit(
                value.insertSeparators(DateHeaderMapping(viewModel))
            )
        }
    }
}
