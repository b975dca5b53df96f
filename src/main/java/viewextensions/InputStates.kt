package viewextensions

import android.widget.TextView
import app.bluetooth2.ConnectionUtils

/** The input's rounded stroke: danger when it has an error text, else primary while active. */
fun TextView.setInError(isActive: Boolean, hasError: Boolean) =
    ConnectionUtils.setStrokeBackground(this, isActive, hasError)
