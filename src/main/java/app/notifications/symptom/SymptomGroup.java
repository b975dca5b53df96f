/*
 * A labelled group of ConditionCode values.
 */
package app.notifications.symptom;

import java.util.List;

public interface SymptomGroup {
    String getLabel();

    List<ConditionCode> getSymptoms();
}
