package com.valvaro.inrange

import com.valvaro.inrange.presentation.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A signed-in user whose account is at the backend starts the app. */
@RunWith(RobolectricTestRunner::class)
class ReturningUserTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() { StartApp.registered() }
    }

    @After fun after() = StartApp.reset()

    @Test
    fun launcherPullsTheAccountAndOpensTheHomeTab() {
        StartApp.signIn()
        val activity = StartApp.run(StartApp.intent(StartApp.LAUNCHER))
        assertEquals(MainActivity::class.java, activity.javaClass)
        // The week schedule came from the backend: the home tab shows today's dose.
        assertTrue(StartApp.tree(activity.window.decorView).contains("\"1 + 1/2 таблетки\""))
    }
}
