/*
 * Click handler that calls saveSchedule(false) on the home-tab view model; it pairs with
 * ShowOnClickListener, which passes true.
 */
package app.dates;

import android.view.View;

import inrange.feature.tabhome.TabHomeViewModel;

public final class ShowOffClickListener implements View.OnClickListener {
    public final TabHomeViewModel model;

    public ShowOffClickListener(TabHomeViewModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        TabHomeViewModel viewModel = this.model;
        viewModel.saveSchedule(false);
    }
}
