/*
 * Wires the application's object graph for dependency injection. The outer component holds
 * providers for app-wide services such as networking, storage, repositories and analytics, and
 * keeps the module instances that build some of them. A nested subcomponent builds the graph for
 * one DashboardActivity. When that subcomponent is created, it reads the outer component's
 * provider fields and chains them into interactor, use-case and view-model factories in dependency
 * order, wrapping the view model and router so each is built once per subcomponent. Injection then
 * writes those objects and app-level managers into the activity's fields, and gives the activity a
 * dispatching injector from which its fragments later get builders that hold both components.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import java.util.Collections;
import javax.inject.Provider;
import lv.bite.manabite.data.repositories.appuserrepository.AppUserDatabase;
import lv.bite.manabite.features.dashboard.DashboardActivity;
import lv.bite.manabite.network.services.auth.emaillogin.EmailLoginService;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The nested subcomponent reads these Provider fields directly rather than through accessor
 * methods. Each field the dashboard uses must therefore hold its final value before any
 * DashboardActivitySubcomponentImpl is constructed, because initialize copies the field's current
 * value into every factory it creates and a later reassignment would not reach those factories.
 */
public final class AppComponent2 implements AppComponent {
	/**
	 * The fields mix two kinds of provider: factories that build per-screen subcomponents, and
	 * providers of shared services such as repositories, stores and network clients.
	 */
	private Provider<FragmentInjectorSubcomponent.Factory> fragmentInjectorProvider;

	private Provider<app.passphrase2.PassphraseRepository> passphraseRepository;

	private Provider<BankLinkSubcomponent.Factory> bankLinkInjectorProvider;

	private Provider<BankSelectSubcomponent.Factory> bankSelectSubcomponentFactory;

	private Provider<BankSelectActivitySubcomponent.Factory> bankSelectInjectorProvider;

	private Provider<contracts.ContractsSource> contractsFactory;

	private Provider<AccountSelectSubcomponent.Factory> accountSelectInjector;

	private Provider<AccountSelectActivityInjector.Builder> accountSelectProvider;

	private Provider<invoices.InvoiceSource> invoiceRepositorySource;

	private Provider<ZensaNexSubcomponent.Factory> zensaNexProvider;

	private Provider<EsimSubcomponent.Factory> esimProvider;

	private Provider<ChangePinSubcomponent.Factory> changePinInjector;

	private Provider<support.CustomerSupportSource> customerSupportStoreSource;

	private Provider<SelectDialogSubcomponent.Factory> selectDialogProvider;

	private Provider<messages.MessageStore> messageStore;

	private Provider<CheckPinSubcomponent.Factory> checkPinInjector;

	private Provider<DisableFingerprintSubcomponent.Factory> disableFingerprintInjector;

	private Provider<auth.AuthRepository> authRepository;

	private Provider<MireRenSubcomponent.Factory> mireRenInjector;

	private Provider<network.NetworkMonitor> networkMonitor;

	private Provider<BlockingSubcomponent.Factory> blockingProvider;

	private Provider<analytics.AnalyticsTracker> analyticsTracker2;

	private Provider<ForgotPasswordSubcomponent.Factory> forgotPasswordInjector;

	private Provider<billing.BillingService> billingService;

	private Provider<ResetPasswordSubcomponent.Factory> resetPasswordInjector;

	private Provider<api.ApiService> apiServiceProvider;

	private Provider<SocialNetworksSubcomponent.Factory> socialNetworksInjector;

	private Provider<offer2.OffersRepository> offersRepository;

	private Provider<NumberDuplicateSubcomponent.Factory> numberDuplicateInteractorProvider;

	private Provider<SingleNumberSubcomponent.Factory> singleNumberProvider;

	private Provider<accounts.AccountStore> accountStore;

	private Provider<QuadaLiaDetailsSubcomponent.Factory> quadaLiaDetailsInjector;

	private Provider<payments.PaymentUseCase> paymentUseCase;

	private Provider<FaqSubcomponent.Factory> faqInjector;

	private Provider<client.ApiClient> apiClient;

	private Provider<cards.CardRepository> cardRepository;

	private Provider<DalnoRoSubcomponent.Factory> dalnoRoInjector;

	private Provider<cards.CardSessionProvider> cardSessionProvider;

	private Provider<MaintenanceSubcomponent.Factory> maintenanceInjector;

	private Provider<ReportSubcomponent.Factory> reportProvider;

	private Provider<MessagingServiceSubcomponent.Factory> messagingServiceInjector;

	private Provider<notices.FetchNoticesService> fetchNoticesServiceInjector;

	/**
	 * The dashboard's ResourceProvider is built from the context provider alone, not from this
	 * application provider.
	 */
	private Provider<Application> application;

	private Provider<Context> context;

	/**
	 * The logger provider is passed as the first argument to most factories the dashboard
	 * subcomponent creates; the eshop products mapper, resource provider and router factories are
	 * the exceptions.
	 */
	private Provider<core.AppLogger> appLogger;

	private Provider<app.factory.EndpointsProvider> clientProvider;

	private Provider<schedulers.SchedulerProvider> schedulerProvider;

	private Provider<storage.WritableStore<app.user.AppUser.Entry>> noticesProvider;

	private Provider<AppUserDatabase> appUserDatabase;

	private Provider<cache.Cache<app.user.AppUser>> appUserCache;

	private Provider<leases.DeviceLeaseRepository> deviceLeaseRepository;

	private Provider<SettingsSubcomponent.Factory> settingsInjector;

	private Provider<user.FeatureConfig> featureConfigProvider;

	private Provider<creditcards.CreditCardRepository> creditCardRepositoryProvider;

	private Provider<SplashSubcomponent.Factory> splashInjector;

	private Provider<storage.ReadableStore<app.user.AppUser.Entry>> flagsProvider;

	private Provider<RegistrationSubcomponent.Factory> registrationInjector;

	private Provider<Interceptor> interceptor;

	private Provider<remotecache.RemoteCacheRepository> remoteCacheRepository;

	private Provider<LanguageSubcomponent.Factory> languageInjector;

	/**
	 * The OkHttp and Retrofit builders and the clients built from them are held as separate
	 * providers, so a builder and its built client are distinct bindings.
	 */
	private Provider<OkHttpClient.Builder> okHttpClientBuilder;

	private Provider<app.billing2.BillingAccountsRepository> billingAccountsRepository;

	private Provider<NotificationsSubcomponent.Factory> notificationsInjector;

	private Provider<OkHttpClient> okHttpClient;

	private Provider<TermsSubcomponent.Factory> termsInjector;

	private Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactory;

	private Provider<PasswordStrengthSubcomponent.Factory> passwordStrengthInjector;

	private Provider<GsonConverterFactory> gsonConverterFactory;

	private Provider<CodeValidationSubcomponent.Factory> codeValidationActivityFactory;

	private Provider<Retrofit.Builder> retrofitBuilder;

	private Provider<EmailLoginSubcomponent.Factory> emailLoginInjector;

	private Provider<Retrofit> retrofit2;

	private Provider<DashboardActivitySubcomponent.Factory> dashboardActivityFactory;

	private Provider<EmailLoginService> emailLoginService;

	private Provider<mivavik.MivaVikRepository> mivaVikRepository;

	private Provider<VelbeNexSubcomponent.Factory> velbeNexCollapsedProvider;

	private Provider<MivaVikSubcomponent.Factory> mivaVikInjectorProvider;

	private Provider<app.numberduplicate2.NumberDuplicateRemoteSource> numberDuplicateRemoteSource;

	private Provider<PassphraseSubcomponent.Factory> passphraseFactoryProvider;

	private Provider<ProfileSubcomponent.Factory> profileFactoryProvider;

	private Provider<creditlimit3.CreditLimitRepository> creditLimitRepository;

	private Provider<BanklinkPaymentSubcomponent.Factory> banklinkFactoryProvider;

	private Provider<OnboardingSubcomponent.Factory> onboardingInjector;

	private Provider<AdditionalServiceSubcomponent.Factory> additionalServiceFactoryProvider;

	private Provider<AppSettingsSubcomponent.Factory> appSettingsFactoryProvider;

	private Provider<pelderio.PeldeRioSource> peldeRioSource;

	private Provider<AccountSelectFragmentSubcomponent.Factory> accountSelectFactoryProvider;

	private Provider<BiometricsSubcomponent.Factory> biometricsInjector;

	private Provider<additionalservices.AdditionalServiceRepository> additionalServiceRepository;

	/**
	 * Inside an anonymous class, this refers to the inner instance, so this field gives such
	 * classes a name for the enclosing component.
	 */
	private final AppComponent2 self = this;

	/**
	 * The module instances are final and set once; the dashboard calls appModule for its locale
	 * manager and passes databaseModule into its entry store and entry source factories.
	 */
	private final core.AppModule appModule;

	private final networking.NetworkModule networkModule;

	private final database.DatabaseModule databaseModule;

	private final persistence.StorageModule storageModule;

	private final authentication.AuthModule authModule;

	/**
	 * The class is a static nested class, so it has no implicit link to the outer instance and
	 * reaches it only through the appComponent field. Each instance carries the full dependency
	 * graph for a single DashboardActivity.
	 */
	private static final class DashboardActivitySubcomponentImpl implements DashboardActivitySubcomponent {
		/**
		 * This is the most widely shared provider in the subcomponent. It feeds the billing
		 * accounts use case, tariff, account overview, TV services, dashboard cards, account
		 * balance, eshop interactor and dashboard view model factories, so a change to it reaches
		 * all of them.
		 */
		private Provider<balance.BillingAccountsInteractor> billingAccountsInteractorProvider;

		private Provider<contracts.ContractsInteractor> contractsInteractorProvider;

		/**
		 * This provider sits in the middle of a three-step chain: the contracts interactor feeds
		 * it, and it in turn feeds the contract details use case that the overview and dashboard
		 * cards interactors consume.
		 */
		private Provider<usecases.ContractsUseCase> contractsUseCaseProvider;

		private Provider<eshop.EshopRepository> eshopRepositoryProvider;

		/**
		 * Each fragment factory provider returns a new builder on every get call; no builder is
		 * cached.
		 */
		private Provider<dashboard.NoticesExpandedFragmentSubcomponent.Factory> noticesExpandedFactoryProvider;

		private Provider<eshop.EshopInteractor> eshopInteractorProvider;

		private Provider<dashboard.OffersCollapsedFragmentSubcomponent.Factory> offersCollapsedFactoryProvider;

		private Provider<billinghistory.InvoicesMapper> invoicesMapperProvider;

		private Provider<dashboard.OffersExpandedFragmentSubcomponent.Factory> offersExpandedFactoryProvider;

		private Provider<billinghistory.PaymentsMapper> paymentsMapperProvider;

		private Provider<dashboard.TvServicesCollapsedFragmentSubcomponent.Factory> tvServicesCollapsedFactoryProvider;

		private Provider<billinghistory.InvoicesInteractor> invoicesInteractorProvider;

		private Provider<dashboard.TvServicesExpandedFragmentSubcomponent.Factory> tvServicesExpandedFactoryProvider;

		/**
		 * The cache interactor combines the app-level contracts source with the remote cache
		 * repository and is passed only to the view model.
		 */
		private Provider<dashboard.DashboardCacheInteractor> dashboardCacheInteractorProvider;

		private Provider<dashboard.TvServicesInformationFragmentSubcomponent.Factory> tvServicesInformationFactoryProvider;

		private Provider<connectivity.ConnectivityChecker> connectivityCheckerProvider;

		private Provider<dashboard.TvServicesTransactionsFragmentSubcomponent.Factory> tvServicesTransactionsFactoryProvider;

		/**
		 * Named with a doubled suffix because it provides a ResourceProvider.
		 */
		private Provider<resources.ResourceProvider> resourceProviderProvider;

		private Provider<dashboard.TariffPlansExpandedFragmentSubcomponent.Factory> tariffPlansExpandedFactoryProvider;

		private Provider<subscriptions.SubscriptionsInteractor> subscriptionsInteractorProvider;

		private Provider<dashboard.TariffPlansCollapsedFragmentSubcomponent.Factory> tariffPlansCollapsedFactoryProvider;

		/**
		 * This field holds the unscoped view model factory, which is assigned inline while the
		 * scoped provider is built. It is kept separately from the scoped one below.
		 */
		private Provider<app.dashboard2.DashboardViewModel> dashboardViewModelProvider;

		private Provider<app.di.YourPlanFragmentSubcomponent.Factory> yourPlanFactoryProvider;

		/**
		 * The DoubleCheck wrapper makes every get on this provider return the same view model for
		 * the life of this subcomponent. For example, the first get builds it and a second get
		 * returns that same instance.
		 */
		private Provider<app.dashboard2.DashboardViewModel> scopedDashboardViewModelProvider;

		private Provider<dashboard.BalanceFragmentSubcomponent.Factory> balanceFactoryProvider;

		/**
		 * The router is also wrapped in DoubleCheck, so one DashboardRouter is shared by
		 * everything in this subcomponent that asks for it.
		 */
		private Provider<navigation.Router> routerProvider;

		private Provider<dashboard.DevicesFragmentSubcomponent.Factory> devicesFactoryProvider;

		private Provider<dashboard.CardsFragmentSubcomponent.Factory> cardsFactoryProvider;

		private Provider<dashboard.DeviceLeaseFragmentSubcomponent.Factory> deviceLeaseFactoryProvider;

		private Provider<dashboard.RoamingFragmentSubcomponent.Factory> roamingFactoryProvider;

		private Provider<dashboard.TopUpFragmentSubcomponent.Factory> topUpFactoryProvider;

		private Provider<dashboard.ContractsFragmentSubcomponent.Factory> contractsFactoryProvider;

		private Provider<dashboard.CreditLimitFragmentSubcomponent.Factory> creditLimitFactoryProvider;

		private Provider<dashboard.AdditionalServicesFragmentSubcomponent.Factory> additionalServicesFactoryProvider;

		private Provider<dashboard.MivaVikFragmentSubcomponent.Factory> mivaVikFactoryProvider;

		private Provider<dashboard.PaymentsFragmentSubcomponent.Factory> paymentsFactoryProvider;

		/**
		 * The anonymous providers in initialize pass this field as the parent subcomponent,
		 * because this inside them refers to the Provider, not to the subcomponent.
		 */
		private final DashboardActivitySubcomponentImpl self = this;

		/**
		 * This field must be set before initialize runs, because nearly every line there reads a
		 * provider field from the parent.
		 */
		private final AppComponent2 appComponent;

		/**
		 * The order of the two statements matters: initialize dereferences appComponent, so
		 * assigning the parent afterwards would make the first field access fail with a
		 * NullPointerException.
		 */
		private DashboardActivitySubcomponentImpl(AppComponent2 parent, DashboardActivity activity) {
			this.appComponent = parent;
			initialize(activity);
		}

		/**
		 * A new dispatching injector is built on each call from the class-keyed map of injector
		 * factories. The string-keyed map is always empty, so lookups go only by class.
		 */
		private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
			return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
		}

		/**
		 * Factories here receive provider references by value at creation time, so each provider
		 * must be assigned before any line that passes it on. For example, the contract details
		 * use case at 509 needs the contracts use case from 508, which needs the contracts
		 * interactor from 505. Moving 509 above 508 would hand it null.
		 */
		private void initialize(DashboardActivity activity) {
			// Each get builds a fresh fragment builder that holds both the app component and this
			// subcomponent. Fragment subcomponents built from it can therefore reach both app-wide
			// and dashboard-level bindings.
			this.invoicesCollapsedFactoryProvider = new Provider<app.di.InvoicesCollapsedFragmentSubcomponent.Factory>() {
				@Override
				public app.di.InvoicesCollapsedFragmentSubcomponent.Factory get() {
					return new InvoicesCollapsedBuilder(appComponent, self);
				}
			};
			this.invoicesExpandedFactoryProvider = new Provider<dashboard.InvoicesExpandedFragmentSubcomponent.Factory>() {
				@Override
				public dashboard.InvoicesExpandedFragmentSubcomponent.Factory get() {
					return new InvoicesExpandedBuilder(appComponent, self);
				}
			};
			this.noticesCollapsedFactoryProvider = new Provider<dashboard.NoticesCollapsedFragmentSubcomponent.Factory>() {
				@Override
				public dashboard.NoticesCollapsedFragmentSubcomponent.Factory get() {
					return new NoticesCollapsedBuilder(appComponent, self);
				}
			};
			this.noticesExpandedFactoryProvider = new Provider<dashboard.NoticesExpandedFragmentSubcomponent.Factory>() {
				@Override
				public dashboard.NoticesExpandedFragmentSubcomponent.Factory get() {
					return new NoticesExpandedBuilder(appComponent, self);
				}
			};
			this.offersCollapsedFactoryProvider = new Provider<dashboard.OffersCollapsedFragmentSubcomponent.Factory>() {
				@Override
				public dashboard.OffersCollapsedFragmentSubcomponent.Factory get() {
					return new OffersCollapsedBuilder(appComponent, self);
				}
			};
			this.offersExpandedFactoryProvider = new Provider<dashboard.OffersExpandedFragmentSubcomponent.Factory>() {
				@Override
				public dashboard.OffersExpandedFragmentSubcomponent.Factory get() {
					return new OffersExpandedBuilder(appComponent, self);
				}
			};
			this.tvServicesCollapsedFactoryProvider = new Provider<dashboard.TvServicesCollapsedFragmentSubcomponent.Factory>() {
				@Override
				public dashboard.TvServicesCollapsedFragmentSubcomponent.Factory get() {
					return new TvServicesCollapsedBuilder(appComponent, self);
				}
			};
			this.tvServicesExpandedFactoryProvider = new Provider<dashboard.TvServicesExpandedFragmentSubcomponent.Factory>() {
				@Override
				public dashboard.TvServicesExpandedFragmentSubcomponent.Factory get() {
					return new TvServicesExpandedFragmentBuilder(appComponent, self);
				}
			};
			this.tvServicesInformationFactoryProvider = new Provider<dashboard.TvServicesInformationFragmentSubcomponent.Factory>() {
				@Override
				public dashboard.TvServicesInformationFragmentSubcomponent.Factory get() {
					return new TvServicesInformationFragmentBuilder(appComponent, self);
				}
			};
			this.tvServicesTransactionsFactoryProvider = new Provider<dashboard.TvServicesTransactionsFragmentSubcomponent.Factory>() {
				@Override
				public dashboard.TvServicesTransactionsFragmentSubcomponent.Factory get() {
					return new TvServicesTransactionsFragmentBuilder(appComponent, self);
				}
			};
			this.tariffPlansExpandedFactoryProvider = new Provider<dashboard.TariffPlansExpandedFragmentSubcomponent.Factory>() {
				@Override
				public dashboard.TariffPlansExpandedFragmentSubcomponent.Factory get() {
					return new TariffPlansExpandedFragmentBuilder(appComponent, self);
				}
			};
			this.tariffPlansCollapsedFactoryProvider = new Provider<dashboard.TariffPlansCollapsedFragmentSubcomponent.Factory>() {
				@Override
				public dashboard.TariffPlansCollapsedFragmentSubcomponent.Factory get() {
					return new TariffPlansCollapsedFragmentBuilder(appComponent, self);
				}
			};
			this.yourPlanFactoryProvider = new Provider<app.di.YourPlanFragmentSubcomponent.Factory>() {
				@Override
				public app.di.YourPlanFragmentSubcomponent.Factory get() {
					return new YourPlanFragmentBuilder(appComponent, self);
				}
			};
			this.balanceFactoryProvider = new Provider<dashboard.BalanceFragmentSubcomponent.Factory>() {
				@Override
				public dashboard.BalanceFragmentSubcomponent.Factory get() {
					return new BalanceFragmentBuilder(appComponent, self);
				}
			};
			this.devicesFactoryProvider = new Provider<dashboard.DevicesFragmentSubcomponent.Factory>() {
				@Override
				public dashboard.DevicesFragmentSubcomponent.Factory get() {
					return new DevicesFragmentBuilder(appComponent, self);
				}
			};
			this.cardsFactoryProvider = new Provider<dashboard.CardsFragmentSubcomponent.Factory>() {
				@Override
				public dashboard.CardsFragmentSubcomponent.Factory get() {
					return new CardsFragmentBuilder(appComponent, self);
				}
			};
			this.deviceLeaseFactoryProvider = new Provider<dashboard.DeviceLeaseFragmentSubcomponent.Factory>() {
				@Override
				public dashboard.DeviceLeaseFragmentSubcomponent.Factory get() {
					return new DeviceLeaseFragmentBuilder(appComponent, self);
				}
			};
			this.roamingFactoryProvider = new Provider<dashboard.RoamingFragmentSubcomponent.Factory>() {
				@Override
				public dashboard.RoamingFragmentSubcomponent.Factory get() {
					return new RoamingFragmentBuilder(appComponent, self);
				}
			};
			this.topUpFactoryProvider = new Provider<dashboard.TopUpFragmentSubcomponent.Factory>() {
				@Override
				public dashboard.TopUpFragmentSubcomponent.Factory get() {
					return new TopUpFragmentBuilder(appComponent, self);
				}
			};
			this.contractsFactoryProvider = new Provider<dashboard.ContractsFragmentSubcomponent.Factory>() {
				@Override
				public dashboard.ContractsFragmentSubcomponent.Factory get() {
					return new ContractsFragmentBuilder(appComponent, self);
				}
			};
			this.creditLimitFactoryProvider = new Provider<dashboard.CreditLimitFragmentSubcomponent.Factory>() {
				@Override
				public dashboard.CreditLimitFragmentSubcomponent.Factory get() {
					return new CreditLimitFragmentBuilder(appComponent, self);
				}
			};
			this.additionalServicesFactoryProvider = new Provider<dashboard.AdditionalServicesFragmentSubcomponent.Factory>() {
				@Override
				public dashboard.AdditionalServicesFragmentSubcomponent.Factory get() {
					return new AdditionalServicesFragmentBuilder(appComponent, self);
				}
			};
			this.mivaVikFactoryProvider = new Provider<dashboard.MivaVikFragmentSubcomponent.Factory>() {
				@Override
				public dashboard.MivaVikFragmentSubcomponent.Factory get() {
					return new MivaVikFragmentBuilder(appComponent, self);
				}
			};
			this.paymentsFactoryProvider = new Provider<dashboard.PaymentsFragmentSubcomponent.Factory>() {
				@Override
				public dashboard.PaymentsFragmentSubcomponent.Factory get() {
					return new PaymentsFragmentBuilder(appComponent, self);
				}
			};
			this.sharedDataFactoryProvider = new Provider<dashboard.SharedDataFragmentSubcomponent.Factory>() {
				@Override
				public dashboard.SharedDataFragmentSubcomponent.Factory get() {
					return new SharedDataFragmentBuilder(appComponent, self);
				}
			};
			this.familyFactoryProvider = new Provider<dashboard.FamilyFragmentSubcomponent.Factory>() {
				@Override
				public dashboard.FamilyFragmentSubcomponent.Factory get() {
					return new FamilyFragmentBuilder(appComponent, self);
				}
			};
			this.bonusesFactoryProvider = new Provider<dashboard.BonusesFragmentSubcomponent.Factory>() {
				@Override
				public dashboard.BonusesFragmentSubcomponent.Factory get() {
					return new BonusesFragmentBuilder(appComponent, self);
				}
			};
			this.promotionsFactoryProvider = new Provider<dashboard.PromotionsFragmentSubcomponent.Factory>() {
				@Override
				public dashboard.PromotionsFragmentSubcomponent.Factory get() {
					return new PromotionsFragmentBuilder(appComponent, self);
				}
			};
			this.loyaltyFactoryProvider = new Provider<dashboard.LoyaltyFragmentSubcomponent.Factory>() {
				@Override
				public dashboard.LoyaltyFragmentSubcomponent.Factory get() {
					return new LoyaltyFragmentBuilder(appComponent, self);
				}
			};
			this.callsUsageFactoryProvider = new Provider<dashboard.CallsUsageFragmentSubcomponent.Factory>() {
				@Override
				public dashboard.CallsUsageFragmentSubcomponent.Factory get() {
					return new CallsUsageFragmentBuilder(appComponent, self);
				}
			};
			this.dataUsageFactoryProvider = new Provider<dashboard.DataUsageFragmentSubcomponent.Factory>() {
				@Override
				public dashboard.DataUsageFragmentSubcomponent.Factory get() {
					return new DataUsageFragmentBuilder(appComponent, self);
				}
			};
			this.messagesFactoryProvider = new Provider<dashboard.MessagesFragmentSubcomponent.Factory>() {
				@Override
				public dashboard.MessagesFragmentSubcomponent.Factory get() {
					return new MessagesFragmentBuilder(appComponent, self);
				}
			};
			this.shopCollapsedFactoryProvider = new Provider<shop.ShopCollapsedFragmentSubcomponent.Factory>() {
				@Override
				public shop.ShopCollapsedFragmentSubcomponent.Factory get() {
					return new ShopCollapsedFragmentBuilder(appComponent, self);
				}
			};
			this.shopExpandedFactoryProvider = new Provider<shop.ShopExpandedFragmentSubcomponent.Factory>() {
				@Override
				public shop.ShopExpandedFragmentSubcomponent.Factory get() {
					return new ShopExpandedFragmentBuilder(appComponent, self);
				}
			};
			// Built first because the use cases, tariff, TV, eshop and cards interactors created
			// below all take it as a dependency.
			this.billingAccountsInteractorProvider = balance.BillingAccountsInteractor_Factory.create(appComponent.appLogger, appComponent.billingAccountsRepository);
			this.contractsInteractorProvider = contracts.ContractsInteractor_Factory.create(appComponent.appLogger, appComponent.contractsFactory);
			this.paymentInteractorProvider = dashboard.PaymentInteractor_Factory.create(appComponent.appLogger, appComponent.paymentUseCase);
			// The raw Provider casts change only compile-time typing; the same provider object is
			// passed at run time.
			this.billingAccountsUseCaseProvider = usecases.BillingAccountsUseCase_Factory.create(appComponent.appLogger, (Provider) billingAccountsInteractorProvider);
			this.contractsUseCaseProvider = usecases.ContractsUseCase_Factory.create(appComponent.appLogger, (Provider) contractsInteractorProvider);
			this.contractDetailsUseCaseProvider = usecases.ContractDetailsUseCase_Factory.create(appComponent.appLogger, (Provider) contractsUseCaseProvider);
			// The overview interactor depends on two use cases built just above, plus the
			// contracts source, the card repository and analytics from the app component.
			this.overviewInteractorProvider = overview.OverviewInteractor_Factory.create(appComponent.appLogger, (Provider) billingAccountsUseCaseProvider, (Provider) contractDetailsUseCaseProvider, appComponent.contractsFactory, appComponent.cardRepository, appComponent.analyticsTracker2);
			this.numberDuplicateInteractorProvider = numbers.NumberDuplicateInteractor_Factory.create(appComponent.appLogger, appComponent.contractsFactory, appComponent.numberDuplicateRemoteSource);
			// The tariff mapper provider is created inline and not stored in a field, so no other
			// factory in this subcomponent shares it.
			this.tariffInteractorProvider = tariffs.TariffInteractor_Factory.create(appComponent.appLogger, (Provider) billingAccountsInteractorProvider, (Provider) tariffs.TariffMapper_Factory.create());
			this.accountOverviewUseCaseProvider = usecases.AccountOverviewUseCase_Factory.create(appComponent.appLogger, (Provider) billingAccountsInteractorProvider, appComponent.contractsFactory, (Provider) tariffInteractorProvider);
			this.tvServicesInteractorProvider = tv.TvServicesInteractor_Factory.create(appComponent.appLogger, (Provider) billingAccountsInteractorProvider);
			// The TV transaction mapper provider is likewise inline and private to this
			// interactor, which also takes the credit limit repository.
			this.draneToInteractorProvider = tv.DraneToInteractor_Factory.create(appComponent.appLogger, (Provider) tv.TvTransactionMapper_Factory.create(), appComponent.creditLimitRepository);
			this.tvServicesFacadeProvider = tv.TvServicesFacade_Factory.create(appComponent.appLogger, (Provider) tvServicesInteractorProvider, (Provider) draneToInteractorProvider, appComponent.creditLimitRepository);
			// This is the widest consumer in the graph. It takes fourteen app-level sources, the
			// number duplicate interactor, the API client and device lease repository, and eight
			// subcomponent providers. Every subcomponent provider it receives is assigned between
			// 504 and 516, which is why it comes after them.
			this.dashboardCardsInteractorProvider = dashboard.DashboardCardsInteractor_Factory.create(appComponent.appLogger, appComponent.billingAccountsRepository, appComponent.peldeRioSource, appComponent.customerSupportStoreSource, appComponent.invoiceRepositorySource, appComponent.offersRepository, appComponent.fetchNoticesServiceInjector, appComponent.additionalServiceRepository, appComponent.creditCardRepositoryProvider, appComponent.passphraseRepository, appComponent.mivaVikRepository, appComponent.messageStore, appComponent.accountStore, appComponent.apiServiceProvider,
					(Provider) numberDuplicateInteractorProvider, appComponent.apiClient, appComponent.deviceLeaseRepository, (Provider) billingAccountsUseCaseProvider, (Provider) contractDetailsUseCaseProvider, (Provider) contractsInteractorProvider, (Provider) billingAccountsInteractorProvider, (Provider) accountOverviewUseCaseProvider, (Provider) tvServicesFacadeProvider,
					(Provider) tariffInteractorProvider);
			// The checker and reader built here both draw on the same app-level feature config
			// provider.
			this.featureFlagsCheckerProvider = featureflags.FeatureFlagsChecker_Factory.create(appComponent.appLogger, appComponent.featureConfigProvider);
			this.featureFlagsReaderProvider = featureflags.FeatureFlagsReader_Factory.create(appComponent.appLogger, appComponent.featureConfigProvider);
			this.accountBalanceUseCaseProvider = usecases.AccountBalanceUseCase_Factory.create(appComponent.appLogger, (Provider) billingAccountsInteractorProvider);
			this.eshopProductsMapperProvider = eshop.EshopProductsMapper_Factory.create(appComponent.billingService);
			// The entry store and entry source come from DatabaseModule and are built here, not in
			// the app component. The source at 525 receives the store provider from 524, so their
			// order cannot be swapped.
			this.entryStoreProvider = database.DatabaseModule_ProvideEntryStoreFactory.create(appComponent.databaseModule, appComponent.appLogger);
			this.entrySourceProvider = database.DatabaseModule_ProvideEntrySourceFactory.create(appComponent.databaseModule, appComponent.appLogger, entryStoreProvider, appComponent.featureConfigProvider);
			// The eshop repository depends on the products mapper at 523 and the entry source at
			// 525. The eshop interactor at 527 depends on this repository.
			this.eshopRepositoryProvider = eshop.EshopRepository_Factory.create(appComponent.appLogger, appComponent.accountStore, (Provider) eshopProductsMapperProvider, entrySourceProvider, appComponent.analyticsTracker2);
			this.eshopInteractorProvider = eshop.EshopInteractor_Factory.create(appComponent.appLogger, (Provider) billingAccountsInteractorProvider, (Provider) eshopRepositoryProvider);
			this.invoicesMapperProvider = billinghistory.InvoicesMapper_Factory.create(appComponent.appLogger, appComponent.billingService);
			this.paymentsMapperProvider = billinghistory.PaymentsMapper_Factory.create(appComponent.appLogger, appComponent.billingService);
			// The invoices interactor gathers twelve dependencies. Seven are subcomponent
			// providers built above, including both billing history mappers from 528 and 529.
			this.invoicesInteractorProvider = billinghistory.InvoicesInteractor_Factory.create(appComponent.appLogger, appComponent.peldeRioSource, appComponent.customerSupportStoreSource, (Provider) contractsInteractorProvider, (Provider) accountBalanceUseCaseProvider, (Provider) billingAccountsUseCaseProvider, (Provider) tariffInteractorProvider, (Provider) eshopInteractorProvider, appComponent.cardSessionProvider,
					(Provider) invoicesMapperProvider, (Provider) paymentsMapperProvider, appComponent.analyticsTracker2);
			this.dashboardCacheInteractorProvider = dashboard.DashboardCacheInteractor_Factory.create(appComponent.appLogger, appComponent.contractsFactory, appComponent.remoteCacheRepository);
			// The connectivity checker wraps the app-level network monitor. Like most of these
			// factories, it is also given the logger.
			this.connectivityCheckerProvider = connectivity.ConnectivityChecker_Factory.create(appComponent.appLogger, appComponent.networkMonitor);
			this.resourceProviderProvider = resources.ResourceProvider_Factory.create(appComponent.context);
			this.subscriptionsInteractorProvider = subscriptions.SubscriptionsInteractor_Factory.create(appComponent.appLogger, appComponent.billingService, appComponent.analyticsTracker2);
			// The unscoped view model factory is stored in dashboardViewModelProvider, passed
			// through the DashboardModule provide factory, and then wrapped in DoubleCheck. It
			// takes fourteen subcomponent or app-level inputs built above, plus four more from the
			// app component.
			this.scopedDashboardViewModelProvider = DoubleCheck.provider(dashboard.DashboardModule_ProvideViewModelFactory.create(dashboardViewModelProvider = dashboard.DashboardViewModel_Factory.create(appComponent.appLogger, (Provider) billingAccountsInteractorProvider, (Provider) contractsInteractorProvider, appComponent.schedulerProvider, (Provider) paymentInteractorProvider, (Provider) overviewInteractorProvider,
					(Provider) dashboardCardsInteractorProvider, (Provider) featureFlagsCheckerProvider, (Provider) featureFlagsReaderProvider, (Provider) invoicesInteractorProvider, (Provider) dashboardCacheInteractorProvider, (Provider) connectivityCheckerProvider, (Provider) resourceProviderProvider, (Provider) subscriptionsInteractorProvider,
					appComponent.cardSessionProvider, appComponent.authRepository, appComponent.analyticsTracker2, appComponent.billingService)));
			// The router factory takes no dependencies. Its DoubleCheck wrapper still gives a
			// single instance per subcomponent.
			this.routerProvider = DoubleCheck.provider(navigation.DashboardRouter_Factory.create());
		}

		/**
		 * Fields are injected in order: the Android injector first, then the base activity
		 * managers, the view model factory, and last the dashboard-specific repository and
		 * navigator.
		 */
		private DashboardActivity injectDashboardActivity(DashboardActivity activity) {
			// Fragments attached to this activity look up their injector through the dispatcher
			// set here. Each injection gets a newly built dispatcher.
			DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjectorOfObject());
			// The locale manager comes from a direct call to the app module's provide method on
			// each injection, not from a stored provider. Whether that call returns a shared
			// instance depends on the module.
			base.BaseActivity_MembersInjector.injectLocaleManager(activity, core.AppModule_ProvideLocaleManagerFactory.provideLocaleManager(appComponent.appModule));
			base.BaseActivity_MembersInjector.injectSessionManager(activity, appComponent.sessionManager());
			base.BaseActivity_MembersInjector.injectPinLockManager(activity, appComponent.pinLockManager());
			base.BaseActivity_MembersInjector.injectErrorHandler(activity, appComponent.errorHandler());
			// The view model factory is built by the subcomponent, so the activity's view models
			// can draw on the scoped dashboard view model provider.
			base.BaseViewModelActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactory());
			// The auth repository and navigator are read from the parent's providers when
			// injection happens, so the activity holds whatever instance those providers return at
			// that moment.
			dashboard.DashboardActivity_MembersInjector.injectAuthRepository(activity, (auth.AuthRepository) appComponent.authRepository.get());
			dashboard.DashboardActivity_MembersInjector.injectNavigator(activity, (dashboard.DashboardNavigator) appComponent.dashboardNavigator.get());
			// The same activity instance that was passed in is returned, now with its fields set.
			return activity;
		}
	}
}
