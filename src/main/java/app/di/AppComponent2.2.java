/*
 * Keeps one javax.inject.Provider per dependency of the application component. A consumer calls
 * get() on the field it needs, and the binding behind that Provider decides whether the call
 * returns a shared object or a new one. The fields form recurring groups per data type: a response
 * mapper turns a network response into an entity, a key mapper turns an entity into a String,
 * String-keyed caches and cache stores hold those entities, and RxJava Subjects carry Option
 * values so subscribers learn of absence as well as presence. Single values such as credentials,
 * the app user or the credit limit use SingleValueCache in place of keyed caches, and networking
 * is held the same way as interceptors, OkHttp builders and clients, and Retrofit parts. No field
 * is final or initialized where it is declared, so each one is null until it is assigned.
 */
package app.di;

import additionalservices.AdditionalServicesEntity;
import additionalservices.AdditionalServicesRepositoryImpl;
import additionalservicesapi.GetAdditionalServicesResponse;
import android.app.Application;
import android.content.Context;
import authentication.AuthenticationRepositoryImpl;
import banklink.BanklinkInitialization;
import banklink.BanklinkRemoteSource;
import banklink.BanklinkRepositoryImpl;
import banklink2.InitBanklinkResponse;
import billing.BillingAccountsLocalSource;
import billing.BillingAccountsRemoteSource;
import app.billing2.BillingAccountsRepositoryImpl;
import billingapi.GetBillingAccountsResponse;
import app.cache.KeyedCache;
import app.cache.SingleValueCache;
import chat.SupportChatClient;
import mivavik.MivaVikEntity;
import mivavik.MivaVikRepositoryImpl;
import welmeno.GetMivaVikResponse;
import costcontrollimits.MivaVikLimitsEntity;
import credentialsapi.GoogleMapsCredentialsResponse;
import credentialsapi.IntercomCredentialsResponse;
import creditlimit3.CreditLimitEntity;
import creditlimit3.CreditLimitRepositoryImpl;
import creditlimitapi.GetCreditLimitResponse;
import creditlimitsettings.CreditLimitSettingsEntity;
import app.fenrofen.DevicesOnLeaseEntity;
import devicesonlease.DevicesOnLeaseRemoteSource;
import app.fenrofen.DevicesOnLeaseRepositoryImpl;
import devicesonleaseapi.GetDevicesOnLeaseResponse;
import faq.CustomerSupportFaq;
import faq.CustomerSupportFaqRepositoryImpl;
import faqapi.FaqResponse;
import io.reactivex.functions.BiFunction;
import googlemaps.GoogleMapsCredentials;
import googlemaps.GoogleMapsCredentialsRepositoryImpl;
import intercom.IntercomCredentials;
import intercom.IntercomCredentialsRepositoryImpl;
import invoice.AccountInvoice;
import invoice.InvoiceRemoteSource;
import invoice.InvoiceRepositoryImpl;
import invoiceapi.AccountInvoiceResponse;
import locale.LocaleManager;
import mapper.BiMapper;
import mapper.Mapper;
import io.reactivex.functions.Function4;
import pelderio.PeldeRio;
import msisdninvoice.MsisdnInvoice;
import msisdninvoiceapi.MsisdnInvoiceResponse;
import app.numberduplicate2.NumberDuplicateEntity;
import app.numberduplicate2.NumberDuplicateRemoteSource;
import app.numberduplicate2.NumberDuplicateRepositoryImpl;
import option.Option;
import app.preferences.PreferencesStore;
import javax.inject.Provider;
import app.register.data.RegisterPayload;
import register.RegisterRepositoryImpl;
import registerapi.RegisterResponse;
import registerrequest.RegisterRequest;
import remotecache.RemoteCacheKey;
import remotecache.RemoteCacheRepositoryImpl;
import remotecacheapi.GetRemoteCacheKeysResponse;
import app.onboarding.ClearAllDataInteractor;
import app.onboarding.LogoutInteractor;
import app.bank.di.SettingsRepository;
import social.SocialLoginManager;
import app.cache2.Cache;
import app.cache2.CacheStore;
import app.cache2.ValueCache;
import storage.ValueCacheStore;
import io.reactivex.subjects.Subject;
import tariffplans.TariffPlansRepositoryImpl;
import token.TokenStore;
import tvservices.TvServicesEntity;
import tvservices.TvServicesLocalSource;
import tvservices.TvServicesRemoteSource;
import tvservices.TvServicesRepositoryImpl;
import tvservicesapi.GetTvServicesResponse;
import app.usagesummary.UsageSummaryDetailedEntity;
import usagedetailed.UsageSummaryDetailedRepositoryImpl;
import rentavan.DetailedCostsUsageSummaryResponse;
import rentavan.RentaVanSummaryResponse;
import usagesummary2.UsageSummaryPreviewEntity;
import usagepreview.UsageSummaryPreviewRepositoryImpl;
import usagepreviewapi.GetUsageSummaryPreviewResponse;
import app.usecases.CompletableUseCase;
import app.usecases.StreamProvider;
import app.usecases.ValueSupplier;
import app.user.AppUser;
import user.AppUserRepositoryImpl;
import validation.RegisterValidator;
import verification.VerificationRepositoryImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import lv.bite.manabite.data.repositories.appuserrepository.AppUserDatabase;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;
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
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// Dependency providers held by the application component.
public final class AppComponent2 implements AppComponent {
    /**
     * Maps a DevicesOnLeaseEntity to a String, which is the key type of
     * devicesOnLeaseCacheProvider, devicesOnLeaseKeyedCacheProvider and the
     * devicesOnLeaseSubjectsProvider map. These are separate providers, so nothing in the types
     * ties their keys together. If this mapper and a caller compute keys differently, a lookup
     * made one way cannot match an entry keyed the other way.
     */
    private Provider<Mapper<DevicesOnLeaseEntity, String>> devicesOnLeaseKeyMapperProvider;
    /**
     * Its input is the account-level invoice response, while msisdnInvoiceResponseMapperProvider
     * takes the MSISDN-level one. Because their input and output types differ, passing one mapper
     * where the other is expected fails to compile and cannot be confused silently.
     */
    private Provider<Mapper<AccountInvoiceResponse, AccountInvoice>> accountInvoiceResponseMapperProvider;
    /**
     * One of three TV services holders set side by side: this Cache, tvServicesCacheStoreProvider
     * and tvServicesKeyedCacheProvider. Each is keyed by String and valued by TvServicesEntity.
     * Their types don't force them to share contents, so a change to the key format has to be
     * applied to all three to keep lookups consistent.
     */
    private Provider<Cache<String, TvServicesEntity>> tvServicesCacheProvider;
    private Provider<InitializeFakeVerificationService> initializeFakeVerificationServiceProvider;
    private Provider<VerificationRepositoryImpl> verificationRepositoryProvider;
    private Provider<MessagingServiceInjector.Builder> messagingServiceInjectorBuilderProvider;
    /**
     * The value is wrapped in Option because RxJava 2 forbids null emissions. An empty Option is
     * the only way this Subject can tell subscribers that no BillingAccounts value is present.
     */
    private Provider<Subject<Option<BillingAccounts>>> billingAccountsSubjectProvider;
    private Provider<TariffPlansRepositoryImpl> tariffPlansRepositoryProvider;
    private Provider<Mapper<GetAdditionalServicesResponse, AdditionalServicesEntity>> additionalServicesResponseMapperProvider;
    private Provider<DevicesOnLeaseDatabase> devicesOnLeaseDatabaseProvider;
    private Provider<Mapper<MsisdnInvoiceResponse, MsisdnInvoice>> msisdnInvoiceResponseMapperProvider;
    /**
     * Carries the whole TV services list as one Option, while tvServicesSubjectsProvider holds a
     * separate Subject for each String key. These are independent streams, so a subscriber to the
     * list sees nothing that is pushed only to a per-key Subject, and the reverse also holds.
     */
    private Provider<Subject<Option<List<TvServicesEntity>>>> tvServicesListSubjectProvider;
    private Provider<AuthorizeBanklinkService> authorizeBanklinkServiceProvider;
    private Provider<SupportChatClient> supportChatClientProvider;
    private Provider<FetchNoticesServiceInjector.Builder> fetchNoticesServiceInjectorBuilderProvider;
    /**
     * BillingAccounts sits in a SingleValueCache with no key. The nested
     * BillingAccounts.AccountItem.Msisdn type, in contrast, has its own String-keyed family:
     * msisdnKeyMapperProvider, msisdnCacheProvider, msisdnKeyedCacheProvider and the msisdn
     * Subjects.
     */
    private Provider<SingleValueCache<BillingAccounts>> billingAccountsCacheProvider;
    private Provider<GetMivaVikService> getMivaVikServiceProvider;
    private Provider<AdditionalServicesRepositoryImpl> additionalServicesRepositoryProvider;
    private Provider<Cache<String, DevicesOnLeaseEntity>> devicesOnLeaseCacheProvider;
    private Provider<InvoiceRepositoryImpl> invoiceRepositoryProvider;
    /**
     * HashMap.get returns null for a key that has no entry. Code reading this map must therefore
     * create and put a Subject for a new key before it subscribes, or it receives null in place of
     * a stream.
     */
    private Provider<HashMap<String, Subject<Option<TvServicesEntity>>>> tvServicesSubjectsProvider;
    /**
     * Converts the InitBanklinkResponse into a BanklinkInitialization. The authorize step is
     * reached through its own field, authorizeBanklinkServiceProvider, and the two are never
     * combined in a shared type.
     */
    private Provider<Mapper<InitBanklinkResponse, BanklinkInitialization>> banklinkResponseMapperProvider;
    private Provider<GetIntercomCredentialsService> getIntercomCredentialsServiceProvider;
    /**
     * Application extends Context, so anything typed to take the Context from contextProvider also
     * accepts the object this provider supplies.
     */
    private Provider<Application> applicationProvider;
    /**
     * The Mapper has a single input, the Msisdn itself, so the Msisdn's own data must be enough to
     * build the key. Nothing from the enclosing BillingAccounts or AccountItem can take part in
     * it.
     */
    private Provider<Mapper<BillingAccounts.AccountItem.Msisdn, String>> msisdnKeyMapperProvider;
    private Provider<GetMivaVikLimitsService> getMivaVikLimitsServiceProvider;
    private Provider<GetUsageSummaryPreviewService> getUsageSummaryPreviewServiceProvider;
    /**
     * A list-level Subject, paired with devicesOnLeaseSubjectsProvider for each key. The same
     * list-plus-map pairing appears for TV services, msisdns, usage preview, remote cache keys,
     * MivaVik, MivaVik limits, detailed usage, FAQ and PeldeRio.
     */
    private Provider<Subject<Option<List<DevicesOnLeaseEntity>>>> devicesOnLeaseListSubjectProvider;
    private Provider<InvoiceRemoteSource> invoiceRemoteSourceProvider;
    private Provider<CacheStore<String, TvServicesEntity>> tvServicesCacheStoreProvider;
    private Provider<BanklinkRemoteSource> banklinkRemoteSourceProvider;
    private Provider<IntercomCredentialsDatabase> intercomCredentialsDatabaseProvider;
    private Provider<Context> contextProvider;
    private Provider<Cache<String, BillingAccounts.AccountItem.Msisdn>> msisdnCacheProvider;
    private Provider<PutMivaVikService> putMivaVikServiceProvider;
    /**
     * Key mapper for the usage preview group. Its String output must agree with how
     * usageSummaryPreviewKeyedCacheProvider and the usageSummaryPreviewSubjectsProvider map are
     * looked up, because mismatched keys find no entry.
     */
    private Provider<Mapper<UsageSummaryPreviewEntity, String>> usageSummaryPreviewKeyMapperProvider;
    private Provider<HashMap<String, Subject<Option<DevicesOnLeaseEntity>>>> devicesOnLeaseSubjectsProvider;
    private Provider<GetRemoteCacheKeysService> getRemoteCacheKeysServiceProvider;
    private Provider<KeyedCache<String, TvServicesEntity>> tvServicesKeyedCacheProvider;
    private Provider<BanklinkRepositoryImpl> banklinkRepositoryProvider;
    private Provider<Subject<Option<IntercomCredentials>>> intercomCredentialsSubjectProvider;
    private Provider<PreferencesStore> preferencesStoreProvider;
    private Provider<Subject<Option<List<BillingAccounts.AccountItem.Msisdn>>>> msisdnListSubjectProvider;
    private Provider<PostEnableMivaVikService> postEnableMivaVikServiceProvider;
    private Provider<UsageSummaryPreviewDatabase> usageSummaryPreviewDatabaseProvider;
    private Provider<CacheStore<String, DevicesOnLeaseEntity>> devicesOnLeaseCacheStoreProvider;
    private Provider<ClearRemoteCacheService> clearRemoteCacheServiceProvider;
    /**
     * TV services and billing accounts are the only groups here with both a local and a remote
     * source field. Invoice, banklink, devices on lease and number duplicate have a remote source
     * only.
     */
    private Provider<TvServicesLocalSource> tvServicesLocalSourceProvider;
    private Provider<SocialLoginManager> socialLoginManagerProvider;
    /**
     * Intercom and Google Maps credentials share one shape: a database, a SingleValueCache, a
     * Subject of Option, a response mapper from the credentials response, a repository and a get
     * service. A change to one usually has a matching place in the other.
     */
    private Provider<SingleValueCache<IntercomCredentials>> intercomCredentialsCacheProvider;
    private Provider<SettingsRepository> settingsRepositoryProvider;
    private Provider<HashMap<String, Subject<Option<BillingAccounts.AccountItem.Msisdn>>>> msisdnSubjectsProvider;
    private Provider<PostDisableMivaVikService> postDisableMivaVikServiceProvider;
    private Provider<Subject<Option<List<UsageSummaryPreviewEntity>>>> usageSummaryPreviewListSubjectProvider;
    private Provider<KeyedCache<String, DevicesOnLeaseEntity>> devicesOnLeaseKeyedCacheProvider;
    /**
     * Keys RemoteCacheKey entries by String like the other entity groups. Because
     * remoteCacheKeysResponseMapperProvider turns a single response into a list, one fetch can
     * fill many keyed entries at once.
     */
    private Provider<Mapper<RemoteCacheKey, String>> remoteCacheKeyKeyMapperProvider;
    private Provider<Mapper<GetTvServicesResponse, TvServicesEntity>> tvServicesResponseMapperProvider;
    private Provider<RegisterValidator> registerValidatorProvider;
    private Provider<Mapper<IntercomCredentialsResponse, IntercomCredentials>> intercomCredentialsResponseMapperProvider;
    /**
     * Two distinct types expose AppUser.UserLanguage: this StreamProvider and the ValueSupplier in
     * userLanguageSupplierProvider. They are separate providers, so a change to where the language
     * comes from has to be kept consistent in both.
     */
    private Provider<StreamProvider<AppUser.UserLanguage>> userLanguageStreamProvider;
    private Provider<KeyedCache<String, BillingAccounts.AccountItem.Msisdn>> msisdnKeyedCacheProvider;
    private Provider<Mapper<MivaVikEntity, String>> mivaVikKeyMapperProvider;
    private Provider<HashMap<String, Subject<Option<UsageSummaryPreviewEntity>>>> usageSummaryPreviewSubjectsProvider;
    /**
     * Maps one GetDevicesOnLeaseResponse to one DevicesOnLeaseEntity. That output is exactly the
     * type that devicesOnLeaseKeyMapperProvider turns into a String key.
     */
    private Provider<Mapper<GetDevicesOnLeaseResponse, DevicesOnLeaseEntity>> devicesOnLeaseResponseMapperProvider;
    private Provider<RemoteCacheKeyDatabase> remoteCacheKeyDatabaseProvider;
    private Provider<TvServicesRemoteSource> tvServicesRemoteSourceProvider;
    private Provider<EmailRegisterService> emailRegisterServiceProvider;
    private Provider<IntercomCredentialsRepositoryImpl> intercomCredentialsRepositoryProvider;
    private Provider<AppUserDatabase> appUserDatabaseProvider;
    private Provider<BillingAccountsLocalSource> billingAccountsLocalSourceProvider;
    private Provider<MivaVikDatabase> mivaVikDatabaseProvider;
    private Provider<KeyedCache<String, UsageSummaryPreviewEntity>> usageSummaryPreviewKeyedCacheProvider;
    private Provider<DevicesOnLeaseRemoteSource> devicesOnLeaseRemoteSourceProvider;
    private Provider<Subject<Option<List<RemoteCacheKey>>>> remoteCacheKeyListSubjectProvider;
    private Provider<TvServicesRepositoryImpl> tvServicesRepositoryProvider;
    private Provider<SocialRegisterService> socialRegisterServiceProvider;
    private Provider<GetGoogleMapsCredentialsService> getGoogleMapsCredentialsServiceProvider;
    private Provider<SingleValueCache<AppUser>> appUserCacheProvider;
    /**
     * Takes a BillingAccounts and a GetBillingAccountsResponse and returns a new BillingAccounts.
     * The first argument and the result share a type, so each result can be fed back in as the
     * next first argument. Swapping the argument order fails to compile, because the second
     * parameter is the response type.
     */
    private Provider<BiFunction<BillingAccounts, GetBillingAccountsResponse, BillingAccounts>> billingAccountsCombinerProvider;
    private Provider<Subject<Option<List<MivaVikEntity>>>> mivaVikListSubjectProvider;
    private Provider<Mapper<GetUsageSummaryPreviewResponse, UsageSummaryPreviewEntity>> usageSummaryPreviewResponseMapperProvider;
    private Provider<DevicesOnLeaseRepositoryImpl> devicesOnLeaseRepositoryProvider;
    private Provider<HashMap<String, Subject<Option<RemoteCacheKey>>>> remoteCacheKeySubjectsProvider;
    /**
     * Clearing all data and logging out have separate interactor providers,
     * clearAllDataInteractorProvider here and logoutInteractorProvider below, so a caller picks
     * one of the two explicitly.
     */
    private Provider<ClearAllDataInteractor> clearAllDataInteractorProvider;
    private Provider<ResendEmailVerificationService> resendEmailVerificationServiceProvider;
    private Provider<GoogleMapsCredentialsDatabase> googleMapsCredentialsDatabaseProvider;
    private Provider<SplashActivityInjector.Builder> splashActivityInjectorBuilderProvider;
    private Provider<AppUserRepositoryImpl> appUserRepositoryProvider;
    private Provider<AddMsisdnInitService> addMsisdnInitServiceProvider;
    private Provider<HashMap<String, Subject<Option<MivaVikEntity>>>> mivaVikSubjectsProvider;
    private Provider<UsageSummaryPreviewRepositoryImpl> usageSummaryPreviewRepositoryProvider;
    private Provider<GetCreditLimitService> getCreditLimitServiceProvider;
    private Provider<KeyedCache<String, RemoteCacheKey>> remoteCacheKeyKeyedCacheProvider;
    /**
     * Told apart from booleanUseCaseProvider only by its type argument. Any other
     * CompletableUseCase of String would share this exact type and could be distinguished only by
     * which field holds it.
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
    /**
     * Returns a concrete ArrayList of RemoteCacheKey rather than a List. A replacement mapper must
     * therefore produce an ArrayList, and a caller may rely on the result being mutable.
     */
    private Provider<Mapper<GetRemoteCacheKeysResponse, ArrayList<RemoteCacheKey>>> remoteCacheKeysResponseMapperProvider;
    private Provider<TokenStore> tokenStoreProvider;
    private Provider<RegisterPayloadDatabase> registerPayloadDatabaseProvider;
    private Provider<SingleValueCache<GoogleMapsCredentials>> googleMapsCredentialsCacheProvider;
    private Provider<LoginActivityInjector.Builder> loginActivityInjectorBuilderProvider;
    /**
     * One of three Interceptor providers, with apiInterceptorProvider and
     * loginInterceptorProvider. OkHttp runs an interceptor on each call made by the client it is
     * added to, so attaching one to the wrong client builder changes a whole set of calls. The
     * compiler cannot catch that mix-up because the types are identical.
     */
    private Provider<Interceptor> interceptorProvider;
    private Provider<BillingAccountsRemoteSource> billingAccountsRemoteSourceProvider;
    private Provider<Mapper<MivaVikLimitsEntity, String>> mivaVikLimitsKeyMapperProvider;
    private Provider<GetDetailedSmsUsageSummaryService> getDetailedSmsUsageSummaryServiceProvider;
    /**
     * Credit limit has three single-value holders: this ValueCache,
     * creditLimitValueCacheStoreProvider and creditLimitCacheProvider, each over
     * CreditLimitEntity. Credit limit settings repeat the same trio over
     * CreditLimitSettingsEntity, so a change to one group usually has a twin in the other.
     */
    private Provider<ValueCache<CreditLimitEntity>> creditLimitValueCacheProvider;
    private Provider<RemoteCacheRepositoryImpl> remoteCacheRepositoryProvider;
    private Provider<LocaleManager> localeManagerProvider;
    private Provider<Subject<Option<RegisterPayload>>> registerPayloadSubjectProvider;
    private Provider<Mapper<GoogleMapsCredentialsResponse, GoogleMapsCredentials>> googleMapsCredentialsResponseMapperProvider;
    private Provider<RegisterActivityInjector.Builder> registerActivityInjectorBuilderProvider;
    /**
     * OkHttpClient.Builder.build() copies the builder's settings into the new client. Changes made
     * to a builder after its client is built therefore do not reach that client. Plain and API
     * builders each have a client field beside them, while the login builder has none among these
     * fields.
     */
    private Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
    private Provider<BillingAccountsRepositoryImpl> billingAccountsRepositoryProvider;
    private Provider<MivaVikLimitsDatabase> mivaVikLimitsDatabaseProvider;
    private Provider<GetDetailedCallsUsageSummaryService> getDetailedCallsUsageSummaryServiceProvider;
    private Provider<Subject<Option<CreditLimitEntity>>> creditLimitSubjectProvider;
    /**
     * CybeLix is reached through four services: this one, GetCybeLixForRealNumberService, a Post
     * and a Delete. Unlike most groups here, no mapper, cache, Subject or repository field is
     * typed on a CybeLix entity.
     */
    private Provider<GetCybeLixService> getCybeLixServiceProvider;
    private Provider<CompletableUseCase<Boolean>> booleanUseCaseProvider;
    private Provider<SingleValueCache<RegisterPayload>> registerPayloadCacheProvider;
    private Provider<GoogleMapsCredentialsRepositoryImpl> googleMapsCredentialsRepositoryProvider;
    private Provider<RegisterSuccessActivityInjector.Builder> registerSuccessActivityInjectorBuilderProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    /**
     * PeldeRio has a service, a key mapper, a Cache and list and per-key Subjects. It has no
     * CacheStore, KeyedCache or repository among these fields, so it does not follow the full
     * keyed pattern.
     */
    private Provider<GetPeldeRioService> getPeldeRioServiceProvider;
    private Provider<Subject<Option<List<MivaVikLimitsEntity>>>> mivaVikLimitsListSubjectProvider;
    private Provider<GetDetailedCostsUsageSummaryService> getDetailedCostsUsageSummaryServiceProvider;
    private Provider<ValueCacheStore<CreditLimitEntity>> creditLimitValueCacheStoreProvider;
    private Provider<GetCybeLixForRealNumberService> getCybeLixForRealNumberServiceProvider;
    private Provider<LogoutInteractor> logoutInteractorProvider;
    /**
     * Takes the whole Retrofit Response rather than only the body, together with a
     * RegisterRequest, so the resulting RegisterPayload can draw on the HTTP status or headers and
     * on request fields. Response.body() is null for a non-successful status, so the mapper cannot
     * count on a body.
     */
    private Provider<BiMapper<Response<RegisterResponse>, RegisterRequest, RegisterPayload>> registerResponseMapperProvider;
    private Provider<GetFaqService> getFaqServiceProvider;
    private Provider<MainActivityInjector.Builder> mainActivityInjectorBuilderProvider;
    /**
     * Lets Retrofit service methods return RxJava 2 types. If the Retrofit builder lacks it, a
     * method declared with an Rx return type fails when Retrofit resolves that method.
     */
    private Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;
    private Provider<GetAccountEstimatedInvoiceService> getAccountEstimatedInvoiceServiceProvider;
    private Provider<HashMap<String, Subject<Option<MivaVikLimitsEntity>>>> mivaVikLimitsSubjectsProvider;
    private Provider<Mapper<UsageSummaryDetailedEntity, String>> usageSummaryDetailedKeyMapperProvider;
    private Provider<SingleValueCache<CreditLimitEntity>> creditLimitCacheProvider;
    private Provider<PostCybeLixService> postCybeLixServiceProvider;
    private Provider<Interceptor> apiInterceptorProvider;
    private Provider<RegisterRepositoryImpl> registerRepositoryProvider;
    private Provider<PostFaqRateService> postFaqRateServiceProvider;
    private Provider<BanklinkActivityInjector.Builder> banklinkActivityInjectorBuilderProvider;
    /**
     * Converts bodies with Gson, which by default matches JSON keys to field names. Renaming a
     * field in a response class, without an annotation to keep the old name, leaves that field
     * unfilled.
     */
    private Provider<GsonConverterFactory> gsonConverterFactoryProvider;
    private Provider<GetMsisdnEstimatedInvoiceService> getMsisdnEstimatedInvoiceServiceProvider;
    private Provider<KeyedCache<String, MivaVikLimitsEntity>> mivaVikLimitsKeyedCacheProvider;
    private Provider<UsageSummaryDetailedDatabase> usageSummaryDetailedDatabaseProvider;
    private Provider<CreditLimitSettingsDatabase> creditLimitSettingsDatabaseProvider;
    private Provider<DeleteCybeLixService> deleteCybeLixServiceProvider;
    private Provider<OkHttpClient.Builder> apiOkHttpClientBuilderProvider;
    private Provider<SendMsisdnVerificationService> sendMsisdnVerificationServiceProvider;
    private Provider<Mapper<CustomerSupportFaq, String>> customerSupportFaqKeyMapperProvider;
    private Provider<ESignatureActivityInjector.Builder> eSignatureActivityInjectorBuilderProvider;
    /**
     * A Retrofit.Builder needs a base URL before build(). Converter and call adapter factories are
     * consulted in the order they were added, so the order of additions can decide which factory
     * handles a type.
     */
    private Provider<Retrofit.Builder> retrofitBuilderProvider;
    private Provider<GetUnclearedAmountService> getUnclearedAmountServiceProvider;
    /**
     * Two mappers read the same GetMivaVikResponse, one into MivaVikLimitsEntity and one
     * into MivaVikEntity. A change to that response type affects both.
     */
    private Provider<Mapper<GetMivaVikResponse, MivaVikLimitsEntity>> mivaVikLimitsResponseMapperProvider;
    private Provider<Subject<Option<List<UsageSummaryDetailedEntity>>>> usageSummaryDetailedListSubjectProvider;
    private Provider<ValueCache<CreditLimitSettingsEntity>> creditLimitSettingsValueCacheProvider;
    /**
     * Number duplicate has a database, Cache, CacheStore, remote source and repository. It has no
     * key mapper or Subjects among these fields, unlike the devices on lease and TV services
     * groups.
     */
    private Provider<NumberDuplicateDatabase> numberDuplicateDatabaseProvider;
    private Provider<OkHttpClient> apiOkHttpClientProvider;
    private Provider<ResendMsisdnVerificationService> resendMsisdnVerificationServiceProvider;
    private Provider<CustomerSupportFaqDatabase> customerSupportFaqDatabaseProvider;
    private Provider<MsisdnVerificationActivityInjector.Builder> msisdnVerificationActivityInjectorBuilderProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<Mapper<PeldeRio, String>> peldeRioKeyMapperProvider;
    private Provider<Mapper<GetMivaVikResponse, MivaVikEntity>> mivaVikResponseMapperProvider;
    private Provider<HashMap<String, Subject<Option<UsageSummaryDetailedEntity>>>> usageSummaryDetailedSubjectsProvider;
    private Provider<Subject<Option<CreditLimitSettingsEntity>>> creditLimitSettingsSubjectProvider;
    /**
     * The Cache and the CacheStore beside it share the key and value types but are separate
     * providers. Nothing in their types makes a write to one visible in the other.
     */
    private Provider<Cache<String, NumberDuplicateEntity>> numberDuplicateCacheProvider;
    private Provider<GetUserService> getUserServiceProvider;
    private Provider<VerifyCodeService> verifyCodeServiceProvider;
    private Provider<Subject<Option<List<CustomerSupportFaq>>>> customerSupportFaqListSubjectProvider;
    private Provider<EmailVerificationActivityInjector.Builder> emailVerificationActivityInjectorBuilderProvider;
    private Provider<EmailLoginService> emailLoginServiceProvider;
    private Provider<MsisdnsInfoDatabase> msisdnsInfoDatabaseProvider;
    private Provider<MivaVikRepositoryImpl> mivaVikRepositoryProvider;
    private Provider<KeyedCache<String, UsageSummaryDetailedEntity>> usageSummaryDetailedKeyedCacheProvider;
    private Provider<ValueCacheStore<CreditLimitSettingsEntity>> creditLimitSettingsValueCacheStoreProvider;
    private Provider<CacheStore<String, NumberDuplicateEntity>> numberDuplicateCacheStoreProvider;
    private Provider<PutUserService> putUserServiceProvider;
    private Provider<RegisterVerifyZenraVanService> registerVerifyZenraVanServiceProvider;
    /**
     * The FAQ response mapper yields a List, so one FaqResponse becomes many CustomerSupportFaq
     * entries. Each entry gets its own String key from customerSupportFaqKeyMapperProvider and can
     * have its own Subject in this map.
     */
    private Provider<HashMap<String, Subject<Option<CustomerSupportFaq>>>> customerSupportFaqSubjectsProvider;
    private Provider<SettingsActivityInjector.Builder> settingsActivityInjectorBuilderProvider;
    private Provider<AuthenticationRepositoryImpl> authenticationRepositoryProvider;
    private Provider<Cache<String, PeldeRio>> peldeRioCacheProvider;
    private Provider<GetAdditionalServicesService> getAdditionalServicesServiceProvider;
    /**
     * The detailed usage mapper takes four Option inputs, three RentaVanSummaryResponse and
     * one DetailedCostsUsageSummaryResponse, and merges them into one entity. Each input is an
     * Option, so any single response may be absent and the mapper must still produce a result. The
     * first three share a type, so their order decides which response fills which slot.
     */
    private Provider<Function4<Option<RentaVanSummaryResponse>, Option<RentaVanSummaryResponse>, Option<RentaVanSummaryResponse>, Option<DetailedCostsUsageSummaryResponse>, UsageSummaryDetailedEntity>> usageSummaryDetailedResponseMapperProvider;
    private Provider<SingleValueCache<CreditLimitSettingsEntity>> creditLimitSettingsCacheProvider;
    private Provider<NumberDuplicateRemoteSource> numberDuplicateRemoteSourceProvider;
    private Provider<PostSocialConnectionService> postSocialConnectionServiceProvider;
    private Provider<RegisterVerifyBanklinkService> registerVerifyBanklinkServiceProvider;
    private Provider<CustomerSupportFaqRepositoryImpl> customerSupportFaqRepositoryProvider;
    private Provider<CustomerSupportActivityInjector.Builder> customerSupportActivityInjectorBuilderProvider;
    private Provider<Interceptor> loginInterceptorProvider;
    private Provider<Subject<Option<List<PeldeRio>>>> peldeRioListSubjectProvider;
    /**
     * Enabling and disabling additional services use separate PUT service types, each with its own
     * provider, alongside the single get service and the response mapper of that group.
     */
    private Provider<PutEnableAdditionalServicesService> putEnableAdditionalServicesServiceProvider;
    private Provider<UsageSummaryDetailedRepositoryImpl> usageSummaryDetailedRepositoryProvider;
    private Provider<Mapper<GetCreditLimitResponse, CreditLimitEntity>> creditLimitResponseMapperProvider;
    private Provider<NumberDuplicateRepositoryImpl> numberDuplicateRepositoryProvider;
    private Provider<DeleteSocialConnectionService> deleteSocialConnectionServiceProvider;
    private Provider<InitESignatureRegisterVerificationService> initESignatureRegisterVerificationServiceProvider;
    private Provider<Mapper<FaqResponse, List<CustomerSupportFaq>>> faqResponseMapperProvider;
    private Provider<MapActivityInjector.Builder> mapActivityInjectorBuilderProvider;
    /**
     * The login group has its own client builder and loginInterceptorProvider. Building a client
     * from this builder rather than from apiOkHttpClientBuilderProvider decides which interceptor
     * set the resulting calls pass through.
     */
    private Provider<OkHttpClient.Builder> loginOkHttpClientBuilderProvider;
    private Provider<HashMap<String, Subject<Option<PeldeRio>>>> peldeRioSubjectsProvider;
    private Provider<PutDisableAdditionalServicesService> putDisableAdditionalServicesServiceProvider;
    private Provider<GetPassphraseService> getPassphraseServiceProvider;
    /**
     * Repository of the credit limit group. The other members of that group are
     * getCreditLimitServiceProvider, creditLimitResponseMapperProvider from GetCreditLimitResponse
     * to CreditLimitEntity, creditLimitDatabaseProvider, the three single-value holders and
     * creditLimitSubjectProvider.
     */
    private Provider<CreditLimitRepositoryImpl> creditLimitRepositoryProvider;
    /**
     * GetTvServicesResponse is the input of tvServicesResponseMapperProvider, whose
     * TvServicesEntity output is the value type of the TV services caches and Subjects.
     */
    private Provider<GetTvServicesService> getTvServicesServiceProvider;
}
