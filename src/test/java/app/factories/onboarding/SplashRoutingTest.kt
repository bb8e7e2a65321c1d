/*
 * Drives SplashViewModel through its routing cases, giving each dependency a fixed Rx source
 * through small functional wrappers. The io and main-thread schedulers become trampoline, so
 * subscriptions run in place. run() then idles the Robolectric main looper, so posted LiveData
 * values are set before next() reads them. Each case builds a new view model and starts it with
 * initialize() or checkIfGdprNonSet(). It then reads the screen or dialog event that was left
 * behind.
 */
package app.factories.onboarding

import android.os.Looper
import app.compatibility.BrireDorDialogTextsProvider
import app.compatibility.DialogTexts
import app.usecases.Interactor
import app.usecases.SingleSupplier
import app.usecases.StreamProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import logging.Logger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J1.2: the screen the splash opens from the login, backend compatibility, PIN and GDPR states.
 */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {

    /**
     * Kept as a field so the update-dialog case can compare the emitted texts with this same
     * instance.
     */
    private val updateTexts = DialogTexts("Update", "This version is no longer supported", "Update")

    /**
     * JUnit makes a new instance per test, so these handlers are set before every test; reset()
     * clears them afterwards, so other test classes keep the real schedulers.
     */
    init {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Only the login stream is required. The defaults give a compatible backend, translations that
     * update, GDPR already answered and no PIN.
     */
    private fun splash(
        loggedIn: Observable<Boolean>,
        pinSet: Boolean = false,
        compatible: Single<Boolean> = Single.just(true),
        translations: Completable = Completable.complete(),
        gdprNonSet: Single<Boolean> = Single.just(false),
    ) = SplashViewModel(
        Logger,
        SingleSupplier { compatible },
        StreamProvider { loggedIn },
        Interactor { translations },
        SingleSupplier { gdprNonSet },
        StreamProvider { Observable.just(pinSet) },
        object : BrireDorDialogTextsProvider {
            override val provider: Single<DialogTexts> = Single.just(updateTexts)
        },
        Interactor { Completable.complete() },
    )

    /**
     * start defaults to initialize(). idle() runs the queued main-looper tasks, so values posted
     * to LiveData are visible once this returns.
     */
    private fun SplashViewModel.run(start: SplashViewModel.() -> Unit = { initialize() }): SplashViewModel {
        start()
        shadowOf(Looper.getMainLooper()).idle()
        return this
    }

    /**
     * Reads the current value only, so it is null when no next screen was chosen.
     */
    private fun SplashViewModel.next() = getScreenToShowAfterSplashEvent().value

    @Test
    fun theLoginAndPinStateChooseTheNextScreen() {
        // Logged out goes to WELCOME whatever the PIN. Logged in goes to CHECK_PIN when a PIN is
        // set and to SET_PIN otherwise.
        assertEquals(OnboardingStep.WELCOME, splash(Observable.just(false)).run().next())
        assertEquals(OnboardingStep.CHECK_PIN, splash(Observable.just(true), pinSet = true).run().next())
        assertEquals(OnboardingStep.SET_PIN, splash(Observable.just(true), pinSet = false).run().next())
        // A login state that cannot be read counts as logged out; a failed translation update does
        // not hold the splash.
        assertEquals(OnboardingStep.WELCOME, splash(Observable.error(IllegalStateException())).run().next())
        assertEquals(OnboardingStep.SET_PIN,
            splash(Observable.just(true), translations = Completable.error(RuntimeException())).run().next())
    }

    @Test
    fun anOutdatedAppGetsTheUpdateDialogAndNoNextScreen() {
        // An incompatible backend, with everything else complete, shows the update dialog with the
        // provider's texts and sets no next screen.
        val outdated = splash(Observable.just(true), pinSet = true, compatible = Single.just(false)).run()

        assertEquals(updateTexts, outdated.getShowUpdateAppDialogEvent().value)
        assertNull(outdated.next())
        // A failed compatibility check lets the user in.
        assertEquals(OnboardingStep.CHECK_PIN,
            splash(Observable.just(true), pinSet = true, compatible = Single.error(RuntimeException())).run().next())
    }

    @Test
    fun afterThePinTheGdprStateChoosesGdprOrTheDashboard() {
        // checkIfGdprNonSet replaces initialize() as the step after the PIN. An unanswered GDPR
        // state routes to GDPR and turns the static logo off.
        val pending = splash(Observable.just(true), gdprNonSet = Single.just(true)).run { checkIfGdprNonSet() }

        assertEquals(OnboardingStep.GDPR, pending.next())
        assertFalse(pending.getViewLiveData().value!!.showStaticLogo)
        // An answered GDPR state and a failed GDPR check both end at DASHBOARD.
        assertEquals(OnboardingStep.DASHBOARD, splash(Observable.just(true)).run { checkIfGdprNonSet() }.next())
        assertEquals(OnboardingStep.DASHBOARD,
            splash(Observable.just(true), gdprNonSet = Single.error(RuntimeException())).run { checkIfGdprNonSet() }.next())
    }
}
