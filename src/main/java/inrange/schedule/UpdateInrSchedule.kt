/*
 * Picks the next INR check date, saves it as the schedule and sets an alarm for that same date. A
 * date passed in Params is used first. Failing that, a suggested date kept in LocalDateDataSource
 * is used. Failing that, the date is worked out from up to four earlier measures of the account's
 * target tier, each searched for in an older window than the one before. RangeClassifier turns
 * each measure into a risk class and resolves a day count from those classes, falling back to
 * fewer classes when a longer chain gives null. MeasureCodeResolver takes over when a fourth
 * matching measure exists.
 */
package inrange.schedule

import alarm.AlarmManager2
import app.analytics.AnalyticsUtils
import app.suggestion.MeasureCodeResolver
import app.domain.date
import app.domain.getSuggestedDate
import app.notifications.symptom.HistoryTarget
import app.domain.interactor.DoseRecordFactory
import app.domain.interactor.Interactor
import org.threeten.bp.LocalDate
import app.classify.RangeClassifier
import repository.AccountRepository
import repository.InrMeasureRepository
import repository.InrScheduleRepository
import app.data.source.LocalDateDataSource
import app.result.AppLogger
import app.result.DateInfo

/**
 * Interactor whose doWork takes Params. inrMeasureRepository supplies the measures, dtUtils gives
 * today, scheduleSuggestStorage holds a pending suggested date and is cleared before every save,
 * and repository receives the saved schedule.
 */
class UpdateInrSchedule(
    private val repository: InrScheduleRepository,
    private val accountRepository: AccountRepository,
    private val inrMeasureRepository: InrMeasureRepository,
    private val scheduleSuggestStorage: LocalDateDataSource,
    private val analyticsUtils: AnalyticsUtils,
    private val dtUtils: DateInfo,
    private val modelSupplier: DoseRecordFactory,
    private val logger: AppLogger,
    private val alarmManager: AlarmManager2
) : Interactor<UpdateInrSchedule.Params>() {

    /**
     * Resolves the date, clears the stored suggestion, saves the schedule, tracks analytics when
     * the path calls for it, then schedules the alarm, all in one call.
     */
    override suspend fun doWork(params: Params) {
        var nextDate = params.nextDate
        val suggestMode = params.suggest

        if (nextDate == null) {
            // A stored suggestion is used as it is: unlike a computed date, it is not moved up to
            // today when it lies in the past.
            nextDate = scheduleSuggestStorage.getSuggestedDate()
            if (nextDate == null) {
                val today = dtUtils.getDate()

                // Начальная дата и уровень INR из аккаунта
                val historyTarget: HistoryTarget? = accountRepository.getHistoryTarget()
                // With no history target, historyEnd is today and targetValue is null, so no first
                // measure can match and the result stays today.
                val historyEnd = historyTarget?.date ?: today
                val targetValue = historyTarget?.tier

                // Default when no valid first measure is found: the check is due today.
                nextDate = today

                // Шаг 1. Первое измерение: от (сегодня − 30 дней, но не раньше начальной даты) до текущей даты
                val startRangeDate = today.minusDays(30).let {
                    // The window starts at the later of today − 30 and historyEnd. For example, if
                    // historyEnd is 20 days ago, the window starts 20 days ago, not 30.
                    if (it.isAfter(historyEnd)) it else historyEnd
                }
                logger.info("Suggest, first: rangeStart = $startRangeDate, rangeEnd = $today")

                // One measure is taken from the window. If its tier differs from the target tier,
                // the chain stops here and no other measure in the window is tried.
                val firstMeasure = inrMeasureRepository.getLatestMeasure(startRangeDate, today)
                if (firstMeasure != null) {
                    logger.info("Suggest, first: measure = $firstMeasure")
                }

                // Проверка, выполнен ли первый шаг
                val validFirst = if (firstMeasure != null && targetValue != null &&
                    firstMeasure.tier.code == targetValue.code
                ) firstMeasure else null

                // Each later step runs only if the previous step found a measure of the same tier,
                // so the steps form a chain anchored on the first measure.
                if (validFirst != null) {
                    val last = validFirst
                    val lastRange = RangeClassifier.classifyRange(last.tier, last.value)
                    // firstRangeCode is passed to every resolve call below, so even the shortest
                    // fallback still has a class to work from.
                    val firstRangeCode = lastRange.riskClass

                    // Шаг 2. Второе измерение: от (сегодня − 60 дней) до (дата первого − 5)
                    val startRangeDate2 = today.minusDays(60).let {
                        if (it.isAfter(historyEnd)) it else historyEnd
                    }
                    // Each step's window ends a fixed gap before the previous measure: 5 days
                    // here, then 9, then 13. For example, a first measure 3 days ago makes this
                    // window end 8 days ago.
                    val endDate2 = last.date.minusDays(5)
                    logger.info("Suggest, second: rangeStart = $startRangeDate2, rangeEnd = $endDate2")

                    var secondCode: Int? = null
                    // A window ending before historyEnd has nothing to search, so the day count
                    // comes from the first class alone.
                    if (endDate2 < historyEnd) {
                        secondCode = RangeClassifier.resolveCode(firstRangeCode, null, null, null)
                    } else {
                        // The match is checked against last.tier, which equals the target tier
                        // because the first measure passed that check.
                        val secondMeasure = inrMeasureRepository.getLatestMeasure(startRangeDate2, endDate2)
                        if (secondMeasure != null) {
                            logger.info("Suggest, second: measure = $secondMeasure")
                        }

                        // Проверка, выполнен ли второй шаг
                        val validSecond = if (secondMeasure != null &&
                            secondMeasure.tier.code == last.tier.code
                        ) secondMeasure else null

                        if (validSecond != null) {
                            val last2 = validSecond
                            val lastRange2 =
                                RangeClassifier.classifyRange(last2.tier, last2.value)
                            val secondRangeCode = lastRange2.riskClass

                            // Шаг 3. Третье измерение: от (сегодня − 90 дней) до (дата второго − 9)
                            val startRangeDate3 = today.minusDays(90).let {
                                if (it.isAfter(historyEnd)) it else historyEnd
                            }
                            // The gap is counted back from the second measure's date, not from the
                            // first measure's date.
                            val endDate3 = last2.date.minusDays(9)
                            logger.info("Suggest, third: rangeStart = $startRangeDate3, rangeEnd = $endDate3")

                            // When this window is empty, the code tries the first and second
                            // classes together. If that gives null, it uses the first class alone.
                            if (endDate3 < historyEnd) {
                                secondCode = RangeClassifier.resolveCode(
                                    firstRangeCode,
                                    secondRangeCode,
                                    null,
                                    null
                                )
                                    ?: RangeClassifier.resolveCode(firstRangeCode, null, null, null)
                            } else {
                                // The lookup and the tier check repeat the pattern of the second
                                // step, one step further back.
                                val thirdMeasure =
                                    inrMeasureRepository.getLatestMeasure(startRangeDate3, endDate3)
                                if (thirdMeasure != null) {
                                    logger.info("Suggest, third: measure = $thirdMeasure")
                                }

                                // Проверка, выполнен ли третий шаг
                                val validThird = if (thirdMeasure != null &&
                                    thirdMeasure.tier.code == last2.tier.code
                                ) thirdMeasure else null

                                if (validThird != null) {
                                    val last3 = validThird
                                    val lastRange3 = RangeClassifier.classifyRange(last3.tier, last3.value)
                                    val thirdRangeCode = lastRange3.riskClass

                                    // Шаг 4. Четвёртое измерение: от (сегодня − 120 дней) до (дата третьего − 13)
                                    val startRangeDate4 = today.minusDays(120).let {
                                        if (it.isAfter(historyEnd)) it else historyEnd
                                    }
                                    // Same pattern again, with a 13-day gap back from the third
                                    // measure.
                                    val endDate4 = last3.date.minusDays(13)
                                    logger.info("Suggest, fourth: rangeStart = $startRangeDate4, rangeEnd = $endDate4")

                                    if (endDate4 < historyEnd) {
                                        // The fallback runs from three classes to two to one. It
                                        // stops at the first non-null result.
                                        secondCode = RangeClassifier.resolveCode(
                                            firstRangeCode,
                                            secondRangeCode,
                                            thirdRangeCode,
                                            null
                                        )
                                            ?: RangeClassifier.resolveCode(
                                                firstRangeCode,
                                                secondRangeCode,
                                                null,
                                                null
                                            )
                                            ?: RangeClassifier.resolveCode(firstRangeCode, null, null, null)
                                    } else {
                                        val fourthMeasure = inrMeasureRepository
                                            .getLatestMeasure(startRangeDate4, endDate4)
                                        if (fourthMeasure != null) {
                                            logger.info("Suggest, fourth: measure = $fourthMeasure")
                                        }

                                        // Проверка, выполнен ли четвёртый шаг
                                        val validFourth = if (fourthMeasure != null &&
                                            fourthMeasure.tier.code == last3.tier.code
                                        ) fourthMeasure else null

                                        // A matching fourth measure is passed to
                                        // MeasureCodeResolver as the whole measure rather than as
                                        // a class. If that call gives null, or no fourth measure
                                        // matched, the elvis chain drops through three, two, then
                                        // one class.
                                        secondCode = if (validFourth != null) {
                                            MeasureCodeResolver.resolveWithMeasure(
                                                firstRangeCode,
                                                secondRangeCode,
                                                thirdRangeCode,
                                                validFourth
                                            )
                                        } else {
                                            // Null here sends control into the elvis chain below.
                                            null
                                        }
                                            ?: RangeClassifier.resolveCode(
                                                firstRangeCode,
                                                secondRangeCode,
                                                thirdRangeCode,
                                                null
                                            )
                                            ?: RangeClassifier.resolveCode(
                                                firstRangeCode,
                                                secondRangeCode,
                                                null,
                                                null
                                            )
                                            ?: RangeClassifier.resolveCode(firstRangeCode, null, null, null)
                                    }
                                } else {
                                    // No matching third measure: the same two-step fallback as
                                    // when the third window is empty.
                                    secondCode = RangeClassifier.resolveCode(
                                        firstRangeCode,
                                        secondRangeCode,
                                        null,
                                        null
                                    )
                                        ?: RangeClassifier.resolveCode(firstRangeCode, null, null, null)
                                }
                            }
                        } else {
                            // No matching second measure: only the first class decides the day
                            // count.
                            secondCode = RangeClassifier.resolveCode(firstRangeCode, null, null, null)
                        }
                    }

                    // secondCode holds the number of days to add. If every resolve gave null it is
                    // 0, which puts the date on the first measure's own date.
                    val addedDays = secondCode?.toLong() ?: 0L
                    // Days count from the first measure's date, not from today. For example, a
                    // measure 4 days ago plus 14 days gives a date 10 days from today.
                    nextDate = last.date.plusDays(addedDays)
                }

                // Если рассчитанная дата уже наступила, используем сегодня
                if (nextDate != null && !nextDate.isAfter(today)) {
                    // A computed date of today or earlier becomes today. For example, a measure 10
                    // days ago plus 7 days gives 3 days ago, which is saved as today.
                    nextDate = today
                }
            }

            // Сохраняем рассчитанная дата
            scheduleSuggestStorage.clear()
            // Computed and stored dates are always saved with the suggest flag true, whatever
            // Params.suggest holds, and analytics is tracked every time on this path.
            repository.saveSchedule(modelSupplier.createDoseSummary(nextDate, true), true)
            analyticsUtils.track()
        } else {
            // Явное переданная дата
            scheduleSuggestStorage.clear()
            // On the explicit path the caller's suggest flag goes into the dose summary unchanged.
            repository.saveSchedule(
                modelSupplier.createDoseSummary(nextDate, suggestMode),
                true
            )
            // On the explicit path, analytics is tracked only when the caller marks suggestion
            // mode.
            if (suggestMode) analyticsUtils.track()
        }

        // The alarm is set for the same date that was just saved, on both paths.
        alarmManager.scheduleAlarm(nextDate)
    }

    /**
     * Leaving nextDate null asks doWork to find the date. suggest is read only when nextDate is
     * given.
     */
    data class Params(
        val nextDate: LocalDate? = null,
        val suggest: Boolean = false
    )
}
