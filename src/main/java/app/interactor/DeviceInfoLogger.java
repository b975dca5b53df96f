/*
 * Collects a one-off device diagnostic. doWork builds a DeviceInfoReport from the device-info
 * source, the time zone, and the alarm manager's status, next alarm and last alarm. It then adds
 * the system-wide and per-channel notification switches from the NotificationGateway, logs the
 * report at info level and returns it.
 */
package app.interactor;

import app.base.ResultInteractor;
import alarm.AlarmManager2;
import app.notifications.symptom.DeviceInfo;
import app.notifications.symptom.DeviceInfoReport;
import app.alerts.NotificationGateway;
import app.result.AppLogger;
import app.result.DateInfo;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoLogger extends ResultInteractor {

    public final DeviceInfo deviceInfoRepository;
    public final AlarmManager2 alarmManager;
    public final DateInfo dtUtils;
    public final AppLogger logger;
    /** Where the report reads the notification state from. */
    public NotificationGateway notifications;

    public DeviceInfoLogger(DeviceInfo deviceInfoRepository, AlarmManager2 alarmManager, DateInfo dtUtils, AppLogger logger, NotificationGateway notifications) {
        // Chains to the private constructor first, then checks and stores the gateway.
        // notifications has to be non-null before doWork runs, because doWork calls it directly.
        this(deviceInfoRepository, alarmManager, dtUtils, logger);
        Intrinsics.checkNotNullParameter(notifications, "notifications");
        this.notifications = notifications;
    }

    private DeviceInfoLogger(DeviceInfo deviceInfoRepository, AlarmManager2 alarmManager, DateInfo dtUtils, AppLogger logger) {
        super();
        Intrinsics.checkNotNullParameter(alarmManager, "alarmManager");
        Intrinsics.checkNotNullParameter(dtUtils, "dtUtils");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.deviceInfoRepository = deviceInfoRepository;
        this.alarmManager = alarmManager;
        this.dtUtils = dtUtils;
        this.logger = logger;
    }

    @Override
    public final Object doWork(Object params, Continuation continuation) {
        DeviceInfoReport report = new DeviceInfoReport(deviceInfoRepository, dtUtils.getZone(), alarmManager.getAlarmStatus(), alarmManager.getNextAlarm(), alarmManager.getLastAlarm());
        report.systemEnabled = notifications.areNotificationsEnabled();
        // mnoEnabled and mnoUrgentEnabled are boxed, so they can hold null, as
        // AndroidNotificationGateway returns below API 26.
        report.mnoEnabled = notifications.isChannelEnabled();
        report.mnoUrgentEnabled = notifications.isUrgentChannelEnabled();
        logger.info("Device info: " + report);
        // Returns the report directly, without suspending, as the result of the work.
        return report;
    }
}
