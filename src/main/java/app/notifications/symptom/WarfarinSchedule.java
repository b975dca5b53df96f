/*
 * Schedule contract: an OffsetDateTime, a target OffsetTime and a WarfarinScheduleWeek.
 */
package app.notifications.symptom;

import org.threeten.bp.OffsetTime;
import org.threeten.bp.OffsetDateTime;

public interface WarfarinSchedule {
    OffsetDateTime getSchedule();

    OffsetTime getTarget();

    WarfarinScheduleWeek getWeek();
}
