/*
 * Records a manually entered INR value and then picks the next measurement date. The new measure
 * is saved with the next sequence number for its day, and the emergency flag is refreshed when the
 * entry falls on the latest measured date. Up to four measures of the target's tier are then
 * fetched in nested, widening windows. Their risk classes are turned into a day offset that is
 * added to the first match's date. That date either replaces the stored schedule and sets an
 * alarm, or is kept as a suggestion while a later schedule stays in place.
 */
package app.measure

import alarm.AlarmManager2
import app.classify.RangeClassifier
import app.data.factory.InrEntryFactory
import repository.AccountRepository
import repository.InrMeasureRepository
import repository.InrScheduleRepository
import app.data.source.LocalDateDataSource
import app.data.source.SettingsDataSource
import app.domain.save
import app.domain.interactor.DoseRecordFactory
import app.domain.interactor.Interactor
import app.notifications.symptom.InputSource
import app.notifications.symptom.InrMeasure
import app.notifications.symptom.InrSchedule
import app.notifications.symptom.InrTarget
import app.notifications.symptom.InrTier
import app.notifications.symptom.RiskClass
import app.result.AppLogger
import app.result.DateInfo
import app.suggestion.MeasureCodeResolver
import org.threeten.bp.LocalDate
import java.util.UUID

/**
 * Saves an INR measurement and schedules the next one.
 *
 * Up to four earlier measures of the same tier are looked up, each in a wider window
 * reaching back from today. Their risk classes decide how many days after the first
 * found measure the next measurement is suggested.
 */
class SaveInrMeasure(
    private val accountRepository: AccountRepository,
    private val inrMeasureRepository: InrMeasureRepository,
    private val inrScheduleRepository: InrScheduleRepository,
    private val emergencyStorage: SettingsDataSource,
    private val scheduleSuggestStorage: LocalDateDataSource,
    private val modelSupplier: DoseRecordFactory,
    private val dtUtils: DateInfo,
    private val logger: AppLogger,
    private val alarmManager: AlarmManager2
) : Interactor<SaveInrMeasure.Params>() {

    /**
     * The date the value was measured on, plus the INR value itself.
     */
    data class Params(val date: LocalDate, val value: Float)

    override suspend fun doWork(params: Params) {
        val target: InrTarget? = accountRepository.fetchHistoryTarget()
        val tier: InrTier = target?.tier ?: InrTier.FIRST

        /**
         * The sequence number is per day: with two measures already stored for params.date, this
         * one gets number 3.
         */
        val number: Int = inrMeasureRepository.measureCount(params.date) + 1
        val measureId: String = UUID.randomUUID().toString()
        val inrMeasure: InrMeasure = InrEntryFactory.create(
            factory = modelSupplier,
            id = measureId,
            date = params.date,
            inrValue = params.value,
            sequence = number,
            source = InputSource.MANUAL_INPUT_TYPE_SOURCE,
            tier = tier
        )

        inrMeasureRepository.saveMeasure(inrMeasure, isDirty = false)

        /**
         * Today's date is used both to find the latest measure and as the right edge of every
         * suggestion window.
         */
        val currDate: LocalDate = dtUtils.date
        val latestDate: LocalDate? = inrMeasureRepository.findLatestDate(currDate)

        // Set emergency if this is the most recent measure and is IV risk
        if (params.date == latestDate) {
            // Only the most recent measure sets the flag. A non-IV value there writes false and
            // clears an earlier emergency. If latestDate is null, the flag is left untouched.
            val rangeResult = RangeClassifier.classifyRange(tier, params.value)
            val isEmergency = rangeResult.first == RiskClass.IV
            emergencyStorage.setEmergency(isEmergency)
        }

        // Re-suggestion based on up to four earlier measures of the same tier
        val minDate: LocalDate = target?.startDate ?: currDate
        val histTier: InrTier? = target?.tier

        /**
         * The window start is clamped to minDate. With today at Mar 31 and a start date of Jan 1,
         * the range is Mar 1 to Mar 31. With a start date of Mar 20, it is Mar 20 to Mar 31.
         */
        val firstStart: LocalDate = currDate.minusDays(30L).takeIf { it.isAfter(minDate) } ?: minDate
        logger.info("Suggest, first: rangeStart = $firstStart, rangeEnd = $currDate")
        val first: InrMeasure? = inrMeasureRepository.suggestMeasure(firstStart, currDate)
        if (first != null) logger.info("Suggest, first: measure = $first")
        /**
         * Without a target, histTier is null, so there is no suggestion and the next date falls
         * back to today.
         */
        val suggestion: InrMeasure? = first?.takeIf { histTier != null && it.tier.code == histTier.code }

        // Compute code + potentialDate
        val daysNow: Int?
        val new: LocalDate?

        if (suggestion != null) {
            val firstRisk: RiskClass = RangeClassifier.classifyRange(suggestion.tier, suggestion.value).first
            val secondStart: LocalDate = currDate.minusDays(60L).takeIf { it.isAfter(minDate) } ?: minDate
            // Each deeper window ends a few days before the previous match (5, then 9, then 13
            // days) and starts at most 60, 90 or 120 days back. A first match on Mar 20 with
            // minDate Jan 1 gives a second window of Jan 30 to Mar 15.
            val secondEnd: LocalDate = suggestion.date.minusDays(5L)
            logger.info("Suggest, second: rangeStart = $secondStart, rangeEnd = $secondEnd")

            // A window ending before minDate is skipped, and the code is resolved from the risks
            // already known.
            daysNow = if (secondEnd >= minDate) {
                val second = inrMeasureRepository.suggestMeasure(secondStart, secondEnd)
                if (second != null) logger.info("Suggest, second: measure = $second")
                val secondMatch = second?.takeIf { it.tier.code == suggestion.tier.code }
                if (secondMatch != null) {
                    val secondRisk: RiskClass =
                        RangeClassifier.classifyRange(secondMatch.tier, secondMatch.value).first
                    val thirdStart: LocalDate = currDate.minusDays(90L).takeIf { it.isAfter(minDate) } ?: minDate
                    val thirdEnd: LocalDate = secondMatch.date.minusDays(9L)
                    logger.info("Suggest, third: rangeStart = $thirdStart, rangeEnd = $thirdEnd")

                    val thirdCode: Int? = if (thirdEnd >= minDate) {
                        val third = inrMeasureRepository.suggestMeasure(thirdStart, thirdEnd)
                        if (third != null) logger.info("Suggest, third: measure = $third")
                        val thirdMatch = third?.takeIf { it.tier.code == secondMatch.tier.code }
                        if (thirdMatch != null) {
                            val thirdRisk: RiskClass =
                                RangeClassifier.classifyRange(thirdMatch.tier, thirdMatch.value).first
                            val fourthStart: LocalDate = currDate.minusDays(120L).takeIf { it.isAfter(minDate) } ?: minDate
                            val fourthEnd: LocalDate = thirdMatch.date.minusDays(13L)
                            logger.info("Suggest, fourth: rangeStart = $fourthStart, rangeEnd = $fourthEnd")

                            val fourthCode: Int? = if (fourthEnd >= minDate) {
                                val fourth = inrMeasureRepository.suggestMeasure(fourthStart, fourthEnd)
                                if (fourth != null) logger.info("Suggest, fourth: measure = $fourth")
                                val fourthMatch = fourth?.takeIf { it.tier.code == thirdMatch.tier.code }
                                fourthMatch?.let {
                                    // If resolveWithMeasure yields null, the elvis below still
                                    // resolves from the three known risks.
                                    MeasureCodeResolver.resolveWithMeasure(firstRisk, secondRisk, thirdRisk, it)
                                } ?: RangeClassifier.resolveCode(firstRisk, secondRisk, thirdRisk, null)
                            } else {
                                RangeClassifier.resolveCode(firstRisk, secondRisk, thirdRisk, null)
                            }
                            // Each level falls back to resolving with one fewer risk whenever its
                            // code comes out null.
                            fourthCode ?: RangeClassifier.resolveCode(firstRisk, secondRisk, null, null)
                        } else {
                            RangeClassifier.resolveCode(firstRisk, secondRisk, null, null)
                        }
                    } else {
                        RangeClassifier.resolveCode(firstRisk, secondRisk, null, null)
                    }
                    thirdCode ?: RangeClassifier.resolveCode(firstRisk, null, null, null)
                } else {
                    RangeClassifier.resolveCode(firstRisk, null, null, null)
                }
            } else {
                RangeClassifier.resolveCode(firstRisk, null, null, null)
            }
            // A null code adds no days, so the suggestion stays on the first match's own date.
            new = suggestion.date.plusDays((daysNow ?: 0).toLong())
        } else {
            daysNow = null
            new = null
        }

        // Range validation against the current date
        val validNew = if (new?.isBefore(currDate) == false) new else null

        val potentialDate = validNew ?: currDate
        val isNewOrPast = currDate.isBefore(potentialDate)

        /**
         * isNewOrPast is a plain Boolean, so next is potentialDate when it lies after today and
         * otherwise today. Since potentialDate is never before today, next always equals
         * potentialDate.
         */
        val next: LocalDate = if (isNewOrPast != false) potentialDate else currDate

        val schedule: InrSchedule? = inrScheduleRepository.findSchedule()
        val scheduleDate: LocalDate? = schedule?.date

        /**
         * A stored schedule on or before the measurement date is replaced by next. For example, a
         * schedule on Apr 10 is replaced by a measure dated Apr 10 but kept for one dated Apr 5.
         */
        if (scheduleDate == null || scheduleDate.compareTo(params.date) <= 0) {
            // The new date becomes the schedule itself, so any pending suggestion is cleared.
            scheduleSuggestStorage.clear()
            val interTestSchedule = modelSupplier.createDoseSummary(next, false)
            inrScheduleRepository.saveSchedule(interTestSchedule, isDirty = true)
        } else {
            // The later schedule is re-saved as dirty under its own date. next is only stored as a
            // suggestion, and the early return skips setting the alarm.
            scheduleSuggestStorage.save(next)
            val interTestSchedule = modelSupplier.createDoseSummary(scheduleDate, false)
            inrScheduleRepository.saveSchedule(interTestSchedule, isDirty = true)
            return
        }

        /**
         * The alarm is set only on the path where next became the schedule.
         */
        alarmManager.setNextAlarm(next)
    }
}
