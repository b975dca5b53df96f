/*
 * Robolectric tests sign in, start the app from the launcher and work the main activity's
 * bottom-navigation tabs. Each test clicks views on a tab, then checks the nested tab controller's
 * destination, the outer controller's destination, the next started intent's action, or the
 * warfarin rows and pill count read straight from the component. Registration runs once per class
 * and StartApp.reset runs after every test. Helpers pump the main looper in polling rounds, so
 * asynchronous work can land before the assertions run.
 */
package com.valvaro.inrange.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.InputType
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.medlinks.lantedex.R
import com.valvaro.inrange.App
import com.valvaro.inrange.StartApp
import com.valvaro.inrange.presentation.features.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main shell and its tabs (the handbook tab among them), from the launcher. */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {
    companion object {
        /**
         * Runs once before any test in the class, while the reset in after() runs after each test.
         */
        @BeforeClass @JvmStatic fun standIns() { StartApp.registered() }
        /**
         * This prefix is joined with a screen suffix and compared to a started intent's action,
         * e.g. ACTION + "history" gives "com.valvaro.inrange.presentation.features.history".
         */
        const val ACTION = "com.valvaro.inrange.presentation.features."
    }

    @After fun after() = StartApp.reset()

    /**
     * Casting to the generated singleton component gives the tests direct access to the database,
     * storage and mapper providers.
     */
    private val component get() = ApplicationProvider.getApplicationContext<App>().generatedComponent() as app.base.SingletonCImpl

    /**
     * Polls for up to 4000 ms, idling the main looper and then checking until, with a 50 ms sleep
     * between rounds. The default predicate is never true, so a bare settle() always uses the full
     * 4 s. On timeout it returns quietly, and the assertion that follows reports the failure.
     */
    private fun settle(until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + 4000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(50)
        }
    }

    /**
     * Signs in before launching; the first test checks that the launcher then ends on
     * MainActivity. The cast lets helpers reach supportFragmentManager.
     */
    private fun main(): FragmentActivity {
        StartApp.signIn()
        return StartApp.run(StartApp.intent(StartApp.LAUNCHER)) as FragmentActivity
    }

    private fun tab(activity: Activity, id: Int) {
        // Setting selectedItemId goes through the same selection listener as a tap, then settle
        // lets the tab transaction finish.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = id
        settle()
    }

    /**
     * The activity-level nav controller; the cast throws if the primary navigation fragment is not
     * a NavHostFragment.
     */
    private fun outer(activity: FragmentActivity) = (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController

    /**
     * The tab host is nested: it is the first child of the primary nav host, then the
     * navHostContainer inside it. This depends on that fragment order; fragments[0] throws if the
     * host has no child.
     */
    private fun tabs(activity: FragmentActivity): NavHostFragment =
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments[0]
            .childFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment

    /** Clicks the view [id] shown on screen and returns the next activity intent it starts, if any. */
    private fun click(activity: Activity, id: Int): Intent? {
        // Clearing first keeps an activity started earlier from being taken as this click's
        // result.
        shadowOf(activity).clearNextStartedActivities()
        activity.findViewById<View>(id).performClick()
        var next: Intent? = null
        // The predicate stores the intent as a side effect. If nothing starts within 4 s, null is
        // returned.
        settle { next = shadowOf(activity).nextStartedActivity; next != null }
        return next
    }

    /**
     * Counts warfarin rows with raw SQL on the readable database, so the tests see the stored
     * marks whatever the repositories cache.
     */
    private fun warfarinRows() = component.databaseProvider.get().openHelper.readableDatabase
        .query("SELECT COUNT(*) FROM warfarin").use { it.moveToFirst(); it.getInt(0) }

    /**
     * runBlocking bridges the suspend getCount into these synchronous checks.
     */
    private fun pills() = runBlocking { component.warfarinCountStorageProvider.get().getCount() }

    @Test
    fun bottomNavigationSwitchesTabsAndBackReturnsHome() {
        val activity = main()
        assertEquals(MainActivity::class.java, activity.javaClass)
        for (id in listOf(R.id.notificationsTabFragment, R.id.medicationsTabFragment, R.id.handbookTabFragment, R.id.tabProfileFragment)) {
            tab(activity, id)
            assertEquals(id, tabs(activity).navController.currentDestination!!.id)
        }
        // After going through every tab, back lands on mainTabFragment rather than the previously
        // shown tab.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(R.id.mainTabFragment, tabs(activity).navController.currentDestination!!.id)
        // One nav host for the activity's graph: the nested #nav_host_fragment view is the host's own view.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is NavHostFragment })
    }

    @Test
    fun notificationSettingsActionOpensTheNotificationsTabAndItsSettings() {
        // The reminder's "Settings" action: the splash hands its extras on to the main screen.
        StartApp.signIn()
        // Granting the permission up front means no permission rationale comes between the start
        // and the checks.
        shadowOf(ApplicationProvider.getApplicationContext<App>()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // Builds MainActivity directly, skipping the launcher, with the extra the splash would
        // hand on.
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            StartApp.intent(ACTION + "main").putExtra("com.valvaro.inrange.to_settings", true)).setup().get()
        settle()
        assertEquals(R.id.notificationsTabFragment, tabs(activity).navController.currentDestination!!.id)
        // The one extra does two things: it selects the notifications tab and starts the settings
        // activity.
        assertEquals(ACTION + "notifications_settings", shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun notificationPermissionRationaleLeadsToThePermissionRequest() {
        shadowOf(ApplicationProvider.getApplicationContext<App>().packageManager)
            .setShouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS", true)
        val activity = main()
        assertEquals(R.id.bottomPermissionRationaleDialog, outer(activity).currentDestination!!.id)
        // single() fails if there is not exactly one DialogFragment among the host's children.
        val dialog = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<androidx.fragment.app.DialogFragment>().single().dialog!!
        shadowOf(activity).clearNextStartedActivities()
        assertEquals("Подтвердить", dialog.findViewById<TextView>(R.id.btn_confirm).text.toString())
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        var next: Intent? = null
        settle { next = shadowOf(activity).nextStartedActivity; next != null }
        // Confirming starts the system's permission-request intent.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next?.action)
    }

    @Test
    fun homeTabMarksTodaysDoseAndOpensItsScreens() {
        val activity = main()
        // With 10 tablets saved and a 1.5-tablet daily dose, marking today's dose leaves 10 − 1.5
        // = 8.5.
        runBlocking { component.warfarinCountStorageProvider.get().saveCount(10f) }
        val rows = warfarinRows()
        activity.findViewById<View>(R.id.primaryButton).performClick()
        // Waits for both effects of the click, the new row and the reduced count, since either may
        // land first.
        settle { warfarinRows() > rows && pills() == 8.5f }
        assertEquals(rows + 1, warfarinRows())
        assertEquals(8.5f, pills())
        // The cards stack in one column: a lower card (history) has its width, not 0.
        assertTrue(activity.findViewById<View>(R.id.actionButton).width > 0)
        assertEquals(ACTION + "inr_add", click(activity, R.id.btn_add)?.action)
        assertEquals(ACTION + "history", click(activity, R.id.actionButton)?.action)
        assertEquals(ACTION + "schedule", click(activity, R.id.schedule_fwd)?.action)
        // A class-IV INR sets the doctor flag: the emergency card's button opens the doctor contact.
        runBlocking { component.dataMapper.get().setNeedToDoctor(true) }
        // The emergency card is added only after the flag is set, so the loop waits until its
        // button exists.
        settle { activity.findViewById<View>(R.id.btn_emergency) != null }
        assertEquals(ACTION + "doctor", click(activity, R.id.btn_emergency)?.action)
    }

    @Test
    fun homeWeekTakesAScheduleWithDaysWithoutPills() {
        val activity = main()
        settle { activity.findViewById<View>(R.id.schedule_fwd) != null }
        // The week shown with 1.5 tablets a day, then a schedule with no tablets on any day.
        val none = app.notifications.symptom.TabletsCount(0f)
        runBlocking {
            component.warfarinScheduleRepositoryProvider.get().save(org.threeten.bp.OffsetTime.now(),
                app.notifications.symptom.WarfarinScheduleWeek(none, none, none, none, none, none, none), true)
        }
        settle()
        // On failure, the message is the dumped view tree.
        assertTrue(StartApp.tree(activity.window.decorView), activity.findViewById<View>(R.id.schedule_fwd) != null)
    }

    @Test
    fun medicationsTabShowsPillsAndOpensCountScheduleAndCompatibility() {
        val activity = main()
        runBlocking { component.warfarinCountStorageProvider.get().saveCount(12f) }
        tab(activity, R.id.medicationsTabFragment)
        // The dumped tree shows text values in quotes, so "12" matches the saved count of 12f.
        assertTrue(StartApp.tree(activity.window.decorView).contains("\"12\""))
        // The binding's three buttons: pill count, week schedule, compatibility search.
        assertEquals(ACTION + "schedule", click(activity, R.id.compatibilityButton)?.action)
        click(activity, R.id.backButton)
        assertEquals(R.id.compatibilitySearchFragment, outer(activity).currentDestination!!.id)
        // Popping back to the tabs makes the next button reachable before it is clicked.
        outer(activity).popBackStack(); settle()
        click(activity, R.id.scheduleButton)
        assertEquals(R.id.warfarinCountFragment, outer(activity).currentDestination!!.id)
    }

    @Test
    fun notificationsTabListsTodaysReminderAndConfirmsTheDose() {
        val activity = main()
        tab(activity, R.id.notificationsTabFragment)
        // Today's 09:00 dose is past: the feed holds today's warfarin reminder with its inline confirm.
        assertTrue(StartApp.tree(activity.window.decorView).contains("\"Вы не забыли принять варфарин?\""))
        val rows = warfarinRows()
        // Inline confirm on the reminder row stores one more warfarin mark.
        activity.findViewById<View>(R.id.confirmButton).performClick()
        settle { warfarinRows() > rows }
        assertEquals(rows + 1, warfarinRows())
    }

    @Test
    fun handbookTabOpensArticlesFoodListAndLinks() {
        val activity = main()
        tab(activity, R.id.handbookTabFragment)
        val article = click(activity, R.id.secondaryButton)!!
        assertEquals(ACTION + "guide.article", article.action)
        // Calling toString on the extra gives the enum's name, WARFARIN.
        assertEquals("WARFARIN", article.extras!!.get("com.valvaro.inrange.article_type").toString())
        // This button opens an external link through an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, click(activity, R.id.septenaryButton)?.action)
        assertEquals("Открыть список продуктов", activity.findViewById<TextView>(R.id.octonaryButton).text.toString())
        click(activity, R.id.octonaryButton)
        assertEquals(R.id.cyraRelFragment, outer(activity).currentDestination!!.id)
    }

    @Test
    fun profileTabShowsTheNameAndOpensItsScreensAndSupportMail() {
        val activity = main()
        tab(activity, R.id.tabProfileFragment)
        assertTrue(StartApp.tree(activity.window.decorView).contains("\"Иван Петров\""))
        // The binding's buttons: device, about, support mail, user data, medical record.
        assertEquals(ACTION + "deviceconnect", click(activity, R.id.dividerData)?.action)
        assertEquals(ACTION + "about", click(activity, R.id.supportEmail)?.action)
        // dividerRecord starts a mail intent whose body carries the support text.
        val mail = click(activity, R.id.dividerRecord)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Информация для службы поддержки"))
        click(activity, R.id.dividerAbout)
        assertEquals(R.id.userFragment, outer(activity).currentDestination!!.id)
        // The name field takes text (letters), not numbers.
        assertEquals(InputType.TYPE_CLASS_TEXT, activity.findViewById<TextView>(R.id.view2).inputType and InputType.TYPE_MASK_CLASS)
        outer(activity).popBackStack(); settle()
        click(activity, R.id.sendLog)
        assertEquals(R.id.medicalRecordFragment, outer(activity).currentDestination!!.id)
    }
}
