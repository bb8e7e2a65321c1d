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

    fun createAllSubject(): uf.c_2<ot.b_2<List<CustomerSupportFeedbackTopic>>> {
        return uf.a_2.f()
    }

    fun createDatabase(context: Context): CustomerSupportFeedbackTopicDatabase {
        return Room
            .databaseBuilder(context, CustomerSupportFeedbackTopicDatabase::class.java, CustomerSupportFeedbackTopicDatabase::class.java.simpleName)
            .c()
            .build()
    }

    fun createMapper(): af.n_2<FeedbackTopicsResponse, List<CustomerSupportFeedbackTopic>> {
        return CustomerSupportFeedbackTopicMapper()
    }

    fun createRepository(
        logger: Logger,
        getFeedbackTopicsService: GetFeedbackTopicsService,
        postFeedbackService: PostFeedbackService,
        customerSupportFeedbackTopicStore: KeyedCache<String, CustomerSupportFeedbackTopic>,
        customerSupportFeedbackTopicMapper: af.n_2<FeedbackTopicsResponse, List<CustomerSupportFeedbackTopic>>,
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

    fun createSubjectMap(): HashMap<String, uf.c_2<ot.b_2<CustomerSupportFeedbackTopic>>> {
        return hashMapOf()
    }

    fun createKeyExtractor(): af.n_2<CustomerSupportFeedbackTopic, String> {
        // The key is the positional id as a string, so topic 0 is stored under "0".
        return af.n_2 { topic -> topic.id.toString() }
    }

    fun createTopicStore(
        extractKeyFromFunction: af.n_2<CustomerSupportFeedbackTopic, String>,
        customerSupportFeedbackTopicDatabase: CustomerSupportFeedbackTopicDatabase,
        allSubject: uf.c_2<ot.b_2<List<CustomerSupportFeedbackTopic>>>,
        subjectMap: HashMap<String, uf.c_2<ot.b_2<CustomerSupportFeedbackTopic>>>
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
