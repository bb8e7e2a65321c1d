/*
 * Wires the dashboard fragments into Dagger by building one small provider graph per fragment.
 * AppComponent2 holds the app-wide modules and providers. Each nested subcomponent stores a
 * reference to it and to an activity-level parent component, builds its provider chain in the
 * constructor, and wraps the final view model provider in DoubleCheck. injectFragment then sets
 * the fragment's Android injector, session, router and a ViewModelFactory. That factory's map
 * pairs the parent's DashboardViewModel provider with the fragment's own view model providers.
 * Inside each chain, providers must be created in dependency order, because each create call
 * captures the provider fields already assigned.
 */
package app.di;

import additionalservices2.AccountsFactory;
import additionalservices2.AdditionalServicesFragmentInjector;
import additionalservices2.AdditionalServicesViewModel;
import additionalservices2.BillingAccountsFactory;
import additionalservices2.BillingPlansFactory;
import additionalservices2.GetAdditionalServicesInteractor;
import additionalservices2.PutDisableAdditionalServicesInteractor;
import additionalservices2.PutEnableAdditionalServicesInteractor;
import additionalservices2.ServicesFactory;
import androidx.lifecycle.ViewModel;
import app.billing.VelbeNexAuthorizationViewModel;
import app.billing.SessionRepositoryFactory;
import app.injection4.FragmentInjector;
import app.injection4.ViewModelFragmentInjector;
import billing.BillingService;
import app.usecases.StreamProvider;
import app.usecases.ValueSupplier;
import creditlimit.GetCreditLimitInteractor;
import creditlimit.MapperFactory;
import creditlimitconfig.CreditLimitConfigFactory;
import creditlimitsettings.CreditLimitSettingsInteractorFactory;
import creditlimit2.GetCreditLimitSettingsInteractor;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dashboard.AdditionalServicesSubcomponent2;
import app.dashboard2.DashboardViewModel;
import app.dashboard2.VelbeNexAuthorizationSubcomponent;
import app.di.VelbeNexCollapsedSubcomponent;
import app.dashboard2.VelbeNexDeviceCollapsedSubcomponent;
import app.dashboard2.VelbeNexDevicesOnLeaseExpandedSubcomponent;
import app.dashboard2.VelbeNexDevicesOnLeaseExpandedViewPagerItemSubcomponent;
import dashboard.DeviceLimitsExpandedSubcomponent2;
import app.dashboard2.VelbeNexPaymentLimitCollapsedSubcomponent;
import app.dashboard2.UsageSummaryCollapsedSubcomponent;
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
import app.beltanex.DevicesOnLeaseMapper;
import devicesonlease.DevicesOnLeaseMapper_Factory;
import app.beltanex.GetDevicesOnLeaseInteractor;
import app.providers.VelbeNexDevicesOnLeaseViewModel;
import app.providers.ProviderFactory;
import app.velbenex.pager.DevicesOnLeaseItemViewModel;
import leasepager.DevicesOnLeaseItemViewModel_Factory;
import usagesummary2.UsageSummaryPreviewEntity;
import app.gate.FingerprintInteractorFactory;
import app.onboarding.GetLinkToFullVersionInteractor;
import fullversion.ProfileFactory;
import io.reactivex.functions.Function3;
import java.util.Map;
import javax.inject.Provider;
import language.DeviceLanguageFactory;
import language.LanguageInteractorFactory;
import language.UserLanguageFactory;
import lv.bite.manabite.features.dashboard.pages.velbenex.collapsed.VelbeNexCollapsedFragment;
import lv.bite.manabite.features.dashboard.pages.velbenex.collapsed.VelbeNexDeviceCollapsedFragment;
import lv.bite.manabite.features.dashboard.pages.velbenex.creditlimit.authorization.VelbeNexAuthorizationFragment;
import lv.bite.manabite.features.dashboard.pages.velbenex.creditlimit.paymentlimit.collapsed.VelbeNexPaymentLimitCollapsedFragment;
import lv.bite.manabite.features.dashboard.pages.velbenex.devicesonlease.expanded.VelbeNexDevicesOnLeaseExpandedFragment;
import lv.bite.manabite.features.dashboard.pages.velbenex.devicesonlease.expanded.viewpager.VelbeNexDevicesOnLeaseExpandedViewPagerItemFragment;
import lv.bite.manabite.features.dashboard.pages.velbenex.expanded.VelbeNexExpandedFragment;
import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.additionalservices.AdditionalServicesFragment;
import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.yourplan.YourPlanFragment;
import lv.bite.manabite.features.dashboard.pages.usagesummary.collapsed.UsageSummaryCollapsedFragment;
import modules.AppModule;
import modules.ModuleProvider;
import pelderio.PeldeRio;
import notifications.NotificationsInteractorFactory;
import option.Option;
import app.creditlimit2.CreditLimitCollapsedViewModel;
import app.creditlimit2.LoginPresenterProvider;
import app.billing.di.HasTariffPlansEditPermissionInteractor;
import app.billing.di.PurchaseHistoryFactory;
import app.pin.PinInteractorFactory;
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
import app.user.AppUser;
import viewmodel.ViewModelFactory;
import app.purchase.GetTariffPlanInteractor;
import app.purchase.PurchaseStateFactory;
import app.purchase.PurchaseViewModelFactory;
import app.purchase.YourPlanViewModel;

/**
 * Top-level component. The nested subcomponents are static classes with no implicit outer
 * instance, so each one reads this component's private module and provider fields through its own
 * appComponent field.
 */
public final class AppComponent2 implements AppComponent {
  private final AppComponent2 self = this;

  /**
   * Passed to ModuleProvider.provideSession in every fragment scope's injectFragment, so the
   * session is requested from this module each time a fragment is injected, not captured once when
   * a scope is built.
   */
  private final AppModule appModule;

  private final FingerprintInteractorFactory authModule;

  /**
   * Supplies the first argument to UserLanguageFactory and DeviceLanguageFactory in every scope
   * that builds the devices-on-lease interactor.
   */
  private final LanguageInteractorFactory databaseModule;

  private final NotificationsInteractorFactory networkModule;

  private final PinInteractorFactory storageModule;

  private Provider<ModuleC.Factory> moduleCProvider;

  private Provider<ModuleD.Factory> delegateProvider;

  private Provider<ModuleE.Factory> moduleEProvider;

  private Provider<ModuleF.Factory> moduleFProvider;

  private Provider<ModuleG.Factory> moduleGProvider;

  private Provider<CustomerSupportViewStateModule.Factory> customerSupportViewStateModuleProvider;

  private Provider<CustomerSupportFeedbackViewStateModule.Factory> customerSupportFeedbackViewStateModuleProvider;

  private Provider<InvoiceDetailsModule.Factory> moduleXProvider;

  private Provider<OffersViewModelModule.Factory> offersViewModelModuleProvider;

  /**
   * Scope for one VelbeNexDeviceCollapsedFragment. Per-fragment providers are built once in
   * the constructor, while app-wide and activity-wide dependencies are read from the two enclosing
   * components.
   */
  private static final class DeviceCollapsedSubcomponent implements VelbeNexDeviceCollapsedSubcomponent {
    private final DeviceCollapsedSubcomponent self = this;

    /**
     * Explicit reference to the top-level component; the class is static, so without this field it
     * could not reach AppComponent2's instance fields such as billingService or apiClientProvider.
     */
    private final AppComponent2 appComponent;

    /**
     * Activity-level component. It supplies the dashboard view model, lifecycle, block visibility
     * and the devices-on-lease store and cache providers, so every fragment scope built from one
     * parent receives the same provider objects for these.
     */
    private final ActivityInjectorBuilder parentComponent;

    /**
     * Scope-local providers are null until initialize assigns them; each is filled once and then
     * read only through the chain below and the view model map.
     */
    private Provider<DevicesOnLeaseMapper> devicesOnLeaseMapperProvider;

    private Provider<ValueSupplier<AppUser.UserLanguage>> userLanguageSupplier;

    private Provider<StreamProvider<AppUser.UserLanguage>> userLanguageStreamProvider;

    private Provider<GetDevicesOnLeaseInteractor> getDevicesOnLeaseInteractorProvider;

    private Provider<CreditLimitCollapsedBlockFunction> creditLimitCollapsedBlockFunctionProvider;

    private Provider<VisibleCollapsedBlockInteractor> visibleCollapsedBlockInteractorProvider;

    private Provider<VelbeNexCollapsedViewModel> velbeNexCollapsedViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    /**
     * Private, so only code inside AppComponent2 can create this scope. initialize must run here
     * because injectFragment and providerMap read viewModelProvider, which would otherwise still
     * be null.
     */
    private DeviceCollapsedSubcomponent(AppComponent2 appComponent,
        ActivityInjectorBuilder parentComponent, VelbeNexDeviceCollapsedFragment fragmentArg) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;

      initialize(fragmentArg);

    }

    /**
     * Builds the chain mapper, language supplier, language stream, devices-on-lease interactor,
     * collapsed block function, visible-block interactor and view model. Each create call receives
     * a field's value at that moment, so moving a line above the one that assigns its input would
     * pass null into the factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final VelbeNexDeviceCollapsedFragment fragmentArg) {
      this.devicesOnLeaseMapperProvider = DevicesOnLeaseMapper_Factory.create(appComponent.billingService);
      this.userLanguageSupplier = UserLanguageFactory.create(appComponent.databaseModule, appComponent.apiClientProvider);
      this.userLanguageStreamProvider = DeviceLanguageFactory.create(appComponent.databaseModule, appComponent.apiClientProvider, userLanguageSupplier, appComponent.featureConfigProvider);
      // Mixes app-wide repositories with the parent's store and cache providers, so the collapsed,
      // expanded and devices-on-lease scopes under one activity all read the same store and cache
      // provider objects, while this interactor provider object itself belongs to this scope.
      this.getDevicesOnLeaseInteractorProvider = BillingViewModelFactory.create(appComponent.apiClientProvider, appComponent.analyticsTracker2, appComponent.deviceLeaseRepository, (Provider) devicesOnLeaseMapperProvider, appComponent.contractsFactory, userLanguageStreamProvider, parentComponent.devicesOnLeaseStoreProvider, parentComponent.devicesOnLeaseCacheProvider);
      this.creditLimitCollapsedBlockFunctionProvider = CreditRepositoryFactory.create(appComponent.apiClientProvider);
      // The raw Provider casts drop the generic types, and @SuppressWarnings("unchecked") silences
      // the resulting warnings, so a type mismatch among these arguments would only show up when a
      // value is retrieved, not at compile time.
      this.visibleCollapsedBlockInteractorProvider = CreditLimitFactory.create(appComponent.apiClientProvider, parentComponent.blockVisibilityProvider, (Provider) getDevicesOnLeaseInteractorProvider, appComponent.paymentsFactory, (Provider) creditLimitCollapsedBlockFunctionProvider);
      // LimitViewModelFactory takes the scheduler before the lifecycle, while
      // VelbeNexExpandedViewModel_Factory takes them the other way round. These arguments are
      // matched by position, so each call must follow its own factory's order.
      this.velbeNexCollapsedViewModelProvider = LimitViewModelFactory.create(appComponent.apiClientProvider, appComponent.analyticsTracker2, appComponent.schedulerProvider, parentComponent.lifecycleProvider, (Provider) visibleCollapsedBlockInteractorProvider, parentComponent.dashboardViewModelProvider);
      // DoubleCheck memoizes the view model provider, so every lookup through this subcomponent's
      // factory returns the same VelbeNexCollapsedViewModel. The unwrapped provider above
      // builds a new one on every get().
      this.viewModelProvider = DoubleCheck.provider((Provider) velbeNexCollapsedViewModelProvider);
    }

    /**
     * Sets the fragment's members in place and returns the same instance. A new ViewModelFactory
     * and map are built on every call, but they wrap this scope's memoized viewModelProvider, so
     * only the wrapper objects are new.
     */
    private VelbeNexDeviceCollapsedFragment injectFragment(
        VelbeNexDeviceCollapsedFragment instance) {
      // The injector DaggerFragment uses for its own child fragments comes from the parent
      // component's map factory, not from this scope, so child fragments are injected with
      // activity-level bindings.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.createMapFactory());
      FragmentInjector.injectSession(instance, ModuleProvider.provideSession(appComponent.appModule));
      // createHelper is called on every injection, so each fragment gets whatever router object
      // that method returns at that moment.
      FragmentInjector.injectRouter(instance, appComponent.createHelper());
      ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap() {
      // Keys are view model classes. DashboardViewModel maps to the parent's provider, so every
      // fragment scope resolves it through one activity-level provider object, while the second
      // key maps to this scope's memoized provider. The builder is sized for exactly two entries;
      // adding a view model means raising that count.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(DashboardViewModel.class, parentComponent.dashboardViewModelProvider).put(VelbeNexCollapsedViewModel.class, viewModelProvider).build();
    }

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
      // Each scope makes its own mapper provider, but all of them are built from the one
      // billingService provider held by the top-level component.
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
     * Same four injections in the same order as the other fragment scopes. The factory handed over
     * maps VelbeNexCollapsedViewModel to this scope's provider, not to the device-collapsed
     * scope's provider.
     */
    private VelbeNexCollapsedFragment injectFragment(VelbeNexCollapsedFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.createMapFactory());
      FragmentInjector.injectSession(instance, ModuleProvider.provideSession(appComponent.appModule));
      FragmentInjector.injectRouter(instance, appComponent.createHelper());
      ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap() {
      // Uses the same VelbeNexCollapsedViewModel key as the device-collapsed map; the key matches,
      // but the provider behind it is a different object per scope.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(DashboardViewModel.class, parentComponent.dashboardViewModelProvider).put(VelbeNexCollapsedViewModel.class, viewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(providerMap());
    }

    @Override
    public void c(VelbeNexCollapsedFragment fragment) {
      // Delegates to injectFragment.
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
      // A one-step chain: the authorization view model is built from app-wide API client,
      // scheduler and tracker plus the parent's dashboard view model provider, with no scope-local
      // intermediate providers.
      this.velbeNexAuthorizationViewModelProvider = SessionRepositoryFactory.create(appComponent.apiClientProvider, appComponent.schedulerProvider, appComponent.analyticsTracker2, parentComponent.dashboardViewModelProvider);
      // Memoized so every lookup through this scope's factory returns one authorization view
      // model.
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
      // Only these two keys are registered, so a lookup for any other view model class finds no
      // entry in this map.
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
   * Scope for one UsageSummaryCollapsedFragment. It builds a preview interactor around a memoized
   * mapper and, unlike most scopes here, also injects a BillingService presenter after the view
   * model factory.
   */
  private static final class UsageSummarySubcomponent implements UsageSummaryCollapsedSubcomponent {
    private final UsageSummarySubcomponent self = this;

    private final AppComponent2 appComponent;

    private final ActivityInjectorBuilder parentComponent;

    private Provider<UsageSummaryPreviewMapper> usageSummaryPreviewMapperProvider;

    /**
     * Typed as a three-argument function from an optional preview entity, an optional PeldeRio and
     * a translations map to an optional preview. After initialize it wraps
     * usageSummaryPreviewMapperProvider.
     */
    private Provider<Function3<Option<UsageSummaryPreviewEntity>, Option<PeldeRio>, TranslationsMap, Option<UsageSummaryPreview>>> usageSummaryPreviewCombinerProvider;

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
      // The mapper is built from billingService and the ModelFactory instance. Wrapping it in
      // DoubleCheck on the next line gives this scope a single mapper instance, however often the
      // combiner is requested.
      this.usageSummaryPreviewMapperProvider = UsageSummaryPreviewMapper_Factory.create(appComponent.billingService, ModelFactory.getInstance());
      // The preview mapper itself serves as the combiner
      this.usageSummaryPreviewCombinerProvider = DoubleCheck.provider((Provider) usageSummaryPreviewMapperProvider);
      // Combines the parent's usage summary repository with app-wide callback and credit card
      // repository providers. The combiner needs no raw cast here because its field is already
      // typed as the Function3 provider the factory takes.
      this.usageSummaryPreviewInteractorProvider = SubscriptionFactory.create(appComponent.apiClientProvider, parentComponent.usageSummaryRepositoryProvider, usageSummaryPreviewCombinerProvider, appComponent.callbackProvider, appComponent.creditCardRepositoryProvider, appComponent.analyticsTracker2);
      // The interactor goes in unmemoized, but the view model provider wrapping this call is
      // memoized below, so the factory is invoked at most once per scope.
      this.usageSummaryCollapsedViewModelProvider = UsageSummaryCollapsedViewModel_Factory.create(appComponent.apiClientProvider, (Provider) usageSummaryPreviewInteractorProvider, appComponent.billingService, appComponent.schedulerProvider, parentComponent.lifecycleProvider, appComponent.analyticsTracker2, parentComponent.dashboardViewModelProvider);
      this.viewModelProvider = DoubleCheck.provider((Provider) usageSummaryCollapsedViewModelProvider);
    }

    private UsageSummaryCollapsedFragment injectFragment(UsageSummaryCollapsedFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.createMapFactory());
      FragmentInjector.injectSession(instance, ModuleProvider.provideSession(appComponent.appModule));
      FragmentInjector.injectRouter(instance, appComponent.createHelper());
      ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
      // billingService.get() runs on every injection, and the result is cast to BillingService.
      // The presenter is set last, after the view model factory.
      UsageSummaryMembersInjector.injectPresenter(instance, (BillingService) appComponent.billingService.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap() {
      // Sized for two entries: the activity's DashboardViewModel and this scope's
      // UsageSummaryCollapsedViewModel.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(DashboardViewModel.class, parentComponent.dashboardViewModelProvider).put(UsageSummaryCollapsedViewModel.class, viewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(providerMap());
    }

    @Override
    public void c(UsageSummaryCollapsedFragment fragment) {
      // Delegates to injectFragment.
      injectFragment(fragment);
    }
  }

  /**
   * Scope for one VelbeNexExpandedFragment. It mirrors the collapsed wiring, but uses the
   * expanded-block function and interactor instead.
   */
  private static final class VelbeNexExpandedSubcomponent implements DeviceLimitsExpandedSubcomponent2 {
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
      // Reads the same parent block-visibility provider as the collapsed scopes, so expanded and
      // collapsed blocks under one activity decide visibility from one provider object.
      this.getVisibleExpandedBlocksInteractorProvider = PresenterFactory.create(appComponent.apiClientProvider, parentComponent.blockVisibilityProvider, (Provider) getDevicesOnLeaseInteractorProvider, appComponent.paymentsFactory, (Provider) visibleExpandedBlocksFunctionProvider);
      // Receives parentComponent.dashboardViewModelProvider, which is the same provider placed in
      // this scope's map under DashboardViewModel.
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
      // Key is VelbeNexExpandedViewModel, so this map holds no entry for
      // VelbeNexCollapsedViewModel even though both scopes share most of their chain.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(DashboardViewModel.class, parentComponent.dashboardViewModelProvider).put(VelbeNexExpandedViewModel.class, viewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(providerMap());
    }

    @Override
    public void c(VelbeNexExpandedFragment fragment) {
      // Delegates to injectFragment.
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
      // This interactor provider object is local to the scope. What it shares with other scopes
      // comes through the parent's store and cache providers and the app-wide fields.
      this.getDevicesOnLeaseInteractorProvider = BillingViewModelFactory.create(appComponent.apiClientProvider, appComponent.analyticsTracker2, appComponent.deviceLeaseRepository, (Provider) devicesOnLeaseMapperProvider, appComponent.contractsFactory, userLanguageStreamProvider, parentComponent.devicesOnLeaseStoreProvider, parentComponent.devicesOnLeaseCacheProvider);
      // ProviderFactory takes the dashboard view model provider before the interactor, the reverse
      // of the collapsed factories. Arguments are matched by position, and the raw cast means a
      // wrong order would not be caught at compile time.
      this.velbeNexDevicesOnLeaseViewModelProvider = ProviderFactory.create(appComponent.apiClientProvider, appComponent.analyticsTracker2, appComponent.schedulerProvider, parentComponent.dashboardViewModelProvider, (Provider) getDevicesOnLeaseInteractorProvider);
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
      // Pairs the activity's DashboardViewModel with this scope's VelbeNexDevicesOnLeaseViewModel;
      // the builder size of two matches these two entries.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(DashboardViewModel.class, parentComponent.dashboardViewModelProvider).put(VelbeNexDevicesOnLeaseViewModel.class, viewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(providerMap());
    }

    @Override
    public void c(VelbeNexDevicesOnLeaseExpandedFragment fragment) {
      // Delegates to injectFragment.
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

    /**
     * Holds the memoized item view model provider directly as Provider<ViewModel>. No typed
     * intermediate field is needed because the factory takes only two app-wide providers.
     */
    private Provider<ViewModel> devicesOnLeaseItemViewModelProvider;

    /**
     * Takes no fragment argument and does its wiring inline in the constructor. The item view
     * model is built only from applicationProvider and analyticsProvider, without the dashboard
     * view model provider.
     */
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
      // The item view model does not receive the dashboard provider; the two reach the fragment
      // only as separate entries in this map.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(DashboardViewModel.class, parentComponent.dashboardViewModelProvider).put(DevicesOnLeaseItemViewModel.class, devicesOnLeaseItemViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(providerMap());
    }

    @Override
    public void c(VelbeNexDevicesOnLeaseExpandedViewPagerItemFragment fragment) {
      // Delegates to injectFragment.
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
      // CreditLimitConfigFactory.create() is called inline and its result is not kept in a field,
      // so it is reachable only through this interactor provider. The limit repository comes from
      // the top-level component.
      this.getCreditLimitInteractorProvider = MapperFactory.create(appComponent.apiClientProvider, (Provider) CreditLimitConfigFactory.create(), appComponent.creditLimitRepositoryProvider);
      // Unlike the credit limit repository, the settings repository provider is read from the
      // parent component, so settings come through the activity component.
      this.getCreditLimitSettingsInteractorProvider = CreditLimitSettingsInteractorFactory.create(appComponent.apiClientProvider, parentComponent.creditLimitSettingsRepositoryProvider);
      // Both interactor providers go in through raw casts, after the tracker and before the
      // dashboard provider, matching LoginPresenterProvider's argument positions.
      this.creditLimitCollapsedViewModelProvider = LoginPresenterProvider.create(appComponent.apiClientProvider, appComponent.billingService, appComponent.schedulerProvider, appComponent.analyticsTracker2, (Provider) getCreditLimitInteractorProvider, (Provider) getCreditLimitSettingsInteractorProvider, parentComponent.dashboardViewModelProvider);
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
      // Registers CreditLimitCollapsedViewModel beside the activity's DashboardViewModel; these
      // two are the only keys this scope's factory can resolve.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(DashboardViewModel.class, parentComponent.dashboardViewModelProvider).put(CreditLimitCollapsedViewModel.class, viewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(providerMap());
    }

    @Override
    public void c(VelbeNexPaymentLimitCollapsedFragment fragment) {
      // Delegates to injectFragment.
      injectFragment(fragment);
    }
  }

  /**
   * Scope for one AdditionalServicesFragment. The get, enable and disable interactors feed one
   * memoized view model, and injection ends by setting a BillingService presenter.
   */
  private static final class AdditionalServicesSubcomponent implements AdditionalServicesSubcomponent2 {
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
      // Permission check built from the parent's permissionsProvider. Only the get interactor
      // receives it; enable and disable are built from the API client, contracts and
      // additional-service factory alone.
      this.hasTariffPlansEditPermissionInteractorProvider = PurchaseHistoryFactory.create(appComponent.apiClientProvider, parentComponent.permissionsProvider);
      this.getAdditionalServicesInteractorProvider = AccountsFactory.create(appComponent.apiClientProvider, appComponent.contractsFactory, (Provider) hasTariffPlansEditPermissionInteractorProvider, appComponent.additionalServiceFactoryProvider);
      // BillingPlansFactory builds the enable interactor and BillingAccountsFactory builds the
      // disable one, from identical arguments. The field each result lands in decides which action
      // the view model receives.
      this.putEnableAdditionalServicesInteractorProvider = BillingPlansFactory.create(appComponent.apiClientProvider, appComponent.contractsFactory, appComponent.additionalServiceFactoryProvider);
      this.putDisableAdditionalServicesInteractorProvider = BillingAccountsFactory.create(appComponent.apiClientProvider, appComponent.contractsFactory, appComponent.additionalServiceFactoryProvider);
      // ServicesFactory argument positions: get interactor second, then scheduler and lifecycle,
      // then enable before disable. Swapping the two raw-cast interactor arguments would still
      // compile.
      this.additionalServicesViewModelProvider = ServicesFactory.create(appComponent.apiClientProvider, (Provider) getAdditionalServicesInteractorProvider, appComponent.schedulerProvider, parentComponent.lifecycleProvider, (Provider) putEnableAdditionalServicesInteractorProvider, (Provider) putDisableAdditionalServicesInteractorProvider, appComponent.analyticsTracker2, parentComponent.dashboardViewModelProvider);
      this.viewModelProvider = DoubleCheck.provider((Provider) additionalServicesViewModelProvider);
    }

    private AdditionalServicesFragment injectFragment(AdditionalServicesFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.createMapFactory());
      FragmentInjector.injectSession(instance, ModuleProvider.provideSession(appComponent.appModule));
      FragmentInjector.injectRouter(instance, appComponent.createHelper());
      ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
      // Presenter set last, from a fresh billingService.get() on each call, as in the usage
      // summary scope.
      AdditionalServicesFragmentInjector.injectPresenter(instance, (BillingService) appComponent.billingService.get());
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
      // Delegates to injectFragment.
      injectFragment(fragment);
    }
  }

  /**
   * Scope for one YourPlanFragment that serves two view models, YourPlanViewModel and
   * TariffPlansViewModel. Both are memoized and both are registered in one factory map.
   */
  private static final class YourPlanSubcomponent implements YourPlanFragmentSubcomponent2 {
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

    /**
     * Second memoized view model provider. It backs the TariffPlansViewModel entry, while
     * viewModelProvider backs YourPlanViewModel.
     */
    private Provider<ViewModel> viewModelProvider2;

    private YourPlanSubcomponent(AppComponent2 appComponent,
        ActivityInjectorBuilder parentComponent, YourPlanFragment fragmentArg) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;

      initialize(fragmentArg);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final YourPlanFragment fragmentArg) {
      // The mapper feeds only getTariffPlanInteractorProvider, which in turn feeds both view
      // models.
      this.tariffPlanMapperProvider = ExpandedPresenterFactory.create(appComponent.apiClientProvider, appComponent.billingService);
      // Draws the tariff plan source and services from the parent component. The same parent
      // servicesProvider is also passed to the tabs interactor below.
      this.getTariffPlanInteractorProvider = PurchaseViewModelFactory.create(appComponent.apiClientProvider, parentComponent.tariffPlanSourceProvider, appComponent.cardSessionProvider, appComponent.contractsFactory, parentComponent.servicesProvider, appComponent.appLogger, (Provider) tariffPlanMapperProvider, appComponent.analyticsTracker2);
      this.getLinkToFullVersionInteractorProvider = ProfileFactory.create(appComponent.apiClientProvider, appComponent.httpClientWrapperProvider);
      this.yourPlanViewModelProvider = PurchaseStateFactory.create(appComponent.apiClientProvider, (Provider) getTariffPlanInteractorProvider, (Provider) getLinkToFullVersionInteractorProvider, appComponent.billingService, parentComponent.lifecycleProvider, appComponent.schedulerProvider, appComponent.analyticsTracker2, parentComponent.dashboardViewModelProvider);
      this.viewModelProvider = DoubleCheck.provider((Provider) yourPlanViewModelProvider);
      // Only TariffPlansViewModel uses the tabs interactor, so it can sit after the
      // YourPlanViewModel providers, but it must still be assigned before
      // tariffPlansViewModelProvider, which captures its value.
      this.tariffPlanTabsInteractorProvider = PaymentStateFactory.create(appComponent.apiClientProvider, appComponent.contractsFactory, parentComponent.servicesProvider, appComponent.appLogger, appComponent.additionalServiceFactoryProvider, appComponent.tariffPlanSettingsProvider, appComponent.messageStore, appComponent.remoteConfigProvider, appComponent.analyticsTracker2);
      // The same getTariffPlanInteractorProvider object goes into both view models. It is not
      // memoized here, so whether they share one interactor depends on that provider.
      this.tariffPlansViewModelProvider = TariffPlansPresenterFactory.create(appComponent.apiClientProvider, (Provider) getTariffPlanInteractorProvider, appComponent.schedulerProvider, (Provider) tariffPlanTabsInteractorProvider, parentComponent.lifecycleProvider, appComponent.billingService, appComponent.analyticsTracker2, parentComponent.dashboardViewModelProvider);
      this.viewModelProvider2 = DoubleCheck.provider((Provider) tariffPlansViewModelProvider);
    }

    /**
     * Same injection steps as the other scopes. The single factory handed over resolves both of
     * this scope's view models.
     */
    private YourPlanFragment injectFragment(YourPlanFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.createMapFactory());
      FragmentInjector.injectSession(instance, ModuleProvider.provideSession(appComponent.appModule));
      FragmentInjector.injectRouter(instance, appComponent.createHelper());
      ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap() {
      // Sized for three entries: the activity's DashboardViewModel and both view models of this
      // scope. Leaving one out would leave that class with no provider in the factory.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(DashboardViewModel.class, parentComponent.dashboardViewModelProvider).put(YourPlanViewModel.class, viewModelProvider).put(TariffPlansViewModel.class, viewModelProvider2).build();
    }

    /**
     * Builds a new factory on each injection, over the same two memoized providers, so both view
     * models stay single per scope across repeated injections.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(providerMap());
    }
  }
}
