/*
 * Room entity for table_target_range, keyed by the pair of range and date. It exposes a target
 * tier and a saved date through TargetRange.
 */
package app.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import app.notifications.symptom.InrTier
import app.domain.TargetRange
import org.threeten.bp.LocalDate

@Entity(
    tableName = "table_target_range",
    primaryKeys = ["range", "date"],
)
class TargetRangeEntity(
    @ColumnInfo(index = true) val date: String,
    val timestamp: Long,
    val range: Long,
) : TargetRange {

    /**
     * TargetRangeLazy produces the tier once, on the first getTarget call, and the result is
     * reused after that.
     */
    private val rangeLazy: InrTier by lazy(TargetRangeLazy(this) as () -> InrTier)
    override fun getTarget(): InrTier = rangeLazy

    override val savedDate: LocalDate by lazy { LocalDate.parse(date) }

    /**
     * Compares exactly the primary key columns, range and date, and ignores timestamp. hashCode
     * uses the same two values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TargetRangeEntity

        if (range != other.range) return false
        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        var result = range.hashCode()
        result = 31 * result + date.hashCode()
        return result
    }

    override fun toString(): String {
        return "TargetRangeEntity(timestamp=$timestamp, range=$range, date=$date)"
    }
}
