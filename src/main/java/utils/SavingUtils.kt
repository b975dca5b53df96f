/*
 * Records a device reading as a dose record, sets an emergency flag for the highest risk class,
 * and computes and stores a suggested next measurement date before writing the record.
 * handleMeasure first skips exact same-day repeats, then builds the record from the device value,
 * the account's history target and the device's last stored measure. The suggestion looks back
 * through up to four earlier measures in widening date windows, each bounded by the history
 * target's start date, and turns their codes into a day interval. The record is inserted or
 * updated only at the very end.
 */
package utils

import app.analytics.AnalyticsUtils
import app.classify.RangeClassifier
import app.data.source.LocalDateDataSource
import app.data.source.SettingsDataSource
import app.domain.interactor.DoseRecordFactory
import app.notifications.symptom.InputSource
import app.notifications.symptom.InrTier
import app.notifications.symptom.RiskClass
import app.suggestion.MeasureCodeResolver
import app.result.AppLogger
import app.result.DateInfo
import repository.AccountRepository
import repository.InrMeasureRepository
import scan.DeviceInfo
import java.util.UUID

/**
 * Holds no state of its own; all reads and writes go through the injected stores and repositories.
 */
class SavingUtils(
    private val emergencyStorage: SettingsDataSource,
    private val inrScheduleSuggestStorage: LocalDateDataSource,
    private val inrMeasureRepository: InrMeasureRepository,
    private val accountRepository: AccountRepository,
    private val modelSupplier: DoseRecordFactory,
    private val dtUtils: DateInfo,
    private val analyticsUtils: AnalyticsUtils,
    private val logger: AppLogger
) {

    suspend fun handleMeasure(
        deviceInfo: DeviceInfo,
        note: String
    ) {
        val historyTarget = accountRepository.getHistoryTarget()
        val now = dtUtils.date
        val deviceId = deviceInfo.deviceId
        val existMeasure = inrMeasureRepository.getLastMeasure(deviceId)
        // A reading whose date and value match the device's last stored measure is treated as a
        // repeat, so nothing is saved, tracked or rescheduled.
        if (existMeasure?.date == now && existMeasure.value == deviceInfo.inRange)
            return

        // Order is one past the count stored for today; for example, two earlier readings today
        // give order 3.
        val order = inrMeasureRepository.getMeasureCount(now) + 1
        // An existing measure keeps its uuid so the later update replaces it; otherwise the id is
        // the device id followed by a random UUID string.
        val id = existMeasure?.uuid ?: (deviceId + UUID.randomUUID())
        // The tier falls back from the stored measure to the history target, then to FIRST.
        val dateTier = existMeasure?.tier ?: historyTarget?.tier ?: InrTier.FIRST
        val inr = modelSupplier.createDoseRecord(
            id = id,
            date = now,
            value = deviceInfo.inRange,
            order = order,
            by = InputSource.DEVICE_INPUT_TYPE_SOURCE,
            dateTier = dateTier,
            note = note
        )
        logger.getChannel("SAVING_INR_UTILS").info("Saving inr = $inr")

        // Only the first element of the classifier's pair is used, both here and in the look-back
        // below.
        val targetCode = RangeClassifier.classifyRange(inr.targetRange, inr.value)
        logger.getChannel("SAVING_INR_UTILS").info("Target inr code = $targetCode")

        // Only class IV sets the flag; lower classes leave any earlier value as it is.
        if (targetCode.first == RiskClass.IV) {
            emergencyStorage.setEmergency(true)
        }

        // Without a history target, rangeTier is null, so no first measure is kept and the
        // suggestion falls back to today.
        val rangeStart = historyTarget?.startDate ?: now
        val rangeTier = historyTarget?.tier

        // Each window starts at the later of a fixed look-back and rangeStart: with rangeStart 10
        // days ago, now minus 30 is earlier, so the window starts at rangeStart.
        val startDateF = now.minusDays(30).takeIf { it.isAfter(rangeStart) } ?: rangeStart
        logger.info("Suggest, first: rangeStart = $startDateF, rangeEnd = $now")
        // The first measure counts only if its tier group matches the history target's.
        val firstMeasure = inrMeasureRepository.getMeasureBetween(startDateF, now)
            ?.also { logger.info("Suggest, first: measure = $it") }
            ?.takeIf { rangeTier != null && it.tier.group == rangeTier.group }

        // Walks back through earlier measures of the same tier; each level falls back to the codes found before it
        val scheduleInterval = firstMeasure?.let { first ->
            val firstCode = RangeClassifier.classifyRange(first.tier, first.value).first
            // Deeper levels look further back (60, 90 and 120 days) and end a gap of 5, 9 or 13
            // days before the measure found one level up, so each level finds an earlier measure
            // than the one above it.
            val startDateS = now.minusDays(60).takeIf { it.isAfter(rangeStart) } ?: rangeStart
            val endDateS = first.date.minusDays(5)
            logger.info("Suggest, second: rangeStart = $startDateS, rangeEnd = $endDateS")
            // If the window would end before rangeStart, no further lookup is made and only the
            // codes gathered so far are resolved.
            if (endDateS < rangeStart) {
                RangeClassifier.resolveCode(
                    firstCode, null, null, null
                )
            } else {
                val secondMeasure = inrMeasureRepository.getMeasureBetween(startDateS, endDateS)
                    ?.also { logger.info("Suggest, second: measure = $it") }
                    ?.takeIf { it.tier.group == first.tier.group }
                if (secondMeasure == null) {
                    RangeClassifier.resolveCode(
                        firstCode, null, null, null
                    )
                } else {
                    val secondCode = RangeClassifier.classifyRange(secondMeasure.tier, secondMeasure.value).first
                    // If a deeper branch yields null, the elvis after it resolves with the codes
                    // gathered up to this level instead.
                    val startDateT = now.minusDays(90).takeIf { it.isAfter(rangeStart) } ?: rangeStart
                    val endDateT = secondMeasure.date.minusDays(9)
                    logger.info("Suggest, third: rangeStart = $startDateT, rangeEnd = $endDateT")
                    (if (endDateT < rangeStart) {
                        RangeClassifier.resolveCode(
                            firstCode, secondCode,
                            null, null
                        )
                    } else {
                        val thirdMeasure = inrMeasureRepository.getMeasureBetween(startDateT, endDateT)
                            ?.also { logger.info("Suggest, third: measure = $it") }
                            ?.takeIf { it.tier.group == secondMeasure.tier.group }
                        if (thirdMeasure == null) {
                            RangeClassifier.resolveCode(
                                firstCode, secondCode,
                                null, null
                            )
                        } else {
                            val thirdCode = RangeClassifier.classifyRange(thirdMeasure.tier, thirdMeasure.value).first
                            val startDateQ = now.minusDays(120).takeIf { it.isAfter(rangeStart) } ?: rangeStart
                            val endDateQ = thirdMeasure.date.minusDays(13)
                            logger.info("Suggest, fourth: rangeStart = $startDateQ, rangeEnd = $endDateQ")
                            (if (endDateQ < rangeStart) {
                                RangeClassifier.resolveCode(
                                    firstCode, secondCode,
                                    thirdCode, null
                                )
                            } else {
                                val fourthMeasure = inrMeasureRepository.getMeasureBetween(startDateQ, endDateQ)
                                    ?.also { logger.info("Suggest, fourth: measure = $it") }
                                    ?.takeIf { it.tier.group == thirdMeasure.tier.group }
                                // A fourth measure is passed whole rather than as a code; if that
                                // gives null, or no measure matched, the three codes are resolved
                                // instead.
                                fourthMeasure?.let {
                                    MeasureCodeResolver.resolveWithMeasure(
                                        firstCode, secondCode,
                                        thirdCode, it
                                    )
                                }
                                    ?: RangeClassifier.resolveCode(
                                        firstCode, secondCode,
                                        thirdCode, null
                                    )
                            }) ?: RangeClassifier.resolveCode(
                                firstCode, secondCode,
                                null, null
                            )
                        }
                    }) ?: RangeClassifier.resolveCode(
                        firstCode, null, null, null
                    )
                }
            }
        }

        // Adds the interval (0 if null) to the first measure's date: a first measure 10 days ago
        // with interval 14 gives 4 days ahead, while interval 7 gives 3 days ago, which is
        // dropped.
        val scheduleDate = firstMeasure
            ?.let { it.date.plusDays((scheduleInterval ?: 0).toLong()) }
            ?.takeIf { !it.isBefore(now) }

        // Only a date strictly after today is kept; otherwise, including when there is no first
        // measure, today is stored.
        val finalSuggestDate = (scheduleDate ?: now)
            .takeIf { now.isBefore(it) } ?: now
        logger.getChannel("SAVING_INR_UTILS").info("Suggest date = $finalSuggestDate")
        inrScheduleSuggestStorage.saveSuggestDate(finalSuggestDate)

        analyticsUtils.trackMeasure(
            "device",
            deviceInfo.inRange
        )

        // Writing comes last, so every lookup above read the store without this reading; a found
        // last measure selects update over insert.
        if (existMeasure != null)
            inrMeasureRepository.updateMeasure(inr, true)
        else
            inrMeasureRepository.insertMeasure(inr, true)

    }
}
