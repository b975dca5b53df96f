/*
 * Click handler that calls saveSchedule(true) on the home-tab view model; it pairs with
 * ShowOffClickListener, which passes false.
 */
package app.dates;

import android.view.View;

import inrange.feature.tabhome.TabHomeViewModel;

public final class ShowOnClickListener implements View.OnClickListener {
    public final TabHomeViewModel model;

    public ShowOnClickListener(TabHomeViewModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        TabHomeViewModel viewModel = this.model;
        viewModel.saveSchedule(true);
    }
}
