/*
 * Dagger factory for the offers repository. get() resolves six dependencies from their providers
 * and passes them, with the module, through the static provide to
 * OffersModule.provideOffersRepository. The result is checked by checkNotNullFromProvides, so a
 * module method that returns null throws at injection instead of handing null to callers. Nothing
 * is cached here; each get() repeats the provider lookups and the module call.
 */
package offers;

import app.cache.KeyedCache;
import app.format.NetworkConnectionUtils;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import logging.Logger;
import lv.bite.manabite.network.services.api.offers.GetOffersService;
import lv.bite.manabite.network.services.api.offers.PostOfferService;
import offer2.OfferEntity;
import offer2.OffersModule;
import offer2.OffersRepository;

/**
 * The offers repository (OffersModule.provideOffersRepository).
 */
public final class OffersRepositoryFactory implements Factory<OffersRepository> {
  private final OffersModule module;
  private final Provider<Logger> loggerProvider;
  private final Provider<KeyedCache<String, OfferEntity>> offersStoreProvider;
  private final Provider<NetworkConnectionUtils> networkConnectionUtilsProvider;
  private final Provider<GetOffersService> getOffersServiceProvider;
  private final Provider<PostOfferService> postOfferServiceProvider;
  /**
   * Typed FaqResponseMapper and resolved from package offers, since no import names it; it reaches
   * the module as the getOffersMapper argument.
   */
  private final Provider<FaqResponseMapper> getOffersMapperProvider;

  public OffersRepositoryFactory(OffersModule module, Provider<Logger> loggerProvider, Provider<KeyedCache<String, OfferEntity>> offersStoreProvider, Provider<NetworkConnectionUtils> networkConnectionUtilsProvider, Provider<GetOffersService> getOffersServiceProvider, Provider<PostOfferService> postOfferServiceProvider, Provider<FaqResponseMapper> getOffersMapperProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.offersStoreProvider = offersStoreProvider;
    this.networkConnectionUtilsProvider = networkConnectionUtilsProvider;
    this.getOffersServiceProvider = getOffersServiceProvider;
    this.postOfferServiceProvider = postOfferServiceProvider;
    this.getOffersMapperProvider = getOffersMapperProvider;
  }

  public static OffersRepositoryFactory create(OffersModule module, Provider<Logger> loggerProvider, Provider<KeyedCache<String, OfferEntity>> offersStoreProvider, Provider<NetworkConnectionUtils> networkConnectionUtilsProvider, Provider<GetOffersService> getOffersServiceProvider, Provider<PostOfferService> postOfferServiceProvider, Provider<FaqResponseMapper> getOffersMapperProvider) {
    return new OffersRepositoryFactory(module, loggerProvider, offersStoreProvider, networkConnectionUtilsProvider, getOffersServiceProvider, postOfferServiceProvider, getOffersMapperProvider);
  }

  /**
   * The argument order must match the parameter list of provideOffersRepository. GetOffersService
   * and PostOfferService are distinct types, so swapping them fails to compile rather than wiring
   * them wrongly.
   */
  public static OffersRepository provide(OffersModule module, Logger logger, KeyedCache<String, OfferEntity> offersStore, NetworkConnectionUtils networkConnectionUtils, GetOffersService getOffersService, PostOfferService postOfferService, FaqResponseMapper getOffersMapper) {
    return Preconditions.checkNotNullFromProvides(module.provideOffersRepository(logger, offersStore, networkConnectionUtils, getOffersService, postOfferService, getOffersMapper));
  }

  @Override
  public OffersRepository get() {
    // Each provider's get() runs on every call, left to right, so a provider that builds a fresh
    // object yields a new one for each repository.
    return provide(module, loggerProvider.get(), offersStoreProvider.get(), networkConnectionUtilsProvider.get(), getOffersServiceProvider.get(), postOfferServiceProvider.get(), getOffersMapperProvider.get());
  }
}
