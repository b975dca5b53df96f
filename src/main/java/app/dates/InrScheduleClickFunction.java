package app.dates;

import app.base.BaseViewModel;
import history2.HistoryNavEvent;
import inrange.feature.tabhome.TabHomeViewModel;

public final class InrScheduleClickFunction extends kh.i_2 implements jh.a_2 {
    public InrScheduleClickFunction(TabHomeViewModel viewModel) {
        super(0, viewModel, TabHomeViewModel.class, "onInrScheduleClick", "onInrScheduleClick()V");
    }

    @Override
    public final Object c() {
        BaseViewModel viewModel = (TabHomeViewModel) this.i;
        // A tap on the INR schedule section is routed as HistoryNavEvent.Close, with no state
        // read.
        viewModel.sendEvent(HistoryNavEvent.Close.INSTANCE);
        return zg.l_2.a;
    }
}
