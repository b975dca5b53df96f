/*
 * Saves a day's symptom selections and, when that day is today, decides whether to raise the
 * emergency flag or store today as a suggested schedule date. It runs as an Interactor whose
 * doWork takes Params, and the repository's save result gates everything after the save, including
 * analytics tracking. If any selected symptom satisfies isActive, the emergency flag is set and a
 * date is suggested unless the latest schedule is dated today. Otherwise, selected symptoms
 * failing isActive are counted: more than one suggests a date at once, and exactly one does so
 * only if another day in the past week also had one.
 */
package app.usecase

import app.datetime.DateTimeUtils
import app.data.source.LocalDateDataSource
import app.data.source.SettingsDataSource
import app.domain.interactor.Interactor
import app.domain.setEmergencyFlag
import app.notifications.symptom.SymptomSelection
import app.result.DateInfo
import symptom.isActive
import repository.InrScheduleRepository
import repository.SymptomsRepository
import javax.inject.Inject
import org.threeten.bp.LocalDate
import app.analytics.AnalyticsUtils

internal class UpdateSymptoms @Inject constructor(
  private val inrScheduleRepository: InrScheduleRepository,
  private val symptomsRepository: SymptomsRepository,
  private val emergencyStorage: SettingsDataSource,
  private val inrScheduleSuggestStorage: LocalDateDataSource,
  private val dtUtils: DateInfo,
  private val analyticsUtils: AnalyticsUtils,
) : Interactor<UpdateSymptoms.Params>() {

  override suspend fun doWork(params: Params) {
    val (date, symptoms) = params
    // The third argument is passed as true; a null result stops all later steps, for any date.
    val saveResult = symptomsRepository.saveSymptoms(date, symptoms, true)
    if (saveResult != null) {
      analyticsUtils.trackUpdate()
    }
    val today = dtUtils.getDate()
    // Continues only when today.isEqual(date) holds and the save returned a list.
    if (!today.isEqual(date) || saveResult == null) return
    val saveSymptoms = saveResult
    val anyActiveSymptoms = saveSymptoms.any { it.selected }
    if (!anyActiveSymptoms) {
      return
    }
    // True only when no selected entry satisfies isActive; its negation sends control into the
    // emergency branch.
    val anyEmergencySymptoms = saveSymptoms.none { it.selected && isActive(it.symptom) }
    if (!anyEmergencySymptoms) {
      // handle emergency
      emergencyStorage.setEmergencyFlag(true)
      // suggest schedule adjustment
      val schedule = inrScheduleRepository.getLatestSchedule() ?: return
      val scheduleDate = schedule.date ?: return
      // No suggestion when the latest schedule is missing, has no date, or today.isEqual(scheduleDate)
      // holds.
      if (today.isEqual(scheduleDate)) return
      inrScheduleSuggestStorage.saveSuggestedDate(today)
    } else {
      // Filters the input list from Params, not the saved result.
      val emergencySymptoms = symptoms.filter { it.selected && !isActive(it.symptom) }
      when {
        emergencySymptoms.count() > 1 -> {
          // suggest plan adjustment
          inrScheduleSuggestStorage.saveSuggestedDate(today)
        }
        emergencySymptoms.count() == 1 -> {
          // look for such a symptom in the recent schedules
          val df = DateTimeUtils.isoOffsetFormatter
          // Builds a closed seven-day range ending today; for example, today the 10th gives the
          // 4th to the 10th.
          val until = today.minusDays(6L)
          val range = until..today
          val schedules = symptomsRepository.getSchedules(range)
          // Entries saved today are excluded, so the current selection cannot count as its own
          // earlier occurrence.
          val anyEmergencySymptom = schedules
            .filter { !it.savedDate.isEqual(today) }
            .any {
              val symptoms = it.getSymptoms()
              symptoms.any { it.selected && !isActive(it.symptom) }
            }
          if (anyEmergencySymptom) {
            inrScheduleSuggestStorage.saveSuggestedDate(today)
          }
        }
      }
    }
  }

  data class Params(
    val localDate: LocalDate,
    val symptoms: List<SymptomSelection>
  )
}
