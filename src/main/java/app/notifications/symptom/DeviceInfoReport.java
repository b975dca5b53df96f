package app.notifications.symptom;

import org.threeten.bp.OffsetDateTime;

/**
 * What the profile screen reports about the device: the app and device, the user's time and
 * offset, whether exact alarms are allowed, and the next and last warfarin reminder.
 */
public final class DeviceInfoReport {
    public final DeviceInfo deviceInfo;

    public final OffsetDateTime zone;

    public final boolean canScheduleAlarms;

    public final OffsetDateTime nextAlarm;

    public final OffsetDateTime lastAlarm;

    /** The user's date and time when the report was made (the same value as zone). */
    public final OffsetDateTime markTime;

    /** Notification state, filled in by DeviceInfoLogger: system notifications, then the INR and urgent INR channels (null below API 26). */
    public boolean systemEnabled;
    public Boolean mnoEnabled;
    public Boolean mnoUrgentEnabled;

    public DeviceInfoReport(DeviceInfo deviceInfo, OffsetDateTime zone, boolean canScheduleAlarms, OffsetDateTime nextAlarm, OffsetDateTime lastAlarm) {
        this.deviceInfo = deviceInfo;
        this.zone = zone;
        this.canScheduleAlarms = canScheduleAlarms;
        this.nextAlarm = nextAlarm;
        this.lastAlarm = lastAlarm;
        this.markTime = zone;
    }

    @Override
    public String toString() {
        return "DeviceInfoReport(deviceInfo=" + deviceInfo + ", zone=" + zone + ", canScheduleAlarms=" + canScheduleAlarms
                + ", nextAlarm=" + nextAlarm + ", lastAlarm=" + lastAlarm + ')';
    }
}
