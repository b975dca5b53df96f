/*
 * Click handler that, on every tap, sends the Reset navigation event to the home-tab view model;
 * ScheduleClickListener sends the same event.
 */
package app.dates;

import android.view.View;

import history2.HistoryNavEvent;
import inrange.feature.tabhome.TabHomeViewModel;

public final class ScheduleForwardClickListener implements View.OnClickListener {
    public final TabHomeViewModel model;

    public ScheduleForwardClickListener(TabHomeViewModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        this.model.sendEvent(HistoryNavEvent.Reset.INSTANCE);
    }
}
