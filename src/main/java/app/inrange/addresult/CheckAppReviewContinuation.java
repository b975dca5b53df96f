/*
 * Keeps the paused state of the view model's checkAppReview call (the view model, the last value
 * it was resumed with, and a label), and its s method resumes that call by passing itself back
 * into checkAppReview.
 */
package app.inrange.addresult;

import androidx.recyclerview.widget.RecyclerView;

import com.valvaro.inrange.presentation.features.inr.add_result.InrAddResultViewModel;

@eh.e_2(c = "com.valvaro.inrange.presentation.features.inr.add_result.InrAddResultViewModel", f = "InrAddResultViewModel.kt", l = {88, 91}, m = "checkAppReview")
public final class CheckAppReviewContinuation extends eh.c_2 {

    public InrAddResultViewModel savedViewModel;
    public Object result;
    public int label;
    public final InrAddResultViewModel viewModel;

    public CheckAppReviewContinuation(InrAddResultViewModel inrAddResultViewModel, ch.d_2<? super CheckAppReviewContinuation> continuation) {
        super((ch.d_2) continuation);
        viewModel = inrAddResultViewModel;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // Adds the bits of RecyclerView.UNDEFINED_DURATION to label before re-entering, keeping
        // the lower bits.
        this.label |= RecyclerView.UNDEFINED_DURATION;
        return InrAddResultViewModel.checkAppReview(viewModel, null, this);
    }
}
