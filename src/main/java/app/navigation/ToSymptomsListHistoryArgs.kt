/*
 * Navigation directions to the symptoms history screen, carrying the selected ids and a date. They
 * are exposed as an action id plus an arguments Bundle.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.medlinks.lantedex.R

import java.io.Serializable
import java.util.Arrays

import org.threeten.bp.LocalDate

@Suppress("CanBeVal", "UnnecessaryVariable")
class ToSymptomsListHistoryArgs(
  val selectedIds: LongArray,
  val date: LocalDate
) : NavDirections {
  /**
   * The bundle is rebuilt on every read, with the branch chosen at runtime from LocalDate's class.
   * The threetenbp LocalDate implements Serializable, so the date goes in with putSerializable
   * under "date".
   */
  override val arguments: Bundle
    @Suppress("DEPRECATION")
    get() {
      val result = Bundle()
      result.putLongArray("selected_ids", this.selectedIds)
      if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
        result.putParcelable("date", this.date as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
        result.putSerializable("date", this.date as Serializable)
      } else {
        throw UnsupportedOperationException(LocalDate::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override val actionId: Int
    get() = R.id.to_symptomsListHistoryFragment

  override fun toString(): String {
    var __result =
        "ToSymptomsListHistoryFragment(selectedIds=${Arrays.toString(this.selectedIds)}"
    __result += ", date=${this.date})"
    return __result
  }

  /**
   * The arrays are compared and hashed by content, because array equality on its own is by
   * identity. hashCode combines the same two values, so it stays consistent with equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ToSymptomsListHistoryArgs) return false

    if (!Arrays.equals(this.selectedIds, other.selectedIds)) return false
    if (this.date != other.date) return false
    return true
  }

  override fun hashCode(): Int {
    var result = Arrays.hashCode(this.selectedIds)
    result = 31 * result + this.date.hashCode()
    return result
  }
}
