package presentation.observers;

import app.coroutine.d_2;

import com.valvaro.inrange.presentation.features.authorization.inr.RegInrViewModel;

import eh.i_2;

import app.compat.filter.DatePickState;

import filter.q_2;

import app.range.ui.Preconditions2;

import zg.l_2;

@eh.e_2(c = "com.valvaro.inrange.presentation.features.authorization.inr.RegInrViewModel$onNextClick$1$1", f = "RegInrViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnNextClickContinuation extends i_2 implements q_2 {
    public final RegInrViewModel viewModel;

    public OnNextClickContinuation(RegInrViewModel viewModel, d_2<? super OnNextClickContinuation> continuation) {
        super(3, (d_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object s(Object p) {
        // This check runs before the emit, so if it throws, eventsSource receives nothing.
        Preconditions2.throwIfFailure(p);
        viewModel.eventsSource.k(DatePickState.RangePick.INSTANCE);
        return l_2.a;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3) {
        // Ignores the first two arguments and builds a fresh instance on each call, which runs at
        // once with l_2.a.
        return new OnNextClickContinuation(this.viewModel, (d_2) obj3).s(l_2.a);
    }
}
