/*
 * Builds the IntercomCredentialsRepository from five dependencies and hands them to
 * IntercomModule.provideIntercomCredentialsRepository. The five are a Logger, the
 * GetIntercomCredentialsService, the credentials SingleValueCache, the response-to-credentials
 * Mapper and NetworkConnectionUtils. The cache and mapper types match what IntercomCacheFactory
 * and IntercomMapperFactory supply, so those factories can feed these providers. The get method
 * resolves the providers per call, whereas provideRepository takes instances directly.
 */
package app.intercom;

import app.cache.SingleValueCache;
import credentialsapi.IntercomCredentialsResponse;
import app.format.NetworkConnectionUtils;
import mapper.Mapper;
import lv.bite.manabite.network.services.api.thirdpartycredentials.GetIntercomCredentialsService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import logging.Logger;
import javax.inject.Provider;

public final class IntercomRepositoryFactory implements Factory<IntercomCredentialsRepository> {
  private final IntercomModule module;

  /**
   * Provides the Logger that is passed to the module as session.
   */
  private final Provider<Logger> sessionProvider;

  private final Provider<GetIntercomCredentialsService> serviceProvider;

  private final Provider<SingleValueCache<IntercomCredentials>> cacheProvider;

  private final Provider<Mapper<IntercomCredentialsResponse, IntercomCredentials>> mapperProvider;

  /**
   * Provides the NetworkConnectionUtils that is passed to the module as subject.
   */
  private final Provider<NetworkConnectionUtils> subjectProvider;

  public IntercomRepositoryFactory(IntercomModule module, Provider<Logger> sessionProvider,
      Provider<GetIntercomCredentialsService> serviceProvider,
      Provider<SingleValueCache<IntercomCredentials>> cacheProvider,
      Provider<Mapper<IntercomCredentialsResponse, IntercomCredentials>> mapperProvider,
      Provider<NetworkConnectionUtils> subjectProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
    this.mapperProvider = mapperProvider;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public IntercomCredentialsRepository get() {
    // Java evaluates the arguments left to right, so the providers are queried in this order on
    // every get. A provider that throws stops the repository from being built.
    return provideRepository(module, sessionProvider.get(), serviceProvider.get(), cacheProvider.get(), mapperProvider.get(), subjectProvider.get());
  }

  public static IntercomRepositoryFactory create(IntercomModule module,
      Provider<Logger> sessionProvider,
      Provider<GetIntercomCredentialsService> serviceProvider,
      Provider<SingleValueCache<IntercomCredentials>> cacheProvider,
      Provider<Mapper<IntercomCredentialsResponse, IntercomCredentials>> mapperProvider,
      Provider<NetworkConnectionUtils> subjectProvider) {
    return new IntercomRepositoryFactory(module, sessionProvider, serviceProvider, cacheProvider, mapperProvider, subjectProvider);
  }

  public static IntercomCredentialsRepository provideRepository(IntercomModule module,
      Logger session, GetIntercomCredentialsService service,
      SingleValueCache<IntercomCredentials> cache,
      Mapper<IntercomCredentialsResponse, IntercomCredentials> mapper,
      NetworkConnectionUtils subject) {
    // The argument order must match the module method's parameters: logger, service, cache,
    // mapper, network utilities. A null repository raises an exception.
    return Preconditions.checkNotNullFromProvides(module.provideIntercomCredentialsRepository(session, service, cache, mapper, subject));
  }
}
