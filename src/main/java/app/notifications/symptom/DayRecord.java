/*
 * Read-only view of one day: its date, SymptomSelection list, InrTier and boxed Float pills.
 */
package app.notifications.symptom;

import java.util.List;

import org.threeten.bp.LocalDate;

public interface DayRecord {
    LocalDate getDate();

    List<SymptomSelection> getSymptoms();

    InrTier getTier();

    Float getPills();
}
