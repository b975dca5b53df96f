package com.valvaro.inrange

import java.io.File
import com.valvaro.inrange.presentation.features.authorization.auth.AuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README): `mvn -q test -Dtest=StartTest [-Dstart.user=registered] [-Dstart.action=… -Dstart.extras=k=v,…]` prints the
 * screen that the launcher leads to and writes it to target/start.png (-Dstart.png=… for another file).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    companion object {
        private val signedIn = System.getProperty("start.user") == "registered"

        @BeforeClass @JvmStatic fun standIns() { if (signedIn) StartApp.registered() else StartApp.standIns() }
    }

    @After fun after() = StartApp.reset()

    @Test
    fun start() {
        if (signedIn) StartApp.signIn()
        val activity = StartApp.run(StartApp.intent())
        val screen = StartApp.tree(activity.window.decorView)
        println("${activity.javaClass.name}\n$screen")
        StartApp.png(activity, File(System.getProperty("start.png", "target/start.png")))
        assertTrue(screen.isNotBlank())
        // With no session the launcher routes to sign-in.
        if (System.getProperty("start.action") == null && !signedIn) assertEquals(AuthActivity::class.java, activity.javaClass)
    }
}
