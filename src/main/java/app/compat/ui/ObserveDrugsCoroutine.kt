/*
 * Streams drug search results for a query into the fragment's results adapter.
 */
package app.compat.ui

import com.valvaro.inrange.presentation.features.compatibility.search.CompatibilitySearchFragment

import kotlinx.coroutines.flow.collectLatest

suspend fun CompatibilitySearchFragment.observeDrugsCoroutine(queryInput: String) {
    // Without an adapter the function returns at once and collects nothing.
    val adapter = resultsAdapter ?: return
    viewModel.searchDrugs(queryInput).collectLatest(adapter::submitData)
}
