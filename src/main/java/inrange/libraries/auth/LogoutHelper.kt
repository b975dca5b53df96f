/*
 * Ties an OpenID Connect logout through AppAuth to a fragment's lifecycle. Construction registers
 * the helper as a lifecycle observer and loads the stored AuthState in the fragment's lifecycle
 * scope. onCreate creates the AuthorizationService and registers an activity result launcher, and
 * onDestroy disposes the service again. buildEndSessionRequest turns the endpoint configuration
 * and a state's ID token into an end-session request. Results that arrive through the launcher
 * clear the cached authState and are reported on statusFlow, which has to be set beforehand for
 * anyone to see them.
 */
package inrange.libraries.auth

import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import auth.config.AuthEndpoints
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.EndSessionRequest
import app.auth2.AuthStateStorage
import app.result.InvokeEmpty
import app.result.InvokeError
import app.result.InvokeState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.EndSessionResponse

class LogoutHelper(
        @JvmField val fragment: Fragment,
        constants: AuthEndpoints,
        storage: AuthStateStorage
) : DefaultLifecycleObserver {

    @JvmField var launcher: ActivityResultLauncher<Intent>? = null

    lateinit var authService: AuthorizationService

    @JvmField var statusFlow: MutableStateFlow<InvokeState>? = null

    @JvmField var authState: AuthState? = null

    /**
     * The registration endpoint is passed as null, so only the authorize, token and end-session
     * URLs are configured.
     */
    private val serviceConfiguration: AuthorizationServiceConfiguration = AuthorizationServiceConfiguration(
            constants.authorizeUrl.toUri(),
            constants.tokenUrl.toUri(),
            null,
            constants.endSessionUrl.toUri()
    )

    @JvmField val scope:LifecycleCoroutineScope = fragment.lifecycleScope


    init {
        // Adding the observer here means onCreate runs right away if the fragment is already
        // created, and otherwise once it reaches that state.
        fragment.lifecycle.addObserver(this)
        scope.launch {
            // authState stays null until this load finishes, and the launcher callback sets it
            // back to null.
            authState = storage.getAuthState()
        }
    }

    /**
     * The state's ID token is used as the hint that tells the server which session to end.
     */
    fun buildEndSessionRequest(state: AuthState) = EndSessionRequest.Builder(serviceConfiguration)
            .apply {
                setIdTokenHint(state.idToken)
                setPostLogoutRedirectUri("anv5add5adc://sign_out".toUri()) }
            .build()

    override fun onCreate(owner: LifecycleOwner) {
        authService = AuthorizationService(fragment.requireContext())

        // The callback clears the cached authState on any result, whether the end-session flow
        // finished or was cancelled, and reports the result on statusFlow: a response from the
        // end-session page is success, anything else the error the page returned.
        launcher = fragment.requireActivity().activityResultRegistry
            .register("LOGOUT_REGISTRY_KEY", owner, ActivityResultContracts.StartActivityForResult(), ActivityResultCallback { result ->
                authState = null
                val intent = result.data
                val response = intent?.getStringExtra(EndSessionResponse.EXTRA_RESPONSE)?.let { EndSessionResponse.jsonDeserialize(it) }
                // statusFlow is optional, and while it is null the result is dropped.
                statusFlow?.value = if (response != null) InvokeEmpty.INSTANCE
                    else InvokeError(intent?.let { AuthorizationException.fromIntent(it) } ?: IllegalArgumentException("Result Intent is null"))
            })

    }

    override fun onDestroy(owner: LifecycleOwner) {
        // authService is lateinit and is only set in onCreate.
        authService.dispose()
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

}
