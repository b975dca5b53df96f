/*
 * Callable bound to the home-tab view model that sends a ToAppUpdate event carrying the model's
 * storeUrl, read at each invocation rather than at construction.
 */
package app.dates;

import history2.HistoryNavEvent;
import inrange.feature.tabhome.TabHomeViewModel;

public final class UpdateClickFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public UpdateClickFunction(TabHomeViewModel viewModel) {
        super(0, viewModel, TabHomeViewModel.class, "onUpdateClick", "onUpdateClick()V", 0);
    }

    @Override
    public final Object invoke() {
        TabHomeViewModel viewModel = (TabHomeViewModel) this.receiver;
        viewModel.sendEvent(new HistoryNavEvent.ToAppUpdate(viewModel.storeUrl));
        return kotlin.Unit.INSTANCE;
    }
}
