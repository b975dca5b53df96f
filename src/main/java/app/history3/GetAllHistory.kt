/*
 * Turns a warfarin schedule and stored readings into a newest-first list of per-day history items.
 * doWork loads the schedule, works out how many days since its start fit in params.count, fetches
 * measurements, INR values and symptoms for that span once, and builds each day with dayToItem
 * while walking back from params.date. Any remaining slots come from stored day records older than
 * the built span, which are grouped by date and converted with mapDay. Both builders pass their
 * fields to createItem, and only dayToItem marks a day as scheduled.
 */
package app.history3

import app.datetime.daysBetween
import app.datetime.endOfDayEpochSecond
import app.datetime.startOfDayEpochSecond
import extensions.isNearZero
import app.notifications.symptom.DayRecord
import app.notifications.symptom.DaySymptoms
import app.notifications.symptom.HistoryItem
import app.notifications.symptom.InrMeasurement
import app.notifications.symptom.InrTier
import app.notifications.symptom.MeasurementInfo
import app.notifications.symptom.WarfarinSchedule
import repository.AccountRepository
import repository.HistoryRepository
import repository.WarfarinScheduleRepository
import app.result.DateInfo
import org.threeten.bp.LocalDate
import java.util.concurrent.CancellationException

/**
 * Builds one item per day from the warfarin schedule, then fills the rest of params.count from
 * stored day records. A missing schedule or any thrown error other than cancellation gives an empty list.
 */
internal class GetAllHistory(
        private val accountRepository: AccountRepository,
        private val warfarinScheduleRepository: WarfarinScheduleRepository,
        private val historyRepository: HistoryRepository,
        private val dtUtils: DateInfo) : GetHistoryUseCase() {


    /**
     * Wraps a complete day record as an InrMeasurement so stored records and repository INR values
     * can be passed to createItem in the same form.
     */
    internal class HistoryEntry(val entryDate: LocalDate, val entryValue: Float, val entryTier: InrTier) : InrMeasurement { override fun getDate() = entryDate; override fun getValue() = entryValue; override fun getTier() = entryTier }

    /**
     * Converts one date group of stored day records into an unscheduled item; a group with a null
     * date is dated dtUtils.date.
     */
    private fun Map.Entry<LocalDate?, List<DayRecord>>.mapDay(): HistoryItem? = run {
        val date = key ?: dtUtils.date
        val symptoms = with(value) {
            // Symptoms are read only from the first record of the group, and an empty selection
            // becomes null.
            firstOrNull()?.symptoms?.filter { it.selected }?.takeIf { it.isNotEmpty() }
        }
        val measures = value.mapNotNull {
            val date = it.date
            val value = it.pills
            val tier = it.tier

            // Records missing any of date, pills or tier are dropped rather than failing the whole
            // day.
            if (date != null && value != null && tier != null) {
                HistoryEntry(date, value, tier)
            } else {
                null
            }
        }.takeIf { it.isNotEmpty() }

        // A group with neither measures nor symptoms gives null, so doWork skips it.
        if (measures != null || symptoms != null) {
            createItem(date, false, null, null, false, measures, symptoms, null)
        } else {
            null
        }
    }

    private suspend fun dayToItem(date: LocalDate, schedule: WarfarinSchedule, measurements: List<MeasurementInfo>, inrMeasures: List<InrMeasurement>,
                                  daySymptoms: List<DaySymptoms>): HistoryItem = run {

        // The day window is inclusive at both ends, in epoch seconds, for the offset held by
        // dtUtils.
        val start = startOfDayEpochSecond(date, dtUtils)
        val end = endOfDayEpochSecond(date, dtUtils)
        // If several measurements fall in the window, the last one in list order wins.
        val measurement = measurements.lastOrNull { start <= it.timestamp && it.timestamp <= end }
        val isWarfarinRegistered = measurement?.isInRange ?: false
        val pills = measurement?.max
        // A minimum near zero is treated as no scheduled dose.
        val schedulePills = measurement?.min?.takeUnless { it.isNearZero() }
        // An empty input list gives null, but a non-empty list with no reading on this date gives
        // an empty list.
        val measures = inrMeasures.takeIf { it.isNotEmpty() }?.filter { it.date.isEqual(date) }
        val symptoms = daySymptoms.firstOrNull { it.date.isEqual(date) }?.symptoms?.filter { it.selected }.takeIf { !it.isNullOrEmpty() }
        // Only a target change made on this day and not before the schedule start counts
        val changedTargetRange = accountRepository.getHistoryTarget()
                ?.takeIf { date.isEqual(it.date) }
                ?.takeIf { it.date >= schedule.schedule.withOffsetSameInstant(dtUtils.offset).toLocalDate() }

        createItem(date, true, pills, schedulePills, isWarfarinRegistered, measures, symptoms, changedTargetRange)
    }

    override suspend fun doWork(params: Params): List<HistoryItem> {
        return try {
            val starter = warfarinScheduleRepository.getSchedule()
            if (starter != null) {


                val scheduleCreateDate = starter.schedule.withOffsetSameInstant(dtUtils.offset).toLocalDate()
                // Inclusive day count: a schedule starting three days before params.date gives 3 +
                // 1 = 4 days.
                val daysCount = daysBetween(scheduleCreateDate, params.date) + 1
                // With 4 days and count 10, all 4 days are built; with count 2, only 2 are built.
                val serializeCount = if (daysCount > params.count) params.count else daysCount.toInt()

                // When truncated, the fetch starts count days back, so count 2 fetches from
                // params.date minus 2 while the loop builds params.date and the day before.
                val startWarfarin = if (daysCount > params.count) {
                    params.date.minusDays(params.count.toLong())
                } else scheduleCreateDate

                val warfarinItems = ArrayList<HistoryItem>(params.count)
                var current = params.date
                // A schedule starting after params.date gives a count of zero or less, and no
                // scheduled items are built.
                if (serializeCount > 0) {
                    val start = startOfDayEpochSecond(startWarfarin, dtUtils)
                    val end = endOfDayEpochSecond(params.date, dtUtils)

                    val measurements = historyRepository.getMeasurements(start, end)
                    val inrMeasures = historyRepository.getInrMeasures(startWarfarin, params.date)
                    val daySymptoms = historyRepository.getDaySymptoms(startWarfarin, params.date)

                    // Builds days from params.date backwards, so the list is newest first.
                    for (i in 0 until serializeCount) {
                        val result = dayToItem(current, starter, measurements, inrMeasures, daySymptoms)
                        warfarinItems.add(result)
                        current = current.minusDays(1)
                    }
                }

                // A negative serializeCount would push left above count, so it is capped:
                // serializeCount -2 with count 10 gives 12, which becomes 10.
                val left = (params.count - serializeCount).takeIf { it <= params.count } ?: params.count
                if (left > 0) {
                    // current is the day before the last built item, or params.date if no item was
                    // built.
                    val allItems = historyRepository.getDayRecords(current)
                    if (allItems.isNotEmpty()) {
                        // groupBy keeps the repository's record order, and groups that mapDay
                        // turns into null still use up one of the left slots.
                        allItems.groupBy { it.date }.entries.take(left).forEach {
                            val mapped = it.mapDay()
                            if (mapped != null) {
                                warfarinItems.add(mapped)
                            }
                        }
                    }
                }

                warfarinItems

            } else {
                emptyList()
            }
        } catch (ce: CancellationException) {
            throw ce
        } catch (th: Throwable) {
            emptyList()
        }
    }
}
