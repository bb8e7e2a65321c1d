/*
 * Wires up the invoice details data path for Dagger. The repository fetches responses from the
 * details service and maps them to InvoiceDetails. It saves them through a CacheStore built on the
 * Room DAO, one shared all-items subject and a map of per-key subjects. Entities are keyed by
 * their documentId string. The singleton providers share one database, mapper, store and
 * repository across the graph.
 */
package app.invoice3

import android.content.Context
import mapper.Mapper
import app.cache.KeyedCache
import app.cache2.CacheStore
import app.format.NetworkConnectionUtils
import app.invoice2.GetInvoiceDetailsResponse
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import lv.bite.manabite.data.repositories.invoicesrepository.details.InvoiceDetailsDatabase
import lv.bite.manabite.network.services.api.invoices.details.GetInvoiceDetailsService
import option.Option
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import logging.Logger

/**
 * The invoice details module
 *
 * Configures everything needed for invoice details,
 * database, mapping, fetching and storing.
 */
@Module
class InvoiceDetailsModule {


    /**
     * Singleton scope gives the store and every other injector of this type the same subject. A
     * BehaviorSubject replays its latest value to each new subscriber and starts empty.
     */
    @Provides
    @Singleton
    fun provideSubjectAll():Subject<Option<List<InvoiceDetails>>>{
        return BehaviorSubject.create()
    }

    @Provides
    @Singleton
    fun provideEntityKeyExtractor(): Mapper<InvoiceDetails, String> {
        // The repository sets documentId to the requested id before saving and observes by that
        // same id, so the store keys match the lookups.
        return Mapper { data -> extractDocumentId(data) }
    }

    private fun extractDocumentId(details: InvoiceDetails): String {
        return details.documentId.toString()
    }


    /**
     * Get Invoice details database
     */
    @Provides
    @Singleton
    fun provideDatabase(context: Context): InvoiceDetailsDatabase {

        // The database file is named after the class's simple name. When the schema version
        // changes without a migration, fallbackToDestructiveMigration drops and recreates the
        // tables, so cached details are discarded instead of the open failing.
        return Room.databaseBuilder(
                context, InvoiceDetailsDatabase::class.java,
                InvoiceDetailsDatabase::class.java.simpleName)
                .fallbackToDestructiveMigration()
                .build()
    }


    @Provides
    @Singleton
    fun provideEntityMapper(): Mapper<GetInvoiceDetailsResponse, InvoiceDetails> {
        return InvoiceDetailsMapper()
    }

    /**
     * The subject map comes from the unscoped provider below, so this store keeps its own map
     * instance.
     */
    @Provides
    @Singleton
    fun provideEntityStore(extractKeyFromFunction: Mapper<InvoiceDetails, String>,
                           invoiceDetailsDatabase: InvoiceDetailsDatabase,
                           allSubject: Subject<Option<List<InvoiceDetails>>>,
                           subjectMap: HashMap<String, Subject<Option<InvoiceDetails>>>): KeyedCache<String, InvoiceDetails> {

        return CacheStore(extractKeyFromFunction, invoiceDetailsDatabase.invoiceDetailsDao, allSubject, subjectMap)
    }


    @Provides
    @Singleton
    fun provideRepository(logger: Logger,
                          getInvoiceDetailsService: GetInvoiceDetailsService,
                          invoiceDetailsEntityStore: KeyedCache<String, InvoiceDetails>,
                          invoiceDetailsEntityMapper: Mapper<GetInvoiceDetailsResponse, InvoiceDetails>,
                          networkConnectionUtils: NetworkConnectionUtils): InvoiceDetailsRepository {

        // The repository reads the store first and calls the service only when no entry exists or
        // a refetch is due.
        return InvoiceDetailsRepository(logger, getInvoiceDetailsService,
                invoiceDetailsEntityStore, invoiceDetailsEntityMapper, networkConnectionUtils)
    }

    /**
     * Not singleton-scoped, so each request gets a new empty map. The java.util.HashMap return
     * type is the same type as Kotlin's HashMap parameter above, so Dagger matches them.
     */
    @Provides
    fun provideSubjectMap(): java.util.HashMap<String, Subject<Option<InvoiceDetails>>>{
        return java.util.HashMap<String, Subject<Option<InvoiceDetails>>>()
    }

}
