package app.notifications.actions

import org.threeten.bp.LocalDate

/** Params of the use cases that act on one day's warfarin mark. */
object NotificationActions {
    data class DateParams(val date: LocalDate)
}
