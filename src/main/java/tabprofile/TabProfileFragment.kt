/*
 * Hosts the profile tab. It inflates the data-binding layout, binds the view model and lifecycle
 * owner, tints the two background panels and forwards each view-model event to a navigation
 * observer. The view model also observes the fragment's lifecycle. Two activity-result launchers
 * are exposed: any result from the device screen ends in a confirm dialog, and the connect
 * screen's result is dropped. On each resume the keyboard is hidden after one second.
 */
package tabprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.databinding2.TabProfileBindingBase
import app.dialog.showConfirmDialog
import app.utils.hideKeyboard
import com.medlinks.lantedex.R
import dagger.hilt.android.AndroidEntryPoint
import inrange.feature.tabprofile.TabProfileViewModel
import kotlinx.coroutines.delay
import app.ui.tint.ViewTints
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TabProfileFragment :
    HiltFragmentBase<ViewBinding>() {
    /** What the tab's parent does on the tab's confirm and cancel events. */
    interface Router {
        fun onConfirm()

        fun onCancel()
    }

    /**
     * Callback extends Router with a primary and a secondary action, so an implementer handles all
     * four.
     */
    interface Callback : Router {
        fun onPrimaryAction()

        fun onSecondaryAction()
    }

    private val viewModel: TabProfileViewModel by viewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return TabProfileBindingBase.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is registered against the fragment's own lifecycle, not the view
        // lifecycle that the binding below uses.
        lifecycle.addObserver(viewModel)
        (binding as TabProfileBindingBase?)?.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@TabProfileFragment.viewModel
            // подложки
            ViewTints.setThemedBackground(
                bgTop,
                R.drawable.rec_rounded_large_bottom,
                R.attr.colorSurface
            )
            ViewTints.setThemedBackground(
                bgBottom,
                R.drawable.rec_rounded_large_top,
                R.attr.colorSurface
            )
        }
        viewModel.events.observe(viewLifecycleOwner) {
            // Each event from the view model goes to the tab's navigation (NavigationObserver kind 26).
            presentation.observer.NavigationObserver(this, 26).onChanged(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // The one-second delay runs in lifecycleScope, so it is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            delay(1000)
            hideKeyboard()
        }
    }

    /**
     * Launchers are registered as property initializers because registerForActivityResult must be
     * called before the fragment is created.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {  }

    private val deviceDisconnectResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The callback never inspects the ActivityResult, so the dialog appears for every result
        // code.
        lifecycleScope.launch {
            showDeviceDisabledDialog()
        }
    }

    private suspend fun showDeviceDisabledDialog() {
        showConfirmDialog(
            requireActivity(),
            R.string.device_is_disabled,
            null
        )
    }

    /** The device screen's launcher: its result comes back to deviceDisconnectResult's callback. */
    @JvmField
    val launcher: androidx.activity.result.ActivityResultLauncher<android.content.Intent> = deviceDisconnectResult

    /** The device screen's launcher (its result may say the meter was disconnected). */
    val deviceLauncher: androidx.activity.result.ActivityResultLauncher<android.content.Intent> get() = deviceDisconnectResult

    /** The meter-connect screen's launcher. */
    val deviceConnectLauncher: androidx.activity.result.ActivityResultLauncher<android.content.Intent> get() = resultLauncher
}
