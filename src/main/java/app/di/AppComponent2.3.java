package app.di;

import android.app.Application;
import android.content.Context;
import java.util.HashMap;
import java.util.List;
import javax.inject.Provider;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import lv.bite.manabite.data.repositories.appuserrepository.AppUserDatabase;
import lv.bite.manabite.data.repositories.authenticationrepository.AuthenticationDatabase;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccountsDatabase;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccountsRepositoryModule_ProvideMsisdnCacheFactory;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccountsRepositoryModule_ProvideMsisdnMapperFactory;
import lv.bite.manabite.data.repositories.featuresrepository.FeaturesDatabase;
import lv.bite.manabite.network.services.api.accessrights.GetAccessRightsService;
import lv.bite.manabite.network.services.api.addidentification.zenravan.AddZenraVanService;
import lv.bite.manabite.network.services.api.features.GetFeaturesService;
import lv.bite.manabite.network.services.limitedapi.esignature.checkstate.CheckESignatureLoginStateService;
import lv.bite.manabite.network.services.limitedapi.esignature.init.InitESignatureLoginService;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import accessrights.AccessRightsModule;
import api.ApiServicesModule;
import api.ApiServicesModule_ProvideAddBiteIdServiceFactory;
import api.ApiServicesModule_ProvideGetAccessRightsServiceFactory;
import app.user.AppUser;
import app.user.AppUserModule;
import appuser.AppUserModule_ProvideAppUserCacheFactory;
import appuser.AppUserModule_ProvideAppUserDatabaseFactory;
import appuser.AppUserModule_ProvideAppUserRepositoryFactory;
import app.user.AppUserRepository;
import authentication.AuthenticationModule;
import authentication.AuthenticationModule_ProvideAuthTokenMapperFactory;
import authentication.AuthenticationModule_ProvideAuthenticationDatabaseFactory;
import authentication.AuthenticationModule_ProvideAuthenticationRepositoryFactory;
import authentication.AuthenticationModule_ProvideAuthenticationTokenCacheFactory;
import authentication.AuthenticationModule_ProvideAuthenticationTokenSubjectsFactory;
import authentication.AuthenticationModule_ProvideAuthenticationTokensSubjectFactory;
import authentication.AuthenticationModule_ProvideAuthenticationTypeMapperFactory;
import authentication.AuthenticationToken;
import authservices.AuthServicesModule;
import authservices.AuthServicesModule_ProvideESignatureLoginServiceFactory;
import authservices.AuthServicesModule_ProvideEmailLoginServiceFactory;
import authservices.AuthServicesModule_ProvideLimitedAuthenticateServiceFactory;
import authservices.AuthServicesModule_ProvideReauthenticateServiceFactory;
import authservices.AuthServicesModule_ProvideSocialNetworkLoginServiceFactory;
import authtoken.AuthToken;
import balance.BalanceModule;
import billing.BillingAccountsModule_ProvideBillingAccountsCacheFactory;
import billing.BillingAccountsModule_ProvideBillingAccountsDatabaseFactory;
import billing.BillingAccountsModule_ProvideBillingAccountsLocalCacheFactory;
import billing.BillingAccountsModule_ProvideBillingAccountsSubjectFactory;
import billing.BillingAccountsModule_ProvideInMemoryBillingAccountsCacheFactory;
import billing.BillingAccountsModule_ProvideInMemoryBillingAccountsSubjectFactory;
import bills.BillsModule;
import app.cache.KeyedCache;
import app.cache.SingleValueCache;
import connectivity.ConnectivityModule;
import connectivity.ConnectivityModule_ProvideNetworkConnectionUtilsFactory;
import app.format.NetworkConnectionUtils;
import countries.CountriesModule;
import app.customersupport.CustomerSupportModule;
import app.quadalia.CustomerSupportRetailStore;
import devices.DevicesModule;
import app.factory.EndpointsProvider;
import endpoints.EndpointsProvider_Factory;
import endpoints.PrimaryEndpoint_Factory;
import endpoints.SecondaryEndpoint_Factory;
import esim.EsimModule;
import faq.FaqModule;
import app.features2.FeaturesDataSource;
import app.features2.FeaturesEntity;
import features.FeaturesModule_ProvideFeaturesCacheFactory;
import features.FeaturesModule_ProvideFeaturesDatabaseFactory;
import features.FeaturesModule_ProvideFeaturesMapperFactory;
import features.FeaturesModule_ProvideFeaturesSubjectFactory;
import app.features2.FeaturesRepository;
import features.FeaturesRepository_Factory;
import fingerprint.FingerprintModule;
import formatting.FormattingModule;
import gdpr.GdprModule;
import app.invoice.InvoicesModule;
import language.LanguageModule;
import language.LanguageModule_ProvideUserLanguageStreamFactory;
import language.LanguageModule_ProvideUserLanguageSupplierFactory;
import limitedapi.LimitedApiServicesModule;
import limitedapi.LimitedApiServicesModule_ProvideBanklinkLoginServiceFactory;
import limitedapi.LimitedApiServicesModule_ProvideCheckESignatureLoginStateServiceFactory;
import limitedapi.LimitedApiServicesModule_ProvideGetFeaturesServiceFactory;
import limitedapi.LimitedApiServicesModule_ProvideInitESignatureLoginServiceFactory;
import logging.Logger;
import logging.LoggerModule;
import logging.LoggerModule_ProvideLoggerFactory;
import mapper.Mapper;
import messages.MessagesModule;
import msisdns.MsisdnsModule;
import app.network.di.NetworkModule;
import network.NetworkModule_ProvideAuthInterceptorFactory;
import network.NetworkModule_ProvideAuthenticatedOkHttpClientBuilderFactory;
import network.NetworkModule_ProvideAuthenticatedOkHttpClientFactory;
import network.NetworkModule_ProvideAuthenticatedRetrofitFactory;
import network.NetworkModule_ProvideGsonConverterFactoryFactory;
import network.NetworkModule_ProvideLanguageInterceptorFactory;
import network.NetworkModule_ProvideOkHttpClientBuilderFactory;
import network.NetworkModule_ProvideOkHttpClientFactory;
import network.NetworkModule_ProvideRetrofitBuilderFactory;
import network.NetworkModule_ProvideRetrofitFactory;
import network.NetworkModule_ProvideRxJava2CallAdapterFactoryFactory;
import notices.NoticesModule;
import notifications.NotificationsModule;
import offer2.OffersModule;
import payments.PaymentsModule;
import pin.PinModule;
import preferences.PreferencesModule;
import products.ProductsModule;
import app.features.FeaturesResponse;
import quadalia.QuadaLiaModule;
import schedulers.SchedulersModule;
import services.ServicesModule;
import app.bank.di.SettingsModule;
import app.cache2.Cache;
import subscriptions.SubscriptionsModule;
import app.usecases.StreamProvider;
import app.usecases.ValueSupplier;
import galtarex.GaltaRexModule;
import transactions.TransactionsModule;
import app.translations.TranslationsModule;
import usage.UsageModule;
import userinfo.UserInfoModule;

/**
 * Holds one Provider field per binding. The fields are filled once by initialize, and every graph
 * object is reached through them. A provider wrapped in DoubleCheck.provider hands out a single
 * instance for the component's lifetime. A bare factory builds a new object on every get().
 */
public final class AppComponent2 implements AppComponent {
	private Provider<SplashInjector.Factory> splashInjectorFactoryProvider;

	private Provider<WelcomeInjector.Factory> welcomeInjectorFactoryProvider;

	private Provider<LoginInjector.Factory> loginInjectorFactoryProvider;

	private Provider<RegisterInjector.Factory> registerInjectorFactoryProvider;

	private Provider<RegisterSuccessInjector.Factory> registerSuccessInjectorFactoryProvider;

	private Provider<VerifyEmailInjector.Factory> verifyEmailInjectorFactoryProvider;

	private Provider<RegisterVerificationInjector.Factory> registerVerificationInjectorFactoryProvider;

	private Provider<BanklinkAuthorizeActivityInjector.Factory> banklinkAuthorizeActivityInjectorFactoryProvider;

	private Provider<BanklinkInjector.Factory> banklinkInjectorFactoryProvider;

	private Provider<BankSelectFragmentInjector.Factory> bankSelectFragmentInjectorFactoryProvider;

	private Provider<CreditCardInjector.Factory> creditCardInjectorFactoryProvider;

	private Provider<AccountSelectInjector.Factory> accountSelectInjectorFactoryProvider;

	private Provider<AccountSelectActivityInjector.Builder> accountSelectActivityInjectorBuilderProvider;

	private Provider<SelectDialogInjector.Factory> selectDialogInjectorFactoryProvider;

	private Provider<EsimFragmentInjector.Factory> esimFragmentInjectorFactoryProvider;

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

	private Provider<Context> contextProvider;

	private Provider<Application> applicationProvider;

	private Provider<ValueSupplier<AppUser.UserLanguage>> userLanguageSupplierProvider;

	private Provider<Mapper<CustomerSupportRetailStore, String>> customerSupportRetailStoreMapperProvider;

	private Provider<Logger> loggerProvider;

	private Provider<EndpointsProvider> endpointsProviderProvider;

	private Provider<AppUserDatabase> appUserDatabaseProvider;

	private Provider<SingleValueCache<AppUser>> appUserCacheProvider;

	private Provider<AppUserRepository> appUserRepositoryProvider;

	private Provider<StreamProvider<AppUser.UserLanguage>> userLanguageStreamProvider;

	private Provider<Interceptor> languageInterceptorProvider;

	private Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

	private Provider<OkHttpClient> okHttpClientProvider;

	private Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

	private Provider<GsonConverterFactory> gsonConverterFactoryProvider;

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

	private Provider<io.reactivex.subjects.Subject<option.Option<BillingAccounts>>> billingAccountsSubjectProvider;

	private Provider<BillingAccountsDatabase> billingAccountsDatabaseProvider;

	private Provider<storage.SingleValueCache<BillingAccounts>> billingAccountsLocalCacheProvider;

	private Provider<SingleValueCache<BillingAccounts>> billingAccountsCacheProvider;

	private Provider<io.reactivex.subjects.Subject<option.Option<BillingAccounts>>> inMemoryBillingAccountsSubjectProvider;

	private Provider<SingleValueCache<BillingAccounts>> inMemoryBillingAccountsCacheProvider;

	private Provider<Mapper<BillingAccounts.AccountItem.Msisdn, String>> msisdnMapperProvider;

	private Provider<Cache<String, BillingAccounts.AccountItem.Msisdn>> msisdnCacheProvider;

	// Creates the injector factories and the network, authentication, features and billing account bindings.
	private void initialize(LoggerModule loggerModule,
			AuthenticationModule authenticationModule,
			GdprModule gdprModule,
			InvoicesModule invoicesModule,
			PaymentsModule paymentsModule,
			UsageModule usageModule,
			GaltaRexModule galtaRexModule,
			ProductsModule productsModule,
			NoticesModule noticesModule,
			NotificationsModule notificationsModule,
			MessagesModule messagesModule,
			AccessRightsModule accessRightsModule,
			CustomerSupportModule customerSupportModule,
			BillsModule billsModule,
			QuadaLiaModule quadaLiaModule,
			ServicesModule servicesModule,
			TranslationsModule translationsModule,
			MsisdnsModule msisdnsModule,
			SettingsModule settingsModule,
			PinModule pinModule,
			TransactionsModule transactionsModule,
			AppUserModule appUserModule,
			FingerprintModule fingerprintModule,
			OffersModule offersModule,
			BalanceModule balanceModule,
			SubscriptionsModule subscriptionsModule,
			EsimModule esimModule,
			UserInfoModule userInfoModule,
			FaqModule faqModule,
			NetworkModule networkModule,
			ApiServicesModule apiServicesModule,
			AuthServicesModule authServicesModule,
			LimitedApiServicesModule limitedApiServicesModule,
			CountriesModule countriesModule,
			FormattingModule formattingModule,
			SchedulersModule schedulersModule,
			LanguageModule languageModule,
			PreferencesModule preferencesModule,
			DevicesModule devicesModule,
			ConnectivityModule connectivityModule,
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
		this.fingerprintActivityInjectorFactoryProvider = new Provider<FingerprintActivityInjector.Factory>() {
			@Override
			public FingerprintActivityInjector.Factory get() {
				return new FingerprintActivitySubcomponentFactory(self);
			}
		};
		this.banklinkAuthorizeActivityInjectorFactoryProvider = new Provider<BanklinkAuthorizeActivityInjector.Factory>() {
			@Override
			public BanklinkAuthorizeActivityInjector.Factory get() {
				return new BanklinkAuthorizeActivitySubcomponentFactory(self);
			}
		};
		this.banklinkInjectorFactoryProvider = new Provider<BanklinkInjector.Factory>() {
			@Override
			public BanklinkInjector.Factory get() {
				return new BanklinkSubcomponentImpl(self);
			}
		};
		this.bankSelectFragmentInjectorFactoryProvider = new Provider<BankSelectFragmentInjector.Factory>() {
			@Override
			public BankSelectFragmentInjector.Factory get() {
				return new BankSelectFragmentSubcomponent(self);
			}
		};
		this.creditCardInjectorFactoryProvider = new Provider<CreditCardInjector.Factory>() {
			@Override
			public CreditCardInjector.Factory get() {
				return new CreditCardSubcomponentImpl(self);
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
				return new AccountSelectActivityInjectorBuilder(self);
			}
		};
		this.selectDialogInjectorFactoryProvider = new Provider<SelectDialogInjector.Factory>() {
			@Override
			public SelectDialogInjector.Factory get() {
				return new SelectDialogSubcomponentImpl(self);
			}
		};
		this.esimFragmentInjectorFactoryProvider = new Provider<EsimFragmentInjector.Factory>() {
			@Override
			public EsimFragmentInjector.Factory get() {
				return new EsimFragmentSubcomponent(self);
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
				return new FeedbackSubcomponentFactory(self);
			}
		};
		this.quadaLiaDetailsInjectorFactoryProvider = new Provider<QuadaLiaDetailsInjector.Factory>() {
			@Override
			public QuadaLiaDetailsInjector.Factory get() {
				return new QuadaLiaDetailsSubcomponentImpl(self);
			}
		};
		this.faqInjectorFactoryProvider = new Provider<FaqInjector.Factory>() {
			@Override
			public FaqInjector.Factory get() {
				return new FaqSubcomponentImpl(self);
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
		this.applicationProvider = InstanceFactory.create(application);
		// The raw cast lets the Application provider serve as the Context provider. Every database
		// and connectivity binding below that asks for a Context receives this same Application
		// object.
		this.contextProvider = DoubleCheck.provider((Provider) this.applicationProvider);
		// The logger factory is not wrapped in DoubleCheck, so each dependent that calls get()
		// asks the module again.
		this.loggerProvider = LoggerModule_ProvideLoggerFactory.create(loggerModule);
		// The endpoints provider is unscoped and gets its primary and secondary endpoint factories
		// through raw casts. Both retrofit providers below receive this same provider object, but
		// each get() on it creates a new EndpointsProvider.
		this.endpointsProviderProvider = EndpointsProvider_Factory.create((Provider) PrimaryEndpoint_Factory.create(), (Provider) SecondaryEndpoint_Factory.create());
		// The language supplier is unscoped. Each user-language stream built below asks for its
		// own supplier.
		this.userLanguageSupplierProvider = LanguageModule_ProvideUserLanguageSupplierFactory.create(languageModule,
				this.loggerProvider);
		// The database, the cache over it and the repository over the cache are each memoized. The
		// whole app-user chain therefore shares one database and one cache for the component's
		// lifetime.
		this.appUserDatabaseProvider = DoubleCheck.provider(AppUserModule_ProvideAppUserDatabaseFactory.create(appUserModule,
				this.contextProvider));
		this.appUserCacheProvider = DoubleCheck.provider(AppUserModule_ProvideAppUserCacheFactory.create(appUserModule,
				this.appUserDatabaseProvider));
		this.appUserRepositoryProvider = DoubleCheck.provider(AppUserModule_ProvideAppUserRepositoryFactory.create(appUserModule,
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
		this.languageInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLanguageInterceptorFactory.create(networkModule,
				this.loggerProvider,
				this.userLanguageStreamProvider));
		// This builder provider is not memoized, so the plain client and the authenticated builder
		// below each call the module separately. Whether they share one builder object depends on
		// what the module returns.
		this.okHttpClientBuilderProvider = NetworkModule_ProvideOkHttpClientBuilderFactory.create(networkModule,
				this.languageInterceptorProvider);
		// The plain client is also unscoped. It is resolved once, when the memoized Retrofit below
		// is first created, and then reused through that Retrofit.
		this.okHttpClientProvider = NetworkModule_ProvideOkHttpClientFactory.create(networkModule,
				this.okHttpClientBuilderProvider);
		// The call adapter and converter factories are memoized and shared by the one Retrofit
		// builder below. Both Retrofit instances are therefore configured from the same pair.
		this.rxJava2CallAdapterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideRxJava2CallAdapterFactoryFactory.create(networkModule));
		this.gsonConverterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideGsonConverterFactoryFactory.create(networkModule));
		// The Retrofit builder is memoized and passed to both the plain and the authenticated
		// Retrofit providers. Both therefore start from one shared builder object.
		this.retrofitBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitBuilderFactory.create(networkModule,
				this.rxJava2CallAdapterFactoryProvider,
				this.gsonConverterFactoryProvider));
		// This is the Retrofit on the plain client without the auth interceptor. The email, social
		// network, limited-authenticate, reauthenticate and e-signature login services are built
		// on it.
		this.retrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModule,
				this.endpointsProviderProvider,
				this.okHttpClientProvider,
				this.retrofitBuilderProvider));
		// The email login service uses the plain Retrofit. That keeps it outside the authenticated
		// chain it helps to complete.
		this.emailLoginServiceProvider = DoubleCheck.provider(AuthServicesModule_ProvideEmailLoginServiceFactory.create(authServicesModule,
				this.retrofitProvider));
		// The authentication repository depends on services built on the client that needs it, so a delegate stands in until it is set below.
		this.authenticationRepositoryProvider = new DelegateFactory<>();
		// The interceptor receives the placeholder, not a finished repository. This is what lets
		// the repository depend on services built on the authenticated client while that client
		// depends on the interceptor.
		this.authInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideAuthInterceptorFactory.create(networkModule,
				this.loggerProvider,
				this.authenticationRepositoryProvider));
		// This builder combines the unscoped base builder with the auth interceptor. It is
		// memoized, so the authenticated client is built from exactly one such builder.
		this.authenticatedOkHttpClientBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideAuthenticatedOkHttpClientBuilderFactory.create(networkModule,
				this.okHttpClientBuilderProvider,
				this.authInterceptorProvider));
		this.authenticatedOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideAuthenticatedOkHttpClientFactory.create(networkModule,
				this.authenticatedOkHttpClientBuilderProvider));
		// This Retrofit shares the endpoints and the Retrofit builder with the plain one and
		// differs only in its client. Services built on it send requests through the auth
		// interceptor.
		this.authenticatedRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideAuthenticatedRetrofitFactory.create(networkModule,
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
		this.authenticationTypeMapperProvider = DoubleCheck.provider(AuthenticationModule_ProvideAuthenticationTypeMapperFactory.create(authenticationModule));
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
		this.featuresDatabaseProvider = DoubleCheck.provider(FeaturesModule_ProvideFeaturesDatabaseFactory.create(this.contextProvider));
		this.featuresSubjectProvider = DoubleCheck.provider(FeaturesModule_ProvideFeaturesSubjectFactory.create());
		this.featuresCacheProvider = DoubleCheck.provider(FeaturesModule_ProvideFeaturesCacheFactory.create(this.featuresDatabaseProvider,
				this.featuresSubjectProvider));
		this.featuresMapperProvider = DoubleCheck.provider(FeaturesModule_ProvideFeaturesMapperFactory.create());
		// The connectivity helper is unscoped. A new one is requested whenever the features
		// repository factory builds a repository.
		this.networkConnectionUtilsProvider = ConnectivityModule_ProvideNetworkConnectionUtilsFactory.create(connectivityModule,
				this.contextProvider);
		// The repository factory itself is unscoped, so each direct get() on it builds a new
		// FeaturesRepository. Only the data source binding below memoizes one.
		this.featuresRepositoryProvider = FeaturesRepository_Factory.create(this.loggerProvider,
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
		this.addZenraVanServiceProvider = DoubleCheck.provider(ApiServicesModule_ProvideAddBiteIdServiceFactory.create(apiServicesModule,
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
}
