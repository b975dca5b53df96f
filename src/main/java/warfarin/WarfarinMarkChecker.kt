package warfarin

import app.datetime.endOfDayEpochSecond
import app.datetime.startOfDayEpochSecond
import app.result.DateInfo
import org.threeten.bp.LocalDate
import repository.WarfarinMarkRepository

/**
 * Whether the dose of a day is already marked (taken or skipped).
 */
class WarfarinMarkChecker(
    private val repository: WarfarinMarkRepository,
    private val dateInfo: DateInfo,
) {
    suspend fun isWarfarinTaken(date: LocalDate): Boolean =
        repository.getMark(startOfDayEpochSecond(date, dateInfo), endOfDayEpochSecond(date, dateInfo)) != null
}
