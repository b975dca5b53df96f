/*
 * Click handler that turns edit mode off by calling setEditMode(false); ToggleOnClickListener
 * passes true for the opposite control.
 */
package app.dates;

import android.view.View;

import inrange.feature.tabhome.TabHomeViewModel;

public final class ToggleOffClickListener implements View.OnClickListener {
    public final TabHomeViewModel model;

    public ToggleOffClickListener(TabHomeViewModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        TabHomeViewModel viewModel = this.model;
        viewModel.setEditMode(false);
    }
}
