package app.navigation;

import eh.e_2;
import eh.i_2;

import inrange.features.uihistory.details.HistoryDetailsViewModel;

import filter.q_2;

import app.ui.viewstate.ViewEvent;

import zg.l_2;

/* compiled from: HistoryDetailsViewModel.kt */
@e_2(c = "inrange.features.uihistory.details.HistoryDetailsViewModel$onSaveClick$1$4", f = "HistoryDetailsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveClickCollector extends i_2 implements q_2 {
    // l takes three arguments but uses only the continuation. Each call creates a new instance and
    // runs s at once.
    public final HistoryDetailsViewModel $viewModel;

    public SaveClickCollector(HistoryDetailsViewModel historyDetailsViewModel, ch.d_2<? super SaveClickCollector> continuation) {
        super(3, (ch.d_2) continuation);
        this.$viewModel = historyDetailsViewModel;
    }

    @Override
    public final Object l(Object collector, Object throwable, Object continuation) {
        return new SaveClickCollector(this.$viewModel, (ch.d_2) continuation).s(l_2.a);
    }

    @Override
    public final Object s(Object obj) {
        m7.e_2.H(obj);
        // When the save also navigates, the screen is set back to Idle. Otherwise saveState goes
        // to b6.e_2.d and no event is sent.
        if (this.$viewModel.navigateOnSave) {
            this.$viewModel.sendEvent(ViewEvent.Idle.INSTANCE);
        } else {
            b6.e_2.d(this.$viewModel.saveState);
        }
        return l_2.a;
    }
}
