/*
 * Contract for something with a display name and an int level.
 */
package app.notifications.symptom;

public interface NamedCode {
    String getName();

    int getLevel();
}
