/*
 * Maps an INR override value to a LiveData of warfarin view state. Each apply call combines the
 * history repository flow with the warfarin use-case flow through a new WarfarinStateContinuation
 * that carries the value. The upstream runs on the view model's IO dispatcher, and the result is
 * turned into LiveData using the view model scope's context.
 */
package app.dates;

import app.dialogs.AppUtils;
import kotlinx.coroutines.flow.FlowKt;

import androidx.arch.core.util.Function;

import inrange.feature.tabhome.TabHomeViewModel;


import androidx.lifecycle.ViewModelKt;

public final class WarfarinStateTransform<I, O> implements Function {
    public final TabHomeViewModel viewModel;

    public WarfarinStateTransform(TabHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        // The input may be null, which means no override; any input that is not a Float fails this
        // cast.
        final Float f = (Float) obj;

        TabHomeViewModel viewModel = this.viewModel;
        final kotlinx.coroutines.flow.Flow historyTr = viewModel.historyRepository.observe();
        kotlinx.coroutines.flow.Flow warfarinStartedAt = viewModel.warfarinUseCase.observe();

        WarfarinStateContinuation warfarinStateContinuation = new WarfarinStateContinuation(f, viewModel, null);
        final kotlinx.coroutines.flow.Flow warfarinSchedule = FlowKt.combine(historyTr, warfarinStartedAt, warfarinStateContinuation);

        return AppUtils.asLiveData(FlowKt.flowOn(warfarinSchedule, viewModel.ioDispatcher), ViewModelKt.getViewModelScope(viewModel).getCoroutineContext());
    }
}
