/*
 * Row click handler for the range list. It narrows the clicked row's id, boxed as any Number, to
 * long and stores it as a Long under SELECTED_ITEM_ID in RangeViewModel's saved state, then
 * returns Unit.
 */
package com.valvaro.inrange.presentation.features.profile.range;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;

import kotlin.Unit;

public final class ItemSelectReference extends RangeFragment.RangeClickHandler {

    public ItemSelectReference(RangeViewModel receiver) {
        super(1, receiver, RangeViewModel.class, "onItemSelectClick", "onItemSelectClick(J)V", 0);
    }

    @Override
    public final Object invoke(Object id) {
        long itemId = ((Number) id).longValue();
        RangeViewModel viewModel = (RangeViewModel) this.receiver;
        Long selectedId = itemId;
        viewModel.savedState.set("SELECTED_ITEM_ID", selectedId);
        return Unit.INSTANCE;
    }
}
