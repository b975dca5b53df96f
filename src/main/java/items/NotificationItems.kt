package items

import app.notification.NotificationEvent
import app.notification.NotificationsEmptyState

/** The events of the notifications feed (its rows' buttons). */
typealias ListItem = NotificationEvent

/** The row between two notifications of the same day. */
val NotificationDivider: NotificationsEmptyState get() = NotificationsEmptyState.INSTANCE
