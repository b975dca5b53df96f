/*
 * Maps each setup error emitted upstream to a navigation event that carries that error as its
 * target, one to one and in the same order. collect does this by passing upstream a private
 * collector that wraps the downstream one.
 */
package app.webauth

import app.interactor.AccountSetupUseCase
import app.navigation.destinations.NavDestination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WebAuthStatusFlow(private val upstream: Flow<AccountSetupUseCase.SetupError>) : Flow<NavDestination.NavigateTo> {

    override suspend fun collect(collector: FlowCollector<NavDestination.NavigateTo>) {
        upstream.collect(AuthStatusCollector(collector))
    }

    private class AuthStatusCollector(private val collector: FlowCollector<NavDestination.NavigateTo>) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            val targetScreen = value as AccountSetupUseCase.SetupError
            collector.emit(NavDestination.NavigateTo(targetScreen))
        }
    }
}
