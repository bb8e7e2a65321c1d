package app.customersupport.businessmanager

import android.content.Context
import androidx.room.Room
import app.cache.KeyedCache
import app.cache2.CacheStore
import app.format.NetworkConnectionUtils
import customersupport.GetCustomerSupportBusinessManagerResponse
import logging.Logger
import lv.bite.manabite.data.repositories.customersupportrepository.businessmanager.CustomerSupportBusinessManagerDatabase
import lv.bite.manabite.network.services.api.customersupport.businessmanager.GetCustomerSupportBusinessManagerService
import mapper.Mapper
import option.Option
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

class CustomerSupportBusinessManagerModule {

    fun createMapper(): Mapper<GetCustomerSupportBusinessManagerResponse, CustomerSupportBusinessManager> =
        CustomerSupportBusinessManagerMapper()

    fun createRepository(
        logger: Logger,
        getCustomerSupportBusinessManagerService: GetCustomerSupportBusinessManagerService,
        customerSupportBusinessManagerStore: KeyedCache<String, CustomerSupportBusinessManager>,
        customerSupportBusinessManagerMapper: Mapper<GetCustomerSupportBusinessManagerResponse, CustomerSupportBusinessManager>,
        networkConnectionUtils: NetworkConnectionUtils
    ) = CustomerSupportBusinessManagerRepository(
        logger,
        getCustomerSupportBusinessManagerService,
        customerSupportBusinessManagerStore,
        customerSupportBusinessManagerMapper,
        networkConnectionUtils,
    )

    /**
     * Cache backed by the Room DAO, with one subject for the whole list and one subject per key.
     */
    fun createStore(
        extractKeyFromFunction: Mapper<CustomerSupportBusinessManager, String>,
        customerSupportBusinessManagerDatabase: CustomerSupportBusinessManagerDatabase,
        allSubject: Subject<Option<List<CustomerSupportBusinessManager>>>,
        subjectMap: HashMap<String, Subject<Option<CustomerSupportBusinessManager>>>
    ): KeyedCache<String, CustomerSupportBusinessManager> =
        CacheStore<String, CustomerSupportBusinessManager>(
            extractKeyFromFunction,
            customerSupportBusinessManagerDatabase.customerSupportBusinessManagerDao(),
            allSubject,
            subjectMap
        )

    /**
     * Starts empty; per-key subjects are added to this map as keys are used.
     */
    fun createSubjectMap(): HashMap<String, Subject<Option<CustomerSupportBusinessManager>>> =
        hashMapOf()

    /**
     * A BehaviorSubject replays the latest list to each new subscriber.
     */
    fun createAllSubject(): Subject<Option<List<CustomerSupportBusinessManager>>> {
        return BehaviorSubject.create()
    }

    /**
     * The database file is named after the database class's simple name.
     */
    fun createDatabase(context: Context) = Room.databaseBuilder(
        context,
        CustomerSupportBusinessManagerDatabase::class.java,
        CustomerSupportBusinessManagerDatabase::class.java.simpleName
    ).fallbackToDestructiveMigration()
        .build()

    /**
     * Keys stored items by their id as a string, e.g. id 42 gives "42".
     */
    fun createKeyExtractor(): Mapper<CustomerSupportBusinessManager, String> {
        return Mapper { idOf(it) }
    }

    private fun idOf(it: CustomerSupportBusinessManager) = it.id.toString()
}
