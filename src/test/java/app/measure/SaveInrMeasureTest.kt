/*
 * Calls SaveInrMeasure.doWork with an in-memory list standing in for stored measurements. Fakes
 * capture the emergency flag and the saved schedule date, and RecordingAlarmManager records the
 * armed INR date. Each save starts from a fresh list of earlier values. The captured fields and
 * the recorder persist across saves within one test, so later assertions see the latest value.
 */
package app.measure

import alarm.RecordingAlarmManager
import app.data.source.LocalDateDataSource
import app.data.source.SettingsDataSource
import app.domain.TargetRange
import app.factory.RecordFactory
import app.notifications.symptom.Dated
import app.notifications.symptom.EditableMeasurement
import app.notifications.symptom.InputSource
import app.notifications.symptom.InrTier
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import repository.fake
import repository.fixedDate
import repository.morningOf

/** Saving an INR value: the emergency flag, and the next measurement date from earlier values of the same target range. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SaveInrMeasureTest {
    private val today = LocalDate.of(2024, 5, 15)
    private val dates = fixedDate(morningOf(today))
    private val factory = RecordFactory(dates)
    private val alarms = RecordingAlarmManager()
    /**
     * Null until the use case sets the flag.
     */
    private var emergency: Boolean? = null
    private var scheduled: LocalDate? = null

    /**
     * The first argument is text made of date and value, so each date/value pair gives a different
     * one; position 1, manual input, the given tier.
     */
    private fun measure(date: LocalDate, value: Float, tier: InrTier = InrTier.FIRST) =
        factory.createDoseRecord(date.toString() + value, date, value, 1, InputSource.MANUAL_INPUT_TYPE_SOURCE, tier, null)

    private fun save(value: Float, vararg earlier: EditableMeasurement) {
        // A fresh mutable copy per save; saveMeasure appends the new value to it.
        val stored = earlier.toMutableList()
        // The latest stored value dated within from..to inclusive, or null if none.
        val latestIn = { from: LocalDate, to: LocalDate -> stored.filter { it.date in from..to }.maxByOrNull { it.date } }
        // The user's range is FIRST, saved well before today.
        val target = object : TargetRange {
            override fun getTarget() = InrTier.FIRST
            override val savedDate: LocalDate = LocalDate.of(2024, 1, 1)
        }
        // Counts answer how many values share a date; findLatestDate gives the latest stored date
        // not after the argument.
        val measures = fake<repository.InrMeasureRepository> { name, args ->
            when (name) {
                "measureCount", "getMaxPositionInDate" -> stored.count { it.date == args[0] }
                "saveMeasure", "saveNew" -> stored.add(args[0] as EditableMeasurement)
                "findLatestDate", "getLastDate" -> stored.map { it.date }.filter { it <= args[0] as LocalDate }.maxOrNull()
                "suggestMeasure", "renameEntry" -> latestIn(args[0] as LocalDate, args[1] as LocalDate)
                else -> null
            }
        }
        // Keeps only the date of whatever schedule is saved.
        val schedules = fake<repository.InrScheduleRepository> { name, args ->
            if (name == "saveSchedule" || name == "save") scheduled = (args[0] as Dated).date
            null
        }
        // Keeps the boolean passed to either setter.
        val settings = fake<SettingsDataSource> { name, args ->
            if (name == "setEmergency" || name == "setNeedToDoctor") emergency = args[0] as Boolean
            null
        }
        runBlocking {
            SaveInrMeasure(
                fake<repository.AccountRepository> { _, _ -> target }, measures, schedules, settings,
                fake<LocalDateDataSource>(), factory, dates, fake(), alarms,
            ).doWork(SaveInrMeasure.Params(today, value))
        }
    }

    @Test
    fun nextDateComesFromEarlierValuesOfTheSameRange() {
        // Two values in range (class I) two weeks apart: the next check is in 14 days.
        save(2.5f, measure(today.minusDays(14), 2.4f))
        assertEquals(today.plusDays(14), scheduled)
        // The recorder holds exactly one armed date, the same 14 days ahead.
        assertEquals(listOf<LocalDate?>(today.plusDays(14)), alarms.inrArmedFor)
        // False is set explicitly; the flag is not left null.
        assertEquals(false, emergency)
        // An earlier value of another range does not count: 7 days.
        save(2.5f, measure(today.minusDays(14), 2.4f, InrTier.SECOND))
        assertEquals(today.plusDays(7), scheduled)
    }

    @Test
    fun classFourValueRaisesTheEmergencyFlagAndAsksForAMeasureToday() {
        // 6 falls in risk class IV, which triggers the flag and a measurement due today.
        save(6f, measure(today.minusDays(14), 2.4f))
        assertEquals(true, emergency)
        assertEquals(today, scheduled)
    }
}
