/*
 * Builds a target-range record from a range id and a start date, falling back to dtUtils.date when
 * no start date is given. It saves the record only when it differs from the stored history target.
 * The result is true only when a write happened.
 */
package app.domain.interactor2

import app.base.ResultInteractor
import app.domain.interactor.DoseRecordFactory
import app.result.DateInfo
import repository.AccountRepository
import org.threeten.bp.LocalDate

class SaveTargetRange(
    private val repository: AccountRepository,
    private val supplier: DoseRecordFactory,
    private val dtUtils: DateInfo
) : ResultInteractor<SaveTargetRange.Params>() {

    override suspend fun execute(p1: SaveTargetRange.Params): Boolean {
        // Delegates to doWork, so both entry points give the same Boolean result.
        return doWork(p1)
    }

    override suspend fun doWork(p1: SaveTargetRange.Params): Boolean {
        return try {
            val existing = repository.getHistoryTarget()
            val range = supplier.createDoseForDate(
                p1.rangeId, p1.dateSince ?: dtUtils.date
            )
            // A stored record equal to the new one skips the write and reports false.
            if (existing != null && existing == range) {
                return false
            }
            repository.saveTargetRange(range, true)
            true
        } catch (e: Throwable) {
            return false
        }
    }

    data class Params(val rangeId: Long, val dateSince: LocalDate?)
}
