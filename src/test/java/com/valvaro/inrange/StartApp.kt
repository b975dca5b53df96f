package com.valvaro.inrange

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.work.impl.WorkManagerImpl
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenResponse
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import auth.config.AuthSettings
import com.google.firebase.FirebaseApp
import backend.BackendStub
import http.ApiBaseUrl
import java.io.File
import oidc.OidcStub
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The program's start: the launcher (or the activity that the property `start.action` names, with the
 * extras of `start.extras`, "key=value,key=value") run in Robolectric with the real App, the backend and
 * the OpenID Connect stand-ins on this machine. Each activity that the one on screen starts is followed.
 */
object StartApp {
    const val LAUNCHER = "com.valvaro.inrange.presentation.features.splash"
    private var backend: BackendStub? = null
    private var oidc: OidcStub? = null

    /**
     * WorkManager keeps its instance in a static field, which outlives the test's App: the next App would run its
     * work in the last one's component. Call from @After of a test class whose tests start the App.
     */
    fun reset() {
        for (name in listOf("sDefaultInstance", "sDelegatedInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    /** Starts the stand-ins once and points the app's settings at them (from @BeforeClass, before the App starts). */
    fun standIns(): BackendStub {
        reset()
        if (backend == null) {
            backend = BackendStub.start()
            oidc = OidcStub.start()
        }
        // Other tests point these settings at stand-ins of their own: point them back each time.
        OidcStub.trustThisJvm()
        System.setProperty(ApiBaseUrl.PROPERTY, backend!!.baseUrl())
        System.setProperty(AuthSettings.SERVER_PROPERTY, oidc!!.baseUrl())
        return backend!!
    }

    /** A signed-in session, as the sign-in leaves it: the AppAuth state under the app's AUTH_STATE key. */
    fun signIn() {
        val context = ApplicationProvider.getApplicationContext<App>()
        val config = AuthorizationServiceConfiguration(Uri.parse(oidc!!.baseUrl() + "connect/authorize"), Uri.parse(oidc!!.baseUrl() + "connect/token"))
        val request = AuthorizationRequest.Builder(config, "inrange", ResponseTypeValues.CODE, Uri.parse("test://oauth2/callback")).build()
        val response = AuthorizationResponse.Builder(request).setAuthorizationCode("code").build()
        val tokens = TokenResponse.Builder(response.createTokenExchangeRequest()).setAccessToken("access")
            .setRefreshToken("refresh").setAccessTokenExpirationTime(System.currentTimeMillis() + 86_400_000L).build()
        context.getSharedPreferences("INR_PREFERENCES_KEY", Context.MODE_PRIVATE).edit()
            .putString("AUTH_STATE", AuthState(response, tokens, null).jsonSerializeString()).commit()
    }

    /** A registered account at the backend (profile, target range, diagnosis, week schedule), as another phone left it. */
    fun registered() {
        val backend = standIns()
        fun json(vararg pairs: Pair<String, Any>) = JsonObject().apply {
            pairs.forEach { (k, v) -> if (v is JsonElement) add(k, v) else if (v is Number) addProperty(k, v) else addProperty(k, v.toString()) }
        }
        val today = java.time.LocalDate.now()
        backend.store("userInfo", "u1", json("name" to "Иван", "surname" to "Петров", "patronymic" to "Сергеевич", "birthDate" to "1960-05-01", "sex" to 1))
        backend.store("userTargetRange", "r1", json("targetRange" to 2030, "date" to today.minusMonths(2).toString()))
        backend.store("userDiagnosis", "d1", json("diagnosis" to JsonArray().apply { add(json("id" to 1, "name" to "AF")) }))
        val week = json(*listOf("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday")
            .map { it to json("tabletsCount" to 1.5) }.toTypedArray())
        val stamp = java.time.OffsetDateTime.now().minusDays(30).toString()
        backend.store("warfarinSchedule", "s1", json("updateTime" to stamp, "time" to "09:00", "schedule" to week, "creationDate" to stamp))
    }

    fun intent(action: String = System.getProperty("start.action", LAUNCHER)): Intent {
        val context = ApplicationProvider.getApplicationContext<App>()
        val intent = Intent(action).setPackage(context.packageName)
        System.getProperty("start.extras", "").split(',').filter { '=' in it }.forEach {
            intent.putExtra(it.substringBefore('='), it.substringAfter('='))
        }
        return intent
    }

    /** Runs the activity that answers [intent], then each one it starts, and returns the last on screen. */
    /** The last intent that [run] met and no activity of the app answers. */
    var unanswered: Intent? = null
    /** The controller of the activity that [run] returned: a test ends that screen through it as the system does. */
    var controller: ActivityController<Activity>? = null

    fun run(intent: Intent, follow: Int = 3): Activity {
        val context = ApplicationProvider.getApplicationContext<App>()
        // On a device firebase-common's start-up provider does this; the host loads only the app's manifest.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        var next: Intent? = intent
        var activity: Activity? = null
        var hops = 0
        unanswered = null
        while (next != null && hops++ <= follow) {
            // An intent that no activity of the app answers (the system's permission dialog, the browser) ends the run.
            val info = context.packageManager.resolveActivity(next, 0)
            if (info == null) { unanswered = next; break }
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(info.activityInfo.name) as Class<Activity>
            val controller: ActivityController<Activity> = Robolectric.buildActivity(type, next).setup()
            activity = controller.get()
            this.controller = controller
            // The screens load on background dispatchers: let the main looper run until the next
            // activity is asked for, or the screen has had time to settle.
            next = null
            // The splash always moves on, however long the start takes on a busy machine.
            val until = System.currentTimeMillis() + if (activity.javaClass.simpleName == "SplashActivity") 30_000 else 4000
            while (next == null && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                next = shadowOf(activity).nextStartedActivity
                if (next == null) Thread.sleep(50)
            }
        }
        return activity!!
    }

    /** The screen as text: one line a view, with its id and text. */
    fun tree(view: View, depth: Int = 0, out: StringBuilder = StringBuilder()): String {
        if (view.visibility != View.VISIBLE) return out.toString()
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (id != null) out.append(" #").append(id)
        if (view is TextView && !view.text.isNullOrEmpty()) out.append(" \"").append(view.text).append('"')
        out.append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) tree(view.getChildAt(i), depth + 1, out)
        return out.toString()
    }

    fun png(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
