/*
 * Room entity for stored user profiles, using the default table name taken from the class and
 * timestamp as the primary key. It exposes its fields through ProfileInfo.
 */
package app.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.notifications.symptom.ProfileInfo
import org.threeten.bp.LocalDate

@Entity
class UserEntity(
    @PrimaryKey
    val timestamp: Long,
    private val name: String,
    val surname: String,
    val patronymic: String?,
    val birthDate: String,
    val gender: Int,
    val phone: String?,
    val email: String?,
) : ProfileInfo {

    /**
     * birthDate is parsed lazily as an ISO local date, so a malformed value throws on the first
     * getDate call.
     */
    val dateOfBirth: LocalDate by lazy { LocalDate.parse(birthDate) }

    override fun getName(): String = name
    override fun getDate(): LocalDate = dateOfBirth

    /**
     * The ProfileInfo getters map fields one to one: title is phone, description is patronymic,
     * note is surname and color is email.
     */
    override fun getTitle(): String? = phone
    override fun getDescription(): String? = patronymic
    /**
     * True only when gender is 0; any other value gives false.
     */
    override fun isActive(): Boolean = gender == 0
    override fun getNote(): String = surname
    override fun getColor(): String? = email

    /**
     * Equality covers every field except the timestamp key, so two rows with different keys but
     * the same data compare equal. hashCode hashes the same fields and uses 0 for null ones.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserEntity

        if (name != other.name) return false
        if (surname != other.surname) return false
        if (patronymic != other.patronymic) return false
        if (birthDate != other.birthDate) return false
        if (gender != other.gender) return false
        if (phone != other.phone) return false
        if (email != other.email) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + surname.hashCode()
        result = 31 * result + (patronymic?.hashCode() ?: 0)
        result = 31 * result + birthDate.hashCode()
        result = 31 * result + gender.hashCode()
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserEntity(timestamp=$timestamp, name=$name, surname=$surname, patronymic=$patronymic, birthDate=$birthDate, gender=$gender, phone=$phone, email=$email)"
    }
}
