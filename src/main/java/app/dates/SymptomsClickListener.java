/*
 * Click handler that picks a symptoms navigation event from the model's current state and sends it
 * with the date then held in todayFlow.
 */
package app.dates;

import android.view.View;

import history2.HistoryNavEvent;
import app.symptoms2.SymptomsViewState;
import inrange.feature.tabhome.TabHomeViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.threeten.bp.LocalDate;

public final class SymptomsClickListener implements View.OnClickListener {
    public final TabHomeViewModel model;

    public SymptomsClickListener(TabHomeViewModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        TabHomeViewModel viewModel = this.model;
        boolean isExpectedState = true;

        SymptomsViewState symptomState = (SymptomsViewState) viewModel.scheduleState.getValue();
        // The flag stays true only for a non-null state whose isSymptomsEmpty is true; a missing
        // state is treated like one that has symptoms.
        if (symptomState == null || !symptomState.isSymptomsEmpty) {
            isExpectedState = false;
        }

        MutableStateFlow viewState = viewModel.todayFlow;
        // A true flag gives ToSymptoms and a false one gives ToSymptomsDetails. Both carry
        // todayFlow's value read at click time.
        HistoryNavEvent event = isExpectedState
                ? new HistoryNavEvent.ToSymptoms((LocalDate) viewState.getValue())
                : new HistoryNavEvent.ToSymptomsDetails((LocalDate) viewState.getValue());
        viewModel.sendEvent(event);
    }
}
