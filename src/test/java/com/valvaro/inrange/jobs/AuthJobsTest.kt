package com.valvaro.inrange.jobs

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import android.widget.TimePicker
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding.WarfarinCountBinding2
import backend.BackendStub
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.medlinks.lantedex.R
import com.valvaro.inrange.App
import com.valvaro.inrange.StartApp
import com.valvaro.inrange.presentation.features.authorization.auth.AuthActivity
import com.valvaro.inrange.presentation.features.authorization.diagnosis.RegDiagnosisFragment
import com.valvaro.inrange.presentation.features.authorization.diagnosis.success.RegDiagnosisSuccessFragment
import com.valvaro.inrange.presentation.features.authorization.inr.RegInrFragment
import com.valvaro.inrange.presentation.features.authorization.range.RalleMexFragment
import com.valvaro.inrange.presentation.features.authorization.registration.RegistrationActivity
import com.valvaro.inrange.presentation.features.authorization.schedule_common.RegScheduleCommonFragment
import com.valvaro.inrange.presentation.features.authorization.schedule_details.RegScheduleDetailsFragment
import com.valvaro.inrange.presentation.features.authorization.schedule_details.success.RegScheduleSuccessFragment
import com.valvaro.inrange.presentation.features.authorization.user.success.RegUserSuccessFragment
import http.ApiBaseUrl
import java.net.HttpURLConnection
import java.net.URL
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationManagementActivity
import oidc.OidcStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import registration.RegDestination

/** Sign-in at the OpenID Connect stand-in, greeting, registration wizard, sign-out. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's TLS talks to the sign-in stand-in
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the backend stand-in keeps one account: new user first
class AuthJobsTest {
    companion object {
        val oidc get() = StartApp::class.java.getDeclaredField("oidc").apply { isAccessible = true }.get(StartApp) as OidcStub
        @BeforeClass @JvmStatic fun standIns() { StartApp.standIns() }
    }

    @After fun after() = StartApp.reset()

    private val context = ApplicationProvider.getApplicationContext<App>()

    /** A browser that AppAuth can pick (http and https, any host). */
    private fun installBrowser() {
        val pm = shadowOf(context.packageManager)
        val browser = ComponentName("org.browser", "org.browser.Main")
        pm.installPackage(PackageInfo().apply {
            packageName = browser.packageName
            applicationInfo = ApplicationInfo().apply { packageName = browser.packageName }
            @Suppress("DEPRECATION") signatures = arrayOf(Signature("00"))
        })
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE); addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http"); addDataScheme("https")
        })
    }

    /** Opens the URI as the browser would and returns where the stand-in redirects. */
    private fun browse(uri: Uri): Uri {
        val connection = URL(uri.toString()).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        return Uri.parse(connection.getHeaderField("Location")).also { connection.disconnect() }
    }

    /** Idles the main looper until [done] holds (the app works on background dispatchers). */
    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Plays the browser for AppAuth's activity that [caller] started: opens its page at the stand-in, hands the redirect back. */
    private fun playBrowser(caller: Activity) {
        val started = shadowOf(caller).nextStartedActivityForResult.intent
        val appAuth = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, started).setup()
        val redirect = browse(shadowOf(appAuth.get()).nextStartedActivity.data!!)
        appAuth.newIntent(AuthorizationManagementActivity.createResponseHandlingIntent(context, redirect)).pause().resume()
        shadowOf(caller).receiveResult(started, shadowOf(appAuth.get()).resultCode, shadowOf(appAuth.get()).resultIntent)
    }

    /** Launcher -> sign-in screen, which opens the sign-in page in the browser. */
    private fun signInAtStandIn(): Activity {
        installBrowser()
        val auth = StartApp.run(StartApp.intent(StartApp.LAUNCHER), follow = 1)
        assertEquals(AuthActivity::class.java, auth.javaClass)
        playBrowser(auth)
        return auth
    }

    private fun signedInState() = context.getSharedPreferences("INR_PREFERENCES_KEY", Context.MODE_PRIVATE)
        .getString("AUTH_STATE", null)?.let { AuthState.jsonDeserialize(it) }

    @Test
    fun a_newUserSignsInMeetsTheGreetingAndBeginsRegistration() = BackendStub.start().use { empty ->
        // A backend that holds no account (another test class may have registered one at the shared stand-in).
        System.setProperty(ApiBaseUrl.PROPERTY, empty.baseUrl())
        val auth = signInAtStandIn()
        idleUntil { auth.findViewById<View>(R.id.begin_btn) != null }
        // No schedule at the backend yet is no network failure.
        assertNotEquals(context.getString(R.string.error_check_internet_connection), ShadowToast.getTextOfLatestToast())
        assertTrue(signedInState()!!.isAuthorized)
        // The greeting's Begin opens the registration wizard at its first step.
        auth.findViewById<View>(R.id.begin_btn).performClick()
        val next = shadowOf(auth).nextStartedActivity
        assertEquals("com.valvaro.inrange.presentation.features.registration", next.action)
        val registration = StartApp.run(next, follow = 0)
        assertEquals(RegistrationActivity::class.java, registration.javaClass)
        assertNotNull(registration.findViewById<View>(R.id.nameInput))
    }

    /** Idles until the screen (or an open dialog) shows [id], then clicks it. */
    private fun click(activity: FragmentActivity, id: Int) = find(activity, id).performClick()

    /** As [click], after reading the button's [label]. */
    private fun click(activity: FragmentActivity, id: Int, label: Int) = find(activity, id)
        .also { assertEquals(activity.getString(label), (it as TextView).text.toString()) }.performClick()

    private fun find(activity: FragmentActivity, id: Int): View {
        fun lookup(): View? = activity.findViewById<View>(id)?.takeIf { it.isShown } ?: activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<DialogFragment>().firstNotNullOfOrNull { it.view?.findViewById<View>(id) }
        idleUntil { lookup() != null }
        return lookup() ?: throw AssertionError("no ${activity.resources.getResourceEntryName(id)} on\n" + StartApp.tree(activity.window.decorView))
    }

    private fun clickText(activity: FragmentActivity, text: String) {
        fun lookup(view: View): View? = if (view is TextView && view.text.toString() == text) view
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { lookup(g.getChildAt(it)) } }
        idleUntil { lookup(activity.window.decorView) != null }
        (lookup(activity.window.decorView) ?: throw AssertionError("no \"$text\" on\n" + StartApp.tree(activity.window.decorView))).performClick()
    }

    /** Idles until the wizard shows [screen]. */
    private fun at(activity: FragmentActivity, screen: Class<*>) {
        fun current() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.lastOrNull { it !is DialogFragment }
        idleUntil { screen.isInstance(current()) }
        if (!screen.isInstance(current())) throw AssertionError("${current()} instead of ${screen.simpleName} on\n" + StartApp.tree(activity.window.decorView))
    }

    private val db get() = (context.generatedComponent() as app.base.SingletonCImpl).databaseProvider.get().openHelper.readableDatabase

    /** The first column of [sql]'s rows. */
    private fun rows(sql: String): List<String> = db.query(sql).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    @Test
    fun b_registrationWizardSavesTheProfileAndOpensMain() {
        StartApp.signIn()
        val intent = StartApp.intent("com.valvaro.inrange.presentation.features.registration")
            .putExtra("com.valvaro.inrange.reg_destination", RegDestination.USER)
        val wizard = StartApp.run(intent, follow = 0) as FragmentActivity
        (find(wizard, R.id.nameInput) as EditText).setText("Анна")
        (find(wizard, R.id.surnameInput) as EditText).setText("Смирнова")
        click(wizard, R.id.subtitleText) // birth date
        (find(wizard, R.id.picker) as DatePicker).updateDate(1970, 2, 8)
        click(wizard, R.id.btn_save)
        click(wizard, R.id.surnameSubtitle2) // sex
        click(wizard, R.id.nextBtn)
        at(wizard, RegUserSuccessFragment::class.java)
        click(wizard, R.id.nextBtn, R.string.reg_user_success_next)
        at(wizard, RalleMexFragment::class.java)
        click(wizard, R.id.rangeBtn) // 2,0 - 3,0
        at(wizard, RegDiagnosisFragment::class.java)
        clickText(wizard, "Фибрилляция предсердий")
        (find(wizard, R.id.diagnosisList) as RecyclerView).run { scrollToPosition(adapter!!.itemCount - 1) }
        click(wizard, R.id.nextBtn)
        at(wizard, RegDiagnosisSuccessFragment::class.java)
        click(wizard, R.id.nextBtn, R.string.reg_diagnosis_success_next)
        at(wizard, RegScheduleCommonFragment::class.java)
        click(wizard, R.id.view2) // intake time
        (find(wizard, R.id.picker) as TimePicker).run { hour = 9; minute = 0 }
        click(wizard, R.id.btn_save)
        click(wizard, R.id.view5) // a quarter pill more: 1/2
        click(wizard, R.id.view8, R.string.reg_schedule_common_next)
        at(wizard, RegScheduleDetailsFragment::class.java)
        // Today's "+" (the row's second image) gives it a quarter pill more: 3/4.
        (find(wizard, R.id.schedule) as RecyclerView).run { (0 until childCount).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(getChildAt(it)) as? WarfarinCountBinding2 }.secondImage.performClick() }
        click(wizard, R.id.saveButton, R.string.to_confirm)
        at(wizard, RegScheduleSuccessFragment::class.java)
        click(wizard, R.id.nextBtn, R.string.reg_schedule_success_next)
        at(wizard, RegInrFragment::class.java)
        listOf("2", ",", "5").forEach { clickText(wizard, it) } // the last INR, measured today
        click(wizard, R.id.nextBtn, R.string.reg_inr_save)
        var next: Intent? = null
        idleUntil { shadowOf(wizard).nextStartedActivity?.also { next = it } != null }
        assertEquals("com.valvaro.inrange.presentation.features.main", next!!.action)
        assertEquals(listOf("Анна|Смирнова|1970-03-08"), rows("SELECT name || '|' || surname || '|' || birthDate FROM user"))
        assertEquals(listOf("2030"), rows("SELECT range FROM target_range"))
        assertEquals(listOf("49436004"), rows("SELECT diagnosis FROM diagnosis"))
        val week = List(7) { if (it == java.time.LocalDate.now().dayOfWeek.ordinal) "0.75" else "0.5" }.joinToString(";")
        assertEquals(listOf("09:00|$week"), rows("SELECT time || '|' || schedule FROM schedules"))
        assertEquals(listOf("2.5"), rows("SELECT value FROM inr"))
        // Each step's record waits in the outbox for the backend.
        for (outbox in listOf("user_sync", "target_range_sync", "diagnosis_sync", "schedules_sync", "inr_sync_add"))
            assertEquals(outbox, 1, rows("SELECT id FROM $outbox").size)
    }

    /** Idles until the app starts an activity for [action] and returns its intent. */
    private fun started(activity: Activity, action: String): Intent {
        var next: Intent? = null
        idleUntil { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == action }?.also { next = it } != null }
        return next ?: throw AssertionError("$action not started")
    }

    /** A registered user signs in and lands on the main screen, then signs out from the profile. */
    @Test
    fun c_registeredUserSignsInToMainAndSignsOutFromTheProfile() {
        StartApp.registered()
        val auth = signInAtStandIn()
        val main = StartApp.run(started(auth, "com.valvaro.inrange.presentation.features.main"), follow = 0) as FragmentActivity
        assertTrue(signedInState()!!.isAuthorized)
        (find(main, R.id.bottomNavigation) as BottomNavigationView).selectedItemId = R.id.tabProfileFragment
        click(main, R.id.dividerAbout) // the user's data
        click(main, R.id.exitBtn)
        // The end-session page opens in the browser; the stand-in ends the session and redirects back.
        playBrowser(main)
        assertTrue(oidc.sessions().last().ended)
        started(main, "com.valvaro.inrange.presentation.features.auth")
        assertNull(signedInState())
        assertEquals(emptyList<String>(), rows("SELECT name FROM user"))
    }

    /** Sign-in on a device with no browser: the sign-in screen says so in its dialog. */
    @Test
    fun d_withNoBrowserTheSignInScreenSaysSo() {
        StartApp.run(StartApp.intent(StartApp.LAUNCHER), follow = 1)
        idleUntil { ShadowDialog.getLatestDialog() != null }
        assertEquals(context.getString(R.string.browser_not_exists_error), ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text.toString())
    }

    /** Sign-in when the user closes the browser: the spinner stops and the screen offers to sign in again, which opens the browser anew. */
    @Test
    fun e_closingTheBrowserOffersToSignInAgain() {
        installBrowser()
        val auth = StartApp.run(StartApp.intent(StartApp.LAUNCHER), follow = 1) as FragmentActivity
        val started = shadowOf(auth).nextStartedActivityForResult.intent
        val appAuth = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, started).setup()
        appAuth.pause().resume() // back from the browser with no answer: AppAuth reports a cancel
        shadowOf(auth).receiveResult(started, shadowOf(appAuth.get()).resultCode, shadowOf(appAuth.get()).resultIntent)
        val retry = find(auth, R.id.retryButton)
        assertTrue(!auth.findViewById<View>(R.id.progress).isShown)
        retry.performClick()
        assertNotNull(shadowOf(auth).nextStartedActivityForResult)
    }

    /** After a rotation the registration wizard keeps its restored steps and does not stack them again. */
    @Test
    fun f_theWizardKeepsItsStepsWhenRecreated() {
        StartApp.signIn()
        val intent = StartApp.intent("com.valvaro.inrange.presentation.features.registration")
            .putExtra("com.valvaro.inrange.reg_destination", RegDestination.RANGE)
        fun steps(activity: FragmentActivity) = activity.supportFragmentManager.fragments.sumOf { it.childFragmentManager.backStackEntryCount }
        val wizard = StartApp.run(intent, follow = 0) as FragmentActivity
        at(wizard, RalleMexFragment::class.java)
        val before = steps(wizard)
        val again = StartApp.controller!!.recreate().get() as FragmentActivity
        shadowOf(Looper.getMainLooper()).idle()
        at(again, RalleMexFragment::class.java)
        assertEquals(before, steps(again))
    }
}
