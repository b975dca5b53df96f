/*
 * Turns a flow of paging snapshots into snapshots of history list data. Collecting it wraps the
 * caller's collector in a MappingCollector and collects the upstream into that wrapper. Each
 * PagingData is mapped item by item as it passes through.
 */
package app.history.list

import androidx.paging.PagingData
import androidx.paging.map
import history.HistoryListData
import app.notifications.symptom.HistoryItem
import inrange.features.uihistory.list.HistoryListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedHistoryFlow(
    val upstream: Flow<PagingData<Any>>,
    val viewModel: HistoryListViewModel,
) : Flow<PagingData<HistoryListData>> {

    /** The pager's pages of HistoryItem (the mapper takes any item). */
    @Suppress("UNCHECKED_CAST")
    constructor(pages: Flow<PagingData<HistoryItem>>, viewModel: HistoryListViewModel, typed: Boolean = true) :
        this(pages as Flow<PagingData<Any>>, viewModel)

    override suspend fun collect(collector: FlowCollector<PagingData<HistoryListData>>) {
        // Nothing runs until collect is called, and each call starts a new upstream collection.
        upstream.collect(MappingCollector(collector, viewModel))
    }

    class MappingCollector(
        val downstream: FlowCollector<PagingData<HistoryListData>>,
        val viewModel: HistoryListViewModel,
    ) : FlowCollector<PagingData<Any>> {

        override suspend fun emit(value: PagingData<Any>) {
            // A new mapper is built from the view model's settings repository for every emitted
            // snapshot, not once per collection.
            val mapper = HistoryDataMapper(viewModel.settingsRepository)
            downstream.emit(value.map { mapper.invoke(it) })
        }
    }
}
