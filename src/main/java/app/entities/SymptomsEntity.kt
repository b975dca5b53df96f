/*
 * Room entity for table_symptoms, with one row per uuid holding a timestamp, an indexed date
 * string and the selected symptoms. It exposes these through SymptomsRecord.
 */
package app.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.notifications.symptom.SymptomSelection
import app.domain.SymptomsRecord
import org.threeten.bp.LocalDate

@Entity(tableName = "table_symptoms")
class SymptomsEntity(
    @PrimaryKey
    var uuid: String,
    var timestamp: Long,
    @ColumnInfo(index = true) val date: String,
    var symptomsList: List<SymptomSelection>
) : SymptomsRecord {

    /**
     * The date is parsed once, on first access, as an ISO yyyy-MM-dd date. A malformed string
     * throws at that point rather than at construction.
     */
    override val savedDate: LocalDate by lazy { LocalDate.parse(date) }

    override fun getSymptoms() = symptomsList

    /**
     * Equality and hashCode compare uuid, date and the symptom list but not timestamp, so rows
     * that differ only in timestamp are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SymptomsEntity

        if (uuid != other.uuid) return false
        if (date != other.date) return false
        if (symptomsList != other.symptomsList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + symptomsList.hashCode()
        return result
    }

    override fun toString(): String {
        return "SymptomsEntity(uuid=$uuid, timestamp=$timestamp, date=$date, symptomsList=$symptomsList)"
    }
}
