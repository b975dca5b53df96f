package app.auth2

import app.data.source.FlagDataSource
import data.Clearable
import app.preferences.PreferencesStorage
import net.openid.appauth.AuthState

private const val STATE_PREF_NAME = "AUTH_STATE"

/** Operations for states auth on is inner storage */
class AuthStateStorage(private val preferencesStorage: PreferencesStorage) : FlagDataSource,
    Clearable {

  /**
   * With no saved state, the user counts as not authorized.
   */
  override suspend fun hasFlag() = getAuthState()?.isAuthorized ?: false

  suspend fun getAuthState(): AuthState? {
    return preferencesStorage.getString(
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
    preferencesStorage.putString(STATE_PREF_NAME, state.jsonSerializeString())
  }

  /**
   * Null when no state or access token is saved; otherwise prefixed for an Authorization header.
   */
  suspend fun getAccessToken() = getAuthState()?.accessToken?.let { "Bearer $it" }

  override suspend fun clear() {
    preferencesStorage.clearString(STATE_PREF_NAME)
  }
}
