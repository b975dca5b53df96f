package app.dialogs

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Shows an information alert with [message] and a button labelled [buttonRes]; it closes itself
 * after a while (showInfoAlertDialog), within the fragment's view lifecycle.
 */
fun Fragment.infoAlert(@StringRes buttonRes: Int, message: String) {
    viewLifecycleOwner.lifecycleScope.launch { showInfoAlertDialog(buttonRes, message) }
}
