/*
 * View events are either a move to symptoms carrying chosen ids and a date, or Idle.
 */
package app.ui.viewstate

import org.threeten.bp.LocalDate
import java.util.Arrays

sealed class ViewEvent {
    class ToSymptoms(@JvmField val selectedSymptoms: LongArray, @JvmField val date: LocalDate) : ViewEvent() {
        override fun toString() =
            "ToSymptoms(selectedSymptoms=${Arrays.toString(selectedSymptoms)}, date=$date)"

        // Only the selected symptoms take part in equality and hashing.
        override fun hashCode() = Arrays.hashCode(selectedSymptoms)
        /**
         * For example, [1,2] on two different dates is equal, but [1,2] and [2,1] are not, since
         * order counts.
         */
        override fun equals(other: Any?) = when {
            this === other -> true
            other !is ToSymptoms -> false
            !Arrays.equals(selectedSymptoms, other.selectedSymptoms) -> false
            else -> true
        }

    }

    /**
     * Idle is a singleton, so it matches only itself.
     */
    object Idle : ViewEvent()
}
