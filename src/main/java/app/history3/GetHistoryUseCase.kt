package app.history3

import app.classify.RangeClassifier
import app.domain.TargetRange
import app.notifications.symptom.HistoryItem
import app.notifications.symptom.InrMeasurement
import app.notifications.symptom.SymptomSelection
import org.threeten.bp.LocalDate

/**
 * Loads one page of history: up to params.count days, from params.date backwards.
 */
abstract class GetHistoryUseCase {

    /** The page starts at date; count is how many days (for the INR history: dates with values) it holds. */
    data class Params(val date: LocalDate, val count: Int) {
        val months: Int get() = count
    }

    abstract suspend fun doWork(params: Params): List<HistoryItem>

    suspend fun execute(params: Params): List<HistoryItem> = doWork(params)

    /**
     * One day of history. Each INR value is paired with its risk class in its own target range;
     * the target range shows only when it was changed on that day.
     */
    protected fun createItem(
        date: LocalDate,
        isWarfarinExists: Boolean,
        pills: Float?,
        schedulePills: Float?,
        isWarfarinRegistered: Boolean,
        measures: List<InrMeasurement>?,
        symptoms: List<SymptomSelection>?,
        changedTarget: TargetRange?,
    ): HistoryItem = HistoryItem(
        date,
        isWarfarinExists,
        pills,
        schedulePills,
        isWarfarinRegistered,
        measures?.mapTo(ArrayList()) { Pair(it.value, RangeClassifier.classifyRange(it.tier, it.value).first) },
        symptoms?.let { ArrayList(it) },
        changedTarget?.tier,
    )

    protected fun createHistoryItem(
        date: LocalDate,
        isWarfarinExists: Boolean,
        pills: Float?,
        schedulePills: Float?,
        isWarfarinRegistered: Boolean,
        measures: List<InrMeasurement>?,
        symptoms: List<SymptomSelection>?,
        changedTarget: TargetRange?,
    ): HistoryItem = createItem(date, isWarfarinExists, pills, schedulePills, isWarfarinRegistered, measures, symptoms, changedTarget)
}
