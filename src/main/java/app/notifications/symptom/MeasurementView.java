/*
 * Display row contract: a label, a float amount, boxed Float pills and a selected flag.
 */
package app.notifications.symptom;

public interface MeasurementView {
    String getLabel();

    float getAmount();

    Float getPills();

    boolean isSelected();
}
