package com.quatato

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import backend.BackendServer
import bridge.configure
import java.net.URI
import lv.bite.manabite.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import role.Role

/**
 * The SDK as the app starts it (its init provider, then bridge.configure): a screen shown and a
 * tap on one of its views reach the SDK's server stand-in as interactions of the site.
 */
@RunWith(RobolectricTestRunner::class)
class SdkRunTest {

    private val server = BackendServer.start(0)

    class Screen : Activity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply {
                addView(Button(this@Screen).apply { id = R.id.quatato_url_parameters })
            })
        }
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("backend.url")
    }

    @Suppress("UNCHECKED_CAST")
    private fun received(): List<Map<String, Any?>> = synchronized(server) {
        ((server.data()["sdk"] as? Map<String, Any?>)?.get("interactions") as? List<Map<String, Any?>>)?.toList().orEmpty()
    }

    private fun await(uri: String): Map<String, Any?> {
        val until = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < until) {
            received().firstOrNull { it["uri"] == uri }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("$uri not received; received: ${received()}")
    }

    @Test
    fun aShownScreenAndATapReachTheServerAsInteractionsOfTheSite() {
        System.setProperty("backend.url", server.baseUrl())
        configure {
            siteKey("bite")
            apiKey("key")
            sharedSecret("secret")
            userId("user")
            host(URI("https://sdk.example.com/"))
            touchpoint(URI("android://bite.lv"))
            role(Role.USER)
        }
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()

        val shown = await("android://bite.lv/Screen")
        assertEquals("bite", shown["siteKey"])
        assertEquals("screen", (shown["parameters"] as Map<*, *>)["action"])

        screen.findViewById<View>(R.id.quatato_url_parameters).performClick()
        val tapped = await("android://bite.lv/Screen/quatato_url_parameters")
        // The visitor id the server gave with the first answer goes with the next interaction.
        assertEquals(shown["tid"], tapped["tid"])
        assertTrue(received().size >= 2)
    }
}
