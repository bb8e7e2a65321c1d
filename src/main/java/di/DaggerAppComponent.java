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
import userapi.UserResponse;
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
  private xf.a_2<Mapper<CustomerSupportBusinessManager, String>> businessManagerKeyMapperProvider;

  private xf.a_2<CustomerSupportBusinessManagerDatabase> customerSupportBusinessManagerDatabaseProvider;

  private xf.a_2<ValueStream<Option<List<CustomerSupportBusinessManager>>>> businessManagerListStreamProvider;

  /**
   * Per-key streams are held in a plain hash map. Its thread safety depends on how the cache using
   * it guards access.
   */
  private xf.a_2<HashMap<String, ValueStream<Option<CustomerSupportBusinessManager>>>> businessManagerStreamsProvider;

  private xf.a_2<KeyedCache<String, CustomerSupportBusinessManager>> businessManagerCacheProvider;

  private xf.a_2<Mapper<GetCustomerSupportBusinessManagerResponse, CustomerSupportBusinessManager>> businessManagerResponseMapperProvider;

  private xf.a_2<CustomerSupportBusinessManagerRepository> customerSupportBusinessManagerRepositoryProvider;

  private xf.a_2<GetQuadaLiaService> getQuadaLiaServiceProvider;

  private xf.a_2<FeaturesDataSource> featuresDataSourceProvider;

  /**
   * A separate Retrofit for the distance matrix service, kept apart from the main Retrofit at 198.
   * Swapping the two would point these calls at the wrong base configuration.
   */
  private xf.a_2<Retrofit> distanceMatrixRetrofitProvider;

  private xf.a_2<GetDistanceMatrixService> getDistanceMatrixServiceProvider;

  private xf.a_2<Mapper<CustomerSupportRetailStore, String>> retailStoreKeyMapperProvider;

  private xf.a_2<CustomerSupportRetailStoreDatabase> customerSupportRetailStoreDatabaseProvider;

  private xf.a_2<ValueStream<Option<List<CustomerSupportRetailStore>>>> retailStoreListStreamProvider;

  private xf.a_2<HashMap<String, ValueStream<Option<CustomerSupportRetailStore>>>> retailStoreStreamsProvider;

  private xf.a_2<KeyedCache<String, CustomerSupportRetailStore>> retailStoreCacheProvider;

  private xf.a_2<Mapper<GetQuadaLiaResponse, List<CustomerSupportRetailStore>>> quadaLiaResponseMapperProvider;

  private xf.a_2<Context> contextProvider;

  private xf.a_2<ProfileRepository> profileRepositoryProvider;

  private xf.a_2<GetAdditionalServicesService> getAdditionalServicesServiceProvider;

  private xf.a_2<PutChangePasswordService> putChangePasswordServiceProvider;

  private xf.a_2<CheckESignatureRegisterVerificationStateService> checkESignatureRegisterVerificationStateServiceProvider;

  private xf.a_2<CustomerSupportFaqRepository> customerSupportFaqRepositoryProvider;

  private xf.a_2<MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private xf.a_2<OkHttpClient> okHttpClientProvider;

  private xf.a_2<MemoryStore<String, PeldeRio>> peldeRioMemoryStoreProvider;

  private xf.a_2<Mapper<AdditionalService, String>> additionalServiceKeyMapperProvider;

  private xf.a_2<UpdatePassphraseService> updatePassphraseServiceProvider;

  private xf.a_2<PreferencesRepository> preferencesRepositoryProvider;

  private xf.a_2<Mapper<TvServiceInformation, String>> tvServiceKeyMapperProvider;

  private xf.a_2<PostChangeEmailService> postChangeEmailServiceProvider;

  private xf.a_2<RegisterVerificationESignatureService> registerVerificationESignatureServiceProvider;

  private xf.a_2<GetFeedbackTopicsService> getFeedbackTopicsServiceProvider;

  private xf.a_2<LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private xf.a_2<Retrofit> retrofitProvider;

  private xf.a_2<KeyedCache<String, PeldeRio>> peldeRioCacheProvider;

  private xf.a_2<AdditionalServiceDatabase> additionalServiceDatabaseProvider;

  private xf.a_2<Mapper<Passphrase, String>> passphraseKeyMapperProvider;

  private xf.a_2<UserRepository> userRepositoryProvider;

  private xf.a_2<TvServicesDatabase> tvServicesDatabaseProvider;

  private xf.a_2<PutChangeEmailService> putChangeEmailServiceProvider;

  private xf.a_2<RegisterVerifyPreauthorizedBanklinkService> registerVerifyPreauthorizedBanklinkServiceProvider;

  private xf.a_2<PostFeedbackService> postFeedbackServiceProvider;

  private xf.a_2<CreditCardSubcomponent.Factory> creditCardSubcomponentFactoryProvider;

  private xf.a_2<BanklinkLoginService> banklinkLoginServiceProvider;

  private xf.a_2<Mapper<PeldeRioResponse, PeldeRio>> peldeRioResponseMapperProvider;

  private xf.a_2<ValueStream<Option<List<AdditionalService>>>> additionalServiceListStreamProvider;

  private xf.a_2<PassphraseDatabase> passphraseDatabaseProvider;

  private xf.a_2<Mapper<Notice, String>> noticeKeyMapperProvider;

  private xf.a_2<PersistentStore<String, TvServiceInformation>> tvServiceStoreProvider;

  private xf.a_2<GetOneTimeLoginHashService> getOneTimeLoginHashServiceProvider;

  private xf.a_2<RegisterVerifyPreauthorizedESignatureService> registerVerifyPreauthorizedESignatureServiceProvider;

  private xf.a_2<Mapper<CustomerSupportFeedbackTopic, String>> feedbackTopicKeyMapperProvider;

  private xf.a_2<SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private xf.a_2<SocialNetworkLoginService> socialNetworkLoginServiceProvider;

  private xf.a_2<PeldeRioRepositoryImpl> peldeRioRepositoryProvider;

  private xf.a_2<HashMap<String, ValueStream<Option<AdditionalService>>>> additionalServiceStreamsProvider;

  private xf.a_2<ValueStream<Option<List<Passphrase>>>> passphraseListStreamProvider;

  private xf.a_2<NoticesDatabase> noticesDatabaseProvider;

  private xf.a_2<ValueStream<Option<List<TvServiceInformation>>>> tvServiceListStreamProvider;

  private xf.a_2<UserDatabase> userDatabaseProvider;

  private xf.a_2<RegisterVerificationPayloadDatabase> registerVerificationPayloadDatabaseProvider;

  private xf.a_2<CustomerSupportFeedbackTopicDatabase> customerSupportFeedbackTopicDatabaseProvider;

  private xf.a_2<MessagingServiceSubcomponent.Factory> messagingServiceSubcomponentFactoryProvider;

  private xf.a_2<LimitedAuthenticateService> limitedAuthenticateServiceProvider;

  private xf.a_2<PeldeRioSource> peldeRioSourceProvider;

  private xf.a_2<KeyedCache<String, AdditionalService>> additionalServiceCacheProvider;

  private xf.a_2<HashMap<String, ValueStream<Option<Passphrase>>>> passphraseStreamsProvider;

  private xf.a_2<PersistentStore<String, Notice>> noticeStoreProvider;

  private xf.a_2<HashMap<String, ValueStream<Option<TvServiceInformation>>>> tvServiceStreamsProvider;

  private xf.a_2<ValueStream<Option<User>>> userStreamProvider;

  private xf.a_2<ValueStream<Option<RegisterVerificationPayload>>> registerVerificationPayloadStreamProvider;

  private xf.a_2<ValueStream<Option<List<CustomerSupportFeedbackTopic>>>> feedbackTopicListStreamProvider;

  private xf.a_2<WidgetProviderSubcomponent.Factory> widgetProviderSubcomponentFactoryProvider;

  private xf.a_2<ReauthenticateService> reauthenticateServiceProvider;

  private xf.a_2<GetMsisdnGaltaRexService> getMsisdnGaltaRexServiceProvider;

  private xf.a_2<Mapper<AdditionalServiceResponse, AdditionalService>> additionalServiceResponseMapperProvider;

  private xf.a_2<KeyedCache<String, Passphrase>> passphraseCacheProvider;

  private xf.a_2<ValueStream<Option<List<Notice>>>> noticeListStreamProvider;

  private xf.a_2<MemoryStore<String, TvServiceInformation>> tvServiceMemoryStoreProvider;

  /**
   * The user and the register verification payload use single-value caches with one stream each
   * instead of a keyed map, so at most one value of each is held at a time.
   */
  private xf.a_2<SingleValueCache<User>> userCacheProvider;

  private xf.a_2<SingleValueCache<RegisterVerificationPayload>> registerVerificationPayloadCacheProvider;

  private xf.a_2<HashMap<String, ValueStream<Option<CustomerSupportFeedbackTopic>>>> feedbackTopicStreamsProvider;

  private xf.a_2<BootReceiverSubcomponent.Factory> bootReceiverSubcomponentFactoryProvider;

  private xf.a_2<ESignatureLoginService> eSignatureLoginServiceProvider;

  private xf.a_2<Mapper<MsisdnGaltaRex, String>> galtaRexKeyMapperProvider;

  private xf.a_2<AdditionalServiceRepository> additionalServiceRepositoryProvider;

  private xf.a_2<Mapper<PassphraseResponse, Passphrase>> passphraseResponseMapperProvider;

  private xf.a_2<HashMap<String, ValueStream<Option<Notice>>>> noticeStreamsProvider;

  private xf.a_2<KeyedCache<String, TvServiceInformation>> tvServiceCacheProvider;

  private xf.a_2<Mapper<UserResponse, User>> userResponseMapperProvider;

  private xf.a_2<Mapper<RegisterVerificationPayloadResponse, RegisterVerificationPayload>> registerVerificationPayloadResponseMapperProvider;

  private xf.a_2<KeyedCache<String, CustomerSupportFeedbackTopic>> feedbackTopicCacheProvider;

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
  private qe.e_2<Object> dispatchingAndroidInjector() {
    return qe.f_2.a(mapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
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
