/*
 * Component-side hook that ScheduleInfoInjector uses to inject a ScheduleInfoActivity's members.
 */
package app.schedule.info;

import com.valvaro.inrange.presentation.features.schedule.ScheduleInfoActivity;

public interface ScheduleInfoActivityEntryPoint {
    void injectActivity(ScheduleInfoActivity activity);
}
