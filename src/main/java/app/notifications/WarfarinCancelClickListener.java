/*
 * On click, runs the view model's mark-warfarin use case with Params(false, true), adds a
 * completion step that refreshes the view model, and collects the flow in the view model's scope,
 * so the work stops when that scope is cancelled.
 */
package app.notifications;

import app.notifications.actions.MarkWarfarinFromAlarm;

import android.view.View;

import com.valvaro.inrange.presentation.features.main.notifications.NotificationsTabViewModel;

import app.domain.interactor.Interactor;



import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

final public class WarfarinCancelClickListener implements
View.OnClickListener {
    public final NotificationsTabViewModel viewModel;

    @Override
    public void onClick(View view) {
        NotificationsTabViewModel viewModel = this.viewModel;
        Flow flow = viewModel.markWarfarinFromAlarm.invoke(new MarkWarfarinFromAlarm.Params(false, true));
        WarfarinCancelContinuation handler = new WarfarinCancelContinuation(viewModel, null);
        // onCompletion runs the handler however the flow ends; launchIn only collects, dropping
        // any emitted values.
        FlowKt.launchIn(FlowKt.onCompletion(flow, handler), ViewModelKt.getViewModelScope(viewModel));
    }

    public WarfarinCancelClickListener(NotificationsTabViewModel notificationsTabViewModel) {
        this.viewModel = notificationsTabViewModel;
    }
}
