/*
 * Click handler that, on every tap, sends the Reset navigation event to the home-tab view model,
 * the same event ScheduleForwardClickListener sends.
 */
package app.dates;

import android.view.View;

import history2.HistoryNavEvent;
import inrange.feature.tabhome.TabHomeViewModel;

public final class ScheduleClickListener implements View.OnClickListener {
    public final TabHomeViewModel model;

    public ScheduleClickListener(TabHomeViewModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        this.model.sendEvent(HistoryNavEvent.Reset.INSTANCE);
    }
}
