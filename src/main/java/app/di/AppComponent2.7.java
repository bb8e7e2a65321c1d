package app.di;

import additionalservices.AdditionalServiceModule;
import additionalservices2.AdditionalServicesItemLayoutInjector;
import android.app.Application;
import android.content.Context;
import api.ApiModule;
import apiclient.ApiServices;
import app.auth2.AuthorizeBanklinkServiceFactory;
import app.auth2.AuthorizeESignatureServiceFactory;
import app.auth2.CheckESignatureAuthorizationStateServiceFactory;
import app.auth2.GetFaqServiceProvider;
import app.auth2.GetFeedbackTopicsServiceProvider;
import app.auth2.GetGoogleMapsCredentialsServiceProvider;
import app.auth2.GetIntercomCredentialsServiceProvider;
import app.auth2.GetInvoiceDetailsServiceProvider;
import app.auth2.GetPaymentStatusServiceProvider;
import app.auth2.InitESignatureAuthorizationServiceProvider;
import app.auth2.InitializeCitadelePaymentPostpaidServiceProvider;
import app.auth2.InitializeCitadelePaymentPrepaidServiceProvider;
import app.auth2.InitializeCitadeleServiceProvider;
import app.auth2.InitializeCreditCardPaymentPostpaidServiceProvider;
import app.auth2.InitializeCreditCardPaymentPrepaidServiceProvider;
import app.auth2.InitializeDnbPaymentPostpaidServiceFactory;
import app.auth2.InitializeDnbPaymentPrepaidServiceFactory;
import app.auth2.InitializeDnbServiceFactory;
import app.auth2.InitializeFakePaymentPostpaidServiceFactory;
import app.auth2.InitializeFakePaymentPrepaidServiceFactory;
import app.auth2.InitializeFakeServiceFactory;
import app.auth2.InitializeSebPaymentPostpaidServiceFactory;
import app.auth2.InitializeSebPaymentPrepaidServiceFactory;
import app.auth2.InitializeSebServiceProvider;
import app.auth2.InitializeSwedbankPaymentPostpaidServiceProvider;
import app.auth2.InitializeSwedbankPaymentPrepaidServiceProvider;
import app.auth2.InitializeSwedbankServiceProvider;
import app.auth2.PostFaqRateServiceProvider;
import app.auth2.PostFeedbackServiceProvider;
import app.auth2.ServiceFactory;
import app.ApiClient;
import app.AppModule;
import app.Injection;
import app.user.AppUserModule;
import authentication.AuthenticationModule;
import app.bank.BankSettingsProvider;
import app.bank.BanklinkAuthorization;
import app.bank.BanklinkServices;
import banklink.BanklinkServicesImpl;
import app.bank.BanklinkServicesProvider;
import banklinkapi.BanklinkRequestInjector;
import banklink2.InitBanklinkRequest;
import banklink2.InitBanklinkResponse;
import bankselect.ui.BankSelectAdapter;
import bankselect.ui.SessionInjector;
import app.bank.di.SettingsModule;
import app.customersupport.businessmanager.CustomerSupportBusinessManagerModule;
import app.cache.KeyedCache;
import app.cache.SingleValueCache;
import mivavik.MivaVikModule;
import app.dashboard2.DashboardMoreDetailsInjector;
import dashboard.DashboardReporter;
import app.dashboard.inject.DashboardTopLayoutInjector;
import app.factory.EndpointsProvider;
import esignature.ESignatureInteractorFactory;
import app.faq.FaqByIdSourcesFactory;
import app.faq.FaqDatabaseProviderFactory;
import app.faq.FaqIdSubjectFactory;
import app.faq.FaqListProviderFactory;
import app.faq.FaqProviderModule;
import app.faq.FaqRepositoryFactory;
import app.faq.FaqSubjectFactory;
import app.faq.FaqViewModelFactory;
import customersupport3.FaqViewHolder;
import faqui.FaqViewHolderInjector;
import feedback.CustomerSupportFeedbackRepository;
import app.customersupport.CustomerSupportFeedbackTopic;
import app.customersupport.CustomerSupportModule;
import app.customersupport.FeedbackDatabaseFactory;
import app.customersupport.FeedbackRepositoryFactory;
import app.customersupport.TopicCacheFactory;
import app.customersupport.TopicMapperFactory;
import app.customersupport.TopicRepositoryFactory;
import app.customersupport.TopicsFactory;
import app.customersupport.TopicsObservableFactory;
import feedback.FeedbackTopicsResponse;
import app.gate.FingerprintInteractorFactory;
import formatting.Formatter;
import app.format.FormatterFactory;
import fragments.BaseFragment;
import fragments.FragmentInjector;
import app.gdpr.GdprRepositoryModule;
import app.credentials.CredentialsCacheFactory;
import app.credentials.CredentialsMapperFactory;
import app.credentials.CredentialsSubjectFactory;
import googlemaps.GoogleMapsCredentials;
import app.credentials.GoogleMapsCredentialsModule;
import app.credentials.GoogleMapsDatabaseFactory;
import app.credentials.GoogleMapsRepositoryFactory;
import app.intercom.IntercomCacheFactory;
import intercom.IntercomCredentials;
import app.intercom.IntercomCredentialsRepository;
import app.intercom.IntercomDatabaseFactory;
import app.intercom.IntercomMapperFactory;
import app.intercom.IntercomModule;
import app.intercom.IntercomRepositoryFactory;
import app.intercom.IntercomSubjectFactory;
import credentialsapi.IntercomCredentialsResponse;
import app.invoice2.GetInvoiceDetailsResponse;
import app.invoice3.InvoiceDetails;
import app.invoice3.InvoiceDetailsCacheFactory;
import app.invoice3.InvoiceDetailsDatabaseFactory;
import app.invoice3.InvoiceDetailsListProvider;
import app.invoice3.InvoiceDetailsMapFactory;
import app.invoice3.InvoiceDetailsMapProvider;
import app.invoice3.InvoiceDetailsModule;
import app.invoice3.InvoiceDetailsPresenterFactory;
import app.invoice3.InvoiceDetailsRepositoryFactory;
import app.invoice.InvoicesModule;
import app.di.invoices.InvoiceDetailsAdapter;
import app.di.invoices.LoaderInjector;
import java.util.HashMap;
import java.util.List;
import language.LanguageInteractorFactory;
import limitedapi.LimitedApiServiceProvider;
import app.di.services.ApiServiceProvider;
import app.di.services.CheckESignatureRegisterVerificationStateServiceFactory;
import app.di.services.EmailRegisterServiceFactory;
import app.di.services.InitESignatureRegisterVerificationServiceFactory;
import app.di.services.InitializeCitadeleVerificationServiceFactory;
import app.di.services.InitializeDnbVerificationServiceFactory;
import app.di.services.InitializeFakeVerificationServiceFactory;
import app.di.services.InitializeSebVerificationServiceFactory;
import app.di.services.InitializeSwedbankVerificationServiceFactory;
import app.di.services.PostResetPasswordServiceFactory;
import app.di.services.PutResetPasswordServiceFactory;
import app.di.services.RegisterVerificationESignatureServiceFactory;
import app.di.services.RegisterVerifyBanklinkServiceFactory;
import app.di.services.RegisterVerifyZenraVanServiceFactory;
import app.di.services.RegisterVerifyPreauthorizedBanklinkServiceFactory;
import app.di.services.RegisterVerifyPreauthorizedESignatureServiceFactory;
import limitedapiservices.ResendEmailVerificationServiceFactory;
import app.di.services.ResendMsisdnVerificationServiceFactory;
import app.di.services.SendMsisdnVerificationServiceFactory;
import app.di.services.SocialRegisterServiceFactory;
import app.di.services.VerifyCodeServiceFactory;
import app.di.services.VerifyEmailServiceFactory;
import lv.bite.manabite.data.repositories.invoicesrepository.details.InvoiceDetailsDatabase;
import lv.bite.manabite.data.repositories.paymentrepository.PaymentDatabase;
import lv.bite.manabite.data.repositories.registerrepository.RegisterPayloadDatabase;
import lv.bite.manabite.data.repositories.thirdpartycredentialsrepository.googlemaps.GoogleMapsCredentialsDatabase;
import lv.bite.manabite.data.repositories.thirdpartycredentialsrepository.intercom.IntercomCredentialsDatabase;
import lv.bite.manabite.features.dashboard.DashboardMoreDetailsLayout;
import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.additionalservices.AdditionalServicesItemLayout;
import lv.bite.manabite.features.dashboard.top.DashboardTopLayout;
import lv.bite.manabite.network.services.api.banklink.AuthorizeBanklinkService;
import lv.bite.manabite.network.services.api.banklink.InitializeCitadeleService;
import lv.bite.manabite.network.services.api.banklink.InitializeDnbService;
import lv.bite.manabite.network.services.api.banklink.InitializeFakeService;
import lv.bite.manabite.network.services.api.banklink.InitializeSebService;
import lv.bite.manabite.network.services.api.banklink.InitializeSwedbankService;
import lv.bite.manabite.network.services.api.invoices.details.GetInvoiceDetailsService;
import lv.bite.manabite.network.services.api.payment.banklink.GetPaymentStatusService;
import lv.bite.manabite.network.services.api.payment.banklink.postpaid.InitializeCitadelePaymentPostpaidService;
import lv.bite.manabite.network.services.api.payment.banklink.postpaid.InitializeDnbPaymentPostpaidService;
import lv.bite.manabite.network.services.api.payment.banklink.postpaid.InitializeFakePaymentPostpaidService;
import lv.bite.manabite.network.services.api.payment.banklink.postpaid.InitializeSebPaymentPostpaidService;
import lv.bite.manabite.network.services.api.payment.banklink.postpaid.InitializeSwedbankPaymentPostpaidService;
import lv.bite.manabite.network.services.api.payment.banklink.prepaid.InitializeCitadelePaymentPrepaidService;
import lv.bite.manabite.network.services.api.payment.banklink.prepaid.InitializeDnbPaymentPrepaidService;
import lv.bite.manabite.network.services.api.payment.banklink.prepaid.InitializeFakePaymentPrepaidService;
import lv.bite.manabite.network.services.api.payment.banklink.prepaid.InitializeSebPaymentPrepaidService;
import lv.bite.manabite.network.services.api.payment.banklink.prepaid.InitializeSwedbankPaymentPrepaidService;
import lv.bite.manabite.network.services.api.payment.creditcard.postpaid.InitializeCreditCardPaymentPostpaidService;
import lv.bite.manabite.network.services.api.payment.creditcard.prepaid.InitializeCreditCardPaymentPrepaidService;
import lv.bite.manabite.network.services.api.thirdpartycredentials.GetGoogleMapsCredentialsService;
import lv.bite.manabite.network.services.api.thirdpartycredentials.GetIntercomCredentialsService;
import lv.bite.manabite.network.services.limitedapi.banklink.init.InitBanklinkService;
import lv.bite.manabite.network.services.limitedapi.register.email.EmailRegisterService;
import lv.bite.manabite.network.services.limitedapi.register.resend.ResendEmailVerificationService;
import lv.bite.manabite.network.services.limitedapi.register.social.SocialRegisterService;
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.InitializeCitadeleVerificationService;
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.InitializeDnbVerificationService;
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.InitializeFakeVerificationService;
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.InitializeSebVerificationService;
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.InitializeSwedbankVerificationService;
import lv.bite.manabite.network.services.limitedapi.register.verifyemail.VerifyEmailService;
import lv.bite.manabite.notifications.FetchNoticesJobService;
import mapper.Mapper;
import app.network.di.NetworkModule;
import app.notices2.FetchNoticesJobServiceInjector;
import notifications.NotificationsInteractorFactory;
import offer2.OffersModule;
import option.Option;
import app.passphrase2.PassphraseModule;
import payment.PaymentCacheProviderFactory;
import payment.PaymentDataSourceFactory;
import payment.PaymentDatabaseFactory;
import payment.repository.PaymentRecord;
import payment.repository.PaymentRepository;
import payment.PaymentRepositoryFactory;
import payment.repository.PaymentRepositoryImpl;
import payment.repository.PaymentRequest;
import paymentapi.PaymentResponse;
import app.pin.PinInteractorFactory;
import app.cylenor.CyleNorModule;
import app.validation.PropertyValidationExceptionHandler2;
import propertyvalidation.PropertyValidationExceptionHandler2Factory;
import javax.inject.Provider;
import app.register.data.RegisterModule;
import app.register.data.RegisterPayloadDatabaseFactory;
import app.register.data.RegisterPayloadStoreFactory;
import app.register.data.RegisterPayloadSubjectFactory;
import app.register.data.RegisterRemoteSourceFactory;
import app.register.data.RegisterRepositoryFactory;
import app.registration.di.RegisterVerificationModule;
import app.registration.di.RegisterVerificationPayloadCacheFactory;
import app.registration.di.RegisterVerificationPayloadDatabaseFactory;
import app.registration.di.RegisterVerificationRepository;
import app.registration.di.RegisterVerificationRepositoryFactory;
import app.registration.di.RegisterVerificationSubjectFactory;
import app.registration.di.RegisterVerificationSubjectProviderFactory;
import remotecache.RemoteCacheModule;
import resetpassword.ResetPasswordFactory;
import resetpassword.ResetPasswordRepositoryFactory;
import app.quadalia.CustomerSupportRetailStore;
import app.quadalia.CustomerSupportRetailStoreModule;
import retrofit2.Retrofit;
import app.salesforce.SalesForceManager;
import salesforce.SalesForceSettings;
import salesforce.SettingsStore;
import salesforce.SettingsStoreFactory;
import javax.inject.Singleton;
import app.serviceblocking.ServiceBlockingModule;
import storage.CacheManager;
import app.factory.storage.CacheManagerFactory;
import app.factory.storage.DefaultSettingsFactory;
import storage.SyncManager;
import app.factory.storage.SyncManagerFactory;
import app.factory.provider.MergedStreamFactory;
import io.reactivex.subjects.Subject;
import app.tariffplan.TariffPlanModule;
import galtarex.MsisdnGaltaRexModule;
import app.translations.TranslationsModule;
import app.feature.module.TranslationsProviderFactory;
import app.usagesummary.UsageSummaryDetailedModule;
import usagesummary2.UsageSummaryPreviewModule;
import app.user2.UserRepositoryModule;
import validation.FirstStreamFactory;
import validation.MsisdnValidator;
import validation.SecondStreamFactory;
import app.cache2.SingleValueCacheFactory;
import valuecache.SingleValueSource;
import app.cache2.ValueCache;
import app.wiring2.StatusMessage;
import app.wiring2.Wiring;

// Generated wiring of the application's dependency graph: provider fields, their setup and
// member injection into views and services.
public final class AppComponent2 implements AppComponent {
  /**
   * Module passed in at construction. The inject methods below call Injection.of with it on every
   * injection instead of holding a provider field.
   */
  private final AppModule appModule;

  /**
   * Provider fields are filled by the init methods below, not in declarations. A field read before
   * its init step has run is still null. Any factory that receives it at that point keeps that
   * null reference.
   */
  private Provider<RegisterVerificationRepository> registerVerificationRepository;

  private Provider<Mapper<FeedbackTopicsResponse, List<CustomerSupportFeedbackTopic>>>
      tariffPlansMapProvider;

  private Provider<InitializeSwedbankPaymentPostpaidService>
      initializeSwedbankPaymentPostpaidService;

  private Provider<CustomerSupportFeedbackRepository> tariffPlanProvider;

  private Provider<InitializeSebPaymentPostpaidService> initializeSebPaymentPostpaidService;

  private Provider<GetInvoiceDetailsService> getInvoiceDetailsService;

  private Provider<InitializeDnbPaymentPostpaidService> initializeDnbPaymentPostpaidService;

  private Provider<Mapper<InvoiceDetails, String>> invoiceDetailsMapProvider;

  private Provider<InitializeCitadelePaymentPostpaidService>
      initializeCitadelePaymentPostpaidService;

  private Provider<InvoiceDetailsDatabase> invoiceDetailsDatabase;

  private Provider<InitializeFakePaymentPostpaidService> initializeFakePaymentPostpaidService;

  private Provider<Subject<Option<List<InvoiceDetails>>>> invoiceListCacheProvider;

  private Provider<InitializeSwedbankPaymentPrepaidService> initializeSwedbankPaymentPrepaidService;

  private Provider<HashMap<String, Subject<Option<InvoiceDetails>>>> invoiceDetailsCacheMap;

  private Provider<SalesForceManager> notificationsProvider;

  private Provider<InitializeSebPaymentPrepaidService> initializeSebPaymentPrepaidService;

  private Provider<KeyedCache<String, InvoiceDetails>> invoiceDetailsByIdCache;

  private Provider<InitializeDnbPaymentPrepaidService> initializeDnbPaymentPrepaidService;

  private Provider<Mapper<GetInvoiceDetailsResponse, InvoiceDetails>> invoiceDetailsLookup;

  private Provider<InitializeCitadelePaymentPrepaidService> initializeCitadelePaymentPrepaidService;

  private Provider<SalesForceSettings> settingsProvider;

  private Provider<InitializeFakePaymentPrepaidService> initializeFakePaymentPrepaidService;

  private Provider<InitializeCreditCardPaymentPostpaidService>
      initializeCreditCardPaymentPostpaidService;

  private Provider<InitBanklinkService> initBanklinkService;

  private Provider<InitializeCreditCardPaymentPrepaidService>
      initializeCreditCardPaymentPrepaidService;

  private Provider<Formatter> appExecutorProvider;

  private Provider<InitializeSwedbankService> initializeSwedbankService;

  private Provider<GetPaymentStatusService> getPaymentStatusService;

  private Provider<InitializeSebService> initializeSebService;

  private Provider<PaymentDatabase> paymentDatabase;

  private Provider<ApiServices> apiServiceProvider;

  private Provider<InitializeDnbService> initializeDnbService;

  private Provider<ValueCache<PaymentRecord>> paymentDataSource;

  private Provider<Retrofit> retrofit;

  private Provider<InitializeCitadeleService> initializeCitadeleService;

  private Provider<Subject<Option<PaymentRecord>>> paymentCacheProvider;

  private Provider<InitializeFakeService> initializeFakeService;

  private Provider<SingleValueSource<PaymentRecord>> paymentSourceProvider;

  private Provider<InitializeSwedbankVerificationService> initializeSwedbankVerificationService;

  private Provider<PaymentRepositoryImpl> paymentRepositoryImpl;

  private Provider<InitializeSebVerificationService> initializeSebVerificationService;

  private Provider<PaymentRepository> paymentUseCase;

  private Provider<InitializeDnbVerificationService> initializeDnbVerificationService;

  private Provider<SyncManager> cardRepository;

  private Provider<KeyedCache<String, CustomerSupportRetailStore>> quadaLiaById;

  private Provider<InitializeCitadeleVerificationService> initializeCitadeleVerificationService;

  private Provider<CacheManager> cardSessionProvider;

  private Provider<InitializeFakeVerificationService> initializeFakeVerificationService;

  private Provider<DashboardReporter> reportProvider;

  private Provider<Mapper<PaymentResponse, PaymentRequest>> paymentOptionsMap;

  private Provider<AuthorizeBanklinkService> authorizeBanklinkService;

  private Provider<SettingsStore> settingsStore;

  private Provider<Mapper<InitBanklinkResponse, BanklinkAuthorization>> banklinkResponseMapper;

  private Provider<GetIntercomCredentialsService> getIntercomCredentialsService;

  private Provider<BanklinkServicesImpl> banklinkServicesImpl;

  private Provider<IntercomCredentialsDatabase> intercomCredentialsDatabase;

  private Provider<Context> context;

  private Provider<BanklinkServices> banklinkServices;

  private Provider<Subject<Option<IntercomCredentials>>> notificationCacheProvider;

  private Provider<ApiClient> apiClientProvider;

  private Provider<MsisdnValidator> msisdnValidator;

  private Provider<SingleValueCache<IntercomCredentials>> notificationStore;

  private Provider<EndpointsProvider> clientProvider;

  private Provider<PropertyValidationExceptionHandler2> propertyValidationExceptionHandler;

  private Provider<Mapper<IntercomCredentialsResponse, IntercomCredentials>> notificationMap;

  private Provider<EmailRegisterService> emailRegisterService;

  private Provider<IntercomCredentialsRepository> notificationRepository;

  private Provider<SocialRegisterService> socialRegisterService;

  private Provider<GetGoogleMapsCredentialsService> getGoogleMapsCredentialsService;

  private Provider<ResendEmailVerificationService> resendEmailVerificationService;

  private Provider<GoogleMapsCredentialsDatabase> googleMapsCredentialsDatabase;

  private Provider<VerifyEmailService> verifyEmailService;

  private Provider<Subject<Option<GoogleMapsCredentials>>> noticeCacheProvider2;

  private Provider<RegisterPayloadDatabase> registerPayloadDatabase;

  private Provider<SingleValueCache<GoogleMapsCredentials>> noticeStore;

  /**
   * Builds the network-facing part of the graph in dependency order. Each create call receives the
   * provider objects currently held in the fields. So every field passed as an argument must
   * already be assigned above its first use, in this method or earlier. Most parameters are not
   * used here. The signature matches initNoticeServices so both can be called with the same module
   * set.
   */
  private void initNetworkServices(
      AppModule appModuleParam,
      AuthenticationModule authenticationModuleParam,
      SettingsModule settingsModuleParam,
      RemoteCacheModule remoteCacheModuleParam,
      UsageSummaryPreviewModule usageSummaryPreviewModuleParam,
      UsageSummaryDetailedModule usageSummaryDetailedModuleParam,
      MsisdnGaltaRexModule msisdnGaltaRexModuleParam,
      InvoicesModule invoicesModuleParam,
      GdprRepositoryModule gdprRepositoryModuleParam,
      PassphraseModule passphraseModuleParam,
      OffersModule offersModuleParam,
      CustomerSupportBusinessManagerModule customerSupportBusinessManagerModuleParam,
      CustomerSupportRetailStoreModule customerSupportRetailStoreModuleParam,
      FaqProviderModule faqProviderModuleParam,
      CustomerSupportModule customerSupportModuleParam,
      IntercomModule intercomModuleParam,
      GoogleMapsCredentialsModule googleMapsCredentialsModuleParam,
      InvoiceDetailsModule invoiceDetailsModuleParam,
      TranslationsModule translationsModuleParam,
      CyleNorModule cyleNorModuleParam,
      UserRepositoryModule userRepositoryModuleParam,
      AppUserModule appUserModuleParam,
      ResetPasswordRepositoryFactory resetPasswordRepositoryFactoryParam,
      TariffPlanModule tariffPlanModuleParam,
      AdditionalServiceModule additionalServiceModuleParam,
      MivaVikModule mivaVikModuleParam,
      ServiceBlockingModule serviceBlockingModuleParam,
      RegisterModule registerModuleParam,
      RegisterVerificationModule registerVerificationModuleParam,
      NetworkModule networkModuleParam,
      ServiceFactory serviceFactoryParam,
      ApiModule apiModuleParam,
      ApiServiceProvider apiServicesParam,
      LimitedApiServiceProvider limitedApiServiceProviderParam,
      PinInteractorFactory pinInteractorFactoryParam,
      FingerprintInteractorFactory fingerprintInteractorFactoryParam,
      LanguageInteractorFactory languageInteractorFactoryParam,
      NotificationsInteractorFactory notificationsInteractorFactoryParam,
      TranslationsProviderFactory translationsProviderFactoryParam,
      FormatterFactory formatterFactoryParam,
      Application applicationParam) {
    // The five bank initialize services, the authorize service, the payment services and the
    // credential, FAQ, feedback and invoice services are built from serviceFactoryParam and
    // retrofit. The registration and verification services further down use apiServicesParam and
    // retrofit3 instead. Keep new services on the pair that matches their group.
    this.initializeSwedbankService =
        Singleton.of(InitializeSwedbankServiceProvider.create(serviceFactoryParam, retrofit));
    this.initializeSebService =
        Singleton.of(InitializeSebServiceProvider.create(serviceFactoryParam, retrofit));
    this.initializeDnbService =
        Singleton.of(InitializeDnbServiceFactory.create(serviceFactoryParam, retrofit));
    this.initializeCitadeleService =
        Singleton.of(InitializeCitadeleServiceProvider.create(serviceFactoryParam, retrofit));
    this.initializeFakeService =
        Singleton.of(InitializeFakeServiceFactory.create(serviceFactoryParam, retrofit));
    // Verification variants of the bank initialize services. They are kept as separate fields from
    // the ones above because BanklinkServicesProvider takes both sets positionally.
    this.initializeSwedbankVerificationService =
        Singleton.of(InitializeSwedbankVerificationServiceFactory.create(apiServicesParam, retrofit3));
    this.initializeSebVerificationService =
        Singleton.of(InitializeSebVerificationServiceFactory.create(apiServicesParam, retrofit3));
    this.initializeDnbVerificationService =
        Singleton.of(InitializeDnbVerificationServiceFactory.create(apiServicesParam, retrofit3));
    this.initializeCitadeleVerificationService =
        Singleton.of(InitializeCitadeleVerificationServiceFactory.create(apiServicesParam, retrofit3));
    this.initializeFakeVerificationService =
        Singleton.of(InitializeFakeVerificationServiceFactory.create(apiServicesParam, retrofit3));
    this.authorizeBanklinkService =
        Singleton.of(AuthorizeBanklinkServiceFactory.create(serviceFactoryParam, retrofit));
    // The mapper from InitBanklinkResponse to BanklinkAuthorization comes from a static instance,
    // so no module is involved. Singleton.of still caches the value for the graph.
    this.banklinkResponseMapper = Singleton.of(BankSettingsProvider.getInstance());
    // Arguments are positional. Swapping two providers of compatible type, such as two bank
    // services, compiles but wires the wrong bank. The order here must match the create signature
    // exactly. This provider is not scoped by itself.
    this.banklinkServicesImpl =
        BanklinkServicesProvider.create(
            apiClientProvider,
            initBanklinkService,
            initializeSwedbankService,
            initializeSebService,
            initializeDnbService,
            initializeCitadeleService,
            initializeFakeService,
            initializeSwedbankVerificationService,
            initializeSebVerificationService,
            initializeDnbVerificationService,
            initializeCitadeleVerificationService,
            initializeFakeVerificationService,
            authorizeBanklinkService,
            banklinkResponseMapper);
    // The interface-typed field shares one cached implementation. Consumers of BanklinkServices
    // get the same instance for the life of this component. Consumers that take
    // banklinkServicesImpl directly go through the unscoped factory instead.
    this.banklinkServices = Singleton.of(banklinkServicesImpl);
    // The raw Provider casts drop the generic types, so the compiler no longer checks that the two
    // stream factories fit what MergedStreamFactory expects. The result is not wrapped in
    // Singleton.of.
    this.msisdnValidator =
        MergedStreamFactory.create(
            (Provider) FirstStreamFactory.create(), (Provider) SecondStreamFactory.create());
    // Not wrapped in Singleton.of. Each get goes back to the factory.
    this.propertyValidationExceptionHandler =
        PropertyValidationExceptionHandler2Factory.create(apiClientProvider);
    this.emailRegisterService =
        Singleton.of(EmailRegisterServiceFactory.create(apiServicesParam, retrofit3));
    this.socialRegisterService =
        Singleton.of(SocialRegisterServiceFactory.create(apiServicesParam, retrofit3));
    this.resendEmailVerificationService =
        Singleton.of(ResendEmailVerificationServiceFactory.create(apiServicesParam, retrofit3));
    this.verifyEmailService =
        Singleton.of(VerifyEmailServiceFactory.create(apiServicesParam, retrofit3));
    // The register payload store is built from a database on the context plus a subject. Both are
    // singletons, so every store user sees the same in-memory subject and the same database.
    this.registerPayloadDatabase =
        Singleton.of(RegisterPayloadDatabaseFactory.create(registerModuleParam, context));
    this.registerPayloadSubjectProvider =
        Singleton.of(RegisterPayloadSubjectFactory.create(registerModuleParam));
    this.registerPayloadStoreProvider =
        Singleton.of(
            RegisterPayloadStoreFactory.create(
                registerModuleParam, registerPayloadDatabase, registerPayloadSubjectProvider));
    // The remote source is left unscoped, unlike the other register providers. Only the repository
    // that receives it is cached.
    this.registerRemoteSourceProvider = RegisterRemoteSourceFactory.create(registerModuleParam);
    // The repository takes its services in this fixed order. The payload store must be assigned
    // before this line, or the repository captures a null provider.
    this.registerRepositoryProvider =
        Singleton.of(
            RegisterRepositoryFactory.create(
                registerModuleParam,
                apiClientProvider,
                emailRegisterService,
                socialRegisterService,
                resendEmailVerificationService,
                verifyEmailService,
                registerPayloadStoreProvider,
                registerRemoteSourceProvider));
    // Verification services all come from apiServicesParam and retrofit3, like the register
    // services above.
    this.sendMsisdnVerificationService =
        Singleton.of(SendMsisdnVerificationServiceFactory.create(apiServicesParam, retrofit3));
    this.resendMsisdnVerificationService =
        Singleton.of(ResendMsisdnVerificationServiceFactory.create(apiServicesParam, retrofit3));
    this.verifyCodeService =
        Singleton.of(VerifyCodeServiceFactory.create(apiServicesParam, retrofit3));
    this.registerVerifyZenraVanService =
        Singleton.of(RegisterVerifyZenraVanServiceFactory.create(apiServicesParam, retrofit3));
    this.registerVerifyBanklinkService =
        Singleton.of(RegisterVerifyBanklinkServiceFactory.create(apiServicesParam, retrofit3));
    this.initESignatureRegisterVerificationService =
        Singleton.of(
            InitESignatureRegisterVerificationServiceFactory.create(apiServicesParam, retrofit3));
    this.checkESignatureRegisterVerificationStateService =
        Singleton.of(
            CheckESignatureRegisterVerificationStateServiceFactory.create(
                apiServicesParam, retrofit3));
    this.registerVerificationESignatureService =
        Singleton.of(RegisterVerificationESignatureServiceFactory.create(apiServicesParam, retrofit3));
    this.registerVerifyPreauthorizedBanklinkService =
        Singleton.of(RegisterVerifyPreauthorizedBanklinkServiceFactory.create(apiServicesParam, retrofit3));
    this.registerVerifyPreauthorizedESignatureService =
        Singleton.of(RegisterVerifyPreauthorizedESignatureServiceFactory.create(apiServicesParam, retrofit3));
    // Database, subject list and payload cache form one chain. The cache receives the other two,
    // so these three assignments must stay in this order.
    this.verificationPayloadDatabaseProvider =
        Singleton.of(
            RegisterVerificationPayloadDatabaseFactory.create(
                registerVerificationModuleParam, context));
    this.verificationListProvider =
        Singleton.of(RegisterVerificationSubjectProviderFactory.create(registerVerificationModuleParam));
    this.verificationHolderProvider =
        Singleton.of(
            RegisterVerificationPayloadCacheFactory.create(
                registerVerificationModuleParam,
                verificationPayloadDatabaseProvider,
                verificationListProvider));
    // The subject factory is not wrapped in Singleton.of, so it is not cached here.
    this.verificationMapperProvider =
        RegisterVerificationSubjectFactory.create(registerVerificationModuleParam);
    // Fourteen positional arguments. The order of the ten services must match the
    // RegisterVerificationRepositoryFactory signature. The payload cache and subject factory come
    // last.
    this.registerVerificationRepository =
        Singleton.of(
            RegisterVerificationRepositoryFactory.create(
                registerVerificationModuleParam,
                apiClientProvider,
                sendMsisdnVerificationService,
                resendMsisdnVerificationService,
                verifyCodeService,
                registerVerifyZenraVanService,
                registerVerifyBanklinkService,
                initESignatureRegisterVerificationService,
                checkESignatureRegisterVerificationStateService,
                registerVerificationESignatureService,
                registerVerifyPreauthorizedBanklinkService,
                registerVerifyPreauthorizedESignatureService,
                verificationHolderProvider,
                verificationMapperProvider));
    // Bank payment services come in postpaid and prepaid variants for each bank. Both variants
    // share serviceFactoryParam and retrofit, and each is cached independently.
    this.initializeSwedbankPaymentPostpaidService =
        Singleton.of(
            InitializeSwedbankPaymentPostpaidServiceProvider.create(
                serviceFactoryParam, retrofit));
    this.initializeSebPaymentPostpaidService =
        Singleton.of(
            InitializeSebPaymentPostpaidServiceFactory.create(
                serviceFactoryParam, retrofit));
    this.initializeDnbPaymentPostpaidService =
        Singleton.of(
            InitializeDnbPaymentPostpaidServiceFactory.create(
                serviceFactoryParam, retrofit));
    this.initializeCitadelePaymentPostpaidService =
        Singleton.of(
            InitializeCitadelePaymentPostpaidServiceProvider.create(
                serviceFactoryParam, retrofit));
    this.initializeFakePaymentPostpaidService =
        Singleton.of(
            InitializeFakePaymentPostpaidServiceFactory.create(
                serviceFactoryParam, retrofit));
    this.initializeSwedbankPaymentPrepaidService =
        Singleton.of(
            InitializeSwedbankPaymentPrepaidServiceProvider.create(
                serviceFactoryParam, retrofit));
    this.initializeSebPaymentPrepaidService =
        Singleton.of(
            InitializeSebPaymentPrepaidServiceFactory.create(
                serviceFactoryParam, retrofit));
    this.initializeDnbPaymentPrepaidService =
        Singleton.of(
            InitializeDnbPaymentPrepaidServiceFactory.create(
                serviceFactoryParam, retrofit));
    this.initializeCitadelePaymentPrepaidService =
        Singleton.of(
            InitializeCitadelePaymentPrepaidServiceProvider.create(
                serviceFactoryParam, retrofit));
    this.initializeFakePaymentPrepaidService =
        Singleton.of(
            InitializeFakePaymentPrepaidServiceFactory.create(
                serviceFactoryParam, retrofit));
    this.initializeCreditCardPaymentPostpaidService =
        Singleton.of(
            InitializeCreditCardPaymentPostpaidServiceProvider.create(
                serviceFactoryParam, retrofit));
    this.initializeCreditCardPaymentPrepaidService =
        Singleton.of(
            InitializeCreditCardPaymentPrepaidServiceProvider.create(
                serviceFactoryParam, retrofit));
    this.getPaymentStatusService =
        Singleton.of(
            GetPaymentStatusServiceProvider.create(serviceFactoryParam, retrofit));
    // Payment storage chain: database, then the data source on it, then a subject cache, then a
    // SingleValueCache combining both. Each step needs the previous field assigned.
    this.paymentDatabase = Singleton.of(PaymentDatabaseFactory.create(context));
    this.paymentDataSource = Singleton.of(PaymentDataSourceFactory.create(paymentDatabase));
    this.paymentCacheProvider = Singleton.of(PaymentCacheProviderFactory.create());
    // Not wrapped in Singleton.of. The data source and subject it combines are singletons, so any
    // instances it produces share the same underlying storage and subject.
    this.paymentSourceProvider =
        SingleValueCacheFactory.create(paymentDataSource, paymentCacheProvider);
    // Seventeen positional arguments. Postpaid services come first in bank order, then prepaid in
    // the same order, then the two card services, the status service, the cache, the mapper and
    // the endpoints provider. Keep new services aligned with the create signature, since
    // neighbouring types may compile when swapped. The paymentOptionsMap and clientProvider fields
    // are passed as currently held, so they must already be assigned at this point.
    this.paymentRepositoryImpl =
        PaymentRepositoryFactory.create(
            apiClientProvider,
            initializeSwedbankPaymentPostpaidService,
            initializeSebPaymentPostpaidService,
            initializeDnbPaymentPostpaidService,
            initializeCitadelePaymentPostpaidService,
            initializeFakePaymentPostpaidService,
            initializeSwedbankPaymentPrepaidService,
            initializeSebPaymentPrepaidService,
            initializeDnbPaymentPrepaidService,
            initializeCitadelePaymentPrepaidService,
            initializeFakePaymentPrepaidService,
            initializeCreditCardPaymentPostpaidService,
            initializeCreditCardPaymentPrepaidService,
            getPaymentStatusService,
            paymentSourceProvider,
            paymentOptionsMap,
            clientProvider);
    // Shares one cached repository under the interface type. paymentRepositoryImpl itself stays
    // unscoped.
    this.paymentUseCase = Singleton.of(paymentRepositoryImpl);
    // The default-settings factory is passed through a raw cast, so its type is not checked
    // against the parameter. The result is not scoped.
    this.cardRepository =
        SyncManagerFactory.create(
            apiClientProvider,
            apiServiceProvider,
            (Provider) DefaultSettingsFactory.create());
    // Receives the unscoped cardRepository through a raw cast. The cache manager gets whatever
    // that provider yields on each get.
    this.cardSessionProvider =
        CacheManagerFactory.create(
            apiClientProvider, (Provider) cardRepository);
    // The reporter is taken from a static instance and cached.
    this.reportProvider = Singleton.of(ComponentProvider.getInstance());
    // notificationsProvider goes in through a raw cast. The two providers passed here must be
    // assigned before this line.
    this.settingsStore =
        SettingsStoreFactory.create(
            (Provider) notificationsProvider,
            settingsProvider,
            apiClientProvider);
    // Intercom credentials chain: service, then database on the context, then subject, then a
    // cache combining database and subject, then mapper, then repository. Each later step receives
    // the earlier providers.
    this.getIntercomCredentialsService =
        Singleton.of(
            GetIntercomCredentialsServiceProvider.create(
                serviceFactoryParam, retrofit));
    this.intercomCredentialsDatabase =
        Singleton.of(IntercomDatabaseFactory.create(intercomModuleParam, context));
    this.notificationCacheProvider =
        Singleton.of(IntercomSubjectFactory.create(intercomModuleParam));
    this.notificationStore =
        Singleton.of(
            IntercomCacheFactory.create(
                intercomModuleParam, intercomCredentialsDatabase, notificationCacheProvider));
    this.notificationMap = Singleton.of(IntercomMapperFactory.create(intercomModuleParam));
    // Repository arguments are the API client, the service, the cache, the response mapper and
    // appExecutorProvider. The last one is declared as a Formatter provider.
    this.notificationRepository =
        Singleton.of(
            IntercomRepositoryFactory.create(
                intercomModuleParam,
                apiClientProvider,
                getIntercomCredentialsService,
                notificationStore,
                notificationMap,
                appExecutorProvider));
    // Google Maps credentials follow the same chain as the Intercom ones above. Keep the database
    // and subject assigned before the cache that combines them.
    this.getGoogleMapsCredentialsService =
        Singleton.of(
            GetGoogleMapsCredentialsServiceProvider.create(
                serviceFactoryParam, retrofit));
    this.googleMapsCredentialsDatabase =
        Singleton.of(GoogleMapsDatabaseFactory.create(googleMapsCredentialsModuleParam, context));
    this.noticeCacheProvider2 =
        Singleton.of(CredentialsSubjectFactory.create(googleMapsCredentialsModuleParam));
    this.noticeStore =
        Singleton.of(
            CredentialsCacheFactory.create(
                googleMapsCredentialsModuleParam,
                googleMapsCredentialsDatabase,
                noticeCacheProvider2));
    this.credentialsMapperProvider =
        Singleton.of(CredentialsMapperFactory.create(googleMapsCredentialsModuleParam));
    // Same argument order as the Intercom repository. The two factories are separate, so a change
    // to one chain does not carry over to the other.
    this.googleMapsRepositoryProvider =
        Singleton.of(
            GoogleMapsRepositoryFactory.create(
                googleMapsCredentialsModuleParam,
                apiClientProvider,
                getGoogleMapsCredentialsService,
                noticeStore,
                credentialsMapperProvider,
                appExecutorProvider));
    // FAQ services are built from serviceFactoryParam and retrofit like the other app services.
    this.getFaqService = Singleton.of(GetFaqServiceProvider.create(serviceFactoryParam, retrofit));
    this.postFaqRateService =
        Singleton.of(PostFaqRateServiceProvider.create(serviceFactoryParam, retrofit));
    this.faqIdSubjectProvider = Singleton.of(FaqIdSubjectFactory.create(faqProviderModuleParam));
    this.faqDatabaseProvider =
        Singleton.of(FaqDatabaseProviderFactory.create(faqProviderModuleParam, context));
    this.faqListProvider = Singleton.of(FaqListProviderFactory.create(faqProviderModuleParam));
    this.faqByIdSourcesProvider =
        Singleton.of(FaqByIdSourcesFactory.create(faqProviderModuleParam));
    // The repository receives the id subject, database, list and by-id sources. All four must be
    // assigned first.
    this.faqRepositoryProvider =
        Singleton.of(
            FaqRepositoryFactory.create(
                faqProviderModuleParam,
                faqIdSubjectProvider,
                faqDatabaseProvider,
                faqListProvider,
                faqByIdSourcesProvider));
    this.faqSubjectProvider = Singleton.of(FaqSubjectFactory.create(faqProviderModuleParam));
    // The view model is cached as a singleton here. Every consumer shares one instance for the
    // life of this component.
    this.faqViewModelProvider =
        Singleton.of(
            FaqViewModelFactory.create(
                faqProviderModuleParam,
                apiClientProvider,
                getFaqService,
                postFaqRateService,
                faqRepositoryProvider,
                faqSubjectProvider,
                appExecutorProvider));
    this.getFeedbackTopicsService =
        Singleton.of(GetFeedbackTopicsServiceProvider.create(serviceFactoryParam, retrofit));
    this.postFeedbackService =
        Singleton.of(PostFeedbackServiceProvider.create(serviceFactoryParam, retrofit));
    // The topic repository below receives the mapper, database, observable and by-id cache, so
    // those four must precede it.
    this.topicMapperProvider = Singleton.of(TopicMapperFactory.create(customerSupportModuleParam));
    this.feedbackDatabaseProvider =
        Singleton.of(FeedbackDatabaseFactory.create(customerSupportModuleParam, context));
    this.topicsObservableProvider =
        Singleton.of(TopicsObservableFactory.create(customerSupportModuleParam));
    this.feedbackByIdProvider = Singleton.of(TopicCacheFactory.create(customerSupportModuleParam));
    this.feedbackCacheProvider =
        Singleton.of(
            TopicRepositoryFactory.create(
                customerSupportModuleParam,
                topicMapperProvider,
                feedbackDatabaseProvider,
                topicsObservableProvider,
                feedbackByIdProvider));
    // tariffPlansMapProvider holds the feedback-topics response mapper despite its name.
    // FeedbackRepositoryFactory receives it in the mapper position.
    this.tariffPlansMapProvider = Singleton.of(TopicsFactory.create(customerSupportModuleParam));
    // The field of type CustomerSupportFeedbackRepository is built here. Arguments are the API
    // client, the two feedback services, the topic cache, the mapper and the executor, in that
    // order.
    this.tariffPlanProvider =
        Singleton.of(
            FeedbackRepositoryFactory.create(
                customerSupportModuleParam,
                apiClientProvider,
                getFeedbackTopicsService,
                postFeedbackService,
                feedbackCacheProvider,
                tariffPlansMapProvider,
                appExecutorProvider));
    // Invoice-details chain: service, then mapper to String, then database, then list subject,
    // then per-id subject map, then a keyed cache combining the middle four.
    this.getInvoiceDetailsService =
        Singleton.of(GetInvoiceDetailsServiceProvider.create(serviceFactoryParam, retrofit));
    this.invoiceDetailsMapProvider =
        Singleton.of(InvoiceDetailsMapProvider.create(invoiceDetailsModuleParam));
    this.invoiceDetailsDatabase =
        Singleton.of(InvoiceDetailsDatabaseFactory.create(invoiceDetailsModuleParam, context));
    this.invoiceListCacheProvider =
        Singleton.of(InvoiceDetailsListProvider.create(invoiceDetailsModuleParam));
    this.invoiceDetailsCacheMap =
        Singleton.of(InvoiceDetailsMapFactory.create(invoiceDetailsModuleParam));
    // The keyed cache receives the map provider, database, list subject and per-id map. All of
    // them must be assigned above.
    this.invoiceDetailsByIdCache =
        Singleton.of(
            InvoiceDetailsRepositoryFactory.create(
                invoiceDetailsModuleParam,
                invoiceDetailsMapProvider,
                invoiceDetailsDatabase,
                invoiceListCacheProvider,
                invoiceDetailsCacheMap));
    this.invoiceDetailsLookup =
        Singleton.of(InvoiceDetailsCacheFactory.create(invoiceDetailsModuleParam));
  }

  /**
   * Must run after initNetworkServices. The presenter and interactors here read fields assigned
   * there, such as invoiceDetailsByIdCache, invoiceDetailsLookup and apiClientProvider. Called
   * earlier, those arguments would be null.
   */
  private void initNoticeServices(
      AppModule appModuleParam,
      AuthenticationModule authenticationModuleParam,
      SettingsModule settingsModuleParam,
      RemoteCacheModule remoteCacheModuleParam,
      UsageSummaryPreviewModule usageSummaryPreviewModuleParam,
      UsageSummaryDetailedModule usageSummaryDetailedModuleParam,
      MsisdnGaltaRexModule msisdnGaltaRexModuleParam,
      InvoicesModule invoicesModuleParam,
      GdprRepositoryModule gdprRepositoryModuleParam,
      PassphraseModule passphraseModuleParam,
      OffersModule offersModuleParam,
      CustomerSupportBusinessManagerModule customerSupportBusinessManagerModuleParam,
      CustomerSupportRetailStoreModule customerSupportRetailStoreModuleParam,
      FaqProviderModule faqProviderModuleParam,
      CustomerSupportModule customerSupportModuleParam,
      IntercomModule intercomModuleParam,
      GoogleMapsCredentialsModule googleMapsCredentialsModuleParam,
      InvoiceDetailsModule invoiceDetailsModuleParam,
      TranslationsModule translationsModuleParam,
      CyleNorModule cyleNorModuleParam,
      UserRepositoryModule userRepositoryModuleParam,
      AppUserModule appUserModuleParam,
      ResetPasswordRepositoryFactory resetPasswordRepositoryFactoryParam,
      TariffPlanModule tariffPlanModuleParam,
      AdditionalServiceModule additionalServiceModuleParam,
      MivaVikModule mivaVikModuleParam,
      ServiceBlockingModule serviceBlockingModuleParam,
      RegisterModule registerModuleParam,
      RegisterVerificationModule registerVerificationModuleParam,
      NetworkModule networkModuleParam,
      ServiceFactory serviceFactoryParam,
      ApiModule apiModuleParam,
      ApiServiceProvider apiServicesParam,
      LimitedApiServiceProvider limitedApiServiceProviderParam,
      PinInteractorFactory pinInteractorFactoryParam,
      FingerprintInteractorFactory fingerprintInteractorFactoryParam,
      LanguageInteractorFactory languageInteractorFactoryParam,
      NotificationsInteractorFactory notificationsInteractorFactoryParam,
      TranslationsProviderFactory translationsProviderFactoryParam,
      FormatterFactory formatterFactoryParam,
      Application applicationParam) {
    // Takes the invoice service, keyed cache and response mapper built at the end of
    // initNetworkServices.
    this.invoiceDetailsPresenterProvider =
        Singleton.of(
            InvoiceDetailsPresenterFactory.create(
                invoiceDetailsModuleParam,
                apiClientProvider,
                getInvoiceDetailsService,
                invoiceDetailsByIdCache,
                invoiceDetailsLookup,
                appExecutorProvider));
    this.postResetPasswordService =
        Singleton.of(PostResetPasswordServiceFactory.create(apiServicesParam, retrofit3));
    this.putResetPasswordService =
        Singleton.of(PutResetPasswordServiceFactory.create(apiServicesParam, retrofit3));
    // The two reset-password services come from apiServicesParam and retrofit3, the same as the
    // registration services.
    this.resetPasswordProvider =
        Singleton.of(
            ResetPasswordFactory.create(
                resetPasswordRepositoryFactoryParam,
                apiClientProvider,
                postResetPasswordService,
                putResetPasswordService));
    this.initESignatureAuthorizationService =
        Singleton.of(
            InitESignatureAuthorizationServiceProvider.create(
                serviceFactoryParam, retrofit));
    this.checkESignatureAuthorizationStateService =
        Singleton.of(
            CheckESignatureAuthorizationStateServiceFactory.create(
                serviceFactoryParam, retrofit));
    this.authorizeESignatureService =
        Singleton.of(
            AuthorizeESignatureServiceFactory.create(serviceFactoryParam, retrofit));
    // The e-signature authorization services are built just above, so they are assigned before the
    // interactor captures them. The interactor factory itself is unscoped.
    this.eSignatureInteractor =
        ESignatureInteractorFactory.create(
            apiClientProvider,
            initESignatureAuthorizationService,
            checkESignatureAuthorizationStateService,
            authorizeESignatureService);
    // Caches the interactor. Users of this field share one instance while eSignatureInteractor
    // still yields through the factory.
    this.eSignatureInteractorProvider = Singleton.of(eSignatureInteractor);
  }

  /**
   * Member injection returns the same instance it was given so callers can chain.
   * billingService.get() is read at injection time, so the view keeps the instance current at that
   * moment.
   */
  private AdditionalServicesItemLayout injectAdditionalServicesItem(
      AdditionalServicesItemLayout instance) {
    AdditionalServicesItemLayoutInjector.setViewModel(instance, Injection.of(appModule));
    AdditionalServicesItemLayoutInjector.setBillingService(
        instance, billingService.get());
    return instance;
  }

  /**
   * Only the session is set. Injection.of(appModule) is looked up again on every call.
   */
  private BankSelectAdapter injectBankSelectAdapter(BankSelectAdapter instance) {
    SessionInjector.injectSession(instance, Injection.of(appModule));
    return instance;
  }

  /**
   * The analytics helper comes from createHelper on each injection, not from a shared field.
   */
  private FaqViewHolder injectFaqViewHolder(FaqViewHolder instance) {
    FaqViewHolderInjector.injectLogger(instance, Injection.of(appModule));
    FaqViewHolderInjector.injectAnalytics(instance, createHelper());
    return instance;
  }

  /**
   * The fragment receives a map built fresh by createInjectorMap on each call.
   */
  private BaseFragment injectBaseFragment(BaseFragment instance) {
    FragmentInjector.injectFragment(instance, createInjectorMap());
    return instance;
  }

  private DashboardMoreDetailsLayout injectDashboardMoreDetails(
      DashboardMoreDetailsLayout instance) {
    DashboardMoreDetailsInjector.injectDependency(instance, Injection.of(appModule));
    return instance;
  }

  /**
   * Three members are set. Two of them come from provider get calls made at injection time.
   */
  private DashboardTopLayout injectDashboardTop(DashboardTopLayout instance) {
    DashboardTopLayoutInjector.injectUser(instance, Injection.of(appModule));
    DashboardTopLayoutInjector.injectTopData(instance, billingService.get());
    DashboardTopLayoutInjector.injectSession(instance, analyticsTracker2.get());
    return instance;
  }

  /**
   * The repository comes from createNotificationsHelper on each call, not from a cached provider.
   */
  private FetchNoticesJobService injectFetchNoticesJob(FetchNoticesJobService instance) {
    FetchNoticesJobServiceInjector.injectClient(instance, Injection.of(appModule));
    FetchNoticesJobServiceInjector.injectRepository(
        instance, createNotificationsHelper());
    return instance;
  }

  /**
   * Binds the callback using the billingService instance current at call time.
   */
  private StatusMessage injectStatusMessage(StatusMessage instance) {
    Wiring.bindCallback(instance, billingService.get());
    return instance;
  }

  /**
   * The request adapter is built per call by createRequestAdapter.
   */
  private InitBanklinkRequest injectInitBanklinkRequest(InitBanklinkRequest instance) {
    BanklinkRequestInjector.injectAdapter(instance, createRequestAdapter());
    return instance;
  }

  /**
   * Sets the client from the module and the session from billingService.get(). Both are resolved
   * when the adapter is injected.
   */
  private InvoiceDetailsAdapter injectInvoiceDetailsAdapter(InvoiceDetailsAdapter instance) {
    LoaderInjector.setClient(instance, Injection.of(appModule));
    LoaderInjector.setSession(instance, billingService.get());
    return instance;
  }
}
