/*
 * Builds the INR history as one item per measurement date, or returns an empty list when there is
 * no warfarin schedule or any non-cancellation failure occurs. Measurements for the requested
 * months and date are grouped by date, and inrMeasureToItem turns each group into an item using
 * that day's dose view, selected symptoms and history target.
 */
package app.history3

import extensions.isNearZero
import app.datetime.DateTimeUtils
import app.notifications.symptom.HistoryItem
import app.notifications.symptom.InrMeasurement
import app.notifications.symptom.WarfarinSchedule
import repository.AccountRepository
import repository.HistoryRepository
import repository.WarfarinScheduleRepository
import app.result.DateInfo
import org.threeten.bp.LocalDate
import kotlin.coroutines.cancellation.CancellationException

class GetInrHistory(
    private val accountRepository: AccountRepository,
    private val warfarinScheduleRepository: WarfarinScheduleRepository,
    private val historyRepository: HistoryRepository,
    private val dtUtils: DateInfo
) : GetHistoryUseCase() {

    override suspend fun doWork(params: Params): List<HistoryItem> {
        // any failure yields an empty history
        try {
            val schedule = warfarinScheduleRepository.getWarfarinSchedule() ?: return emptyList()
            // The schedule's time is shifted to the current offset and reduced to a local date;
            // days on or after it count as having a dose even without a label.
            val tomorrow = schedule.getSchedule().withOffsetSameInstant(dtUtils.getOffset()).toLocalDate()

            val output = mutableListOf<HistoryItem>()

            val measures = historyRepository.getInrMeasures(params.months, params.date)
            if (measures.isEmpty()) return output

            // groupBy keeps the order in which dates first appear, so the items follow the
            // repository's order.
            val groups = measures.groupBy { it.getDate() }

            for (item in groups) output.add(inrMeasureToItem(item, schedule, tomorrow))

            return output
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not swallowed by the catch-all below.
            throw e
        } catch (e: Throwable) {
            return emptyList()
        }
    }

    private suspend fun inrMeasureToItem(
        entry: Map.Entry<LocalDate, List<InrMeasurement>>,
        schedule: WarfarinSchedule,
        tomorrow: LocalDate
    ): HistoryItem {
        val date = entry.key

        val endOfDay = DateTimeUtils.endOfDayEpochSecond(date, dtUtils)
        val startOfDay = DateTimeUtils.startOfDayEpochSecond(date, dtUtils)
        val measurementView = historyRepository.getMeasurementView(endOfDay, startOfDay)

        val doseValue = measurementView?.getAmount()
        // A pill count near zero is treated as absent (null).
        val dosePillsValue = measurementView?.getPills()?.takeIf { !it.isNearZero() }
        val doseSelected = measurementView?.isSelected() == true
        val label = measurementView?.getLabel()

        val doseExists = label != null || date >= tomorrow

        val symptomView = historyRepository.getDaySymptoms(date)
        // Only selected symptoms are kept, and an empty selection becomes null.
        val symptoms = symptomView?.getSymptoms()?.filter { it.selected }?.takeIf { it.isNotEmpty() }

        // The target applies only on its own date, and only if that date is not before the
        // schedule's local date.
        val target = accountRepository.getHistoryTarget()?.takeIf {
            (date.isEqual(it.date)) && it.date >= schedule.getSchedule().withOffsetSameInstant(dtUtils.getOffset()).toLocalDate()
        }

        return createHistoryItem(date, doseExists, doseValue, dosePillsValue, doseSelected, entry.value, symptoms, target)
    }
}
