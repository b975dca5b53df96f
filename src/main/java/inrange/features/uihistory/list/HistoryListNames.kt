package inrange.features.uihistory.list

import app.ui.history.HistoryListBinding
import history.HistoryListItem
import org.threeten.bp.LocalDate

// The names the history list screen calls its view model and binding members by.

/** Whether the list shows INR days only (loadHistory sets it). */
internal val HistoryListViewModel.mutableLoading get() = isInrMode

/** Whether the last refresh ended with no rows. */
internal val HistoryListViewModel.mutableRefreshing get() = isEmpty

/** A row was tapped: its day opens. */
internal fun HistoryListViewModel.onItemClick(date: LocalDate) = event(HistoryListItem.ToItem(date))

internal var HistoryListBinding.vm: HistoryListViewModel?
    get() = viewModel
    set(value) = setViewModel(value)
