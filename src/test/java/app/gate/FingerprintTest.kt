/*
 * Runs the fingerprint interactors from FingerprintInteractorFactory over a SettingsRepository on
 * real preferences and a FingerprintUtils built on the Robolectric context. Device state is set
 * through the Robolectric shadows of PackageManager and FingerprintManager. After enrolFinger the
 * test builds a new FingerprintUtils and new interactors on top of it, and checks the results
 * against the enrolled device. The second case starts authentication and makes the shadow report
 * results.
 */
package app.gate

import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import app.bank.di.SettingsRepository
import app.preferences.PreferencesStore
import fingerprint.AspectJoinPointHolder
import fingerprint.FingerprintAuthenticationCallback
import fingerprint.FingerprintUtils
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowLooper
import security.translationsProvider

/**
 * Fingerprint use rests on the device: without a sensor and enrolled fingers it stays off whatever
 * the stored choice, and with them the user's switch decides.
 */
@RunWith(RobolectricTestRunner::class)
class FingerprintTest {

    private val context = RuntimeEnvironment.getApplication()
    private val settings = SettingsRepository(PreferencesStore(context, Logger), Logger)
    private val factory = FingerprintInteractorFactory()

    private val translations = translationsProvider(context)

    private fun fingerprintUtils() = FingerprintUtils(context, translations, Logger)

    /**
     * Declares the fingerprint system feature, marks the hardware present and enrols one finger.
     * All three are set on shadows before a FingerprintUtils is built from them.
     */
    private fun enrolFinger() {
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        val manager = Shadow.extract<ShadowFingerprintManager>(context.getSystemService(FingerprintManager::class.java))
        manager.setIsHardwareDetected(true)
        manager.setDefaultFingerprints(1)
    }

    @Test
    fun withoutSensorFingerprintStaysOffAndTheSwitchDecidesOnceAFingerIsEnrolled() {
        val enable = factory.createEnableFingerprintInteractor(Logger, settings)
        // The stored switch is on from the start, so the false results below come from the device
        // alone.
        enable.accept(true)
        var utils = fingerprintUtils()
        assertEquals(false, factory.createGetIsFingerprintAvailableInteractor(Logger, utils).produce())
        var noneEnrolled = factory.createGetHasNoneEnrolledFingersInteractor(Logger, utils)
        assertEquals(false, factory.createGetIsFingerprintEnabledInteractor(Logger, noneEnrolled, settings).produce())

        enrolFinger()
        utils = fingerprintUtils()
        noneEnrolled = factory.createGetHasNoneEnrolledFingersInteractor(Logger, utils)
        val enabled = factory.createGetIsFingerprintEnabledInteractor(Logger, noneEnrolled, settings)
        assertEquals(true, factory.createGetIsFingerprintAvailableInteractor(Logger, utils).produce())
        assertEquals(true, enabled.produce())
        // With sensor and finger present, switching off is read back through the same enabled
        // interactor as false.
        enable.accept(false)
        assertEquals(false, enabled.produce())
    }

    @Test
    fun theSensorsAnswerReachesTheScreen() {
        enrolFinger()
        val answers = ArrayList<String>()
        // Records each callback by name so the order the screen hears them in can be asserted;
        // blocked is never triggered here.
        val holder = object : AspectJoinPointHolder {
            override fun onFingerprintAuthenticationSuccess() { answers += "success" }
            override fun onFingerprintAuthenticationFailed() { answers += "failed" }
            override fun onFingerprintAuthenticationBlocked() { answers += "blocked" }
        }
        val utils = fingerprintUtils()
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).get()
        val manager = Shadow.extract<ShadowFingerprintManager>(context.getSystemService(FingerprintManager::class.java))

        // Authentication must be started before the shadow reports results. The failure and
        // success reach the holder through FingerprintAuthenticationCallback, and idling the main
        // looper delivers anything posted before authentication stops.
        utils.startAuthentication(activity, FingerprintAuthenticationCallback(holder))
        manager.authenticationFails()
        manager.authenticationSucceeds()
        ShadowLooper.idleMainLooper()
        utils.stopAuthentication()

        assertEquals(listOf("failed", "success"), answers)
    }
}
