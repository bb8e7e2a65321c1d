package app.customersupport

import android.content.Context
import androidx.room.Room
import app.cache2.CacheStore
import app.cache.KeyedCache
import app.format.NetworkConnectionUtils
import feedback.FeedbackTopicsResponse
import java.util.HashMap
import logging.Logger
import lv.bite.manabite.data.repositories.customersupportrepository.feedback.CustomerSupportFeedbackTopicDatabase
import lv.bite.manabite.network.services.api.customersupport.feedback.GetFeedbackTopicsService
import lv.bite.manabite.network.services.api.customersupport.feedback.PostFeedbackService

class CustomerSupportModule {

    fun createAllSubject(): io.reactivex.subjects.Subject<option.Option<List<CustomerSupportFeedbackTopic>>> {
        return io.reactivex.subjects.BehaviorSubject.create()
    }

    fun createDatabase(context: Context): CustomerSupportFeedbackTopicDatabase {
        return Room
            .databaseBuilder(context, CustomerSupportFeedbackTopicDatabase::class.java, CustomerSupportFeedbackTopicDatabase::class.java.simpleName)
            .fallbackToDestructiveMigration()
            .build()
    }

    fun createMapper(): io.reactivex.functions.Function<FeedbackTopicsResponse, List<CustomerSupportFeedbackTopic>> {
        return CustomerSupportFeedbackTopicMapper()
    }

    fun createRepository(
        logger: Logger,
        getFeedbackTopicsService: GetFeedbackTopicsService,
        postFeedbackService: PostFeedbackService,
        customerSupportFeedbackTopicStore: KeyedCache<String, CustomerSupportFeedbackTopic>,
        customerSupportFeedbackTopicMapper: io.reactivex.functions.Function<FeedbackTopicsResponse, List<CustomerSupportFeedbackTopic>>,
        networkConnectionUtils: NetworkConnectionUtils
    ): CustomerSupportFeedbackTopicRepository {
        return CustomerSupportFeedbackTopicRepository(
            logger,
            getFeedbackTopicsService,
            customerSupportFeedbackTopicStore,
            postFeedbackService,
            customerSupportFeedbackTopicMapper,
            networkConnectionUtils
        )
    }

    fun createSubjectMap(): HashMap<String, io.reactivex.subjects.Subject<option.Option<CustomerSupportFeedbackTopic>>> {
        return hashMapOf()
    }

    fun createKeyExtractor(): io.reactivex.functions.Function<CustomerSupportFeedbackTopic, String> {
        // The key is the positional id as a string, so topic 0 is stored under "0".
        return io.reactivex.functions.Function { topic -> topic.id.toString() }
    }

    fun createTopicStore(
        extractKeyFromFunction: io.reactivex.functions.Function<CustomerSupportFeedbackTopic, String>,
        customerSupportFeedbackTopicDatabase: CustomerSupportFeedbackTopicDatabase,
        allSubject: io.reactivex.subjects.Subject<option.Option<List<CustomerSupportFeedbackTopic>>>,
        subjectMap: HashMap<String, io.reactivex.subjects.Subject<option.Option<CustomerSupportFeedbackTopic>>>
    ): KeyedCache<String, CustomerSupportFeedbackTopic> {
        // The key extractor and subject map must match the same topic type, or lookups by key will
        // not find the cached entries.
        return CacheStore(
            extractKeyFromFunction,
            customerSupportFeedbackTopicDatabase.feedbackTopicDao(),
            allSubject,
            subjectMap
        )
    }
}
