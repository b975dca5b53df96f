/*
 * Callable bound to a home-tab view model; each invocation sends the Back navigation event to that
 * model.
 */
package app.dates;

import base.BaseViewModel;
import history2.HistoryNavEvent;
import inrange.feature.tabhome.TabHomeViewModel;

public final class EmergencyClickFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public EmergencyClickFunction(TabHomeViewModel viewModel) {
        super(0, viewModel, TabHomeViewModel.class, "onEmergencyClick", "onEmergencyClick()V", 0);
    }

    @Override
    public final Object invoke() {
        // The receiver is the model given to the constructor, so every call targets that one
        // instance.
        BaseViewModel viewModel = (TabHomeViewModel) this.receiver;
        viewModel.sendEvent(HistoryNavEvent.Back.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
