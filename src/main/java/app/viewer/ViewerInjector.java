package app.viewer;

import com.valvaro.inrange.presentation.features.authorization.schedule_details.RegScheduleDetailsFragment;

/**
 * Injects the registration schedule details screen.
 */
public interface ViewerInjector {
    void injectRegScheduleDetailsFragment(RegScheduleDetailsFragment fragment);
}
