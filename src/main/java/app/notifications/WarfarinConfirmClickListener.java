/*
 * On click, runs the view model's mark-warfarin use case with Params(true, true), adds a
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

final public class WarfarinConfirmClickListener implements
View.OnClickListener {
    public final NotificationsTabViewModel viewModel;

    @Override
    public void onClick(View view) {
        NotificationsTabViewModel viewModel = this.viewModel;
        Flow flow = viewModel.markWarfarinFromAlarm.invoke(new MarkWarfarinFromAlarm.Params(true, true));
        WarfarinConfirmContinuation handler = new WarfarinConfirmContinuation(viewModel, null);
        // onCompletion calls the handler on normal end, error or cancellation; launchIn collects
        // only, so emitted values are discarded.
        FlowKt.launchIn(FlowKt.onCompletion(flow, handler), ViewModelKt.getViewModelScope(viewModel));
    }

    public WarfarinConfirmClickListener(NotificationsTabViewModel notificationsTabViewModel) {
        this.viewModel = notificationsTabViewModel;
    }


}
