/*
 * Read-only reading metadata: a timestamp, a unit, float min and max bounds, and an in-range flag.
 */
package app.notifications.symptom;

public interface MeasurementInfo {
    long getTimestamp();

    String getUnit();

    float getMin();

    float getMax();

    boolean isInRange();
}
