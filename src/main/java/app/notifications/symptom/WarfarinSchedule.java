package app.notifications.symptom;

import app.time.LocalTimeValue;
import app.time.MarkTime;

/**
 * Bundles a schedule time, a target time and a weekly tablet plan.
 */
public interface WarfarinSchedule {
    MarkTime getSchedule();

    LocalTimeValue getTarget();

    WarfarinScheduleWeek getWeek();
}
