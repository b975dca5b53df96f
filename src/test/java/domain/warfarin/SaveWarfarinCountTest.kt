/*
 * Checks SaveWarfarinCount, which writes a tablet count to the count store and, at 10 tablets or
 * more, also clears the stored warning and cancels its alarm. It also checks
 * WarfarinCountRepository reading the count and the warning time back. The fake store and alarm
 * manager record each action as a short phrase in one list, so the tests compare which actions ran
 * and in what order.
 */
package domain.warfarin

import alarm.AlarmManager2
import app.data.source.CountDataSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import repository.fake
import repository.fixedDate
import repository.morningOf
import org.threeten.bp.LocalDate

/** The pill stock: the count is always stored; with 10 tablets or more the "few tablets" warning is dropped. */
class SaveWarfarinCountTest {
    private val calls = mutableListOf<String>()
    private val storage = fake<CountDataSource> { name, args ->
        if (name == "saveCount") calls += "save ${args[0]}"
        if (name == "clearAlarmTime" || name == "resetNotification") calls += "forget warning"
        null
    }
    private val alarms = fake<AlarmManager2> { name, _ -> if (name == "cancel") calls += "cancel warning"; null }

    @Test
    fun enoughTabletsDropTheWarningFewDoNot() = runBlocking {
        SaveWarfarinCount(storage, alarms).doWork(SaveWarfarinCount.Params(10f))
        // distinct folds the two store calls that both log "forget warning" into one entry. At 10
        // tablets the warning is dropped before the count is saved.
        assertEquals(listOf("forget warning", "cancel warning", "save 10.0"), calls.distinct())
        calls.clear()
        SaveWarfarinCount(storage, alarms).doWork(SaveWarfarinCount.Params(9.5f))
        assertEquals(listOf("save 9.5"), calls)
    }

    @Test
    fun stockShowsTheCountAndWhenItsWarningWasArmed() = runBlocking {
        val now = morningOf(LocalDate.of(2024, 5, 15))
        val store = fake<CountDataSource> { name, _ ->
            when (name) {
                "getCount" -> flowOf(4f)
                "getAlarmInstantFlow" -> flowOf(now.toInstant().toEpochMilli())
                else -> null
            }
        }
        val count = WarfarinCountRepository(store, fixedDate(now)).observeCount().first()
        assertEquals(4f, count.count)
        // The alarm time is stored as epoch milliseconds and comes back as a time holding the same
        // instant.
        assertEquals(now.toInstant(), count.localAlarmTime!!.toInstant())
    }
}
