/*
 * Shows the paged history in a RecyclerView and turns the list's events into navigation, feature
 * launches or a refresh. onCreate builds the adapter, whose clicks go to the view model, and
 * starts paging with false. loadHistory cancels the previous collection, builds a Pager and sends
 * its flow through MappedHistoryFlow and SeparatedHistoryFlow into the adapter. The view model's
 * loading value copies the paging mode onto the switch. scrollPending links applyChecked to the
 * load-state collector in onViewCreated, so the list returns to the top only after the new refresh
 * has finished.
 */
package inrange.features.uihistory.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.ui.history.HistoryListBinding
import app.history.list.HistoryCheckedChangeListener
import app.history.list.HistoryListStateProvider as HistoryPagingSourceFactory
import app.history.list.InjectableHistoryFragment
import app.history.list.MappedHistoryFlow
import app.history.list.SeparatedHistoryFlow
import app.spacing.HistoryListAdapter
import app.spacing.SpacingDecoration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.nav.SymptomsNavigation
import app.history.list.ToHistoryDetailsAction
import extensions.createIntent
import extensions.startFeatureActivity
import history.HistoryListItem

class HistoryListFragment : InjectableHistoryFragment<ViewBinding>() {

    private val viewModel: HistoryListViewModel by viewModels()

    private lateinit var adapter: HistoryListAdapter

    /**
     * Holds the running collection so each loadHistory cancels the previous pager; otherwise two
     * pagers would submit into the same adapter.
     */
    private var observeJob: Job? = null
    /**
     * Set before a reload and cleared by the load-state collector in onViewCreated once that
     * refresh is no longer loading.
     */
    var scrollPending = false

    /** Set when the user flips the INR-only switch (HistoryCheckedChangeListener). */
    @JvmField var checkedByUser = false

    /** The INR-only switch changed: the history is paged again in that mode, from the top. */
    fun applyChecked(checked: Boolean) {
        // Set before reloading so the refresh that loadHistory starts is the one that scrolls the
        // list to the top.
        scrollPending = true
        loadHistory(checked)
    }

    /** Shows on the switch the mode the list is paged in. */
    private fun onDeviceLoading(inrMode: Boolean) {
        (binding as HistoryListBinding?)?.selectCheckBox?.isChecked = inrMode
    }

    /** Back goes up this screen's graph, or closes the history when it is the first screen. */
    private fun backDestination() = navController

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding =
        HistoryListBinding.inflate(inflater, parent, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is made here rather than in onViewCreated, so it and its paged data survive
        // when the view is recreated.
        adapter = HistoryListAdapter { viewModel.onItemClick(it) }
        loadHistory(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The callback is bound to the view's lifecycle, so it is removed when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            SymptomsNavigation.finishUnlessNavigatedBack(requireActivity(), backDestination())
        }

        // If the binding is not a HistoryListBinding, the list setup is skipped, but the observers
        // below still run.
        val historyBinding = binding as HistoryListBinding?
        if (historyBinding != null) {
            historyBinding.vm = viewModel
            historyBinding.lifecycleOwner = viewLifecycleOwner
            historyBinding.selectCheckBox.setOnCheckedChangeListener(HistoryCheckedChangeListener(this))

            val recyclerView = historyBinding.historyList

            recyclerView.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            recyclerView.itemAnimator = null
            recyclerView.addItemDecoration(SpacingDecoration(recyclerView.context))

            recyclerView.adapter = adapter

            // once a pending refresh has finished, jump back to the top of the list
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading && scrollPending }
                .onEach {
                    // Only changes of the refresh state get through, so appends do not scroll
                    // again; clearing the flag first means later refreshes, such as the Divider
                    // reload, keep the scroll position.
                    scrollPending = false
                    recyclerView.scrollToPosition(0)
                    recyclerView.invalidateItemDecorations()
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // Runs even without a binding, and reacts only once the paging source's own refresh has
        // settled.
        adapter.loadStateFlow
            .filter { it.source.refresh is LoadState.NotLoading }
            .onEach {
                viewModel.apply {
                    // True when the finished load produced no items, for example itemCount 0;
                    // false once any row exists.
                    mutableRefreshing.value = adapter.itemCount <= 0
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The loading value is the mode set in loadHistory, so the switch follows every reload.
        viewModel.loading.observe(viewLifecycleOwner) { onDeviceLoading(it) }
        viewModel.events.observe(viewLifecycleOwner) { onEvent(it) }
    }

    /** The list's events: back, the report, adding an INR, a day's details, and a reload. */
    private fun onEvent(event: HistoryListItem?) {
        val activity = requireActivity()
        // Null and any other item fall through to the empty else branch.
        when (event) {
            HistoryListItem.Spacer.INSTANCE -> SymptomsNavigation.finishUnlessNavigatedBack(activity, navController)
            HistoryListItem.Loading.INSTANCE ->
                activity.startFeatureActivity(activity.createIntent("com.valvaro.inrange.presentation.features.report"))
            HistoryListItem.Empty.INSTANCE ->
                activity.startFeatureActivity(activity.createIntent("com.valvaro.inrange.presentation.features.inr_add"))
            is HistoryListItem.ToItem -> navController.navigate(ToHistoryDetailsAction(event.date, false))
            // Reloads from the current paging source in the same mode; scrollPending is not set,
            // so the position is kept.
            HistoryListItem.Divider.instance -> adapter.refresh()
            else -> {}
        }
    }

    /**
     * Restarts paging of the history into the adapter.
     * @param list passed to the loading state and to the paging source
     */
    fun loadHistory(list: Boolean) {
        observeJob?.cancel()
        // Uses the fragment's scope, not the view's, so paging continues across view recreation.
        observeJob = lifecycleScope
            .launch {
                viewModel.apply {
                    mutableLoading.value = list
                    // Cleared so a previous mode's empty result is not shown while the new mode
                    // loads.
                    mutableRefreshing.value = false

                    // Pages of 20; the factory gets the mode and the view model.
                    val pagingFlow = Pager(
                        PagingConfig(pageSize = 20),
                        pagingSourceFactory = HistoryPagingSourceFactory(list, this)
                    ).flow

                    // collectLatest cancels a submitData that is still suspended when newer
                    // PagingData arrives.
                    SeparatedHistoryFlow(MappedHistoryFlow(pagingFlow, this), this)
                        .collectLatest { data ->
                            adapter.submitData(data)
                        }
                }
            }
    }
}
