package app.schedule.info;

import app.databinding.ScheduleInfoBaseBinding;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.motion.widget.d_2;

import com.valvaro.inrange.presentation.features.schedule.ScheduleInfoFragment;

/**
 * Forwards the end of a MotionLayout transition to the fragment, handling it once per
 * registration.
 */
public final class ScheduleInfoTransitionListener extends d_2 {
    public final boolean animate;
    public final ScheduleInfoBaseBinding uiHelper;
    public final ScheduleInfoFragment fragment;

    /**
     * @param uiHelper binding handed to the fragment when the transition completes
     * @param animate flag handed to the fragment when the transition completes
     * @param fragment fragment notified when the transition completes
     */
    public ScheduleInfoTransitionListener(ScheduleInfoBaseBinding uiHelper,
                                          boolean animate,
                                          ScheduleInfoFragment fragment) {
        this.uiHelper = uiHelper;
        this.animate = animate;
        this.fragment = fragment;
    }

    @Override
    public void a(MotionLayout layout) {
        // Removes itself before notifying, so a later transition on the same layout does not
        // repeat the handling. If the layout or l0_3 is null, removal is skipped.
        if (layout != null && layout.l0_3 != null) {
            layout.l0_3.remove(this);
        }
        ScheduleInfoFragment.handleTransitionCompleted(uiHelper, animate, fragment);
    }
}
