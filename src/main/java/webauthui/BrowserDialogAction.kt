package webauthui

import com.valvaro.inrange.presentation.features.authorization.web_auth.WebAuthFragment
import java.io.Serializable

/**
 * The "no usable browser" dialog's button on the sign-in screen: sign-in cannot go on without a
 * browser, so the screen is left (back in its navigation graph).
 */
class BrowserDialogAction(private val fragment: WebAuthFragment) : () -> Unit, Serializable {
    override fun invoke() {
        fragment.navController().popBackStack()
    }
}
