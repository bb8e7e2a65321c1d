/*
 * Wires the offers stack as the app's modules do and drives it through GetOffersInteractor and
 * PostOfferOrderInteractor. The stack has an in-memory Room store, Retrofit services signed in
 * against a local BackendServer, and a mapper with Latvian texts. Offers flow from the repository
 * through the mapper into rows, and each row builds its order model with toModel. The order
 * interactor posts that order and hands an analytics target to the Navigator. The Rx schedulers
 * are swapped for trampoline in init, so every stream runs synchronously on the test thread. reset
 * restores the schedulers and stops the server after each test.
 */
package offers

import analytics.events.KeyedStore
import androidx.room.Room
import app.analytics.Navigator
import app.analytics.ScreenId
import app.billing3.GetOffersInteractor
import app.billing3.PostOfferOrderInteractor
import app.format.NetworkConnectionUtils
import app.format.TextFormatter
import app.usecases.StreamProvider
import app.user.AppUser.UserLanguage
import backend.BackendServer
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import logging.Logger
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn
import lv.bite.manabite.data.repositories.offersrepository.OffersDatabase
import lv.bite.manabite.network.services.api.offers.GetOffersService
import lv.bite.manabite.network.services.api.offers.PostOfferService
import offer2.OffersModule
import offer2.OffersRepository
import option.Option
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

/**
 * Ordering an offer as the offers page does it, against the backend stand-in: the offers of the
 * selected number, the order each row builds, the order itself and its analytics event.
 */
@RunWith(RobolectricTestRunner::class)
class OfferOrderTest {

    private val server = BackendServer.start(0)
    private val context = RuntimeEnvironment.getApplication()
    private val number = Msisdn(accountNumber = "100001", msisdn = "37120000001", tariffType = Msisdn.TariffType.VOICE)
    private val analytics = mutableListOf<KeyedStore>()

    /**
     * Kotlin runs initialisers in declaration order, so the schedulers are already trampolined
     * when the repository and interactors below are built and subscribe.
     */
    init {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    /**
     * JUnit makes a new instance for each test, so each test starts its own server and sets the
     * handlers again; resetting here keeps the trampoline handlers from reaching other test
     * classes.
     */
    @After
    fun reset() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        server.stop()
    }

    private val retrofit = TestBackend.signIn(server, "janis@example.lv", "Parole123")
    /**
     * Only the claimed-button key gets a Latvian text, and the first test reads it back from a
     * claimed offer.
     */
    private val texts = TestBackend.translations(context, "app_offer_already_claimed" to "Pieteikts")

    /**
     * The repository is assembled from the OffersModule providers over an in-memory database, so
     * each test starts with no cached offers.
     */
    private val repository: OffersRepository = OffersModule().run {
        val database = Room.inMemoryDatabaseBuilder(context, OffersDatabase::class.java).allowMainThreadQueries().build()
        provideOffersRepository(
            Logger, provideOffersStore(keyExtractor(), database, allOffersSubject(), subjectMap()), NetworkConnectionUtils(context),
            retrofit.create(GetOffersService::class.java), retrofit.create(PostOfferService::class.java), FaqResponseMapper()
        )
    }

    /**
     * The language and selected-number streams are fixed, so the interactor always maps this one
     * number's offers with the Latvian texts.
     */
    private val getOffers = GetOffersInteractor(
        Logger, repository, OfferMapper(TextFormatter(context, texts), texts, StreamProvider { Observable.just(UserLanguage.LV) }),
        StreamProvider { Observable.just(Option.some(number)) }
    )

    /**
     * The Navigator only records the analytics targets it gets; navigation does nothing.
     */
    private val postOrder = PostOfferOrderInteractor(Logger, object : Navigator {
        override fun setTarget(target: KeyedStore) { analytics += target }
        override fun navigateTo(route: ScreenId) {}
    }, getOffers, repository, StreamProvider { Observable.just(number) })

    /**
     * Takes the first emission of the offers stream and unwraps its Option with get, which would
     * throw NoSuchElementException on none.
     */
    private fun offers() = getOffers.stream.blockingFirst().get().offers

    @Test
    fun anOfferIsOrderedOnceAndThenShowsAsClaimed() {
        val offer = offers().first { it.offerID == "OFF-1" }
        assertTrue(offer.isOfferAvailable)
        // The page fills the account number in when it sends the order.
        val order = offer.toModel().copy(accountNumber = number.accountNumber)
        assertEquals("OFF-1", order.orderId)

        // One order completes and logs exactly one event, with the offer's type text and price as
        // its properties.
        postOrder.execute(order).blockingAwait()
        assertEquals(listOf("upgrade_offer_action" to mapOf("offer_type" to "Vairāk datu", "offer_price" to "1.0")),
            analytics.map { it.label to it.properties })

        // The same order again makes the server answer 422; blockingGet on the Completable returns
        // that error instead of throwing, so it can be cast to HttpException.
        val again = postOrder.execute(order).blockingGet()
        assertEquals(422, (again as HttpException).code())

        // Fetching again for the account and number reloads the store, after which the stream
        // shows the offer unavailable with the translated claimed text.
        repository.fetchOffers(number.accountNumber, number.msisdn).blockingAwait()
        val claimed = offers().first { it.offerID == "OFF-1" }
        assertFalse(claimed.isOfferAvailable)
        assertEquals("Pieteikts", claimed.buttonClaimedText)
    }

    @Test
    fun aDeviceOrderCarriesTheSelectedConfigurationAndAPlainOrderTheOfferPrice() {
        // partition splits the rows into non-device and device offers, and single asserts there is
        // exactly one of each.
        val (plain, device) = offers().partition { it.type != Offer.OfferType.DEVICE }
        val plainOrder = plain.single().toModel()
        // A plain order carries the offer's own prices, here 1.0 current and 5.0 old.
        assertEquals(1.0f, plainOrder.currentPrice)
        assertEquals(5.0f, plainOrder.oldPrice)

        val phone = device.single()
        // The phone's only configuration starts selected locally, so its order takes product id 9
        // and that configuration's prices, 16.4 and 20.5.
        assertTrue(phone.availableDeviceConfigurations.single().isSelectedLocally)
        val deviceOrder = phone.toModel()
        assertEquals("9", deviceOrder.productId)
        assertEquals(16.4f, deviceOrder.currentPrice)
        assertEquals(20.5f, deviceOrder.oldPrice)

        // With no configuration selected the order has no product and no price.
        phone.availableDeviceConfigurations.single().isSelectedLocally = false
        // toModel reads the selection flag on every call, so clearing it on the same row changes
        // the next order, while the order id is still set.
        val unselected = phone.toModel()
        assertEquals("null", unselected.productId)
        assertEquals(0f, unselected.currentPrice)
        assertNotNull(unselected.orderId)
    }
}
