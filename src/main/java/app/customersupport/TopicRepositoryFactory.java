/*
 * Dagger factory for the String-keyed KeyedCache of feedback topics, which
 * CustomerSupportModule.createTopicStore assembles from four parts. The parts are a topic-to-key
 * Mapper, the feedback-topic database, a Subject carrying an optional list of all topics, and a
 * HashMap from key to a per-topic Subject. They have the types that TopicMapperFactory,
 * FeedbackDatabaseFactory, TopicsObservableFactory and TopicCacheFactory produce. get() resolves
 * all four providers per call; create() only stores them.
 */
package app.customersupport;

import app.cache.KeyedCache;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.util.HashMap;
import java.util.List;

import lv.bite.manabite.data.repositories.customersupportrepository.feedback.CustomerSupportFeedbackTopicDatabase;

import mapper.Mapper;

import option.Option;

import io.reactivex.subjects.Subject;

public final class TopicRepositoryFactory implements Factory<KeyedCache<String, CustomerSupportFeedbackTopic>> {
  private final CustomerSupportModule module;

  /**
   * Gives createTopicStore the way to turn a topic into its String key.
   */
  private final Provider<Mapper<CustomerSupportFeedbackTopic, String>> mapperProvider;

  private final Provider<CustomerSupportFeedbackTopicDatabase> databaseProvider;

  /**
   * Carries the whole topic list at once, wrapped in an Option.
   */
  private final Provider<Subject<Option<List<CustomerSupportFeedbackTopic>>>> topicsProvider;

  /**
   * Named as a cache, but it holds a HashMap from a key to a Subject of one optional topic.
   */
  private final Provider<HashMap<String, Subject<Option<CustomerSupportFeedbackTopic>>>> cacheProvider;

  public TopicRepositoryFactory(CustomerSupportModule module,
      Provider<Mapper<CustomerSupportFeedbackTopic, String>> mapperProvider,
      Provider<CustomerSupportFeedbackTopicDatabase> databaseProvider,
      Provider<Subject<Option<List<CustomerSupportFeedbackTopic>>>> topicsProvider,
      Provider<HashMap<String, Subject<Option<CustomerSupportFeedbackTopic>>>> cacheProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.databaseProvider = databaseProvider;
    this.topicsProvider = topicsProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public KeyedCache<String, CustomerSupportFeedbackTopic> get() {
    // Resolves the providers in parameter order: mapper, database, list Subject, per-key map.
    return provideTopicsRepository(module, mapperProvider.get(), databaseProvider.get(), topicsProvider.get(), cacheProvider.get());
  }

  public static TopicRepositoryFactory create(CustomerSupportModule module,
      Provider<Mapper<CustomerSupportFeedbackTopic, String>> mapperProvider,
      Provider<CustomerSupportFeedbackTopicDatabase> databaseProvider,
      Provider<Subject<Option<List<CustomerSupportFeedbackTopic>>>> topicsProvider,
      Provider<HashMap<String, Subject<Option<CustomerSupportFeedbackTopic>>>> cacheProvider) {
    return new TopicRepositoryFactory(module, mapperProvider, databaseProvider, topicsProvider, cacheProvider);
  }

  public static KeyedCache<String, CustomerSupportFeedbackTopic> provideTopicsRepository(
      CustomerSupportModule module,
      Mapper<CustomerSupportFeedbackTopic, String> mapper,
      CustomerSupportFeedbackTopicDatabase database,
      Subject<Option<List<CustomerSupportFeedbackTopic>>> topics,
      HashMap<String, Subject<Option<CustomerSupportFeedbackTopic>>> cache) {
    // The module builds the store; a null result throws NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNull(module.createTopicStore(mapper, database, topics, cache));
  }
}
