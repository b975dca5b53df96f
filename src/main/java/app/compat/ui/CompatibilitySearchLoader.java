/*
 * Wraps a search string as a no-argument Kotlin function that, on each call, asks the view model's
 * search repository for a paging source built from that string.
 */
package app.compat.ui;

import com.valvaro.inrange.presentation.features.compatibility.search.CompatibilitySearchViewModel;

import androidx.paging.PagingSource;

import kotlin.jvm.functions.Function0;

import repository.SearchRepository;

import kotlin.jvm.internal.Lambda;

final public class CompatibilitySearchLoader extends Lambda<PagingSource> implements Function0<PagingSource> {
    public final CompatibilitySearchViewModel viewModel;
    public final String query;

    @Override
    public PagingSource invoke() {
        // The cast assumes execute returns a PagingSource; each invoke builds a new source rather
        // than reusing one.
        return (PagingSource) this.viewModel.searchRepository.execute(new SearchRepository.Params(this.query));
    }

    public CompatibilitySearchLoader(CompatibilitySearchViewModel viewModel, String str) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.viewModel = viewModel;
        this.query = str;
    }
}
