/*
 * Six-argument callback whose invoke takes plain Objects and returns NotificationSettings,
 * whatever its type parameters say.
 */
package filter;

import app.notifications.symptom.NotificationSettings;

import kotlin.Function;

public interface Function6<P1, P2, P3, P4, P5, P6, R> extends Function<R> {
    NotificationSettings invoke(Object obj, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5);
}
