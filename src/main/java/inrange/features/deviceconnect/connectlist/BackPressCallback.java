package inrange.features.deviceconnect.connectlist;

import coroutines.Builders;

import app.deviceconnect.OnBackClickContinuation;

import filter.Function1;

import kotlincore.Unit;

import kotlinjvm.LambdaBase;

import scopes.ViewModelScopes;

/**
 * Logs a back press on the scan screen and starts the back handling in the view model's scope.
 */
public final class BackPressCallback extends LambdaBase implements Function1 {

    public final DeviceConnectListViewModel viewModel;

    public BackPressCallback(DeviceConnectListViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    /**
     * Runs once per back press; the launched work lives in the view model's scope and ends when
     * the view model is cleared.
     */
    @Override
    public final Object invoke(Object o) {
        DeviceConnectListViewModel model = viewModel;
        model.log("On back from scan click");
        Builders.launch(ViewModelScopes.viewModelScope(model), null, 0, new OnBackClickContinuation(model, null), 3);
        return Unit.INSTANCE;
    }
}
