package app.dialogs

import android.os.IBinder
import android.view.View
import base.BaseFragment

// The names the Kotlin screens show and hide the soft keyboard by (AppUtils does the work).

/** Focuses [view] and shows the soft keyboard for it. */
fun BaseFragment<*>.showKeyboard(view: View) = AppUtils.showKeyboard(this, view)

/** Hides the soft keyboard of the window [windowToken] belongs to. */
fun BaseFragment<*>.hideSoftInput(windowToken: IBinder?) = AppUtils.hideKeyboardFromWindow(this, windowToken)
