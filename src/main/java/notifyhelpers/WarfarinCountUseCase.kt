package notifyhelpers

import app.data.source.CountDataSource
import kotlinx.coroutines.flow.first

/**
 * The tablets left and the time their "few tablets" warning counts from.
 */
class WarfarinCountUseCase(private val storage: CountDataSource) {

    /** Tablets left; null when they are not counted. */
    suspend fun getCount(): Float? = storage.getCount()

    /** When the "few tablets" warning was armed (epoch millis); null when none is pending. */
    suspend fun getAlarmTime(): Long? = storage.alarmInstantFlow.first()

    /** The warning to re-arm: the tablets left and its time, or null when none is due. */
    suspend fun pendingWarning(): Pair<Float, Long>? {
        val count = getCount()?.takeIf { it >= 0f && it < FEW_TABLETS } ?: return null
        val time = getAlarmTime() ?: return null
        return count to time
    }

    companion object {
        /** Below this many tablets the warning is shown. */
        const val FEW_TABLETS = 10f
    }
}
