package app.webauth

import android.os.Looper
import app.analytics.AnalyticsUtils
import app.data.source.FlagDataSource
import app.errors.BackException
import app.errors.CancelException
import app.interactor.AccountSetupUseCase
import app.navigation.destinations.NavDestination
import app.refresh.RefreshRegistry
import app.result.AppLogger
import app.result.InvokeEmpty
import app.result.InvokeError
import app.result.InvokeIdle
import app.result.InvokeState
import com.valvaro.inrange.presentation.features.authorization.web_auth.WebAuthViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.AccountRepository
import repository.WarfarinScheduleRepository
import repository.fake

/** What the sign-in screen does with the browser sign-in's status: spinner, error screens, then the account's next step. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthStatusCollectorTest {
    // A new account: signed in, nothing registered yet, and the data download works.
    private val model = WebAuthViewModel(
        AccountSetupUseCase(
            fake<AccountRepository>(), fake<WarfarinScheduleRepository>(), fake<FlagDataSource> { _, _ -> true },
            fake<RefreshRegistry> { name, _ -> if (name == "checkRegistered") true else null }, fake<AnalyticsUtils>(), fake<AppLogger>()
        )
    )
    /**
     * Events are added in order of emission, so the assertions also check the sequence of
     * destinations.
     */
    private val events = mutableListOf<NavDestination>()

    init {
        // observeForever needs no lifecycle owner. Each test gets a new instance, so the list
        // starts empty.
        model.events.observeForever { events += it }
    }

    private fun status(state: InvokeState) {
        // Calls the collector directly with a continuation that ignores the outcome, then runs the
        // main looper so values posted to the main thread reach the observer before the
        // assertions.
        AuthStatusCollector(model).invoke(state, Continuation<Unit>(EmptyCoroutineContext) {})
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun failuresStopTheSpinnerAndACancelSaysNothing() {
        status(InvokeError(CancelException()))
        // A cancel only clears the spinner flag: no destination is posted.
        assertEquals(false, model._result.value)
        assertEquals(emptyList<NavDestination>(), events)
        status(InvokeError(BackException()))
        status(InvokeError(IllegalStateException()))
        // The BackException maps to BackError and the IllegalStateException to OtherError, in that
        // order.
        assertEquals(listOf(NavDestination.BackError.INSTANCE, NavDestination.OtherError.INSTANCE), events)
    }
}
