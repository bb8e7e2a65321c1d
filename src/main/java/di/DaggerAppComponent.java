/*
 * Builds the application's object graph by hand: each provider field holds a javax.inject.Provider
 * that yields one dependency. The private constructor stores the five objects it keeps for later
 * use, then fills the provider fields through six initialize steps run in a fixed order. Private
 * helper methods assemble interactors on demand, building a new object on every call. Each nested
 * static subcomponent class serves one activity or fragment. It keeps a reference to this
 * component (and, for a fragment, to its parent activity subcomponent), wires its own providers
 * from their fields and injects base members plus a ViewModelFactory into its target. View models
 * wrapped in DoubleCheck are created once per subcomponent instance, and fragment subcomponents
 * reuse the parent's memoized provider so the activity and its fragments see one shared view
 * model.
 */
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
import io.reactivex.subjects.Subject;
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
import analytics.AnalyticsModule;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import androidinjection.DispatchingAndroidInjectorFactory;
import androidx.lifecycle.ViewModel;
import api.ApiModule;
import authentication.AuthenticationRepository;
import base.BaseActivityMembersInjector;
import base.BaseFragmentMembersInjector;
import base.BaseViewModelActivityMembersInjector;
import base.BaseViewModelFragmentMembersInjector;
import billing.BillingAccountsStore;
import app.onboarding.GetInvoicePdfFileInteractor;
import billing.GetInvoicePdfFileInteractorFactory;
import app.di.core.CodeValidationViewModel;
import codevalidation.CodeValidationViewModelFactory;
import codevalidation.ResendMsisdnValidationInteractor;
import codevalidation.ResendMsisdnValidationInteractorFactory;
import codevalidation.ValidateCodeInteractor;
import codevalidation.ValidateCodeInteractorFactory;
import app.di.session.CodeVerificationViewModel;
import codeverification.CodeVerificationViewModelFactory;
import app.di.session.ResendMsisdnVerificationInteractor;
import codeverification.ResendMsisdnVerificationInteractorFactory;
import app.di.session.VerifyCodeInteractor;
import codeverification.VerifyCodeInteractorFactory;
import core.CoreModule;
import core.CoreModuleProvideAppConfigFactory;
import io.reactivex.schedulers.Schedulers;
import app.countrycode.CountryCodeProvider;
import countrycode.CountryCodeProviderFactory;
import countrycode.LatviaCountryCodeProviderFactory;
import countrycode.LithuaniaCountryCodeProviderFactory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import app.dashboard2.DashboardViewModel;
import app.di.InvoicesCollapsedFragmentSubcomponent;
import dashboard.InvoicesExpandedFragmentSubcomponent;
import database.DatabaseModule;
import app.esignature.register.InitESignatureRegisterVerificationInteractor;
import esignature.InitESignatureRegisterVerificationInteractorFactory;
import app.esignature.register.RegisterVerificationESignatureViewModel;
import esignature.RegisterVerificationESignatureViewModelFactory;
import esignatureconfirm.ConfirmESignatureInteractor;
import esignatureconfirm.ConfirmESignatureInteractorFactory;
import app.factory.network.ESignatureLoginStateInteractor;
import esignatureconfirm.ESignatureLoginStateInteractorFactory;
import esignatureconfirm.RegisterVerificationESignatureConfirmViewModel;
import esignatureconfirm.RegisterVerificationESignatureConfirmViewModelFactory;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import invoices.GetInvoicesInteractor;
import invoices.GetInvoicesInteractorFactory;
import invoices.InvoicesMapper;
import invoices.InvoicesMapperFactory;
import invoices.InvoicesViewModel;
import invoices.InvoicesViewModelFactory;
import invoices.GaltaRexMapper;
import invoices.GaltaRexMapperFactory;
import java.util.Map;
import app.login2.LoginAfterRegisterInteractor;
import login.LoginAfterRegisterInteractorFactory;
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
import lv.bite.manabite.features.dashboard.pages.invoices.InvoicesCollapsedFragment;
import lv.bite.manabite.features.dashboard.pages.invoices.InvoicesExpandedFragment;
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
import lv.bite.manabite.features.pin.checkpin.CheckPinActivity;
import lv.bite.manabite.features.pin.setpin.SetPinActivity;
import lv.bite.manabite.features.register.RegisterActivity;
import lv.bite.manabite.features.register.registersuccess.RegisterSuccessActivity;
import lv.bite.manabite.features.register.registerverification.RegisterVerificationActivity;
import lv.bite.manabite.features.register.registerverification.banklink.RegisterVerificationBanklinkFragment;
import lv.bite.manabite.features.register.registerverification.zenravan.RegisterVerificationZenraVanFragment;
import lv.bite.manabite.features.register.registerverification.esignature.RegisterVerificationESignatureFragment;
import lv.bite.manabite.features.register.registerverification.esignature.confirm.RegisterVerificationESignatureConfirmFragment;
import lv.bite.manabite.features.register.registerverification.msisdn.RegisterVerificationMsisdnFragment;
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
import navigation.Router;
import pin.PinStorage;
import polling.ESignatureLoginStatePoller;
import polling.ESignatureLoginStatePollerFactory;
import preference.Preference;
import registerverification.RegisterVerificationBanklinkFragmentSubcomponent;
import registerverification.RegisterVerificationBiteIdFragmentSubcomponent;
import app.di.RegisterVerificationESignatureConfirmFragmentSubcomponent;
import app.di.RegisterVerificationESignatureFragmentSubcomponent;
import registerverification.RegisterVerificationModuleProvideViewModelFactory;
import registerverification.RegisterVerificationMsisdnFragmentSubcomponent;
import app.register.verification.RegisterVerificationViewModel;
import registerverification.RegisterVerificationViewModelFactory;
import session.SessionCreator;
import session.SessionCreatorFactory;
import settings.UserPreferences;
import storage.StorageModule;
import translation.Translator;
import validation.PersonalCodeValidatorFactory;
import app.livedata.ViewModelFactory;

public final class DaggerAppComponent implements AppComponent {

  /**
   * With the next six fields this makes up the customer-support business-manager group: a mapper
   * from an entity to its String key, a database, a Subject carrying an Option of the whole list,
   * a HashMap of per-key Subjects, a String-keyed KeyedCache, a mapper from the network response
   * to the entity, and the repository type. The key type is String throughout, matching the key
   * mapper's output.
   */
  private javax.inject.Provider<Mapper<CustomerSupportBusinessManager, String>> businessManagerKeyMapperProvider;

  private javax.inject.Provider<CustomerSupportBusinessManagerDatabase> customerSupportBusinessManagerDatabaseProvider;

  /**
   * One Subject carries the whole list, while the HashMap in the next field holds a separate
   * Subject per String key, so list and single-item observers are fed through different streams.
   */
  private javax.inject.Provider<Subject<Option<List<CustomerSupportBusinessManager>>>> businessManagerListStreamProvider;

  private javax.inject.Provider<HashMap<String, Subject<Option<CustomerSupportBusinessManager>>>> businessManagerStreamsProvider;

  private javax.inject.Provider<KeyedCache<String, CustomerSupportBusinessManager>> businessManagerCacheProvider;

  private javax.inject.Provider<Mapper<GetCustomerSupportBusinessManagerResponse, CustomerSupportBusinessManager>> businessManagerResponseMapperProvider;

  private javax.inject.Provider<CustomerSupportBusinessManagerRepository> customerSupportBusinessManagerRepositoryProvider;

  private javax.inject.Provider<GetQuadaLiaService> getQuadaLiaServiceProvider;

  /**
   * Read again through get() every time getFeaturesInteractor builds an interactor, so the
   * interactors share a data source only if this provider is scoped.
   */
  private javax.inject.Provider<FeaturesDataSource> featuresDataSourceProvider;

  /**
   * Has the same Retrofit type as retrofitProvider. Only the field name tells the two apart, so
   * swapping them would still compile; check the name before passing either one on.
   */
  private javax.inject.Provider<Retrofit> distanceMatrixRetrofitProvider;

  private javax.inject.Provider<GetDistanceMatrixService> getDistanceMatrixServiceProvider;

  /**
   * Same layout as the business-manager group (key mapper, database, list Subject, per-key
   * Subjects, KeyedCache), except that the response mapper turns one GetQuadaLiaResponse into a
   * whole List of retail stores rather than a single entity.
   */
  private javax.inject.Provider<Mapper<CustomerSupportRetailStore, String>> retailStoreKeyMapperProvider;

  private javax.inject.Provider<CustomerSupportRetailStoreDatabase> customerSupportRetailStoreDatabaseProvider;

  private javax.inject.Provider<Subject<Option<List<CustomerSupportRetailStore>>>> retailStoreListStreamProvider;

  private javax.inject.Provider<HashMap<String, Subject<Option<CustomerSupportRetailStore>>>> retailStoreStreamsProvider;

  private javax.inject.Provider<KeyedCache<String, CustomerSupportRetailStore>> retailStoreCacheProvider;

  private javax.inject.Provider<Mapper<GetQuadaLiaResponse, List<CustomerSupportRetailStore>>> quadaLiaResponseMapperProvider;

  /**
   * Its Context is handed to each AnalyticsEventHandlerImpl built by analyticsEventHandlerImpl.
   */
  private javax.inject.Provider<Context> contextProvider;

  /**
   * Read by both getUserProfileInteractor and getUserSegmentInteractor through separate get()
   * calls, so whether those interactors share one repository depends on how this provider is
   * scoped.
   */
  private javax.inject.Provider<ProfileRepository> profileRepositoryProvider;

  private javax.inject.Provider<GetAdditionalServicesService> getAdditionalServicesServiceProvider;

  private javax.inject.Provider<PutChangePasswordService> putChangePasswordServiceProvider;

  private javax.inject.Provider<CheckESignatureRegisterVerificationStateService> checkESignatureRegisterVerificationStateServiceProvider;

  private javax.inject.Provider<CustomerSupportFaqRepository> customerSupportFaqRepositoryProvider;

  private javax.inject.Provider<MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  /**
   * PeldeRio values are kept in a String-keyed MemoryStore and a KeyedCache. With the response
   * mapper, PeldeRioRepositoryImpl and PeldeRioSource fields declared further down, these form one
   * group.
   */
  private javax.inject.Provider<MemoryStore<String, PeldeRio>> peldeRioMemoryStoreProvider;

  /**
   * Additional services follow the keyed pattern: a String key mapper, a database, a list Subject,
   * a HashMap of per-key Subjects, a KeyedCache, a response mapper and
   * AdditionalServiceRepository, spread over the fields below.
   */
  private javax.inject.Provider<Mapper<AdditionalService, String>> additionalServiceKeyMapperProvider;

  private javax.inject.Provider<UpdatePassphraseService> updatePassphraseServiceProvider;

  private javax.inject.Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * TV service information has both a PersistentStore and a MemoryStore keyed by String. The
   * database, list Subject, per-key Subjects and KeyedCache fields below complete the group.
   */
  private javax.inject.Provider<Mapper<TvServiceInformation, String>> tvServiceKeyMapperProvider;

  private javax.inject.Provider<PostChangeEmailService> postChangeEmailServiceProvider;

  private javax.inject.Provider<RegisterVerificationESignatureService> registerVerificationESignatureServiceProvider;

  private javax.inject.Provider<GetFeedbackTopicsService> getFeedbackTopicsServiceProvider;

  private javax.inject.Provider<LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  /**
   * The general Retrofit instance, distinct from distanceMatrixRetrofitProvider even though the
   * two share a type.
   */
  private javax.inject.Provider<Retrofit> retrofitProvider;

  private javax.inject.Provider<KeyedCache<String, PeldeRio>> peldeRioCacheProvider;

  private javax.inject.Provider<AdditionalServiceDatabase> additionalServiceDatabaseProvider;

  /**
   * Passphrases use the same keyed layout: a String key mapper, a database, a list Subject,
   * per-key Subjects, a KeyedCache and a mapper from PassphraseResponse, declared in the fields
   * below.
   */
  private javax.inject.Provider<Mapper<Passphrase, String>> passphraseKeyMapperProvider;

  /**
   * Shared by getUserInteractor here and by every LoginAfterRegisterInteractor wiring in the
   * code-verification and register-verification subcomponents.
   */
  private javax.inject.Provider<UserRepository> userRepositoryProvider;

  private javax.inject.Provider<TvServicesDatabase> tvServicesDatabaseProvider;

  private javax.inject.Provider<PutChangeEmailService> putChangeEmailServiceProvider;

  private javax.inject.Provider<RegisterVerifyPreauthorizedBanklinkService> registerVerifyPreauthorizedBanklinkServiceProvider;

  private javax.inject.Provider<PostFeedbackService> postFeedbackServiceProvider;

  private javax.inject.Provider<CreditCardSubcomponent.Factory> creditCardSubcomponentFactoryProvider;

  private javax.inject.Provider<BanklinkLoginService> banklinkLoginServiceProvider;

  private javax.inject.Provider<Mapper<PeldeRioResponse, PeldeRio>> peldeRioResponseMapperProvider;

  private javax.inject.Provider<Subject<Option<List<AdditionalService>>>> additionalServiceListStreamProvider;

  private javax.inject.Provider<PassphraseDatabase> passphraseDatabaseProvider;

  /**
   * Notices use a String key mapper, NoticesDatabase, a PersistentStore, a list Subject and a
   * HashMap of per-key Subjects, declared in the fields below.
   */
  private javax.inject.Provider<Mapper<Notice, String>> noticeKeyMapperProvider;

  private javax.inject.Provider<PersistentStore<String, TvServiceInformation>> tvServiceStoreProvider;

  private javax.inject.Provider<GetOneTimeLoginHashService> getOneTimeLoginHashServiceProvider;

  private javax.inject.Provider<RegisterVerifyPreauthorizedESignatureService> registerVerifyPreauthorizedESignatureServiceProvider;

  /**
   * Feedback topics use the keyed layout as well: a String key mapper, a database, a list Subject,
   * a HashMap of per-key Subjects and a KeyedCache.
   */
  private javax.inject.Provider<Mapper<CustomerSupportFeedbackTopic, String>> feedbackTopicKeyMapperProvider;

  /**
   * Holds a provider of a subcomponent factory. A Provider only builds its factory when get() is
   * called, so putting it in an injector map costs nothing until its class is actually injected.
   */
  private javax.inject.Provider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<SocialNetworkLoginService> socialNetworkLoginServiceProvider;

  private javax.inject.Provider<PeldeRioRepositoryImpl> peldeRioRepositoryProvider;

  private javax.inject.Provider<HashMap<String, Subject<Option<AdditionalService>>>> additionalServiceStreamsProvider;

  private javax.inject.Provider<Subject<Option<List<Passphrase>>>> passphraseListStreamProvider;

  private javax.inject.Provider<NoticesDatabase> noticesDatabaseProvider;

  private javax.inject.Provider<Subject<Option<List<TvServiceInformation>>>> tvServiceListStreamProvider;

  /**
   * The user group holds a single value rather than keyed items: a database, a Subject of
   * Option<User>, a SingleValueCache and a mapper from UserResponse, declared below.
   */
  private javax.inject.Provider<UserDatabase> userDatabaseProvider;

  /**
   * The registration verification payload also holds a single value: a database, a Subject of an
   * Option, a SingleValueCache and a mapper from the response type.
   */
  private javax.inject.Provider<RegisterVerificationPayloadDatabase> registerVerificationPayloadDatabaseProvider;

  private javax.inject.Provider<CustomerSupportFeedbackTopicDatabase> customerSupportFeedbackTopicDatabaseProvider;

  private javax.inject.Provider<MessagingServiceSubcomponent.Factory> messagingServiceSubcomponentFactoryProvider;

  private javax.inject.Provider<LimitedAuthenticateService> limitedAuthenticateServiceProvider;

  private javax.inject.Provider<PeldeRioSource> peldeRioSourceProvider;

  private javax.inject.Provider<KeyedCache<String, AdditionalService>> additionalServiceCacheProvider;

  private javax.inject.Provider<HashMap<String, Subject<Option<Passphrase>>>> passphraseStreamsProvider;

  private javax.inject.Provider<PersistentStore<String, Notice>> noticeStoreProvider;

  private javax.inject.Provider<HashMap<String, Subject<Option<TvServiceInformation>>>> tvServiceStreamsProvider;

  private javax.inject.Provider<Subject<Option<User>>> userStreamProvider;

  private javax.inject.Provider<Subject<Option<RegisterVerificationPayload>>> registerVerificationPayloadStreamProvider;

  private javax.inject.Provider<Subject<Option<List<CustomerSupportFeedbackTopic>>>> feedbackTopicListStreamProvider;

  private javax.inject.Provider<WidgetProviderSubcomponent.Factory> widgetProviderSubcomponentFactoryProvider;

  private javax.inject.Provider<ReauthenticateService> reauthenticateServiceProvider;

  private javax.inject.Provider<GetMsisdnGaltaRexService> getMsisdnGaltaRexServiceProvider;

  private javax.inject.Provider<Mapper<AdditionalServiceResponse, AdditionalService>> additionalServiceResponseMapperProvider;

  private javax.inject.Provider<KeyedCache<String, Passphrase>> passphraseCacheProvider;

  private javax.inject.Provider<Subject<Option<List<Notice>>>> noticeListStreamProvider;

  private javax.inject.Provider<MemoryStore<String, TvServiceInformation>> tvServiceMemoryStoreProvider;

  private javax.inject.Provider<SingleValueCache<User>> userCacheProvider;

  private javax.inject.Provider<SingleValueCache<RegisterVerificationPayload>> registerVerificationPayloadCacheProvider;

  private javax.inject.Provider<HashMap<String, Subject<Option<CustomerSupportFeedbackTopic>>>> feedbackTopicStreamsProvider;

  private javax.inject.Provider<BootReceiverSubcomponent.Factory> bootReceiverSubcomponentFactoryProvider;

  private javax.inject.Provider<ESignatureLoginService> eSignatureLoginServiceProvider;

  private javax.inject.Provider<Mapper<MsisdnGaltaRex, String>> galtaRexKeyMapperProvider;

  private javax.inject.Provider<AdditionalServiceRepository> additionalServiceRepositoryProvider;

  private javax.inject.Provider<Mapper<PassphraseResponse, Passphrase>> passphraseResponseMapperProvider;

  private javax.inject.Provider<HashMap<String, Subject<Option<Notice>>>> noticeStreamsProvider;

  private javax.inject.Provider<KeyedCache<String, TvServiceInformation>> tvServiceCacheProvider;

  private javax.inject.Provider<Mapper<UserResponse, User>> userResponseMapperProvider;

  private javax.inject.Provider<Mapper<RegisterVerificationPayloadResponse, RegisterVerificationPayload>> registerVerificationPayloadResponseMapperProvider;

  private javax.inject.Provider<KeyedCache<String, CustomerSupportFeedbackTopic>> feedbackTopicCacheProvider;

  /**
   * Reference to this instance, set once at construction. It lets code pass the component itself
   * as an argument.
   */
  private final DaggerAppComponent self = this;

  /**
   * Kept past construction because the helper methods call
   * AppModule_ProvideSchedulerFactory.provideScheduler(appModule) each time they build an
   * interactor.
   */
  private final AppModule appModule;

  /**
   * This and the next three fields are stored. Most other constructor arguments are only forwarded
   * to the initialize steps and are not kept.
   */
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
    // These assignments run before the first initialize step, so every step can already read the
    // stored fields.
    this.appModule = appModule;
    this.notificationsInteractorFactory = notificationsInteractorFactory;
    this.languageInteractorFactory = languageInteractorFactory;
    this.pinInteractorFactory = pinInteractorFactory;
    this.fingerprintInteractorFactory = fingerprintInteractorFactory;

    // First of six steps, each receiving the same forty-one arguments. Keep the order. Each step
    // assigns provider fields, and any field a step passes to a create call is read at that
    // moment, so a field assigned only in a later step would be passed as null.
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

    // Second step. It may use any field the first step has assigned.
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

    // Third step, with the identical argument list.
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

    // Fourth step. Any new step belongs in this same sequence so that fields it reads are assigned
    // earlier.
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

    // Fifth step.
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

    // Sixth and last step. The component is fully wired only when it returns.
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
   * Builds a new handler on every call, from the Context in contextProvider and a scheduler
   * obtained by calling the module method directly. Nothing here is cached between calls.
   */
  private AnalyticsEventHandlerImpl analyticsEventHandlerImpl() {
    return new AnalyticsEventHandlerImpl(contextProvider.get(), AppModule_ProvideSchedulerFactory.provideScheduler(appModule));
  }

  /**
   * The constructor is private, so outside code obtains a component through the factory returned
   * here. A new factory object is created on each call.
   */
  public static AppComponent.Factory factory() {
    return new AppComponentFactory();
  }

  /**
   * Each call wraps a newly built GetUserInteractor, so two calls yield two CurrentUserProviders
   * with separate interactors.
   */
  private CurrentUserProvider currentUserProvider() {
    return new CurrentUserProvider(getUserInteractor());
  }

  /**
   * Application-level injector. The class-keyed map from mapOfClassOfAndProviderOfFactoryOf is
   * rebuilt on every call, and the string-keyed map is empty, so lookups go by Class only. An
   * object whose class is not in the map cannot be injected through this injector.
   */
  private dagger.android.DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Builds a full GetFeaturesInteractor through the next method. provideScheduler is therefore
   * called once for this interactor and once more for the inner one.
   */
  private GetFeatureInteractor getFeatureInteractor() {
    return new GetFeatureInteractor(AppModule_ProvideSchedulerFactory.provideScheduler(appModule), getFeaturesInteractor());
  }

  /**
   * Each call creates a new FeaturesMapper and reads the data source afresh from
   * featuresDataSourceProvider.
   */
  private GetFeaturesInteractor getFeaturesInteractor() {
    return new GetFeaturesInteractor(AppModule_ProvideSchedulerFactory.provideScheduler(appModule), featuresDataSourceProvider.get(), new FeaturesMapper());
  }

  /**
   * Uses the same profile repository provider as getUserSegmentInteractor but a mapper of its own,
   * made new on each call.
   */
  private GetUserProfileInteractor getUserProfileInteractor() {
    return new GetUserProfileInteractor(AppModule_ProvideSchedulerFactory.provideScheduler(appModule), profileRepositoryProvider.get(), new UserProfileMapper());
  }

  /**
   * Used by currentUserProvider and getUserPropertiesForInteractionStudioInteractor. Each call
   * produces a separate interactor.
   */
  private GetUserInteractor getUserInteractor() {
    return new GetUserInteractor(AppModule_ProvideSchedulerFactory.provideScheduler(appModule), userRepositoryProvider.get());
  }

  /**
   * Composes four parts: a new profile interactor, user interactor, segment interactor and
   * properties mapper on each call. profileRepositoryProvider is read twice along the way, once
   * for the profile interactor and once for the segment interactor.
   */
  private GetUserPropertiesForInteractionStudioInteractor getUserPropertiesForInteractionStudioInteractor() {
    return new GetUserPropertiesForInteractionStudioInteractor(getUserProfileInteractor(), getUserInteractor(), getUserSegmentInteractor(), userPropertiesMapper(), AppModule_ProvideSchedulerFactory.provideScheduler(appModule));
  }

  /**
   * Shares profileRepositoryProvider with getUserProfileInteractor but maps with its own
   * UserSegmentMapper.
   */
  private GetUserSegmentInteractor getUserSegmentInteractor() {
    return new GetUserSegmentInteractor(AppModule_ProvideSchedulerFactory.provideScheduler(appModule), profileRepositoryProvider.get(), new UserSegmentMapper());
  }
    /**
     * Provider fields from here on are read by the nested subcomponents through their appComponent
     * reference. They include activity subcomponent factories for the injector map and shared
     * services such as Translator, PinStorage, Router and the user preferences.
     */
    private Provider<GdprActivitySubcomponent.Factory> gdprActivitySubcomponentFactoryProvider;
    private Provider<GdprIntroActivitySubcomponent.Factory> gdprIntroActivitySubcomponentFactoryProvider;
    private Provider<ProfileSettingsActivitySubcomponent.Factory> profileSettingsActivitySubcomponentFactoryProvider;
    private Provider<GdprSettingsActivitySubcomponent.Factory> gdprSettingsActivitySubcomponentFactoryProvider;
    /**
     * Passed to every mapper and view model factory in the subcomponents below that formats text.
     */
    private Provider<Translator> translatorProvider;
    /**
     * Passed to both SessionCreator wirings below, together with user preferences and the
     * fingerprint flag.
     */
    private Provider<PinStorage> pinStorageProvider;
    /**
     * Passed first to nearly every interactor and view model factory in the subcomponents below.
     */
    private Provider<Schedulers> schedulersProvider;
    /**
     * Supplies navigation to the code, invoices and register-verification view models.
     */
    private Provider<Router> routerProvider;
    private Provider<WelcomeActivitySubcomponent.Factory> welcomeActivitySubcomponentFactoryProvider;
    private Provider<RegisterActivitySubcomponent.Factory> registerActivitySubcomponentFactoryProvider;
    /**
     * A Boolean preference that, with user preferences and PIN storage, feeds both SessionCreator
     * wirings below.
     */
    private Provider<Preference<Boolean>> fingerprintEnabledPreferenceProvider;
    private Provider<RegisterSuccessActivitySubcomponent.Factory> registerSuccessActivitySubcomponentFactoryProvider;
    /**
     * Consumed by both LoginAfterRegisterInteractor wirings.
     */
    private Provider<BillingAccountsStore> billingAccountsStoreProvider;
    /**
     * Shared by the verify-code, confirm-e-signature and login-after-register interactors.
     */
    private Provider<AuthenticationRepository> authenticationRepositoryProvider;
    private Provider<CustomerSupportQuadaLiaDetailsActivitySubcomponent.Factory> customerSupportQuadaLiaDetailsActivitySubcomponentFactoryProvider;
    private Provider<UserPreferences> userPreferencesProvider;
    private Provider<CustomerSupportFeedbackActivitySubcomponent.Factory> customerSupportFeedbackActivitySubcomponentFactoryProvider;
    private Provider<InvoiceDetailsActivitySubcomponent.Factory> invoiceDetailsActivitySubcomponentFactoryProvider;
    private Provider<InitiatePaymentActivitySubcomponent.Factory> initiatePaymentActivitySubcomponentFactoryProvider;
    private Provider<AppSettingsActivitySubcomponent.Factory> appSettingsActivitySubcomponentFactoryProvider;
    /**
     * A second self-reference. Nested classes reach the parent's fields through a field of this
     * same name.
     */
    private final DaggerAppComponent appComponent = this;
    /**
     * Every inject method below passes this module to
     * CoreModuleProvideAppConfigFactory.provideAppConfig to obtain the AppConfig it injects.
     */
    private final CoreModule coreModule;
    private final ApiModule apiModule;
    private final StorageModule storageModule;
    private final DatabaseModule databaseModule;
    private final AnalyticsModule analyticsModule;

    /**
     * Injects InvoicesExpandedFragment under the dashboard activity subcomponent. It builds its
     * own invoice mappers and interactors and one memoized InvoicesViewModel per instance, and
     * borrows the selected billing account, billing-accounts interactor, logout interactor, the
     * activity and DashboardViewModel providers from its parent.
     */
    private static final class InvoicesExpandedFragmentSubcomponentImpl implements InvoicesExpandedFragmentSubcomponent {
        private Provider<InvoicesMapper> invoicesMapperProvider;
        private Provider<GaltaRexMapper> galtaRexMapperProvider;
        private Provider<GetInvoicesInteractor> getInvoicesInteractorProvider;
        private Provider<GetInvoicePdfFileInteractor> getInvoicePdfFileInteractorProvider;
        private Provider<InvoicesViewModel> invoicesViewModelProvider;
        /**
         * The DoubleCheck wrapper around invoicesViewModelProvider. Only this wrapper goes into
         * the view model map, so every lookup within one subcomponent returns the same instance.
         */
        private Provider<ViewModel> scopedInvoicesViewModelProvider;
        private final InvoicesExpandedFragmentSubcomponentImpl invoicesExpandedFragmentSubcomponentImpl = this;
        private final DaggerAppComponent appComponent;
        /**
         * The parent supplies several providers and the dispatching injector handed to this
         * fragment.
         */
        private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

        private InvoicesExpandedFragmentSubcomponentImpl(DaggerAppComponent appComponent,
                DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl, InvoicesExpandedFragment fragment) {
            // Both references are set before initialize runs, because initialize dereferences each
            // of them.
            this.appComponent = appComponent;
            this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
            initialize(fragment);
        }

        private void initialize(InvoicesExpandedFragment fragment) {
            // These mapper providers are not wrapped in DoubleCheck, so each get() on the
            // interactor provider can produce new mappers.
            invoicesMapperProvider = InvoicesMapperFactory.create(appComponent.dateFormatterProvider, appComponent.translatorProvider);
            galtaRexMapperProvider = GaltaRexMapperFactory.create(appComponent.dateFormatterProvider, appComponent.translatorProvider);
            // The raw Provider casts let the mapper providers pass where create expects a
            // different type argument. The compiler no longer checks that type, so a mismatch
            // would only show when get() runs.
            getInvoicesInteractorProvider = GetInvoicesInteractorFactory.create(appComponent.schedulersProvider,
                    appComponent.invoicesRepositoryProvider, appComponent.paymentsRepositoryProvider,
                    appComponent.apiServiceProvider, dashboardActivitySubcomponentImpl.selectedBillingAccountProvider,
                    (Provider) invoicesMapperProvider, (Provider) galtaRexMapperProvider);
            // Needs the hosting dashboard activity itself, taken from the parent, plus file
            // storage and the API service.
            getInvoicePdfFileInteractorProvider = GetInvoicePdfFileInteractorFactory.create(
                    dashboardActivitySubcomponentImpl.dashboardActivityProvider, appComponent.apiServiceProvider,
                    appComponent.fileStorageProvider, appComponent.schedulersProvider);
            // The assignment inside the argument sets invoicesViewModelProvider to the unwrapped
            // factory and scopedInvoicesViewModelProvider to its memoizing DoubleCheck wrapper in
            // one statement.
            scopedInvoicesViewModelProvider = DoubleCheck.provider(invoicesViewModelProvider = InvoicesViewModelFactory.create(
                    appComponent.schedulersProvider, (Provider) getInvoicesInteractorProvider,
                    dashboardActivitySubcomponentImpl.getBillingAccountsInteractorProvider,
                    (Provider) getInvoicePdfFileInteractorProvider, appComponent.translatorProvider,
                    dashboardActivitySubcomponentImpl.logoutInteractorProvider, appComponent.dateFormatterProvider,
                    appComponent.routerProvider, dashboardActivitySubcomponentImpl.dashboardViewModelProvider));
        }

        /**
         * The fragment's Android injector comes from the parent activity's dispatching injector,
         * so anything this fragment injects in turn is looked up in the dashboard activity's map.
         */
        private InvoicesExpandedFragment injectInvoicesExpandedFragment(InvoicesExpandedFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    dashboardActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            BaseFragmentMembersInjector.injectAppConfig(fragment,
                    CoreModuleProvideAppConfigFactory.provideAppConfig(appComponent.coreModule));
            BaseFragmentMembersInjector.injectLocaleManager(fragment, appComponent.localeManager());
            // A new ViewModelFactory is built for each injection, but the providers it holds are
            // the memoized ones, so repeated injections through one subcomponent still reach the
            // same InvoicesViewModel.
            BaseViewModelFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        /**
         * Two entries: DashboardViewModel through the very provider object the parent activity
         * holds, and InvoicesViewModel through this subcomponent's memoized provider.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(DashboardViewModel.class, dashboardActivitySubcomponentImpl.dashboardViewModelProvider)
                    .put(InvoicesViewModel.class, scopedInvoicesViewModelProvider).build();
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Entry point called by the Android injector once the class lookup has selected this
         * subcomponent.
         */
        @Override
        public void inject(InvoicesExpandedFragment fragment) {
            injectInvoicesExpandedFragment(fragment);
        }
    }

    /**
     * Wired exactly like the expanded variant. Collapsed and expanded fragments therefore get
     * separate InvoicesViewModel instances, while under one dashboard subcomponent they share the
     * parent's DashboardViewModel provider.
     */
    private static final class InvoicesCollapsedFragmentSubcomponentImpl implements InvoicesCollapsedFragmentSubcomponent {
        private Provider<InvoicesMapper> invoicesMapperProvider;
        private Provider<GaltaRexMapper> galtaRexMapperProvider;
        private Provider<GetInvoicesInteractor> getInvoicesInteractorProvider;
        private Provider<GetInvoicePdfFileInteractor> getInvoicePdfFileInteractorProvider;
        private Provider<InvoicesViewModel> invoicesViewModelProvider;
        /**
         * Memoized wrapper. It alone appears in this fragment's view model map.
         */
        private Provider<ViewModel> scopedInvoicesViewModelProvider;
        private final InvoicesCollapsedFragmentSubcomponentImpl invoicesCollapsedFragmentSubcomponentImpl = this;
        private final DaggerAppComponent appComponent;
        /**
         * Parent activity subcomponent, the source of the billing-account, logout, activity and
         * DashboardViewModel providers.
         */
        private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

        private InvoicesCollapsedFragmentSubcomponentImpl(DaggerAppComponent appComponent,
                DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl, InvoicesCollapsedFragment fragment) {
            // Both fields are assigned before initialize reads them.
            this.appComponent = appComponent;
            this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
            initialize(fragment);
        }

        private void initialize(InvoicesCollapsedFragment fragment) {
            // Mappers are unscoped and built from the date formatter and translator.
            invoicesMapperProvider = InvoicesMapperFactory.create(appComponent.dateFormatterProvider, appComponent.translatorProvider);
            galtaRexMapperProvider = GaltaRexMapperFactory.create(appComponent.dateFormatterProvider, appComponent.translatorProvider);
            // Combines invoice and payment repositories, the API service and the parent's selected
            // billing account. The raw casts suppress the generic type check on the mapper
            // providers.
            getInvoicesInteractorProvider = GetInvoicesInteractorFactory.create(appComponent.schedulersProvider,
                    appComponent.invoicesRepositoryProvider, appComponent.paymentsRepositoryProvider,
                    appComponent.apiServiceProvider, dashboardActivitySubcomponentImpl.selectedBillingAccountProvider,
                    (Provider) invoicesMapperProvider, (Provider) galtaRexMapperProvider);
            // Needs the dashboard activity from the parent along with file storage.
            getInvoicePdfFileInteractorProvider = GetInvoicePdfFileInteractorFactory.create(
                    dashboardActivitySubcomponentImpl.dashboardActivityProvider, appComponent.apiServiceProvider,
                    appComponent.fileStorageProvider, appComponent.schedulersProvider);
            // Sets the unwrapped and memoized view model providers in one statement. Only the
            // memoized one is used afterwards.
            scopedInvoicesViewModelProvider = DoubleCheck.provider(invoicesViewModelProvider = InvoicesViewModelFactory.create(
                    appComponent.schedulersProvider, (Provider) getInvoicesInteractorProvider,
                    dashboardActivitySubcomponentImpl.getBillingAccountsInteractorProvider,
                    (Provider) getInvoicePdfFileInteractorProvider, appComponent.translatorProvider,
                    dashboardActivitySubcomponentImpl.logoutInteractorProvider, appComponent.dateFormatterProvider,
                    appComponent.routerProvider, dashboardActivitySubcomponentImpl.dashboardViewModelProvider));
        }

        /**
         * Injects the parent's dispatching injector first, then app config, locale manager and the
         * view model factory.
         */
        private InvoicesCollapsedFragment injectInvoicesCollapsedFragment(InvoicesCollapsedFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    dashboardActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            BaseFragmentMembersInjector.injectAppConfig(fragment,
                    CoreModuleProvideAppConfigFactory.provideAppConfig(appComponent.coreModule));
            BaseFragmentMembersInjector.injectLocaleManager(fragment, appComponent.localeManager());
            BaseViewModelFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        /**
         * The same two-entry map as the expanded fragment, with the collapsed fragment's own
         * InvoicesViewModel provider.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(DashboardViewModel.class, dashboardActivitySubcomponentImpl.dashboardViewModelProvider)
                    .put(InvoicesViewModel.class, scopedInvoicesViewModelProvider).build();
        }

        /**
         * Built anew per call over memoized providers.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Called by the Android injector for InvoicesCollapsedFragment.
         */
        @Override
        public void inject(InvoicesCollapsedFragment fragment) {
            injectInvoicesCollapsedFragment(fragment);
        }
    }

    /**
     * Serves CodeValidationActivity directly under the app component, with no activity parent. It
     * wires validate and resend interactors over the same msisdn repository and memoizes one
     * CodeValidationViewModel per instance.
     */
    private static final class CodeValidationActivitySubcomponentImpl implements CodeValidationActivitySubcomponent {
        private Provider<ValidateCodeInteractor> validateCodeInteractorProvider;
        private Provider<ResendMsisdnValidationInteractor> resendMsisdnValidationInteractorProvider;
        private Provider<CodeValidationViewModel> codeValidationViewModelProvider;
        /**
         * The only view model provider placed in this activity's map.
         */
        private Provider<ViewModel> scopedCodeValidationViewModelProvider;
        private final CodeValidationActivitySubcomponentImpl codeValidationActivitySubcomponentImpl = this;
        private final DaggerAppComponent appComponent;

        /**
         * The activity argument reaches initialize, whose wiring does not depend on it.
         */
        private CodeValidationActivitySubcomponentImpl(DaggerAppComponent appComponent, CodeValidationActivity activity) {
            this.appComponent = appComponent;
            initialize(activity);
        }

        private void initialize(CodeValidationActivity activity) {
            // Both interactors below read appComponent.msisdnRepositoryProvider, so validation and
            // resend work over the same repository provider.
            validateCodeInteractorProvider = ValidateCodeInteractorFactory.create(appComponent.schedulersProvider,
                    appComponent.msisdnRepositoryProvider);
            resendMsisdnValidationInteractorProvider = ResendMsisdnValidationInteractorFactory.create(
                    appComponent.schedulersProvider, appComponent.msisdnRepositoryProvider);
            // The raw casts pass the interactor providers without generic type checking. The
            // DoubleCheck wrapper makes every lookup return one view model per subcomponent.
            scopedCodeValidationViewModelProvider = DoubleCheck.provider(codeValidationViewModelProvider = CodeValidationViewModelFactory.create(
                    appComponent.schedulersProvider, (Provider) validateCodeInteractorProvider, appComponent.routerProvider,
                    (Provider) resendMsisdnValidationInteractorProvider, appComponent.dateFormatterProvider,
                    appComponent.translatorProvider));
        }

        /**
         * Activities receive two more members than fragments: a session manager and analytics. The
         * Android injector here is the app-level one, so fragments in this activity are resolved
         * through the application map.
         */
        private CodeValidationActivity injectCodeValidationActivity(CodeValidationActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    appComponent.dispatchingAndroidInjectorOfObject());
            BaseActivityMembersInjector.injectAppConfig(activity,
                    CoreModuleProvideAppConfigFactory.provideAppConfig(appComponent.coreModule));
            BaseActivityMembersInjector.injectLocaleManager(activity, appComponent.localeManager());
            BaseActivityMembersInjector.injectSessionManager(activity, appComponent.sessionManager());
            BaseActivityMembersInjector.injectAnalytics(activity, appComponent.analytics());
            BaseViewModelActivityMembersInjector.injectViewModelFactory(activity, viewModelFactory());
            return activity;
        }

        /**
         * An immutable single-entry map. A ViewModelFactory built from it has a provider only for
         * CodeValidationViewModel.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return Collections.singletonMap(CodeValidationViewModel.class, scopedCodeValidationViewModelProvider);
        }

        /**
         * A new factory per injection, wrapping the memoized provider.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Called by the Android injector for CodeValidationActivity.
         */
        @Override
        public void inject(CodeValidationActivity activity) {
            injectCodeValidationActivity(activity);
        }
    }

    /**
     * Serves CodeVerificationActivity under the app component. It wires code verification,
     * resending and a login-after-register path that creates a session, and memoizes one
     * CodeVerificationViewModel per instance.
     */
    private static final class CodeVerificationActivitySubcomponentImpl implements CodeVerificationActivitySubcomponent {
        private Provider<VerifyCodeInteractor> verifyCodeInteractorProvider;
        private Provider<ResendMsisdnVerificationInteractor> resendMsisdnVerificationInteractorProvider;
        private Provider<SessionCreator> sessionCreatorProvider;
        private Provider<LoginAfterRegisterInteractor> loginAfterRegisterInteractorProvider;
        private Provider<CodeVerificationViewModel> codeVerificationViewModelProvider;
        /**
         * Memoized wrapper, the only entry in this activity's view model map.
         */
        private Provider<ViewModel> scopedCodeVerificationViewModelProvider;
        private final CodeVerificationActivitySubcomponentImpl codeVerificationActivitySubcomponentImpl = this;
        private final DaggerAppComponent appComponent;

        private CodeVerificationActivitySubcomponentImpl(DaggerAppComponent appComponent, CodeVerificationActivity activity) {
            this.appComponent = appComponent;
            // Wiring happens in the constructor, so the subcomponent is ready as soon as it is
            // built.
            initialize(activity);
        }

        private void initialize(CodeVerificationActivity activity) {
            // Verification takes token storage, user storage and the authentication and register
            // repositories from the app component.
            verifyCodeInteractorProvider = VerifyCodeInteractorFactory.create(appComponent.schedulersProvider,
                    appComponent.tokenStorageProvider, appComponent.userStorageProvider,
                    appComponent.authenticationRepositoryProvider, appComponent.registerRepositoryProvider);
            // Resending uses the register repository rather than the msisdn repository used for
            // code validation.
            resendMsisdnVerificationInteractorProvider = ResendMsisdnVerificationInteractorFactory.create(
                    appComponent.schedulersProvider, appComponent.registerRepositoryProvider);
            // Not wrapped in DoubleCheck, so each get() on the login interactor provider can build
            // a new SessionCreator from preferences, PIN storage and the fingerprint flag.
            sessionCreatorProvider = SessionCreatorFactory.create(appComponent.userPreferencesProvider,
                    appComponent.pinStorageProvider, appComponent.fingerprintEnabledPreferenceProvider);
            // Combines authentication, user repository and billing-accounts store with the session
            // creator. The raw cast bypasses the generic check on the session creator provider.
            loginAfterRegisterInteractorProvider = LoginAfterRegisterInteractorFactory.create(appComponent.schedulersProvider,
                    appComponent.authenticationRepositoryProvider, appComponent.userRepositoryProvider,
                    appComponent.billingAccountsStoreProvider, (Provider) sessionCreatorProvider);
            // The view model receives verify, resend and login-after-register interactors. The
            // memoized wrapper keeps one instance per subcomponent.
            scopedCodeVerificationViewModelProvider = DoubleCheck.provider(codeVerificationViewModelProvider = CodeVerificationViewModelFactory.create(
                    appComponent.schedulersProvider, (Provider) verifyCodeInteractorProvider,
                    (Provider) resendMsisdnVerificationInteractorProvider, (Provider) loginAfterRegisterInteractorProvider,
                    appComponent.routerProvider, appComponent.dateFormatterProvider, appComponent.translatorProvider));
        }

        /**
         * The same injection order as the code validation activity, with the app-level dispatching
         * injector.
         */
        private CodeVerificationActivity injectCodeVerificationActivity(CodeVerificationActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    appComponent.dispatchingAndroidInjectorOfObject());
            BaseActivityMembersInjector.injectAppConfig(activity,
                    CoreModuleProvideAppConfigFactory.provideAppConfig(appComponent.coreModule));
            BaseActivityMembersInjector.injectLocaleManager(activity, appComponent.localeManager());
            BaseActivityMembersInjector.injectSessionManager(activity, appComponent.sessionManager());
            BaseActivityMembersInjector.injectAnalytics(activity, appComponent.analytics());
            BaseViewModelActivityMembersInjector.injectViewModelFactory(activity, viewModelFactory());
            return activity;
        }

        /**
         * A single immutable entry for CodeVerificationViewModel.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return Collections.singletonMap(CodeVerificationViewModel.class, scopedCodeVerificationViewModelProvider);
        }

        /**
         * A new factory per injection over the memoized provider.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Called by the Android injector for CodeVerificationActivity.
         */
        @Override
        public void inject(CodeVerificationActivity activity) {
            injectCodeVerificationActivity(activity);
        }
    }

    /**
     * Serves RegisterVerificationActivity and parents five fragment subcomponents. It owns a
     * dispatching injector whose map extends the application-level entries with those fragments,
     * and it holds the memoized RegisterVerificationViewModel provider that the e-signature
     * fragments reuse, so the activity and those fragments share one view model.
     */
    private static final class RegisterVerificationActivitySubcomponentImpl implements RegisterVerificationActivitySubcomponent {
        private Provider<RegisterVerificationMsisdnFragmentSubcomponent.Factory> registerVerificationMsisdnFragmentSubcomponentFactoryProvider;
        private Provider<RegisterVerificationBiteIdFragmentSubcomponent.Factory> registerVerificationZenraVanFragmentSubcomponentFactoryProvider;
        private Provider<RegisterVerificationBanklinkFragmentSubcomponent.Factory> registerVerificationBanklinkFragmentSubcomponentFactoryProvider;
        private Provider<RegisterVerificationESignatureFragmentSubcomponent.Factory> registerVerificationESignatureFragmentSubcomponentFactoryProvider;
        private Provider<RegisterVerificationESignatureConfirmFragmentSubcomponent.Factory> registerVerificationESignatureConfirmFragmentSubcomponentFactoryProvider;
        /**
         * The session creator and login interactor below repeat the code-verification wiring with
         * separate provider objects.
         */
        private Provider<SessionCreator> sessionCreatorProvider;
        private Provider<LoginAfterRegisterInteractor> loginAfterRegisterInteractorProvider;
        private Provider<RegisterVerificationViewModel> registerVerificationViewModelProvider;
        /**
         * Typed as RegisterVerificationViewModel rather than ViewModel, so fragment view model
         * factories can take it directly. Wherever a Provider<ViewModel> is needed, a raw cast is
         * applied instead.
         */
        private Provider<RegisterVerificationViewModel> scopedRegisterVerificationViewModelProvider;
        private final RegisterVerificationActivitySubcomponentImpl registerVerificationActivitySubcomponentImpl = this;
        private final DaggerAppComponent appComponent;

        private RegisterVerificationActivitySubcomponentImpl(DaggerAppComponent appComponent,
                RegisterVerificationActivity activity) {
            // The app component must be set before initialize, because the fragment factory
            // providers and view model wiring read it.
            this.appComponent = appComponent;
            initialize(activity);
        }

        /**
         * Unlike the code activities, this activity injects its own dispatching injector, so
         * fragments it hosts are found in the extended map built by this class.
         */
        private RegisterVerificationActivity injectRegisterVerificationActivity(RegisterVerificationActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjectorOfObject());
            BaseActivityMembersInjector.injectAppConfig(activity,
                    CoreModuleProvideAppConfigFactory.provideAppConfig(appComponent.coreModule));
            BaseActivityMembersInjector.injectLocaleManager(activity, appComponent.localeManager());
            BaseActivityMembersInjector.injectSessionManager(activity, appComponent.sessionManager());
            BaseActivityMembersInjector.injectAnalytics(activity, appComponent.analytics());
            BaseViewModelActivityMembersInjector.injectViewModelFactory(activity, viewModelFactory());
            return activity;
        }

        // Injector factories of all app-level activities and services, plus the fragments hosted by this activity.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Holds fifty entries, matching the size hint: forty-five factory providers taken from
            // the app component, then five fragment factory providers owned by this subcomponent.
            // The two ZensaNexActivity classes come from different packages, one written fully
            // qualified, so they are separate keys.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(50)
                    .put(SplashActivity.class, appComponent.splashActivitySubcomponentFactoryProvider)
                    .put(WelcomeActivity.class, appComponent.welcomeActivitySubcomponentFactoryProvider)
                    .put(LoginActivity.class, appComponent.loginActivitySubcomponentFactoryProvider)
                    .put(RegisterActivity.class, appComponent.registerActivitySubcomponentFactoryProvider)
                    .put(RegisterSuccessActivity.class, appComponent.registerSuccessActivitySubcomponentFactoryProvider)
                    .put(VerifyEmailActivity.class, appComponent.verifyEmailActivitySubcomponentFactoryProvider)
                    .put(RegisterVerificationActivity.class, appComponent.registerVerificationActivitySubcomponentFactoryProvider)
                    .put(CodeVerificationActivity.class, appComponent.codeVerificationActivitySubcomponentFactoryProvider)
                    .put(CodeValidationActivity.class, appComponent.codeValidationActivitySubcomponentFactoryProvider)
                    .put(DashboardActivity.class, appComponent.dashboardActivitySubcomponentFactoryProvider)
                    .put(SettingsActivity.class, appComponent.settingsActivitySubcomponentFactoryProvider)
                    .put(CustomerSupportActivity.class, appComponent.customerSupportActivitySubcomponentFactoryProvider)
                    .put(CustomerSupportBusinessManagerActivity.class, appComponent.customerSupportBusinessManagerActivitySubcomponentFactoryProvider)
                    .put(CustomerSupportQuadaLiaActivity.class, appComponent.customerSupportQuadaLiaActivitySubcomponentFactoryProvider)
                    .put(CustomerSupportQuadaLiaDetailsActivity.class, appComponent.customerSupportQuadaLiaDetailsActivitySubcomponentFactoryProvider)
                    .put(CustomerSupportFaqActivity.class, appComponent.customerSupportFaqActivitySubcomponentFactoryProvider)
                    .put(CustomerSupportFeedbackActivity.class, appComponent.customerSupportFeedbackActivitySubcomponentFactoryProvider)
                    .put(InvoiceDetailsActivity.class, appComponent.invoiceDetailsActivitySubcomponentFactoryProvider)
                    .put(InitiatePaymentActivity.class, appComponent.initiatePaymentActivitySubcomponentFactoryProvider)
                    .put(AppSettingsActivity.class, appComponent.appSettingsActivitySubcomponentFactoryProvider)
                    .put(PaymentSettingsActivity.class, appComponent.paymentSettingsActivitySubcomponentFactoryProvider)
                    .put(GdprActivity.class, appComponent.gdprActivitySubcomponentFactoryProvider)
                    .put(GdprIntroActivity.class, appComponent.gdprIntroActivitySubcomponentFactoryProvider)
                    .put(ProfileSettingsActivity.class, appComponent.profileSettingsActivitySubcomponentFactoryProvider)
                    .put(GdprSettingsActivity.class, appComponent.gdprSettingsActivitySubcomponentFactoryProvider)
                    .put(AccountSelectActivity.class, appComponent.accountSelectActivitySubcomponentFactoryProvider)
                    .put(lv.bite.manabite.features.settings.gdpr.zensanex.ZensaNexActivity.class,
                            appComponent.gdprZensaNexActivitySubcomponentFactoryProvider)
                    .put(OnBoardingActivity.class, appComponent.onBoardingActivitySubcomponentFactoryProvider)
                    .put(ChangePinActivity.class, appComponent.changePinActivitySubcomponentFactoryProvider)
                    .put(SetPinActivity.class, appComponent.setPinActivitySubcomponentFactoryProvider)
                    .put(CheckPinActivity.class, appComponent.checkPinActivitySubcomponentFactoryProvider)
                    .put(DisableFingerprintActivity.class, appComponent.disableFingerprintActivitySubcomponentFactoryProvider)
                    .put(MireRenActivity.class, appComponent.mireRenActivitySubcomponentFactoryProvider)
                    .put(ZensaNexActivity.class, appComponent.zensaNexActivitySubcomponentFactoryProvider)
                    .put(ForgotPasswordActivity.class, appComponent.forgotPasswordActivitySubcomponentFactoryProvider)
                    .put(ResetPasswordActivity.class, appComponent.resetPasswordActivitySubcomponentFactoryProvider)
                    .put(SocialNetworksActivity.class, appComponent.socialNetworksActivitySubcomponentFactoryProvider)
                    .put(ChangePasswordActivity.class, appComponent.changePasswordActivitySubcomponentFactoryProvider)
                    .put(BanklinkAuthorizeActivity.class, appComponent.banklinkAuthorizeActivitySubcomponentFactoryProvider)
                    .put(ESignatureAuthorizeActivity.class, appComponent.eSignatureAuthorizeActivitySubcomponentFactoryProvider)
                    .put(PassphraseActivity.class, appComponent.passphraseActivitySubcomponentFactoryProvider)
                    .put(DalnoRoOrMsisdnActivity.class, appComponent.dalnoRoOrMsisdnActivitySubcomponentFactoryProvider)
                    .put(MaintenanceActivity.class, appComponent.maintenanceActivitySubcomponentFactoryProvider)
                    .put(MessagingService.class, appComponent.messagingServiceSubcomponentFactoryProvider)
                    .put(FetchNoticesService.class, appComponent.fetchNoticesServiceSubcomponentFactoryProvider)
                    .put(RegisterVerificationMsisdnFragment.class, registerVerificationMsisdnFragmentSubcomponentFactoryProvider)
                    .put(RegisterVerificationZenraVanFragment.class, registerVerificationZenraVanFragmentSubcomponentFactoryProvider)
                    .put(RegisterVerificationBanklinkFragment.class, registerVerificationBanklinkFragmentSubcomponentFactoryProvider)
                    .put(RegisterVerificationESignatureFragment.class, registerVerificationESignatureFragmentSubcomponentFactoryProvider)
                    .put(RegisterVerificationESignatureConfirmFragment.class, registerVerificationESignatureConfirmFragmentSubcomponentFactoryProvider)
                    .build();
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // The raw cast lets a Provider<RegisterVerificationViewModel> stand where the map's
            // value type is Provider<ViewModel>.
            return Collections.singletonMap(RegisterVerificationViewModel.class, (Provider) scopedRegisterVerificationViewModelProvider);
        }

        /**
         * A new factory per injection, over the memoized view model provider.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Builds the fifty-entry map anew on every call. It is called once per activity injection
         * and once per hosted fragment injection. The empty string-keyed map means lookups go by
         * Class only.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjectorFactory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    Collections.emptyMap());
        }

        /**
         * The fragment factory providers are assigned first, followed by the session, login and
         * view model wiring.
         */
        private void initialize(RegisterVerificationActivity activity) {
            // Each get() returns a new factory that captures the app component and this activity
            // subcomponent, so any fragment subcomponent it creates reaches this activity's
            // memoized view model provider. The qualified this is needed because a plain this
            // inside the anonymous class would be the Provider itself.
            registerVerificationMsisdnFragmentSubcomponentFactoryProvider = new Provider<RegisterVerificationMsisdnFragmentSubcomponent.Factory>() {
                @Override
                public RegisterVerificationMsisdnFragmentSubcomponent.Factory get() {
                    return new RegisterVerificationMsisdnFragmentSubcomponentFactory(
                            RegisterVerificationActivitySubcomponentImpl.this.appComponent,
                            RegisterVerificationActivitySubcomponentImpl.this.registerVerificationActivitySubcomponentImpl);
                }
            };
            // The same pattern for the RegisterVerificationZenraVanFragment factory: a new factory
            // per get(), bound to this activity subcomponent.
            registerVerificationZenraVanFragmentSubcomponentFactoryProvider = new Provider<RegisterVerificationBiteIdFragmentSubcomponent.Factory>() {
                @Override
                public RegisterVerificationBiteIdFragmentSubcomponent.Factory get() {
                    return new RegisterVerificationZenraVanFragmentSubcomponentFactory(
                            RegisterVerificationActivitySubcomponentImpl.this.appComponent,
                            RegisterVerificationActivitySubcomponentImpl.this.registerVerificationActivitySubcomponentImpl);
                }
            };
            // The same pattern for the banklink fragment factory.
            registerVerificationBanklinkFragmentSubcomponentFactoryProvider = new Provider<RegisterVerificationBanklinkFragmentSubcomponent.Factory>() {
                @Override
                public RegisterVerificationBanklinkFragmentSubcomponent.Factory get() {
                    return new RegisterVerificationBanklinkFragmentSubcomponentFactory(
                            RegisterVerificationActivitySubcomponentImpl.this.appComponent,
                            RegisterVerificationActivitySubcomponentImpl.this.registerVerificationActivitySubcomponentImpl);
                }
            };
            // The same pattern for the e-signature fragment factory, whose subcomponent is defined
            // further down.
            registerVerificationESignatureFragmentSubcomponentFactoryProvider = new Provider<RegisterVerificationESignatureFragmentSubcomponent.Factory>() {
                @Override
                public RegisterVerificationESignatureFragmentSubcomponent.Factory get() {
                    return new RegisterVerificationESignatureFragmentSubcomponentFactory(
                            RegisterVerificationActivitySubcomponentImpl.this.appComponent,
                            RegisterVerificationActivitySubcomponentImpl.this.registerVerificationActivitySubcomponentImpl);
                }
            };
            // The same pattern for the e-signature confirm fragment factory.
            registerVerificationESignatureConfirmFragmentSubcomponentFactoryProvider = new Provider<RegisterVerificationESignatureConfirmFragmentSubcomponent.Factory>() {
                @Override
                public RegisterVerificationESignatureConfirmFragmentSubcomponent.Factory get() {
                    return new RegisterVerificationESignatureConfirmFragmentSubcomponentFactory(
                            RegisterVerificationActivitySubcomponentImpl.this.appComponent,
                            RegisterVerificationActivitySubcomponentImpl.this.registerVerificationActivitySubcomponentImpl);
                }
            };
            // Built from the same three app-level providers as in the code-verification
            // subcomponent, but as a separate, unscoped provider.
            sessionCreatorProvider = SessionCreatorFactory.create(appComponent.userPreferencesProvider,
                    appComponent.pinStorageProvider, appComponent.fingerprintEnabledPreferenceProvider);
            // Combines authentication, user repository, billing-accounts store and the session
            // creator. The raw cast bypasses generic checking on the session creator provider.
            loginAfterRegisterInteractorProvider = LoginAfterRegisterInteractorFactory.create(appComponent.schedulersProvider,
                    appComponent.authenticationRepositoryProvider, appComponent.userRepositoryProvider,
                    appComponent.billingAccountsStoreProvider, (Provider) sessionCreatorProvider);
            // The view model provider is passed through
            // RegisterVerificationModuleProvideViewModelFactory before DoubleCheck memoizes the
            // result. That yields one RegisterVerificationViewModel per activity subcomponent,
            // which the e-signature fragments depend on when they share it.
            scopedRegisterVerificationViewModelProvider = DoubleCheck.provider(RegisterVerificationModuleProvideViewModelFactory.create(
                    registerVerificationViewModelProvider = RegisterVerificationViewModelFactory.create(
                            appComponent.schedulersProvider, appComponent.routerProvider, appComponent.translatorProvider,
                            (Provider) loginAfterRegisterInteractorProvider)));
        }

        /**
         * Called by the Android injector for RegisterVerificationActivity.
         */
        @Override
        public void inject(RegisterVerificationActivity activity) {
            injectRegisterVerificationActivity(activity);
        }
    }

    /**
     * Serves RegisterVerificationESignatureConfirmFragment under the register-verification
     * activity. It wires an e-signature confirmation interactor and a login-state poller, and its
     * view model also receives the activity's shared RegisterVerificationViewModel provider.
     */
    private static final class RegisterVerificationESignatureConfirmFragmentSubcomponentImpl
            implements RegisterVerificationESignatureConfirmFragmentSubcomponent {
        private Provider<ConfirmESignatureInteractor> confirmESignatureInteractorProvider;
        private Provider<ESignatureLoginStateInteractor> eSignatureLoginStateInteractorProvider;
        private Provider<ESignatureLoginStatePoller> eSignatureLoginStatePollerProvider;
        private Provider<RegisterVerificationESignatureConfirmViewModel> registerVerificationESignatureConfirmViewModelProvider;
        /**
         * Memoized wrapper. Each instance of this subcomponent yields one confirm view model.
         */
        private Provider<ViewModel> scopedRegisterVerificationESignatureConfirmViewModelProvider;
        private final RegisterVerificationESignatureConfirmFragmentSubcomponentImpl registerVerificationESignatureConfirmFragmentSubcomponentImpl = this;
        private final DaggerAppComponent appComponent;
        /**
         * Parent subcomponent, the source of the shared view model provider and the dispatching
         * injector.
         */
        private final RegisterVerificationActivitySubcomponentImpl registerVerificationActivitySubcomponentImpl;

        private RegisterVerificationESignatureConfirmFragmentSubcomponentImpl(DaggerAppComponent appComponent,
                RegisterVerificationActivitySubcomponentImpl registerVerificationActivitySubcomponentImpl,
                RegisterVerificationESignatureConfirmFragment fragment) {
            // Both references are set before initialize, which reads them.
            this.appComponent = appComponent;
            this.registerVerificationActivitySubcomponentImpl = registerVerificationActivitySubcomponentImpl;
            initialize(fragment);
        }

        private void initialize(RegisterVerificationESignatureConfirmFragment fragment) {
            // Takes the same four dependencies as VerifyCodeInteractor: token storage, user
            // storage, and the authentication and register repositories.
            confirmESignatureInteractorProvider = ConfirmESignatureInteractorFactory.create(appComponent.schedulersProvider,
                    appComponent.tokenStorageProvider, appComponent.userStorageProvider,
                    appComponent.authenticationRepositoryProvider, appComponent.registerRepositoryProvider);
            // The poller is built over the login-state interactor provider, which is assigned
            // inline in the same statement. Neither is memoized.
            eSignatureLoginStatePollerProvider = ESignatureLoginStatePollerFactory.create(
                    eSignatureLoginStateInteractorProvider = ESignatureLoginStateInteractorFactory.create(
                            appComponent.schedulersProvider, appComponent.registerRepositoryProvider),
                    appComponent.schedulersProvider);
            // The view model gets the parent's memoized RegisterVerificationViewModel provider.
            // Its own provider is wrapped in DoubleCheck after assignment inside the argument.
            scopedRegisterVerificationESignatureConfirmViewModelProvider = DoubleCheck.provider(
                    registerVerificationESignatureConfirmViewModelProvider = RegisterVerificationESignatureConfirmViewModelFactory.create(
                            appComponent.schedulersProvider,
                            registerVerificationActivitySubcomponentImpl.scopedRegisterVerificationViewModelProvider,
                            (Provider) confirmESignatureInteractorProvider, (Provider) eSignatureLoginStatePollerProvider,
                            appComponent.translatorProvider));
        }

        private RegisterVerificationESignatureConfirmFragment injectRegisterVerificationESignatureConfirmFragment(
                RegisterVerificationESignatureConfirmFragment fragment) {
            // The Android injector comes from the activity subcomponent, so nested injections use
            // the extended fifty-entry map.
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    registerVerificationActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            // App config and locale manager come from the app component, as for the other
            // fragments.
            BaseFragmentMembersInjector.injectAppConfig(fragment,
                    CoreModuleProvideAppConfigFactory.provideAppConfig(appComponent.coreModule));
            BaseFragmentMembersInjector.injectLocaleManager(fragment, appComponent.localeManager());
            // A new factory per injection over two memoized providers.
            BaseViewModelFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // Two entries: the activity's shared RegisterVerificationViewModel, raw-cast to fit
            // the map, and this fragment's own confirm view model.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(RegisterVerificationViewModel.class,
                            (Provider) registerVerificationActivitySubcomponentImpl.scopedRegisterVerificationViewModelProvider)
                    .put(RegisterVerificationESignatureConfirmViewModel.class,
                            scopedRegisterVerificationESignatureConfirmViewModelProvider).build();
        }

        /**
         * Wraps the two-entry map built above.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Called by the Android injector for RegisterVerificationESignatureConfirmFragment.
         */
        @Override
        public void inject(RegisterVerificationESignatureConfirmFragment fragment) {
            injectRegisterVerificationESignatureConfirmFragment(fragment);
        }
    }

    /**
     * Serves RegisterVerificationESignatureFragment under the register-verification activity. It
     * wires an initialization interactor, a country-code provider and a memoized view model that
     * also receives the activity's shared RegisterVerificationViewModel provider.
     */
    private static final class RegisterVerificationESignatureFragmentSubcomponentImpl
            implements RegisterVerificationESignatureFragmentSubcomponent {
        private Provider<InitESignatureRegisterVerificationInteractor> initESignatureRegisterVerificationInteractorProvider;
        private Provider<CountryCodeProvider> countryCodeProviderProvider;
        private Provider<RegisterVerificationESignatureViewModel> registerVerificationESignatureViewModelProvider;
        /**
         * Memoized wrapper placed in this fragment's view model map.
         */
        private Provider<ViewModel> scopedRegisterVerificationESignatureViewModelProvider;
        private final RegisterVerificationESignatureFragmentSubcomponentImpl registerVerificationESignatureFragmentSubcomponentImpl = this;
        private final DaggerAppComponent appComponent;
        /**
         * Parent subcomponent, the source of the shared view model provider and the dispatching
         * injector.
         */
        private final RegisterVerificationActivitySubcomponentImpl registerVerificationActivitySubcomponentImpl;

        private RegisterVerificationESignatureFragmentSubcomponentImpl(DaggerAppComponent appComponent,
                RegisterVerificationActivitySubcomponentImpl registerVerificationActivitySubcomponentImpl,
                RegisterVerificationESignatureFragment fragment) {
            // Both fields are set before initialize reads them.
            this.appComponent = appComponent;
            this.registerVerificationActivitySubcomponentImpl = registerVerificationActivitySubcomponentImpl;
            initialize(fragment);
        }

        private void initialize(RegisterVerificationESignatureFragment fragment) {
            // Works over the register repository, like the login-state interactor in the confirm
            // fragment.
            initESignatureRegisterVerificationInteractorProvider = InitESignatureRegisterVerificationInteractorFactory.create(
                    appComponent.schedulersProvider, appComponent.registerRepositoryProvider);
            // Combines the Latvia and Lithuania country-code providers. The raw casts bypass
            // generic checks, and without DoubleCheck each get() can build a new combined
            // provider.
            countryCodeProviderProvider = CountryCodeProviderFactory.create((Provider) LatviaCountryCodeProviderFactory.create(),
                    (Provider) LithuaniaCountryCodeProviderFactory.create());
            // Besides the shared activity view model, the view model takes the e-signature
            // service, a personal-code validator created here, the translator, the country codes
            // and the date formatter. DoubleCheck keeps one instance per subcomponent.
            scopedRegisterVerificationESignatureViewModelProvider = DoubleCheck.provider(
                    registerVerificationESignatureViewModelProvider = RegisterVerificationESignatureViewModelFactory.create(
                            appComponent.schedulersProvider, appComponent.routerProvider,
                            registerVerificationActivitySubcomponentImpl.scopedRegisterVerificationViewModelProvider,
                            (Provider) initESignatureRegisterVerificationInteractorProvider,
                            appComponent.eSignatureServiceProvider, PersonalCodeValidatorFactory.create(),
                            appComponent.translatorProvider, countryCodeProviderProvider, appComponent.dateFormatterProvider));
        }

        private RegisterVerificationESignatureFragment injectRegisterVerificationESignatureFragment(
                RegisterVerificationESignatureFragment fragment) {
            // The Android injector comes from the activity subcomponent, as in the confirm
            // fragment.
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    registerVerificationActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            BaseFragmentMembersInjector.injectAppConfig(fragment,
                    CoreModuleProvideAppConfigFactory.provideAppConfig(appComponent.coreModule));
            // The locale manager comes from the app component.
            BaseFragmentMembersInjector.injectLocaleManager(fragment, appComponent.localeManager());
            // The view model factory is built per injection over memoized providers.
            BaseViewModelFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // Two entries: the activity's shared RegisterVerificationViewModel, raw-cast to
            // Provider<ViewModel>, and this fragment's own e-signature view model.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(RegisterVerificationViewModel.class,
                            (Provider) registerVerificationActivitySubcomponentImpl.scopedRegisterVerificationViewModelProvider)
                    .put(RegisterVerificationESignatureViewModel.class,
                            scopedRegisterVerificationESignatureViewModelProvider).build();
        }

        /**
         * Wraps the two-entry map.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Called by the Android injector for RegisterVerificationESignatureFragment.
         */
        @Override
        public void inject(RegisterVerificationESignatureFragment fragment) {
            injectRegisterVerificationESignatureFragment(fragment);
        }
    }
}
