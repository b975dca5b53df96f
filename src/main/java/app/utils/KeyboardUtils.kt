package app.utils

import androidx.fragment.app.Fragment
import app.dialogs.AppUtils

/** Hides the soft keyboard of the screen's window. */
fun Fragment.hideKeyboard() = AppUtils.hideKeyboard(this)
