/*
 * Shows a paged drug search list that updates as the user types into a search field. The binding's
 * search input gets a clear-icon touch listener and focus listeners, and each text change cancels
 * the previous search job before collecting the view model's paged flow for the new query into the
 * adapter. The adapter is created only once and kept across view recreation. Its load-state stream
 * recomputes the view model's list state after each finished refresh. Scrolling the list drops
 * focus from the search input.
 */
package com.valvaro.inrange.presentation.features.compatibility.search

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.compat.ui.ClearDrawableTouchListener
import app.compat.ui.CompatibilitySearchFocusListener
import app.compat.ui.HiltCompatibilityFragmentBase
import app.databinding.CompatibilitySearchBinding
import app.divider.DividerDecoration
import app.divider.DrugSearchAdapter
import app.ui.listeners.FocusListener
import com.medlinks.lantedex.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import presentation.observers.ObserverDispatcher

class CompatibilitySearchFragment : HiltCompatibilityFragmentBase<ViewBinding>() {

    val viewModel: CompatibilitySearchViewModel by viewModels()
    private var searchJob: Job? = null // Keep track of the current search job
    /**
     * Read in initViews to decide whether the search input should request focus again when the
     * view is rebuilt.
     */
    private var pendingFocus: Boolean = false
    // The dispatcher (kind 7) records whether the search field had focus when a drug was opened.
    var showFocus: Boolean
        get() = pendingFocus
        set(v) { pendingFocus = v }

    /**
     * Stays null until setupAdapter first runs, so a null value here marks the first view
     * creation.
     */
    var resultsAdapter: DrugSearchAdapter? = null


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return CompatibilitySearchBinding.inflate(
            inflater,
            container,
            false
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        (binding as CompatibilitySearchBinding?)?.run {
            // Binding observers follow the view's lifecycle rather than the fragment's, so they
            // stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@CompatibilitySearchFragment.viewModel
            initViews(this, view)
        }



        // Observed with the view lifecycle owner so the dispatcher is detached when the view goes
        // away and re-attached on recreation.
        viewModel.events.observe(
            viewLifecycleOwner,
            ObserverDispatcher(this, 7)
        )


    }

    private fun initViews(binding: CompatibilitySearchBinding, view: View) {
        val drawableSize = view.context.resources.getDimensionPixelOffset(R.dimen.small_offset)
        val clearDrawableTouchListener = ClearDrawableTouchListener(drawableSize)
        val searchInput = binding.searchInput

        searchInput.setOnTouchListener(clearDrawableTouchListener)

        val focusListener = CompatibilitySearchFocusListener()
        val onFocusChangeListener = FocusListener(this@CompatibilitySearchFragment, 1)

        searchInput.onFocusChangeListener = onFocusChangeListener
        searchInput.setOnClickListener(focusListener)

        // This check runs before setupAdapter, so a null adapter still means this is the first
        // load.
        if (resultsAdapter == null || pendingFocus) {
            // Focus the search field on first load or when a focus request is pending
            lifecycleScope.launchWhenStarted {
                // launchWhenStarted delays the request until the fragment is at least STARTED,
                // when the input can take focus.
                searchInput.requestFocus()
            }
        }

        // Must run before setupRecyclerView, which hands resultsAdapter to the list; otherwise the
        // list would get a null adapter.
        setupAdapter()
        searchInput.doAfterTextChanged { editable ->
            val query = editable?.toString() ?: return@doAfterTextChanged
            resultsAdapter?.query = query
            // Cancelling stops the previous query's collection. For example, typing "as" and then
            // "asp" stops the "as" job, so its pages can no longer replace the "asp" results.
            searchJob?.cancel()
            searchJob = lifecycleScope.launch {
                observeDrugs(query)
            }
        }
        binding.let { setupRecyclerView(it) }

    }

    private fun setupRecyclerView(binding: CompatibilitySearchBinding) {
        binding.resultList.run {
            itemAnimator = null
            addItemDecoration(DividerDecoration(context))
            // Uses the inner manager so that scrolling the results clears focus from the search
            // input.
            layoutManager = ClearFocusLinearLayoutManager(context)
            adapter = resultsAdapter
        }
    }

    private fun setupAdapter() {
        if (resultsAdapter == null) {
            resultsAdapter = DrugSearchAdapter(
                ItemClickHandler(viewModel)
            ).apply {
                this@apply.scrollEvents
                    .filter { loadStates -> loadStates.source.refresh is LoadState.NotLoading }
                    .onEach {
                        // Recompute the list state once the source has finished loading
                        val itemCount = this@apply.itemCount
                        // Runs only after a refresh reaches NotLoading, so itemCount is final. For
                        // example, a finished refresh with zero items passes 0 along with the
                        // current search state and query.
                        viewModel.listState.value = viewModel.calculator.buildEmptyState(
                            viewModel.searchState.value,
                            itemCount,
                            viewModel.query
                        )
                    }
                    .launchIn(lifecycleScope)
            }
        }
    }





    private suspend fun observeDrugs(query: String) {
        // Trimming sends a query like "   " to the empty-query branch.
        if (query.trim()
            .isNotEmpty()
        ) {
            // The collection suspends here until its job is cancelled. flowWithLifecycle pauses it
            // below STARTED, and collectLatest drops an unfinished submitData when a newer page
            // arrives.
            viewModel.observeDrugs(query)
                .flowWithLifecycle(lifecycle)
                .collectLatest {
                    resultsAdapter?.submitData(it)
                }
        } else {
            // Empty query: clear the list, then load the unfiltered results
            resultsAdapter?.submitData(PagingData.empty())
            viewModel.observeDrugs("").flowWithLifecycle(lifecycle)
                .collectLatest {
                    resultsAdapter?.submitData(it)
                }
        }
    }

    private inner class ClearFocusLinearLayoutManager(context: Context) :
        LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
        override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {

            // Both branches return the same super result. The only difference is that focus is
            // cleared when the input held it.
            return if ((binding as CompatibilitySearchBinding?)?.searchInput?.hasFocus() == true) {
                (binding as CompatibilitySearchBinding?)?.searchInput?.clearFocus()
                super.scrollVerticallyBy(dy, recycler, state)
            } else {
                super.scrollVerticallyBy(dy, recycler, state)
            }
        }
    }

    companion object {
        /** Read by CompatibilitySearchFocusListener, which does not use the value. */
        @JvmField
        val flags: Int = 0
    }
}
