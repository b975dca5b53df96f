package notifyhelpers

/**
 * Bound in the application component and handed to the alarm handlers. The handlers post under the
 * fixed ids of position.InrNotificationCode (one notification per kind), so it is asked for nothing.
 */
class NotificationIdGenerator
