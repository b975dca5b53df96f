package app.extensions

import android.view.View
import app.bluetooth2.ConnectionUtils

/** Sets a click action that ignores repeated taps in quick succession. */
fun View.setClickAction(action: View.OnClickListener) {
    ConnectionUtils.setDebouncedClickListener(this, action)
}

/** Sets a click listener that ignores repeated taps in quick succession. */
fun View.setDebouncedClickListener(listener: View.OnClickListener) {
    ConnectionUtils.setDebouncedClickListener(this, listener)
}
