package app.di;

import androidx.lifecycle.ViewModel;
import app.billing.di.GetMsisdnLevelPermissionsInteractor;
import app.billing.di.HasInvoicesViewPermissionInteractor;
import app.billing.di.HasTariffPlansEditPermissionInteractor;
import app.billing.di.HasTariffPlansEditPermissionInteractorFactory;
import app.billing.di.HasTariffPlansViewPermissionInteractor;
import app.blocking.BlockServiceInteractor;
import app.blocking.BlockServiceInteractorFactory;
import app.blocking.BlockingViewModel;
import app.blocking.BlockingViewModelFactory;
import app.blocking.GetServiceBlockingInteractor;
import app.blocking.GetServiceBlockingInteractorFactory;
import app.blocking.MessageFactory;
import app.blocking.UnblockServiceInteractor;
import app.blocking.UnblockServiceInteractorFactory;
import app.countrycode.CountryCode;
import app.countrycode.CountryCodeProvider;
import app.countrycode.LatviaCountryCodeProvider;
import app.countrycode.LithuaniaCountryCodeProvider;
import app.dashboard2.AdditionalServicesSubcomponent;
import app.dashboard2.BlockingSubcomponent;
import app.dashboard2.MivaVikSubcomponent;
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
import app.dashboard2.InvoicesCollapsedSubcomponent;
import app.dashboard2.InvoicesExpandedSubcomponent;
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
import app.dashboard2.UsageSummaryCollapsedSubcomponent;
import app.dashboard2.UsageSummaryExpandedCallsSubcomponent;
import app.dashboard2.UsageSummaryExpandedCostsSubcomponent;
import app.dashboard2.UsageSummaryExpandedDataSubcomponent;
import app.dashboard2.UsageSummaryExpandedSmsSubcomponent;
import app.dashboard2.UsageSummaryExpandedSubcomponent;
import app.dashboard2.YourPlanSubcomponent;
import app.dialogs.InfoDialogFragmentMembers;
import app.dialogs.InfoDialogFragmentMembersInjector;
import app.dialogs.SelectDialogFragmentMembersInjector;
import app.format.TextFormatter;
import app.gate.FingerprintInteractorFactory;
import dagger.internal.MapBuilder;
import app.inject.SingletonProvider;
import app.injection4.FragmentInjector;
import app.injection4.ViewModelFragmentInjector;
import dagger.android.AndroidInjector;
import app.livedata.ViewModelFactory;
import app.modules.AppModule;
import app.modules.AppModuleProvider;
import app.numberduplicate.GetNumberDuplicateInteractor;
import app.numberduplicate.GetNumberDuplicateInteractorFactory;
import app.numberduplicate.LinkEsimMsisdnInteractor;
import app.numberduplicate.LinkEsimMsisdnInteractorFactory;
import app.numberduplicate.UnlinkEsimInteractor;
import app.numberduplicate.UnlinkEsimInteractorFactory;
import app.onboarding.GetLinkToFullVersionInteractor;
import app.onboarding.GetLinkToFullVersionInteractorFactory;
import app.pin.PinInteractorFactory;
import javax.inject.Provider;
import app.selectdialog.SelectDialogFragmentMembers;
import app.state2.TabsInteractor;
import app.injection5.EsimFragmentInjector;
import esim.EsimMapperFactory;
import app.injection5.EsimViewModel;
import esim.EsimViewModelFactory;
import language.LanguageInteractorFactory;
import notifications.NotificationsInteractorFactory;
import retrofit2.Retrofit;
import java.util.Collections;
import java.util.Map;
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
import lv.bite.manabite.features.dashboard.pages.velbenex.collapsed.VelbeNexCollapsedFragment;
import lv.bite.manabite.features.dashboard.pages.velbenex.collapsed.VelbeNexDeviceCollapsedFragment;
import lv.bite.manabite.features.dashboard.pages.velbenex.creditlimit.authorization.VelbeNexAuthorizationFragment;
import lv.bite.manabite.features.dashboard.pages.velbenex.creditlimit.paymentlimit.collapsed.VelbeNexPaymentLimitCollapsedFragment;
import lv.bite.manabite.features.dashboard.pages.velbenex.creditlimit.paymentlimit.expanded.VelbeNexPaymentLimitExpandedFragment;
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
import lv.bite.manabite.features.dialogs.infodialog.InfoDialogFragment;
import lv.bite.manabite.features.dialogs.selectdialog.SelectDialogFragment;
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

/**
 * This is the root component. It keeps the app-wide modules and one builder provider for each
 * activity, and its nested subcomponents reach those fields directly.
 */
public final class AppComponent2 implements AppComponent {
  private final AppComponent2 self = this;

  private final AppModule appModule;

  private final NotificationsInteractorFactory networkModule;

  private final LanguageInteractorFactory databaseModule;

  private final PinInteractorFactory storageModule;

  private final FingerprintInteractorFactory authModule;

  private Provider<PaymentSettingsActivityInjector.Builder> paymentSettingsInjector;

  private Provider<Retrofit> retrofit2;

  private Provider<GdprActivityInjector.Builder> gdprInjector;

  private Provider<GdprIntroActivityInjector.Builder> gdprIntroInjector;

  private Provider<ProfileSettingsActivityInjector.Builder> profileSettingsInjector;

  private Provider<GdprSettingsActivityInjector.Builder> gdprSettingsInjector;

  private Provider<AccountSelectActivityInjector.Builder> accountSelectInjector;

  private Provider<GdprZensaNexActivityInjector.Builder> gdprZensaNexInjector;

  private Provider<OnBoardingActivityInjector.Builder> onBoardingInjector;

  private Provider<ChangePinActivityInjector.Builder> changePinInjector;

  private Provider<SetPinActivityInjector.Builder> setPinInjector;

  private Provider<ZensaNexActivityInjector.Builder> zensaNexInjector;

  private Provider<ForgotPasswordActivityInjector.Builder> forgotPasswordInjector;

  private Provider<ResetPasswordActivityInjector.Builder> resetPasswordInjector;

  private Provider<SocialNetworksActivityInjector.Builder> socialNetworksInjector;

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

    private Provider<DashboardViewModel> dashboardViewModelProvider;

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
      this.hasTariffPlansEditPermissionInteractorProvider = HasTariffPlansEditPermissionInteractorFactory.create(parentComponent.billingService, parentInjector.getMsisdnLevelPermissionsProvider);

      // This needs hasTariffPlansEditPermissionInteractorProvider, which must be assigned first.
      // If the order were swapped, null would be passed here. The mapper is a shared instance,
      // while the session data comes from the activity-level component.
      this.getNumberDuplicateInteractorProvider = GetNumberDuplicateInteractorFactory.create(parentComponent.billingService, parentComponent.contractsFactory, hasTariffPlansEditPermissionInteractorProvider, (Provider) EsimMapperFactory.getInstance(), parentInjector.sessionDataProvider, parentComponent.esimDataProvider);

      this.unlinkEsimInteractorProvider = UnlinkEsimInteractorFactory.create(parentComponent.billingService, parentComponent.contractsFactory, parentComponent.esimDataProvider);

      this.linkEsimMsisdnInteractorProvider = LinkEsimMsisdnInteractorFactory.create(parentComponent.billingService, parentComponent.contractsFactory, parentComponent.esimDataProvider);

      // Both country-specific providers are passed, and CountryCodeProvider picks or combines
      // them. Adding a country means passing another provider here.
      this.countryCodeProvider = CountryCodeProvider.create((Provider) LatviaCountryCodeProvider.getInstance(), (Provider) LithuaniaCountryCodeProvider.getInstance());

      // This must run after every provider it takes is assigned, namely the duplicate, unlink,
      // link and country-code providers. It also uses the activity's dashboard view model
      // provider, so the eSIM view model works with the same dashboard instance as the activity.
      this.esimViewModelProvider = EsimViewModelFactory.create(parentComponent.billingService, getNumberDuplicateInteractorProvider, parentComponent.billingAccountListCache, unlinkEsimInteractorProvider, linkEsimMsisdnInteractorProvider, parentComponent.analyticsTracker2, parentInjector.dashboardEventsProvider, parentComponent.schedulerProvider, parentComponent.textFormatterProvider, countryCodeProvider, parentInjector.dashboardViewModelProvider);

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
      this.hasTariffPlansEditPermissionInteractorProvider = HasTariffPlansEditPermissionInteractorFactory.create(parentComponent.billingService, parentInjector.getMsisdnLevelPermissionsProvider);

      // This depends on hasTariffPlansEditPermissionInteractorProvider above, so it must stay
      // after that assignment.
      this.getServiceBlockingInteractorProvider = GetServiceBlockingInteractorFactory.create(parentComponent.billingService, parentComponent.contractsFactory, hasTariffPlansEditPermissionInteractorProvider, (Provider) MessageFactory.getInstance(), parentComponent.messageStore);

      // Block and unblock take the same three root dependencies, so both work with one message
      // store.
      this.blockServiceInteractorProvider = BlockServiceInteractorFactory.create(parentComponent.billingService, parentComponent.contractsFactory, parentComponent.messageStore);

      this.unblockServiceInteractorProvider = UnblockServiceInteractorFactory.create(parentComponent.billingService, parentComponent.contractsFactory, parentComponent.messageStore);

      // Only the billing service and HTTP client wrapper from the root go into this interactor.
      this.getLinkToFullVersionInteractorProvider = GetLinkToFullVersionInteractorFactory.create(parentComponent.billingService, parentComponent.httpClientWrapperProvider);

      // This runs last because it takes the three blocking interactors and the link interactor
      // assigned above. Refresh and dashboard view model providers come from the activity level,
      // so blocking actions reach the same dashboard the activity shows.
      this.blockingViewModelProvider = BlockingViewModelFactory.create(parentComponent.billingService, getServiceBlockingInteractorProvider, parentComponent.schedulerProvider, parentInjector.dashboardRefreshProvider, blockServiceInteractorProvider, unblockServiceInteractorProvider, getLinkToFullVersionInteractorProvider, parentComponent.analyticsTracker2, parentInjector.dashboardViewModelProvider, parentComponent.textFormatterProvider);

      // Same caching as for the eSIM screen: every request made through this subcomponent gets the
      // same BlockingViewModel instance.
      this.viewModelProvider = SingletonProvider.create(blockingViewModelProvider);
    }

  }
}
