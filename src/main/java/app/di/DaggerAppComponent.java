/*
 * Root dependency-injection component that hands out one factory per screen type: activities,
 * fragments and dialogs. Calling a factory's create builds a new subcomponent for that one screen
 * instance. Activity factories keep only a reference to this root, while fragment and dialog
 * factories also keep the subcomponent of the activity that hosts them. A screen's subcomponent
 * can therefore reach app-wide state through the root and activity state through its parent. The
 * two modules are set once in the private constructor and are never reassigned. Some factories
 * also pass a fresh module of their own into each subcomponent they build.
 */
package app.di;

import appsettings.AppSettingsModule;
import app.injection2.CustomerSupportBusinessManagerModule;
import checks.NullChecks;
import customersupport.CustomerSupportModule;
import faq.CustomerSupportFaqModule;
import feedback.CustomerSupportFeedbackModule;
import lv.bite.manabite.features.customersupport.CustomerSupportActivity;
import lv.bite.manabite.features.customersupport.businessmanager.CustomerSupportBusinessManagerActivity;
import lv.bite.manabite.features.customersupport.faq.CustomerSupportFaqActivity;
import lv.bite.manabite.features.customersupport.feedback.CustomerSupportFeedbackActivity;
import lv.bite.manabite.features.customersupport.quadalia.CustomerSupportQuadaLiaActivity;
import lv.bite.manabite.features.customersupport.quadalia.details.CustomerSupportQuadaLiaDetailsActivity;
import lv.bite.manabite.features.customersupport.quadalia.pages.list.CustomerSupportQuadaLiaListFragment;
import lv.bite.manabite.features.customersupport.quadalia.pages.map.CustomerSupportQuadaLiaMapFragment;
import lv.bite.manabite.features.dashboard.pages.velbenex.collapsed.VelbeNexCollapsedFragment;
import lv.bite.manabite.features.dashboard.pages.velbenex.collapsed.VelbeNexDeviceCollapsedFragment;
import lv.bite.manabite.features.dashboard.pages.velbenex.creditlimit.authorization.VelbeNexAuthorizationFragment;
import lv.bite.manabite.features.dashboard.pages.velbenex.creditlimit.paymentlimit.collapsed.VelbeNexPaymentLimitCollapsedFragment;
import lv.bite.manabite.features.dashboard.pages.velbenex.creditlimit.paymentlimit.expanded.VelbeNexPaymentLimitExpandedFragment;
import lv.bite.manabite.features.dashboard.pages.velbenex.devicesonlease.collapsed.VelbeNexDevicesOnLeaseCollapsedFragment;
import lv.bite.manabite.features.dashboard.pages.velbenex.devicesonlease.expanded.VelbeNexDevicesOnLeaseExpandedFragment;
import lv.bite.manabite.features.dashboard.pages.velbenex.devicesonlease.expanded.viewpager.VelbeNexDevicesOnLeaseExpandedViewPagerItemFragment;
import lv.bite.manabite.features.dashboard.pages.velbenex.expanded.VelbeNexExpandedFragment;
import lv.bite.manabite.features.dashboard.pages.tariffplans.TariffPlansCollapsedFragment;
import lv.bite.manabite.features.dashboard.pages.tariffplans.TariffPlansExpandedFragment;
import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.additionalservices.AdditionalServicesFragment;
import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.blocking.BlockingFragment;
import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.mivavik.MivaVikFragment;
import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.esim.EsimFragment;
import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.yourplan.YourPlanFragment;
import lv.bite.manabite.features.dashboard.pages.tvservices.expanded.TvServicesExpandedFragment;
import lv.bite.manabite.features.dashboard.pages.tvservices.expanded.information.TvServicesInformationFragment;
import lv.bite.manabite.features.dashboard.pages.tvservices.expanded.transactions.TvServicesTransactionsFragment;
import lv.bite.manabite.features.dashboard.pages.usagesummary.collapsed.UsageSummaryCollapsedFragment;
import lv.bite.manabite.features.dashboard.pages.usagesummary.expanded.UsageSummaryExpandedCallsFragment;
import lv.bite.manabite.features.dashboard.pages.usagesummary.expanded.UsageSummaryExpandedCostsFragment;
import lv.bite.manabite.features.dashboard.pages.usagesummary.expanded.UsageSummaryExpandedDataFragment;
import lv.bite.manabite.features.dashboard.pages.usagesummary.expanded.UsageSummaryExpandedFragment;
import lv.bite.manabite.features.dashboard.pages.usagesummary.expanded.UsageSummaryExpandedSmsFragment;
import lv.bite.manabite.features.dialogs.infodialog.InfoDialogFragment;
import lv.bite.manabite.features.dialogs.selectdialog.SelectDialogFragment;
import lv.bite.manabite.features.invoicedetails.InvoiceDetailsActivity;
import lv.bite.manabite.features.payment.InitiatePaymentActivity;
import lv.bite.manabite.features.payment.banklink.PaymentBanklinkFragment;
import lv.bite.manabite.features.payment.banklink.bankselect.PaymentBanklinkBankSelectFragment;
import lv.bite.manabite.features.payment.creditcard.PaymentCreditCardFragment;
import lv.bite.manabite.features.settings.SettingsActivity;
import lv.bite.manabite.features.settings.appsettings.AppSettingsActivity;
import retailstoredetails.CustomerSupportQuadaLiaDetailsModule;
import retailstorelist.CustomerSupportQuadaLiaListModule;
import retailstoremap.CustomerSupportQuadaLiaMapModule;
import app.di.core2.CustomerSupportQuadaLiaModule;
import settings.SettingsModule;

// Each factory checks the injected screen and builds its subcomponent, linked to this component and, for
// nested screens, to the parent subcomponent.
public final class DaggerAppComponent implements AppComponent {
    /**
     * Final and assigned only in the constructor, so this module instance stays the same for the
     * whole life of this component. Any subcomponent that reaches it through its appComponent
     * reference sees this one instance.
     */
    private final application.ApplicationModule applicationModule;
    /**
     * Like applicationModule, this is fixed at construction and not replaced later. A new
     * DaggerAppComponent is the only way to get a different DataModule.
     */
    private final data.DataModule dataModule;

    /**
     * Private, so instances can be created only by code inside this class. It only stores the two
     * modules; no subcomponent exists until some factory's create is called.
     */
    private DaggerAppComponent(application.ApplicationModule applicationModule, data.DataModule dataModule) {
        this.applicationModule = applicationModule;
        this.dataModule = dataModule;
    }

    /**
     * Top-level factory for the app settings screen, holding only the root. Each create call
     * builds a new AppSettingsModule, so two AppSettingsActivity instances never share module
     * state through this path.
     */
    private static final class AppSettingsActivitySubcomponentFactory implements AppSettingsActivitySubcomponent.Factory {
        /**
         * Back-reference to the root, passed unchanged into every subcomponent this factory
         * builds. Each factory in this class keeps the same field for the same purpose.
         */
        private final DaggerAppComponent appComponent;

        private AppSettingsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppSettingsActivitySubcomponent create(AppSettingsActivity activity) {
            // The null check runs before the module or subcomponent is constructed, so the
            // activity is validated before anything is built for it.
            NullChecks.checkNotNull(activity);
            return new AppSettingsActivitySubcomponentImpl(appComponent, new AppSettingsModule(), activity);
        }
    }

    /**
     * Builds subcomponents for SelectDialogFragment when the dialog belongs to the payment flow.
     * It implements the same Factory interface as DashboardSelectDialogFragmentSubcomponentFactory
     * and differs only in its parent. The fragment type alone does not decide which factory is
     * used; whoever holds the factory instance does.
     */
    private static final class PaymentSelectDialogFragmentSubcomponentFactory implements app.di.SelectDialogFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;
        /**
         * Parent subcomponent of the hosting payment activity. It is fixed at construction, so one
         * factory instance always ties its dialogs to that one activity subcomponent.
         */
        private final InitiatePaymentActivitySubcomponentImpl initiatePaymentActivitySubcomponentImpl;

        private PaymentSelectDialogFragmentSubcomponentFactory(DaggerAppComponent appComponent, InitiatePaymentActivitySubcomponentImpl initiatePaymentActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.initiatePaymentActivitySubcomponentImpl = initiatePaymentActivitySubcomponentImpl;
        }

        @Override
        public app.di.SelectDialogFragmentSubcomponent create(SelectDialogFragment fragment) {
            NullChecks.checkNotNull(fragment);
            // Nothing is cached here, so each create call yields a separate subcomponent. Two
            // SelectDialogFragment instances opened from the same payment activity get two
            // subcomponents with the same parent.
            return new PaymentSelectDialogFragmentSubcomponentImpl(appComponent, initiatePaymentActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Payment-flow counterpart of DashboardInfoDialogFragmentSubcomponentFactory. Both accept an
     * InfoDialogFragment through the same interface, but this one links the result to
     * InitiatePaymentActivitySubcomponentImpl instead of the dashboard's subcomponent.
     */
    private static final class PaymentInfoDialogFragmentSubcomponentFactory implements app.di.InfoDialogFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;
        private final InitiatePaymentActivitySubcomponentImpl initiatePaymentActivitySubcomponentImpl;

        private PaymentInfoDialogFragmentSubcomponentFactory(DaggerAppComponent appComponent, InitiatePaymentActivitySubcomponentImpl initiatePaymentActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.initiatePaymentActivitySubcomponentImpl = initiatePaymentActivitySubcomponentImpl;
        }

        @Override
        public app.di.InfoDialogFragmentSubcomponent create(InfoDialogFragment fragment) {
            NullChecks.checkNotNull(fragment);
            // No module is passed in, so the info dialog's subcomponent has only the root, its
            // payment parent and the fragment to draw on.
            return new PaymentInfoDialogFragmentSubcomponentImpl(appComponent, initiatePaymentActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for the bank-selection page inside the bank-link payment path. It is nested under
     * the payment activity, not under PaymentBanklinkFragment's subcomponent, so it gets the
     * activity as its parent.
     */
    private static final class PaymentBanklinkBankSelectFragmentSubcomponentFactory implements payment.PaymentBanklinkBankSelectFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;
        private final InitiatePaymentActivitySubcomponentImpl initiatePaymentActivitySubcomponentImpl;

        private PaymentBanklinkBankSelectFragmentSubcomponentFactory(DaggerAppComponent appComponent, InitiatePaymentActivitySubcomponentImpl initiatePaymentActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.initiatePaymentActivitySubcomponentImpl = initiatePaymentActivitySubcomponentImpl;
        }

        @Override
        public payment.PaymentBanklinkBankSelectFragmentSubcomponent create(PaymentBanklinkBankSelectFragment fragment) {
            NullChecks.checkNotNull(fragment);
            // The same parent instance is passed to sibling payment fragments. Bank selection and
            // the bank-link page therefore share one activity subcomponent when both come from the
            // same factory set.
            return new PaymentBanklinkBankSelectFragmentSubcomponentImpl(appComponent, initiatePaymentActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for the credit-card payment page, another child of the payment activity
     * subcomponent. The interface comes from the payment package, so moving either type means
     * updating the qualified name here.
     */
    private static final class PaymentCreditCardFragmentSubcomponentFactory implements payment.PaymentCreditCardFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;
        private final InitiatePaymentActivitySubcomponentImpl initiatePaymentActivitySubcomponentImpl;

        private PaymentCreditCardFragmentSubcomponentFactory(DaggerAppComponent appComponent, InitiatePaymentActivitySubcomponentImpl initiatePaymentActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.initiatePaymentActivitySubcomponentImpl = initiatePaymentActivitySubcomponentImpl;
        }

        @Override
        public payment.PaymentCreditCardFragmentSubcomponent create(PaymentCreditCardFragment fragment) {
            NullChecks.checkNotNull(fragment);
            // Each call builds a new subcomponent from the root, the payment parent and the
            // fragment, in that order. The constructor's parameter order has to match.
            return new PaymentCreditCardFragmentSubcomponentImpl(appComponent, initiatePaymentActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for the bank-link payment page. It has the same shape as the credit-card factory:
     * root plus payment activity parent, and no module of its own.
     */
    private static final class PaymentBanklinkFragmentSubcomponentFactory implements payment.PaymentBanklinkFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;
        private final InitiatePaymentActivitySubcomponentImpl initiatePaymentActivitySubcomponentImpl;

        private PaymentBanklinkFragmentSubcomponentFactory(DaggerAppComponent appComponent, InitiatePaymentActivitySubcomponentImpl initiatePaymentActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.initiatePaymentActivitySubcomponentImpl = initiatePaymentActivitySubcomponentImpl;
        }

        @Override
        public payment.PaymentBanklinkFragmentSubcomponent create(PaymentBanklinkFragment fragment) {
            NullChecks.checkNotNull(fragment);
            // As with the other payment children, the fragment is checked before the subcomponent
            // is constructed.
            return new PaymentBanklinkFragmentSubcomponentImpl(appComponent, initiatePaymentActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Top-level factory for the payment activity. The subcomponent it builds is the
     * InitiatePaymentActivitySubcomponentImpl type that the five payment-flow factories above take
     * as their parent.
     */
    private static final class InitiatePaymentActivitySubcomponentFactory implements InitiatePaymentActivitySubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private InitiatePaymentActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public InitiatePaymentActivitySubcomponent create(InitiatePaymentActivity activity) {
            NullChecks.checkNotNull(activity);
            // Unlike the settings and customer-support activities, no module object is passed
            // here. The payment activity's subcomponent is built from just the root and the
            // activity.
            return new InitiatePaymentActivitySubcomponentImpl(appComponent, activity);
        }
    }

    /**
     * Top-level factory for the invoice details screen, needing only the root. None of the
     * fragment factories in this class take an InvoiceDetailsActivitySubcomponentImpl as parent.
     */
    private static final class InvoiceDetailsActivitySubcomponentFactory implements InvoiceDetailsActivitySubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private InvoiceDetailsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public InvoiceDetailsActivitySubcomponent create(InvoiceDetailsActivity activity) {
            NullChecks.checkNotNull(activity);
            // A new subcomponent per activity instance, with no module argument. This mirrors the
            // payment activity factory.
            return new InvoiceDetailsActivitySubcomponentImpl(appComponent, activity);
        }
    }

    /**
     * Top-level factory for the feedback screen. Each create call builds a new
     * CustomerSupportFeedbackModule, so feedback state held by the module belongs to one activity
     * instance.
     */
    private static final class CustomerSupportFeedbackActivitySubcomponentFactory implements CustomerSupportFeedbackActivitySubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private CustomerSupportFeedbackActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CustomerSupportFeedbackActivitySubcomponent create(CustomerSupportFeedbackActivity activity) {
            NullChecks.checkNotNull(activity);
            // Argument order is root, module, activity. This is the same order used by every
            // activity factory here that supplies a module.
            return new CustomerSupportFeedbackActivitySubcomponentImpl(appComponent, new CustomerSupportFeedbackModule(), activity);
        }
    }

    /**
     * Top-level factory for the FAQ screen. It follows the feedback factory's pattern with its own
     * CustomerSupportFaqModule made fresh on each call.
     */
    private static final class CustomerSupportFaqActivitySubcomponentFactory implements CustomerSupportFaqActivitySubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private CustomerSupportFaqActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CustomerSupportFaqActivitySubcomponent create(CustomerSupportFaqActivity activity) {
            NullChecks.checkNotNull(activity);
            // A new module and subcomponent are made on every call, so reopening the FAQ screen
            // starts from a new module instance.
            return new CustomerSupportFaqActivitySubcomponentImpl(appComponent, new CustomerSupportFaqModule(), activity);
        }
    }

    /**
     * Factory for the details screen. It takes only the root, not
     * CustomerSupportQuadaLiaActivitySubcomponentImpl, so the details activity does not hang under
     * the list/map activity's subcomponent even though the package names suggest nesting.
     */
    private static final class CustomerSupportQuadaLiaDetailsActivitySubcomponentFactory implements CustomerSupportQuadaLiaDetailsActivitySubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private CustomerSupportQuadaLiaDetailsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CustomerSupportQuadaLiaDetailsActivitySubcomponent create(CustomerSupportQuadaLiaDetailsActivity activity) {
            NullChecks.checkNotNull(activity);
            // Its module, CustomerSupportQuadaLiaDetailsModule, is separate from the list, map and
            // activity-level modules, and a new one is made each time.
            return new CustomerSupportQuadaLiaDetailsActivitySubcomponentImpl(appComponent, new CustomerSupportQuadaLiaDetailsModule(), activity);
        }
    }

    /**
     * Factory for the list page, one level below the activity. It holds both the root and the
     * activity subcomponent, and it adds a module of its own.
     */
    private static final class CustomerSupportQuadaLiaListFragmentSubcomponentFactory implements quadalia.CustomerSupportQuadaLiaListFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;
        /**
         * Parent subcomponent of the hosting activity. The map factory holds a field of the same
         * type, so list and map pages built from factories given the same parent share that
         * activity-level context.
         */
        private final CustomerSupportQuadaLiaActivitySubcomponentImpl quadaLiaActivitySubcomponentImpl;

        private CustomerSupportQuadaLiaListFragmentSubcomponentFactory(DaggerAppComponent appComponent, CustomerSupportQuadaLiaActivitySubcomponentImpl quadaLiaActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.quadaLiaActivitySubcomponentImpl = quadaLiaActivitySubcomponentImpl;
        }

        @Override
        public quadalia.CustomerSupportQuadaLiaListFragmentSubcomponent create(CustomerSupportQuadaLiaListFragment fragment) {
            NullChecks.checkNotNull(fragment);
            // This is the only four-argument shape here besides the map factory: root, activity
            // parent, module, fragment. Dashboard and payment children omit the module.
            return new CustomerSupportQuadaLiaListFragmentSubcomponentImpl(appComponent, quadaLiaActivitySubcomponentImpl, new CustomerSupportQuadaLiaListModule(), fragment);
        }
    }

    /**
     * Factory for the map page, a sibling of the list page under the same activity subcomponent
     * type.
     */
    private static final class CustomerSupportQuadaLiaMapFragmentSubcomponentFactory implements quadalia.CustomerSupportQuadaLiaMapFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;
        private final CustomerSupportQuadaLiaActivitySubcomponentImpl quadaLiaActivitySubcomponentImpl;

        private CustomerSupportQuadaLiaMapFragmentSubcomponentFactory(DaggerAppComponent appComponent, CustomerSupportQuadaLiaActivitySubcomponentImpl quadaLiaActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.quadaLiaActivitySubcomponentImpl = quadaLiaActivitySubcomponentImpl;
        }

        @Override
        public quadalia.CustomerSupportQuadaLiaMapFragmentSubcomponent create(CustomerSupportQuadaLiaMapFragment fragment) {
            NullChecks.checkNotNull(fragment);
            // The map page gets its own CustomerSupportQuadaLiaMapModule, separate from the
            // list page's module.
            return new CustomerSupportQuadaLiaMapFragmentSubcomponentImpl(appComponent, quadaLiaActivitySubcomponentImpl, new CustomerSupportQuadaLiaMapModule(), fragment);
        }
    }

    /**
     * Top-level factory for the activity that hosts the list and map pages. The
     * CustomerSupportQuadaLiaActivitySubcomponentImpl it returns is the parent type the list and
     * map factories take.
     */
    private static final class CustomerSupportQuadaLiaActivitySubcomponentFactory implements CustomerSupportQuadaLiaActivitySubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private CustomerSupportQuadaLiaActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CustomerSupportQuadaLiaActivitySubcomponent create(CustomerSupportQuadaLiaActivity activity) {
            NullChecks.checkNotNull(activity);
            // A new CustomerSupportQuadaLiaModule per activity instance.
            return new CustomerSupportQuadaLiaActivitySubcomponentImpl(appComponent, new CustomerSupportQuadaLiaModule(), activity);
        }
    }

    /**
     * Top-level factory for the business manager screen. It builds a new
     * CustomerSupportBusinessManagerModule on each call; that module class comes from
     * app.injection2, not from the customersupport packages.
     */
    private static final class CustomerSupportBusinessManagerActivitySubcomponentFactory implements CustomerSupportBusinessManagerActivitySubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private CustomerSupportBusinessManagerActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CustomerSupportBusinessManagerActivitySubcomponent create(CustomerSupportBusinessManagerActivity activity) {
            NullChecks.checkNotNull(activity);
            // Same root-module-activity construction as the other customer-support activities. No
            // fragment factory here takes this subcomponent as parent.
            return new CustomerSupportBusinessManagerActivitySubcomponentImpl(appComponent, new CustomerSupportBusinessManagerModule(), activity);
        }
    }

    /**
     * Top-level factory for the main customer-support screen. It gives each instance its own
     * CustomerSupportModule.
     */
    private static final class CustomerSupportActivitySubcomponentFactory implements CustomerSupportActivitySubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private CustomerSupportActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CustomerSupportActivitySubcomponent create(CustomerSupportActivity activity) {
            NullChecks.checkNotNull(activity);
            // The module made here is separate from the FAQ, feedback and business manager
            // modules. Each customer-support activity therefore has its own module object.
            return new CustomerSupportActivitySubcomponentImpl(appComponent, new CustomerSupportModule(), activity);
        }
    }

    /**
     * Top-level factory for the settings screen, with SettingsModule made fresh per call. This is
     * a different module and activity from the app settings factory above, so state is not shared
     * between the two screens through their modules.
     */
    private static final class SettingsActivitySubcomponentFactory implements SettingsActivitySubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private SettingsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SettingsActivitySubcomponent create(SettingsActivity activity) {
            NullChecks.checkNotNull(activity);
            // Root, new module, then activity, as in the other module-bearing activity factories.
            return new SettingsActivitySubcomponentImpl(appComponent, new SettingsModule(), activity);
        }
    }

    /**
     * Dashboard counterpart of PaymentSelectDialogFragmentSubcomponentFactory. The same
     * SelectDialogFragment type gets a subcomponent parented by DashboardActivitySubcomponentImpl
     * when this factory is the one used.
     */
    private static final class DashboardSelectDialogFragmentSubcomponentFactory implements app.di.SelectDialogFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;
        /**
         * Parent subcomponent of the dashboard activity. Every dashboard fragment factory from
         * here down keeps a field of this type and passes it unchanged into the subcomponents it
         * builds.
         */
        private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

        private DashboardSelectDialogFragmentSubcomponentFactory(DaggerAppComponent appComponent, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        }

        @Override
        public app.di.SelectDialogFragmentSubcomponent create(SelectDialogFragment fragment) {
            NullChecks.checkNotNull(fragment);
            // A new subcomponent per dialog. The same parent instance is reused for every dialog
            // this factory creates.
            return new DashboardSelectDialogFragmentSubcomponentImpl(appComponent, dashboardActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Dashboard counterpart of PaymentInfoDialogFragmentSubcomponentFactory, differing only in the
     * parent it attaches.
     */
    private static final class DashboardInfoDialogFragmentSubcomponentFactory implements app.di.InfoDialogFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;
        private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

        private DashboardInfoDialogFragmentSubcomponentFactory(DaggerAppComponent appComponent, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        }

        @Override
        public app.di.InfoDialogFragmentSubcomponent create(InfoDialogFragment fragment) {
            NullChecks.checkNotNull(fragment);
            // Dialogs opened from the dashboard are linked to the dashboard activity subcomponent,
            // not to the payment one.
            return new DashboardInfoDialogFragmentSubcomponentImpl(appComponent, dashboardActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for the eSIM page, a child of the dashboard activity subcomponent. Its interface
     * lives in app.di, while most dashboard page factories use interfaces from the dashboard
     * package.
     */
    private static final class EsimFragmentSubcomponentFactory implements app.di.EsimFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;
        private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

        private EsimFragmentSubcomponentFactory(DaggerAppComponent appComponent, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        }

        @Override
        public app.di.EsimFragmentSubcomponent create(EsimFragment fragment) {
            NullChecks.checkNotNull(fragment);
            // Built from the root, the dashboard parent and the fragment, with no module of its
            // own.
            return new EsimFragmentSubcomponentImpl(appComponent, dashboardActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for the blocking page, another dashboard child whose interface is in app.di.
     */
    private static final class BlockingFragmentSubcomponentFactory implements app.di.BlockingFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;
        private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

        private BlockingFragmentSubcomponentFactory(DaggerAppComponent appComponent, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        }

        @Override
        public app.di.BlockingFragmentSubcomponent create(BlockingFragment fragment) {
            NullChecks.checkNotNull(fragment);
            // One subcomponent per fragment instance, each tied to the same dashboard parent held
            // by this factory.
            return new BlockingFragmentSubcomponentImpl(appComponent, dashboardActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for the MivaVik page under the expanded tariff-plans area, parented by the dashboard
     * activity subcomponent.
     */
    private static final class MivaVikFragmentSubcomponentFactory implements dashboard.MivaVikFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;
        private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

        private MivaVikFragmentSubcomponentFactory(DaggerAppComponent appComponent, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        }

        @Override
        public dashboard.MivaVikFragmentSubcomponent create(MivaVikFragment fragment) {
            NullChecks.checkNotNull(fragment);
            // The fragment is checked before the subcomponent is constructed, as in every create
            // method here.
            return new MivaVikFragmentSubcomponentImpl(appComponent, dashboardActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for the costs tab of the expanded usage summary. Each usage tab has its own factory
     * and subcomponent, all under the same dashboard parent.
     */
    private static final class UsageSummaryExpandedCostsFragmentSubcomponentFactory implements dashboard.UsageSummaryExpandedCostsFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;
        private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

        private UsageSummaryExpandedCostsFragmentSubcomponentFactory(DaggerAppComponent appComponent, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        }

        @Override
        public dashboard.UsageSummaryExpandedCostsFragmentSubcomponent create(UsageSummaryExpandedCostsFragment fragment) {
            NullChecks.checkNotNull(fragment);
            // Costs, SMS, calls and data tabs are built independently. Creating one tab's
            // subcomponent never creates another's.
            return new UsageSummaryExpandedCostsFragmentSubcomponentImpl(appComponent, dashboardActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for the SMS tab of the expanded usage summary. It is structured like the costs tab
     * factory.
     */
    private static final class UsageSummaryExpandedSmsFragmentSubcomponentFactory implements dashboard.UsageSummaryExpandedSmsFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;
        private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

        private UsageSummaryExpandedSmsFragmentSubcomponentFactory(DaggerAppComponent appComponent, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        }

        @Override
        public dashboard.UsageSummaryExpandedSmsFragmentSubcomponent create(UsageSummaryExpandedSmsFragment fragment) {
            NullChecks.checkNotNull(fragment);
            return new UsageSummaryExpandedSmsFragmentSubcomponentImpl(appComponent, dashboardActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for the calls tab of the expanded usage summary, another child of the dashboard
     * activity subcomponent.
     */
    private static final class UsageSummaryExpandedCallsFragmentSubcomponentFactory implements dashboard.UsageSummaryExpandedCallsFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;
        private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

        private UsageSummaryExpandedCallsFragmentSubcomponentFactory(DaggerAppComponent appComponent, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        }

        @Override
        public dashboard.UsageSummaryExpandedCallsFragmentSubcomponent create(UsageSummaryExpandedCallsFragment fragment) {
            NullChecks.checkNotNull(fragment);
            return new UsageSummaryExpandedCallsFragmentSubcomponentImpl(appComponent, dashboardActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for the data tab of the expanded usage summary.
     */
    private static final class UsageSummaryExpandedDataFragmentSubcomponentFactory implements dashboard.UsageSummaryExpandedDataFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;
        private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

        private UsageSummaryExpandedDataFragmentSubcomponentFactory(DaggerAppComponent appComponent, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        }

        @Override
        public dashboard.UsageSummaryExpandedDataFragmentSubcomponent create(UsageSummaryExpandedDataFragment fragment) {
            NullChecks.checkNotNull(fragment);
            return new UsageSummaryExpandedDataFragmentSubcomponentImpl(appComponent, dashboardActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for the expanded usage summary container. It is parented by the dashboard activity,
     * not by any of the tab subcomponents, so the tabs and their container are siblings in this
     * graph.
     */
    private static final class UsageSummaryExpandedFragmentSubcomponentFactory implements dashboard.UsageSummaryExpandedFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;
        private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

        private UsageSummaryExpandedFragmentSubcomponentFactory(DaggerAppComponent appComponent, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        }

        @Override
        public dashboard.UsageSummaryExpandedFragmentSubcomponent create(UsageSummaryExpandedFragment fragment) {
            NullChecks.checkNotNull(fragment);
            // The container's subcomponent does not become the tabs' parent. Each tab factory
            // takes DashboardActivitySubcomponentImpl directly.
            return new UsageSummaryExpandedFragmentSubcomponentImpl(appComponent, dashboardActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for the expanded payment-limit page, a dashboard child like its collapsed
     * counterpart further down.
     */
    private static final class VelbeNexPaymentLimitExpandedFragmentSubcomponentFactory implements dashboard.VelbeNexPaymentLimitExpandedFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;
        private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

        private VelbeNexPaymentLimitExpandedFragmentSubcomponentFactory(DaggerAppComponent appComponent, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        }

        @Override
        public dashboard.VelbeNexPaymentLimitExpandedFragmentSubcomponent create(VelbeNexPaymentLimitExpandedFragment fragment) {
            NullChecks.checkNotNull(fragment);
            return new VelbeNexPaymentLimitExpandedFragmentSubcomponentImpl(appComponent, dashboardActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for the collapsed devices-on-lease card, parented by the dashboard activity
     * subcomponent.
     */
    private static final class VelbeNexDevicesOnLeaseCollapsedFragmentSubcomponentFactory implements dashboard.VelbeNexDevicesOnLeaseCollapsedFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;
        private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

        private VelbeNexDevicesOnLeaseCollapsedFragmentSubcomponentFactory(DaggerAppComponent appComponent, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        }

        @Override
        public dashboard.VelbeNexDevicesOnLeaseCollapsedFragmentSubcomponent create(VelbeNexDevicesOnLeaseCollapsedFragment fragment) {
            NullChecks.checkNotNull(fragment);
            return new VelbeNexDevicesOnLeaseCollapsedFragmentSubcomponentImpl(appComponent, dashboardActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for one item page of the devices-on-lease view pager. Every create call yields a new
     * subcomponent, so a pager with three item fragments leads to three subcomponents, all sharing
     * the dashboard parent.
     */
    private static final class VelbeNexDevicesOnLeaseExpandedViewPagerItemFragmentSubcomponentFactory implements dashboard.VelbeNexDevicesOnLeaseExpandedViewPagerItemFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;
        private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

        private VelbeNexDevicesOnLeaseExpandedViewPagerItemFragmentSubcomponentFactory(DaggerAppComponent appComponent, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        }

        @Override
        public dashboard.VelbeNexDevicesOnLeaseExpandedViewPagerItemFragmentSubcomponent create(VelbeNexDevicesOnLeaseExpandedViewPagerItemFragment fragment) {
            NullChecks.checkNotNull(fragment);
            // Item pages are parented by the dashboard activity, not by the expanded
            // devices-on-lease fragment that hosts the pager.
            return new VelbeNexDevicesOnLeaseExpandedViewPagerItemFragmentSubcomponentImpl(appComponent, dashboardActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for the expanded devices-on-lease page that contains the view pager. It is a sibling
     * of the item-page factory, not its parent.
     */
    private static final class VelbeNexDevicesOnLeaseExpandedFragmentSubcomponentFactory implements dashboard.VelbeNexDevicesOnLeaseExpandedFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;
        private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

        private VelbeNexDevicesOnLeaseExpandedFragmentSubcomponentFactory(DaggerAppComponent appComponent, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        }

        @Override
        public dashboard.VelbeNexDevicesOnLeaseExpandedFragmentSubcomponent create(VelbeNexDevicesOnLeaseExpandedFragment fragment) {
            NullChecks.checkNotNull(fragment);
            return new VelbeNexDevicesOnLeaseExpandedFragmentSubcomponentImpl(appComponent, dashboardActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for the expanded VelbeNex page, with root and dashboard parent only.
     */
    private static final class VelbeNexExpandedFragmentSubcomponentFactory implements dashboard.VelbeNexExpandedFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;
        private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

        private VelbeNexExpandedFragmentSubcomponentFactory(DaggerAppComponent appComponent, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        }

        @Override
        public dashboard.VelbeNexExpandedFragmentSubcomponent create(VelbeNexExpandedFragment fragment) {
            NullChecks.checkNotNull(fragment);
            return new VelbeNexExpandedFragmentSubcomponentImpl(appComponent, dashboardActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for the collapsed usage summary card. It is separate from the expanded usage summary
     * factory, so the two views of the same data get separate subcomponents.
     */
    private static final class UsageSummaryCollapsedFragmentSubcomponentFactory implements dashboard.UsageSummaryCollapsedFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;
        private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

        private UsageSummaryCollapsedFragmentSubcomponentFactory(DaggerAppComponent appComponent, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        }

        @Override
        public dashboard.UsageSummaryCollapsedFragmentSubcomponent create(UsageSummaryCollapsedFragment fragment) {
            NullChecks.checkNotNull(fragment);
            return new UsageSummaryCollapsedFragmentSubcomponentImpl(appComponent, dashboardActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for the authorization page in the credit-limit area of the dashboard.
     */
    private static final class VelbeNexAuthorizationFragmentSubcomponentFactory implements dashboard.VelbeNexAuthorizationFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;
        private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

        private VelbeNexAuthorizationFragmentSubcomponentFactory(DaggerAppComponent appComponent, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        }

        @Override
        public dashboard.VelbeNexAuthorizationFragmentSubcomponent create(VelbeNexAuthorizationFragment fragment) {
            NullChecks.checkNotNull(fragment);
            // Same three-argument construction as the other dashboard children: root, dashboard
            // parent, fragment.
            return new VelbeNexAuthorizationFragmentSubcomponentImpl(appComponent, dashboardActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for the collapsed single-device card, separate from the collapsed devices-on-lease
     * card factory.
     */
    private static final class VelbeNexDeviceCollapsedFragmentSubcomponentFactory implements dashboard.VelbeNexDeviceCollapsedFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;
        private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

        private VelbeNexDeviceCollapsedFragmentSubcomponentFactory(DaggerAppComponent appComponent, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        }

        @Override
        public dashboard.VelbeNexDeviceCollapsedFragmentSubcomponent create(VelbeNexDeviceCollapsedFragment fragment) {
            NullChecks.checkNotNull(fragment);
            return new VelbeNexDeviceCollapsedFragmentSubcomponentImpl(appComponent, dashboardActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for the collapsed payment-limit card, paired with the expanded factory above.
     */
    private static final class VelbeNexPaymentLimitCollapsedFragmentSubcomponentFactory implements dashboard.VelbeNexPaymentLimitCollapsedFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;
        private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

        private VelbeNexPaymentLimitCollapsedFragmentSubcomponentFactory(DaggerAppComponent appComponent, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        }

        @Override
        public dashboard.VelbeNexPaymentLimitCollapsedFragmentSubcomponent create(VelbeNexPaymentLimitCollapsedFragment fragment) {
            NullChecks.checkNotNull(fragment);
            return new VelbeNexPaymentLimitCollapsedFragmentSubcomponentImpl(appComponent, dashboardActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for the collapsed VelbeNex card. Its interface is taken from app.dashboard2, not the
     * dashboard package its siblings use, so the qualified name here must follow that interface if
     * it moves.
     */
    private static final class VelbeNexCollapsedFragmentSubcomponentFactory implements app.dashboard2.VelbeNexCollapsedFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;
        private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

        private VelbeNexCollapsedFragmentSubcomponentFactory(DaggerAppComponent appComponent, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        }

        @Override
        public app.dashboard2.VelbeNexCollapsedFragmentSubcomponent create(VelbeNexCollapsedFragment fragment) {
            NullChecks.checkNotNull(fragment);
            // Apart from the interface's package, construction matches the other dashboard
            // children.
            return new VelbeNexCollapsedFragmentSubcomponentImpl(appComponent, dashboardActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for the additional-services page within the expanded tariff-plans area, parented by
     * the dashboard activity.
     */
    private static final class AdditionalServicesFragmentSubcomponentFactory implements dashboard.AdditionalServicesFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;
        private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

        private AdditionalServicesFragmentSubcomponentFactory(DaggerAppComponent appComponent, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        }

        @Override
        public dashboard.AdditionalServicesFragmentSubcomponent create(AdditionalServicesFragment fragment) {
            NullChecks.checkNotNull(fragment);
            return new AdditionalServicesFragmentSubcomponentImpl(appComponent, dashboardActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for the your-plan page. Like eSIM and blocking, its interface is in app.di even
     * though the fragment sits with the other tariff-plans pages.
     */
    private static final class YourPlanFragmentSubcomponentFactory implements app.di.YourPlanFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;
        private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

        private YourPlanFragmentSubcomponentFactory(DaggerAppComponent appComponent, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        }

        @Override
        public app.di.YourPlanFragmentSubcomponent create(YourPlanFragment fragment) {
            NullChecks.checkNotNull(fragment);
            return new YourPlanFragmentSubcomponentImpl(appComponent, dashboardActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for the expanded tariff-plans page. The pages inside it (your plan, eSIM, blocking,
     * additional services, MivaVik) are parented by the dashboard activity, not by this page's
     * subcomponent.
     */
    private static final class TariffPlansExpandedFragmentSubcomponentFactory implements dashboard.TariffPlansExpandedFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;
        private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

        private TariffPlansExpandedFragmentSubcomponentFactory(DaggerAppComponent appComponent, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        }

        @Override
        public dashboard.TariffPlansExpandedFragmentSubcomponent create(TariffPlansExpandedFragment fragment) {
            NullChecks.checkNotNull(fragment);
            return new TariffPlansExpandedFragmentSubcomponentImpl(appComponent, dashboardActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for the collapsed tariff-plans card, separate from the expanded page factory.
     */
    private static final class TariffPlansCollapsedFragmentSubcomponentFactory implements dashboard.TariffPlansCollapsedFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;
        private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

        private TariffPlansCollapsedFragmentSubcomponentFactory(DaggerAppComponent appComponent, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        }

        @Override
        public dashboard.TariffPlansCollapsedFragmentSubcomponent create(TariffPlansCollapsedFragment fragment) {
            NullChecks.checkNotNull(fragment);
            return new TariffPlansCollapsedFragmentSubcomponentImpl(appComponent, dashboardActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for the TV services transactions page, parented by the dashboard activity rather
     * than the expanded TV services page.
     */
    private static final class TvServicesTransactionsFragmentSubcomponentFactory implements dashboard.TvServicesTransactionsFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;
        private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

        private TvServicesTransactionsFragmentSubcomponentFactory(DaggerAppComponent appComponent, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        }

        @Override
        public dashboard.TvServicesTransactionsFragmentSubcomponent create(TvServicesTransactionsFragment fragment) {
            NullChecks.checkNotNull(fragment);
            return new TvServicesTransactionsFragmentSubcomponentImpl(appComponent, dashboardActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for the TV services information page, a sibling of the transactions page under the
     * dashboard parent.
     */
    private static final class TvServicesInformationFragmentSubcomponentFactory implements dashboard.TvServicesInformationFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;
        private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

        private TvServicesInformationFragmentSubcomponentFactory(DaggerAppComponent appComponent, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        }

        @Override
        public dashboard.TvServicesInformationFragmentSubcomponent create(TvServicesInformationFragment fragment) {
            NullChecks.checkNotNull(fragment);
            return new TvServicesInformationFragmentSubcomponentImpl(appComponent, dashboardActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for the expanded TV services page. Its information and transactions pages use their
     * own factories with the same dashboard parent.
     */
    private static final class TvServicesExpandedFragmentSubcomponentFactory implements dashboard.TvServicesExpandedFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;
        private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

        private TvServicesExpandedFragmentSubcomponentFactory(DaggerAppComponent appComponent, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        }

        @Override
        public dashboard.TvServicesExpandedFragmentSubcomponent create(TvServicesExpandedFragment fragment) {
            NullChecks.checkNotNull(fragment);
            return new TvServicesExpandedFragmentSubcomponentImpl(appComponent, dashboardActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Holds the root and the dashboard activity subcomponent for the collapsed TV services card,
     * in the same two fields as the other dashboard fragment factories.
     */
    private static final class TvServicesCollapsedFragmentSubcomponentFactory implements dashboard.TvServicesCollapsedFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;
        private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

        private TvServicesCollapsedFragmentSubcomponentFactory(DaggerAppComponent appComponent, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        }
    }
}
