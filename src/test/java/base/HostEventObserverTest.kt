/*
 * Passes host events straight to HostEventObserver on a minimal BaseActivity subclass built under
 * Robolectric, then reads the started intent and the finishing flag through the activity's shadow.
 * LOGOUT is checked from a plain screen, and UPDATE from both a plain screen and one launched with
 * the update action.
 */
package base

import android.content.Intent
import inrange.libraries.base_ui.BaseHostViewModel.HostEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** How every feature activity reacts to the host events (logout, critical update). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HostEventObserverTest {
    /**
     * The smallest concrete BaseActivity; graph id 0 suffices because the activity is only
     * constructed, never created.
     */
    class Screen : BaseActivity() {
        override fun getNavigationGraphId() = 0
    }

    /**
     * get() without setup leaves the lifecycle untouched. The intent's action lets a test pose as
     * a given screen.
     */
    private fun screen(action: String? = null) =
        Robolectric.buildActivity(Screen::class.java, Intent(action)).get()

    @Test
    fun logoutOpensTheAuthScreenAndLeaves() {
        val activity = screen()
        HostEventObserver(activity).onChanged(HostEvent.LOGOUT)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.valvaro.inrange.presentation.features.auth", started.action)
        // Equality checks that exactly these two flags are set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, started.flags)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun criticalUpdateOpensTheUpdateScreenUnlessShowingIt() {
        val activity = screen()
        HostEventObserver(activity).onChanged(HostEvent.UPDATE)
        assertEquals("com.valvaro.inrange.presentation.features.update", shadowOf(activity).nextStartedActivity.action)

        val updateScreen = screen("com.valvaro.inrange.presentation.features.update")
        HostEventObserver(updateScreen).onChanged(HostEvent.UPDATE)
        // Already on the update screen, the event starts nothing and leaves the screen open.
        assertNull(shadowOf(updateScreen).nextStartedActivity)
        assertFalse(updateScreen.isFinishing)
    }
}
