/*
 * Builds Dagger provider chains for the dashboard fragments and injects each fragment's fields.
 * AppComponent2 receives five modules when it is built. Each nested subcomponent keeps a reference
 * to AppComponent2 for app-wide providers and to an ActivityInjectorBuilder for activity-scoped
 * ones: the dashboard view model, selected number, selected date, tariff plan repository, lease
 * filter and sorting, and payment limit settings. Every subcomponent that has an initialize method
 * runs it from its constructor, so its providers are set before inject can run. Each inject call
 * then sets the android injector, session, router and a view model factory, in that order, and
 * sets a formatter for six of the nine fragments. Every factory's map pairs DashboardViewModel
 * with the screen's own view model.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import api.DevicesOnLeaseResponse;
import app.AppModule;
import app.AppModule_ProvideSessionFactory;
import auth.AuthModule;
import base.FragmentInjector2;
import app.injection4.ViewModelFragmentInjector;
import blocking.BlockingFragment_MembersInjector;
import app.blocking.BlockingViewModel;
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
import creditsettings.GetCreditLimitSettingsInteractor;
import creditsettings.GetCreditLimitSettingsInteractor_Factory;
import app.dashboard2.BlockingSubcomponent;
import app.dashboard2.MivaVikSubcomponent;
import app.dashboard2.DashboardViewModel;
import app.dashboard2.VelbeNexDevicesOnLeaseCollapsedSubcomponent;
import app.dashboard2.VelbeNexDevicesOnLeaseExpandedViewPagerItemSubcomponent;
import app.dashboard2.VelbeNexPaymentLimitExpandedSubcomponent;
import app.dashboard2.UsageSummaryExpandedCallsSubcomponent;
import app.dashboard2.UsageSummaryExpandedCostsSubcomponent;
import app.dashboard2.UsageSummaryExpandedDataSubcomponent;
import app.dashboard2.UsageSummaryExpandedSmsSubcomponent;
import app.dashboard2.UsageSummaryExpandedSubcomponent;
import database.DatabaseModule;
import database.DatabaseModule_ProvideCachedRepositoryFactory;
import database.DatabaseModule_ProvideLocalStoreFactory;
import app.beltanex.DevicesOnLeaseMapper;
import devicesonlease.DevicesOnLeaseMapper_Factory;
import app.beltanex.GetDevicesOnLeaseInteractor;
import devicesonlease.GetDevicesOnLeaseInteractor_Factory;
import format.Formatter;
import input.InputFilter_Factory;
import input.InputFormatter_Factory;
import input.InputValidator;
import input.InputValidator_Factory;
import java.util.Map;
import leasecollapsed.BeltaNexItemMapper_Factory;
import device.lease.collapsed.DevicesOnLeaseCollapsedViewModel;
import leasecollapsed.DevicesOnLeaseCollapsedViewModel_Factory;
import device.lease.collapsed.GetSingleBeltaNexInteractor;
import leasecollapsed.GetSingleBeltaNexInteractor_Factory;
import app.velbenex.pager.DevicesOnLeaseItemViewModel;
import leasepager.DevicesOnLeaseItemViewModel_Factory;
import lv.bite.manabite.features.dashboard.pages.velbenex.creditlimit.paymentlimit.expanded.VelbeNexPaymentLimitExpandedFragment;
import lv.bite.manabite.features.dashboard.pages.velbenex.devicesonlease.collapsed.VelbeNexDevicesOnLeaseCollapsedFragment;
import lv.bite.manabite.features.dashboard.pages.velbenex.devicesonlease.expanded.viewpager.VelbeNexDevicesOnLeaseExpandedViewPagerItemFragment;
import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.blocking.BlockingFragment;
import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.mivavik.MivaVikFragment;
import lv.bite.manabite.features.dashboard.pages.usagesummary.expanded.UsageSummaryExpandedCallsFragment;
import lv.bite.manabite.features.dashboard.pages.usagesummary.expanded.UsageSummaryExpandedCostsFragment;
import lv.bite.manabite.features.dashboard.pages.usagesummary.expanded.UsageSummaryExpandedDataFragment;
import lv.bite.manabite.features.dashboard.pages.usagesummary.expanded.UsageSummaryExpandedFragment;
import lv.bite.manabite.features.dashboard.pages.usagesummary.expanded.UsageSummaryExpandedSmsFragment;
import mapping.CreditLimitMapper_Factory;
import network.NetworkModule;
import app.onboarding.GetLinkToFullVersionInteractor;
import onboarding.GetLinkToFullVersionInteractor_Factory;
import paymentlimit.DeviceLimitsPaymentLimitExpandedViewModel;
import paymentlimit.DeviceLimitsPaymentLimitExpandedViewModel_Factory;
import paymentlimit.SetPaymentLimitInteractor;
import paymentlimit.SetPaymentLimitInteractor_Factory;
import persistence.StorageModule;
import storage.CachedRepository;
import storage.LocalStore;
import tariffplan.GetActiveTariffPlanInteractor;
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
import app.livedata.ViewModelFactory;

/**
 * Root component. It stores the modules, and the nested classes reach the app-wide providers and
 * module instances through their appComponentImpl reference, because static nested classes cannot
 * see this outer instance directly.
 */
public final class AppComponent2 implements AppComponent {
    /**
     * One factory provider per subcomponent kind named by these types. The fragment subcomponents
     * below get their activity-level bindings from ActivityInjectorBuilder rather than from these
     * fields.
     */
    private javax.inject.Provider<ActivitySubcomponent.Factory> activitySubcomponentFactoryProvider;
    private javax.inject.Provider<ServiceSubcomponent.Factory> serviceSubcomponentFactoryProvider;
    private javax.inject.Provider<ReceiverSubcomponent.Factory> receiverSubcomponentFactoryProvider;
    private javax.inject.Provider<DialogSubcomponent.Factory> dialogSubcomponentFactoryProvider;
    private javax.inject.Provider<BottomSheetSubcomponent.Factory> bottomSheetSubcomponentFactoryProvider;
    private javax.inject.Provider<WorkerSubcomponent.Factory> workerSubcomponentFactoryProvider;
    private javax.inject.Provider<WidgetSubcomponent.Factory> widgetSubcomponentFactoryProvider;
    private javax.inject.Provider<NotificationSubcomponent.Factory> notificationSubcomponentFactoryProvider;
    private javax.inject.Provider<WebViewSubcomponent.Factory> webViewSubcomponentFactoryProvider;
    private javax.inject.Provider<OverlaySubcomponent.Factory> overlaySubcomponentFactoryProvider;
    private final AppComponent2 self = this;
    /**
     * These module instances are read by the nested classes: appModule goes to the static session
     * provision on every fragment injection, and databaseModule goes to the local store and cached
     * repository factories of the devices on lease chain.
     */
    private final AppModule appModule;
    private final NetworkModule networkModule;
    private final DatabaseModule databaseModule;
    private final StorageModule storageModule;
    private final AuthModule authModule;

    /**
     * Package-private, so only code in app.di can build the component. The five modules are stored
     * as given, with no null check.
     */
    AppComponent2(AppModule appModule, NetworkModule networkModule, DatabaseModule databaseModule, StorageModule storageModule, AuthModule authModule) {
        this.appModule = appModule;
        this.networkModule = networkModule;
        this.databaseModule = databaseModule;
        this.storageModule = storageModule;
        this.authModule = authModule;
    }

    /**
     * Wires BlockingFragment. There is no initialize step, so the constructor only stores its two
     * references. The map registers this class's viewModelProvider under BlockingViewModel, next
     * to the activity's dashboard view model provider.
     */
    private static final class BlockingSubcomponentImpl implements BlockingSubcomponent {
        private javax.inject.Provider<ViewModel> viewModelProvider;
        private final BlockingSubcomponentImpl blockingSubcomponentImpl = this;
        /**
         * These two references are the only routes to other bindings: the parent for app-wide
         * providers and the module, and the activity builder for the dashboard view model provider
         * and the injector map factory.
         */
        private final AppComponent2 appComponentImpl;
        private final ActivityInjectorBuilder activityInjectorBuilder;

        private BlockingSubcomponentImpl(AppComponent2 appComponentImpl, ActivityInjectorBuilder activityInjectorBuilder) {
            this.appComponentImpl = appComponentImpl;
            this.activityInjectorBuilder = activityInjectorBuilder;
        }

        /**
         * Sets fields in a fixed sequence and returns the same fragment it was given: the android
         * injector, the session from AppModule, the router from the parent, the view model
         * factory, and last the formatter from the blocking fragment's own members injector.
         */
        private BlockingFragment injectBlockingFragment(BlockingFragment fragment) {
            // A map factory is requested from the activity builder on every injection rather than
            // being kept in a field, so each fragment receives whatever that call returns at the
            // time.
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityInjectorBuilder.createMapFactory());
            // The session comes from the module's static provision method called directly, not
            // through a cached provider, so every injection asks AppModule again.
            FragmentInjector2.injectSession(fragment, AppModule_ProvideSessionFactory.provideSession(appComponentImpl.appModule));
            // The router is whatever the parent's createHelper returns on this call. The call
            // happens once per injection and nothing is held here.
            FragmentInjector2.injectRouter(fragment, appComponentImpl.createHelper());
            ViewModelFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            // formatterProvider is used as a raw provider, so its result is cast. A binding of
            // another type would fail at this line with a ClassCastException, not at compile time.
            BlockingFragment_MembersInjector.injectFormatter(fragment, (Formatter) appComponentImpl.formatterProvider.get());
            return fragment;
        }

        /**
         * The capacity hint of 2 matches the two put calls. The map is built again on each call,
         * but both values are fields, so repeated calls map to the same provider instances.
         */
        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelFactoryMap() {
            return dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(2)
                    .put(DashboardViewModel.class, activityInjectorBuilder.dashboardViewModelProvider).put(BlockingViewModel.class, viewModelProvider).build();
        }

        /**
         * A new ViewModelFactory is made on every injection. It is built from viewModelFactoryMap,
         * so all factories from one subcomponent wrap the same providers.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelFactoryMap());
        }

        /**
         * Entry point of the subcomponent interface. It delegates to the private injector and
         * ignores the returned fragment.
         */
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
        /**
         * Interactor providers assigned once in initialize. They are plain Dagger factories, so
         * each get() on them builds a new interactor. They are only handed onward as inputs to the
         * view model factory.
         */
        private javax.inject.Provider<GetActiveTariffPlanInteractor> getActiveTariffPlanProvider;
        private javax.inject.Provider<GetMivaVikInteractor> getMivaVikProvider;
        private javax.inject.Provider<GetMivaVikLimitsInteractor> getMivaVikLimitsProvider;
        private javax.inject.Provider<PutMivaVikInteractor> putMivaVikProvider;
        private javax.inject.Provider<DisableMivaVikInteractor> disableMivaVikProvider;
        private javax.inject.Provider<RefreshMivaVikInteractor> refreshMivaVikProvider;
        private javax.inject.Provider<InputValidator> inputValidatorProvider;
        /**
         * This is the unwrapped view model factory. A get() on it would build a new
         * MivaVikViewModel each time, so the map must use viewModelProvider instead.
         */
        private javax.inject.Provider<MivaVikViewModel> mivaVikViewModelProvider;
        /**
         * DoubleCheck wrapper: the first get() builds the view model, and every later get() on
         * this instance returns that same object, guarded against concurrent first calls.
         */
        private javax.inject.Provider<ViewModel> viewModelProvider;
        private final MivaVikSubcomponentImpl mivaVikSubcomponentImpl = this;
        private final AppComponent2 appComponentImpl;
        private final ActivityInjectorBuilder activityInjectorBuilder;

        /**
         * initialize runs inside the constructor, so every provider field is set before inject can
         * be called, and inject only reads finished fields.
         */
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
            // The mapper factory is passed inline without being stored, so only this interactor
            // receives it. The tariff plan provider from the step above becomes one of this
            // interactor's inputs.
            getMivaVikProvider = GetMivaVikInteractor_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.apiRepositoryProvider, (javax.inject.Provider) getActiveTariffPlanProvider, (javax.inject.Provider) MivaVikMapper_Factory.create(), appComponentImpl.mivaVikDataSourceProvider);
            // Limits, put, disable and refresh all take the same three parent providers
            // (application, API repository and the MivaVik data source), so they reach the same
            // sources as the get interactor.
            getMivaVikLimitsProvider = GetMivaVikLimitsInteractor_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.apiRepositoryProvider, appComponentImpl.mivaVikDataSourceProvider);
            putMivaVikProvider = PutMivaVikInteractor_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.apiRepositoryProvider, appComponentImpl.mivaVikDataSourceProvider);
            disableMivaVikProvider = DisableMivaVikInteractor_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.apiRepositoryProvider, appComponentImpl.mivaVikDataSourceProvider);
            refreshMivaVikProvider = RefreshMivaVikInteractor_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.apiRepositoryProvider, appComponentImpl.mivaVikDataSourceProvider);
            // The validator is built from fresh filter and formatter factories. Its provider goes
            // only to the view model, which is built last because it needs every provider above.
            inputValidatorProvider = InputValidator_Factory.create((javax.inject.Provider) InputFilter_Factory.create(), (javax.inject.Provider) InputFormatter_Factory.create());
            // mivaVikViewModelProvider is assigned inside the argument, and only the wrapped
            // result is kept as viewModelProvider. The map uses viewModelProvider, so fragments
            // get the wrapped form.
            viewModelProvider = dagger.internal.DoubleCheck.provider(mivaVikViewModelProvider = MivaVikViewModel_Factory.create(appComponentImpl.applicationProvider, (javax.inject.Provider) getMivaVikProvider, (javax.inject.Provider) getMivaVikLimitsProvider, (javax.inject.Provider) putMivaVikProvider, (javax.inject.Provider) disableMivaVikProvider, (javax.inject.Provider) refreshMivaVikProvider, activityInjectorBuilder.selectedNumberProvider, appComponentImpl.errorHandlerProvider,
                    appComponentImpl.analyticsProvider, appComponentImpl.userPreferencesProvider, activityInjectorBuilder.dashboardViewModelProvider, inputValidatorProvider));
        }

        /**
         * Same steps as the other fragment injectors. Only the last step differs: the formatter
         * goes through the MivaVik fragment's own members injector and is cast from the raw
         * provider.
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

        /**
         * The map inside each returned factory holds the DoubleCheck viewModelProvider, so a get()
         * on it returns the same MivaVikViewModel no matter which factory from this subcomponent
         * makes the call.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelFactoryMap());
        }

        /**
         * Interface entry point that delegates to the private injector and ignores its return
         * value.
         */
        @Override
        public void inject(MivaVikFragment fragment) {
            injectMivaVikFragment(fragment);
        }
    }

    /**
     * Wires the costs tab of the expanded usage summary. The SMS, calls and data subcomponents
     * below build the same chain and differ only in fragment type, so a change to this chain must
     * be repeated in all four to keep the tabs alike.
     */
    private static final class UsageSummaryExpandedCostsSubcomponentImpl implements UsageSummaryExpandedCostsSubcomponent {
        /**
         * One mapper provider is shared by the current and previous-month interactors, so both map
         * results through the same formatter provider.
         */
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
         * Assignment follows dependency: first the mapper, then the two detailed-summary
         * interactors that take it, then the date-changed and full-version-link interactors, and
         * last the view model that takes all four. Moving a line above its inputs would pass a
         * null provider.
         */
        private void initialize(UsageSummaryExpandedCostsFragment fragment) {
            usageSummaryMapperProvider = UsageSummaryMapper_Factory.create(appComponentImpl.formatterProvider);
            // The current and previous-month interactors take identical inputs, including the
            // activity's selectedDateProvider, so both work from the same selected date source.
            getUsageSummaryDetailedProvider = GetUsageSummaryDetailedInteractor_Factory.create(appComponentImpl.applicationProvider, activityInjectorBuilder.selectedDateProvider, (javax.inject.Provider) usageSummaryMapperProvider, appComponentImpl.calendarProvider, appComponentImpl.usageRepositoryProvider);
            getPreviousMonthUsageSummaryDetailedProvider = GetPreviousMonthUsageSummaryDetailedInteractor_Factory.create(appComponentImpl.applicationProvider, activityInjectorBuilder.selectedDateProvider, (javax.inject.Provider) usageSummaryMapperProvider, appComponentImpl.calendarProvider, appComponentImpl.usageRepositoryProvider);
            // This takes only the application and the usage repository. The expanded summary
            // subcomponent builds its own provider of the same kind from the same two inputs.
            getUsageSummaryDateChangedProvider = GetUsageSummaryDateChangedInteractor_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.usageRepositoryProvider);
            // The links repository comes from the parent component, and the resulting provider
            // goes only into this tab's view model.
            getLinkToFullVersionProvider = GetLinkToFullVersionInteractor_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.linksRepositoryProvider);
            // UsageSummaryDetailedMapper_Factory.create() is passed inline, so that mapper's
            // provider is not kept in a field, unlike the summary mapper above.
            viewModelProvider = dagger.internal.DoubleCheck.provider(usageSummaryExpandedTabViewModelProvider = UsageSummaryExpandedTabViewModel_Factory.create(appComponentImpl.applicationProvider, (javax.inject.Provider) getUsageSummaryDetailedProvider, (javax.inject.Provider) getPreviousMonthUsageSummaryDetailedProvider, (javax.inject.Provider) getUsageSummaryDateChangedProvider, (javax.inject.Provider) getLinkToFullVersionProvider, appComponentImpl.analyticsProvider, activityInjectorBuilder.selectedNumberProvider, appComponentImpl.formatterProvider,
                    UsageSummaryDetailedMapper_Factory.create(), activityInjectorBuilder.dashboardViewModelProvider));
        }

        /**
         * The formatter goes through the shared tab fragment members injector. All four tab
         * fragments receive it by this same call.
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
         * The key is the shared UsageSummaryExpandedTabViewModel class, not a per-tab type. Tabs
         * get separate view models only because each subcomponent instance owns its own
         * DoubleCheck provider.
         */
        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelFactoryMap() {
            return dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(2)
                    .put(DashboardViewModel.class, activityInjectorBuilder.dashboardViewModelProvider).put(UsageSummaryExpandedTabViewModel.class, viewModelProvider).build();
        }

        /**
         * A fresh factory per injection, built over this subcomponent's fixed providers.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelFactoryMap());
        }

        /**
         * Interface entry point for the costs tab. The returned fragment is ignored.
         */
        @Override
        public void inject(UsageSummaryExpandedCostsFragment fragment) {
            injectUsageSummaryExpandedCostsFragment(fragment);
        }
    }

    /**
     * Wires the SMS tab with the same chain as the costs tab. The fragment type is the only
     * difference.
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
         * The mapper must be assigned first, since both detailed-summary interactors take it as an
         * argument on the next two lines.
         */
        private void initialize(UsageSummaryExpandedSmsFragment fragment) {
            usageSummaryMapperProvider = UsageSummaryMapper_Factory.create(appComponentImpl.formatterProvider);
            getUsageSummaryDetailedProvider = GetUsageSummaryDetailedInteractor_Factory.create(appComponentImpl.applicationProvider, activityInjectorBuilder.selectedDateProvider, (javax.inject.Provider) usageSummaryMapperProvider, appComponentImpl.calendarProvider, appComponentImpl.usageRepositoryProvider);
            getPreviousMonthUsageSummaryDetailedProvider = GetPreviousMonthUsageSummaryDetailedInteractor_Factory.create(appComponentImpl.applicationProvider, activityInjectorBuilder.selectedDateProvider, (javax.inject.Provider) usageSummaryMapperProvider, appComponentImpl.calendarProvider, appComponentImpl.usageRepositoryProvider);
            getUsageSummaryDateChangedProvider = GetUsageSummaryDateChangedInteractor_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.usageRepositoryProvider);
            getLinkToFullVersionProvider = GetLinkToFullVersionInteractor_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.linksRepositoryProvider);
            // The wrapped provider caches one tab view model per subcomponent instance. The raw
            // provider stored alongside it is not passed to the map.
            viewModelProvider = dagger.internal.DoubleCheck.provider(usageSummaryExpandedTabViewModelProvider = UsageSummaryExpandedTabViewModel_Factory.create(appComponentImpl.applicationProvider, (javax.inject.Provider) getUsageSummaryDetailedProvider, (javax.inject.Provider) getPreviousMonthUsageSummaryDetailedProvider, (javax.inject.Provider) getUsageSummaryDateChangedProvider, (javax.inject.Provider) getLinkToFullVersionProvider, appComponentImpl.analyticsProvider, activityInjectorBuilder.selectedNumberProvider, appComponentImpl.formatterProvider,
                    UsageSummaryDetailedMapper_Factory.create(), activityInjectorBuilder.dashboardViewModelProvider));
        }

        /**
         * Same five-step sequence as the costs tab, ending with the formatter from the shared tab
         * injector.
         */
        private UsageSummaryExpandedSmsFragment injectUsageSummaryExpandedSmsFragment(UsageSummaryExpandedSmsFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityInjectorBuilder.createMapFactory());
            FragmentInjector2.injectSession(fragment, AppModule_ProvideSessionFactory.provideSession(appComponentImpl.appModule));
            FragmentInjector2.injectRouter(fragment, appComponentImpl.createHelper());
            ViewModelFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            UsageSummaryExpandedTabFragment_MembersInjector.injectFormatter(fragment, (Formatter) appComponentImpl.formatterProvider.get());
            return fragment;
        }

        /**
         * Same two keys as the other tabs. The SMS tab's view model is told apart only by this
         * instance's viewModelProvider.
         */
        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelFactoryMap() {
            return dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(2)
                    .put(DashboardViewModel.class, activityInjectorBuilder.dashboardViewModelProvider).put(UsageSummaryExpandedTabViewModel.class, viewModelProvider).build();
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelFactoryMap());
        }

        @Override
        public void inject(UsageSummaryExpandedSmsFragment fragment) {
            // Delegates to the private injector for the SMS tab.
            injectUsageSummaryExpandedSmsFragment(fragment);
        }
    }

    /**
     * Wires the calls tab. Providers, inputs and order match the costs and SMS tabs exactly.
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
         * Dependency order again: the mapper, then the current and previous-month interactors that
         * read it, then the two independent interactors, then the wrapped view model.
         */
        private void initialize(UsageSummaryExpandedCallsFragment fragment) {
            usageSummaryMapperProvider = UsageSummaryMapper_Factory.create(appComponentImpl.formatterProvider);
            getUsageSummaryDetailedProvider = GetUsageSummaryDetailedInteractor_Factory.create(appComponentImpl.applicationProvider, activityInjectorBuilder.selectedDateProvider, (javax.inject.Provider) usageSummaryMapperProvider, appComponentImpl.calendarProvider, appComponentImpl.usageRepositoryProvider);
            getPreviousMonthUsageSummaryDetailedProvider = GetPreviousMonthUsageSummaryDetailedInteractor_Factory.create(appComponentImpl.applicationProvider, activityInjectorBuilder.selectedDateProvider, (javax.inject.Provider) usageSummaryMapperProvider, appComponentImpl.calendarProvider, appComponentImpl.usageRepositoryProvider);
            getUsageSummaryDateChangedProvider = GetUsageSummaryDateChangedInteractor_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.usageRepositoryProvider);
            getLinkToFullVersionProvider = GetLinkToFullVersionInteractor_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.linksRepositoryProvider);
            // The activity builder supplies the selected number and dashboard view model
            // providers. Every other input is app-wide or was built earlier in this method.
            viewModelProvider = dagger.internal.DoubleCheck.provider(usageSummaryExpandedTabViewModelProvider = UsageSummaryExpandedTabViewModel_Factory.create(appComponentImpl.applicationProvider, (javax.inject.Provider) getUsageSummaryDetailedProvider, (javax.inject.Provider) getPreviousMonthUsageSummaryDetailedProvider, (javax.inject.Provider) getUsageSummaryDateChangedProvider, (javax.inject.Provider) getLinkToFullVersionProvider, appComponentImpl.analyticsProvider, activityInjectorBuilder.selectedNumberProvider, appComponentImpl.formatterProvider,
                    UsageSummaryDetailedMapper_Factory.create(), activityInjectorBuilder.dashboardViewModelProvider));
        }

        /**
         * Injection order matches the other tabs: android injector, session, router, view model
         * factory, formatter.
         */
        private UsageSummaryExpandedCallsFragment injectUsageSummaryExpandedCallsFragment(UsageSummaryExpandedCallsFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityInjectorBuilder.createMapFactory());
            FragmentInjector2.injectSession(fragment, AppModule_ProvideSessionFactory.provideSession(appComponentImpl.appModule));
            FragmentInjector2.injectRouter(fragment, appComponentImpl.createHelper());
            ViewModelFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            UsageSummaryExpandedTabFragment_MembersInjector.injectFormatter(fragment, (Formatter) appComponentImpl.formatterProvider.get());
            return fragment;
        }

        /**
         * The two entries map the shared dashboard view model and this tab's cached view model to
         * their classes.
         */
        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelFactoryMap() {
            return dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(2)
                    .put(DashboardViewModel.class, activityInjectorBuilder.dashboardViewModelProvider).put(UsageSummaryExpandedTabViewModel.class, viewModelProvider).build();
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelFactoryMap());
        }

        @Override
        public void inject(UsageSummaryExpandedCallsFragment fragment) {
            // Delegates to the private injector for the calls tab.
            injectUsageSummaryExpandedCallsFragment(fragment);
        }
    }

    /**
     * Wires the data tab. This is the fourth copy of the tab chain, differing only in fragment
     * type.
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
         * Each subcomponent instance builds its own mapper and interactor factories, so no
         * provider object is shared with the other tabs, although the underlying parent providers
         * are.
         */
        private void initialize(UsageSummaryExpandedDataFragment fragment) {
            usageSummaryMapperProvider = UsageSummaryMapper_Factory.create(appComponentImpl.formatterProvider);
            getUsageSummaryDetailedProvider = GetUsageSummaryDetailedInteractor_Factory.create(appComponentImpl.applicationProvider, activityInjectorBuilder.selectedDateProvider, (javax.inject.Provider) usageSummaryMapperProvider, appComponentImpl.calendarProvider, appComponentImpl.usageRepositoryProvider);
            getPreviousMonthUsageSummaryDetailedProvider = GetPreviousMonthUsageSummaryDetailedInteractor_Factory.create(appComponentImpl.applicationProvider, activityInjectorBuilder.selectedDateProvider, (javax.inject.Provider) usageSummaryMapperProvider, appComponentImpl.calendarProvider, appComponentImpl.usageRepositoryProvider);
            getUsageSummaryDateChangedProvider = GetUsageSummaryDateChangedInteractor_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.usageRepositoryProvider);
            getLinkToFullVersionProvider = GetLinkToFullVersionInteractor_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.linksRepositoryProvider);
            // Wrapping in DoubleCheck makes every lookup through this subcomponent's factories
            // return one data tab view model.
            viewModelProvider = dagger.internal.DoubleCheck.provider(usageSummaryExpandedTabViewModelProvider = UsageSummaryExpandedTabViewModel_Factory.create(appComponentImpl.applicationProvider, (javax.inject.Provider) getUsageSummaryDetailedProvider, (javax.inject.Provider) getPreviousMonthUsageSummaryDetailedProvider, (javax.inject.Provider) getUsageSummaryDateChangedProvider, (javax.inject.Provider) getLinkToFullVersionProvider, appComponentImpl.analyticsProvider, activityInjectorBuilder.selectedNumberProvider, appComponentImpl.formatterProvider,
                    UsageSummaryDetailedMapper_Factory.create(), activityInjectorBuilder.dashboardViewModelProvider));
        }

        /**
         * As for the other tabs, the formatter is the last field set and comes cast from the raw
         * parent provider.
         */
        private UsageSummaryExpandedDataFragment injectUsageSummaryExpandedDataFragment(UsageSummaryExpandedDataFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityInjectorBuilder.createMapFactory());
            FragmentInjector2.injectSession(fragment, AppModule_ProvideSessionFactory.provideSession(appComponentImpl.appModule));
            FragmentInjector2.injectRouter(fragment, appComponentImpl.createHelper());
            ViewModelFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            UsageSummaryExpandedTabFragment_MembersInjector.injectFormatter(fragment, (Formatter) appComponentImpl.formatterProvider.get());
            return fragment;
        }

        /**
         * Capacity 2 matches the dashboard entry plus this tab's view model entry.
         */
        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelFactoryMap() {
            return dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(2)
                    .put(DashboardViewModel.class, activityInjectorBuilder.dashboardViewModelProvider).put(UsageSummaryExpandedTabViewModel.class, viewModelProvider).build();
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelFactoryMap());
        }

        @Override
        public void inject(UsageSummaryExpandedDataFragment fragment) {
            // Delegates to the private injector for the data tab.
            injectUsageSummaryExpandedDataFragment(fragment);
        }
    }

    /**
     * Wires the fragment that holds the usage tabs. Its view model gets a set-selected-date
     * interactor and a date-changed interactor, both built over the parent's usage repository.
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
         * Both interactors take only the application and usage repository providers, so their
         * order relative to each other is free. Both must still precede the view model line.
         */
        private void initialize(UsageSummaryExpandedFragment fragment) {
            setUsageSummarySelectedDateProvider = SetUsageSummarySelectedDateInteractor_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.usageRepositoryProvider);
            getUsageSummaryDateChangedProvider = GetUsageSummaryDateChangedInteractor_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.usageRepositoryProvider);
            // Unlike the tab view models, this one takes the formatter provider directly and takes
            // no selected number or dashboard provider.
            viewModelProvider = dagger.internal.DoubleCheck.provider(usageSummaryExpandedViewModelProvider = UsageSummaryExpandedViewModel_Factory.create(appComponentImpl.applicationProvider, (javax.inject.Provider) setUsageSummarySelectedDateProvider, (javax.inject.Provider) getUsageSummaryDateChangedProvider, appComponentImpl.analyticsProvider, appComponentImpl.formatterProvider));
        }

        /**
         * No formatter field is set on this fragment, so there are four steps instead of five. The
         * formatter reaches the screen only through the view model.
         */
        private UsageSummaryExpandedFragment injectUsageSummaryExpandedFragment(UsageSummaryExpandedFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityInjectorBuilder.createMapFactory());
            FragmentInjector2.injectSession(fragment, AppModule_ProvideSessionFactory.provideSession(appComponentImpl.appModule));
            FragmentInjector2.injectRouter(fragment, appComponentImpl.createHelper());
            ViewModelFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        /**
         * Maps the shared dashboard view model and this fragment's cached
         * UsageSummaryExpandedViewModel.
         */
        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelFactoryMap() {
            return dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(2)
                    .put(DashboardViewModel.class, activityInjectorBuilder.dashboardViewModelProvider).put(UsageSummaryExpandedViewModel.class, viewModelProvider).build();
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelFactoryMap());
        }

        @Override
        public void inject(UsageSummaryExpandedFragment fragment) {
            // Delegates to the private injector for the expanded summary fragment.
            injectUsageSummaryExpandedFragment(fragment);
        }
    }

    /**
     * Wires the payment limit screen. Credit limit reads and writes both use the parent's
     * creditLimitRepositoryProvider, while the settings come from the activity's
     * paymentLimitSettingsProvider.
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
         * All three interactors must be assigned before the view model line, which reads their
         * fields. Among themselves they have no dependency, so their order is free.
         */
        private void initialize(VelbeNexPaymentLimitExpandedFragment fragment) {
            // The credit limit mapper factory is passed inline, so only the read interactor maps
            // repository data through it.
            getCreditLimitProvider = GetCreditLimitInteractor_Factory.create(appComponentImpl.applicationProvider, (javax.inject.Provider) CreditLimitMapper_Factory.create(), appComponentImpl.creditLimitRepositoryProvider);
            getCreditLimitSettingsProvider = GetCreditLimitSettingsInteractor_Factory.create(appComponentImpl.applicationProvider, activityInjectorBuilder.paymentLimitSettingsProvider);
            // The setter takes the same repository provider as the getter, so reads and writes go
            // through one binding.
            setPaymentLimitProvider = SetPaymentLimitInteractor_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.creditLimitRepositoryProvider);
            // The view model takes the error handler and the dashboard view model provider as well
            // as the three interactors, the formatter and analytics.
            viewModelProvider = dagger.internal.DoubleCheck.provider(paymentLimitExpandedViewModelProvider = DeviceLimitsPaymentLimitExpandedViewModel_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.formatterProvider, appComponentImpl.analyticsProvider, (javax.inject.Provider) getCreditLimitProvider, appComponentImpl.errorHandlerProvider, (javax.inject.Provider) getCreditLimitSettingsProvider, (javax.inject.Provider) setPaymentLimitProvider, activityInjectorBuilder.dashboardViewModelProvider));
        }

        /**
         * Four steps with no formatter field. The formatter is supplied to the view model instead.
         */
        private VelbeNexPaymentLimitExpandedFragment injectVelbeNexPaymentLimitExpandedFragment(VelbeNexPaymentLimitExpandedFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityInjectorBuilder.createMapFactory());
            FragmentInjector2.injectSession(fragment, AppModule_ProvideSessionFactory.provideSession(appComponentImpl.appModule));
            FragmentInjector2.injectRouter(fragment, appComponentImpl.createHelper());
            ViewModelFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelFactoryMap() {
            // The payment limit view model is keyed by its DeviceLimits class, next to the shared
            // dashboard entry.
            return dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(2)
                    .put(DashboardViewModel.class, activityInjectorBuilder.dashboardViewModelProvider).put(DeviceLimitsPaymentLimitExpandedViewModel.class, viewModelProvider).build();
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelFactoryMap());
        }

        @Override
        public void inject(VelbeNexPaymentLimitExpandedFragment fragment) {
            // Delegates to the private injector for the payment limit fragment.
            injectVelbeNexPaymentLimitExpandedFragment(fragment);
        }
    }

    /**
     * Wires the collapsed devices on lease card. Its chain starts from DatabaseModule storage of
     * DevicesOnLeaseResponse.Device and ends in a single-item interactor for the view model.
     */
    private static final class VelbeNexDevicesOnLeaseCollapsedSubcomponentImpl implements VelbeNexDevicesOnLeaseCollapsedSubcomponent {
        private javax.inject.Provider<DevicesOnLeaseMapper> devicesOnLeaseMapperProvider;
        /**
         * The store and repository providers are module factories built per subcomponent. Each
         * get() on them calls the module's provide method again.
         */
        private javax.inject.Provider<LocalStore<DevicesOnLeaseResponse.Device>> localStoreProvider;
        private javax.inject.Provider<CachedRepository<DevicesOnLeaseResponse.Device>> cachedRepositoryProvider;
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
            // The mapper depends only on the formatter provider, so it can come first in the
            // chain.
            devicesOnLeaseMapperProvider = DevicesOnLeaseMapper_Factory.create(appComponentImpl.formatterProvider);
            // The module instance is taken from the parent, because module provide methods need it
            // when called.
            localStoreProvider = DatabaseModule_ProvideLocalStoreFactory.create(appComponentImpl.databaseModule, appComponentImpl.applicationProvider);
            // The parent's serializer provider is combined here with the local store built on the
            // line above.
            cachedRepositoryProvider = DatabaseModule_ProvideCachedRepositoryFactory.create(appComponentImpl.databaseModule, appComponentImpl.applicationProvider, localStoreProvider, appComponentImpl.serializerProvider);
            // Lease filter and sorting come from the activity builder. The interactor also takes
            // the devices on lease repository, the API repository and the cached repository, so
            // the cache is one of several sources.
            getDevicesOnLeaseProvider = GetDevicesOnLeaseInteractor_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.analyticsProvider, appComponentImpl.devicesOnLeaseRepositoryProvider, (javax.inject.Provider) devicesOnLeaseMapperProvider, appComponentImpl.apiRepositoryProvider, cachedRepositoryProvider, activityInjectorBuilder.leaseFilterProvider, activityInjectorBuilder.leaseSortingProvider);
            // The BeltaNex item mapper factory is passed inline and used only by this single-item
            // interactor.
            getSingleBeltaNexProvider = GetSingleBeltaNexInteractor_Factory.create(appComponentImpl.applicationProvider, (javax.inject.Provider) getDevicesOnLeaseProvider, (javax.inject.Provider) BeltaNexItemMapper_Factory.create());
            // The view model sees only the single-item interactor, not the list interactor or the
            // cache.
            viewModelProvider = dagger.internal.DoubleCheck.provider(devicesOnLeaseCollapsedViewModelProvider = DevicesOnLeaseCollapsedViewModel_Factory.create(appComponentImpl.applicationProvider, (javax.inject.Provider) getSingleBeltaNexProvider, appComponentImpl.errorHandlerProvider, appComponentImpl.analyticsProvider, activityInjectorBuilder.dashboardViewModelProvider));
        }

        /**
         * No formatter step here. The mapper at the start of initialize is the only path through
         * which the formatter reaches this screen.
         */
        private VelbeNexDevicesOnLeaseCollapsedFragment injectVelbeNexDevicesOnLeaseCollapsedFragment(VelbeNexDevicesOnLeaseCollapsedFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityInjectorBuilder.createMapFactory());
            FragmentInjector2.injectSession(fragment, AppModule_ProvideSessionFactory.provideSession(appComponentImpl.appModule));
            FragmentInjector2.injectRouter(fragment, appComponentImpl.createHelper());
            ViewModelFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelFactoryMap() {
            // Maps the collapsed view model to this instance's cached provider, alongside the
            // dashboard entry.
            return dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(2)
                    .put(DashboardViewModel.class, activityInjectorBuilder.dashboardViewModelProvider).put(DevicesOnLeaseCollapsedViewModel.class, viewModelProvider).build();
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelFactoryMap());
        }

        @Override
        public void inject(VelbeNexDevicesOnLeaseCollapsedFragment fragment) {
            // Delegates to the private injector for the collapsed lease card.
            injectVelbeNexDevicesOnLeaseCollapsedFragment(fragment);
        }
    }

    /**
     * Wires one fragment of the expanded lease view pager. Its view model needs only the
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
            // The DoubleCheck wrapper belongs to this subcomponent instance. Fragments injected
            // through one instance share a view model, while another instance makes its own.
            viewModelProvider = dagger.internal.DoubleCheck.provider(devicesOnLeaseItemViewModelProvider = DevicesOnLeaseItemViewModel_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.analyticsProvider));
        }

        /**
         * Four steps with no formatter, the same as the other screens whose fragments have no
         * formatter field.
         */
        private VelbeNexDevicesOnLeaseExpandedViewPagerItemFragment injectVelbeNexDevicesOnLeaseExpandedViewPagerItemFragment(VelbeNexDevicesOnLeaseExpandedViewPagerItemFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityInjectorBuilder.createMapFactory());
            FragmentInjector2.injectSession(fragment, AppModule_ProvideSessionFactory.provideSession(appComponentImpl.appModule));
            FragmentInjector2.injectRouter(fragment, appComponentImpl.createHelper());
            ViewModelFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelFactoryMap() {
            // Maps the shared dashboard view model and this item's cached view model provider.
            return dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(2)
                    .put(DashboardViewModel.class, activityInjectorBuilder.dashboardViewModelProvider).put(DevicesOnLeaseItemViewModel.class, viewModelProvider).build();
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelFactoryMap());
        }

        @Override
        public void inject(VelbeNexDevicesOnLeaseExpandedViewPagerItemFragment fragment) {
            // Delegates to the private injector for the view pager item.
            injectVelbeNexDevicesOnLeaseExpandedViewPagerItemFragment(fragment);
        }
    }
}
