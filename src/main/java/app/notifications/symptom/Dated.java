/*
 * Contract for any object that can report the LocalDate it belongs to.
 */
package app.notifications.symptom;

import org.threeten.bp.LocalDate;

public interface Dated {
    LocalDate getDate();
}
