/*
 * Component-side hook ScheduleInfoHiltFragment uses to inject a ScheduleInfoFragment's members.
 */
package app.schedule.info;

import com.valvaro.inrange.presentation.features.schedule.ScheduleInfoFragment;

public interface ScheduleInfoFragmentEntryPoint {
    void injectFragment(ScheduleInfoFragment fragment);
}
