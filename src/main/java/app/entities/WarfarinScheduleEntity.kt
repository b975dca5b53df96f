/*
 * Room entity for table_warfarin_schedule: a weekly schedule with a time of day and a creation
 * moment. Both are stored as strings and parsed lazily into offset-aware values exposed through
 * WarfarinSchedule.
 */
package app.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.notifications.symptom.WarfarinSchedule
import app.notifications.symptom.WarfarinScheduleWeek
import org.threeten.bp.OffsetTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.LocalTime

@Entity(tableName = "table_warfarin_schedule")
class WarfarinScheduleEntity(
    @PrimaryKey
    val timestamp: Long,
    val time: String,
    private val schedule: WarfarinScheduleWeek,
    val creationDate: String
) : WarfarinSchedule {

    /**
     * The time string is read as a plain local time and labelled UTC without shifting it, so
     * "08:30" becomes 08:30Z.
     */
    val utcTime: OffsetTime by lazy {
        OffsetTime.of(
            LocalTime.parse(time),
            ZoneOffset.UTC
        )
    }

    /**
     * creationDate must be an ISO date-time that carries an offset. It is parsed on the first
     * getSchedule call, and a malformed value throws there.
     */
    val utcCreateDate: OffsetDateTime by lazy { OffsetDateTime.parse(creationDate) }

    override fun getWeek(): WarfarinScheduleWeek = schedule
    override fun getTarget(): OffsetTime = utcTime
    override fun getSchedule(): OffsetDateTime = utcCreateDate

    /**
     * The timestamp key is left out of both equality and hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WarfarinScheduleEntity

        if (creationDate != other.creationDate) return false
        if (time != other.time) return false
        if (schedule != other.schedule) return false

        return true
    }

    override fun hashCode(): Int {
        var result = time.hashCode()
        result = 31 * result + schedule.hashCode()
        result = 31 * result + creationDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "WarfarinScheduleEntity(timestamp=$timestamp, time=$time, schedule=$schedule, creationDate=$creationDate)"
    }
}
