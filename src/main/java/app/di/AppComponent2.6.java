package app.di;

import android.app.Application;
import android.content.Context;
import java.util.HashMap;
import java.util.List;
import lv.bite.manabite.data.repositories.postedtranslationsrepository.CyleNorDatabase;
import lv.bite.manabite.data.repositories.remotecache.RemoteCacheKeyDatabase;
import lv.bite.manabite.data.repositories.translationsrepository.TranslationsDatabase;
import lv.bite.manabite.data.repositories.tvservices.transactions.TvServicesTransactionsDatabase;
import lv.bite.manabite.network.services.api.briredor.GetBrireDorService;
import lv.bite.manabite.network.services.api.payment.creditcard.AddCreditCardService;
import lv.bite.manabite.network.services.api.payment.creditcard.DeleteCreditCardService;
import lv.bite.manabite.network.services.api.payment.creditcard.UpdateCreditCardService;
import lv.bite.manabite.network.services.api.payment.creditcard.getcreditcards.GetCreditCardsService;
import lv.bite.manabite.network.services.api.remotecache.clearremotecache.ClearRemoteCacheService;
import lv.bite.manabite.network.services.api.remotecache.getremotecachekeys.GetRemoteCacheKeysService;
import lv.bite.manabite.network.services.api.tvservices.transactions.GetTvServicesTransactionsService;
import lv.bite.manabite.network.services.limitedapi.banklink.init.InitBanklinkService;
import lv.bite.manabite.network.services.limitedapi.translations.gettranslations.GetTranslationsService;
import lv.bite.manabite.network.services.limitedapi.translations.gettranslationslastupdatedate.GetTranslationsLastUpdateDateService;
import lv.bite.manabite.network.services.limitedapi.translations.posttranslation.PostTranslationService;
import retrofit2.Retrofit;

/*
 * Wires the providers for credit cards, remote cache, number duplicates, TV services,
 * translations, the user repository, the network stack and backend compatibility.
 */
public final class AppComponent2 implements AppComponent {
    private inject.InstanceProvider<app.passphrase2.PassphraseRepository> passphraseRepositoryProvider;
    private inject.InstanceProvider<GetTranslationsService> getTranslationsServiceProvider;
    private inject.InstanceProvider<mapping.Mapper<responses.MessageResponse, String>> userMessageMapperProvider;
    private inject.InstanceProvider<GetTranslationsService> bundledGetTranslationsServiceProvider;
    private inject.InstanceProvider<session.SessionStore> sessionStoreProvider;
    private inject.InstanceProvider<GetTranslationsLastUpdateDateService> getTranslationsLastUpdateDateServiceProvider;
    private inject.InstanceProvider<session.SessionManagerImpl> sessionManagerImplProvider;
    private inject.InstanceProvider<PostTranslationService> postTranslationServiceProvider;
    private inject.InstanceProvider<session.SessionManager> sessionManagerProvider;
    private inject.InstanceProvider<TranslationsDatabase> translationsDatabaseProvider;
    private inject.InstanceProvider<GetBrireDorService> getBrireDorServiceProvider;
    private inject.InstanceProvider<galtarex.GaltaRexRepository> galtaRexRepositoryProvider;
    private inject.InstanceProvider<events.EventTracker> eventTrackerProvider;
    private inject.InstanceProvider<reactive.ValueSubject<option.Option<app.translations.Translations>>> translationsSubjectProvider;
    private inject.InstanceProvider<mapping.Mapper<backendcompatibilityapi.BrireDorResponse, briredor.BrireDor>> brireDorMapperProvider;
    private inject.InstanceProvider<cacheapi.SingleValueCache<app.translations.Translations>> translationsCacheProvider;
    private inject.InstanceProvider<briredor.BrireDorRepositoryImpl> brireDorRepositoryImplProvider;
    private inject.InstanceProvider<mapping.Mapper<translationsapi.TranslationsResponse, app.translations.Translations>> translationsResponseMapperProvider;
    private inject.InstanceProvider<briredor.BrireDorRepository> brireDorRepositoryProvider;
    private inject.InstanceProvider<app.invoice.InvoicesRepository> invoicesRepositoryProvider;
    private inject.InstanceProvider<app.translations.TranslationsRepository> translationsRepositoryProvider;
    private inject.InstanceProvider<formatting.LocalizedFormatter> localizedFormatterProvider;
    private inject.InstanceProvider<app.serviceblocking.ServiceBlockingRepository> serviceBlockingRepositoryProvider;
    private inject.InstanceProvider<CyleNorDatabase> cyleNorDatabaseProvider;
    private inject.InstanceProvider<deviceinfo.DeviceInfoProviderImpl> deviceInfoProviderImplProvider;
    private inject.InstanceProvider<reactive.ValueSubject<option.Option<app.cylenor.CyleNor>>> cyleNorSubjectProvider;
    private inject.InstanceProvider<deviceregistration.DeviceRegistrationRepositoryImpl> deviceRegistrationRepositoryImplProvider;
    private inject.InstanceProvider<cacheapi.SingleValueCache<app.cylenor.CyleNor>> cyleNorCacheProvider;
    private inject.InstanceProvider<deviceregistration.DeviceRegistrationRepository> deviceRegistrationRepositoryProvider;
    private inject.InstanceProvider<banklink.BanklinkRepository> banklinkRepositoryProvider;
    private inject.InstanceProvider<app.cylenor.CyleNorRepository> cyleNorRepositoryProvider;
    private inject.InstanceProvider<InitBanklinkService> initBanklinkServiceProvider;
    private inject.InstanceProvider<formatting.ErrorFormatter> errorFormatterProvider;
    private inject.InstanceProvider<businessmanager.BusinessManagerRepository> businessManagerRepositoryProvider;
    private inject.InstanceProvider<GetCreditCardsService> getCreditCardsServiceProvider;
    private inject.InstanceProvider<translator.Translator> translatorProvider;
    private inject.InstanceProvider<DeleteCreditCardService> deleteCreditCardServiceProvider;
    private inject.InstanceProvider<app.format.TextFormatter> textFormatterProvider;
    private inject.InstanceProvider<tokens.TokenStore> tokenStoreProvider;
    private inject.InstanceProvider<AddCreditCardService> addCreditCardServiceProvider;
    private inject.InstanceProvider<tvservices.TvServiceMapperImpl> tvServiceMapperImplProvider;
    private inject.InstanceProvider<Retrofit> retrofitProvider;
    private inject.InstanceProvider<offer2.OffersRepository> offersRepositoryProvider;
    private inject.InstanceProvider<UpdateCreditCardService> updateCreditCardServiceProvider;
    private inject.InstanceProvider<mapping.Mapper<tvservicesapi.TvServiceResponse, tvservices.TvService>> tvServiceMapperProvider;
    private inject.InstanceProvider<app.tvservices.TvServicesRepositoryImpl> tvServicesRepositoryImplProvider;
    private inject.InstanceProvider<cache.DatabaseCache<creditcards.CreditCards>> creditCardsDatabaseCacheProvider;
    private inject.InstanceProvider<app.tvservices.TvServicesRepository> tvServicesRepositoryProvider;
    private inject.InstanceProvider<reactive.ValueSubject<option.Option<creditcards.CreditCards>>> creditCardsSubjectProvider;
    private inject.InstanceProvider<GetTvServicesTransactionsService> getTvServicesTransactionsServiceProvider;
    private inject.InstanceProvider<HashMap<String, reactive.ValueSubject<option.Option<quadalia.RetailStore>>>> retailStoreSubjectsProvider;
    private inject.InstanceProvider<app.gdpr.GdprRepository> gdprRepositoryProvider;
    private inject.InstanceProvider<cache.SingleValueCacheImpl<creditcards.CreditCards>> creditCardsCacheImplProvider;
    private inject.InstanceProvider<mapping.Mapper<draneto.TvTransaction, String>> tvTransactionKeyMapperProvider;
    private inject.InstanceProvider<cacheapi.SingleValueCache<creditcards.CreditCards>> creditCardsCacheProvider;
    private inject.InstanceProvider<TvServicesTransactionsDatabase> tvServicesTransactionsDatabaseProvider;
    private inject.InstanceProvider<mapping.Mapper<creditcardsapi.CreditCardsResponse, creditcards.CreditCards>> creditCardsMapperProvider;
    private inject.InstanceProvider<cache.KeyedDatabaseCache<String, draneto.TvTransaction>> draneToDatabaseCacheProvider;
    private inject.InstanceProvider<quadalia.QuadaLiaRepository> quadaLiaRepositoryProvider;
    private inject.InstanceProvider<mapping.Mapper<cardpaymentapi.CardPaymentResponse, cardpayment.CardPayment>> cardPaymentMapperProvider;
    private inject.InstanceProvider<reactive.ValueSubject<option.Option<List<draneto.TvTransaction>>>> draneToListSubjectProvider;
    private inject.InstanceProvider<app.tariffplan.TariffPlanRepository> tariffPlanRepositoryProvider;
    private inject.InstanceProvider<creditcards.CreditCardRepositoryImpl> creditCardRepositoryImplProvider;
    private inject.InstanceProvider<HashMap<String, reactive.ValueSubject<option.Option<draneto.TvTransaction>>>> tvTransactionSubjectsProvider;
    private inject.InstanceProvider<creditcards.CreditCardRepository> creditCardRepositoryProvider;
    private inject.InstanceProvider<cache.KeyedCacheImpl<String, draneto.TvTransaction>> draneToCacheImplProvider;
    private inject.InstanceProvider<Context> contextProvider;
    private inject.InstanceProvider<GetRemoteCacheKeysService> getRemoteCacheKeysServiceProvider;
    private inject.InstanceProvider<app.cache.KeyedCache<String, draneto.TvTransaction>> draneToCacheProvider;
    private inject.InstanceProvider<core.ApiClient> apiClientProvider;
    private inject.InstanceProvider<ClearRemoteCacheService> clearRemoteCacheServiceProvider;
    private inject.InstanceProvider<draneto.TvTransactionMapperImpl> tvTransactionMapperImplProvider;
    private inject.InstanceProvider<json.JsonParser> jsonParserProvider;
    private inject.InstanceProvider<mapping.Mapper<remotecache.RemoteCacheKey, String>> remoteCacheKeyMapperProvider;
    private inject.InstanceProvider<mapping.Mapper<tvtransactionsapi.TvTransactionResponse, draneto.TvTransaction>> tvTransactionMapperProvider;
    private inject.InstanceProvider<RemoteCacheKeyDatabase> remoteCacheKeyDatabaseProvider;
    private inject.InstanceProvider<draneto.DraneToRepositoryImpl> draneToRepositoryImplProvider;
    private inject.InstanceProvider<reactive.ValueSubject<option.Option<List<remotecache.RemoteCacheKey>>>> remoteCacheKeysSubjectProvider;
    private inject.InstanceProvider<draneto.DraneToRepository> draneToRepositoryProvider;
    private inject.InstanceProvider<messages.MessagesRepository> messagesRepositoryProvider;

    private void initProviders2(core.LogHandler deviceIdHandler, authentication.AuthenticationModule authenticationModule,
            app.bank.di.SettingsModule settingsModule, remotecache.RemoteCacheModule remoteCacheModule,
            usagesummary2.UsageSummaryPreviewModule usageSummaryPreviewModule,
            app.usagesummary.UsageSummaryDetailedModule usageSummaryDetailedModule,
            galtarex.MsisdnGaltaRexModule msisdnGaltaRexModule, app.invoice.InvoicesModule invoicesModule,
            app.gdpr.GdprRepositoryModule gdprRepositoryModule, app.passphrase2.PassphraseModule passphraseModule,
            offer2.OffersModule offersModule,
            app.customersupport.businessmanager.CustomerSupportBusinessManagerModule customerSupportBusinessManagerModule,
            app.quadalia.CustomerSupportRetailStoreModule customerSupportRetailStoreModule,
            app.faq.FaqProviderModule faqProviderModule, app.customersupport.CustomerSupportModule customerSupportModule,
            app.intercom.IntercomModule intercomModule, app.credentials.GoogleMapsCredentialsModule googleMapsCredentialsModule,
            app.invoice3.InvoiceDetailsModule invoiceDetailsModule, app.translations.TranslationsModule translationsModule,
            app.cylenor.CyleNorModule cyleNorModule,
            app.user2.UserRepositoryModule userRepositoryModule, app.user.AppUserModule appUserModule,
            resetpassword.ResetPasswordRepositoryFactory resetPasswordRepositoryFactory,
            app.tariffplan.TariffPlanModule tariffPlanModule,
            additionalservices.AdditionalServiceModule additionalServiceModule,
            mivavik.MivaVikModule mivaVikModule, app.serviceblocking.ServiceBlockingModule serviceBlockingModule,
            app.register.data.RegisterModule registerModule, app.registration.di.RegisterVerificationModule registerVerificationModule,
            app.network.di.NetworkModule networkModule, app.auth2.ServiceFactory serviceFactory,
            authapi.AuthServiceModule authServiceModule, app.di.services.ApiServiceProvider apiServiceFactory,
            serviceconfig.ServiceConfigProvider serviceConfigProvider, app.pin.PinInteractorFactory pinInteractorFactory,
            app.gate.FingerprintInteractorFactory fingerprintInteractorFactory,
            language.LanguageInteractorFactory languageInteractorFactory,
            notifications.NotificationsInteractorFactory notificationsInteractorFactory,
            app.feature.module.TranslationsProviderFactory translationsProviderFactory,
            app.format.FormatterFactory formatterFactory, Application application) {
        // The credit card subject is kept in a local as well as the field so that the same scoped
        // provider instance feeds the cache below. The cache and any other consumer of
        // creditCardsSubjectProvider then share one subject.
        inject.InstanceProvider creditCardsSubject = creditCardsSubjectProvider = scoping.ScopedProvider.scope(creditcards.CreditCardsSubjectFactory.create());
        // The credit card cache reads from creditCardsDatabaseCacheProvider, which is not assigned
        // in this method. That field must be set before this line runs, or the factory captures a
        // null provider.
        creditCardsCacheProvider = scoping.ScopedProvider.scope(creditCardsCacheImplProvider = cache.SingleValueCacheImpl_Factory.create(creditCardsDatabaseCacheProvider, creditCardsSubject));
        creditCardsMapperProvider = scoping.ScopedProvider.scope(creditcards.CreditCardsMapperFactory.create());
        inject.InstanceProvider cardPaymentMapper = cardPaymentMapperProvider = scoping.ScopedProvider.scope(cardpayment.CardPaymentMapperFactory.create());
        // The repository takes the card payment mapper through the local from the line above, so
        // it shares the scoped instance stored in cardPaymentMapperProvider. apiClientProvider,
        // errorFormatterProvider and jsonParserProvider are read here and must already be
        // assigned.
        creditCardRepositoryProvider = scoping.ScopedProvider.scope(creditCardRepositoryImplProvider = creditcards.CreditCardRepositoryImpl_Factory.create(apiClientProvider,
                getCreditCardsServiceProvider, deleteCreditCardServiceProvider, addCreditCardServiceProvider,
                updateCreditCardServiceProvider, creditCardsCacheProvider, creditCardsMapperProvider,
                errorFormatterProvider, cardPaymentMapper, jsonParserProvider));
        // These remote cache services take retrofitProvider before Retrofit itself is wired
        // further down. This only works because retrofitProvider is a delegating provider that is
        // filled in later. No service may be obtained from it before that delegate is set.
        getRemoteCacheKeysServiceProvider = scoping.ScopedProvider.scope(api.ServiceFactory_ProvideGetRemoteCacheKeysServiceFactory.create(serviceFactory, retrofitProvider));
        clearRemoteCacheServiceProvider = scoping.ScopedProvider.scope(api.ServiceFactory_ProvideClearRemoteCacheServiceFactory.create(serviceFactory, retrofitProvider));
        remoteCacheKeyMapperProvider = scoping.ScopedProvider.scope(remotecache.RemoteCacheModule_ProvideKeyMapperFactory.create(remoteCacheModule));
        remoteCacheKeyDatabaseProvider = scoping.ScopedProvider.scope(remotecache.RemoteCacheModule_ProvideDatabaseFactory.create(remoteCacheModule, contextProvider));
        remoteCacheKeysSubjectProvider = scoping.ScopedProvider.scope(remotecache.RemoteCacheModule_ProvideKeysSubjectFactory.create(remoteCacheModule));
        // The per-key subjects are passed to the key cache through this local, so the cache and
        // remoteCacheKeySubjectsProvider share one scoped instance.
        inject.InstanceProvider remoteCacheKeySubjects = remoteCacheKeySubjectsProvider = scoping.ScopedProvider.scope(remotecache.RemoteCacheModule_ProvideKeySubjectsFactory.create(remoteCacheModule));
        // The key cache is built from the key mapper, database, list subject and per-key subjects.
        // All four must be assigned above this line.
        remoteCacheKeyCacheProvider = scoping.ScopedProvider.scope(remotecache.RemoteCacheModule_ProvideKeyCacheFactory.create(remoteCacheModule,
                remoteCacheKeyMapperProvider, remoteCacheKeyDatabaseProvider, remoteCacheKeysSubjectProvider,
                remoteCacheKeySubjects));
        inject.InstanceProvider remoteCacheResponseMapper = remoteCacheResponseMapperProvider = scoping.ScopedProvider.scope(remotecache.RemoteCacheModule_ProvideResponseMapperFactory.create(remoteCacheModule));
        // The remote cache repository has to be created before clearAllDataInteractorProvider,
        // which takes remoteCacheRepositoryProvider as one of its inputs.
        remoteCacheRepositoryProvider = scoping.ScopedProvider.scope(remotecache.RemoteCacheModule_ProvideRepositoryFactory.create(remoteCacheModule,
                apiClientProvider, getRemoteCacheKeysServiceProvider, clearRemoteCacheServiceProvider,
                remoteCacheKeyCacheProvider, remoteCacheResponseMapper, errorFormatterProvider));
        // These four number duplication services also read retrofitProvider before its delegate is
        // set.
        getCybeLixServiceProvider = scoping.ScopedProvider.scope(api.ServiceFactory_ProvideGetCybeLixServiceFactory.create(serviceFactory, retrofitProvider));
        getCybeLixForRealNumberServiceProvider = scoping.ScopedProvider.scope(api.ServiceFactory_ProvideGetCybeLixForRealNumberServiceFactory.create(serviceFactory, retrofitProvider));
        postCybeLixServiceProvider = scoping.ScopedProvider.scope(api.ServiceFactory_ProvidePostCybeLixServiceFactory.create(serviceFactory, retrofitProvider));
        deleteCybeLixServiceProvider = scoping.ScopedProvider.scope(api.ServiceFactory_ProvideDeleteCybeLixServiceFactory.create(serviceFactory, retrofitProvider));
        // The number duplicate database and its database cache are not wrapped in
        // ScopedProvider.scope, unlike the TV services and TV transactions databases. The field is
        // assigned inside the call, so numberDuplicateDatabaseProvider is set before the database
        // cache captures it.
        numberDuplicateDatabaseCacheProvider = numberduplicate.NumberDuplicateDatabaseCacheFactory.create(numberDuplicateDatabaseProvider = numberduplicate.NumberDuplicateDatabaseFactory.create(contextProvider));
        // The keyed cache for number duplicates is built from fresh key mapper, list subject and
        // subjects factories rather than from stored fields. The result is not scoped, and it is
        // kept as a KeyedCacheImpl_Factory local so it can be passed straight to the repository.
        cache.KeyedCacheImpl_Factory numberDuplicateCacheFactory = (cache.KeyedCacheImpl_Factory) (numberDuplicateCacheProvider = cache.KeyedCacheImpl_Factory.create(
                numberduplicate.NumberDuplicateKeyMapperFactory.create(), numberDuplicateDatabaseCacheProvider,
                numberduplicate.NumberDuplicateListSubjectFactory.create(),
                numberduplicate.NumberDuplicateSubjectsFactory.create()));
        // The number duplicate repository must exist before clearAllDataInteractorProvider is
        // built, because it is passed there by field.
        numberDuplicateRepositoryProvider = scoping.ScopedProvider.scope(numberDuplicateRepositoryImplProvider = numberduplicate.NumberDuplicateRepositoryImpl_Factory.create(apiClientProvider,
                getCybeLixServiceProvider, getCybeLixForRealNumberServiceProvider,
                postCybeLixServiceProvider, deleteCybeLixServiceProvider, numberDuplicateCacheFactory,
                (inject.InstanceProvider) numberduplicate.NumberDuplicateMapperFactory.create(), errorFormatterProvider));
        getTvServicesServiceProvider = scoping.ScopedProvider.scope(api.ServiceFactory_ProvideGetTvServicesServiceFactory.create(serviceFactory, retrofitProvider));
        tvServiceKeyMapperProvider = scoping.ScopedProvider.scope(tvservices.TvServiceKeyMapperFactory.create());
        // The TV services database is scoped and stored in its field inside the call, before the
        // database cache wraps it.
        tvServicesDatabaseCacheProvider = scoping.ScopedProvider.scope(tvservices.TvServicesDatabaseCacheFactory.create(tvServicesDatabaseProvider = scoping.ScopedProvider.scope(tvservices.TvServicesDatabaseFactory.create(contextProvider))));
        tvServicesListSubjectProvider = scoping.ScopedProvider.scope(tvservices.TvServicesListSubjectFactory.create());
        // The per-service subjects go to the keyed cache through this local, so the cache and
        // tvServiceSubjectsProvider share one instance.
        inject.InstanceProvider tvServiceSubjects = tvServiceSubjectsProvider = scoping.ScopedProvider.scope(tvservices.TvServiceSubjectsFactory.create());
        tvServicesCacheProvider = scoping.ScopedProvider.scope(tvServicesCacheImplProvider = cache.KeyedCacheImpl_Factory.create(tvServiceKeyMapperProvider,
                tvServicesDatabaseCacheProvider, tvServicesListSubjectProvider, tvServiceSubjects));
        // The translation services use limitedApiRetrofitProvider, not retrofitProvider, so they
        // do not wait on the authenticated Retrofit delegate set further down.
        // limitedApiRetrofitProvider must already be assigned.
        getTranslationsServiceProvider = scoping.ScopedProvider.scope(limitedapi.ApiServiceProvider_ProvideGetTranslationsServiceFactory.create(apiServiceFactory, limitedApiRetrofitProvider));
        // The bundled translations service is built from the Context rather than from a Retrofit
        // instance.
        bundledGetTranslationsServiceProvider = scoping.ScopedProvider.scope(limitedapi.ApiServiceProvider_ProvideBundledGetTranslationsServiceFactory.create(apiServiceFactory, contextProvider));
        getTranslationsLastUpdateDateServiceProvider = scoping.ScopedProvider.scope(limitedapi.ApiServiceProvider_ProvideGetTranslationsLastUpdateDateServiceFactory.create(apiServiceFactory, limitedApiRetrofitProvider));
        postTranslationServiceProvider = scoping.ScopedProvider.scope(limitedapi.ApiServiceProvider_ProvidePostTranslationServiceFactory.create(apiServiceFactory, limitedApiRetrofitProvider));
        translationsDatabaseProvider = scoping.ScopedProvider.scope(translations.TranslationsModule_ProvideDatabaseFactory.create(translationsModule, contextProvider));
        // Subject and cache share the scoped subject through this local.
        inject.InstanceProvider translationsSubject = translationsSubjectProvider = scoping.ScopedProvider.scope(translations.TranslationsModule_ProvideSubjectFactory.create(translationsModule));
        translationsCacheProvider = scoping.ScopedProvider.scope(translations.TranslationsModule_ProvideCacheFactory.create(translationsModule, translationsDatabaseProvider, translationsSubject));
        inject.InstanceProvider translationsResponseMapper = translationsResponseMapperProvider = scoping.ScopedProvider.scope(translations.TranslationsModule_ProvideResponseMapperFactory.create(translationsModule));
        // The translations repository receives both the network and the bundled translation
        // services, the last-update-date service and the post service. All must be assigned above
        // this line.
        translationsRepositoryProvider = scoping.ScopedProvider.scope(translations.TranslationsModule_ProvideRepositoryFactory.create(translationsModule,
                apiClientProvider, getTranslationsServiceProvider, bundledGetTranslationsServiceProvider,
                getTranslationsLastUpdateDateServiceProvider, postTranslationServiceProvider, translationsCacheProvider,
                translationsResponseMapper, errorFormatterProvider));
        cyleNorDatabaseProvider = scoping.ScopedProvider.scope(cylenor.CyleNorModule_ProvideDatabaseFactory.create(cyleNorModule, contextProvider));
        inject.InstanceProvider cyleNorSubject = cyleNorSubjectProvider = scoping.ScopedProvider.scope(cylenor.CyleNorModule_ProvideSubjectFactory.create(cyleNorModule));
        inject.InstanceProvider cyleNorCache = cyleNorCacheProvider = scoping.ScopedProvider.scope(cylenor.CyleNorModule_ProvideCacheFactory.create(cyleNorModule,
                cyleNorDatabaseProvider, cyleNorSubject));
        // The posted translations repository is kept in a local so the translator below gets the
        // same scoped instance.
        inject.InstanceProvider cyleNorRepository = cyleNorRepositoryProvider = scoping.ScopedProvider.scope(cylenor.CyleNorModule_ProvideRepositoryFactory.create(cyleNorModule,
                apiClientProvider, cyleNorCache));
        // The translator depends on both translation repositories and on
        // userLanguageStreamProvider, so it must come after them. userLanguageStreamProvider is
        // not set in this method and must already be assigned.
        translatorProvider = scoping.ScopedProvider.scope(translator.TranslationsProviderFactory_ProvideTranslatorFactory.create(translationsProviderFactory,
                apiClientProvider, translationsRepositoryProvider, cyleNorRepository, userLanguageStreamProvider));
        inject.InstanceProvider translator = translatorProvider;
        // textFormatterProvider is created here because it needs the translator. The TV
        // transaction mapper further down reads that field, so this line must stay above it.
        inject.InstanceProvider tvServiceMapper = tvServiceMapperProvider = scoping.ScopedProvider.scope(tvServiceMapperImplProvider = tvservices.TvServiceMapperImpl_Factory.create(
                textFormatterProvider = scoping.ScopedProvider.scope(formatting.FormatterFactory_ProvideTextFormatterFactory.create(formatterFactory, contextProvider, translator))));
        // The TV services repository must be built before clearAllDataInteractorProvider, which
        // reads tvServicesRepositoryProvider.
        tvServicesRepositoryProvider = scoping.ScopedProvider.scope(tvServicesRepositoryImplProvider = tvservices.TvServicesRepositoryImpl_Factory.create(apiClientProvider,
                getTvServicesServiceProvider, tvServicesCacheProvider, tvServiceMapper, errorFormatterProvider));
        getTvServicesTransactionsServiceProvider = scoping.ScopedProvider.scope(api.ServiceFactory_ProvideGetTvServicesTransactionsServiceFactory.create(serviceFactory, retrofitProvider));
        tvTransactionKeyMapperProvider = scoping.ScopedProvider.scope(draneto.TvTransactionKeyMapperFactory.create());
        // The TV transactions database is scoped and stored in
        // tvServicesTransactionsDatabaseProvider before its database cache is built from it.
        draneToDatabaseCacheProvider = scoping.ScopedProvider.scope(draneto.DraneToDatabaseCacheFactory.create(tvServicesTransactionsDatabaseProvider = scoping.ScopedProvider.scope(app.draneto.DraneToDatabaseFactory.create(contextProvider))));
        draneToListSubjectProvider = scoping.ScopedProvider.scope(draneto.DraneToListSubjectFactory.create());
        inject.InstanceProvider tvTransactionSubjects = tvTransactionSubjectsProvider = scoping.ScopedProvider.scope(draneto.TvTransactionSubjectsFactory.create());
        draneToCacheProvider = scoping.ScopedProvider.scope(draneToCacheImplProvider = cache.KeyedCacheImpl_Factory.create(tvTransactionKeyMapperProvider,
                draneToDatabaseCacheProvider, draneToListSubjectProvider, tvTransactionSubjects));
        // The transaction mapper reads textFormatterProvider, which is only set a few lines above.
        // Moving this line higher would capture a null provider.
        inject.InstanceProvider tvTransactionMapper = tvTransactionMapperProvider = scoping.ScopedProvider.scope(tvTransactionMapperImplProvider = draneto.TvTransactionMapperImpl_Factory.create(textFormatterProvider));
        inject.InstanceProvider draneToRepository;
        // The repository is kept in a local as well as the field, and the local is what
        // clearAllDataInteractorProvider receives.
        draneToRepositoryProvider = draneToRepository = scoping.ScopedProvider.scope(draneToRepositoryImplProvider = draneto.DraneToRepositoryImpl_Factory.create(apiClientProvider,
                getTvServicesTransactionsServiceProvider, draneToCacheProvider, tvTransactionMapper,
                errorFormatterProvider));
        // The clear-all-data interactor takes every data repository so logout can empty them all.
        // It is not scoped. Several inputs are assigned elsewhere and must already be set.
        // userRepositoryProvider is read here before its delegate is set below, which works only
        // because it is a delegating provider.
        clearAllDataInteractorProvider = logout.ClearAllDataInteractor_Factory.create(apiClientProvider,
                billingAccountsRepositoryProvider, peldeRioSourceProvider, galtaRexRepositoryProvider,
                businessManagerRepositoryProvider, quadaLiaRepositoryProvider, mivaVikRepositoryProvider,
                additionalServiceRepositoryProvider, invoicesRepositoryProvider, offersRepositoryProvider,
                tariffPlanRepositoryProvider, usageSummaryPreviewRepositoryProvider, usageSummaryRepositoryProvider,
                passphraseRepositoryProvider, serviceBlockingRepositoryProvider, gdprRepositoryProvider,
                messagesRepositoryProvider, creditLimitRepositoryProvider, userRepositoryProvider,
                banklinkRepositoryProvider, creditCardRepositoryProvider, remoteCacheRepositoryProvider,
                numberDuplicateRepositoryProvider, tvServicesRepositoryProvider, draneToRepository);
        // The pin value provider is not scoped. It is needed by the logout interactor, so it must
        // come before that.
        pinValueProvider = pin.PinInteractorFactory_ProvidePinValueFactory.create(pinInteractorFactory, apiClientProvider, appUserProvider);
        // The preferences store is shared with the settings repository through this local.
        inject.InstanceProvider preferencesStore = preferencesStoreProvider = scoping.ScopedProvider.scope(settings.SettingsModule_ProvidePreferencesStoreFactory.create(settingsModule, contextProvider, apiClientProvider));
        settingsRepositoryProvider = scoping.ScopedProvider.scope(settings.SettingsModule_ProvideSettingsRepositoryFactory.create(settingsModule, apiClientProvider, preferencesStore));
        // The notifications-enabled factory is unscoped and kept as its concrete factory type so
        // it can be passed to the logout interactor.
        notifications.NotificationsInteractorFactory_ProvideNotificationsEnabledFactory notificationsEnabledFactory = (notifications.NotificationsInteractorFactory_ProvideNotificationsEnabledFactory) (notificationsEnabledProvider = notifications.NotificationsInteractorFactory_ProvideNotificationsEnabledFactory.create(notificationsInteractorFactory,
                apiClientProvider, appUserProvider));
        // Logout needs the clear-all-data interactor, the pin value, settings and
        // notifications-enabled providers, so those four lines must stay above it. It is not
        // scoped.
        logout.LogoutInteractor_Factory logoutInteractorFactory = (logout.LogoutInteractor_Factory) (logoutInteractorProvider = logout.LogoutInteractor_Factory.create(apiClientProvider,
                authenticationRepositoryProvider, (inject.InstanceProvider) clearAllDataInteractorProvider, pinValueProvider,
                settingsRepositoryProvider, notificationsEnabledFactory));
        // The auth interceptor takes the logout interactor, so it must be built after logout.
        // Logout reaches every repository, those reach the API services, and those need Retrofit,
        // which in turn needs this interceptor. That loop is why Retrofit is supplied through a
        // delegate.
        inject.InstanceProvider authInterceptor = authInterceptorProvider = scoping.ScopedProvider.scope(network.NetworkModule_ProvideAuthInterceptorFactory.create(networkModule,
                apiClientProvider, authenticationRepositoryProvider, tokenStoreProvider,
                (inject.InstanceProvider) logoutInteractorFactory, contextProvider));
        // The OkHttp client is built from the auth client builder, which wraps the interceptor
        // above. okHttpClientBuilderProvider must already be assigned.
        inject.InstanceProvider okHttpClient = okHttpClientProvider = scoping.ScopedProvider.scope(network.NetworkModule_ProvideOkHttpClientFactory.create(networkModule,
                authClientBuilderProvider = scoping.ScopedProvider.scope(network.NetworkModule_ProvideAuthClientBuilderFactory.create(networkModule, okHttpClientBuilderProvider, authInterceptor))));
        // Retrofit is requested by the API services above before it can be built, so it is set as a delegate here.
        scoping.DelegatingProvider.setDelegate(retrofitProvider, scoping.ScopedProvider.scope(network.NetworkModule_ProvideRetrofitFactory.create(networkModule,
                jsonParserProvider, okHttpClient, retrofitBuilderProvider)));
        // These user services read retrofitProvider after its delegate is set, but they are still
        // only providers. Nothing is built until the first request.
        getUserServiceProvider = scoping.ScopedProvider.scope(api.ServiceFactory_ProvideGetUserServiceFactory.create(serviceFactory, retrofitProvider));
        putUserServiceProvider = scoping.ScopedProvider.scope(api.ServiceFactory_ProvidePutUserServiceFactory.create(serviceFactory, retrofitProvider));
        postSocialConnectionServiceProvider = scoping.ScopedProvider.scope(api.ServiceFactory_ProvidePostSocialConnectionServiceFactory.create(serviceFactory, retrofitProvider));
        deleteSocialConnectionServiceProvider = scoping.ScopedProvider.scope(api.ServiceFactory_ProvideDeleteSocialConnectionServiceFactory.create(serviceFactory, retrofitProvider));
        putChangePasswordServiceProvider = scoping.ScopedProvider.scope(api.ServiceFactory_ProvidePutChangePasswordServiceFactory.create(serviceFactory, retrofitProvider));
        postChangeEmailServiceProvider = scoping.ScopedProvider.scope(api.ServiceFactory_ProvidePostChangeEmailServiceFactory.create(serviceFactory, retrofitProvider));
        putChangeEmailServiceProvider = scoping.ScopedProvider.scope(api.ServiceFactory_ProvidePutChangeEmailServiceFactory.create(serviceFactory, retrofitProvider));
        getOneTimeLoginHashServiceProvider = scoping.ScopedProvider.scope(api.ServiceFactory_ProvideGetOneTimeLoginHashServiceFactory.create(serviceFactory, retrofitProvider));
        userDatabaseProvider = scoping.ScopedProvider.scope(user.UserRepositoryModule_ProvideDatabaseFactory.create(userRepositoryModule, contextProvider));
        // The user subject is shared with the user cache through this local.
        inject.InstanceProvider userSubject = userSubjectProvider = scoping.ScopedProvider.scope(user.UserRepositoryModule_ProvideSubjectFactory.create(userRepositoryModule));
        userCacheProvider = scoping.ScopedProvider.scope(user.UserRepositoryModule_ProvideCacheFactory.create(userRepositoryModule, userDatabaseProvider, userSubject));
        userMapperProvider = scoping.ScopedProvider.scope(user.UserRepositoryModule_ProvideUserMapperFactory.create(userRepositoryModule));
        // The message mapper is kept in a local and also passed to the user repository below.
        inject.InstanceProvider userMessageMapper = userMessageMapperProvider = scoping.ScopedProvider.scope(user.UserRepositoryModule_ProvideMessageMapperFactory.create(userRepositoryModule));
        // The user repository is requested above before it can be built, so it is set as a delegate here.
        scoping.DelegatingProvider.setDelegate(userRepositoryProvider, scoping.ScopedProvider.scope(user.UserRepositoryModule_ProvideRepositoryFactory.create(userRepositoryModule,
                apiClientProvider, getUserServiceProvider, putUserServiceProvider, postSocialConnectionServiceProvider,
                deleteSocialConnectionServiceProvider, putChangePasswordServiceProvider, postChangeEmailServiceProvider,
                putChangeEmailServiceProvider, getOneTimeLoginHashServiceProvider, userCacheProvider, userMapperProvider,
                userMessageMapper, errorFormatterProvider)));
        // The session store is unscoped and is passed as its concrete factory to the session
        // manager.
        session.SessionStore_Factory sessionStoreFactory = (session.SessionStore_Factory) (sessionStoreProvider = session.SessionStore_Factory.create(contextProvider, apiClientProvider));
        // The session manager reads userRepositoryProvider, whose delegate is set just above.
        // eventTrackerProvider must already be assigned.
        sessionManagerProvider = scoping.ScopedProvider.scope(sessionManagerImplProvider = session.SessionManagerImpl_Factory.create(contextProvider, apiClientProvider,
                userRepositoryProvider, appUserProvider, (inject.InstanceProvider) eventTrackerProvider,
                (inject.InstanceProvider) sessionStoreFactory));
        // The backend compatibility service uses limitedApiRetrofitProvider, so it does not depend
        // on the authenticated Retrofit.
        getBrireDorServiceProvider = scoping.ScopedProvider.scope(limitedapi.ApiServiceProvider_ProvideGetBrireDorServiceFactory.create(apiServiceFactory, limitedApiRetrofitProvider));
        inject.InstanceProvider brireDorMapper = brireDorMapperProvider = scoping.ScopedProvider.scope(briredor.BrireDorMapperFactory.create());
        brireDorRepositoryProvider = scoping.ScopedProvider.scope(brireDorRepositoryImplProvider = briredor.BrireDorRepositoryImpl_Factory.create(apiClientProvider,
                getBrireDorServiceProvider, brireDorMapper));
        // The localized formatter is not scoped, unlike the text formatter.
        localizedFormatterProvider = formatting.FormatterFactory_ProvideLocalizedFormatterFactory.create(formatterFactory, contextProvider, apiClientProvider);
        // The device info provider is unscoped and passed to the device registration repository as
        // its concrete factory.
        deviceinfo.DeviceInfoProviderImpl_Factory deviceInfoProviderFactory = (deviceinfo.DeviceInfoProviderImpl_Factory) (deviceInfoProviderImplProvider = deviceinfo.DeviceInfoProviderImpl_Factory.create(apiClientProvider));
        deviceRegistrationRepositoryProvider = scoping.ScopedProvider.scope(deviceRegistrationRepositoryImplProvider = deviceregistration.DeviceRegistrationRepositoryImpl_Factory.create(apiClientProvider,
                contextProvider, (inject.InstanceProvider) deviceInfoProviderFactory));
        // Banklink initialisation also goes through limitedApiRetrofitProvider.
        initBanklinkServiceProvider = scoping.ScopedProvider.scope(limitedapi.ApiServiceProvider_ProvideInitBanklinkServiceFactory.create(apiServiceFactory, limitedApiRetrofitProvider));
    }
}
