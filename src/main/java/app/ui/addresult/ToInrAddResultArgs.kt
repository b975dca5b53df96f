/*
 * Navigation directions carrying a date; a new arguments Bundle is built on each read, and
 * actionId names the navigation action.
 */
package app.ui.addresult

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.medlinks.lantedex.R
import java.io.Serializable
import org.threeten.bp.LocalDate

data class ToInrAddResultArgs(
    val date: LocalDate,
) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, and the first match decides how the date
            // is stored under the key "date".
            if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putParcelable("date", this.date as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putSerializable("date", this.date as Serializable)
            } else {
                // Reached only if LocalDate implements neither interface, so reading arguments
                // fails at runtime.
                throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override val actionId: Int
        get() = R.id.to_inrAddResultFragment

    override fun toString(): String = "ToInrAddResultFragment(date=$date)"
}
