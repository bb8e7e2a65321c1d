package app.di;

import android.app.Application;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import app.ApiClient;
import app.AppModule;
import app.AppModuleSessionFactory;
import auth.AuthRepository;
import app.injection4.ActivityInjector;
import app.injection4.FragmentInjector;
import app.injection4.ViewModelActivityInjector;
import app.injection4.ViewModelFragmentInjector;
import billing.BillingAccountsInteractor;
import business.CustomerSupportBusiness;
import businessmanager.BusinessManagerCacheFactory;
import businessmanager.BusinessManagerModuleFactory;
import businessmanager.BusinessManagerStoreFactory;
import app.injection2.CustomerSupportBusinessManagerModule;
import app.injection2.CustomerSupportBusinessManagerViewModel;
import app.cache2.CacheStore;
import config.ConfigModule;
import creditlimit2.UpdateCreditLimitInteractor;
import customersupport2.CustomerSupportMembersInjector;
import customersupport.CustomerSupportModule;
import customersupport2.CustomerSupportViewModel;
import customersupport2.SupportMapFactory;
import customersupport.SupportUseCase;
import customersupport2.SupportUseCaseFactory;
import customersupport2.SupportViewModelCreator;
import customersupport2.SupportViewModelStoreFactory;
import dashboard.ChartsCollapsedSubcomponent;
import dashboard.ChartsExpandedSubcomponent;
import app.dashboard2.MivaVikSubcomponent;
import dashboard.DashboardStore;
import app.dashboard2.InvoicesCollapsedSubcomponent;
import app.dashboard2.InvoicesExpandedSubcomponent;
import dashboard.PaymentsCollapsedSubcomponent;
import dashboard.PaymentsExpandedSubcomponent;
import app.state2.TabsInteractor;
import app.dashboard2.UsageSummaryCollapsedSubcomponent;
import app.dashboard2.UsageSummaryExpandedCallsSubcomponent;
import app.dashboard2.UsageSummaryExpandedDataSubcomponent;
import app.dashboard2.UsageSummaryExpandedSubcomponent;
import database.DatabaseModule;
import database.DeviceLanguageInteractorFactory;
import database.UserLanguageInteractorFactory;
import app.factories.EmailContentsForLtProvider;
import emailcontents.EmailContentsForLtProviderFactory;
import app.factories.EmailContentsForLvProvider;
import emailcontents.EmailContentsForLvProviderFactory;
import app.factories.EmailContentsForRuProvider;
import emailcontents.EmailContentsForRuProviderFactory;
import app.factories.GetEmailContentsInteractor;
import emailcontents.GetEmailContentsInteractorFactory;
import app.onboarding.GetLinkToFullVersionInteractor;
import interactors.GetLinkToFullVersionInteractorFactory;
import app.onboarding.GetSelectedBillingAccountInteractor;
import interactors.GetSelectedBillingAccountInteractorFactory;
import java.util.Collections;
import java.util.Map;
import login.UserLoginInfoConverter;
import lv.bite.manabite.features.addbillingaccountormsisdn.DalnoRoOrMsisdnActivity;
import lv.bite.manabite.features.addbillingaccountormsisdn.msisdn.code.CodeValidationActivity;
import lv.bite.manabite.features.mireren.MireRenActivity;
import lv.bite.manabite.features.customersupport.CustomerSupportActivity;
import lv.bite.manabite.features.customersupport.businessmanager.CustomerSupportBusinessManagerActivity;
import lv.bite.manabite.features.customersupport.faq.CustomerSupportFaqActivity;
import lv.bite.manabite.features.customersupport.feedback.CustomerSupportFeedbackActivity;
import lv.bite.manabite.features.customersupport.quadalia.CustomerSupportQuadaLiaActivity;
import lv.bite.manabite.features.customersupport.quadalia.details.CustomerSupportQuadaLiaDetailsActivity;
import lv.bite.manabite.features.customersupport.quadalia.pages.list.CustomerSupportQuadaLiaListFragment;
import lv.bite.manabite.features.customersupport.quadalia.pages.map.CustomerSupportQuadaLiaMapFragment;
import lv.bite.manabite.features.dashboard.DashboardActivity;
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
import notices.NoticesCollapsedSubcomponent;
import notices.NoticesExpandedSubcomponent;
import app.numberduplicate.UpdateNumberDuplicateInteractor;
import creditlimit2.GetCreditLimitSettingsOptionInteractor;
import app.dashboard2.GetPaymentStatusInteractor;
import creditlimit2.IsAbleToDisplayCreditLimitInteractor;
import app.billing.di.GetMsisdnLevelPermissionsInteractor;
import app.billing.di.HasDevicesPurchasesViewPermissionInteractor;
import app.billing.di.HasInvoicesEditPermissionInteractor;
import app.billing.di.HasInvoicesViewPermissionInteractor;
import app.billing.di.HasTariffPlansViewPermissionInteractor;
import app.provider.service.SetReviewPromptedInteractor;
import app.provider.service.ShouldReviewPromptInteractor;
import app.factories.support.CustomerSupportQuadaLiaListMembers;
import app.factories.support.CustomerSupportQuadaLiaMapMembers;
import app.factories.support.CustomerSupportQuadaLiaViewModel;
import quadalia.QuadaLiaStore;
import app.providers2.CustomerSupportQuadaLiaListViewModel;
import retailstoreslist.CustomerSupportQuadaLiaListViewModelFactory;
import app.providers2.QuadaLiaListModule;
import retailstoreslist.QuadaLiaListModuleRepositoryFactory;
import retailstoreslist.QuadaLiaListModuleServiceFactory;
import retailstoreslist.QuadaLiaListModuleStoreFactory;
import retailstoreslist.QuadaLiaListModuleViewModelFactory;
import app.di.viewmodel.CustomerSupportQuadaLiaMapViewModel;
import retailstoresmap.CustomerSupportQuadaLiaMapViewModelFactory;
import retailstoresmap.QuadaLiaMapModule;
import retailstoresmap.QuadaLiaMapModuleRepositoryFactory;
import retailstoresmap.QuadaLiaMapModuleViewModelFactory;
import session.SessionModule;
import settings.SettingsActivityMembersInjector;
import app.settings.di.SettingsDependenciesFactory;
import settings.SettingsModule;
import app.settings.di.SettingsViewModel;
import app.settings.di.SettingsViewModelProvider;
import singlenumber.GetIsSingleNumberInteractor;
import singlenumber.IsSingleNumberFunctionProvider;
import singlenumber.SingleNumberInteractorFactory;
import storage.StorageModule;
import stores.RetailStoresRepository;
import stores.RetailStoresService;
import app.usecases.StreamProvider;
import app.usecases.StreamUseCase;
import app.usecases.ValueSupplier;
import app.user.AppUser;

/**
 * Root component. It holds one factory provider per activity, service and fragment subcomponent,
 * plus app-wide providers that the nested subcomponent classes read straight from its fields.
 */
public final class AppComponent2 implements AppComponent {

  /**
   * Subcomponent for DashboardActivity. It keeps factories for the collapsed and expanded
   * dashboard sections and the interactors that feed the dashboard store.
   */
  private static final class DashboardActivitySubcomponentImpl implements DashboardActivitySubcomponent {
    private javax.inject.Provider<InvoicesExpandedSubcomponent.Factory> invoicesExpandedSubcomponentFactoryProvider;

    private javax.inject.Provider<InvoicesCollapsedSubcomponent.Factory> invoicesCollapsedSubcomponentFactoryProvider;

    private javax.inject.Provider<PaymentsCollapsedSubcomponent.Factory> paymentsCollapsedSubcomponentFactoryProvider;

    private javax.inject.Provider<MivaVikSubcomponent.Factory> mivaVikSubcomponentFactoryProvider;

    private javax.inject.Provider<PaymentsExpandedSubcomponent.Factory> paymentsExpandedSubcomponentFactoryProvider;

    private javax.inject.Provider<ChartsCollapsedSubcomponent.Factory> chartsCollapsedSubcomponentFactoryProvider;

    private javax.inject.Provider<ChartsExpandedSubcomponent.Factory> chartsExpandedSubcomponentFactoryProvider;

    private javax.inject.Provider<UsageSummaryCollapsedSubcomponent.Factory> usageSummaryCollapsedSubcomponentFactoryProvider;

    private javax.inject.Provider<NoticesCollapsedSubcomponent.Factory> noticesCollapsedSubcomponentFactoryProvider;

    private javax.inject.Provider<NoticesExpandedSubcomponent.Factory> noticesExpandedSubcomponentFactoryProvider;

    private javax.inject.Provider<GetSelectedBillingAccountInteractor> selectedBillingAccountInteractorProvider;

    private javax.inject.Provider<BillingAccountsInteractor> billingAccountsInteractorProvider;

    private javax.inject.Provider<TabsInteractor> tabsInteractorProvider;

    private javax.inject.Provider<HasTariffPlansViewPermissionInteractor> tariffPlansPermissionInteractorProvider;

    private javax.inject.Provider<HasInvoicesViewPermissionInteractor> invoicesPermissionInteractorProvider;

    private javax.inject.Provider<HasDevicesPurchasesViewPermissionInteractor> devicesPurchasesPermissionInteractorProvider;

    private javax.inject.Provider<UpdateCreditLimitInteractor> updateCreditLimitInteractorProvider;

    private javax.inject.Provider<UpdateNumberDuplicateInteractor> numberDuplicateInteractorProvider;

    private javax.inject.Provider<GetIsSingleNumberInteractor> singleNumberInteractorProvider;

    private javax.inject.Provider<HasInvoicesEditPermissionInteractor> invoicesEditPermissionInteractorProvider;

    private javax.inject.Provider<GetPaymentStatusInteractor> paymentStatusInteractorProvider;

    private javax.inject.Provider<GetCreditLimitSettingsOptionInteractor> creditLimitOptionInteractorProvider;

    private javax.inject.Provider<IsAbleToDisplayCreditLimitInteractor> creditLimitAbleInteractorProvider;

    private javax.inject.Provider<DashboardStore> dashboardStoreProvider;

    private javax.inject.Provider<SetReviewPromptedInteractor> setReviewPromptedInteractorProvider;

    private javax.inject.Provider<ShouldReviewPromptInteractor> shouldReviewPromptInteractorProvider;

    private javax.inject.Provider<GetMsisdnLevelPermissionsInteractor> msisdnLevelPermissionsInteractorProvider;

    private javax.inject.Provider<UserLoginInfoConverter> userLoginInfoConverterProvider;

    private javax.inject.Provider<UsageSummaryExpandedSubcomponent.Factory> usageSummaryExpandedSubcomponentFactoryProvider;

    /**
     * Language providers local to the dashboard, separate from the root component's
     * deviceLanguageProvider.
     */
    private javax.inject.Provider<ValueSupplier<AppUser.UserLanguage>> deviceLanguageProvider;

    private javax.inject.Provider<UsageSummaryExpandedDataSubcomponent.Factory> usageSummaryExpandedDataSubcomponentFactoryProvider;

    private javax.inject.Provider<StreamProvider<AppUser.UserLanguage>> userLanguageProvider;

    private javax.inject.Provider<UsageSummaryExpandedCallsSubcomponent.Factory> usageSummaryExpandedCallsSubcomponentFactoryProvider;
  }
}
