package app.di;

import analytics.AnalyticsTracker;
import androidx.lifecycle.ViewModel;
import app.AppModuleConfigFactory;
import app.AppModule;
import base.BaseFragmentInjector;
import base.BaseViewModelFragmentInjector;
import invoices.GetInvoicesInteractor;
import app.dashboard2.DashboardViewModel;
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
import app.gate.FingerprintInteractorFactory;
import app.onboarding.GetInvoicePdfFileInteractor;
import invoices.InvoicesMapper;
import invoices.InvoicesViewModel;
import invoices.GaltaRexMapper;
import java.util.Map;
import language.LanguageInteractorFactory;
import language.LanguageStreamFactory;
import language.LanguageSupplierFactory;
import lv.bite.manabite.features.dashboard.pages.notices.NoticesCollapsedFragment;
import lv.bite.manabite.features.dashboard.pages.notices.NoticesExpandedFragment;
import lv.bite.manabite.features.dashboard.pages.offers.collapsed.OffersCollapsedFragment;
import lv.bite.manabite.features.dashboard.pages.offers.expanded.OffersExpandedFragment;
import lv.bite.manabite.features.dashboard.pages.tariffplans.TariffPlansCollapsedFragment;
import lv.bite.manabite.features.dashboard.pages.tariffplans.TariffPlansExpandedFragment;
import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.yourplan.YourPlanFragment;
import lv.bite.manabite.features.dashboard.pages.tvservices.collapsed.TvServicesCollapsedFragment;
import lv.bite.manabite.features.dashboard.pages.tvservices.expanded.TvServicesExpandedFragment;
import lv.bite.manabite.features.dashboard.pages.tvservices.expanded.information.TvServicesInformationFragment;
import lv.bite.manabite.features.dashboard.pages.tvservices.expanded.transactions.TvServicesTransactionsFragment;
import app.notices.GetNoticesInteractor;
import notices.GetNoticesInteractorFactory;
import app.notices.NoticesViewModel;
import notices.NoticesViewModelFactory;
import app.notices.SetNoticesReadInteractor;
import notices.SetNoticesReadInteractorFactory;
import notifications.NotificationsInteractorFactory;
import app.billing3.GetOffersInteractor;
import offerdomain.GetOffersInteractorFactory;
import app.billing3.PostOfferOrderInteractor;
import offerdomain.PostOfferOrderInteractorFactory;
import offers.OfferMapper;
import offers.OfferMapperFactory;
import offers.OffersViewModel;
import offers.OffersViewModelFactory;
import app.inject.offers.OffersExpandedFragmentInjector;
import app.pin.PinInteractorFactory;
import provision.InstanceProvider;
import resources.StringResolver;
import app.di.tariffplans.TariffPlanMapper;
import tariffplans.TariffPlanMapperFactory;
import app.di.tariffplans.TariffPlansExpandedFragmentInjector;
import app.di.tariffplans.TariffPlansViewModel;
import tariffplans.TariffPlansViewModelFactory;
import app.payment3.TariffPlanTabsInteractor;
import tariffplantabs.TariffPlanTabsInteractorFactory;
import app.factory.core.GetCurrentTvServiceInteractor;
import tvcollapsed.GetCurrentTvServiceInteractorFactory;
import app.factory.core.TvServicesCollapsedViewModel;
import tvcollapsed.TvServicesCollapsedViewModelFactory;
import app.session.GetTvServicesTabsInteractor;
import tvexpanded.GetTvServicesTabsInteractorFactory;
import app.session.TvServicesExpandedViewModel;
import tvexpanded.TvServicesExpandedViewModelFactory;
import app.di.network.TvServicesInformationViewModel;
import tvinformation.TvServicesInformationViewModelFactory;
import tvservices.GetTvServicesForContractInteractor;
import tvservices.GetTvServicesForContractInteractorFactory;
import draneto.GetTvServicesTransactionsInteractor;
import draneto.GetTvServicesTransactionsInteractorFactory;
import draneto.TransactionsMapperFactory;
import draneto.TvServicesTransactionsFragmentInjector;
import tvservices2.TvServicesTransactionsViewModel;
import draneto.TvServicesTransactionsViewModelFactory;
import app.user.AppUser;
import app.usecases.StreamProvider;
import app.usecases.ValueSupplier;
import app.livedata.ViewModelFactory;
import wiring.ProviderMapBuilder;
import wiring.ScopedProvider;
import app.purchase.PurchaseViewModelFactory;
import yourplan.PurchaseViewModelFactoryCreator;
import app.purchase.YourPlanViewModel;

// Generated component wiring: holds the subcomponent factory providers and the nested
// subcomponents that inject the dashboard page fragments.
public final class AppComponent2 implements AppComponent {
    /**
     * These subcomponent factory providers are not final and are assigned after construction, so
     * they are null until that runs.
     */
    private InstanceProvider<BlockingSubcomponent.Factory> blockingInjectorProvider;
    private InstanceProvider<BanklinkSubcomponent.Factory> banklinkSubcomponentFactory;
    private InstanceProvider<InvoiceDetailsSubcomponent.Factory> invoiceDetailsSubcomponentFactory;
    private InstanceProvider<FeedbackSubcomponent.Factory> feedbackSubcomponentFactory;
    private InstanceProvider<MivaVikSubcomponent.Factory> mivaVikInjectorProvider;
    private InstanceProvider<BankSelectFragmentSubcomponent.Factory> bankSelectFactory;
    private InstanceProvider<CustomerSupportFeedbackFragmentSubcomponent.Factory> banklinkFactory;
    private InstanceProvider<DevicesOnLeaseExpandedSubcomponent.Factory> devicesOnLeaseExpandedInjectorProvider;
    private InstanceProvider<AccountSelectSubcomponent.Factory> accountSelectFactoryProvider;

    /**
     * The component keeps a reference to itself, and each nested subcomponent below does the same.
     */
    private final AppComponent2 self = this;
    private final AppModule appModule;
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
    private final PinInteractorFactory storageModule;
    private final FingerprintInteractorFactory authModule;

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

        private final AppComponent2 appComponent;
        private final TariffPlansExpandedSubcomponent self = this;
        private final ActivityInjectorBuilder activityBuilder;
        private InstanceProvider<ViewModel> viewModelProvider;
        private InstanceProvider<TariffPlanMapper> tariffPlanMapperProvider;
        private InstanceProvider<TariffPlansViewModel> tariffPlansPresenterFactoryProvider;
        private InstanceProvider<TariffPlanTabsInteractor> tariffPlanTabsInteractorProvider;
        private InstanceProvider<PurchaseViewModelFactory> purchaseViewModelFactoryProvider;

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
            tariffPlanMapperProvider = TariffPlanMapperFactory.create(appComponent.contextProvider, appComponent.stringResolverProvider);
            // The subscription and tariff-state providers come from the activity-level builder,
            // not the app component, so this page reads the same state as the other pages created
            // under that activity.
            purchaseViewModelFactoryProvider = PurchaseViewModelFactoryCreator.create(appComponent.contextProvider, activityBuilder.subscriptionProvider, appComponent.planRepositoryProvider, appComponent.accountRepositoryProvider, activityBuilder.tariffStateProvider, appComponent.tariffRepositoryProvider, tariffPlanMapperProvider, appComponent.schedulerProvider);
            tariffPlanTabsInteractorProvider = TariffPlanTabsInteractorFactory.create(appComponent.contextProvider, appComponent.accountRepositoryProvider, activityBuilder.tariffStateProvider, appComponent.tariffRepositoryProvider, appComponent.servicesRepositoryProvider, appComponent.balanceRepositoryProvider, appComponent.invoicesRepositoryProvider, appComponent.settingsRepositoryProvider, appComponent.schedulerProvider);
            // The dashboard view model provider is passed in so this page's view model can reach
            // the activity-wide dashboard view model.
            tariffPlansPresenterFactoryProvider = TariffPlansViewModelFactory.create(appComponent.contextProvider, purchaseViewModelFactoryProvider, appComponent.errorHandlerProvider, tariffPlanTabsInteractorProvider, activityBuilder.navigatorProvider, appComponent.stringResolverProvider, appComponent.schedulerProvider, activityBuilder.dashboardViewModelProvider);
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
            TariffPlansExpandedFragmentInjector.injectAnalyticsTracker(fragment, (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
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

        private final AppComponent2 appComponent;
        private final TariffPlansCollapsedSubcomponent self = this;
        private final ActivityInjectorBuilder activityBuilder;
        private InstanceProvider<ViewModel> viewModelProvider;
        private InstanceProvider<TariffPlanMapper> tariffPlanMapperProvider;
        private InstanceProvider<TariffPlansViewModel> tariffPlansPresenterFactoryProvider;
        private InstanceProvider<TariffPlanTabsInteractor> tariffPlanTabsInteractorProvider;
        private InstanceProvider<PurchaseViewModelFactory> purchaseViewModelFactoryProvider;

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
            tariffPlanMapperProvider = TariffPlanMapperFactory.create(appComponent.contextProvider, appComponent.stringResolverProvider);
            purchaseViewModelFactoryProvider = PurchaseViewModelFactoryCreator.create(appComponent.contextProvider, activityBuilder.subscriptionProvider, appComponent.planRepositoryProvider, appComponent.accountRepositoryProvider, activityBuilder.tariffStateProvider, appComponent.tariffRepositoryProvider, tariffPlanMapperProvider, appComponent.schedulerProvider);
            tariffPlanTabsInteractorProvider = TariffPlanTabsInteractorFactory.create(appComponent.contextProvider, appComponent.accountRepositoryProvider, activityBuilder.tariffStateProvider, appComponent.tariffRepositoryProvider, appComponent.servicesRepositoryProvider, appComponent.balanceRepositoryProvider, appComponent.invoicesRepositoryProvider, appComponent.settingsRepositoryProvider, appComponent.schedulerProvider);
            tariffPlansPresenterFactoryProvider = TariffPlansViewModelFactory.create(appComponent.contextProvider, purchaseViewModelFactoryProvider, appComponent.errorHandlerProvider, tariffPlanTabsInteractorProvider, activityBuilder.navigatorProvider, appComponent.stringResolverProvider, appComponent.schedulerProvider, activityBuilder.dashboardViewModelProvider);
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
        private InstanceProvider<ViewModel> viewModelProvider;
        private InstanceProvider<TvServicesTransactionsViewModel> tvServicesTransactionsViewModelProvider;
        private InstanceProvider<GetTvServicesTransactionsInteractor> getTvServicesTransactionsInteractorProvider;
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
            getTvServicesTransactionsInteractorProvider = GetTvServicesTransactionsInteractorFactory.create(appComponent.contextProvider, activityBuilder.transactionsFilterProvider, appComponent.draneToRepositoryProvider, activityBuilder.subscriptionProvider, appComponent.accountRepositoryProvider, TransactionsMapperFactory.create());
            tvServicesTransactionsViewModelProvider = TvServicesTransactionsViewModelFactory.create(appComponent.contextProvider, getTvServicesTransactionsInteractorProvider, appComponent.errorHandlerProvider, activityBuilder.transactionsFilterProvider, activityBuilder.navigatorProvider, appComponent.schedulerProvider, appComponent.stringResolverProvider, activityBuilder.dashboardViewModelProvider);
            viewModelProvider = ScopedProvider.wrap(tvServicesTransactionsViewModelProvider);
        }

        private TvServicesTransactionsFragment injectFragment(TvServicesTransactionsFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityBuilder.createMapFactory());
            BaseFragmentInjector.injectConfig(fragment, AppModuleConfigFactory.provideConfig(appComponent.appModule));
            BaseFragmentInjector.injectDelegate(fragment, appComponent.fragmentDelegate());
            BaseViewModelFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            // The string resolver is fetched when the fragment is injected and is cast from the
            // provider's raw result; this page needs it on top of the base fields.
            TvServicesTransactionsFragmentInjector.injectStringResolver(fragment, (StringResolver) appComponent.stringResolverProvider.get());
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
            getTvServicesForContractInteractorProvider = GetTvServicesForContractInteractorFactory.create(appComponent.contextProvider, activityBuilder.contractProvider, appComponent.accountRepositoryProvider);
            tvServicesInformationViewModelProvider = TvServicesInformationViewModelFactory.create(appComponent.contextProvider, getTvServicesForContractInteractorProvider, appComponent.errorHandlerProvider, activityBuilder.navigatorProvider, appComponent.schedulerProvider, activityBuilder.dashboardViewModelProvider);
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
            getTvServicesForContractInteractorProvider = GetTvServicesForContractInteractorFactory.create(appComponent.contextProvider, activityBuilder.contractProvider, appComponent.accountRepositoryProvider);
            getTvServicesTabsInteractorProvider = GetTvServicesTabsInteractorFactory.create(appComponent.contextProvider, getTvServicesForContractInteractorProvider, appComponent.schedulerProvider);
            tvServicesExpandedViewModelProvider = TvServicesExpandedViewModelFactory.create(appComponent.contextProvider, getTvServicesTabsInteractorProvider, appComponent.errorHandlerProvider, activityBuilder.navigatorProvider, appComponent.schedulerProvider, activityBuilder.dashboardViewModelProvider);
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
            getTvServicesForContractInteractorProvider = GetTvServicesForContractInteractorFactory.create(appComponent.contextProvider, activityBuilder.contractProvider, appComponent.accountRepositoryProvider);
            getCurrentTvServiceInteractorProvider = GetCurrentTvServiceInteractorFactory.create(appComponent.contextProvider, getTvServicesForContractInteractorProvider);
            tvServicesCollapsedViewModelProvider = TvServicesCollapsedViewModelFactory.create(appComponent.contextProvider, getCurrentTvServiceInteractorProvider, appComponent.errorHandlerProvider, activityBuilder.navigatorProvider, appComponent.schedulerProvider, activityBuilder.dashboardViewModelProvider);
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
            userLanguageSupplier = LanguageSupplierFactory.create(appComponent.databaseModule, appComponent.contextProvider);
            userLanguageStreamProvider = LanguageStreamFactory.create(appComponent.databaseModule, appComponent.contextProvider, userLanguageSupplier, appComponent.languageStoreProvider);
            offerMapperProvider = OfferMapperFactory.create(appComponent.stringResolverProvider, appComponent.schedulerProvider, userLanguageStreamProvider);
            // The offers source comes from the activity builder, so which offers are loaded
            // depends on that activity-level value.
            getOffersInteractorProvider = GetOffersInteractorFactory.create(appComponent.contextProvider, appComponent.offersRepositoryProvider, offerMapperProvider, activityBuilder.offersSourceProvider);
            // The order interactor takes the get-offers interactor as an input, so it must be
            // created after it.
            postOfferOrderInteractorProvider = PostOfferOrderInteractorFactory.create(appComponent.contextProvider, appComponent.orderRepositoryProvider, getOffersInteractorProvider, appComponent.offersRepositoryProvider, appComponent.accountRepositoryProvider);
            offersViewModelProvider = OffersViewModelFactory.create(appComponent.contextProvider, getOffersInteractorProvider, appComponent.errorHandlerProvider, postOfferOrderInteractorProvider, activityBuilder.navigatorProvider, appComponent.accountRepositoryProvider, appComponent.schedulerProvider, appComponent.stringResolverProvider, appComponent.offersConfigProvider);
            viewModelProvider = ScopedProvider.wrap(offersViewModelProvider);
        }

        private OffersExpandedFragment injectFragment(OffersExpandedFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityBuilder.createMapFactory());
            BaseFragmentInjector.injectConfig(fragment, AppModuleConfigFactory.provideConfig(appComponent.appModule));
            BaseFragmentInjector.injectDelegate(fragment, appComponent.fragmentDelegate());
            BaseViewModelFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            // The string resolver is fetched when the fragment is injected and is cast from the
            // provider's raw result; only the expanded offers page sets it.
            OffersExpandedFragmentInjector.injectStringResolver(fragment, (StringResolver) appComponent.stringResolverProvider.get());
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
            userLanguageSupplier = LanguageSupplierFactory.create(appComponent.databaseModule, appComponent.contextProvider);
            userLanguageStreamProvider = LanguageStreamFactory.create(appComponent.databaseModule, appComponent.contextProvider, userLanguageSupplier, appComponent.languageStoreProvider);
            offerMapperProvider = OfferMapperFactory.create(appComponent.stringResolverProvider, appComponent.schedulerProvider, userLanguageStreamProvider);
            getOffersInteractorProvider = GetOffersInteractorFactory.create(appComponent.contextProvider, appComponent.offersRepositoryProvider, offerMapperProvider, activityBuilder.offersSourceProvider);
            postOfferOrderInteractorProvider = PostOfferOrderInteractorFactory.create(appComponent.contextProvider, appComponent.orderRepositoryProvider, getOffersInteractorProvider, appComponent.offersRepositoryProvider, appComponent.accountRepositoryProvider);
            offersViewModelProvider = OffersViewModelFactory.create(appComponent.contextProvider, getOffersInteractorProvider, appComponent.errorHandlerProvider, postOfferOrderInteractorProvider, activityBuilder.navigatorProvider, appComponent.accountRepositoryProvider, appComponent.schedulerProvider, appComponent.stringResolverProvider, appComponent.offersConfigProvider);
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
            getNoticesInteractorProvider = GetNoticesInteractorFactory.create(appComponent.contextProvider, appComponent.noticesRepositoryProvider);
            setNoticesReadInteractorProvider = SetNoticesReadInteractorFactory.create(appComponent.contextProvider, appComponent.noticesRepositoryProvider);
            noticesViewModelProvider = NoticesViewModelFactory.create(appComponent.contextProvider, getNoticesInteractorProvider, appComponent.schedulerProvider, appComponent.errorHandlerProvider, appComponent.analyticsTrackerProvider, setNoticesReadInteractorProvider, activityBuilder.dashboardViewModelProvider);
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
            getNoticesInteractorProvider = GetNoticesInteractorFactory.create(appComponent.contextProvider, appComponent.noticesRepositoryProvider);
            setNoticesReadInteractorProvider = SetNoticesReadInteractorFactory.create(appComponent.contextProvider, appComponent.noticesRepositoryProvider);
            noticesViewModelProvider = NoticesViewModelFactory.create(appComponent.contextProvider, getNoticesInteractorProvider, appComponent.schedulerProvider, appComponent.errorHandlerProvider, appComponent.analyticsTrackerProvider, setNoticesReadInteractorProvider, activityBuilder.dashboardViewModelProvider);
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

        private final AppComponent2 outerComponent;
        private final InvoicesExpandedSubcomponent self = this;
        private final ActivityInjectorBuilder parentSubcomponent;
        private InstanceProvider<ViewModel> viewModelFactoryProvider;
        private InstanceProvider<InvoicesViewModel> invoiceViewModelProvider;
        private InstanceProvider<GetInvoicesInteractor> invoiceUseCaseProvider;
        private InstanceProvider<GetInvoicePdfFileInteractor> paymentUseCaseProvider;
        private InstanceProvider<InvoicesMapper> invoiceLoaderProvider;
        private InstanceProvider<GaltaRexMapper> accountLoaderProvider;
    }
}
