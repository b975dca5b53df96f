package app.notifications.actions

import base.ResultInteractor
import repository.WarfarinScheduleRepository
import app.result.DateInfo
import org.threeten.bp.LocalDate
import java.util.concurrent.CancellationException

/**
 * Use it to check if marking the warfarin is correct in chronological order
 */
class IsCorrectWarfarinMarkDate(
        private val repository: WarfarinScheduleRepository,
        private val dtUtils: DateInfo
) : ResultInteractor<IsCorrectWarfarinMarkDate.Params, Boolean>() {
    override suspend fun doWork(params: Params): Boolean {
        try {
            // Converted to the current offset, so both compared dates are local.
            val lastMarkDate = repository.getLastMarkTime()?.inZone(dtUtils.offset)?.dateTime?.date
            // Only a strictly earlier date fails; the same day as the last mark passes.
            if (lastMarkDate != null && params.localDate < lastMarkDate) {
                return false
            }
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (ignored: Throwable) {
            /**
             * If the last mark time can't be read => fail silently and use date passed
             */
        }
        return true
    }

    data class Params(val localDate: LocalDate)
}
