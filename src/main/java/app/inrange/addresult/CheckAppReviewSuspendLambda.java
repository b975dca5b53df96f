package app.inrange.addresult;

import app.inr.state.SymptomsNavigation;

import com.valvaro.inrange.presentation.features.inr.add_result.InrAddResultViewModel;

/**
 * The body has no suspension point, so each run finishes in one call.
 */
@eh.e_2(c = "com.valvaro.inrange.presentation.features.inr.add_result.InrAddResultViewModel$checkAppReview$2", f = "InrAddResultViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckAppReviewSuspendLambda extends eh.i_2 implements jh.p_2 {
    public final InrAddResultViewModel viewModel;

    public CheckAppReviewSuspendLambda(InrAddResultViewModel inrAddResultViewModel, ch.d_2<? super CheckAppReviewSuspendLambda> continuation) {
        super(2, (ch.d_2) continuation);
        viewModel = inrAddResultViewModel;
    }

    @Override
    public final ch.d_2<zg.l_2> p(Object obj, ch.d_2<?> continuation) {
        // Each invocation gets a new instance, so separate launches never share state.
        return (ch.d_2<zg.l_2>) (ch.d_2) new CheckAppReviewSuspendLambda(viewModel, (ch.d_2) continuation);
    }

    @Override
    public final Object B(Object obj, Object continuation) {
        // Builds a fresh instance for this scope and runs it straight away.
        return ((CheckAppReviewSuspendLambda) (Object) p((sh.d0_2) obj, (ch.d_2) continuation)).s(zg.l_2.a);
    }

    @Override
    public final Object s(Object obj) {
        m7.e_2.H(obj);
        // Only effect: sends the Confirm navigation event to the view model.
        viewModel.sendEvent(SymptomsNavigation.Confirm.instance);
        return zg.l_2.a;
    }
}
