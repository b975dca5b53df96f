/*
 * Works out the date for the next INR measurement and saves it. doWork stores an explicit date
 * from Params if one is given; otherwise it reads the account's schedule and walks back through up
 * to four measures while their tiers keep matching. Each earlier measure is searched in a window
 * that ends some days before the previous measure's date and never starts before the schedule's
 * range start. The range codes of the matching measures are turned into a day count, which is
 * added to the newest measure's date, and a past result becomes today.
 */
package inrange.schedule

import app.classify.RangeClassifier
import app.suggestion.MeasureCodeResolver
import app.domain.interactor.Interactor
import app.notifications.symptom.InrMeasure
import org.threeten.bp.LocalDate
import repository.AccountRepository
import repository.InrMeasureRepository
import app.data.source.LocalDateDataSource
import app.result.AppLogger
import app.result.DateInfo

/**
 * Determine next suggestable date and persist it.
 */
class UpdateInrScheduleSuggest(
	private val accountRepository : AccountRepository,
	private val inrMeasureRepository : InrMeasureRepository,
	private val scheduleSuggestStorage : LocalDateDataSource,
	private val dtUtils : DateInfo,
	private val logger : AppLogger
) : Interactor<UpdateInrScheduleSuggest.Params>() {
	
	data class Params(
		/** Override automatic suggest date. Will be persisted as-is. */
		val suggestDate : LocalDate? = null,
	)
	
	override suspend fun doWork(param : Params) {
		/**
		 * A supplied date skips every lookup and is saved unchanged, even if it is in the past.
		 */
		val suggest = param.suggestDate ?: findSuggestDate()
		scheduleSuggestStorage.saveSuggestDate(suggest)
	}
	
	private suspend fun findSuggestDate() : LocalDate {
		// last schedule
		val schedule = accountRepository.fetchSchedule()
		val now = dtUtils.getDate()
		// find up to four recent measures, each one older than the previous
		val rangeStart = schedule?.rangeStart ?: now
		val lastScheduleCode = schedule?.lastSchedule
		val firstScheduleDate : LocalDate? = run {
			//
			// first step:
			//	find recent measures, i.e. last 30 days, minimum rangeStart
			//	1. measure in range and tier matches the last schedule
			//
			val firstScheduleStartDate = startFrom(now, 30L, rangeStart)
			logger.info("Suggest, first: rangeStart = $firstScheduleStartDate, rangeEnd = $now")
			val first : InrMeasure? =
				inrMeasureRepository.findMeasure(firstScheduleStartDate, now)
					?.also { logger.info("Suggest, first: measure = $it") }
					?.takeIf { lastScheduleCode != null && it.tier.code == lastScheduleCode.code }
			first?.let {
				// Stays null until one of the stages below resolves a day count.
				var days : Int? = null
				val firstOrdinal = RangeClassifier.classifyRange(it.tier, it.value).code
				//	2. and second measure has the same tier
				run second@{
					val startDate = startFrom(now, 60L, rangeStart)
					val endDate = it.date.minusDays(5)
					logger.info("Suggest, second: rangeStart = $startDate, rangeEnd = $endDate")
					// No room for an earlier window, so the day count comes from the first
					// measure's code alone.
					if (endDate < rangeStart) {
						days = RangeClassifier.resolveCode(firstOrdinal, null, null, null)
						return@second
					}
					
					val second = inrMeasureRepository.findMeasure(startDate, endDate)
						.also { m -> if (m != null) logger.info("Suggest, second: measure = $m") }
						?.takeIf { m -> m.tier.code == it.tier.code }
						?: run {
							days = RangeClassifier.resolveCode(firstOrdinal, null, null, null)
							return@second
						}
					val secondOrdinal = RangeClassifier.classifyRange(second.tier, second.value).code
					//	3. and third measure has the same tier
					run third@{
						val startDate = startFrom(now, 90L, rangeStart)
						// The gap before each earlier window grows from 5 to 9 to 13 days.
						val endDate = second.date.minusDays(9)
						logger.info("Suggest, third: rangeStart = $startDate, rangeEnd = $endDate")
						if (endDate < rangeStart) {
							days = RangeClassifier.resolveCode(firstOrdinal, secondOrdinal, null, null)
							return@third
						}
						
						val third = inrMeasureRepository.findMeasure(startDate, endDate)
							.also { m -> if (m != null) logger.info("Suggest, third: measure = $m") }
							?.takeIf { m -> m.tier.code == second.tier.code }
							?: run {
								days = RangeClassifier.resolveCode(firstOrdinal, secondOrdinal, null, null)
								return@third
							}
						val thirdOrdinal =
							RangeClassifier.classifyRange(third.tier, third.value).code
						//	4. and fourth measure has the same tier
						run fourth@{
							val startDate = startFrom(now, 120L, rangeStart)
							val endDate = third.date.minusDays(13)
							logger.info("Suggest, fourth: rangeStart = $startDate, rangeEnd = $endDate")
							if (endDate < rangeStart) {
								days = RangeClassifier.resolveCode(firstOrdinal, secondOrdinal, thirdOrdinal, null)
								return@fourth
							}
							
							val fourth = inrMeasureRepository.findMeasure(startDate, endDate)
								.also { m -> if (m != null) logger.info("Suggest, fourth: measure = $m") }
								?.takeIf { m -> m.tier.code == third.tier.code }
							// A null from MeasureCodeResolver falls back to the three known codes.
							days = if (fourth != null) {
								MeasureCodeResolver.resolveWithMeasure(
									firstOrdinal, secondOrdinal, thirdOrdinal, fourth
								) ?: RangeClassifier.resolveCode(
									firstOrdinal, secondOrdinal, thirdOrdinal, null
								)
							} else {
								RangeClassifier.resolveCode(
									firstOrdinal, secondOrdinal, thirdOrdinal, null
								)
							}
						}
						// Keeps any value already set and fills it in from the known codes only
						// when it is still null.
						days = days
							?: RangeClassifier.resolveCode(firstOrdinal, secondOrdinal, null, null)
					}
					days = days ?: RangeClassifier.resolveCode(firstOrdinal, null, null, null)
				}
				// A null day count adds nothing, so the suggestion becomes the first measure's own
				// date.
				it.date.plusDays((days ?: 0).toLong())
			}
		}
		// A suggestion that is already in the past is replaced by today.
		return firstScheduleDate
			?.takeUnless { it.isBefore(now) }
			?: now
	}
	
	// `days` before `now`, but not earlier than `min`
	private fun startFrom(now : LocalDate, days : Long, min : LocalDate) : LocalDate {
		// Only a date strictly after min is kept; otherwise min is returned, so the window never
		// starts before min.
		return now.minusDays(days)
			.takeIf { d -> d.isAfter(min) }
			?: min
	}
}
