/*
 * Navigation directions to the history details destination, carrying a date and an edit flag.
 * actionId names the navigation action, and arguments builds a fresh Bundle each time it is read.
 * Equality and hashing cover both fields.
 */
package app.history.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.threeten.bp.LocalDate

class ToHistoryDetailsAction(
    val date: LocalDate,
    val editState: Boolean,
) : NavDirections {
    override val actionId: Int
        get() = com.medlinks.lantedex.R.id.to_historyDetailsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("editState", this.editState)
            // The date goes under "date" as a Parcelable if LocalDate implements it, otherwise as
            // a Serializable. This check runs on every read of arguments and throws if neither
            // type applies.
            if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putParcelable("date", this.date as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putSerializable("date", this.date as Serializable)
            } else {
                throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ToHistoryDetailsAction

        if (editState != other.editState) return false
        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: editState true with a date hashing to 5 gives 31 * 1 + 5 = 36.
        var result = if (editState) 1 else 0
        result = 31 * result + date.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToHistoryDetailsFragment(editState=$editState, date=$date)"
    }
}
