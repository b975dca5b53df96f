package app.alarm;

import inrange.libraries.notifications.inr.InrAlarmReceiver;

/**
 * BaseAlarmReceiver casts the application component to this to inject an InrAlarmReceiver.
 */
public interface AlarmComponent {
    void injectInrAlarmReceiver(InrAlarmReceiver receiver);
}
