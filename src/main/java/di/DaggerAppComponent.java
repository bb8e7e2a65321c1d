package di;

import additionalservices.AdditionalService;
import additionalservices.AdditionalServiceModule;
import additionalservices.AdditionalServiceRepository;
import additionalservicesapi.AdditionalServiceResponse;
import app.analytics.AnalyticsEventHandlerImpl;
import android.app.Application;
import android.content.Context;
import app.di.services.ApiServiceProvider;
import appmodule.AppModule;
import appmodule.AppModule_ProvideSchedulerFactory;
import appmodule.CurrentUserProvider;
import app.user.AppUserModule;
import authentication.AuthenticationModule;
import businessmanager.CustomerSupportBusinessManager;
import app.customersupport.businessmanager.CustomerSupportBusinessManagerModule;
import app.customersupport.businessmanager.CustomerSupportBusinessManagerRepository;
import customersupport.GetCustomerSupportBusinessManagerResponse;
import app.cache.KeyedCache;
import app.cache.SingleValueCache;
import mivavik.MivaVikModule;
import app.faq.CustomerSupportFaqRepository;
import app.faq.FaqProviderModule;
import app.factory.storage.FeaturesMapper;
import app.factory.storage.GetFeatureInteractor;
import app.factory.storage.GetFeaturesInteractor;
import app.features2.FeaturesDataSource;
import feedback.CustomerSupportFeedbackModule;
import feedback.CustomerSupportFeedbackTopic;
import app.gate.FingerprintInteractorFactory;
import app.format.FormatterFactory;
import app.gdpr.GdprRepositoryModule;
import app.credentials.GoogleMapsCredentialsModule;
import app.salesforce.GetUserPropertiesForInteractionStudioInteractor;
import app.salesforce.UserPropertiesMapper;
import app.intercom.IntercomModule;
import app.invoice3.InvoiceDetailsModule;
import app.invoice.InvoicesModule;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import language.LanguageInteractorFactory;
import limitedservices.LimitedServicesModule;
import lv.bite.manabite.data.repositories.customersupportrepository.businessmanager.CustomerSupportBusinessManagerDatabase;
import lv.bite.manabite.data.repositories.customersupportrepository.feedback.CustomerSupportFeedbackTopicDatabase;
import lv.bite.manabite.data.repositories.customersupportrepository.quadalia.CustomerSupportRetailStoreDatabase;
import lv.bite.manabite.data.repositories.noticesrepository.NoticesDatabase;
import lv.bite.manabite.data.repositories.passphrase.PassphraseDatabase;
import lv.bite.manabite.data.repositories.registerverification.RegisterVerificationPayloadDatabase;
import lv.bite.manabite.data.repositories.tariffplans.additionalservices.AdditionalServiceDatabase;
import lv.bite.manabite.data.repositories.tvservices.information.TvServicesDatabase;
import lv.bite.manabite.data.repositories.userrepository.UserDatabase;
import lv.bite.manabite.network.services.api.customersupport.feedback.GetFeedbackTopicsService;
import lv.bite.manabite.network.services.api.customersupport.feedback.PostFeedbackService;
import lv.bite.manabite.network.services.api.customersupport.quadalia.GetQuadaLiaService;
import lv.bite.manabite.network.services.api.msisdntopuphistory.GetMsisdnGaltaRexService;
import lv.bite.manabite.network.services.api.passphrase.updatepassphrase.UpdatePassphraseService;
import lv.bite.manabite.network.services.api.tariffplans.additionalservices.GetAdditionalServicesService;
import lv.bite.manabite.network.services.api.user.changeEmail.PostChangeEmailService;
import lv.bite.manabite.network.services.api.user.changeEmail.PutChangeEmailService;
import lv.bite.manabite.network.services.api.user.changepassword.PutChangePasswordService;
import lv.bite.manabite.network.services.api.user.onetimelogin.GetOneTimeLoginHashService;
import lv.bite.manabite.network.services.auth.esignaturelogin.ESignatureLoginService;
import lv.bite.manabite.network.services.auth.limitedauth.LimitedAuthenticateService;
import lv.bite.manabite.network.services.auth.reauth.ReauthenticateService;
import lv.bite.manabite.network.services.auth.socialnetworklogin.SocialNetworkLoginService;
import lv.bite.manabite.network.services.limitedapi.banklink.login.BanklinkLoginService;
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.RegisterVerifyPreauthorizedBanklinkService;
import lv.bite.manabite.network.services.limitedapi.register.verification.esignature.CheckESignatureRegisterVerificationStateService;
import lv.bite.manabite.network.services.limitedapi.register.verification.esignature.RegisterVerificationESignatureService;
import lv.bite.manabite.network.services.limitedapi.register.verification.esignature.RegisterVerifyPreauthorizedESignatureService;
import lv.bite.manabite.network.services.thirdparty.distancematrix.GetDistanceMatrixService;
import mapper.Mapper;
import pelderio.PeldeRio;
import pelderio.PeldeRioRepositoryImpl;
import pelderio.PeldeRioSource;
import pelderio2.PeldeRioResponse;
import app.network.di.NetworkModule;
import notices.Notice;
import notifications.NotificationsInteractorFactory;
import offer2.OffersModule;
import okhttp3.OkHttpClient;
import option.Option;
import passphrase.Passphrase;
import app.passphrase2.PassphraseModule;
import passphraseapi.PassphraseResponse;
import app.pin.PinInteractorFactory;
import app.cylenor.CyleNorModule;
import preferences.PreferencesRepository;
import profile.ProfileRepository;
import reactive.ValueStream;
import app.register.data.RegisterModule;
import app.registration.di.RegisterVerificationModule;
import registerverification.RegisterVerificationPayload;
import registerverificationapi.RegisterVerificationPayloadResponse;
import remotecache.RemoteCacheModule;
import resetpassword.ResetPasswordRepositoryFactory;
import quadalia.CustomerSupportRetailStore;
import app.quadalia.CustomerSupportRetailStoreModule;
import app.retail.GetQuadaLiaResponse;
import retrofit2.Retrofit;
import app.auth2.ServiceFactory;
import app.serviceblocking.ServiceBlockingModule;
import services.ServicesModule;
import app.bank.di.SettingsModule;
import store.MemoryStore;
import store.PersistentStore;
import app.tariffplan.TariffPlanModule;
import galtarex.MsisdnGaltaRex;
import galtarex.MsisdnGaltaRexModule;
import app.translations.TranslationsModule;
import app.feature.module.TranslationsProviderFactory;
import tvservices.TvServiceInformation;
import app.usagesummary.UsageSummaryDetailedModule;
import usagesummary2.UsageSummaryPreviewModule;
import user.User;
import app.user2.UserRepository;
import app.user2.UserRepositoryModule;
import app.user.model.UserResponse;
import app.onboarding.GetUserInteractor;
import userprofile.GetUserProfileInteractor;
import userprofile.UserProfileMapper;
import app.usersegment.GetUserSegmentInteractor;
import app.usersegment.UserSegmentMapper;

/**
 * Root component of the app's object graph. Single-instance dependencies are held as provider
 * fields and wired once in the constructor. Helper methods build fresh objects on every call and
 * read those providers through get().
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * The key mapper, list stream, per-key stream map and keyed cache below form one group for
   * business managers. The same pattern repeats for retail stores, additional services,
   * passphrases, notices, tv services and feedback topics. A cache for one group should be wired
   * from that group's own key mapper and streams.
   */
  private javax.inject.Provider<Mapper<CustomerSupportBusinessManager, String>> businessManagerKeyMapperProvider;

  private javax.inject.Provider<CustomerSupportBusinessManagerDatabase> customerSupportBusinessManagerDatabaseProvider;

  private javax.inject.Provider<ValueStream<Option<List<CustomerSupportBusinessManager>>>> businessManagerListStreamProvider;

  /**
   * Per-key streams are held in a plain hash map. Its thread safety depends on how the cache using
   * it guards access.
   */
  private javax.inject.Provider<HashMap<String, ValueStream<Option<CustomerSupportBusinessManager>>>> businessManagerStreamsProvider;

  private javax.inject.Provider<KeyedCache<String, CustomerSupportBusinessManager>> businessManagerCacheProvider;

  private javax.inject.Provider<Mapper<GetCustomerSupportBusinessManagerResponse, CustomerSupportBusinessManager>> businessManagerResponseMapperProvider;

  private javax.inject.Provider<CustomerSupportBusinessManagerRepository> customerSupportBusinessManagerRepositoryProvider;

  private javax.inject.Provider<GetQuadaLiaService> getQuadaLiaServiceProvider;

  private javax.inject.Provider<FeaturesDataSource> featuresDataSourceProvider;

  /**
   * A separate Retrofit for the distance matrix service, kept apart from the main Retrofit at 198.
   * Swapping the two would point these calls at the wrong base configuration.
   */
  private javax.inject.Provider<Retrofit> distanceMatrixRetrofitProvider;

  private javax.inject.Provider<GetDistanceMatrixService> getDistanceMatrixServiceProvider;

  private javax.inject.Provider<Mapper<CustomerSupportRetailStore, String>> retailStoreKeyMapperProvider;

  private javax.inject.Provider<CustomerSupportRetailStoreDatabase> customerSupportRetailStoreDatabaseProvider;

  private javax.inject.Provider<ValueStream<Option<List<CustomerSupportRetailStore>>>> retailStoreListStreamProvider;

  private javax.inject.Provider<HashMap<String, ValueStream<Option<CustomerSupportRetailStore>>>> retailStoreStreamsProvider;

  private javax.inject.Provider<KeyedCache<String, CustomerSupportRetailStore>> retailStoreCacheProvider;

  private javax.inject.Provider<Mapper<GetQuadaLiaResponse, List<CustomerSupportRetailStore>>> quadaLiaResponseMapperProvider;

  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<ProfileRepository> profileRepositoryProvider;

  private javax.inject.Provider<GetAdditionalServicesService> getAdditionalServicesServiceProvider;

  private javax.inject.Provider<PutChangePasswordService> putChangePasswordServiceProvider;

  private javax.inject.Provider<CheckESignatureRegisterVerificationStateService> checkESignatureRegisterVerificationStateServiceProvider;

  private javax.inject.Provider<CustomerSupportFaqRepository> customerSupportFaqRepositoryProvider;

  private javax.inject.Provider<MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  private javax.inject.Provider<MemoryStore<String, PeldeRio>> peldeRioMemoryStoreProvider;

  private javax.inject.Provider<Mapper<AdditionalService, String>> additionalServiceKeyMapperProvider;

  private javax.inject.Provider<UpdatePassphraseService> updatePassphraseServiceProvider;

  private javax.inject.Provider<PreferencesRepository> preferencesRepositoryProvider;

  private javax.inject.Provider<Mapper<TvServiceInformation, String>> tvServiceKeyMapperProvider;

  private javax.inject.Provider<PostChangeEmailService> postChangeEmailServiceProvider;

  private javax.inject.Provider<RegisterVerificationESignatureService> registerVerificationESignatureServiceProvider;

  private javax.inject.Provider<GetFeedbackTopicsService> getFeedbackTopicsServiceProvider;

  private javax.inject.Provider<LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<Retrofit> retrofitProvider;

  private javax.inject.Provider<KeyedCache<String, PeldeRio>> peldeRioCacheProvider;

  private javax.inject.Provider<AdditionalServiceDatabase> additionalServiceDatabaseProvider;

  private javax.inject.Provider<Mapper<Passphrase, String>> passphraseKeyMapperProvider;

  private javax.inject.Provider<UserRepository> userRepositoryProvider;

  private javax.inject.Provider<TvServicesDatabase> tvServicesDatabaseProvider;

  private javax.inject.Provider<PutChangeEmailService> putChangeEmailServiceProvider;

  private javax.inject.Provider<RegisterVerifyPreauthorizedBanklinkService> registerVerifyPreauthorizedBanklinkServiceProvider;

  private javax.inject.Provider<PostFeedbackService> postFeedbackServiceProvider;

  private javax.inject.Provider<CreditCardSubcomponent.Factory> creditCardSubcomponentFactoryProvider;

  private javax.inject.Provider<BanklinkLoginService> banklinkLoginServiceProvider;

  private javax.inject.Provider<Mapper<PeldeRioResponse, PeldeRio>> peldeRioResponseMapperProvider;

  private javax.inject.Provider<ValueStream<Option<List<AdditionalService>>>> additionalServiceListStreamProvider;

  private javax.inject.Provider<PassphraseDatabase> passphraseDatabaseProvider;

  private javax.inject.Provider<Mapper<Notice, String>> noticeKeyMapperProvider;

  private javax.inject.Provider<PersistentStore<String, TvServiceInformation>> tvServiceStoreProvider;

  private javax.inject.Provider<GetOneTimeLoginHashService> getOneTimeLoginHashServiceProvider;

  private javax.inject.Provider<RegisterVerifyPreauthorizedESignatureService> registerVerifyPreauthorizedESignatureServiceProvider;

  private javax.inject.Provider<Mapper<CustomerSupportFeedbackTopic, String>> feedbackTopicKeyMapperProvider;

  private javax.inject.Provider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<SocialNetworkLoginService> socialNetworkLoginServiceProvider;

  private javax.inject.Provider<PeldeRioRepositoryImpl> peldeRioRepositoryProvider;

  private javax.inject.Provider<HashMap<String, ValueStream<Option<AdditionalService>>>> additionalServiceStreamsProvider;

  private javax.inject.Provider<ValueStream<Option<List<Passphrase>>>> passphraseListStreamProvider;

  private javax.inject.Provider<NoticesDatabase> noticesDatabaseProvider;

  private javax.inject.Provider<ValueStream<Option<List<TvServiceInformation>>>> tvServiceListStreamProvider;

  private javax.inject.Provider<UserDatabase> userDatabaseProvider;

  private javax.inject.Provider<RegisterVerificationPayloadDatabase> registerVerificationPayloadDatabaseProvider;

  private javax.inject.Provider<CustomerSupportFeedbackTopicDatabase> customerSupportFeedbackTopicDatabaseProvider;

  private javax.inject.Provider<MessagingServiceSubcomponent.Factory> messagingServiceSubcomponentFactoryProvider;

  private javax.inject.Provider<LimitedAuthenticateService> limitedAuthenticateServiceProvider;

  private javax.inject.Provider<PeldeRioSource> peldeRioSourceProvider;

  private javax.inject.Provider<KeyedCache<String, AdditionalService>> additionalServiceCacheProvider;

  private javax.inject.Provider<HashMap<String, ValueStream<Option<Passphrase>>>> passphraseStreamsProvider;

  private javax.inject.Provider<PersistentStore<String, Notice>> noticeStoreProvider;

  private javax.inject.Provider<HashMap<String, ValueStream<Option<TvServiceInformation>>>> tvServiceStreamsProvider;

  private javax.inject.Provider<ValueStream<Option<User>>> userStreamProvider;

  private javax.inject.Provider<ValueStream<Option<RegisterVerificationPayload>>> registerVerificationPayloadStreamProvider;

  private javax.inject.Provider<ValueStream<Option<List<CustomerSupportFeedbackTopic>>>> feedbackTopicListStreamProvider;

  private javax.inject.Provider<WidgetProviderSubcomponent.Factory> widgetProviderSubcomponentFactoryProvider;

  private javax.inject.Provider<ReauthenticateService> reauthenticateServiceProvider;

  private javax.inject.Provider<GetMsisdnGaltaRexService> getMsisdnGaltaRexServiceProvider;

  private javax.inject.Provider<Mapper<AdditionalServiceResponse, AdditionalService>> additionalServiceResponseMapperProvider;

  private javax.inject.Provider<KeyedCache<String, Passphrase>> passphraseCacheProvider;

  private javax.inject.Provider<ValueStream<Option<List<Notice>>>> noticeListStreamProvider;

  private javax.inject.Provider<MemoryStore<String, TvServiceInformation>> tvServiceMemoryStoreProvider;

  /**
   * The user and the register verification payload use single-value caches with one stream each
   * instead of a keyed map, so at most one value of each is held at a time.
   */
  private javax.inject.Provider<SingleValueCache<User>> userCacheProvider;

  private javax.inject.Provider<SingleValueCache<RegisterVerificationPayload>> registerVerificationPayloadCacheProvider;

  private javax.inject.Provider<HashMap<String, ValueStream<Option<CustomerSupportFeedbackTopic>>>> feedbackTopicStreamsProvider;

  private javax.inject.Provider<BootReceiverSubcomponent.Factory> bootReceiverSubcomponentFactoryProvider;

  private javax.inject.Provider<ESignatureLoginService> eSignatureLoginServiceProvider;

  private javax.inject.Provider<Mapper<MsisdnGaltaRex, String>> galtaRexKeyMapperProvider;

  private javax.inject.Provider<AdditionalServiceRepository> additionalServiceRepositoryProvider;

  private javax.inject.Provider<Mapper<PassphraseResponse, Passphrase>> passphraseResponseMapperProvider;

  private javax.inject.Provider<HashMap<String, ValueStream<Option<Notice>>>> noticeStreamsProvider;

  private javax.inject.Provider<KeyedCache<String, TvServiceInformation>> tvServiceCacheProvider;

  private javax.inject.Provider<Mapper<UserResponse, User>> userResponseMapperProvider;

  private javax.inject.Provider<Mapper<RegisterVerificationPayloadResponse, RegisterVerificationPayload>> registerVerificationPayloadResponseMapperProvider;

  private javax.inject.Provider<KeyedCache<String, CustomerSupportFeedbackTopic>> feedbackTopicCacheProvider;

  /**
   * Refers to this same instance. It is final and set at construction, so it is available before
   * any initialize step runs.
   */
  private final DaggerAppComponent self = this;

  private final AppModule appModule;

  private final NotificationsInteractorFactory notificationsInteractorFactory;

  private final LanguageInteractorFactory languageInteractorFactory;

  private final PinInteractorFactory pinInteractorFactory;

  private final FingerprintInteractorFactory fingerprintInteractorFactory;

  // Provider wiring is split across several initialize methods.
  private DaggerAppComponent(
      AppModule appModule,
      AuthenticationModule authenticationModule,
      SettingsModule settingsModule,
      RemoteCacheModule remoteCacheModule,
      UsageSummaryPreviewModule usageSummaryPreviewModule,
      UsageSummaryDetailedModule usageSummaryDetailedModule,
      MsisdnGaltaRexModule msisdnGaltaRexModule,
      InvoicesModule invoicesModule,
      GdprRepositoryModule gdprRepositoryModule,
      PassphraseModule passphraseModule,
      OffersModule offersModule,
      CustomerSupportBusinessManagerModule customerSupportBusinessManagerModule,
      CustomerSupportRetailStoreModule customerSupportRetailStoreModule,
      FaqProviderModule faqProviderModule,
      CustomerSupportFeedbackModule customerSupportFeedbackModule,
      IntercomModule intercomModule,
      GoogleMapsCredentialsModule googleMapsCredentialsModule,
      InvoiceDetailsModule invoiceDetailsModule,
      TranslationsModule translationsModule,
      CyleNorModule cyleNorModule,
      UserRepositoryModule userRepositoryModule,
      AppUserModule appUserModule,
      ResetPasswordRepositoryFactory resetPasswordRepositoryFactory,
      TariffPlanModule tariffPlanModule,
      AdditionalServiceModule additionalServiceModule,
      MivaVikModule mivaVikModule,
      ServiceBlockingModule serviceBlockingModule,
      RegisterModule registerModule,
      RegisterVerificationModule registerVerificationModule,
      NetworkModule networkModule,
      ServiceFactory serviceFactory,
      ServicesModule servicesModule,
      ApiServiceProvider apiServiceProvider,
      LimitedServicesModule limitedServicesModule,
      PinInteractorFactory pinInteractorFactory,
      FingerprintInteractorFactory fingerprintInteractorFactory,
      LanguageInteractorFactory languageInteractorFactory,
      NotificationsInteractorFactory notificationsInteractorFactory,
      TranslationsProviderFactory translationsProviderFactory,
      FormatterFactory formatterFactory,
      Application application) {
    // Only these five construction arguments are kept as fields, because helper methods need them
    // after construction. The other modules are used only while the providers are wired in the
    // initialize steps and are not kept.
    this.appModule = appModule;
    this.notificationsInteractorFactory = notificationsInteractorFactory;
    this.languageInteractorFactory = languageInteractorFactory;
    this.pinInteractorFactory = pinInteractorFactory;
    this.fingerprintInteractorFactory = fingerprintInteractorFactory;

    // The six initialize calls run in a fixed order and all take the same arguments. A provider
    // field stays null until one of these calls assigns it, so an initialize step that reads a
    // field must come after the step that sets it. Moving wiring between steps means checking that
    // order.
    initialize(
        appModule,
        authenticationModule,
        settingsModule,
        remoteCacheModule,
        usageSummaryPreviewModule,
        usageSummaryDetailedModule,
        msisdnGaltaRexModule,
        invoicesModule,
        gdprRepositoryModule,
        passphraseModule,
        offersModule,
        customerSupportBusinessManagerModule,
        customerSupportRetailStoreModule,
        faqProviderModule,
        customerSupportFeedbackModule,
        intercomModule,
        googleMapsCredentialsModule,
        invoiceDetailsModule,
        translationsModule,
        cyleNorModule,
        userRepositoryModule,
        appUserModule,
        resetPasswordRepositoryFactory,
        tariffPlanModule,
        additionalServiceModule,
        mivaVikModule,
        serviceBlockingModule,
        registerModule,
        registerVerificationModule,
        networkModule,
        serviceFactory,
        servicesModule,
        apiServiceProvider,
        limitedServicesModule,
        pinInteractorFactory,
        fingerprintInteractorFactory,
        languageInteractorFactory,
        notificationsInteractorFactory,
        translationsProviderFactory,
        formatterFactory,
        application);

    initialize2(
        appModule,
        authenticationModule,
        settingsModule,
        remoteCacheModule,
        usageSummaryPreviewModule,
        usageSummaryDetailedModule,
        msisdnGaltaRexModule,
        invoicesModule,
        gdprRepositoryModule,
        passphraseModule,
        offersModule,
        customerSupportBusinessManagerModule,
        customerSupportRetailStoreModule,
        faqProviderModule,
        customerSupportFeedbackModule,
        intercomModule,
        googleMapsCredentialsModule,
        invoiceDetailsModule,
        translationsModule,
        cyleNorModule,
        userRepositoryModule,
        appUserModule,
        resetPasswordRepositoryFactory,
        tariffPlanModule,
        additionalServiceModule,
        mivaVikModule,
        serviceBlockingModule,
        registerModule,
        registerVerificationModule,
        networkModule,
        serviceFactory,
        servicesModule,
        apiServiceProvider,
        limitedServicesModule,
        pinInteractorFactory,
        fingerprintInteractorFactory,
        languageInteractorFactory,
        notificationsInteractorFactory,
        translationsProviderFactory,
        formatterFactory,
        application);

    initialize3(
        appModule,
        authenticationModule,
        settingsModule,
        remoteCacheModule,
        usageSummaryPreviewModule,
        usageSummaryDetailedModule,
        msisdnGaltaRexModule,
        invoicesModule,
        gdprRepositoryModule,
        passphraseModule,
        offersModule,
        customerSupportBusinessManagerModule,
        customerSupportRetailStoreModule,
        faqProviderModule,
        customerSupportFeedbackModule,
        intercomModule,
        googleMapsCredentialsModule,
        invoiceDetailsModule,
        translationsModule,
        cyleNorModule,
        userRepositoryModule,
        appUserModule,
        resetPasswordRepositoryFactory,
        tariffPlanModule,
        additionalServiceModule,
        mivaVikModule,
        serviceBlockingModule,
        registerModule,
        registerVerificationModule,
        networkModule,
        serviceFactory,
        servicesModule,
        apiServiceProvider,
        limitedServicesModule,
        pinInteractorFactory,
        fingerprintInteractorFactory,
        languageInteractorFactory,
        notificationsInteractorFactory,
        translationsProviderFactory,
        formatterFactory,
        application);

    initialize4(
        appModule,
        authenticationModule,
        settingsModule,
        remoteCacheModule,
        usageSummaryPreviewModule,
        usageSummaryDetailedModule,
        msisdnGaltaRexModule,
        invoicesModule,
        gdprRepositoryModule,
        passphraseModule,
        offersModule,
        customerSupportBusinessManagerModule,
        customerSupportRetailStoreModule,
        faqProviderModule,
        customerSupportFeedbackModule,
        intercomModule,
        googleMapsCredentialsModule,
        invoiceDetailsModule,
        translationsModule,
        cyleNorModule,
        userRepositoryModule,
        appUserModule,
        resetPasswordRepositoryFactory,
        tariffPlanModule,
        additionalServiceModule,
        mivaVikModule,
        serviceBlockingModule,
        registerModule,
        registerVerificationModule,
        networkModule,
        serviceFactory,
        servicesModule,
        apiServiceProvider,
        limitedServicesModule,
        pinInteractorFactory,
        fingerprintInteractorFactory,
        languageInteractorFactory,
        notificationsInteractorFactory,
        translationsProviderFactory,
        formatterFactory,
        application);

    initialize5(
        appModule,
        authenticationModule,
        settingsModule,
        remoteCacheModule,
        usageSummaryPreviewModule,
        usageSummaryDetailedModule,
        msisdnGaltaRexModule,
        invoicesModule,
        gdprRepositoryModule,
        passphraseModule,
        offersModule,
        customerSupportBusinessManagerModule,
        customerSupportRetailStoreModule,
        faqProviderModule,
        customerSupportFeedbackModule,
        intercomModule,
        googleMapsCredentialsModule,
        invoiceDetailsModule,
        translationsModule,
        cyleNorModule,
        userRepositoryModule,
        appUserModule,
        resetPasswordRepositoryFactory,
        tariffPlanModule,
        additionalServiceModule,
        mivaVikModule,
        serviceBlockingModule,
        registerModule,
        registerVerificationModule,
        networkModule,
        serviceFactory,
        servicesModule,
        apiServiceProvider,
        limitedServicesModule,
        pinInteractorFactory,
        fingerprintInteractorFactory,
        languageInteractorFactory,
        notificationsInteractorFactory,
        translationsProviderFactory,
        formatterFactory,
        application);

    initialize6(
        appModule,
        authenticationModule,
        settingsModule,
        remoteCacheModule,
        usageSummaryPreviewModule,
        usageSummaryDetailedModule,
        msisdnGaltaRexModule,
        invoicesModule,
        gdprRepositoryModule,
        passphraseModule,
        offersModule,
        customerSupportBusinessManagerModule,
        customerSupportRetailStoreModule,
        faqProviderModule,
        customerSupportFeedbackModule,
        intercomModule,
        googleMapsCredentialsModule,
        invoiceDetailsModule,
        translationsModule,
        cyleNorModule,
        userRepositoryModule,
        appUserModule,
        resetPasswordRepositoryFactory,
        tariffPlanModule,
        additionalServiceModule,
        mivaVikModule,
        serviceBlockingModule,
        registerModule,
        registerVerificationModule,
        networkModule,
        serviceFactory,
        servicesModule,
        apiServiceProvider,
        limitedServicesModule,
        pinInteractorFactory,
        fingerprintInteractorFactory,
        languageInteractorFactory,
        notificationsInteractorFactory,
        translationsProviderFactory,
        formatterFactory,
        application);
  }

  /**
   * Builds a new handler on each call. The scheduler is requested from the app module each time.
   * The handler uses the context provider, which must already be assigned, so this must not be
   * called before the constructor finishes.
   */
  private AnalyticsEventHandlerImpl analyticsEventHandlerImpl() {
    return new AnalyticsEventHandlerImpl(contextProvider.get(), AppModule_ProvideSchedulerFactory.provideScheduler(appModule));
  }

  /**
   * Entry point for building the component. Each call returns a new factory, and each built
   * component has its own set of providers.
   */
  public static AppComponent.Factory factory() {
    return new AppComponentFactory();
  }

  /**
   * Wraps a newly built user interactor, so two calls never share an interactor instance. Any
   * sharing comes from the user repository provider underneath.
   */
  private CurrentUserProvider currentUserProvider() {
    return new CurrentUserProvider(getUserInteractor());
  }

  /**
   * Uses the class-to-factory map as the first argument and an empty map as the second. Injection
   * lookups are therefore served only by the class-keyed map.
   */
  private dagger.android.DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Builds a new features interactor on every call instead of sharing one. Both interactors get
   * the scheduler from the same app module.
   */
  private GetFeatureInteractor getFeatureInteractor() {
    return new GetFeatureInteractor(AppModule_ProvideSchedulerFactory.provideScheduler(appModule), getFeaturesInteractor());
  }

  /**
   * The features mapper has no dependencies and is created directly each time. The data source
   * comes from a provider, so repeated calls reuse whatever that provider returns.
   */
  private GetFeaturesInteractor getFeaturesInteractor() {
    return new GetFeaturesInteractor(AppModule_ProvideSchedulerFactory.provideScheduler(appModule), featuresDataSourceProvider.get(), new FeaturesMapper());
  }

  /**
   * Shares the profile repository provider with the user segment interactor. Both reads of user
   * data go through the same repository source, while the mappers are new per call.
   */
  private GetUserProfileInteractor getUserProfileInteractor() {
    return new GetUserProfileInteractor(AppModule_ProvideSchedulerFactory.provideScheduler(appModule), profileRepositoryProvider.get(), new UserProfileMapper());
  }

  /**
   * Used both directly and through the current user provider and the properties interactor. Each
   * use creates its own instance over the same user repository provider.
   */
  private GetUserInteractor getUserInteractor() {
    return new GetUserInteractor(AppModule_ProvideSchedulerFactory.provideScheduler(appModule), userRepositoryProvider.get());
  }

  /**
   * Builds three separate sub-interactors and a mapper on every call. Calling it repeatedly
   * multiplies object creation. The scheduler is the last argument here, unlike the other
   * interactors, where it comes first.
   */
  private GetUserPropertiesForInteractionStudioInteractor getUserPropertiesForInteractionStudioInteractor() {
    return new GetUserPropertiesForInteractionStudioInteractor(getUserProfileInteractor(), getUserInteractor(), getUserSegmentInteractor(), userPropertiesMapper(), AppModule_ProvideSchedulerFactory.provideScheduler(appModule));
  }

  /**
   * Reads the same profile repository as the user profile interactor but maps it with a user
   * segment mapper. This keeps segment and profile results drawn from one source.
   */
  private GetUserSegmentInteractor getUserSegmentInteractor() {
    return new GetUserSegmentInteractor(AppModule_ProvideSchedulerFactory.provideScheduler(appModule), profileRepositoryProvider.get(), new UserSegmentMapper());
  }
}
