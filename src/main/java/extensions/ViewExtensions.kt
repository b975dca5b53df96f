@file:JvmName("ViewExtensions")

package extensions

import android.view.View
import app.bluetooth2.ConnectionUtils

/** Sets a click action that ignores repeated taps within a second (a double tap acts once). */
fun View.setClickAction(listener: View.OnClickListener) = ConnectionUtils.setDebouncedClickListener(this, listener)
