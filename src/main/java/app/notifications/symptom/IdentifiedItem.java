/*
 * Contract for an item with an int id, a name, and int min and max values.
 */
package app.notifications.symptom;

public interface IdentifiedItem {
    int getId();

    String getName();

    int getMinValue();

    int getMaxValue();
}
