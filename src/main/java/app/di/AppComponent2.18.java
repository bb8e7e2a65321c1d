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
import usagesummary2.UsageSummaryPreviewEntity;
import app.gate.FingerprintInteractorFactory;
import app.onboarding.GetLinkToFullVersionInteractor;
import fullversion.ProfileFactory;
import functional.Combiner;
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
 * Application-level component. The nested classes are per-fragment scopes that read its fields
 * directly, so renaming a field here affects every subcomponent.
 */
public final class AppComponent2 implements AppComponent {

  private Provider<ModuleC.Factory> moduleCProvider;

  private Provider<ModuleD.Factory> delegateProvider;

  private Provider<ModuleE.Factory> moduleEProvider;

  private Provider<ModuleF.Factory> moduleFProvider;

  private Provider<ModuleG.Factory> moduleGProvider;
}
