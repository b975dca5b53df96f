/*
 * Contract pairing a string code with a display name.
 */
package app.notifications.symptom;

public interface NamedOption {
    String getCode();
    String getName();
}
