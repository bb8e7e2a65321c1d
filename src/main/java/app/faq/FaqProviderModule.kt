package app.faq

import android.content.Context
import androidx.room.Room
import app.format.NetworkConnectionUtils
import faqapi.FaqResponse
import io.reactivex.functions.Function
import logging.Logger
import lv.bite.manabite.data.repositories.customersupportrepository.faq.CustomerSupportFaqDatabase
import lv.bite.manabite.network.services.api.customersupport.faq.GetFaqService
import lv.bite.manabite.network.services.api.customersupport.faq.PostFaqRateService
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import option.Option

internal class FaqProviderModule {

    /**
     * The database name is the simple name of the database class.
     */
    fun provideDatabase(context: Context): CustomerSupportFaqDatabase {
        return Room.databaseBuilder(
            context,
            CustomerSupportFaqDatabase::class.java,
            CustomerSupportFaqDatabase::class.java.simpleName
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    fun provideRepository(
        logger: Logger,
        getFaqService: GetFaqService,
        postFaqRateService: PostFaqRateService,
        customerSupportFaqStore: CustomerSupportFaqStore,
        customerSupportFaqMapper: Function<FaqResponse, List<CustomerSupportFaq>>,
        networkConnectionUtils: NetworkConnectionUtils,

        ): CustomerSupportFaqRepository {
        return CustomerSupportFaqRepository(
            logger = logger,
            getFaqService = getFaqService,
            customerSupportFaqStore = customerSupportFaqStore,
            postFaqRateService =  postFaqRateService,
            customerSupportFaqMapper = customerSupportFaqMapper,
            networkConnectionUtils = networkConnectionUtils
        )
    }

    fun provideStore(
        extractKeyFromFunction: Function<CustomerSupportFaq, String>,
        customerSupportFaqDatabase: CustomerSupportFaqDatabase,
        allSubject: Subject<Option<List<CustomerSupportFaq>>>,
        subjectMap: HashMap<String, Subject<Option<CustomerSupportFaq>>>
    ): CustomerSupportFaqStore =
        CustomerSupportFaqStore(
            extractKeyFromFunction,
            customerSupportFaqDatabase.faqDao(),
            allSubject,
            subjectMap
        )

    /**
     * A BehaviorSubject replays its latest list to each new subscriber.
     */
    fun createAllSubject(): Subject<Option<List<CustomerSupportFaq>>> =
        BehaviorSubject.create<Option<List<CustomerSupportFaq>>>()

    /**
     * Entries are keyed by the string from the key extractor.
     */
    fun provideSubjectMap(): HashMap<String, Subject<Option<CustomerSupportFaq>>> =
        HashMap()

    /**
     * The key is the id as text, so FAQs with the same id share one cache entry.
     */
    fun provideKeyExtractor(): Function<CustomerSupportFaq, String> =
        Function { faq -> faq.id.toString() }

    fun provideFaqMapper(): Function<FaqResponse, List<CustomerSupportFaq>> =
        FaqResponseMapper()
}
