/*
 * A one-argument function object that the list fragment registers with the activity's back-press
 * dispatcher. Its argument is ignored. Each call writes a log line through the view model and then
 * starts the back handling as a coroutine. It returns Unit, as Kotlin callers of a Function1
 * expect.
 */
package inrange.features.deviceconnect.connectlist;

import kotlinx.coroutines.BuildersKt;

import app.deviceconnect.OnBackClickContinuation;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Logs a back press on the scan screen and starts the back handling in the view model's scope.
 */
public final class BackPressCallback extends Lambda implements Function1 {

    public final DeviceConnectListViewModel viewModel;

    public BackPressCallback(DeviceConnectListViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        DeviceConnectListViewModel model = viewModel;
        model.log("On back from scan click");
        // The coroutine runs in the view model's scope, so it outlives the fragment's view and is
        // cancelled only when the view model is cleared. The continuation gets the model and a
        // null second argument.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnBackClickContinuation(model, null));
        return Unit.INSTANCE;
    }
}
