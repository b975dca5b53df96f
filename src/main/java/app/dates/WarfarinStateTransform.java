package app.dates;

import app.dialogs.AppUtils;
import app.range.ui.Preconditions2;

import arch.Function;

import inrange.feature.tabhome.TabHomeViewModel;

import kotlinx.coroutines.flow.l0_2;
import kotlinx.coroutines.flow.t_2;

import scope.ViewModelScopes;

/**
 * Turns an optional Float override into LiveData of the warfarin view state, combining the history
 * flow with the warfarin-start flow.
 */
public final class WarfarinStateTransform<I, O> implements Function {
    public final TabHomeViewModel viewModel;

    public WarfarinStateTransform(TabHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        // The Float may be null; the continuation then falls back to measurement info or the
        // schedule.
        final Float f = (Float) obj;

        TabHomeViewModel viewModel = this.viewModel;
        final t_2 historyTr = viewModel.historyRepository.observe();
        t_2 warfarinStartedAt = viewModel.warfarinUseCase.observe();

        WarfarinStateContinuation warfarinStateContinuation = new WarfarinStateContinuation(f, viewModel, null);
        final l0_2 warfarinSchedule = new l0_2(historyTr, warfarinStartedAt, warfarinStateContinuation);

        // Flow work runs on the io dispatcher, while the LiveData uses the view-model scope's
        // context.
        return AppUtils.asLiveData(Preconditions2.flowOn(warfarinSchedule, viewModel.ioDispatcher), ViewModelScopes.viewModelScope(viewModel).getCoroutineContext());
    }
}
