/*
 * Each test sets backend.url to the server's base URL before configureBite and launches the
 * one-button Screen activity. It then either polls the interactions the server has recorded or
 * drives the admin screens and reads the resulting state through Services. The server is a field,
 * so each test instance starts its own, and stop shuts it down and clears the property, so the
 * next test begins with it unset.
 */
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
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import app.adminconfig.AdminConfigEffects
import app.adminconfig.AdminConfigSelectors
import app.config.ConfigSelectors
import com.quatato.adminscreens.AdminContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import role.Role
import android.content.Context
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import capture.preferences.selectedPreferenceEntryNameSelector

/**
 * The SDK as the app starts it (bridge.configure): a screen shown and a tap on one of its views
 * reach the SDK's server stand-in as interactions of the site; its admin screens set logging to a
 * file and save a new configuration.
 */
@RunWith(RobolectricTestRunner::class)
class SdkRunTest {

    /**
     * A new server for each test instance; its baseUrl is what backend.url is set to before the
     * SDK is configured.
     */
    private val server = BackendServer.start(0)

    /**
     * The activity's simple name, Screen, and its button's id name, quatato_url_parameters, are
     * the path parts of the uris the first test awaits.
     */
    class Screen : Activity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply {
                addView(Button(this@Screen).apply { id = R.id.quatato_url_parameters })
            })
        }
    }

    /**
     * Runs after every test, so a later test never reaches this test's server or inherits its
     * backend.url value.
     */
    @After
    fun stop() {
        server.stop()
        System.clearProperty("backend.url")
    }

    /**
     * Reads sdk.interactions while holding the server's monitor and copies the list. A missing map
     * or list, or one of another type, gives an empty list instead of an exception.
     */
    @Suppress("UNCHECKED_CAST")
    private fun received(): List<Map<String, Any?>> = synchronized(server) {
        ((server.data()["sdk"] as? Map<String, Any?>)?.get("interactions") as? List<Map<String, Any?>>)?.toList().orEmpty()
    }

    /**
     * Polls every 20 ms for up to 5 s for the first interaction with this uri. On timeout the
     * error lists everything received, so a mismatched uri shows what did arrive.
     */
    private fun await(uri: String): Map<String, Any?> {
        val until = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < until) {
            received().firstOrNull { it["uri"] == uri }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("$uri not received; received: ${received()}")
    }

    private fun configureBite() = configure {
            siteKey("bite")
            apiKey("key")
            sharedSecret("secret")
            userId("user")
            host(URI("https://sdk.example.com/"))
            touchpoint(URI("android://bite.lv"))
            role(Role.USER)
        }

    /**
     * Runs the main looper's queued tasks, so work posted by the admin activities takes effect
     * before their views are looked up.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aShownScreenAndATapReachTheServerAsInteractionsOfTheSite() {
        System.setProperty("backend.url", server.baseUrl())
        configureBite()
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()

        // Showing the screen alone is reported, as action "screen" under the configured site key.
        val shown = await("android://bite.lv/Screen")
        assertEquals("bite", shown["siteKey"])
        assertEquals("screen", (shown["parameters"] as Map<*, *>)["action"])

        screen.findViewById<View>(R.id.quatato_url_parameters).performClick()
        val tapped = await("android://bite.lv/Screen/quatato_url_parameters")
        // The visitor id the server gave with the first answer goes with the next interaction.
        assertEquals(shown["tid"], tapped["tid"])
        // Only a lower bound, since further interactions may already have arrived.
        assertTrue(received().size >= 2)
    }

    @Test
    fun theAdminScreensSetLoggingToFileAndSaveANewConfiguration() {
        System.setProperty("backend.url", server.baseUrl())
        configureBite()
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()

        // The effect makes the SDK start AdminContainerActivity from the screen. Robolectric only
        // records that start, so the intent is taken from the shadow and the activity is built by
        // hand.
        Services.getStateProvider().dispatch(AdminConfigEffects.createEffect())
        val adminIntent: Intent = shadowOf(screen).nextStartedActivity
        assertEquals("ADMIN_CONFIG", adminIntent.getStringExtra("CONTAINER_TYPE"))
        val admin = Robolectric.buildActivity(AdminContainerActivity::class.java, adminIntent).setup().get()
        idle()
        // The switch updates the logging-to-file flag in the state at once, which the selector
        // then reads.
        admin.findViewById<SwitchCompat>(R.id.th_admin_config_switch).performClick()
        assertTrue(AdminConfigSelectors.loggingToFileSelector(Services.getStateSource().state))

        admin.findViewById<View>(R.id.th_admin_config_confirm).performClick()
        val configIntent: Intent = shadowOf(admin).nextStartedActivity
        assertEquals("SDK_CONFIG", configIntent.getStringExtra("CONTAINER_TYPE"))
        val config = Robolectric.buildActivity(AdminContainerActivity::class.java, configIntent).setup().get()
        idle()
        config.findViewById<EditText>(R.id.quatato_config_site_key).setText("bite-test")
        config.findViewById<EditText>(R.id.quatato_config_host).setText("https://sdk.example.com/")
        config.findViewById<EditText>(R.id.quatato_config_touchpoint).setText("android://bite.lv")
        config.findViewById<View>(R.id.quatato_config_save).performClick()
        val state = Services.getStateSource().state
        assertEquals("bite-test", ConfigSelectors.siteKey(state))
        // Saving also switches the mode to ADMIN, although configureBite set Role.USER.
        assertEquals(Role.ADMIN, ConfigSelectors.getModeSelector()(state))
    }

    @Test
    fun theCapturePreferencesScreenListsTheAppsPreferencesAndSelectsATappedEntry() {
        System.setProperty("backend.url", server.baseUrl())
        configureBite()
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        // Two preference files: settings with two entries, and quatato, whose hidden entry must
        // not be listed.
        screen.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("language", "lv").putInt("count", 3).commit()
        screen.getSharedPreferences("quatato", Context.MODE_PRIVATE).edit().putString("hidden", "x").commit()

        val intent = Intent(screen, AdminContainerActivity::class.java)
            .putExtra("CONTAINER_TYPE", "CONTAINER_TYPE_CAPTURE_PREFERENCES")
        val capture = Robolectric.buildActivity(AdminContainerActivity::class.java, intent).setup().get()
        val list = capture.findViewById<RecyclerView>(R.id.quatato_capture_list)
        val until = System.currentTimeMillis() + 5000
        // The list fills asynchronously, so this waits up to 5 s, running the looper every 20 ms.
        // It then measures and lays out the list at a phone's size so that its rows exist as
        // children.
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < until) { Thread.sleep(20); idle() }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // A header per preferences file, then its entries by name; the SDK's own file is left out.
        val rows = (0 until list.childCount).map { list.getChildAt(it).findViewById<RadioButton>(R.id.quatato_radio_button) }
        val texts = rows.map { it.text.toString() }
        val header = texts.indexOfFirst { it.contains("settings") }
        // "count" directly before "language" checks that entries under a header are sorted by
        // name.
        assertTrue(texts.toString(), header >= 0 && texts[header + 1].contains("count") && texts[header + 2].contains("language"))
        assertTrue(texts.toString(), texts.none { it.contains("hidden") })

        // header + 2 is the language row, which the selector must then report as selected.
        rows[header + 2].performClick()
        idle()
        assertEquals("language", selectedPreferenceEntryNameSelector(Services.getStateSource().state))

        // Done in the bar, with an entry chosen but no interaction to capture it for, runs the
        // screen's check: its dialog shows and the screen stays.
        capture.findViewById<View>(R.id.quatato_admin_done).performClick()
        idle()
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing && !capture.isFinishing)
    }
}
