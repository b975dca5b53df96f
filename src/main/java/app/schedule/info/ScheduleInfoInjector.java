/*
 * Listener that performs member injection for a ScheduleInfoHiltActivity when its context becomes
 * available, using the activity's own injected flag and component.
 */
package app.schedule.info;

import com.valvaro.inrange.presentation.features.schedule.ScheduleInfoActivity;

public final class ScheduleInfoInjector implements androidx.activity.contextaware.OnContextAvailableListener {

    public final ScheduleInfoHiltActivity activity;

    public ScheduleInfoInjector(ScheduleInfoHiltActivity activity) {
        this.activity = activity;
    }

    // Injects the activity's members only on the first call.
    @Override
    public void onContextAvailable(android.content.Context context) {
        ScheduleInfoHiltActivity scheduleInfoHiltActivity = this.activity;
        if (!scheduleInfoHiltActivity.injected) {
            // Setting the flag first means a repeated callback skips injection; the cast requires
            // the activity to be a ScheduleInfoActivity.
            scheduleInfoHiltActivity.injected = true;
            ((ScheduleInfoActivityEntryPoint) scheduleInfoHiltActivity.generatedComponent()).injectActivity((ScheduleInfoActivity) scheduleInfoHiltActivity);
        }
    }
}
