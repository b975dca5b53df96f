/*
 * Turns date changes and history refreshes into list events by mapping each one to the shared
 * Divider item and passing it to event. Both collections run in viewModelScope and stop when the
 * ViewModel is cleared. The loading and refreshing flags start false, and isInrMode and isEmpty
 * point at the same two objects.
 */
package inrange.features.uihistory.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import datechange.DateChangedObserver
import app.result.DateInfo
import history.HistoryListItem
import history.HistoryListTextFormatter
import app.history3.GetAllHistory
import app.history3.GetInrHistory
import app.history3.HistoryRefreshObservable
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class HistoryListViewModel @Inject internal constructor(
    dateChangedObserver: DateChangedObserver,
    historyRefreshObservable: HistoryRefreshObservable,
    @JvmField internal val getAllHistory: GetAllHistory,
    @JvmField val getInrHistory: GetInrHistory,
    @JvmField val settingsRepository: HistoryListTextFormatter,
    @JvmField val dtUtils: DateInfo
) : BaseViewModel<HistoryListItem>() {

    /**
     * Starts false, so an observer that attaches before any write still receives false instead of
     * no value.
     */
    private val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableRefreshing = MutableLiveData(false)
    val refreshing: LiveData<Boolean> = mutableRefreshing

    // The names the list binding reads: the INR-only switch (set by loadHistory) and the empty list.
    @JvmField val isInrMode: MutableLiveData<Boolean> = mutableLoading
    /**
     * Same instance as mutableRefreshing, so a value written through isEmpty is what refreshing
     * observers receive.
     */
    @JvmField val isEmpty: MutableLiveData<Boolean> = mutableRefreshing

    init {
        dateChangedObserver.observe()
            .map { HistoryListItem.Divider.instance }
            .onEach { event(it) }
            .launchIn(viewModelScope)

        // A refresh emits the same Divider as a date change, so a receiver of event cannot tell
        // the two apart.
        historyRefreshObservable.observe()
            .map { HistoryListItem.Divider.instance }
            .onEach { event(it) }
            .launchIn(viewModelScope)
    }
}
