/*
 * Navigation directions to the history details destination through a second action id, building
 * the same "editState" and "date" arguments as ToHistoryDetailsAction. Because equals compares
 * runtime classes, this action never equals a ToHistoryDetailsAction holding the same values.
 */
package app.history.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.threeten.bp.LocalDate

class ToHistoryDetailsWithoutBackStackAction(
    val date: LocalDate,
    val editState: Boolean,
) : NavDirections {
    override val actionId: Int
        get() = com.medlinks.lantedex.R.id.to_historyDetailsFragment_without_back_stack

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("editState", this.editState)
            // LocalDate is stored as a Parcelable when it implements that interface, otherwise as
            // a Serializable. If it implements neither, reading arguments throws.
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
        // A different runtime class, including the sibling details action, is never equal.
        if (other == null || javaClass != other.javaClass) return false

        other as ToHistoryDetailsWithoutBackStackAction

        if (editState != other.editState) return false
        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: editState false with a date hashing to 5 gives 31 * 0 + 5 = 5.
        var result = if (editState) 1 else 0
        result = 31 * result + date.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed label is ToHistoryDetailsFragmentWithoutBackStack, not the class name.
        return "ToHistoryDetailsFragmentWithoutBackStack(editState=$editState, date=$date)"
    }
}
