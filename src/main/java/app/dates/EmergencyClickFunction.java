package app.dates;

import app.base.BaseViewModel;
import history2.HistoryNavEvent;
import inrange.feature.tabhome.TabHomeViewModel;

public final class EmergencyClickFunction extends kh.i_2 implements jh.a_2 {
    public EmergencyClickFunction(TabHomeViewModel viewModel) {
        super(0, viewModel, TabHomeViewModel.class, "onEmergencyClick", "onEmergencyClick()V");
    }

    @Override
    public final Object c() {
        // Emergency action sends Back. The return value only satisfies the no-argument function
        // contract.
        BaseViewModel viewModel = (TabHomeViewModel) this.i;
        viewModel.sendEvent(HistoryNavEvent.Back.INSTANCE);
        return zg.l_2.a;
    }
}
