/*
 * Callable bound to a home-tab view model that, when invoked, turns the model's reminder
 * repository into a flow and collects it in the view model's scope.
 */
package app.dates;

import app.dialogs.AppUiUtils;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;
import inrange.feature.tabhome.TabHomeViewModel;

public final class EmergencyCancelClickFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public EmergencyCancelClickFunction(TabHomeViewModel viewModel) {
        super(0, viewModel, TabHomeViewModel.class, "onEmergencyCancelClick", "onEmergencyCancelClick()V", 0);
    }

    @Override
    public final Object invoke() {
        TabHomeViewModel viewModel = (TabHomeViewModel) this.receiver;
        // launchIn starts collection without waiting, so invoke returns Unit at once; the
        // collection ends when the view model's scope is cancelled.
        FlowKt.launchIn(AppUiUtils.toFlow(viewModel.reminderRepository), ViewModelKt.getViewModelScope(viewModel));
        return kotlin.Unit.INSTANCE;
    }
}
