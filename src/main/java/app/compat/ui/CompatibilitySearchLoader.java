package app.compat.ui;

import com.valvaro.inrange.presentation.features.compatibility.search.CompatibilitySearchViewModel;

import compatresult.CompatibilityResult;

import kotlin.jvm.functions.Function0;

import interaction.Interaction;

import kotlin.jvm.internal.Lambda;

/**
 * A deferred search: nothing runs until invoke, which sends the stored query to the repository.
 */
final public class CompatibilitySearchLoader extends Lambda implements Function0<CompatibilityResult> {
    public final CompatibilitySearchViewModel viewModel;
    public final String query;

    @Override
    public CompatibilityResult invoke() {
        // The cast throws ClassCastException if the repository returns another type.
        return (CompatibilityResult) this.viewModel.searchRepository.execute(new Interaction.Params(this.query));
    }

    public CompatibilitySearchLoader(CompatibilitySearchViewModel viewModel, String str) {
        super(0);
        this.viewModel = viewModel;
        this.query = str;
    }
}
