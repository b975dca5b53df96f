/*
 * Read-only view of one reading: its InrTier, LocalDate and float value.
 */
package app.notifications.symptom;

import org.threeten.bp.LocalDate;

public interface InrMeasurement {
    InrTier getTier();

    LocalDate getDate();

    float getValue();
}
