package app.di;
import java.util.HashMap;
import java.util.List;
import javax.inject.Provider;
import mapper.Mapper;
import io.reactivex.subjects.Subject;
import option.Option;
import app.cache.KeyedCache;
import app.cache.SingleValueCache;
import app.cache2.CacheStore;
import app.cache2.ValueCache;
import app.cache2.ValueStore;
import app.analytics.AnalyticsEventHandlerImpl;
import app.analytics.GoogleAnalyticsUserPropertiesManager;
import app.analytics.UserPropertiesManager;
import authtoken.AuthToken;
import app.creditcards.CreditCardsEntity;
import app.customersupport.CustomerSupportFeedbackTopic;
import app.customersupport.CustomerSupportFeedbackTopicRepository;
import app.customersupport.businessmanager.CustomerSupportBusinessManager;
import app.customersupport.businessmanager.CustomerSupportBusinessManagerRepository;
import customersupport.GetCustomerSupportBusinessManagerResponse;
import feedback.FeedbackTopicsResponse;
import app.registration.di.RegisterVerificationRepository;
import app.serviceblocking.ServiceBlockingEntity;
import app.serviceblocking.ServiceBlockingRepository;
import app.serviceblocking2.ServiceBlockingResponse;
import app.tvservices.TvServicesEntity;
import app.tvservices.TvServicesResponseMapper;
import app.tvservices.TvServicesRepository;
import app.tvservices.TvServicesRepositoryImpl;
import galtarex.MsisdnGaltaRex;
import galtarex.MsisdnGaltaRexRepository;
import galtarex.response.GetMsisdnGaltaRexResponse;
import app.invoice.Invoices;
import app.invoice.InvoicesRepository;
import billing.invoices.InvoicesResponse;
import app.invoice3.InvoiceDetails;
import app.invoice3.InvoiceDetailsRepository;
import app.invoice2.GetInvoiceDetailsResponse;
import app.login.model.GetOneTimeLoginHashResponse;
import app.notices2.Notification;
import app.notice.DashboardPageItem;
import app.notice.NoticeDataSource;
import app.notice.NoticesRepository;
import app.translations.Translations;
import app.translations.TranslationsRepository;
import translationsresponse.TranslationsResponse;
import app.salesforce.UserPropertiesMapper;
import app.salesforce.GetUserPropertiesForInteractionStudioInteractor;
import app.salesforce.SalesForceManager;
import app.usersegment.GetUserSegmentInteractor;
import app.features.FeaturesResponse;
import app.features2.FeaturesEntity;
import app.features2.FeaturesDataSource;
import app.features2.FeaturesRepository;
import app.draneto.TvServicesTransactionsEntity;
import gdpr.GetGdprResponse;
import gdpr.PutGdprRequest;
import app.gdpr.GdprState;
import app.gdpr.SetGdprAnswersData;
import app.gdpr.GdprRepository;
import tv.contracts.TvServicesResponse;
import kotlin.Pair;
import app.config.ConfigSource;
import app.esignature.ESignatureAuthorizeRepository;
import app.esignature.ESignatureAuthorizeRepositoryImpl;
import app.factory.storage.GetFeatureInteractor;
import app.factory.storage.GetFeaturesInteractor;
import app.tariffplan.TariffPlanEntity;
import offer2.OfferEntity;
import offer2.OffersRepository;
import briredor.BrireDor;
import briredor.ServiceProvider;
import briredor.BrireDorRepositoryImpl;
import compatibility.GetBrireDorResponse;
import app.retail.GetQuadaLiaResponse;
import app.quadalia.CustomerSupportRetailStore;
import app.deeplink.TabNavigator;
import app.deeplink.DeepLinkHandlerImpl;
import app.provider.DeepLinkPathResolver;
import resetpassword.ResetPasswordRepository;
import app.cylenor.CyleNor;
import app.cylenor.CyleNorRepository;
import app.feature.module.TranslationsProvider;
import app.onboarding.GetUserInteractor;
import app.usecases.StreamProvider;
import app.passphrase2.PassphraseRepository;
import authentication.AuthenticationToken;
import billingaccounts.di.BillingAccountsComponent;
import app.format.InvoicePdfFiles;
import app.format.NetworkConnectionUtils;
import app.format.TextFormatter;
import payment.repository.PaymentRecord;
import payment.repository.PaymentRepository;
import payment.repository.PaymentRepositoryImpl;
import lv.bite.manabite.data.repositories.authenticationrepository.AuthenticationDatabase;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccountsDatabase;
import lv.bite.manabite.data.repositories.creditcardrepository.CreditCardDatabase;
import lv.bite.manabite.data.repositories.customersupportrepository.businessmanager.CustomerSupportBusinessManagerDatabase;
import lv.bite.manabite.data.repositories.customersupportrepository.quadalia.CustomerSupportRetailStoreDatabase;
import lv.bite.manabite.data.repositories.featuresrepository.FeaturesDatabase;
import lv.bite.manabite.data.repositories.gdprrepository.GdprDatabase;
import lv.bite.manabite.data.repositories.invoicesrepository.InvoicesDatabase;
import lv.bite.manabite.data.repositories.invoicesrepository.details.InvoiceDetailsDatabase;
import lv.bite.manabite.data.repositories.msisdnstopuphistoryrepository.MsisdnsGaltaRexDatabase;
import lv.bite.manabite.data.repositories.offersrepository.OffersDatabase;
import lv.bite.manabite.data.repositories.paymentrepository.PaymentDatabase;
import lv.bite.manabite.data.repositories.postedtranslationsrepository.CyleNorDatabase;
import lv.bite.manabite.data.repositories.tariffplans.TariffPlanDatabase;
import lv.bite.manabite.data.repositories.tariffplans.serviceblocking.ServiceBlockingDatabase;
import lv.bite.manabite.data.repositories.translationsrepository.TranslationsDatabase;
import lv.bite.manabite.data.repositories.tvservices.transactions.TvServicesTransactionsDatabase;
import lv.bite.manabite.network.services.api.accessrights.GetAccessRightsService;
import lv.bite.manabite.network.services.api.addidentification.zenravan.AddZenraVanService;
import lv.bite.manabite.network.services.api.briredor.GetBrireDorService;
import lv.bite.manabite.network.services.api.banklink.InitializeCitadeleService;
import lv.bite.manabite.network.services.api.banklink.InitializeDnbService;
import lv.bite.manabite.network.services.api.banklink.InitializeFakeService;
import lv.bite.manabite.network.services.api.banklink.InitializeSebService;
import lv.bite.manabite.network.services.api.banklink.InitializeSwedbankService;
import lv.bite.manabite.network.services.api.customersupport.businessmanager.GetCustomerSupportBusinessManagerService;
import lv.bite.manabite.network.services.api.customersupport.quadalia.GetQuadaLiaService;
import lv.bite.manabite.network.services.api.devices.GetDevicesService;
import lv.bite.manabite.network.services.api.esignatureauthorize.AuthorizeESignatureService;
import lv.bite.manabite.network.services.api.esignatureauthorize.CheckESignatureAuthorizationStateService;
import lv.bite.manabite.network.services.api.esignatureauthorize.InitESignatureAuthorizationService;
import lv.bite.manabite.network.services.api.features.GetFeaturesService;
import lv.bite.manabite.network.services.api.gdpr.GetAllGdprConsentsService;
import lv.bite.manabite.network.services.api.gdpr.GetGdprService;
import lv.bite.manabite.network.services.api.gdpr.PutGdprService;
import lv.bite.manabite.network.services.api.invoices.GetInvoicePdfFileService;
import lv.bite.manabite.network.services.api.invoices.GetInvoicesService;
import lv.bite.manabite.network.services.api.invoices.details.GetInvoiceDetailsService;
import lv.bite.manabite.network.services.api.offers.GetOffersService;
import lv.bite.manabite.network.services.api.offers.PostOfferService;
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
import lv.bite.manabite.network.services.api.payment.creditcard.AddCreditCardService;
import lv.bite.manabite.network.services.api.payment.creditcard.DeleteCreditCardService;
import lv.bite.manabite.network.services.api.payment.creditcard.UpdateCreditCardService;
import lv.bite.manabite.network.services.api.payment.creditcard.getcreditcards.GetCreditCardsService;
import lv.bite.manabite.network.services.api.payment.creditcard.postpaid.InitializeCreditCardPaymentPostpaidService;
import lv.bite.manabite.network.services.api.payment.creditcard.prepaid.InitializeCreditCardPaymentPrepaidService;
import lv.bite.manabite.network.services.api.tariffplans.GetTariffPlanService;
import lv.bite.manabite.network.services.api.tariffplans.serviceblocking.GetServiceBlockingService;
import lv.bite.manabite.network.services.api.tariffplans.serviceblocking.PutServiceBlockingService;
import lv.bite.manabite.network.services.api.tvservices.transactions.GetTvServicesTransactionsService;
import lv.bite.manabite.network.services.limitedapi.banklink.init.InitBanklinkService;
import lv.bite.manabite.network.services.limitedapi.esignature.checkstate.CheckESignatureLoginStateService;
import lv.bite.manabite.network.services.limitedapi.esignature.init.InitESignatureLoginService;
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.InitializeCitadeleVerificationService;
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.InitializeDnbVerificationService;
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.InitializeSebVerificationService;
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.InitializeSwedbankVerificationService;
import lv.bite.manabite.network.services.limitedapi.resetpassword.PostResetPasswordService;
import lv.bite.manabite.network.services.limitedapi.resetpassword.PutResetPasswordService;
import lv.bite.manabite.network.services.limitedapi.translations.gettranslations.GetTranslationsService;
import lv.bite.manabite.network.services.limitedapi.translations.gettranslationslastupdatedate.GetTranslationsLastUpdateDateService;
import lv.bite.manabite.network.services.limitedapi.translations.posttranslation.PostTranslationService;
import lv.bite.manabite.network.services.thirdparty.distancematrix.GetDistanceMatrixService;
import retrofit2.Retrofit;

// Dependency graph holding the providers of the app's services, databases, caches and mappers.
public final class AppComponent2 implements AppComponent {
  /**
   * Each field holds a Provider rather than an instance, so a value is only built when get() is
   * called on it. Field names often differ from the types they carry. Go by the declared type when
   * wiring or replacing a provider.
   */
  private Provider<PaymentSettingsActivityInjector.Builder> fragmentInjectorProvider;

  private Provider<CheckESignatureLoginStateService> checkESignatureLoginStateService;

  private Provider<MsisdnsGaltaRexDatabase> msisdnsGaltaRexDatabase;

  private Provider<GetInvoicesService> getInvoicesService;

  private Provider<PassphraseRepository> passphraseRepository;

  /**
   * Notice storage follows the same pattern as the invoice, offer and GDPR caches: a CacheStore or
   * HashMap of per-key entries, a KeyedCache over them, and a Mapper that derives the String key.
   */
  private Provider<CacheStore<String, DashboardPageItem>> noticeCacheMap;

  private Provider<GetTranslationsService> getTranslationsService;

  /**
   * This provider yields a Mapper from GetOneTimeLoginHashResponse to String, not a cache. Callers
   * bound to this type receive a mapper.
   */
  private Provider<Mapper<GetOneTimeLoginHashResponse, String>> stringCacheByKey;

  private Provider<RegisterVerificationRepository> registerVerificationRepository;

  private Provider<Mapper<FeedbackTopicsResponse, List<CustomerSupportFeedbackTopic>>> tariffPlansMapProvider;

  private Provider<GdprActivityInjector.Builder> bankLinkInjectorProvider;

  private Provider<InitESignatureLoginService> initESignatureLoginService;

  /**
   * Each list Subject wraps its value in Option, so "nothing loaded yet" can be told apart from a
   * loaded but empty list. The type held here is a list of MsisdnGaltaRex.
   */
  private Provider<Subject<Option<List<MsisdnGaltaRex>>>> invoiceListCache;

  private Provider<GetInvoicePdfFileService> getInvoicePdfFileService;

  private Provider<GetServiceBlockingService> getServiceBlockingService;

  private Provider<KeyedCache<String, DashboardPageItem>> noticeCacheProvider;

  /**
   * This field and getTranslationsService both provide GetTranslationsService. Two separate
   * providers let each binding be configured on its own, so swapping one does not change the
   * other.
   */
  private Provider<GetTranslationsService> getTranslationsLocalService;

  private Provider<AnalyticsEventHandlerImpl> appConfigStore;

  private Provider<InitializeSwedbankPaymentPostpaidService> initializeSwedbankPaymentPostpaidService;

  private Provider<CustomerSupportFeedbackTopicRepository> tariffPlanProvider;

  private Provider<GdprIntroActivityInjector.Builder> bankSelectSubcomponentFactory;

  private Provider<Mapper<AuthenticationToken, AuthenticationToken.AuthenticationType>> authenticationTypeMapper;

  /**
   * This map holds one Subject per String key for a single MsisdnGaltaRex. A key with no entry
   * differs from a key whose Subject holds an empty Option.
   */
  private Provider<HashMap<String, Subject<Option<MsisdnGaltaRex>>>> billingAccountCache;

  /**
   * The String produced by this Mapper is the key used for the Invoices entries in invoiceMapCache
   * and customerSupportMapCache. The mapper and the caches must agree on that key, or lookups
   * miss.
   */
  private Provider<Mapper<Invoices, String>> invoiceKeyStore;

  private Provider<PutServiceBlockingService> putServiceBlockingProvider;

  private Provider<Mapper<Notification, DashboardPageItem>> noticesFactory;

  private Provider<GetTranslationsLastUpdateDateService> getTranslationsLastUpdateDateService;

  private Provider<GoogleAnalyticsUserPropertiesManager> dynamicConfig;

  private Provider<InitializeSebPaymentPostpaidService> initializeSebPaymentPostpaidService;

  private Provider<GetInvoiceDetailsService> getInvoiceDetailsService;

  private Provider<ProfileSettingsActivityInjector.Builder> bankSelectInjectorProvider;

  private Provider<AuthenticationDatabase> authenticationDatabase;

  /**
   * This is a KeyedCache keyed by String over MsisdnGaltaRex values, despite the field name.
   * It pairs with billingAccountCache and invoiceListCache.
   */
  private Provider<KeyedCache<String, MsisdnGaltaRex>> invoiceCacheByKey;

  private Provider<InvoicesDatabase> invoicesDatabase;

  private Provider<Mapper<ServiceBlockingEntity, String>> serviceBlockingSettingsFactory;

  private Provider<BillingAccountsComponent> contractsFactory;

  private Provider<PostTranslationService> postTranslationService;

  private Provider<UserPropertiesManager> configRepository;

  private Provider<InitializeDnbPaymentPostpaidService> initializeDnbPaymentPostpaidService;

  private Provider<Mapper<InvoiceDetails, String>> invoiceDetailsMapProvider;

  private Provider<GdprSettingsActivityInjector.Builder> accountSelectInjector;

  private Provider<Subject<Option<List<AuthenticationToken>>>> authenticationTokensSubject;

  private Provider<Mapper<GetMsisdnGaltaRexResponse, MsisdnGaltaRex>> invoiceStore;

  private Provider<Subject<Option<List<Invoices>>>> invoiceListRemote;

  private Provider<ServiceBlockingDatabase> serviceBlockingDatabase;

  private Provider<GetUserInteractor> paymentsFactory;

  private Provider<TranslationsDatabase> translationsDatabase;

  private Provider<GetBrireDorService> getBrireDorService;

  private Provider<InitializeCitadelePaymentPostpaidService> initializeCitadelePaymentPostpaidService;

  private Provider<InvoiceDetailsDatabase> invoiceDetailsDatabase;

  private Provider<AccountSelectActivityInjector.Builder> accountSelectProvider;

  /**
   * Authentication tokens are keyed by AuthenticationToken.AuthenticationType, not by String.
   * authenticationTypeMapper derives that key from a token, so at most one token is held per type.
   */
  private Provider<HashMap<AuthenticationToken.AuthenticationType, Subject<Option<AuthenticationToken>>>> authenticationTokenMap;

  private Provider<MsisdnGaltaRexRepository> invoiceRepositorySource;

  private Provider<HashMap<String, Subject<Option<Invoices>>>> invoiceMapCache;

  private Provider<Subject<Option<List<ServiceBlockingEntity>>>> serviceBlockingListProvider;

  private Provider<GetUserSegmentInteractor> deviceInfo;

  private Provider<Subject<Option<Translations>>> translationsProvider;

  private Provider<Mapper<GetBrireDorResponse, BrireDor>> cardsByKey;

  private Provider<InitializeFakePaymentPostpaidService> initializeFakePaymentPostpaidService;

  private Provider<Subject<Option<List<InvoiceDetails>>>> invoiceListCacheProvider;

  private Provider<GdprZensaNexActivityInjector.Builder> zensaNexProvider;

  /**
   * This cache is built over authenticationTokenMap, keyed by AuthenticationType. Storing a second
   * token of the same type under that mapper's key overwrites the first.
   */
  private Provider<KeyedCache<AuthenticationToken.AuthenticationType, AuthenticationToken>> authenticationTokenCache;

  private Provider<GetCustomerSupportBusinessManagerService> customerSupportBusinessManagerService;

  /**
   * Despite the name, this caches Invoices by String key. It pairs with invoiceMapCache and
   * invoiceKeyStore.
   */
  private Provider<KeyedCache<String, Invoices>> customerSupportMapCache;

  private Provider<HashMap<String, Subject<Option<ServiceBlockingEntity>>>> serviceBlockingCache;

  private Provider<UserPropertiesMapper> subscriptionsFactory;

  /**
   * The Translations, Features, CyleNor, CreditCardsEntity and BillingAccounts
   * singletons use SingleValueCache over one Option Subject instead of a keyed map. Only one value
   * of each is held at a time.
   */
  private Provider<SingleValueCache<Translations>> translationsCache;

  private Provider<BrireDorRepositoryImpl> creditCardsRepository;

  private Provider<InitializeSwedbankPaymentPrepaidService> initializeSwedbankPaymentPrepaidService;

  private Provider<HashMap<String, Subject<Option<InvoiceDetails>>>> invoiceDetailsCacheMap;

  private Provider<OnBoardingActivityInjector.Builder> esimProvider;

  /**
   * Converts an AuthToken into an AuthenticationToken. authenticationTypeMapper then gives the key
   * it is cached under.
   */
  private Provider<Mapper<AuthToken, AuthenticationToken>> authTokenMapper;

  private Provider<Mapper<CustomerSupportBusinessManager, String>> customerSupportKeyStore;

  private Provider<Mapper<InvoicesResponse, Invoices>> customerSupportStore;

  private Provider<KeyedCache<String, ServiceBlockingEntity>> serviceBlockingMapProvider;

  private Provider<GetUserPropertiesForInteractionStudioInteractor> notificationsProvider;

  private Provider<Mapper<TranslationsResponse, Translations>> translationsByKey;

  private Provider<ServiceProvider> creditCardsStore;

  private Provider<InitializeSebPaymentPrepaidService> initializeSebPaymentPrepaidService;

  private Provider<KeyedCache<String, InvoiceDetails>> invoiceDetailsByIdCache;

  private Provider<ChangePinActivityInjector.Builder> changePinInjector;

  private Provider<GetFeaturesService> getFeaturesService;

  private Provider<CustomerSupportBusinessManagerDatabase> customerSupportBusinessManagerDatabase;

  private Provider<InvoicesRepository> customerSupportStoreSource;

  /**
   * Maps ServiceBlockingResponse to ServiceBlockingEntity, whatever the field name suggests.
   * serviceBlockingSettingsFactory gives the String key for the resulting entity.
   */
  private Provider<Mapper<ServiceBlockingResponse, ServiceBlockingEntity>> gdprConsentFactory;

  /**
   * This provider supplies a StreamProvider of Boolean values. Its source is not set in these
   * fields.
   */
  private Provider<StreamProvider<Boolean>> featureFlagProvider;

  private Provider<TranslationsRepository> translationsRepository;

  private Provider<InvoicePdfFiles> transactionsHelper;

  private Provider<InitializeDnbPaymentPrepaidService> initializeDnbPaymentPrepaidService;

  private Provider<Mapper<GetInvoiceDetailsResponse, InvoiceDetails>> invoiceDetailsLookup;

  private Provider<SetPinActivityInjector.Builder> selectDialogProvider;

  private Provider<FeaturesDatabase> featuresDatabase;

  private Provider<Subject<Option<List<CustomerSupportBusinessManager>>>> businessManagerListProvider;

  private Provider<Mapper<OfferEntity, String>> customerSupportKeyMap;

  private Provider<ServiceBlockingRepository> messageStore;

  private Provider<ConfigSource> configFactory;

  private Provider<CyleNorDatabase> cyleNorDatabase;

  private Provider<DeepLinkPathResolver> analyticsTracker;

  private Provider<InitializeCitadelePaymentPrepaidService> initializeCitadelePaymentPrepaidService;

  private Provider<InvoiceDetailsRepository> invoiceDetailsRepository;

  private Provider<CheckPinActivityInjector.Builder> checkPinInjector;

  private Provider<Subject<Option<FeaturesEntity>>> featuresSubject;

  private Provider<HashMap<String, Subject<Option<CustomerSupportBusinessManager>>>> businessManagerByIdProvider;

  private Provider<OffersDatabase> offersDatabase;

  private Provider<GetGdprService> gdprGetProvider;

  private Provider<SalesForceManager> settingsProvider;

  private Provider<Subject<Option<CyleNor>>> remoteCacheKeysProvider;

  private Provider<DeepLinkHandlerImpl> authStore;

  private Provider<InitializeFakePaymentPrepaidService> initializeFakePaymentPrepaidService;

  private Provider<PostResetPasswordService> postResetPasswordService;

  private Provider<DisableFingerprintActivityInjector.Builder> disableFingerprintInjector;

  private Provider<SingleValueCache<FeaturesEntity>> featuresCache;

  private Provider<KeyedCache<String, CustomerSupportBusinessManager>> businessManagerCacheProvider;

  private Provider<Subject<Option<List<OfferEntity>>>> offersListRemote;

  private Provider<PutGdprService> gdprPutProvider;

  private Provider<NoticesRepository> noticesRepositoryProvider;

  private Provider<SingleValueCache<CyleNor>> remoteCacheKeys;

  private Provider<TabNavigator> authRepository;

  private Provider<InitializeCreditCardPaymentPostpaidService> initializeCreditCardPaymentPostpaidService;

  private Provider<PutResetPasswordService> putResetPasswordService;

  private Provider<MireRenActivityInjector.Builder> mireRenInjector;

  private Provider<Mapper<FeaturesResponse, FeaturesEntity>> featuresResponseMapper;

  private Provider<Mapper<GetCustomerSupportBusinessManagerResponse, CustomerSupportBusinessManager>> customerSupportItemStore;

  private Provider<HashMap<String, Subject<Option<OfferEntity>>>> offersMapCache;

  private Provider<GetAllGdprConsentsService> gdprAllConsentsProvider;

  private Provider<NoticeDataSource> networkMonitor;

  private Provider<CyleNorRepository> remoteCacheRepository;

  private Provider<InitBanklinkService> initBanklinkService;

  private Provider<InitializeCreditCardPaymentPrepaidService> initializeCreditCardPaymentPrepaidService;

  private Provider<ResetPasswordRepository> resetPasswordRepositoryProvider;

  private Provider<ZensaNexActivityInjector.Builder> blockingProvider;

  private Provider<NetworkConnectionUtils> appExecutorProvider;

  private Provider<CustomerSupportBusinessManagerRepository> customerSupportRepository;

  private Provider<KeyedCache<String, OfferEntity>> offersCacheByKey;

  private Provider<Mapper<GdprState, String>> creditCardCacheProvider;

  private Provider<GetCreditCardsService> getCreditCardsService;

  private Provider<TranslationsProvider> analyticsTracker2;

  private Provider<InitializeSwedbankService> initializeSwedbankService;

  private Provider<GetPaymentStatusService> getPaymentStatusService;

  private Provider<InitESignatureAuthorizationService> initESignatureAuthorizationService;

  private Provider<ForgotPasswordActivityInjector.Builder> forgotPasswordInjector;

  private Provider<FeaturesRepository> featuresRepository;

  private Provider<GetQuadaLiaService> getQuadaLiaService;

  private Provider<GetOffersService> getOffersService;

  private Provider<GdprDatabase> gdprDatabase;

  private Provider<DeleteCreditCardService> deleteCreditCardService;

  private Provider<TextFormatter> billingService;

  private Provider<InitializeSebService> initializeSebService;

  private Provider<PaymentDatabase> paymentDatabase;

  private Provider<CheckESignatureAuthorizationStateService> checkESignatureAuthorizationStateService;

  private Provider<ResetPasswordActivityInjector.Builder> resetPasswordInjector;

  private Provider<FeaturesDataSource> apiServiceProvider;

  /**
   * This field and retrofit both provide Retrofit. This one is kept separate and pairs with
   * distanceMatrixService, so the third-party distance matrix calls use their own Retrofit
   * instance, not the shared one.
   */
  private Provider<Retrofit> distanceMatrixRetrofit;

  private Provider<PostOfferService> offerPostStore;

  private Provider<Subject<Option<List<GdprState>>>> gdprListProvider;

  private Provider<AddCreditCardService> addCreditCardService;

  private Provider<TvServicesResponseMapper> accountRepository;

  private Provider<InitializeDnbService> initializeDnbService;

  /**
   * Payment, credit card and billing account state use a ValueStore/ValueCache pair over an Option
   * Subject, not KeyedCache. Each of these holds a single current value.
   */
  private Provider<ValueStore<PaymentRecord>> paymentDataSource;

  private Provider<AuthorizeESignatureService> authorizeESignatureService;

  private Provider<SocialNetworksActivityInjector.Builder> socialNetworksInjector;

  private Provider<Retrofit> retrofit;

  private Provider<GetDistanceMatrixService> distanceMatrixService;

  private Provider<OffersRepository> offersRepository;

  private Provider<HashMap<String, Subject<Option<GdprState>>>> gdprMapProvider;

  private Provider<UpdateCreditCardService> updateCreditCardService;

  private Provider<Mapper<TvServicesResponse, TvServicesEntity>> accountsByKey;

  private Provider<InitializeCitadeleService> initializeCitadeleService;

  private Provider<Subject<Option<PaymentRecord>>> paymentCacheProvider;

  private Provider<ESignatureAuthorizeRepositoryImpl> eSignatureAuthorizeRepositoryImpl;

  private Provider<ChangePasswordActivityInjector.Builder> changePasswordInjector;

  private Provider<GetAccessRightsService> getAccessRightsService;

  private Provider<Mapper<CustomerSupportRetailStore, String>> feedbackTopicMapperProvider;

  private Provider<GetTariffPlanService> getTariffPlanService;

  private Provider<KeyedCache<String, GdprState>> gdprCacheProvider;

  private Provider<CreditCardDatabase> creditCardDatabase;

  private Provider<TvServicesRepositoryImpl> accountManager;

  private Provider<InitializeFakeService> initializeFakeService;

  private Provider<ValueCache<PaymentRecord>> paymentSourceProvider;

  private Provider<ESignatureAuthorizeRepository> eSignatureAuthorizeRepository;

  private Provider<BanklinkAuthorizeActivityInjector.Builder> eSignatureAuthorizeInjector;

  private Provider<AddZenraVanService> addZenraVanService;

  private Provider<CustomerSupportRetailStoreDatabase> customerSupportRetailStoreDatabase;

  private Provider<Mapper<TariffPlanEntity, String>> tariffPlanKeyStore;

  /**
   * Maps GetGdprResponse to a list of GdprState, not device data. The list feeds gdprListProvider.
   */
  private Provider<Mapper<GetGdprResponse, List<GdprState>>> deviceCacheProvider;

  private Provider<ValueStore<CreditCardsEntity>> cardsRepositoryProvider;

  private Provider<TvServicesRepository> accountStore;

  private Provider<InitializeSwedbankVerificationService> initializeSwedbankVerificationService;

  private Provider<PaymentRepositoryImpl> paymentRepository;

  private Provider<ESignatureAuthorizeActivityInjector.Builder> quadaLiaDetailsInjector;

  private Provider<Subject<Option<BillingAccounts>>> billingAccountsSubject;

  private Provider<Subject<Option<List<CustomerSupportRetailStore>>>> retailStoreListCache;

  private Provider<TariffPlanDatabase> tariffPlanDatabase;

  /**
   * Builds a PutGdprRequest from a Pair of the current GdprState list and the SetGdprAnswersData
   * to apply. Both halves are needed to form one request.
   */
  private Provider<Mapper<Pair<List<GdprState>, SetGdprAnswersData>, PutGdprRequest>> devicesListProvider;

  /**
   * Holds CreditCardsEntity, not TV services. tvServicesSource and tvServicesCache wrap this same
   * element type.
   */
  private Provider<Subject<Option<CreditCardsEntity>>> tvServicesListProvider;

  private Provider<GetTvServicesTransactionsService> getTvServicesTransactionsService;

  private Provider<InitializeSebVerificationService> initializeSebVerificationService;

  private Provider<PaymentRepository> paymentUseCase;

  private Provider<PassphraseActivityInjector.Builder> faqInjector;

  private Provider<BillingAccountsDatabase> billingAccountsDatabase;

  private Provider<HashMap<String, Subject<Option<CustomerSupportRetailStore>>>> providersByKey;

  private Provider<Subject<Option<List<TariffPlanEntity>>>> tariffPlanListSource;

  private Provider<GdprRepository> apiClient;

  private Provider<ValueCache<CreditCardsEntity>> tvServicesSource;

  private Provider<Mapper<TvServicesTransactionsEntity, String>> accountKeyMap;

  private Provider<InitializeDnbVerificationService> initializeDnbVerificationService;

  private Provider<GetFeaturesInteractor> cardRepository;

  private Provider<DalnoRoOrMsisdnActivityInjector.Builder> dalnoRoInjector;

  private Provider<ValueStore<BillingAccounts>> billingAccountsCacheProvider;

  private Provider<KeyedCache<String, CustomerSupportRetailStore>> retailStoreCacheByKey;

  private Provider<HashMap<String, Subject<Option<TariffPlanEntity>>>> tariffPlanMapCache;

  private Provider<GetDevicesService> getDevicesProvider;

  /**
   * This single-value cache also holds CreditCardsEntity. It sits beside cardsRepositoryProvider,
   * which is a ValueStore of the same type.
   */
  private Provider<SingleValueCache<CreditCardsEntity>> tvServicesCache;

  private Provider<TvServicesTransactionsDatabase> tvServicesTransactionsDatabase;

  private Provider<InitializeCitadeleVerificationService> initializeCitadeleVerificationService;

  private Provider<GetFeatureInteractor> cardSessionProvider;

  private Provider<MaintenanceActivityInjector.Builder> maintenanceInjector;

  private Provider<SingleValueCache<BillingAccounts>> billingAccountsRepositoryA;

  /**
   * Maps GetQuadaLiaResponse to a list of CustomerSupportRetailStore.
   * feedbackTopicMapperProvider supplies the String key each store is cached under in
   * retailStoreCacheByKey.
   */
  private Provider<Mapper<GetQuadaLiaResponse, List<CustomerSupportRetailStore>>> retailStoreItemStore;

  /**
   * KeyedCache of TariffPlanEntity by String. tariffPlanKeyStore gives the key, and
   * tariffPlanMapCache holds the per-key Subjects behind it.
   */
  private Provider<KeyedCache<String, TariffPlanEntity>> tariffCacheProvider;
}
