/*
 * A no-argument Kotlin function for a row's target-range warning. When invoked, it calls the
 * view's warning click listener with the saved date of the new target range, but only if the row's
 * details have showRangeWarning set.
 */
package ui.inredit;

import inrange.libraries.commonui.inr.InrEditView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TargetWarningAction extends Lambda implements Function0 {

    public final InrEditViewState.InrEditViewDetails details;

    public final InrEditView inrEditView;

    public TargetWarningAction(InrEditViewState.InrEditViewDetails inrEditViewDetails, InrEditView inrEditView) {
        super(0);
        
        this.details = inrEditViewDetails;
        this.inrEditView = inrEditView;
    }

    @Override
    public final Object invoke() {
        InrEditViewState.InrEditViewDetails inrEditViewDetails = this.details;
        if (inrEditViewDetails.showRangeWarning) {
            InrEditView inrEditView = this.inrEditView;
            inrEditView.getTargetWarningClickListener().invoke(
                inrEditView.getNewInrTargetRange().getSavedDate()
            );
        }
        // Returns Unit in both cases, so callers cannot tell whether the listener ran.
        return Unit.INSTANCE;
    }
}
