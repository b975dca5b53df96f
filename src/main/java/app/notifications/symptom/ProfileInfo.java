/*
 * Read-only profile contract: an active flag, a date, and name, title, note, description and color
 * strings.
 */
package app.notifications.symptom;

import org.threeten.bp.LocalDate;

public interface ProfileInfo {
    boolean isActive();

    LocalDate getDate();

    String getName();

    String getTitle();

    String getNote();

    String getDescription();

    String getColor();
}
