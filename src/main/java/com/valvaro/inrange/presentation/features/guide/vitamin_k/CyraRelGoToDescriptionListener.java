/*
 * Handles a click by posting CyraRelAction.GO_TO_DESCRIPTION to the view model's events LiveData,
 * whichever view was clicked; observers of events decide what follows.
 */
package com.valvaro.inrange.presentation.features.guide.vitamin_k;

import android.view.View;

import cyrarel.state.CyraRelAction;

public final class CyraRelGoToDescriptionListener implements View.OnClickListener {
    public final CyraRelViewModel viewModel;

    public CyraRelGoToDescriptionListener(CyraRelViewModel cyraRelViewModel) {
        this.viewModel = cyraRelViewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CyraRelAction cyraRelAction = CyraRelAction.GO_TO_DESCRIPTION;
        CyraRelViewModel cyraRelViewModel = this.viewModel;
        cyraRelViewModel.events.setValue(cyraRelAction);
    }
}
