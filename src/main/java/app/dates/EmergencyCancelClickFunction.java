package app.dates;

import app.dialogs.AppUiUtils;
import app.range.ui.Preconditions2;
import app.viewmodel.ViewModelScopes;
import inrange.feature.tabhome.TabHomeViewModel;

public final class EmergencyCancelClickFunction extends kh.i_2 implements jh.a_2 {
    public EmergencyCancelClickFunction(TabHomeViewModel viewModel) {
        super(0, viewModel, TabHomeViewModel.class, "onEmergencyCancelClick", "onEmergencyCancelClick()V");
    }

    @Override
    public final Object c() {
        TabHomeViewModel viewModel = (TabHomeViewModel) this.i;
        // Collection of the reminder flow runs in the view model scope, so it outlives the view
        // and stops when the view model is cleared.
        Preconditions2.launchIn(AppUiUtils.toFlow(viewModel.reminderRepository), ViewModelScopes.getViewModelScope(viewModel));
        return zg.l_2.a;
    }
}
