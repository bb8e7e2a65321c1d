/*
 * Wires the PIN interactors from PinInteractorFactory to a user repository over an in-memory Room
 * database and to a preferences-backed settings repository. It checks that no PIN is reported
 * before one is set, that one is reported after set-PIN completes, and that only the stored value
 * passes the correctness check.
 */
package app.pin

import androidx.room.Room
import app.bank.di.SettingsRepository
import app.preferences.PreferencesStore
import app.user.AppUserModule
import logging.Logger
import lv.bite.manabite.data.repositories.appuserrepository.AppUserDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The stored PIN as the PIN screens see it: none at first, then the one that was set, which alone
 * unlocks.
 */
@RunWith(RobolectricTestRunner::class)
class PinInteractorsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val module = AppUserModule()
    private val users = module.provideAppUserRepository(
        Logger,
        module.provideAppUserStore(
            Room.inMemoryDatabaseBuilder(context, AppUserDatabase::class.java).allowMainThreadQueries().build()
        )
    )
    private val settings = SettingsRepository(PreferencesStore(context, Logger), Logger)
    private val factory = PinInteractorFactory()

    @Test
    fun onlyTheSetPinUnlocks() {
        // Both interactors are created before the PIN is set and read again afterwards. Their
        // later reads therefore show the write made through the shared user repository after they
        // were built.
        val isPinSet = factory.createPinSetInteractor(Logger, settings, users)
        val isPinCorrect = factory.createPinCorrectInteractor(Logger, settings, users)

        assertEquals(false, isPinSet.getStream().blockingFirst())

        factory.createSetPinInteractor(Logger, users).execute("1234").blockingAwait()

        assertEquals(true, isPinSet.getStream().blockingFirst())
        assertEquals(true, isPinCorrect.observe("1234").blockingFirst())
        // The same four digits in another order are refused.
        assertEquals(false, isPinCorrect.observe("4321").blockingFirst())
    }
}
