/*
 * Maps a step to the view state the settings layout shows, choosing the step's title string and
 * three flags from which step it is. Exactly two steps are handled; any other ordinal throws.
 */
package inrange.features.evveria.settings;

import kotlin.jvm.functions.Function1;

import com.medlinks.lantedex.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import ui.step.StepTitleFormatter;
import ui.step.ViewState;
import app.state.Step;

public final class SettingsStepMapper<I, O> implements Function1 {
    public final StepTitleFormatter formatter;

    public SettingsStepMapper(StepTitleFormatter stepTitleFormatter) {
        this.formatter = stepTitleFormatter;
    }

    @Override
    public final Object invoke(Object obj) {
        Step step = (Step) obj;
        StepTitleFormatter stepTitleFormatter = this.formatter;
        // Throws NullPointerException right away if no formatter was supplied.
        stepTitleFormatter.getClass();
        Intrinsics.checkNotNullParameter(step, "step");
        // Ordinal 0 gives the step 1 title and ordinal 1 gives the step 2 title; any other ordinal
        // throws NoWhenBranchMatchedException.
        int ordinal = step.ordinal();
        int title;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            title = R.string.device_transmit_step_2_title;
        } else {
            title = R.string.device_transmit_step_1_title;
        }
        // The third and fifth arguments are true only for SECOND and the fourth only for FIRST;
        // for example, FIRST yields false, true, false.
        return new ViewState(step, stepTitleFormatter.textUtils.getString(title, new Object[0]), step == Step.SECOND, step == Step.FIRST, step == Step.SECOND);
    }
}
