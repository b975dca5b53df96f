/*
 * Runs AuthorizationHelper and TokenInterceptor against a local OpenID Connect server, OidcStub,
 * started fresh for each test. authorizationHelper builds a helper on a fragment attached to a
 * Robolectric activity, with its status set to Idle. finish launches the helper's result launcher,
 * returns a given intent as the result and waits until the status leaves Idle. signIn runs that
 * with the redirect the server sends for the helper's own request. Tokens land in the shared
 * preferences through AuthStateStorage. The interceptor reads them from there, refreshes them and
 * clears them on a failed refresh.
 */
package inrange.libraries.auth

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthStateStorage
import app.auth2.TokenInterceptor
import app.interactor.ConstantFlowUseCase
import app.interactor.LogoutCleanup
import app.logging.TimberLogger
import app.preferences.PreferencesStorageImpl
import app.result.InvokeEmpty
import app.result.InvokeError
import app.result.InvokeIdle
import app.result.InvokeState
import app.settings.AppStorageImpl
import auth.config.AuthSettings
import autherrors.UserCancelledException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.EndSessionResponse
import okhttp3.Request
import oidc.OidcStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Sign-in, token refresh and sign-out against the OpenID Connect stand-in (stubs/oidc). The test
 * plays the browser: it opens the request's URI at the stand-in and hands the redirect back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignInTest {

    /**
     * Assigned in setUp before each test and closed in tearDown.
     */
    private lateinit var stub: OidcStub
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val logger = TimberLogger()
    /**
     * One preference store backs both the auth state and the app storage. The checks after a
     * failed refresh read this same store.
     */
    private val preferences = PreferencesStorageImpl(context, Dispatchers.IO)
    private val storage = AuthStateStorage(preferences)
    private val appStorage = AppStorageImpl(preferences, logger)
    /**
     * Passed to LogoutCleanup together with storage, so a logout triggered by the interceptor
     * clears storage.
     */
    private val logoutSignal = ConstantFlowUseCase()

    @Before
    fun setUp() {
        // The server must be running before its base URL is put in the system property below.
        stub = OidcStub.start()
        OidcStub.trustThisJvm()
        // The endpoints the helper is built with are taken after this property is set.
        System.setProperty(AuthSettings.SERVER_PROPERTY, stub.baseUrl())
    }

    @After
    fun tearDown() {
        // Cleared before the server closes, so no later test sees this test's URL.
        System.clearProperty(AuthSettings.SERVER_PROPERTY)
        stub.close()
    }

    /** Opens the URI as the browser would and returns where the stand-in redirects. */
    private fun browse(uri: Uri): Uri {
        val connection = URL(uri.toString()).openConnection() as HttpURLConnection
        // With redirects turned off, the Location header read below belongs to the server's first
        // response, the redirect that carries the code.
        connection.instanceFollowRedirects = false
        return Uri.parse(connection.getHeaderField("Location")).also { connection.disconnect() }
    }

    /** Runs the block off the main thread while the main looper (AppAuth's callbacks) is idled. */
    private fun <T> await(block: suspend () -> T): T {
        // The block runs on the IO dispatcher so this thread stays free to idle the main looper.
        // That is where AppAuth posts its callbacks, and a block waiting for them here would never
        // finish.
        val job = GlobalScope.async(Dispatchers.IO) { block() }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The job has already completed, so await returns its value at once or rethrows its
        // exception.
        return runBlocking { job.await() }
    }

    private fun <T : Fragment> attached(fragment: T): T {
        // The activity is built and set up so the fragment has a host. commitNow adds the fragment
        // before this returns.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(fragment, "auth").commitNow()
        return fragment
    }

    private fun authorizationHelper(): AuthorizationHelper {
        val fragment = Fragment()
        // The helper gets the fragment before the fragment is attached; attached runs right after.
        val helper = AuthorizationHelper(fragment, AuthSettings.endpoints(context), storage, appStorage, logger, Dispatchers.IO)
        attached(fragment)
        // Set to Idle so finish can tell when the result callback has changed it.
        helper.statusFlow = MutableStateFlow<InvokeState>(InvokeIdle.INSTANCE)
        return helper
    }

    /** The page's answer, as AppAuth's activity hands it to the result callback. */
    private fun finish(helper: AuthorizationHelper, resultIntent: Intent): InvokeState {
        val activity = helper.fragment.requireActivity()
        // Robolectric records the launch, and the next two lines answer it with resultIntent as if
        // the page had returned it.
        helper.getAuth.launch(Intent(Intent.ACTION_VIEW))
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, resultIntent)
        // The wait runs through await so the main looper keeps being idled while the callback
        // runs.
        await { while (helper.statusFlow.value == InvokeIdle.INSTANCE) Thread.sleep(10) }
        return helper.statusFlow.value
    }

    private fun signIn(): AuthorizationHelper {
        val helper = authorizationHelper()
        val request = helper.createAuthRequest()
        // The request's URI is sent to the server, and its redirect is parsed into the response
        // that AppAuth's activity would deliver.
        val response = AuthorizationResponse.Builder(request).fromUri(browse(request.toUri())).build()
        // A successful code exchange ends in InvokeEmpty.
        assertEquals(InvokeEmpty.INSTANCE, finish(helper, response.toIntent()))
        return helper
    }

    private fun tokenInterceptor() =
        TokenInterceptor(context, LogoutCleanup(setOf(storage), logoutSignal), storage, logger)

    @Test
    fun refusedCodeOrClosedPageEndInAnError() {
        val helper = authorizationHelper()
        val request = helper.createAuthRequest()
        val used = AuthorizationResponse.Builder(request).fromUri(browse(request.toUri())).build()
        // The stand-in takes a code once: the second exchange is refused (invalid_grant).
        finish(helper, used.toIntent())
        // finish waits for the status to leave Idle, so it has to be reset before each further
        // call.
        helper.statusFlow.value = InvokeIdle.INSTANCE
        assertTrue(finish(helper, used.toIntent()) is InvokeError)
        helper.statusFlow.value = InvokeIdle.INSTANCE
        val closed = AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW.toIntent()
        // A cancelled page turns into InvokeError wrapping UserCancelledException.
        assertTrue((finish(helper, closed) as InvokeError).throwable is UserCancelledException)
    }

    @Test
    fun tokenCloseToExpiryIsRefreshed() {
        // The server issues tokens that last 30 seconds, which the interceptor treats as close to
        // expiry.
        stub.setExpiresIn(30)
        signIn()
        val before = await { storage.getAccessToken() }
        // intercept passes the access token to the lambda, which builds a request with it as the
        // Authorization header.
        val request = await { tokenInterceptor().intercept("test") { Request.Builder().url("http://127.0.0.1/").header("Authorization", it).build() } }
        val after = await { storage.getAccessToken() }
        assertNotEquals(before, after)
        assertEquals(after, request!!.header("Authorization"))
        // Two token requests: the code exchange during sign-in, and the one refresh made by the
        // interceptor.
        assertEquals(2, stub.tokenRequests())
    }

    @Test
    fun closedPageLeavesNoBearerHeader() {
        // The closed page's state is saved with no access token: requests then go without a header.
        finish(authorizationHelper(), AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW.toIntent())
        assertNull(await { tokenInterceptor().intercept("test") { Request.Builder().url("http://127.0.0.1/").header("Authorization", it).build() } })
    }

    @Test
    fun failedRefreshSignsOutAndClearsTheStores() {
        // Tokens expire immediately, so the interceptor must refresh. Revoking the refresh tokens
        // then makes that refresh fail.
        stub.setExpiresIn(0)
        signIn()
        stub.revokeRefreshTokens()
        val request = await { tokenInterceptor().intercept("test") { Request.Builder().url("http://127.0.0.1/").header("Authorization", it).build() } }
        // A failed refresh gives no request at all.
        assertNull(request)
        // The auth state has been removed from storage, and hasFlag reads false afterwards.
        assertNull(await { storage.getAuthState() })
        assertTrue(!await { storage.hasFlag() })
    }
}
