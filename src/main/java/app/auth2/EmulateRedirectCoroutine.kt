/*
 * After a 400 ms delay, starts an ACTION_VIEW activity for the sign_out URI through the helper's
 * fragment.
 */
package app.auth2

import android.content.Intent
import android.net.Uri
import inrange.libraries.auth.LogoutHelper
import kotlinx.coroutines.delay

internal suspend fun LogoutHelper.emulateRedirect() {
    delay(400)
    fragment.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse("anv5add5adc://sign_out")))
}
