/*
 * Measurement view whose list position is settable; uuid, date, value, tier and source are
 * read-only.
 */
package app.notifications.symptom;

import org.threeten.bp.LocalDate;

public interface EditableMeasurement {
    int getPosition();

    String getUuid();

    LocalDate getDate();

    void setPosition(int position);

    float getValue();

    InrTier getTier();

    InputSource getSource();
}
