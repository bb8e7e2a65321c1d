/*
 * Dagger factory that builds a TranslationsRepository through createRepository on the
 * TranslationsModule instance it holds. It takes eight Providers: a Logger, two
 * GetTranslationsService, a GetTranslationsLastUpdateDateService, a PostTranslationService, a
 * SingleValueCache of Translations, a Mapper from TranslationsResponse and a
 * NetworkConnectionUtils. Only the module and the Providers are stored. On each get() it pulls one
 * value from every Provider and forwards all of them to the module. A null repository makes
 * checkNotNull throw NullPointerException.
 */
package app.translations;

import mapper.Mapper;
import app.cache.SingleValueCache;
import app.format.NetworkConnectionUtils;
import lv.bite.manabite.network.services.limitedapi.translations.gettranslations.GetTranslationsService;
import lv.bite.manabite.network.services.limitedapi.translations.gettranslationslastupdatedate.GetTranslationsLastUpdateDateService;
import lv.bite.manabite.network.services.limitedapi.translations.posttranslation.PostTranslationService;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import translationsresponse.TranslationsResponse;
import logging.Logger;
import javax.inject.Provider;

public final class TranslationsRepositoryFactory implements Factory<TranslationsRepository> {
   private final TranslationsModule module;
   private final Provider<Logger> sessionProvider;
   private final Provider<GetTranslationsService> translationsProvider;
   /**
    * This Provider has the same type as translationsProvider, so their order in the constructor,
    * create, newRepository and get must match. A swap compiles without error and silently passes
    * each service into the other's place.
    */
   private final Provider<GetTranslationsService> altTranslationsProvider;
   private final Provider<GetTranslationsLastUpdateDateService> lastUpdateDateProvider;
   private final Provider<PostTranslationService> postProvider;
   private final Provider<SingleValueCache<Translations>> cacheProvider;
   private final Provider<Mapper<TranslationsResponse, Translations>> mapperProvider;
   private final Provider<NetworkConnectionUtils> schedulerProvider;

   public TranslationsRepositoryFactory(TranslationsModule module, Provider<Logger> sessionProvider, Provider<GetTranslationsService> translationsProvider, Provider<GetTranslationsService> altTranslationsProvider, Provider<GetTranslationsLastUpdateDateService> lastUpdateDateProvider, Provider<PostTranslationService> postProvider, Provider<SingleValueCache<Translations>> cacheProvider, Provider<Mapper<TranslationsResponse, Translations>> mapperProvider, Provider<NetworkConnectionUtils> schedulerProvider) {
      this.module = module;
      this.sessionProvider = sessionProvider;
      this.translationsProvider = translationsProvider;
      this.altTranslationsProvider = altTranslationsProvider;
      this.lastUpdateDateProvider = lastUpdateDateProvider;
      this.postProvider = postProvider;
      this.cacheProvider = cacheProvider;
      this.mapperProvider = mapperProvider;
      this.schedulerProvider = schedulerProvider;
   }

   public static TranslationsRepositoryFactory create(TranslationsModule module, Provider<Logger> sessionProvider, Provider<GetTranslationsService> translationsProvider, Provider<GetTranslationsService> altTranslationsProvider, Provider<GetTranslationsLastUpdateDateService> lastUpdateDateProvider, Provider<PostTranslationService> postProvider, Provider<SingleValueCache<Translations>> cacheProvider, Provider<Mapper<TranslationsResponse, Translations>> mapperProvider, Provider<NetworkConnectionUtils> schedulerProvider){
      return new TranslationsRepositoryFactory(module, sessionProvider, translationsProvider, altTranslationsProvider, lastUpdateDateProvider, postProvider, cacheProvider, mapperProvider, schedulerProvider);
   }

   /**
    * Forwards all eight dependencies to the module in its parameter order, with the two
    * GetTranslationsService values in the order getTranslationsService then
    * altGetTranslationsService.
    */
   public static TranslationsRepository newRepository(TranslationsModule module, Logger session, GetTranslationsService getTranslationsService, GetTranslationsService altGetTranslationsService, GetTranslationsLastUpdateDateService lastUpdateDateService, PostTranslationService postTranslationService, SingleValueCache<Translations> cache, Mapper<TranslationsResponse, Translations> mapper, NetworkConnectionUtils networkConnectionUtils){
      return Preconditions.checkNotNull(module.createRepository(session, getTranslationsService, altGetTranslationsService, lastUpdateDateService, postTranslationService, cache, mapper, networkConnectionUtils));
   }

   @Override
   public TranslationsRepository get() {
      // Each Provider is read once per call, so the repository receives whatever each Provider
      // yields at this moment, not values captured at construction.
      return newRepository(module, sessionProvider.get(), translationsProvider.get(), altTranslationsProvider.get(), lastUpdateDateProvider.get(), postProvider.get(), cacheProvider.get(), mapperProvider.get(), schedulerProvider.get());
   }
}
