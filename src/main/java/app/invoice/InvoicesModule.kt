/*
 * Dagger module that builds the invoice cache and repository. A Room database supplies the
 * invoices DAO, and a CacheStore joins it with a billing-account key extractor, a subject for the
 * whole list and a map of per-key subjects. The result is the KeyedCache that InvoicesRepository
 * pairs with the invoice network services and the response mapper.
 */
package app.invoice

import android.content.Context
import androidx.room.Room
import app.cache.KeyedCache
import app.cache2.CacheStore
import dagger.Module
import dagger.Provides
import billing.invoices.InvoicesResponse
import logging.Logger
import lv.bite.manabite.data.repositories.invoicesrepository.InvoicesDatabase
import lv.bite.manabite.network.services.api.invoices.GetInvoicePdfFileService
import lv.bite.manabite.network.services.api.invoices.GetInvoicesService
import mapper.Mapper
import app.format.NetworkConnectionUtils
import option.Option
import io.reactivex.subjects.BehaviorSubject as DefaultStoreSubject
import io.reactivex.subjects.Subject as StoreSubject

@Module
class InvoicesModule {

    @Provides
    fun provideAllInvoicesSubject(): StoreSubject<Option<List<Invoices>>> = DefaultStoreSubject.create<Option<List<Invoices>>>()

    @Provides
    fun provideBillingAccountKeyExtractor() = Mapper<Invoices, String> { it.billingAccount }

    @Provides
    fun provideInvoicesDatabase(context: Context) =
        Room.databaseBuilder(context, InvoicesDatabase::class.java, InvoicesDatabase::class.java.simpleName)
            .fallbackToDestructiveMigration()
            .build()

    @Provides
    fun provideInvoicesMapper(): Mapper<InvoicesResponse, Invoices> = InvoicesMapper()

    @Provides
    fun provideInvoicesRepository(
        logger: Logger,
        getInvoicesService: GetInvoicesService,
        getInvoicePdfFileService: GetInvoicePdfFileService,
        invoicesStore: KeyedCache<String, Invoices>,
        invoicesMapper: Mapper<InvoicesResponse, Invoices>,
        networkConnectionUtils: NetworkConnectionUtils
    ) = InvoicesRepository(logger, getInvoicesService, getInvoicePdfFileService, invoicesStore, invoicesMapper, networkConnectionUtils)

    @Provides
    fun provideInvoicesStore(
        extracKeyFromFunction: Mapper<Invoices, String>,
        invoicesDatabase: InvoicesDatabase,
        allSubject: StoreSubject<Option<List<Invoices>>>,
        subjectMap: HashMap<String, StoreSubject<Option<Invoices>>>
    ): KeyedCache<String, Invoices> =
        CacheStore(
            extracKeyFromFunction,
            invoicesDatabase.invoicesDao(),
            allSubject,
            subjectMap
        )

    /**
     * This is CacheStore's map from billing account to that account's subject, which is where
     * per-key observers get their updates.
     */
    @Provides
    fun provideSubjectMap() = hashMapOf<String, StoreSubject<Option<Invoices>>>()

}
