package alarm

import position.WarfarinAlarmType

/**
 * The next warfarin reminder: when it fires (epoch millis, UTC), which kind it is, and the dose
 * (tablets) of the day it belongs to.
 */
data class DateResult(
    val utcDateTimeMillis: Long,
    val eventType: WarfarinAlarmType,
    val weekCode: Float,
)
