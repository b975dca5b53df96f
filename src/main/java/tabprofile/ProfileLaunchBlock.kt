package tabprofile

import inrange.feature.tabprofile.TabProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The support-mail click of the profile tab, launched in the view model's scope: builds the
 * diagnostics text and sends it as a SendMail event.
 */
class ProfileLaunchBlock(
    private val viewModel: TabProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.sendDiagnosticsMail()
}
