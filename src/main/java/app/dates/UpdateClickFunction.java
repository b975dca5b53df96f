package app.dates;

import history2.HistoryNavEvent;
import inrange.feature.tabhome.TabHomeViewModel;

public final class UpdateClickFunction extends kh.i_2 implements jh.a_2 {
    public UpdateClickFunction(TabHomeViewModel viewModel) {
        super(0, viewModel, TabHomeViewModel.class, "onUpdateClick", "onUpdateClick()V");
    }

    @Override
    public final Object c() {
        TabHomeViewModel viewModel = (TabHomeViewModel) this.i;
        // The store address is read at click time, so a value set after the view was built is
        // still used.
        viewModel.sendEvent(new HistoryNavEvent.ToAppUpdate(viewModel.storeUrl));
        return zg.l_2.a;
    }
}
