/*
 * Dagger factory for CustomerSupportFeedbackTopicRepository, which
 * CustomerSupportModule.createRepository builds from six inputs. They are a Logger, the service
 * that gets feedback topics, the service that posts feedback, a String-keyed topic cache, a mapper
 * from FeedbackTopicsResponse to a topic list, and NetworkConnectionUtils. Each get() resolves all
 * six providers and passes them, with the held module, to provideRepository, which rejects a null
 * result. The cache and mapper have the types that TopicRepositoryFactory and TopicsFactory
 * produce.
 */
package app.customersupport;

import app.cache.KeyedCache;

import app.format.NetworkConnectionUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.util.List;

import logging.Logger;

import lv.bite.manabite.network.services.api.customersupport.feedback.GetFeedbackTopicsService;
import lv.bite.manabite.network.services.api.customersupport.feedback.PostFeedbackService;

import mapper.Mapper;

import feedback.FeedbackTopicsResponse;

public final class FeedbackRepositoryFactory implements Factory<CustomerSupportFeedbackTopicRepository> {
  private final CustomerSupportModule module;

  /**
   * Supplies a Logger, despite the name; it is createRepository's first argument.
   */
  private final Provider<Logger> configProvider;

  private final Provider<GetFeedbackTopicsService> topicsServiceProvider;

  private final Provider<PostFeedbackService> postServiceProvider;

  private final Provider<KeyedCache<String, CustomerSupportFeedbackTopic>> cacheProvider;

  /**
   * Supplies the response-to-list Mapper, not topics themselves; it fills the topicsMapper
   * parameter.
   */
  private final Provider<Mapper<FeedbackTopicsResponse, List<CustomerSupportFeedbackTopic>>> topicsProvider;

  /**
   * Supplies NetworkConnectionUtils, not a mapper; it is passed last, into the parameter that is
   * also named mapper.
   */
  private final Provider<NetworkConnectionUtils> mapperProvider;

  public FeedbackRepositoryFactory(CustomerSupportModule module, Provider<Logger> configProvider,
      Provider<GetFeedbackTopicsService> topicsServiceProvider,
      Provider<PostFeedbackService> postServiceProvider,
      Provider<KeyedCache<String, CustomerSupportFeedbackTopic>> cacheProvider,
      Provider<Mapper<FeedbackTopicsResponse, List<CustomerSupportFeedbackTopic>>> topicsProvider,
      Provider<NetworkConnectionUtils> mapperProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.topicsServiceProvider = topicsServiceProvider;
    this.postServiceProvider = postServiceProvider;
    this.cacheProvider = cacheProvider;
    this.topicsProvider = topicsProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CustomerSupportFeedbackTopicRepository get() {
    // Each call resolves every provider afresh and keeps the order of provideRepository's
    // parameters, module first.
    return provideRepository(module, configProvider.get(), topicsServiceProvider.get(), postServiceProvider.get(), cacheProvider.get(), topicsProvider.get(), mapperProvider.get());
  }

  public static FeedbackRepositoryFactory create(CustomerSupportModule module,
      Provider<Logger> configProvider,
      Provider<GetFeedbackTopicsService> topicsServiceProvider,
      Provider<PostFeedbackService> postServiceProvider,
      Provider<KeyedCache<String, CustomerSupportFeedbackTopic>> cacheProvider,
      Provider<Mapper<FeedbackTopicsResponse, List<CustomerSupportFeedbackTopic>>> topicsProvider,
      Provider<NetworkConnectionUtils> mapperProvider) {
    return new FeedbackRepositoryFactory(module, configProvider, topicsServiceProvider, postServiceProvider, cacheProvider, topicsProvider, mapperProvider);
  }

  public static CustomerSupportFeedbackTopicRepository provideRepository(
      CustomerSupportModule module, Logger config, GetFeedbackTopicsService topicsService,
      PostFeedbackService postService, KeyedCache<String, CustomerSupportFeedbackTopic> cache,
      Mapper<FeedbackTopicsResponse, List<CustomerSupportFeedbackTopic>> topicsMapper,
      NetworkConnectionUtils mapper) {
    // The module does the building; a null repository throws NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(module.createRepository(config, topicsService, postService, cache, topicsMapper, mapper));
  }
}
