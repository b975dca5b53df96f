package com.valvaro.inrange.presentation.features.compatibility.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The click on a found drug: the view model's onItemClick with the drug's id.
 */
public final class ItemClickHandler implements Function1<Integer, Unit> {
    public final CompatibilitySearchViewModel viewModel;

    public ItemClickHandler(CompatibilitySearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Integer id) {
        viewModel.onItemClick(id);
        return Unit.INSTANCE;
    }
}
