package app.schedule.info;

import app.databinding.ScheduleInfoBaseBinding;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.motion.widget.TransitionAdapter;

import com.valvaro.inrange.presentation.features.schedule.ScheduleInfoFragment;

/**
 * Forwards the end of a MotionLayout transition to the fragment, handling it once per
 * registration.
 */
public final class ScheduleInfoTransitionListener extends TransitionAdapter {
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
    public void onTransitionCompleted(MotionLayout layout, int currentId) {
        // Removes itself before notifying, so a later transition on the same layout does not
        // repeat the handling. If the layout is null, removal is skipped.
        if (layout != null) {
            layout.removeTransitionListener(this);
        }
        ScheduleInfoFragment.applyTimeStyle(uiHelper, animate, fragment);
    }
}
