/*
 * Applies a user's edits to one day's history (warfarin dose, INR measurements and symptoms)
 * inside one repository transaction, and tells history observers to refresh when any part changed.
 * doWork runs the warfarin, INR and symptom updates in that order. The warfarin path also adjusts
 * the stored pill count and its low-stock alarm, and the INR path recomputes the suggested date of
 * the next INR check. The emergency flag in emergencyStorage is shared by the INR and symptom
 * paths and is only ever set to true here.
 */
package app.history3

import alarm.AlarmManager2
import app.analytics.AnalyticsUtils
import notifications.doseFor
import app.domain.setSuggestion
import app.domain.clearSuggestion
import app.domain.interactor.createInrSchedule
import app.domain.interactor.createMark
import app.domain.interactor.updateMark
import app.classify.RangeClassifier
import app.datetime.DateTimeUtils
import extensions.fourthMeasureInterval
import extensions.isNearZero
import app.domain.interactor.DoseRecordFactory
import app.domain.interactor.Interactor
import app.notifications.symptom.EditableMeasurement
import app.notifications.symptom.MeasurementInfo
import app.notifications.symptom.RiskClass
import app.notifications.symptom.SymptomSelection
import app.notifications.symptom.WarfarinSchedule
import org.threeten.bp.LocalDate
import repository.AccountRepository
import repository.HistoryRepository
import repository.InrMeasureRepository
import repository.InrScheduleRepository
import repository.SymptomsRepository
import repository.WarfarinMarkRepository
import repository.WarfarinScheduleRepository
import app.data.source.CountDataSource
import app.data.source.LocalDateDataSource
import app.data.source.SettingsDataSource
import symptom.isEmergency
import app.result.AppLogger
import app.result.DateInfo
import kotlin.math.abs

class UpdateHistoryDetails constructor(
    private val accountRepository: AccountRepository,
    val historyRefreshObservable: HistoryRefreshObservable,
    private val historyRepository: HistoryRepository,
    private val warfarinScheduleRepository: WarfarinScheduleRepository,
    private val warfarinMarkRepository: WarfarinMarkRepository,
    private val inrMeasureRepository: InrMeasureRepository,
    private val inrScheduleRepository: InrScheduleRepository,
    private val symptomsRepository: SymptomsRepository,
    private val countStorage: CountDataSource,
    private val emergencyStorage: SettingsDataSource,
    private val inrScheduleSuggestStorage: LocalDateDataSource,
    private val alarmManager: AlarmManager2,
    private val modelSupplier: DoseRecordFactory,
    private val dtUtils: DateInfo,
    val analyticsUtils: AnalyticsUtils,
    private val logger: AppLogger
) : Interactor<UpdateHistoryDetails.Params>() {

    /**
     * inrMeasures null skips the INR update entirely, so no measures are deleted and the check
     * date is not recomputed. An empty list deletes every stored measure for the day.
     */
    data class Params(
        val localDate: LocalDate,
        val pills: Float,
        val pillsRegistered: Boolean,
        val inrMeasures: List<EditableMeasurement>?,
        val symptoms: List<SymptomSelection>
    )

    suspend override fun doWork(params: Params) {
        /**
         * Each update is stored in its own val before the results are OR-ed, so all three always
         * run even when an earlier one already reports a change.
         */
        historyRepository.runInTransaction {
            val warfarinUpdated = updateWarfarin(params.localDate, params.pills, params.pillsRegistered)
            val inrUpdated = params.inrMeasures?.let { updateInr(params.localDate, it) } ?: false
            val symptomsUpdated = updateSymptoms(params.localDate, params.symptoms)
            if (warfarinUpdated || inrUpdated || symptomsUpdated) {
                historyRefreshObservable.notifyRefresh()
            }
            warfarinUpdated || inrUpdated || symptomsUpdated
        }
    }

    /**
     * Reconciles the pill count when an existing mark is replaced, using whether each mark
     * isInRange and its getMax. If neither mark isInRange, or no non-negative count is stored,
     * nothing changes. Example with both in range, old max 1, new max 1.5 and count 20: 1 - 1.5 +
     * 20 = 19.5. With only the new mark in range it is count - newMax, and with only the old one
     * it is oldMax + count. Negative results clamp to 0.
     */
    suspend fun updateCount(minStored: MeasurementInfo, maxStored: MeasurementInfo) {
        if (!minStored.isInRange() && !maxStored.isInRange()) return
        val count = countStorage.getCount()?.takeIf { it >= 0f } ?: return
        val remaining = when {
            minStored.isInRange() && maxStored.isInRange() -> minStored.getMax() - maxStored.getMax() + count
            !minStored.isInRange() -> count - maxStored.getMax()
            else -> minStored.getMax() + count
        }.takeIf { it >= 0f } ?: 0f
        countStorage.setCount(remaining)
        // The old notification state and alarm are dropped first, so a new reminder exists only
        // when fewer than 10 pills remain, stamped with the current time.
        countStorage.resetNotification()
        alarmManager.cancel()
        if (remaining < 10f) {
            val timestamp = dtUtils.getEpochMillis()
            countStorage.setTimestamp(timestamp)
            alarmManager.schedule(remaining, timestamp)
        }
    }

    /**
     * Suggests the next INR check from up to four earlier measures in the same tier, each searched
     * in a wider look-back window (30, 60, 90 and 120 days) that never reaches before therapy
     * start. Each window ends 5, 9 and 13 days before the previous measure. The suggestion is
     * first.date plus the interval, and it is discarded if it falls before today.
     */
    suspend fun updateInrSchedule() {
        val today = dtUtils.today()
        val account = accountRepository.getAccount()
        // Without an account, therapy start is today and targetTier is null, so the tier check
        // below rejects every measure and the schedule is reset to today.
        val therapyStart = account?.startDate ?: today
        val targetTier = account?.tier
        // Example: therapy started 10 days ago, so the window starts there rather than 30 days
        // back.
        val firstStart = today.minusDays(30).takeIf { it.isAfter(therapyStart) } ?: therapyStart
        logger.info("Suggest, first: rangeStart = $firstStart, rangeEnd = $today")
        val suggestion = inrMeasureRepository.getLatest(firstStart, today)
            ?.also { logger.info("Suggest, first: measure = $it") }
            ?.takeIf { targetTier != null && it.tier.code == targetTier.code }
            ?.let { first ->
                // Each earlier measure in the same tier refines the interval to the next check
                val interval: Int? = run second@{
                    val firstRisk = RangeClassifier.classifyRange(first.tier, first.value).first
                    val secondStart = today.minusDays(60).takeIf { it.isAfter(therapyStart) } ?: therapyStart
                    val secondEnd = first.date.minusDays(5)
                    logger.info("Suggest, second: rangeStart = $secondStart, rangeEnd = $secondEnd")
                    // If the window would end before therapy start, no earlier measure can count,
                    // so the interval comes from the first risk alone.
                    if (secondEnd < therapyStart) {
                        return@second RangeClassifier.intervalDays(firstRisk, null, null, null)
                    }
                    val second = inrMeasureRepository.getLatest(secondStart, secondEnd)
                        ?.also { logger.info("Suggest, second: measure = $it") }
                        ?.takeIf { it.tier.code == first.tier.code }
                        ?: return@second RangeClassifier.intervalDays(firstRisk, null, null, null)
                    val secondRisk = RangeClassifier.classifyRange(second.tier, second.value).first
                    val thirdStart = today.minusDays(90).takeIf { it.isAfter(therapyStart) } ?: therapyStart
                    val thirdEnd = second.date.minusDays(9)
                    logger.info("Suggest, third: rangeStart = $thirdStart, rangeEnd = $thirdEnd")
                    val thirdInterval: Int? = run third@{
                        if (thirdEnd < therapyStart) {
                            return@third RangeClassifier.intervalDays(firstRisk, secondRisk, null, null)
                        }
                        val third = inrMeasureRepository.getLatest(thirdStart, thirdEnd)
                            ?.also { logger.info("Suggest, third: measure = $it") }
                            ?.takeIf { it.tier.code == second.tier.code }
                            ?: return@third RangeClassifier.intervalDays(firstRisk, secondRisk, null, null)
                        val thirdRisk = RangeClassifier.classifyRange(third.tier, third.value).first
                        val fourthStart = today.minusDays(120).takeIf { it.isAfter(therapyStart) } ?: therapyStart
                        val fourthEnd = third.date.minusDays(13)
                        logger.info("Suggest, fourth: rangeStart = $fourthStart, rangeEnd = $fourthEnd")
                        val fourthInterval: Int? = run fourth@{
                            if (fourthEnd < therapyStart) {
                                return@fourth RangeClassifier.intervalDays(firstRisk, secondRisk, thirdRisk, null)
                            }
                            inrMeasureRepository.getLatest(fourthStart, fourthEnd)
                                ?.also { logger.info("Suggest, fourth: measure = $it") }
                                ?.takeIf { it.tier.code == third.tier.code }
                                ?.let { fourthMeasureInterval(firstRisk, secondRisk, thirdRisk, it) }
                                ?: RangeClassifier.intervalDays(firstRisk, secondRisk, thirdRisk, null)
                        }
                        // A null result from the deeper level falls back to an interval from the
                        // risks found so far.
                        fourthInterval ?: RangeClassifier.intervalDays(firstRisk, secondRisk, null, null)
                    }
                    thirdInterval ?: RangeClassifier.intervalDays(firstRisk, null, null, null)
                }
                // A null interval adds 0 days, so the result is first.date, and it survives only
                // if that is today. Example: first 10 days ago with a 28-day interval gives 18
                // days ahead, while a 7-day interval gives 3 days ago and is discarded.
                first.date.plusDays((interval ?: 0).toLong())
            }
            ?.takeIf { !it.isBefore(today) }
        if (suggestion != null) {
            inrScheduleSuggestStorage.setSuggestion(suggestion)
        } else {
            // With no usable suggestion, the stored suggestion is cleared and the INR schedule and
            // alarm are reset to today.
            inrScheduleSuggestStorage.clearSuggestion()
            inrScheduleRepository.setSchedule(
                modelSupplier.createInrSchedule(today, false),
                true
            )
            alarmManager.updateInr(today)
        }
    }

    /**
     * Raises the emergency flag when the last edited measurement classifies as RiskClass.IV and is
     * either new (its id is not in the initial list) or has a changed value. Re-saving an
     * unchanged class-IV value does not raise it again, and an already set flag short-circuits the
     * check.
     */
    suspend fun updateEmergency(
        initialInrTiers: List<EditableMeasurement>,
        inrTiers: List<EditableMeasurement>
    ) {
        if (emergencyStorage.isEmergency() == true) return
        val last = inrTiers.lastOrNull()
            ?.takeIf { RangeClassifier.classifyRange(it.tier, it.value).first == RiskClass.IV }
            ?: return
        val initial = initialInrTiers.firstOrNull { it.id == last.id }
        if (initial == null || last.value != initial.value) {
            emergencyStorage.setEmergency(true)
        }
    }

    private suspend fun updateInr(date: LocalDate, measures: List<EditableMeasurement>): Boolean {
        val storedMeasures = inrMeasureRepository.getMeasures(date)
        val lastMeasureDate = inrMeasureRepository.getLastMeasureDate(dtUtils.today())
        // The emergency check runs only if the repository reports no last measure date, or that
        // date is not after the edited day.
        if (lastMeasureDate == null || lastMeasureDate <= date) {
            updateEmergency(storedMeasures, measures)
        }
        var updated = false
        // Stored measures whose ids are absent from the edited list are deleted. takeIf skips the
        // delete call when there is nothing to remove.
        val removedIds = storedMeasures
            .filterNot { stored -> measures.any { it.id == stored.id } }
            .map { it.id }
            .takeIf { it.isNotEmpty() }
        if (removedIds != null) {
            inrMeasureRepository.deleteMeasures(removedIds)
            updated = true
        }
        val isNewMeasure: (EditableMeasurement) -> Boolean = { it.isNew }
        // New measures get orders after the day's current maximum, in reversed list order.
        // Example: with a maximum of 2 and two new entries, the last entry in measures gets 3 and
        // the one before it gets 4.
        var order = inrMeasureRepository.getMaxOrder(date) + 1
        if (measures.isNotEmpty()) {
            // asReversed is a view, so setting order mutates the caller's EditableMeasurement
            // objects.
            val ordered = measures.asReversed()
            for (measure in ordered) {
                if (isNewMeasure(measure)) {
                    analyticsUtils.logInr("history", measure.value)
                    measure.order = order++
                }
            }
            if (inrMeasureRepository.saveMeasures(date, ordered)) {
                updated = true
            }
        }
        // The check-date suggestion is recomputed on every INR update, even when nothing was saved
        // or deleted.
        updateInrSchedule()
        return updated
    }

    /**
     * A null result from saveSymptoms counts as no change. Only a selected emergency-type symptom
     * on today's date sets the emergency flag.
     */
    private suspend fun updateSymptoms(date: LocalDate, symptoms: List<SymptomSelection>): Boolean {
        val saved = symptomsRepository.saveSymptoms(date, symptoms, false)
        if (dtUtils.today().isEqual(date) && saved != null && saved.any { it.selected }) {
            if (saved.any { it.selected && it.type.isEmergency() }) {
                emergencyStorage.setEmergency(true)
            }
        }
        return saved != null
    }

    private suspend fun updateWarfarin(date: LocalDate, pills: Float, pillsRegistered: Boolean): Boolean {
        // Negative or near-zero doses (per isNearZero) are rejected before any repository read, so
        // nothing is written.
        if (pills.isNearZero() || pills < 0f) return false
        val mark = warfarinMarkRepository.getMark(
            DateTimeUtils.startOfDay(date, dtUtils),
            DateTimeUtils.endOfDay(date, dtUtils)
        )
        // The cached schedule is read only when no mark exists. requireNotNull throws if the
        // repository returns none.
        var schedule: WarfarinSchedule? = null

        // Loads the warfarin schedule once, on first use
        suspend fun scheduleLazy(): WarfarinSchedule {
            schedule?.let { return it }
            schedule = warfarinScheduleRepository.getSchedule()
            return requireNotNull(schedule) { "Schedule can't be null!" }
        }

        // The planned dose comes from the existing mark, or else from the schedule's weekly dose
        // for this weekday.
        val plannedPills = if (mark != null) {
            mark.getPlanned()
        } else {
            scheduleLazy().week.doseFor(date.dayOfWeek)
        }
        if (mark != null) {
            // An unchanged registration state and dose means no write and a false result.
            if (mark.isInRange() == pillsRegistered && mark.getMax() == pills) return false
            val updatedMark = modelSupplier.updateMark(pillsRegistered, pills, mark) ?: return false
            // The count is reconciled from the old and new marks before the new mark is saved.
            updateCount(mark, updatedMark)
            warfarinMarkRepository.saveMark(updatedMark, false)
        } else {
            analyticsUtils.logPills("history", pills)
            // Only a taken dose consumes pills. Example: count 12 minus 2.5 leaves 9.5, which is
            // below 10, so the alarm is scheduled.
            if (pillsRegistered) {
                val count = countStorage.getCount()?.takeIf { it >= 0f }
                if (count != null) {
                    val remaining = (count - pills).takeIf { it >= 0f } ?: 0f
                    countStorage.setCount(remaining)
                    countStorage.resetNotification()
                    alarmManager.cancel()
                    if (remaining < 10f) {
                        val timestamp = dtUtils.getEpochMillis()
                        countStorage.setTimestamp(timestamp)
                        alarmManager.schedule(remaining, timestamp)
                    }
                }
            }
            // The mark's timestamp is the start of the date at dtUtils.offset, in epoch seconds.
            val zone = dtUtils.offset
            val newMark = modelSupplier.createMark(
                date.atStartOfDay(zone).toEpochSecond(),
                pillsRegistered,
                pills,
                plannedPills
            ) ?: return false
            warfarinMarkRepository.saveMark(newMark, false)
        }
        val today = dtUtils.today()
        if (date.isEqual(today)) {
            // A dose that deviates from the plan by more than 14% moves the INR check closer
            if (!pillsRegistered || (pills != plannedPills && abs(pills - plannedPills) > plannedPills * 0.14)) {
                // Example: planned 2 and taken 2.5 differ by 0.5, which is more than 0.28. If no
                // schedule exists, one is created for today, and a date 7 days ahead is then never
                // before it, so no suggestion is stored.
                var scheduledDate = inrScheduleRepository.getSchedule()?.date
                if (scheduledDate == null) {
                    inrScheduleRepository.setSchedule(modelSupplier.createInrSchedule(today, false), false)
                    scheduledDate = today
                }
                val suggestion = today.plusDays(7)
                // The suggestion only ever moves the check earlier than the date already
                // scheduled.
                if (suggestion.isBefore(scheduledDate)) {
                    inrScheduleSuggestStorage.setSuggestion(suggestion)
                }
            }
        }
        if (pillsRegistered && pills != plannedPills) {
            analyticsUtils.logPillsChanged()
        }
        // The warfarin reminder is rescheduled after every change that reached this point.
        alarmManager.rescheduleWarfarin()
        return true
    }

    // The names UpdateHistoryDetailsAction calls the three updates by.
    suspend fun updateHistory(date: LocalDate, measures: List<EditableMeasurement>): Boolean = updateInr(date, measures)

    /**
     * Same checks and side effects as updateWarfarin, including the count, the alarms and the INR
     * suggestion.
     */
    suspend fun updateWarfarinDose(date: LocalDate, pills: Float, pillsRegistered: Boolean): Boolean =
        updateWarfarin(date, pills, pillsRegistered)

    /**
     * Delegates to updateSymptoms, so it saves the symptoms and may set the emergency flag. It
     * does not read the INR schedule.
     */
    suspend fun checkInrSchedule(date: LocalDate, symptoms: List<SymptomSelection>): Boolean = updateSymptoms(date, symptoms)
}
