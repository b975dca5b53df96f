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

    public DeviceInfoReport(DeviceInfo deviceInfo, OffsetDateTime zone, boolean canScheduleAlarms, OffsetDateTime nextAlarm, OffsetDateTime lastAlarm) {
        this.deviceInfo = deviceInfo;
        this.zone = zone;
        this.canScheduleAlarms = canScheduleAlarms;
        this.nextAlarm = nextAlarm;
        this.lastAlarm = lastAlarm;
    }

    @Override
    public String toString() {
        return "DeviceInfoReport(deviceInfo=" + deviceInfo + ", zone=" + zone + ", canScheduleAlarms=" + canScheduleAlarms
                + ", nextAlarm=" + nextAlarm + ", lastAlarm=" + lastAlarm + ')';
    }
}
