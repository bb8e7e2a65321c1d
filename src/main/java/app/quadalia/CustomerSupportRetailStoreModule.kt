package app.quadalia

import android.content.Context
import androidx.room.Room
import app.cache.KeyedCache
import app.cache2.CacheStore
import app.format.NetworkConnectionUtils
import logging.Logger
import option.Option
import app.retail.GetQuadaLiaResponse
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import lv.bite.manabite.data.repositories.customersupportrepository.quadalia.CustomerSupportRetailStoreDatabase
import lv.bite.manabite.network.services.api.customersupport.quadalia.GetQuadaLiaService
import lv.bite.manabite.network.services.thirdparty.distancematrix.GetDistanceMatrixService

@Module
class CustomerSupportRetailStoreModule
{


    // Cache entries are keyed by the decimal text of the store id, so the id must be unique across
    // stores.
    @Provides
    @Named("Mapper<CustomerSupportRetailStore, String>")
    fun createKeyExtractor(): io.reactivex.functions.Function<CustomerSupportRetailStore, String> = io.reactivex.functions.Function {
        it.id.toString()
    }

    // A new repository is made on every injection, while the cache it receives is a singleton
    // shared by all of them.
    @Provides
    fun createRepository(logger: Logger,

                         getQuadaLiaService: GetQuadaLiaService,
                         getDistanceMatrixService: GetDistanceMatrixService,

                         @Named("KeyedCache<Int, CustomerSupportRetailStore>")
                         customerSupportQuadaLiaStore: KeyedCache<String, CustomerSupportRetailStore>,

                         customerSupportQuadaLiaMapper: io.reactivex.functions.Function<GetQuadaLiaResponse, List<CustomerSupportRetailStore>>,

                         networkConnectionUtils: NetworkConnectionUtils): CustomerSupportQuadaLiaRepository = CustomerSupportQuadaLiaRepository(logger,

    getQuadaLiaService,
    getDistanceMatrixService,
    customerSupportQuadaLiaStore,

    customerSupportQuadaLiaMapper,

    networkConnectionUtils)



    /**
     * Model store
     */
    @Singleton
    @Provides
    @Named("Map<String, Subject<Option<CustomerSupportRetailStore>>>")
    fun createSubjectMap() = HashMap<String, io.reactivex.subjects.Subject<Option<CustomerSupportRetailStore>>>()


    // One shared stream for the whole store list; being a singleton, every cache user sees the
    // same emissions.
    @Singleton
    @Provides
    @Named("Subject<Option<List<CustomerSupportRetailStore>>>")
    fun createAllStoresSubject(): io.reactivex.subjects.Subject<Option<List<CustomerSupportRetailStore>>> = io.reactivex.subjects.BehaviorSubject.f<Option<List<CustomerSupportRetailStore>>>()

    // The database file is named after the class's simple name, so renaming the class points to a
    // new file.
    @Singleton
    @Provides
    fun createDatabase(context: Context) = Room.databaseBuilder(context, CustomerSupportRetailStoreDatabase::class.java, CustomerSupportRetailStoreDatabase::class.java.simpleName).fallbackToDestructiveMigration().build()


    @Provides
    fun createMapper(): io.reactivex.functions.Function<GetQuadaLiaResponse, List<CustomerSupportRetailStore>> = CustomerSupportQuadaLiaMapper()

    // The qualifier says Int but keys are strings from the key extractor; both the provider and
    // consumers must use this exact name.
    @Singleton
    @Provides
    @Named("KeyedCache<Int, CustomerSupportRetailStore>")
    fun createStoresStore(@Named("Mapper<CustomerSupportRetailStore, String>") extractKeyFromFunction: io.reactivex.functions.Function<CustomerSupportRetailStore, String>,
                           customerSupportQuadaLiaDatabase: CustomerSupportRetailStoreDatabase,
                           @Named("Subject<Option<List<CustomerSupportRetailStore>>>") allSubject: io.reactivex.subjects.Subject<Option<List<CustomerSupportRetailStore>>>,
                           @Named("Map<String, Subject<Option<CustomerSupportRetailStore>>>") subjectMap: HashMap<String, io.reactivex.subjects.Subject<Option<CustomerSupportRetailStore>>>): KeyedCache<String, CustomerSupportRetailStore> =

            CacheStore(extractKeyFromFunction, customerSupportQuadaLiaDatabase.retailStoreDao(), allSubject, subjectMap)

}
