package com.valvaro.inrange.jobs

import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.base.SingletonCImpl
import app.databinding.VolumePillsBinding
import app.ui.history.HistoryDetailsBinding
import app.spacing.HistoryListAdapter
import history.HistoryListData
import com.google.gson.JsonObject
import com.medlinks.lantedex.R
import com.valvaro.inrange.App
import com.valvaro.inrange.StartApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import backend.BackendStub
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowDialog
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** The schedule, the pill stock, history, the report and the sync, through the app. */
@RunWith(RobolectricTestRunner::class)
class ScheduleJobsTest {
    companion object {
        lateinit var backend: BackendStub
        @BeforeClass @JvmStatic fun standIns() { StartApp.registered(); backend = StartApp.standIns() }
    }

    @After fun after() = StartApp.reset()

    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val component get() = app.generatedComponent() as SingletonCImpl

    private fun rows(sql: String, vararg args: Any): List<String> = component.databaseProvider.get().openHelper.readableDatabase.query(sql, args).use { c ->
        generateSequence { if (c.moveToNext()) (0 until c.columnCount).joinToString("|") { c.getString(it) ?: "" } else null }.toList()
    }

    /** Runs the main looper, its clock going on (screen frames), and the app's background work until [done] holds, or 10 s. */
    private fun settle(done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    /** The launcher with a signed-in, registered user: the main screen, its init pull done. */
    private fun main(): Activity {
        // A validated network, so WorkManager runs the sync work (its constraint: CONNECTED).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        StartApp.signIn()
        return StartApp.run(StartApp.intent(StartApp.LAUNCHER))
    }

    private fun tab(main: Activity, id: Int) {
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigation).selectedItemId = id
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** An INR of [daysAgo], as another phone left it at the backend (the start-up pull brings it in). */
    private fun inrAtBackend(daysAgo: Long): String {
        val uuid = java.util.UUID.randomUUID().toString()
        backend.store("mno", uuid, JsonObject().apply {
            addProperty("uuid", uuid); addProperty("date", java.time.LocalDate.now().minusDays(daysAgo).toString())
            addProperty("index", 0); addProperty("value", 2.4); addProperty("registerType", 0); addProperty("targetRange", 2030)
            addProperty("updateTime", java.time.OffsetDateTime.now().toString())
        })
        return uuid
    }

    private fun work(name: String): WorkInfo? = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().lastOrNull()

    /** Medications tab -> the week schedule. */
    private fun schedule(): Activity {
        val main = main()
        tab(main, R.id.medicationsTabFragment)
        main.findViewById<View>(R.id.compatibilityButton).performClick()
        return StartApp.run(shadowOf(main).nextStartedActivity)
    }

    /** The week schedule: edit, one more quarter pill on the first day, the time 07:30, save. */
    private fun editSchedule(): Activity {
        val screen = schedule()
        screen.findViewById<View>(R.id.second_button).performClick()
        // In edit state the save button shows.
        settle { screen.findViewById<View>(R.id.third_button).visibility == View.VISIBLE }
        val list = screen.findViewById<RecyclerView>(R.id.schedule)
        DataBindingUtil.getBinding<VolumePillsBinding>(list.getChildAt(0))!!.secondImage.performClick() // its "+"
        // The intake time: the time picker sheet, 07:30.
        screen.findViewById<View>(R.id.time_text).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = ShadowDialog.getLatestDialog()
        picker.findViewById<android.widget.TimePicker>(R.id.picker).apply { hour = 7; minute = 30 }
        picker.findViewById<View>(R.id.btn_save).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The alarms armed so far are dropped, so the ones found after the save were armed by it.
        val alarms = app.getSystemService(AlarmManager::class.java)
        shadowOf(alarms).scheduledAlarms.forEach { alarms.cancel(it.operation) }
        screen.findViewById<View>(R.id.third_button).performClick()
        return screen
    }

    @Test
    fun editsTheWeekScheduleSavesItAndRearmsTheAlarms() {
        val screen = editSchedule()
        assertTrue(StartApp.tree(screen.window.decorView), settle { rows("SELECT schedule FROM schedules_sync").isNotEmpty() })
        val saved = rows("SELECT time, schedule FROM schedules ORDER BY timestamp DESC").first()
        assertTrue(saved, saved.startsWith("07:30") && saved.contains("1.75"))
        assertTrue(settle { shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.isNotEmpty() })
    }

    @Test
    fun leavingTheEditBoldsTheTimeTitleAndNotItsValue() {
        val screen = schedule()
        screen.findViewById<View>(R.id.second_button).performClick()
        settle { screen.findViewById<View>(R.id.fourth_button).visibility == View.VISIBLE }
        screen.findViewById<View>(R.id.fourth_button).performClick()
        val title = screen.findViewById<TextView>(R.id.time_title)
        val value = screen.findViewById<TextView>(R.id.time_text)
        assertTrue(StartApp.tree(screen.window.decorView), settle { title.typeface?.style == android.graphics.Typeface.BOLD })
        assertEquals(listOf(0, 0), listOf(value.typeface?.style ?: 0, value.paddingTop))
    }

    @Test
    fun cancelClosesTheScheduleOpenedForEditing() {
        main()
        // The INR result screen opens the schedule straight in edit state; there cancel closes it.
        val screen = StartApp.run(Intent("com.valvaro.inrange.presentation.features.schedule").setPackage(app.packageName)
            .putExtra("com.valvaro.inrange.check_doctor", false).putExtra("com.valvaro.inrange.edit_state", true))
        assertTrue(settle { screen.findViewById<View>(R.id.fourth_button).visibility == View.VISIBLE })
        screen.findViewById<View>(R.id.fourth_button).performClick()
        assertTrue(settle { screen.isFinishing })
    }

    @Test
    fun savesThePillStock() {
        val main = main()
        tab(main, R.id.medicationsTabFragment)
        main.findViewById<View>(R.id.scheduleButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<android.widget.EditText>(R.id.view2).setText("5")
        main.findViewById<View>(R.id.view6).performClick()
        val prefs = app.getSharedPreferences("INR_PREFERENCES_KEY", Context.MODE_PRIVATE)
        // SaveWarfarinCount stores the count under the user's WARFARIN_COUNT key.
        assertTrue(StartApp.tree(main.window.decorView), settle { prefs.all.any { it.key.contains("WARFARIN_COUNT") && it.value == 5f } })
    }

    @Test
    fun uploadsALocalWriteToTheBackend() {
        val before = backend.changes().size
        editSchedule()
        // SynchronizationPostWorker posts the schedules_sync row and drops it once the backend has processed it.
        assertTrue("${work("UNIQUE_SYNC_POST_WORK")}", settle { backend.changes().drop(before).any { it.type == "warfarinSchedule" } })
        assertTrue(settle { rows("SELECT id FROM schedules_sync").isEmpty() })
    }

    @Test
    fun pullsAChangeStoredAtTheBackendIntoTheInrTable() {
        val uuid = inrAtBackend(1)
        main()
        // The start-up sync posts the outbox; SyncStarter.schedulePull then queues UpdateDataWorker.
        assertTrue(settle { rows("SELECT value FROM inr WHERE uuid = '$uuid'").isNotEmpty() })
    }

    @Test
    fun sendsTheReportAndOpensItsLinkInTheBrowser() {
        main()
        val screen = StartApp.run(StartApp.intent("com.valvaro.inrange.presentation.features.report"))
        screen.findViewById<View>(R.id.periodLabel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.threeMonths).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<android.widget.TextView>(R.id.periodButton).let { assertEquals("Сформировать отчёт", it.text.toString()); it.performClick() }
        var link: Intent? = null
        assertTrue(StartApp.tree(screen.window.decorView), settle { link = link ?: shadowOf(screen).nextStartedActivity; link != null })
        assertEquals(Intent.ACTION_VIEW, link!!.action)
        assertTrue(link!!.dataString!!.startsWith(backend.baseUrl()))
    }

    /**
     * An INR [daysAgo] at the backend, pulled from the start; then the home tab's day details of that day: the
     * history with the date, straight in edit state.
     */
    private fun dayWithAnInr(daysAgo: Long): Pair<String, Activity> {
        val uuid = inrAtBackend(daysAgo)
        main()
        assertTrue(settle { rows("SELECT uuid FROM inr WHERE uuid = '$uuid'").isNotEmpty() })
        settle { WorkManager.getInstance(app).getWorkInfosForUniqueWork("UNIQUE_SYNC_PULL_WORK").get().all { it.state.isFinished } }
        val day = org.threeten.bp.LocalDate.now().minusDays(daysAgo)
        return uuid to StartApp.run(Intent("com.valvaro.inrange.presentation.features.history").setPackage(app.packageName)
            .putExtra("com.valvaro.inrange.date", day).putExtra("com.valvaro.inrange.edit_state", true))
    }

    @Test
    fun editsADayOfHistoryTakesTheDoseAndDeletesItsInr() {
        // That day's weekday takes 1¼ tablets, today 1½: the details show and save that day's dose.
        val day = java.time.LocalDate.now().minusDays(2)
        val week = backend.record("warfarinSchedule", "s1")!!
        backend.store("warfarinSchedule", "s1", week.deepCopy().apply {
            getAsJsonObject("schedule").getAsJsonObject(day.dayOfWeek.name.lowercase()).addProperty("tabletsCount", 1.25)
            addProperty("updateTime", java.time.OffsetDateTime.now().toString())
        })
        val (uuid, screen) = dayWithAnInr(2)
        assertTrue(StartApp.tree(screen.window.decorView), settle { screen.findViewById<View>(R.id.removeBtn) != null })
        screen.findViewById<View>(R.id.removeBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.deleteInrConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Each step shows before the next tap: the row leaves the list, that day's dose reads taken.
        assertTrue(settle { screen.findViewById<View>(R.id.removeBtn) == null })
        val details = DataBindingUtil.findBinding<HistoryDetailsBinding>(screen.findViewById(R.id.inrEdit))!!
        details.takenToggleButton.performClick()
        assertTrue(settle { screen.findViewById<android.widget.TextView>(R.id.valueText).text.startsWith("Принято: 1 + 1/4") })
        assertEquals("Сохранить", details.saveButton.text.toString())
        details.saveButton.performClick()
        // UpdateHistoryDetails: the INR is deleted (and queued for the backend), the dose is marked taken.
        assertTrue(StartApp.tree(screen.window.decorView), settle { rows("SELECT uuid FROM inr WHERE uuid = '$uuid'").isEmpty() })
        assertEquals(listOf(uuid), rows("SELECT uuid FROM inr_sync_delete"))
        // That day's mark (the backend stand-in, shared by the tests, may also hand on another day's).
        val dayStart = day.atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond()
        assertEquals(listOf("1|1.25|1.25"), rows("SELECT isRegistered, pillsCount, schedulePillsCount FROM warfarin WHERE dateSeconds = ?", dayStart))
        backend.store("warfarinSchedule", "s1", week)
    }

    @Test
    fun theHistoryListPagesBackFromTodayAndLeadsToTheReportAndTheDay() {
        main()
        val screen = StartApp.run(Intent("com.valvaro.inrange.presentation.features.history").setPackage(app.packageName))
        val list = screen.findViewById<RecyclerView>(R.id.historyList)
        fun days() = (list.adapter as HistoryListAdapter).snapshot().items.filterIsInstance<HistoryListData>().map { it.dateId }
        // The list starts today and pages back, a day a row.
        val today = org.threeten.bp.LocalDate.now()
        assertTrue(StartApp.tree(screen.window.decorView), settle { days().size >= 3 })
        assertEquals(listOf(today, today.minusDays(1), today.minusDays(2)), days().take(3))
        // Its buttons and days lead on: the report, adding an INR, a day's details.
        screen.findViewById<View>(R.id.clearButton).performClick()
        assertEquals("com.valvaro.inrange.presentation.features.report", shadowOf(screen).nextStartedActivity?.action)
        screen.findViewById<View>(R.id.countText).performClick()
        assertEquals("com.valvaro.inrange.presentation.features.inr_add", shadowOf(screen).nextStartedActivity?.action)
        val row = (list.adapter as HistoryListAdapter).snapshot().items.indexOfFirst { it is HistoryListData }
        list.scrollToPosition(row)
        assertTrue(settle { list.findViewHolderForAdapterPosition(row) != null })
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        assertTrue(StartApp.tree(screen.window.decorView), settle { screen.findViewById<View>(R.id.inrEdit) != null })
    }

    @Test
    fun editsAnInrOfAHistoryDayAndAddsAnother() {
        val (uuid, screen) = dayWithAnInr(5)
        val rowsView = screen.findViewById<android.view.ViewGroup>(R.id.inrEdit)
        fun fields() = (0 until rowsView.childCount).mapNotNull { rowsView.getChildAt(it).findViewById<android.widget.EditText>(R.id.editInrVal) }
        assertTrue(StartApp.tree(screen.window.decorView), settle { fields().size == 1 })
        // The INR of the current target range takes a new value.
        fields()[0].setText("3,1")
        // The add button puts an empty row on top, for a second INR.
        val details = DataBindingUtil.findBinding<HistoryDetailsBinding>(rowsView)!!
        assertEquals("Добавить МНО", details.addInrButton.text.toString())
        details.addInrButton.performClick()
        assertTrue(StartApp.tree(screen.window.decorView), settle { fields().size == 2 })
        fields()[0].setText("2,8")
        details.saveButton.performClick()
        assertTrue(settle { rows("SELECT round(value, 1) FROM inr WHERE date = '${org.threeten.bp.LocalDate.now().minusDays(5)}' ORDER BY value") == listOf("2.8", "3.1") })
    }

    @Test
    fun anInrDeletedAtTheBackendStaysDeletedOnAFreshPull() {
        val deleted = inrAtBackend(3)
        backend.store("mnoDelete", deleted, JsonObject().apply {
            addProperty("uuid", deleted); addProperty("updateTime", java.time.OffsetDateTime.now().toString())
        })
        val kept = inrAtBackend(4)
        main()
        assertTrue(settle { rows("SELECT uuid FROM inr WHERE uuid = '$kept'").isNotEmpty() })
        assertEquals(emptyList<String>(), rows("SELECT uuid FROM inr WHERE uuid = '$deleted'"))
    }
}
