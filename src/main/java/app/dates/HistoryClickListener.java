/*
 * Click handler that, on every tap of whatever view it is set on, sends the Dismiss navigation
 * event to the home-tab view model.
 */
package app.dates;

import android.view.View;

import history2.HistoryNavEvent;
import inrange.feature.tabhome.TabHomeViewModel;

public final class HistoryClickListener implements View.OnClickListener {
    public final TabHomeViewModel model;

    public HistoryClickListener(TabHomeViewModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        this.model.sendEvent(HistoryNavEvent.Dismiss.INSTANCE);
    }
}
