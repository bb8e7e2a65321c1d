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
import app.analytics.AnalyticsEventHandlerImpl;
import app.analytics.GoogleAnalyticsUserPropertiesManager;
import app.analytics.UserPropertiesManager;
import authtoken.AuthToken;
import creditcards.CreditCardsEntity;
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
import kotlinx.coroutines.CoroutineScope;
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
import resetpassword.ResetPasswordRepository;
import app.cylenor.CyleNor;
import app.cylenor.CyleNorRepository;
import app.feature.module.TranslationsProvider;
import app.onboarding.GetUserInteractor;
import app.usecases.StreamProvider;
import app.passphrase2.PassphraseRepository;
import authentication.AuthenticationToken;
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
import additionalservices.AdditionalServiceRepository;
import android.app.Application;
import android.content.Context;
import banklink2.InitBanklinkResponse;
import app.billing2.BillingAccountsRepositoryImpl;
import mivavik.MivaVikEntity;
import welmeno.GetMivaVikResponse;
import credentialsapi.GoogleMapsCredentialsResponse;
import credentialsapi.IntercomCredentialsResponse;
import creditlimit3.CreditLimitEntity;
import creditlimit3.CreditLimitRepositoryImpl;
import app.api.CreditLimit;
import app.creditlimit3.CreditLimitSettings;
import app.fenrofen.DevicesOnLeaseEntity;
import app.fenrofen.DevicesOnLeaseRepositoryImpl;
import app.faq.CustomerSupportFaq;
import faqapi.FaqResponse;
import app.credentials.GoogleMapsCredentials;
import app.intercom.IntercomCredentials;
import mapper.BiMapper;
import kotlin.jvm.functions.Function4;
import pelderio.PeldeRio;
import app.numberduplicate2.NumberDuplicateEntity;
import app.numberduplicate2.NumberDuplicateRemoteSource;
import app.numberduplicate2.NumberDuplicateRepositoryImpl;
import app.preferences.PreferencesStore;
import app.register.data.RegisterPayload;
import app.register.data.RegisterRepository;
import remotecache.RemoteCacheKey;
import remotecache.RemoteCacheRepository;
import app.onboarding.ClearAllDataInteractor;
import app.onboarding.LogoutInteractor;
import app.bank.di.SettingsRepository;
import app.cache2.Cache;
import app.usagesummary.UsageSummaryDetailedEntity;
import app.usagesummary.UsageSummaryDetailedRepository;
import rentavan.DetailedCostsUsageSummaryResponse;
import rentavan.RentaVanSummaryResponse;
import usagesummary2.UsageSummaryPreviewEntity;
import responses.GetUsageSummaryPreviewResponse;
import app.usecases.CompletableUseCase;
import app.usecases.ValueSupplier;
import app.user.AppUser;
import lv.bite.manabite.features.payment.banklink.PaymentBanklinkFragment;
import lv.bite.manabite.features.payment.creditcard.PaymentCreditCardFragment;
import lv.bite.manabite.features.payment.banklink.bankselect.PaymentBanklinkBankSelectFragment;
import lv.bite.manabite.network.services.limitedapi.banklink.login.BanklinkLoginService;
import lv.bite.manabite.network.services.auth.socialnetworklogin.SocialNetworkLoginService;
import lv.bite.manabite.network.services.auth.limitedauth.LimitedAuthenticateService;
import lv.bite.manabite.network.services.auth.reauth.ReauthenticateService;
import lv.bite.manabite.network.services.auth.esignaturelogin.ESignatureLoginService;
import app.AppModule_ProvideLoggerFactory;
import app.factory.LvEndpointsFactory;
import app.factory.LtEndpointsFactory;
import app.user.AppUserDatabaseFactory;
import app.user.AppUserDaoFactory;
import app.user.AppUserRepositoryFactory;
import app.network.di.EventInterceptorFactory;
import app.network.di.ClientBuilderFactory;
import app.network.di.ApiClientFactory;
import app.network.di.RxCallAdapterFactoryProvider;
import app.network.di.GsonConverterFactoryProvider;
import app.network.di.RetrofitBuilderFactory;
import app.network.di.AuthRetrofitFactory;
import app.network.di.AuthInterceptorFactory;
import app.network.di.ClientBuilderWithInterceptorFactory;
import app.network.di.ClientFactory;
import app.network.di.ApiRetrofitFactory;
import authentication.CacheProviderFactory;
import app.features2.FeaturesDatabaseFactory;
import app.features2.FeaturesSubjectFactory;
import app.features2.FeaturesCacheFactory;
import app.features2.FeaturesRepositoryFactory;
import app.auth2.AddZenraVanServiceProvider;
import authentication.AuthenticationRepository;
import auth.services.AuthServiceFactory;
import java.util.ArrayList;
import lv.bite.manabite.data.repositories.appuserrepository.AppUserDatabase;
import lv.bite.manabite.data.repositories.creditlimitrepository.CreditLimitDatabase;
import lv.bite.manabite.data.repositories.creditlimitrepository.settings.CreditLimitSettingsDatabase;
import lv.bite.manabite.data.repositories.customersupportrepository.faq.CustomerSupportFaqDatabase;
import lv.bite.manabite.data.repositories.devicesonleaserepository.DevicesOnLeaseDatabase;
import lv.bite.manabite.data.repositories.msisdnsinforepository.MsisdnsInfoDatabase;
import lv.bite.manabite.data.repositories.registerrepository.RegisterPayloadDatabase;
import lv.bite.manabite.data.repositories.remotecache.RemoteCacheKeyDatabase;
import lv.bite.manabite.data.repositories.tariffplans.mivavik.MivaVikDatabase;
import lv.bite.manabite.data.repositories.tariffplans.mivavik.costcontrollimits.MivaVikLimitsDatabase;
import lv.bite.manabite.data.repositories.tariffplans.numberduplicate.NumberDuplicateDatabase;
import lv.bite.manabite.data.repositories.thirdpartycredentialsrepository.googlemaps.GoogleMapsCredentialsDatabase;
import lv.bite.manabite.data.repositories.thirdpartycredentialsrepository.intercom.IntercomCredentialsDatabase;
import lv.bite.manabite.data.repositories.usagesummarydetailed.UsageSummaryDetailedDatabase;
import lv.bite.manabite.data.repositories.usagesummarypreview.UsageSummaryPreviewDatabase;
import lv.bite.manabite.network.services.api.accountestimatedinvoice.GetAccountEstimatedInvoiceService;
import lv.bite.manabite.network.services.api.addidentification.zenravan.msisdn.AddMsisdnInitService;
import lv.bite.manabite.network.services.api.addidentification.zenravan.msisdn.code.AddMsisdnValidateService;
import lv.bite.manabite.network.services.api.banklink.AuthorizeBanklinkService;
import lv.bite.manabite.network.services.api.creditlimit.GetCreditLimitService;
import lv.bite.manabite.network.services.api.customersupport.faq.GetFaqService;
import lv.bite.manabite.network.services.api.customersupport.faq.PostFaqRateService;
import lv.bite.manabite.network.services.api.msisdnestimatedinvoice.GetMsisdnEstimatedInvoiceService;
import lv.bite.manabite.network.services.api.pelderio.GetPeldeRioService;
import lv.bite.manabite.network.services.api.passphrase.getpassphrase.GetPassphraseService;
import lv.bite.manabite.network.services.api.remotecache.clearremotecache.ClearRemoteCacheService;
import lv.bite.manabite.network.services.api.remotecache.getremotecachekeys.GetRemoteCacheKeysService;
import lv.bite.manabite.network.services.api.socialnetworks.DeleteSocialConnectionService;
import lv.bite.manabite.network.services.api.socialnetworks.PostSocialConnectionService;
import lv.bite.manabite.network.services.api.tariffplans.additionalservices.GetAdditionalServicesService;
import lv.bite.manabite.network.services.api.tariffplans.additionalservices.PutDisableAdditionalServicesService;
import lv.bite.manabite.network.services.api.tariffplans.additionalservices.PutEnableAdditionalServicesService;
import lv.bite.manabite.network.services.api.tariffplans.mivavik.GetMivaVikLimitsService;
import lv.bite.manabite.network.services.api.tariffplans.mivavik.GetMivaVikService;
import lv.bite.manabite.network.services.api.tariffplans.mivavik.PostDisableMivaVikService;
import lv.bite.manabite.network.services.api.tariffplans.mivavik.PostEnableMivaVikService;
import lv.bite.manabite.network.services.api.tariffplans.mivavik.PutMivaVikService;
import lv.bite.manabite.network.services.api.tariffplans.cybelix.DeleteCybeLixService;
import lv.bite.manabite.network.services.api.tariffplans.cybelix.PostCybeLixService;
import lv.bite.manabite.network.services.api.tariffplans.cybelix.get.GetCybeLixForRealNumberService;
import lv.bite.manabite.network.services.api.tariffplans.cybelix.get.GetCybeLixService;
import lv.bite.manabite.network.services.api.thirdpartycredentials.GetGoogleMapsCredentialsService;
import lv.bite.manabite.network.services.api.thirdpartycredentials.GetIntercomCredentialsService;
import lv.bite.manabite.network.services.api.tvservices.information.GetTvServicesService;
import lv.bite.manabite.network.services.api.unclearedamount.GetUnclearedAmountService;
import lv.bite.manabite.network.services.api.usagesummary.detailed.GetDetailedCallsUsageSummaryService;
import lv.bite.manabite.network.services.api.usagesummary.detailed.GetDetailedCostsUsageSummaryService;
import lv.bite.manabite.network.services.api.usagesummary.detailed.GetDetailedDataUsageSummaryService;
import lv.bite.manabite.network.services.api.usagesummary.detailed.GetDetailedSmsUsageSummaryService;
import lv.bite.manabite.network.services.api.usagesummary.preview.GetUsageSummaryPreviewService;
import lv.bite.manabite.network.services.api.user.GetUserService;
import lv.bite.manabite.network.services.api.user.PutUserService;
import lv.bite.manabite.network.services.auth.emaillogin.EmailLoginService;
import lv.bite.manabite.network.services.limitedapi.register.email.EmailRegisterService;
import lv.bite.manabite.network.services.limitedapi.register.resend.ResendEmailVerificationService;
import lv.bite.manabite.network.services.limitedapi.register.social.SocialRegisterService;
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.InitializeFakeVerificationService;
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.RegisterVerifyBanklinkService;
import lv.bite.manabite.network.services.limitedapi.register.verification.zenravan.RegisterVerifyZenraVanService;
import lv.bite.manabite.network.services.limitedapi.register.verification.esignature.InitESignatureRegisterVerificationService;
import lv.bite.manabite.network.services.limitedapi.register.verification.msisdn.ResendMsisdnVerificationService;
import lv.bite.manabite.network.services.limitedapi.register.verification.msisdn.SendMsisdnVerificationService;
import lv.bite.manabite.network.services.limitedapi.register.verification.msisdn.VerifyCodeService;
import lv.bite.manabite.network.services.limitedapi.register.verifyemail.VerifyEmailService;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Response;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import scoping.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccountsRepositoryModule_ProvideMsisdnCacheFactory;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccountsRepositoryModule_ProvideMsisdnMapperFactory;
import api.ApiServicesModule_ProvideGetAccessRightsServiceFactory;
import app.user.AppUserModule;
import app.user.AppUserRepository;
import authentication.AuthenticationModule;
import authentication.AuthenticationModule_ProvideAuthTokenMapperFactory;
import authentication.AuthenticationModule_ProvideAuthenticationDatabaseFactory;
import authentication.AuthenticationModule_ProvideAuthenticationRepositoryFactory;
import authentication.AuthenticationModule_ProvideAuthenticationTokenCacheFactory;
import authentication.AuthenticationModule_ProvideAuthenticationTokenSubjectsFactory;
import authentication.AuthenticationModule_ProvideAuthenticationTokensSubjectFactory;
import authservices.AuthServicesModule_ProvideESignatureLoginServiceFactory;
import authservices.AuthServicesModule_ProvideEmailLoginServiceFactory;
import authservices.AuthServicesModule_ProvideLimitedAuthenticateServiceFactory;
import authservices.AuthServicesModule_ProvideReauthenticateServiceFactory;
import authservices.AuthServicesModule_ProvideSocialNetworkLoginServiceFactory;
import billing.BillingAccountsModule_ProvideBillingAccountsCacheFactory;
import billing.BillingAccountsModule_ProvideBillingAccountsDatabaseFactory;
import billing.BillingAccountsModule_ProvideBillingAccountsLocalCacheFactory;
import billing.BillingAccountsModule_ProvideBillingAccountsSubjectFactory;
import billing.BillingAccountsModule_ProvideInMemoryBillingAccountsCacheFactory;
import billing.BillingAccountsModule_ProvideInMemoryBillingAccountsSubjectFactory;
import connectivity.ConnectivityModule_ProvideNetworkConnectionUtilsFactory;
import app.customersupport.CustomerSupportModule;
import app.factory.EndpointsProvider;
import features.FeaturesModule_ProvideFeaturesMapperFactory;
import app.invoice.InvoicesModule;
import language.LanguageModule_ProvideUserLanguageStreamFactory;
import language.LanguageModule_ProvideUserLanguageSupplierFactory;
import limitedapi.LimitedApiServicesModule_ProvideBanklinkLoginServiceFactory;
import limitedapi.LimitedApiServicesModule_ProvideCheckESignatureLoginStateServiceFactory;
import limitedapi.LimitedApiServicesModule_ProvideGetFeaturesServiceFactory;
import limitedapi.LimitedApiServicesModule_ProvideInitESignatureLoginServiceFactory;
import logging.Logger;
import logging.LoggerModule;
import logging.LoggerModule_ProvideLoggerFactory;
import app.network.di.NetworkModule;
import offer2.OffersModule;
import app.bank.di.SettingsModule;
import app.translations.TranslationsModule;
import additionalservices.AdditionalServiceCacheFactory;
import additionalservices.AdditionalServiceDatabaseFactory;
import additionalservices.AdditionalServiceKeyMapperFactory;
import additionalservices.AdditionalServiceSubjectFactory;
import additionalservices.AdditionalServiceModule;
import additionalservices.AdditionalServiceRepositoryFactory;
import additionalservices.AdditionalServiceRequestMapFactory;
import additionalservices.AdditionalServicesUseCaseFactory;
import app.di.services.ApiServiceProvider;
import app.auth2.AddMsisdnInitServiceProvider;
import app.auth2.AddMsisdnValidateServiceFactory;
import app.auth2.GetAccountEstimatedInvoiceServiceFactory;
import apiservices.GetAdditionalServicesServiceFactory;
import apiservices.GetCostControlLimitsServiceFactory;
import apiservices.GetCostControlServiceFactory;
import apiservices.GetCustomerSupportBusinessManagerServiceFactory;
import app.auth2.GetInvoicePdfFileServiceFactory;
import app.auth2.GetInvoicesServiceFactory;
import app.auth2.GetMsisdnEstimatedInvoiceServiceFactory;
import app.auth2.GetPeldeRioServiceFactory;
import app.auth2.GetMsisdnGaltaRexServiceFactory;
import app.auth2.GetOffersServiceFactory;
import apiservices.GetRetailStoresServiceFactory;
import apiservices.GetTariffPlanServiceFactory;
import apiservices.GetUnclearedAmountServiceFactory;
import apiservices.PostDisableCostControlServiceFactory;
import apiservices.PostEnableCostControlServiceFactory;
import app.auth2.PostOfferServiceFactory;
import app.auth2.PutMivaVikServiceProvider;
import app.auth2.PutDisableAdditionalServicesServiceProvider;
import app.auth2.PutEnableAdditionalServicesServiceProvider;
import app.auth2.ServiceFactory;
import businessmanager.BusinessManagerCacheFactory;
import app.customersupport.businessmanager.DatabaseFactory;
import app.customersupport.businessmanager.KeyMapperFactory;
import app.customersupport.businessmanager.BusinessManagersListFactory;
import app.customersupport.businessmanager.ResponseMapperFactory;
import app.customersupport.businessmanager.RequestMapFactory;
import app.customersupport.businessmanager.CustomerSupportBusinessManagerModule;
import mivavik.MivaVikDatabaseFactory;
import mivavik.ConverterFactory;
import mivavik.MivaVikLimitsCacheFactory;
import mivavik.MivaVikLimitsDatabaseFactory;
import mivavik.TariffConverterFactory;
import mivavik.MivaVikLimitsListSubjectFactory;
import mivavik.MivaVikLimitsResponseMapperFactory;
import mivavik.MivaVikListSubjectFactory;
import mivavik.MivaVikModule;
import mivavik.MivaVikRepositoryFactory;
import mivavik.MivaVikResponseMapperFactory;
import mivavik.MivaVikSubjectMapFactory;
import app.credentials.GoogleMapsCredentialsModule;
import distancematrix.DistanceMatrixModule;
import distancematrix.DistanceMatrixServiceFactory;
import executors.OffersExecutorFactory;
import app.faq.FaqProviderModule;
import app.gate.FingerprintInteractorFactory;
import app.format.FormatterFactory;
import app.gdpr.GdprRepositoryModule;
import app.intercom.IntercomModule;
import app.invoice3.InvoiceDetailsModule;
import invoices.Invoice;
import app.invoice.InvoiceRepositoryFactory;
import app.invoice.InvoiceKeyFactory;
import app.invoice.InvoiceListFactory;
import app.invoice.InvoiceMapperFactory;
import app.invoice.InvoiceSubjectMapFactory;
import app.invoice.InvoicesDatabaseFactory;
import app.invoice.InvoiceServiceFactory;
import language.LanguageInteractorFactory;
import app.notice.InvoiceDetailsRequest;
import app.customersupport.businessmanager.CacheFactory;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccountsMergerFactory;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccountsRepositoryImplFactory;
import lv.bite.manabite.data.repositories.billingaccountsrepository.MsisdnCacheFactory;
import lv.bite.manabite.data.repositories.billingaccountsrepository.MsisdnListSubjectFactory;
import lv.bite.manabite.data.repositories.billingaccountsrepository.MsisdnSubjectMapFactory;
import pelderio.PeldeRioSearchMapFactory;
import pelderio.PeldeRioListFactory;
import pelderio.PeldeRioMapFactory;
import pelderio.PeldeRioProvidersFactory;
import pelderio.PeldeRioResponseMapperFactory;
import pelderio.PeldeRioHashMapFactory;
import pelderio.PeldeRioDatabaseFactory;
import app.network.di.SecureRetrofitFactory;
import notifications.NotificationsInteractorFactory;
import offers.Offer;
import offers.OfferCacheFactory;
import offers.OfferKeyMapperFactory;
import offers.OfferListSubjectFactory;
import offers.OfferSubjectMapFactory;
import offers.OffersDatabaseFactory;
import offers.OffersRepositoryFactory;
import app.passphrase2.PassphraseModule;
import app.pin.PinInteractorFactory;
import app.cylenor.CyleNorModule;
import app.register.data.RegisterModule;
import app.registration.di.RegisterVerificationModule;
import remotecache.RemoteCacheModule;
import resetpassword.ResetPasswordRepositoryFactory;
import app.quadalia.CustomerSupportRetailStoreModule;
import app.quadalia.RetailStoreCacheFactory;
import app.quadalia.RetailStoreDatabaseFactory;
import app.quadalia.StoreNameMapperFactory;
import app.quadalia.InFlightMapFactory;
import app.quadalia.QuadaLiaFactory;
import scoping.ProviderHelper;
import selectors.BillingAccountSelectorFactory;
import app.serviceblocking.ServiceBlockingModule;
import app.tariffplan.ProvideTariffPlanStoreFactory;
import app.tariffplan.ProvideTariffPlanDatabaseFactory;
import app.tariffplan.ProvideKeyExtractorFactory;
import app.tariffplan.ProvideAllSubjectFactory;
import app.tariffplan.TariffPlanModule;
import app.tariffplan.ProvideSubjectMapFactory;
import galtarex.MsisdnGaltaRexModule;
import galtarex.TopUpRepositoryFactory;
import galtarex.TopUpDatabaseFactory;
import galtarex.TopUpCacheFactory;
import galtarex.TopUpListFactory;
import galtarex.TopUpServiceFactory;
import galtarex.TopUpSourceFactory;
import galtarex.TopUpMapFactory;
import app.feature.module.TranslationsProviderFactory;
import app.usagesummary.UsageSummaryDetailedModule;
import usagesummary2.UsageSummaryPreviewModule;
import app.user2.UserRepositoryModule;
import app.auth2.AddCreditCardServiceProvider;
import apiservices.ServiceFactory_ProvideDeleteCreditCardServiceFactory;
import apiservices.ServiceFactory_ProvideGetAllGdprConsentsServiceFactory;
import apiservices.ServiceFactory_ProvideGetCreditCardsServiceFactory;
import apiservices.ServiceFactory_ProvideGetCreditLimitServiceFactory;
import apiservices.ServiceFactory_ProvideGetDetailedCallsUsageSummaryServiceFactory;
import apiservices.ServiceFactory_ProvideGetDetailedCostsUsageSummaryServiceFactory;
import apiservices.ServiceFactory_ProvideGetDetailedDataUsageSummaryServiceFactory;
import app.auth2.DetailedSmsUsageSummaryServiceFactory;
import app.auth2.GetDevicesServiceProvider;
import app.auth2.GetGdprServiceProvider;
import apiservices.ServiceFactory_ProvideGetPassphraseServiceFactory;
import apiservices.ServiceFactory_ProvideGetServiceBlockingServiceFactory;
import app.auth2.UsageSummaryPreviewServiceFactory;
import app.auth2.PutGdprServiceProvider;
import apiservices.ServiceFactory_ProvidePutServiceBlockingServiceFactory;
import apiservices.ServiceFactory_ProvideUpdateCreditCardServiceFactory;
import apiservices.ServiceFactory_ProvideUpdatePassphraseServiceFactory;
import creditcard.CreditCardModule_ProvideDatabaseFactory;
import creditcard.CreditCardModule_ProvideSourceFactory;
import creditlimit.CreditLimitModule_ProvideDatabaseFactory;
import creditlimit.CreditLimitModule_ProvideResponseMapperFactory;
import creditlimit.CreditLimitModule_ProvideSettingsDatabaseFactory;
import creditlimit.CreditLimitModule_ProvideSettingsSourceFactory;
import creditlimit.CreditLimitModule_ProvideSettingsSubjectFactory;
import creditlimit.CreditLimitModule_ProvideSourceFactory;
import creditlimit.CreditLimitModule_ProvideSubjectFactory;
import creditlimit.CreditLimitRepositoryImpl_Factory;
import app.devices.GetDevicesResponse;
import app.fenrofen.DevicesOnLeaseDatabaseProvider;
import app.fenrofen.DevicesOnLeaseMapperProvider;
import app.fenrofen.DevicesOnLeaseListProvider;
import devicesonlease.DevicesOnLeaseModule_ProvideResponseMapperFactory;
import app.fenrofen.DevicesOnLeaseStoreProvider;
import app.fenrofen.DevicesOnLeaseMapProvider;
import app.fenrofen.DevicesOnLeaseRepository;
import app.fenrofen.DevicesOnLeaseRepositoryFactory;
import app.gdpr.GdprDatabaseFactory;
import app.gdpr.ConsentMapperFactory;
import app.gdpr.ConsentCacheFactory;
import app.gdpr.ConsentsFlowFactory;
import app.gdpr.GdprRepositoryFactory;
import app.gdpr.ConsentRequestFactory;
import app.gdpr.ConsentPairFactory;
import app.gdpr.ConsentFlowMapFactory;
import app.notice.NoticesDatabaseFactory;
import app.notice.NoticeMapperFactory;
import app.notice.InvoiceDetailsViewData;
import notices.NoticesModule_ProvideResponseMapperFactory;
import app.notice.NoticeCacheFactory;
import app.notice.NoticeCacheMapFactory;
import app.notice.NoticeViewModelFactory;
import notifications.NotificationsInteractorFactory_ProvideNotificationsStateFactory;
import app.passphrase2.PassphraseDatabaseFactory;
import app.passphrase2.PassphraseMapperFactory;
import app.passphrase2.PassphraseCacheFactory;
import app.passphrase2.PassphrasesListFactory;
import app.passphrase2.PassphraseRepositoryFactory;
import app.passphrase2.PassphraseFunctionFactory;
import app.passphrase2.PassphraseMapFactory;
import salesforce.GetUserPropertiesForInteractionStudioInteractor_Factory;
import salesforce.SalesForceManager_Factory;
import salesforce.SalesForceModule_ProvideUserPropertiesMapperFactory;
import salesforce.SalesForceNoticeMapper_Factory;
import app.serviceblocking.ServiceBlockingDatabaseFactory;
import app.serviceblocking.ServiceBlockingCacheFactory;
import app.serviceblocking.ServiceBlockingSourceFactory;
import app.serviceblocking.ServiceBlockingFlowFactory;
import app.serviceblocking.ServiceBlockingRepositoryFactory;
import app.serviceblocking.ServiceBlockingStoreFactory;
import app.serviceblocking.ServiceBlockingMapFactory;
import storage.DatabaseValueSource;
import storage.KeyedValueCache_Factory;
import app.tariffplan.ProvideTariffPlanRepositoryFactory;
import app.tariffplan.ProvideTariffPlanMapperFactory;
import app.tariffplan.TariffPlanRepository;
import tariffplan.GetTariffPlanResponse;
import app.usagesummary.UsageSummaryDetailedDatabaseFactory;
import app.usagesummary.UsageSummaryKeyedCacheFactory;
import app.usagesummary.UsageSummaryDetailedMapFactory;
import app.usagesummary.AllUsageSummariesFactory;
import app.usagesummary.UsageSummaryDetailedRepositoryFactory;
import app.usagesummary.UsageSummaryCombinerFactory;
import app.usagesummary.PendingDetailedRequestsFactory;
import usagesummary2.UsageSummaryPreviewDatabaseFactory;
import usagesummary2.UsageSummaryPreviewKeyMapFactory;
import usagesummary2.UsageSummaryPreviewRepositoryFactory;
import usagesummary2.UsageSummaryPreviewListFlowFactory;
import usagesummary2.UsageSummaryPreviewViewModelFactory;
import usagesummary2.UsageSummaryPreviewSourceMapFactory;
import usagesummary2.UsageSummaryPreviewCacheMapFactory;
import usagesummary2.UsageSummaryPreviewRepository;
import app.onboarding.NotificationFactory;
import usersegment.GetUserSegmentInteractor_Factory;
import usersegment.UserSegmentMapper_Factory;
import additionalservices2.AdditionalServicesItemLayoutInjector;
import api.ApiModule;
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
import app.AppModule;
import app.Injection;
import app.bank.BankSettingsProvider;
import app.bank.BanklinkAuthorization;
import app.bank.BanklinkServices;
import app.bank.BanklinkServicesProvider;
import banklinkapi.BanklinkRequestInjector;
import banklink2.InitBanklinkRequest;
import bankselect.ui.BankSelectAdapter;
import bankselect.ui.SessionInjector;
import app.dashboard2.DashboardMoreDetailsInjector;
import app.dashboard.inject.DashboardTopLayoutInjector;
import esignature.ESignatureInteractorFactory;
import app.faq.FaqByIdSourcesFactory;
import app.faq.FaqDatabaseProviderFactory;
import app.faq.FaqIdSubjectFactory;
import app.faq.FaqListProviderFactory;
import app.faq.FaqRepositoryFactory;
import app.faq.FaqSubjectFactory;
import app.faq.FaqViewModelFactory;
import customersupport3.FaqViewHolder;
import faqui.FaqViewHolderInjector;
import app.customersupport.FeedbackDatabaseFactory;
import app.customersupport.FeedbackRepositoryFactory;
import app.customersupport.TopicCacheFactory;
import app.customersupport.TopicMapperFactory;
import app.customersupport.TopicRepositoryFactory;
import app.customersupport.TopicsFactory;
import app.customersupport.TopicsObservableFactory;
import formatting.Formatter;
import lv.bite.manabite.base.BaseFragment;
import app.credentials.CredentialsCacheFactory;
import app.credentials.CredentialsMapperFactory;
import app.credentials.CredentialsSubjectFactory;
import app.credentials.GoogleMapsDatabaseFactory;
import app.credentials.GoogleMapsRepositoryFactory;
import app.intercom.IntercomCacheFactory;
import app.intercom.IntercomCredentialsRepository;
import app.intercom.IntercomDatabaseFactory;
import app.intercom.IntercomMapperFactory;
import app.intercom.IntercomRepositoryFactory;
import app.intercom.IntercomSubjectFactory;
import app.invoice3.InvoiceDetailsCacheFactory;
import app.invoice3.InvoiceDetailsDatabaseFactory;
import app.invoice3.InvoiceDetailsListProvider;
import app.invoice3.InvoiceDetailsMapFactory;
import app.invoice3.InvoiceDetailsMapProvider;
import app.invoice3.InvoiceDetailsPresenterFactory;
import app.invoice3.InvoiceDetailsRepositoryFactory;
import app.di.invoices.InvoiceDetailsAdapter;
import app.di.invoices.LoaderInjector;
import limitedapi.LimitedApiServiceProvider;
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
import lv.bite.manabite.features.dashboard.DashboardMoreDetailsLayout;
import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.additionalservices.AdditionalServicesItemLayout;
import lv.bite.manabite.features.dashboard.top.DashboardTopLayout;
import lv.bite.manabite.notifications.FetchNoticesJobService;
import app.notices2.FetchNoticesJobServiceInjector;
import payment.PaymentCacheProviderFactory;
import payment.PaymentDataSourceFactory;
import payment.PaymentDatabaseFactory;
import payment.PaymentRepositoryFactory;
import payment.repository.PaymentRequest;
import app.validation.PropertyValidationExceptionHandler2;
import propertyvalidation.PropertyValidationExceptionHandler2Factory;
import app.register.data.RegisterPayloadDatabaseFactory;
import app.register.data.RegisterPayloadStoreFactory;
import app.register.data.RegisterPayloadSubjectFactory;
import app.register.data.RegisterRemoteSourceFactory;
import app.register.data.RegisterRepositoryFactory;
import app.registration.di.RegisterVerificationPayloadCacheFactory;
import app.registration.di.RegisterVerificationPayloadDatabaseFactory;
import app.registration.di.RegisterVerificationRepositoryFactory;
import app.registration.di.RegisterVerificationSubjectFactory;
import app.registration.di.RegisterVerificationSubjectProviderFactory;
import resetpassword.ResetPasswordFactory;
import scoping.Singleton;
import app.factory.storage.CacheManagerFactory;
import app.factory.storage.DefaultSettingsFactory;
import app.factory.storage.SyncManagerFactory;
import app.factory.provider.MergedStreamFactory;
import validation.FirstStreamFactory;
import msisdn.MsisdnValidator;
import validation.SecondStreamFactory;
import app.cache2.SingleValueCacheFactory;
import app.wiring2.StatusMessage;
import app.wiring2.Wiring;
import androidx.lifecycle.ViewModel;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;
import additionalservices.AdditionalService;
import dalnoro.DalnoRoOrMsisdnViewModel;
import dalnoro.IdentificationMsisdnComponent;
import appmodule.AppModuleFactory;
import bindings.PasswordStrengthBindings;
import mivavik.MivaVikRepository;
import app.mivavik.MivaVikLimits;
import app.di.repo.CallbackInjector;
import app.di.repo.PaymentCreditCardAdapter;
import app.factory.LtEndpoints;
import app.factory.LvEndpoints;
import app.factory.MergedEntityFactory;
import app.injection4.ActivityInjector;
import app.injection4.ViewModelActivityInjector;
import language.LanguageSourceFactory;
import language.LanguageStreamFactory;
import app.maintenance.ConfigFactory;
import app.maintenance.GetMaintenanceStatusInteractor;
import app.maintenance.MaintenanceViewModel;
import app.maintenance.SettingsFactory;
import notices.FetchNoticesServiceMembersInjector;
import notices.MessagingServiceMembersInjector;
import app.notices2.NoticesFetcher;
import notifications.NotificationsEnabledStreamFactory;
import app.ui.binding.ProductItemLayoutInjector;
import app.ui.binding.ServiceItemLayoutInjector;
import app.factories.onboarding.GetIsUserLoggedInInteractor;
import app.factories.onboarding.OnboardingFlowFactory;
import paymentamount.PaymentAmountSelectorLayoutInjector;
import selectdialog.SelectDialogItemLayoutInjector;
import app.factory.storage.UpdateFeatureInteractor;
import tvservices2.PresenterFieldInjector;
import tvservices2.TransactionViewHolder;
import app.user2.UserRepository;
import app.livedata.ViewModelFactory;
import lv.bite.manabite.app.ManaBiteApplication;
import lv.bite.manabite.customviews.PasswordStrengthLayout;
import lv.bite.manabite.data.repositories.tariffplans.additionalservices.AdditionalServiceDatabase;
import lv.bite.manabite.features.addbillingaccountormsisdn.DalnoRoOrMsisdnActivity;
import lv.bite.manabite.features.addbillingaccountormsisdn.msisdn.code.CodeValidationActivity;
import lv.bite.manabite.features.mireren.MireRenActivity;
import lv.bite.manabite.features.customersupport.CustomerSupportActivity;
import lv.bite.manabite.features.customersupport.businessmanager.CustomerSupportBusinessManagerActivity;
import lv.bite.manabite.features.customersupport.faq.CustomerSupportFaqActivity;
import lv.bite.manabite.features.customersupport.feedback.CustomerSupportFeedbackActivity;
import lv.bite.manabite.features.customersupport.quadalia.CustomerSupportQuadaLiaActivity;
import lv.bite.manabite.features.customersupport.quadalia.details.CustomerSupportQuadaLiaDetailsActivity;
import lv.bite.manabite.features.dashboard.DashboardActivity;
import lv.bite.manabite.features.dashboard.pages.offers.expanded.items.DeviceSelectableColorLayout;
import lv.bite.manabite.features.dashboard.pages.offers.expanded.items.DeviceSelectableImageLayout;
import lv.bite.manabite.features.dashboard.pages.offers.expanded.items.ProductItemLayout;
import lv.bite.manabite.features.dashboard.pages.offers.expanded.items.ServiceItemLayout;
import lv.bite.manabite.features.dialogs.selectdialog.SelectDialogItemLayout;
import lv.bite.manabite.features.disablefingerprint.DisableFingerprintActivity;
import lv.bite.manabite.features.gdpr.GdprActivity;
import lv.bite.manabite.features.gdpr.GdprIntroActivity;
import lv.bite.manabite.features.invoicedetails.InvoiceDetailsActivity;
import lv.bite.manabite.features.login.LoginActivity;
import lv.bite.manabite.features.login.forgotpassword.ForgotPasswordActivity;
import lv.bite.manabite.features.login.resetpassword.ResetPasswordActivity;
import lv.bite.manabite.features.maintenance.MaintenanceActivity;
import lv.bite.manabite.features.zensanex.ZensaNexActivity;
import lv.bite.manabite.features.onboarding.OnBoardingActivity;
import lv.bite.manabite.features.payment.InitiatePaymentActivity;
import lv.bite.manabite.features.payment.amountselector.PaymentAmountSelectorLayout;
import lv.bite.manabite.features.pin.checkpin.CheckPinActivity;
import lv.bite.manabite.features.pin.setpin.SetPinActivity;
import lv.bite.manabite.features.register.RegisterActivity;
import lv.bite.manabite.features.register.registersuccess.RegisterSuccessActivity;
import lv.bite.manabite.features.register.registerverification.RegisterVerificationActivity;
import lv.bite.manabite.features.register.registerverification.msisdn.code.CodeVerificationActivity;
import lv.bite.manabite.features.register.verifyemail.VerifyEmailActivity;
import lv.bite.manabite.features.settings.SettingsActivity;
import lv.bite.manabite.features.settings.appsettings.AppSettingsActivity;
import lv.bite.manabite.features.settings.appsettings.changepin.ChangePinActivity;
import lv.bite.manabite.features.settings.gdpr.GdprSettingsActivity;
import lv.bite.manabite.features.settings.gdpr.accountselect.AccountSelectActivity;
import lv.bite.manabite.features.settings.passphrase.PassphraseActivity;
import lv.bite.manabite.features.settings.paymentsettings.PaymentSettingsActivity;
import lv.bite.manabite.features.settings.profilesettings.ProfileSettingsActivity;
import lv.bite.manabite.features.settings.profilesettings.banklinkauthorize.BanklinkAuthorizeActivity;
import lv.bite.manabite.features.settings.profilesettings.changepassword.ChangePasswordActivity;
import lv.bite.manabite.features.settings.profilesettings.esignatureauthorize.ESignatureAuthorizeActivity;
import lv.bite.manabite.features.settings.profilesettings.socialnetworks.SocialNetworksActivity;
import lv.bite.manabite.features.splash.SplashActivity;
import lv.bite.manabite.features.welcome.WelcomeActivity;
import lv.bite.manabite.notifications.FetchNoticesService;
import lv.bite.manabite.notifications.MessagingService;
import dalnoro.IdentificationZenraVanComponent;
import dalnoro.IdentificationPresenterFactory;
import dalnoro.IdentificationPresenterProviderFactory;
import app.billing.di.BillingClientFactory;
import app.billing.di.HasDevicesPurchasesViewPermissionForAccountInteractor;
import app.factories3.GetESignatureLoginStateInteractor;
import app.factories3.AccountFactory;
import app.factories3.VerifyZenraVanInteractor;
import app.factories3.ProfileFactory;
import app.factories3.ESignatureAuthorizeEnterDetailsViewModel;
import app.factories3.SessionFactory;
import dto.Token;
import app.factories3.TokenFactory;
import app.factory.provider.AdapterFactory;
import app.feature.esignature.ESignatureAuthorizeViewModel;
import app.feature.esignature.ESignatureConfirmSubcomponent;
import app.feature.esignature.ESignatureEnterDetailsSubcomponent;
import app.feature.esignature.ESignatureRepositoryFactory;
import app.feature.esignature.ESignatureWrapperFactory;
import app.injection4.FragmentInjector;
import app.injection4.ViewModelFragmentInjector;
import app.passphrase.GetPassphraseInteractor;
import app.passphrase.PassphraseViewModel;
import app.passphrase.SearchFactory;
import app.passphrase.StateFactory;
import app.passphrase.UpdatePassphraseInteractor;
import app.wiring.Config;
import app.wiring.IdentificationMsisdnViewModel;
import app.wiring.NotifierFactory;
import billing.DalnoRoInteractor;
import billing.CoordinatorFactory;
import billing.IdentificationZenraVanViewModel;
import app.countrycode.CountryCode;
import app.countrycode.CountryCodeProvider;
import app.countrycode.LatviaCountryCodeProvider;
import app.countrycode.LithuaniaCountryCodeProvider;
import app.esignature2.ESignatureAuthorizeConfirmViewModel;
import app.esignature2.NoticesViewModelFactory;
import app.onboarding.GetSelectedBillingAccountInteractor;
import app.errors.ErrorHandler;
import app.errors.ErrorHandlerFactory;
import lv.bite.manabite.features.addbillingaccountormsisdn.zenravan.IdentificationZenraVanFragment;
import lv.bite.manabite.features.addbillingaccountormsisdn.msisdn.IdentificationMsisdnFragment;
import lv.bite.manabite.features.settings.profilesettings.esignatureauthorize.confirm.ESignatureAuthorizeConfirmFragment;
import lv.bite.manabite.features.settings.profilesettings.esignatureauthorize.enterdetails.ESignatureAuthorizeEnterDetailsFragment;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import lv.bite.manabite.features.banklink.bankselect.BankSelectFragment;
import app.banklink2.BankSelectComponent;
import app.banklink2.BankSelectDataFactory;
import app.banklink2.BankSelectPresenterFactory;
import app.banklink2.BankSelectStateFactory;
import app.banklink2.BankSelectViewModelFactory;
import app.banklink2.BanklinkAuthorizeViewModel;
import app.banklink2.BanklinkLoginInteractor;
import app.banklink2.BanklinkViewModelCaster;
import app.banklink2.InitBanklinkInteractor;
import app.banks.BankList;
import app.banks.BasicBankListFactory;
import app.banks.CombinedBankListFactory;
import app.banks.ExtendedBankListFactory;
import bankselect.ui.BankSelectModule;
import bankselect.ui.BankSelectViewModel;
import bankselect.ui.ViewModelDepsFactory;
import bankselect.ui.ViewModelProviderFactory;
import app.inject.ChangePasswordInjector;
import app.inject.ChangePasswordViewModel;
import app.inject.LifecycleProviderFactory;
import app.inject.PutChangePasswordInteractor;
import app.inject.RepositoryFactory;
import dalnoro.IdentificationView;
import app.feature.esignature.ESignatureView;
import mireren.SetBillingAccountSelectedInteractor;
import app.factories.fingerprint.FingerprintViewModelFactory;
import app.pin2.PinViewModelFactory;
import app.di.screen.ScreenViewModelFactory;
import app.injection3.LifecycleScopeFactory;
import app.injection.OnBoardingAnalyticsSenderImpl;
import app.injection.SessionViewModelFactory;
import app.gdpr2.GdprInfoMapperFactory;
import app.consents.di.ConsentsRelayFactory;
import app.consents.di.ConsentsObservableFactory;
import app.consents.di.ConsentsResultFactory;
import app.consents.di.ConsentsSubjectFactory;
import app.consents.di.ConsentsStoreFactory;
import app.consents.di.ConsentsSourceFactory;
import app.consents.di.ConsentsInteractorFactory;
import app.consents.di.ConsentsLifecycleFactory;
import app.inject.ViewModelConverter;
import app.inject.core.ApiConfigFactory;
import app.inject.core.AuthManagerFactory;
import app.inject.core.PostSocialConnectionInteractor;
import app.inject.core.ScreenPresenterFactory;
import app.inject.core.SocialConnectionStreamInteractor;
import app.inject.core.SocialNetworksViewModel;
import app.inject.core.SocialNetworksViewModelProvider;
import app.inject.core.StoreOwnerFactory;
import app.request.PostResetPasswordRequest;
import app.requests.PutResetPasswordRequest;
import app.di.auth.AuthProviderFactory;
import app.di.auth.AuthViewModelFactory;
import app.di.auth.ResetPasswordModule;
import app.di.auth.ResetPasswordViewModel;
import app.di.auth.ViewModelStoreFactory;
import app.factory.auth.AuthRepositoryFactory;
import app.factory.auth.ForgotPasswordInjector;
import app.factory.auth.ForgotPasswordModule;
import app.factory.auth.ForgotPasswordViewModel;
import app.factory.auth.LoginManagerFactory;
import app.factory.provider.CodecFactory;
import app.factory.provider.DispatcherFactory;
import app.search.DefaultFactory;
import app.search.TextFoundInSearchInteractor;
import app.msisdn.di.ZensaNexFactory;
import app.msisdn.di.ZensaNexInjector;
import app.msisdn.di.ZensaNexModule;
import app.msisdn.di.ZensaNexViewModel;
import app.msisdn.di.QueryMsisdnsInteractor;
import app.msisdn.di.ResultsFactory;
import app.msisdn.di.SearchTermFactory;
import mireren.AccountView;
import mireren.MireRenViewModel;
import mireren.BillingAccountsFactory;
import mireren.BillingInfoFactory;
import mireren.PurchaseStatusFactory;
import billingaccounts.di.BillingDefaultsFactory;
import app.core.AppModuleSessionFactory;
import accounts.AccountsInteractor;
import accounts.AccountsInteractorFactory;
import accounts.AccountsMapperFactory;
import accountselect.AccountSelectViewModel;
import accountselect.AccountSelectViewModelFactory;
import accountselect.QueryAccountsInteractor;
import accountselect.QueryAccountsInteractorFactory;
import app.AppModuleProvider;
import app.gate.BankLinkGateFactory;
import app.gate.EmailGateFactory;
import app.gate.SignatureGateFactory;
import app.gate.SocialGateFactory;
import app.injection3.ChangePinViewModel;
import changepin.ChangePinViewModelFactory;
import app.pin2.CheckPinViewModel;
import checkpin.CheckPinViewModelFactory;
import app.consents.di.GdprConsentsModule;
import app.consents.di.GdprConsentsResult;
import app.consents.di.GdprSettingsViewModel;
import app.consents.di.GetAllGdprConsentsInteractor;
import app.consents.di.GetAllGdprConsentsInteractorData;
import app.consents.di.GetAllGdprConsentsInteractorResult;
import app.consents.di.GetGdprConsentsForSelectedAccountAndMsisdnInteractorData;
import app.consents.di.SendGdprAnswersForSelectedAccountAndMsisdnInteractorData;
import dialogs.InfoDialogFragmentInjector;
import dialogs.SelectDialogFragmentInjector;
import app.factories.fingerprint.DisableFingerprintViewModel;
import disablefingerprint.DisableFingerprintViewModelFactory;
import fingerprint.FingerprintUtils;
import app.di.plans.GetGdprNonSetDataInteractor;
import gdpr.GetGdprNonSetDataInteractorFactory;
import injectutil.SingletonFactory;
import zensanex.MsisdnItemsFactory;
import zensanex.MsisdnPresenterFactory;
import zensanex.MsisdnViewModelFactory;
import zensanex.QueryMsisdnsInteractorData;
import app.analytics.Navigator;
import app.injection.OnBoardingViewModel;
import onboarding.OnBoardingViewModelFactory;
import providers.FingerprintUtilsFactory;
import app.di.screen.SetPinViewModel;
import setpin.SetPinViewModelFactory;
import app.pin.PinLabelFactory;
import app.pin.PinValidatorFactory;
import app.usecases.ParamConsumer;
import app.usecases.SingleUseCase;
import app.usecases.StreamUseCase;
import lv.bite.manabite.features.dialogs.infodialog.InfoDialogFragment;
import lv.bite.manabite.features.dialogs.selectdialog.SelectDialogFragment;
import businessmanager.BusinessManagerModuleFactory;
import businessmanager.BusinessManagerStoreFactory;
import app.injection2.CustomerSupportBusinessManagerViewModel;
import creditlimit2.UpdateCreditLimitInteractor;
import customersupport2.CustomerSupportMembersInjector;
import customersupport2.CustomerSupportViewModel;
import customersupport2.SupportMapFactory;
import customersupport2.SupportUseCaseFactory;
import customersupport2.SupportViewModelCreator;
import customersupport2.SupportViewModelStoreFactory;
import app.dashboard2.MivaVikSubcomponent;
import app.dashboard2.InvoicesCollapsedSubcomponent;
import app.dashboard2.InvoicesExpandedSubcomponent;
import app.state2.TabsInteractor;
import app.dashboard2.UsageSummaryCollapsedSubcomponent;
import app.dashboard2.UsageSummaryExpandedCallsSubcomponent;
import app.dashboard2.UsageSummaryExpandedDataSubcomponent;
import app.dashboard2.UsageSummaryExpandedSubcomponent;
import database.DeviceLanguageInteractorFactory;
import database.UserLanguageInteractorFactory;
import app.factories.EmailContentsForLtProvider;
import emailcontents.EmailContentsForLtProviderFactory;
import app.factories.EmailContentsForLvProvider;
import emailcontents.EmailContentsForLvProviderFactory;
import app.factories.EmailContentsForRuProvider;
import emailcontents.EmailContentsForRuProviderFactory;
import app.factories.GetEmailContentsInteractor;
import emailcontents.GetEmailContentsInteractorFactory;
import app.onboarding.GetLinkToFullVersionInteractor;
import interactors.GetLinkToFullVersionInteractorFactory;
import interactors.GetSelectedBillingAccountInteractorFactory;
import lv.bite.manabite.features.customersupport.quadalia.pages.list.CustomerSupportQuadaLiaListFragment;
import lv.bite.manabite.features.customersupport.quadalia.pages.map.CustomerSupportQuadaLiaMapFragment;
import app.numberduplicate.UpdateNumberDuplicateInteractor;
import creditlimit2.GetCreditLimitSettingsOptionInteractor;
import app.dashboard2.GetPaymentStatusInteractor;
import creditlimit2.IsAbleToDisplayCreditLimitInteractor;
import app.billing.di.GetMsisdnLevelPermissionsInteractor;
import app.billing.di.HasDevicesPurchasesViewPermissionInteractor;
import app.billing.di.HasInvoicesEditPermissionInteractor;
import app.billing.di.HasInvoicesViewPermissionInteractor;
import app.billing.di.HasTariffPlansViewPermissionInteractor;
import app.provider.service.SetReviewPromptedInteractor;
import app.provider.service.ShouldReviewPromptInteractor;
import app.factories.support.CustomerSupportQuadaLiaListMembers;
import app.factories.support.CustomerSupportQuadaLiaMapMembers;
import app.factories.support.CustomerSupportQuadaLiaViewModel;
import app.providers2.CustomerSupportQuadaLiaListViewModel;
import retailstoreslist.CustomerSupportQuadaLiaListViewModelFactory;
import app.providers2.QuadaLiaListModule;
import retailstoreslist.QuadaLiaListModuleRepositoryFactory;
import retailstoreslist.QuadaLiaListModuleServiceFactory;
import retailstoreslist.QuadaLiaListModuleStoreFactory;
import retailstoreslist.QuadaLiaListModuleViewModelFactory;
import app.di.viewmodel.CustomerSupportQuadaLiaMapViewModel;
import retailstoresmap.CustomerSupportQuadaLiaMapViewModelFactory;
import retailstoresmap.QuadaLiaMapModuleRepositoryFactory;
import retailstoresmap.QuadaLiaMapModuleViewModelFactory;
import app.settings.di.SettingsDependenciesFactory;
import app.settings.di.SettingsViewModel;
import app.settings.di.SettingsViewModelProvider;
import singlenumber.GetIsSingleNumberInteractor;
import singlenumber.IsSingleNumberFunctionProvider;
import singlenumber.SingleNumberInteractorFactory;
import app.billing.di.HasTariffPlansEditPermissionInteractor;
import app.billing.di.HasTariffPlansEditPermissionInteractorFactory;
import app.blocking.BlockServiceInteractor;
import app.blocking.BlockServiceInteractorFactory;
import app.blocking.BlockingViewModel;
import app.blocking.BlockingViewModelFactory;
import app.blocking.GetServiceBlockingInteractor;
import app.blocking.GetServiceBlockingInteractorFactory;
import app.blocking.MessageFactory;
import app.blocking.UnblockServiceInteractor;
import app.blocking.UnblockServiceInteractorFactory;
import app.dashboard2.AdditionalServicesSubcomponent;
import app.dashboard2.BlockingSubcomponent;
import app.dashboard2.DashboardViewModel;
import app.dashboard2.VelbeNexAuthorizationSubcomponent;
import app.dashboard2.VelbeNexCollapsedFragmentSubcomponent;
import app.dashboard2.VelbeNexDeviceCollapsedSubcomponent;
import app.dashboard2.VelbeNexDevicesOnLeaseCollapsedSubcomponent;
import app.dashboard2.VelbeNexDevicesOnLeaseExpandedSubcomponent;
import app.dashboard2.VelbeNexDevicesOnLeaseExpandedViewPagerItemSubcomponent;
import app.dashboard2.VelbeNexExpandedSubcomponent;
import app.dashboard2.VelbeNexPaymentLimitCollapsedSubcomponent;
import app.dashboard2.VelbeNexPaymentLimitExpandedSubcomponent;
import app.dashboard2.EsimSubcomponent;
import app.dashboard2.NoticesCollapsedSubcomponent;
import app.dashboard2.NoticesExpandedSubcomponent;
import app.dashboard2.OffersCollapsedSubcomponent;
import app.dashboard2.OffersExpandedSubcomponent;
import app.dashboard2.TariffPlansCollapsedSubcomponent;
import app.dashboard2.TariffPlansExpandedSubcomponent;
import app.dashboard2.TvServicesCollapsedSubcomponent;
import app.dashboard2.TvServicesExpandedSubcomponent;
import app.dashboard2.TvServicesInformationSubcomponent;
import app.dashboard2.TvServicesTransactionsSubcomponent;
import app.dashboard2.UsageSummaryExpandedCostsSubcomponent;
import app.dashboard2.UsageSummaryExpandedSmsSubcomponent;
import app.dashboard2.YourPlanSubcomponent;
import app.dialogs.InfoDialogFragmentMembers;
import app.dialogs.InfoDialogFragmentMembersInjector;
import app.dialogs.SelectDialogFragmentMembersInjector;
import app.inject.SingletonProvider;
import app.numberduplicate.GetNumberDuplicateInteractor;
import app.numberduplicate.GetNumberDuplicateInteractorFactory;
import app.numberduplicate.LinkEsimMsisdnInteractor;
import app.numberduplicate.LinkEsimMsisdnInteractorFactory;
import app.numberduplicate.UnlinkEsimInteractor;
import app.numberduplicate.UnlinkEsimInteractorFactory;
import app.selectdialog.SelectDialogFragmentMembers;
import app.injection5.EsimFragmentInjector;
import esim.EsimMapperFactory;
import app.injection5.EsimViewModel;
import esim.EsimViewModelFactory;
import lv.bite.manabite.features.dashboard.pages.velbenex.collapsed.VelbeNexCollapsedFragment;
import lv.bite.manabite.features.dashboard.pages.velbenex.collapsed.VelbeNexDeviceCollapsedFragment;
import lv.bite.manabite.features.dashboard.pages.velbenex.creditlimit.authorization.VelbeNexAuthorizationFragment;
import lv.bite.manabite.features.dashboard.pages.velbenex.creditlimit.paymentlimit.collapsed.VelbeNexPaymentLimitCollapsedFragment;
import lv.bite.manabite.features.dashboard.pages.velbenex.creditlimit.paymentlimit.expanded.VelbeNexPaymentLimitExpandedFragment;
import zensanex.ZensaNexActivityMembersInjector;
import dashboard.InvoicesCollapsedFragmentComponent;
import lv.bite.manabite.features.dashboard.pages.velbenex.devicesonlease.collapsed.VelbeNexDevicesOnLeaseCollapsedFragment;
import lv.bite.manabite.features.dashboard.pages.velbenex.devicesonlease.expanded.VelbeNexDevicesOnLeaseExpandedFragment;
import lv.bite.manabite.features.dashboard.pages.velbenex.devicesonlease.expanded.viewpager.VelbeNexDevicesOnLeaseExpandedViewPagerItemFragment;
import lv.bite.manabite.features.dashboard.pages.velbenex.expanded.VelbeNexExpandedFragment;
import lv.bite.manabite.features.dashboard.pages.invoices.InvoicesCollapsedFragment;
import lv.bite.manabite.features.dashboard.pages.invoices.InvoicesExpandedFragment;
import lv.bite.manabite.features.dashboard.pages.notices.NoticesCollapsedFragment;
import lv.bite.manabite.features.dashboard.pages.notices.NoticesExpandedFragment;
import lv.bite.manabite.features.dashboard.pages.offers.collapsed.OffersCollapsedFragment;
import lv.bite.manabite.features.dashboard.pages.offers.expanded.OffersExpandedFragment;
import lv.bite.manabite.features.dashboard.pages.tariffplans.TariffPlansCollapsedFragment;
import lv.bite.manabite.features.dashboard.pages.tariffplans.TariffPlansExpandedFragment;
import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.additionalservices.AdditionalServicesFragment;
import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.blocking.BlockingFragment;
import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.mivavik.MivaVikFragment;
import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.esim.EsimFragment;
import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.yourplan.YourPlanFragment;
import lv.bite.manabite.features.dashboard.pages.tvservices.collapsed.TvServicesCollapsedFragment;
import lv.bite.manabite.features.dashboard.pages.tvservices.expanded.TvServicesExpandedFragment;
import lv.bite.manabite.features.dashboard.pages.tvservices.expanded.information.TvServicesInformationFragment;
import lv.bite.manabite.features.dashboard.pages.tvservices.expanded.transactions.TvServicesTransactionsFragment;
import lv.bite.manabite.features.dashboard.pages.usagesummary.collapsed.UsageSummaryCollapsedFragment;
import lv.bite.manabite.features.dashboard.pages.usagesummary.expanded.UsageSummaryExpandedCallsFragment;
import lv.bite.manabite.features.dashboard.pages.usagesummary.expanded.UsageSummaryExpandedCostsFragment;
import lv.bite.manabite.features.dashboard.pages.usagesummary.expanded.UsageSummaryExpandedDataFragment;
import lv.bite.manabite.features.dashboard.pages.usagesummary.expanded.UsageSummaryExpandedFragment;
import lv.bite.manabite.features.dashboard.pages.usagesummary.expanded.UsageSummaryExpandedSmsFragment;
import app.AppModule_ProvideSessionFactory;
import base.FragmentInjector2;
import blocking.BlockingFragment_MembersInjector;
import mivavik.MivaVikFragment_MembersInjector;
import mivavik.MivaVikMapper_Factory;
import qualatia.MivaVikViewModel;
import mivavik.MivaVikViewModel_Factory;
import qualatia.DisableMivaVikInteractor;
import mivavik.DisableMivaVikInteractor_Factory;
import qualatia.GetMivaVikInteractor;
import mivavik.GetMivaVikInteractor_Factory;
import qualatia.GetMivaVikLimitsInteractor;
import mivavik.GetMivaVikLimitsInteractor_Factory;
import qualatia.PutMivaVikInteractor;
import mivavik.PutMivaVikInteractor_Factory;
import qualatia.RefreshMivaVikInteractor;
import mivavik.RefreshMivaVikInteractor_Factory;
import creditlimit.GetCreditLimitInteractor;
import creditlimit.GetCreditLimitInteractor_Factory;
import creditsettings.GetCreditLimitSettingsInteractor_Factory;
import app.beltanex.DevicesOnLeaseMapper;
import devicesonlease.DevicesOnLeaseMapper_Factory;
import app.beltanex.GetDevicesOnLeaseInteractor;
import devicesonlease.GetDevicesOnLeaseInteractor_Factory;
import input.InputFilter_Factory;
import input.InputFormatter_Factory;
import input.InputValidator_Factory;
import leasecollapsed.BeltaNexItemMapper_Factory;
import device.lease.collapsed.DevicesOnLeaseCollapsedViewModel;
import leasecollapsed.DevicesOnLeaseCollapsedViewModel_Factory;
import device.lease.collapsed.GetSingleBeltaNexInteractor;
import leasecollapsed.GetSingleBeltaNexInteractor_Factory;
import app.velbenex.pager.DevicesOnLeaseItemViewModel;
import leasepager.DevicesOnLeaseItemViewModel_Factory;
import mapping.CreditLimitMapper_Factory;
import onboarding.GetLinkToFullVersionInteractor_Factory;
import paymentlimit.DeviceLimitsPaymentLimitExpandedViewModel;
import paymentlimit.DeviceLimitsPaymentLimitExpandedViewModel_Factory;
import paymentlimit.SetPaymentLimitInteractor;
import paymentlimit.SetPaymentLimitInteractor_Factory;
import tariffplan.GetActiveTariffPlanInteractor_Factory;
import usage.GetPreviousMonthUsageSummaryDetailedInteractor;
import usage.GetPreviousMonthUsageSummaryDetailedInteractor_Factory;
import usage.summary.GetUsageSummaryDateChangedInteractor;
import usage.GetUsageSummaryDateChangedInteractor_Factory;
import usage.summary.GetUsageSummaryDetailedInteractor;
import usage.GetUsageSummaryDetailedInteractor_Factory;
import usage.summary.SetUsageSummarySelectedDateInteractor;
import usage.SetUsageSummarySelectedDateInteractor_Factory;
import usagedetails.UsageSummaryDetailedMapper_Factory;
import usagesummary.UsageSummaryExpandedTabFragment_MembersInjector;
import usagesummary.UsageSummaryExpandedTabViewModel;
import usagesummary.UsageSummaryExpandedTabViewModel_Factory;
import usagesummary.UsageSummaryExpandedViewModel;
import usagesummary.UsageSummaryExpandedViewModel_Factory;
import usagesummary.UsageSummaryMapper;
import usagesummary.UsageSummaryMapper_Factory;
import additionalservices2.AccountsFactory;
import additionalservices2.AdditionalServicesFragmentInjector;
import additionalservices2.AdditionalServicesViewModel;
import additionalservices2.BillingPlansFactory;
import additionalservices2.GetAdditionalServicesInteractor;
import additionalservices2.PutDisableAdditionalServicesInteractor;
import additionalservices2.PutEnableAdditionalServicesInteractor;
import additionalservices2.ServicesFactory;
import app.billing.VelbeNexAuthorizationViewModel;
import app.billing.SessionRepositoryFactory;
import creditlimit.MapperFactory;
import creditlimitconfig.CreditLimitConfigFactory;
import creditlimitsettings.CreditLimitSettingsInteractorFactory;
import creditlimit2.GetCreditLimitSettingsInteractor;
import app.di.AdditionalServicesSubcomponent2;
import app.di.VelbeNexCollapsedSubcomponent;
import app.di.DeviceLimitsExpandedSubcomponent2;
import dashboard.YourPlanFragmentSubcomponent2;
import app.velbenex.CreditLimitCollapsedBlockFunction;
import app.velbenex.CreditLimitFactory;
import app.velbenex.CreditRepositoryFactory;
import app.velbenex.VelbeNexCollapsedViewModel;
import app.velbenex.LimitViewModelFactory;
import app.velbenex.VisibleCollapsedBlockInteractor;
import app.credit.DataSourceFactory;
import app.credit.VelbeNexExpandedViewModel;
import devicelimitsexpanded.VelbeNexExpandedViewModel_Factory;
import app.credit.GetVisibleExpandedBlocksFunction;
import app.credit.GetVisibleExpandedBlocksInteractor;
import devicelimitsexpanded.PresenterFactory;
import app.beltanex.BillingViewModelFactory;
import app.providers.VelbeNexDevicesOnLeaseViewModel;
import app.providers.ProviderFactory;
import language.DeviceLanguageFactory;
import language.UserLanguageFactory;
import modules.ModuleProvider;
import app.creditlimit2.CreditLimitCollapsedViewModel;
import app.creditlimit2.LoginPresenterProvider;
import app.billing.di.PurchaseHistoryFactory;
import app.di.tariffplans.ExpandedPresenterFactory;
import app.di.tariffplans.TariffPlanMapper;
import app.di.tariffplans.TariffPlansPresenterFactory;
import app.di.tariffplans.TariffPlansViewModel;
import app.payment3.PaymentStateFactory;
import app.payment3.TariffPlanTabsInteractor;
import app.feature.module.TranslationsMap;
import app.format2.ModelFactory;
import app.subscription.di.SubscriptionFactory;
import app.subscription.di.UsageSummaryCollapsedViewModel;
import usagesummary.UsageSummaryCollapsedViewModel_Factory;
import app.subscription.di.UsageSummaryMembersInjector;
import app.subscription.di.UsageSummaryPreview;
import app.subscription.di.UsageSummaryPreviewInteractor;
import app.subscription.di.UsageSummaryPreviewMapper;
import usagesummary.UsageSummaryPreviewMapper_Factory;
import app.purchase.GetTariffPlanInteractor;
import app.purchase.PurchaseStateFactory;
import app.purchase.PurchaseViewModelFactory;
import app.purchase.YourPlanViewModel;
import app.AppModuleConfigFactory;
import base.BaseFragmentInjector;
import base.BaseViewModelFragmentInjector;
import invoices.GetInvoicesInteractor;
import dashboard.InvoicesExpandedFragmentComponent;
import dashboard.NoticesCollapsedFragmentComponent;
import dashboard.NoticesExpandedFragmentComponent;
import dashboard.OffersCollapsedFragmentComponent;
import dashboard.OffersExpandedFragmentComponent;
import dashboard.TariffPlansCollapsedFragmentComponent;
import dashboard.TariffPlansExpandedFragmentComponent;
import dashboard.TvServicesCollapsedFragmentComponent;
import dashboard.TvServicesExpandedFragmentComponent;
import dashboard.TvServicesInformationFragmentComponent;
import dashboard.TvServicesTransactionsFragmentComponent;
import dashboard.YourPlanFragmentComponent;
import app.onboarding.GetInvoicePdfFileInteractor;
import invoices.InvoicesMapper;
import invoices.InvoicesViewModel;
import invoices.GaltaRexMapper;
import app.notices.GetNoticesInteractor;
import app.notices.AccountListFactory;
import app.notices.NoticesViewModel;
import app.notices.SetNoticesReadInteractor;
import app.notices.FeatureStateFactory;
import app.billing3.GetOffersInteractor;
import app.billing3.BillingStateFactory;
import app.billing3.PostOfferOrderInteractor;
import offers.OfferMapper;
import offers.OfferMapperFactory;
import offers.OffersViewModel;
import offers.OffersViewModelFactory;
import app.inject.offers.OffersExpandedFragmentInjector;
import provision.InstanceProvider;
import app.di.tariffplans.TariffPlansExpandedFragmentInjector;
import app.factory.core.GetCurrentTvServiceInteractor;
import app.factory.core.ChatSessionFactory;
import app.factory.core.TvServicesCollapsedViewModel;
import app.factory.core.ProfileControllerFactory;
import app.session.GetTvServicesTabsInteractor;
import app.session.TvServicesExpandedViewModel;
import app.session.ProjectFactory;
import app.di.network.TvServicesInformationViewModel;
import app.di.network.NetworkRepositoryFactory;
import tvservices.GetTvServicesForContractInteractor;
import tvservices2.TvServicesTransactionsInteractor;
import tvservices2.TvServicesInteractorFactory;
import tvservices2.ProfileSingletonFactory;
import tvservices2.TvServicesTransactionsInjector;
import tvservices2.TvServicesTransactionsViewModel;
import tvservices2.TvServicesPresenterFactory;
import wiring.ProviderMapBuilder;
import wiring.ScopedProvider;
import app.auth.factory.EnableNotificationsInteractor;
import app.auth.factory.AuthStateFactory;
import app.banklink.login.BanklinkLoginViewModel;
import app.compatibility.BrireDorDialogTextsFactory;
import app.compatibility.BrireDorDialogTextsProviderImpl;
import app.compatibility.GetIsBackendCompatibleInteractor;
import app.compatibility.GetIsBackendCompatibleInteractorFactory;
import app.compatibility.LtDialogTextsProvider;
import app.compatibility.LtDialogTextsProviderFactory;
import app.compatibility.LvDialogTextsProvider;
import app.compatibility.LvDialogTextsProviderFactory;
import app.compatibility.RuDialogTextsProvider;
import app.compatibility.RuDialogTextsProviderFactory;
import app.di.plans.PlanDetailsFactory;
import app.di.screen.SetPinViewModelCaster;
import app.emaillogin.EmailLoginAnalyticsSender;
import app.emaillogin.EmailLoginAnalyticsSenderFactory;
import app.emaillogin.EmailLoginInteractor;
import app.emaillogin.EmailLoginInteractorFactory;
import app.emaillogin.EmailLoginViewModel;
import app.emaillogin.EmailLoginViewModelFactory;
import app.factories.fingerprint.DisableFingerprintViewModelWrapper;
import app.factories.onboarding.DeleteInvoicesPdfFilesInteractor;
import app.factories.onboarding.OnboardingPresenterFactory;
import app.factories.onboarding.OnboardingRouterFactory;
import app.factories.onboarding.OnboardingViewModelFactory;
import app.factories.onboarding.SplashViewModel;
import app.factories.onboarding.UpdateTranslationsInteractor;
import app.factory.provider.ParserFactory;
import app.gdpr2.KFactory;
import app.injection3.ChangePinViewModelAdapter;
import app.login3.BanklinkLoginComponent;
import app.login3.EmailLoginComponent;
import app.login3.LoginViewModel;
import app.pin.PinStateFactory;
import app.profile.ProfileModule;
import dialogs.InfoDialogComponent;
import dialogs.SelectDialogComponent;
import lv.bite.manabite.features.login.banklink.BanklinkLoginFragment;
import lv.bite.manabite.features.login.email.EmailLoginFragment;
import welcome.WelcomeModule;
import welcome.WelcomePresenterFactory;
import welcome.WelcomeViewModel;
import welcome.WelcomeViewModelProvider;
import dagger.internal.Preconditions;
import http.HttpServiceModule;
import app.login3.ESignatureConfirmComponent;
import app.login3.ESignatureLoginComponent;
import app.login3.SocialNetworkLoginComponent;
import app.register.EmailRegisterFragmentSubcomponent;
import app.register.SocialNetworkSelectRegisterFragmentSubcomponent;
import app.auth.di.RegisterFactory;
import app.register.verification.RegisterVerificationBanklinkPresenterComponent;
import app.register.verification.RegisterVerificationZenraVanPresenterComponent;
import app.register.verification.RegisterVerificationESignatureConfirmPresenterComponent;
import app.register.verification.RegisterVerificationESignaturePresenterComponent;
import app.register.verification.RegisterVerificationMsisdnPresenterComponent;
import server.ServerModule;
import socialregister.SocialNetworkRegisterViewModelProvider;
import lv.bite.manabite.features.login.esignature.ESignatureLoginFragment;
import lv.bite.manabite.features.login.esignature.confirm.ESignatureLoginConfirmFragment;
import lv.bite.manabite.features.login.socialnetwork.SocialNetworkLoginFragment;
import lv.bite.manabite.features.register.email.EmailRegisterFragment;
import lv.bite.manabite.features.register.registerverification.banklink.RegisterVerificationBanklinkFragment;
import lv.bite.manabite.features.register.registerverification.zenravan.RegisterVerificationZenraVanFragment;
import lv.bite.manabite.features.register.registerverification.esignature.RegisterVerificationESignatureFragment;
import lv.bite.manabite.features.register.registerverification.esignature.confirm.RegisterVerificationESignatureConfirmFragment;
import lv.bite.manabite.features.register.registerverification.msisdn.RegisterVerificationMsisdnFragment;
import lv.bite.manabite.features.register.socialnetwork.SocialNetworkSelectRegisterFragment;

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

  /**
   * Provider fields are filled by the init methods below, not in declarations. A field read before
   * its init step has run is still null. Any factory that receives it at that point keeps that
   * null reference.
   */
  private Provider<RegisterVerificationRepository> registerVerificationRepository;

  private Provider<Mapper<FeedbackTopicsResponse, List<CustomerSupportFeedbackTopic>>>
      tariffPlansMapProvider;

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

  private Provider<InitializeSwedbankPaymentPostpaidService>
      initializeSwedbankPaymentPostpaidService;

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

  private Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> contractsFactory;

  private Provider<PostTranslationService> postTranslationService;

  private Provider<UserPropertiesManager> configRepository;

  private Provider<InitializeDnbPaymentPostpaidService> initializeDnbPaymentPostpaidService;

  private Provider<Mapper<InvoiceDetails, String>> invoiceDetailsMapProvider;

  private Provider<GdprSettingsActivityInjector.Builder> accountSelectInjector;

  private Provider<Subject<Option<List<AuthenticationToken>>>> authenticationTokensSubject;

  private Provider<Subject<Option<List<Invoices>>>> invoiceListRemote;

  private Provider<ServiceBlockingDatabase> serviceBlockingDatabase;

  private Provider<GetUserInteractor> paymentsFactory;

  private Provider<TranslationsDatabase> translationsDatabase;

  private Provider<GetBrireDorService> getBrireDorService;

  private Provider<InitializeCitadelePaymentPostpaidService>
      initializeCitadelePaymentPostpaidService;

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

  private Provider<CoroutineScope> configFactory;

  private Provider<CyleNorDatabase> cyleNorDatabase;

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

  private Provider<NoticeDataSource> noticesRepositoryProvider;

  private Provider<SingleValueCache<CyleNor>> remoteCacheKeys;

  private Provider<TabNavigator> authRepository;

  private Provider<InitializeCreditCardPaymentPostpaidService>
      initializeCreditCardPaymentPostpaidService;

  private Provider<PutResetPasswordService> putResetPasswordService;

  private Provider<MireRenActivityInjector.Builder> mireRenInjector;

  private Provider<Mapper<FeaturesResponse, FeaturesEntity>> featuresResponseMapper;

  private Provider<Mapper<GetCustomerSupportBusinessManagerResponse, CustomerSupportBusinessManager>> customerSupportItemStore;

  private Provider<HashMap<String, Subject<Option<OfferEntity>>>> offersMapCache;

  private Provider<GetAllGdprConsentsService> gdprAllConsentsProvider;

  private Provider<NoticeDataSource> networkMonitor;

  private Provider<CyleNorRepository> remoteCacheRepository;

  private Provider<InitBanklinkService> initBanklinkService;

  private Provider<InitializeCreditCardPaymentPrepaidService>
      initializeCreditCardPaymentPrepaidService;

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

  private Provider<app.cache2.SingleValueCache<PaymentRecord>> paymentDataSource;

  private Provider<AuthorizeESignatureService> authorizeESignatureService;

  private Provider<SocialNetworksActivityInjector.Builder> socialNetworksInjector;

    /**
     * This is the shared Retrofit provider. Every ServiceFactory-based service below is built from
     * it. distanceMatrixRetrofit is a separate provider of the same type, so keep the two distinct
     * at each call site.
     */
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
    /**
     * SingleValueCache holds one BillingAccounts value rather than a keyed set, unlike the keyed
     * per-item caches for its Msisdn items.
     */
    private Provider<SingleValueCache<BillingAccounts>> billingAccountsCacheProvider;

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
    /**
     * Each entity kept in a keyed cache has a Mapper to String that derives its cache key. The key
     * a mapper returns must stay stable for the same item, or lookups and per-key subjects will
     * split one item across several entries.
     */
    private Provider<Mapper<DevicesOnLeaseEntity, String>> devicesOnLeaseKeyMapperProvider;
    /**
     * Cache is keyed by String. The per-entity caches below all follow this String-keyed shape, so
     * their key mappers must return String.
     */
    private Provider<KeyedCache<String, TvServicesEntity>> tvServicesCacheProvider;
    private Provider<InitializeFakeVerificationService> initializeFakeVerificationServiceProvider;
    private Provider<MessagingServiceInjector.Builder> messagingServiceInjectorBuilderProvider;
    /**
     * Subjects carry Option rather than the bare value, so a stream can report "no value yet" or
     * "cleared" without emitting null.
     */
    private Provider<Subject<Option<BillingAccounts>>> billingAccountsSubjectProvider;
    private Provider<DevicesOnLeaseDatabase> devicesOnLeaseDatabaseProvider;
    /**
     * The list subject publishes the whole collection. The matching per-key subjects map publishes
     * single items, so both must be updated when the cache changes, or list and item observers
     * will disagree.
     */
    private Provider<Subject<Option<List<TvServicesEntity>>>> tvServicesListSubjectProvider;
    private Provider<AuthorizeBanklinkService> authorizeBanklinkServiceProvider;
    private Provider<FetchNoticesServiceInjector.Builder> fetchNoticesServiceInjectorBuilderProvider;
    private Provider<GetMivaVikService> getMivaVikServiceProvider;
    private Provider<AdditionalServiceRepository> additionalServicesRepositoryProvider;
    private Provider<Cache<String, DevicesOnLeaseEntity>> devicesOnLeaseCacheProvider;
    /**
     * The map holds one Subject per String key. Its keys must come from the same key mapper the
     * cache uses, or an observer will subscribe to a subject that never fires. HashMap is not
     * synchronized, so concurrent access needs outside coordination.
     */
    private Provider<HashMap<String, Subject<Option<TvServicesEntity>>>> tvServicesSubjectsProvider;
    private Provider<GetIntercomCredentialsService> getIntercomCredentialsServiceProvider;

  /**
   * Supplies the Application passed in when the component was created. contextProvider and the
   * app-level providers below are built from these inputs.
   */
  // The dashboard page subcomponents read the app logger under this name.
  private javax.inject.Provider<Logger> applicationProvider;

  private javax.inject.Provider<Application> applicationInstanceProvider;
    /**
     * Msisdn items nested in BillingAccounts get their own key mapper, cache and subjects. They
     * are tracked apart from the billing accounts value that contains them.
     */
    private Provider<Mapper<BillingAccounts.AccountItem.Msisdn, String>> msisdnKeyMapperProvider;
    private Provider<GetMivaVikLimitsService> getMivaVikLimitsServiceProvider;
    private Provider<GetUsageSummaryPreviewService> getUsageSummaryPreviewServiceProvider;
    private Provider<Subject<Option<List<DevicesOnLeaseEntity>>>> devicesOnLeaseListSubjectProvider;
    /**
     * Each feature splits storage into a CacheStore, a Cache, and a KeyedCache over the same
     * String-to-entity pair. The three providers for one entity must agree on both type arguments.
     */
    private Provider<CacheStore<String, TvServicesEntity>> tvServicesCacheStoreProvider;
    private Provider<IntercomCredentialsDatabase> intercomCredentialsDatabaseProvider;
    /**
     * Context and Application are held as separate providers. Code that needs one must take it
     * from the matching field.
     */
    private Provider<Context> contextProvider;
    private Provider<Cache<String, BillingAccounts.AccountItem.Msisdn>> msisdnCacheProvider;
    private Provider<PutMivaVikService> putMivaVikServiceProvider;
    private Provider<Mapper<UsageSummaryPreviewEntity, String>> usageSummaryPreviewKeyMapperProvider;
    private Provider<HashMap<String, Subject<Option<DevicesOnLeaseEntity>>>> devicesOnLeaseSubjectsProvider;
    private Provider<GetRemoteCacheKeysService> getRemoteCacheKeysServiceProvider;
    private Provider<KeyedCache<String, TvServicesEntity>> tvServicesKeyedCacheProvider;
    private Provider<NoticeDataSource> banklinkRepositoryProvider;
    private Provider<Subject<Option<IntercomCredentials>>> intercomCredentialsSubjectProvider;
    private inject.InstanceProvider<PreferencesStore> preferencesStoreProvider;
    private Provider<Subject<Option<List<BillingAccounts.AccountItem.Msisdn>>>> msisdnListSubjectProvider;
    private Provider<PostEnableMivaVikService> postEnableMivaVikServiceProvider;
    private Provider<UsageSummaryPreviewDatabase> usageSummaryPreviewDatabaseProvider;
    private Provider<CacheStore<String, DevicesOnLeaseEntity>> devicesOnLeaseCacheStoreProvider;
    private Provider<ClearRemoteCacheService> clearRemoteCacheServiceProvider;
    private Provider<SingleValueCache<IntercomCredentials>> intercomCredentialsCacheProvider;
    private Provider<SettingsRepository> settingsRepositoryProvider;
    private Provider<HashMap<String, Subject<Option<BillingAccounts.AccountItem.Msisdn>>>> msisdnSubjectsProvider;
    private Provider<PostDisableMivaVikService> postDisableMivaVikServiceProvider;
    private Provider<Subject<Option<List<UsageSummaryPreviewEntity>>>> usageSummaryPreviewListSubjectProvider;
    private Provider<KeyedCache<String, DevicesOnLeaseEntity>> devicesOnLeaseKeyedCacheProvider;
    private Provider<Mapper<RemoteCacheKey, String>> remoteCacheKeyKeyMapperProvider;
    private Provider<Mapper<IntercomCredentialsResponse, IntercomCredentials>> intercomCredentialsResponseMapperProvider;
    /**
     * User language is exposed two ways: as a stream for observers and as a ValueSupplier for a
     * one-off read. Both are typed on AppUser.UserLanguage.
     */
    private Provider<StreamProvider<AppUser.UserLanguage>> userLanguageStreamProvider;
    private Provider<KeyedCache<String, BillingAccounts.AccountItem.Msisdn>> msisdnKeyedCacheProvider;
    private Provider<Mapper<MivaVikEntity, String>> mivaVikKeyMapperProvider;
    private Provider<HashMap<String, Subject<Option<UsageSummaryPreviewEntity>>>> usageSummaryPreviewSubjectsProvider;
    private Provider<Mapper<GetDevicesResponse, DevicesOnLeaseEntity>> devicesOnLeaseResponseMapperProvider;
    private Provider<RemoteCacheKeyDatabase> remoteCacheKeyDatabaseProvider;
    private Provider<EmailRegisterService> emailRegisterServiceProvider;
    private Provider<AppUserDatabase> appUserDatabaseProvider;
    private Provider<MivaVikDatabase> mivaVikDatabaseProvider;
    private Provider<KeyedCache<String, UsageSummaryPreviewEntity>> usageSummaryPreviewKeyedCacheProvider;
    private Provider<Subject<Option<List<RemoteCacheKey>>>> remoteCacheKeyListSubjectProvider;
    private Provider<TvServicesRepositoryImpl> tvServicesRepositoryProvider;
    private Provider<SocialRegisterService> socialRegisterServiceProvider;
    private Provider<GetGoogleMapsCredentialsService> getGoogleMapsCredentialsServiceProvider;
    private Provider<SingleValueCache<AppUser>> appUserCacheProvider;
    private Provider<Subject<Option<List<MivaVikEntity>>>> mivaVikListSubjectProvider;
    private Provider<Mapper<GetUsageSummaryPreviewResponse, UsageSummaryPreviewEntity>> usageSummaryPreviewResponseMapperProvider;
    private Provider<DevicesOnLeaseRepositoryImpl> devicesOnLeaseRepositoryProvider;
    private inject.InstanceProvider<HashMap<String, Subject<Option<RemoteCacheKey>>>> remoteCacheKeySubjectsProvider;
    private Provider<ClearAllDataInteractor> clearAllDataInteractorProvider;
    private Provider<ResendEmailVerificationService> resendEmailVerificationServiceProvider;
    private Provider<GoogleMapsCredentialsDatabase> googleMapsCredentialsDatabaseProvider;
    private Provider<SplashActivityInjector.Builder> splashActivityInjectorBuilderProvider;

	private Provider<AppUserRepository> appUserRepositoryProvider;
    private Provider<AddMsisdnInitService> addMsisdnInitServiceProvider;
    private Provider<HashMap<String, Subject<Option<MivaVikEntity>>>> mivaVikSubjectsProvider;
    private Provider<UsageSummaryPreviewRepository> usageSummaryPreviewRepositoryProvider;
    private Provider<GetCreditLimitService> getCreditLimitServiceProvider;
    private Provider<KeyedCache<String, RemoteCacheKey>> remoteCacheKeyKeyedCacheProvider;
    /**
     * Two CompletableUseCase providers differ only in their input type, String versus Boolean. The
     * type argument is what tells them apart at injection.
     */
    private Provider<CompletableUseCase<String>> stringUseCaseProvider;
    private Provider<VerifyEmailService> verifyEmailServiceProvider;
    private Provider<Subject<Option<GoogleMapsCredentials>>> googleMapsCredentialsSubjectProvider;
    private Provider<WelcomeActivityInjector.Builder> welcomeActivityInjectorBuilderProvider;
    private Provider<ValueSupplier<AppUser.UserLanguage>> userLanguageSupplierProvider;
    private Provider<AddMsisdnValidateService> addMsisdnValidateServiceProvider;
    private Provider<KeyedCache<String, MivaVikEntity>> mivaVikKeyedCacheProvider;
    private Provider<GetDetailedDataUsageSummaryService> getDetailedDataUsageSummaryServiceProvider;
    private Provider<CreditLimitDatabase> creditLimitDatabaseProvider;
    private Provider<FeaturesDataSource> tokenStoreProvider;
    private Provider<RegisterPayloadDatabase> registerPayloadDatabaseProvider;
    private Provider<SingleValueCache<GoogleMapsCredentials>> googleMapsCredentialsCacheProvider;
    private Provider<LoginActivityInjector.Builder> loginActivityInjectorBuilderProvider;
    /**
     * Three Interceptor providers share the same type: the plain one, the api one and the login
     * one. Only the field tells them apart, so wiring the wrong field attaches the wrong
     * interceptor without any compile error.
     */
    private Provider<Interceptor> interceptorProvider;
    private Provider<GetDetailedSmsUsageSummaryService> getDetailedSmsUsageSummaryServiceProvider;
    /**
     * CreditLimitEntity has a ValueCache, a ValueCacheStore, a SingleValueCache and a Subject.
     * These are single-value holders with no key mapper, since there is one credit limit value
     * rather than a keyed set.
     */
    private Provider<ValueCache<CreditLimitEntity>> creditLimitValueCacheProvider;
    private Provider<RemoteCacheRepository> remoteCacheRepositoryProvider;
    private Provider<Subject<Option<RegisterPayload>>> registerPayloadSubjectProvider;
    private Provider<Mapper<GoogleMapsCredentialsResponse, GoogleMapsCredentials>> googleMapsCredentialsResponseMapperProvider;
    private Provider<RegisterActivityInjector.Builder> registerActivityInjectorBuilderProvider;
    /**
     * Like the interceptors, there are three OkHttpClient.Builder providers and matching client
     * providers: plain, api and login. Each client should be built from the builder of the same
     * name, or it will carry another chain's interceptors.
     */
    private Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
    private Provider<BillingAccountsRepositoryImpl> billingAccountsRepositoryProvider;
    private Provider<MivaVikLimitsDatabase> mivaVikLimitsDatabaseProvider;
    private Provider<GetDetailedCallsUsageSummaryService> getDetailedCallsUsageSummaryServiceProvider;
    private Provider<Subject<Option<CreditLimitEntity>>> creditLimitSubjectProvider;
    private Provider<GetCybeLixService> getCybeLixServiceProvider;
    private Provider<CompletableUseCase<Boolean>> booleanUseCaseProvider;
    private Provider<SingleValueCache<RegisterPayload>> registerPayloadCacheProvider;
    private Provider<RegisterSuccessActivityInjector.Builder> registerSuccessActivityInjectorBuilderProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<GetPeldeRioService> getPeldeRioServiceProvider;
    private Provider<GetDetailedCostsUsageSummaryService> getDetailedCostsUsageSummaryServiceProvider;
    private Provider<GetCybeLixForRealNumberService> getCybeLixForRealNumberServiceProvider;
    private Provider<LogoutInteractor> logoutInteractorProvider;
    private Provider<GetFaqService> getFaqServiceProvider;
    /**
     * The RxJava2 call adapter and the Gson converter feed the Retrofit.Builder. Retrofit services
     * built from it return RxJava2 types and decode bodies with Gson.
     */
    private Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;
    private Provider<GetAccountEstimatedInvoiceService> getAccountEstimatedInvoiceServiceProvider;
    private Provider<Mapper<UsageSummaryDetailedEntity, String>> usageSummaryDetailedKeyMapperProvider;
    private Provider<SingleValueCache<CreditLimitEntity>> creditLimitCacheProvider;
    private Provider<PostCybeLixService> postCybeLixServiceProvider;
    private Provider<Interceptor> apiInterceptorProvider;
    private Provider<RegisterRepository> registerRepositoryProvider;
    private Provider<PostFaqRateService> postFaqRateServiceProvider;
    private Provider<GsonConverterFactory> gsonConverterFactoryProvider;
    private Provider<GetMsisdnEstimatedInvoiceService> getMsisdnEstimatedInvoiceServiceProvider;
    private Provider<UsageSummaryDetailedDatabase> usageSummaryDetailedDatabaseProvider;
    private Provider<CreditLimitSettingsDatabase> creditLimitSettingsDatabaseProvider;
    private Provider<DeleteCybeLixService> deleteCybeLixServiceProvider;
    private Provider<OkHttpClient.Builder> apiOkHttpClientBuilderProvider;
    private Provider<SendMsisdnVerificationService> sendMsisdnVerificationServiceProvider;
    private Provider<Mapper<CustomerSupportFaq, String>> customerSupportFaqKeyMapperProvider;
    private Provider<Retrofit.Builder> retrofitBuilderProvider;
    private Provider<GetUnclearedAmountService> getUnclearedAmountServiceProvider;
    private Provider<Subject<Option<List<UsageSummaryDetailedEntity>>>> usageSummaryDetailedListSubjectProvider;
    /**
     * Credit limit settings repeat the single-value shape of the credit limit: ValueCache,
     * ValueCacheStore, SingleValueCache and Subject.
     */
    private Provider<ValueCache<CreditLimitSettings>> creditLimitSettingsValueCacheProvider;
    private Provider<NumberDuplicateDatabase> numberDuplicateDatabaseProvider;
    private Provider<OkHttpClient> apiOkHttpClientProvider;
    private Provider<ResendMsisdnVerificationService> resendMsisdnVerificationServiceProvider;
    private Provider<CustomerSupportFaqDatabase> customerSupportFaqDatabaseProvider;
    /**
     * The Retrofit instance is the one source for the many service providers in this class. Its
     * client and base setup apply to all of them alike.
     */
    private Provider<Retrofit> retrofitProvider;
    private Provider<Mapper<PeldeRio, String>> peldeRioKeyMapperProvider;
    private Provider<Mapper<GetMivaVikResponse, MivaVikEntity>> mivaVikResponseMapperProvider;
    private Provider<HashMap<String, Subject<Option<UsageSummaryDetailedEntity>>>> usageSummaryDetailedSubjectsProvider;
    private Provider<Subject<Option<CreditLimitSettings>>> creditLimitSettingsSubjectProvider;
    private Provider<Cache<String, NumberDuplicateEntity>> numberDuplicateCacheProvider;
    private Provider<GetUserService> getUserServiceProvider;
    private Provider<VerifyCodeService> verifyCodeServiceProvider;
    private Provider<Subject<Option<List<CustomerSupportFaq>>>> customerSupportFaqListSubjectProvider;
    private Provider<EmailLoginService> emailLoginServiceProvider;
    private Provider<MsisdnsInfoDatabase> msisdnsInfoDatabaseProvider;
    private Provider<MivaVikRepository> mivaVikRepositoryProvider;
    private Provider<KeyedCache<String, UsageSummaryDetailedEntity>> usageSummaryDetailedKeyedCacheProvider;
    private Provider<CacheStore<String, NumberDuplicateEntity>> numberDuplicateCacheStoreProvider;
    private Provider<PutUserService> putUserServiceProvider;
    private Provider<RegisterVerifyZenraVanService> registerVerifyZenraVanServiceProvider;
    private Provider<HashMap<String, Subject<Option<CustomerSupportFaq>>>> customerSupportFaqSubjectsProvider;
    private Provider<SettingsActivityInjector.Builder> settingsActivityInjectorBuilderProvider;
    private Provider<AuthenticationRepository> authenticationRepositoryProvider;
    private Provider<Cache<String, PeldeRio>> peldeRioCacheProvider;
    private Provider<GetAdditionalServicesService> getAdditionalServicesServiceProvider;
    /**
     * The detailed usage mapper takes four Option inputs, three RentaVanSummaryResponse and
     * one DetailedCostsUsageSummaryResponse, and merges them into one entity. Each input is an
     * Option, so any single response may be absent and the mapper must still produce a result. The
     * first three share a type, so their order decides which response fills which slot.
     */
    private Provider<io.reactivex.functions.Function4<Option<RentaVanSummaryResponse>, Option<RentaVanSummaryResponse>, Option<RentaVanSummaryResponse>, Option<DetailedCostsUsageSummaryResponse>, UsageSummaryDetailedEntity>> usageSummaryDetailedResponseMapperProvider;
    private Provider<SingleValueCache<CreditLimitSettings>> creditLimitSettingsCacheProvider;
    private Provider<NumberDuplicateRemoteSource> numberDuplicateRemoteSourceProvider;
    private Provider<PostSocialConnectionService> postSocialConnectionServiceProvider;
    private Provider<RegisterVerifyBanklinkService> registerVerifyBanklinkServiceProvider;
    private Provider<CustomerSupportActivityInjector.Builder> customerSupportActivityInjectorBuilderProvider;
    private Provider<Interceptor> loginInterceptorProvider;
    private Provider<Subject<Option<List<PeldeRio>>>> peldeRioListSubjectProvider;
    private Provider<PutEnableAdditionalServicesService> putEnableAdditionalServicesServiceProvider;
    private Provider<UsageSummaryDetailedRepository> usageSummaryDetailedRepositoryProvider;
    private Provider<Mapper<CreditLimit, CreditLimitEntity>> creditLimitResponseMapperProvider;
    private Provider<NumberDuplicateRepositoryImpl> numberDuplicateRepositoryProvider;
    private Provider<DeleteSocialConnectionService> deleteSocialConnectionServiceProvider;
    private Provider<InitESignatureRegisterVerificationService> initESignatureRegisterVerificationServiceProvider;
    /**
     * The FAQ mapper turns one FaqResponse into a List of CustomerSupportFaq. Each item is then
     * keyed by its own String key mapper.
     */
    private Provider<Mapper<FaqResponse, List<CustomerSupportFaq>>> faqResponseMapperProvider;
    /**
     * This login client builder is kept apart from the api builder, so changes to one chain's
     * interceptors do not reach the other.
     */
    private Provider<OkHttpClient.Builder> loginOkHttpClientBuilderProvider;
    private Provider<HashMap<String, Subject<Option<PeldeRio>>>> peldeRioSubjectsProvider;
    private Provider<PutDisableAdditionalServicesService> putDisableAdditionalServicesServiceProvider;
    private Provider<GetPassphraseService> getPassphraseServiceProvider;
    private Provider<CreditLimitRepositoryImpl> creditLimitRepositoryProvider;
    private Provider<GetTvServicesService> getTvServicesServiceProvider;
	private Provider<SplashInjector.Factory> splashInjectorFactoryProvider;

	private Provider<WelcomeInjector.Factory> welcomeInjectorFactoryProvider;

	private Provider<LoginInjector.Factory> loginInjectorFactoryProvider;

	private Provider<RegisterInjector.Factory> registerInjectorFactoryProvider;

	private Provider<RegisterSuccessInjector.Factory> registerSuccessInjectorFactoryProvider;

	private Provider<VerifyEmailInjector.Factory> verifyEmailInjectorFactoryProvider;

	private Provider<RegisterVerificationInjector.Factory> registerVerificationInjectorFactoryProvider;

	private Provider<BanklinkAuthorizeActivityInjector.Factory> banklinkAuthorizeActivityInjectorFactoryProvider;

	private Provider<AccountSelectInjector.Factory> accountSelectInjectorFactoryProvider;

	private Provider<AccountSelectActivityInjector.Builder> accountSelectActivityInjectorBuilderProvider;

	private Provider<ChangePinInjector.Factory> changePinInjectorFactoryProvider;

	private Provider<CheckPinInjector.Factory> checkPinInjectorFactoryProvider;

	private Provider<DisableFingerprintInjector.Factory> disableFingerprintInjectorFactoryProvider;

	private Provider<MireRenInjector.Factory> mireRenInjectorFactoryProvider;

	private Provider<ZensaNexInjector.Factory> zensaNexInjectorFactoryProvider;

	private Provider<ForgotPasswordInjector.Factory> forgotPasswordInjectorFactoryProvider;

	private Provider<ResetPasswordInjector.Factory> resetPasswordInjectorFactoryProvider;

	private Provider<SocialNetworksInjector.Factory> socialNetworksInjectorFactoryProvider;

	private Provider<ESignatureAuthorizeInjector.Factory> eSignatureAuthorizeInjectorFactoryProvider;

	private Provider<FeedbackInjector.Factory> feedbackInjectorFactoryProvider;

	private Provider<QuadaLiaDetailsInjector.Factory> quadaLiaDetailsInjectorFactoryProvider;

	private Provider<FaqInjector.Factory> faqInjectorFactoryProvider;

	private Provider<DalnoRoInjector.Factory> dalnoRoInjectorFactoryProvider;

	private Provider<MaintenanceInjector.Factory> maintenanceInjectorFactoryProvider;

	private Provider<MessagingServiceInjector.Factory> messagingServiceInjectorFactoryProvider;

	private Provider<FetchNoticesServiceInjector.Factory> fetchNoticesServiceInjectorFactoryProvider;

	private Provider<InitiatePaymentActivityInjector.Builder> initiatePaymentActivityInjectorBuilderProvider;

	private Provider<CheckESignatureLoginStateService> checkESignatureLoginStateServiceProvider;

	private Provider<InitESignatureLoginService> initESignatureLoginServiceProvider;

	private Provider<Mapper<CustomerSupportRetailStore, String>> customerSupportRetailStoreMapperProvider;

	private Provider<Logger> loggerProvider;

	private Provider<EndpointsProvider> endpointsProviderProvider;

	private Provider<Interceptor> languageInterceptorProvider;

	private Provider<Mapper<AuthenticationToken, AuthenticationToken.AuthenticationType>> authenticationTypeMapperProvider;

	private Provider<AuthenticationDatabase> authenticationDatabaseProvider;

	private Provider<io.reactivex.subjects.Subject<option.Option<List<AuthenticationToken>>>> authenticationTokensSubjectProvider;

	private Provider<HashMap<AuthenticationToken.AuthenticationType, io.reactivex.subjects.Subject<option.Option<AuthenticationToken>>>> authenticationTokenSubjectsProvider;

	private Provider<KeyedCache<AuthenticationToken.AuthenticationType, AuthenticationToken>> authenticationTokenCacheProvider;

	private Provider<Mapper<AuthToken, AuthenticationToken>> authTokenMapperProvider;

	private Provider<GetFeaturesService> getFeaturesServiceProvider;

	private Provider<FeaturesDatabase> featuresDatabaseProvider;

	private Provider<io.reactivex.subjects.Subject<option.Option<FeaturesEntity>>> featuresSubjectProvider;

	private Provider<SingleValueCache<FeaturesEntity>> featuresCacheProvider;

	private Provider<Mapper<FeaturesResponse, FeaturesEntity>> featuresMapperProvider;

	private Provider<NetworkConnectionUtils> networkConnectionUtilsProvider;

	private Provider<FeaturesRepository> featuresRepositoryProvider;

	private Provider<FeaturesDataSource> featuresDataSourceProvider;

	private Provider<Retrofit> apiRetrofitProvider;

	private Provider<GetAccessRightsService> getAccessRightsServiceProvider;

	private Provider<AddZenraVanService> addZenraVanServiceProvider;

	private Provider<BillingAccountsDatabase> billingAccountsDatabaseProvider;

	private Provider<app.cache2.SingleValueCache<BillingAccounts>> billingAccountsLocalCacheProvider;

	private Provider<io.reactivex.subjects.Subject<option.Option<BillingAccounts>>> inMemoryBillingAccountsSubjectProvider;

	private Provider<SingleValueCache<BillingAccounts>> inMemoryBillingAccountsCacheProvider;

	private Provider<Mapper<BillingAccounts.AccountItem.Msisdn, String>> msisdnMapperProvider;

	private Provider<CodeVerificationInjector.Factory> codeVerificationInjectorFactoryProvider;

	private Provider<CodeValidationInjector.Factory> codeValidationInjectorFactoryProvider;

	private Provider<DashboardInjector.Factory> dashboardInjectorFactoryProvider;

	private Provider<SettingsActivityInjector.Factory> settingsActivityInjectorFactoryProvider;

	private Provider<CustomerSupportActivityInjector.Factory> customerSupportActivityInjectorFactoryProvider;

	private Provider<CustomerSupportBusinessManagerActivityInjector.Factory> customerSupportBusinessManagerActivityInjectorFactoryProvider;

	private Provider<CustomerSupportQuadaLiaActivityInjector.Factory> customerSupportQuadaLiaActivityInjectorFactoryProvider;

	private Provider<GdprSettingsActivityInjector.Factory> gdprSettingsActivityInjectorFactoryProvider;

	// The authenticated chain: the OkHttp builder and client carrying the auth interceptor, and the
	// Retrofit over them that the limited API services below are built on.
	private Provider<Interceptor> authInterceptorProvider;

	private Provider<OkHttpClient.Builder> authenticatedOkHttpClientBuilderProvider;

	private Provider<OkHttpClient> authenticatedOkHttpClientProvider;

	private Provider<Retrofit> authenticatedRetrofitProvider;

	private Provider<BanklinkLoginService> banklinkLoginServiceProvider;

	private Provider<SocialNetworkLoginService> socialNetworkLoginServiceProvider;

	private Provider<LimitedAuthenticateService> limitedAuthenticateServiceProvider;

	private Provider<ReauthenticateService> reauthenticateServiceProvider;

	private Provider<ESignatureLoginService> eSignatureLoginServiceProvider;

  /**
   * Starts the root component's builder: application(...) hands in the Application, build() makes
   * the component with a fresh instance of each module.
   */
  public static AppComponent.Factory builder() {
    return new AppComponentFactory();
  }

  // Keeps the modules the component's helper methods read after construction, points each
  // activity and service class at the builder of its subcomponent, then runs the six init steps,
  // each of which reads providers that the steps before it assigned.
  private AppComponent2(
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
      CustomerSupportModule customerSupportModule,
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
      ApiModule apiModule,
      ApiServiceProvider apiServiceProvider,
      LimitedApiServiceProvider limitedApiServiceProvider,
      PinInteractorFactory pinInteractorFactory,
      FingerprintInteractorFactory fingerprintInteractorFactory,
      LanguageInteractorFactory languageInteractorFactory,
      NotificationsInteractorFactory notificationsInteractorFactory,
      TranslationsProviderFactory translationsProviderFactory,
      FormatterFactory formatterFactory,
      Application application) {
    this.appModule = appModule;
    this.networkModule = notificationsInteractorFactory;
    this.databaseModule = languageInteractorFactory;
    this.storageModule = pinInteractorFactory;
    this.authModule = fingerprintInteractorFactory;
    this.context = InstanceFactory.<Context>create(application);

    // One provider per activity or service class of the injector maps; each get() hands out a new
    // builder bound to this component.
    this.blockingInjectorProvider = () -> new SplashBuilder(self);
    this.banklinkSubcomponentFactory = () -> new WelcomeBuilder(self);
    this.invoiceDetailsSubcomponentFactory = () -> new LoginBuilder(self);
    this.feedbackSubcomponentFactory = () -> new RegisterBuilder(self);
    this.mivaVikInjectorProvider = () -> new RegisterSuccessBuilder(self);
    this.passphraseFactoryProvider = () -> new VerifyEmailBuilder(self);
    this.profileFactoryProvider = () -> new RegisterVerificationBuilder(self);
    this.banklinkFactoryProvider = () -> new CodeVerificationBuilder(self);
    this.codeValidationActivityFactory = () -> new CodeValidationBuilder(self);
    this.dashboardActivityFactory = () -> new DashboardBuilder(self);
    this.velbeNexCollapsedProvider =
        () -> activity -> new SettingsActivitySubcomponentImpl(self, settingsModule, activity);
    this.velbeNexPaymentProvider =
        () -> activity -> new CustomerSupportActivitySubcomponentImpl(self, customerSupportModule, activity);
    this.velbeNexDeviceProvider =
        () -> activity -> new BusinessManagerActivitySubcomponentImpl(self, customerSupportBusinessManagerModule, activity);
    this.appSettingsFactoryProvider = () -> new AppSettingsActivityBuilder(self);
    this.fragmentInjectorProvider = () -> new PaymentSettingsActivitySubcomponentFactory(self);
    this.bankLinkInjectorProvider = () -> new GdprActivitySubcomponentFactory(self);
    this.bankSelectSubcomponentFactory = () -> new GdprIntroActivitySubcomponentFactory(self);
    this.bankSelectInjectorProvider = () -> new ProfileSettingsActivitySubcomponentFactory(self);
    this.accountSelectInjector = () -> new GdprSettingsActivitySubcomponentFactory(self);
    this.accountSelectProvider = () -> new AccountSelectActivitySubcomponentFactory(self);
    this.zensaNexProvider = () -> new GdprZensaNexActivitySubcomponentFactory(self);
    this.esimProvider = () -> new OnBoardingActivitySubcomponentFactory(self);
    this.changePinInjector = () -> new ChangePinActivitySubcomponentFactory(self);
    this.selectDialogProvider = () -> new SetPinActivitySubcomponentFactory(self);
    this.checkPinInjector = () -> new CheckPinActivitySubcomponentFactory(self);
    this.disableFingerprintInjector = () -> new DisableFingerprintActivitySubcomponentFactory(self);
    this.mireRenInjector = () -> new MireRenActivitySubcomponentFactory(self);
    this.blockingProvider = () -> new ZensaNexActivitySubcomponentFactory(self);
    this.forgotPasswordInjector = () -> new ForgotPasswordActivitySubcomponentFactory(self);
    this.resetPasswordInjector = () -> new ResetPasswordActivitySubcomponentFactory(self);
    this.socialNetworksInjector = () -> new SocialNetworksActivitySubcomponentFactory(self);
    this.changePasswordInjector = () -> new ChangePasswordActivitySubcomponentFactory(self);
    this.eSignatureAuthorizeInjector = () -> new BanklinkAuthorizeActivitySubcomponentFactory(self);
    this.quadaLiaDetailsInjector = () -> new ESignatureAuthorizeActivitySubcomponentFactory(self);
    this.faqInjector = () -> new PassphraseActivitySubcomponentFactory(self);
    this.dalnoRoInjector = () -> new DalnoRoOrMsisdnActivitySubcomponentFactory(self);
    this.maintenanceInjector = () -> new MaintenanceActivitySubcomponentFactory(self);
    this.messagingServiceInjector = () -> new MessagingServiceSubcomponentFactory(self);
    this.fetchNoticesServiceInjector = () -> new FetchNoticesServiceSubcomponentFactory(self);

    initialize(appModule, authenticationModule, settingsModule, remoteCacheModule,
        usageSummaryPreviewModule, usageSummaryDetailedModule, msisdnGaltaRexModule, invoicesModule,
        gdprRepositoryModule, passphraseModule, offersModule, customerSupportBusinessManagerModule,
        customerSupportRetailStoreModule, faqProviderModule, customerSupportModule, intercomModule,
        googleMapsCredentialsModule, invoiceDetailsModule, translationsModule, cyleNorModule,
        userRepositoryModule, appUserModule, resetPasswordRepositoryFactory, tariffPlanModule,
        additionalServiceModule, mivaVikModule, serviceBlockingModule, registerModule,
        registerVerificationModule, networkModule, serviceFactory, apiModule, apiServiceProvider,
        limitedApiServiceProvider, pinInteractorFactory, fingerprintInteractorFactory,
        languageInteractorFactory, notificationsInteractorFactory, translationsProviderFactory,
        formatterFactory, application);
    initProviders(appModule, authenticationModule, settingsModule, remoteCacheModule,
        usageSummaryPreviewModule, usageSummaryDetailedModule, msisdnGaltaRexModule, invoicesModule,
        gdprRepositoryModule, passphraseModule, offersModule, customerSupportBusinessManagerModule,
        customerSupportRetailStoreModule, faqProviderModule, customerSupportModule, intercomModule,
        googleMapsCredentialsModule, invoiceDetailsModule, translationsModule, cyleNorModule,
        userRepositoryModule, appUserModule, resetPasswordRepositoryFactory, tariffPlanModule,
        additionalServiceModule, mivaVikModule, serviceBlockingModule, registerModule,
        registerVerificationModule, networkModule, serviceFactory, apiModule, apiServiceProvider,
        limitedApiServiceProvider, pinInteractorFactory, fingerprintInteractorFactory,
        languageInteractorFactory, notificationsInteractorFactory, translationsProviderFactory,
        formatterFactory, application);
    initializeProviders(appModule, authenticationModule, settingsModule, remoteCacheModule,
        usageSummaryPreviewModule, usageSummaryDetailedModule, msisdnGaltaRexModule, invoicesModule,
        gdprRepositoryModule, passphraseModule, offersModule, customerSupportBusinessManagerModule,
        customerSupportRetailStoreModule, faqProviderModule, customerSupportModule, intercomModule,
        googleMapsCredentialsModule, invoiceDetailsModule, translationsModule, cyleNorModule,
        userRepositoryModule, appUserModule, resetPasswordRepositoryFactory, tariffPlanModule,
        additionalServiceModule, mivaVikModule, serviceBlockingModule, registerModule,
        registerVerificationModule, networkModule, serviceFactory, apiModule, apiServiceProvider,
        limitedApiServiceProvider, pinInteractorFactory, fingerprintInteractorFactory,
        languageInteractorFactory, notificationsInteractorFactory, translationsProviderFactory,
        formatterFactory, application);
    initProviders2(appModule, authenticationModule, settingsModule, remoteCacheModule,
        usageSummaryPreviewModule, usageSummaryDetailedModule, msisdnGaltaRexModule, invoicesModule,
        gdprRepositoryModule, passphraseModule, offersModule, customerSupportBusinessManagerModule,
        customerSupportRetailStoreModule, faqProviderModule, customerSupportModule, intercomModule,
        googleMapsCredentialsModule, invoiceDetailsModule, translationsModule, cyleNorModule,
        userRepositoryModule, appUserModule, resetPasswordRepositoryFactory, tariffPlanModule,
        additionalServiceModule, mivaVikModule, serviceBlockingModule, registerModule,
        registerVerificationModule, networkModule, serviceFactory, apiModule, apiServiceProvider,
        limitedApiServiceProvider, pinInteractorFactory, fingerprintInteractorFactory,
        languageInteractorFactory, notificationsInteractorFactory, translationsProviderFactory,
        formatterFactory, application);
    initNetworkServices(appModule, authenticationModule, settingsModule, remoteCacheModule,
        usageSummaryPreviewModule, usageSummaryDetailedModule, msisdnGaltaRexModule, invoicesModule,
        gdprRepositoryModule, passphraseModule, offersModule, customerSupportBusinessManagerModule,
        customerSupportRetailStoreModule, faqProviderModule, customerSupportModule, intercomModule,
        googleMapsCredentialsModule, invoiceDetailsModule, translationsModule, cyleNorModule,
        userRepositoryModule, appUserModule, resetPasswordRepositoryFactory, tariffPlanModule,
        additionalServiceModule, mivaVikModule, serviceBlockingModule, registerModule,
        registerVerificationModule, networkModule, serviceFactory, apiModule, apiServiceProvider,
        limitedApiServiceProvider, pinInteractorFactory, fingerprintInteractorFactory,
        languageInteractorFactory, notificationsInteractorFactory, translationsProviderFactory,
        formatterFactory, application);
    initNoticeServices(appModule, authenticationModule, settingsModule, remoteCacheModule,
        usageSummaryPreviewModule, usageSummaryDetailedModule, msisdnGaltaRexModule, invoicesModule,
        gdprRepositoryModule, passphraseModule, offersModule, customerSupportBusinessManagerModule,
        customerSupportRetailStoreModule, faqProviderModule, customerSupportModule, intercomModule,
        googleMapsCredentialsModule, invoiceDetailsModule, translationsModule, cyleNorModule,
        userRepositoryModule, appUserModule, resetPasswordRepositoryFactory, tariffPlanModule,
        additionalServiceModule, mivaVikModule, serviceBlockingModule, registerModule,
        registerVerificationModule, networkModule, serviceFactory, apiModule, apiServiceProvider,
        limitedApiServiceProvider, pinInteractorFactory, fingerprintInteractorFactory,
        languageInteractorFactory, notificationsInteractorFactory, translationsProviderFactory,
        formatterFactory, application);
    initRootFields(translationsProviderFactory);
  }

	/**
	 * Builds SettingsActivity's subcomponent, with a new SettingsModule per activity.
	 */
	private static final class SettingsActivityBuilder implements SettingsActivityInjector.Builder {
		private final AppComponent2 appComponent;

		private SettingsActivityBuilder(AppComponent2 appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public SettingsActivityInjector create(SettingsActivity activity) {
			dagger.internal.Preconditions.checkNotNull(activity);
			return new SettingsActivitySubcomponentImpl(appComponent, new SettingsModule(), activity);
		}
	}

	/**
	 * Builds the support hub's subcomponent, with a new CustomerSupportModule per activity.
	 */
	private static final class CustomerSupportActivityBuilder implements CustomerSupportActivityInjector.Builder {
		private final AppComponent2 appComponent;

		private CustomerSupportActivityBuilder(AppComponent2 appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public CustomerSupportActivityInjector create(CustomerSupportActivity activity) {
			dagger.internal.Preconditions.checkNotNull(activity);
			return new CustomerSupportActivitySubcomponentImpl(appComponent, new CustomerSupportModule(), activity);
		}
	}

	/**
	 * Builds the business account manager screen's subcomponent, with a new module per activity.
	 */
	private static final class CustomerSupportBusinessManagerActivityBuilder implements CustomerSupportBusinessManagerActivityInjector.Builder {
		private final AppComponent2 appComponent;

		private CustomerSupportBusinessManagerActivityBuilder(AppComponent2 appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public CustomerSupportBusinessManagerActivityInjector create(CustomerSupportBusinessManagerActivity activity) {
			dagger.internal.Preconditions.checkNotNull(activity);
			return new BusinessManagerActivitySubcomponentImpl(appComponent, new CustomerSupportBusinessManagerModule(), activity);
		}
	}

	/**
	 * Builds the retail stores screen's subcomponent (parent of its list and map pages), with a new module per activity.
	 */
	private static final class CustomerSupportQuadaLiaActivityBuilder implements CustomerSupportQuadaLiaActivityInjector.Builder {
		private final AppComponent2 appComponent;

		private CustomerSupportQuadaLiaActivityBuilder(AppComponent2 appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public CustomerSupportQuadaLiaActivityInjector create(CustomerSupportQuadaLiaActivity activity) {
			dagger.internal.Preconditions.checkNotNull(activity);
			return new ActivitySubcomponentImpl(appComponent, new app.di.core2.CustomerSupportQuadaLiaModule(), activity);
		}
	}

	/**
	 * Builds the retail store details screen's subcomponent, with a new details module per activity.
	 */
	private static final class CustomerSupportQuadaLiaDetailsActivityBuilder implements CustomerSupportQuadaLiaDetailsActivityInjector.Builder {
		private final AppComponent2 appComponent;

		private CustomerSupportQuadaLiaDetailsActivityBuilder(AppComponent2 appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public CustomerSupportQuadaLiaDetailsActivityInjector create(CustomerSupportQuadaLiaDetailsActivity activity) {
			dagger.internal.Preconditions.checkNotNull(activity);
			return new CustomerSupportQuadaLiaDetailsActivitySubcomponent(appComponent, new app.di.core2.CustomerSupportQuadaLiaModule(), activity);
		}
	}

	/**
	 * Subcomponent for CustomerSupportQuadaLiaDetailsActivity (a retail store's details, distance
	 * and map). The store query and the distance both read the root's retail stores repository;
	 * the map key comes from the Google Maps credentials repository.
	 */
	private static final class CustomerSupportQuadaLiaDetailsActivitySubcomponent implements CustomerSupportQuadaLiaDetailsActivityInjector {
		private final AppComponent2 appComponent;

		private Provider<app.di.core2.QueryCustomerSupportQuadaLiaInteractor> queryQuadaLiaInteractorProvider;

		private Provider<app.interactors.DistanceMatrixProvider> distanceMatrixProvider;

		private Provider<app.factories.support.GoogleMapsCredentialsProvider> googleMapsCredentialsProvider;

		private Provider<app.di.core2.CustomerSupportQuadaLiaDetailsViewModel> detailsViewModelProvider;

		private Provider<ViewModel> viewModelProvider;

		private CustomerSupportQuadaLiaDetailsActivitySubcomponent(AppComponent2 appComponent,
				app.di.core2.CustomerSupportQuadaLiaModule detailsModule, CustomerSupportQuadaLiaDetailsActivity activity) {
			this.appComponent = appComponent;
			initialize(detailsModule, activity);
		}

		// The query, distance and credentials providers are assigned before the view model that
		// takes them.
		private void initialize(app.di.core2.CustomerSupportQuadaLiaModule detailsModule, CustomerSupportQuadaLiaDetailsActivity activity) {
			this.queryQuadaLiaInteractorProvider = app.di.core2.ManagerFactory.create(detailsModule, appComponent.loggerProvider, (Provider) appComponent.quadaLiaRepository);
			this.distanceMatrixProvider = app.di.core2.RepositoryFactory.create(detailsModule, appComponent.loggerProvider, (Provider) appComponent.quadaLiaRepository);
			this.googleMapsCredentialsProvider = app.di.core2.ApiClientFactory.create(detailsModule, appComponent.loggerProvider, (Provider) appComponent.googleMapsRepositoryProvider);
			this.detailsViewModelProvider = app.di.core2.DashboardModelFactory.create(appComponent.loggerProvider, queryQuadaLiaInteractorProvider, (Provider) appComponent.schedulerProvider, distanceMatrixProvider, googleMapsCredentialsProvider, appComponent.analyticsTracker2);
			this.viewModelProvider = DoubleCheck.provider(app.di.core2.LifecycleFactory.create(detailsModule, detailsViewModelProvider));
		}

		private CustomerSupportQuadaLiaDetailsActivity injectActivity(CustomerSupportQuadaLiaDetailsActivity instance) {
			dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.createInjectorMap());
			ActivityInjector.injectSession(instance, appComponent.loggerProvider.get());
			ActivityInjector.injectRouter(instance, appComponent.createRouter());
			ActivityInjector.injectErrorHandler(instance, appComponent.createErrorHandler());
			ActivityInjector.injectStateStore(instance, appComponent.createValidator());
			ViewModelActivityInjector.injectViewModelFactory(instance, new ViewModelFactory(Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
					app.di.core2.CustomerSupportQuadaLiaDetailsViewModel.class, viewModelProvider)));
			return instance;
		}

		@Override
		public void inject(CustomerSupportQuadaLiaDetailsActivity instance) {
			injectActivity(instance);
		}
	}

	/**
	 * Builds the FAQ screen's subcomponent.
	 */
	private static final class CustomerSupportFaqActivityBuilder implements CustomerSupportFaqActivityInjector.Builder {
		private final AppComponent2 appComponent;

		private CustomerSupportFaqActivityBuilder(AppComponent2 appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public CustomerSupportFaqActivityInjector create(CustomerSupportFaqActivity activity) {
			dagger.internal.Preconditions.checkNotNull(activity);
			return new CustomerSupportFaqActivitySubcomponent(appComponent, activity);
		}
	}

	/**
	 * Subcomponent for CustomerSupportFaqActivity (search the FAQ, rate an answer). Both FAQ
	 * interactors read the root's FAQ repository; the search matches text through its own
	 * transliterating search interactor.
	 */
	private static final class CustomerSupportFaqActivitySubcomponent implements CustomerSupportFaqActivityInjector {
		private final AppComponent2 appComponent;

		private Provider<app.search.TextFoundInSearchInteractor> textFoundInSearchInteractorProvider;

		private Provider<customersupport3.QueryCustomerSupportFaqInteractor> queryFaqInteractorProvider;

		private Provider<customersupport3.PostCustomerSupportFaqRateInteractor> postFaqRateInteractorProvider;

		private Provider<ViewModel> viewModelProvider;

		private CustomerSupportFaqActivitySubcomponent(AppComponent2 appComponent, CustomerSupportFaqActivity activity) {
			this.appComponent = appComponent;
			initialize(activity);
		}

		// The search interactor comes before the query interactor, and both FAQ interactors before
		// the view model.
		private void initialize(CustomerSupportFaqActivity activity) {
			this.textFoundInSearchInteractorProvider = app.search.SessionFactory.create(appComponent.loggerProvider, (Provider) app.search.DefaultFactory.getInstance());
			this.queryFaqInteractorProvider = customersupport3.QueryCustomerSupportFaqInteractorFactory.create(appComponent.loggerProvider, (Provider) appComponent.faqViewModelProvider, (Provider) textFoundInSearchInteractorProvider);
			this.postFaqRateInteractorProvider = customersupport3.PostCustomerSupportFaqRateInteractorFactory.create(appComponent.loggerProvider, (Provider) appComponent.faqViewModelProvider);
			this.viewModelProvider = DoubleCheck.provider((Provider) customersupport3.CustomerSupportFaqViewModelFactory.create(appComponent.loggerProvider, appComponent::createRouter,
					appComponent.userLanguageStreamProvider, (Provider) appComponent.schedulerProvider, queryFaqInteractorProvider, postFaqRateInteractorProvider, appComponent.analyticsTracker2));
		}

		private CustomerSupportFaqActivity injectActivity(CustomerSupportFaqActivity instance) {
			dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.createInjectorMap());
			ActivityInjector.injectSession(instance, appComponent.loggerProvider.get());
			ActivityInjector.injectRouter(instance, appComponent.createRouter());
			ActivityInjector.injectErrorHandler(instance, appComponent.createErrorHandler());
			ActivityInjector.injectStateStore(instance, appComponent.createValidator());
			ViewModelActivityInjector.injectViewModelFactory(instance, new ViewModelFactory(Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
					customersupport3.CustomerSupportFaqViewModel.class, viewModelProvider)));
			return instance;
		}

		@Override
		public void inject(CustomerSupportFaqActivity instance) {
			injectActivity(instance);
		}
	}

	/**
	 * Builds the feedback screen's subcomponent.
	 */
	private static final class CustomerSupportFeedbackActivityBuilder implements CustomerSupportFeedbackActivityInjector.Builder {
		private final AppComponent2 appComponent;

		private CustomerSupportFeedbackActivityBuilder(AppComponent2 appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public CustomerSupportFeedbackActivityInjector create(CustomerSupportFeedbackActivity activity) {
			dagger.internal.Preconditions.checkNotNull(activity);
			return new CustomerSupportFeedbackActivitySubcomponent(appComponent, activity);
		}
	}

	/**
	 * Subcomponent for CustomerSupportFeedbackActivity (send feedback). The topics query and the
	 * sending interactor both read the root's feedback topic repository (tariffPlanProvider).
	 */
	private static final class CustomerSupportFeedbackActivitySubcomponent implements CustomerSupportFeedbackActivityInjector {
		private final AppComponent2 appComponent;

		private Provider<app.factories2.QueryCustomerSupportFeedbackTopicsInteractor> queryFeedbackTopicsInteractorProvider;

		private Provider<app.factories2.PostCustomerSupportFeedbackInteractor> postFeedbackInteractorProvider;

		private Provider<ViewModel> viewModelProvider;

		private CustomerSupportFeedbackActivitySubcomponent(AppComponent2 appComponent, CustomerSupportFeedbackActivity activity) {
			this.appComponent = appComponent;
			initialize(activity);
		}

		// Both interactors come before the view model that takes them.
		private void initialize(CustomerSupportFeedbackActivity activity) {
			this.queryFeedbackTopicsInteractorProvider = app.factories2.QueryCustomerSupportFeedbackTopicsInteractorFactory.create(appComponent.loggerProvider, appComponent.tariffPlanProvider);
			this.postFeedbackInteractorProvider = app.factories2.AppCompatMenuHandlerFactory.create(appComponent.loggerProvider, appComponent.tariffPlanProvider);
			this.viewModelProvider = DoubleCheck.provider((Provider) app.factories2.SessionFactory.create(appComponent.loggerProvider, appComponent.contractsFactory, (Provider) appComponent.schedulerProvider,
					(Provider) appComponent.paymentsFactory, queryFeedbackTopicsInteractorProvider, postFeedbackInteractorProvider, appComponent.analyticsTracker2, appComponent.billingService));
		}

		private CustomerSupportFeedbackActivity injectActivity(CustomerSupportFeedbackActivity instance) {
			dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.createInjectorMap());
			ActivityInjector.injectSession(instance, appComponent.loggerProvider.get());
			ActivityInjector.injectRouter(instance, appComponent.createRouter());
			ActivityInjector.injectErrorHandler(instance, appComponent.createErrorHandler());
			ActivityInjector.injectStateStore(instance, appComponent.createValidator());
			ViewModelActivityInjector.injectViewModelFactory(instance, new ViewModelFactory(Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
					app.factories2.CustomerSupportFeedbackViewModel.class, viewModelProvider)));
			return instance;
		}

		@Override
		public void inject(CustomerSupportFeedbackActivity instance) {
			injectActivity(instance);
		}
	}

	/**
	 * Builds the invoice details screen's subcomponent.
	 */
	private static final class InvoiceDetailsActivityBuilder implements InvoiceDetailsActivityInjector.Builder {
		private final AppComponent2 appComponent;

		private InvoiceDetailsActivityBuilder(AppComponent2 appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public InvoiceDetailsActivityInjector create(InvoiceDetailsActivity activity) {
			dagger.internal.Preconditions.checkNotNull(activity);
			return new InvoiceDetailsActivitySubcomponent(appComponent, activity);
		}
	}

	/**
	 * Subcomponent for InvoiceDetailsActivity (an invoice's lines, its PDF, pay from it). The
	 * selected billing account feeds the edit permission, the invoice list (top-ups and invoices of
	 * the selected number), the details and the PDF.
	 */
	private static final class InvoiceDetailsActivitySubcomponent implements InvoiceDetailsActivityInjector {
		private final AppComponent2 appComponent;

		private Provider<app.onboarding.GetSelectedBillingAccountInteractor> selectedBillingAccountInteractorProvider;

		private Provider<StreamProvider<Option<BillingAccounts.AccountItem.Msisdn>>> billingAccountSelectorProvider;

		private Provider<invoices.GetInvoicesInteractor> getInvoicesInteractorProvider;

		private Provider<app.billing.di.HasInvoicesEditPermissionInteractor> hasInvoicesEditPermissionInteractorProvider;

		private Provider<app.di.invoices.GetInvoiceDetailsInteractor> getInvoiceDetailsInteractorProvider;

		private Provider<app.onboarding.GetInvoicePdfFileInteractor> getInvoicePdfFileInteractorProvider;

		private Provider<ViewModel> viewModelProvider;

		private InvoiceDetailsActivitySubcomponent(AppComponent2 appComponent, InvoiceDetailsActivity activity) {
			this.appComponent = appComponent;
			initialize(activity);
		}

		// The selected account and the invoice list come before the details interactor, and the
		// details and PDF interactors before the view model.
		private void initialize(InvoiceDetailsActivity activity) {
			this.selectedBillingAccountInteractorProvider = app.onboarding.ConfigFactory.create(appComponent.loggerProvider, (Provider) appComponent.billingAccountsRepositoryProvider);
			this.billingAccountSelectorProvider = (Provider) billingaccounts.di.BillingAccountSelectorFactory.create(appComponent.loggerProvider, appComponent.contractsFactory);
			this.getInvoicesInteractorProvider = invoices.SearchViewModelFactory.create(appComponent.loggerProvider, (Provider) appComponent.peldeRioRepository, (Provider) appComponent.galtaRexRepository,
					(Provider) appComponent.invoicesRepository, (Provider) billingAccountSelectorProvider, (Provider) invoices.SettingsFactory.create(appComponent.billingService, appComponent.analyticsTracker2),
					(Provider) invoices.ConfigFactory.create(appComponent.billingService, appComponent.analyticsTracker2));
			this.hasInvoicesEditPermissionInteractorProvider = app.billing.di.BillingAccountFactory.create(appComponent.loggerProvider, (Provider) selectedBillingAccountInteractorProvider);
			this.getInvoiceDetailsInteractorProvider = app.di.invoices.InvoiceListFactory.create(appComponent.loggerProvider, (Provider) selectedBillingAccountInteractorProvider, appComponent.invoiceDetailsRepository,
					(Provider) getInvoicesInteractorProvider, (Provider) hasInvoicesEditPermissionInteractorProvider, (Provider) appComponent.cardSessionProvider, (Provider) app.di.invoices.SessionFactory.create(appComponent.billingService));
			this.getInvoicePdfFileInteractorProvider = app.onboarding.SearchFactory.create((Provider) selectedBillingAccountInteractorProvider, (Provider) appComponent.invoicesRepository, appComponent.transactionsHelper, appComponent.loggerProvider);
			this.viewModelProvider = DoubleCheck.provider((Provider) app.di.invoices.InvoiceDetailsFactory.create(appComponent.loggerProvider, (Provider) appComponent.schedulerProvider, (Provider) getInvoiceDetailsInteractorProvider,
					(Provider) getInvoicePdfFileInteractorProvider, appComponent.billingService, appComponent.analyticsTracker2));
		}

		private InvoiceDetailsActivity injectActivity(InvoiceDetailsActivity instance) {
			dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.createInjectorMap());
			ActivityInjector.injectSession(instance, appComponent.loggerProvider.get());
			ActivityInjector.injectRouter(instance, appComponent.createRouter());
			ActivityInjector.injectErrorHandler(instance, appComponent.createErrorHandler());
			ActivityInjector.injectStateStore(instance, appComponent.createValidator());
			ViewModelActivityInjector.injectViewModelFactory(instance, new ViewModelFactory(Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
					app.di.invoices.InvoiceDetailsViewModel.class, viewModelProvider)));
			// The formatter is read once, when the screen is injected.
			app.di.invoices.InvoiceDetailsInjector.injectSession(instance, appComponent.billingService.get());
			return instance;
		}

		@Override
		public void inject(InvoiceDetailsActivity instance) {
			injectActivity(instance);
		}
	}

	/**
	 * Builds the payment screen's subcomponent (pay a bill or top up by bank link or card),
	 * the parent of its bank link, credit card, bank select and dialog fragments.
	 */
	private static final class InitiatePaymentActivitySubcomponentFactory implements InitiatePaymentActivityInjector.Builder {
		private final AppComponent2 appComponent;

		private InitiatePaymentActivitySubcomponentFactory(AppComponent2 appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public InitiatePaymentActivityInjector create(InitiatePaymentActivity activity) {
			dagger.internal.Preconditions.checkNotNull(activity);
			return new InitiatePaymentActivitySubcomponent(appComponent, activity);
		}
	}

	/**
	 * Subcomponent for InitiatePaymentActivity. Its view model is held once per activity: the
	 * payment fragments report to that same instance as their PaymentScreen, and their view model
	 * factories hand it out beside their own. The initial amount comes from the selected number
	 * (its type: prepaid top-up or postpaid bill) and, for a bill, the invoices repository.
	 */
	private static final class InitiatePaymentActivitySubcomponent implements InitiatePaymentActivityInjector {
		private final AppComponent2 appComponent;

		private final InitiatePaymentActivitySubcomponent self = this;

		private Provider<app.payment2.BanklinkComponent.Builder> banklinkFragmentBuilderProvider;

		private Provider<app.payment2.CreditCardComponent.Builder> creditCardFragmentBuilderProvider;

		private Provider<app.payment2.BanklinkBankSelectComponent.Builder> bankSelectFragmentBuilderProvider;

		private Provider<AndroidInjector.Factory<InfoDialogFragment>> infoDialogBuilderProvider;

		private Provider<AndroidInjector.Factory<SelectDialogFragment>> selectDialogBuilderProvider;

		private Provider<app.payment2.GetInitialPaymentDataInteractor> getInitialPaymentDataInteractorProvider;

		private Provider<app.payment2.InitiatePaymentViewModel> initiatePaymentViewModelProvider;

		private InitiatePaymentActivitySubcomponent(AppComponent2 appComponent, InitiatePaymentActivity activity) {
			this.appComponent = appComponent;
			initialize(activity);
		}

		// The interactor comes before the view model that takes it; the view model is wrapped once
		// so the activity and its fragments share it.
		private void initialize(InitiatePaymentActivity activity) {
			this.banklinkFragmentBuilderProvider = () -> new PaymentBanklinkFragmentBuilder(appComponent, self);
			this.creditCardFragmentBuilderProvider = () -> new PaymentCreditCardFragmentBuilder(appComponent, self);
			this.bankSelectFragmentBuilderProvider = () -> new PaymentBanklinkBankSelectFragmentBuilder(appComponent, self);
			this.infoDialogBuilderProvider = () -> fragment -> new PaymentInfoDialogFragmentSubcomponent(appComponent, self);
			this.selectDialogBuilderProvider = () -> fragment -> new PaymentSelectDialogFragmentSubcomponent(appComponent, self);
			this.getInitialPaymentDataInteractorProvider = app.payment2.PaymentDetailsFactory.create(appComponent.loggerProvider, appComponent.contractsFactory,
					(Provider) appComponent.invoicesRepository, (Provider) appComponent.peldeRioRepository);
			this.initiatePaymentViewModelProvider = DoubleCheck.provider(app.payment2.ScopedPresenterFactory.create(app.payment2.PaymentPresenterFactory.create(appComponent.loggerProvider,
					(Provider) getInitialPaymentDataInteractorProvider, appComponent.analyticsTracker2, (Provider) appComponent.propertyValidationExceptionHandler)));
		}

		// The root's injector factories and this screen's fragment and dialog builders: the
		// fragments (and the bank select page inside the bank link page) are injected from here.
		private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
			return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(50)
					.putAll(appComponent.mapActivityInjectors())
					.put(PaymentBanklinkFragment.class, (Provider) banklinkFragmentBuilderProvider)
					.put(PaymentCreditCardFragment.class, (Provider) creditCardFragmentBuilderProvider)
					.put(PaymentBanklinkBankSelectFragment.class, (Provider) bankSelectFragmentBuilderProvider)
					.put(InfoDialogFragment.class, (Provider) infoDialogBuilderProvider)
					.put(SelectDialogFragment.class, (Provider) selectDialogBuilderProvider)
					.build();
		}

		private DispatchingAndroidInjector<Object> androidInjector() {
			return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
		}

		private InitiatePaymentActivity injectActivity(InitiatePaymentActivity instance) {
			dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
			ActivityInjector.injectSession(instance, appComponent.loggerProvider.get());
			ActivityInjector.injectRouter(instance, appComponent.createRouter());
			ActivityInjector.injectErrorHandler(instance, appComponent.createErrorHandler());
			ActivityInjector.injectStateStore(instance, appComponent.createValidator());
			ViewModelActivityInjector.injectViewModelFactory(instance, new ViewModelFactory(Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
					app.payment2.InitiatePaymentViewModel.class, (Provider) initiatePaymentViewModelProvider)));
			return instance;
		}

		@Override
		public void inject(InitiatePaymentActivity instance) {
			injectActivity(instance);
		}
	}

	/**
	 * Builds the bank link page's subcomponent under the payment screen.
	 */
	private static final class PaymentBanklinkFragmentBuilder implements app.payment2.BanklinkComponent.Builder {
		private final AppComponent2 appComponent;

		private final InitiatePaymentActivitySubcomponent paymentSubcomponent;

		private PaymentBanklinkFragmentBuilder(AppComponent2 appComponent, InitiatePaymentActivitySubcomponent paymentSubcomponent) {
			this.appComponent = appComponent;
			this.paymentSubcomponent = paymentSubcomponent;
		}

		@Override
		public app.payment2.BanklinkComponent create(PaymentBanklinkFragment fragment) {
			dagger.internal.Preconditions.checkNotNull(fragment);
			return new PaymentBanklinkFragmentSubcomponent(appComponent, paymentSubcomponent, fragment);
		}
	}

	/**
	 * Subcomponent for PaymentBanklinkFragment: pay at the chosen bank. The interactor starts a
	 * prepaid top-up or a postpaid payment for the selected number and reports it to analytics.
	 */
	private static final class PaymentBanklinkFragmentSubcomponent implements app.payment2.BanklinkComponent {
		private final AppComponent2 appComponent;

		private final InitiatePaymentActivitySubcomponent paymentSubcomponent;

		private Provider<banklink3.InitPaymentBanklinkInteractor> initPaymentBanklinkInteractorProvider;

		private Provider<ViewModel> viewModelProvider;

		private PaymentBanklinkFragmentSubcomponent(AppComponent2 appComponent, InitiatePaymentActivitySubcomponent paymentSubcomponent, PaymentBanklinkFragment fragment) {
			this.appComponent = appComponent;
			this.paymentSubcomponent = paymentSubcomponent;
			initialize(fragment);
		}

		// The interactor comes before the view model that takes it.
		private void initialize(PaymentBanklinkFragment fragment) {
			this.initPaymentBanklinkInteractorProvider = banklink.InitPaymentBanklinkInteractorFactory.create(appComponent.loggerProvider, appComponent::createHelper, appComponent.paymentUseCase,
					appComponent.contractsFactory, (Provider) appComponent.peldeRioRepository);
			this.viewModelProvider = DoubleCheck.provider((Provider) banklink.PaymentBanklinkViewModelFactory.create(appComponent.loggerProvider, (Provider) paymentSubcomponent.initiatePaymentViewModelProvider,
					(Provider) appComponent.propertyValidationExceptionHandler, (Provider) initPaymentBanklinkInteractorProvider, appComponent.endpointsProviderProvider));
		}

		private PaymentBanklinkFragment injectFragment(PaymentBanklinkFragment instance) {
			dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, paymentSubcomponent.androidInjector());
			FragmentInjector.injectSession(instance, appComponent.loggerProvider.get());
			FragmentInjector.injectRouter(instance, appComponent.createHelper());
			ViewModelFragmentInjector.injectViewModelFactory(instance, new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
					.put(app.payment2.InitiatePaymentViewModel.class, (Provider) paymentSubcomponent.initiatePaymentViewModelProvider)
					.put(banklink3.PaymentBanklinkViewModel.class, viewModelProvider)
					.build()));
			return instance;
		}

		@Override
		public void inject(PaymentBanklinkFragment instance) {
			injectFragment(instance);
		}
	}

	/**
	 * Builds the credit card page's subcomponent under the payment screen.
	 */
	private static final class PaymentCreditCardFragmentBuilder implements app.payment2.CreditCardComponent.Builder {
		private final AppComponent2 appComponent;

		private final InitiatePaymentActivitySubcomponent paymentSubcomponent;

		private PaymentCreditCardFragmentBuilder(AppComponent2 appComponent, InitiatePaymentActivitySubcomponent paymentSubcomponent) {
			this.appComponent = appComponent;
			this.paymentSubcomponent = paymentSubcomponent;
		}

		@Override
		public app.payment2.CreditCardComponent create(PaymentCreditCardFragment fragment) {
			dagger.internal.Preconditions.checkNotNull(fragment);
			return new PaymentCreditCardFragmentSubcomponent(appComponent, paymentSubcomponent, fragment);
		}
	}

	/**
	 * Subcomponent for PaymentCreditCardFragment: pay by a new or a saved card. The saved cards are
	 * read, deleted and refreshed through the root's credit card repository.
	 */
	private static final class PaymentCreditCardFragmentSubcomponent implements app.payment2.CreditCardComponent {
		private final AppComponent2 appComponent;

		private final InitiatePaymentActivitySubcomponent paymentSubcomponent;

		private Provider<app.creditcard.GetSavedCreditCardsInteractor> getSavedCreditCardsInteractorProvider;

		private Provider<app.creditcard.DeleteSavedCreditCardsInteractor> deleteSavedCreditCardsInteractorProvider;

		private Provider<app.di.repo.InitPaymentCreditCardInteractor> initPaymentCreditCardInteractorProvider;

		private Provider<app.creditcard.UpdateSavedCreditCardsInteractor> updateSavedCreditCardsInteractorProvider;

		private Provider<ViewModel> viewModelProvider;

		private PaymentCreditCardFragmentSubcomponent(AppComponent2 appComponent, InitiatePaymentActivitySubcomponent paymentSubcomponent, PaymentCreditCardFragment fragment) {
			this.appComponent = appComponent;
			this.paymentSubcomponent = paymentSubcomponent;
			initialize(fragment);
		}

		// The four interactors come before the view model that takes them.
		private void initialize(PaymentCreditCardFragment fragment) {
			this.getSavedCreditCardsInteractorProvider = app.creditcard.ListingFactory.create(appComponent.loggerProvider, (Provider) appComponent.creditCardRepositoryProvider,
					(Provider) app.di.repo.SingletonFactory.getInstance());
			this.deleteSavedCreditCardsInteractorProvider = app.creditcard.ServiceFactory.create(appComponent.loggerProvider, (Provider) appComponent.creditCardRepositoryProvider);
			this.initPaymentCreditCardInteractorProvider = app.di.repo.SessionFactory.create(appComponent.loggerProvider, appComponent::createHelper, appComponent.paymentUseCase,
					(Provider) appComponent.creditCardRepositoryProvider, appComponent.contractsFactory, (Provider) appComponent.peldeRioRepository);
			this.updateSavedCreditCardsInteractorProvider = app.creditcard.ClientFactory.create(appComponent.loggerProvider, (Provider) appComponent.creditCardRepositoryProvider);
			this.viewModelProvider = DoubleCheck.provider((Provider) app.di.repo.LoaderFactory.create(appComponent.loggerProvider, (Provider) paymentSubcomponent.initiatePaymentViewModelProvider,
					(Provider) appComponent.propertyValidationExceptionHandler, (Provider) getSavedCreditCardsInteractorProvider, (Provider) deleteSavedCreditCardsInteractorProvider,
					(Provider) initPaymentCreditCardInteractorProvider, appComponent.analyticsTracker2, (Provider) updateSavedCreditCardsInteractorProvider, appComponent.endpointsProviderProvider));
		}

		private PaymentCreditCardFragment injectFragment(PaymentCreditCardFragment instance) {
			dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, paymentSubcomponent.androidInjector());
			FragmentInjector.injectSession(instance, appComponent.loggerProvider.get());
			FragmentInjector.injectRouter(instance, appComponent.createHelper());
			ViewModelFragmentInjector.injectViewModelFactory(instance, new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
					.put(app.payment2.InitiatePaymentViewModel.class, (Provider) paymentSubcomponent.initiatePaymentViewModelProvider)
					.put(app.di.repo.PaymentCreditCardViewModel.class, viewModelProvider)
					.build()));
			return instance;
		}

		@Override
		public void inject(PaymentCreditCardFragment instance) {
			injectFragment(instance);
		}
	}

	/**
	 * Builds the bank select page's subcomponent under the payment screen.
	 */
	private static final class PaymentBanklinkBankSelectFragmentBuilder implements app.payment2.BanklinkBankSelectComponent.Builder {
		private final AppComponent2 appComponent;

		private final InitiatePaymentActivitySubcomponent paymentSubcomponent;

		private PaymentBanklinkBankSelectFragmentBuilder(AppComponent2 appComponent, InitiatePaymentActivitySubcomponent paymentSubcomponent) {
			this.appComponent = appComponent;
			this.paymentSubcomponent = paymentSubcomponent;
		}

		@Override
		public app.payment2.BanklinkBankSelectComponent create(PaymentBanklinkBankSelectFragment fragment) {
			dagger.internal.Preconditions.checkNotNull(fragment);
			return new PaymentBanklinkBankSelectFragmentSubcomponent(appComponent, paymentSubcomponent, fragment);
		}
	}

	/**
	 * Subcomponent for PaymentBanklinkBankSelectFragment: the list of banks to pay at (the
	 * extended or the basic bank list, whichever the selector picks).
	 */
	private static final class PaymentBanklinkBankSelectFragmentSubcomponent implements app.payment2.BanklinkBankSelectComponent {
		private final AppComponent2 appComponent;

		private final InitiatePaymentActivitySubcomponent paymentSubcomponent;

		private Provider<ViewModel> viewModelProvider;

		private PaymentBanklinkBankSelectFragmentSubcomponent(AppComponent2 appComponent, InitiatePaymentActivitySubcomponent paymentSubcomponent, PaymentBanklinkBankSelectFragment fragment) {
			this.appComponent = appComponent;
			this.paymentSubcomponent = paymentSubcomponent;
			initialize(fragment);
		}

		private void initialize(PaymentBanklinkBankSelectFragment fragment) {
			Provider bankListProvider = app.factories.core.DualSourceFactory.create((Provider) app.banks.ExtendedBankListFactory.getInstance(), (Provider) app.banks.BasicBankListFactory.getInstance());
			this.viewModelProvider = DoubleCheck.provider((Provider) app.factories.core.SettingsPresenterFactory.create(appComponent.loggerProvider, appComponent.billingService, appComponent.analyticsTracker2,
					bankListProvider));
		}

		private PaymentBanklinkBankSelectFragment injectFragment(PaymentBanklinkBankSelectFragment instance) {
			dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, paymentSubcomponent.androidInjector());
			FragmentInjector.injectSession(instance, appComponent.loggerProvider.get());
			FragmentInjector.injectRouter(instance, appComponent.createHelper());
			ViewModelFragmentInjector.injectViewModelFactory(instance, new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
					.put(app.payment2.InitiatePaymentViewModel.class, (Provider) paymentSubcomponent.initiatePaymentViewModelProvider)
					.put(app.factories.core.BankLinksInteractor.class, viewModelProvider)
					.build()));
			return instance;
		}

		@Override
		public void inject(PaymentBanklinkBankSelectFragment instance) {
			injectFragment(instance);
		}
	}

	/**
	 * Subcomponent for an InfoDialogFragment shown over the payment screen (the card tooltip): the
	 * logger, and the payment screen's injector for anything it hosts.
	 */
	private static final class PaymentInfoDialogFragmentSubcomponent implements AndroidInjector<InfoDialogFragment> {
		private final AppComponent2 appComponent;

		private final InitiatePaymentActivitySubcomponent paymentSubcomponent;

		private PaymentInfoDialogFragmentSubcomponent(AppComponent2 appComponent, InitiatePaymentActivitySubcomponent paymentSubcomponent) {
			this.appComponent = appComponent;
			this.paymentSubcomponent = paymentSubcomponent;
		}

		@Override
		public void inject(InfoDialogFragment instance) {
			dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, paymentSubcomponent.androidInjector());
			instance.setLogger(appComponent.loggerProvider.get());
		}
	}

	/**
	 * Subcomponent for a SelectDialogFragment shown over the payment screen, wired like the info
	 * dialog.
	 */
	private static final class PaymentSelectDialogFragmentSubcomponent implements AndroidInjector<SelectDialogFragment> {
		private final AppComponent2 appComponent;

		private final InitiatePaymentActivitySubcomponent paymentSubcomponent;

		private PaymentSelectDialogFragmentSubcomponent(AppComponent2 appComponent, InitiatePaymentActivitySubcomponent paymentSubcomponent) {
			this.appComponent = appComponent;
			this.paymentSubcomponent = paymentSubcomponent;
		}

		@Override
		public void inject(SelectDialogFragment instance) {
			dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, paymentSubcomponent.androidInjector());
			instance.setLogger(appComponent.loggerProvider.get());
		}
	}

	// Creates the injector factories and the network, authentication, features and billing account bindings.
	private void initialize(AppModule appModule,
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
			CustomerSupportModule customerSupportModule,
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
			ServiceFactory apiServicesModule,
			ApiModule apiModule,
			ApiServiceProvider limitedApiServicesModule,
			LimitedApiServiceProvider limitedApiServiceProvider,
			PinInteractorFactory pinInteractorFactory,
			FingerprintInteractorFactory fingerprintInteractorFactory,
			LanguageInteractorFactory languageModule,
			NotificationsInteractorFactory notificationsInteractorFactory,
			TranslationsProviderFactory translationsProviderFactory,
			FormatterFactory connectivityModule,
			Application application) {
		// Each get() returns a new builder bound to this component. The injector factories are
		// therefore not shared between callers, and two requests yield two independent factory
		// objects.
		this.splashInjectorFactoryProvider = new Provider<SplashInjector.Factory>() {
			@Override
			public SplashInjector.Factory get() {
				return new SplashBuilder(self);
			}
		};
		this.welcomeInjectorFactoryProvider = new Provider<WelcomeInjector.Factory>() {
			@Override
			public WelcomeInjector.Factory get() {
				return new WelcomeBuilder(self);
			}
		};
		this.loginInjectorFactoryProvider = new Provider<LoginInjector.Factory>() {
			@Override
			public LoginInjector.Factory get() {
				return new LoginBuilder(self);
			}
		};
		this.registerInjectorFactoryProvider = new Provider<RegisterInjector.Factory>() {
			@Override
			public RegisterInjector.Factory get() {
				return new RegisterBuilder(self);
			}
		};
		this.registerSuccessInjectorFactoryProvider = new Provider<RegisterSuccessInjector.Factory>() {
			@Override
			public RegisterSuccessInjector.Factory get() {
				return new RegisterSuccessBuilder(self);
			}
		};
		this.verifyEmailInjectorFactoryProvider = new Provider<VerifyEmailInjector.Factory>() {
			@Override
			public VerifyEmailInjector.Factory get() {
				return new VerifyEmailBuilder(self);
			}
		};
		this.registerVerificationInjectorFactoryProvider = new Provider<RegisterVerificationInjector.Factory>() {
			@Override
			public RegisterVerificationInjector.Factory get() {
				return new RegisterVerificationBuilder(self);
			}
		};
		this.codeVerificationInjectorFactoryProvider = new Provider<CodeVerificationInjector.Factory>() {
			@Override
			public CodeVerificationInjector.Factory get() {
				return new CodeVerificationBuilder(self);
			}
		};
		this.codeValidationInjectorFactoryProvider = new Provider<CodeValidationInjector.Factory>() {
			@Override
			public CodeValidationInjector.Factory get() {
				return new CodeValidationBuilder(self);
			}
		};
		this.dashboardInjectorFactoryProvider = new Provider<DashboardInjector.Factory>() {
			@Override
			public DashboardInjector.Factory get() {
				return new DashboardBuilder(self);
			}
		};
		this.settingsActivityInjectorFactoryProvider = new Provider<SettingsActivityInjector.Factory>() {
			@Override
			public SettingsActivityInjector.Factory get() {
				return new SettingsActivityBuilder(self);
			}
		};
		this.customerSupportActivityInjectorFactoryProvider = new Provider<CustomerSupportActivityInjector.Factory>() {
			@Override
			public CustomerSupportActivityInjector.Factory get() {
				return new CustomerSupportActivityBuilder(self);
			}
		};
		this.customerSupportBusinessManagerActivityInjectorFactoryProvider = new Provider<CustomerSupportBusinessManagerActivityInjector.Factory>() {
			@Override
			public CustomerSupportBusinessManagerActivityInjector.Factory get() {
				return new CustomerSupportBusinessManagerActivityBuilder(self);
			}
		};
		this.customerSupportQuadaLiaActivityInjectorFactoryProvider = new Provider<CustomerSupportQuadaLiaActivityInjector.Factory>() {
			@Override
			public CustomerSupportQuadaLiaActivityInjector.Factory get() {
				return new CustomerSupportQuadaLiaActivityBuilder(self);
			}
		};
		this.customerSupportQuadaLiaDetailsActivityInjectorFactoryProvider = new Provider<CustomerSupportQuadaLiaDetailsActivityInjector.Factory>() {
			@Override
			public CustomerSupportQuadaLiaDetailsActivityInjector.Factory get() {
				return new CustomerSupportQuadaLiaDetailsActivityBuilder(self);
			}
		};
		this.customerSupportFaqActivityInjectorFactoryProvider = new Provider<CustomerSupportFaqActivityInjector.Factory>() {
			@Override
			public CustomerSupportFaqActivityInjector.Factory get() {
				return new CustomerSupportFaqActivityBuilder(self);
			}
		};
		this.customerSupportFeedbackActivityInjectorFactoryProvider = new Provider<CustomerSupportFeedbackActivityInjector.Factory>() {
			@Override
			public CustomerSupportFeedbackActivityInjector.Factory get() {
				return new CustomerSupportFeedbackActivityBuilder(self);
			}
		};
		this.invoiceDetailsActivityInjectorFactoryProvider = new Provider<InvoiceDetailsActivityInjector.Factory>() {
			@Override
			public InvoiceDetailsActivityInjector.Factory get() {
				return new InvoiceDetailsActivityBuilder(self);
			}
		};
		this.gdprSettingsActivityInjectorFactoryProvider = new Provider<GdprSettingsActivityInjector.Factory>() {
			// This and the following providers build subcomponent factory objects instead of
			// builders. As with the ones above, nothing is memoized, so every get() creates a
			// fresh instance tied to self.
			@Override
			public GdprSettingsActivityInjector.Factory get() {
				return new GdprSettingsActivitySubcomponentFactory(self);
			}
		};
		this.banklinkAuthorizeActivityInjectorFactoryProvider = new Provider<BanklinkAuthorizeActivityInjector.Factory>() {
			@Override
			public BanklinkAuthorizeActivityInjector.Factory get() {
				return new BanklinkAuthorizeActivitySubcomponentFactory(self);
			}
		};
		this.accountSelectInjectorFactoryProvider = new Provider<AccountSelectInjector.Factory>() {
			@Override
			public AccountSelectInjector.Factory get() {
				return new AccountSelectActivitySubcomponentFactory(self);
			}
		};
		// Unlike its neighbours, this binding exposes a Builder type next to the
		// AccountSelectInjector.Factory binding above. The two are separate bindings with separate
		// providers.
		this.accountSelectActivityInjectorBuilderProvider = new Provider<AccountSelectActivityInjector.Builder>() {
			@Override
			public AccountSelectActivityInjector.Builder get() {
				return new AccountSelectActivitySubcomponentFactory(self);
			}
		};
		this.changePinInjectorFactoryProvider = new Provider<ChangePinInjector.Factory>() {
			@Override
			public ChangePinInjector.Factory get() {
				return new ChangePinActivitySubcomponentFactory(self);
			}
		};
		this.checkPinInjectorFactoryProvider = new Provider<CheckPinInjector.Factory>() {
			@Override
			public CheckPinInjector.Factory get() {
				return new CheckPinActivitySubcomponentFactory(self);
			}
		};
		this.disableFingerprintInjectorFactoryProvider = new Provider<DisableFingerprintInjector.Factory>() {
			@Override
			public DisableFingerprintInjector.Factory get() {
				return new DisableFingerprintActivitySubcomponentFactory(self);
			}
		};
		this.mireRenInjectorFactoryProvider = new Provider<MireRenInjector.Factory>() {
			@Override
			public MireRenInjector.Factory get() {
				return new MireRenActivitySubcomponentFactory(self);
			}
		};
		this.zensaNexInjectorFactoryProvider = new Provider<ZensaNexInjector.Factory>() {
			@Override
			public ZensaNexInjector.Factory get() {
				return new ZensaNexActivitySubcomponentFactory(self);
			}
		};
		this.forgotPasswordInjectorFactoryProvider = new Provider<ForgotPasswordInjector.Factory>() {
			@Override
			public ForgotPasswordInjector.Factory get() {
				return new ForgotPasswordActivitySubcomponentFactory(self);
			}
		};
		this.resetPasswordInjectorFactoryProvider = new Provider<ResetPasswordInjector.Factory>() {
			@Override
			public ResetPasswordInjector.Factory get() {
				return new ResetPasswordActivitySubcomponentFactory(self);
			}
		};
		this.socialNetworksInjectorFactoryProvider = new Provider<SocialNetworksInjector.Factory>() {
			@Override
			public SocialNetworksInjector.Factory get() {
				return new SocialNetworksActivitySubcomponentFactory(self);
			}
		};
		this.eSignatureAuthorizeInjectorFactoryProvider = new Provider<ESignatureAuthorizeInjector.Factory>() {
			@Override
			public ESignatureAuthorizeInjector.Factory get() {
				return new ESignatureAuthorizeActivitySubcomponentFactory(self);
			}
		};
		this.feedbackInjectorFactoryProvider = new Provider<FeedbackInjector.Factory>() {
			@Override
			public FeedbackInjector.Factory get() {
				return new CustomerSupportFeedbackActivityBuilder(self);
			}
		};
		this.quadaLiaDetailsInjectorFactoryProvider = new Provider<QuadaLiaDetailsInjector.Factory>() {
			@Override
			public QuadaLiaDetailsInjector.Factory get() {
				return new CustomerSupportQuadaLiaDetailsActivityBuilder(self);
			}
		};
		this.faqInjectorFactoryProvider = new Provider<FaqInjector.Factory>() {
			@Override
			public FaqInjector.Factory get() {
				return new CustomerSupportFaqActivityBuilder(self);
			}
		};
		this.dalnoRoInjectorFactoryProvider = new Provider<DalnoRoInjector.Factory>() {
			@Override
			public DalnoRoInjector.Factory get() {
				return new DalnoRoOrMsisdnActivitySubcomponentFactory(self);
			}
		};
		this.maintenanceInjectorFactoryProvider = new Provider<MaintenanceInjector.Factory>() {
			@Override
			public MaintenanceInjector.Factory get() {
				return new MaintenanceActivitySubcomponentFactory(self);
			}
		};
		this.messagingServiceInjectorFactoryProvider = new Provider<MessagingServiceInjector.Factory>() {
			@Override
			public MessagingServiceInjector.Factory get() {
				return new MessagingServiceSubcomponentFactory(self);
			}
		};
		this.fetchNoticesServiceInjectorFactoryProvider = new Provider<FetchNoticesServiceInjector.Factory>() {
			@Override
			public FetchNoticesServiceInjector.Factory get() {
				return new FetchNoticesServiceSubcomponentFactory(self);
			}
		};
		// The field is typed as a Builder, but get() returns a subcomponent factory object. A new
		// one is made per call.
		this.initiatePaymentActivityInjectorBuilderProvider = new Provider<InitiatePaymentActivityInjector.Builder>() {
			@Override
			public InitiatePaymentActivityInjector.Builder get() {
				return new InitiatePaymentActivitySubcomponentFactory(self);
			}
		};
		// InstanceFactory hands back exactly the Application passed to initialize on every get().
		// Dagger's InstanceFactory rejects a null instance, so initialize fails at once if
		// application is null.
		this.applicationInstanceProvider = InstanceFactory.create(application);
		this.applicationProvider = () -> apiClientProvider.get();
		// The raw cast lets the Application provider serve as the Context provider. Every database
		// and connectivity binding below that asks for a Context receives this same Application
		// object.
		this.contextProvider = DoubleCheck.provider((Provider) this.applicationInstanceProvider);
		// The logger factory is not wrapped in DoubleCheck, so each dependent that calls get()
		// asks the module again.
		this.loggerProvider = AppModule_ProvideLoggerFactory.create(appModule);
		// The endpoints provider is unscoped and gets its primary and secondary endpoint factories
		// through raw casts. Both retrofit providers below receive this same provider object, but
		// each get() on it creates a new EndpointsProvider.
		this.endpointsProviderProvider = MergedEntityFactory.create((Provider) LvEndpointsFactory.getInstance(), (Provider) LtEndpointsFactory.getInstance());
		// The language supplier is unscoped. Each user-language stream built below asks for its
		// own supplier.
		this.userLanguageSupplierProvider = LanguageModule_ProvideUserLanguageSupplierFactory.create(languageModule,
				this.loggerProvider);
		// The database, the cache over it and the repository over the cache are each memoized. The
		// whole app-user chain therefore shares one database and one cache for the component's
		// lifetime.
		this.appUserDatabaseProvider = DoubleCheck.provider(AppUserDatabaseFactory.create(appUserModule,
				this.contextProvider));
		this.appUserCacheProvider = DoubleCheck.provider(AppUserDaoFactory.create(appUserModule,
				this.appUserDatabaseProvider));
		this.appUserRepositoryProvider = DoubleCheck.provider(AppUserRepositoryFactory.create(appUserModule,
				this.loggerProvider,
				this.appUserCacheProvider));
		// The language stream is unscoped, but its only consumer here, the interceptor below, is
		// memoized. So in this method the stream is built once, on the interceptor's first
		// resolution.
		this.userLanguageStreamProvider = LanguageModule_ProvideUserLanguageStreamFactory.create(languageModule,
				this.loggerProvider,
				this.userLanguageSupplierProvider,
				this.appUserRepositoryProvider);
		// A single language interceptor instance is reused by every OkHttp builder obtained from
		// the builder provider that follows.
		this.languageInterceptorProvider = DoubleCheck.provider(EventInterceptorFactory.create(networkModule,
				this.loggerProvider,
				this.userLanguageStreamProvider));
		// This builder provider is not memoized, so the plain client and the authenticated builder
		// below each call the module separately. Whether they share one builder object depends on
		// what the module returns.
		this.okHttpClientBuilderProvider = ClientBuilderFactory.create(networkModule,
				this.languageInterceptorProvider);
		// The plain client is also unscoped. It is resolved once, when the memoized Retrofit below
		// is first created, and then reused through that Retrofit.
		this.okHttpClientProvider = ApiClientFactory.create(networkModule,
				this.okHttpClientBuilderProvider);
		// The call adapter and converter factories are memoized and shared by the one Retrofit
		// builder below. Both Retrofit instances are therefore configured from the same pair.
		this.rxJava2CallAdapterFactoryProvider = DoubleCheck.provider(RxCallAdapterFactoryProvider.create(networkModule));
		this.gsonConverterFactoryProvider = DoubleCheck.provider(GsonConverterFactoryProvider.create(networkModule));
		// The Retrofit builder is memoized and passed to both the plain and the authenticated
		// Retrofit providers. Both therefore start from one shared builder object.
		this.retrofitBuilderProvider = DoubleCheck.provider(RetrofitBuilderFactory.create(networkModule,
				this.rxJava2CallAdapterFactoryProvider,
				this.gsonConverterFactoryProvider));
		// This is the Retrofit on the plain client without the auth interceptor. The email, social
		// network, limited-authenticate, reauthenticate and e-signature login services are built
		// on it.
		this.retrofitProvider = DoubleCheck.provider(AuthRetrofitFactory.create(networkModule,
				this.endpointsProviderProvider,
				this.okHttpClientProvider,
				this.retrofitBuilderProvider));
		// The email login service uses the plain Retrofit. That keeps it outside the authenticated
		// chain it helps to complete.
		// The token services come from the stateless auth service factory, which no constructor module holds.
		AuthServiceFactory authServicesModule = new AuthServiceFactory();
		this.emailLoginServiceProvider = DoubleCheck.provider(AuthServicesModule_ProvideEmailLoginServiceFactory.create(authServicesModule,
				this.retrofitProvider));
		// The authentication repository depends on services built on the client that needs it, so a delegate stands in until it is set below.
		this.authenticationRepositoryProvider = new DelegateFactory<>();
		// The interceptor receives the placeholder, not a finished repository. This is what lets
		// the repository depend on services built on the authenticated client while that client
		// depends on the interceptor.
		this.authInterceptorProvider = DoubleCheck.provider(AuthInterceptorFactory.create(networkModule,
				this.loggerProvider,
				this.authenticationRepositoryProvider));
		// This builder combines the unscoped base builder with the auth interceptor. It is
		// memoized, so the authenticated client is built from exactly one such builder.
		this.authenticatedOkHttpClientBuilderProvider = DoubleCheck.provider(ClientBuilderWithInterceptorFactory.create(networkModule,
				this.okHttpClientBuilderProvider,
				this.authInterceptorProvider));
		this.authenticatedOkHttpClientProvider = DoubleCheck.provider(ClientFactory.create(networkModule,
				this.authenticatedOkHttpClientBuilderProvider));
		// This Retrofit shares the endpoints and the Retrofit builder with the plain one and
		// differs only in its client. Services built on it send requests through the auth
		// interceptor.
		this.authenticatedRetrofitProvider = DoubleCheck.provider(ApiRetrofitFactory.create(networkModule,
				this.endpointsProviderProvider,
				this.authenticatedOkHttpClientProvider,
				this.retrofitBuilderProvider));
		// The banklink login service and the two e-signature state services use the authenticated
		// Retrofit, even though they take part in login. They are also passed into the
		// authentication repository, so they sit inside the cycle closed by setDelegate.
		this.banklinkLoginServiceProvider = DoubleCheck.provider(LimitedApiServicesModule_ProvideBanklinkLoginServiceFactory.create(limitedApiServicesModule,
				this.authenticatedRetrofitProvider));
		// These four login services use the plain Retrofit, as the email login service does.
		this.socialNetworkLoginServiceProvider = DoubleCheck.provider(AuthServicesModule_ProvideSocialNetworkLoginServiceFactory.create(authServicesModule,
				this.retrofitProvider));
		this.limitedAuthenticateServiceProvider = DoubleCheck.provider(AuthServicesModule_ProvideLimitedAuthenticateServiceFactory.create(authServicesModule,
				this.retrofitProvider));
		this.reauthenticateServiceProvider = DoubleCheck.provider(AuthServicesModule_ProvideReauthenticateServiceFactory.create(authServicesModule,
				this.retrofitProvider));
		this.eSignatureLoginServiceProvider = DoubleCheck.provider(AuthServicesModule_ProvideESignatureLoginServiceFactory.create(authServicesModule,
				this.retrofitProvider));
		this.checkESignatureLoginStateServiceProvider = DoubleCheck.provider(LimitedApiServicesModule_ProvideCheckESignatureLoginStateServiceFactory.create(limitedApiServicesModule,
				this.authenticatedRetrofitProvider));
		this.initESignatureLoginServiceProvider = DoubleCheck.provider(LimitedApiServicesModule_ProvideInitESignatureLoginServiceFactory.create(limitedApiServicesModule,
				this.authenticatedRetrofitProvider));
		// The token cache receives the type mapper, the database and both subjects. All of them
		// are memoized, so every consumer of the cache sees the same token state.
		this.authenticationTypeMapperProvider = DoubleCheck.provider(CacheProviderFactory.create(authenticationModule));
		this.authenticationDatabaseProvider = DoubleCheck.provider(AuthenticationModule_ProvideAuthenticationDatabaseFactory.create(authenticationModule,
				this.contextProvider));
		// There is one subject for the full token list and one map of subjects keyed by
		// authentication type. The cache holds both, and both are single instances.
		this.authenticationTokensSubjectProvider = DoubleCheck.provider(AuthenticationModule_ProvideAuthenticationTokensSubjectFactory.create(authenticationModule));
		this.authenticationTokenSubjectsProvider = DoubleCheck.provider(AuthenticationModule_ProvideAuthenticationTokenSubjectsFactory.create(authenticationModule));
		this.authenticationTokenCacheProvider = DoubleCheck.provider(AuthenticationModule_ProvideAuthenticationTokenCacheFactory.create(authenticationModule,
				this.authenticationTypeMapperProvider,
				this.authenticationDatabaseProvider,
				this.authenticationTokensSubjectProvider,
				this.authenticationTokenSubjectsProvider));
		// The token mapper is memoized and is passed only to the repository delegate below.
		this.authTokenMapperProvider = DoubleCheck.provider(AuthenticationModule_ProvideAuthTokenMapperFactory.create(authenticationModule));
		// This closes the cycle opened by the DelegateFactory above. It must run after every
		// provider it passes has been assigned, because each create call captures the field value
		// at that moment. A field still null here would surface only later, on first use. Dagger
		// allows setDelegate once per DelegateFactory, and a second call throws.
		DelegateFactory.setDelegate(this.authenticationRepositoryProvider,
				DoubleCheck.provider(AuthenticationModule_ProvideAuthenticationRepositoryFactory.create(authenticationModule,
						this.loggerProvider,
						this.emailLoginServiceProvider,
						this.banklinkLoginServiceProvider,
						this.socialNetworkLoginServiceProvider,
						this.limitedAuthenticateServiceProvider,
						this.reauthenticateServiceProvider,
						this.eSignatureLoginServiceProvider,
						this.checkESignatureLoginStateServiceProvider,
						this.initESignatureLoginServiceProvider,
						this.authenticationTokenCacheProvider,
						this.authTokenMapperProvider)));
		// Features are fetched through the authenticated Retrofit. The first feature request
		// therefore resolves the authentication repository through the delegate, which must be set
		// by then. In this method it is, because setDelegate runs just above.
		this.getFeaturesServiceProvider = DoubleCheck.provider(LimitedApiServicesModule_ProvideGetFeaturesServiceFactory.create(limitedApiServicesModule,
				this.authenticatedRetrofitProvider));
		// The features database, subject, cache and mapper are each memoized. The features cache
		// is built from the database and the subject.
		this.featuresDatabaseProvider = DoubleCheck.provider(FeaturesDatabaseFactory.create(this.contextProvider));
		this.featuresSubjectProvider = DoubleCheck.provider(FeaturesSubjectFactory.getInstance());
		this.featuresCacheProvider = DoubleCheck.provider(FeaturesCacheFactory.create(this.featuresDatabaseProvider,
				this.featuresSubjectProvider));
		this.featuresMapperProvider = DoubleCheck.provider(FeaturesModule_ProvideFeaturesMapperFactory.create());
		// The connectivity helper is unscoped. A new one is requested whenever the features
		// repository factory builds a repository.
		this.networkConnectionUtilsProvider = ConnectivityModule_ProvideNetworkConnectionUtilsFactory.create(connectivityModule,
				this.contextProvider);
		// The repository factory itself is unscoped, so each direct get() on it builds a new
		// FeaturesRepository. Only the data source binding below memoizes one.
		this.featuresRepositoryProvider = FeaturesRepositoryFactory.create(this.loggerProvider,
				this.getFeaturesServiceProvider,
				this.featuresCacheProvider,
				this.featuresMapperProvider,
				this.networkConnectionUtilsProvider);
		// The raw cast exposes the repository as FeaturesDataSource. The DoubleCheck wrapper means
		// every FeaturesDataSource consumer shares one repository instance. A direct consumer of
		// the repository provider does not get that shared instance.
		this.featuresDataSourceProvider = DoubleCheck.provider((Provider) this.featuresRepositoryProvider);
		// The delegate of this provider is set elsewhere in the component.
		this.apiRetrofitProvider = new DelegateFactory<>();
		this.getAccessRightsServiceProvider = DoubleCheck.provider(ApiServicesModule_ProvideGetAccessRightsServiceFactory.create(apiServicesModule,
				this.apiRetrofitProvider));
		this.addZenraVanServiceProvider = DoubleCheck.provider(AddZenraVanServiceProvider.create(apiServicesModule,
				this.apiRetrofitProvider));
		// The persistent billing cache combines its own subject with the local cache over the
		// database. Its subject is separate from the in-memory one created below.
		this.billingAccountsSubjectProvider = DoubleCheck.provider(BillingAccountsModule_ProvideBillingAccountsSubjectFactory.create());
		this.billingAccountsDatabaseProvider = DoubleCheck.provider(BillingAccountsModule_ProvideBillingAccountsDatabaseFactory.create(this.contextProvider));
		// The local cache and the msisdn cache further down are both built over the same memoized
		// billing accounts database.
		this.billingAccountsLocalCacheProvider = DoubleCheck.provider(BillingAccountsModule_ProvideBillingAccountsLocalCacheFactory.create(this.billingAccountsDatabaseProvider));
		this.billingAccountsCacheProvider = DoubleCheck.provider(BillingAccountsModule_ProvideBillingAccountsCacheFactory.create(this.billingAccountsSubjectProvider,
				this.billingAccountsLocalCacheProvider));
		// The in-memory billing cache has its own subject and no database. Updates to it do not
		// reach the persistent billing cache's subject, and updates there do not reach it.
		this.inMemoryBillingAccountsSubjectProvider = DoubleCheck.provider(BillingAccountsModule_ProvideInMemoryBillingAccountsSubjectFactory.create());
		this.inMemoryBillingAccountsCacheProvider = DoubleCheck.provider(BillingAccountsModule_ProvideInMemoryBillingAccountsCacheFactory.create(this.inMemoryBillingAccountsSubjectProvider));
		// The msisdn mapper and the msisdn cache are memoized independently. Neither takes the
		// other as a dependency here.
		this.msisdnMapperProvider = DoubleCheck.provider(BillingAccountsRepositoryModule_ProvideMsisdnMapperFactory.create());
		this.msisdnCacheProvider = DoubleCheck.provider(BillingAccountsRepositoryModule_ProvideMsisdnCacheFactory.create(this.billingAccountsDatabaseProvider));
	}

    /**
     * The list-level subject for top-up history. It emits an Option so that an absent list can be
     * told apart from an empty one.
     */
    private Provider<Subject<Option<List<MsisdnGaltaRex>>>> galtaRexListSubject;

    /**
     * Per-key subjects for top-up history, indexed by the String produced by
     * galtaRexKeyMapper. The cache receives both so that single-item and list observers can be
     * notified.
     */
    private Provider<HashMap<String, Subject<Option<MsisdnGaltaRex>>>> galtaRexSubjectsByKey;

    private Provider<Mapper<Invoices, String>> invoiceKeyMapper;

    private Provider<KeyedCache<String, MsisdnGaltaRex>> galtaRexCache;

    private Provider<Mapper<api.GetMsisdnTopUpHistoryResponse, MsisdnGaltaRex>> galtaRexResponseMapper;

    private Provider<Subject<Option<List<Invoices>>>> invoiceListSubject;

    private Provider<MsisdnGaltaRexRepository> galtaRexRepository;

    private Provider<HashMap<String, Subject<Option<Invoices>>>> invoiceSubjectsByKey;

    private Provider<GetCustomerSupportBusinessManagerService> getCustomerSupportBusinessManagerService;

    private Provider<KeyedCache<String, Invoices>> invoiceCache;

    private Provider<io.reactivex.functions.Function<CustomerSupportBusinessManager, String>> businessManagerKeyMapper;

    private Provider<Mapper<InvoicesResponse, Invoices>> invoiceResponseMapper;

    private Provider<InvoicesRepository> invoicesRepository;

    private Provider<Subject<Option<List<CustomerSupportBusinessManager>>>> businessManagerListSubject;

    private Provider<Mapper<OfferEntity, String>> offerKeyMapper;

    private Provider<HashMap<String, Subject<Option<CustomerSupportBusinessManager>>>> businessManagerSubjectsByKey;

    private Provider<KeyedCache<String, CustomerSupportBusinessManager>> businessManagerCache;

    private Provider<Subject<Option<List<OfferEntity>>>> offerListSubject;

    private Provider<io.reactivex.functions.Function<GetCustomerSupportBusinessManagerResponse, CustomerSupportBusinessManager>> businessManagerResponseMapper;

    private Provider<HashMap<String, Subject<Option<OfferEntity>>>> offerSubjectsByKey;

    private Provider<NetworkConnectionUtils> errorFormatter;

    private Provider<CustomerSupportBusinessManagerRepository> businessManagerRepository;

    private Provider<KeyedCache<String, OfferEntity>> offerCache;

    private Provider<PostOfferService> postOfferService;

    private Provider<GetDistanceMatrixService> getDistanceMatrixService;

    private Provider<Mapper<CustomerSupportRetailStore, String>> retailStoreKeyMapper;

    private Provider<AddZenraVanService> addIdentificationService;

    private Provider<Mapper<TariffPlanEntity, String>> tariffPlanKeyMapper;

    private Provider<Subject<Option<List<CustomerSupportRetailStore>>>> retailStoreListSubject;

    private Provider<HashMap<String, Subject<Option<CustomerSupportRetailStore>>>> retailStoreSubjectsByKey;

    private Provider<Subject<Option<List<TariffPlanEntity>>>> tariffPlanListSubject;

    private Provider<KeyedCache<String, CustomerSupportRetailStore>> retailStoreCache;

    private Provider<HashMap<String, Subject<Option<TariffPlanEntity>>>> tariffPlanSubjectsByKey;

    /**
     * This provider is passed positionally alongside billingAccountsStore. Because both have the
     * same generic type, their roles depend entirely on argument position.
     */
    private Provider<SingleValueCache<BillingAccounts>> billingAccountsCache;

    private Provider<Mapper<GetQuadaLiaResponse, List<CustomerSupportRetailStore>>> quadaLiaResponseMapper;

    private Provider<KeyedCache<String, TariffPlanEntity>> tariffPlanCache;

    private Provider<app.quadalia.CustomerSupportQuadaLiaRepository> quadaLiaRepository;

    /**
     * This has the same type as billingAccountsCache, so the compiler cannot tell the two apart.
     * Only the argument position at each factory call decides which one is used.
     */
    private Provider<SingleValueCache<BillingAccounts>> billingAccountsStore;

    private Provider<GetMivaVikService> getMivaVikService;

    /**
     * Keys Msisdn entries by a String. The msisdn cache uses this mapper to index the local store
     * and the per-key subjects.
     */
    private Provider<Mapper<BillingAccounts.AccountItem.Msisdn, String>> msisdnKeyMapper;

    private Provider<GetMivaVikLimitsService> getMivaVikLimitsService;

    /**
     * Each feature database factory receives this Context.
     */
    private Provider<Context> context;

    private Provider<Cache<String, BillingAccounts.AccountItem.Msisdn>> msisdnLocalStore;

    private Provider<PutMivaVikService> putMivaVikService;

    private Provider<Logger> logger;

    private Provider<Subject<Option<List<BillingAccounts.AccountItem.Msisdn>>>> msisdnListSubject;

    private Provider<PostEnableMivaVikService> postEnableMivaVikService;

    private Provider<EndpointsProvider> clientConfig;

    private Provider<PostDisableMivaVikService> postDisableMivaVikService;

    // Providers that initProviders and initializeProviders assign under these names.
    private Provider<AddMsisdnInitService> addMsisdnInitService;
    private Provider<AddMsisdnValidateService> addMsisdnValidateService;
    private Provider<GetPeldeRioService> getPeldeRioService;
    private Provider<GetAccountEstimatedInvoiceService> getAccountEstimatedInvoiceService;
    private Provider<GetMsisdnEstimatedInvoiceService> getMsisdnEstimatedInvoiceService;
    private Provider<GetUnclearedAmountService> getUnclearedAmountService;
    private Provider<Mapper<pelderio2.PeldeRioResponse, PeldeRio>> peldeRioResponseMapper;
    private Provider<lv.bite.manabite.network.services.api.msisdntopuphistory.GetMsisdnGaltaRexService> getMsisdnGaltaRexService;
    private Provider<GetAdditionalServicesService> getAdditionalServicesService;
    private Provider<Mapper<AdditionalService, String>> additionalServiceKeyMapper;
    private Provider<AdditionalServiceDatabase> additionalServiceDatabase;
    private Provider<KeyedCache<String, AdditionalService>> additionalServiceCache;
    private Provider<lv.bite.manabite.network.services.api.passphrase.updatepassphrase.UpdatePassphraseService> updatePassphraseServiceProvider;

    /**
     * Wires the providers for each feature in dependency order: service, key mapper, database,
     * list subject, subject map, cache, response mapper, then repository. Every factory call
     * receives the current value of the provider fields passed to it. A field must therefore be
     * assigned before the line that hands it on. If you move a line above the assignment it
     * depends on, the factory receives null. Nothing here checks for that, and it still compiles.
     */
    private void initProviders(AppModule appModule, AuthenticationModule authenticationModule,
            SettingsModule settingsModule, RemoteCacheModule remoteCacheModule,
            UsageSummaryPreviewModule usageSummaryPreviewModule, UsageSummaryDetailedModule usageSummaryDetailedModule,
            MsisdnGaltaRexModule msisdnGaltaRexModule, InvoicesModule invoicesModule,
            GdprRepositoryModule gdprRepositoryModule, PassphraseModule passphraseModule, OffersModule offersModule,
            CustomerSupportBusinessManagerModule customerSupportBusinessManagerModule,
            CustomerSupportRetailStoreModule customerSupportRetailStoreModule, FaqProviderModule faqProviderModule,
            CustomerSupportModule customerSupportModule, IntercomModule intercomModule,
            GoogleMapsCredentialsModule googleMapsCredentialsModule, InvoiceDetailsModule invoiceDetailsModule,
            TranslationsModule translationsModule, CyleNorModule cyleNorModule,
            UserRepositoryModule userRepositoryModule, AppUserModule appUserModule,
            ResetPasswordRepositoryFactory resetPasswordRepositoryFactory, TariffPlanModule tariffPlanModule,
            AdditionalServiceModule additionalServiceModule, MivaVikModule mivaVikModule,
            ServiceBlockingModule serviceBlockingModule, RegisterModule registerModule,
            RegisterVerificationModule registerVerificationModule, NetworkModule networkModule,
            ServiceFactory serviceFactory, ApiModule apiModule, ApiServiceProvider apiServiceProvider,
            LimitedApiServiceProvider limitedApiServiceProvider, PinInteractorFactory pinInteractorFactory,
            FingerprintInteractorFactory fingerprintInteractorFactory, LanguageInteractorFactory languageInteractorFactory,
            NotificationsInteractorFactory notificationsInteractorFactory,
            TranslationsProviderFactory translationsProviderFactory, FormatterFactory formatterFactory,
            Application application) {
        // The distance matrix module holds no state; the maps web API service is made from it.
        DistanceMatrixModule distanceMatrixModule = new DistanceMatrixModule();
        // initialize(...) built the logger, the connection utils, the Retrofit, the endpoints and the
        // billing accounts parts under its own names; this step and the next read them under these.
        this.logger = loggerProvider;
        this.apiClientProvider = loggerProvider;
        this.errorFormatter = networkConnectionUtilsProvider;
        this.appExecutorProvider = networkConnectionUtilsProvider;
        this.retrofit = () -> apiRetrofitProvider.get(); // the API services' Retrofit (base URL api/, token attached)
        this.clientConfig = endpointsProviderProvider;
        this.getAccessRightsService = getAccessRightsServiceProvider;
        this.addIdentificationService = addZenraVanServiceProvider;
        this.billingAccountsCache = billingAccountsCacheProvider;
        this.billingAccountsStore = inMemoryBillingAccountsCacheProvider;
        this.msisdnKeyMapper = msisdnMapperProvider;
        this.msisdnLocalStore = msisdnCacheProvider;

        this.msisdnListSubject = ProviderHelper.wrap(MsisdnListSubjectFactory.create());
        this.msisdnListSubjectsByKey = ProviderHelper.wrap(MsisdnSubjectMapFactory.create());
        // The msisdn cache takes the key mapper, local store, list subject and subject map in that
        // order. The two subject providers must be assigned before this line, or null is captured
        // instead.
        this.msisdnCache = ProviderHelper.wrap(MsisdnCacheFactory.create(msisdnKeyMapper, msisdnLocalStore, msisdnListSubject, msisdnListSubjectsByKey));
        // The raw Provider cast turns off generic type checking for the selector argument. If the
        // selector's type and the type the merger expects drift apart, the mismatch shows up at
        // run time, not at compile time. The unwrapped factory is kept in its own field and reused
        // on the next line.
        this.billingAccountsMergerProvider = BillingAccountsMergerFactory.create((Provider) BillingAccountSelectorFactory.create());
        // Wraps the same merger factory that the previous line stored. Both fields point to one
        // underlying factory, so the wrapped and unwrapped forms stay consistent.
        this.billingAccountsMerger = ProviderHelper.wrap(billingAccountsMergerProvider);
        this.addMsisdnInitService = ProviderHelper.wrap(AddMsisdnInitServiceProvider.create(serviceFactory, retrofit));
        this.addMsisdnValidateService = ProviderHelper.wrap(AddMsisdnValidateServiceFactory.create(serviceFactory, retrofit));
        // The argument order is positional, and several arguments share a type.
        // billingAccountsCache and billingAccountsStore are both SingleValueCache<BillingAccounts>
        // providers. Swapping them compiles without complaint but changes which one the repository
        // uses for which role.
        this.billingAccountsRepositoryImpl = BillingAccountsRepositoryImplFactory.create(logger, getAccessRightsService, addIdentificationService, billingAccountsCache, billingAccountsStore, msisdnCache, billingAccountsMerger, errorFormatter, addMsisdnInitService, addMsisdnValidateService);
        // billingAccountsRepositoryImpl keeps the unwrapped factory and billingAccountsRepository
        // holds the wrapped one. Callers use whichever field matches the form they need.
        this.billingAccountsRepository = ProviderHelper.wrap(billingAccountsRepositoryImpl);
        this.getPeldeRioService = ProviderHelper.wrap(GetPeldeRioServiceFactory.create(serviceFactory, retrofit));
        this.getAccountEstimatedInvoiceService = ProviderHelper.wrap(GetAccountEstimatedInvoiceServiceFactory.create(serviceFactory, retrofit));
        this.getMsisdnEstimatedInvoiceService = ProviderHelper.wrap(GetMsisdnEstimatedInvoiceServiceFactory.create(serviceFactory, retrofit));
        this.getUnclearedAmountService = ProviderHelper.wrap(GetUnclearedAmountServiceFactory.create(serviceFactory, retrofit));
        this.peldeRioKeyMapper = ProviderHelper.wrap(PeldeRioSearchMapFactory.create());
        this.msisdnsInfoDatabase = ProviderHelper.wrap(PeldeRioDatabaseFactory.create(context));
        this.peldeRioLocalStore = ProviderHelper.wrap(PeldeRioMapFactory.create(msisdnsInfoDatabase));
        this.peldeRioListSubject = ProviderHelper.wrap(PeldeRioListFactory.create());
        this.peldeRioSubjectsByKey = ProviderHelper.wrap(PeldeRioHashMapFactory.create());
        // Msisdn info uses the generic DatabaseKeyedCacheFactory, where the other features use a
        // module-specific cache factory. Its four inputs must all be assigned above this line. The
        // unwrapped factory is stored before it is wrapped on the next line.
        this.peldeRioCacheImpl = KeyedValueCache_Factory.create(peldeRioKeyMapper, peldeRioLocalStore, peldeRioListSubject, peldeRioSubjectsByKey);
        this.peldeRioCache = ProviderHelper.wrap(peldeRioCacheImpl);
        this.peldeRioResponseMapper = ProviderHelper.wrap(PeldeRioResponseMapperFactory.create());
        // This repository takes four network services: msisdn info, account estimated invoice,
        // msisdn estimated invoice and uncleared amount. All four must be assigned first, together
        // with the cache and the response mapper.
        this.peldeRioRepositoryImpl = PeldeRioProvidersFactory.create(logger, getPeldeRioService, getAccountEstimatedInvoiceService, getMsisdnEstimatedInvoiceService, getUnclearedAmountService, peldeRioCache, peldeRioResponseMapper, errorFormatter);
        this.peldeRioRepository = ProviderHelper.wrap(peldeRioRepositoryImpl);
        this.getMsisdnGaltaRexService = ProviderHelper.wrap(GetMsisdnGaltaRexServiceFactory.create(serviceFactory, retrofit));
        this.galtaRexKeyMapper = ProviderHelper.wrap(TopUpCacheFactory.create(msisdnGaltaRexModule));
        this.msisdnsGaltaRexDatabase = ProviderHelper.wrap(TopUpDatabaseFactory.create(msisdnGaltaRexModule, context));
        this.galtaRexListSubject = ProviderHelper.wrap(TopUpListFactory.create(msisdnGaltaRexModule));
        this.galtaRexSubjectsByKey = ProviderHelper.wrap(TopUpMapFactory.create(msisdnGaltaRexModule));
        // The top-up history cache combines the key mapper, database, list subject and subject map
        // built on the four lines above. Reordering those lines below this one would pass nulls
        // into the cache.
        this.galtaRexCache = ProviderHelper.wrap(TopUpRepositoryFactory.create(msisdnGaltaRexModule, galtaRexKeyMapper, msisdnsGaltaRexDatabase, galtaRexListSubject, galtaRexSubjectsByKey));
        this.galtaRexResponseMapper = ProviderHelper.wrap(TopUpSourceFactory.create(msisdnGaltaRexModule));
        // The repository depends on the cache and the response mapper, so it must come after both.
        // logger and errorFormatter are fields that this method never assigns, so they must
        // already hold their values when it runs.
        this.galtaRexRepository = ProviderHelper.wrap(TopUpServiceFactory.create(msisdnGaltaRexModule, logger, getMsisdnGaltaRexService, galtaRexCache, galtaRexResponseMapper, errorFormatter));
        this.getCustomerSupportBusinessManagerService = ProviderHelper.wrap(GetCustomerSupportBusinessManagerServiceFactory.create(serviceFactory, retrofit));
        this.businessManagerKeyMapper = ProviderHelper.wrap(KeyMapperFactory.create(customerSupportBusinessManagerModule));
        this.customerSupportBusinessManagerDatabase = ProviderHelper.wrap(DatabaseFactory.create(customerSupportBusinessManagerModule, context));
        this.businessManagerListSubject = ProviderHelper.wrap(BusinessManagersListFactory.create(customerSupportBusinessManagerModule));
        this.businessManagerSubjectsByKey = ProviderHelper.wrap(RequestMapFactory.create(customerSupportBusinessManagerModule));
        // The business manager cache follows the same pattern as the other caches: mapper,
        // database, list subject, subject map. Each one comes from
        // customerSupportBusinessManagerModule.
        this.businessManagerCache = ProviderHelper.wrap(CacheFactory.create(customerSupportBusinessManagerModule, businessManagerKeyMapper, customerSupportBusinessManagerDatabase, businessManagerListSubject, businessManagerSubjectsByKey));
        this.businessManagerResponseMapper = ProviderHelper.wrap(ResponseMapperFactory.create(customerSupportBusinessManagerModule));
        this.businessManagerRepository = ProviderHelper.wrap(app.customersupport.businessmanager.RepositoryFactory.create(customerSupportBusinessManagerModule, logger, getCustomerSupportBusinessManagerService, businessManagerCache, businessManagerResponseMapper, errorFormatter));
        this.getQuadaLiaService = ProviderHelper.wrap(GetRetailStoresServiceFactory.create(serviceFactory, retrofit));
        // The distance matrix service gets its own Retrofit, built by SecureRetrofitFactory from
        // networkModule and clientConfig. It does not use the shared retrofit field, so changes to
        // that field do not reach this service. This line must stay above the line that creates
        // getDistanceMatrixService.
        this.distanceMatrixRetrofit = ProviderHelper.wrap(SecureRetrofitFactory.create(networkModule, clientConfig, okHttpClient, retrofitBuilder));
        this.getDistanceMatrixService = ProviderHelper.wrap(DistanceMatrixServiceFactory.create(distanceMatrixModule, distanceMatrixRetrofit));
        this.retailStoreKeyMapper = ProviderHelper.wrap(StoreNameMapperFactory.create(customerSupportRetailStoreModule));
        this.customerSupportRetailStoreDatabase = ProviderHelper.wrap(RetailStoreDatabaseFactory.create(customerSupportRetailStoreModule, context));
        this.retailStoreListSubject = ProviderHelper.wrap(app.quadalia.RetailStoreListSubjectFactory.create(customerSupportRetailStoreModule));
        this.retailStoreSubjectsByKey = ProviderHelper.wrap(InFlightMapFactory.create(customerSupportRetailStoreModule));
        this.retailStoreCache = ProviderHelper.wrap(RetailStoreCacheFactory.create(customerSupportRetailStoreModule, retailStoreKeyMapper, customerSupportRetailStoreDatabase, retailStoreListSubject, retailStoreSubjectsByKey));
        // The retail stores mapper turns one QuadaLiaResponse into a List<RetailStore>. The
        // other response mappers here map one response to one entity.
        this.quadaLiaResponseMapper = ProviderHelper.wrap(app.quadalia.QuadaLiaResponseMapperFactory.create(customerSupportRetailStoreModule));
        // Retail stores is the only repository here that takes two network services, one of them
        // the distance matrix service. That makes it depend on both Retrofit providers being
        // assigned.
        this.quadaLiaRepository = ProviderHelper.wrap(QuadaLiaFactory.create(customerSupportRetailStoreModule, logger, getQuadaLiaService, getDistanceMatrixService, retailStoreCache, quadaLiaResponseMapper, errorFormatter));
        this.getMivaVikService = ProviderHelper.wrap(GetCostControlServiceFactory.create(serviceFactory, retrofit));
        this.getMivaVikLimitsService = ProviderHelper.wrap(GetCostControlLimitsServiceFactory.create(serviceFactory, retrofit));
        this.putMivaVikService = ProviderHelper.wrap(PutMivaVikServiceProvider.create(serviceFactory, retrofit));
        this.postEnableMivaVikService = ProviderHelper.wrap(PostEnableCostControlServiceFactory.create(serviceFactory, retrofit));
        this.postDisableMivaVikService = ProviderHelper.wrap(PostDisableCostControlServiceFactory.create(serviceFactory, retrofit));
        this.mivaVikKeyMapper = ProviderHelper.wrap(ConverterFactory.create(mivaVikModule));
        this.mivaVikDatabase = ProviderHelper.wrap(MivaVikDatabaseFactory.create(mivaVikModule, context));
        this.mivaVikListSubject = ProviderHelper.wrap(MivaVikListSubjectFactory.create(mivaVikModule));
        this.mivaVikSubjectsByKey = ProviderHelper.wrap(MivaVikSubjectMapFactory.create(mivaVikModule));
        // Cost control keeps two separate caches: one for cost control and one for its limits.
        // Each has its own mapper, database and subjects, so the two must not share providers.
        this.mivaVikCache = ProviderHelper.wrap(MivaVikRepositoryFactory.create(mivaVikModule, mivaVikKeyMapper, mivaVikDatabase, mivaVikListSubject, mivaVikSubjectsByKey));
        this.mivaVikLimitsKeyMapper = ProviderHelper.wrap(TariffConverterFactory.create(mivaVikModule));
        this.mivaVikLimitsDatabase = ProviderHelper.wrap(MivaVikLimitsDatabaseFactory.create(mivaVikModule, context));
        this.mivaVikLimitsListSubject = ProviderHelper.wrap(MivaVikLimitsListSubjectFactory.create(mivaVikModule));
        this.mivaVikLimitsSubjectsByKey = ProviderHelper.wrap(mivavik.RequestMapFactory.create(mivaVikModule));
        this.mivaVikLimitsCache = ProviderHelper.wrap(MivaVikLimitsCacheFactory.create(mivaVikModule, mivaVikLimitsKeyMapper, mivaVikLimitsDatabase, mivaVikLimitsListSubject, mivaVikLimitsSubjectsByKey));
        this.mivaVikLimitsResponseMapper = ProviderHelper.wrap(MivaVikLimitsResponseMapperFactory.create(mivaVikModule));
        this.mivaVikResponseMapper = ProviderHelper.wrap(MivaVikResponseMapperFactory.create(mivaVikModule));
        // Takes five services, two caches and two response mappers. The limits mapper comes before
        // the cost control mapper in the argument list, which is the reverse of the order in which
        // lines 416 and 417 create them. Because the arguments are positional, keep the order this
        // factory expects, not the order of creation.
        this.mivaVikRepository = ProviderHelper.wrap(MivaVikRepositoryFactory.create(mivaVikModule, logger, getMivaVikService, getMivaVikLimitsService, putMivaVikService, postEnableMivaVikService, postDisableMivaVikService, mivaVikCache, mivaVikLimitsCache, mivaVikLimitsResponseMapper, mivaVikResponseMapper, errorFormatter));
        this.getAdditionalServicesService = ProviderHelper.wrap(GetAdditionalServicesServiceFactory.create(serviceFactory, retrofit));
        this.putEnableAdditionalServicesService = ProviderHelper.wrap(PutEnableAdditionalServicesServiceProvider.create(serviceFactory, retrofit));
        this.putDisableAdditionalServicesService = ProviderHelper.wrap(PutDisableAdditionalServicesServiceProvider.create(serviceFactory, retrofit));
        this.additionalServiceKeyMapper = ProviderHelper.wrap(AdditionalServiceKeyMapperFactory.create(additionalServiceModule));
        this.additionalServiceDatabase = ProviderHelper.wrap(AdditionalServiceDatabaseFactory.create(additionalServiceModule, context));
        this.additionalServiceListSubject = ProviderHelper.wrap(AdditionalServiceSubjectFactory.create(additionalServiceModule));
        this.additionalServiceSubjectsByKey = ProviderHelper.wrap(AdditionalServiceRequestMapFactory.create(additionalServiceModule));
        this.additionalServiceCache = ProviderHelper.wrap(AdditionalServiceCacheFactory.create(additionalServiceModule, additionalServiceKeyMapper, additionalServiceDatabase, additionalServiceListSubject, additionalServiceSubjectsByKey));
        this.additionalServiceResponseMapper = ProviderHelper.wrap(AdditionalServiceRepositoryFactory.create(additionalServiceModule));
        // Additional services use one getter and two toggle services, enable and disable, which
        // must be passed in that order.
        this.additionalServicesRepository = ProviderHelper.wrap(AdditionalServicesUseCaseFactory.create(additionalServiceModule, logger, getAdditionalServicesService, putEnableAdditionalServicesService, putDisableAdditionalServicesService, additionalServiceCache, additionalServiceResponseMapper, errorFormatter));
        this.getInvoicesService = ProviderHelper.wrap(GetInvoicesServiceFactory.create(serviceFactory, retrofit));
        this.getInvoicePdfFileService = ProviderHelper.wrap(GetInvoicePdfFileServiceFactory.create(serviceFactory, retrofit));
        this.invoiceKeyMapper = ProviderHelper.wrap(InvoiceKeyFactory.create(invoicesModule));
        this.invoicesDatabase = ProviderHelper.wrap(InvoicesDatabaseFactory.create(invoicesModule, context));
        this.invoiceListSubject = ProviderHelper.wrap(InvoiceListFactory.create(invoicesModule));
        this.invoiceSubjectsByKey = ProviderHelper.wrap(InvoiceSubjectMapFactory.create(invoicesModule));
        this.invoiceCache = ProviderHelper.wrap(InvoiceRepositoryFactory.create(invoicesModule, invoiceKeyMapper, invoicesDatabase, invoiceListSubject, invoiceSubjectsByKey));
        this.invoiceResponseMapper = ProviderHelper.wrap(InvoiceMapperFactory.create(invoicesModule));
        // The invoices repository takes both the list service and the PDF file service, so both
        // must be assigned above this line.
        this.invoicesRepository = ProviderHelper.wrap(InvoiceServiceFactory.create(invoicesModule, logger, getInvoicesService, getInvoicePdfFileService, invoiceCache, invoiceResponseMapper, errorFormatter));
        this.offerKeyMapper = ProviderHelper.wrap(OfferKeyMapperFactory.create(offersModule));
        this.offersDatabase = ProviderHelper.wrap(OffersDatabaseFactory.create(offersModule, context));
        this.offerListSubject = ProviderHelper.wrap(OfferListSubjectFactory.create(offersModule));
        this.offerSubjectsByKey = ProviderHelper.wrap(OfferSubjectMapFactory.create(offersModule));
        // The offer cache is built before the offer services are. That works because the
        // repository is the only thing that needs both, and it is created last.
        this.offerCache = ProviderHelper.wrap(OfferCacheFactory.create(offersModule, offerKeyMapper, offersDatabase, offerListSubject, offerSubjectsByKey));
        this.getOffersService = ProviderHelper.wrap(GetOffersServiceFactory.create(serviceFactory, retrofit));
        this.postOfferService = ProviderHelper.wrap(PostOfferServiceFactory.create(serviceFactory, retrofit));
        // Here the argument order differs from the other repositories: the cache and
        // errorFormatter come before the services. The executor is created inline and not wrapped
        // with ProviderHelper, unlike the other inputs here.
        this.offersRepository = ProviderHelper.wrap(OffersRepositoryFactory.create(offersModule, logger, offerCache, errorFormatter, getOffersService, postOfferService, OffersExecutorFactory.create()));
        this.getTariffPlanService = ProviderHelper.wrap(GetTariffPlanServiceFactory.create(serviceFactory, retrofit));
        this.tariffPlanKeyMapper = ProviderHelper.wrap(ProvideKeyExtractorFactory.create(tariffPlanModule));
        this.tariffPlanDatabase = ProviderHelper.wrap(ProvideTariffPlanDatabaseFactory.create(tariffPlanModule, context));
        this.tariffPlanListSubject = ProviderHelper.wrap(ProvideAllSubjectFactory.create(tariffPlanModule));
        this.tariffPlanSubjectsByKey = ProviderHelper.wrap(ProvideSubjectMapFactory.create(tariffPlanModule));
        // The tariff plan wiring ends at the cache. getTariffPlanService is assigned above, but
        // this method assigns no tariff plan repository.
        this.tariffPlanCache = ProviderHelper.wrap(ProvideTariffPlanStoreFactory.create(tariffPlanModule, tariffPlanKeyMapper, tariffPlanDatabase, tariffPlanListSubject, tariffPlanSubjectsByKey));
    }
    // Providers that initProviders and initializeProviders assign, typed by their factories.
    private Provider<Mapper<PeldeRio, String>> peldeRioKeyMapper;
    private Provider<MsisdnsInfoDatabase> msisdnsInfoDatabase;
    private Provider<Cache<String, PeldeRio>> peldeRioLocalStore;
    private Provider<Subject<Option<List<PeldeRio>>>> peldeRioListSubject;
    private Provider<HashMap<String, Subject<Option<PeldeRio>>>> peldeRioSubjectsByKey;
    private Provider<KeyedCache<String, PeldeRio>> peldeRioCacheImpl;
    private Provider<pelderio.PeldeRioRepositoryImpl> peldeRioRepositoryImpl;
    private Provider<Mapper<MsisdnGaltaRex, String>> galtaRexKeyMapper;
    private Provider<Mapper<MivaVikEntity, String>> mivaVikKeyMapper;
    private Provider<Subject<Option<List<MivaVikEntity>>>> mivaVikListSubject;
    private Provider<HashMap<String, Subject<Option<MivaVikEntity>>>> mivaVikSubjectsByKey;
    private Provider<KeyedCache<String, MivaVikEntity>> mivaVikCache;
    private Provider<Subject<Option<List<app.mivavik.MivaVikLimits>>>> mivaVikLimitsListSubject;
    private Provider<Mapper<GetMivaVikResponse, app.mivavik.MivaVikLimits>> mivaVikLimitsResponseMapper;
    private Provider<Mapper<GetMivaVikResponse, MivaVikEntity>> mivaVikResponseMapper;
    private Provider<Subject<Option<List<AdditionalService>>>> additionalServiceListSubject;
    private Provider<HashMap<String, Subject<Option<AdditionalService>>>> additionalServiceSubjectsByKey;
    private Provider<Mapper<network.NetworkResponse, AdditionalService>> additionalServiceResponseMapper;
    private Provider<additionalservices.AdditionalServiceRepository> additionalServicesRepository;
    private Provider<HashMap<String, Subject<Option<UsageSummaryDetailedEntity>>>> usageSummaryDetailedSubjectMapProvider;
    private Provider<Mapper<app.passphrase2.Passphrase, String>> passphraseKeyMapperProvider;
    private Provider<lv.bite.manabite.data.repositories.passphrase.PassphraseDatabase> passphraseDatabaseProvider;
    private Provider<Subject<Option<List<app.passphrase2.Passphrase>>>> passphraseListSubjectProvider;
    private Provider<HashMap<String, Subject<Option<app.passphrase2.Passphrase>>>> passphraseSubjectMapProvider;
    private Provider<KeyedCache<String, app.passphrase2.Passphrase>> passphraseKeyedCacheProvider;
    private Provider<Mapper<app.passphrase2.model.GetPassphraseResponse, app.passphrase2.Passphrase>> passphraseResponseMapperProvider;
    private Provider<KeyedCache<String, PeldeRio>> peldeRioCache;
    private Provider<pelderio.PeldeRioRepositoryImpl> peldeRioRepository;
    private Provider<Mapper<DashboardPageItem, String>> noticeKeyMapperProvider;
    private Provider<lv.bite.manabite.data.repositories.noticesrepository.NoticesDatabase> noticesDatabaseProvider;
    private Provider<Cache<String, DashboardPageItem>> noticesSourceProvider;
    private Provider<Subject<Option<List<DashboardPageItem>>>> noticesListSubjectProvider;
    private Provider<HashMap<String, Subject<Option<DashboardPageItem>>>> noticesSubjectMapProvider;
    private Provider<HashMap<String, Subject<Option<BillingAccounts.AccountItem.Msisdn>>>> msisdnListSubjectsByKey;
    private Provider<KeyedCache<String, BillingAccounts.AccountItem.Msisdn>> msisdnCache;
    private Provider<app.billing2.BillingAccountsMerger> billingAccountsMergerProvider;
    private Provider<app.billing2.BillingAccountsMerger> billingAccountsMerger;
    private Provider<BillingAccountsRepositoryImpl> billingAccountsRepositoryImpl;
    private Provider<BillingAccountsRepositoryImpl> billingAccountsRepository;
    private Provider<HashMap<String, Subject<Option<app.mivavik.MivaVikLimits>>>> mivaVikLimitsSubjectsByKey;
    // The distance matrix Retrofit reads the shared client and builder when it is first built,
    // after every init step has run.
    private final Provider<OkHttpClient> okHttpClient = () -> okHttpClientProvider.get();
    private final Provider<Retrofit.Builder> retrofitBuilder = () -> retrofitBuilderProvider.get();
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<app.cache2.SingleValueCache<CreditLimitEntity>> creditLimitSourceProvider;
    private Provider<app.cache2.SingleValueCache<app.creditlimit3.CreditLimitSettings>> creditLimitSettingsSourceProvider;
    private Provider<CreditLimitRepositoryImpl> creditLimitRepositoryImplProvider;
    private Provider<PassphraseRepository> passphraseRepositoryProvider;
    private Provider<KeyedCache<String, DashboardPageItem>> noticesKeyedValueCacheProvider;
    private Provider<GetServiceBlockingService> getServiceBlockingServiceProvider;
    private Provider<KeyedCache<String, DashboardPageItem>> noticesKeyedCacheProvider;
    private Provider<PutServiceBlockingService> putServiceBlockingServiceProvider;
    private Provider<Mapper<Notification, DashboardPageItem>> noticeResponseMapperProvider;
    private Provider<Mapper<ServiceBlockingEntity, String>> serviceBlockingKeyMapperProvider;
    private Provider<app.onboarding.GetSelectedMsisdnInteractor> getBillingAccountsInteractorProvider;
    private Provider<ServiceBlockingDatabase> serviceBlockingDatabaseProvider;
    private Provider<GetUserInteractor> getUserInteractorProvider;
    private Provider<Subject<Option<List<ServiceBlockingEntity>>>> serviceBlockingListSubjectProvider;
    private Provider<GetUserSegmentInteractor> getUserSegmentInteractorProvider;
    private Provider<HashMap<String, Subject<Option<ServiceBlockingEntity>>>> serviceBlockingSubjectMapProvider;
    private Provider<UserPropertiesMapper> getLocalUserPropertiesInteractorProvider;
    private Provider<KeyedCache<String, ServiceBlockingEntity>> serviceBlockingKeyedCacheProvider;
    private Provider<GetUserPropertiesForInteractionStudioInteractor> getUserPropertiesForInteractionStudioInteractorProvider;
    private Provider<Mapper<ServiceBlockingResponse, ServiceBlockingEntity>> serviceBlockingResponseMapperProvider;
    private Provider<StreamProvider<Boolean>> notificationsStateStreamProvider;
    private Provider<ServiceBlockingRepository> serviceBlockingRepositoryProvider;
    private Provider<UserPropertiesMapper> userPropertiesMapperProvider;
    private Provider<GetGdprService> getGdprServiceProvider;
    private Provider<SalesForceManager> salesForceManagerProvider;
    private Provider<PutGdprService> putGdprServiceProvider;
    private Provider<NoticeDataSource> noticesRepositoryImplProvider;
    private Provider<GetAllGdprConsentsService> getAllGdprConsentsServiceProvider;
    private Provider<Mapper<GdprState, String>> gdprKeyMapperProvider;
    private Provider<GetCreditCardsService> getCreditCardsServiceProvider;
    private Provider<GdprDatabase> gdprDatabaseProvider;
    private Provider<DeleteCreditCardService> deleteCreditCardServiceProvider;
    private Provider<Subject<Option<List<GdprState>>>> gdprListSubjectProvider;
    private Provider<AddCreditCardService> addCreditCardServiceProvider;
    private Provider<HashMap<String, Subject<Option<GdprState>>>> gdprSubjectMapProvider;
    private Provider<UpdateCreditCardService> updateCreditCardServiceProvider;
    private Provider<GetTariffPlanService> getTariffPlanServiceProvider;
    private Provider<KeyedCache<String, GdprState>> gdprKeyedCacheProvider;
    private Provider<CreditCardDatabase> creditCardDatabaseProvider;
    private Provider<Mapper<GetGdprResponse, List<GdprState>>> gdprResponseMapperProvider;
    private Provider<DatabaseValueSource<CreditCardsEntity>> creditCardSourceProvider;
    private Provider<Subject<Option<List<CustomerSupportRetailStore>>>> quadaLiaListSubjectProvider;
    private Provider<Mapper<kotlin.Pair<List<GdprState>, SetGdprAnswersData>, PutGdprRequest>> gdprRequestMapperProvider;
    private Provider<GdprRepository> gdprRepositoryProvider;
    private Provider<GetDevicesService> getDevicesServiceProvider;
    private Provider<KeyedCache<String, TariffPlanEntity>> tariffPlanKeyedCacheProvider;
    private Provider<Mapper<GetTariffPlanResponse, TariffPlanEntity>> tariffPlanResponseMapperProvider;
    private Provider<TariffPlanRepository> tariffPlanRepositoryProvider;
    private Provider<Cache<String, DevicesOnLeaseEntity>> devicesOnLeaseSourceProvider;
    private Provider<HashMap<String, Subject<Option<DevicesOnLeaseEntity>>>> devicesOnLeaseSubjectMapProvider;

  private Provider<Logger> apiClientProvider;
    private Provider<KeyedCache<String, DevicesOnLeaseEntity>> devicesOnLeaseKeyedValueCacheProvider;
    private Provider<HashMap<String, Subject<Option<UsageSummaryPreviewEntity>>>> usageSummaryPreviewSubjectMapProvider;
    private Provider<DevicesOnLeaseRepositoryImpl> devicesOnLeaseRepositoryImplProvider;

    /**
     * Wires the long-lived providers, one feature at a time. Each factory keeps the provider
     * reference it gets at the moment it is created. So any provider field read here must already
     * hold its value when this method runs, or the factory keeps null. This covers
     * apiClientProvider, retrofitProvider, contextProvider, appExecutorProvider,
     * getTariffPlanServiceProvider, tariffPlanKeyedCacheProvider,
     * billingAccountsRepositoryProvider, appUserRepositoryProvider and userLanguageStreamProvider.
     * Within this method, each field is assigned before any later line passes it on. Keep that
     * order when moving lines.
     */
    private void initializeProviders(AppModule appModule, AuthenticationModule authenticationModule,
            SettingsModule settingsModule, RemoteCacheModule remoteCacheModule,
            UsageSummaryPreviewModule usageSummaryPreviewModule, UsageSummaryDetailedModule usageSummaryDetailedModule,
            MsisdnGaltaRexModule msisdnGaltaRexModule, InvoicesModule invoicesModule,
            GdprRepositoryModule gdprRepositoryModule, PassphraseModule passphraseModule, OffersModule offersModule,
            CustomerSupportBusinessManagerModule customerSupportBusinessManagerModule,
            CustomerSupportRetailStoreModule customerSupportRetailStoreModule, FaqProviderModule faqProviderModule,
            CustomerSupportModule customerSupportModule, IntercomModule intercomModule,
            GoogleMapsCredentialsModule googleMapsCredentialsModule, InvoiceDetailsModule invoiceDetailsModule,
            TranslationsModule translationsModule, CyleNorModule cyleNorModule,
            UserRepositoryModule userRepositoryModule, AppUserModule appUserModule,
            ResetPasswordRepositoryFactory resetPasswordRepositoryFactory, TariffPlanModule tariffPlanModule,
            AdditionalServiceModule additionalServiceModule, MivaVikModule mivaVikModule,
            ServiceBlockingModule serviceBlockingModule, RegisterModule registerModule,
            RegisterVerificationModule registerVerificationModule, NetworkModule networkModule,
            ServiceFactory serviceFactory, ApiModule apiModule, ApiServiceProvider apiServiceProvider,
            LimitedApiServiceProvider limitedApiServiceProvider, PinInteractorFactory pinInteractorFactory,
            FingerprintInteractorFactory fingerprintInteractorFactory,
            LanguageInteractorFactory languageInteractorFactory,
            NotificationsInteractorFactory notificationsInteractorFactory,
            TranslationsProviderFactory translationsProviderFactory, FormatterFactory formatterFactory,
            Application application) {
        // The API services below are built on the API Retrofit, not on the plain login one.
        Provider<Retrofit> retrofitProvider = () -> apiRetrofitProvider.get();
        // initProviders built these under its own names.
        getTariffPlanServiceProvider = getTariffPlanService;
        tariffPlanKeyedCacheProvider = tariffPlanCache;
        billingAccountsRepositoryProvider = billingAccountsRepository;
        // DoubleCheck.provider makes the wrapped factory run at most once, thread-safely. Every
        // later get() returns that same instance, so the mapper is shared app-wide.
        tariffPlanResponseMapperProvider = DoubleCheck.provider(ProvideTariffPlanMapperFactory.create(tariffPlanModule));
        // The repository captures the tariff plan mapper assigned on the line above. Swapping
        // these two lines would hand the factory a null mapper provider.
        tariffPlanRepositoryProvider = DoubleCheck.provider(ProvideTariffPlanRepositoryFactory.create(tariffPlanModule,
                apiClientProvider, getTariffPlanServiceProvider, tariffPlanKeyedCacheProvider,
                tariffPlanResponseMapperProvider, appExecutorProvider));
        // Each Retrofit service is scoped once here, so the preview repository and any other user
        // share one service instance.
        getUsageSummaryPreviewServiceProvider = DoubleCheck.provider(UsageSummaryPreviewServiceFactory.create(serviceFactory, retrofitProvider));
        usageSummaryPreviewKeyMapperProvider = DoubleCheck.provider(UsageSummaryPreviewKeyMapFactory.create(usageSummaryPreviewModule));
        // The database depends on contextProvider, so that field must be set before this method is
        // called.
        usageSummaryPreviewDatabaseProvider = DoubleCheck.provider(UsageSummaryPreviewDatabaseFactory.create(usageSummaryPreviewModule, contextProvider));
        usageSummaryPreviewListSubjectProvider = DoubleCheck.provider(UsageSummaryPreviewListFlowFactory.create(usageSummaryPreviewModule));
        usageSummaryPreviewSubjectMapProvider = DoubleCheck.provider(UsageSummaryPreviewCacheMapFactory.create(usageSummaryPreviewModule));
        // The keyed cache is built from the four providers above: key mapper, database, list
        // subject and subject map. All four must be assigned first. Because every part is scoped,
        // the cache and the streams it publishes are single instances shared by every reader.
        usageSummaryPreviewKeyedCacheProvider = DoubleCheck.provider(UsageSummaryPreviewRepositoryFactory.create(usageSummaryPreviewModule,
                usageSummaryPreviewKeyMapperProvider, usageSummaryPreviewDatabaseProvider,
                usageSummaryPreviewListSubjectProvider, usageSummaryPreviewSubjectMapProvider));
        usageSummaryPreviewResponseMapperProvider = DoubleCheck.provider(UsageSummaryPreviewSourceMapFactory.create(usageSummaryPreviewModule));
        // The repository receives the cache through its provider. So all consumers of the
        // repository observe the same cached streams.
        usageSummaryPreviewRepositoryProvider = DoubleCheck.provider(UsageSummaryPreviewViewModelFactory.create(usageSummaryPreviewModule,
                apiClientProvider, getUsageSummaryPreviewServiceProvider, usageSummaryPreviewKeyedCacheProvider,
                usageSummaryPreviewResponseMapperProvider, appExecutorProvider));
        // The detailed usage summary needs four separate services: data, SMS, calls and costs. All
        // four are created before the repository that takes them.
        getDetailedDataUsageSummaryServiceProvider = DoubleCheck.provider(ServiceFactory_ProvideGetDetailedDataUsageSummaryServiceFactory.create(serviceFactory, retrofitProvider));
        getDetailedSmsUsageSummaryServiceProvider = DoubleCheck.provider(DetailedSmsUsageSummaryServiceFactory.create(serviceFactory, retrofitProvider));
        getDetailedCallsUsageSummaryServiceProvider = DoubleCheck.provider(ServiceFactory_ProvideGetDetailedCallsUsageSummaryServiceFactory.create(serviceFactory, retrofitProvider));
        getDetailedCostsUsageSummaryServiceProvider = DoubleCheck.provider(ServiceFactory_ProvideGetDetailedCostsUsageSummaryServiceFactory.create(serviceFactory, retrofitProvider));
        usageSummaryDetailedKeyMapperProvider = DoubleCheck.provider(UsageSummaryKeyedCacheFactory.create(usageSummaryDetailedModule));
        usageSummaryDetailedDatabaseProvider = DoubleCheck.provider(UsageSummaryDetailedDatabaseFactory.create(usageSummaryDetailedModule, contextProvider));
        usageSummaryDetailedListSubjectProvider = DoubleCheck.provider(AllUsageSummariesFactory.create(usageSummaryDetailedModule));
        usageSummaryDetailedSubjectMapProvider = DoubleCheck.provider(PendingDetailedRequestsFactory.create(usageSummaryDetailedModule));
        // Same pattern as the preview cache: the mapper, database, list subject and subject map
        // are all created before the cache that combines them.
        usageSummaryDetailedKeyedCacheProvider = DoubleCheck.provider(UsageSummaryDetailedMapFactory.create(usageSummaryDetailedModule,
                usageSummaryDetailedKeyMapperProvider, usageSummaryDetailedDatabaseProvider,
                usageSummaryDetailedListSubjectProvider, usageSummaryDetailedSubjectMapProvider));
        usageSummaryDetailedResponseMapperProvider = DoubleCheck.provider(UsageSummaryCombinerFactory.create(usageSummaryDetailedModule));
        // The argument order of the four services (data, SMS, calls, costs) must match the
        // factory's create signature. They share a provider type shape, so a swap could compile
        // yet bind the wrong endpoint.
        usageSummaryDetailedRepositoryProvider = DoubleCheck.provider(UsageSummaryDetailedRepositoryFactory.create(usageSummaryDetailedModule,
                apiClientProvider, getDetailedDataUsageSummaryServiceProvider, getDetailedSmsUsageSummaryServiceProvider,
                getDetailedCallsUsageSummaryServiceProvider, getDetailedCostsUsageSummaryServiceProvider,
                usageSummaryDetailedKeyedCacheProvider, usageSummaryDetailedResponseMapperProvider, appExecutorProvider));
        // The passphrase repository needs both a read and an update service, so both are scoped
        // before the repository.
        getPassphraseServiceProvider = DoubleCheck.provider(ServiceFactory_ProvideGetPassphraseServiceFactory.create(serviceFactory, retrofitProvider));
        updatePassphraseServiceProvider = DoubleCheck.provider(ServiceFactory_ProvideUpdatePassphraseServiceFactory.create(serviceFactory, retrofitProvider));
        passphraseKeyMapperProvider = DoubleCheck.provider(PassphraseMapperFactory.create(passphraseModule));
        passphraseDatabaseProvider = DoubleCheck.provider(PassphraseDatabaseFactory.create(passphraseModule, contextProvider));
        passphraseListSubjectProvider = DoubleCheck.provider(PassphrasesListFactory.create(passphraseModule));
        passphraseSubjectMapProvider = DoubleCheck.provider(PassphraseMapFactory.create(passphraseModule));
        // The passphrase cache combines the four providers created just above. They must be
        // assigned before this line.
        passphraseKeyedCacheProvider = DoubleCheck.provider(PassphraseCacheFactory.create(passphraseModule,
                passphraseKeyMapperProvider, passphraseDatabaseProvider, passphraseListSubjectProvider,
                passphraseSubjectMapProvider));
        passphraseResponseMapperProvider = DoubleCheck.provider(PassphraseFunctionFactory.create(passphraseModule));
        // The repository takes the get and update services in that order, then the cache, the
        // mapper and the executor.
        passphraseRepositoryProvider = DoubleCheck.provider(PassphraseRepositoryFactory.create(passphraseModule,
                apiClientProvider, getPassphraseServiceProvider, updatePassphraseServiceProvider,
                passphraseKeyedCacheProvider, passphraseResponseMapperProvider, appExecutorProvider));
        // Service blocking follows the passphrase layout, with separate read (GET) and write (PUT)
        // services.
        getServiceBlockingServiceProvider = DoubleCheck.provider(ServiceFactory_ProvideGetServiceBlockingServiceFactory.create(serviceFactory, retrofitProvider));
        putServiceBlockingServiceProvider = DoubleCheck.provider(ServiceFactory_ProvidePutServiceBlockingServiceFactory.create(serviceFactory, retrofitProvider));
        serviceBlockingKeyMapperProvider = DoubleCheck.provider(ServiceBlockingCacheFactory.create(serviceBlockingModule));
        serviceBlockingDatabaseProvider = DoubleCheck.provider(ServiceBlockingDatabaseFactory.create(serviceBlockingModule, contextProvider));
        serviceBlockingListSubjectProvider = DoubleCheck.provider(ServiceBlockingFlowFactory.create(serviceBlockingModule));
        serviceBlockingSubjectMapProvider = DoubleCheck.provider(ServiceBlockingMapFactory.create(serviceBlockingModule));
        // The cache's parts are all scoped, so the list and per-key streams stay single instances
        // while the component lives.
        serviceBlockingKeyedCacheProvider = DoubleCheck.provider(ServiceBlockingSourceFactory.create(serviceBlockingModule,
                serviceBlockingKeyMapperProvider, serviceBlockingDatabaseProvider, serviceBlockingListSubjectProvider,
                serviceBlockingSubjectMapProvider));
        serviceBlockingResponseMapperProvider = DoubleCheck.provider(ServiceBlockingStoreFactory.create(serviceBlockingModule));
        // The get and put service providers are passed in this order. Swapping them would compile
        // only if both types matched, so keep the order as written.
        serviceBlockingRepositoryProvider = DoubleCheck.provider(ServiceBlockingRepositoryFactory.create(serviceBlockingModule,
                apiClientProvider, getServiceBlockingServiceProvider, putServiceBlockingServiceProvider,
                serviceBlockingKeyedCacheProvider, serviceBlockingResponseMapperProvider, appExecutorProvider));
        // GDPR uses three services: read one, write one, and read all consents. All three are
        // created before the repository.
        getGdprServiceProvider = DoubleCheck.provider(GetGdprServiceProvider.create(serviceFactory, retrofitProvider));
        putGdprServiceProvider = DoubleCheck.provider(PutGdprServiceProvider.create(serviceFactory, retrofitProvider));
        getAllGdprConsentsServiceProvider = DoubleCheck.provider(ServiceFactory_ProvideGetAllGdprConsentsServiceFactory.create(serviceFactory, retrofitProvider));
        gdprKeyMapperProvider = DoubleCheck.provider(ConsentMapperFactory.create(gdprRepositoryModule));
        gdprDatabaseProvider = DoubleCheck.provider(GdprDatabaseFactory.create(gdprRepositoryModule, contextProvider));
        gdprListSubjectProvider = DoubleCheck.provider(ConsentsFlowFactory.create(gdprRepositoryModule));
        gdprSubjectMapProvider = DoubleCheck.provider(ConsentFlowMapFactory.create(gdprRepositoryModule));
        // The GDPR keyed cache is assembled from the four providers above.
        gdprKeyedCacheProvider = DoubleCheck.provider(ConsentCacheFactory.create(gdprRepositoryModule,
                gdprKeyMapperProvider, gdprDatabaseProvider, gdprListSubjectProvider, gdprSubjectMapProvider));
        gdprResponseMapperProvider = DoubleCheck.provider(ConsentPairFactory.create(gdprRepositoryModule));
        // The request mapper turns a pair of current states plus answers into a PUT request. It is
        // passed last to the repository factory, after the executor.
        gdprRequestMapperProvider = DoubleCheck.provider(ConsentRequestFactory.create(gdprRepositoryModule));
        // The argument order here differs from the other repositories: the request mapper comes
        // after appExecutorProvider.
        gdprRepositoryProvider = DoubleCheck.provider(GdprRepositoryFactory.create(gdprRepositoryModule,
                apiClientProvider, getGdprServiceProvider, putGdprServiceProvider, getAllGdprConsentsServiceProvider,
                gdprKeyedCacheProvider, gdprResponseMapperProvider, appExecutorProvider, gdprRequestMapperProvider));
        getDevicesServiceProvider = DoubleCheck.provider(GetDevicesServiceProvider.create(serviceFactory, retrofitProvider));
        // This module's factories take no module instance, only the providers they depend on.
        devicesOnLeaseKeyMapperProvider = DoubleCheck.provider(DevicesOnLeaseMapperProvider.create());
        devicesOnLeaseDatabaseProvider = DoubleCheck.provider(DevicesOnLeaseDatabaseProvider.create(contextProvider));
        // The keyed source wraps the devices database, so it is created after
        // devicesOnLeaseDatabaseProvider.
        devicesOnLeaseSourceProvider = DoubleCheck.provider(DevicesOnLeaseStoreProvider.create(devicesOnLeaseDatabaseProvider));
        devicesOnLeaseListSubjectProvider = DoubleCheck.provider(DevicesOnLeaseListProvider.create());
        devicesOnLeaseSubjectMapProvider = DoubleCheck.provider(DevicesOnLeaseMapProvider.create());
        // This provider is left unscoped, so a direct get() would build a new cache each time.
        // Consumers must go through devicesOnLeaseKeyedCacheProvider on the next line instead.
        devicesOnLeaseKeyedValueCacheProvider = KeyedValueCache_Factory.create(devicesOnLeaseKeyMapperProvider,
                devicesOnLeaseSourceProvider, devicesOnLeaseListSubjectProvider, devicesOnLeaseSubjectMapProvider);
        // Scoping the cache factory once here gives a single shared KeyedCache for devices on
        // lease.
        devicesOnLeaseKeyedCacheProvider = DoubleCheck.provider(devicesOnLeaseKeyedValueCacheProvider);
        devicesOnLeaseResponseMapperProvider = DoubleCheck.provider(DevicesOnLeaseModule_ProvideResponseMapperFactory.create());
        // This is an unscoped implementation factory. It captures the already scoped cache, so
        // every instance it builds shares one cache.
        devicesOnLeaseRepositoryImplProvider = DevicesOnLeaseRepositoryFactory.create(apiClientProvider,
                getDevicesServiceProvider, devicesOnLeaseKeyedCacheProvider, devicesOnLeaseResponseMapperProvider,
                appExecutorProvider);
        // This exposes the implementation under the repository type as a single instance. Anything
        // injecting DevicesOnLeaseRepository gets this one object.
        devicesOnLeaseRepositoryProvider = DoubleCheck.provider(devicesOnLeaseRepositoryImplProvider);
        getCreditLimitServiceProvider = DoubleCheck.provider(ServiceFactory_ProvideGetCreditLimitServiceFactory.create(serviceFactory, retrofitProvider));
        // The credit limit has two independent value caches: one for the limit itself and one for
        // its settings. Each has its own database, source and subject.
        creditLimitDatabaseProvider = DoubleCheck.provider(CreditLimitModule_ProvideDatabaseFactory.create(contextProvider));
        creditLimitSourceProvider = DoubleCheck.provider(CreditLimitModule_ProvideSourceFactory.create(creditLimitDatabaseProvider));
        creditLimitSubjectProvider = DoubleCheck.provider(CreditLimitModule_ProvideSubjectFactory.create());
        // This is an unscoped ValueCache factory; it is made single on the next line.
        creditLimitValueCacheProvider = SingleValueCacheFactory.create(creditLimitSourceProvider, creditLimitSubjectProvider);
        creditLimitCacheProvider = DoubleCheck.provider((Provider) creditLimitValueCacheProvider);
        creditLimitSettingsDatabaseProvider = DoubleCheck.provider(CreditLimitModule_ProvideSettingsDatabaseFactory.create(contextProvider));
        creditLimitSettingsSourceProvider = DoubleCheck.provider(CreditLimitModule_ProvideSettingsSourceFactory.create(creditLimitSettingsDatabaseProvider));
        creditLimitSettingsSubjectProvider = DoubleCheck.provider(CreditLimitModule_ProvideSettingsSubjectFactory.create());
        // The settings cache is built like the limit cache, but from its own source and subject.
        // The two never share state.
        creditLimitSettingsValueCacheProvider = SingleValueCacheFactory.create(creditLimitSettingsSourceProvider, creditLimitSettingsSubjectProvider);
        creditLimitSettingsCacheProvider = DoubleCheck.provider((Provider) creditLimitSettingsValueCacheProvider);
        creditLimitResponseMapperProvider = DoubleCheck.provider(CreditLimitModule_ProvideResponseMapperFactory.create());
        // The repository receives the limit cache before the settings cache. Both are
        // ValueCache-backed, so keep this order aligned with the constructor.
        creditLimitRepositoryImplProvider = CreditLimitRepositoryImpl_Factory.create(apiClientProvider,
                getCreditLimitServiceProvider, creditLimitCacheProvider, creditLimitSettingsCacheProvider,
                creditLimitResponseMapperProvider, appExecutorProvider);
        // Only this scoped wrapper should be handed out. The implementation provider above builds
        // a new repository on each get().
        creditLimitRepositoryProvider = DoubleCheck.provider(creditLimitRepositoryImplProvider);
        // Delegate provider; its target is set elsewhere in the component.
        userRepositoryProvider = new DelegateFactory<>();
        // The notices cache mirrors the devices layout: an unscoped KeyedValueCache factory made
        // single by DoubleCheck.
        noticeKeyMapperProvider = DoubleCheck.provider(NoticeMapperFactory.create());
        noticesDatabaseProvider = DoubleCheck.provider(NoticesDatabaseFactory.create(contextProvider));
        noticesSourceProvider = DoubleCheck.provider(NoticeCacheFactory.create(noticesDatabaseProvider));
        noticesListSubjectProvider = DoubleCheck.provider(InvoiceDetailsViewData.create());
        noticesSubjectMapProvider = DoubleCheck.provider(NoticeCacheMapFactory.create());
        // This is an unscoped factory. It is only reached through noticesKeyedCacheProvider below.
        noticesKeyedValueCacheProvider = KeyedValueCache_Factory.create(noticeKeyMapperProvider, noticesSourceProvider,
                noticesListSubjectProvider, noticesSubjectMapProvider);
        noticesKeyedCacheProvider = DoubleCheck.provider(noticesKeyedValueCacheProvider);
        noticeResponseMapperProvider = DoubleCheck.provider(NoticesModule_ProvideResponseMapperFactory.create());
        // The interactors from here down are unscoped. Each get() builds a new interactor, but
        // they share the scoped repositories they read from.
        getBillingAccountsInteractorProvider = app.onboarding.GetSelectedMsisdnInteractorFactory.create(apiClientProvider,
                billingAccountsRepositoryProvider);
        // This captures the delegate created above, before its target is set. Calling get() on it
        // before the delegate is assigned would fail, so it may be resolved only after the
        // component is fully built.
        getUserInteractorProvider = NotificationFactory.create(apiClientProvider, userRepositoryProvider);
        // This reads the same billingAccountsRepositoryProvider as the billing accounts
        // interactor. Both therefore see one repository.
        getUserSegmentInteractorProvider = GetUserSegmentInteractor_Factory.create(apiClientProvider,
                billingAccountsRepositoryProvider, UserSegmentMapper_Factory.create());
        getLocalUserPropertiesInteractorProvider = SalesForceModule_ProvideUserPropertiesMapperFactory.create();
        // The argument order of the four interactors is billing accounts, user, segment, then
        // local properties. It must match the factory signature.
        getUserPropertiesForInteractionStudioInteractorProvider = GetUserPropertiesForInteractionStudioInteractor_Factory.create(
                getBillingAccountsInteractorProvider, getUserInteractorProvider, getUserSegmentInteractorProvider,
                getLocalUserPropertiesInteractorProvider, apiClientProvider);
        // This is an unscoped stream provider. Each get() asks notificationsInteractorFactory for
        // a fresh StreamProvider, built from the API client and appUserRepositoryProvider.
        notificationsStateStreamProvider = NotificationsInteractorFactory_ProvideNotificationsStateFactory.create(
                notificationsInteractorFactory, apiClientProvider, appUserRepositoryProvider);
        userPropertiesMapperProvider = DoubleCheck.provider(SalesForceModule_ProvideUserPropertiesMapperFactory.create());
        // The manager is unscoped. It relies on userRepositoryProvider being a delegate and on
        // userLanguageStreamProvider being assigned before this method runs.
        salesForceManagerProvider = SalesForceManager_Factory.create(apiClientProvider, contextProvider,
                userRepositoryProvider, getUserPropertiesForInteractionStudioInteractorProvider,
                notificationsStateStreamProvider, userLanguageStreamProvider, userPropertiesMapperProvider);
        // The notices repository depends on the SalesForce manager. This means the manager's whole
        // chain (user, billing, segment and notifications providers) must be wired before this
        // line.
        noticesRepositoryImplProvider = (Provider) NoticeViewModelFactory.create(apiClientProvider, noticesKeyedCacheProvider,
                noticeResponseMapperProvider, salesForceManagerProvider, SalesForceNoticeMapper_Factory.create());
        // The notices repository is made single here. So although salesForceManagerProvider is
        // unscoped, only one manager is built for it.
        noticesRepositoryProvider = DoubleCheck.provider(noticesRepositoryImplProvider);
        // Credit card services cover get, delete, add and update. All four are scoped before any
        // repository uses them.
        getCreditCardsServiceProvider = DoubleCheck.provider(ServiceFactory_ProvideGetCreditCardsServiceFactory.create(serviceFactory, retrofitProvider));
        deleteCreditCardServiceProvider = DoubleCheck.provider(ServiceFactory_ProvideDeleteCreditCardServiceFactory.create(serviceFactory, retrofitProvider));
        addCreditCardServiceProvider = DoubleCheck.provider(AddCreditCardServiceProvider.create(serviceFactory, retrofitProvider));
        updateCreditCardServiceProvider = DoubleCheck.provider(ServiceFactory_ProvideUpdateCreditCardServiceFactory.create(serviceFactory, retrofitProvider));
        creditCardDatabaseProvider = DoubleCheck.provider(CreditCardModule_ProvideDatabaseFactory.create(contextProvider));
        // The card source wraps the card database, so it must come after
        // creditCardDatabaseProvider.
        creditCardSourceProvider = DoubleCheck.provider(CreditCardModule_ProvideSourceFactory.create(creditCardDatabaseProvider));
        // Root names the subcomponents and the later steps read for bindings built under other
        // names. Each forwards to the binding's own provider at get() time (so the scoped instance
        // is shared), which also lets initProviders2 and initNetworkServices hand them on before
        // some of those providers are assigned.
        this.accountRepositoryProvider = () -> authenticationRepositoryProvider.get();
        this.additionalServiceFactoryProvider = () -> additionalServicesRepository.get();
        this.additionalServicesRepositoryProvider = () -> additionalServicesRepository.get();
        this.apiClient = () -> gdprRepositoryProvider.get();
        this.consentsRepository = () -> gdprRepositoryProvider.get();
        this.apiServiceProvider = () -> featuresDataSourceProvider.get();
        this.sessionStore = () -> featuresDataSourceProvider.get();
        this.appLocale = () -> msisdnValidator.get();
        this.userPreferencesProvider = () -> msisdnValidator.get();
        this.appLogger = () -> tariffPlanRepositoryProvider.get();
        this.billingAccountRepositoryProvider = () -> billingAccountsRepositoryProvider.get();
        this.requestExecutorProvider = () -> billingAccountsRepositoryProvider.get();
        this.billingService = () -> textFormatterProvider.get();
        this.formatterProvider = () -> textFormatterProvider.get();
        this.businessRepositoryProvider = () -> businessManagerRepository.get();
        this.businessManagerRepositoryProvider = (inject.InstanceProvider) () -> businessManagerRepository.get();
        this.calendarProvider = () -> peldeRioRepository.get();
        this.callbackProvider = () -> peldeRioRepository.get();
        this.peldeRioSourceProvider = () -> peldeRioRepository.get();
        this.deviceLeaseRepository = () -> devicesOnLeaseRepositoryProvider.get();
        this.devicesOnLeaseCacheProvider = () -> devicesOnLeaseSourceProvider.get();
        this.errorHandlerProvider = () -> propertyValidationExceptionHandler.get();
        this.schedulerProvider = () -> propertyValidationExceptionHandler.get();
        this.featureConfigProvider = () -> appUserRepositoryProvider.get();
        this.galtaRexRepositoryProvider = (inject.InstanceProvider) () -> galtaRexRepository.get();
        this.httpClientWrapperProvider = () -> userRepositoryProvider.get();
        this.linksRepositoryProvider = () -> userRepositoryProvider.get();
        this.initBanklinkService = () -> initBanklinkServiceProvider.get();
        this.invoicesRepositoryProvider = (inject.InstanceProvider) () -> invoicesRepository.get();
        this.messageStore = () -> serviceBlockingRepositoryProvider.get();
        this.mivaVikDataSourceProvider = () -> mivaVikRepository.get();
        this.mivaVikRepositoryProvider = () -> mivaVikRepository.get();
        this.tariffPlanSettingsProvider = () -> mivaVikRepository.get();
        this.navigatorProvider = () -> router();
        this.resourcesProvider = () -> router();
        this.networkMonitor = () -> noticesRepositoryProvider.get();
        this.notificationsProvider = () -> getUserPropertiesForInteractionStudioInteractorProvider.get();
        this.offersRepositoryProvider = (inject.InstanceProvider) () -> offersRepository.get();
        this.paymentsFactory = () -> getUserInteractorProvider.get();
        this.selectedMsisdnProvider = () -> getUserInteractorProvider.get();
        this.preferenceStore = () -> settingsRepositoryProvider.get();
        this.quadaLiaRepositoryProvider = (inject.InstanceProvider) () -> quadaLiaRepository.get();
        this.settingsProvider = () -> salesForceManagerProvider.get();
        this.supportRepositoryProvider = () -> notificationRepository.get();
        this.translationsProvider = () -> (Subject) translationsSubjectProvider.get();
        this.translationsRepository = () -> translationsRepositoryProvider.get();
        this.usageRepositoryProvider = () -> usageSummaryDetailedRepositoryProvider.get();
        this.passphraseRepository = () -> passphraseRepositoryProvider.get();
        this.analyticsTracker2 = () -> analyticsProvider.get();
    }

    // Last step: root bindings the subcomponents read that the steps above build under no name,
    // and the names the injector maps give each activity's and service's subcomponent builder
    // (one builder per screen, the one mapActivityInjectors() and initialize(...) hand out).
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initRootFields(TranslationsProviderFactory translationsProviderFactory) {
        this.analyticsProvider = DoubleCheck.provider(app.feature.module.ComponentFactory.create(translationsProviderFactory,
                loggerProvider, translationsRepositoryProvider, (Provider) cyleNorRepositoryProvider, userLanguageStreamProvider));
        this.appConfigStore = DoubleCheck.provider(app.analytics.ContextFactory.create(contextProvider, loggerProvider));
        this.contractsFactory = (Provider) app.onboarding.GetSelectedMsisdnInteractorFactory.create(loggerProvider, billingAccountsRepositoryProvider);
        this.apiRepositoryProvider = contractsFactory;
        this.userSessionProvider = contractsFactory;
        this.transactionsHelper = DoubleCheck.provider(() -> new InvoicePdfFiles(contextProvider.get(), loggerProvider.get()));
        this.accountRepository = () -> new TvServicesResponseMapper(textFormatterProvider.get());
        this.configRepository = DoubleCheck.provider((Provider) app.analytics.ScreenFactory.create(contextProvider, loggerProvider,
                userRepositoryProvider, appUserRepositoryProvider, (Provider) getUserSegmentInteractorProvider, () -> router()));
        this.configFactory = () -> kotlinx.coroutines.GlobalScope.INSTANCE;
        this.booleanUseCaseProvider = notifications.NotificationsInteractorFactory_ProvideNotificationsEnabledFactory.create(
                networkModule, loggerProvider, appUserRepositoryProvider);
        this.clockProvider = DoubleCheck.provider(() -> new ESignatureAuthorizeRepositoryImpl(loggerProvider.get(),
                initESignatureAuthorizationService.get(), checkESignatureAuthorizationStateService.get(),
                authorizeESignatureService.get()));
        this.velbeNexAuthorizationProvider = (Provider) customerSupportQuadaLiaActivityInjectorFactoryProvider;
        this.bankSelectFactory = (Provider) customerSupportQuadaLiaDetailsActivityInjectorFactoryProvider;
        this.creditCardFactory = (Provider) customerSupportFaqActivityInjectorFactoryProvider;
        this.banklinkFactory = (Provider) customerSupportFeedbackActivityInjectorFactoryProvider;
        this.devicesOnLeaseExpandedInjectorProvider = (Provider) invoiceDetailsActivityInjectorFactoryProvider;
        this.accountSelectFactoryProvider = (Provider) initiatePaymentActivityInjectorBuilderProvider;
        this.splashActivitySubcomponentFactoryProvider = (Provider) blockingInjectorProvider;
        this.welcomeActivitySubcomponentFactoryProvider = (Provider) banklinkSubcomponentFactory;
        this.loginActivitySubcomponentFactoryProvider = (Provider) invoiceDetailsSubcomponentFactory;
        this.registerActivitySubcomponentFactoryProvider = (Provider) feedbackSubcomponentFactory;
        this.registerSuccessActivitySubcomponentFactoryProvider = (Provider) mivaVikInjectorProvider;
        this.verifyEmailActivitySubcomponentFactoryProvider = (Provider) passphraseFactoryProvider;
        this.registerVerificationActivitySubcomponentFactoryProvider = (Provider) profileFactoryProvider;
        this.codeVerificationActivitySubcomponentFactoryProvider = (Provider) banklinkFactoryProvider;
        this.codeValidationActivitySubcomponentFactoryProvider = (Provider) codeValidationActivityFactory;
        this.customerSupportActivitySubcomponentFactoryProvider = (Provider) velbeNexPaymentProvider;
        this.customerSupportBusinessManagerActivitySubcomponentFactoryProvider = (Provider) velbeNexDeviceProvider;
        this.customerSupportQuadaLiaActivitySubcomponentFactoryProvider = (Provider) velbeNexAuthorizationProvider;
        this.customerSupportQuadaLiaDetailsActivitySubcomponentFactoryProvider = (Provider) bankSelectFactory;
        this.customerSupportFaqActivitySubcomponentFactoryProvider = (Provider) creditCardFactory;
        this.customerSupportFeedbackActivitySubcomponentFactoryProvider = (Provider) banklinkFactory;
        this.invoiceDetailsActivitySubcomponentFactoryProvider = (Provider) devicesOnLeaseExpandedInjectorProvider;
        this.initiatePaymentActivitySubcomponentFactoryProvider = (Provider) initiatePaymentActivityInjectorBuilderProvider;
        this.appSettingsActivitySubcomponentFactoryProvider = (Provider) appSettingsFactoryProvider;
        this.paymentSettingsActivitySubcomponentFactoryProvider = (Provider) fragmentInjectorProvider;
        this.gdprActivitySubcomponentFactoryProvider = (Provider) bankLinkInjectorProvider;
        this.gdprIntroActivitySubcomponentFactoryProvider = (Provider) bankSelectSubcomponentFactory;
        this.profileSettingsActivitySubcomponentFactoryProvider = (Provider) bankSelectInjectorProvider;
        this.gdprSettingsActivitySubcomponentFactoryProvider = (Provider) accountSelectInjector;
        this.accountSelectActivitySubcomponentFactoryProvider = (Provider) accountSelectProvider;
        this.gdprZensaNexActivitySubcomponentFactoryProvider = (Provider) zensaNexProvider;
        this.onBoardingActivitySubcomponentFactoryProvider = (Provider) esimProvider;
        this.changePinActivitySubcomponentFactoryProvider = (Provider) changePinInjector;
        this.setPinActivitySubcomponentFactoryProvider = (Provider) selectDialogProvider;
        this.checkPinActivitySubcomponentFactoryProvider = (Provider) checkPinInjector;
        this.disableFingerprintActivitySubcomponentFactoryProvider = (Provider) disableFingerprintInjector;
        this.mireRenActivitySubcomponentFactoryProvider = (Provider) mireRenInjector;
        this.zensaNexActivitySubcomponentFactoryProvider = (Provider) blockingProvider;
        this.forgotPasswordActivitySubcomponentFactoryProvider = (Provider) forgotPasswordInjector;
        this.resetPasswordActivitySubcomponentFactoryProvider = (Provider) resetPasswordInjector;
        this.socialNetworksActivitySubcomponentFactoryProvider = (Provider) socialNetworksInjector;
        this.changePasswordActivitySubcomponentFactoryProvider = (Provider) changePasswordInjector;
        this.banklinkAuthorizeActivitySubcomponentFactoryProvider = (Provider) eSignatureAuthorizeInjector;
        this.eSignatureAuthorizeActivitySubcomponentFactoryProvider = (Provider) quadaLiaDetailsInjector;
        this.passphraseActivitySubcomponentFactoryProvider = (Provider) faqInjector;
        this.dalnoRoOrMsisdnActivitySubcomponentFactoryProvider = (Provider) dalnoRoInjector;
        this.maintenanceActivitySubcomponentFactoryProvider = (Provider) maintenanceInjector;
        this.messagingServiceSubcomponentFactoryProvider = (Provider) messagingServiceInjector;
        this.fetchNoticesServiceSubcomponentFactoryProvider = (Provider) fetchNoticesServiceInjector;
        this.splashInjector = (Provider) blockingInjectorProvider;
        this.welcomeInjector = (Provider) banklinkSubcomponentFactory;
        this.loginInjector = (Provider) invoiceDetailsSubcomponentFactory;
        this.registerInjector = (Provider) feedbackSubcomponentFactory;
        this.registerSuccessInjector = (Provider) mivaVikInjectorProvider;
        this.verifyEmailInjector = (Provider) passphraseFactoryProvider;
        this.registerVerificationInjector = (Provider) profileFactoryProvider;
        this.codeVerificationInjector = (Provider) banklinkFactoryProvider;
        this.codeValidationInjector = (Provider) codeValidationActivityFactory;
        this.dashboardInjector = (Provider) dashboardActivityFactory;
        this.settingsInjector = (Provider) velbeNexCollapsedProvider;
        this.customerSupportInjector = (Provider) velbeNexPaymentProvider;
        this.customerSupportBusinessManagerInjector = (Provider) velbeNexDeviceProvider;
        this.customerSupportQuadaLiaInjector = (Provider) velbeNexAuthorizationProvider;
        this.customerSupportQuadaLiaDetailsInjector = (Provider) bankSelectFactory;
        this.customerSupportFaqInjector = (Provider) creditCardFactory;
        this.customerSupportFeedbackInjector = (Provider) banklinkFactory;
        this.invoiceDetailsInjector = (Provider) devicesOnLeaseExpandedInjectorProvider;
        this.initiatePaymentInjector = (Provider) initiatePaymentActivityInjectorBuilderProvider;
        this.appSettingsInjector = (Provider) appSettingsFactoryProvider;
        this.paymentSettingsInjector = (Provider) fragmentInjectorProvider;
        this.gdprInjector = (Provider) bankLinkInjectorProvider;
        this.gdprIntroInjector = (Provider) bankSelectSubcomponentFactory;
        this.profileSettingsInjector = (Provider) bankSelectInjectorProvider;
        this.gdprSettingsInjector = (Provider) accountSelectInjector;
        this.gdprZensaNexInjector = (Provider) zensaNexProvider;
        this.onBoardingInjector = (Provider) esimProvider;
        this.setPinInjector = (Provider) selectDialogProvider;
        this.zensaNexInjector = (Provider) blockingProvider;
        this.appSettingsActivityInjectorFactoryProvider = (Provider) appSettingsFactoryProvider;
        this.gdprActivityInjectorFactoryProvider = (Provider) bankLinkInjectorProvider;
        this.initiatePaymentActivityInjectorFactoryProvider = (Provider) initiatePaymentActivityInjectorBuilderProvider;
        this.loginActivityInjectorFactoryProvider = (Provider) invoiceDetailsSubcomponentFactory;
        this.paymentSettingsActivityInjectorFactoryProvider = (Provider) fragmentInjectorProvider;
        this.profileSettingsActivityInjectorFactoryProvider = (Provider) bankSelectInjectorProvider;
        this.registerActivityInjectorFactoryProvider = (Provider) feedbackSubcomponentFactory;
        this.registerSuccessActivityInjectorFactoryProvider = (Provider) mivaVikInjectorProvider;
        this.registerVerificationActivityInjectorFactoryProvider = (Provider) profileFactoryProvider;
        this.verifyEmailActivityInjectorFactoryProvider = (Provider) passphraseFactoryProvider;
        this.gdprZensaNexActivityInjectorFactoryProvider = (Provider) zensaNexProvider;
        this.splashActivityInjectorFactoryProvider = (Provider) blockingInjectorProvider;
        this.welcomeActivityInjectorFactoryProvider = (Provider) banklinkSubcomponentFactory;
        // One deep link handler for the app: the splash screen sets the pending link that the
        // dashboard, its tabs and the settings and support screens then follow.
        this.authStore = DoubleCheck.provider(app.deeplink.NavigatorFactory.create(loggerProvider, contextProvider,
                app.provider.ServiceProvider.create(loggerProvider)::get));
        this.authRepository = (Provider) authStore;
        this.creditCardsStore = (Provider) brireDorRepositoryProvider;
        this.invoiceDetailsRepository = (Provider) invoiceDetailsPresenterProvider;
        this.remoteConfigProvider = (Provider) numberDuplicateRepositoryProvider;
        this.numberDuplicateRemoteSourceProvider = () -> remoteConfigProvider.get();
        this.customerSupportStoreSource = () -> invoicesRepository.get();
        this.invoiceRepositorySource = () -> galtaRexRepository.get();
        this.accountStore = () -> tvServicesRepositoryProvider.get();
        this.profileRepositoryProvider = (Provider) logoutInteractorProvider;
        this.offersConfigProvider = () -> new app.salesforce.SendUserPropertiesToInteractionStudioInteractor(loggerProvider.get(),
                getUserPropertiesForInteractionStudioInteractorProvider.get(), salesForceManagerProvider.get());
    }
    private inject.InstanceProvider<GetTranslationsService> getTranslationsServiceProvider;
    private inject.InstanceProvider<Mapper<app.login.model.GetOneTimeLoginHashResponse, String>> userMessageMapperProvider;
    private inject.InstanceProvider<GetTranslationsService> bundledGetTranslationsServiceProvider;

  private Provider<BanklinkServices> sessionStoreProvider;
    private inject.InstanceProvider<GetTranslationsLastUpdateDateService> getTranslationsLastUpdateDateServiceProvider;
    private inject.InstanceProvider<PostTranslationService> postTranslationServiceProvider;
    private inject.InstanceProvider<TranslationsDatabase> translationsDatabaseProvider;
    private inject.InstanceProvider<GetBrireDorService> getBrireDorServiceProvider;
    private inject.InstanceProvider<galtarex.MsisdnGaltaRexRepository> galtaRexRepositoryProvider;
    private inject.InstanceProvider<io.reactivex.subjects.Subject<option.Option<app.translations.Translations>>> translationsSubjectProvider;
    private inject.InstanceProvider<briredor.BrireDorMapper> brireDorMapperProvider;
    private inject.InstanceProvider<app.cache.SingleValueCache<app.translations.Translations>> translationsCacheProvider;
    private inject.InstanceProvider<briredor.BrireDorRepositoryImpl> brireDorRepositoryImplProvider;
    private inject.InstanceProvider<Mapper<translationsresponse.TranslationsResponse, app.translations.Translations>> translationsResponseMapperProvider;
    private inject.InstanceProvider<briredor.ServiceProvider> brireDorRepositoryProvider;
    private inject.InstanceProvider<app.invoice.InvoicesRepository> invoicesRepositoryProvider;
    private inject.InstanceProvider<app.translations.TranslationsRepository> translationsRepositoryProvider;
    private inject.InstanceProvider<app.format.InvoicePdfFiles> localizedFormatterProvider;
    private inject.InstanceProvider<CyleNorDatabase> cyleNorDatabaseProvider;
    private inject.InstanceProvider<io.reactivex.subjects.Subject<option.Option<app.cylenor.CyleNor>>> cyleNorSubjectProvider;
    private inject.InstanceProvider<app.cache.SingleValueCache<app.cylenor.CyleNor>> cyleNorCacheProvider;
    private inject.InstanceProvider<app.cylenor.CyleNorRepository> cyleNorRepositoryProvider;
    private inject.InstanceProvider<InitBanklinkService> initBanklinkServiceProvider;
    private Provider<app.customersupport.businessmanager.CustomerSupportBusinessManagerRepository> businessManagerRepositoryProvider;
    private inject.InstanceProvider<app.feature.module.TranslationsProvider> translatorProvider;
    private inject.InstanceProvider<app.format.TextFormatter> textFormatterProvider;
    private inject.InstanceProvider<Mapper<tv.contracts.TvServicesResponse, app.tvservices.TvServicesEntity>> tvServiceMapperImplProvider;
    private inject.InstanceProvider<offer2.OffersRepository> offersRepositoryProvider;
    private inject.InstanceProvider<Mapper<tv.contracts.TvServicesResponse, app.tvservices.TvServicesEntity>> tvServiceMapperProvider;
    private inject.InstanceProvider<app.tvservices.TvServicesRepositoryImpl> tvServicesRepositoryImplProvider;
    private inject.InstanceProvider<app.cache2.SingleValueCache<creditcards.CreditCardsEntity>> creditCardsDatabaseCacheProvider;
    private inject.InstanceProvider<io.reactivex.subjects.Subject<option.Option<creditcards.CreditCardsEntity>>> creditCardsSubjectProvider;
    private inject.InstanceProvider<GetTvServicesTransactionsService> getTvServicesTransactionsServiceProvider;
    private inject.InstanceProvider<cache.SingleValueCacheImpl<creditcards.CreditCardsEntity>> creditCardsCacheImplProvider;
    private inject.InstanceProvider<Mapper<app.draneto.TvServicesTransactionsEntity, String>> tvTransactionKeyMapperProvider;
    private inject.InstanceProvider<app.cache.SingleValueCache<creditcards.CreditCardsEntity>> creditCardsCacheProvider;
    private inject.InstanceProvider<TvServicesTransactionsDatabase> tvServicesTransactionsDatabaseProvider;
    private inject.InstanceProvider<Mapper<creditcards.GetCreditCardsResponse, creditcards.CreditCardsEntity>> creditCardsMapperProvider;
    private inject.InstanceProvider<app.cache2.Cache<String, app.draneto.TvServicesTransactionsEntity>> draneToDatabaseCacheProvider;
    private Provider<app.quadalia.CustomerSupportQuadaLiaRepository> quadaLiaRepositoryProvider;
    private inject.InstanceProvider<Mapper<app.payment.model.InitPaymentResponse, payment.repository.PaymentRequest>> cardPaymentMapperProvider;
    private inject.InstanceProvider<io.reactivex.subjects.Subject<option.Option<List<app.draneto.TvServicesTransactionsEntity>>>> draneToListSubjectProvider;
    private inject.InstanceProvider<creditcards.CreditCardRepositoryImpl> creditCardRepositoryImplProvider;
    private inject.InstanceProvider<HashMap<String, io.reactivex.subjects.Subject<option.Option<app.draneto.TvServicesTransactionsEntity>>>> tvTransactionSubjectsProvider;
    private inject.InstanceProvider<creditcards.CreditCardRepository> creditCardRepositoryProvider;
    private inject.InstanceProvider<cache.KeyedCacheImpl<String, app.draneto.TvServicesTransactionsEntity>> draneToCacheImplProvider;
    private inject.InstanceProvider<app.cache.KeyedCache<String, app.draneto.TvServicesTransactionsEntity>> draneToCacheProvider;
    private inject.InstanceProvider<app.draneto.TvServicesTransactionsEntityMapper> tvTransactionMapperImplProvider;
    private inject.InstanceProvider<Mapper<remotecache.RemoteCacheKey, String>> remoteCacheKeyMapperProvider;
    private inject.InstanceProvider<Mapper<dto.Token, app.draneto.TvServicesTransactionsEntity>> tvTransactionMapperProvider;
    private inject.InstanceProvider<app.draneto.TvServicesTransactionsRepositoryImpl> draneToRepositoryImplProvider;
    private inject.InstanceProvider<io.reactivex.subjects.Subject<option.Option<List<remotecache.RemoteCacheKey>>>> remoteCacheKeysSubjectProvider;
    private inject.InstanceProvider<app.draneto.DraneToDataSource> draneToRepositoryProvider;

    private void initProviders2(AppModule deviceIdHandler, authentication.AuthenticationModule authenticationModule,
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
            ApiModule authServiceModule, app.di.services.ApiServiceProvider apiServiceFactory,
            LimitedApiServiceProvider serviceConfigProvider, app.pin.PinInteractorFactory pinInteractorFactory,
            app.gate.FingerprintInteractorFactory fingerprintInteractorFactory,
            language.LanguageInteractorFactory languageInteractorFactory,
            notifications.NotificationsInteractorFactory notificationsInteractorFactory,
            app.feature.module.TranslationsProviderFactory translationsProviderFactory,
            app.format.FormatterFactory formatterFactory, Application application) {
        // In this step retrofitProvider is the logged-in API Retrofit: apiRetrofitProvider, a delegate
        // whose target is set below. The limited-API services use the Retrofit with the
        // authentication interceptor; the repositories logout clears are the ones built earlier.
        Provider<Retrofit> retrofitProvider = apiRetrofitProvider;
        Provider<Retrofit> limitedApiRetrofitProvider = authenticatedRetrofitProvider;
        Provider appUserProvider = appUserRepositoryProvider;
        Provider peldeRioSourceProvider = peldeRioRepository;
        Provider additionalServiceRepositoryProvider = additionalServicesRepositoryProvider;
        Provider usageSummaryRepositoryProvider = usageSummaryDetailedRepositoryProvider;
        // Names this step reads for bindings built earlier under other names: the connection utils
        // (errorFormatter), the endpoints (jsonParser), the feature flags the auth interceptor reads
        // (tokenStore), and the devices-on-lease and notices repositories logout clears.
        Provider<app.format.NetworkConnectionUtils> errorFormatterProvider = networkConnectionUtilsProvider;
        Provider<app.factory.EndpointsProvider> jsonParserProvider = endpointsProviderProvider;
        Provider<app.features2.FeaturesDataSource> tokenStoreProvider = featuresDataSourceProvider;
        Provider messagesRepositoryProvider = devicesOnLeaseRepositoryProvider;
        Provider banklinkRepositoryProvider = noticesRepositoryProvider;
        // The credit card subject is kept in a local as well as the field so that the same scoped
        // provider instance feeds the cache below. The cache and any other consumer of
        // creditCardsSubjectProvider then share one subject.
        inject.InstanceProvider creditCardsSubject = creditCardsSubjectProvider = scoping.ScopedProvider.scope(creditcards.CreditCardsSubjectFactory.create());
        // The credit card cache reads from creditCardsDatabaseCacheProvider: the card source that
        // initializeProviders builds over the card database, read at get() time.
        creditCardsDatabaseCacheProvider = (inject.InstanceProvider) () -> creditCardSourceProvider.get();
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
        Provider<Interceptor> authInterceptor = authInterceptorProvider = scoping.ScopedProvider.scope(network.NetworkModule_ProvideAuthInterceptorFactory.create(networkModule,
                apiClientProvider, authenticationRepositoryProvider, tokenStoreProvider,
                (inject.InstanceProvider) logoutInteractorFactory, contextProvider));
        // The OkHttp client is built from the auth client builder, which wraps the interceptor
        // above. okHttpClientBuilderProvider must already be assigned.
        Provider<OkHttpClient> okHttpClient = okHttpClientProvider = scoping.ScopedProvider.scope(network.NetworkModule_ProvideOkHttpClientFactory.create(networkModule,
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
        // The backend compatibility service uses limitedApiRetrofitProvider, so it does not depend
        // on the authenticated Retrofit.
        getBrireDorServiceProvider = scoping.ScopedProvider.scope(limitedapi.ApiServiceProvider_ProvideGetBrireDorServiceFactory.create(apiServiceFactory, limitedApiRetrofitProvider));
        inject.InstanceProvider brireDorMapper = brireDorMapperProvider = scoping.ScopedProvider.scope(briredor.BrireDorMapperFactory.create());
        brireDorRepositoryProvider = scoping.ScopedProvider.scope(brireDorRepositoryImplProvider = briredor.BrireDorRepositoryImpl_Factory.create(apiClientProvider,
                getBrireDorServiceProvider, brireDorMapper));
        // The localized formatter is not scoped, unlike the text formatter.
        localizedFormatterProvider = formatting.FormatterFactory_ProvideLocalizedFormatterFactory.create(formatterFactory, contextProvider, apiClientProvider);
        // Banklink initialisation also goes through limitedApiRetrofitProvider.
        initBanklinkServiceProvider = scoping.ScopedProvider.scope(limitedapi.ApiServiceProvider_ProvideInitBanklinkServiceFactory.create(apiServiceFactory, limitedApiRetrofitProvider));
    }

  // Providers the network and notice steps assign and read (only there).
  private Provider authClientBuilderProvider;
  private Provider checkESignatureRegisterVerificationStateService;
  private Provider credentialsMapperProvider;
  private Provider eSignatureInteractor;
  private Provider eSignatureInteractorProvider;
  private Provider faqByIdSourcesProvider;
  private Provider faqDatabaseProvider;
  private Provider faqIdSubjectProvider;
  private Provider faqListProvider;
  private Provider faqRepositoryProvider;
  private Provider faqSubjectProvider;
  private Provider faqViewModelProvider;
  private Provider feedbackByIdProvider;
  private Provider feedbackCacheProvider;
  private Provider feedbackDatabaseProvider;
  private Provider getFaqService;
  private Provider getFeedbackTopicsService;
  private Provider getOneTimeLoginHashServiceProvider;
  private Provider googleMapsRepositoryProvider;
  private Provider initESignatureRegisterVerificationService;
  private Provider invoiceDetailsPresenterProvider;
  private Provider notificationsEnabledProvider;
  private Provider numberDuplicateDatabaseCacheProvider;
  private Provider numberDuplicateRepositoryImplProvider;
  private Provider pinValueProvider;
  private Provider postChangeEmailServiceProvider;
  private Provider postFaqRateService;
  private Provider postFeedbackService;
  private Provider putChangeEmailServiceProvider;
  private Provider putChangePasswordServiceProvider;
  private Provider registerPayloadStoreProvider;
  private Provider registerRemoteSourceProvider;
  private Provider registerVerificationESignatureService;
  private Provider registerVerifyBanklinkService;
  private Provider registerVerifyPreauthorizedBanklinkService;
  private Provider registerVerifyPreauthorizedESignatureService;
  private Provider registerVerifyZenraVanService;
  private Provider remoteCacheKeyCacheProvider;
  private inject.InstanceProvider remoteCacheResponseMapperProvider;
  private Provider resendMsisdnVerificationService;
  private Provider resetPasswordProvider;
  private Provider sendMsisdnVerificationService;
  private Provider topicMapperProvider;
  private Provider topicsObservableProvider;
  private Provider tvServiceKeyMapperProvider;
  private inject.InstanceProvider tvServiceSubjectsProvider;
  private Provider tvServicesCacheImplProvider;
  private Provider tvServicesDatabaseCacheProvider;
  private Provider tvServicesDatabaseProvider;
  private Provider userCacheProvider;
  private Provider userDatabaseProvider;
  private Provider userMapperProvider;
  private inject.InstanceProvider userSubjectProvider;
  private Provider verificationHolderProvider;
  private Provider verificationListProvider;
  private Provider verificationMapperProvider;
  private Provider verificationPayloadDatabaseProvider;
  private Provider verifyCodeService;

  /**
   * The components built below read these modules straight off the top-level component. appModule
   * supplies the session context, and the module held in databaseModule feeds the language
   * providers. Replacing one of them changes every screen that reads it.
   */
  private final AppModule appModule;

  private Provider<PaymentRepositoryImpl> paymentRepositoryImpl;

  private Provider<KeyedCache<String, CustomerSupportRetailStore>> quadaLiaById;

  private Provider<InitializeFakeVerificationService> initializeFakeVerificationService;

  private Provider<app.dashboard2.DashboardActivityStatus> reportProvider;

  private Provider<Mapper<app.payment.model.InitPaymentResponse, PaymentRequest>> paymentOptionsMap;

  private Provider<AuthorizeBanklinkService> authorizeBanklinkService;

  private Provider<Mapper<InitBanklinkResponse, BanklinkAuthorization>> banklinkResponseMapper;

  private Provider<GetIntercomCredentialsService> getIntercomCredentialsService;

  private Provider<app.bank.ContextFactory> banklinkServicesImpl;

  private Provider<IntercomCredentialsDatabase> intercomCredentialsDatabase;

  private Provider<BanklinkServices> banklinkServices;

  private Provider<Subject<Option<IntercomCredentials>>> notificationCacheProvider;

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
    // The bank, payment and e-signature services run on the logged-in API Retrofit, the
    // registration and verification services on the limited-API one.
    this.retrofit = apiRetrofitProvider;
    Provider<Retrofit> retrofit3 = authenticatedRetrofitProvider;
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
    // The bank select page reads the banklink services under the name sessionStoreProvider.
    this.sessionStoreProvider = banklinkServices;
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
    // The init response mapper and the endpoints the repository is handed.
    this.paymentOptionsMap = Singleton.of(cardpayment.CardPaymentMapperFactory.create());
    this.clientProvider = endpointsProviderProvider;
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
    Provider<Retrofit> retrofit3 = authenticatedRetrofitProvider;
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
  private BankSelectAdapter injectBankSelectAdapter2(BankSelectAdapter instance) {
    SessionInjector.injectSession(instance, Injection.of(appModule));
    return instance;
  }

  /**
   * The analytics helper comes from createHelper on each injection, not from a shared field.
   */
  private FaqViewHolder injectFaqViewHolder2(FaqViewHolder instance) {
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
  private StatusMessage injectStatusMessage2(StatusMessage instance) {
    Wiring.bindCallback(instance, billingService.get());
    return instance;
  }

  /**
   * The request adapter is built per call by createRequestAdapter.
   */
  private InitBanklinkRequest injectInitBanklinkRequest2(InitBanklinkRequest instance) {
    BanklinkRequestInjector.injectAdapter(instance, createRequestAdapter());
    return instance;
  }

  /**
   * Sets the client from the module and the session from billingService.get(). Both are resolved
   * when the adapter is injected.
   */
  private InvoiceDetailsAdapter injectInvoiceDetailsAdapter2(InvoiceDetailsAdapter instance) {
    LoaderInjector.setClient(instance, Injection.of(appModule));
    LoaderInjector.setSession(instance, billingService.get());
    return instance;
  }
    private Provider<MessagingServiceInjector.Builder> messagingServiceInjector;
    private Provider<FetchNoticesServiceInjector.Builder> fetchNoticesServiceInjector;
    private Provider<GetMivaVikService> mivaVikService;
    private Provider<Mapper<MivaVikEntity, String>> mivaVikEntityKeyMapper;
    private Provider<MivaVikDatabase> mivaVikDatabase;
    private Provider<io.reactivex.subjects.Subject<option.Option<List<MivaVikEntity>>>> mivaVikEntitiesSubject;
  /**
   * Each of these fields holds a provider of a screen-level builder, so a screen's subcomponent is
   * only created when that screen asks to be injected. The field names do not match the builder
   * types they hold, so go by the type when wiring a new entry.
   */
  private javax.inject.Provider<SplashActivityInjector.Builder> blockingInjectorProvider;
    private Provider<AppUserRepository> featureConfigProvider;
    private Provider<WelcomeActivityInjector.Builder> banklinkSubcomponentFactory;
    private Provider<KeyedCache<String, MivaVikEntity>> mivaVikEntityCache;
    private Provider<LoginActivityInjector.Builder> invoiceDetailsSubcomponentFactory;
    private Provider<Mapper<MivaVikLimits, String>> mivaVikLimitsKeyMapper;
    private Provider<RegisterActivityInjector.Builder> feedbackSubcomponentFactory;
    private Provider<MivaVikLimitsDatabase> mivaVikLimitsDatabase;
    private Provider<RegisterSuccessActivityInjector.Builder> mivaVikInjectorProvider;
    private Provider<io.reactivex.subjects.Subject<option.Option<List<MivaVikLimits>>>> mivaVikLimitsSubject;
    private Provider<VerifyEmailActivityInjector.Builder> passphraseFactoryProvider;
    private Provider<HashMap<String, io.reactivex.subjects.Subject<option.Option<MivaVikLimits>>>> mivaVikLimitsSubjectMap;
    private Provider<RegisterVerificationActivityInjector.Builder> profileFactoryProvider;
    private Provider<KeyedCache<String, MivaVikLimits>> mivaVikLimitsCache;
    private Provider<CodeVerificationActivityInjector.Builder> banklinkFactoryProvider;
    private Provider<Mapper<GetMivaVikResponse, MivaVikLimits>> mivaVikLimitsMapper;
    private Provider<CodeValidationActivityInjector.Builder> codeValidationActivityFactory;
    private Provider<Mapper<GetMivaVikResponse, MivaVikEntity>> mivaVikEntityMapper;
    private Provider<DashboardActivityInjector.Builder> dashboardActivityFactory;
    private Provider<MivaVikRepository> mivaVikRepository;
    private Provider<SettingsActivityInjector.Builder> velbeNexCollapsedProvider;
    private Provider<GetAdditionalServicesService> additionalServicesServiceProvider;
    private Provider<CustomerSupportActivityInjector.Builder> velbeNexPaymentProvider;
    private Provider<PutEnableAdditionalServicesService> putEnableAdditionalServicesService;
    private Provider<CustomerSupportBusinessManagerActivityInjector.Builder> velbeNexDeviceProvider;
    private Provider<PutDisableAdditionalServicesService> putDisableAdditionalServicesService;
    private Provider<CustomerSupportQuadaLiaActivityInjector.Builder> velbeNexAuthorizationProvider;
    private Provider<Mapper<AdditionalService, String>> tariffMapperProvider;
    private Provider<CustomerSupportQuadaLiaDetailsActivityInjector.Builder> bankSelectFactory;
    private Provider<AdditionalServiceDatabase> additionalServiceDatabaseProvider;
    private Provider<UserRepository> httpClientWrapperProvider;
    private Provider<CustomerSupportFaqActivityInjector.Builder> creditCardFactory;
    private Provider<io.reactivex.subjects.Subject<option.Option<List<AdditionalService>>>> additionalServiceListProvider;
    private Provider<CustomerSupportFeedbackActivityInjector.Builder> banklinkFactory;
    private Provider<HashMap<String, io.reactivex.subjects.Subject<option.Option<AdditionalService>>>> additionalServiceByIdProvider;
    private Provider<InvoiceDetailsActivityInjector.Builder> devicesOnLeaseExpandedInjectorProvider;
    private Provider<KeyedCache<String, AdditionalService>> additionalServiceCacheProvider;
    private Provider<InitiatePaymentActivityInjector.Builder> accountSelectFactoryProvider;
    private Provider<Mapper<network.NetworkResponse, AdditionalService>> additionalServiceMapperProvider;
    private Provider<AppSettingsActivityInjector.Builder> appSettingsFactoryProvider;

  /**
   * Handle on this component. The nested subcomponents below take the component through their
   * constructors rather than through this field.
   */
  private final AppComponent2 self = this;
    /**
     * These field names do not match their types: networkModule holds a
     * NotificationsInteractorFactory, databaseModule a LanguageInteractorFactory, storageModule a
     * PinInteractorFactory and authModule a FingerprintInteractorFactory. Go by the type.
     */
    private final NotificationsInteractorFactory networkModule;
    /**
     * The offers subcomponents pass this field as the module argument to the language supplier and
     * stream factories.
     */
    private final LanguageInteractorFactory databaseModule;

  /**
   * The splash language stream reads this PinInteractorFactory instance through the storageModule
   * name.
   */
  private final PinInteractorFactory storageModule;
    private final FingerprintInteractorFactory authModule;

    private ManaBiteApplication injectApplication(ManaBiteApplication app) {
        // The android injector map is installed before the other members, so the application can
        // dispatch injection to activities and services. The map is rebuilt on every call, not
        // stored.
        DaggerApplication_MembersInjector.injectAndroidInjector(app, createInjectorMap());
        // configRepository is read through get(), so whatever scoping that provider has decides
        // whether the application shares the instance with other consumers.
        ApplicationSetters.injectUserPropertiesManager(app, configRepository.get());
        // A new SalesForceManager is built each time this runs. It pulls in a user repository, the
        // notifications and language streams, and config, so all of those providers must already
        // be initialized before the application is injected.
        ApplicationSetters.injectSalesForceManager(app, createSalesForceManager());
        ApplicationSetters.injectAppModuleService(app, createAppModuleService());
        // AppModuleFactory.provide(appModule) is called fresh at each use site across this
        // component, so every consumer gets whatever that factory returns for that call.
        ApplicationSetters.injectAppModuleDependency(app, AppModuleFactory.provide(appModule));
        return app;
    }

    /**
     * DaggerApplication.onCreate() injects through inject(DaggerApplication): the application gets
     * all of its members; another DaggerApplication only its android injector.
     */
    private dagger.android.DaggerApplication injectDaggerInstance(dagger.android.DaggerApplication instance) {
        if (instance instanceof ManaBiteApplication) {
            return injectApplication((ManaBiteApplication) instance);
        }
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, createInjectorMap());
        return instance;
    }

    private PasswordStrengthLayout injectPasswordStrengthLayout2(PasswordStrengthLayout instance) {
        // The validator and the listener come from different sources: the module and the
        // translations provider.
        PasswordStrengthBindings.setValidator(instance, AppModuleFactory.provide(appModule));
        PasswordStrengthBindings.setListener(instance, analyticsTracker2.get());
        return instance;
    }

    private PaymentAmountSelectorLayout injectPaymentAmountSelectorLayout2(
            PaymentAmountSelectorLayout instance) {
        // The same TextFormatter provider also feeds TransactionViewHolder as its presenter.
        PaymentAmountSelectorLayoutInjector.injectFormatter(instance, billingService.get());
        PaymentAmountSelectorLayoutInjector.injectHandler(instance, AppModuleFactory.provide(appModule));
        return instance;
    }

    private PaymentCreditCardAdapter injectPaymentCreditCardAdapter2(PaymentCreditCardAdapter instance) {
        CallbackInjector.injectHandler(instance, AppModuleFactory.provide(appModule));
        return instance;
    }

    private ProductItemLayout injectProductItemLayout2(ProductItemLayout instance) {
        ProductItemLayoutInjector.injectHandler(instance, AppModuleFactory.provide(appModule));
        return instance;
    }

    private SelectDialogItemLayout injectSelectDialogItemLayout2(SelectDialogItemLayout instance) {
        SelectDialogItemLayoutInjector.injectHandler(instance, AppModuleFactory.provide(appModule));
        return instance;
    }

    private ServiceItemLayout injectServiceItemLayout2(ServiceItemLayout instance) {
        ServiceItemLayoutInjector.injectHandler(instance, AppModuleFactory.provide(appModule));
        return instance;
    }

    private TransactionViewHolder injectTransactionViewHolder2(TransactionViewHolder instance) {
        PresenterFieldInjector.injectPresenter(instance, billingService.get());
        return instance;
    }

    // Other names the activity and fragment maps read the activity injector builders by; each
    // hands out the builder behind the same activity's entry in mapActivityInjectors().
    private final Provider<Object> accountSelectActivityInjectorFactoryProvider = () -> accountSelectProvider.get();
    private final Provider<Object> banklinkAuthorizeInjector = () -> eSignatureAuthorizeInjector.get();
    private final Provider<Object> changePasswordActivityInjectorFactoryProvider = () -> changePasswordInjector.get();
    private final Provider<Object> changePinActivityInjectorFactoryProvider = () -> changePinInjector.get();
    private final Provider<Object> checkPinActivityInjectorFactoryProvider = () -> checkPinInjector.get();
    private final Provider<Object> codeValidationActivityInjectorFactoryProvider = () -> codeValidationActivityFactory.get();
    private final Provider<Object> codeVerificationActivityInjectorFactoryProvider = () -> banklinkFactoryProvider.get();
    private final Provider<Object> dalnoRoOrMsisdnActivityInjectorFactoryProvider = () -> dalnoRoInjector.get();
    private final Provider<Object> dashboardActivityInjectorFactoryProvider = () -> dashboardActivityFactory.get();
    private final Provider<Object> dashboardActivitySubcomponentFactoryProvider = () -> dashboardActivityFactory.get();
    private final Provider<Object> disableFingerprintActivityInjectorFactoryProvider = () -> disableFingerprintInjector.get();
    private final Provider<Object> eSignatureAuthorizeActivityInjectorFactoryProvider = () -> quadaLiaDetailsInjector.get();
    private final Provider<Object> forgotPasswordActivityInjectorFactoryProvider = () -> forgotPasswordInjector.get();
    private final Provider<Object> gdprIntroActivityInjectorFactoryProvider = () -> bankSelectSubcomponentFactory.get();
    private final Provider<Object> maintenanceActivityInjectorFactoryProvider = () -> maintenanceInjector.get();
    private final Provider<Object> mireRenActivityInjectorFactoryProvider = () -> mireRenInjector.get();
    private final Provider<Object> onBoardingActivityInjectorFactoryProvider = () -> esimProvider.get();
    private final Provider<Object> passphraseActivityInjectorFactoryProvider = () -> faqInjector.get();
    private final Provider<Object> passphraseInjector = () -> faqInjector.get();
    private final Provider<Object> resetPasswordActivityInjectorFactoryProvider = () -> resetPasswordInjector.get();
    private final Provider<Object> setPinActivityInjectorFactoryProvider = () -> selectDialogProvider.get();
    private final Provider<Object> settingsActivitySubcomponentFactoryProvider = () -> velbeNexCollapsedProvider.get();
    private final Provider<Object> socialNetworksActivityInjectorFactoryProvider = () -> socialNetworksInjector.get();
    private final Provider<Object> zensaNexActivityInjectorFactoryProvider = () -> blockingProvider.get();

    // Root providers the subcomponents read, typed by what the subcomponents pass them to;
    // initRootFields assigns them.
    Provider<authentication.AuthenticationRepository> accountRepositoryProvider;
    Provider<additionalservices.AdditionalServiceRepository> additionalServiceFactoryProvider;
    Provider<app.feature.module.TranslationsProvider> analyticsProvider;
    Provider<app.usecases.StreamProvider<lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn>> apiRepositoryProvider;
    Provider<msisdn.MsisdnValidator> appLocale;
    Provider<app.billing2.BillingAccountsRepository> billingAccountRepositoryProvider;
    Provider<app.customersupport.businessmanager.CustomerSupportBusinessManagerRepository> businessRepositoryProvider;
    Provider<pelderio.PeldeRioSource> calendarProvider;
    Provider<pelderio.PeldeRioSource> callbackProvider;
    Provider<app.esignature.ESignatureAuthorizeRepository> clockProvider;
    Provider<app.gdpr.GdprRepository> consentsRepository;
    Provider<Object> customerSupportActivitySubcomponentFactoryProvider;
    Provider<Object> customerSupportBusinessManagerActivitySubcomponentFactoryProvider;
    Provider<Object> customerSupportFaqActivitySubcomponentFactoryProvider;
    Provider<Object> customerSupportQuadaLiaActivitySubcomponentFactoryProvider;
    Provider<app.fenrofen.DevicesOnLeaseRepository> deviceLeaseRepository;
    Provider<app.validation.PropertyValidationExceptionHandler> errorHandlerProvider;
    Provider<app.format.TextFormatter> formatterProvider;
    Provider<Object> gdprZensaNexActivityInjectorFactoryProvider;
    Provider<app.user2.UserRepository> linksRepositoryProvider;
    Provider<mivavik.MivaVikRepository> mivaVikDataSourceProvider;
    Provider<app.analytics.Navigator> navigatorProvider;
    Provider<app.bank.di.SettingsRepository> preferenceStore;
    Provider<app.usecases.Interactor> profileRepositoryProvider; // the logout interactor (initRootFields)
    Provider<app.billing2.BillingAccountsRepository> requestExecutorProvider;
    Provider<app.analytics.Navigator> resourcesProvider;
    Provider<app.usecases.StreamProvider<app.user2.User>> selectedMsisdnProvider;
    Provider<app.intercom.IntercomCredentialsRepository> supportRepositoryProvider;
    Provider<app.usagesummary.UsageSummaryDetailedRepository> usageRepositoryProvider;
    Provider<msisdn.MsisdnValidator> userPreferencesProvider;
    Provider<app.usecases.StreamProvider<lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn>> userSessionProvider;
    // Other names the subcomponents read for root bindings: the user language store (the app user
    // repository) and the eSIM link/unlink source (the number-duplicate source).
    Provider<app.user.AppUserRepository> languagePreferencesProvider = () -> appUserRepositoryProvider.get();
    Provider<NumberDuplicateRemoteSource> esimDataProvider = () -> numberDuplicateRemoteSourceProvider.get();

    // The features stream the maintenance status interactor reads, and the password reset
    // repository the forgot/reset password use cases call.
    Provider<app.usecases.StreamUseCase<app.factory.storage.Features.Feature.FeatureType,
            app.factory.storage.Features.Feature>> featureInteractorProvider = () -> cardSessionProvider.get();
    Provider<ResetPasswordRepository> passwordApiProvider =
            () -> (ResetPasswordRepository) resetPasswordProvider.get();

    // Maps each activity and service to the provider of its injector factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapActivityInjectors() {
        // Every key gets a fresh lookup at injection time, and the builder is sized for exactly 45
        // entries. Each activity or service that uses AndroidInjector needs its own put here.
        // Without one, injection of that class fails at runtime because no factory is found for
        // it.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(45)
                .put(SplashActivity.class, (Provider) blockingInjectorProvider)
                .put(WelcomeActivity.class, (Provider) banklinkSubcomponentFactory)
                .put(LoginActivity.class, (Provider) invoiceDetailsSubcomponentFactory)
                .put(RegisterActivity.class, (Provider) feedbackSubcomponentFactory)
                .put(RegisterSuccessActivity.class, (Provider) mivaVikInjectorProvider)
                .put(VerifyEmailActivity.class, (Provider) passphraseFactoryProvider)
                .put(RegisterVerificationActivity.class, (Provider) profileFactoryProvider)
                .put(CodeVerificationActivity.class, (Provider) banklinkFactoryProvider)
                .put(CodeValidationActivity.class, (Provider) codeValidationActivityFactory)
                .put(DashboardActivity.class, (Provider) dashboardActivityFactory)
                .put(SettingsActivity.class, (Provider) velbeNexCollapsedProvider)
                .put(CustomerSupportActivity.class, (Provider) velbeNexPaymentProvider)
                .put(CustomerSupportBusinessManagerActivity.class, (Provider) velbeNexDeviceProvider)
                .put(CustomerSupportQuadaLiaActivity.class, (Provider) velbeNexAuthorizationProvider)
                .put(CustomerSupportQuadaLiaDetailsActivity.class, (Provider) bankSelectFactory)
                .put(CustomerSupportFaqActivity.class, (Provider) creditCardFactory)
                .put(CustomerSupportFeedbackActivity.class, (Provider) banklinkFactory)
                .put(InvoiceDetailsActivity.class, (Provider) devicesOnLeaseExpandedInjectorProvider)
                .put(InitiatePaymentActivity.class, (Provider) accountSelectFactoryProvider)
                .put(AppSettingsActivity.class, (Provider) appSettingsFactoryProvider)
                .put(PaymentSettingsActivity.class, (Provider) fragmentInjectorProvider)
                .put(GdprActivity.class, (Provider) bankLinkInjectorProvider)
                .put(GdprIntroActivity.class, (Provider) bankSelectSubcomponentFactory)
                .put(ProfileSettingsActivity.class, (Provider) bankSelectInjectorProvider)
                .put(GdprSettingsActivity.class, (Provider) accountSelectInjector)
                .put(AccountSelectActivity.class, (Provider) accountSelectProvider)
                .put(lv.bite.manabite.features.settings.gdpr.zensanex.ZensaNexActivity.class,
                        (Provider) zensaNexProvider)
                .put(OnBoardingActivity.class, (Provider) esimProvider)
                .put(ChangePinActivity.class, (Provider) changePinInjector)
                .put(SetPinActivity.class, (Provider) selectDialogProvider)
                .put(CheckPinActivity.class, (Provider) checkPinInjector)
                .put(DisableFingerprintActivity.class, (Provider) disableFingerprintInjector)
                .put(MireRenActivity.class, (Provider) mireRenInjector)
                .put(ZensaNexActivity.class, (Provider) blockingProvider)
                .put(ForgotPasswordActivity.class, (Provider) forgotPasswordInjector)
                .put(ResetPasswordActivity.class, (Provider) resetPasswordInjector)
                .put(SocialNetworksActivity.class, (Provider) socialNetworksInjector)
                .put(ChangePasswordActivity.class, (Provider) changePasswordInjector)
                .put(BanklinkAuthorizeActivity.class, (Provider) eSignatureAuthorizeInjector)
                .put(ESignatureAuthorizeActivity.class, (Provider) quadaLiaDetailsInjector)
                .put(PassphraseActivity.class, (Provider) faqInjector)
                .put(DalnoRoOrMsisdnActivity.class, (Provider) dalnoRoInjector)
                .put(MaintenanceActivity.class, (Provider) maintenanceInjector)
                .put(MessagingService.class, (Provider) messagingServiceInjector)
                .put(FetchNoticesService.class, (Provider) fetchNoticesServiceInjector)
                .build();
    }

    private EndpointsProvider createMergedEndpoints() {
        // Latvian and Lithuanian endpoint sets are merged into one. Both are built new on every
        // call.
        return MergedEntityFactory.provideMerged(new LvEndpoints(), new LtEndpoints());
    }

    private StreamProvider<Boolean> provideBooleanFlow() {
        // The notifications-enabled stream depends on the app user repository, which is read at
        // call time through featureConfigProvider.
        return NotificationsEnabledStreamFactory.provide(networkModule, AppModuleFactory.provide(appModule),
                featureConfigProvider.get());
    }

    private StreamProvider<AppUser.UserLanguage> provideUserLanguageFlow() {
        // The language stream needs the language source as well as the user repository.
        // provideUserLanguageSource builds its own separate instance for each call.
        return LanguageStreamFactory.provide(databaseModule, AppModuleFactory.provide(appModule),
                provideUserLanguageSource(), featureConfigProvider.get());
    }

    private ValueSupplier<AppUser.UserLanguage> provideUserLanguageSource() {
        return LanguageSourceFactory.provide(databaseModule, AppModuleFactory.provide(appModule));
    }

    private NoticesFetcher createNotificationsHelper() {
        // A new fetcher is made for each FetchNoticesService injection, wired to the notice data
        // source provider.
        return new NoticesFetcher(AppModuleFactory.provide(appModule), networkMonitor.get());
    }

    private SalesForceManager createSalesForceManager() {
        // Argument order must match the SalesForceManager constructor: module value, context, user
        // repository, repository, notifications stream, language stream, config.
        return new SalesForceManager(AppModuleFactory.provide(appModule), context.get(),
                httpClientWrapperProvider.get(), createRepository(), provideBooleanFlow(),
                provideUserLanguageFlow(), configFactory.get());
    }

    private UpdateFeatureInteractor createUpdateFeatureInteractor() {
        // A new interactor is built for every activity injection. It feeds the error-handler slot.
        return new UpdateFeatureInteractor(
                AppModuleFactory.provide(appModule),
                apiServiceProvider.get());
    }

    private UserPropertiesMapper createUserPropertiesMapper() {
        return new UserPropertiesMapper(AppModuleFactory.provide(appModule));
    }

    // The base screens' four slots and the android injector, under each name the subcomponents
    // call them by.
    private app.analytics.Navigator createHelper() {
        return appConfigStore.get();
    }

    private app.analytics.Navigator createRouter() {
        return createHelper();
    }

    private app.analytics.Navigator router() {
        return createHelper();
    }

    private app.usecases.StreamUseCase<app.factory.storage.Features.Feature.FeatureType,
            app.factory.storage.Features.Feature> createValidator() {
        return cardSessionProvider.get();
    }

    private app.usecases.StreamUseCase<app.factory.storage.Features.Feature.FeatureType,
            app.factory.storage.Features.Feature> stateStore() {
        return createValidator();
    }

    private app.usecases.Interactor errorHandler() {
        return createUpdateFeatureInteractor();
    }

    private app.usecases.Interactor createDpService() {
        return createUpdateFeatureInteractor();
    }

    private app.usecases.Interactor createErrorHandler() {
        return createUpdateFeatureInteractor();
    }

    private DispatchingAndroidInjector<Object> createInjectorMap() {
        return DispatchingAndroidInjector_Factory.newInstance(
                mapActivityInjectors(), Collections.emptyMap());
    }

    private DispatchingAndroidInjector<Object> createAndroidInjector() {
        return createInjectorMap();
    }

    private DispatchingAndroidInjector<Object> dispatchingInjector() {
        return createInjectorMap();
    }

    private EndpointsProvider createRequestAdapter() {
        return createMergedEndpoints();
    }

    private logging.CrashlyticsInitialisator createAppModuleService() {
        return new logging.LoggingCrashlyticsInitialisator(AppModuleFactory.provide(appModule));
    }

    private app.usecases.StreamProvider<app.salesforce.UserPropertiesForInteractionStudio> createRepository() {
        return getUserPropertiesForInteractionStudioInteractorProvider.get();
    }

    @Override
    public void inject(dagger.android.DaggerApplication instance) {
        injectDaggerInstance(instance);
    }

    @Override
    public void injectPasswordStrengthLayout(PasswordStrengthLayout instance) {
        injectPasswordStrengthLayout2(instance);
    }

    @Override
    public void injectStatusMessage(StatusMessage instance) {
        injectStatusMessage2(instance);
    }

    @Override
    public void injectManaBiteApplication(ManaBiteApplication instance) {
        injectApplication(instance);
    }

    @Override
    public void injectDashboardTopLayout(DashboardTopLayout instance) {
        injectDashboardTop(instance);
    }

    @Override
    public void injectFetchNoticesJobService(FetchNoticesJobService instance) {
        injectFetchNoticesJob(instance);
    }

    @Override
    public void injectInvoiceDetailsAdapter(InvoiceDetailsAdapter instance) {
        injectInvoiceDetailsAdapter2(instance);
    }

    @Override
    public void injectAdditionalServicesItemLayout(AdditionalServicesItemLayout instance) {
        injectAdditionalServicesItem(instance);
    }

    @Override
    public void injectTransactionViewHolder(TransactionViewHolder instance) {
        injectTransactionViewHolder2(instance);
    }

    // Nothing to inject.
    @Override
    public void injectDeviceSelectableImageLayout(DeviceSelectableImageLayout instance) {}

    @Override
    public void injectPaymentAmountSelectorLayout(PaymentAmountSelectorLayout instance) {
        injectPaymentAmountSelectorLayout2(instance);
    }

    @Override
    public void injectServiceItemLayout(ServiceItemLayout instance) {
        injectServiceItemLayout2(instance);
    }

    @Override
    public void injectPaymentCreditCardAdapter(PaymentCreditCardAdapter instance) {
        injectPaymentCreditCardAdapter2(instance);
    }

    // Nothing to inject.
    @Override
    public void injectDeviceSelectableColorLayout(DeviceSelectableColorLayout instance) {}

    @Override
    public void injectDashboardMoreDetailsLayout(DashboardMoreDetailsLayout instance) {
        injectDashboardMoreDetails(instance);
    }

    @Override
    public void injectSelectDialogItemLayout(SelectDialogItemLayout instance) {
        injectSelectDialogItemLayout2(instance);
    }

    @Override
    public void injectBankSelectAdapter(BankSelectAdapter instance) {
        injectBankSelectAdapter2(instance);
    }

    @Override
    public void injectProductItemLayout(ProductItemLayout instance) {
        injectProductItemLayout2(instance);
    }

    @Override
    public void injectFaqViewHolder(FaqViewHolder instance) {
        injectFaqViewHolder2(instance);
    }

    @Override
    public void injectInitBanklinkRequest(InitBanklinkRequest instance) {
        injectInitBanklinkRequest2(instance);
    }

    /**
     * This is a per-service subcomponent. It holds only the outer component, and the service
     * instance passed in is not kept.
     */
    private static final class FetchNoticesServiceSubcomponent implements FetchNoticesServiceInjector {

        private final FetchNoticesServiceSubcomponent self = this;
        private final AppComponent2 outerComponent;

        private FetchNoticesServiceSubcomponent(AppComponent2 outerComponent, FetchNoticesService instance) {
            this.outerComponent = outerComponent;
        }

        private FetchNoticesService injectFetchNoticesService(FetchNoticesService instance) {
            // The client has to be set before the repository. Both are applied to this same
            // service instance.
            FetchNoticesServiceMembersInjector.injectClient(instance,
                    AppModuleFactory.provide(outerComponent.appModule));
            FetchNoticesServiceMembersInjector.injectRepository(instance,
                    outerComponent.createNotificationsHelper());
            return instance;
        }

        @Override
        public void inject(FetchNoticesService instance) {
            injectFetchNoticesService(instance);
        }
    }

    /**
     * This is a per-service subcomponent for MessagingService. Only the client is injected.
     */
    private static final class MessagingServiceSubcomponent implements MessagingServiceInjector {

        private final MessagingServiceSubcomponent self = this;
        private final AppComponent2 outerComponent;

        private MessagingServiceSubcomponent(AppComponent2 outerComponent, MessagingService instance) {
            this.outerComponent = outerComponent;
        }

        private MessagingService injectMessagingService(MessagingService instance) {
            MessagingServiceMembersInjector.injectClient(instance,
                    AppModuleFactory.provide(outerComponent.appModule));
            return instance;
        }

        @Override
        public void inject(MessagingService instance) {
            injectMessagingService(instance);
        }
    }

    /**
     * This is a per-activity subcomponent. Its providers are created once in the constructor, so
     * they live as long as this subcomponent does.
     */
    private static final class MaintenanceActivitySubcomponent implements MaintenanceActivityInjector {

        private Provider<GetIsUserLoggedInInteractor> getIsUserLoggedInInteractorProvider;
        private Provider<GetMaintenanceStatusInteractor> getMaintenanceStatusInteractorProvider;
        private Provider<MaintenanceViewModel> maintenanceViewModelProvider;
        private Provider<ViewModel> viewModelProvider;

        private final MaintenanceActivitySubcomponent self = this;
        private final AppComponent2 outerComponent;

        private MaintenanceActivitySubcomponent(AppComponent2 outerComponent, MaintenanceActivity instance) {
            this.outerComponent = outerComponent;
            // initialize must run before any injection, because createViewModelFactory reads
            // viewModelProvider. If it ran later, the map would hold null.
            initialize(instance);
        }

        /**
         * Order matters here. Each provider is passed to the next factory, so the login-state
         * interactor comes first, then the maintenance status interactor, then the view model, and
         * then its ViewModel wrapper.
         */
        private void initialize(MaintenanceActivity instance) {
            // The login-state interactor combines the api client, the account repository and the
            // user repository providers from the outer component.
            this.getIsUserLoggedInInteractorProvider =
                    OnboardingFlowFactory.create(
                            outerComponent.apiClientProvider,
                            outerComponent.accountRepositoryProvider,
                            outerComponent.httpClientWrapperProvider);
            // The maintenance status interactor depends on the login-state provider built just
            // above. It is cast raw to fit the factory's parameter type.
            this.getMaintenanceStatusInteractorProvider =
                    SettingsFactory.create(
                            outerComponent.apiClientProvider,
                            outerComponent.apiServiceProvider,
                            outerComponent.featureInteractorProvider,
                            (Provider) getIsUserLoggedInInteractorProvider);
            // The view model gets the maintenance status provider and the translations provider.
            this.maintenanceViewModelProvider =
                    ConfigFactory.create(
                            outerComponent.apiClientProvider,
                            (Provider) getMaintenanceStatusInteractorProvider,
                            outerComponent.analyticsTracker2);
            // The view model provider is wrapped as a plain ViewModel provider so it can be stored
            // in the factory map.
            this.viewModelProvider =
                    dagger.internal.DoubleCheck.provider((Provider) maintenanceViewModelProvider);
        }

        private MaintenanceActivity injectMaintenanceActivity(MaintenanceActivity instance) {
            // Unlike DalnoRoOrMsisdnActivity, this activity receives the outer
            // component's injector map directly.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
                    outerComponent.createInjectorMap());
            // Every activity subcomponent applies these same four base slots, session, router,
            // error handler and state store, before its view model factory.
            ActivityInjector.injectSession(instance, AppModuleFactory.provide(outerComponent.appModule));
            ActivityInjector.injectRouter(instance, outerComponent.createHelper());
            ActivityInjector.injectErrorHandler(instance, outerComponent.createUpdateFeatureInteractor());
            ActivityInjector.injectStateStore(instance, outerComponent.createValidator());
            ViewModelActivityInjector.injectViewModelFactory(instance, createViewModelFactory());
            return instance;
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapViewModelFactories() {
            // Only MaintenanceViewModel is registered. Asking the factory for any other ViewModel
            // class finds no entry.
            return Collections.singletonMap(MaintenanceViewModel.class, viewModelProvider);
        }

        private ViewModelFactory createViewModelFactory() {
            // A new factory is made per injection, but it wraps the same long-lived
            // viewModelProvider.
            return new ViewModelFactory(mapViewModelFactories());
        }

        @Override
        public void inject(MaintenanceActivity instance) {
            injectMaintenanceActivity(instance);
        }
    }

    /**
     * This is a per-activity subcomponent for adding a billing account or MSISDN. It carries
     * builders for the two identification subcomponents and a view model provider.
     */
    private static final class DalnoRoOrMsisdnActivitySubcomponent
            implements DalnoRoOrMsisdnActivityInjector {
    private Provider<IdentificationZenraVanComponent.Builder> billingAccountSubcomponentProvider;
        private Provider<IdentificationMsisdnComponent.Builder> msisdnSubcomponentProvider;
        private Provider<DalnoRoOrMsisdnViewModel> billingAccountViewModelProvider;
        private Provider<IdentificationView> viewModelFactoryProvider;

        private final DalnoRoOrMsisdnActivitySubcomponent selfComponent = this;
        private final AppComponent2 appComponent;

        private DalnoRoOrMsisdnActivitySubcomponent(
                AppComponent2 appComponent,
                DalnoRoOrMsisdnActivity instance) {
            this.appComponent = appComponent;
            // As with the maintenance subcomponent, initialize has to finish before injection so
            // the providers that the view model factory reads are set.
            initialize(instance);
        }

        private DalnoRoOrMsisdnActivity injectDalnoRoActivity(
                DalnoRoOrMsisdnActivity instance) {
            // Injection here goes through this subcomponent's own androidInjector(), not the outer
            // map, so the nested identification subcomponents can be reached from this activity.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
            ActivityInjector.injectSession(instance, AppModuleFactory.provide(appComponent.appModule));
            ActivityInjector.injectRouter(instance, appComponent.createHelper());
            ActivityInjector.injectErrorHandler(instance, appComponent.createUpdateFeatureInteractor());
            ActivityInjector.injectStateStore(instance, appComponent.createValidator());
            // The view model factory is injected last, after the shared base slots, the same as in
            // the maintenance activity.
            ViewModelActivityInjector.injectViewModelFactory(instance, createViewModelFactory());
            return instance;
        }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap(
        ) {
      // Fragments attached to this activity look up their injector by class in this map. It
      // repeats every app-level activity and service entry and adds the two identification
      // fragments, so a fragment of either type finds a subcomponent builder scoped to this
      // activity. A new screen registered in the app component must also be added here, or the
      // lookup fails from inside this activity. The number passed to builder is only a size hint
      // for the map.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(47).putAll(appComponent.mapActivityInjectors()).put(IdentificationZenraVanFragment.class, (Provider) billingAccountSubcomponentProvider).put(IdentificationMsisdnFragment.class, (Provider) msisdnSubcomponentProvider).build();
    }

    private Map<Class<? extends ViewModel>,Provider<ViewModel>> viewModelProviderMap(
        ) {
      // A singleton map: this activity's factory serves only DalnoRoOrMsisdnViewModel.
      return Collections.<Class<? extends ViewModel>,Provider<ViewModel>>singletonMap(DalnoRoOrMsisdnViewModel.class, (Provider) viewModelFactoryProvider);
    }

    private ViewModelFactory viewModelFactoryInstance() {
      return new ViewModelFactory(viewModelProviderMap());
    }

    // The name the activity injection above calls.
    private ViewModelFactory createViewModelFactory() {
      return viewModelFactoryInstance();
    }

    private DispatchingAndroidInjector<Object> androidInjector() {
      // The second map is empty, so lookups only go by class, through the map built above.
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    private void initialize(DalnoRoOrMsisdnActivity activity) {
      // The fragment builder providers are anonymous classes. Each get() returns a new factory
      // bound to this activity subcomponent through selfComponent, so each call starts a fresh
      // fragment scope that shares this activity's providers.
      this.billingAccountSubcomponentProvider = new Provider<IdentificationZenraVanComponent.Builder>() {
        @Override
        public IdentificationZenraVanComponent.Builder get() {
          return new IdentificationZenraVanFragmentSubcomponentFactory(appComponent, selfComponent);
        }
      };
      this.msisdnSubcomponentProvider = new Provider<IdentificationMsisdnComponent.Builder>() {
        @Override
        public IdentificationMsisdnComponent.Builder get() {
          return new IdentificationMsisdnFragmentSubcomponentFactory(appComponent, selfComponent);
        }
      };
      // Built before viewModelFactoryProvider on the next line, which wraps it. Reordering these
      // two would pass a null provider into the factory.
      this.billingAccountViewModelProvider = IdentificationPresenterProviderFactory.create(appComponent.apiClientProvider, appComponent.analyticsTracker2);
      // One view model for the screen: the activity and its fragments (which report to it) share it.
      this.billingAccountViewModelProvider = DoubleCheck.provider(billingAccountViewModelProvider);
      // Wrapping in DelegateFactory gives a stable provider object that the fragment subcomponents
      // capture when they initialize. Both fragment view models and both fragment provider maps
      // depend on this field, so it must be assigned before any fragment subcomponent is built.
      this.viewModelFactoryProvider = DelegateFactory.create(IdentificationPresenterFactory.create(billingAccountViewModelProvider));
    }

    @Override
    public void inject(DalnoRoOrMsisdnActivity activity) {
      injectDalnoRoActivity(activity);
    }
  }

  /**
   * Fragment subcomponent for MSISDN identification. It reuses the parent activity's view model
   * provider, so both screens work through the same activity-level model.
   */
  private static final class IdentificationMsisdnFragmentSubcomponent implements IdentificationMsisdnComponent {
    private Provider<Config> msisdnRepositoryProvider;

    private Provider<CountryCode> networkStatusProvider;

    private Provider<IdentificationMsisdnViewModel> msisdnViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private final IdentificationMsisdnFragmentSubcomponent selfComponent = this;

    private final AppComponent2 appComponent;

    private final DalnoRoOrMsisdnActivitySubcomponent parentComponent;

    private IdentificationMsisdnFragmentSubcomponent(AppComponent2 appComponent,
        DalnoRoOrMsisdnActivitySubcomponent parentComponent,
        IdentificationMsisdnFragment identificationMsisdnFragment) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;
      initialize(identificationMsisdnFragment);
    }

    private void initialize(final IdentificationMsisdnFragment identificationMsisdnFragment) {
      // Defined first because the view model provider two lines down takes it as an argument.
      this.msisdnRepositoryProvider = app.wiring.ConfigFactory.create(appComponent.apiClientProvider, appComponent.requestExecutorProvider);
      // Both country providers are passed as raw Provider through unchecked casts. Their generic
      // types must still match what CountryCodeProvider.create expects, or a ClassCastException
      // only shows up when a code is requested.
      this.networkStatusProvider = CountryCodeProvider.create((Provider) LatviaCountryCodeProvider.getInstance(), (Provider) LithuaniaCountryCodeProvider.getInstance());
      // parentComponent.viewModelFactoryProvider is read here, so the parent's initialize must
      // already have run. That holds because fragment subcomponents are only created through the
      // parent's builder providers.
      this.msisdnViewModelProvider = NotifierFactory.create(appComponent.apiClientProvider, parentComponent.viewModelFactoryProvider, msisdnRepositoryProvider, appComponent.appLocale, appComponent.analyticsTracker2, appComponent.schedulerProvider, appComponent.billingService, networkStatusProvider);
      // The DelegateFactory wrapper is what viewModelProviderMap exposes under
      // IdentificationMsisdnViewModel.class.
      this.viewModelProvider = DelegateFactory.create(msisdnViewModelProvider);
    }

    private IdentificationMsisdnFragment injectFragment(IdentificationMsisdnFragment instance) {
      // The fragment's own injector comes from the parent activity's map, so nested fragments
      // resolve inside the same activity scope.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.androidInjector());
      FragmentInjector.injectSession(instance, AppModuleFactory.provide(appComponent.appModule));
      FragmentInjector.injectRouter(instance, appComponent.createHelper());
      // A new ViewModelFactory is made on each injection. Sharing comes from the providers it
      // wraps, not from the factory object.
      ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelInjector());
      return instance;
    }

    private Map<Class<? extends ViewModel>,Provider<ViewModel>> viewModelProviderMap(
        ) {
      // The activity's view model is listed next to the fragment's own, keyed by the activity's
      // class and backed by the parent's viewModelFactoryProvider. A fragment that asks for
      // DalnoRoOrMsisdnViewModel therefore gets it from the same provider the activity
      // uses, not from a separate wiring.
      return MapBuilder.<Class<? extends ViewModel>,Provider<ViewModel>>newMapBuilder(2).put(DalnoRoOrMsisdnViewModel.class, (Provider) parentComponent.viewModelFactoryProvider).put(IdentificationMsisdnViewModel.class, (Provider) viewModelProvider).build();
    }

    private ViewModelFactory viewModelInjector() {
      return new ViewModelFactory(viewModelProviderMap());
    }

    @Override
    public void inject(IdentificationMsisdnFragment identificationMsisdnFragment) {
      injectFragment(identificationMsisdnFragment);
    }
  }

  /**
   * Fragment subcomponent for identification with the Bite ID. It exposes the parent activity's
   * view model together with its own.
   */
  private static final class IdentificationZenraVanFragmentSubcomponent implements IdentificationZenraVanComponent {
    private Provider<DalnoRoInteractor> dalnoRoInteractorProvider;

    private Provider<IdentificationZenraVanViewModel> zenraVanViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private final IdentificationZenraVanFragmentSubcomponent selfComponent = this;

    private final AppComponent2 appComponent;

    private final DalnoRoOrMsisdnActivitySubcomponent parentComponent;

    private IdentificationZenraVanFragmentSubcomponent(AppComponent2 appComponent,
        DalnoRoOrMsisdnActivitySubcomponent parentComponent,
        IdentificationZenraVanFragment identificationZenraVanFragment) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;
      initialize(identificationZenraVanFragment);
    }

    private void initialize(final IdentificationZenraVanFragment identificationZenraVanFragment) {
      // The interactor provider is created before the view model provider that depends on it. Keep
      // this order when adding dependencies.
      this.dalnoRoInteractorProvider = billing.SettingsFactory.create(appComponent.apiClientProvider, appComponent.billingAccountsRepositoryProvider);
      // Takes the parent's view model provider, which links this fragment's model to the
      // activity-level one. The parent must be fully initialized first.
      this.zenraVanViewModelProvider = CoordinatorFactory.create(appComponent.apiClientProvider, appComponent.schedulerProvider, parentComponent.viewModelFactoryProvider, dalnoRoInteractorProvider, appComponent.analyticsTracker2, appComponent.billingService);
      this.viewModelProvider = DelegateFactory.create(zenraVanViewModelProvider);
    }

    private IdentificationZenraVanFragment injectFragment(IdentificationZenraVanFragment instance) {
      // Same order as the MSISDN fragment: the android injector first, then session, router and
      // view model factory.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.androidInjector());
      FragmentInjector.injectSession(instance, AppModuleFactory.provide(appComponent.appModule));
      FragmentInjector.injectRouter(instance, appComponent.createHelper());
      ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelInjector());
      return instance;
    }

    private Map<Class<? extends ViewModel>,Provider<ViewModel>> viewModelProviderMap(
        ) {
      // As in the MSISDN fragment, the parent's provider is exposed under the activity view
      // model's class so this fragment can reach the activity-level model. Only these two classes
      // can be created through this factory. Any other ViewModel class has no entry here.
      return MapBuilder.<Class<? extends ViewModel>,Provider<ViewModel>>newMapBuilder(2).put(DalnoRoOrMsisdnViewModel.class, (Provider) parentComponent.viewModelFactoryProvider).put(IdentificationZenraVanViewModel.class, (Provider) viewModelProvider).build();
    }

    private ViewModelFactory viewModelInjector() {
      return new ViewModelFactory(viewModelProviderMap());
    }

    @Override
    public void inject(IdentificationZenraVanFragment identificationZenraVanFragment) {
      injectFragment(identificationZenraVanFragment);
    }
  }

  /**
   * Activity subcomponent for the passphrase screen. All of its providers are created in
   * initialize, called from the constructor.
   */
  private static final class PassphraseActivitySubcomponent implements PassphraseActivityInjector {
    private Provider<GetSelectedBillingAccountInteractor> selectedBillingAccountInteractorProvider;

    private Provider<HasDevicesPurchasesViewPermissionForAccountInteractor> devicesPurchasesPermissionInteractorProvider;

    private Provider<GetPassphraseInteractor> getPassphraseInteractorProvider;

    private Provider<UpdatePassphraseInteractor> updatePassphraseInteractorProvider;

    private Provider<PassphraseViewModel> passphraseViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private final PassphraseActivitySubcomponent selfComponent = this;

    private final AppComponent2 appComponent;

    private PassphraseActivitySubcomponent(AppComponent2 appComponent,
        PassphraseActivity passphraseActivity) {
      this.appComponent = appComponent;
      initialize(passphraseActivity);
    }

    private void initialize(final PassphraseActivity passphraseActivity) {
      // The five passphrase providers are built in dependency order: the two interactors with no
      // local inputs first, then the get/update interactors, then the view model that takes them.
      // Moving a line above one of its inputs would pass null into a factory.
      this.selectedBillingAccountInteractorProvider = app.onboarding.ConfigFactory.create(appComponent.apiClientProvider, appComponent.requestExecutorProvider);
      this.devicesPurchasesPermissionInteractorProvider = BillingClientFactory.create(appComponent.apiClientProvider, appComponent.requestExecutorProvider);
      // Depends on devicesPurchasesPermissionInteractorProvider from the line above.
      this.getPassphraseInteractorProvider = SearchFactory.create(appComponent.apiClientProvider, devicesPurchasesPermissionInteractorProvider, appComponent.passphraseRepository);
      this.updatePassphraseInteractorProvider = app.passphrase.ViewModelFactory.create(appComponent.apiClientProvider, appComponent.passphraseRepository);
      // Takes three providers created in this method, so it must stay after them.
      this.passphraseViewModelProvider = StateFactory.create(appComponent.apiClientProvider, selectedBillingAccountInteractorProvider, getPassphraseInteractorProvider, appComponent.schedulerProvider, updatePassphraseInteractorProvider, appComponent.analyticsTracker2);
      this.viewModelProvider = DelegateFactory.create(passphraseViewModelProvider);
    }

    private PassphraseActivity injectActivity(PassphraseActivity instance) {
      // Unlike the other activity subcomponents, this one receives the app-wide injector map from
      // createInjectorMap. It has no fragment subcomponents of its own, so no activity-scoped map
      // is needed.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.createInjectorMap());
      ActivityInjector.injectSession(instance, AppModuleFactory.provide(appComponent.appModule));
      ActivityInjector.injectRouter(instance, appComponent.createHelper());
      ActivityInjector.injectErrorHandler(instance, appComponent.createDpService());
      ActivityInjector.injectStateStore(instance, appComponent.createValidator());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelInjector());
      return instance;
    }

    private Map<Class<? extends ViewModel>,Provider<ViewModel>> viewModelProviderMap(
        ) {
      // The factory can create only PassphraseViewModel. Requesting any other class through it has
      // no matching entry.
      return Collections.<Class<? extends ViewModel>,Provider<ViewModel>>singletonMap(PassphraseViewModel.class, (Provider) viewModelProvider);
    }

    private ViewModelFactory viewModelInjector() {
      return new ViewModelFactory(viewModelProviderMap());
    }

    @Override
    public void inject(PassphraseActivity passphraseActivity) {
      injectActivity(passphraseActivity);
    }
  }

  /**
   * Activity subcomponent for e-signature authorization. It holds the shared activity view model
   * provider and the builders for the enter-details and confirm fragments.
   */
  private static final class ESignatureAuthorizeActivitySubcomponent implements ESignatureAuthorizeActivityInjector {
    private Provider<ESignatureEnterDetailsSubcomponent.ESignatureEnterDetailsBuilder> enterDetailsInjectorProvider;

    private Provider<ESignatureConfirmSubcomponent.ESignatureConfirmBuilder> confirmInjectorProvider;

    private Provider<ESignatureAuthorizeViewModel> signatureUseCaseProvider;

    private Provider<ESignatureView> viewModelProvider;

    private final ESignatureAuthorizeActivitySubcomponent selfComponent = this;

    private final AppComponent2 appComponent;

    private ESignatureAuthorizeActivitySubcomponent(AppComponent2 appComponent,
        ESignatureAuthorizeActivity eSignatureAuthorizeActivity) {
      this.appComponent = appComponent;
      initialize(eSignatureAuthorizeActivity);
    }

    private ESignatureAuthorizeActivity injectActivity(ESignatureAuthorizeActivity instance) {
      // The injector is built from this activity's own map, so the two e-signature fragments can
      // be injected. Using the app-wide map here would leave those fragments without injectors.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      ActivityInjector.injectSession(instance, AppModuleFactory.provide(appComponent.appModule));
      ActivityInjector.injectRouter(instance, appComponent.createHelper());
      ActivityInjector.injectErrorHandler(instance, appComponent.createDpService());
      ActivityInjector.injectStateStore(instance, appComponent.createValidator());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactoryInstance());
      return instance;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap(
        ) {
      // Same table as the one in the add-billing-account subcomponent, but the last two entries
      // are the e-signature fragments. Those fragments resolve their injectors through this
      // activity's scope, so their view models can share this activity's viewModelProvider.
      // App-level entries must be kept in step with the other copies.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(47).putAll(appComponent.mapActivityInjectors()).put(ESignatureAuthorizeEnterDetailsFragment.class, (Provider) enterDetailsInjectorProvider).put(ESignatureAuthorizeConfirmFragment.class, (Provider) confirmInjectorProvider).build();
    }

    private Map<Class<? extends ViewModel>,Provider<ViewModel>> viewModelProviderMap(
        ) {
      return Collections.<Class<? extends ViewModel>,Provider<ViewModel>>singletonMap(ESignatureAuthorizeViewModel.class, (Provider) viewModelProvider);
    }

    private ViewModelFactory viewModelFactoryInstance() {
      return new ViewModelFactory(viewModelProviderMap());
    }

    private DispatchingAndroidInjector<Object> androidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    private void initialize(ESignatureAuthorizeActivity activity) {
      // As in the billing-account activity, each get() returns a new builder tied to this activity
      // subcomponent through selfComponent. Fragment subcomponents made this way read
      // parentComponent.viewModelProvider, so this field must be set by the time a fragment is
      // injected.
      this.enterDetailsInjectorProvider = new Provider<ESignatureEnterDetailsSubcomponent.ESignatureEnterDetailsBuilder>() {
        @Override
        public ESignatureEnterDetailsSubcomponent.ESignatureEnterDetailsBuilder get() {
          return new ESignatureAuthorizeEnterDetailsFragmentSubcomponentFactory(appComponent, selfComponent);
        }
      };
      this.confirmInjectorProvider = new Provider<ESignatureConfirmSubcomponent.ESignatureConfirmBuilder>() {
        @Override
        public ESignatureConfirmSubcomponent.ESignatureConfirmBuilder get() {
          return new ESignatureAuthorizeConfirmFragmentSubcomponentFactory(appComponent, selfComponent);
        }
      };
      // Must come before the line below, which wraps this provider. Otherwise the wrapper would
      // receive null.
      this.signatureUseCaseProvider = ESignatureRepositoryFactory.create(appComponent.apiClientProvider, appComponent.analyticsTracker2);
      // One view model for the screen: the activity observes the one its fragments report to.
      this.signatureUseCaseProvider = DoubleCheck.provider(signatureUseCaseProvider);
      // DelegateFactory gives a single provider object for the e-signature view model. The confirm
      // and enter-details fragment subcomponents both pass it on as their link to the activity
      // model.
      this.viewModelProvider = DelegateFactory.create(ESignatureWrapperFactory.create(signatureUseCaseProvider));
    }

    @Override
    public void inject(ESignatureAuthorizeActivity eSignatureAuthorizeActivity) {
      injectActivity(eSignatureAuthorizeActivity);
    }

    private DispatchingAndroidInjector<Object> injectorFactory() {
      return androidInjector();
    }
  }

  /**
   * Fragment subcomponent for the e-signature confirmation step. Its view model takes the parent's
   * view model provider.
   */
  private static final class ESignatureAuthorizeConfirmFragmentSubcomponent implements ESignatureConfirmSubcomponent {
    private Provider<VerifyZenraVanInteractor> profileProvider;

    private Provider<GetESignatureLoginStateInteractor> accountProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<ESignatureAuthorizeConfirmViewModel> confirmViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private final ESignatureAuthorizeConfirmFragmentSubcomponent selfComponent = this;

    private final AppComponent2 appComponent;

    private final ESignatureAuthorizeActivitySubcomponent parentComponent;

    private ESignatureAuthorizeConfirmFragmentSubcomponent(AppComponent2 appComponent,
        ESignatureAuthorizeActivitySubcomponent parentComponent,
        ESignatureAuthorizeConfirmFragment eSignatureAuthorizeConfirmFragment) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;
      initialize(eSignatureAuthorizeConfirmFragment);
    }

    private void initialize(final ESignatureAuthorizeConfirmFragment eSignatureAuthorizeConfirmFragment) {
      // profileProvider and accountProvider have to be created before errorHandlerProvider and the
      // view model provider that use them.
      this.profileProvider = ProfileFactory.create(appComponent.apiClientProvider, appComponent.clockProvider, appComponent.httpClientWrapperProvider);
      this.accountProvider = AccountFactory.create(appComponent.apiClientProvider, appComponent.clockProvider);
      // Uses accountProvider from the line above.
      this.errorHandlerProvider = ErrorHandlerFactory.create(accountProvider, appComponent.apiClientProvider);
      // parentComponent.viewModelProvider links this confirm view model to the activity's
      // e-signature model.
      this.confirmViewModelProvider = NoticesViewModelFactory.create(appComponent.apiClientProvider, parentComponent.viewModelProvider, profileProvider, errorHandlerProvider, appComponent.analyticsTracker2);
      this.viewModelProvider = DelegateFactory.create(confirmViewModelProvider);
    }

    private ESignatureAuthorizeConfirmFragment injectFragment(
        ESignatureAuthorizeConfirmFragment instance) {
      // The e-signature activity's injector map is passed, so children of this fragment resolve
      // within that activity's scope.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.androidInjector());
      FragmentInjector.injectSession(instance, AppModuleFactory.provide(appComponent.appModule));
      FragmentInjector.injectRouter(instance, appComponent.createHelper());
      ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelInjector());
      return instance;
    }

    private Map<Class<? extends ViewModel>,Provider<ViewModel>> viewModelProviderMap(
        ) {
      // The parent's ESignatureAuthorizeViewModel provider is listed next to the confirm view
      // model, so the fragment and the activity obtain that model through one provider.
      return MapBuilder.<Class<? extends ViewModel>,Provider<ViewModel>>newMapBuilder(2).put(ESignatureAuthorizeViewModel.class, (Provider) parentComponent.viewModelProvider).put(ESignatureAuthorizeConfirmViewModel.class, (Provider) viewModelProvider).build();
    }

    private ViewModelFactory viewModelInjector() {
      return new ViewModelFactory(viewModelProviderMap());
    }

    @Override
    public void inject(ESignatureAuthorizeConfirmFragment eSignatureAuthorizeConfirmFragment) {
      injectFragment(eSignatureAuthorizeConfirmFragment);
    }
  }

  /**
   * Fragment subcomponent for entering e-signature details. Its session provider depends on the
   * parent activity's view model provider.
   */
  private static final class ESignatureAuthorizeEnterDetailsFragmentSubcomponentImpl implements ESignatureEnterDetailsSubcomponent {
    private Provider<app.factories3.InitESignatureLoginInteractor> tokenProvider;

    private Provider<CountryCode> countryCodeProvider;

    private Provider<ESignatureAuthorizeEnterDetailsViewModel> sessionProvider;

    private Provider<ViewModel> viewModelProvider;

    private final ESignatureAuthorizeEnterDetailsFragmentSubcomponentImpl selfComponent = this;

    private final AppComponent2 appComponent;

    private final ESignatureAuthorizeActivitySubcomponent parentComponent;

    private ESignatureAuthorizeEnterDetailsFragmentSubcomponentImpl(AppComponent2 appComponent,
        ESignatureAuthorizeActivitySubcomponent parentComponent,
        ESignatureAuthorizeEnterDetailsFragment eSignatureAuthorizeEnterDetailsFragment) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;
      initialize(eSignatureAuthorizeEnterDetailsFragment);
    }

    private void initialize(final ESignatureAuthorizeEnterDetailsFragment eSignatureAuthorizeEnterDetailsFragment) {
      this.tokenProvider = TokenFactory.create(appComponent.apiClientProvider, appComponent.clockProvider);
      this.countryCodeProvider = CountryCodeProvider.create((Provider) LatviaCountryCodeProvider.getInstance(), (Provider) LithuaniaCountryCodeProvider.getInstance());
      // sessionProvider combines the parent's view model provider with the token and country-code
      // providers built just above. Those two must be assigned before this line.
      this.sessionProvider = SessionFactory.create(appComponent.apiClientProvider, parentComponent.viewModelProvider, appComponent.schedulerProvider, tokenProvider, appComponent.appLocale, AdapterFactory.create(), appComponent.analyticsTracker2, countryCodeProvider, appComponent.billingService);
      // This wrapper is this fragment scope's view model provider; viewModelFactoryMap() serves it
      // under the fragment's view model class.
      this.viewModelProvider = DelegateFactory.create(sessionProvider);
    }

    private Provider<ViewModel> lifecycleViewModelProvider;

    private ESignatureAuthorizeEnterDetailsFragment injectEnterDetails(ESignatureAuthorizeEnterDetailsFragment instance) {
      // The fragment's own child injector comes from the activity subcomponent, not the app
      // component. Fragments nested under it are then resolved against the activity's map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.injectorFactory());

      FragmentInjector.injectSession(instance,  AppModuleSessionFactory.provideSession(appComponent.appModule));
      FragmentInjector.injectRouter(instance,  appComponent.createHelper());
      // The factory is rebuilt on every injection. The view model instances stay stable because
      // the providers in the map are the memoized ones.
      ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactoryMap() {
      // The activity's view model is listed under its own class so the fragment resolves the same
      // memoized instance as the activity. The activity and this fragment therefore share
      // ESignatureAuthorizeViewModel. The 2 is the number of entries put here.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(ESignatureAuthorizeViewModel.class, (Provider) parentComponent.viewModelProvider).put(ESignatureAuthorizeEnterDetailsViewModel.class, (Provider) viewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelFactoryMap());
    }

    @Override
    public void inject(ESignatureAuthorizeEnterDetailsFragment arg0) {
      injectEnterDetails(arg0);
    }
  }

  private Provider<app.validation.PropertyValidationExceptionHandler> schedulerProvider;

  /**
   * Subcomponent for one BanklinkAuthorizeActivity. It owns the banklink interactors and view
   * model, and is the only place where BankSelectFragment is registered for injection.
   */
  private static final class BanklinkAuthorizeActivitySubcomponent implements BanklinkAuthorizeActivityInjector {
    /**
     * Captured by the anonymous builder provider so each BankSelectFragment subcomponent gets this
     * activity subcomponent as its parent.
     */
    private final BanklinkAuthorizeActivitySubcomponent self = this;

    private Provider<BankSelectComponent.Builder> bankSelectBuilderProvider;

    private Provider<InitBanklinkInteractor> initBanklinkInteractorProvider;

    private Provider<BanklinkLoginInteractor> banklinkLoginInteractorProvider;

    private Provider<BanklinkAuthorizeViewModel> banklinkAuthorizeViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private final AppComponent2 parent;

    /**
     * All providers are wired in initialize() during construction. The object is fully usable as
     * soon as the constructor returns.
     */
    private BanklinkAuthorizeActivitySubcomponent(
        final AppComponent2 parentParam, final BanklinkViewModelCaster banklinkViewModelCasterParam, final BanklinkAuthorizeActivity banklinkAuthorizeActivityParam) {

      this.parent = parentParam;
      initialize(banklinkViewModelCasterParam, banklinkAuthorizeActivityParam);

    }

    /**
     * The order of assignments matters. Each factory captures the provider fields passed to it
     * when create() runs, so a provider must be assigned before any factory that takes it. Moving
     * a line up would hand a null provider to the factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BanklinkViewModelCaster banklinkViewModelCasterParam,
        final BanklinkAuthorizeActivity banklinkAuthorizeActivityParam) {

      // Returns a new BankSelectFragmentSubcomponentFactory on every get(). Each fragment
      // injection starts from a fresh builder tied to this activity subcomponent.
      this.bankSelectBuilderProvider = new Provider<BankSelectComponent.Builder>() {
        @Override
        public BankSelectComponent.Builder get() {
          return new BankSelectFragmentSubcomponentFactory(parent, self);
        }
      };
      // The interactor providers are not memoized, so each get() may build a new interactor. Only
      // the final ViewModel provider below is scoped.
      this.initBanklinkInteractorProvider = BankSelectDataFactory.create(parent.apiClientProvider, parent.sessionStoreProvider);
      this.banklinkLoginInteractorProvider = BankSelectPresenterFactory.create(parent.apiClientProvider, parent.sessionStoreProvider, parent.httpClientWrapperProvider);
      // The banklink view model depends on both interactors above, so both must already be
      // assigned here.
      this.banklinkAuthorizeViewModelProvider = BankSelectStateFactory.create(parent.apiClientProvider, parent.analyticsTracker2, initBanklinkInteractorProvider, parent.schedulerProvider, banklinkLoginInteractorProvider, parent.clientProvider);
      // DoubleCheck memoizes the result, giving one BanklinkAuthorizeViewModel per activity
      // subcomponent. BankSelectFragmentSubcomponent reads this field directly, and the memoizing
      // is what lets the activity and its fragment see the same instance.
      this.viewModelProvider = DoubleCheck.provider(BankSelectViewModelFactory.create(banklinkViewModelCasterParam, banklinkAuthorizeViewModelProvider));
    }

    /**
     * Members are injected in a fixed order: the Android injector first, then session, router,
     * error handler and state store, then the view model factory. Later steps do not depend on
     * earlier ones, but the Android injector must be set before the activity dispatches injection
     * to its fragments.
     */
    private BanklinkAuthorizeActivity injectActivity(BanklinkAuthorizeActivity instance) {
      // Unlike the other activity subcomponents here, this one passes its own dispatcher instead
      // of the app-wide one. That is what makes BankSelectFragment injectable under this activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, injectorFactory());

      ActivityInjector.injectSession(instance,  AppModuleSessionFactory.provideSession(parent.appModule));
      ActivityInjector.injectRouter(instance,  parent.createHelper());
      ActivityInjector.injectErrorHandler(instance,  parent.createDpService());
      ActivityInjector.injectStateStore(instance,  parent.createValidator());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Copy of the app-wide activity and service injector map with one extra entry,
     * BankSelectFragment, bound to this subcomponent's builder. The 46 is a size hint for the
     * entries put. A key added here but missing from the app component's map would make it
     * resolvable only under this activity. ZensaNexActivity appears under two packages: the
     * gdpr one is fully qualified and the imported one is separate, so the keys do not collide.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(46).putAll(parent.mapActivityInjectors()).put(BankSelectFragment.class, (Provider) bankSelectBuilderProvider).build();
    }

    /**
     * Only the banklink view model is exposed at activity level. Any other ViewModel class asked
     * of this factory has no entry in the map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactoryMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BanklinkAuthorizeViewModel.class, viewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelFactoryMap());
    }

    /**
     * The second map, keyed by class name strings, is empty, so lookups rely only on the
     * class-keyed map above. A new dispatcher and map are built on every call.
     */
    private DispatchingAndroidInjector<Object> injectorFactory() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    @Override
    public void inject(BanklinkAuthorizeActivity arg0) {
      injectActivity(arg0);
    }
  }

  /**
   * Subcomponent for one BankSelectFragment hosted by BanklinkAuthorizeActivity. It needs both the
   * app component and that activity subcomponent, and it reads the activity subcomponent's fields
   * directly.
   */
  private static final class BankSelectFragmentSubcomponent implements BankSelectComponent {
    private final BankSelectFragmentSubcomponent self = this;

    private Provider<BankList> bankListProvider;

    private Provider<BankSelectViewModel> bankSelectViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private final AppComponent2 parent;

    private final BanklinkAuthorizeActivitySubcomponent parentComponent;

    /**
     * The module instance is supplied by the caller and is passed into the ViewModel provider
     * below. initialize() runs only after both parent references are set, because it reads parent
     * fields.
     */
    private BankSelectFragmentSubcomponent(
        final AppComponent2 parentParam, final BanklinkAuthorizeActivitySubcomponent parentComponentParam, final BankSelectModule bankSelectModuleParam,
        final BankSelectFragment bankSelectFragmentParam) {

      this.parent = parentParam;
      this.parentComponent = parentComponentParam;
      initialize(bankSelectModuleParam, bankSelectFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BankSelectModule bankSelectModuleParam,
        final BankSelectFragment bankSelectFragmentParam) {
      // The bank list merges the extended and basic bank lists. Both come from shared static
      // factories, so no per-fragment state is held in them.
      this.bankListProvider = CombinedBankListFactory.create((Provider) ExtendedBankListFactory.getInstance(), (Provider) BasicBankListFactory.getInstance());
      // The bank select view model takes the combined list, so bankListProvider must be assigned
      // first.
      this.bankSelectViewModelProvider = ViewModelDepsFactory.create(parent.apiClientProvider, parent.analyticsTracker2, parent.billingService, bankListProvider);
      // Memoized per fragment subcomponent, so repeated lookups within one fragment injection
      // return one BankSelectViewModel.
      this.viewModelProvider = DoubleCheck.provider(ViewModelProviderFactory.create(bankSelectModuleParam, bankSelectViewModelProvider));
    }

    private BankSelectFragment injectFragment2(BankSelectFragment instance) {
      // Uses the activity subcomponent's dispatcher, so fragments nested under this one resolve
      // against the banklink activity's map, including BankSelectFragment itself.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.injectorFactory());

      FragmentInjector.injectSession(instance,  AppModuleSessionFactory.provideSession(parent.appModule));
      FragmentInjector.injectRouter(instance,  parent.createHelper());
      ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactoryMap() {
      // Includes the activity's memoized banklink view model so this fragment can reach the shared
      // activity state as well as its own BankSelectViewModel.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(BanklinkAuthorizeViewModel.class, (Provider) parentComponent.viewModelProvider).put(BankSelectViewModel.class, (Provider) viewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelFactoryMap());
    }

    @Override
    public void inject(BankSelectFragment arg0) {
      injectFragment2(arg0);
    }
  }

  /**
   * Subcomponent for ChangePasswordActivity. Its view model is memoized per subcomponent, and the
   * activity also receives the shared BillingService.
   */
  private static final class ChangePasswordActivitySubcomponent implements ChangePasswordActivityInjector {
    private final ChangePasswordActivitySubcomponent self = this;

    private Provider<PutChangePasswordInteractor> putChangePasswordInteractorProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private final AppComponent2 parent;

    private ChangePasswordActivitySubcomponent(
        final AppComponent2 parentParam, final ViewModelConverter viewModelConverterParam, final ChangePasswordActivity changePasswordActivityParam) {

      this.parent = parentParam;
      initialize(viewModelConverterParam, changePasswordActivityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ViewModelConverter viewModelConverterParam,
        final ChangePasswordActivity changePasswordActivityParam) {
      // The interactor is built from the app-level client and user repository providers and is not
      // memoized.
      this.putChangePasswordInteractorProvider = app.inject.ServiceFactory.create(parent.apiClientProvider, parent.httpClientWrapperProvider);
      this.changePasswordViewModelProvider = RepositoryFactory.create(parent.apiClientProvider, CodecFactory.create(), putChangePasswordInteractorProvider, parent.schedulerProvider, parent.analyticsTracker2);
      // The converter is applied to the change-password view model before it is memoized. The map
      // therefore stores what the converter returns under ChangePasswordViewModel.class.
      this.viewModelProvider = DoubleCheck.provider(LifecycleProviderFactory.create(viewModelConverterParam, changePasswordViewModelProvider));
    }

    private ChangePasswordActivity injectActivity2(ChangePasswordActivity instance) {
      // Uses the app-wide dispatcher, so fragments under this activity resolve only through the
      // app component's maps.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, parent.createAndroidInjector());

      ActivityInjector.injectSession(instance,  AppModuleSessionFactory.provideSession(parent.appModule));
      ActivityInjector.injectRouter(instance,  parent.createHelper());
      ActivityInjector.injectErrorHandler(instance,  parent.createDpService());
      ActivityInjector.injectStateStore(instance,  parent.createValidator());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      // Calls get() on the app-level BillingService provider at injection time and casts the
      // result. The value is fixed for this activity instance and is not refreshed later.
      ChangePasswordInjector.injectSession(instance,  parent.billingService.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactoryMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ChangePasswordViewModel.class, viewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelFactoryMap());
    }

    @Override
    public void inject(ChangePasswordActivity arg0) {
      injectActivity2(arg0);
    }
  }

  /**
   * Subcomponent for SocialNetworksActivity. It wires two social-connection interactors into one
   * memoized view model.
   */
  private static final class SocialNetworksActivitySubcomponent implements SocialNetworksActivityInjector {
    private final SocialNetworksActivitySubcomponent self = this;

    private Provider<PostSocialConnectionInteractor> postSocialConnectionInteractorProvider;

    private Provider<SocialConnectionStreamInteractor> socialConnectionStreamInteractorProvider;

    private Provider<SocialNetworksViewModel> socialNetworksViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private final AppComponent2 parent;

    private SocialNetworksActivitySubcomponent(
        final AppComponent2 parentParam, final SocialNetworksViewModelProvider socialNetworksViewModelProviderParam, final SocialNetworksActivity socialNetworksActivityParam) {

      this.parent = parentParam;
      initialize(socialNetworksViewModelProviderParam, socialNetworksActivityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SocialNetworksViewModelProvider socialNetworksViewModelProviderParam,
        final SocialNetworksActivity socialNetworksActivityParam) {
      this.postSocialConnectionInteractorProvider = ApiConfigFactory.create(parent.apiClientProvider, parent.httpClientWrapperProvider);
      this.socialConnectionStreamInteractorProvider = AuthManagerFactory.create(parent.apiClientProvider, parent.httpClientWrapperProvider);
      // Takes both interactors and the parent's paymentsFactory, so the two interactor fields must
      // be assigned before this line.
      this.socialNetworksViewModelProvider = ScreenPresenterFactory.create(parent.apiClientProvider, parent.selectedMsisdnProvider, postSocialConnectionInteractorProvider, socialConnectionStreamInteractorProvider, parent.schedulerProvider, parent.analyticsTracker2);
      // The StoreOwnerFactory step adapts the social networks view model through the supplied
      // provider module and memoizes it once per subcomponent.
      this.viewModelProvider = DoubleCheck.provider(StoreOwnerFactory.create(socialNetworksViewModelProviderParam, socialNetworksViewModelProvider));
    }

    private SocialNetworksActivity injectActivity2(SocialNetworksActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, parent.createAndroidInjector());

      ActivityInjector.injectSession(instance,  AppModuleSessionFactory.provideSession(parent.appModule));
      ActivityInjector.injectRouter(instance,  parent.createHelper());
      ActivityInjector.injectErrorHandler(instance,  parent.createDpService());
      ActivityInjector.injectStateStore(instance,  parent.createValidator());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactoryMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SocialNetworksViewModel.class, viewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelFactoryMap());
    }

    @Override
    public void inject(SocialNetworksActivity arg0) {
      injectActivity2(arg0);
    }
  }

  /**
   * Subcomponent for ResetPasswordActivity. The module instance passed in feeds both the use case
   * and the final ViewModel adaptation.
   */
  private static final class ResetPasswordActivitySubcomponent implements ResetPasswordActivityInjector {
    private final ResetPasswordActivitySubcomponent self = this;

    private Provider<CompletableUseCase<PutResetPasswordRequest>> resetPasswordUseCaseProvider;

    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private final AppComponent2 parent;

    private ResetPasswordActivitySubcomponent(
        final AppComponent2 parentParam, final ResetPasswordModule resetPasswordModuleParam, final ResetPasswordActivity resetPasswordActivityParam) {

      this.parent = parentParam;
      initialize(resetPasswordModuleParam, resetPasswordActivityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ResetPasswordModule resetPasswordModuleParam,
        final ResetPasswordActivity resetPasswordActivityParam) {
      // The use case for PutResetPasswordRequest depends on the module and the app-level password
      // API provider.
      this.resetPasswordUseCaseProvider = AuthProviderFactory.create(resetPasswordModuleParam, parent.apiClientProvider, parent.passwordApiProvider);
      this.resetPasswordViewModelProvider = AuthViewModelFactory.create(parent.apiClientProvider, parent.schedulerProvider, CodecFactory.create(), resetPasswordUseCaseProvider, parent.analyticsTracker2);
      // Memoized, so each activity subcomponent keeps one ResetPasswordViewModel for its lifetime.
      this.viewModelProvider = DoubleCheck.provider(ViewModelStoreFactory.create(resetPasswordModuleParam, resetPasswordViewModelProvider));
    }

    private ResetPasswordActivity injectActivity2(ResetPasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, parent.createAndroidInjector());

      ActivityInjector.injectSession(instance,  AppModuleSessionFactory.provideSession(parent.appModule));
      ActivityInjector.injectRouter(instance,  parent.createHelper());
      ActivityInjector.injectErrorHandler(instance,  parent.createDpService());
      ActivityInjector.injectStateStore(instance,  parent.createValidator());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      // Fully qualified because this subcomponent implements a same-named injector type. The
      // BillingService is read once per injection.
      app.di.auth.ResetPasswordActivityInjector.injectUser(instance,  parent.billingService.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactoryMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ResetPasswordViewModel.class, viewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelFactoryMap());
    }

    @Override
    public void inject(ResetPasswordActivity arg0) {
      injectActivity2(arg0);
    }
  }

  /**
   * Subcomponent for ForgotPasswordActivity. It follows the same wiring as reset password but uses
   * the PostResetPasswordRequest use case.
   */
  private static final class ForgotPasswordActivitySubcomponent implements ForgotPasswordActivityInjector {
    private final ForgotPasswordActivitySubcomponent self = this;

    private Provider<CompletableUseCase<PostResetPasswordRequest>> forgotPasswordUseCaseProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private final AppComponent2 parent;

    private ForgotPasswordActivitySubcomponent(
        final AppComponent2 parentParam, final ForgotPasswordModule forgotPasswordModuleParam, final ForgotPasswordActivity forgotPasswordActivityParam) {

      this.parent = parentParam;
      initialize(forgotPasswordModuleParam, forgotPasswordActivityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ForgotPasswordModule forgotPasswordModuleParam,
        final ForgotPasswordActivity forgotPasswordActivityParam) {
      this.forgotPasswordUseCaseProvider = AuthRepositoryFactory.create(forgotPasswordModuleParam, parent.apiClientProvider, parent.passwordApiProvider);
      this.forgotPasswordViewModelProvider = LoginManagerFactory.create(parent.apiClientProvider, parent.schedulerProvider, DispatcherFactory.create(), forgotPasswordUseCaseProvider, parent.analyticsTracker2);
      // Fully qualified to avoid clashing with the imported app.livedata.ViewModelFactory used for
      // the map-backed factory.
      this.viewModelProvider = DoubleCheck.provider(app.factory.auth.ViewModelFactory.create(forgotPasswordModuleParam, forgotPasswordViewModelProvider));
    }

    private ForgotPasswordActivity injectActivity2(ForgotPasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, parent.createAndroidInjector());

      ActivityInjector.injectSession(instance,  AppModuleSessionFactory.provideSession(parent.appModule));
      ActivityInjector.injectRouter(instance,  parent.createHelper());
      ActivityInjector.injectErrorHandler(instance,  parent.createDpService());
      ActivityInjector.injectStateStore(instance,  parent.createValidator());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      ForgotPasswordInjector.injectUser(instance,  parent.billingService.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactoryMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ForgotPasswordViewModel.class, viewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelFactoryMap());
    }

    @Override
    public void inject(ForgotPasswordActivity arg0) {
      injectActivity2(arg0);
    }
  }

  /**
   * Subcomponent for the ZensaNexActivity imported from features.zensanex, not the gdpr
   * variant of the same simple name.
   */
  private static final class ZensaNexActivitySubcomponent implements ZensaNexActivityInjector {
    private final ZensaNexActivitySubcomponent self = this;

    private Provider<GetSelectedBillingAccountInteractor> getSelectedBillingAccountInteractorProvider;

    private Provider<TextFoundInSearchInteractor> textFoundInSearchInteractorProvider;

    private Provider<QueryMsisdnsInteractor> queryMsisdnsInteractorProvider;

    private Provider<CompletableUseCase<String>> searchTermUseCaseProvider;

    private Provider<ZensaNexViewModel> zensaNexViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private final AppComponent2 parent;

    private ZensaNexActivitySubcomponent(
        final AppComponent2 parentParam, final ZensaNexModule zensaNexModuleParam, final ZensaNexActivity zensaNexActivityParam) {

      this.parent = parentParam;
      initialize(zensaNexModuleParam, zensaNexActivityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ZensaNexModule zensaNexModuleParam,
        final ZensaNexActivity zensaNexActivityParam) {
      // The selected-billing-account lookup and the text search interactor below are both fed into
      // the msisdn query, so they must exist first.
      this.getSelectedBillingAccountInteractorProvider = app.onboarding.ConfigFactory.create(parent.apiClientProvider, parent.requestExecutorProvider);
      this.textFoundInSearchInteractorProvider = app.search.SessionFactory.create(parent.apiClientProvider, (Provider) DefaultFactory.getInstance());
      // Combines the module, request executor, billing defaults, selected billing account and text
      // search. None of these inner providers is memoized, so each query provider get() may build
      // new collaborators.
      this.queryMsisdnsInteractorProvider = ResultsFactory.create(zensaNexModuleParam, parent.apiClientProvider, parent.requestExecutorProvider, (Provider) BillingDefaultsFactory.getInstance(), (Provider) getSelectedBillingAccountInteractorProvider, (Provider) textFoundInSearchInteractorProvider);
      // A separate use case carries the search term as a String. It shares the module and request
      // executor with the query above.
      this.searchTermUseCaseProvider = SearchTermFactory.create(zensaNexModuleParam, parent.apiClientProvider, parent.requestExecutorProvider);
      this.zensaNexViewModelProvider = ZensaNexFactory.create(parent.apiClientProvider, parent.schedulerProvider, queryMsisdnsInteractorProvider, searchTermUseCaseProvider, parent.analyticsTracker2);
      // Fully qualified to keep it apart from the livedata ViewModelFactory. The memoized result
      // is the one registered under ZensaNexViewModel.class.
      this.viewModelProvider = DoubleCheck.provider(app.msisdn.di.ViewModelFactory.create(zensaNexModuleParam, zensaNexViewModelProvider));
    }

    private ZensaNexActivity injectActivity2(ZensaNexActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, parent.createAndroidInjector());

      ActivityInjector.injectSession(instance,  AppModuleSessionFactory.provideSession(parent.appModule));
      ActivityInjector.injectRouter(instance,  parent.createHelper());
      ActivityInjector.injectErrorHandler(instance,  parent.createDpService());
      ActivityInjector.injectStateStore(instance,  parent.createValidator());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      ZensaNexInjector.injectSelector(instance,  parent.billingService.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactoryMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ZensaNexViewModel.class, viewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelFactoryMap());
    }

    @Override
    public void inject(ZensaNexActivity arg0) {
      injectActivity2(arg0);
    }
  }

  /**
   * Subcomponent for MireRenActivity. It takes no module, and its view model is
   * memoized without any adapting step.
   */
  private static final class MireRenActivitySubcomponent implements MireRenActivityInjector {
    private final MireRenActivitySubcomponent self = this;

    private Provider<TextFoundInSearchInteractor> textFoundInSearchInteractorProvider;

    private Provider<AccountView> accountViewProvider;

    private Provider<SetBillingAccountSelectedInteractor> billingInfoProvider;

    private Provider<MireRenViewModel> mireRenViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private final AppComponent2 parent;

    private MireRenActivitySubcomponent(
        final AppComponent2 parentParam, final MireRenActivity mireRenActivityParam) {

      this.parent = parentParam;
      initialize(mireRenActivityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MireRenActivity mireRenActivityParam) {
      // A separate text search interactor provider from the msisdn subcomponent's. The two
      // subcomponents do not share search state through it.
      this.textFoundInSearchInteractorProvider = app.search.SessionFactory.create(parent.apiClientProvider, (Provider) DefaultFactory.getInstance());
      // Account view lookup depends on the text search provider, so that provider must be assigned
      // first.
      this.accountViewProvider = PurchaseStatusFactory.create(parent.apiClientProvider, parent.requestExecutorProvider, (Provider) textFoundInSearchInteractorProvider);
      this.billingInfoProvider = BillingInfoFactory.create(parent.apiClientProvider, parent.requestExecutorProvider);
      this.mireRenViewModelProvider = BillingAccountsFactory.create(parent.apiClientProvider, parent.schedulerProvider, (Provider) accountViewProvider, (Provider) billingInfoProvider, parent.analyticsTracker2);
      // The view model provider itself is memoized directly, so the map entry returns the
      // MireRenViewModel unchanged, one per subcomponent.
      this.viewModelProvider = (Provider) DoubleCheck.provider(mireRenViewModelProvider);
    }

    private MireRenActivity injectActivity(MireRenActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, parent.createAndroidInjector());

      ActivityInjector.injectSession(instance,  AppModuleSessionFactory.provideSession(parent.appModule));
      ActivityInjector.injectRouter(instance,  parent.createHelper());
      ActivityInjector.injectErrorHandler(instance,  parent.createDpService());
      ActivityInjector.injectStateStore(instance,  parent.createValidator());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactoryMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MireRenViewModel.class, viewModelProvider);
    }
    private Provider<AccountsInteractor> accountsInteractorProvider;

    @Override
    public void inject(MireRenActivity activity) {
      injectActivity(activity);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelFactoryMap());
    }
  }
  /**
   * Injector factory providers read by the subcomponents when they build activityInjectorMap().
   */
  private Provider<PaymentSettingsActivityInjector.Factory> paymentSettingsActivityInjectorFactoryProvider;
  private Provider<GdprActivityInjector.Factory> gdprActivityInjectorFactoryProvider;
  private Provider<ProfileSettingsActivityInjector.Factory> profileSettingsActivityInjectorFactoryProvider;
  private Provider<SplashActivityInjector.Factory> splashActivityInjectorFactoryProvider;
  private Provider<WelcomeActivityInjector.Factory> welcomeActivityInjectorFactoryProvider;
  private Provider<LoginActivityInjector.Factory> loginActivityInjectorFactoryProvider;
  private Provider<RegisterActivityInjector.Factory> registerActivityInjectorFactoryProvider;
  private Provider<RegisterSuccessActivityInjector.Factory> registerSuccessActivityInjectorFactoryProvider;
  private Provider<VerifyEmailActivityInjector.Factory> verifyEmailActivityInjectorFactoryProvider;
  private Provider<RegisterVerificationActivityInjector.Factory> registerVerificationActivityInjectorFactoryProvider;
  private Provider<CustomerSupportQuadaLiaDetailsActivityInjector.Factory> customerSupportQuadaLiaDetailsActivityInjectorFactoryProvider;
  private Provider<CustomerSupportFaqActivityInjector.Factory> customerSupportFaqActivityInjectorFactoryProvider;
  private Provider<CustomerSupportFeedbackActivityInjector.Factory> customerSupportFeedbackActivityInjectorFactoryProvider;
  private Provider<InvoiceDetailsActivityInjector.Factory> invoiceDetailsActivityInjectorFactoryProvider;
  private Provider<InitiatePaymentActivityInjector.Factory> initiatePaymentActivityInjectorFactoryProvider;
  private Provider<AppSettingsActivityInjector.Factory> appSettingsActivityInjectorFactoryProvider;

  /**
   * Injects the screen that turns off fingerprint login: the view model plus a FingerprintUtils
   * instance.
   */
  private static final class DisableFingerprintActivitySubcomponent implements
      DisableFingerprintActivityInjector {
    private final DisableFingerprintActivitySubcomponent self = this;
    private final AppComponent2 appComponent;
    private Provider<DisableFingerprintViewModel> viewModelProvider;
    private Provider<ViewModel> viewModelFactoryProvider;

    private DisableFingerprintActivitySubcomponent(AppComponent2 appComponent,
        DisableFingerprintViewModelWrapper module,
        DisableFingerprintActivity activity) {
      this.appComponent = appComponent;
      initializeFactories(module, activity);
    }

    /**
     * Order matters: viewModelProvider must exist before it is handed to the module's view model
     * factory.
     */
    @SuppressWarnings("unchecked")
    private void initializeFactories(DisableFingerprintViewModelWrapper module,
        DisableFingerprintActivity activity) {
      this.viewModelProvider = DisableFingerprintViewModelFactory
          .create(appComponent.apiClientProvider, appComponent.schedulerProvider,
              appComponent.analyticsTracker2);
      // The module method's result is cached, so this subcomponent hands out one view model
      // instance.
      this.viewModelFactoryProvider = SingletonFactory.create(FingerprintViewModelFactory
          .create(module, viewModelProvider));
    }

    @Override
    public void inject(DisableFingerprintActivity activity) {
      injectDisableFingerprintActivity(activity);
    }

    private DisableFingerprintActivity injectDisableFingerprintActivity(
        DisableFingerprintActivity instance) {
      // Runs first so the members the activity inherits from its base class are filled before the
      // screen-specific ones below.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          appComponent.dispatchingInjector());
      ActivityInjector.injectApiClient(instance,
          AppModuleProvider.provideApiClient(appComponent.appModule));
      ActivityInjector.injectRouter(instance, appComponent.router());
      ActivityInjector.injectErrorHandler(instance, appComponent.errorHandler());
      ActivityInjector.injectStateStore(instance, appComponent.stateStore());
      // A new ViewModelFactory is made per injection, but the map it wraps points to the cached
      // provider, so the view model instance is shared.
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      app.factories.fingerprint.DisableFingerprintActivityInjector
          .injectSessionStore(instance, createFingerprintUtils());
      return instance;
    }

    /**
     * Gives the activity its own FingerprintUtils, built from the app component's context,
     * translations and API client at injection time.
     */
    private FingerprintUtils createFingerprintUtils() {
      return FingerprintUtilsFactory
          .newInstance((Context) appComponent.contextProvider.get(),
              appComponent.analyticsTracker2.get(),
              AppModuleProvider.provideApiClient(appComponent.appModule));
    }

    /**
     * Only DisableFingerprintViewModel is registered in this map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap() {
      return Collections.singletonMap(DisableFingerprintViewModel.class,
          viewModelFactoryProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(providerMap());
    }
  }

  /**
   * Injects the pin check screen. The pin validator, the gates and the view model are created once
   * per subcomponent, in dependency order.
   */
  private static final class CheckPinActivitySubcomponent implements CheckPinActivityInjector {
    private final CheckPinActivitySubcomponent self = this;
    private final AppComponent2 appComponent;
    private Provider<StreamUseCase<String, Boolean>> pinValidatorProvider;
    private Provider<FingerprintUtils> fingerprintUtilsProvider;
    private Provider<ValueSupplier<Boolean>> bankLinkGate;
    private Provider<ValueSupplier<Boolean>> signatureGate;
    private Provider<CheckPinViewModel> checkPinViewModel;
    private Provider<ViewModel> checkPinViewModelProvider;

    /**
     * Factories are built in the constructor so that they are in place before inject is called.
     */
    private CheckPinActivitySubcomponent(AppComponent2 appComponent,
        app.pin2.ViewModelCaster module,
        CheckPinActivity activity) {
      this.appComponent = appComponent;
      initializeFactories(module, activity);
    }

    @SuppressWarnings("unchecked")
    private void initializeFactories(app.pin2.ViewModelCaster module,
        CheckPinActivity activity) {
      this.pinValidatorProvider = PinValidatorFactory
          .create(appComponent.storageModule, appComponent.apiClientProvider,
              appComponent.preferenceStore, appComponent.featureConfigProvider);
      this.fingerprintUtilsProvider = FingerprintUtilsFactory
          .create(appComponent.contextProvider, appComponent.analyticsTracker2,
              appComponent.apiClientProvider);

      // Created before signatureGate because SignatureGateFactory takes this provider as an input.
      this.bankLinkGate = BankLinkGateFactory
          .create(appComponent.authModule, appComponent.apiClientProvider, fingerprintUtilsProvider);

      // Depends on bankLinkGate, which in turn depends on fingerprintUtilsProvider; the three
      // assignments must stay in this order.
      this.signatureGate = SignatureGateFactory
          .create(appComponent.authModule, appComponent.apiClientProvider, bankLinkGate,
              appComponent.preferenceStore);

      this.checkPinViewModel = CheckPinViewModelFactory
          .create(appComponent.apiClientProvider, pinValidatorProvider,
              signatureGate,
              appComponent.profileRepositoryProvider, appComponent.analyticsTracker2);

      // Wrapping in SingletonFactory means every lookup through this subcomponent gets the same
      // CheckPinViewModel rather than a new one per get().
      this.checkPinViewModelProvider = SingletonFactory
          .create(PinViewModelFactory.create(module, checkPinViewModel));
    }

    @Override
    public void inject(CheckPinActivity activity) {
      injectCheckPinActivity(activity);
    }

    private CheckPinActivity injectCheckPinActivity(CheckPinActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          appComponent.dispatchingInjector());
      ActivityInjector.injectApiClient(instance,
          AppModuleProvider.provideApiClient(appComponent.appModule));
      ActivityInjector.injectRouter(instance, appComponent.router());
      ActivityInjector.injectErrorHandler(instance, appComponent.errorHandler());
      ActivityInjector.injectStateStore(instance, appComponent.stateStore());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      app.pin2.CheckPinInjector.injectInjector(instance, createFingerprintUtils());
      return instance;
    }

    /**
     * Builds a fresh FingerprintUtils for each injection from the current context, translations
     * and API client. This instance is separate from the one fingerprintUtilsProvider feeds to the
     * gates.
     */
    private FingerprintUtils createFingerprintUtils() {
      return FingerprintUtilsFactory
          .newInstance((Context) appComponent.contextProvider.get(),
              appComponent.analyticsTracker2.get(),
              AppModuleProvider.provideApiClient(appComponent.appModule));
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap() {
      return Collections.singletonMap(CheckPinViewModel.class,
          checkPinViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(providerMap());
    }
  }

  /**
   * Injects the set-pin screen. Only the pin label use case and the view model are specific to it.
   */
  private static final class SetPinActivitySubcomponent implements SetPinActivityInjector {
    private final SetPinActivitySubcomponent self = this;
    private final AppComponent2 appComponent;
    private Provider<CompletableUseCase<String>> pinLabelProvider;
    private Provider<SetPinViewModel> setPinViewModel;
    private Provider<ViewModel> setPinViewModelProvider;

    private SetPinActivitySubcomponent(AppComponent2 appComponent,
        SetPinViewModelCaster module,
        SetPinActivity activity) {
      this.appComponent = appComponent;
      initializeFactories(module, activity);
    }

    @SuppressWarnings("unchecked")
    private void initializeFactories(SetPinViewModelCaster module,
        SetPinActivity activity) {
      // Created first because SetPinViewModelFactory takes it as an argument.
      this.pinLabelProvider = PinLabelFactory
          .create(appComponent.storageModule, appComponent.apiClientProvider,
              appComponent.featureConfigProvider);
      this.setPinViewModel = SetPinViewModelFactory
          .create(appComponent.apiClientProvider, appComponent.analyticsTracker2, pinLabelProvider);
      // Caches the module-provided view model for the life of this subcomponent.
      this.setPinViewModelProvider = SingletonFactory
          .create(ScreenViewModelFactory.create(module, setPinViewModel));
    }

    @Override
    public void inject(SetPinActivity activity) {
      injectSetPinActivity(activity);
    }

    private SetPinActivity injectSetPinActivity(SetPinActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          appComponent.dispatchingInjector());
      ActivityInjector.injectApiClient(instance,
          AppModuleProvider.provideApiClient(appComponent.appModule));
      ActivityInjector.injectRouter(instance, appComponent.router());
      ActivityInjector.injectErrorHandler(instance, appComponent.errorHandler());
      ActivityInjector.injectStateStore(instance, appComponent.stateStore());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap() {
      return Collections.singletonMap(SetPinViewModel.class,
          setPinViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(providerMap());
    }
  }

  /**
   * Injects the change-pin screen. It needs both the pin validator, to check the old pin, and the
   * pin label use case, and also receives a text formatter.
   */
  private static final class ChangePinActivitySubcomponent implements ChangePinActivityInjector {

    private final ChangePinActivitySubcomponent self = this;
    private final AppComponent2 appComponent;
    private Provider<StreamUseCase<String, Boolean>> pinValidatorProvider;
    private Provider<CompletableUseCase<String>> pinLabelProvider;
    private Provider<ChangePinViewModel> changePinViewModel;
    private Provider<ViewModel> changePinViewModelProvider;

    private ChangePinActivitySubcomponent(AppComponent2 appComponent,
        ChangePinViewModelAdapter module,
        ChangePinActivity activity) {
      this.appComponent = appComponent;
      initializeFactories(module, activity);
    }

    @SuppressWarnings("unchecked")
    private void initializeFactories(ChangePinViewModelAdapter module,
        ChangePinActivity activity) {
      // This validator and the pin label provider are separate from the ones built by the
      // check-pin and set-pin subcomponents; each subcomponent builds its own.
      this.pinValidatorProvider = PinValidatorFactory
          .create(appComponent.storageModule, appComponent.apiClientProvider,
              appComponent.preferenceStore, appComponent.featureConfigProvider);
      this.pinLabelProvider = PinLabelFactory
          .create(appComponent.storageModule, appComponent.apiClientProvider,
              appComponent.featureConfigProvider);
      // Both pin providers above must already be assigned, because they are passed in here.
      this.changePinViewModel = ChangePinViewModelFactory
          .create(appComponent.apiClientProvider, appComponent.schedulerProvider,
              pinValidatorProvider, pinLabelProvider, appComponent.analyticsTracker2);
      this.changePinViewModelProvider = SingletonFactory
          .create(LifecycleScopeFactory.create(module, changePinViewModel));
    }

    @Override
    public void inject(ChangePinActivity activity) {
      injectChangePinActivity(activity);
    }

    private ChangePinActivity injectChangePinActivity(ChangePinActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          appComponent.dispatchingInjector());
      ActivityInjector.injectApiClient(instance,
          AppModuleProvider.provideApiClient(appComponent.appModule));
      ActivityInjector.injectRouter(instance, appComponent.router());
      ActivityInjector.injectErrorHandler(instance, appComponent.errorHandler());
      ActivityInjector.injectStateStore(instance, appComponent.stateStore());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      // The text formatter is read from the app component's provider at injection time.
      app.injection3.ChangePinInjector.injectPresenter(
          instance, appComponent.billingService.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap() {
      return Collections.singletonMap(ChangePinViewModel.class,
          changePinViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(providerMap());
    }
  }

  /**
   * Injects the onboarding screen. Its view model depends on several login gates, GDPR data, a
   * notifications stream and the pin state, all built per subcomponent.
   */
  private static final class OnBoardingActivitySubcomponent implements OnBoardingActivityInjector {
    private final OnBoardingActivitySubcomponent self = this;
    private final AppComponent2 appComponent;
    private Provider<FingerprintUtils> fingerprintUtils;
    private Provider<ValueSupplier<Boolean>> socialGate;
    private Provider<ValueSupplier<Boolean>> bankLinkGate;
    private Provider<ParamConsumer<Boolean>> emailGate;
    private Provider<GetGdprNonSetDataInteractor> getGdprNonSetDataInteractor;
    private Provider<StreamProvider<Boolean>> notificationsStream;
    private Provider<ValueSupplier<Boolean>> signatureGate;
    private Provider<StreamProvider<Boolean>> pinStateStream;
    private Provider<OnBoardingAnalyticsSenderImpl> onBoardingStatusInteractor;
    private Provider<OnBoardingViewModel> onBoardingViewModel;
    private Provider<ViewModel> onBoardingViewModelProvider;

    /**
     * Onboarding takes no feature module; its factories are built straight from app component
     * providers.
     */
    private OnBoardingActivitySubcomponent(AppComponent2 appComponent,
        OnBoardingActivity activity) {
      this.appComponent = appComponent;
      initializeFactories(activity);
    }

    @SuppressWarnings("unchecked")
    private void initializeFactories(OnBoardingActivity activity) {
      this.fingerprintUtils = FingerprintUtilsFactory
          .create(appComponent.contextProvider, appComponent.analyticsTracker2,
              appComponent.apiClientProvider);
      // socialGate and bankLinkGate share the single fingerprintUtils provider created just above.
      this.socialGate = SocialGateFactory
          .create(appComponent.authModule, appComponent.apiClientProvider,
              fingerprintUtils);
      this.bankLinkGate = BankLinkGateFactory
          .create(appComponent.authModule, appComponent.apiClientProvider,
              fingerprintUtils);
      this.emailGate = EmailGateFactory
          .create(appComponent.authModule, appComponent.apiClientProvider,
              appComponent.preferenceStore);
      // The raw Provider cast lets the mapper provider fit the factory's parameter type; the same
      // raw cast is used on the interactor providers passed to OnBoardingViewModelFactory below.
      this.getGdprNonSetDataInteractor = GetGdprNonSetDataInteractorFactory
          .create(appComponent.apiClientProvider,
              (Provider) GdprInfoMapperFactory.getInstance(), appComponent.consentsRepository);
      this.notificationsStream = NotificationsInteractorFactory_ProvideNotificationsStateFactory
          .create(appComponent.networkModule, appComponent.apiClientProvider,
              appComponent.featureConfigProvider);
      // Takes bankLinkGate, so it must be created after it.
      this.signatureGate = SignatureGateFactory
          .create(appComponent.authModule, appComponent.apiClientProvider,
              bankLinkGate, appComponent.preferenceStore);
      this.pinStateStream = PinStateFactory
          .create(appComponent.storageModule, appComponent.apiClientProvider,
              appComponent.preferenceStore, appComponent.featureConfigProvider);
      // Built after notificationsStream, signatureGate and pinStateStream because it takes all
      // three; moving it earlier would hand it null providers.
      this.onBoardingStatusInteractor = SessionViewModelFactory
          .create(appComponent.apiClientProvider,
              appComponent.navigatorProvider, notificationsStream, signatureGate,
              pinStateStream);
      this.onBoardingViewModel = OnBoardingViewModelFactory
          .create(appComponent.apiClientProvider, appComponent.schedulerProvider,
              socialGate, bankLinkGate, emailGate, (Provider) getGdprNonSetDataInteractor,
              (Provider) onBoardingStatusInteractor, appComponent.analyticsTracker2);
      // No module method sits in between here: the view model provider itself is wrapped, so every
      // get() on this subcomponent returns one OnBoardingViewModel.
      this.onBoardingViewModelProvider = SingletonFactory.create(onBoardingViewModel);
    }

    @Override
    public void inject(OnBoardingActivity activity) {
      injectOnBoardingActivity(activity);
    }

    private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          appComponent.dispatchingInjector());
      ActivityInjector.injectApiClient(instance,
          AppModuleProvider.provideApiClient(appComponent.appModule));
      ActivityInjector.injectRouter(instance, appComponent.router());
      ActivityInjector.injectErrorHandler(instance, appComponent.errorHandler());
      ActivityInjector.injectStateStore(instance, appComponent.stateStore());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap() {
      return Collections.singletonMap(OnBoardingViewModel.class,
          onBoardingViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(providerMap());
    }
  }

  /**
   * Injects the GDPR flow's MSISDN picker. This is a different ZensaNexActivity from the one
   * imported at the top, hence the fully qualified name everywhere in this class.
   */
  private static final class GdprZensaNexActivitySubcomponent implements
      GdprZensaNexActivityInjector {
    private final GdprZensaNexActivitySubcomponent self = this;
    private final AppComponent2 appComponent;
    private Provider<AccountsInteractor> accountsInteractorProvider;
    private Provider<SingleUseCase<QueryMsisdnsInteractorData, ArrayList<Pair<String, String>>>> msisdnItemsProvider;
    private Provider<zensanex.ZensaNexViewModel> zensaNexViewModel;
    private Provider<ViewModel> zensaNexViewModelProvider;

    private GdprZensaNexActivitySubcomponent(AppComponent2 appComponent,
        zensanex.ZensaNexModule zensaNexModule,
        lv.bite.manabite.features.settings.gdpr.zensanex.ZensaNexActivity activity) {
      this.appComponent = appComponent;
      initializeFactories(zensaNexModule, activity);
    }

    @SuppressWarnings("unchecked")
    private void initializeFactories(zensanex.ZensaNexModule zensaNexModule,
        lv.bite.manabite.features.settings.gdpr.zensanex.ZensaNexActivity activity) {
      // AccountsInteractor is built here and then fed into the MSISDN item loader; the raw casts
      // adapt the provider types to the factory signatures.
      this.accountsInteractorProvider = AccountsInteractorFactory
          .create(appComponent.apiClientProvider, (Provider) AccountsMapperFactory.create());
      // Item loading depends on the module and on accountsInteractorProvider, so this line must
      // follow the one above.
      this.msisdnItemsProvider = MsisdnItemsFactory
          .create(zensaNexModule, appComponent.apiClientProvider,
              (Provider) accountsInteractorProvider);
      this.zensaNexViewModel = MsisdnPresenterFactory
          .create(appComponent.apiClientProvider, appComponent.schedulerProvider,
              msisdnItemsProvider, appComponent.analyticsTracker2);

      // Caches the view model returned through the module for this subcomponent.
      this.zensaNexViewModelProvider = SingletonFactory
          .create(MsisdnViewModelFactory.create(zensaNexModule, zensaNexViewModel));
    }

    @Override
    public void inject(lv.bite.manabite.features.settings.gdpr.zensanex.ZensaNexActivity activity) {
      injectZensaNexActivity(activity);
    }

    private lv.bite.manabite.features.settings.gdpr.zensanex.ZensaNexActivity injectZensaNexActivity(
        lv.bite.manabite.features.settings.gdpr.zensanex.ZensaNexActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          appComponent.dispatchingInjector());
      ActivityInjector.injectApiClient(instance,
          AppModuleProvider.provideApiClient(appComponent.appModule));
      ActivityInjector.injectRouter(instance, appComponent.router());
      ActivityInjector.injectErrorHandler(instance, appComponent.errorHandler());
      ActivityInjector.injectStateStore(instance, appComponent.stateStore());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      // The text formatter is fetched from the app component's provider when the activity is injected.
      ZensaNexActivityMembersInjector
          .injectNavigator(instance, appComponent.billingService.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap() {
      return Collections.singletonMap(zensanex.ZensaNexViewModel.class,
          zensaNexViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(providerMap());
    }
  }

  /**
   * Injects the account picker used by GDPR settings. Accounts are loaded through
   * AccountsInteractor, wrapped by QueryAccountsInteractor.
   */
  private static final class AccountSelectActivitySubcomponent implements
      AccountSelectActivityInjector {
    private final AccountSelectActivitySubcomponent self = this;
    private final AppComponent2 appComponent;
    private Provider<AccountsInteractor> accountsInteractorProvider;
    private Provider<QueryAccountsInteractor> queryAccountsInteractor;
    private Provider<AccountSelectViewModel> accountSelectViewModel;
    private Provider<ViewModel> accountSelectViewModelProvider;

    private AccountSelectActivitySubcomponent(AppComponent2 appComponent,
        AccountSelectActivity activity) {
      this.appComponent = appComponent;
      initializeFactories(activity);
    }

    @SuppressWarnings("unchecked")
    private void initializeFactories(AccountSelectActivity activity) {
      this.accountsInteractorProvider = AccountsInteractorFactory
          .create(appComponent.apiClientProvider, (Provider) AccountsMapperFactory.create());
      // Needs accountsInteractorProvider, so the order of these assignments is fixed.
      this.queryAccountsInteractor = QueryAccountsInteractorFactory
          .create(appComponent.apiClientProvider, (Provider) accountsInteractorProvider);
      this.accountSelectViewModel = AccountSelectViewModelFactory
          .create(appComponent.apiClientProvider, appComponent.schedulerProvider,
              (Provider) queryAccountsInteractor,
              appComponent.analyticsTracker2);
      // As on onboarding, the view model provider is cached directly, without a module method.
      this.accountSelectViewModelProvider = SingletonFactory.create(accountSelectViewModel);
    }

    @Override
    public void inject(AccountSelectActivity activity) {
      injectAccountSelectActivity(activity);
    }

    private AccountSelectActivity injectAccountSelectActivity(AccountSelectActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          appComponent.dispatchingInjector());
      ActivityInjector.injectApiClient(instance,
          AppModuleProvider.provideApiClient(appComponent.appModule));
      ActivityInjector.injectRouter(instance, appComponent.router());
      ActivityInjector.injectErrorHandler(instance, appComponent.errorHandler());
      ActivityInjector.injectStateStore(instance, appComponent.stateStore());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap() {
      return Collections.singletonMap(AccountSelectViewModel.class,
          accountSelectViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(providerMap());
    }
  }

  /**
   * Injects the GDPR settings screen. Besides its own view model chain it owns the factories for
   * the info and select dialog fragments.
   */
  private static final class GdprSettingsActivitySubcomponent implements
      GdprSettingsActivityInjector {
    private final GdprSettingsActivitySubcomponent self = this;
    private final AppComponent2 appComponent;
    private Provider<InfoDialogFragmentInjector.Factory> infoDialogSubcomponentFactory;
    private Provider<SelectDialogFragmentInjector.Factory> selectDialogSubcomponentFactory;
    private Provider<Mapper<GetAllGdprConsentsInteractorData, GetAllGdprConsentsInteractorResult>> requestMapper;
    private Provider<StreamProvider<Option<GetAllGdprConsentsInteractorResult>>> stateProvider;
    private Provider<GetAllGdprConsentsInteractor> repositoryProvider;
    private Provider<Mapper<Option<GetAllGdprConsentsInteractorResult>, GdprConsentsResult>> responseMapper;
    private Provider<SingleUseCase<GetGdprConsentsForSelectedAccountAndMsisdnInteractorData, GdprConsentsResult>> useCaseProvider;
    private Provider<CompletableUseCase<SendGdprAnswersForSelectedAccountAndMsisdnInteractorData>> effectProvider;
    private Provider<GdprSettingsViewModel> viewModelProvider;
    private Provider<ViewModel> viewModelProviderMap;

    /**
     * All providers are wired in initialize before any inject call can read them.
     */
    private GdprSettingsActivitySubcomponent(AppComponent2 appComponent,
        GdprConsentsModule gdprConsentsModule,
        GdprSettingsActivity activity) {
      this.appComponent = appComponent;
      initialize(gdprConsentsModule, activity);
    }

    /**
     * The consents stream and the get/send use cases come from the module, over the app's GDPR
     * repository and selected number stream; the view model takes all three, memoized for this
     * activity and exposed as a ViewModel through the module.
     */
    @SuppressWarnings("unchecked")
    private void initialize(GdprConsentsModule gdprConsentsModule, GdprSettingsActivity activity) {
      this.infoDialogSubcomponentFactory = () -> new InfoDialogFragmentSubcomponentFactory(appComponent, self);
      this.selectDialogSubcomponentFactory = () -> new SelectDialogFragmentSubcomponentFactory(appComponent, self);
      this.requestMapper = ConsentsRelayFactory.create(gdprConsentsModule);
      this.stateProvider = ConsentsObservableFactory.create(gdprConsentsModule, appComponent.apiClientProvider,
          requestMapper, appComponent.consentsRepository, appComponent.userSessionProvider);
      this.repositoryProvider = ConsentsResultFactory.create(appComponent.apiClientProvider, requestMapper,
          appComponent.consentsRepository, appComponent.userSessionProvider);
      this.responseMapper = ConsentsSubjectFactory.create(gdprConsentsModule);
      this.useCaseProvider = ConsentsStoreFactory.create(gdprConsentsModule, appComponent.apiClientProvider,
          repositoryProvider, responseMapper);
      this.effectProvider = ConsentsSourceFactory.create(gdprConsentsModule, appComponent.apiClientProvider,
          appComponent.consentsRepository);
      this.viewModelProvider = ConsentsInteractorFactory.create(appComponent.apiClientProvider, stateProvider,
          useCaseProvider, effectProvider, appComponent.schedulerProvider, appComponent.analyticsTracker2,
          appComponent.billingService);
      this.viewModelProviderMap = SingletonFactory.create(
          ConsentsLifecycleFactory.create(gdprConsentsModule, viewModelProvider));
    }

    @Override
    public void inject(GdprSettingsActivity activity) {
      injectGdprSettingsActivity(activity);
    }

    private GdprSettingsActivity injectGdprSettingsActivity(GdprSettingsActivity instance) {
      // Unlike the other screens, this one is handed androidInjector() instead of the app
      // component's dispatchingInjector(), so the two dialog fragment entries from
      // activityInjectorMap() are reachable from it.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      ActivityInjector.injectApiClient(instance, AppModuleProvider.provideApiClient(appComponent.appModule));
      ActivityInjector.injectRouter(instance, appComponent.router());
      ActivityInjector.injectErrorHandler(instance, appComponent.errorHandler());
      ActivityInjector.injectStateStore(instance, appComponent.stateStore());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {

      // The size hint 47 matches the number of put calls below: 45 activity and service entries
      // taken from the app component plus the two dialog fragment entries owned by this
      // subcomponent. Keep it in step when adding or removing entries.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(47)
          .put(SplashActivity.class, (Provider) appComponent.splashActivityInjectorFactoryProvider)
          .put(WelcomeActivity.class, (Provider) appComponent.welcomeActivityInjectorFactoryProvider)
          .put(LoginActivity.class, (Provider) appComponent.loginActivityInjectorFactoryProvider)
          .put(RegisterActivity.class, (Provider) appComponent.registerActivityInjectorFactoryProvider)
          .put(RegisterSuccessActivity.class, (Provider) appComponent.registerSuccessActivityInjectorFactoryProvider)
          .put(VerifyEmailActivity.class, (Provider) appComponent.verifyEmailActivityInjectorFactoryProvider)
          .put(RegisterVerificationActivity.class, (Provider) appComponent.registerVerificationActivityInjectorFactoryProvider)
          .put(CodeVerificationActivity.class, (Provider) appComponent.codeVerificationActivityInjectorFactoryProvider)
          .put(CodeValidationActivity.class, (Provider) appComponent.codeValidationActivityInjectorFactoryProvider)
          .put(DashboardActivity.class, (Provider) appComponent.dashboardActivityInjectorFactoryProvider)
          .put(SettingsActivity.class, (Provider) appComponent.settingsActivityInjectorFactoryProvider)
          .put(CustomerSupportActivity.class, (Provider) appComponent.customerSupportActivityInjectorFactoryProvider)
          .put(CustomerSupportBusinessManagerActivity.class, (Provider) appComponent.customerSupportBusinessManagerActivityInjectorFactoryProvider)
          .put(CustomerSupportQuadaLiaActivity.class, (Provider) appComponent.customerSupportQuadaLiaActivityInjectorFactoryProvider)
          .put(CustomerSupportQuadaLiaDetailsActivity.class, (Provider) appComponent.customerSupportQuadaLiaDetailsActivityInjectorFactoryProvider)
          .put(CustomerSupportFaqActivity.class, (Provider) appComponent.customerSupportFaqActivityInjectorFactoryProvider)
          .put(CustomerSupportFeedbackActivity.class, (Provider) appComponent.customerSupportFeedbackActivityInjectorFactoryProvider)
          .put(InvoiceDetailsActivity.class, (Provider) appComponent.invoiceDetailsActivityInjectorFactoryProvider)
          .put(InitiatePaymentActivity.class, (Provider) appComponent.initiatePaymentActivityInjectorFactoryProvider)
          .put(AppSettingsActivity.class, (Provider) appComponent.appSettingsActivityInjectorFactoryProvider)
          .put(PaymentSettingsActivity.class, (Provider) appComponent.paymentSettingsActivityInjectorFactoryProvider)
          .put(GdprActivity.class, (Provider) appComponent.gdprActivityInjectorFactoryProvider)
          .put(GdprIntroActivity.class, (Provider) appComponent.gdprIntroActivityInjectorFactoryProvider)
          .put(ProfileSettingsActivity.class, (Provider) appComponent.profileSettingsActivityInjectorFactoryProvider)
          .put(GdprSettingsActivity.class, (Provider) appComponent.gdprSettingsActivityInjectorFactoryProvider)
          .put(AccountSelectActivity.class, (Provider) appComponent.accountSelectActivityInjectorFactoryProvider)
          .put(lv.bite.manabite.features.settings.gdpr.zensanex.ZensaNexActivity.class,
              (Provider) appComponent.gdprZensaNexActivityInjectorFactoryProvider)
          .put(OnBoardingActivity.class, (Provider) appComponent.onBoardingActivityInjectorFactoryProvider)
          .put(ChangePinActivity.class, (Provider) appComponent.changePinActivityInjectorFactoryProvider)
          .put(SetPinActivity.class, (Provider) appComponent.setPinActivityInjectorFactoryProvider)
          .put(CheckPinActivity.class, (Provider) appComponent.checkPinActivityInjectorFactoryProvider)
          .put(DisableFingerprintActivity.class, (Provider) appComponent.disableFingerprintActivityInjectorFactoryProvider)
          .put(MireRenActivity.class, (Provider) appComponent.mireRenActivityInjectorFactoryProvider)
          .put(ZensaNexActivity.class, (Provider) appComponent.zensaNexActivityInjectorFactoryProvider)
          .put(ForgotPasswordActivity.class, (Provider) appComponent.forgotPasswordActivityInjectorFactoryProvider)
          .put(ResetPasswordActivity.class, (Provider) appComponent.resetPasswordActivityInjectorFactoryProvider)
          .put(SocialNetworksActivity.class, (Provider) appComponent.socialNetworksActivityInjectorFactoryProvider)
          .put(ChangePasswordActivity.class, (Provider) appComponent.changePasswordActivityInjectorFactoryProvider)
          .put(BanklinkAuthorizeActivity.class, (Provider) appComponent.banklinkAuthorizeActivityInjectorFactoryProvider)
          .put(ESignatureAuthorizeActivity.class, (Provider) appComponent.eSignatureAuthorizeActivityInjectorFactoryProvider)
          .put(PassphraseActivity.class, (Provider) appComponent.passphraseActivityInjectorFactoryProvider)
          .put(DalnoRoOrMsisdnActivity.class, (Provider) appComponent.dalnoRoOrMsisdnActivityInjectorFactoryProvider)
          .put(MaintenanceActivity.class, (Provider) appComponent.maintenanceActivityInjectorFactoryProvider)
          .put(MessagingService.class, (Provider) appComponent.messagingServiceInjectorFactoryProvider)
          .put(FetchNoticesService.class, (Provider) appComponent.fetchNoticesServiceInjectorFactoryProvider)
          .put(InfoDialogFragment.class, (Provider) infoDialogSubcomponentFactory)
          .put(SelectDialogFragment.class, (Provider) selectDialogSubcomponentFactory)
          .build();
    }

    private DispatchingAndroidInjector<Object> androidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap() {
      return Collections.singletonMap(GdprSettingsViewModel.class, viewModelProviderMap);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(providerMap());
    }
  }

  private javax.inject.Provider<PaymentSettingsActivitySubcomponent.Factory> paymentSettingsActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<GdprActivitySubcomponent.Factory> gdprActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<GdprIntroActivitySubcomponent.Factory> gdprIntroActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<ProfileSettingsActivitySubcomponent.Factory> profileSettingsActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<GdprSettingsActivitySubcomponent.Factory> gdprSettingsActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<AccountSelectActivitySubcomponent.Factory> accountSelectActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<GdprZensaNexActivitySubcomponent.Factory> gdprZensaNexActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<OnBoardingActivitySubcomponent.Factory> onBoardingActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<ChangePinActivitySubcomponent.Factory> changePinActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<SetPinActivitySubcomponent.Factory> setPinActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<CheckPinActivitySubcomponent.Factory> checkPinActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<DisableFingerprintActivitySubcomponent.Factory> disableFingerprintActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<MireRenActivitySubcomponent.Factory> mireRenActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<ZensaNexActivitySubcomponent.Factory> zensaNexActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<ResetPasswordActivitySubcomponent.Factory> resetPasswordActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<SocialNetworksActivitySubcomponent.Factory> socialNetworksActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<BanklinkAuthorizeActivitySubcomponent.Factory> banklinkAuthorizeActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<ESignatureAuthorizeActivitySubcomponent.Factory> eSignatureAuthorizeActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<PassphraseActivitySubcomponent.Factory> passphraseActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<DalnoRoOrMsisdnActivitySubcomponent.Factory> dalnoRoOrMsisdnActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<MaintenanceActivitySubcomponent.Factory> maintenanceActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<MessagingServiceSubcomponent.Factory> messagingServiceSubcomponentFactoryProvider;

  private javax.inject.Provider<FetchNoticesServiceSubcomponent.Factory> fetchNoticesServiceSubcomponentFactoryProvider;

  private javax.inject.Provider<CacheStore> cacheStoreProvider;

  /**
   * App-level device-language supplier. Some subcomponents also build their own from
   * DatabaseModule instead of reading this field.
   */
  private javax.inject.Provider<ValueSupplier<AppUser.UserLanguage>> deviceLanguageProvider;

  private javax.inject.Provider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<WelcomeActivitySubcomponent.Factory> welcomeActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<RegisterActivitySubcomponent.Factory> registerActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<RegisterSuccessActivitySubcomponent.Factory> registerSuccessActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<VerifyEmailActivitySubcomponent.Factory> verifyEmailActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<RegisterVerificationActivitySubcomponent.Factory> registerVerificationActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<CodeVerificationActivitySubcomponent.Factory> codeVerificationActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<CodeValidationActivitySubcomponent.Factory> codeValidationActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<CustomerSupportQuadaLiaDetailsActivitySubcomponent.Factory> customerSupportQuadaLiaDetailsActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<CustomerSupportFeedbackActivitySubcomponent.Factory> customerSupportFeedbackActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<InvoiceDetailsActivitySubcomponent.Factory> invoiceDetailsActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<InitiatePaymentActivitySubcomponent.Factory> initiatePaymentActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<AppSettingsActivityInjector.Factory> appSettingsActivitySubcomponentFactoryProvider;

  /** The retail stores repository under the name the stores pages read. */
  final Provider<app.quadalia.CustomerSupportQuadaLiaRepository> localStorage = () -> quadaLiaRepository.get();
  /** The text formatter under the name the business manager screen reads. */
  final Provider<app.format.TextFormatter> linkOpenerProvider = () -> textFormatterProvider.get();

  /**
   * Subcomponent for CustomerSupportQuadaLiaActivity. It is the parent of the list and map
   * fragment subcomponents. Those fragments read its lifecycleViewModelProvider and
   * storesCacheProvider, so both must be set before a fragment is injected.
   */
  private static final class ActivitySubcomponentImpl implements CustomerSupportQuadaLiaActivitySubcomponent {

    private javax.inject.Provider<CustomerSupportQuadaLiaMapMembers.Factory> quadaLiaMapFragmentProvider;

    private javax.inject.Provider<CustomerSupportQuadaLiaListMembers.Factory> quadaLiaListFragmentProvider;

    private javax.inject.Provider<ViewModel> lifecycleViewModelProvider;

    private final ActivitySubcomponentImpl self = this;

    private final AppComponent2 appComponent;

    /**
     * The stores search check (text found in a store's fields) the list and map pages share.
     */
    private javax.inject.Provider<app.usecases.ValueUseCase<app.search.SearchData, Boolean>> storesCacheProvider;

    private ActivitySubcomponentImpl(AppComponent2 appComponentParam,
        app.di.core2.CustomerSupportQuadaLiaModule quadaLiaModuleParam, CustomerSupportQuadaLiaActivity activity) {
      this.appComponent = appComponentParam;
      initialize();
    }

    private void initialize() {
      this.quadaLiaListFragmentProvider = () -> (CustomerSupportQuadaLiaListMembers.Builder) fragment ->
          new QuadaLiaListFragmentSubcomponentImpl(appComponent, self, new QuadaLiaListModule(), dagger.internal.Preconditions.checkNotNull(fragment));
      this.quadaLiaMapFragmentProvider = () -> (CustomerSupportQuadaLiaMapMembers.Builder) fragment ->
          new QuadaLiaMapFragmentSubcomponentImpl(appComponent, self, new app.di.viewmodel.CustomerSupportModule(), dagger.internal.Preconditions.checkNotNull(fragment));
      this.storesCacheProvider = (javax.inject.Provider) dagger.internal.DoubleCheck.provider(
          app.search.SessionFactory.create(appComponent.apiClientProvider, (javax.inject.Provider) app.search.DefaultFactory.getInstance()));
      this.lifecycleViewModelProvider = dagger.internal.DoubleCheck.provider(app.factories.support.SupportViewModelFactory.create(
          new app.factories.support.CustomerSupportQuadaLiaViewModelProvider(),
          app.factories.support.SupportPresenterFactory.create(appComponent.apiClientProvider, appComponent.schedulerProvider, appComponent.analyticsTracker2)));
    }

    /**
     * The activity's Android injector is built from this subcomponent's map, so its list and map
     * pages are found.
     */
    private CustomerSupportQuadaLiaActivity injectQuadaLiaActivity(CustomerSupportQuadaLiaActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, injectorFactory());
      ActivityInjector.injectSession(instance, AppModuleSessionFactory.provideSession(appComponent.appModule));
      ActivityInjector.injectRouter(instance, appComponent.createRouter());
      ActivityInjector.injectErrorHandler(instance, appComponent.createErrorHandler());
      ActivityInjector.injectValidator(instance, appComponent.createValidator());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    // Maps every injectable Android class to the factory of its subcomponent.
    private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> activityInjectorMap() {
      // The 47 is the exact number of entries chained below: 45 come from the root component and 2
      // are this activity's own fragments. Keep it in step when adding or removing entries. Two
      // different classes named ZensaNexActivity are registered. The GDPR one is written with
      // its full package name, so the two keys stay distinct.
      return dagger.internal.MapBuilder.<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(47)
          .put(SplashActivity.class, (javax.inject.Provider) appComponent.splashActivitySubcomponentFactoryProvider)
          .put(WelcomeActivity.class, (javax.inject.Provider) appComponent.welcomeActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, (javax.inject.Provider) appComponent.loginActivitySubcomponentFactoryProvider)
          .put(RegisterActivity.class, (javax.inject.Provider) appComponent.registerActivitySubcomponentFactoryProvider)
          .put(RegisterSuccessActivity.class,
              (javax.inject.Provider) appComponent.registerSuccessActivitySubcomponentFactoryProvider)
          .put(VerifyEmailActivity.class, (javax.inject.Provider) appComponent.verifyEmailActivitySubcomponentFactoryProvider)
          .put(RegisterVerificationActivity.class,
              (javax.inject.Provider) appComponent.registerVerificationActivitySubcomponentFactoryProvider)
          .put(CodeVerificationActivity.class,
              (javax.inject.Provider) appComponent.codeVerificationActivitySubcomponentFactoryProvider)
          .put(CodeValidationActivity.class,
              (javax.inject.Provider) appComponent.codeValidationActivitySubcomponentFactoryProvider)
          .put(DashboardActivity.class, (javax.inject.Provider) appComponent.dashboardActivitySubcomponentFactoryProvider)
          .put(SettingsActivity.class, (javax.inject.Provider) appComponent.settingsActivitySubcomponentFactoryProvider)
          .put(CustomerSupportActivity.class,
              (javax.inject.Provider) appComponent.customerSupportActivitySubcomponentFactoryProvider)
          .put(CustomerSupportBusinessManagerActivity.class,
              (javax.inject.Provider) appComponent.customerSupportBusinessManagerActivitySubcomponentFactoryProvider)
          .put(CustomerSupportQuadaLiaActivity.class,
              (javax.inject.Provider) appComponent.customerSupportQuadaLiaActivitySubcomponentFactoryProvider)
          .put(CustomerSupportQuadaLiaDetailsActivity.class,
              (javax.inject.Provider) appComponent.customerSupportQuadaLiaDetailsActivitySubcomponentFactoryProvider)
          .put(CustomerSupportFaqActivity.class,
              (javax.inject.Provider) appComponent.customerSupportFaqActivitySubcomponentFactoryProvider)
          .put(CustomerSupportFeedbackActivity.class,
              (javax.inject.Provider) appComponent.customerSupportFeedbackActivitySubcomponentFactoryProvider)
          .put(InvoiceDetailsActivity.class,
              (javax.inject.Provider) appComponent.invoiceDetailsActivitySubcomponentFactoryProvider)
          .put(InitiatePaymentActivity.class,
              (javax.inject.Provider) appComponent.initiatePaymentActivitySubcomponentFactoryProvider)
          .put(AppSettingsActivity.class, (javax.inject.Provider) appComponent.appSettingsActivitySubcomponentFactoryProvider)
          .put(PaymentSettingsActivity.class,
              (javax.inject.Provider) appComponent.paymentSettingsActivitySubcomponentFactoryProvider)
          .put(GdprActivity.class, (javax.inject.Provider) appComponent.gdprActivitySubcomponentFactoryProvider)
          .put(GdprIntroActivity.class, (javax.inject.Provider) appComponent.gdprIntroActivitySubcomponentFactoryProvider)
          .put(ProfileSettingsActivity.class,
              (javax.inject.Provider) appComponent.profileSettingsActivitySubcomponentFactoryProvider)
          .put(GdprSettingsActivity.class, (javax.inject.Provider) appComponent.gdprSettingsActivitySubcomponentFactoryProvider)
          .put(AccountSelectActivity.class, (javax.inject.Provider) appComponent.accountSelectActivitySubcomponentFactoryProvider)
          .put(lv.bite.manabite.features.settings.gdpr.zensanex.ZensaNexActivity.class,
              (javax.inject.Provider) appComponent.gdprZensaNexActivitySubcomponentFactoryProvider)
          .put(OnBoardingActivity.class, (javax.inject.Provider) appComponent.onBoardingActivitySubcomponentFactoryProvider)
          .put(ChangePinActivity.class, (javax.inject.Provider) appComponent.changePinActivitySubcomponentFactoryProvider)
          .put(SetPinActivity.class, (javax.inject.Provider) appComponent.setPinActivitySubcomponentFactoryProvider)
          .put(CheckPinActivity.class, (javax.inject.Provider) appComponent.checkPinActivitySubcomponentFactoryProvider)
          .put(DisableFingerprintActivity.class,
              (javax.inject.Provider) appComponent.disableFingerprintActivitySubcomponentFactoryProvider)
          .put(MireRenActivity.class,
              (javax.inject.Provider) appComponent.mireRenActivitySubcomponentFactoryProvider)
          .put(ZensaNexActivity.class, (javax.inject.Provider) appComponent.zensaNexActivitySubcomponentFactoryProvider)
          .put(ForgotPasswordActivity.class,
              (javax.inject.Provider) appComponent.forgotPasswordActivitySubcomponentFactoryProvider)
          .put(ResetPasswordActivity.class,
              (javax.inject.Provider) appComponent.resetPasswordActivitySubcomponentFactoryProvider)
          .put(SocialNetworksActivity.class,
              (javax.inject.Provider) appComponent.socialNetworksActivitySubcomponentFactoryProvider)
          .put(ChangePasswordActivity.class,
              (javax.inject.Provider) appComponent.changePasswordActivitySubcomponentFactoryProvider)
          .put(BanklinkAuthorizeActivity.class,
              (javax.inject.Provider) appComponent.banklinkAuthorizeActivitySubcomponentFactoryProvider)
          .put(ESignatureAuthorizeActivity.class,
              (javax.inject.Provider) appComponent.eSignatureAuthorizeActivitySubcomponentFactoryProvider)
          .put(PassphraseActivity.class, (javax.inject.Provider) appComponent.passphraseActivitySubcomponentFactoryProvider)
          .put(DalnoRoOrMsisdnActivity.class,
              (javax.inject.Provider) appComponent.dalnoRoOrMsisdnActivitySubcomponentFactoryProvider)
          .put(MaintenanceActivity.class, (javax.inject.Provider) appComponent.maintenanceActivitySubcomponentFactoryProvider)
          .put(MessagingService.class, (javax.inject.Provider) appComponent.messagingServiceSubcomponentFactoryProvider)
          .put(FetchNoticesService.class, (javax.inject.Provider) appComponent.fetchNoticesServiceSubcomponentFactoryProvider)
          .put(CustomerSupportQuadaLiaMapFragment.class,
              (javax.inject.Provider) quadaLiaMapFragmentProvider)
          .put(CustomerSupportQuadaLiaListFragment.class,
              (javax.inject.Provider) quadaLiaListFragmentProvider)
          .build();
    }

    /**
     * This activity's factory knows only CustomerSupportQuadaLiaViewModel. The child fragments
     * build their own maps that repeat this entry, so they can reach the same provider.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelFactoryMap() {
      return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(
          CustomerSupportQuadaLiaViewModel.class, lifecycleViewModelProvider);
    }

    /**
     * A new factory and map are built on every call. Nothing is cached between injections.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelFactoryMap());
    }

    /**
     * Built from this activity's map, so fragments injected through it find the list and map
     * fragment factories. The second argument is always empty.
     */
    private dagger.android.DispatchingAndroidInjector<Object> injectorFactory() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * Entry point for the activity. It delegates to injectQuadaLiaActivity.
     */
    @Override
    public void c(CustomerSupportQuadaLiaActivity activity) {
      injectQuadaLiaActivity(activity);
    }
  }

  /**
   * Subcomponent for the retail-stores list fragment. It takes the cache provider and the shared
   * ViewModel provider from its parent activity subcomponent.
   */
  private static final class QuadaLiaListFragmentSubcomponentImpl implements CustomerSupportQuadaLiaListMembers {
    private final AppComponent2 appComponent;

    private final ActivitySubcomponentImpl parent;

    private javax.inject.Provider<ViewModel> viewModelProvider;

    private javax.inject.Provider<app.interactors.QueryCustomerSupportQuadaLiaInteractor> quadaLiaRepository;

    private javax.inject.Provider<app.interactors.DistanceMatrixProvider> quadaLiaService;

    private javax.inject.Provider<app.factories.support.GoogleMapsCredentialsProvider> quadaLiaStore;

    private javax.inject.Provider<CustomerSupportQuadaLiaListViewModel> quadaLiaViewModel;

    private final QuadaLiaListFragmentSubcomponentImpl self = this;

    /**
     * Both fields are assigned before initialize runs, because initialize reads appComponent and
     * parent. Swapping the order would dereference null fields.
     */
    private QuadaLiaListFragmentSubcomponentImpl(AppComponent2 appComponentParam,
        ActivitySubcomponentImpl parentParam, QuadaLiaListModule quadaLiaListModuleParam,
        CustomerSupportQuadaLiaListFragment fragment) {
      this.appComponent = appComponentParam;
      this.parent = parentParam;
      initialize(quadaLiaListModuleParam, fragment);
    }

    /**
     * Repository, service and store are created first, because the list ViewModel factory takes
     * all three as arguments. parent.storesCacheProvider is the same instance the map fragment
     * uses, so the list and map fragments share one stores cache.
     */
    private void initialize(QuadaLiaListModule quadaLiaListModuleParam,
        CustomerSupportQuadaLiaListFragment fragment) {
      this.quadaLiaRepository = QuadaLiaListModuleRepositoryFactory.create(quadaLiaListModuleParam, appComponent.apiClientProvider, parent.storesCacheProvider, appComponent.localStorage);
      this.quadaLiaService = QuadaLiaListModuleServiceFactory.create(quadaLiaListModuleParam, appComponent.apiClientProvider, appComponent.localStorage);
      this.quadaLiaStore = QuadaLiaListModuleStoreFactory.create(quadaLiaListModuleParam, appComponent.apiClientProvider, appComponent.googleMapsRepositoryProvider);
      this.quadaLiaViewModel = CustomerSupportQuadaLiaListViewModelFactory.create(appComponent.apiClientProvider, appComponent.schedulerProvider, quadaLiaRepository, quadaLiaService, quadaLiaStore, parent.storesCacheProvider, appComponent.analyticsTracker2);
      // Only this final ViewModel provider passes through se.c_2.b. The repository, service and
      // store providers above are used as created.
      this.viewModelProvider = dagger.internal.DoubleCheck.provider(QuadaLiaListModuleViewModelFactory.create(quadaLiaListModuleParam, quadaLiaViewModel));
    }

    private CustomerSupportQuadaLiaListFragment injectFragment(
        CustomerSupportQuadaLiaListFragment instance) {
      // Uses the parent activity's injector factory, not the app-level one, so children of this
      // fragment resolve against the activity's map, which includes the retail-stores fragments.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, parent.injectorFactory());
      // The session comes from AppModule each time a fragment is injected. It is not stored in
      // this subcomponent.
      FragmentInjector.injectSession(instance, AppModuleSessionFactory.provideSession(appComponent.appModule));
      FragmentInjector.injectRouter(instance, appComponent.createRouter());
      ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Two entries: the activity-level ViewModel and the list fragment's own. The size hint of 2
     * must match the number of entries.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelMap() {
      return dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(2)
          .put(CustomerSupportQuadaLiaViewModel.class, parent.lifecycleViewModelProvider)
          .put(CustomerSupportQuadaLiaListViewModel.class, viewModelProvider)
          .build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelMap());
    }

    @Override
    public void c(CustomerSupportQuadaLiaListFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Subcomponent for the retail-stores map fragment. It is wired like the list fragment, but needs
   * only a repository and no service or store.
   */
  private static final class QuadaLiaMapFragmentSubcomponentImpl implements CustomerSupportQuadaLiaMapMembers {
    private final AppComponent2 appComponent;

    private final ActivitySubcomponentImpl parent;

    private javax.inject.Provider<ViewModel> viewModelProvider;

    private javax.inject.Provider<CustomerSupportQuadaLiaMapViewModel> quadaLiaViewModel;

    private javax.inject.Provider<app.interactors.QueryCustomerSupportQuadaLiaInteractor> quadaLiaRepository;

    private final QuadaLiaMapFragmentSubcomponentImpl self = this;

    /**
     * Fields are assigned before initialize for the same reason as in the list fragment:
     * initialize dereferences both.
     */
    private QuadaLiaMapFragmentSubcomponentImpl(AppComponent2 appComponentParam,
        ActivitySubcomponentImpl parentParam, app.di.viewmodel.CustomerSupportModule quadaLiaMapModuleParam,
        CustomerSupportQuadaLiaMapFragment fragment) {
      this.appComponent = appComponentParam;
      this.parent = parentParam;
      initialize(quadaLiaMapModuleParam, fragment);
    }

    private void initialize(app.di.viewmodel.CustomerSupportModule quadaLiaMapModuleParam,
        CustomerSupportQuadaLiaMapFragment fragment) {
      // Unlike the list fragment, the repository here also passes through se.c_2.b. It still reads
      // the parent's storesCacheProvider, so its cache is shared with the list fragment.
      this.quadaLiaRepository = dagger.internal.DoubleCheck.provider(QuadaLiaMapModuleRepositoryFactory
          .create(quadaLiaMapModuleParam, appComponent.apiClientProvider, parent.storesCacheProvider, appComponent.localStorage));
      // The ViewModel factory needs the repository, so the repository must be assigned first.
      this.quadaLiaViewModel = CustomerSupportQuadaLiaMapViewModelFactory.create(appComponent.apiClientProvider, appComponent.schedulerProvider, quadaLiaRepository, appComponent.analyticsTracker2);
      this.viewModelProvider = dagger.internal.DoubleCheck.provider(QuadaLiaMapModuleViewModelFactory.create(quadaLiaMapModuleParam, quadaLiaViewModel));
    }

    private CustomerSupportQuadaLiaMapFragment injectFragment(
        CustomerSupportQuadaLiaMapFragment instance) {
      // As in the list fragment, nested injection goes through the parent activity's injector
      // factory.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, parent.injectorFactory());
      FragmentInjector.injectSession(instance, AppModuleSessionFactory.provideSession(appComponent.appModule));
      FragmentInjector.injectRouter(instance, appComponent.createRouter());
      ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Same two-entry layout as the list fragment. Only the second key differs.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelMap() {
      return dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(2)
          .put(CustomerSupportQuadaLiaViewModel.class, parent.lifecycleViewModelProvider)
          .put(CustomerSupportQuadaLiaMapViewModel.class, viewModelProvider)
          .build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelMap());
    }

    @Override
    public void c(CustomerSupportQuadaLiaMapFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Subcomponent for CustomerSupportBusinessManagerActivity. It builds its own language,
   * billing-account and business providers instead of taking them from the root component.
   */
  private static final class BusinessManagerActivitySubcomponentImpl implements CustomerSupportBusinessManagerActivitySubcomponent {
    private final AppComponent2 appComponent;

    private javax.inject.Provider<ViewModel> viewModelProvider;

    private javax.inject.Provider<CustomerSupportBusinessManagerViewModel> businessManagerStore;

    private javax.inject.Provider<GetSelectedBillingAccountInteractor> selectedBillingAccountInteractor;

    private javax.inject.Provider<StreamUseCase<String, app.customersupport.businessmanager.CustomerSupportBusinessManager>> businessManagerRepository;

    private javax.inject.Provider<StreamProvider<AppUser.UserLanguage>> userLanguageProvider;

    private javax.inject.Provider<ValueSupplier<AppUser.UserLanguage>> deviceLanguageProvider;

    private final BusinessManagerActivitySubcomponentImpl self = this;

    /**
     * The root's builder hands the business manager data module; the activity's own bindings
     * (view model, business manager lookup) are app.injection2's module.
     */
    private BusinessManagerActivitySubcomponentImpl(AppComponent2 appComponentParam,
        CustomerSupportBusinessManagerModule dataModule, CustomerSupportBusinessManagerActivity activity) {
      this(appComponentParam, new app.injection2.CustomerSupportBusinessManagerModule(), activity);
    }

    private BusinessManagerActivitySubcomponentImpl(AppComponent2 appComponentParam,
        app.injection2.CustomerSupportBusinessManagerModule businessManagerModuleParam,
        CustomerSupportBusinessManagerActivity activity) {
      this.appComponent = appComponentParam;
      initialize(businessManagerModuleParam, activity);
    }

    private void initialize(app.injection2.CustomerSupportBusinessManagerModule businessManagerModuleParam,
        CustomerSupportBusinessManagerActivity activity) {
      // The device-language provider must exist before the user-language provider, which takes it
      // as an argument. This local instance is separate from the root component's
      // deviceLanguageProvider.
      this.deviceLanguageProvider = DeviceLanguageInteractorFactory.create(appComponent.databaseModule, appComponent.apiClientProvider);
      this.userLanguageProvider = UserLanguageInteractorFactory.create(appComponent.databaseModule, appComponent.apiClientProvider, deviceLanguageProvider, appComponent.languagePreferencesProvider);

      this.selectedBillingAccountInteractor = GetSelectedBillingAccountInteractorFactory.create(appComponent.apiClientProvider, appComponent.billingAccountRepositoryProvider);

      // The business repository is built from this activity's module together with the root
      // component's business repository provider.
      this.businessManagerRepository = BusinessManagerCacheFactory.create(businessManagerModuleParam, appComponent.apiClientProvider, appComponent.businessRepositoryProvider);

      // The selected-billing-account provider is passed as a raw xf.a_2 to fit the factory's
      // parameter type. Every provider listed here must already be assigned above.
      this.businessManagerStore = BusinessManagerStoreFactory.create(appComponent.apiClientProvider, appComponent.resourcesProvider, appComponent.schedulerProvider, userLanguageProvider, (javax.inject.Provider) selectedBillingAccountInteractor, appComponent.linkOpenerProvider, businessManagerRepository, appComponent.analyticsTracker2);
      this.viewModelProvider = dagger.internal.DoubleCheck.provider(BusinessManagerModuleFactory.create(businessManagerModuleParam, businessManagerStore));
    }

    private CustomerSupportBusinessManagerActivity injectActivity(
        CustomerSupportBusinessManagerActivity instance) {
      // Uses the root component's injector map, so fragments hosted by this activity are resolved
      // app-wide and not by an activity-level map.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.createInjectorMap());
      ActivityInjector.injectSession(instance, AppModuleSessionFactory.provideSession(appComponent.appModule));
      ActivityInjector.injectRouter(instance, appComponent.createRouter());
      ActivityInjector.injectErrorHandler(instance, appComponent.createErrorHandler());
      ActivityInjector.injectValidator(instance, appComponent.createValidator());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Single entry. Requesting any other ViewModel class from this activity's factory finds no
     * provider in the map.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelMap() {
      return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(
          CustomerSupportBusinessManagerViewModel.class, viewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelMap());
    }

    @Override
    public void c(CustomerSupportBusinessManagerActivity activity) {
      injectActivity(activity);
    }
  }

  /**
   * Subcomponent for CustomerSupportActivity. It wires FAQ, business, email-contents and
   * full-version-link lookups into the customer support ViewModel.
   */
  private static final class CustomerSupportActivitySubcomponentImpl implements CustomerSupportActivitySubcomponent {
    private final AppComponent2 appComponent;

    private javax.inject.Provider<ViewModel> viewModelProvider;

    private javax.inject.Provider<CustomerSupportViewModel> customerSupportStore;

    private javax.inject.Provider<GetSelectedBillingAccountInteractor> selectedBillingAccountInteractor;

    private javax.inject.Provider<StreamUseCase<String, app.customersupport.businessmanager.CustomerSupportBusinessManager>> businessUseCase;

    private javax.inject.Provider<GetEmailContentsInteractor> emailContentsInteractor;

    private javax.inject.Provider<customersupport2.IntercomCredentialsProvider> faqRepository;

    private javax.inject.Provider<StreamProvider<AppUser.UserLanguage>> userLanguageProvider;

    private javax.inject.Provider<ValueSupplier<AppUser.UserLanguage>> deviceLanguageProvider;

    private javax.inject.Provider<GetIsSingleNumberInteractor> singleNumberInteractor;

    private javax.inject.Provider<GetLinkToFullVersionInteractor> linkToFullVersionInteractor;

    private javax.inject.Provider<EmailContentsForRuProvider> emailContentsForRuProvider;

    private javax.inject.Provider<EmailContentsForLvProvider> emailContentsForLvProvider;

    private javax.inject.Provider<EmailContentsForLtProvider> emailContentsForLtProvider;

    private final CustomerSupportActivitySubcomponentImpl self = this;

    /**
     * The root's builder hands its customer support data module; the activity's own bindings
     * (view model, business lookup, Intercom credentials) are customersupport2's module.
     */
    private CustomerSupportActivitySubcomponentImpl(AppComponent2 appComponentParam,
        CustomerSupportModule dataModule, CustomerSupportActivity activity) {
      this(appComponentParam, new customersupport2.CustomerSupportModule(), activity);
    }

    private CustomerSupportActivitySubcomponentImpl(AppComponent2 appComponentParam,
        customersupport2.CustomerSupportModule customerSupportModuleParam, CustomerSupportActivity activity) {
      this.appComponent = appComponentParam;
      initialize(customerSupportModuleParam, activity);
    }

    private void initialize(customersupport2.CustomerSupportModule customerSupportModuleParam,
        CustomerSupportActivity activity) {
      // Device language first, then user language, as in the business manager subcomponent. These
      // are new instances local to this activity.
      this.deviceLanguageProvider = DeviceLanguageInteractorFactory.create(appComponent.databaseModule, appComponent.apiClientProvider);
      this.userLanguageProvider = UserLanguageInteractorFactory.create(appComponent.databaseModule, appComponent.apiClientProvider, deviceLanguageProvider, appComponent.languagePreferencesProvider);
      // The selected-billing-account interactor is created before the single-number interactor,
      // which takes it as input.
      this.selectedBillingAccountInteractor = GetSelectedBillingAccountInteractorFactory.create(appComponent.apiClientProvider, appComponent.billingAccountRepositoryProvider);
      this.faqRepository = SupportUseCaseFactory.create(customerSupportModuleParam, appComponent.apiClientProvider, appComponent.supportRepositoryProvider);
      this.businessUseCase = SupportMapFactory.create(customerSupportModuleParam, appComponent.apiClientProvider, appComponent.businessRepositoryProvider);
      // IsSingleNumberFunctionProvider.provide() is called once here, and its result is handed to
      // the factory as a provider.
      this.singleNumberInteractor = SingleNumberInteractorFactory.create(appComponent.apiClientProvider, (javax.inject.Provider) selectedBillingAccountInteractor, (javax.inject.Provider) IsSingleNumberFunctionProvider.provide());
      // The three per-language email-contents providers (Lithuanian, Russian, Latvian) all read
      // the app Context. They must exist before emailContentsInteractor below, which takes all
      // three.
      this.emailContentsForLtProvider = EmailContentsForLtProviderFactory.create(appComponent.contextProvider);
      this.emailContentsForRuProvider = EmailContentsForRuProviderFactory.create(appComponent.contextProvider);
      this.emailContentsForLvProvider = EmailContentsForLvProviderFactory.create(appComponent.contextProvider);
      // The email-contents interactor combines user language, single-number state, the three
      // language providers, the user session and the HTTP client wrapper.
      this.emailContentsInteractor = GetEmailContentsInteractorFactory.create(appComponent.apiClientProvider, userLanguageProvider, (javax.inject.Provider) singleNumberInteractor, (javax.inject.Provider) emailContentsForLtProvider, (javax.inject.Provider) emailContentsForLvProvider, (javax.inject.Provider) emailContentsForRuProvider, appComponent.userSessionProvider, appComponent.httpClientWrapperProvider);
      this.linkToFullVersionInteractor = GetLinkToFullVersionInteractorFactory.create(appComponent.apiClientProvider, appComponent.httpClientWrapperProvider);

      // Assembled last, because it consumes every provider initialized above. Moving it earlier
      // would pass null providers to the factory.
      this.customerSupportStore = SupportViewModelCreator.create(appComponent.apiClientProvider, appComponent.resourcesProvider, appComponent.schedulerProvider, userLanguageProvider, appComponent.selectedMsisdnProvider, (javax.inject.Provider) selectedBillingAccountInteractor, appComponent.userSessionProvider, faqRepository, (javax.inject.Provider) appComponent.cardSessionProvider, businessUseCase, (javax.inject.Provider) emailContentsInteractor, (javax.inject.Provider) linkToFullVersionInteractor, appComponent.analyticsTracker2);
      this.viewModelProvider = dagger.internal.DoubleCheck.provider(SupportViewModelStoreFactory.create(customerSupportModuleParam, customerSupportStore));
    }

    private CustomerSupportActivity injectActivity(CustomerSupportActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.createInjectorMap());
      ActivityInjector.injectSession(instance, AppModuleSessionFactory.provideSession(appComponent.appModule));
      ActivityInjector.injectRouter(instance, appComponent.createRouter());
      ActivityInjector.injectErrorHandler(instance, appComponent.createErrorHandler());
      ActivityInjector.injectValidator(instance, appComponent.createValidator());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      // The auth repository is fetched from the root component at injection time and set directly
      // on the activity, outside the ViewModel factory.
      CustomerSupportMembersInjector.injectService(instance, appComponent.authRepository.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelMap() {
      return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(
          CustomerSupportViewModel.class, viewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelMap());
    }

    @Override
    public void c(CustomerSupportActivity activity) {
      injectActivity(activity);
    }
  }

  /**
   * Subcomponent for SettingsActivity. It needs only the full-version link and profile data to
   * build its ViewModel.
   */
  private static final class SettingsActivitySubcomponentImpl implements SettingsActivitySubcomponent {
    private final AppComponent2 appComponent;

    private javax.inject.Provider<ViewModel> viewModelProvider;

    private javax.inject.Provider<SettingsViewModel> settingsService;

    private javax.inject.Provider<GetLinkToFullVersionInteractor> linkToFullVersionInteractor;

    private final SettingsActivitySubcomponentImpl self = this;

    /**
     * The root's builder hands its settings data module; the activity's view model binding is
     * app.settings.di's module.
     */
    private SettingsActivitySubcomponentImpl(AppComponent2 appComponentParam,
        SettingsModule dataModule, SettingsActivity activity) {
      this(appComponentParam, new app.settings.di.SettingsViewModelMapper(), activity);
    }

    private SettingsActivitySubcomponentImpl(AppComponent2 appComponentParam,
        app.settings.di.SettingsViewModelMapper settingsModuleParam, SettingsActivity activity) {
      this.appComponent = appComponentParam;
      initialize(settingsModuleParam, activity);
    }

    private void initialize(app.settings.di.SettingsViewModelMapper settingsModuleParam, SettingsActivity activity) {
      // Built before settingsService, which takes it as an argument.
      this.linkToFullVersionInteractor = GetLinkToFullVersionInteractorFactory.create(appComponent.apiClientProvider, appComponent.httpClientWrapperProvider);

      this.settingsService = SettingsDependenciesFactory.create(appComponent.apiClientProvider, (javax.inject.Provider) linkToFullVersionInteractor, appComponent.profileRepositoryProvider, appComponent.schedulerProvider, appComponent.analyticsTracker2);
      this.viewModelProvider = dagger.internal.DoubleCheck.provider(SettingsViewModelProvider.create(settingsModuleParam, settingsService));
    }

    /**
     * Apart from the auth repository set at the end, injection follows the same sequence as the
     * other activities: the app-level injector map, session, router, error handler, validator and
     * ViewModel factory.
     */
    private SettingsActivity injectActivity(SettingsActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.createInjectorMap());
      ActivityInjector.injectSession(instance, AppModuleSessionFactory.provideSession(appComponent.appModule));
      ActivityInjector.injectRouter(instance, appComponent.createRouter());
      ActivityInjector.injectErrorHandler(instance, appComponent.createErrorHandler());
      ActivityInjector.injectValidator(instance, appComponent.createValidator());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      // The auth repository is read from the root component on each injection.
      app.settings.di.SettingsActivityInjector.injectSettings(instance, appComponent.authRepository.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelMap() {
      return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(
          SettingsViewModel.class, viewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelMap());
    }

    @Override
    public void c(SettingsActivity activity) {
      injectActivity(activity);
    }
  }

  private Provider<PaymentSettingsActivityInjector.Builder> paymentSettingsInjector;

  private Provider<Retrofit> retrofit2;

  private Provider<GdprActivityInjector.Builder> gdprInjector;

  private Provider<GdprIntroActivityInjector.Builder> gdprIntroInjector;

  private Provider<ProfileSettingsActivityInjector.Builder> profileSettingsInjector;

  private Provider<GdprSettingsActivityInjector.Builder> gdprSettingsInjector;

  private Provider<GdprZensaNexActivityInjector.Builder> gdprZensaNexInjector;

  private Provider<OnBoardingActivityInjector.Builder> onBoardingInjector;

  private Provider<SetPinActivityInjector.Builder> setPinInjector;

  private Provider<ZensaNexActivityInjector.Builder> zensaNexInjector;

  private Provider<SplashActivityInjector.Builder> splashInjector;

  private Provider<WelcomeActivityInjector.Builder> welcomeInjector;

  private Provider<LoginActivityInjector.Builder> loginInjector;

  private Provider<RegisterActivityInjector.Builder> registerInjector;

  private Provider<RegisterSuccessActivityInjector.Builder> registerSuccessInjector;

  private Provider<VerifyEmailActivityInjector.Builder> verifyEmailInjector;

  private Provider<RegisterVerificationActivityInjector.Builder> registerVerificationInjector;

  private Provider<CodeVerificationActivityInjector.Builder> codeVerificationInjector;

  private Provider<CodeValidationActivityInjector.Builder> codeValidationInjector;

  private Provider<DashboardActivityInjector.Builder> dashboardInjector;

  private Provider<SettingsActivityInjector.Builder> settingsInjector;

  private Provider<CustomerSupportActivityInjector.Builder> customerSupportInjector;

  private Provider<CustomerSupportBusinessManagerActivityInjector.Builder> customerSupportBusinessManagerInjector;

  private Provider<CustomerSupportQuadaLiaActivityInjector.Builder> customerSupportQuadaLiaInjector;

  private Provider<CustomerSupportQuadaLiaDetailsActivityInjector.Builder> customerSupportQuadaLiaDetailsInjector;

  private Provider<CustomerSupportFaqActivityInjector.Builder> customerSupportFaqInjector;

  private Provider<CustomerSupportFeedbackActivityInjector.Builder> customerSupportFeedbackInjector;

  private Provider<InvoiceDetailsActivityInjector.Builder> invoiceDetailsInjector;

  private Provider<InitiatePaymentActivityInjector.Builder> initiatePaymentInjector;

  private Provider<AppSettingsActivityInjector.Builder> appSettingsInjector;

  /**
   * Despite the name, this is the component for DashboardActivity. It holds the providers for
   * every dashboard fragment and dialog, and the view model wiring they share.
   */
  private static final class ActivityInjectorBuilder
      implements DashboardActivityInjector {
    private final AppComponent2 parentComponent;

    private Provider<HasInvoicesViewPermissionInteractor> hasInvoicesViewPermissionProvider;

    private Provider<GetMsisdnLevelPermissionsInteractor> getMsisdnLevelPermissionsProvider;

    private Provider<HasTariffPlansViewPermissionInteractor> hasTariffPlansViewPermissionProvider;

    private Provider<TabsInteractor> tabsInteractorProvider;

    @SuppressWarnings("rawtypes") private Provider dashboardViewModelProvider; // DashboardViewModel, also a ViewModel map entry

    private Provider<InvoicesCollapsedSubcomponent.Builder> invoicesCollapsedInjector;

    private Provider<InvoicesExpandedSubcomponent.Builder> invoicesExpandedInjector;

    private Provider<NoticesCollapsedSubcomponent.Builder> noticesCollapsedInjector;

    private Provider<NoticesExpandedSubcomponent.Builder> noticesExpandedInjector;

    private Provider<OffersCollapsedSubcomponent.Builder> offersCollapsedInjector;

    private Provider<OffersExpandedSubcomponent.Builder> offersExpandedInjector;

    private Provider<TvServicesCollapsedSubcomponent.Builder> tvServicesCollapsedInjector;

    private Provider<TvServicesExpandedSubcomponent.Builder> tvServicesExpandedInjector;

    private Provider<TvServicesInformationSubcomponent.Builder> tvServicesInformationInjector;

    private Provider<TvServicesTransactionsSubcomponent.Builder> tvServicesTransactionsInjector;

    private Provider<TariffPlansCollapsedSubcomponent.Builder> tariffPlansCollapsedInjector;

    private Provider<TariffPlansExpandedSubcomponent.Builder> tariffPlansExpandedInjector;

    private Provider<YourPlanSubcomponent.Builder> yourPlanInjector;

    private Provider<AdditionalServicesSubcomponent.Builder> additionalServicesInjector;

    private Provider<VelbeNexCollapsedFragmentSubcomponent.Builder> velbeNexCollapsedInjector;

    private Provider<VelbeNexPaymentLimitCollapsedSubcomponent.Builder> velbeNexPaymentLimitCollapsedInjector;

    private Provider<VelbeNexDeviceCollapsedSubcomponent.Builder> velbeNexDeviceCollapsedInjector;

    private Provider<VelbeNexAuthorizationSubcomponent.Builder> velbeNexAuthorizationInjector;

    private Provider<UsageSummaryCollapsedSubcomponent.Builder> usageSummaryCollapsedInjector;

    private Provider<VelbeNexExpandedSubcomponent.Builder> velbeNexExpandedInjector;

    private Provider<VelbeNexDevicesOnLeaseExpandedSubcomponent.Builder> velbeNexDevicesOnLeaseExpandedInjector;

    private Provider<VelbeNexDevicesOnLeaseExpandedViewPagerItemSubcomponent.Builder> velbeNexDevicesOnLeaseExpandedViewPagerItemInjector;

    private Provider<VelbeNexDevicesOnLeaseCollapsedSubcomponent.Builder> velbeNexDevicesOnLeaseCollapsedInjector;

    private Provider<VelbeNexPaymentLimitExpandedSubcomponent.Builder> velbeNexPaymentLimitExpandedInjector;

    private Provider<UsageSummaryExpandedSubcomponent.Builder> usageSummaryExpandedInjector;

    private Provider<UsageSummaryExpandedDataSubcomponent.Builder> usageSummaryExpandedDataInjector;

    private Provider<UsageSummaryExpandedCallsSubcomponent.Builder> usageSummaryExpandedCallsInjector;

    private Provider<UsageSummaryExpandedSmsSubcomponent.Builder> usageSummaryExpandedSmsInjector;

    private Provider<UsageSummaryExpandedCostsSubcomponent.Builder> usageSummaryExpandedCostsInjector;

    private Provider<MivaVikSubcomponent.Builder> mivaVikInjector;

    private Provider<BlockingSubcomponent.Builder> blockingInjector;

    private Provider<EsimSubcomponent.Builder> esimInjector;

    private Provider<InfoDialogFragmentMembersInjector.Builder> infoDialogInjector;

    private Provider<SelectDialogFragmentMembersInjector.Builder> selectDialogInjector;

    private final ActivityInjectorBuilder self = this;

    // Dashboard-level bindings: one selected-account stream, the streams built over it, and the
    // activity's network observer, shared by every page subcomponent under this activity.
    private Provider<GetSelectedBillingAccountInteractor> selectedBillingAccountProvider;

    private Provider<app.onboarding.GetSelectedMsisdnOptionInteractor> selectedMsisdnOptionProvider;

    private Provider<GetIsSingleNumberInteractor> isSingleNumberProvider;

    private Provider<app.billing.di.HasDevicesPurchasesViewPermissionInteractor> hasDevicesPurchasesViewPermissionProvider;

    private Provider<creditlimit2.IsAbleToDisplayCreditLimitInteractor> isAbleToDisplayCreditLimitProvider;

    private Provider<StreamProvider<BillingAccounts.AccountItem>> tariffPlanSourceProvider;

    private Provider<StreamProvider<Option<BillingAccounts.AccountItem.Msisdn>>> selectedDateProvider;

    private Provider<StreamProvider<Option<BillingAccounts.AccountItem.Msisdn>>> usageSummaryRepositoryProvider;

    private Provider<StreamProvider<Option<BillingAccounts.AccountItem.Msisdn>>> offersSourceProvider;

    private Provider<StreamProvider<ArrayList<BillingAccounts.AccountItem.Msisdn.AccountPermission>>> permissionsProvider;

    private Provider<StreamProvider<Boolean>> devicesOnLeaseStoreProvider;

    private Provider<StreamProvider<Boolean>> devicesOnLeaseCacheProvider;

    private Provider<StreamProvider<Boolean>> leaseFilterProvider;

    private Provider<StreamProvider<Boolean>> leaseSortingProvider;

    private Provider<StreamProvider<Boolean>> blockVisibilityProvider;

    private Provider<StreamProvider<Boolean>> sessionDataProvider;

    private Provider<network.NetworkRecoverListener> lifecycleProvider;
    // Names the MivaVik and usage pages read: the network observer, and the msisdn-level
    // permissions the tariff plan edit check reads.
    private final Provider<network.NetworkRecoverListener> selectedNumberProvider = () -> lifecycleProvider.get();
    private final Provider<StreamProvider<ArrayList<BillingAccounts.AccountItem.Msisdn.AccountPermission>>> tariffPlanRepositoryProvider =
        () -> getMsisdnLevelPermissionsProvider.get();

    private Provider<network.NetworkRecoverListener> dashboardRefreshProvider;

    private Provider<tvservices2.CalendarDataSource> transactionsFilterProvider;

    private Provider<creditlimit3.CreditLimitRepository> paymentLimitSettingsProvider;

    private Provider<creditlimit3.CreditLimitRepository> creditLimitSettingsRepositoryProvider;

    private Provider<app.numberduplicate.UpdateNumberDuplicateInteractor> dashboardEventsProvider;

    private Provider<StreamUseCase<app.msisdn.GetPeldeRioParams, Option<app.msisdn.PeldeRioViewData>>> servicesProvider;

    private Provider<StreamProvider<app.injection4.Resource<tvservices.TvServices>>> contractProvider;

    private ActivityInjectorBuilder(AppComponent2 parentComponent, DashboardActivity activity) {
      this.parentComponent = parentComponent;
      initialize(activity);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final DashboardActivity activity) {
      this.selectedBillingAccountProvider = DoubleCheck.provider(app.onboarding.ConfigFactory.create(parentComponent.apiClientProvider, parentComponent.billingAccountRepositoryProvider));
      this.selectedMsisdnOptionProvider = DoubleCheck.provider(app.onboarding.SelectedMsisdnOptionFactory.create(parentComponent.apiClientProvider, (Provider) selectedBillingAccountProvider));
      this.isSingleNumberProvider = SingleNumberInteractorFactory.create(parentComponent.apiClientProvider, (Provider) selectedBillingAccountProvider, (Provider) IsSingleNumberFunctionProvider.provide());
      this.hasDevicesPurchasesViewPermissionProvider = app.billing.di.BillingStateFactory.create(parentComponent.apiClientProvider, (Provider) selectedBillingAccountProvider, parentComponent.contractsFactory, (Provider) isSingleNumberProvider);
      this.isAbleToDisplayCreditLimitProvider = creditlimit2.IsAbleToDisplayCreditLimitInteractorFactory.create(parentComponent.apiClientProvider, (Provider) selectedBillingAccountProvider);
      this.hasInvoicesViewPermissionProvider = app.billing.di.BillingSummaryFactory.create(parentComponent.apiClientProvider, (Provider) selectedBillingAccountProvider);
      this.getMsisdnLevelPermissionsProvider = app.billing.di.PurchaseListFactory.create(parentComponent.apiClientProvider, (Provider) selectedMsisdnOptionProvider);
      this.hasTariffPlansViewPermissionProvider = app.billing.di.PurchaseSummaryFactory.create(parentComponent.apiClientProvider, (Provider) getMsisdnLevelPermissionsProvider);
      this.tariffPlanSourceProvider = (Provider) selectedBillingAccountProvider;
      this.selectedDateProvider = (Provider) selectedMsisdnOptionProvider;
      this.usageSummaryRepositoryProvider = (Provider) selectedMsisdnOptionProvider;
      this.offersSourceProvider = (Provider) selectedMsisdnOptionProvider;
      this.permissionsProvider = (Provider) getMsisdnLevelPermissionsProvider;
      this.devicesOnLeaseStoreProvider = (Provider) hasDevicesPurchasesViewPermissionProvider;
      this.devicesOnLeaseCacheProvider = (Provider) isSingleNumberProvider;
      this.leaseFilterProvider = (Provider) hasDevicesPurchasesViewPermissionProvider;
      this.leaseSortingProvider = (Provider) isSingleNumberProvider;
      this.blockVisibilityProvider = (Provider) isAbleToDisplayCreditLimitProvider;
      this.sessionDataProvider = (Provider) isSingleNumberProvider;
      // One observer per dashboard activity: the pages register on it and it calls them back when
      // the network comes back.
      this.lifecycleProvider = DoubleCheck.provider(() -> new network.connectivity.NetworkConnectivityObserver(activity));
      this.dashboardRefreshProvider = lifecycleProvider;
      this.transactionsFilterProvider = DoubleCheck.provider((Provider) tvservices2.FeatureSingletonFactory.getInstance());
      this.paymentLimitSettingsProvider = (Provider) parentComponent.creditLimitRepositoryProvider;
      this.creditLimitSettingsRepositoryProvider = (Provider) parentComponent.creditLimitRepositoryProvider;
      // The dashboard view model and what it reads: the selected account's TV services (unfiltered;
      // the TV pages filter them by number), the number-duplicate and credit limit refreshes, the
      // user data refresh over every repository, the tabs and the header's number summary.
      this.contractProvider = (Provider) tvservices.AccountsFactory.create(parentComponent.apiClientProvider, (Provider) selectedBillingAccountProvider,
          (Provider) tvservices.StateMachineFactory.create(parentComponent.apiClientProvider, parentComponent.accountStore, (Provider) tvservices.RepositoryFactory.create(parentComponent.billingService), parentComponent.userLanguageStreamProvider, parentComponent.analyticsTracker2));
      this.dashboardEventsProvider = app.numberduplicate.UpdateNumberDuplicateInteractorFactory.create(parentComponent.apiClientProvider, parentComponent.contractsFactory, parentComponent.numberDuplicateRemoteSourceProvider);
      Provider updateCreditLimitProvider = creditlimit2.UpdateCreditLimitInteractorFactory.create(parentComponent.apiClientProvider, (Provider) isAbleToDisplayCreditLimitProvider,
          (Provider) creditlimit2.GetCreditLimitSettingsOptionInteractorFactory.create(parentComponent.apiClientProvider, (Provider) parentComponent.creditLimitRepositoryProvider), (Provider) parentComponent.creditLimitRepositoryProvider);
      Provider updateUserDataProvider = app.dashboard2.DashboardStateFactory.create(parentComponent.apiClientProvider, parentComponent.billingAccountRepositoryProvider, parentComponent.peldeRioSourceProvider,
          parentComponent.customerSupportStoreSource, parentComponent.invoiceRepositorySource, parentComponent.offersRepository, parentComponent.tariffPlanRepositoryProvider,
          parentComponent.additionalServicesRepositoryProvider, parentComponent.usageSummaryPreviewRepositoryProvider, parentComponent.passphraseRepository, parentComponent.mivaVikRepository,
          parentComponent.messageStore, parentComponent.accountStore, parentComponent.apiServiceProvider, (Provider) dashboardEventsProvider, parentComponent.apiClient,
          (Provider) parentComponent.devicesOnLeaseRepositoryProvider, (Provider) hasInvoicesViewPermissionProvider, (Provider) hasTariffPlansViewPermissionProvider, (Provider) selectedMsisdnOptionProvider,
          (Provider) selectedBillingAccountProvider, (Provider) hasDevicesPurchasesViewPermissionProvider, updateCreditLimitProvider, (Provider) isSingleNumberProvider);
      this.tabsInteractorProvider = app.state2.StateFactory.create(parentComponent.apiClientProvider, (Provider) hasInvoicesViewPermissionProvider, (Provider) hasTariffPlansViewPermissionProvider,
          parentComponent.contractsFactory, (Provider) parentComponent.cardRepository, parentComponent.analyticsTracker2);
      this.servicesProvider = (Provider) app.msisdn.PeldeRioInteractorFactory.create(parentComponent.apiClientProvider, parentComponent.peldeRioSourceProvider, parentComponent.customerSupportStoreSource,
          (Provider) selectedMsisdnOptionProvider, (Provider) app.billing.di.BillingAccountFactory.create(parentComponent.apiClientProvider, (Provider) selectedBillingAccountProvider),
          (Provider) hasInvoicesViewPermissionProvider, (Provider) isSingleNumberProvider, contractProvider, (Provider) parentComponent.cardSessionProvider,
          () -> new app.msisdn.PrepaidPeldeRioMapper(parentComponent.apiClientProvider.get(), parentComponent.billingService.get()),
          () -> new app.msisdn.PostpaidPeldeRioMapper(parentComponent.apiClientProvider.get(), parentComponent.billingService.get()), parentComponent.analyticsTracker2);
      this.dashboardViewModelProvider = DoubleCheck.provider(app.dashboard2.DashboardFactory.create(parentComponent.apiClientProvider, (Provider) selectedBillingAccountProvider,
          (Provider) selectedMsisdnOptionProvider, parentComponent.schedulerProvider, (Provider) app.dashboard2.SettingsFactory.create(parentComponent.apiClientProvider, parentComponent.paymentUseCase),
          (Provider) tabsInteractorProvider, updateUserDataProvider, (Provider) app.provider.service.ItemServiceProvider.create(parentComponent.apiClientProvider, parentComponent.appUserRepositoryProvider),
          (Provider) app.provider.service.ServiceProvider.create(parentComponent.apiClientProvider, parentComponent.appUserRepositoryProvider), servicesProvider,
          (Provider) app.dashboard2.BillingFactory.create(parentComponent.apiClientProvider, parentComponent.contractsFactory, parentComponent.remoteCacheRepositoryProvider),
          (Provider) app.notices.SettingsFactory.create(parentComponent.apiClientProvider, parentComponent.noticesRepositoryProvider), lifecycleProvider,
          (Provider) app.dashboard.inject.TopPresenterFactory.create(parentComponent.apiClientProvider, parentComponent.billingService, parentComponent.analyticsTracker2),
          (Provider) parentComponent.cardSessionProvider, parentComponent.authRepository, parentComponent.analyticsTracker2, parentComponent.billingService));
      // Page injectors: each get() hands out a new builder bound to the root and this component.
      this.invoicesCollapsedInjector = () -> new InvoicesCollapsedBuilder(parentComponent, self);
      this.invoicesExpandedInjector = () -> new InvoicesExpandedBuilder(parentComponent, self);
      this.noticesCollapsedInjector = () -> new NoticesCollapsedBuilder(parentComponent, self);
      this.noticesExpandedInjector = () -> new NoticesExpandedBuilder(parentComponent, self);
      this.offersCollapsedInjector = () -> new OffersCollapsedBuilder(parentComponent, self);
      this.offersExpandedInjector = () -> new OffersExpandedBuilder(parentComponent, self);
      this.tvServicesCollapsedInjector = () -> new TvServicesCollapsedBuilder(parentComponent, self);
      this.tvServicesExpandedInjector = () -> new TvServicesExpandedBuilder(parentComponent, self);
      this.tvServicesInformationInjector = () -> new TvServicesInformationBuilder(parentComponent, self);
      this.tvServicesTransactionsInjector = () -> new TvServicesTransactionsBuilder(parentComponent, self);
      this.tariffPlansCollapsedInjector = () -> new TariffPlansCollapsedBuilder(parentComponent, self);
      this.tariffPlansExpandedInjector = () -> new TariffPlansExpandedBuilder(parentComponent, self);
      this.yourPlanInjector = () -> fragment -> new YourPlanSubcomponent(parentComponent, self, Preconditions.checkNotNull(fragment));
      this.additionalServicesInjector = () -> fragment -> new AdditionalServicesSubcomponent(parentComponent, self, Preconditions.checkNotNull(fragment));
      this.velbeNexCollapsedInjector = () -> fragment -> new LimitsCollapsedSubcomponent(parentComponent, self, Preconditions.checkNotNull(fragment));
      this.velbeNexPaymentLimitCollapsedInjector = () -> fragment -> new PaymentLimitCollapsedSubcomponent(parentComponent, self, Preconditions.checkNotNull(fragment));
      this.velbeNexDeviceCollapsedInjector = () -> fragment -> new DeviceCollapsedSubcomponent(parentComponent, self, Preconditions.checkNotNull(fragment));
      this.velbeNexAuthorizationInjector = () -> fragment -> new AuthorizationSubcomponent(parentComponent, self, Preconditions.checkNotNull(fragment));
      this.usageSummaryCollapsedInjector = () -> fragment -> new UsageSummarySubcomponent(parentComponent, self, Preconditions.checkNotNull(fragment));
      this.velbeNexExpandedInjector = () -> fragment -> new VelbeNexExpandedSubcomponent(parentComponent, self, Preconditions.checkNotNull(fragment));
      this.velbeNexDevicesOnLeaseExpandedInjector = () -> fragment -> new DevicesOnLeaseExpandedSubcomponent(parentComponent, self, Preconditions.checkNotNull(fragment));
      this.velbeNexDevicesOnLeaseExpandedViewPagerItemInjector = () -> fragment -> new ViewPagerItemFragmentSubcomponentImpl(parentComponent, self, Preconditions.checkNotNull(fragment));
      this.velbeNexDevicesOnLeaseCollapsedInjector = () -> fragment -> new VelbeNexDevicesOnLeaseCollapsedSubcomponentImpl(parentComponent, self, Preconditions.checkNotNull(fragment));
      this.velbeNexPaymentLimitExpandedInjector = () -> fragment -> new VelbeNexPaymentLimitExpandedSubcomponentImpl(parentComponent, self, Preconditions.checkNotNull(fragment));
      this.usageSummaryExpandedInjector = () -> fragment -> new UsageSummaryExpandedSubcomponentImpl(parentComponent, self, Preconditions.checkNotNull(fragment));
      this.usageSummaryExpandedDataInjector = () -> fragment -> new UsageSummaryExpandedDataSubcomponentImpl(parentComponent, self, Preconditions.checkNotNull(fragment));
      this.usageSummaryExpandedCallsInjector = () -> fragment -> new UsageSummaryExpandedCallsSubcomponentImpl(parentComponent, self, Preconditions.checkNotNull(fragment));
      this.usageSummaryExpandedSmsInjector = () -> fragment -> new UsageSummaryExpandedSmsSubcomponentImpl(parentComponent, self, Preconditions.checkNotNull(fragment));
      this.usageSummaryExpandedCostsInjector = () -> fragment -> new UsageSummaryExpandedCostsSubcomponentImpl(parentComponent, self, Preconditions.checkNotNull(fragment));
      this.mivaVikInjector = () -> fragment -> new MivaVikSubcomponentImpl(parentComponent, self, Preconditions.checkNotNull(fragment));
      this.blockingInjector = () -> fragment -> new BlockingFragmentSubcomponent(parentComponent, self, Preconditions.checkNotNull(fragment));
      this.esimInjector = () -> fragment -> new EsimFragmentSubcomponent(parentComponent, self, Preconditions.checkNotNull(fragment));
      this.infoDialogInjector = () -> fragment -> new InfoDialogFragmentSubcomponent(parentComponent, self, Preconditions.checkNotNull(fragment));
      this.selectDialogInjector = () -> fragment -> new SelectDialogFragmentSubcomponent(parentComponent, self, Preconditions.checkNotNull(fragment));
    }

    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      ActivityInjector.injectSession(instance, AppModuleFactory.provide(parentComponent.appModule));
      ActivityInjector.injectRouter(instance, parentComponent.createHelper());
      ActivityInjector.injectErrorHandler(instance, parentComponent.createUpdateFeatureInteractor());
      ActivityInjector.injectStateStore(instance, parentComponent.createValidator());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      app.dashboard2.DashboardActivityInjector.injectNavigator(instance, parentComponent.authRepository.get());
      app.dashboard2.DashboardActivityInjector.injectCoordinator(instance, ComponentProvider.provideComponent());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityProviders() {
      // Maps each activity, service and fragment class to the provider of the builder that injects
      // it, so one lookup by runtime class finds the right injector. The builder types differ,
      // which is why each entry is cast to the raw Provider. Activity and service entries come
      // from the parent component, and fragment entries from this dashboard-level component. Each
      // class key may appear only once.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(79).put(SplashActivity.class, (Provider) parentComponent.splashInjector)
          .put(WelcomeActivity.class, (Provider) parentComponent.welcomeInjector)
          .put(LoginActivity.class, (Provider) parentComponent.loginInjector)
          .put(RegisterActivity.class, (Provider) parentComponent.registerInjector)
          .put(RegisterSuccessActivity.class, (Provider) parentComponent.registerSuccessInjector)
          .put(VerifyEmailActivity.class, (Provider) parentComponent.verifyEmailInjector)
          .put(RegisterVerificationActivity.class, (Provider) parentComponent.registerVerificationInjector)
          .put(CodeVerificationActivity.class, (Provider) parentComponent.codeVerificationInjector)
          .put(CodeValidationActivity.class, (Provider) parentComponent.codeValidationInjector)
          .put(DashboardActivity.class, (Provider) parentComponent.dashboardInjector)
          .put(SettingsActivity.class, (Provider) parentComponent.settingsInjector)
          .put(CustomerSupportActivity.class, (Provider) parentComponent.customerSupportInjector)
          .put(CustomerSupportBusinessManagerActivity.class, (Provider) parentComponent.customerSupportBusinessManagerInjector)
          .put(CustomerSupportQuadaLiaActivity.class, (Provider) parentComponent.customerSupportQuadaLiaInjector)
          .put(CustomerSupportQuadaLiaDetailsActivity.class, (Provider) parentComponent.customerSupportQuadaLiaDetailsInjector)
          .put(CustomerSupportFaqActivity.class, (Provider) parentComponent.customerSupportFaqInjector)
          .put(CustomerSupportFeedbackActivity.class, (Provider) parentComponent.customerSupportFeedbackInjector)
          .put(InvoiceDetailsActivity.class, (Provider) parentComponent.invoiceDetailsInjector)
          .put(InitiatePaymentActivity.class, (Provider) parentComponent.initiatePaymentInjector)
          .put(AppSettingsActivity.class, (Provider) parentComponent.appSettingsInjector)
          .put(PaymentSettingsActivity.class, (Provider) parentComponent.paymentSettingsInjector)
          .put(GdprActivity.class, (Provider) parentComponent.gdprInjector)
          .put(GdprIntroActivity.class, (Provider) parentComponent.gdprIntroInjector)
          .put(ProfileSettingsActivity.class, (Provider) parentComponent.profileSettingsInjector)
          .put(GdprSettingsActivity.class, (Provider) parentComponent.gdprSettingsInjector)
          .put(AccountSelectActivity.class, (Provider) parentComponent.accountSelectInjector)
          .put(lv.bite.manabite.features.settings.gdpr.zensanex.ZensaNexActivity.class, (Provider) parentComponent.gdprZensaNexInjector)
          .put(OnBoardingActivity.class, (Provider) parentComponent.onBoardingInjector)
          .put(ChangePinActivity.class, (Provider) parentComponent.changePinInjector)
          .put(SetPinActivity.class, (Provider) parentComponent.setPinInjector)
          .put(CheckPinActivity.class, (Provider) parentComponent.checkPinInjector)
          .put(DisableFingerprintActivity.class, (Provider) parentComponent.disableFingerprintInjector)
          .put(MireRenActivity.class, (Provider) parentComponent.mireRenInjector)
          .put(ZensaNexActivity.class, (Provider) parentComponent.zensaNexInjector)
          .put(ForgotPasswordActivity.class, (Provider) parentComponent.forgotPasswordInjector)
          .put(ResetPasswordActivity.class, (Provider) parentComponent.resetPasswordInjector)
          .put(SocialNetworksActivity.class, (Provider) parentComponent.socialNetworksInjector)
          .put(ChangePasswordActivity.class, (Provider) parentComponent.changePasswordInjector)
          .put(BanklinkAuthorizeActivity.class, (Provider) parentComponent.banklinkAuthorizeInjector)
          .put(ESignatureAuthorizeActivity.class, (Provider) parentComponent.eSignatureAuthorizeInjector)
          .put(PassphraseActivity.class, (Provider) parentComponent.passphraseInjector)
          .put(DalnoRoOrMsisdnActivity.class, (Provider) parentComponent.dalnoRoInjector)
          .put(MaintenanceActivity.class, (Provider) parentComponent.maintenanceInjector)
          .put(MessagingService.class, (Provider) parentComponent.messagingServiceInjector)
          .put(FetchNoticesService.class, (Provider) parentComponent.fetchNoticesServiceInjector)
          .put(InvoicesCollapsedFragment.class, (Provider) invoicesCollapsedInjector)
          .put(InvoicesExpandedFragment.class, (Provider) invoicesExpandedInjector)
          .put(NoticesCollapsedFragment.class, (Provider) noticesCollapsedInjector)
          .put(NoticesExpandedFragment.class, (Provider) noticesExpandedInjector)
          .put(OffersCollapsedFragment.class, (Provider) offersCollapsedInjector)
          .put(OffersExpandedFragment.class, (Provider) offersExpandedInjector)
          .put(TvServicesCollapsedFragment.class, (Provider) tvServicesCollapsedInjector)
          .put(TvServicesExpandedFragment.class, (Provider) tvServicesExpandedInjector)
          .put(TvServicesInformationFragment.class, (Provider) tvServicesInformationInjector)
          .put(TvServicesTransactionsFragment.class, (Provider) tvServicesTransactionsInjector)
          .put(TariffPlansCollapsedFragment.class, (Provider) tariffPlansCollapsedInjector)
          .put(TariffPlansExpandedFragment.class, (Provider) tariffPlansExpandedInjector)
          .put(YourPlanFragment.class, (Provider) yourPlanInjector)
          .put(AdditionalServicesFragment.class, (Provider) additionalServicesInjector)
          .put(VelbeNexCollapsedFragment.class, (Provider) velbeNexCollapsedInjector)
          .put(VelbeNexPaymentLimitCollapsedFragment.class, (Provider) velbeNexPaymentLimitCollapsedInjector)
          .put(VelbeNexDeviceCollapsedFragment.class, (Provider) velbeNexDeviceCollapsedInjector)
          .put(VelbeNexAuthorizationFragment.class, (Provider) velbeNexAuthorizationInjector)
          .put(UsageSummaryCollapsedFragment.class, (Provider) usageSummaryCollapsedInjector)
          .put(VelbeNexExpandedFragment.class, (Provider) velbeNexExpandedInjector)
          .put(VelbeNexDevicesOnLeaseExpandedFragment.class, (Provider) velbeNexDevicesOnLeaseExpandedInjector)
          .put(VelbeNexDevicesOnLeaseExpandedViewPagerItemFragment.class, (Provider) velbeNexDevicesOnLeaseExpandedViewPagerItemInjector)
          .put(VelbeNexDevicesOnLeaseCollapsedFragment.class, (Provider) velbeNexDevicesOnLeaseCollapsedInjector)
          .put(VelbeNexPaymentLimitExpandedFragment.class, (Provider) velbeNexPaymentLimitExpandedInjector)
          .put(UsageSummaryExpandedFragment.class, (Provider) usageSummaryExpandedInjector)
          .put(UsageSummaryExpandedDataFragment.class, (Provider) usageSummaryExpandedDataInjector)
          .put(UsageSummaryExpandedCallsFragment.class, (Provider) usageSummaryExpandedCallsInjector)
          .put(UsageSummaryExpandedSmsFragment.class, (Provider) usageSummaryExpandedSmsInjector)
          .put(UsageSummaryExpandedCostsFragment.class, (Provider) usageSummaryExpandedCostsInjector)
          .put(MivaVikFragment.class, (Provider) mivaVikInjector)
          .put(BlockingFragment.class, (Provider) blockingInjector)
          .put(EsimFragment.class, (Provider) esimInjector)
          .put(InfoDialogFragment.class, (Provider) infoDialogInjector)
          .put(SelectDialogFragment.class, (Provider) selectDialogInjector)
          .build();
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
      // The activity level exposes only DashboardViewModel. The map is a single immutable entry,
      // so the view model factory built from it can answer only that class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(DashboardViewModel.class, (Provider) dashboardViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      // Each call builds a new factory over the single dashboard view model entry.
      return new ViewModelFactory(viewModelProviders());
    }

    @Override
    public void inject(DashboardActivity arg0) {
      injectDashboardActivity(arg0);
    }

    // The dashboard's android injector (its fragments' builders and the root's), under both
    // names its fragment subcomponents call it by.
    private DispatchingAndroidInjector<Object> createMapFactory() {
      return DispatchingAndroidInjector_Factory.newInstance(activityProviders(), Collections.emptyMap());
    }

    private DispatchingAndroidInjector<Object> androidInjector() {
      return createMapFactory();
    }
  }

  /**
   * This subcomponent injects InfoDialogFragment under the dashboard component. It needs the
   * activity-level injector and the app module from the root.
   */
  private static final class InfoDialogFragmentSubcomponent
      implements InfoDialogFragmentMembersInjector {
    private final AppComponent2 parent;

    private final ActivityInjectorBuilder paymentSubcomponent;

    private final InfoDialogFragmentSubcomponent self = this;

    private InfoDialogFragmentSubcomponent(AppComponent2 parent,
        ActivityInjectorBuilder paymentSubcomponent, InfoDialogFragment infoDialogFragment) {
      this.parent = parent;
      this.paymentSubcomponent = paymentSubcomponent;


    }

    private InfoDialogFragment injectInfoDialog(InfoDialogFragment instance) {
      // The dialog receives the activity-level Android injector, so anything it hosts is looked up
      // in the dashboard map.
      dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, paymentSubcomponent.androidInjector());
      InfoDialogFragmentMembers.injectMembers(instance, AppModuleProvider.provide(parent.appModule));
      return instance;
    }

    @Override
    public void inject(InfoDialogFragment arg0) {
      injectInfoDialog(arg0);
    }
  }

  /**
   * This is the subcomponent for SelectDialogFragment, and it is wired like the info dialog one.
   */
  private static final class SelectDialogFragmentSubcomponent
      implements SelectDialogFragmentMembersInjector {
    private final AppComponent2 parent;

    private final ActivityInjectorBuilder paymentSubcomponent;

    private final SelectDialogFragmentSubcomponent self = this;

    private SelectDialogFragmentSubcomponent(AppComponent2 parent,
        ActivityInjectorBuilder paymentSubcomponent, SelectDialogFragment selectDialogFragment) {
      this.parent = parent;
      this.paymentSubcomponent = paymentSubcomponent;


    }

    private SelectDialogFragment injectSelectDialog(SelectDialogFragment instance) {
      // This is the same order as the info dialog: Android injector first, then the app module
      // value.
      dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, paymentSubcomponent.androidInjector());
      SelectDialogFragmentMembers.injectMembers(instance, AppModuleProvider.provide(parent.appModule));
      return instance;
    }

    @Override
    public void inject(SelectDialogFragment arg0) {
      injectSelectDialog(arg0);
    }
  }

  /**
   * This is the subcomponent for EsimFragment. It builds its own interactor and view model
   * providers over root and dashboard-level dependencies.
   */
  private static final class EsimFragmentSubcomponent
      implements EsimSubcomponent {
    private final AppComponent2 parentComponent;

    private final ActivityInjectorBuilder parentInjector;

    private final EsimFragmentSubcomponent self = this;

    private Provider<HasTariffPlansEditPermissionInteractor> hasTariffPlansEditPermissionInteractorProvider;

    private Provider<GetNumberDuplicateInteractor> getNumberDuplicateInteractorProvider;

    private Provider<UnlinkEsimInteractor> unlinkEsimInteractorProvider;

    private Provider<LinkEsimMsisdnInteractor> linkEsimMsisdnInteractorProvider;

    private Provider<CountryCode> countryCodeProvider;

    private Provider<EsimViewModel> esimViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private EsimFragmentSubcomponent(AppComponent2 parentComponent,
        ActivityInjectorBuilder parentInjector, EsimFragment esimFragment) {
      this.parentComponent = parentComponent;
      this.parentInjector = parentInjector;


      // Providers are wired once here and stay fixed for the life of this subcomponent.
      initialize(esimFragment);
    }

    private void initialize(final EsimFragment esimFragment) {
      // The edit-permission interactor is built per fragment subcomponent, but it reads
      // MSISDN-level permissions through the activity-level provider, so all fragments under one
      // dashboard share that source.
      this.hasTariffPlansEditPermissionInteractorProvider = HasTariffPlansEditPermissionInteractorFactory.create(parentComponent.apiClientProvider, (Provider) parentInjector.getMsisdnLevelPermissionsProvider);

      // This needs hasTariffPlansEditPermissionInteractorProvider, which must be assigned first.
      // If the order were swapped, null would be passed here. The mapper is a shared instance,
      // while the session data comes from the activity-level component.
      this.getNumberDuplicateInteractorProvider = GetNumberDuplicateInteractorFactory.create(parentComponent.apiClientProvider, parentComponent.contractsFactory, (Provider) hasTariffPlansEditPermissionInteractorProvider, (Provider) EsimMapperFactory.getInstance(), parentInjector.sessionDataProvider, parentComponent.esimDataProvider);

      this.unlinkEsimInteractorProvider = UnlinkEsimInteractorFactory.create(parentComponent.apiClientProvider, parentComponent.contractsFactory, parentComponent.esimDataProvider);

      this.linkEsimMsisdnInteractorProvider = LinkEsimMsisdnInteractorFactory.create(parentComponent.apiClientProvider, parentComponent.contractsFactory, parentComponent.esimDataProvider);

      // Both country-specific providers are passed, and CountryCodeProvider picks or combines
      // them. Adding a country means passing another provider here.
      this.countryCodeProvider = CountryCodeProvider.create((Provider) LatviaCountryCodeProvider.getInstance(), (Provider) LithuaniaCountryCodeProvider.getInstance());

      // This must run after every provider it takes is assigned, namely the duplicate, unlink,
      // link and country-code providers. It also uses the activity's dashboard view model
      // provider, so the eSIM view model works with the same dashboard instance as the activity.
      this.esimViewModelProvider = EsimViewModelFactory.create(parentComponent.apiClientProvider, (Provider) getNumberDuplicateInteractorProvider, parentComponent.msisdnValidator, (Provider) unlinkEsimInteractorProvider, (Provider) linkEsimMsisdnInteractorProvider, parentComponent.analyticsTracker2, (Provider) parentInjector.dashboardEventsProvider, parentComponent.schedulerProvider, parentComponent.textFormatterProvider, countryCodeProvider, parentInjector.dashboardViewModelProvider);

      // Wraps the view model provider so repeated get() calls on this subcomponent return one
      // EsimViewModel instead of building a new one each time. Without it, every lookup through
      // the factory would create a fresh view model with its own state.
      this.viewModelProvider = SingletonProvider.create(esimViewModelProvider);
    }

    private EsimFragment injectEsim(EsimFragment instance) {
      // The Android injector is set first, before the other members, so the fragment's own
      // children can be injected from the activity-level map.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentInjector.androidInjector());
      FragmentInjector.injectSession(instance, AppModuleProvider.provide(parentComponent.appModule));
      // Each injection asks the parent for a new router helper.
      FragmentInjector.injectRouter(instance, parentComponent.createHelper());
      // A new ViewModelFactory is built on every injection, but it draws from cached providers. A
      // re-injected fragment therefore gets the same EsimViewModel from this subcomponent.
      ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
      // The text formatter is resolved once at injection time and not on each use.
      EsimFragmentInjector.injectTextFormatter(instance, (TextFormatter) parentComponent.textFormatterProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
      // The fragment's factory can resolve two view models: the dashboard one shared from the
      // activity-level component and the fragment's own EsimViewModel. The dashboard entry uses
      // the parent's provider, so this fragment and the activity see the same dashboard state.
      // Each key must be unique in this map.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(DashboardViewModel.class, (Provider) parentInjector.dashboardViewModelProvider).put(EsimViewModel.class, viewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      // The factory is backed by the two-entry map, so it can create only the dashboard and eSIM
      // view models.
      return new ViewModelFactory(viewModelProviders());
    }

    @Override
    public void inject(EsimFragment arg0) {
      injectEsim(arg0);
    }
  }

  /**
   * This is the subcomponent for BlockingFragment. It builds the blocking interactors and a cached
   * BlockingViewModel for one fragment.
   */
  private static final class BlockingFragmentSubcomponent
      implements BlockingSubcomponent {
    private final AppComponent2 parentComponent;

    private final ActivityInjectorBuilder parentInjector;

    private final BlockingFragmentSubcomponent self = this;

    private Provider<HasTariffPlansEditPermissionInteractor> hasTariffPlansEditPermissionInteractorProvider;

    private Provider<GetServiceBlockingInteractor> getServiceBlockingInteractorProvider;

    private Provider<BlockServiceInteractor> blockServiceInteractorProvider;

    private Provider<UnblockServiceInteractor> unblockServiceInteractorProvider;

    private Provider<GetLinkToFullVersionInteractor> getLinkToFullVersionInteractorProvider;

    private Provider<BlockingViewModel> blockingViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private BlockingFragmentSubcomponent(AppComponent2 parentComponent,
        ActivityInjectorBuilder parentInjector, BlockingFragment blockingFragment) {
      this.parentComponent = parentComponent;
      this.parentInjector = parentInjector;


      // Providers are wired once on construction, so every later lookup reuses the same chain.
      initialize(blockingFragment);
    }

    private void initialize(final BlockingFragment blockingFragment) {
      // This is built in the same way as in the eSIM subcomponent: a separate provider for this
      // fragment over the shared activity-level permissions provider.
      this.hasTariffPlansEditPermissionInteractorProvider = HasTariffPlansEditPermissionInteractorFactory.create(parentComponent.apiClientProvider, (Provider) parentInjector.getMsisdnLevelPermissionsProvider);

      // This depends on hasTariffPlansEditPermissionInteractorProvider above, so it must stay
      // after that assignment.
      this.getServiceBlockingInteractorProvider = GetServiceBlockingInteractorFactory.create(parentComponent.apiClientProvider, parentComponent.contractsFactory, (Provider) hasTariffPlansEditPermissionInteractorProvider, (Provider) MessageFactory.getInstance(), parentComponent.messageStore);

      // Block and unblock take the same three root dependencies, so both work with one message
      // store.
      this.blockServiceInteractorProvider = BlockServiceInteractorFactory.create(parentComponent.apiClientProvider, parentComponent.contractsFactory, parentComponent.messageStore);

      this.unblockServiceInteractorProvider = UnblockServiceInteractorFactory.create(parentComponent.apiClientProvider, parentComponent.contractsFactory, parentComponent.messageStore);

      // Only the billing service and HTTP client wrapper from the root go into this interactor.
      this.getLinkToFullVersionInteractorProvider = GetLinkToFullVersionInteractorFactory.create(parentComponent.apiClientProvider, parentComponent.httpClientWrapperProvider);

      // This runs last because it takes the three blocking interactors and the link interactor
      // assigned above. Refresh and dashboard view model providers come from the activity level,
      // so blocking actions reach the same dashboard the activity shows.
      this.blockingViewModelProvider = BlockingViewModelFactory.create(parentComponent.apiClientProvider, (Provider) getServiceBlockingInteractorProvider, parentComponent.schedulerProvider, parentInjector.dashboardRefreshProvider, (Provider) blockServiceInteractorProvider, (Provider) unblockServiceInteractorProvider, (Provider) getLinkToFullVersionInteractorProvider, parentComponent.analyticsTracker2, parentInjector.dashboardViewModelProvider, parentComponent.textFormatterProvider);

      // Same caching as for the eSIM screen: every request made through this subcomponent gets the
      // same BlockingViewModel instance.
      this.viewModelProvider = SingletonProvider.create(blockingViewModelProvider);
    }

    /**
     * Injection itself is BlockingSubcomponentImpl's: it gets this subcomponent's view model
     * provider first.
     */
    @Override
    public void inject(BlockingFragment fragment) {
      BlockingSubcomponentImpl injector = new BlockingSubcomponentImpl(parentComponent, parentInjector);
      injector.viewModelProvider = viewModelProvider;
      injector.inject(fragment);
    }
  }

    /**
     * Wires BlockingFragment. It builds no providers of its own in a constructor step, so
     * viewModelProvider is only assigned by code outside this class; until then the map entry for
     * BlockingViewModel holds null.
     */
    private static final class BlockingSubcomponentImpl implements BlockingSubcomponent {
        private javax.inject.Provider<ViewModel> viewModelProvider;
        private final BlockingSubcomponentImpl blockingSubcomponentImpl = this;
        private final AppComponent2 appComponentImpl;
        private final ActivityInjectorBuilder activityInjectorBuilder;

        private BlockingSubcomponentImpl(AppComponent2 appComponentImpl, ActivityInjectorBuilder activityInjectorBuilder) {
            this.appComponentImpl = appComponentImpl;
            this.activityInjectorBuilder = activityInjectorBuilder;
        }

        /**
         * Injection order: the fragment's injector map first, then session, router, view model
         * factory and formatter. A new session value and a new ViewModelFactory are produced on
         * every call, so injecting the same fragment twice replaces both.
         */
        private BlockingFragment injectBlockingFragment(BlockingFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityInjectorBuilder.createMapFactory());
            FragmentInjector2.injectSession(fragment, AppModule_ProvideSessionFactory.provideSession(appComponentImpl.appModule));
            FragmentInjector2.injectRouter(fragment, appComponentImpl.createHelper());
            ViewModelFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            BlockingFragment_MembersInjector.injectFormatter(fragment, (Formatter) appComponentImpl.formatterProvider.get());
            return fragment;
        }

        /**
         * Always two entries, matching the size hint of 2. Adding a key means raising the hint.
         * The DashboardViewModel entry comes from the activity builder, so every fragment wired by
         * the same builder resolves the same dashboard provider.
         */
        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelFactoryMap() {
            return dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(2)
                    .put(DashboardViewModel.class, activityInjectorBuilder.dashboardViewModelProvider).put(BlockingViewModel.class, viewModelProvider).build();
        }

        /**
         * A new factory and a new map are built on each call. Only the two classes in the map can
         * be resolved through it.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelFactoryMap());
        }

        @Override
        public void inject(BlockingFragment fragment) {
            injectBlockingFragment(fragment);
        }
    }

    /**
     * Wires MivaVikFragment. Its view model mixes app-wide repositories with activity-scoped
     * tariff plan, selected number and dashboard providers.
     */
    private static final class MivaVikSubcomponentImpl implements MivaVikSubcomponent {
        private javax.inject.Provider<HasTariffPlansEditPermissionInteractor> getActiveTariffPlanProvider;
        private javax.inject.Provider<GetMivaVikInteractor> getMivaVikProvider;
        private javax.inject.Provider<GetMivaVikLimitsInteractor> getMivaVikLimitsProvider;
        private javax.inject.Provider<PutMivaVikInteractor> putMivaVikProvider;
        private javax.inject.Provider<DisableMivaVikInteractor> disableMivaVikProvider;
        private javax.inject.Provider<RefreshMivaVikInteractor> refreshMivaVikProvider;
        private javax.inject.Provider<app.countrycode.CountryCode> inputValidatorProvider;
        private javax.inject.Provider<MivaVikViewModel> mivaVikViewModelProvider;
        private javax.inject.Provider<ViewModel> viewModelProvider;
        private final MivaVikSubcomponentImpl mivaVikSubcomponentImpl = this;
        private final AppComponent2 appComponentImpl;
        private final ActivityInjectorBuilder activityInjectorBuilder;

        private MivaVikSubcomponentImpl(AppComponent2 appComponentImpl, ActivityInjectorBuilder activityInjectorBuilder, MivaVikFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.activityInjectorBuilder = activityInjectorBuilder;
            initialize(fragment);
        }

        /**
         * Order matters. Each create call reads the provider fields as they are at that moment, so
         * a provider must be assigned before it is passed on. Assigning
         * getActiveTariffPlanProvider after getMivaVikProvider would hand null to the cost
         * control interactor.
         */
        private void initialize(MivaVikFragment fragment) {
            getActiveTariffPlanProvider = GetActiveTariffPlanInteractor_Factory.create(appComponentImpl.applicationProvider, activityInjectorBuilder.tariffPlanRepositoryProvider);
            // Depends on getActiveTariffPlanProvider from the line above, plus a fresh mapper
            // factory.
            getMivaVikProvider = GetMivaVikInteractor_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.apiRepositoryProvider, (javax.inject.Provider) getActiveTariffPlanProvider, (javax.inject.Provider) MivaVikMapper_Factory.create(), appComponentImpl.mivaVikDataSourceProvider);
            getMivaVikLimitsProvider = GetMivaVikLimitsInteractor_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.apiRepositoryProvider, appComponentImpl.mivaVikDataSourceProvider);
            putMivaVikProvider = PutMivaVikInteractor_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.apiRepositoryProvider, appComponentImpl.mivaVikDataSourceProvider);
            disableMivaVikProvider = DisableMivaVikInteractor_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.apiRepositoryProvider, appComponentImpl.mivaVikDataSourceProvider);
            refreshMivaVikProvider = RefreshMivaVikInteractor_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.apiRepositoryProvider, appComponentImpl.mivaVikDataSourceProvider);
            // The validator is built from a new filter factory and a new formatter factory. It is
            // not shared with any other subcomponent.
            inputValidatorProvider = InputValidator_Factory.create((javax.inject.Provider) InputFilter_Factory.create(), (javax.inject.Provider) InputFormatter_Factory.create());
            // mivaVikViewModelProvider is assigned inside the argument, and only the wrapped
            // result is kept as viewModelProvider. The map uses viewModelProvider, so fragments
            // get the wrapped form.
            viewModelProvider = (javax.inject.Provider) dagger.internal.DoubleCheck.provider(mivaVikViewModelProvider = MivaVikViewModel_Factory.create(appComponentImpl.applicationProvider, (javax.inject.Provider) getMivaVikProvider, (javax.inject.Provider) getMivaVikLimitsProvider, (javax.inject.Provider) putMivaVikProvider, (javax.inject.Provider) disableMivaVikProvider, (javax.inject.Provider) refreshMivaVikProvider, activityInjectorBuilder.selectedNumberProvider, appComponentImpl.errorHandlerProvider,
                    appComponentImpl.analyticsProvider, appComponentImpl.userPreferencesProvider, activityInjectorBuilder.dashboardViewModelProvider, inputValidatorProvider));
        }

        /**
         * Same injection sequence as the other fragments. The formatter is fetched from the
         * app-wide provider at injection time.
         */
        private MivaVikFragment injectMivaVikFragment(MivaVikFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityInjectorBuilder.createMapFactory());
            FragmentInjector2.injectSession(fragment, AppModule_ProvideSessionFactory.provideSession(appComponentImpl.appModule));
            FragmentInjector2.injectRouter(fragment, appComponentImpl.createHelper());
            ViewModelFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            MivaVikFragment_MembersInjector.injectFormatter(fragment, (Formatter) appComponentImpl.formatterProvider.get());
            return fragment;
        }

        /**
         * Two entries: the shared dashboard view model and MivaVikViewModel.
         */
        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelFactoryMap() {
            return dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(2)
                    .put(DashboardViewModel.class, activityInjectorBuilder.dashboardViewModelProvider).put(MivaVikViewModel.class, viewModelProvider).build();
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelFactoryMap());
        }

        @Override
        public void inject(MivaVikFragment fragment) {
            injectMivaVikFragment(fragment);
        }
    }

    /**
     * Wires the costs tab. The Sms, Calls and Data subcomponents below wire their tabs
     * identically. A change to one tab's graph should be made in all four, or the tabs will
     * diverge.
     */
    private static final class UsageSummaryExpandedCostsSubcomponentImpl implements UsageSummaryExpandedCostsSubcomponent {
        private javax.inject.Provider<UsageSummaryMapper> usageSummaryMapperProvider;
        private javax.inject.Provider<GetUsageSummaryDetailedInteractor> getUsageSummaryDetailedProvider;
        private javax.inject.Provider<GetPreviousMonthUsageSummaryDetailedInteractor> getPreviousMonthUsageSummaryDetailedProvider;
        private javax.inject.Provider<GetUsageSummaryDateChangedInteractor> getUsageSummaryDateChangedProvider;
        private javax.inject.Provider<GetLinkToFullVersionInteractor> getLinkToFullVersionProvider;
        private javax.inject.Provider<UsageSummaryExpandedTabViewModel> usageSummaryExpandedTabViewModelProvider;
        private javax.inject.Provider<ViewModel> viewModelProvider;
        private final UsageSummaryExpandedCostsSubcomponentImpl usageSummaryExpandedCostsSubcomponentImpl = this;
        private final AppComponent2 appComponentImpl;
        private final ActivityInjectorBuilder activityInjectorBuilder;

        private UsageSummaryExpandedCostsSubcomponentImpl(AppComponent2 appComponentImpl, ActivityInjectorBuilder activityInjectorBuilder, UsageSummaryExpandedCostsFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.activityInjectorBuilder = activityInjectorBuilder;
            initialize(fragment);
        }

        /**
         * The mapper must be created first, because both detailed-usage interactors receive it.
         * The current and previous-month interactors get the same inputs. They share one mapper
         * provider and the activity's selected date.
         */
        private void initialize(UsageSummaryExpandedCostsFragment fragment) {
            usageSummaryMapperProvider = UsageSummaryMapper_Factory.create(appComponentImpl.formatterProvider);
            getUsageSummaryDetailedProvider = GetUsageSummaryDetailedInteractor_Factory.create(appComponentImpl.applicationProvider, activityInjectorBuilder.selectedDateProvider, (javax.inject.Provider) usageSummaryMapperProvider, appComponentImpl.calendarProvider, appComponentImpl.usageRepositoryProvider);
            getPreviousMonthUsageSummaryDetailedProvider = GetPreviousMonthUsageSummaryDetailedInteractor_Factory.create(appComponentImpl.applicationProvider, activityInjectorBuilder.selectedDateProvider, (javax.inject.Provider) usageSummaryMapperProvider, appComponentImpl.calendarProvider, appComponentImpl.usageRepositoryProvider);
            getUsageSummaryDateChangedProvider = GetUsageSummaryDateChangedInteractor_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.usageRepositoryProvider);
            getLinkToFullVersionProvider = GetLinkToFullVersionInteractor_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.linksRepositoryProvider);
            // UsageSummaryDetailedMapper_Factory.create() is called inline, so each tab
            // subcomponent gets its own mapper factory instance.
            viewModelProvider = (javax.inject.Provider) dagger.internal.DoubleCheck.provider(usageSummaryExpandedTabViewModelProvider = UsageSummaryExpandedTabViewModel_Factory.create(appComponentImpl.applicationProvider, (javax.inject.Provider) getUsageSummaryDetailedProvider, (javax.inject.Provider) getPreviousMonthUsageSummaryDetailedProvider, (javax.inject.Provider) getUsageSummaryDateChangedProvider, (javax.inject.Provider) getLinkToFullVersionProvider, appComponentImpl.analyticsProvider, activityInjectorBuilder.selectedNumberProvider, appComponentImpl.formatterProvider,
                    UsageSummaryDetailedMapper_Factory.create(), activityInjectorBuilder.dashboardViewModelProvider));
        }

        /**
         * Tabs take their formatter through UsageSummaryExpandedTabFragment_MembersInjector, the
         * injector shared by all four tab fragments.
         */
        private UsageSummaryExpandedCostsFragment injectUsageSummaryExpandedCostsFragment(UsageSummaryExpandedCostsFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityInjectorBuilder.createMapFactory());
            FragmentInjector2.injectSession(fragment, AppModule_ProvideSessionFactory.provideSession(appComponentImpl.appModule));
            FragmentInjector2.injectRouter(fragment, appComponentImpl.createHelper());
            ViewModelFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            UsageSummaryExpandedTabFragment_MembersInjector.injectFormatter(fragment, (Formatter) appComponentImpl.formatterProvider.get());
            return fragment;
        }

        /**
         * Keyed by UsageSummaryExpandedTabViewModel, not a per-tab class. Each tab's factory
         * therefore resolves only its own subcomponent's provider.
         */
        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelFactoryMap() {
            return dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(2)
                    .put(DashboardViewModel.class, activityInjectorBuilder.dashboardViewModelProvider).put(UsageSummaryExpandedTabViewModel.class, viewModelProvider).build();
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelFactoryMap());
        }

        @Override
        public void inject(UsageSummaryExpandedCostsFragment fragment) {
            injectUsageSummaryExpandedCostsFragment(fragment);
        }
    }

    /**
     * Sms tab. Wiring matches the costs tab.
     */
    private static final class UsageSummaryExpandedSmsSubcomponentImpl implements UsageSummaryExpandedSmsSubcomponent {
        private javax.inject.Provider<UsageSummaryMapper> usageSummaryMapperProvider;
        private javax.inject.Provider<GetUsageSummaryDetailedInteractor> getUsageSummaryDetailedProvider;
        private javax.inject.Provider<GetPreviousMonthUsageSummaryDetailedInteractor> getPreviousMonthUsageSummaryDetailedProvider;
        private javax.inject.Provider<GetUsageSummaryDateChangedInteractor> getUsageSummaryDateChangedProvider;
        private javax.inject.Provider<GetLinkToFullVersionInteractor> getLinkToFullVersionProvider;
        private javax.inject.Provider<UsageSummaryExpandedTabViewModel> usageSummaryExpandedTabViewModelProvider;
        private javax.inject.Provider<ViewModel> viewModelProvider;
        private final UsageSummaryExpandedSmsSubcomponentImpl usageSummaryExpandedSmsSubcomponentImpl = this;
        private final AppComponent2 appComponentImpl;
        private final ActivityInjectorBuilder activityInjectorBuilder;

        private UsageSummaryExpandedSmsSubcomponentImpl(AppComponent2 appComponentImpl, ActivityInjectorBuilder activityInjectorBuilder, UsageSummaryExpandedSmsFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.activityInjectorBuilder = activityInjectorBuilder;
            initialize(fragment);
        }

        /**
         * Same order rule as the costs tab: mapper, then interactors, then the view model.
         */
        private void initialize(UsageSummaryExpandedSmsFragment fragment) {
            usageSummaryMapperProvider = UsageSummaryMapper_Factory.create(appComponentImpl.formatterProvider);
            getUsageSummaryDetailedProvider = GetUsageSummaryDetailedInteractor_Factory.create(appComponentImpl.applicationProvider, activityInjectorBuilder.selectedDateProvider, (javax.inject.Provider) usageSummaryMapperProvider, appComponentImpl.calendarProvider, appComponentImpl.usageRepositoryProvider);
            getPreviousMonthUsageSummaryDetailedProvider = GetPreviousMonthUsageSummaryDetailedInteractor_Factory.create(appComponentImpl.applicationProvider, activityInjectorBuilder.selectedDateProvider, (javax.inject.Provider) usageSummaryMapperProvider, appComponentImpl.calendarProvider, appComponentImpl.usageRepositoryProvider);
            getUsageSummaryDateChangedProvider = GetUsageSummaryDateChangedInteractor_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.usageRepositoryProvider);
            getLinkToFullVersionProvider = GetLinkToFullVersionInteractor_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.linksRepositoryProvider);
            viewModelProvider = (javax.inject.Provider) dagger.internal.DoubleCheck.provider(usageSummaryExpandedTabViewModelProvider = UsageSummaryExpandedTabViewModel_Factory.create(appComponentImpl.applicationProvider, (javax.inject.Provider) getUsageSummaryDetailedProvider, (javax.inject.Provider) getPreviousMonthUsageSummaryDetailedProvider, (javax.inject.Provider) getUsageSummaryDateChangedProvider, (javax.inject.Provider) getLinkToFullVersionProvider, appComponentImpl.analyticsProvider, activityInjectorBuilder.selectedNumberProvider, appComponentImpl.formatterProvider,
                    UsageSummaryDetailedMapper_Factory.create(), activityInjectorBuilder.dashboardViewModelProvider));
        }

        private UsageSummaryExpandedSmsFragment injectUsageSummaryExpandedSmsFragment(UsageSummaryExpandedSmsFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityInjectorBuilder.createMapFactory());
            FragmentInjector2.injectSession(fragment, AppModule_ProvideSessionFactory.provideSession(appComponentImpl.appModule));
            FragmentInjector2.injectRouter(fragment, appComponentImpl.createHelper());
            ViewModelFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            UsageSummaryExpandedTabFragment_MembersInjector.injectFormatter(fragment, (Formatter) appComponentImpl.formatterProvider.get());
            return fragment;
        }

        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelFactoryMap() {
            return dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(2)
                    .put(DashboardViewModel.class, activityInjectorBuilder.dashboardViewModelProvider).put(UsageSummaryExpandedTabViewModel.class, viewModelProvider).build();
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelFactoryMap());
        }

        @Override
        public void inject(UsageSummaryExpandedSmsFragment fragment) {
            injectUsageSummaryExpandedSmsFragment(fragment);
        }
    }

    /**
     * Calls tab. Wiring matches the costs tab.
     */
    private static final class UsageSummaryExpandedCallsSubcomponentImpl implements UsageSummaryExpandedCallsSubcomponent {
        private javax.inject.Provider<UsageSummaryMapper> usageSummaryMapperProvider;
        private javax.inject.Provider<GetUsageSummaryDetailedInteractor> getUsageSummaryDetailedProvider;
        private javax.inject.Provider<GetPreviousMonthUsageSummaryDetailedInteractor> getPreviousMonthUsageSummaryDetailedProvider;
        private javax.inject.Provider<GetUsageSummaryDateChangedInteractor> getUsageSummaryDateChangedProvider;
        private javax.inject.Provider<GetLinkToFullVersionInteractor> getLinkToFullVersionProvider;
        private javax.inject.Provider<UsageSummaryExpandedTabViewModel> usageSummaryExpandedTabViewModelProvider;
        private javax.inject.Provider<ViewModel> viewModelProvider;
        private final UsageSummaryExpandedCallsSubcomponentImpl usageSummaryExpandedCallsSubcomponentImpl = this;
        private final AppComponent2 appComponentImpl;
        private final ActivityInjectorBuilder activityInjectorBuilder;

        private UsageSummaryExpandedCallsSubcomponentImpl(AppComponent2 appComponentImpl, ActivityInjectorBuilder activityInjectorBuilder, UsageSummaryExpandedCallsFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.activityInjectorBuilder = activityInjectorBuilder;
            initialize(fragment);
        }

        /**
         * Same order rule as the costs tab: mapper, then interactors, then the view model.
         */
        private void initialize(UsageSummaryExpandedCallsFragment fragment) {
            usageSummaryMapperProvider = UsageSummaryMapper_Factory.create(appComponentImpl.formatterProvider);
            getUsageSummaryDetailedProvider = GetUsageSummaryDetailedInteractor_Factory.create(appComponentImpl.applicationProvider, activityInjectorBuilder.selectedDateProvider, (javax.inject.Provider) usageSummaryMapperProvider, appComponentImpl.calendarProvider, appComponentImpl.usageRepositoryProvider);
            getPreviousMonthUsageSummaryDetailedProvider = GetPreviousMonthUsageSummaryDetailedInteractor_Factory.create(appComponentImpl.applicationProvider, activityInjectorBuilder.selectedDateProvider, (javax.inject.Provider) usageSummaryMapperProvider, appComponentImpl.calendarProvider, appComponentImpl.usageRepositoryProvider);
            getUsageSummaryDateChangedProvider = GetUsageSummaryDateChangedInteractor_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.usageRepositoryProvider);
            getLinkToFullVersionProvider = GetLinkToFullVersionInteractor_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.linksRepositoryProvider);
            viewModelProvider = (javax.inject.Provider) dagger.internal.DoubleCheck.provider(usageSummaryExpandedTabViewModelProvider = UsageSummaryExpandedTabViewModel_Factory.create(appComponentImpl.applicationProvider, (javax.inject.Provider) getUsageSummaryDetailedProvider, (javax.inject.Provider) getPreviousMonthUsageSummaryDetailedProvider, (javax.inject.Provider) getUsageSummaryDateChangedProvider, (javax.inject.Provider) getLinkToFullVersionProvider, appComponentImpl.analyticsProvider, activityInjectorBuilder.selectedNumberProvider, appComponentImpl.formatterProvider,
                    UsageSummaryDetailedMapper_Factory.create(), activityInjectorBuilder.dashboardViewModelProvider));
        }

        private UsageSummaryExpandedCallsFragment injectUsageSummaryExpandedCallsFragment(UsageSummaryExpandedCallsFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityInjectorBuilder.createMapFactory());
            FragmentInjector2.injectSession(fragment, AppModule_ProvideSessionFactory.provideSession(appComponentImpl.appModule));
            FragmentInjector2.injectRouter(fragment, appComponentImpl.createHelper());
            ViewModelFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            UsageSummaryExpandedTabFragment_MembersInjector.injectFormatter(fragment, (Formatter) appComponentImpl.formatterProvider.get());
            return fragment;
        }

        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelFactoryMap() {
            return dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(2)
                    .put(DashboardViewModel.class, activityInjectorBuilder.dashboardViewModelProvider).put(UsageSummaryExpandedTabViewModel.class, viewModelProvider).build();
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelFactoryMap());
        }

        @Override
        public void inject(UsageSummaryExpandedCallsFragment fragment) {
            injectUsageSummaryExpandedCallsFragment(fragment);
        }
    }

    /**
     * Data tab. Wiring matches the costs tab.
     */
    private static final class UsageSummaryExpandedDataSubcomponentImpl implements UsageSummaryExpandedDataSubcomponent {
        private javax.inject.Provider<UsageSummaryMapper> usageSummaryMapperProvider;
        private javax.inject.Provider<GetUsageSummaryDetailedInteractor> getUsageSummaryDetailedProvider;
        private javax.inject.Provider<GetPreviousMonthUsageSummaryDetailedInteractor> getPreviousMonthUsageSummaryDetailedProvider;
        private javax.inject.Provider<GetUsageSummaryDateChangedInteractor> getUsageSummaryDateChangedProvider;
        private javax.inject.Provider<GetLinkToFullVersionInteractor> getLinkToFullVersionProvider;
        private javax.inject.Provider<UsageSummaryExpandedTabViewModel> usageSummaryExpandedTabViewModelProvider;
        private javax.inject.Provider<ViewModel> viewModelProvider;
        private final UsageSummaryExpandedDataSubcomponentImpl usageSummaryExpandedDataSubcomponentImpl = this;
        private final AppComponent2 appComponentImpl;
        private final ActivityInjectorBuilder activityInjectorBuilder;

        private UsageSummaryExpandedDataSubcomponentImpl(AppComponent2 appComponentImpl, ActivityInjectorBuilder activityInjectorBuilder, UsageSummaryExpandedDataFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.activityInjectorBuilder = activityInjectorBuilder;
            initialize(fragment);
        }

        /**
         * Same order rule as the costs tab: mapper, then interactors, then the view model.
         */
        private void initialize(UsageSummaryExpandedDataFragment fragment) {
            usageSummaryMapperProvider = UsageSummaryMapper_Factory.create(appComponentImpl.formatterProvider);
            getUsageSummaryDetailedProvider = GetUsageSummaryDetailedInteractor_Factory.create(appComponentImpl.applicationProvider, activityInjectorBuilder.selectedDateProvider, (javax.inject.Provider) usageSummaryMapperProvider, appComponentImpl.calendarProvider, appComponentImpl.usageRepositoryProvider);
            getPreviousMonthUsageSummaryDetailedProvider = GetPreviousMonthUsageSummaryDetailedInteractor_Factory.create(appComponentImpl.applicationProvider, activityInjectorBuilder.selectedDateProvider, (javax.inject.Provider) usageSummaryMapperProvider, appComponentImpl.calendarProvider, appComponentImpl.usageRepositoryProvider);
            getUsageSummaryDateChangedProvider = GetUsageSummaryDateChangedInteractor_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.usageRepositoryProvider);
            getLinkToFullVersionProvider = GetLinkToFullVersionInteractor_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.linksRepositoryProvider);
            viewModelProvider = (javax.inject.Provider) dagger.internal.DoubleCheck.provider(usageSummaryExpandedTabViewModelProvider = UsageSummaryExpandedTabViewModel_Factory.create(appComponentImpl.applicationProvider, (javax.inject.Provider) getUsageSummaryDetailedProvider, (javax.inject.Provider) getPreviousMonthUsageSummaryDetailedProvider, (javax.inject.Provider) getUsageSummaryDateChangedProvider, (javax.inject.Provider) getLinkToFullVersionProvider, appComponentImpl.analyticsProvider, activityInjectorBuilder.selectedNumberProvider, appComponentImpl.formatterProvider,
                    UsageSummaryDetailedMapper_Factory.create(), activityInjectorBuilder.dashboardViewModelProvider));
        }

        private UsageSummaryExpandedDataFragment injectUsageSummaryExpandedDataFragment(UsageSummaryExpandedDataFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityInjectorBuilder.createMapFactory());
            FragmentInjector2.injectSession(fragment, AppModule_ProvideSessionFactory.provideSession(appComponentImpl.appModule));
            FragmentInjector2.injectRouter(fragment, appComponentImpl.createHelper());
            ViewModelFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            UsageSummaryExpandedTabFragment_MembersInjector.injectFormatter(fragment, (Formatter) appComponentImpl.formatterProvider.get());
            return fragment;
        }

        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelFactoryMap() {
            return dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(2)
                    .put(DashboardViewModel.class, activityInjectorBuilder.dashboardViewModelProvider).put(UsageSummaryExpandedTabViewModel.class, viewModelProvider).build();
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelFactoryMap());
        }

        @Override
        public void inject(UsageSummaryExpandedDataFragment fragment) {
            injectUsageSummaryExpandedDataFragment(fragment);
        }
    }

    /**
     * Wires the container of the usage tabs. Its view model can set the selected date. The
     * date-changed interactor here and in the tabs reads the same app-wide usage repository.
     */
    private static final class UsageSummaryExpandedSubcomponentImpl implements UsageSummaryExpandedSubcomponent {
        private javax.inject.Provider<SetUsageSummarySelectedDateInteractor> setUsageSummarySelectedDateProvider;
        private javax.inject.Provider<GetUsageSummaryDateChangedInteractor> getUsageSummaryDateChangedProvider;
        private javax.inject.Provider<UsageSummaryExpandedViewModel> usageSummaryExpandedViewModelProvider;
        private javax.inject.Provider<ViewModel> viewModelProvider;
        private final UsageSummaryExpandedSubcomponentImpl usageSummaryExpandedSubcomponentImpl = this;
        private final AppComponent2 appComponentImpl;
        private final ActivityInjectorBuilder activityInjectorBuilder;

        private UsageSummaryExpandedSubcomponentImpl(AppComponent2 appComponentImpl, ActivityInjectorBuilder activityInjectorBuilder, UsageSummaryExpandedFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.activityInjectorBuilder = activityInjectorBuilder;
            initialize(fragment);
        }

        /**
         * Both interactors must exist before the view model factory is created, because their
         * field values are passed in at that moment.
         */
        private void initialize(UsageSummaryExpandedFragment fragment) {
            setUsageSummarySelectedDateProvider = SetUsageSummarySelectedDateInteractor_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.usageRepositoryProvider);
            getUsageSummaryDateChangedProvider = GetUsageSummaryDateChangedInteractor_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.usageRepositoryProvider);
            viewModelProvider = (javax.inject.Provider) dagger.internal.DoubleCheck.provider(usageSummaryExpandedViewModelProvider = UsageSummaryExpandedViewModel_Factory.create(appComponentImpl.applicationProvider, (javax.inject.Provider) setUsageSummarySelectedDateProvider, (javax.inject.Provider) getUsageSummaryDateChangedProvider, appComponentImpl.analyticsProvider, appComponentImpl.formatterProvider));
        }

        /**
         * Unlike the tabs, no formatter is injected into this fragment. Its view model receives
         * the formatter directly instead.
         */
        private UsageSummaryExpandedFragment injectUsageSummaryExpandedFragment(UsageSummaryExpandedFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityInjectorBuilder.createMapFactory());
            FragmentInjector2.injectSession(fragment, AppModule_ProvideSessionFactory.provideSession(appComponentImpl.appModule));
            FragmentInjector2.injectRouter(fragment, appComponentImpl.createHelper());
            ViewModelFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelFactoryMap() {
            return dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(2)
                    .put(DashboardViewModel.class, activityInjectorBuilder.dashboardViewModelProvider).put(UsageSummaryExpandedViewModel.class, viewModelProvider).build();
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelFactoryMap());
        }

        @Override
        public void inject(UsageSummaryExpandedFragment fragment) {
            injectUsageSummaryExpandedFragment(fragment);
        }
    }

    /**
     * Wires the payment limit screen. Reading and setting the limit both go through the app-wide
     * credit limit repository. The limit settings come from the activity builder.
     */
    private static final class VelbeNexPaymentLimitExpandedSubcomponentImpl implements VelbeNexPaymentLimitExpandedSubcomponent {
        private javax.inject.Provider<GetCreditLimitInteractor> getCreditLimitProvider;
        private javax.inject.Provider<GetCreditLimitSettingsInteractor> getCreditLimitSettingsProvider;
        private javax.inject.Provider<SetPaymentLimitInteractor> setPaymentLimitProvider;
        private javax.inject.Provider<DeviceLimitsPaymentLimitExpandedViewModel> paymentLimitExpandedViewModelProvider;
        private javax.inject.Provider<ViewModel> viewModelProvider;
        private final VelbeNexPaymentLimitExpandedSubcomponentImpl velbeNexPaymentLimitExpandedSubcomponentImpl = this;
        private final AppComponent2 appComponentImpl;
        private final ActivityInjectorBuilder activityInjectorBuilder;

        private VelbeNexPaymentLimitExpandedSubcomponentImpl(AppComponent2 appComponentImpl, ActivityInjectorBuilder activityInjectorBuilder, VelbeNexPaymentLimitExpandedFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.activityInjectorBuilder = activityInjectorBuilder;
            initialize(fragment);
        }

        /**
         * The three interactors are created before the view model factory that receives them.
         * Reordering would pass null providers.
         */
        private void initialize(VelbeNexPaymentLimitExpandedFragment fragment) {
            getCreditLimitProvider = GetCreditLimitInteractor_Factory.create(appComponentImpl.applicationProvider, (javax.inject.Provider) CreditLimitMapper_Factory.create(), appComponentImpl.creditLimitRepositoryProvider);
            getCreditLimitSettingsProvider = GetCreditLimitSettingsInteractor_Factory.create(appComponentImpl.applicationProvider, activityInjectorBuilder.paymentLimitSettingsProvider);
            setPaymentLimitProvider = SetPaymentLimitInteractor_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.creditLimitRepositoryProvider);
            viewModelProvider = (javax.inject.Provider) dagger.internal.DoubleCheck.provider(paymentLimitExpandedViewModelProvider = DeviceLimitsPaymentLimitExpandedViewModel_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.formatterProvider, appComponentImpl.analyticsProvider, (javax.inject.Provider) getCreditLimitProvider, appComponentImpl.errorHandlerProvider, (javax.inject.Provider) getCreditLimitSettingsProvider, (javax.inject.Provider) setPaymentLimitProvider, activityInjectorBuilder.dashboardViewModelProvider));
        }

        private VelbeNexPaymentLimitExpandedFragment injectVelbeNexPaymentLimitExpandedFragment(VelbeNexPaymentLimitExpandedFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityInjectorBuilder.createMapFactory());
            FragmentInjector2.injectSession(fragment, AppModule_ProvideSessionFactory.provideSession(appComponentImpl.appModule));
            FragmentInjector2.injectRouter(fragment, appComponentImpl.createHelper());
            ViewModelFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelFactoryMap() {
            return dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(2)
                    .put(DashboardViewModel.class, activityInjectorBuilder.dashboardViewModelProvider).put(DeviceLimitsPaymentLimitExpandedViewModel.class, viewModelProvider).build();
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelFactoryMap());
        }

        @Override
        public void inject(VelbeNexPaymentLimitExpandedFragment fragment) {
            injectVelbeNexPaymentLimitExpandedFragment(fragment);
        }
    }

    /**
     * Wires the collapsed devices-on-lease card. It builds its own local store and cached
     * repository from the database module instead of taking them from the app component.
     */
    private static final class VelbeNexDevicesOnLeaseCollapsedSubcomponentImpl implements VelbeNexDevicesOnLeaseCollapsedSubcomponent {
        private javax.inject.Provider<DevicesOnLeaseMapper> devicesOnLeaseMapperProvider;
        private javax.inject.Provider<ValueSupplier<AppUser.UserLanguage>> localStoreProvider;
        private javax.inject.Provider<StreamProvider<AppUser.UserLanguage>> cachedRepositoryProvider;
        private javax.inject.Provider<GetDevicesOnLeaseInteractor> getDevicesOnLeaseProvider;
        private javax.inject.Provider<GetSingleBeltaNexInteractor> getSingleBeltaNexProvider;
        private javax.inject.Provider<DevicesOnLeaseCollapsedViewModel> devicesOnLeaseCollapsedViewModelProvider;
        private javax.inject.Provider<ViewModel> viewModelProvider;
        private final VelbeNexDevicesOnLeaseCollapsedSubcomponentImpl velbeNexDevicesOnLeaseCollapsedSubcomponentImpl = this;
        private final AppComponent2 appComponentImpl;
        private final ActivityInjectorBuilder activityInjectorBuilder;

        private VelbeNexDevicesOnLeaseCollapsedSubcomponentImpl(AppComponent2 appComponentImpl, ActivityInjectorBuilder activityInjectorBuilder, VelbeNexDevicesOnLeaseCollapsedFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.activityInjectorBuilder = activityInjectorBuilder;
            initialize(fragment);
        }

        /**
         * Strict chain: localStoreProvider feeds cachedRepositoryProvider, which feeds
         * getDevicesOnLeaseProvider, which feeds getSingleBeltaNexProvider, which feeds the
         * view model. Each create reads the field at call time, so this order cannot change.
         */
        private void initialize(VelbeNexDevicesOnLeaseCollapsedFragment fragment) {
            devicesOnLeaseMapperProvider = DevicesOnLeaseMapper_Factory.create(appComponentImpl.formatterProvider);
            // A new local store factory per subcomponent. Two collapsed fragments do not share
            // this provider object.
            localStoreProvider = UserLanguageFactory.create(appComponentImpl.databaseModule, appComponentImpl.applicationProvider);
            cachedRepositoryProvider = DeviceLanguageFactory.create(appComponentImpl.databaseModule, appComponentImpl.applicationProvider, localStoreProvider, appComponentImpl.featureConfigProvider);
            // Filter and sorting come from the activity builder, so the result follows the
            // activity's current lease filter and sort.
            getDevicesOnLeaseProvider = GetDevicesOnLeaseInteractor_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.analyticsProvider, appComponentImpl.devicesOnLeaseRepositoryProvider, (javax.inject.Provider) devicesOnLeaseMapperProvider, appComponentImpl.apiRepositoryProvider, cachedRepositoryProvider, activityInjectorBuilder.leaseFilterProvider, activityInjectorBuilder.leaseSortingProvider);
            getSingleBeltaNexProvider = GetSingleBeltaNexInteractor_Factory.create(appComponentImpl.applicationProvider, (javax.inject.Provider) getDevicesOnLeaseProvider, (javax.inject.Provider) BeltaNexItemMapper_Factory.create());
            viewModelProvider = (javax.inject.Provider) dagger.internal.DoubleCheck.provider(devicesOnLeaseCollapsedViewModelProvider = DevicesOnLeaseCollapsedViewModel_Factory.create(appComponentImpl.applicationProvider, (javax.inject.Provider) getSingleBeltaNexProvider, appComponentImpl.errorHandlerProvider, appComponentImpl.analyticsProvider, activityInjectorBuilder.dashboardViewModelProvider));
        }

        private VelbeNexDevicesOnLeaseCollapsedFragment injectVelbeNexDevicesOnLeaseCollapsedFragment(VelbeNexDevicesOnLeaseCollapsedFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityInjectorBuilder.createMapFactory());
            FragmentInjector2.injectSession(fragment, AppModule_ProvideSessionFactory.provideSession(appComponentImpl.appModule));
            FragmentInjector2.injectRouter(fragment, appComponentImpl.createHelper());
            ViewModelFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelFactoryMap() {
            return dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(2)
                    .put(DashboardViewModel.class, activityInjectorBuilder.dashboardViewModelProvider).put(DevicesOnLeaseCollapsedViewModel.class, viewModelProvider).build();
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelFactoryMap());
        }

        @Override
        public void inject(VelbeNexDevicesOnLeaseCollapsedFragment fragment) {
            injectVelbeNexDevicesOnLeaseCollapsedFragment(fragment);
        }
    }

    /**
     * Wires one page of the expanded devices-on-lease pager. Its view model needs only the
     * application and analytics providers.
     */
    private static final class ViewPagerItemFragmentSubcomponentImpl implements VelbeNexDevicesOnLeaseExpandedViewPagerItemSubcomponent {
        private javax.inject.Provider<DevicesOnLeaseItemViewModel> devicesOnLeaseItemViewModelProvider;
        private javax.inject.Provider<ViewModel> viewModelProvider;
        private final ViewPagerItemFragmentSubcomponentImpl viewPagerItemFragmentSubcomponentImpl = this;
        private final AppComponent2 appComponentImpl;
        private final ActivityInjectorBuilder activityInjectorBuilder;

        private ViewPagerItemFragmentSubcomponentImpl(AppComponent2 appComponentImpl, ActivityInjectorBuilder activityInjectorBuilder, VelbeNexDevicesOnLeaseExpandedViewPagerItemFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.activityInjectorBuilder = activityInjectorBuilder;
            initialize(fragment);
        }

        private void initialize(VelbeNexDevicesOnLeaseExpandedViewPagerItemFragment fragment) {
            viewModelProvider = (javax.inject.Provider) dagger.internal.DoubleCheck.provider(devicesOnLeaseItemViewModelProvider = DevicesOnLeaseItemViewModel_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.analyticsProvider));
        }

        private VelbeNexDevicesOnLeaseExpandedViewPagerItemFragment injectVelbeNexDevicesOnLeaseExpandedViewPagerItemFragment(VelbeNexDevicesOnLeaseExpandedViewPagerItemFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityInjectorBuilder.createMapFactory());
            FragmentInjector2.injectSession(fragment, AppModule_ProvideSessionFactory.provideSession(appComponentImpl.appModule));
            FragmentInjector2.injectRouter(fragment, appComponentImpl.createHelper());
            ViewModelFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        /**
         * Two entries: the shared dashboard view model and DevicesOnLeaseItemViewModel.
         */
        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelFactoryMap() {
            return dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(2)
                    .put(DashboardViewModel.class, activityInjectorBuilder.dashboardViewModelProvider).put(DevicesOnLeaseItemViewModel.class, viewModelProvider).build();
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelFactoryMap());
        }

        @Override
        public void inject(VelbeNexDevicesOnLeaseExpandedViewPagerItemFragment fragment) {
            injectVelbeNexDevicesOnLeaseExpandedViewPagerItemFragment(fragment);
        }
    }

  /**
   * Scope for one VelbeNexDeviceCollapsedFragment. Per-fragment providers are built once in
   * the constructor, while app-wide and activity-wide dependencies are read from the two enclosing
   * components.
   */
  private static final class DeviceCollapsedSubcomponent implements VelbeNexDeviceCollapsedSubcomponent {
    /**
     * Holds this subcomponent instance in a separate field.
     */
    private final DeviceCollapsedSubcomponent self = this;

    private final AppComponent2 appComponent;

    private final ActivityInjectorBuilder parentComponent;

    private Provider<DevicesOnLeaseMapper> devicesOnLeaseMapperProvider;

    private Provider<ValueSupplier<AppUser.UserLanguage>> userLanguageSupplier;

    private Provider<StreamProvider<AppUser.UserLanguage>> userLanguageStreamProvider;

    private Provider<GetDevicesOnLeaseInteractor> getDevicesOnLeaseInteractorProvider;

    private Provider<CreditLimitCollapsedBlockFunction> creditLimitCollapsedBlockFunctionProvider;

    private Provider<VisibleCollapsedBlockInteractor> visibleCollapsedBlockInteractorProvider;

    private Provider<VelbeNexCollapsedViewModel> velbeNexCollapsedViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private DeviceCollapsedSubcomponent(AppComponent2 appComponent,
        ActivityInjectorBuilder parentComponent, VelbeNexDeviceCollapsedFragment fragmentArg) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;

      // Every provider field is assigned here, and the fields are unusable until this call
      // returns. Later lines reference earlier fields, so the assignment order inside initialize
      // must be kept.
      initialize(fragmentArg);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final VelbeNexDeviceCollapsedFragment fragmentArg) {
      // The mapper is created without memoization, so each interactor instance gets its own
      // mapper.
      this.devicesOnLeaseMapperProvider = DevicesOnLeaseMapper_Factory.create(appComponent.billingService);
      this.userLanguageSupplier = UserLanguageFactory.create(appComponent.databaseModule, appComponent.apiClientProvider);
      // The stream provider depends on the supplier from the previous line, so that line must come
      // first.
      this.userLanguageStreamProvider = DeviceLanguageFactory.create(appComponent.databaseModule, appComponent.apiClientProvider, userLanguageSupplier, appComponent.featureConfigProvider);
      // The interactor combines app-wide repositories with the activity's devices-on-lease store
      // and cache. Because of that, the fragments in the same activity share lease data even
      // though each builds its own interactor.
      this.getDevicesOnLeaseInteractorProvider = BillingViewModelFactory.create(appComponent.apiClientProvider, appComponent.analyticsTracker2, appComponent.deviceLeaseRepository, (Provider) devicesOnLeaseMapperProvider, appComponent.contractsFactory, userLanguageStreamProvider, parentComponent.devicesOnLeaseStoreProvider, parentComponent.devicesOnLeaseCacheProvider);
      this.creditLimitCollapsedBlockFunctionProvider = CreditRepositoryFactory.create(appComponent.apiClientProvider);
      // The raw casts bridge the factory's declared parameter types. They compile only with the
      // unchecked suppression on this method.
      this.visibleCollapsedBlockInteractorProvider = CreditLimitFactory.create(appComponent.apiClientProvider, parentComponent.blockVisibilityProvider, (Provider) getDevicesOnLeaseInteractorProvider, appComponent.paymentsFactory, (Provider) creditLimitCollapsedBlockFunctionProvider);
      this.velbeNexCollapsedViewModelProvider = LimitViewModelFactory.create(appComponent.apiClientProvider, appComponent.analyticsTracker2, appComponent.schedulerProvider, parentComponent.lifecycleProvider, (Provider) visibleCollapsedBlockInteractorProvider, parentComponent.dashboardViewModelProvider);
      // DoubleCheck memoizes the view model provider, so every lookup through this subcomponent's
      // factory returns the same VelbeNexCollapsedViewModel. The unwrapped provider above
      // builds a new one on every get().
      this.viewModelProvider = DoubleCheck.provider((Provider) velbeNexCollapsedViewModelProvider);
    }

    private VelbeNexDeviceCollapsedFragment injectFragment(
        VelbeNexDeviceCollapsedFragment instance) {
      // Runs first so the fragment receives its child injector map before any of the other members
      // are set.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.createMapFactory());
      FragmentInjector.injectSession(instance, ModuleProvider.provideSession(appComponent.appModule));
      FragmentInjector.injectRouter(instance, appComponent.createHelper());
      ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap() {
      // The map pairs the activity-scoped dashboard view model, shared with sibling fragments,
      // with this fragment's own memoized view model. Any class not listed here cannot be produced
      // by the factory.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(DashboardViewModel.class, parentComponent.dashboardViewModelProvider).put(VelbeNexCollapsedViewModel.class, viewModelProvider).build();
    }

    /**
     * A new factory is built on each injection, but it wraps the same memoized providers, so the
     * view model instances stay stable.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(providerMap());
    }

    @Override
    public void c(VelbeNexDeviceCollapsedFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Scope for one VelbeNexCollapsedFragment. Its wiring is identical to the device-collapsed
   * scope, but it keeps separate memoized providers, so the two fragments never share a view
   * model.
   */
  private static final class LimitsCollapsedSubcomponent implements VelbeNexCollapsedSubcomponent {
    private final LimitsCollapsedSubcomponent self = this;

    private final AppComponent2 appComponent;

    private final ActivityInjectorBuilder parentComponent;

    private Provider<DevicesOnLeaseMapper> devicesOnLeaseMapperProvider;

    private Provider<ValueSupplier<AppUser.UserLanguage>> userLanguageSupplier;

    private Provider<StreamProvider<AppUser.UserLanguage>> userLanguageStreamProvider;

    private Provider<GetDevicesOnLeaseInteractor> getDevicesOnLeaseInteractorProvider;

    private Provider<CreditLimitCollapsedBlockFunction> creditLimitCollapsedBlockFunctionProvider;

    private Provider<VisibleCollapsedBlockInteractor> visibleCollapsedBlockInteractorProvider;

    private Provider<VelbeNexCollapsedViewModel> velbeNexCollapsedViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private LimitsCollapsedSubcomponent(AppComponent2 appComponent,
        ActivityInjectorBuilder parentComponent, VelbeNexCollapsedFragment fragmentArg) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;

      initialize(fragmentArg);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final VelbeNexCollapsedFragment fragmentArg) {
      this.devicesOnLeaseMapperProvider = DevicesOnLeaseMapper_Factory.create(appComponent.billingService);
      this.userLanguageSupplier = UserLanguageFactory.create(appComponent.databaseModule, appComponent.apiClientProvider);
      this.userLanguageStreamProvider = DeviceLanguageFactory.create(appComponent.databaseModule, appComponent.apiClientProvider, userLanguageSupplier, appComponent.featureConfigProvider);
      this.getDevicesOnLeaseInteractorProvider = BillingViewModelFactory.create(appComponent.apiClientProvider, appComponent.analyticsTracker2, appComponent.deviceLeaseRepository, (Provider) devicesOnLeaseMapperProvider, appComponent.contractsFactory, userLanguageStreamProvider, parentComponent.devicesOnLeaseStoreProvider, parentComponent.devicesOnLeaseCacheProvider);
      this.creditLimitCollapsedBlockFunctionProvider = CreditRepositoryFactory.create(appComponent.apiClientProvider);
      this.visibleCollapsedBlockInteractorProvider = CreditLimitFactory.create(appComponent.apiClientProvider, parentComponent.blockVisibilityProvider, (Provider) getDevicesOnLeaseInteractorProvider, appComponent.paymentsFactory, (Provider) creditLimitCollapsedBlockFunctionProvider);
      this.velbeNexCollapsedViewModelProvider = LimitViewModelFactory.create(appComponent.apiClientProvider, appComponent.analyticsTracker2, appComponent.schedulerProvider, parentComponent.lifecycleProvider, (Provider) visibleCollapsedBlockInteractorProvider, parentComponent.dashboardViewModelProvider);
      // Memoized so repeated factory lookups return one VelbeNexCollapsedViewModel for this
      // scope.
      this.viewModelProvider = DoubleCheck.provider((Provider) velbeNexCollapsedViewModelProvider);
    }

    /**
     * Injection order matches the other scopes: child injector map, session, router, then view
     * model factory.
     */
    private VelbeNexCollapsedFragment injectFragment(VelbeNexCollapsedFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.createMapFactory());
      FragmentInjector.injectSession(instance, ModuleProvider.provideSession(appComponent.appModule));
      FragmentInjector.injectRouter(instance, appComponent.createHelper());
      ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(DashboardViewModel.class, parentComponent.dashboardViewModelProvider).put(VelbeNexCollapsedViewModel.class, viewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(providerMap());
    }

    @Override
    public void c(VelbeNexCollapsedFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Scope for one VelbeNexAuthorizationFragment. Its view model depends only on app-wide
   * services and the activity's dashboard view model.
   */
  private static final class AuthorizationSubcomponent implements VelbeNexAuthorizationSubcomponent {
    private final AuthorizationSubcomponent self = this;

    private final AppComponent2 appComponent;

    private final ActivityInjectorBuilder parentComponent;

    private Provider<VelbeNexAuthorizationViewModel> velbeNexAuthorizationViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private AuthorizationSubcomponent(AppComponent2 appComponent,
        ActivityInjectorBuilder parentComponent, VelbeNexAuthorizationFragment fragmentArg) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;

      initialize(fragmentArg);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final VelbeNexAuthorizationFragment fragmentArg) {
      this.velbeNexAuthorizationViewModelProvider = SessionRepositoryFactory.create(appComponent.apiClientProvider, appComponent.schedulerProvider, appComponent.analyticsTracker2, parentComponent.dashboardViewModelProvider);
      // Memoized so one authorization view model serves every lookup made through this scope.
      this.viewModelProvider = DoubleCheck.provider((Provider) velbeNexAuthorizationViewModelProvider);
    }

    private VelbeNexAuthorizationFragment injectFragment(
        VelbeNexAuthorizationFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.createMapFactory());
      FragmentInjector.injectSession(instance, ModuleProvider.provideSession(appComponent.appModule));
      FragmentInjector.injectRouter(instance, appComponent.createHelper());
      ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(DashboardViewModel.class, parentComponent.dashboardViewModelProvider).put(VelbeNexAuthorizationViewModel.class, viewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(providerMap());
    }

    @Override
    public void c(VelbeNexAuthorizationFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Scope for one UsageSummaryCollapsedFragment. Besides the view model, this fragment also
   * receives a billing service presenter.
   */
  private static final class UsageSummarySubcomponent implements UsageSummaryCollapsedSubcomponent {
    private final UsageSummarySubcomponent self = this;

    private final AppComponent2 appComponent;

    private final ActivityInjectorBuilder parentComponent;

    private Provider<UsageSummaryPreviewMapper> usageSummaryPreviewMapperProvider;

    private Provider<io.reactivex.functions.Function3<Option<UsageSummaryPreviewEntity>, Option<PeldeRio>, TranslationsMap, Option<UsageSummaryPreview>>> usageSummaryPreviewCombinerProvider;

    private Provider<UsageSummaryPreviewInteractor> usageSummaryPreviewInteractorProvider;

    private Provider<UsageSummaryCollapsedViewModel> usageSummaryCollapsedViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private UsageSummarySubcomponent(AppComponent2 appComponent,
        ActivityInjectorBuilder parentComponent, UsageSummaryCollapsedFragment fragmentArg) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;

      initialize(fragmentArg);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final UsageSummaryCollapsedFragment fragmentArg) {
      this.usageSummaryPreviewMapperProvider = UsageSummaryPreviewMapper_Factory.create(appComponent.billingService, ModelFactory.getInstance());
      // The preview mapper itself serves as the combiner
      this.usageSummaryPreviewCombinerProvider = DoubleCheck.provider((Provider) usageSummaryPreviewMapperProvider);
      // The interactor takes the memoized combiner directly without a cast, because its field type
      // already matches the expected parameter.
      this.usageSummaryPreviewInteractorProvider = SubscriptionFactory.create(appComponent.apiClientProvider, parentComponent.usageSummaryRepositoryProvider, usageSummaryPreviewCombinerProvider, appComponent.callbackProvider, appComponent.usageSummaryPreviewRepositoryProvider, appComponent.analyticsTracker2);
      this.usageSummaryCollapsedViewModelProvider = UsageSummaryCollapsedViewModel_Factory.create(appComponent.apiClientProvider, (Provider) usageSummaryPreviewInteractorProvider, appComponent.billingService, appComponent.schedulerProvider, parentComponent.lifecycleProvider, appComponent.analyticsTracker2, parentComponent.dashboardViewModelProvider);
      // Memoized so the fragment and any re-creation within this scope see the same usage summary
      // view model.
      this.viewModelProvider = DoubleCheck.provider((Provider) usageSummaryCollapsedViewModelProvider);
    }

    /**
     * Injection order is child injector map, session, router, view model factory, and then the
     * presenter.
     */
    private UsageSummaryCollapsedFragment injectFragment(UsageSummaryCollapsedFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.createMapFactory());
      FragmentInjector.injectSession(instance, ModuleProvider.provideSession(appComponent.appModule));
      FragmentInjector.injectRouter(instance, appComponent.createHelper());
      ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
      // The presenter slot receives the app-wide billing service instance itself, taken with
      // get(), rather than a provider of it.
      UsageSummaryMembersInjector.injectPresenter(instance, appComponent.billingService.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(DashboardViewModel.class, parentComponent.dashboardViewModelProvider).put(UsageSummaryCollapsedViewModel.class, viewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(providerMap());
    }

    @Override
    public void c(UsageSummaryCollapsedFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Scope for one VelbeNexExpandedFragment. It mirrors the collapsed wiring, but uses the
   * expanded-block function and interactor instead.
   */
  private static final class VelbeNexExpandedSubcomponent implements DeviceLimitsExpandedSubcomponent2 {
    /** The dashboard component's injector factory for the expanded VelbeNex page. */
    interface Builder extends AndroidInjector.Factory<VelbeNexExpandedFragment> {
    }

    private final VelbeNexExpandedSubcomponent self = this;

    private final AppComponent2 appComponent;

    private final ActivityInjectorBuilder parentComponent;

    private Provider<DevicesOnLeaseMapper> devicesOnLeaseMapperProvider;

    private Provider<ValueSupplier<AppUser.UserLanguage>> userLanguageSupplier;

    private Provider<StreamProvider<AppUser.UserLanguage>> userLanguageStreamProvider;

    private Provider<GetDevicesOnLeaseInteractor> getDevicesOnLeaseInteractorProvider;

    private Provider<GetVisibleExpandedBlocksFunction> visibleExpandedBlocksFunctionProvider;

    private Provider<GetVisibleExpandedBlocksInteractor> getVisibleExpandedBlocksInteractorProvider;

    private Provider<VelbeNexExpandedViewModel> velbeNexExpandedViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private VelbeNexExpandedSubcomponent(AppComponent2 appComponent,
        ActivityInjectorBuilder parentComponent, VelbeNexExpandedFragment fragmentArg) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;

      initialize(fragmentArg);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final VelbeNexExpandedFragment fragmentArg) {
      this.devicesOnLeaseMapperProvider = DevicesOnLeaseMapper_Factory.create(appComponent.billingService);
      this.userLanguageSupplier = UserLanguageFactory.create(appComponent.databaseModule, appComponent.apiClientProvider);
      this.userLanguageStreamProvider = DeviceLanguageFactory.create(appComponent.databaseModule, appComponent.apiClientProvider, userLanguageSupplier, appComponent.featureConfigProvider);
      this.getDevicesOnLeaseInteractorProvider = BillingViewModelFactory.create(appComponent.apiClientProvider, appComponent.analyticsTracker2, appComponent.deviceLeaseRepository, (Provider) devicesOnLeaseMapperProvider, appComponent.contractsFactory, userLanguageStreamProvider, parentComponent.devicesOnLeaseStoreProvider, parentComponent.devicesOnLeaseCacheProvider);
      this.visibleExpandedBlocksFunctionProvider = DataSourceFactory.create(appComponent.apiClientProvider);
      // Block visibility comes from the activity, so the expanded and collapsed views read the
      // same visibility source.
      this.getVisibleExpandedBlocksInteractorProvider = PresenterFactory.create(appComponent.apiClientProvider, parentComponent.blockVisibilityProvider, (Provider) getDevicesOnLeaseInteractorProvider, appComponent.paymentsFactory, (Provider) visibleExpandedBlocksFunctionProvider);
      // The lifecycle and scheduler arguments appear in a different order here than in the
      // collapsed factory. Keep each call matched to its own factory's parameter list.
      this.velbeNexExpandedViewModelProvider = VelbeNexExpandedViewModel_Factory.create(appComponent.apiClientProvider, appComponent.analyticsTracker2, parentComponent.lifecycleProvider, appComponent.schedulerProvider, (Provider) getVisibleExpandedBlocksInteractorProvider, parentComponent.dashboardViewModelProvider);
      this.viewModelProvider = DoubleCheck.provider((Provider) velbeNexExpandedViewModelProvider);
    }

    private VelbeNexExpandedFragment injectFragment(VelbeNexExpandedFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.createMapFactory());
      FragmentInjector.injectSession(instance, ModuleProvider.provideSession(appComponent.appModule));
      FragmentInjector.injectRouter(instance, appComponent.createHelper());
      ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(DashboardViewModel.class, parentComponent.dashboardViewModelProvider).put(VelbeNexExpandedViewModel.class, viewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(providerMap());
    }

    @Override
    public void c(VelbeNexExpandedFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Scope for one VelbeNexDevicesOnLeaseExpandedFragment. Its view model uses the
   * devices-on-lease interactor directly, without a block-visibility step.
   */
  private static final class DevicesOnLeaseExpandedSubcomponent implements VelbeNexDevicesOnLeaseExpandedSubcomponent {
    private final DevicesOnLeaseExpandedSubcomponent self = this;

    private final AppComponent2 appComponent;

    private final ActivityInjectorBuilder parentComponent;

    private Provider<DevicesOnLeaseMapper> devicesOnLeaseMapperProvider;

    private Provider<ValueSupplier<AppUser.UserLanguage>> userLanguageSupplier;

    private Provider<StreamProvider<AppUser.UserLanguage>> userLanguageStreamProvider;

    private Provider<GetDevicesOnLeaseInteractor> getDevicesOnLeaseInteractorProvider;

    private Provider<VelbeNexDevicesOnLeaseViewModel> velbeNexDevicesOnLeaseViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private DevicesOnLeaseExpandedSubcomponent(AppComponent2 appComponent,
        ActivityInjectorBuilder parentComponent,
        VelbeNexDevicesOnLeaseExpandedFragment fragmentArg) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;

      initialize(fragmentArg);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final VelbeNexDevicesOnLeaseExpandedFragment fragmentArg) {
      this.devicesOnLeaseMapperProvider = DevicesOnLeaseMapper_Factory.create(appComponent.billingService);
      this.userLanguageSupplier = UserLanguageFactory.create(appComponent.databaseModule, appComponent.apiClientProvider);
      this.userLanguageStreamProvider = DeviceLanguageFactory.create(appComponent.databaseModule, appComponent.apiClientProvider, userLanguageSupplier, appComponent.featureConfigProvider);
      this.getDevicesOnLeaseInteractorProvider = BillingViewModelFactory.create(appComponent.apiClientProvider, appComponent.analyticsTracker2, appComponent.deviceLeaseRepository, (Provider) devicesOnLeaseMapperProvider, appComponent.contractsFactory, userLanguageStreamProvider, parentComponent.devicesOnLeaseStoreProvider, parentComponent.devicesOnLeaseCacheProvider);
      this.velbeNexDevicesOnLeaseViewModelProvider = ProviderFactory.create(appComponent.apiClientProvider, appComponent.analyticsTracker2, appComponent.schedulerProvider, parentComponent.dashboardViewModelProvider, (Provider) getDevicesOnLeaseInteractorProvider);
      // Memoized so one devices-on-lease view model serves this scope.
      this.viewModelProvider = DoubleCheck.provider((Provider) velbeNexDevicesOnLeaseViewModelProvider);
    }

    private VelbeNexDevicesOnLeaseExpandedFragment injectFragment(
        VelbeNexDevicesOnLeaseExpandedFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.createMapFactory());
      FragmentInjector.injectSession(instance, ModuleProvider.provideSession(appComponent.appModule));
      FragmentInjector.injectRouter(instance, appComponent.createHelper());
      ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(DashboardViewModel.class, parentComponent.dashboardViewModelProvider).put(VelbeNexDevicesOnLeaseViewModel.class, viewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(providerMap());
    }

    @Override
    public void c(VelbeNexDevicesOnLeaseExpandedFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Scope for one view pager item fragment. The constructor builds the item view model provider,
   * and the map pairs it with the dashboard view model.
   */
  private static final class ViewPagerItemSubcomponent implements VelbeNexDevicesOnLeaseExpandedViewPagerItemSubcomponent {
    private final ViewPagerItemSubcomponent self = this;

    private final AppComponent2 appComponent;

    private final ActivityInjectorBuilder parentComponent;

    private Provider<ViewModel> devicesOnLeaseItemViewModelProvider;

    private ViewPagerItemSubcomponent(AppComponent2 appComponent,
        ActivityInjectorBuilder parentComponent) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;
      this.devicesOnLeaseItemViewModelProvider = DoubleCheck.provider((Provider) DevicesOnLeaseItemViewModel_Factory.create(appComponent.applicationProvider, appComponent.analyticsProvider));
    }

    private VelbeNexDevicesOnLeaseExpandedViewPagerItemFragment injectFragment(
        VelbeNexDevicesOnLeaseExpandedViewPagerItemFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.createMapFactory());
      FragmentInjector.injectSession(instance, ModuleProvider.provideSession(appComponent.appModule));
      FragmentInjector.injectRouter(instance, appComponent.createHelper());
      ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(DashboardViewModel.class, parentComponent.dashboardViewModelProvider).put(DevicesOnLeaseItemViewModel.class, devicesOnLeaseItemViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(providerMap());
    }

    @Override
    public void c(VelbeNexDevicesOnLeaseExpandedViewPagerItemFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Scope for one VelbeNexPaymentLimitCollapsedFragment. It wires the credit limit and credit
   * limit settings interactors into the collapsed credit limit view model.
   */
  private static final class PaymentLimitCollapsedSubcomponent implements VelbeNexPaymentLimitCollapsedSubcomponent {
    private final PaymentLimitCollapsedSubcomponent self = this;

    private final AppComponent2 appComponent;

    private final ActivityInjectorBuilder parentComponent;

    private Provider<GetCreditLimitInteractor> getCreditLimitInteractorProvider;

    private Provider<GetCreditLimitSettingsInteractor> getCreditLimitSettingsInteractorProvider;

    private Provider<CreditLimitCollapsedViewModel> creditLimitCollapsedViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private PaymentLimitCollapsedSubcomponent(AppComponent2 appComponent,
        ActivityInjectorBuilder parentComponent,
        VelbeNexPaymentLimitCollapsedFragment fragmentArg) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;

      initialize(fragmentArg);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final VelbeNexPaymentLimitCollapsedFragment fragmentArg) {
      // The config factory's result is cast to a raw Provider so that it matches the factory's
      // declared parameter.
      this.getCreditLimitInteractorProvider = MapperFactory.create(appComponent.apiClientProvider, (Provider) CreditLimitConfigFactory.create(), (Provider) appComponent.creditLimitRepositoryProvider);
      this.getCreditLimitSettingsInteractorProvider = CreditLimitSettingsInteractorFactory.create(appComponent.apiClientProvider, parentComponent.creditLimitSettingsRepositoryProvider);
      this.creditLimitCollapsedViewModelProvider = LoginPresenterProvider.create(appComponent.apiClientProvider, appComponent.billingService, appComponent.schedulerProvider, appComponent.analyticsTracker2, (Provider) getCreditLimitInteractorProvider, (Provider) getCreditLimitSettingsInteractorProvider, parentComponent.dashboardViewModelProvider);
      // Memoized so one credit limit view model serves this scope.
      this.viewModelProvider = DoubleCheck.provider((Provider) creditLimitCollapsedViewModelProvider);
    }

    private VelbeNexPaymentLimitCollapsedFragment injectFragment(
        VelbeNexPaymentLimitCollapsedFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.createMapFactory());
      FragmentInjector.injectSession(instance, ModuleProvider.provideSession(appComponent.appModule));
      FragmentInjector.injectRouter(instance, appComponent.createHelper());
      ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(DashboardViewModel.class, parentComponent.dashboardViewModelProvider).put(CreditLimitCollapsedViewModel.class, viewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(providerMap());
    }

    @Override
    public void c(VelbeNexPaymentLimitCollapsedFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Scope for one AdditionalServicesFragment. It wires the services view model from the get,
   * enable and disable interactors.
   */
  private static final class AdditionalServicesSubcomponent implements AdditionalServicesSubcomponent2 {
    /** The dashboard component's injector factory for the additional services page. */
    interface Builder extends AndroidInjector.Factory<AdditionalServicesFragment> {
    }

    private final AdditionalServicesSubcomponent self = this;

    private final AppComponent2 appComponent;

    private final ActivityInjectorBuilder parentComponent;

    private Provider<HasTariffPlansEditPermissionInteractor> hasTariffPlansEditPermissionInteractorProvider;

    private Provider<GetAdditionalServicesInteractor> getAdditionalServicesInteractorProvider;

    private Provider<PutEnableAdditionalServicesInteractor> putEnableAdditionalServicesInteractorProvider;

    private Provider<PutDisableAdditionalServicesInteractor> putDisableAdditionalServicesInteractorProvider;

    private Provider<AdditionalServicesViewModel> additionalServicesViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private AdditionalServicesSubcomponent(AppComponent2 appComponent,
        ActivityInjectorBuilder parentComponent, AdditionalServicesFragment fragmentArg) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;

      initialize(fragmentArg);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AdditionalServicesFragment fragmentArg) {
      // The edit-permission check reads the activity's permissions provider, so its result follows
      // the activity's current permissions.
      this.hasTariffPlansEditPermissionInteractorProvider = PurchaseHistoryFactory.create(appComponent.apiClientProvider, parentComponent.permissionsProvider);
      // The interactor receives the same additionalServiceFactoryProvider as the enable and
      // disable interactors below, which keeps their service model consistent.
      this.getAdditionalServicesInteractorProvider = AccountsFactory.create(appComponent.apiClientProvider, appComponent.contractsFactory, (Provider) hasTariffPlansEditPermissionInteractorProvider, appComponent.additionalServiceFactoryProvider);
      this.putEnableAdditionalServicesInteractorProvider = BillingPlansFactory.create(appComponent.apiClientProvider, appComponent.contractsFactory, appComponent.additionalServiceFactoryProvider);
      this.putDisableAdditionalServicesInteractorProvider = additionalservices2.BillingAccountsFactory.create(appComponent.apiClientProvider, appComponent.contractsFactory, appComponent.additionalServiceFactoryProvider);
      this.additionalServicesViewModelProvider = ServicesFactory.create(appComponent.apiClientProvider, (Provider) getAdditionalServicesInteractorProvider, appComponent.schedulerProvider, parentComponent.lifecycleProvider, (Provider) putEnableAdditionalServicesInteractorProvider, (Provider) putDisableAdditionalServicesInteractorProvider, appComponent.analyticsTracker2, parentComponent.dashboardViewModelProvider);
      // Memoized so one additional services view model serves this scope.
      this.viewModelProvider = DoubleCheck.provider((Provider) additionalServicesViewModelProvider);
    }

    /**
     * Injection order is child injector map, session, router, view model factory, and then the
     * presenter.
     */
    private AdditionalServicesFragment injectFragment(AdditionalServicesFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.createMapFactory());
      FragmentInjector.injectSession(instance, ModuleProvider.provideSession(appComponent.appModule));
      FragmentInjector.injectRouter(instance, appComponent.createHelper());
      ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
      // The presenter slot receives the app-wide billing service instance itself, taken with
      // get(), rather than a provider of it.
      AdditionalServicesFragmentInjector.injectPresenter(instance, appComponent.billingService.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(DashboardViewModel.class, parentComponent.dashboardViewModelProvider).put(AdditionalServicesViewModel.class, viewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(providerMap());
    }

    @Override
    public void c(AdditionalServicesFragment fragment) {
      injectFragment(fragment);
    }
  }

  // Root members the subcomponents below read, typed by what their factories take; initRootFields
  // assigns them.
  private Provider<FeaturesDataSource> sessionStore;
  private Provider<TariffPlanRepository> appLogger;
  private Provider<MivaVikRepository> tariffPlanSettingsProvider;
  private Provider<NumberDuplicateRemoteSource> remoteConfigProvider; // the number duplicate repository (initRootFields)
  private Provider<app.usecases.Interactor> offersConfigProvider; // sends the user's properties to Interaction Studio (initRootFields)
  private Provider<pelderio.PeldeRioSource> peldeRioSourceProvider;

  /** The base fragment's analytics event handler slot (the same handler as the router slot). */
  private app.analytics.Navigator fragmentDelegate() {
    return createHelper();
  }

  /**
   * Scope for one YourPlanFragment. It supplies two view models, so the factory's map holds three
   * entries.
   */
  private static final class YourPlanSubcomponent implements YourPlanFragmentSubcomponent2 {
    /** The dashboard component's injector factory for the your-plan page. */
    interface Builder extends AndroidInjector.Factory<YourPlanFragment> {
    }

    private final YourPlanSubcomponent self = this;

    private final AppComponent2 appComponent;

    private final ActivityInjectorBuilder parentComponent;

    private Provider<TariffPlanMapper> tariffPlanMapperProvider;

    private Provider<GetTariffPlanInteractor> getTariffPlanInteractorProvider;

    private Provider<GetLinkToFullVersionInteractor> getLinkToFullVersionInteractorProvider;

    private Provider<YourPlanViewModel> yourPlanViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private Provider<TariffPlanTabsInteractor> tariffPlanTabsInteractorProvider;

    private Provider<TariffPlansViewModel> tariffPlansViewModelProvider;

    private Provider<ViewModel> viewModelProvider2;

    private YourPlanSubcomponent(AppComponent2 appComponent,
        ActivityInjectorBuilder parentComponent, YourPlanFragment fragmentArg) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;

      initialize(fragmentArg);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final YourPlanFragment fragmentArg) {
      this.tariffPlanMapperProvider = ExpandedPresenterFactory.create(appComponent.apiClientProvider, appComponent.billingService);
      // The tariff plan interactor is not memoized, so the YourPlan and TariffPlans view models
      // each get their own instance.
      this.getTariffPlanInteractorProvider = PurchaseViewModelFactory.create(appComponent.apiClientProvider, parentComponent.tariffPlanSourceProvider, (Provider) appComponent.cardSessionProvider, appComponent.contractsFactory, parentComponent.servicesProvider, appComponent.appLogger, (Provider) tariffPlanMapperProvider, appComponent.analyticsTracker2);
      this.getLinkToFullVersionInteractorProvider = app.onboarding.ProfileFactory.create(appComponent.apiClientProvider, appComponent.httpClientWrapperProvider);
      this.yourPlanViewModelProvider = PurchaseStateFactory.create(appComponent.apiClientProvider, (Provider) getTariffPlanInteractorProvider, (Provider) getLinkToFullVersionInteractorProvider, appComponent.billingService, parentComponent.lifecycleProvider, appComponent.schedulerProvider, appComponent.analyticsTracker2, parentComponent.dashboardViewModelProvider);
      // Memoized so one YourPlanViewModel serves this scope.
      this.viewModelProvider = DoubleCheck.provider((Provider) yourPlanViewModelProvider);
      this.tariffPlanTabsInteractorProvider = PaymentStateFactory.create(appComponent.apiClientProvider, appComponent.contractsFactory, parentComponent.servicesProvider, appComponent.appLogger, appComponent.additionalServiceFactoryProvider, appComponent.tariffPlanSettingsProvider, appComponent.messageStore, appComponent.remoteConfigProvider, appComponent.analyticsTracker2);
      this.tariffPlansViewModelProvider = TariffPlansPresenterFactory.create(appComponent.apiClientProvider, (Provider) getTariffPlanInteractorProvider, appComponent.schedulerProvider, (Provider) tariffPlanTabsInteractorProvider, parentComponent.lifecycleProvider, appComponent.billingService, appComponent.analyticsTracker2, parentComponent.dashboardViewModelProvider);
      // A second memoized view model is kept for TariffPlansViewModel. It reuses the same
      // GetTariffPlanInteractor provider as YourPlanViewModel, and both are created lazily on
      // first lookup.
      this.viewModelProvider2 = DoubleCheck.provider((Provider) tariffPlansViewModelProvider);
    }

    /**
     * Only the view model factory is set here. Both plan view models are reached through it by
     * class key.
     */
    private YourPlanFragment injectFragment(YourPlanFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.createMapFactory());
      FragmentInjector.injectSession(instance, ModuleProvider.provideSession(appComponent.appModule));
      FragmentInjector.injectRouter(instance, appComponent.createHelper());
      ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap() {
      // The map is sized for three entries because this fragment can request the dashboard,
      // your-plan and tariff-plans view models. Adding a key means raising this capacity to match.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(DashboardViewModel.class, parentComponent.dashboardViewModelProvider).put(YourPlanViewModel.class, viewModelProvider).put(TariffPlansViewModel.class, viewModelProvider2).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(providerMap());
    }

    @Override
    public void inject(YourPlanFragment fragment) {
      injectFragment(fragment);
    }
  }

    /**
     * Injects the your-plan page. Its map offers three view model types, one more than the other
     * pages, because it also registers the tariff plans view model.
     */
    private static final class YourPlanFragmentSubcomponent
            implements YourPlanFragmentComponent {
        private InstanceProvider<ViewModel> yourPlanViewModelProvider;

        private InstanceProvider<ViewModel> tariffPlansViewModelProvider;

        private final YourPlanFragmentSubcomponent self = this;

        private final ActivityInjectorBuilder activityBuilder;

        private YourPlanFragmentSubcomponent(ActivityInjectorBuilder activityBuilder,
                InstanceProvider<ViewModel> yourPlanViewModelProvider,
                InstanceProvider<ViewModel> tariffPlansViewModelProvider) {
            this.activityBuilder = activityBuilder;
            this.yourPlanViewModelProvider = yourPlanViewModelProvider;
            this.tariffPlansViewModelProvider = tariffPlansViewModelProvider;
        }

        private YourPlanFragment injectFragment(YourPlanFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityBuilder.createMapFactory());
            ViewModelFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        /**
         * The capacity of 3 matches the three entries: the activity's dashboard view model, this
         * page's own view model and the tariff plans view model.
         */
        private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelFactories() {
            return ProviderMapBuilder.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>withCapacity(3)
                    .put(DashboardViewModel.class, activityBuilder.dashboardViewModelProvider)
                    .put(YourPlanViewModel.class, yourPlanViewModelProvider)
                    .put(TariffPlansViewModel.class, tariffPlansViewModelProvider)
                    .build();
        }

        /**
         * This builds a fresh map and factory each time it is called.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelFactories());
        }

        @Override
        public void inject(YourPlanFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Injects the expanded tariff plans page. It builds its own mapper, purchase factory, tabs
     * interactor and view model providers, holding the app component and activity builder it was
     * created with.
     */
    private static final class TariffPlansExpandedSubcomponent
            implements TariffPlansExpandedFragmentComponent {
        /** The dashboard component's injector factory for this page (see the builders below). */
        interface Builder extends AndroidInjector.Factory<TariffPlansExpandedFragment> {
        }

        interface Factory extends Builder {
        }


        private final AppComponent2 appComponent;
        private final TariffPlansExpandedSubcomponent self = this;
        private final ActivityInjectorBuilder activityBuilder;
        private InstanceProvider<ViewModel> viewModelProvider;
        private InstanceProvider<TariffPlanMapper> tariffPlanMapperProvider;
        private InstanceProvider<TariffPlansViewModel> tariffPlansPresenterFactoryProvider;
        private InstanceProvider<TariffPlanTabsInteractor> tariffPlanTabsInteractorProvider;
        private InstanceProvider<GetTariffPlanInteractor> purchaseViewModelFactoryProvider;

        /**
         * The constructor wires every provider at once through initialize, so all provider fields
         * are set before any inject call.
         */
        private TariffPlansExpandedSubcomponent(AppComponent2 appComponent2, ActivityInjectorBuilder activityBuilder, TariffPlansExpandedFragment fragment) {
            this.appComponent = appComponent2;
            this.activityBuilder = activityBuilder;
            this.initialize(fragment);
        }

        /**
         * Order matters: each provider here is passed into the next create call, so moving a line
         * above the one that builds its input would pass a null provider. The mapper feeds the
         * purchase factory, and the purchase factory and tabs interactor both feed the view model
         * factory.
         */
        private void initialize(TariffPlansExpandedFragment fragment) {
            tariffPlanMapperProvider = InstanceProvider.of(ExpandedPresenterFactory.create(appComponent.apiClientProvider, appComponent.billingService));
            // The subscription and tariff-state providers come from the activity-level builder,
            // not the app component, so this page reads the same state as the other pages created
            // under that activity.
            purchaseViewModelFactoryProvider = InstanceProvider.of(PurchaseViewModelFactory.create(appComponent.apiClientProvider, activityBuilder.tariffPlanSourceProvider, (Provider) appComponent.cardSessionProvider, appComponent.contractsFactory, activityBuilder.servicesProvider, appComponent.appLogger, (Provider) tariffPlanMapperProvider, appComponent.analyticsTracker2));
            tariffPlanTabsInteractorProvider = InstanceProvider.of(PaymentStateFactory.create(appComponent.apiClientProvider, appComponent.contractsFactory, activityBuilder.servicesProvider, appComponent.appLogger, appComponent.additionalServiceFactoryProvider, appComponent.tariffPlanSettingsProvider, appComponent.messageStore, appComponent.remoteConfigProvider, appComponent.analyticsTracker2));
            // The dashboard view model provider is passed in so this page's view model can reach
            // the activity-wide dashboard view model.
            tariffPlansPresenterFactoryProvider = InstanceProvider.of(TariffPlansPresenterFactory.create(appComponent.apiClientProvider, (Provider) purchaseViewModelFactoryProvider, appComponent.schedulerProvider, (Provider) tariffPlanTabsInteractorProvider, activityBuilder.lifecycleProvider, appComponent.billingService, appComponent.analyticsTracker2, activityBuilder.dashboardViewModelProvider));
            // Only the wrapped provider goes into the view model map; the unwrapped factory
            // provider is kept just as the input to this wrap.
            viewModelProvider = ScopedProvider.wrap(tariffPlansPresenterFactoryProvider);
        }

        /**
         * Steps run in a fixed order: the map factory first, then config, delegate, view model
         * factory, and last the analytics tracker. Each step sets one field, so a field left out
         * here stays unset on the fragment.
         */
        private TariffPlansExpandedFragment injectFragment(TariffPlansExpandedFragment fragment) {
            // This call must take the activity builder's map factory; every page subcomponent
            // makes the same call first.
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityBuilder.createMapFactory());
            BaseFragmentInjector.injectConfig(fragment, AppModuleConfigFactory.provideConfig(appComponent.appModule));
            BaseFragmentInjector.injectDelegate(fragment, appComponent.fragmentDelegate());
            BaseViewModelFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            // The tracker is fetched when the fragment is injected, not when this subcomponent is
            // built, and is cast from the provider's raw result.
            TariffPlansExpandedFragmentInjector.injectPresenter(fragment, appComponent.authRepository.get());
            return fragment;
        }

        /**
         * The capacity of 2 matches the two entries below; adding a view model here means raising
         * it to match. The dashboard key maps to the activity-level provider, so every page under
         * one activity asks the same provider for that type.
         */
        private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelFactories() {
            return ProviderMapBuilder.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>withCapacity(2)
                    .put(DashboardViewModel.class, activityBuilder.dashboardViewModelProvider)
                    .put(TariffPlansViewModel.class, viewModelProvider)
                    .build();
        }

        /**
         * A new factory and map are built on every call; nothing here caches them between
         * injections.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelFactories());
        }

        @Override
        public void inject(TariffPlansExpandedFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Injects the collapsed tariff plans page. The wiring matches the expanded page, but this
     * graph is separate, so the two pages get distinct provider objects.
     */
    private static final class TariffPlansCollapsedSubcomponent
            implements TariffPlansCollapsedFragmentComponent {
        /** The dashboard component's injector factory for this page (see the builders below). */
        interface Builder extends AndroidInjector.Factory<TariffPlansCollapsedFragment> {
        }

        interface Factory extends Builder {
        }


        private final AppComponent2 appComponent;
        private final TariffPlansCollapsedSubcomponent self = this;
        private final ActivityInjectorBuilder activityBuilder;
        private InstanceProvider<ViewModel> viewModelProvider;
        private InstanceProvider<TariffPlanMapper> tariffPlanMapperProvider;
        private InstanceProvider<TariffPlansViewModel> tariffPlansPresenterFactoryProvider;
        private InstanceProvider<TariffPlanTabsInteractor> tariffPlanTabsInteractorProvider;
        private InstanceProvider<GetTariffPlanInteractor> purchaseViewModelFactoryProvider;

        private TariffPlansCollapsedSubcomponent(AppComponent2 appComponent2, ActivityInjectorBuilder activityBuilder, TariffPlansCollapsedFragment fragment) {
            this.appComponent = appComponent2;
            this.activityBuilder = activityBuilder;
            this.initialize(fragment);
        }

        /**
         * Same order rule as the expanded page: the mapper feeds the purchase factory, and that
         * factory and the tabs interactor feed the view model factory.
         */
        private void initialize(TariffPlansCollapsedFragment fragment) {
            tariffPlanMapperProvider = InstanceProvider.of(ExpandedPresenterFactory.create(appComponent.apiClientProvider, appComponent.billingService));
            purchaseViewModelFactoryProvider = InstanceProvider.of(PurchaseViewModelFactory.create(appComponent.apiClientProvider, activityBuilder.tariffPlanSourceProvider, (Provider) appComponent.cardSessionProvider, appComponent.contractsFactory, activityBuilder.servicesProvider, appComponent.appLogger, (Provider) tariffPlanMapperProvider, appComponent.analyticsTracker2));
            tariffPlanTabsInteractorProvider = InstanceProvider.of(PaymentStateFactory.create(appComponent.apiClientProvider, appComponent.contractsFactory, activityBuilder.servicesProvider, appComponent.appLogger, appComponent.additionalServiceFactoryProvider, appComponent.tariffPlanSettingsProvider, appComponent.messageStore, appComponent.remoteConfigProvider, appComponent.analyticsTracker2));
            tariffPlansPresenterFactoryProvider = InstanceProvider.of(TariffPlansPresenterFactory.create(appComponent.apiClientProvider, (Provider) purchaseViewModelFactoryProvider, appComponent.schedulerProvider, (Provider) tariffPlanTabsInteractorProvider, activityBuilder.lifecycleProvider, appComponent.billingService, appComponent.analyticsTracker2, activityBuilder.dashboardViewModelProvider));
            viewModelProvider = ScopedProvider.wrap(tariffPlansPresenterFactoryProvider);
        }

        /**
         * Unlike the expanded page, this one gets no analytics tracker; only the base fields are
         * set.
         */
        private TariffPlansCollapsedFragment injectFragment(TariffPlansCollapsedFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityBuilder.createMapFactory());
            BaseFragmentInjector.injectConfig(fragment, AppModuleConfigFactory.provideConfig(appComponent.appModule));
            BaseFragmentInjector.injectDelegate(fragment, appComponent.fragmentDelegate());
            BaseViewModelFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelFactories() {
            return ProviderMapBuilder.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>withCapacity(2)
                    .put(DashboardViewModel.class, activityBuilder.dashboardViewModelProvider)
                    .put(TariffPlansViewModel.class, viewModelProvider)
                    .build();
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelFactories());
        }

        @Override
        public void inject(TariffPlansCollapsedFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Injects the TV services transactions page. Its interactor and view model both read the
     * activity's transactions filter provider.
     */
    private static final class TvServicesTransactionsSubcomponent
            implements TvServicesTransactionsFragmentComponent {
        /** The dashboard component's injector factory for this page (see the builders below). */
        interface Builder extends AndroidInjector.Factory<TvServicesTransactionsFragment> {
        }

        interface Factory extends Builder {
        }

        private InstanceProvider<ViewModel> viewModelProvider;
        private InstanceProvider<TvServicesTransactionsViewModel> tvServicesTransactionsViewModelProvider;
        private InstanceProvider<TvServicesTransactionsInteractor> getTvServicesTransactionsInteractorProvider;
        private final AppComponent2 appComponent;
        private final TvServicesTransactionsSubcomponent self = this;
        private final ActivityInjectorBuilder activityBuilder;

        private TvServicesTransactionsSubcomponent(AppComponent2 appComponent2, ActivityInjectorBuilder activityBuilder, TvServicesTransactionsFragment fragment) {
            this.appComponent = appComponent2;
            this.activityBuilder = activityBuilder;
            this.initialize(fragment);
        }

        /**
         * The interactor is built first because the view model factory takes it as input. The
         * transactions mapper comes from a factory with no arguments, so it does not depend on
         * either component.
         */
        private void initialize(TvServicesTransactionsFragment fragment) {
            // The filter provider is also handed to the view model below, so both read the filter
            // held by the activity builder.
            getTvServicesTransactionsInteractorProvider = InstanceProvider.of(TvServicesInteractorFactory.create(appComponent.apiClientProvider, activityBuilder.transactionsFilterProvider, (Provider) appComponent.draneToRepositoryProvider, activityBuilder.tariffPlanSourceProvider, appComponent.contractsFactory, (Provider) ProfileSingletonFactory.getInstance()));
            tvServicesTransactionsViewModelProvider = InstanceProvider.of(TvServicesPresenterFactory.create(appComponent.apiClientProvider, (Provider) getTvServicesTransactionsInteractorProvider, appComponent.schedulerProvider, activityBuilder.transactionsFilterProvider, activityBuilder.lifecycleProvider, appComponent.analyticsTracker2, appComponent.billingService, activityBuilder.dashboardViewModelProvider));
            viewModelProvider = ScopedProvider.wrap(tvServicesTransactionsViewModelProvider);
        }

        private TvServicesTransactionsFragment injectFragment(TvServicesTransactionsFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityBuilder.createMapFactory());
            BaseFragmentInjector.injectConfig(fragment, AppModuleConfigFactory.provideConfig(appComponent.appModule));
            BaseFragmentInjector.injectDelegate(fragment, appComponent.fragmentDelegate());
            BaseViewModelFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            // The string resolver is fetched when the fragment is injected and is cast from the
            // provider's raw result; this page needs it on top of the base fields.
            TvServicesTransactionsInjector.injectPresenter(fragment, appComponent.billingService.get());
            return fragment;
        }

        private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelFactories() {
            return ProviderMapBuilder.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>withCapacity(2)
                    .put(DashboardViewModel.class, activityBuilder.dashboardViewModelProvider)
                    .put(TvServicesTransactionsViewModel.class, viewModelProvider)
                    .build();
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelFactories());
        }

        @Override
        public void inject(TvServicesTransactionsFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Injects the TV services information page. It depends on the contract provider from the
     * activity builder, so it reflects whatever contract that builder holds.
     */
    private static final class TvServicesInformationSubcomponent
            implements TvServicesInformationFragmentComponent {
        /** The dashboard component's injector factory for this page (see the builders below). */
        interface Builder extends AndroidInjector.Factory<TvServicesInformationFragment> {
        }

        interface Factory extends Builder {
        }


        private InstanceProvider<ViewModel> viewModelProvider;
        private InstanceProvider<TvServicesInformationViewModel> tvServicesInformationViewModelProvider;
        private InstanceProvider<GetTvServicesForContractInteractor> getTvServicesForContractInteractorProvider;
        private final AppComponent2 appComponent;
        private final TvServicesInformationSubcomponent self = this;
        private final ActivityInjectorBuilder activityBuilder;

        private TvServicesInformationSubcomponent(AppComponent2 appComponent2, ActivityInjectorBuilder activityBuilder, TvServicesInformationFragment fragment) {
            this.appComponent = appComponent2;
            this.activityBuilder = activityBuilder;
            this.initialize(fragment);
        }

        /**
         * The contract interactor must exist before the view model factory that takes it.
         */
        private void initialize(TvServicesInformationFragment fragment) {
            getTvServicesForContractInteractorProvider = InstanceProvider.of(tvservices.PurchaseStateFactory.create(appComponent.apiClientProvider, activityBuilder.contractProvider, appComponent.contractsFactory));
            tvServicesInformationViewModelProvider = InstanceProvider.of(NetworkRepositoryFactory.create(appComponent.apiClientProvider, (Provider) getTvServicesForContractInteractorProvider, appComponent.schedulerProvider, activityBuilder.lifecycleProvider, appComponent.analyticsTracker2, activityBuilder.dashboardViewModelProvider));
            viewModelProvider = ScopedProvider.wrap(tvServicesInformationViewModelProvider);
        }

        private TvServicesInformationFragment injectFragment(TvServicesInformationFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityBuilder.createMapFactory());
            BaseFragmentInjector.injectConfig(fragment, AppModuleConfigFactory.provideConfig(appComponent.appModule));
            BaseFragmentInjector.injectDelegate(fragment, appComponent.fragmentDelegate());
            BaseViewModelFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelFactories() {
            return ProviderMapBuilder.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>withCapacity(2)
                    .put(DashboardViewModel.class, activityBuilder.dashboardViewModelProvider)
                    .put(TvServicesInformationViewModel.class, viewModelProvider)
                    .build();
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelFactories());
        }

        @Override
        public void inject(TvServicesInformationFragment tvServicesInformationFragment) {
            injectFragment(tvServicesInformationFragment);
        }
    }

    /**
     * Injects the expanded TV services page. It builds its own contract interactor rather than
     * sharing one with the information or collapsed page.
     */
    private static final class TvServicesExpandedSubcomponent
            implements TvServicesExpandedFragmentComponent {
        /** The dashboard component's injector factory for this page (see the builders below). */
        interface Builder extends AndroidInjector.Factory<TvServicesExpandedFragment> {
        }

        interface Factory extends Builder {
        }


        private final AppComponent2 appComponent;
        private final TvServicesExpandedSubcomponent self = this;
        private final ActivityInjectorBuilder activityBuilder;
        private InstanceProvider<ViewModel> viewModelProvider;
        private InstanceProvider<TvServicesExpandedViewModel> tvServicesExpandedViewModelProvider;
        private InstanceProvider<GetTvServicesTabsInteractor> getTvServicesTabsInteractorProvider;
        private InstanceProvider<GetTvServicesForContractInteractor> getTvServicesForContractInteractorProvider;

        private TvServicesExpandedSubcomponent(AppComponent2 appComponent2, ActivityInjectorBuilder activityBuilder, TvServicesExpandedFragment fragment) {
            this.appComponent = appComponent2;
            this.activityBuilder = activityBuilder;
            this.initialize(fragment);
        }

        /**
         * This is a three-step chain: the contract interactor feeds the tabs interactor, which
         * feeds the view model factory. Keep this order.
         */
        private void initialize(TvServicesExpandedFragment fragment) {
            getTvServicesForContractInteractorProvider = InstanceProvider.of(tvservices.PurchaseStateFactory.create(appComponent.apiClientProvider, activityBuilder.contractProvider, appComponent.contractsFactory));
            getTvServicesTabsInteractorProvider = InstanceProvider.of(app.session.AccountFactory.create(appComponent.apiClientProvider, (Provider) getTvServicesForContractInteractorProvider, appComponent.analyticsTracker2));
            tvServicesExpandedViewModelProvider = InstanceProvider.of(ProjectFactory.create(appComponent.apiClientProvider, (Provider) getTvServicesTabsInteractorProvider, appComponent.schedulerProvider, activityBuilder.lifecycleProvider, appComponent.analyticsTracker2, activityBuilder.dashboardViewModelProvider));
            viewModelProvider = ScopedProvider.wrap(tvServicesExpandedViewModelProvider);
        }

        private TvServicesExpandedFragment injectFragment(TvServicesExpandedFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityBuilder.createMapFactory());
            BaseFragmentInjector.injectConfig(fragment, AppModuleConfigFactory.provideConfig(appComponent.appModule));
            BaseFragmentInjector.injectDelegate(fragment, appComponent.fragmentDelegate());
            BaseViewModelFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelFactories() {
            return ProviderMapBuilder.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>withCapacity(2)
                    .put(DashboardViewModel.class, activityBuilder.dashboardViewModelProvider)
                    .put(TvServicesExpandedViewModel.class, viewModelProvider)
                    .build();
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelFactories());
        }

        @Override
        public void inject(TvServicesExpandedFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Injects the collapsed TV services page. The current-service interactor sits on top of its
     * own contract interactor.
     */
    private static final class TvServicesCollapsedSubcomponent
            implements TvServicesCollapsedFragmentComponent {
        /** The dashboard component's injector factory for this page (see the builders below). */
        interface Builder extends AndroidInjector.Factory<TvServicesCollapsedFragment> {
        }

        interface Factory extends Builder {
        }


        private final AppComponent2 appComponent;
        private final TvServicesCollapsedSubcomponent self = this;
        private final ActivityInjectorBuilder activityBuilder;
        private InstanceProvider<ViewModel> viewModelProvider;
        private InstanceProvider<TvServicesCollapsedViewModel> tvServicesCollapsedViewModelProvider;
        private InstanceProvider<GetCurrentTvServiceInteractor> getCurrentTvServiceInteractorProvider;
        private InstanceProvider<GetTvServicesForContractInteractor> getTvServicesForContractInteractorProvider;

        private TvServicesCollapsedSubcomponent(AppComponent2 appComponent2, ActivityInjectorBuilder activityBuilder, TvServicesCollapsedFragment fragment) {
            this.appComponent = appComponent2;
            this.activityBuilder = activityBuilder;
            this.initialize(fragment);
        }

        /**
         * The contract interactor feeds the current-service interactor, which feeds the view model
         * factory. Keep this order.
         */
        private void initialize(TvServicesCollapsedFragment fragment) {
            getTvServicesForContractInteractorProvider = InstanceProvider.of(tvservices.PurchaseStateFactory.create(appComponent.apiClientProvider, activityBuilder.contractProvider, appComponent.contractsFactory));
            getCurrentTvServiceInteractorProvider = InstanceProvider.of(ChatSessionFactory.create(appComponent.apiClientProvider, (Provider) getTvServicesForContractInteractorProvider));
            tvServicesCollapsedViewModelProvider = InstanceProvider.of(ProfileControllerFactory.create(appComponent.apiClientProvider, (Provider) getCurrentTvServiceInteractorProvider, appComponent.schedulerProvider, activityBuilder.lifecycleProvider, appComponent.analyticsTracker2, activityBuilder.dashboardViewModelProvider));
            viewModelProvider = ScopedProvider.wrap(tvServicesCollapsedViewModelProvider);
        }

        private TvServicesCollapsedFragment injectFragment(TvServicesCollapsedFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityBuilder.createMapFactory());
            BaseFragmentInjector.injectConfig(fragment, AppModuleConfigFactory.provideConfig(appComponent.appModule));
            BaseFragmentInjector.injectDelegate(fragment, appComponent.fragmentDelegate());
            BaseViewModelFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelFactories() {
            return ProviderMapBuilder.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>withCapacity(2)
                    .put(DashboardViewModel.class, activityBuilder.dashboardViewModelProvider)
                    .put(TvServicesCollapsedViewModel.class, viewModelProvider)
                    .build();
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelFactories());
        }

        @Override
        public void inject(TvServicesCollapsedFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Injects the expanded offers page. It builds the user-language supplier and stream itself,
     * then uses the stream to build the offer mapper.
     */
    private static final class OffersExpandedSubcomponent
            implements OffersExpandedFragmentComponent {
        /** The dashboard component's injector factory for this page (see the builders below). */
        interface Builder extends AndroidInjector.Factory<OffersExpandedFragment> {
        }

        interface Factory extends Builder {
        }


        private final AppComponent2 appComponent;
        private final OffersExpandedSubcomponent self = this;
        private final ActivityInjectorBuilder activityBuilder;
        private InstanceProvider<ViewModel> viewModelProvider;
        private InstanceProvider<OffersViewModel> offersViewModelProvider;
        private InstanceProvider<GetOffersInteractor> getOffersInteractorProvider;
        private InstanceProvider<PostOfferOrderInteractor> postOfferOrderInteractorProvider;
        private InstanceProvider<ValueSupplier<AppUser.UserLanguage>> userLanguageSupplier;
        private InstanceProvider<StreamProvider<AppUser.UserLanguage>> userLanguageStreamProvider;
        private InstanceProvider<OfferMapper> offerMapperProvider;

        private OffersExpandedSubcomponent(AppComponent2 appComponent2, ActivityInjectorBuilder activityBuilder, OffersExpandedFragment fragment) {
            this.appComponent = appComponent2;
            this.activityBuilder = activityBuilder;
            this.initialize(fragment);
        }

        /**
         * Order matters here. The language supplier feeds the language stream, the stream feeds
         * the offer mapper, and the mapper feeds the get-offers interactor. That interactor is
         * needed by both the order interactor and the view model.
         */
        private void initialize(OffersExpandedFragment fragment) {
            // The language factories take the component's databaseModule field, which holds a
            // LanguageInteractorFactory, as their module argument.
            userLanguageSupplier = InstanceProvider.of(LanguageInteractorFactory.createUserLanguageSupplier(appComponent.databaseModule, appComponent.apiClientProvider));
            userLanguageStreamProvider = InstanceProvider.of(DeviceLanguageFactory.create(appComponent.databaseModule, appComponent.apiClientProvider, userLanguageSupplier, appComponent.featureConfigProvider));
            offerMapperProvider = InstanceProvider.of(OfferMapperFactory.create(appComponent.billingService, appComponent.analyticsTracker2, userLanguageStreamProvider));
            // The offers source comes from the activity builder, so which offers are loaded
            // depends on that activity-level value.
            getOffersInteractorProvider = InstanceProvider.of(BillingStateFactory.create(appComponent.apiClientProvider, (Provider) appComponent.offersRepositoryProvider, (Provider) offerMapperProvider, activityBuilder.offersSourceProvider));
            // The order interactor takes the get-offers interactor as an input, so it must be
            // created after it.
            postOfferOrderInteractorProvider = InstanceProvider.of(app.billing3.BillingViewModelFactory.create(appComponent.apiClientProvider, (Provider) appComponent.appConfigStore, (Provider) getOffersInteractorProvider, (Provider) appComponent.offersRepositoryProvider, appComponent.contractsFactory));
            offersViewModelProvider = InstanceProvider.of(OffersViewModelFactory.create(appComponent.apiClientProvider, (Provider) getOffersInteractorProvider, appComponent.schedulerProvider, (Provider) postOfferOrderInteractorProvider, activityBuilder.lifecycleProvider, appComponent.contractsFactory, appComponent.analyticsTracker2, appComponent.billingService, appComponent.offersConfigProvider));
            viewModelProvider = ScopedProvider.wrap(offersViewModelProvider);
        }

        private OffersExpandedFragment injectFragment(OffersExpandedFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityBuilder.createMapFactory());
            BaseFragmentInjector.injectConfig(fragment, AppModuleConfigFactory.provideConfig(appComponent.appModule));
            BaseFragmentInjector.injectDelegate(fragment, appComponent.fragmentDelegate());
            BaseViewModelFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            // The string resolver is fetched when the fragment is injected and is cast from the
            // provider's raw result; only the expanded offers page sets it.
            OffersExpandedFragmentInjector.injectNavigator(fragment, appComponent.billingService.get());
            return fragment;
        }

        private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelFactories() {
            return ProviderMapBuilder.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>withCapacity(2)
                    .put(DashboardViewModel.class, activityBuilder.dashboardViewModelProvider)
                    .put(OffersViewModel.class, viewModelProvider)
                    .build();
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelFactories());
        }

        @Override
        public void inject(OffersExpandedFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Injects the collapsed offers page. The wiring matches the expanded page, but these are
     * separate provider objects, and no string resolver is injected.
     */
    private static final class OffersCollapsedSubcomponent
            implements OffersCollapsedFragmentComponent {
        /** The dashboard component's injector factory for this page (see the builders below). */
        interface Builder extends AndroidInjector.Factory<OffersCollapsedFragment> {
        }

        interface Factory extends Builder {
        }


        private final AppComponent2 appComponent;
        private final OffersCollapsedSubcomponent self = this;
        private final ActivityInjectorBuilder activityBuilder;
        private InstanceProvider<ViewModel> viewModelProvider;
        private InstanceProvider<OffersViewModel> offersViewModelProvider;
        private InstanceProvider<GetOffersInteractor> getOffersInteractorProvider;
        private InstanceProvider<PostOfferOrderInteractor> postOfferOrderInteractorProvider;
        private InstanceProvider<ValueSupplier<AppUser.UserLanguage>> userLanguageSupplier;
        private InstanceProvider<StreamProvider<AppUser.UserLanguage>> userLanguageStreamProvider;
        private InstanceProvider<OfferMapper> offerMapperProvider;

        private OffersCollapsedSubcomponent(AppComponent2 appComponent2, ActivityInjectorBuilder activityBuilder, OffersCollapsedFragment fragment) {
            this.appComponent = appComponent2;
            this.activityBuilder = activityBuilder;
            this.initialize(fragment);
        }

        /**
         * Same order as the expanded page: supplier, stream, mapper, get-offers interactor, order
         * interactor, view model.
         */
        private void initialize(OffersCollapsedFragment fragment) {
            userLanguageSupplier = InstanceProvider.of(LanguageInteractorFactory.createUserLanguageSupplier(appComponent.databaseModule, appComponent.apiClientProvider));
            userLanguageStreamProvider = InstanceProvider.of(DeviceLanguageFactory.create(appComponent.databaseModule, appComponent.apiClientProvider, userLanguageSupplier, appComponent.featureConfigProvider));
            offerMapperProvider = InstanceProvider.of(OfferMapperFactory.create(appComponent.billingService, appComponent.analyticsTracker2, userLanguageStreamProvider));
            getOffersInteractorProvider = InstanceProvider.of(BillingStateFactory.create(appComponent.apiClientProvider, (Provider) appComponent.offersRepositoryProvider, (Provider) offerMapperProvider, activityBuilder.offersSourceProvider));
            postOfferOrderInteractorProvider = InstanceProvider.of(app.billing3.BillingViewModelFactory.create(appComponent.apiClientProvider, (Provider) appComponent.appConfigStore, (Provider) getOffersInteractorProvider, (Provider) appComponent.offersRepositoryProvider, appComponent.contractsFactory));
            offersViewModelProvider = InstanceProvider.of(OffersViewModelFactory.create(appComponent.apiClientProvider, (Provider) getOffersInteractorProvider, appComponent.schedulerProvider, (Provider) postOfferOrderInteractorProvider, activityBuilder.lifecycleProvider, appComponent.contractsFactory, appComponent.analyticsTracker2, appComponent.billingService, appComponent.offersConfigProvider));
            viewModelProvider = ScopedProvider.wrap(offersViewModelProvider);
        }

        private OffersCollapsedFragment injectFragment(OffersCollapsedFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityBuilder.createMapFactory());
            BaseFragmentInjector.injectConfig(fragment, AppModuleConfigFactory.provideConfig(appComponent.appModule));
            BaseFragmentInjector.injectDelegate(fragment, appComponent.fragmentDelegate());
            BaseViewModelFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelFactories() {
            return ProviderMapBuilder.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>withCapacity(2)
                    .put(DashboardViewModel.class, activityBuilder.dashboardViewModelProvider)
                    .put(OffersViewModel.class, viewModelProvider)
                    .build();
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelFactories());
        }

        @Override
        public void inject(OffersCollapsedFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Injects the expanded notices page. Reading notices and marking them read both go through the
     * same notices repository provider.
     */
    private static final class NoticesExpandedSubcomponent
            implements NoticesExpandedFragmentComponent {
        /** The dashboard component's injector factory for this page (see the builders below). */
        interface Builder extends AndroidInjector.Factory<NoticesExpandedFragment> {
        }

        interface Factory extends Builder {
        }


        private final AppComponent2 appComponent;
        private final NoticesExpandedSubcomponent self = this;
        private final ActivityInjectorBuilder activityBuilder;
        private InstanceProvider<ViewModel> viewModelProvider;
        private InstanceProvider<NoticesViewModel> noticesViewModelProvider;
        private InstanceProvider<GetNoticesInteractor> getNoticesInteractorProvider;
        private InstanceProvider<SetNoticesReadInteractor> setNoticesReadInteractorProvider;

        private NoticesExpandedSubcomponent(AppComponent2 appComponent2, ActivityInjectorBuilder activityBuilder, NoticesExpandedFragment fragment) {
            this.appComponent = appComponent2;
            this.activityBuilder = activityBuilder;
            this.initialize(fragment);
        }

        /**
         * Both interactors must exist before the view model factory, which takes them along with
         * the analytics tracker provider itself rather than a fetched tracker.
         */
        private void initialize(NoticesExpandedFragment fragment) {
            getNoticesInteractorProvider = InstanceProvider.of(app.notices.ProfileFactory.create(appComponent.apiClientProvider, (Provider) appComponent.noticesRepositoryProvider));
            setNoticesReadInteractorProvider = InstanceProvider.of(FeatureStateFactory.create(appComponent.apiClientProvider, (Provider) appComponent.noticesRepositoryProvider));
            noticesViewModelProvider = InstanceProvider.of(AccountListFactory.create(appComponent.apiClientProvider, (Provider) getNoticesInteractorProvider, appComponent.analyticsTracker2, appComponent.schedulerProvider, appComponent.authRepository, (Provider) setNoticesReadInteractorProvider, activityBuilder.dashboardViewModelProvider));
            viewModelProvider = ScopedProvider.wrap(noticesViewModelProvider);
        }

        private NoticesExpandedFragment injectFragment(NoticesExpandedFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityBuilder.createMapFactory());
            BaseFragmentInjector.injectConfig(fragment, AppModuleConfigFactory.provideConfig(appComponent.appModule));
            BaseFragmentInjector.injectDelegate(fragment, appComponent.fragmentDelegate());
            BaseViewModelFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelFactories() {
            return ProviderMapBuilder.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>withCapacity(2)
                    .put(DashboardViewModel.class, activityBuilder.dashboardViewModelProvider)
                    .put(NoticesViewModel.class, viewModelProvider)
                    .build();
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelFactories());
        }

        @Override
        public void inject(NoticesExpandedFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Injects the collapsed notices page. The wiring matches the expanded page, with separate
     * provider objects.
     */
    private static final class NoticesCollapsedSubcomponent
            implements NoticesCollapsedFragmentComponent {
        /** The dashboard component's injector factory for this page (see the builders below). */
        interface Builder extends AndroidInjector.Factory<NoticesCollapsedFragment> {
        }

        interface Factory extends Builder {
        }


        private final AppComponent2 appComponent;
        private final NoticesCollapsedSubcomponent self = this;
        private final ActivityInjectorBuilder activityBuilder;
        private InstanceProvider<ViewModel> viewModelProvider;
        private InstanceProvider<NoticesViewModel> noticesViewModelProvider;
        private InstanceProvider<GetNoticesInteractor> getNoticesInteractorProvider;
        private InstanceProvider<SetNoticesReadInteractor> setNoticesReadInteractorProvider;

        private NoticesCollapsedSubcomponent(AppComponent2 appComponent2, ActivityInjectorBuilder activityBuilder, NoticesCollapsedFragment fragment) {
            this.appComponent = appComponent2;
            this.activityBuilder = activityBuilder;
            this.initialize(fragment);
        }

        /**
         * The get and set-read interactors come first because the view model factory takes both.
         */
        private void initialize(NoticesCollapsedFragment fragment) {
            getNoticesInteractorProvider = InstanceProvider.of(app.notices.ProfileFactory.create(appComponent.apiClientProvider, (Provider) appComponent.noticesRepositoryProvider));
            setNoticesReadInteractorProvider = InstanceProvider.of(FeatureStateFactory.create(appComponent.apiClientProvider, (Provider) appComponent.noticesRepositoryProvider));
            noticesViewModelProvider = InstanceProvider.of(AccountListFactory.create(appComponent.apiClientProvider, (Provider) getNoticesInteractorProvider, appComponent.analyticsTracker2, appComponent.schedulerProvider, appComponent.authRepository, (Provider) setNoticesReadInteractorProvider, activityBuilder.dashboardViewModelProvider));
            viewModelProvider = ScopedProvider.wrap(noticesViewModelProvider);
        }

        private NoticesCollapsedFragment injectFragment(NoticesCollapsedFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityBuilder.createMapFactory());
            BaseFragmentInjector.injectConfig(fragment, AppModuleConfigFactory.provideConfig(appComponent.appModule));
            BaseFragmentInjector.injectDelegate(fragment, appComponent.fragmentDelegate());
            BaseViewModelFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelFactories() {
            return ProviderMapBuilder.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>withCapacity(2)
                    .put(DashboardViewModel.class, activityBuilder.dashboardViewModelProvider)
                    .put(NoticesViewModel.class, viewModelProvider)
                    .build();
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelFactories());
        }

        @Override
        public void inject(NoticesCollapsedFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Holds the providers for the expanded invoices page. Here the app component is named
     * outerComponent and the activity builder parentSubcomponent.
     */
    private static final class InvoicesExpandedSubcomponent
            implements InvoicesExpandedFragmentComponent {
        /** The dashboard component's injector factory for this page (see the builders below). */
        interface Builder extends AndroidInjector.Factory<InvoicesExpandedFragment> {
        }

        interface Factory extends Builder {
        }


        private final AppComponent2 outerComponent;
        private final InvoicesExpandedSubcomponent self = this;
        private final ActivityInjectorBuilder parentSubcomponent;
        private InstanceProvider<ViewModel> viewModelFactoryProvider;
        private InstanceProvider<InvoicesViewModel> invoiceViewModelProvider;
        private InstanceProvider<GetInvoicesInteractor> invoiceUseCaseProvider;
        private InstanceProvider<GetInvoicePdfFileInteractor> paymentUseCaseProvider;
        private InstanceProvider<InvoicesMapper> invoiceLoaderProvider;
        private InstanceProvider<GaltaRexMapper> accountLoaderProvider;

        private InvoicesExpandedSubcomponent(AppComponent2 outerComponent, ActivityInjectorBuilder parentSubcomponent, InvoicesExpandedFragment fragment) {
            this.outerComponent = outerComponent;
            this.parentSubcomponent = parentSubcomponent;
            initialize(fragment);
        }

        /**
         * The mappers feed the invoices interactor; it and the PDF interactor feed the view model.
         */
        @SuppressWarnings("unchecked")
        private void initialize(InvoicesExpandedFragment fragment) {
            invoiceLoaderProvider = InstanceProvider.of(invoices.ConfigFactory.create(outerComponent.billingService, outerComponent.analyticsTracker2));
            accountLoaderProvider = InstanceProvider.of(invoices.SettingsFactory.create(outerComponent.billingService, outerComponent.analyticsTracker2));
            invoiceUseCaseProvider = InstanceProvider.of(invoices.SearchViewModelFactory.create(outerComponent.apiClientProvider, outerComponent.peldeRioSourceProvider, outerComponent.galtaRexRepository, outerComponent.invoicesRepository, parentSubcomponent.offersSourceProvider, (Provider) accountLoaderProvider, (Provider) invoiceLoaderProvider));
            paymentUseCaseProvider = InstanceProvider.of(app.onboarding.SearchFactory.create(parentSubcomponent.tariffPlanSourceProvider, outerComponent.invoicesRepository, outerComponent.transactionsHelper, outerComponent.apiClientProvider));
            invoiceViewModelProvider = InstanceProvider.of(invoices.ContentViewModelFactory.create(outerComponent.apiClientProvider, (Provider) invoiceUseCaseProvider, parentSubcomponent.servicesProvider, (Provider) paymentUseCaseProvider, outerComponent.analyticsTracker2, parentSubcomponent.lifecycleProvider, outerComponent.billingService, outerComponent.schedulerProvider, parentSubcomponent.dashboardViewModelProvider));
            viewModelFactoryProvider = ScopedProvider.wrap(invoiceViewModelProvider);
        }

        private InvoicesExpandedFragment injectFragment(InvoicesExpandedFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, parentSubcomponent.createMapFactory());
            BaseFragmentInjector.injectConfig(fragment, AppModuleConfigFactory.provideConfig(outerComponent.appModule));
            BaseFragmentInjector.injectDelegate(fragment, outerComponent.fragmentDelegate());
            BaseViewModelFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelFactories() {
            return ProviderMapBuilder.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>withCapacity(2)
                    .put(DashboardViewModel.class, parentSubcomponent.dashboardViewModelProvider)
                    .put(InvoicesViewModel.class, viewModelFactoryProvider)
                    .build();
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelFactories());
        }

        @Override
        public void inject(InvoicesExpandedFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Injects the collapsed invoices page: the expanded page's wiring, with its own providers.
     */
    private static final class InvoicesCollapsedSubcomponent
            implements InvoicesCollapsedFragmentComponent {
        interface Builder extends AndroidInjector.Factory<InvoicesCollapsedFragment> {
        }

        interface Factory extends Builder {
        }

        private final AppComponent2 outerComponent;
        private final ActivityInjectorBuilder parentSubcomponent;
        private InstanceProvider<ViewModel> viewModelFactoryProvider;
        private InstanceProvider<InvoicesViewModel> invoiceViewModelProvider;
        private InstanceProvider<GetInvoicesInteractor> invoiceUseCaseProvider;
        private InstanceProvider<GetInvoicePdfFileInteractor> paymentUseCaseProvider;
        private InstanceProvider<InvoicesMapper> invoiceLoaderProvider;
        private InstanceProvider<GaltaRexMapper> accountLoaderProvider;

        private InvoicesCollapsedSubcomponent(AppComponent2 outerComponent, ActivityInjectorBuilder parentSubcomponent, InvoicesCollapsedFragment fragment) {
            this.outerComponent = outerComponent;
            this.parentSubcomponent = parentSubcomponent;
            initialize(fragment);
        }

        /**
         * The mappers feed the invoices interactor; it and the PDF interactor feed the view model.
         */
        @SuppressWarnings("unchecked")
        private void initialize(InvoicesCollapsedFragment fragment) {
            invoiceLoaderProvider = InstanceProvider.of(invoices.ConfigFactory.create(outerComponent.billingService, outerComponent.analyticsTracker2));
            accountLoaderProvider = InstanceProvider.of(invoices.SettingsFactory.create(outerComponent.billingService, outerComponent.analyticsTracker2));
            invoiceUseCaseProvider = InstanceProvider.of(invoices.SearchViewModelFactory.create(outerComponent.apiClientProvider, outerComponent.peldeRioSourceProvider, outerComponent.galtaRexRepository, outerComponent.invoicesRepository, parentSubcomponent.offersSourceProvider, (Provider) accountLoaderProvider, (Provider) invoiceLoaderProvider));
            paymentUseCaseProvider = InstanceProvider.of(app.onboarding.SearchFactory.create(parentSubcomponent.tariffPlanSourceProvider, outerComponent.invoicesRepository, outerComponent.transactionsHelper, outerComponent.apiClientProvider));
            invoiceViewModelProvider = InstanceProvider.of(invoices.ContentViewModelFactory.create(outerComponent.apiClientProvider, (Provider) invoiceUseCaseProvider, parentSubcomponent.servicesProvider, (Provider) paymentUseCaseProvider, outerComponent.analyticsTracker2, parentSubcomponent.lifecycleProvider, outerComponent.billingService, outerComponent.schedulerProvider, parentSubcomponent.dashboardViewModelProvider));
            viewModelFactoryProvider = ScopedProvider.wrap(invoiceViewModelProvider);
        }

        private InvoicesCollapsedFragment injectFragment(InvoicesCollapsedFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, parentSubcomponent.createMapFactory());
            BaseFragmentInjector.injectConfig(fragment, AppModuleConfigFactory.provideConfig(outerComponent.appModule));
            BaseFragmentInjector.injectDelegate(fragment, outerComponent.fragmentDelegate());
            BaseViewModelFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelFactories() {
            return ProviderMapBuilder.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>withCapacity(2)
                    .put(DashboardViewModel.class, parentSubcomponent.dashboardViewModelProvider)
                    .put(InvoicesViewModel.class, viewModelFactoryProvider)
                    .build();
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelFactories());
        }

        @Override
        public void inject(InvoicesCollapsedFragment fragment) {
            injectFragment(fragment);
        }
    }

  /**
   * Holds the map of page providers keyed by string. The value type is generic over
   * UsageSummaryDetailedEntity, so every page in it has to produce that entity type.
   */
  private javax.inject.Provider<HashMap<String, io.reactivex.subjects.Subject<option.Option<UsageSummaryDetailedEntity>>>> pagesMapProvider;

  /**
   * This login fragment component resolves LoginViewModel from the login activity component that
   * encloses it. Only BanklinkLoginViewModel comes from its own provider.
   */
  private static final class BanklinkLoginSubcomponent implements BanklinkLoginComponent {
    private javax.inject.Provider<ViewModel> viewModelFactoryProvider;

    private final BanklinkLoginSubcomponent self = this;

    private final LoginActivitySubcomponent loginComponent;

    private final AppComponent2 appComponent;

    /**
     * The banklink login page: the chosen bank's authorization is opened, then its answer logs the
     * user in and the after-login steps run. LoginViewModel (the LoginView) is the activity's.
     */
    @SuppressWarnings("unchecked")
    private BanklinkLoginSubcomponent(AppComponent2 appComponent, LoginActivitySubcomponent loginComponent,
        BanklinkLoginFragment banklinkLoginFragment) {
      this.appComponent = appComponent;
      this.loginComponent = loginComponent;
      javax.inject.Provider analyticsProvider = app.banklink.login.PresenterFactory.create(appComponent.apiClientProvider, appComponent.navigatorProvider());
      javax.inject.Provider initProvider = app.banklink.login.PresenterFactory4.create(appComponent.apiClientProvider, appComponent.banklinkServices);
      javax.inject.Provider afterLoginProvider = AuthStateFactory.create(appComponent.httpClientWrapperProvider, appComponent.sessionStore, loginComponent.pinAttemptProvider);
      javax.inject.Provider loginProvider = app.banklink.login.PresenterFactory2.create(appComponent.apiClientProvider, analyticsProvider, appComponent.navigatorProvider(), appComponent.accountRepositoryProvider, afterLoginProvider);
      javax.inject.Provider bankListProvider = CombinedBankListFactory.create((javax.inject.Provider) ExtendedBankListFactory.getInstance(), (javax.inject.Provider) BasicBankListFactory.getInstance());
      this.viewModelFactoryProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) app.banklink.login.PresenterFactory3.create(appComponent.apiClientProvider, initProvider, loginComponent.authProvider, loginProvider, analyticsProvider, appComponent.navigatorProvider(), loginComponent.loginStateProvider, appComponent.billingService, appComponent.analyticsTracker2, bankListProvider, appComponent.endpointsProviderProvider));
    }

    private void injectFragment(BanklinkLoginFragment banklinkLoginFragment) {
      appComponent.injectBaseFragment(banklinkLoginFragment, loginComponent.dispatchingInjector(), viewModelFactory());
    }

    @Override
    public void inject(BanklinkLoginFragment banklinkLoginFragment) {
      injectFragment(banklinkLoginFragment);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelMap() {
      // There are two entries here. The shared LoginViewModel is taken from the parent, so the
      // fragment and its activity get the same binding for it. The fragment's own view model is
      // added next to it.
      return dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(2).put(LoginViewModel.class, loginComponent.viewModelFactoryProvider).put(BanklinkLoginViewModel.class, viewModelFactoryProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      // A new factory and map are built on every call, but the providers inside them are the
      // fields built once, so every call resolves the same bindings.
      return new ViewModelFactory(viewModelMap());
    }
  }

  /**
   * This is a per-fragment component for email login. It is created with both the app component
   * and the login activity component, because its bindings draw on both.
   */
  private static final class EmailLoginFragmentSubcomponent implements EmailLoginComponent {
    private javax.inject.Provider<EmailLoginAnalyticsSender> emailLoginAnalyticsProvider;

    private javax.inject.Provider<EnableNotificationsInteractor> authStateProvider;

    private javax.inject.Provider<EmailLoginInteractor> emailLoginInteractorProvider;

    private javax.inject.Provider<EmailLoginViewModel> emailLoginViewModelProvider;

    private javax.inject.Provider<ViewModel> viewModelProvider;

    private final EmailLoginFragmentSubcomponent self = this;

    private final AppComponent2 appComponent;

    private final LoginActivitySubcomponent loginComponent;

    /**
     * initialize runs in the constructor, so every provider field is set before inject can be
     * called on this component.
     */
    private EmailLoginFragmentSubcomponent(AppComponent2 appComponent,
        LoginActivitySubcomponent loginComponent, EmailLoginFragment emailLoginFragment) {
      this.appComponent = appComponent;
      this.loginComponent = loginComponent;
      initialize(emailLoginFragment);
    }

    /**
     * The order here is required. Each field is assigned before the providers that take it as an
     * argument, and a field read earlier would still be null. The analytics sender and auth state
     * must exist before the interactor, the interactor before the view model, and the view model
     * before the provider that wraps it.
     */
    private void initialize(final EmailLoginFragment emailLoginFragment) {
      this.emailLoginAnalyticsProvider =
          EmailLoginAnalyticsSenderFactory.create(appComponent.apiClientProvider, appComponent.appConfigStore);
      // Auth state depends on the pin-attempt provider of the parent login component. This
      // component is therefore only valid inside a login activity.
      this.authStateProvider =
          AuthStateFactory.create(appComponent.httpClientWrapperProvider, appComponent.sessionStore, loginComponent.pinAttemptProvider);
      // The raw casts drop the generic type so the factory's parameter types line up. Any mismatch
      // in type would only show up when the provider is used.
      this.emailLoginInteractorProvider =
          EmailLoginInteractorFactory.create(appComponent.apiClientProvider, (javax.inject.Provider) emailLoginAnalyticsProvider, appComponent.accountRepositoryProvider, (javax.inject.Provider) authStateProvider);
      // A fresh dispatcher and parser factory is created for this view model. They are not taken
      // from the app component.
      this.emailLoginViewModelProvider =
          EmailLoginViewModelFactory.create(appComponent.apiClientProvider, loginComponent.authProvider, loginComponent.loginStateProvider, (javax.inject.Provider) emailLoginInteractorProvider, DispatcherFactory.create(), ParserFactory.create(), appComponent.analyticsTracker2);
      // The view model map uses this wrapped provider, not emailLoginViewModelProvider directly.
      // Any new lookup for the email view model should go through it too.
      this.viewModelProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) emailLoginViewModelProvider);
    }

    @Override
    public void inject(EmailLoginFragment emailLoginFragment) {
      injectFragment(emailLoginFragment);
    }

    private EmailLoginFragment injectFragment(EmailLoginFragment emailLoginFragment) {
      // The fragment gets the login component's dispatching injector first. Child fragments of
      // this fragment then resolve through the login activity's bindings.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(emailLoginFragment,
          loginComponent.dispatchingInjector());
      FragmentInjector.injectSession(emailLoginFragment,
          AppModuleProvider.provideContext(appComponent.appModule));
      FragmentInjector.injectRouter(emailLoginFragment, appComponent.createHelper());
      // The view model factory is injected last, after the session and router are set.
      ViewModelFragmentInjector.injectViewModelFactory(emailLoginFragment, viewModelFactory());
      return emailLoginFragment;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelMap() {
      // This map covers both the activity-level LoginViewModel and EmailLoginViewModel. A fragment
      // that asks for either one gets it from this factory.
      return dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(2).put(LoginViewModel.class, loginComponent.viewModelFactoryProvider).put(EmailLoginViewModel.class, viewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelMap());
    }
  }

  /**
   * The social network login page: the chosen network's token logs the user in, then the
   * after-login steps run. LoginViewModel (the LoginView) is the activity's.
   */
  private static final class SocialNetworkLoginSubcomponent implements SocialNetworkLoginComponent {
    private final javax.inject.Provider<ViewModel> viewModelProvider;

    private final AppComponent2 appComponent;

    private final LoginActivitySubcomponent loginComponent;

    @SuppressWarnings("unchecked")
    private SocialNetworkLoginSubcomponent(AppComponent2 appComponent, LoginActivitySubcomponent loginComponent,
        SocialNetworkLoginFragment fragment) {
      this.appComponent = appComponent;
      this.loginComponent = loginComponent;
      javax.inject.Provider analyticsProvider = login.social.SessionRepositoryFactory.create(appComponent.apiClientProvider, appComponent.navigatorProvider());
      javax.inject.Provider afterLoginProvider = AuthStateFactory.create(appComponent.httpClientWrapperProvider, appComponent.sessionStore, loginComponent.pinAttemptProvider);
      javax.inject.Provider loginProvider = login.social.SessionManagerFactory.create(appComponent.apiClientProvider, appComponent.navigatorProvider(), appComponent.accountRepositoryProvider, analyticsProvider, afterLoginProvider);
      this.viewModelProvider = DoubleCheck.provider((javax.inject.Provider) login.social.SessionServiceFactory.create(appComponent.apiClientProvider, loginComponent.authProvider, loginComponent.loginStateProvider, loginProvider, appComponent.analyticsTracker2, appComponent.billingService));
    }

    @Override
    public void inject(SocialNetworkLoginFragment fragment) {
      appComponent.injectBaseFragment(fragment, loginComponent.dispatchingInjector(), loginComponent.viewModelFactory(login.social.SocialNetworkLoginViewModel.class, viewModelProvider));
    }
  }

  /**
   * The e-signature login page: msisdn and personal code start the signing; LoginViewModel (the
   * LoginView) is the activity's.
   */
  private static final class ESignatureLoginSubcomponent implements ESignatureLoginComponent {
    private final javax.inject.Provider<ViewModel> viewModelProvider;

    private final AppComponent2 appComponent;

    private final LoginActivitySubcomponent loginComponent;

    @SuppressWarnings("unchecked")
    private ESignatureLoginSubcomponent(AppComponent2 appComponent, LoginActivitySubcomponent loginComponent,
        ESignatureLoginFragment fragment) {
      this.appComponent = appComponent;
      this.loginComponent = loginComponent;
      javax.inject.Provider initProvider = app.account.AccountFactory.create(appComponent.apiClientProvider, appComponent.accountRepositoryProvider);
      javax.inject.Provider countryCodeProvider = CountryCodeProvider.create((javax.inject.Provider) LatviaCountryCodeProvider.getInstance(), (javax.inject.Provider) LithuaniaCountryCodeProvider.getInstance());
      this.viewModelProvider = DoubleCheck.provider((javax.inject.Provider) app.account.AccountManagerFactory.create(appComponent.apiClientProvider, loginComponent.authProvider, loginComponent.loginStateProvider, initProvider, (javax.inject.Provider) appComponent.msisdnValidator, AdapterFactory.create(), appComponent.analyticsTracker2, countryCodeProvider, appComponent.billingService));
    }

    @Override
    public void inject(ESignatureLoginFragment fragment) {
      appComponent.injectBaseFragment(fragment, loginComponent.dispatchingInjector(), loginComponent.viewModelFactory(app.account.ESignatureLoginViewModel.class, viewModelProvider));
    }
  }

  /**
   * The e-signature login confirm page: polls the signing state, then completes the login and the
   * after-login steps; LoginViewModel (the LoginView) is the activity's.
   */
  private static final class ESignatureLoginConfirmSubcomponent implements ESignatureConfirmComponent {
    private final javax.inject.Provider<ViewModel> viewModelProvider;

    private final AppComponent2 appComponent;

    private final LoginActivitySubcomponent loginComponent;

    @SuppressWarnings("unchecked")
    private ESignatureLoginConfirmSubcomponent(AppComponent2 appComponent, LoginActivitySubcomponent loginComponent,
        ESignatureLoginConfirmFragment fragment) {
      this.appComponent = appComponent;
      this.loginComponent = loginComponent;
      javax.inject.Provider afterLoginProvider = AuthStateFactory.create(appComponent.httpClientWrapperProvider, appComponent.sessionStore, loginComponent.pinAttemptProvider);
      javax.inject.Provider loginProvider = app.esignature.login.ESignatureLoginInteractorFactory.create(appComponent.apiClientProvider, appComponent.accountRepositoryProvider, afterLoginProvider);
      javax.inject.Provider stateProvider = app.esignature.login.GetESignatureLoginStateInteractorFactory.create(appComponent.apiClientProvider, appComponent.accountRepositoryProvider);
      javax.inject.Provider checkStateProvider = app.esignature3.CheckESignatureStateInteractorFactory.create(stateProvider, appComponent.apiClientProvider);
      this.viewModelProvider = DoubleCheck.provider((javax.inject.Provider) app.esignature.login.ESignatureLoginConfirmViewModelFactory.create(appComponent.apiClientProvider, loginComponent.loginStateProvider, loginProvider, checkStateProvider, appComponent.analyticsTracker2));
    }

    @Override
    public void inject(ESignatureLoginConfirmFragment fragment) {
      appComponent.injectBaseFragment(fragment, loginComponent.dispatchingInjector(), loginComponent.viewModelFactory(app.esignature.login.ESignatureLoginConfirmViewModel.class, viewModelProvider));
    }
  }

  /**
   * This is the welcome screen component. It builds its own language providers rather than sharing
   * those of other screens.
   */
  private static final class WelcomeActivitySubcomponent implements WelcomeActivityInjector {
    interface Factory extends WelcomeActivityInjector.Builder {
    }

    private javax.inject.Provider<ValueSupplier<AppUser.UserLanguage>> userLanguageSupplierProvider;

    private javax.inject.Provider<StreamProvider<AppUser.UserLanguage>> userLanguageStreamProvider;

    private javax.inject.Provider<CompletableUseCase<AppUser.UserLanguage>> setUserLanguageUseCaseProvider;

    private javax.inject.Provider<WelcomeViewModel> welcomeViewModelProvider;

    private javax.inject.Provider<ViewModel> viewModelProvider;

    private final WelcomeActivitySubcomponent self = this;

    private final AppComponent2 appComponent;

    private WelcomeActivitySubcomponent(AppComponent2 appComponent, WelcomeModule welcomeModule,
        WelcomeActivity welcomeActivity) {
      this.appComponent = appComponent;
      initialize(welcomeModule, welcomeActivity);
    }

    /**
     * The order matters here. The user language supplier feeds the device language stream, and
     * both the stream and the set-language use case feed the welcome view model. That view model
     * has to exist before viewModelProvider wraps it.
     */
    private void initialize(WelcomeModule welcomeModule, final WelcomeActivity welcomeActivity) {
      this.userLanguageSupplierProvider =
          LanguageInteractorFactory.createUserLanguageSupplier(appComponent.databaseModule, appComponent.apiClientProvider);
      this.userLanguageStreamProvider =
          DeviceLanguageFactory.create(appComponent.databaseModule, appComponent.apiClientProvider, userLanguageSupplierProvider, appComponent.featureConfigProvider);
      this.setUserLanguageUseCaseProvider =
          UserLanguageFactory.create(appComponent.databaseModule, appComponent.apiClientProvider, appComponent.featureConfigProvider);
      this.welcomeViewModelProvider =
          WelcomePresenterFactory.create(appComponent.apiClientProvider, userLanguageStreamProvider, setUserLanguageUseCaseProvider, appComponent.analyticsTracker2);
      // The view model passes through WelcomeModule before it is wrapped. The map entry therefore
      // carries whatever that module provides for WelcomeViewModel.
      this.viewModelProvider =
          dagger.internal.DoubleCheck.provider(WelcomeViewModelProvider.provideViewModel(welcomeModule, welcomeViewModelProvider));
    }

    @Override
    public void inject(WelcomeActivity welcomeActivity) {
      injectActivity(welcomeActivity);
    }

    private WelcomeActivity injectActivity(WelcomeActivity welcomeActivity) {
      // The injector map comes from the app component. Fragments hosted in this activity are
      // looked up there, not in a welcome-specific map.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(welcomeActivity,
          appComponent.createInjectorMap());
      ActivityInjector.injectSession(welcomeActivity,
          AppModuleProvider.provideContext(appComponent.appModule));
      ActivityInjector.injectRouter(welcomeActivity, appComponent.createHelper());
      ActivityInjector.injectErrorHandler(welcomeActivity,
          appComponent.createDpService());
      ActivityInjector.injectStateStore(welcomeActivity,
          appComponent.createValidator());
      // The view model factory is set after the session, router, error handler and state store.
      ViewModelActivityInjector.injectViewModelFactory(welcomeActivity,
          viewModelFactory());
      return welcomeActivity;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelMap() {
      // This map has only one entry. The factory can serve WelcomeViewModel and no other view
      // model class.
      return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(WelcomeViewModel.class, viewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelMap());
    }
  }

  /**
   * This is the splash screen component. It wires compatibility checks, login state, translations,
   * GDPR data, language and PDF cleanup into one SplashViewModel.
   */
  private static final class SplashActivitySubcomponent implements SplashActivityInjector {
    interface Factory extends SplashActivityInjector.Builder {
    }

    private javax.inject.Provider<GetIsBackendCompatibleInteractor> brireDorInteractorProvider;

    private javax.inject.Provider<GetIsUserLoggedInInteractor> isUserLoggedInProvider;

    private javax.inject.Provider<UpdateTranslationsInteractor> updateTranslationsProvider;

    private javax.inject.Provider<GetGdprNonSetDataInteractor> gdprNonSetDataProvider;

    private javax.inject.Provider<StreamProvider<Boolean>> languageStreamProvider;

    private javax.inject.Provider<LvDialogTextsProvider> lvTextsProvider;

    private javax.inject.Provider<LtDialogTextsProvider> ltTextsProvider;

    private javax.inject.Provider<RuDialogTextsProvider> ruTextsProvider;

    private javax.inject.Provider<ValueSupplier<AppUser.UserLanguage>> userLanguageSupplierProvider;

    private javax.inject.Provider<StreamProvider<AppUser.UserLanguage>> userLanguageStreamProvider;

    private javax.inject.Provider<BrireDorDialogTextsProviderImpl> brireDorTextsProvider;

    private javax.inject.Provider<DeleteInvoicesPdfFilesInteractor> deleteInvoicesPdfFilesProvider;

    private javax.inject.Provider<SplashViewModel> splashViewModelProvider;

    private javax.inject.Provider<ViewModel> viewModelProvider;

    private final SplashActivitySubcomponent self = this;

    private final AppComponent2 appComponent;

    private SplashActivitySubcomponent(AppComponent2 appComponent,
        SplashActivity splashActivity) {
      this.appComponent = appComponent;
      initialize(splashActivity);
    }

    /**
     * Dependencies are built before the providers that use them. The three dialog text providers
     * and the user language stream must be set before the compatibility texts provider. Every
     * interactor must be set before the splash view model, because a field used too early is still
     * null.
     */
    private void initialize(final SplashActivity splashActivity) {
      this.brireDorInteractorProvider =
          GetIsBackendCompatibleInteractorFactory.create(appComponent.apiClientProvider, appComponent.creditCardsStore);
      this.isUserLoggedInProvider =
          OnboardingFlowFactory.create(appComponent.apiClientProvider, appComponent.accountRepositoryProvider, appComponent.httpClientWrapperProvider);
      this.updateTranslationsProvider =
          OnboardingRouterFactory.create(appComponent.apiClientProvider, appComponent.translationsRepository);
      // KFactory.create() is cast to a raw type so it fits the factory's parameter.
      this.gdprNonSetDataProvider =
          PlanDetailsFactory.create(appComponent.apiClientProvider, (javax.inject.Provider) KFactory.create(), appComponent.apiClient);
      this.languageStreamProvider =
          PinStateFactory.create(appComponent.storageModule, appComponent.apiClientProvider, appComponent.preferenceStore, appComponent.featureConfigProvider);
      // There is one text provider for each of the three supported dialog languages. All three are
      // built from the same app context, and the compatibility texts provider receives all of
      // them.
      this.lvTextsProvider = LvDialogTextsProviderFactory.create(appComponent.context);
      this.ltTextsProvider = LtDialogTextsProviderFactory.create(appComponent.context);
      this.ruTextsProvider = RuDialogTextsProviderFactory.create(appComponent.context);
      // These user-language providers are built again here, separately from the welcome
      // component's. State held in one is not seen by the other.
      this.userLanguageSupplierProvider =
          LanguageInteractorFactory.createUserLanguageSupplier(appComponent.databaseModule, appComponent.apiClientProvider);
      this.userLanguageStreamProvider =
          DeviceLanguageFactory.create(appComponent.databaseModule, appComponent.apiClientProvider, userLanguageSupplierProvider, appComponent.featureConfigProvider);
      this.brireDorTextsProvider =
          BrireDorDialogTextsFactory.create(appComponent.apiClientProvider, (javax.inject.Provider) lvTextsProvider, (javax.inject.Provider) ltTextsProvider, (javax.inject.Provider) ruTextsProvider, userLanguageStreamProvider);
      this.deleteInvoicesPdfFilesProvider =
          OnboardingViewModelFactory.create(appComponent.apiClientProvider, appComponent.transactionsHelper);
      // All the interactors are passed as raw-cast providers. Their generic types are not checked
      // at compile time, so a wrongly typed provider would fail only when it is used.
      this.splashViewModelProvider =
          OnboardingPresenterFactory.create(appComponent.apiClientProvider, (javax.inject.Provider) brireDorInteractorProvider, (javax.inject.Provider) isUserLoggedInProvider, (javax.inject.Provider) updateTranslationsProvider, (javax.inject.Provider) gdprNonSetDataProvider, languageStreamProvider, (javax.inject.Provider) brireDorTextsProvider, (javax.inject.Provider) deleteInvoicesPdfFilesProvider);
      this.viewModelProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) splashViewModelProvider);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectActivity(splashActivity);
    }

    private SplashActivity injectActivity(SplashActivity splashActivity) {
      // Injection runs in this order: the fragment injector map, then session, router, error
      // handler, state store, view model factory and launcher.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(splashActivity,
          appComponent.createInjectorMap());
      ActivityInjector.injectSession(splashActivity,
          AppModuleProvider.provideContext(appComponent.appModule));
      ActivityInjector.injectRouter(splashActivity, appComponent.createHelper());
      ActivityInjector.injectErrorHandler(splashActivity,
          appComponent.createDpService());
      ActivityInjector.injectStateStore(splashActivity,
          appComponent.createValidator());
      ViewModelActivityInjector.injectViewModelFactory(splashActivity,
          viewModelFactory());
      // The result of authRepository.get() is cast to TabNavigator. If the bound object does not
      // implement it, this throws ClassCastException on every splash injection.
      app.factories.onboarding.SplashActivityInjector.injectLauncher(splashActivity, (TabNavigator) appComponent.authRepository.get());
      return splashActivity;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelMap() {
      // A single entry means the factory serves only SplashViewModel.
      return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(SplashViewModel.class, viewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelMap());
    }
  }

  /**
   * The login screen's component. Its LoginViewModel is made once per activity and is also the
   * LoginView the login fragments report to; the fragments' injectors are reached through
   * dispatchingInjector().
   */
  private static final class LoginActivitySubcomponent implements LoginActivityInjector {
    interface Factory extends LoginActivityInjector.Builder {
    }

    private javax.inject.Provider<app.login3.GetIsOnBoardingShownInteractor> getIsOnBoardingShownProvider;

    private javax.inject.Provider<app.login3.SetOnBoardingShownInteractor> setOnBoardingShownProvider;

    private javax.inject.Provider<app.login3.PutChangeEmailInteractor> putChangeEmailProvider;

    private javax.inject.Provider<GetGdprNonSetDataInteractor> gdprNonSetDataProvider;

    private javax.inject.Provider<LoginViewModel> loginViewModelProvider;

    private javax.inject.Provider<ViewModel> viewModelFactoryProvider;

    private javax.inject.Provider<app.login3.LoginView> loginStateProvider;

    private javax.inject.Provider<app.validation.PropertyValidationExceptionHandler> authProvider;

    private javax.inject.Provider<CompletableUseCase<Boolean>> pinAttemptProvider;

    private javax.inject.Provider<EmailLoginComponent.Factory> emailLoginBuilderProvider;

    private final LoginActivitySubcomponent self = this;

    private final AppComponent2 appComponent;

    private LoginActivitySubcomponent(AppComponent2 appComponent, LoginActivity loginActivity) {
      this.appComponent = appComponent;
      initialize(loginActivity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivity loginActivity) {
      this.getIsOnBoardingShownProvider = app.login3.LoginRepositoryFactory.create(appComponent.apiClientProvider, appComponent.settingsRepositoryProvider);
      this.setOnBoardingShownProvider = app.login3.LoginHelperFactory.create(appComponent.apiClientProvider, appComponent.settingsRepositoryProvider);
      this.putChangeEmailProvider = app.login3.LoginInteractorFactory.create(appComponent.apiClientProvider, (javax.inject.Provider) appComponent.logoutInteractorProvider, appComponent.accountRepositoryProvider, appComponent.httpClientWrapperProvider);
      this.gdprNonSetDataProvider = PlanDetailsFactory.create(appComponent.apiClientProvider, (javax.inject.Provider) KFactory.create(), appComponent.apiClient);
      this.authProvider = (javax.inject.Provider) appComponent.propertyValidationExceptionHandler;
      this.pinAttemptProvider = appComponent.booleanUseCaseProvider;
      // One LoginViewModel per activity: the activity's view model factory and the fragments'
      // LoginView both read this memoized provider.
      this.loginViewModelProvider = dagger.internal.DoubleCheck.provider(app.login3.LoginPresenterFactory.create(appComponent.apiClientProvider, (javax.inject.Provider) getIsOnBoardingShownProvider, authProvider, (javax.inject.Provider) setOnBoardingShownProvider, appComponent.analyticsTracker2, (javax.inject.Provider) gdprNonSetDataProvider, putChangeEmailProvider));
      this.viewModelFactoryProvider = (javax.inject.Provider) loginViewModelProvider;
      this.loginStateProvider = (javax.inject.Provider) loginViewModelProvider;
      this.emailLoginBuilderProvider = new javax.inject.Provider<EmailLoginComponent.Factory>() {
        @Override
        public EmailLoginComponent.Factory get() {
          return new EmailLoginBuilder(appComponent, self);
        }
      };
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(loginActivity, dispatchingInjector());
      ActivityInjector.injectSession(loginActivity, AppModuleProvider.provideContext(appComponent.appModule));
      ActivityInjector.injectRouter(loginActivity, appComponent.createHelper());
      ActivityInjector.injectErrorHandler(loginActivity, appComponent.createDpService());
      ActivityInjector.injectStateStore(loginActivity, appComponent.createValidator());
      ViewModelActivityInjector.injectViewModelFactory(loginActivity, new ViewModelFactory(Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(LoginViewModel.class, viewModelFactoryProvider)));
    }

    /** A login page's view model factory: the activity's LoginViewModel and the page's own. */
    private ViewModelFactory viewModelFactory(Class<? extends ViewModel> pageViewModelClass, javax.inject.Provider<ViewModel> pageViewModelProvider) {
      return new ViewModelFactory(dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(2).put(LoginViewModel.class, viewModelFactoryProvider).put(pageViewModelClass, pageViewModelProvider).build());
    }

    /**
     * The injector the login fragments find through their activity: the email login fragment's
     * injector factory, keyed by the fragment class.
     */
    @SuppressWarnings("unchecked")
    private dagger.android.DispatchingAndroidInjector<Object> dispatchingInjector() {
      Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> factories = new java.util.HashMap<>();
      factories.put(EmailLoginFragment.class, (javax.inject.Provider) emailLoginBuilderProvider);
      factories.put(BanklinkLoginFragment.class, () -> new BanklinkLoginBuilder(appComponent, self));
      factories.put(SocialNetworkLoginFragment.class, () -> new SocialNetworkLoginBuilder(appComponent, self));
      factories.put(ESignatureLoginFragment.class, () -> new ESignatureLoginBuilder(appComponent, self));
      factories.put(ESignatureLoginConfirmFragment.class, () -> new ESignatureLoginConfirmBuilder(appComponent, self));
      return DispatchingAndroidInjector_Factory.<Object>newInstance(factories, Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }
  }

  /**
   * This factory makes a new subcomponent for each service instance. The service is passed to
   * se.g_2.b before the subcomponent is built.
   */
  private static final class FetchNoticesServiceSubcomponentFactory implements FetchNoticesServiceInjector.Builder {
    private final AppComponent2 appComponent;

    private FetchNoticesServiceSubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FetchNoticesServiceInjector create(FetchNoticesService fetchNoticesService) {
      dagger.internal.Preconditions.checkNotNull(fetchNoticesService);
      return new FetchNoticesServiceSubcomponent(appComponent, fetchNoticesService);
    }
  }

  private static final class MessagingServiceSubcomponentFactory implements MessagingServiceInjector.Builder {
    private final AppComponent2 appComponent;

    private MessagingServiceSubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MessagingServiceInjector create(MessagingService messagingService) {
      dagger.internal.Preconditions.checkNotNull(messagingService);
      return new MessagingServiceSubcomponent(appComponent, messagingService);
    }
  }

  private static final class MaintenanceActivitySubcomponentFactory implements MaintenanceActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private MaintenanceActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MaintenanceActivityInjector create(MaintenanceActivity maintenanceActivity) {
      dagger.internal.Preconditions.checkNotNull(maintenanceActivity);
      return new MaintenanceActivitySubcomponent(appComponent, maintenanceActivity);
    }
  }

  /**
   * This fragment factory keeps the parent activity component, so each fragment component it makes
   * can use that activity's bindings.
   */
  private static final class IdentificationMsisdnFragmentSubcomponentFactory implements IdentificationMsisdnComponent.Builder {
    private final AppComponent2 appComponent;

    private final DalnoRoOrMsisdnActivitySubcomponent parentComponent;

    private IdentificationMsisdnFragmentSubcomponentFactory(AppComponent2 appComponent,
        DalnoRoOrMsisdnActivitySubcomponent parentComponent) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;
    }

    @Override
    public IdentificationMsisdnComponent create(IdentificationMsisdnFragment identificationMsisdnFragment) {
      dagger.internal.Preconditions.checkNotNull(identificationMsisdnFragment);
      return new IdentificationMsisdnFragmentSubcomponent(appComponent, parentComponent, identificationMsisdnFragment);
    }
  }

  private static final class IdentificationZenraVanFragmentSubcomponentFactory implements IdentificationZenraVanComponent.Builder {
    private final AppComponent2 appComponent;

    private final DalnoRoOrMsisdnActivitySubcomponent parentComponent;

    private IdentificationZenraVanFragmentSubcomponentFactory(AppComponent2 appComponent,
        DalnoRoOrMsisdnActivitySubcomponent parentComponent) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;
    }

    @Override
    public IdentificationZenraVanComponent create(IdentificationZenraVanFragment identificationZenraVanFragment) {
      dagger.internal.Preconditions.checkNotNull(identificationZenraVanFragment);
      return new IdentificationZenraVanFragmentSubcomponent(appComponent, parentComponent, identificationZenraVanFragment);
    }
  }

  private static final class DalnoRoOrMsisdnActivitySubcomponentFactory implements DalnoRoOrMsisdnActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private DalnoRoOrMsisdnActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DalnoRoOrMsisdnActivityInjector create(DalnoRoOrMsisdnActivity dalnoRoOrMsisdnActivity) {
      dagger.internal.Preconditions.checkNotNull(dalnoRoOrMsisdnActivity);
      return new DalnoRoOrMsisdnActivitySubcomponent(appComponent, dalnoRoOrMsisdnActivity);
    }
  }

  private static final class PassphraseActivitySubcomponentFactory implements PassphraseActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private PassphraseActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PassphraseActivityInjector create(PassphraseActivity passphraseActivity) {
      dagger.internal.Preconditions.checkNotNull(passphraseActivity);
      return new PassphraseActivitySubcomponent(appComponent, passphraseActivity);
    }
  }

  /**
   * Each confirm fragment gets its own component tied to the e-signature activity component that
   * created this factory.
   */
  private static final class ESignatureAuthorizeConfirmFragmentSubcomponentFactory implements ESignatureConfirmSubcomponent.ESignatureConfirmBuilder {
    private final AppComponent2 appComponent;

    private final ESignatureAuthorizeActivitySubcomponent parentComponent;

    private ESignatureAuthorizeConfirmFragmentSubcomponentFactory(AppComponent2 appComponent,
        ESignatureAuthorizeActivitySubcomponent parentComponent) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;
    }

    @Override
    public ESignatureConfirmSubcomponent create(ESignatureAuthorizeConfirmFragment eSignatureAuthorizeConfirmFragment) {
      dagger.internal.Preconditions.checkNotNull(eSignatureAuthorizeConfirmFragment);
      return new ESignatureAuthorizeConfirmFragmentSubcomponent(appComponent, parentComponent, eSignatureAuthorizeConfirmFragment);
    }
  }

  private static final class ESignatureAuthorizeEnterDetailsFragmentSubcomponentFactory implements ESignatureEnterDetailsSubcomponent.ESignatureEnterDetailsBuilder {
    private final AppComponent2 appComponent;

    private final ESignatureAuthorizeActivitySubcomponent parentComponent;

    private ESignatureAuthorizeEnterDetailsFragmentSubcomponentFactory(AppComponent2 appComponent,
        ESignatureAuthorizeActivitySubcomponent parentComponent) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;
    }

    @Override
    public ESignatureEnterDetailsSubcomponent create(ESignatureAuthorizeEnterDetailsFragment eSignatureAuthorizeEnterDetailsFragment) {
      dagger.internal.Preconditions.checkNotNull(eSignatureAuthorizeEnterDetailsFragment);
      return new ESignatureAuthorizeEnterDetailsFragmentSubcomponentImpl(appComponent, parentComponent, eSignatureAuthorizeEnterDetailsFragment);
    }
  }

  private static final class ESignatureAuthorizeActivitySubcomponentFactory implements ESignatureAuthorizeActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private ESignatureAuthorizeActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ESignatureAuthorizeActivityInjector create(ESignatureAuthorizeActivity eSignatureAuthorizeActivity) {
      dagger.internal.Preconditions.checkNotNull(eSignatureAuthorizeActivity);
      return new ESignatureAuthorizeActivitySubcomponent(appComponent, eSignatureAuthorizeActivity);
    }
  }

  /**
   * The payment subcomponent held here is the banklink authorize activity component. Bank select
   * fragments get their bindings from it.
   */
  private static final class BankSelectFragmentSubcomponentFactory implements BankSelectComponent.Builder {
    private final AppComponent2 appComponent;

    private final BanklinkAuthorizeActivitySubcomponent paymentSubcomponent;

    private BankSelectFragmentSubcomponentFactory(AppComponent2 appComponent,
        BanklinkAuthorizeActivitySubcomponent paymentSubcomponent) {
      this.appComponent = appComponent;
      this.paymentSubcomponent = paymentSubcomponent;
    }

    @Override
    public BankSelectComponent create(BankSelectFragment bankSelectFragment) {
      dagger.internal.Preconditions.checkNotNull(bankSelectFragment);
      // A new BankSelectModule is made for every fragment, so no module state carries over between
      // fragments.
      return new BankSelectFragmentSubcomponent(appComponent, paymentSubcomponent, new BankSelectModule(), bankSelectFragment);
    }
  }

  private static final class BanklinkAuthorizeActivitySubcomponentFactory implements BanklinkAuthorizeActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private BanklinkAuthorizeActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BanklinkAuthorizeActivityInjector create(BanklinkAuthorizeActivity banklinkAuthorizeActivity) {
      dagger.internal.Preconditions.checkNotNull(banklinkAuthorizeActivity);
      // A new caster instance is created for each activity component. The same pattern holds in
      // the factories below that pass a new module, wrapper or adapter.
      return new BanklinkAuthorizeActivitySubcomponent(appComponent, new BanklinkViewModelCaster(), banklinkAuthorizeActivity);
    }
  }

  private static final class ChangePasswordActivitySubcomponentFactory implements ChangePasswordActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private ChangePasswordActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ChangePasswordActivityInjector create(ChangePasswordActivity changePasswordActivity) {
      dagger.internal.Preconditions.checkNotNull(changePasswordActivity);
      return new ChangePasswordActivitySubcomponent(appComponent, new ViewModelConverter(), changePasswordActivity);
    }
  }

  private static final class SocialNetworksActivitySubcomponentFactory implements SocialNetworksActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private SocialNetworksActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SocialNetworksActivityInjector create(SocialNetworksActivity socialNetworksActivity) {
      dagger.internal.Preconditions.checkNotNull(socialNetworksActivity);
      return new SocialNetworksActivitySubcomponent(appComponent, new SocialNetworksViewModelProvider(), socialNetworksActivity);
    }
  }

  private static final class ResetPasswordActivitySubcomponentFactory implements ResetPasswordActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private ResetPasswordActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ResetPasswordActivityInjector create(ResetPasswordActivity resetPasswordActivity) {
      dagger.internal.Preconditions.checkNotNull(resetPasswordActivity);
      return new ResetPasswordActivitySubcomponent(appComponent, new ResetPasswordModule(), resetPasswordActivity);
    }
  }

  private static final class ForgotPasswordActivitySubcomponentFactory implements ForgotPasswordActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private ForgotPasswordActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ForgotPasswordActivityInjector create(ForgotPasswordActivity forgotPasswordActivity) {
      dagger.internal.Preconditions.checkNotNull(forgotPasswordActivity);
      return new ForgotPasswordActivitySubcomponent(appComponent, new ForgotPasswordModule(), forgotPasswordActivity);
    }
  }

  private static final class ZensaNexActivitySubcomponentFactory implements ZensaNexActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private ZensaNexActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ZensaNexActivityInjector create(ZensaNexActivity zensaNexActivity) {
      dagger.internal.Preconditions.checkNotNull(zensaNexActivity);
      return new ZensaNexActivitySubcomponent(appComponent, new ZensaNexModule(), zensaNexActivity);
    }
  }

  private static final class MireRenActivitySubcomponentFactory implements MireRenActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private MireRenActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MireRenActivityInjector create(MireRenActivity mireRenActivity) {
      dagger.internal.Preconditions.checkNotNull(mireRenActivity);
      return new MireRenActivitySubcomponent(appComponent, mireRenActivity);
    }
  }

  private static final class DisableFingerprintActivitySubcomponentFactory implements DisableFingerprintActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private DisableFingerprintActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DisableFingerprintActivityInjector create(DisableFingerprintActivity disableFingerprintActivity) {
      dagger.internal.Preconditions.checkNotNull(disableFingerprintActivity);
      return new DisableFingerprintActivitySubcomponent(appComponent, new DisableFingerprintViewModelWrapper(), disableFingerprintActivity);
    }
  }

  private static final class CheckPinActivitySubcomponentFactory implements CheckPinActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private CheckPinActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CheckPinActivityInjector create(CheckPinActivity checkPinActivity) {
      dagger.internal.Preconditions.checkNotNull(checkPinActivity);
      return new CheckPinActivitySubcomponent(appComponent, new app.pin2.ViewModelCaster(), checkPinActivity);
    }
  }

  private static final class SetPinActivitySubcomponentFactory implements SetPinActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private SetPinActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SetPinActivityInjector create(SetPinActivity setPinActivity) {
      dagger.internal.Preconditions.checkNotNull(setPinActivity);
      return new SetPinActivitySubcomponent(appComponent, new SetPinViewModelCaster(), setPinActivity);
    }
  }

  private static final class ChangePinActivitySubcomponentFactory implements ChangePinActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private ChangePinActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ChangePinActivityInjector create(ChangePinActivity changePinActivity) {
      dagger.internal.Preconditions.checkNotNull(changePinActivity);
      return new ChangePinActivitySubcomponent(appComponent, new ChangePinViewModelAdapter(), changePinActivity);
    }
  }

  private static final class OnBoardingActivitySubcomponentFactory implements OnBoardingActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private OnBoardingActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OnBoardingActivityInjector create(OnBoardingActivity onBoardingActivity) {
      dagger.internal.Preconditions.checkNotNull(onBoardingActivity);
      return new OnBoardingActivitySubcomponent(appComponent, onBoardingActivity);
    }
  }

  private static final class GdprZensaNexActivitySubcomponentFactory implements GdprZensaNexActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private GdprZensaNexActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The fully qualified name is needed because a different ZensaNexActivity is imported for
     * the non-GDPR screen.
     */
    @Override
    public GdprZensaNexActivityInjector create(lv.bite.manabite.features.settings.gdpr.zensanex.ZensaNexActivity zensaNexActivity) {
      dagger.internal.Preconditions.checkNotNull(zensaNexActivity);
      // This zensanex.ZensaNexModule is a separate class from the imported
      // app.msisdn.di.ZensaNexModule. The two must not be swapped.
      return new GdprZensaNexActivitySubcomponent(appComponent, new zensanex.ZensaNexModule(), zensaNexActivity);
    }
  }

  private static final class AccountSelectActivitySubcomponentFactory implements AccountSelectActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private AccountSelectActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AccountSelectActivityInjector create(AccountSelectActivity accountSelectActivity) {
      dagger.internal.Preconditions.checkNotNull(accountSelectActivity);
      return new AccountSelectActivitySubcomponent(appComponent, accountSelectActivity);
    }
  }

  /**
   * The dialog fragment components are tied to the GDPR settings activity component, even though
   * the field is named paymentSubcomponent.
   */
  private static final class SelectDialogFragmentSubcomponentFactory implements SelectDialogComponent.Factory {
    private final AppComponent2 appComponent;

    private final GdprSettingsActivitySubcomponent paymentSubcomponent;

    private SelectDialogFragmentSubcomponentFactory(AppComponent2 appComponent,
        GdprSettingsActivitySubcomponent paymentSubcomponent) {
      this.appComponent = appComponent;
      this.paymentSubcomponent = paymentSubcomponent;
    }

    @Override
    public SelectDialogComponent create(SelectDialogFragment selectDialogFragment) {
      dagger.internal.Preconditions.checkNotNull(selectDialogFragment);
      return new SelectDialogFragmentComponent(appComponent, paymentSubcomponent, selectDialogFragment);
    }
  }

  private static final class InfoDialogFragmentSubcomponentFactory implements InfoDialogComponent.Factory {
    private final AppComponent2 appComponent;

    private final GdprSettingsActivitySubcomponent paymentSubcomponent;

    private InfoDialogFragmentSubcomponentFactory(AppComponent2 appComponent,
        GdprSettingsActivitySubcomponent paymentSubcomponent) {
      this.appComponent = appComponent;
      this.paymentSubcomponent = paymentSubcomponent;
    }

    @Override
    public InfoDialogComponent create(InfoDialogFragment infoDialogFragment) {
      dagger.internal.Preconditions.checkNotNull(infoDialogFragment);
      return new InfoDialogFragmentComponent(appComponent, paymentSubcomponent, infoDialogFragment);
    }
  }

  /**
   * The Select dialog over the GDPR settings activity: the activity's injector and the logger.
   */
  private static final class SelectDialogFragmentComponent implements SelectDialogComponent {
    private final AppComponent2 appComponent;

    private final GdprSettingsActivitySubcomponent paymentSubcomponent;

    private SelectDialogFragmentComponent(AppComponent2 appComponent,
        GdprSettingsActivitySubcomponent paymentSubcomponent, SelectDialogFragment selectDialogFragment) {
      this.appComponent = appComponent;
      this.paymentSubcomponent = paymentSubcomponent;
    }

    @Override
    public void inject(SelectDialogFragment selectDialogFragment) {
      dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(selectDialogFragment, paymentSubcomponent.androidInjector());
      selectDialogFragment.setLogger(AppModuleProvider.provide(appComponent.appModule));
    }
  }

  /**
   * The Info dialog over the GDPR settings activity: the activity's injector and the logger.
   */
  private static final class InfoDialogFragmentComponent implements InfoDialogComponent {
    private final AppComponent2 appComponent;

    private final GdprSettingsActivitySubcomponent paymentSubcomponent;

    private InfoDialogFragmentComponent(AppComponent2 appComponent,
        GdprSettingsActivitySubcomponent paymentSubcomponent, InfoDialogFragment infoDialogFragment) {
      this.appComponent = appComponent;
      this.paymentSubcomponent = paymentSubcomponent;
    }

    @Override
    public void inject(InfoDialogFragment infoDialogFragment) {
      dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(infoDialogFragment, paymentSubcomponent.androidInjector());
      infoDialogFragment.setLogger(AppModuleProvider.provide(appComponent.appModule));
    }
  }

  private static final class GdprSettingsActivitySubcomponentFactory implements GdprSettingsActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private GdprSettingsActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GdprSettingsActivityInjector create(GdprSettingsActivity gdprSettingsActivity) {
      dagger.internal.Preconditions.checkNotNull(gdprSettingsActivity);
      // Each GDPR settings activity gets a new GdprConsentsModule.
      return new GdprSettingsActivitySubcomponent(appComponent, new GdprConsentsModule(), gdprSettingsActivity);
    }
  }

  private static final class ProfileSettingsActivitySubcomponentFactory implements ProfileSettingsActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private ProfileSettingsActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProfileSettingsActivityInjector create(ProfileSettingsActivity profileSettingsActivity) {
      dagger.internal.Preconditions.checkNotNull(profileSettingsActivity);
      // Each profile settings activity gets a new ProfileModule.
      return new ProfileSettingsActivitySubcomponent(appComponent, new ProfileModule(), profileSettingsActivity);
    }
  }

  private static final class GdprIntroActivitySubcomponentFactory implements GdprIntroActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private GdprIntroActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GdprIntroActivityInjector create(GdprIntroActivity gdprIntroActivity) {
      dagger.internal.Preconditions.checkNotNull(gdprIntroActivity);
      return new GdprIntroActivitySubcomponent(appComponent, gdprIntroActivity);
    }
  }

  private static final class GdprActivitySubcomponentFactory implements GdprActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private GdprActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GdprActivityInjector create(GdprActivity gdprActivity) {
      dagger.internal.Preconditions.checkNotNull(gdprActivity);
      return new GdprActivitySubcomponent(appComponent, gdprActivity);
    }
  }

  private static final class PaymentSettingsActivitySubcomponentFactory implements PaymentSettingsActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private PaymentSettingsActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PaymentSettingsActivityInjector create(PaymentSettingsActivity paymentSettingsActivity) {
      dagger.internal.Preconditions.checkNotNull(paymentSettingsActivity);
      return new PaymentSettingsActivitySubcomponent(appComponent, paymentSettingsActivity);
    }
  }

  private static final class AppSettingsActivityBuilder implements AppSettingsActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private AppSettingsActivityBuilder(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppSettingsActivityInjector create(AppSettingsActivity appSettingsActivity) {
      dagger.internal.Preconditions.checkNotNull(appSettingsActivity);
      return new AppSettingsActivitySubcomponent(appComponent, appSettingsActivity);
    }
  }

  /**
   * Injector for AppSettingsActivity (language, change PIN, fingerprint on/off): its view model
   * reads and sets the user language, reads whether a PIN is set, and reads and toggles the
   * fingerprint login through the gates of the fingerprint interactor module; made once per
   * activity.
   */
  private static final class AppSettingsActivitySubcomponent implements AppSettingsActivityInjector {
    interface Factory extends AppSettingsActivityInjector.Builder {
    }

    private final javax.inject.Provider<ViewModel> viewModelProvider;

    private final AppComponent2 appComponent;

    @SuppressWarnings("unchecked")
    private AppSettingsActivitySubcomponent(AppComponent2 appComponent, AppSettingsActivity activity) {
      this.appComponent = appComponent;
      javax.inject.Provider<ValueSupplier<AppUser.UserLanguage>> userLanguageSupplierProvider = LanguageInteractorFactory.createUserLanguageSupplier(appComponent.databaseModule, appComponent.apiClientProvider);
      javax.inject.Provider<StreamProvider<AppUser.UserLanguage>> userLanguageStreamProvider = DeviceLanguageFactory.create(appComponent.databaseModule, appComponent.apiClientProvider, userLanguageSupplierProvider, appComponent.featureConfigProvider);
      javax.inject.Provider<CompletableUseCase<AppUser.UserLanguage>> setUserLanguageProvider = UserLanguageFactory.create(appComponent.databaseModule, appComponent.apiClientProvider, appComponent.featureConfigProvider);
      javax.inject.Provider<StreamProvider<Boolean>> pinSetProvider = PinStateFactory.create(appComponent.storageModule, appComponent.apiClientProvider, appComponent.preferenceStore, appComponent.featureConfigProvider);
      javax.inject.Provider fingerprintUtilsProvider = FingerprintUtilsFactory.create(appComponent.contextProvider, appComponent.analyticsTracker2, appComponent.apiClientProvider);
      javax.inject.Provider<ValueSupplier<Boolean>> fingerprintAvailableProvider = SocialGateFactory.create(appComponent.authModule, appComponent.apiClientProvider, fingerprintUtilsProvider);
      javax.inject.Provider<ValueSupplier<Boolean>> noneEnrolledProvider = BankLinkGateFactory.create(appComponent.authModule, appComponent.apiClientProvider, fingerprintUtilsProvider);
      javax.inject.Provider<ValueSupplier<Boolean>> fingerprintEnabledProvider = SignatureGateFactory.create(appComponent.authModule, appComponent.apiClientProvider, noneEnrolledProvider, appComponent.preferenceStore);
      javax.inject.Provider<ParamConsumer<Boolean>> enableFingerprintProvider = EmailGateFactory.create(appComponent.authModule, appComponent.apiClientProvider, appComponent.preferenceStore);
      this.viewModelProvider = DoubleCheck.provider((javax.inject.Provider) app.settings.AppSettingsViewModelFactory.create(appComponent.apiClientProvider, appComponent.navigatorProvider, userLanguageStreamProvider, setUserLanguageProvider, pinSetProvider, fingerprintAvailableProvider, noneEnrolledProvider, fingerprintEnabledProvider, enableFingerprintProvider, appComponent.analyticsTracker2));
    }

    @Override
    public void inject(AppSettingsActivity activity) {
      appComponent.injectBaseActivity(activity, appComponent.createInjectorMap());
      ViewModelActivityInjector.injectViewModelFactory(activity, new ViewModelFactory(Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(app.settings.AppSettingsViewModel.class, viewModelProvider)));
    }
  }

  /**
   * Builds the root component. setApplication must be called before build(); the result is a new
   * AppComponent2 wired with a fresh instance of every application-level module.
   */
  private static final class AppComponentFactory implements AppComponent.Factory {
    private Application application;

    @Override
    public AppComponent build() {
      // The application is the only input the caller must supply, so this check runs before any
      // module is built. If setApplication was never called, build() fails here with a message
      // naming Application.class, not later inside a provider that dereferences a null
      // application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Every module is created fresh for each build() call. Two calls therefore yield two
      // independent component graphs that share no module state. The argument order must match the
      // AppComponent2 constructor exactly, with the application always last.
      return new AppComponent2(
      new AppModule(),
      new AuthenticationModule(),
      new SettingsModule(),
      new RemoteCacheModule(),
      new UsageSummaryPreviewModule(),
      new UsageSummaryDetailedModule(),
      new MsisdnGaltaRexModule(),
      new InvoicesModule(),
      new GdprRepositoryModule(),
      new PassphraseModule(),
      new OffersModule(),
      new CustomerSupportBusinessManagerModule(),
      new CustomerSupportRetailStoreModule(),
      new FaqProviderModule(),
      new CustomerSupportModule(),
      new IntercomModule(),
      new GoogleMapsCredentialsModule(),
      new InvoiceDetailsModule(),
      new TranslationsModule(),
      new CyleNorModule(),
      new UserRepositoryModule(),
      new AppUserModule(),
      new ResetPasswordRepositoryFactory(),
      new TariffPlanModule(),
      new AdditionalServiceModule(),
      new MivaVikModule(),
      new ServiceBlockingModule(),
      new RegisterModule(),
      new RegisterVerificationModule(),
      new NetworkModule(),
      new ServiceFactory(),
      new HttpServiceModule(),
      new ApiServiceProvider(),
      new ServerModule(),
      new PinInteractorFactory(),
      new FingerprintInteractorFactory(),
      new LanguageInteractorFactory(),
      new NotificationsInteractorFactory(),
      new TranslationsProviderFactory(),
      new FormatterFactory(),
      application);
    }

    @Override
    public AppComponentFactory setApplication(Application application) {
      // The null check happens when the value is set, not only in build(). A null application
      // passed here fails at once, so the field holds either nothing (never set) or a non-null
      // instance. The builder returns itself so setApplication(...).build() can be chained.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Creates the injector for one TvServicesCollapsedFragment. It keeps both the root component and
   * the DashboardActivity subcomponent, so the fragment can reach application-wide and
   * activity-level bindings.
   */
  private static final class TvServicesCollapsedBuilder implements TvServicesCollapsedSubcomponent.Factory {
    private final AppComponent2 component;
    private final ActivityInjectorBuilder parentComponent;

    private TvServicesCollapsedBuilder(
        AppComponent2 component, ActivityInjectorBuilder parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public TvServicesCollapsedSubcomponent create(TvServicesCollapsedFragment fragment) {
      // A null fragment is rejected before the subcomponent exists, so the subcomponent never
      // holds a null target. The same rule applies to every create method in this class.
      Preconditions.checkNotNull(fragment);
      return new TvServicesCollapsedSubcomponent(component, parentComponent, fragment);
    }
  }

  /**
   * Fragment injector factory under the dashboard activity. Its parent must be the
   * DashboardActivitySubcomponent that hosts the fragment.
   */
  private static final class OffersExpandedBuilder implements OffersExpandedSubcomponent.Factory {
    private final AppComponent2 component;
    private final ActivityInjectorBuilder parentComponent;

    private OffersExpandedBuilder(
        AppComponent2 component, ActivityInjectorBuilder parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public OffersExpandedSubcomponent create(OffersExpandedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OffersExpandedSubcomponent(component, parentComponent, fragment);
    }
  }

  /**
   * Fragment injector factory under the dashboard activity, built the same way as the expanded
   * offers variant.
   */
  private static final class OffersCollapsedBuilder implements OffersCollapsedSubcomponent.Factory {
    private final AppComponent2 component;
    private final ActivityInjectorBuilder parentComponent;

    private OffersCollapsedBuilder(
        AppComponent2 component, ActivityInjectorBuilder parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public OffersCollapsedSubcomponent create(OffersCollapsedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OffersCollapsedSubcomponent(component, parentComponent, fragment);
    }
  }

  /**
   * Fragment injector factory under the dashboard activity for the expanded notices page.
   */
  private static final class NoticesExpandedBuilder implements NoticesExpandedSubcomponent.Factory {
    private final AppComponent2 component;
    private final ActivityInjectorBuilder parentComponent;

    private NoticesExpandedBuilder(
        AppComponent2 component, ActivityInjectorBuilder parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public NoticesExpandedSubcomponent create(NoticesExpandedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NoticesExpandedSubcomponent(component, parentComponent, fragment);
    }
  }

  /**
   * Fragment injector factory under the dashboard activity for the collapsed notices page.
   */
  private static final class NoticesCollapsedBuilder implements NoticesCollapsedSubcomponent.Factory {
    private final AppComponent2 component;
    private final ActivityInjectorBuilder parentComponent;

    private NoticesCollapsedBuilder(
        AppComponent2 component, ActivityInjectorBuilder parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public NoticesCollapsedSubcomponent create(NoticesCollapsedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NoticesCollapsedSubcomponent(component, parentComponent, fragment);
    }
  }

  /**
   * Fragment injector factory under the dashboard activity for the expanded invoices page.
   */
  private static final class InvoicesExpandedBuilder implements InvoicesExpandedSubcomponent.Factory {
    private final AppComponent2 component;
    private final ActivityInjectorBuilder parentComponent;

    private InvoicesExpandedBuilder(
        AppComponent2 component, ActivityInjectorBuilder parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public InvoicesExpandedSubcomponent create(InvoicesExpandedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InvoicesExpandedSubcomponent(component, parentComponent, fragment);
    }
  }

  /**
   * Fragment injector factory under the dashboard activity for the collapsed invoices page.
   */
  private static final class InvoicesCollapsedBuilder implements InvoicesCollapsedSubcomponent.Factory {
    private final AppComponent2 component;
    private final ActivityInjectorBuilder parentComponent;

    private InvoicesCollapsedBuilder(
        AppComponent2 component, ActivityInjectorBuilder parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public InvoicesCollapsedSubcomponent create(InvoicesCollapsedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InvoicesCollapsedSubcomponent(component, parentComponent, fragment);
    }
  }

  /**
   * Fragment injector factory under the dashboard activity for the TariffPlansExpanded page.
   */
  private static final class TariffPlansExpandedBuilder implements TariffPlansExpandedSubcomponent.Factory {
    private final AppComponent2 component;
    private final ActivityInjectorBuilder parentComponent;

    private TariffPlansExpandedBuilder(AppComponent2 component, ActivityInjectorBuilder parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public TariffPlansExpandedSubcomponent create(TariffPlansExpandedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TariffPlansExpandedSubcomponent(component, parentComponent, fragment);
    }
  }

  /**
   * Fragment injector factory under the dashboard activity for the your-plan page.
   */
  private static final class YourPlanBuilder implements YourPlanSubcomponent.Builder {
    private final AppComponent2 component;
    private final ActivityInjectorBuilder parentComponent;

    private YourPlanBuilder(AppComponent2 component, ActivityInjectorBuilder parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public YourPlanSubcomponent create(YourPlanFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new YourPlanSubcomponent(component, parentComponent, fragment);
    }
  }

  /**
   * Fragment injector factory under the dashboard activity for the TariffPlansCollapsed page.
   */
  private static final class TariffPlansCollapsedBuilder implements TariffPlansCollapsedSubcomponent.Factory {
    private final AppComponent2 component;
    private final ActivityInjectorBuilder parentComponent;

    private TariffPlansCollapsedBuilder(AppComponent2 component, ActivityInjectorBuilder parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public TariffPlansCollapsedSubcomponent create(TariffPlansCollapsedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TariffPlansCollapsedSubcomponent(component, parentComponent, fragment);
    }
  }

  /**
   * Fragment injector factory under the dashboard activity for the TvServicesTransactions page.
   */
  private static final class TvServicesTransactionsBuilder implements TvServicesTransactionsSubcomponent.Factory {
    private final AppComponent2 component;
    private final ActivityInjectorBuilder parentComponent;

    private TvServicesTransactionsBuilder(AppComponent2 component, ActivityInjectorBuilder parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public TvServicesTransactionsSubcomponent create(TvServicesTransactionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TvServicesTransactionsSubcomponent(component, parentComponent, fragment);
    }
  }

  /**
   * Fragment injector factory under the dashboard activity for the TvServicesInformation page.
   */
  private static final class TvServicesInformationBuilder implements TvServicesInformationSubcomponent.Factory {
    private final AppComponent2 component;
    private final ActivityInjectorBuilder parentComponent;

    private TvServicesInformationBuilder(AppComponent2 component, ActivityInjectorBuilder parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public TvServicesInformationSubcomponent create(TvServicesInformationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TvServicesInformationSubcomponent(component, parentComponent, fragment);
    }
  }

  /**
   * Fragment injector factory under the dashboard activity for the TvServicesExpanded page.
   */
  private static final class TvServicesExpandedBuilder implements TvServicesExpandedSubcomponent.Factory {
    private final AppComponent2 component;
    private final ActivityInjectorBuilder parentComponent;

    private TvServicesExpandedBuilder(AppComponent2 component, ActivityInjectorBuilder parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public TvServicesExpandedSubcomponent create(TvServicesExpandedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TvServicesExpandedSubcomponent(component, parentComponent, fragment);
    }
  }

  /**
   * Activity-level factory; its subcomponent is the parent passed to all dashboard page builders
   * above.
   */
  private static final class DashboardBuilder implements DashboardActivityInjector.Builder {
    private final AppComponent2 component;

    private DashboardBuilder(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public DashboardActivityInjector create(DashboardActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ActivityInjectorBuilder(component, activity);
    }
  }

  /**
   * Activity-level factory that needs only the root component; no activity-scoped module is
   * created here.
   */
  private static final class CodeValidationBuilder implements CodeValidationActivityInjector.Builder {
    private final AppComponent2 component;

    private CodeValidationBuilder(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public CodeValidationActivityInjector create(CodeValidationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CodeValidationActivitySubcomponent(component, activity);
    }
  }

  /**
   * Activity-level factory that needs only the root component.
   */
  private static final class CodeVerificationBuilder implements CodeVerificationActivityInjector.Builder {
    private final AppComponent2 component;

    private CodeVerificationBuilder(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public CodeVerificationActivityInjector create(CodeVerificationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CodeVerificationActivitySubcomponent(component, activity);
    }
  }

  /**
   * Fragment factories under RegisterVerificationActivity take that activity's subcomponent as
   * parent. They must be created from within it, not from the root component alone.
   */
  private static final class RegisterVerificationESignatureConfirmBuilder implements RegisterVerificationESignatureConfirmPresenterComponent.Builder {
    private final AppComponent2 component;
    private final RegisterVerificationActivitySubcomponent parentComponent;

    private RegisterVerificationESignatureConfirmBuilder(
        AppComponent2 component,
        RegisterVerificationActivitySubcomponent parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public RegisterVerificationESignatureConfirmPresenterComponent create(
        RegisterVerificationESignatureConfirmFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegisterVerificationESignatureConfirmFragmentSubcomponent(component, parentComponent, fragment);
    }
  }

  /**
   * Fragment injector factory under the register verification activity.
   */
  private static final class RegisterVerificationESignatureBuilder implements RegisterVerificationESignaturePresenterComponent.Builder {
    private final AppComponent2 component;
    private final RegisterVerificationActivitySubcomponent parentComponent;

    private RegisterVerificationESignatureBuilder(
        AppComponent2 component,
        RegisterVerificationActivitySubcomponent parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public RegisterVerificationESignaturePresenterComponent create(
        RegisterVerificationESignatureFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegisterVerificationESignatureFragmentSubcomponent(component, parentComponent, fragment);
    }
  }

  /**
   * Fragment injector factory under the register verification activity; it returns a
   * RegisterVerificationBanklinkInjector.
   */
  private static final class RegisterVerificationBanklinkBuilder implements RegisterVerificationBanklinkPresenterComponent.Builder {
    private final AppComponent2 component;
    private final RegisterVerificationActivitySubcomponent parentComponent;

    private RegisterVerificationBanklinkBuilder(
        AppComponent2 component,
        RegisterVerificationActivitySubcomponent parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public RegisterVerificationBanklinkPresenterComponent create(
        RegisterVerificationBanklinkFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegisterVerificationBanklinkInjector(component, parentComponent, fragment);
    }
  }

  /**
   * Fragment injector factory under the register verification activity; it returns a
   * RegisterVerificationZenraVanInjector.
   */
  private static final class RegisterVerificationZenraVanBuilder implements RegisterVerificationZenraVanPresenterComponent.Builder {
    private final AppComponent2 component;
    private final RegisterVerificationActivitySubcomponent parentComponent;

    private RegisterVerificationZenraVanBuilder(
        AppComponent2 component,
        RegisterVerificationActivitySubcomponent parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public RegisterVerificationZenraVanPresenterComponent create(
        RegisterVerificationZenraVanFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegisterVerificationZenraVanInjector(component, parentComponent, fragment);
    }
  }

  /**
   * Fragment injector factory under the register verification activity; it returns a
   * RegisterVerificationMsisdnInjector.
   */
  private static final class RegisterVerificationMsisdnBuilder implements RegisterVerificationMsisdnPresenterComponent.Builder {
    private final AppComponent2 component;
    private final RegisterVerificationActivitySubcomponent parentComponent;

    private RegisterVerificationMsisdnBuilder(
        AppComponent2 component,
        RegisterVerificationActivitySubcomponent parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public RegisterVerificationMsisdnPresenterComponent create(
        RegisterVerificationMsisdnFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegisterVerificationMsisdnInjector(component, parentComponent, fragment);
    }
  }

  /**
   * Activity-level factory whose subcomponent is the parent for the five verification fragment
   * builders.
   */
  private static final class RegisterVerificationBuilder implements RegisterVerificationActivityInjector.Builder {
    private final AppComponent2 component;

    private RegisterVerificationBuilder(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public RegisterVerificationActivityInjector create(RegisterVerificationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RegisterVerificationActivitySubcomponent(component, activity);
    }
  }

  /**
   * Activity-level factory that needs only the root component.
   */
  private static final class VerifyEmailBuilder implements VerifyEmailActivityInjector.Builder {
    private final AppComponent2 component;

    private VerifyEmailBuilder(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public VerifyEmailActivityInjector create(VerifyEmailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VerifyEmailActivitySubcomponent(component, activity);
    }
  }

  /**
   * Activity-level factory that adds its own RegisterFactory per activity.
   */
  private static final class RegisterSuccessBuilder implements RegisterSuccessActivityInjector.Builder {
    private final AppComponent2 component;

    private RegisterSuccessBuilder(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public RegisterSuccessActivityInjector create(RegisterSuccessActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new RegisterFactory is made for each RegisterSuccessActivity injector. Anything it
      // provides is therefore scoped to that one activity instance, not shared across the
      // application.
      return new RegisterSuccessActivitySubcomponent(component, new RegisterFactory(), activity);
    }
  }

  /**
   * Fragment factory under RegisterActivity. It adds a per-fragment view-model provider on top of
   * the parent bindings.
   */
  private static final class SocialNetworkSelectRegisterBuilder implements SocialNetworkSelectRegisterFragmentSubcomponent.Builder {
    private final AppComponent2 component;
    private final RegisterActivitySubcomponent parentComponent;

    private SocialNetworkSelectRegisterBuilder(
        AppComponent2 component, RegisterActivitySubcomponent parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public SocialNetworkSelectRegisterFragmentSubcomponent create(
        SocialNetworkSelectRegisterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A new SocialNetworkRegisterViewModelProvider is created for every fragment instance.
      // View-model providers are not shared between two SocialNetworkSelectRegisterFragment
      // instances.
      return new SocialNetworkSelectRegisterInjector(component, parentComponent, new SocialNetworkRegisterViewModelProvider(), fragment);
    }
  }

  /**
   * Fragment injector factory under RegisterActivity for email registration.
   */
  private static final class EmailRegisterBuilder implements EmailRegisterFragmentSubcomponent.Builder {
    private final AppComponent2 component;
    private final RegisterActivitySubcomponent parentComponent;

    private EmailRegisterBuilder(AppComponent2 component, RegisterActivitySubcomponent parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public EmailRegisterFragmentSubcomponent create(EmailRegisterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EmailRegisterSubcomponent(component, parentComponent, fragment);
    }
  }

  /**
   * Activity-level factory that adds a per-activity RegisterActivityModule.
   */
  private static final class RegisterBuilder implements RegisterActivityInjector.Builder {
    private final AppComponent2 component;

    private RegisterBuilder(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public RegisterActivityInjector create(RegisterActivity activity) {
      Preconditions.checkNotNull(activity);
      // Each RegisterActivity gets its own RegisterActivityModule. The register fragment builders
      // receive this RegisterActivitySubcomponent as their parent, so they see the bindings of
      // this one activity.
      return new RegisterActivitySubcomponent(component, new app.register.RegisterModule(), activity);
    }
  }

  /**
   * Fragment factories under LoginActivity use that activity's subcomponent as their parent.
   */
  private static final class ESignatureLoginConfirmBuilder implements ESignatureConfirmComponent.Factory {
    private final AppComponent2 component;
    private final LoginActivitySubcomponent parentComponent;

    private ESignatureLoginConfirmBuilder(
        AppComponent2 component, LoginActivitySubcomponent parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public ESignatureConfirmComponent create(ESignatureLoginConfirmFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ESignatureLoginConfirmSubcomponent(component, parentComponent, fragment);
    }
  }

  /**
   * Fragment injector factory under the login activity for e-signature login.
   */
  private static final class ESignatureLoginBuilder implements ESignatureLoginComponent.Factory {
    private final AppComponent2 component;
    private final LoginActivitySubcomponent parentComponent;

    private ESignatureLoginBuilder(AppComponent2 component, LoginActivitySubcomponent parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public ESignatureLoginComponent create(ESignatureLoginFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ESignatureLoginSubcomponent(component, parentComponent, fragment);
    }
  }

  /**
   * Fragment injector factory under the login activity for social network login.
   */
  private static final class SocialNetworkLoginBuilder implements SocialNetworkLoginComponent.Factory {
    private final AppComponent2 component;
    private final LoginActivitySubcomponent parentComponent;

    private SocialNetworkLoginBuilder(AppComponent2 component, LoginActivitySubcomponent parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public SocialNetworkLoginComponent create(SocialNetworkLoginFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SocialNetworkLoginSubcomponent(component, parentComponent, fragment);
    }
  }

  /**
   * Fragment injector factory under the login activity for banklink login.
   */
  private static final class BanklinkLoginBuilder implements BanklinkLoginComponent.Factory {
    private final AppComponent2 component;
    private final LoginActivitySubcomponent parentComponent;

    private BanklinkLoginBuilder(AppComponent2 component, LoginActivitySubcomponent parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public BanklinkLoginComponent create(BanklinkLoginFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BanklinkLoginSubcomponent(component, parentComponent, fragment);
    }
  }

  /**
   * Fragment injector factory under the login activity for email login.
   */
  private static final class EmailLoginBuilder implements EmailLoginComponent.Factory {
    private final AppComponent2 component;
    private final LoginActivitySubcomponent parentComponent;

    private EmailLoginBuilder(AppComponent2 component, LoginActivitySubcomponent parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public EmailLoginComponent create(EmailLoginFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EmailLoginFragmentSubcomponent(component, parentComponent, fragment);
    }
  }

  /**
   * Activity-level factory whose subcomponent is the parent for the login fragment builders.
   */
  private static final class LoginBuilder implements LoginActivitySubcomponent.Factory {
    private final AppComponent2 component;

    private LoginBuilder(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public LoginActivityInjector create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponent(component, activity);
    }
  }

  /**
   * Activity-level factory that adds a per-activity WelcomeModule.
   */
  private static final class WelcomeBuilder implements WelcomeActivitySubcomponent.Factory {
    private final AppComponent2 component;

    private WelcomeBuilder(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public WelcomeActivityInjector create(WelcomeActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new WelcomeModule is created per WelcomeActivity, so its bindings live only as long as
      // that activity's subcomponent.
      return new WelcomeActivitySubcomponent(component, new WelcomeModule(), activity);
    }
  }

  /**
   * Activity-level factory that needs only the root component.
   */
  private static final class SplashBuilder implements SplashActivitySubcomponent.Factory {
    private final AppComponent2 component;

    private SplashBuilder(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public SplashActivityInjector create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponent(component, activity);
    }
  }

  /**
   * Injector for CodeValidationActivity (adding a msisdn to the account: the sent code is checked
   * against the billing accounts repository). No fragments: the root injector map serves it.
   */
  private static final class CodeValidationActivitySubcomponent implements CodeValidationActivityInjector {
    interface Factory extends CodeValidationActivityInjector.Builder {
    }

    private javax.inject.Provider<app.di.core.ValidateCodeInteractorImpl> validateCodeInteractorProvider;

    private javax.inject.Provider<app.di.core.ResendMsisdnValidationInteractorImpl> resendMsisdnValidationInteractorProvider;

    private javax.inject.Provider<ViewModel> viewModelProvider;

    private final AppComponent2 appComponent;

    private CodeValidationActivitySubcomponent(AppComponent2 appComponent, CodeValidationActivity activity) {
      this.appComponent = appComponent;
      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(CodeValidationActivity activity) {
      this.validateCodeInteractorProvider = app.di.core.ConfigPresenterFactory.create(appComponent.apiClientProvider, (javax.inject.Provider) appComponent.billingAccountsRepositoryProvider);
      this.resendMsisdnValidationInteractorProvider = app.di.core.ConfigModelFactory.create(appComponent.apiClientProvider, (javax.inject.Provider) appComponent.billingAccountsRepositoryProvider);
      // One CodeValidationViewModel per activity subcomponent.
      this.viewModelProvider = DoubleCheck.provider((javax.inject.Provider) app.di.core.ServiceBundleFactory.create(appComponent.apiClientProvider, (javax.inject.Provider) validateCodeInteractorProvider, appComponent.schedulerProvider, (javax.inject.Provider) resendMsisdnValidationInteractorProvider, appComponent.billingService, appComponent.analyticsTracker2));
    }

    @Override
    public void inject(CodeValidationActivity activity) {
      appComponent.injectBaseActivity(activity, appComponent.createInjectorMap());
      ViewModelActivityInjector.injectViewModelFactory(activity, new ViewModelFactory(Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(app.di.core.CodeValidationViewModel.class, viewModelProvider)));
    }
  }

  /**
   * Injector for CodeVerificationActivity (register: the code sent to the msisdn). After the code is
   * verified it logs the new user in with the credentials cached at registration.
   */
  private static final class CodeVerificationActivitySubcomponent implements CodeVerificationActivityInjector {
    interface Factory extends CodeVerificationActivityInjector.Builder {
    }

    private javax.inject.Provider<app.di.session.VerifyCodeInteractor> verifyCodeInteractorProvider;

    private javax.inject.Provider<app.di.session.ResendMsisdnVerificationInteractor> resendMsisdnVerificationInteractorProvider;

    private javax.inject.Provider<app.login2.LoginAfterRegisterInteractor> loginAfterRegisterInteractorProvider;

    private javax.inject.Provider<ViewModel> viewModelProvider;

    private final AppComponent2 appComponent;

    private CodeVerificationActivitySubcomponent(AppComponent2 appComponent, CodeVerificationActivity activity) {
      this.appComponent = appComponent;
      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(CodeVerificationActivity activity) {
      this.verifyCodeInteractorProvider = app.di.session.SessionCoordinatorFactory.create(appComponent.apiClientProvider, appComponent.navigatorProvider(), appComponent.configRepository, (javax.inject.Provider) appComponent.registerRepositoryProvider, appComponent.registerVerificationRepository);
      this.resendMsisdnVerificationInteractorProvider = app.di.session.SessionHelperFactory.create(appComponent.apiClientProvider, appComponent.registerVerificationRepository);
      this.loginAfterRegisterInteractorProvider = appComponent.loginAfterRegisterInteractorProvider();
      this.viewModelProvider = DoubleCheck.provider((javax.inject.Provider) app.di.session.SessionManagerFactory.create(appComponent.apiClientProvider, (javax.inject.Provider) verifyCodeInteractorProvider, (javax.inject.Provider) resendMsisdnVerificationInteractorProvider, (javax.inject.Provider) loginAfterRegisterInteractorProvider, appComponent.schedulerProvider, appComponent.billingService, appComponent.analyticsTracker2));
    }

    @Override
    public void inject(CodeVerificationActivity activity) {
      appComponent.injectBaseActivity(activity, appComponent.createInjectorMap());
      ViewModelActivityInjector.injectViewModelFactory(activity, new ViewModelFactory(Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(app.di.session.CodeVerificationViewModel.class, viewModelProvider)));
    }
  }

  /** The analytics event handler as the Navigator the interactors take. */
  @SuppressWarnings("unchecked")
  private javax.inject.Provider<app.analytics.Navigator> navigatorProvider() {
    return (javax.inject.Provider) appConfigStore;
  }

  /**
   * The interactor that logs a just-registered user in: logout of any old session, e-mail login
   * with the cached credentials, then the after-login steps (user, features, notifications).
   */
  @SuppressWarnings("unchecked")
  private javax.inject.Provider<app.login2.LoginAfterRegisterInteractor> loginAfterRegisterInteractorProvider() {
    javax.inject.Provider<app.auth.factory.EnableNotificationsInteractor> afterLogin = AuthStateFactory.create(httpClientWrapperProvider, sessionStore, booleanUseCaseProvider);
    return app.login2.SessionFactory.create(apiClientProvider, (javax.inject.Provider) registerRepositoryProvider, accountRepositoryProvider, (javax.inject.Provider) logoutInteractorProvider, (javax.inject.Provider) afterLogin);
  }

  /** The base activity's slots (logger, analytics, features) and its fragment injector. */
  private void injectBaseActivity(lv.bite.manabite.base.BaseActivity activity, dagger.android.DispatchingAndroidInjector<Object> androidInjector) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, androidInjector);
    ActivityInjector.injectSession(activity, AppModuleProvider.provideContext(appModule));
    ActivityInjector.injectRouter(activity, createHelper());
    ActivityInjector.injectErrorHandler(activity, createDpService());
    ActivityInjector.injectStateStore(activity, createValidator());
  }

  /** The base fragment's slots and the injector of its child fragments. */
  private void injectBaseFragment(lv.bite.manabite.base.BaseViewModelFragment fragment, dagger.android.DispatchingAndroidInjector<Object> androidInjector, ViewModelFactory viewModelFactory) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, androidInjector);
    FragmentInjector.injectSession(fragment, AppModuleProvider.provideContext(appModule));
    FragmentInjector.injectRouter(fragment, createHelper());
    ViewModelFragmentInjector.injectViewModelFactory(fragment, viewModelFactory);
  }

  /** An injector that knows the given fragment injector factories. */
  @SuppressWarnings("unchecked")
  private static dagger.android.DispatchingAndroidInjector<Object> fragmentInjector(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> factories) {
    return DispatchingAndroidInjector_Factory.<Object>newInstance(factories, Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * A GDPR screen's view model, made once: the consent questions come from the GDPR repository and
   * the answers go back to it.
   */
  @SuppressWarnings("unchecked")
  private javax.inject.Provider<ViewModel> gdprViewModelProvider() {
    javax.inject.Provider sendAnswersProvider = app.di.plans.PlanOptionsFactory.create(apiClientProvider, apiClient, (javax.inject.Provider) app.gdpr2.GdprAnswerMapperFactory.getInstance());
    javax.inject.Provider questionsProvider = app.di.plans.PlanSectionsFactory.create(apiClient, (javax.inject.Provider) app.gdpr2.GdprQuestionMapperFactory.getInstance());
    return DoubleCheck.provider((javax.inject.Provider) app.gdpr2.ListStateFactory.create(apiClientProvider, analyticsTracker2, schedulerProvider, sendAnswersProvider, questionsProvider));
  }

  /** Injector for GdprIntroActivity: its GdprViewModel, made once per activity. */
  private static final class GdprIntroActivitySubcomponent implements GdprIntroActivityInjector {
    interface Factory extends GdprIntroActivityInjector.Builder {
    }

    private final javax.inject.Provider<ViewModel> viewModelProvider;

    private final AppComponent2 appComponent;

    private GdprIntroActivitySubcomponent(AppComponent2 appComponent, GdprIntroActivity activity) {
      this.appComponent = appComponent;
      this.viewModelProvider = appComponent.gdprViewModelProvider();
    }

    @Override
    public void inject(GdprIntroActivity activity) {
      appComponent.injectBaseActivity(activity, appComponent.createInjectorMap());
      ViewModelActivityInjector.injectViewModelFactory(activity, new ViewModelFactory(Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(app.gdpr2.GdprViewModel.class, viewModelProvider)));
    }
  }

  /** Injector for GdprActivity: its GdprViewModel, made once per activity. */
  private static final class GdprActivitySubcomponent implements GdprActivityInjector {
    interface Factory extends GdprActivityInjector.Builder {
    }

    private final javax.inject.Provider<ViewModel> viewModelProvider;

    private final AppComponent2 appComponent;

    private GdprActivitySubcomponent(AppComponent2 appComponent, GdprActivity activity) {
      this.appComponent = appComponent;
      this.viewModelProvider = appComponent.gdprViewModelProvider();
    }

    @Override
    public void inject(GdprActivity activity) {
      appComponent.injectBaseActivity(activity, appComponent.createInjectorMap());
      ViewModelActivityInjector.injectViewModelFactory(activity, new ViewModelFactory(Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(app.gdpr2.GdprViewModel.class, viewModelProvider)));
    }
  }

  /**
   * Injector for ProfileSettingsActivity: its view model reads the user and saves the changed name
   * or e-mail; made once per activity and handed out through the ProfileModule.
   */
  private static final class ProfileSettingsActivitySubcomponent implements ProfileSettingsActivityInjector {
    interface Factory extends ProfileSettingsActivityInjector.Builder {
    }

    private final javax.inject.Provider<ViewModel> viewModelProvider;

    private final AppComponent2 appComponent;

    @SuppressWarnings("unchecked")
    private ProfileSettingsActivitySubcomponent(AppComponent2 appComponent, ProfileModule profileModule, ProfileSettingsActivity activity) {
      this.appComponent = appComponent;
      javax.inject.Provider userProvider = NotificationFactory.create(appComponent.apiClientProvider, appComponent.httpClientWrapperProvider);
      javax.inject.Provider changeProvider = app.profile.ChangeUserProfileSettingsInteractorFactory.create(appComponent.apiClientProvider, appComponent.httpClientWrapperProvider);
      javax.inject.Provider<app.profile.ProfileSettingsViewModel> profileSettingsViewModelProvider = app.profile.ProfileSettingsViewModelFactory.create(appComponent.apiClientProvider, userProvider, appComponent.schedulerProvider, app.factory.provider.DispatcherFactory.create(), changeProvider, appComponent.billingService, appComponent.analyticsTracker2);
      this.viewModelProvider = DoubleCheck.provider(() -> profileModule.invoke(profileSettingsViewModelProvider.get()));
    }

    @Override
    public void inject(ProfileSettingsActivity activity) {
      appComponent.injectBaseActivity(activity, appComponent.createInjectorMap());
      ViewModelActivityInjector.injectViewModelFactory(activity, new ViewModelFactory(Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(app.profile.ProfileSettingsViewModel.class, viewModelProvider)));
    }
  }

  /**
   * Injector for PaymentSettingsActivity: its view model lists, adds and deletes the saved credit
   * cards; made once per activity.
   */
  private static final class PaymentSettingsActivitySubcomponent implements PaymentSettingsActivityInjector {
    interface Factory extends PaymentSettingsActivityInjector.Builder {
    }

    private final javax.inject.Provider<ViewModel> viewModelProvider;

    private final AppComponent2 appComponent;

    @SuppressWarnings("unchecked")
    private PaymentSettingsActivitySubcomponent(AppComponent2 appComponent, PaymentSettingsActivity activity) {
      this.appComponent = appComponent;
      javax.inject.Provider repositoryProvider = appComponent.creditCardRepositoryProvider;
      javax.inject.Provider savedCardsProvider = app.creditcard.ListingFactory.create(appComponent.apiClientProvider, repositoryProvider, (javax.inject.Provider) app.di.repo.SingletonFactory.getInstance());
      javax.inject.Provider addCardProvider = payment2.AddCreditCardInteractorFactory.create(appComponent.apiClientProvider, repositoryProvider);
      javax.inject.Provider deleteCardProvider = app.creditcard.ServiceFactory.create(appComponent.apiClientProvider, repositoryProvider);
      javax.inject.Provider updateCardsProvider = app.creditcard.ClientFactory.create(appComponent.apiClientProvider, repositoryProvider);
      this.viewModelProvider = DoubleCheck.provider((javax.inject.Provider) payment2.PaymentSettingsViewModelFactory.create(appComponent.apiClientProvider, appComponent.analyticsTracker2, appComponent.schedulerProvider, savedCardsProvider, addCardProvider, deleteCardProvider, updateCardsProvider, appComponent.endpointsProviderProvider));
    }

    @Override
    public void inject(PaymentSettingsActivity activity) {
      appComponent.injectBaseActivity(activity, appComponent.createInjectorMap());
      ViewModelActivityInjector.injectViewModelFactory(activity, new ViewModelFactory(Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(payment2.PaymentSettingsViewModel.class, viewModelProvider)));
    }
  }

  /**
   * Injector for RegisterVerificationActivity and parent of its five verification fragments. Its
   * RegisterVerificationViewModel is made once and is the RegisterVerificationView the fragments
   * report to, so they all act on one registration flow.
   */
  private static final class RegisterVerificationActivitySubcomponent implements RegisterVerificationActivityInjector {
    interface Factory extends RegisterVerificationActivityInjector.Builder {
    }

    private javax.inject.Provider<app.register.verification.RegisterVerificationViewModel> viewModelProvider;

    private javax.inject.Provider<app.register.verification.RegisterVerificationView> registerVerificationViewProvider;

    private javax.inject.Provider<app.countrycode.CountryCode> countryCodeProvider;

    private final RegisterVerificationActivitySubcomponent self = this;

    private final AppComponent2 appComponent;

    private RegisterVerificationActivitySubcomponent(AppComponent2 appComponent, RegisterVerificationActivity activity) {
      this.appComponent = appComponent;
      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(RegisterVerificationActivity activity) {
      this.viewModelProvider = DoubleCheck.provider((javax.inject.Provider) app.register.verification.PresenterFactory5.create(appComponent.apiClientProvider, appComponent.schedulerProvider, appComponent.analyticsTracker2, (javax.inject.Provider) appComponent.loginAfterRegisterInteractorProvider()));
      this.registerVerificationViewProvider = (javax.inject.Provider) viewModelProvider;
      this.countryCodeProvider = CountryCodeProvider.create((javax.inject.Provider) LatviaCountryCodeProvider.getInstance(), (javax.inject.Provider) LithuaniaCountryCodeProvider.getInstance());
    }

    @Override
    public void inject(RegisterVerificationActivity activity) {
      appComponent.injectBaseActivity(activity, dispatchingInjector());
      ViewModelActivityInjector.injectViewModelFactory(activity, viewModelFactory());
    }

    @SuppressWarnings("unchecked")
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(app.register.verification.RegisterVerificationViewModel.class, (javax.inject.Provider) viewModelProvider));
    }

    /** The map of the verification fragments' injector factories. */
    private dagger.android.DispatchingAndroidInjector<Object> dispatchingInjector() {
      Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> factories = new java.util.HashMap<>();
      factories.put(RegisterVerificationMsisdnFragment.class, () -> new RegisterVerificationMsisdnBuilder(appComponent, self));
      factories.put(RegisterVerificationZenraVanFragment.class, () -> new RegisterVerificationZenraVanBuilder(appComponent, self));
      factories.put(RegisterVerificationBanklinkFragment.class, () -> new RegisterVerificationBanklinkBuilder(appComponent, self));
      factories.put(RegisterVerificationESignatureFragment.class, () -> new RegisterVerificationESignatureBuilder(appComponent, self));
      factories.put(RegisterVerificationESignatureConfirmFragment.class, () -> new RegisterVerificationESignatureConfirmBuilder(appComponent, self));
      return fragmentInjector(factories);
    }
  }

  /** Msisdn verification page: sends the code to the entered number. */
  private static final class RegisterVerificationMsisdnInjector implements RegisterVerificationMsisdnPresenterComponent {
    private final javax.inject.Provider<ViewModel> viewModelProvider;

    private final AppComponent2 appComponent;

    private final RegisterVerificationActivitySubcomponent parentComponent;

    @SuppressWarnings("unchecked")
    private RegisterVerificationMsisdnInjector(AppComponent2 appComponent, RegisterVerificationActivitySubcomponent parentComponent, RegisterVerificationMsisdnFragment fragment) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;
      javax.inject.Provider<app.onboarding2.Profile> sendMsisdnVerificationProvider = app.onboarding2.ProfileFactory.create(appComponent.apiClientProvider, (javax.inject.Provider) appComponent.registerRepositoryProvider, appComponent.registerVerificationRepository, parentComponent.countryCodeProvider);
      this.viewModelProvider = DoubleCheck.provider((javax.inject.Provider) app.onboarding2.OnboardingFactory.create(appComponent.apiClientProvider, parentComponent.registerVerificationViewProvider, (javax.inject.Provider) sendMsisdnVerificationProvider, (javax.inject.Provider) appComponent.msisdnValidator, appComponent.analyticsTracker2, appComponent.schedulerProvider, appComponent.billingService, parentComponent.countryCodeProvider));
    }

    @Override
    public void inject(RegisterVerificationMsisdnFragment fragment) {
      appComponent.injectBaseFragment(fragment, parentComponent.dispatchingInjector(), new ViewModelFactory(Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(app.onboarding2.InputWithLabelViewModel.class, viewModelProvider)));
    }
  }

  /** Operator (ZenraVan) id verification page. */
  private static final class RegisterVerificationZenraVanInjector implements RegisterVerificationZenraVanPresenterComponent {
    private final javax.inject.Provider<ViewModel> viewModelProvider;

    private final AppComponent2 appComponent;

    private final RegisterVerificationActivitySubcomponent parentComponent;

    @SuppressWarnings("unchecked")
    private RegisterVerificationZenraVanInjector(AppComponent2 appComponent, RegisterVerificationActivitySubcomponent parentComponent, RegisterVerificationZenraVanFragment fragment) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;
      javax.inject.Provider<app.registerverify.VerifyZenraVanInteractor> verifyProvider = app.registerverify.PaymentFactory.create(appComponent.apiClientProvider, appComponent.navigatorProvider(), appComponent.configRepository, (javax.inject.Provider) appComponent.registerRepositoryProvider, appComponent.registerVerificationRepository);
      this.viewModelProvider = DoubleCheck.provider((javax.inject.Provider) app.registerverify.SubscriptionFactory.create(appComponent.apiClientProvider, parentComponent.registerVerificationViewProvider, (javax.inject.Provider) verifyProvider, appComponent.schedulerProvider, appComponent.analyticsTracker2, appComponent.billingService));
    }

    @Override
    public void inject(RegisterVerificationZenraVanFragment fragment) {
      appComponent.injectBaseFragment(fragment, parentComponent.dispatchingInjector(), new ViewModelFactory(Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(app.registerverify.RegisterVerificationZenraVanViewModel.class, viewModelProvider)));
    }
  }

  /** Banklink verification page: opens the chosen bank, then verifies its answer. */
  private static final class RegisterVerificationBanklinkInjector implements RegisterVerificationBanklinkPresenterComponent {
    private final javax.inject.Provider<ViewModel> viewModelProvider;

    private final AppComponent2 appComponent;

    private final RegisterVerificationActivitySubcomponent parentComponent;

    @SuppressWarnings("unchecked")
    private RegisterVerificationBanklinkInjector(AppComponent2 appComponent, RegisterVerificationActivitySubcomponent parentComponent, RegisterVerificationBanklinkFragment fragment) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;
      // The registration's own bank sessions (banklink.InitBanklinkInteractor), not the signed-in user's.
      javax.inject.Provider initProvider = () -> new banklink.InitBanklinkInteractor(appComponent.apiClientProvider.get(), appComponent.banklinkServices.get());
      javax.inject.Provider verifyProvider = banklink.VerifyBanklinkInteractorFactory.create(appComponent.apiClientProvider, appComponent.configRepository, appComponent.navigatorProvider(), (javax.inject.Provider) appComponent.registerRepositoryProvider, appComponent.accountRepositoryProvider, appComponent.httpClientWrapperProvider, appComponent.registerVerificationRepository);
      javax.inject.Provider bankListProvider = CombinedBankListFactory.create((javax.inject.Provider) ExtendedBankListFactory.getInstance(), (javax.inject.Provider) BasicBankListFactory.getInstance());
      this.viewModelProvider = DoubleCheck.provider((javax.inject.Provider) banklink.RegisterVerificationBanklinkViewModelFactory.create(appComponent.apiClientProvider, parentComponent.registerVerificationViewProvider, initProvider, verifyProvider, appComponent.schedulerProvider, appComponent.analyticsTracker2, appComponent.billingService, bankListProvider, appComponent.endpointsProviderProvider));
    }

    @Override
    public void inject(RegisterVerificationBanklinkFragment fragment) {
      appComponent.injectBaseFragment(fragment, parentComponent.dispatchingInjector(), new ViewModelFactory(Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(banklink.RegisterVerificationBanklinkViewModel.class, viewModelProvider)));
    }
  }

  /** E-signature verification page: msisdn and personal code start the signing. */
  private static final class RegisterVerificationESignatureFragmentSubcomponent implements RegisterVerificationESignaturePresenterComponent {
    private final javax.inject.Provider<ViewModel> viewModelProvider;

    private final AppComponent2 appComponent;

    private final RegisterVerificationActivitySubcomponent parentComponent;

    @SuppressWarnings("unchecked")
    private RegisterVerificationESignatureFragmentSubcomponent(AppComponent2 appComponent, RegisterVerificationActivitySubcomponent parentComponent, RegisterVerificationESignatureFragment fragment) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;
      javax.inject.Provider initProvider = app.esignature.register.InitESignatureRegisterVerificationInteractorFactory.create(appComponent.apiClientProvider, appComponent.registerVerificationRepository);
      this.viewModelProvider = DoubleCheck.provider((javax.inject.Provider) app.esignature.register.RegisterVerificationESignatureViewModelFactory.create(appComponent.apiClientProvider, appComponent.schedulerProvider, parentComponent.registerVerificationViewProvider, initProvider, (javax.inject.Provider) appComponent.msisdnValidator, app.factory.provider.AdapterFactory.create(), appComponent.analyticsTracker2, parentComponent.countryCodeProvider, appComponent.billingService));
    }

    @Override
    public void inject(RegisterVerificationESignatureFragment fragment) {
      appComponent.injectBaseFragment(fragment, parentComponent.dispatchingInjector(), new ViewModelFactory(Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(app.esignature.register.RegisterVerificationESignatureViewModel.class, viewModelProvider)));
    }
  }

  /** E-signature confirm page: polls the signing state, then verifies the signature. */
  private static final class RegisterVerificationESignatureConfirmFragmentSubcomponent implements RegisterVerificationESignatureConfirmPresenterComponent {
    private final javax.inject.Provider<ViewModel> viewModelProvider;

    private final AppComponent2 appComponent;

    private final RegisterVerificationActivitySubcomponent parentComponent;

    @SuppressWarnings("unchecked")
    private RegisterVerificationESignatureConfirmFragmentSubcomponent(AppComponent2 appComponent, RegisterVerificationActivitySubcomponent parentComponent, RegisterVerificationESignatureConfirmFragment fragment) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;
      javax.inject.Provider verifyProvider = app.factory.network.ReportControllerFactory.create(appComponent.apiClientProvider, appComponent.navigatorProvider(), appComponent.configRepository, (javax.inject.Provider) appComponent.registerRepositoryProvider, appComponent.registerVerificationRepository);
      javax.inject.Provider stateProvider = app.factory.network.SyncServiceFactory.create(appComponent.apiClientProvider, appComponent.registerVerificationRepository);
      javax.inject.Provider checkStateProvider = app.esignature3.CheckESignatureStateInteractorFactory.create(stateProvider, appComponent.apiClientProvider);
      this.viewModelProvider = DoubleCheck.provider((javax.inject.Provider) app.factory.network.NotificationServiceFactory.create(appComponent.apiClientProvider, parentComponent.registerVerificationViewProvider, verifyProvider, checkStateProvider, appComponent.analyticsTracker2));
    }

    @Override
    public void inject(RegisterVerificationESignatureConfirmFragment fragment) {
      appComponent.injectBaseFragment(fragment, parentComponent.dispatchingInjector(), new ViewModelFactory(Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(app.factory.network.ESignatureLoginViewModel.class, viewModelProvider)));
    }
  }

  /**
   * Injector for RegisterActivity and parent of its two pages (social network choice, e-mail form).
   * Its RegisterViewModel is made once and is the RegisterView the pages report to.
   */
  private static final class RegisterActivitySubcomponent implements RegisterActivityInjector {
    interface Factory extends RegisterActivityInjector.Builder {
    }

    private javax.inject.Provider<app.register.RegisterViewModel> registerViewModelProvider;

    private javax.inject.Provider<app.register.RegisterView> registerViewProvider;

    private javax.inject.Provider<ViewModel> viewModelProvider;

    private javax.inject.Provider<app.register.VerifyPreauthorizedInteractor> verifyPreauthorizedInteractorProvider;

    private final RegisterActivitySubcomponent self = this;

    private final AppComponent2 appComponent;

    private RegisterActivitySubcomponent(AppComponent2 appComponent, app.register.RegisterModule registerModule, RegisterActivity activity) {
      this.appComponent = appComponent;
      initialize(registerModule, activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(app.register.RegisterModule registerModule, RegisterActivity activity) {
      this.registerViewModelProvider = DoubleCheck.provider(app.register.RegisterInteractorProvider.create(registerModule, app.register.RegisterInteractorFactory.create(appComponent.apiClientProvider, appComponent.navigatorProvider(), appComponent.schedulerProvider, appComponent.analyticsTracker2)));
      this.registerViewProvider = app.register.RegisterViewFactory.create(registerModule, registerViewModelProvider);
      this.viewModelProvider = app.register.RegisterLifecycleOwnerFactory.create(registerModule, registerViewModelProvider);
      this.verifyPreauthorizedInteractorProvider = app.register.RegisterStateFactory.create(appComponent.apiClientProvider, appComponent.accountRepositoryProvider, (javax.inject.Provider) appComponent.registerRepositoryProvider, appComponent.registerVerificationRepository);
    }

    @Override
    public void inject(RegisterActivity activity) {
      appComponent.injectBaseActivity(activity, dispatchingInjector());
      ViewModelActivityInjector.injectViewModelFactory(activity, new ViewModelFactory(Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(app.register.RegisterViewModel.class, viewModelProvider)));
    }

    private dagger.android.DispatchingAndroidInjector<Object> dispatchingInjector() {
      Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> factories = new java.util.HashMap<>();
      factories.put(SocialNetworkSelectRegisterFragment.class, () -> new SocialNetworkSelectRegisterBuilder(appComponent, self));
      factories.put(EmailRegisterFragment.class, () -> new EmailRegisterBuilder(appComponent, self));
      return fragmentInjector(factories);
    }
  }

  /** The social network choice page of registration. */
  private static final class SocialNetworkSelectRegisterInjector implements SocialNetworkSelectRegisterFragmentSubcomponent {
    private final javax.inject.Provider<ViewModel> viewModelProvider;

    private final AppComponent2 appComponent;

    private final RegisterActivitySubcomponent parentComponent;

    private SocialNetworkSelectRegisterInjector(AppComponent2 appComponent, RegisterActivitySubcomponent parentComponent, SocialNetworkRegisterViewModelProvider module, SocialNetworkSelectRegisterFragment fragment) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;
      javax.inject.Provider<socialregister.SocialNetworkSelectRegisterViewModel> factory = socialregister.SocialNetworkSelectRegisterViewModelFactory.create(appComponent.apiClientProvider, parentComponent.registerViewProvider, appComponent.analyticsTracker2, appComponent.billingService);
      this.viewModelProvider = DoubleCheck.provider(() -> module.createViewModel(factory.get()));
    }

    @Override
    public void inject(SocialNetworkSelectRegisterFragment fragment) {
      appComponent.injectBaseFragment(fragment, parentComponent.dispatchingInjector(), new ViewModelFactory(Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(socialregister.SocialNetworkSelectRegisterViewModel.class, viewModelProvider)));
    }
  }

  /** The e-mail (or social account) registration form. */
  private static final class EmailRegisterSubcomponent implements EmailRegisterFragmentSubcomponent {
    private final javax.inject.Provider<ViewModel> viewModelProvider;

    private final AppComponent2 appComponent;

    private final RegisterActivitySubcomponent parentComponent;

    @SuppressWarnings("unchecked")
    private EmailRegisterSubcomponent(AppComponent2 appComponent, RegisterActivitySubcomponent parentComponent, EmailRegisterFragment fragment) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;
      javax.inject.Provider emailRegisterProvider = emailauth.EmailLoginInteractorFactory.create(appComponent.apiClientProvider, appComponent.navigatorProvider(), appComponent.accountRepositoryProvider, (javax.inject.Provider) parentComponent.verifyPreauthorizedInteractorProvider, (javax.inject.Provider) appComponent.registerRepositoryProvider);
      javax.inject.Provider socialRegisterProvider = emailauth.SocialRegisterInteractorFactory.create(appComponent.apiClientProvider, appComponent.navigatorProvider(), appComponent.accountRepositoryProvider, (javax.inject.Provider) parentComponent.verifyPreauthorizedInteractorProvider, (javax.inject.Provider) appComponent.registerRepositoryProvider);
      this.viewModelProvider = DoubleCheck.provider((javax.inject.Provider) emailauth.EmailRegisterViewModelFactory.create(appComponent.apiClientProvider, parentComponent.registerViewProvider, (javax.inject.Provider) appComponent.loginAfterRegisterInteractorProvider(), appComponent.analyticsTracker2, app.factory.provider.CodecFactory.create(), app.factory.provider.DispatcherFactory.create(), appComponent.billingService, appComponent.schedulerProvider, emailRegisterProvider, socialRegisterProvider));
    }

    @Override
    public void inject(EmailRegisterFragment fragment) {
      appComponent.injectBaseFragment(fragment, parentComponent.dispatchingInjector(), new ViewModelFactory(Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(emailauth.EmailRegisterViewModel.class, viewModelProvider)));
    }
  }

  /** Injector for RegisterSuccessActivity: it can send the verification e-mail again. */
  private static final class RegisterSuccessActivitySubcomponent implements RegisterSuccessActivityInjector {
    interface Factory extends RegisterSuccessActivityInjector.Builder {
    }

    private final javax.inject.Provider<ViewModel> viewModelProvider;

    private final AppComponent2 appComponent;

    @SuppressWarnings("unchecked")
    private RegisterSuccessActivitySubcomponent(AppComponent2 appComponent, RegisterFactory registerFactory, RegisterSuccessActivity activity) {
      this.appComponent = appComponent;
      javax.inject.Provider<app.auth.di.EmailResendInteractor> resendProvider = app.auth.di.AuthServiceFactory.create(registerFactory, appComponent.apiClientProvider, (javax.inject.Provider) appComponent.registerRepositoryProvider);
      javax.inject.Provider<app.auth.di.RegisterViewModel> registerViewModelProvider = app.auth.di.AuthSessionFactory.create(appComponent.apiClientProvider, appComponent.analyticsTracker2, appComponent.schedulerProvider, resendProvider);
      this.viewModelProvider = DoubleCheck.provider(app.auth.di.AuthViewModelFactory.create(registerFactory, registerViewModelProvider));
    }

    @Override
    public void inject(RegisterSuccessActivity activity) {
      appComponent.injectBaseActivity(activity, appComponent.createInjectorMap());
      ViewModelActivityInjector.injectViewModelFactory(activity, new ViewModelFactory(Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(app.auth.di.RegisterViewModel.class, viewModelProvider)));
    }
  }

  /** Injector for VerifyEmailActivity: verifies the e-mail link's hash, then logs the new user in. */
  private static final class VerifyEmailActivitySubcomponent implements VerifyEmailActivityInjector {
    interface Factory extends VerifyEmailActivityInjector.Builder {
    }

    private final javax.inject.Provider<ViewModel> viewModelProvider;

    private final AppComponent2 appComponent;

    @SuppressWarnings("unchecked")
    private VerifyEmailActivitySubcomponent(AppComponent2 appComponent, VerifyEmailActivity activity) {
      this.appComponent = appComponent;
      javax.inject.Provider verifyEmailProvider = io.EmailLoginInteractorFactory.create(appComponent.apiClientProvider, appComponent.configRepository, (javax.inject.Provider) appComponent.registerRepositoryProvider);
      this.viewModelProvider = DoubleCheck.provider((javax.inject.Provider) io.VerifyEmailViewModelFactory.create(appComponent.apiClientProvider, appComponent.schedulerProvider, appComponent.analyticsTracker2, verifyEmailProvider, (javax.inject.Provider) appComponent.loginAfterRegisterInteractorProvider()));
    }

    @Override
    public void inject(VerifyEmailActivity activity) {
      appComponent.injectBaseActivity(activity, appComponent.createInjectorMap());
      ViewModelActivityInjector.injectViewModelFactory(activity, new ViewModelFactory(Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(io.VerifyEmailViewModel.class, viewModelProvider)));
    }
  }
}
