/*
 * Pairs a LocalDate with the SymptomSelection list recorded for that day.
 */
package app.notifications.symptom;

import java.util.List;

import org.threeten.bp.LocalDate;

public interface DaySymptoms {
    LocalDate getDate();

    List<SymptomSelection> getSymptoms();
}
