/*
 * Click handler that, on every tap of whatever view it is set on, sends the Retry navigation event
 * to the home-tab view model.
 */
package app.dates;

import android.view.View;

import history2.HistoryNavEvent;
import inrange.feature.tabhome.TabHomeViewModel;

public final class AddClickListener implements View.OnClickListener {
    public final TabHomeViewModel model;

    public AddClickListener(TabHomeViewModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        this.model.sendEvent(HistoryNavEvent.Retry.INSTANCE);
    }
}
