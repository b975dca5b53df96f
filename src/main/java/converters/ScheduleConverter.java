/*
 * Converts a week of tablet counts to and from one text value. Writing reads the seven day fields
 * in a fixed order, and reading splits the text on ';' and parses each part as a float, so both
 * sides depend on the same Monday-first order.
 */
package converters;

import app.notifications.symptom.TabletsCount;
import app.notifications.symptom.WarfarinScheduleWeek;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * The schedule column of schedules and schedules_sync: the seven day tablet counts, Monday first,
 * joined by ';' (for example "1.0;0.5;1.0;1.0;1.0;0.5;1.0").
 */
public final class ScheduleConverter {
    private ScheduleConverter() {
    }

    public static String serializeSchedule(WarfarinScheduleWeek week) {
        // A null week is stored as null.
        if (week == null) {
            return null;
        }
        TabletsCount[] days = {week.monday, week.tuesday, week.wednesday, week.thursday, week.friday, week.saturday, week.sunday};
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < days.length; i++) {
            // The separator goes before every day except the first, so seven counts produce six
            // ';'.
            if (i > 0) {
                builder.append(';');
            }
            builder.append(days[i].tabletsCount);
        }
        return builder.toString();
    }

    public static WarfarinScheduleWeek deserializeSchedule(String value) {
        // Splitting with limit 0 keeps empty parts. For example, a trailing ';' gives eight parts
        // and "1;;1" gives three, and both then fail the size check.
        List<String> parts = StringsKt.split(value, new String[]{";"}, false, 0);
        if (parts.size() != 7) {
            throw new IllegalArgumentException("Wrong schedule: " + value);
        }
        float[] counts = new float[7];
        for (int i = 0; i < 7; i++) {
            // A part that is not a number makes parseFloat throw NumberFormatException.
            counts[i] = Float.parseFloat(parts.get(i));
        }
        return new WarfarinScheduleWeek(counts[0], counts[1], counts[2], counts[3], counts[4], counts[5], counts[6]);
    }
}
