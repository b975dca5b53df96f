/*
 * Exercises the main screen's tabs, the article screen, profile editing and the version check end
 * to end under Robolectric, against one BackendStub set up for the class. Most tests reach
 * MainActivity through home, which signs in, starts the launcher, follows the splash if it is
 * still showing and can select a bottom-navigation tab. Clicks idle afterwards, and waits use idle
 * with a condition, pumping the main looper until the condition holds or time runs out. The
 * asserts check the view-tree dump, the outer NavController's destination, the started intents,
 * the app's database or the backend's recorded changes. StartApp.reset runs after each test.
 */
package com.valvaro.inrange.jobs

import android.app.Activity
import app.entities.InrScheduleEntity
import app.symptom.SymptomCode
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.medlinks.lantedex.R
import com.valvaro.inrange.App
import com.valvaro.inrange.StartApp
import inrange.feature.update.UpdateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The article screen, guide, profile screens, About, version check. */
@RunWith(RobolectricTestRunner::class)
class GuideJobsTest {
    companion object {
        /**
         * Set in standIns before any test runs, and the same stub serves every test of the class.
         */
        lateinit var backend: backend.BackendStub
        @BeforeClass @JvmStatic fun standIns() { StartApp.registered(); backend = StartApp.standIns() }
    }

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After fun after() = StartApp.reset()

    private val app get() = ApplicationProvider.getApplicationContext<App>()
    /**
     * Reached through the app's singleton component on each use, so it follows the current test's
     * app.
     */
    private val db get() = (app.generatedComponent() as app.base.SingletonCImpl).databaseProvider.get().openHelper.readableDatabase

    /**
     * Pumps the main looper every 50 ms until ms has passed or done is true, then idles once more
     * so that work posted by the last step runs. It returns quietly on timeout, and the assert
     * that follows reports the failure. With the default done it always waits the full time, for
     * example 1500 ms after each click.
     */
    private fun idle(ms: Long = 1500, done: () -> Boolean = { false }) {
        val until = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < until && !done()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns the first column of the first row as text, or null when there are no rows. Counts
     * therefore come back as strings, which is why the waits compare them with "0".
     */
    private fun query(sql: String): String? = db.query(sql).use { if (it.moveToFirst()) it.getString(0) else null }

    /**
     * The dump doubles as the assert message, so a failure prints the whole screen.
     */
    private fun screen(activity: Activity) = StartApp.tree(activity.window.decorView)

    private fun home(tab: Int? = null): Activity {
        StartApp.signIn()
        var activity = StartApp.run(StartApp.intent(StartApp.LAUNCHER))
        // The first start of the JVM is slow: the splash may still be waiting for its next screen.
        if (activity !is com.valvaro.inrange.presentation.features.main.MainActivity) {
            var intent: Intent? = null
            // nextStartedActivity consumes the intent, so it is kept in intent as soon as it is
            // non-null.
            idle(15000) { next(activity).also { intent = it } != null }
            activity = StartApp.run(intent ?: throw AssertionError("" + activity + screen(activity)))
        }
        // Setting selectedItemId switches the tab as a tap would, and idle lets the fragment
        // appear.
        if (tab != null) { activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = tab; idle() }
        return activity
    }

    private fun click(activity: Activity, id: Int) { activity.findViewById<View>(id).performClick(); idle() }

    /**
     * Removes the intent it returns, so a second call gets the next one or null.
     */
    private fun next(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    private fun label(activity: Activity, id: Int) = activity.findViewById<android.widget.TextView>(id).text.toString()

    @Test
    fun startLoadsTheOfflineDictionaries() {
        home()
        // Both tables fill in the background after start, and 20 s covers a slow first start.
        idle(20000) { query("SELECT count(*) FROM vitamin_k") != "0" && query("SELECT count(*) FROM drug_interactions") != "0" }
        assertEquals("6", query("SELECT count(*) FROM drug_interactions"))
        assertEquals("Шпинат", query("SELECT name FROM vitamin_k ORDER BY id LIMIT 1"))
    }

    @Test
    fun searchesADrugAndShowsItsInteraction() {
        val activity = home(R.id.medicationsTabFragment)
        idle(20000) { query("SELECT count(*) FROM drug_interactions") != "0" }
        // The medications tab's compatibility button (bound to the view named backButton).
        click(activity, R.id.backButton)
        click(activity, R.id.backButton) // the search's own "Назад" leads back to the tab; the tab's button opens it again
        // The return to mainFragment is checked on the outer graph between the first and second
        // open of the search.
        assertEquals(R.id.mainFragment, outer(activity).currentDestination!!.id)
        click(activity, R.id.backButton)
        // The opening prompt, then the not-found text for a name that matches nothing.
        assertTrue(screen(activity), screen(activity).contains("\"Введите название лекарства"))
        // A name that matches nothing, to reach the not-found text.
        activity.findViewById<EditText>(R.id.searchInput).setText("Ъъъ")
        idle(5000) { screen(activity).contains("\"Лекарство не найдено") }
        assertTrue(screen(activity), screen(activity).contains("\"Лекарство не найдено"))
        activity.findViewById<EditText>(R.id.searchInput).setText("Амио")
        val list = activity.findViewById<RecyclerView>(R.id.resultList)
        idle(10000) { (list.adapter?.itemCount ?: 0) > 0 }
        // An explicit measure and layout of 1000 by 2000 px gives the RecyclerView child views to
        // click and read.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000); idle(300)
        list.getChildAt(0).performClick(); idle()
        assertTrue(screen(activity), screen(activity).contains("Сильно усиливает"))
    }

    @Test
    fun findsAFoodInTheVitaminKList() {
        val activity = home(R.id.handbookTabFragment)
        idle(20000) { query("SELECT count(*) FROM vitamin_k") != "0" }
        assertEquals("Открыть список продуктов", label(activity, R.id.octonaryButton))
        click(activity, R.id.octonaryButton)
        val list = activity.findViewById<RecyclerView>(R.id.list)
        idle(10000) { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000); idle(300)
        // Just the list: no search field or "Закрыть" of the screen's own beside it.
        assertTrue(screen(activity), screen(activity).lines().count { "EditText" in it } == 1 && "Закрыть" !in screen(activity))
        // "About vitamin K" opens the lifestyle article at its vitamin K part.
        assertEquals("Читать статью о витамине К", label(activity, R.id.clickBg))
        click(activity, R.id.clickBg)
        // The extra is compared with the enum constant, which tells the article screen which part
        // to open.
        assertEquals(SymptomCode.VITAMIN_K, next(activity)?.getSerializableExtra("com.valvaro.inrange.article_addition"))
        // The search field heads the list.
        val search = (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<EditText>().first()
        search.setText("Шпин")
        // Waits until the filtered list has dropped the other food, then lays the list out again
        // because its rows changed.
        idle(3000) { !screen(activity).contains("Брокколи") }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000); idle(300)
        assertTrue(screen(activity), screen(activity).contains("\"Шпинат\"") && !screen(activity).contains("Брокколи"))
        search.setText("Ананас") // no match: the not-found row
        idle(3000) { !screen(activity).contains("Шпинат") }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000); idle(300)
        assertTrue(screen(activity), screen(activity).contains("\"Продукт не найден. Проверьте название\""))
    }

    @Test
    fun vitaminKSearchHeadsTheModerateFoodsOnce() {
        val activity = home(R.id.handbookTabFragment)
        idle(20000) { query("SELECT count(*) FROM vitamin_k") != "0" }
        click(activity, R.id.octonaryButton)
        val list = activity.findViewById<RecyclerView>(R.id.list)
        idle(10000) { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000); idle(300)
        val search = (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<EditText>().first()
        // "о": two foods of high content, two of moderate content, none of very high content.
        search.setText("о")
        idle(3000) { !screen(activity).contains("Шпинат") }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000); idle(300)
        assertTrue(screen(activity), screen(activity).contains("\"Масло соевое, рафинированное\""))
        // Splitting on the quoted header and subtracting one counts how often it occurs, so the
        // header must appear once despite two moderate matches.
        assertEquals(screen(activity), 1, screen(activity).split("\"Умеренное содержание\"").size - 1)
    }

    @Test
    fun articleScreenShowsTheArticleOfItsType() {
        val activity = StartApp.run(StartApp.intent("com.valvaro.inrange.presentation.features.guide.article")
            .putExtra("com.valvaro.inrange.article_type", guide.ArticleType.LIFESTYLE))
        assertTrue(screen(activity).contains("\"Образ жизни\""))
    }

    /**
     * currentDestination is read from the primary navigation fragment's controller, so
     * destinations of nested hosts are not seen here.
     */
    private fun outer(activity: Activity) =
        ((activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.primaryNavigationFragment as androidx.navigation.fragment.NavHostFragment).navController

    @Test
    fun editsThePersonalDataAndSyncsIt() {
        val activity = home(R.id.tabProfileFragment)
        // The profile tab's "personal data" row (bound to the view named dividerAbout).
        click(activity, R.id.dividerAbout)
        assertEquals(R.id.userFragment, outer(activity).currentDestination!!.id)
        // "Manage account" opens the account page in the browser.
        click(activity, R.id.view16)
        // The account page opens as a started intent carrying this address.
        assertEquals("https://auth.account.example/Manage/Index", next(activity)?.dataString)
        activity.findViewById<EditText>(R.id.view2).setText("Пётр")
        click(activity, R.id.view17)
        // The save is asynchronous, so the test waits for the name to reach the user table.
        idle(5000) { query("SELECT name FROM user") == "Пётр" }
        assertEquals("Пётр", query("SELECT name FROM user"))
        // The change is either still queued in user_sync or already posted, and either state
        // passes.
        assertTrue(query("SELECT count(*) FROM user_sync") != "0" || backend.changes().any { it.type == "userInfo" && it.data.get("name")?.asString == "Пётр" })
    }

    @Test
    fun pastedSurnameKeepsOneDashOfEachPair() {
        val activity = home(R.id.tabProfileFragment)
        click(activity, R.id.dividerAbout)
        val surname = activity.findViewById<EditText>(R.id.view4)
        val before = surname.text.toString()
        // Moves the cursor to the end, so the insert acts like a paste after the current text.
        surname.setSelection(surname.length())
        surname.text.insert(surname.length(), "--Водкина--")
        idle()
        // The input filter must collapse each doubled dash; for example "--x--" pasted after the
        // text becomes "-x-".
        assertEquals("$before-Водкина-", surname.text.toString())
    }

    @Test
    fun changesTheTargetRangeAndTheDiagnosis() {
        val activity = home(R.id.tabProfileFragment)
        // An INR measurement is planned in 20 days.
        val planned = java.time.LocalDate.now().plusDays(20).toString()
        // runBlocking waits until the schedule is stored, so the range change finds a measurement
        // already planned.
        kotlinx.coroutines.runBlocking { (app.generatedComponent() as app.base.SingletonCImpl).inrScheduleRepositoryProvider.get().save(InrScheduleEntity(System.currentTimeMillis(), planned, false), false) }
        // The profile tab's "medical record" row (bound to the view named sendLog).
        click(activity, R.id.sendLog)
        click(activity, R.id.thirdButton)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Lays the list out so its rows exist; a height of 3000 leaves room for the row whose
        // range button is needed.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000); idle(300)
        (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.rangeBtn) }
            .first { it.text == "2,5 – 3,5" }.performClick()
        idle(300)
        click(activity, R.id.backButton)
        // The confirmation shows for 2 s, then the screen goes on.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3)); idle()
        // A measurement is planned: the next INR date is offered anew for the new range; confirm takes it.
        assertEquals(R.id.rangeInrChangeFragment, outer(activity).currentDestination!!.id)
        assertTrue(screen(activity), activity.findViewById<android.widget.TextView>(R.id.valueText).text.isNotEmpty())
        click(activity, R.id.confirmButton)
        assertEquals(R.id.medicalRecordFragment, outer(activity).currentDestination!!.id)
        // Joins date and isOffered into one string, taking the row with the newest utcTimestamp.
        val next = query("SELECT date || ' ' || isOffered FROM inr_next_measurement_date ORDER BY utcTimestamp DESC LIMIT 1")
        // The newest row must not be the planned date with flag 0 and must end in flag 1;
        // "<planned> 0" would fail.
        assertTrue(next, next != "$planned 0" && next!!.endsWith(" 1"))
        // The range 2,5 – 3,5 picked above is stored as the integer 2535.
        assertEquals("2535", query("SELECT range FROM target_range ORDER BY timestamp DESC LIMIT 1"))
        // Into the outbox, or already posted from there.
        assertTrue(query("SELECT count(*) FROM target_range_sync") != "0" || backend.changes().any { it.type == "userTargetRange" && it.data.get("targetRange")?.asInt == 2535 })
        // The diagnosis: pick one and confirm.
        click(activity, R.id.secondButton)
        val diagnoses = activity.findViewById<RecyclerView>(R.id.diagnosisList)
        diagnoses.measure(0, 0); diagnoses.layout(0, 0, 1000, 4000); idle(300)
        (0 until diagnoses.childCount).map { diagnoses.getChildAt(it) }.first { (it as? android.widget.TextView)?.text == "Тромбоз глубоких вен" }.performClick()
        idle(); diagnoses.measure(0, 0); diagnoses.layout(0, 0, 1000, 4000); idle(300)
        click(activity, R.id.saveBtn)
        // If the diagnosis table is still empty, the !! throws out of the wait and fails the test.
        idle(3000) { query("SELECT diagnosis FROM diagnosis ORDER BY timestamp DESC LIMIT 1")!!.contains("128053003") }
        assertTrue(query("SELECT diagnosis FROM diagnosis ORDER BY timestamp DESC LIMIT 1")!!.contains("128053003"))
        assertTrue(query("SELECT count(*) FROM diagnosis_sync") != "0" || backend.changes().any { it.type == "userDiagnosis" && "128053003" in it.data.toString() })
        // Saved, the screen goes back to the medical record.
        idle(3000) { outer(activity).currentDestination!!.id == R.id.medicalRecordFragment }
        assertEquals(R.id.medicalRecordFragment, outer(activity).currentDestination!!.id)
    }

    @Test
    fun aboutOpensThePrivacyPolicyAndTheTermsOfUse() {
        // The profile tab's "About" row (bound to the view named supportEmail).
        val activity = home(R.id.tabProfileFragment)
        click(activity, R.id.supportEmail)
        // The About screen is run from the intent that the profile row started.
        val about = StartApp.run(next(activity)!!)
        click(about, R.id.btn_privacy)
        assertEquals("https://app.example/doc?docName=privacypolicy.html", next(about)?.dataString)
        click(about, R.id.btn_user)
        assertEquals("https://app.example/doc?docName=termsofuse.html", next(about)?.dataString)
    }

    @Test
    fun versionBelowActualShowsTheUpdateCard() {
        val activity = home()
        // The backend now reports versions above the app's own, which the check must see when it
        // runs again.
        backend.setVersions("0.0.0", "9.0.0")
        // The app starts again: its start-up tasks (the version check among them) run once more.
        app.appInitializers.initializers.forEach { if (it is app.startup.StartupInitializer && it.task == 1) it.initialize(app) }
        idle(5000) { activity.findViewById<View>(R.id.update_container) != null }
        // The versions are reset at once, so other tests of the class are not asked to update.
        backend.setVersions("0.0.0", "0.0.0")
        assertTrue(screen(activity), activity.findViewById<View>(R.id.update_container) != null)
    }

    @Test
    fun versionBelowMinOpensTheBlockingUpdate() {
        val activity = home()
        backend.setVersions("9.0.0", "9.0.0")
        app.appInitializers.initializers.forEach { if (it is app.startup.StartupInitializer && it.task == 1) it.initialize(app) }
        var intent: Intent? = null
        // next consumes the intent, so it is kept in intent when it first appears.
        idle(5000) { next(activity).also { intent = it } != null }
        backend.setVersions("0.0.0", "0.0.0")
        val update = StartApp.run(intent!!)
        // The started intent must open UpdateActivity itself.
        assertEquals(UpdateActivity::class.java, update.javaClass)
        click(update, R.id.btn_update)
        // Only the prefix of the store address is compared.
        assertTrue(next(update)?.dataString!!.startsWith("https://play.google.com/"))
    }
}
