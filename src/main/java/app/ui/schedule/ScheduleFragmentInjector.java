/*
 * Injection entry point that the schedule fragment's Hilt component is cast to.
 */
package app.ui.schedule;

import com.valvaro.inrange.presentation.features.authorization.schedule_common.RegScheduleCommonFragment;

public interface ScheduleFragmentInjector {
    void injectFragment(RegScheduleCommonFragment fragment);
}
