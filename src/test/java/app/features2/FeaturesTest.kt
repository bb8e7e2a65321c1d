package app.features2

import androidx.room.Room
import app.factory.storage.Features.Feature
import app.factory.storage.Features.Feature.FeatureType
import app.factory.storage.FeaturesMapper
import app.factory.storage.GetFeatureInteractor
import app.factory.storage.GetFeaturesInteractor
import app.factory.storage.UpdateFeatureInteractor
import app.features.FeaturesResponse
import app.format.NetworkConnectionUtils
import dagger.Lazy
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import logging.Logger
import lv.bite.manabite.data.repositories.featuresrepository.FeaturesDatabase
import lv.bite.manabite.network.services.api.features.GetFeaturesService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeaturesTest {

    private val context = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(context, FeaturesDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Reassigned between updates to change what the next fetch returns.
     */
    private var served = listOf(FeaturesResponse.Item("MAINTENANCE", true), FeaturesResponse.Item("OFFERS", true))
    private var requests = 0
    /**
     * Counts calls, so the test can tell how many fetches reached the service.
     */
    private val service = GetFeaturesService { requests++; Single.just(FeaturesResponse(served)) }
    private val repository = FeaturesRepository(
        Logger, Lazy { service }, FeaturesModule.createCache(database, FeaturesModule.createSubject()),
        FeaturesModule.createMapper(), NetworkConnectionUtils(context)
    )

    @Before
    fun runRxInPlace() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun reset() = RxJavaPlugins.reset()

    @Test
    fun maintenanceIsOnWhenItsFlagIsOffOrMissingAndFlagsAreFetchedAgainOnEveryUpdate() {
        // test() subscribes at once, which brings the first list, with MAINTENANCE and OFFERS both
        // true.
        val maintenance = GetFeatureInteractor(Logger, GetFeaturesInteractor(Logger, repository, FeaturesMapper()))
            .observe(FeatureType.MAINTENANCE).test()
        val update = UpdateFeatureInteractor(Logger, repository)

        served = listOf(FeaturesResponse.Item("MAINTENANCE", false))
        update.request().blockingAwait()
        served = listOf(FeaturesResponse.Item("OFFERS", true), FeaturesResponse.Item("UNKNOWN_FLAG", true))
        update.request().blockingAwait()

        // The values follow the served flag: true, then false, and false again when MAINTENANCE is
        // absent and only OFFERS and an unknown name are served.
        maintenance.assertValues(
            Feature(FeatureType.MAINTENANCE, true),
            Feature(FeatureType.MAINTENANCE, false),
            Feature(FeatureType.MAINTENANCE, false)
        )
        // Three fetches: one when the observer subscribed and one for each request().
        assertEquals(3, requests)
    }
}
