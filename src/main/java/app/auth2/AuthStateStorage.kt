package app.auth2

import app.data.source.FlagDataSource
import app.revision.RevisionProvider
import app.settings.PreferencesStorage
import net.openid.appauth.AuthState

private const val STATE_PREF_NAME = "AUTH_STATE"

/** Operations for states auth on is inner storage */
class AuthStateStorage(private val preferencesStorage: PreferencesStorage) : FlagDataSource,
    RevisionProvider {

  /**
   * With no saved state, the user counts as not authorized.
   */
  override suspend fun isAuth() = getAuthState()?.isAuthorized ?: false

  suspend fun getAuthState(): AuthState? {
    return preferencesStorage.getString2(
        STATE_PREF_NAME
    )?.let {
      AuthState.jsonDeserialize(
          it
      )
    }
  }

  /**
   * Overwrites any state saved earlier under the same key.
   */
  suspend fun saveAuthState(state: AuthState) {
    preferencesStorage.setString(STATE_PREF_NAME, state.jsonSerializeString())
  }

  /**
   * Null when no state is saved; otherwise prefixed for an Authorization header.
   */
  suspend fun getAccessToken() = getAuthState()?.let { "Bearer ${it.accessToken}" }

  override suspend fun clearAuthState() {
    preferencesStorage.removeKeySuspend(STATE_PREF_NAME)
  }
}
