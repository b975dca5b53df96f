package app.bluetooth.sensors;

import android.app.Notification;
import android.app.Person;

/**
 * Attaches a {@link Person} to a notification builder.
 */
public final class NotificationPersonHelper {
    /**
     * @param builder The Notification Builder to which we want to add the supplied Person object.
     * @param person The Person object android.app.Person that needs to be associated with the
     * Notification.Builder object.
     */
    public static void addPersonToBuilder(Notification.Builder builder, Person person) {
        // Notification.Builder.addPerson(Person) exists only from API level 28, so callers must
        // check the SDK level before calling.
        builder.addPerson(person);
    }
}
