/*
 * Runs GetAllHistory for one day against a fake history repository that answers by method name
 * with one dose mark, two INR values and one day's symptoms. It expects a single HistoryItem
 * joining them with the target range saved that day.
 */
package app.history3

import app.domain.TargetRange
import app.factory.RecordFactory
import app.notifications.symptom.DaySymptoms
import app.notifications.symptom.HistoryItem
import app.notifications.symptom.InrMeasurement
import app.notifications.symptom.InrTier
import app.notifications.symptom.RiskClass
import app.notifications.symptom.SymptomSelection
import app.notifications.symptom.SymptomType
import app.notifications.symptom.WarfarinSchedule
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

/** A day of history joins the day's dose mark, its INR values with their risk class, its selected symptoms and a target range set that day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GetAllHistoryTest {
    private val today = LocalDate.of(2024, 5, 15)
    private val now = morningOf(today)
    private val dates = fixedDate(now)

    /**
     * A measurement dated today at tier FIRST with the given value.
     */
    private fun inr(value: Float) = object : InrMeasurement {
        override fun getTier() = InrTier.FIRST
        override fun getDate() = today
        override fun getValue() = value
    }

    @Test
    fun dayItemJoinsDoseValuesSymptomsAndTheNewTargetRange() {
        val schedule = fake<WarfarinSchedule> { name, _ -> if (name == "getSchedule") now else null }
        // Taken 2 against planned 1.5; the expected item carries them in the same order.
        val mark = RecordFactory(dates).createTimedDose(now.toEpochSecond(), true, 2f, 1.5f)
        val symptoms = object : DaySymptoms {
            override fun getDate() = today
            override fun getSymptoms() = listOf(SymptomSelection(SymptomType.SYMPTOM_FIRST, true), SymptomSelection(SymptomType.SYMPTOM_SECOND, false))
        }
        // Each branch answers either name in its pair with the same list; any other call gets an
        // empty list.
        val history = fake<repository.HistoryRepository> { name, _ ->
            when (name) {
                "getMeasurements", "fetchCalendarByIds" -> listOf(mark)
                "getInrMeasures", "fetchRangeSummary" -> listOf(inr(2.5f), inr(6f))
                "getDaySymptoms", "fetchRangeReport" -> listOf(symptoms)
                else -> emptyList<Any>()
            }
        }
        // The range is saved today, so its tier should show on today's item.
        val target = object : TargetRange {
            override fun getTarget() = InrTier.SECOND
            override val savedDate: LocalDate = today
        }
        val items = runBlocking {
            // Asks for one day at today; exactly one item is expected back.
            GetAllHistory(fake { _, _ -> target }, fake { _, _ -> schedule }, history, dates)
                .execute(GetHistoryUseCase.Params(today, 1))
        }
        val expected = HistoryItem(
            today, true, 2f, 1.5f, true,
            arrayListOf(Pair(2.5f, RiskClass.I), Pair(6f, RiskClass.IV)),
            arrayListOf(SymptomSelection(SymptomType.SYMPTOM_FIRST, true)), InrTier.SECOND,
        )
        assertEquals(listOf(expected), items)
    }
}
