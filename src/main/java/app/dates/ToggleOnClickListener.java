/*
 * Click handler that turns edit mode on by calling setEditMode(true); ToggleOffClickListener
 * passes false for the opposite control.
 */
package app.dates;

import android.view.View;

import inrange.feature.tabhome.TabHomeViewModel;

public final class ToggleOnClickListener implements View.OnClickListener {
    public final TabHomeViewModel model;

    public ToggleOnClickListener(TabHomeViewModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        TabHomeViewModel viewModel = this.model;
        viewModel.setEditMode(true);
    }
}
