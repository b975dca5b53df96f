package com.valvaro.inrange.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.valvaro.inrange.App
import com.valvaro.inrange.StartApp
import com.valvaro.inrange.presentation.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate

/** INR measurements, the next INR date, the doctor screen and symptoms. */
@RunWith(RobolectricTestRunner::class)
class InrJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() { StartApp.registered() }
        const val F = "com.valvaro.inrange.presentation.features."
    }

    // Each test's app reads the stand-ins' addresses anew (from the JVM's properties).
    @Before fun pointAtStandIns() { StartApp.standIns() }

    private fun idle(ms: Long = 1500) {
        val until = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
    }

    private fun views(v: View, out: MutableList<View> = mutableListOf()): List<View> {
        if (v.visibility == View.VISIBLE) { out.add(v); if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i), out) }
        return out
    }

    private fun name(v: View) = if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()
    private fun view(a: Activity, id: String) = views(a.window.decorView).firstOrNull { name(it) == id } ?: error("no #$id in\n" + StartApp.tree(a.window.decorView))
    /** Taps #[id], which reads [label] when one is given. */
    private fun click(a: Activity, id: String, label: String? = null) {
        view(a, id).also { v -> label?.let { assertEquals(it, (v as TextView).text.toString()) } }.performClick(); idle()
    }
    private fun started(a: Activity): Intent? = shadowOf(a).nextStartedActivity
    private fun clickDay(a: Activity, date: LocalDate) {
        // A month page also shows the ends of its neighbours: the month's own day is the first match
        // for the 1st-14th (before the next month's start), the last for the 15th on.
        val cells = views(a.window.decorView).filter { name(it) == "dayVal" && (it as TextView).text.toString() == date.dayOfMonth.toString() }
        ((if (date.dayOfMonth < 15) cells.first() else cells.last()).parent as View).performClick()
        idle()
    }

    private fun rows(sql: String, vararg args: Any): List<Map<String, String?>> {
        val app = ApplicationProvider.getApplicationContext<App>()
        val db = (app.generatedComponent() as app.base.SingletonCImpl).databaseProvider.get().openHelper.readableDatabase
        db.query(sql, args).use { c ->
            val out = mutableListOf<Map<String, String?>>()
            while (c.moveToNext()) out.add(c.columnNames.associateWith { c.getString(c.getColumnIndexOrThrow(it)) })
            return out
        }
    }

    /** Signed in and registered: the launcher leads to the main screen's home tab (the splash may take its time). */
    private fun home(): Activity {
        StartApp.signIn()
        var a = StartApp.run(StartApp.intent(StartApp.LAUNCHER))
        val until = System.currentTimeMillis() + 20000
        while (a !is MainActivity && System.currentTimeMillis() < until) { idle(200); started(a)?.let { a = StartApp.run(it) } }
        return a
    }

    /** Home tab -> "add INR" -> value typed -> next: the INR add screen, now on its result. */
    private fun addInr(value: String): Activity {
        val main = home()
        click(main, "btn_add")
        val add = StartApp.run(started(main)!!, 0)
        (view(add, "mInput") as TextView).text = value
        click(add, "mNextButton")
        idle(2500)
        return add
    }

    @Test
    fun picksTheMeasurementDate() {
        // The day before, on the month page the picker opens with (today itself on the 1st).
        val day = LocalDate.now().let { if (it.dayOfMonth > 1) it.minusDays(1) else it }
        val main = home()
        click(main, "btn_add")
        val add = StartApp.run(started(main)!!, 0)
        // The INR add screen's date field asks the date picker, with the date shown so far.
        click(add, "mContainer")
        val ask = started(add)!!
        assertEquals(LocalDate.now(), ask.getSerializableExtra("com.valvaro.inrange.date"))
        val select = StartApp.run(Intent(ask), 0)
        clickDay(select, day)
        click(select, "saveButton")
        assertTrue(select.isFinishing)
        assertEquals(day, shadowOf(select).resultIntent.getSerializableExtra("DATE_KEY"))
        // Back on the add screen the measurement is saved under the picked date.
        shadowOf(add).receiveResult(ask, shadowOf(select).resultCode, shadowOf(select).resultIntent); idle()
        (view(add, "mInput") as TextView).text = "2.5"
        click(add, "mNextButton")
        idle(2500)
        assertEquals(day.toString(), rows("SELECT * FROM inr WHERE value = 2.5").single()["date"])
    }

    @Test
    fun addsAnInrByHand() {
        val add = addInr("2.5")
        val row = rows("SELECT * FROM inr WHERE value = 2.5").single()
        assertEquals(LocalDate.now().toString(), row["date"])
        assertEquals(1, rows("SELECT * FROM inr_sync_add WHERE uuid = ?", row["uuid"]!!).size)
        // Then the result screen: the value and its description.
        val tree = StartApp.tree(add.window.decorView)
        assertTrue(tree, tree.contains("\"2,5\""))
        // In range: no symptoms row (its group shows only for a critical value).
        assertTrue(tree, !tree.contains("Отметить симптомы"))
        // The value is drawn in its level's colour and the next date in the theme's: colours, not 0 or a string index.
        assertEquals(255, android.graphics.Color.alpha((view(add, "labelView") as TextView).currentTextColor))
        assertTrue(android.graphics.Color.alpha((view(add, "hintView") as TextView).currentTextColor) > 0)
    }

    @Test
    fun resultScreenLeadsOn() {
        // A critical value, so the result offers the symptoms row too.
        val add = addInr("8")
        click(add, "cancelButton", "Выбрать дату следующего измерения")
        assertEquals(F + "inr.next_date", started(add)!!.action)
        click(add, "clearButton", "Изменить схему приёма")
        started(add)!!.let { assertEquals(F + "schedule", it.action); assertTrue(it.getBooleanExtra("com.valvaro.inrange.edit_state", false)) }
        click(add, "deleteButton", "Отметить симптомы")
        started(add)!!.let { assertEquals(F + "history", it.action); assertEquals(LocalDate.now(), it.getSerializableExtra("com.valvaro.inrange.date")) }
        click(add, "saveButton", "Готово")
        assertTrue(add.isFinishing)
    }

    @Test
    fun choosesTheNextInrDate() {
        val main = home()
        click(main, "btn_inr", "Изменить дату")
        val next = StartApp.run(started(main)!!, 0)
        // A later day on the month page the screen opens with.
        val day = LocalDate.now().let { minOf(it.plusDays(3), it.withDayOfMonth(it.lengthOfMonth())) }
        clickDay(next, day)
        click(next, "skipButton")
        idle(2000)
        assertTrue(next.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(next).resultCode)
        assertTrue(shadowOf(next).resultIntent.hasExtra("SUCCESS_KEY"))
        assertEquals(1, rows("SELECT * FROM inr_next_measurement_date WHERE date = ?", day.toString()).size)
        assertEquals(1, rows("SELECT * FROM inr_next_measurement_date_sync WHERE date = ?", day.toString()).size)
        // The INR reminder is armed for the morning of the chosen day.
        val alarms = shadowOf(next.getSystemService(android.app.AlarmManager::class.java)).scheduledAlarms
        assertTrue(alarms.any { shadowOf(it.operation).savedIntent.action == "TODAY_ALARM_ACTION" &&
            java.time.Instant.ofEpochMilli(it.triggerAtTime).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString() == day.toString() })
    }

    @Test
    fun doctorScreenGivesTheReasons() {
        home()
        // No class-IV INR and no serious symptom: no reason is given.
        val empty = StartApp.tree(StartApp.run(StartApp.intent(F + "doctor"), 0).window.decorView)
        assertTrue(empty, !empty.contains("МНО намного выше нормы"))
        addInr("8")
        val main = home()
        click(main, "btn_emergency")
        val doctor = StartApp.run(started(main)!!, 0)
        val tree = StartApp.tree(doctor.window.decorView)
        assertTrue(tree, tree.contains("\"8,0\"") && tree.contains("МНО намного выше нормы"))
    }

    @Test
    fun symptomsChecklistAndDetails() {
        val main = home()
        click(main, "button")
        val sym = StartApp.run(started(main)!!, 0)
        // A critical symptom too (the first of the list): its three steps are bullets, one a line.
        (views(sym.window.decorView).first { name(it) == "symptomTitle" }.parent.parent as View).performClick(); idle()
        // The last symptom of the list (one with an article), as the user scrolls down to it.
        (view(sym, "symptoms") as androidx.recyclerview.widget.RecyclerView).scrollToPosition(13); idle()
        val item = views(sym.window.decorView).last { name(it) == "symptomTitle" }
        (item.parent.parent as View).performClick(); idle()
        click(sym, "nextButton")
        idle(2000)
        val row = rows("SELECT * FROM symptoms WHERE date = ?", LocalDate.now().toString()).single()
        assertTrue(row["symptomsList"]!!.split(';').contains("297968009:1")) // bleeding skin, by its SNOMED CT code
        assertEquals(1, rows("SELECT * FROM symptoms_sync WHERE uuid = ?", row["uuid"]!!).size)
        // Then the details of the day's symptoms: the advice button opens the symptom's article.
        val steps = listOf(com.medlinks.lantedex.R.string.symptom_critical_item_1, com.medlinks.lantedex.R.string.symptom_critical_item_2,
            com.medlinks.lantedex.R.string.symptom_critical_item_3).map { sym.getString(it).trim() }
        assertTrue(StartApp.tree(sym.window.decorView), views(sym.window.decorView).any { name(it) == "critical" && (it as TextView).text.toString().lines() == steps })
        (view(sym, "symptoms") as androidx.recyclerview.widget.RecyclerView).scrollToPosition(1); idle()
        assertTrue(StartApp.tree(sym.window.decorView).contains("\"${(item as TextView).text}\""))
        click(sym, "view14")
        val article = started(sym)!!
        assertEquals(F + "guide.article", article.action)
        assertEquals("SYMPTOMS", article.getSerializableExtra("com.valvaro.inrange.article_type").toString())
        assertNotNull(article.getSerializableExtra("com.valvaro.inrange.article_addition"))
        // With a class-IV INR the doctor screen gives its reasons: the symptom with an article is none of them.
        addInr("8")
        val doctor = StartApp.tree(StartApp.run(StartApp.intent(F + "doctor"), 0).window.decorView)
        assertTrue(doctor, doctor.contains("\"8,0\"") && !doctor.contains("${item.text}"))
    }
}
