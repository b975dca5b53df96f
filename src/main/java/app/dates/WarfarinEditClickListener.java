/*
 * Click handler for the warfarin edit control. It either stores pills data in the model's saved
 * state or navigates to the history details for the current date.
 */
package app.dates;

import android.view.View;

import history2.HistoryNavEvent;
import app.warfarin.state.WarfarinViewState;
import inrange.feature.tabhome.TabHomeViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.threeten.bp.LocalDate;

public final class WarfarinEditClickListener implements View.OnClickListener {
    public final TabHomeViewModel model;

    public WarfarinEditClickListener(TabHomeViewModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        TabHomeViewModel effectHandler = this.model;

        WarfarinViewState viewState = (WarfarinViewState) effectHandler.editState.getValue();
        // pills also acts as a marker: it becomes Unit once saving has happened and stays null
        // otherwise, which decides whether to navigate.
        Object pills = null;

        if (viewState != null) {
            // Saving happens only when a state exists and its isTaken is null. pills is then the
            // state's data outside change mode, and null in change mode, which is still saved
            // under EDIT_WARFARIN.
            WarfarinViewState viewState2 = viewState.isTaken == null ? viewState : null;

            if (viewState2 != null) {
                if (!viewState2.isChangeMode) {
                    pills = viewState2.pills.data;
                }
                effectHandler.savedStateHandle.set("EDIT_WARFARIN", pills);
                pills = kotlin.Unit.INSTANCE;
            }
        }

        // A missing state or a non-null isTaken leads here, sending ToHistoryDetails with
        // todayFlow's current date.
        if (pills == null) {
            MutableStateFlow viewState3 = effectHandler.todayFlow;
            LocalDate val = (LocalDate) viewState3.getValue();
            HistoryNavEvent event = new HistoryNavEvent.ToHistoryDetails(val);
            effectHandler.sendEvent(event);
        }
    }
}
