/*
 * Wires the app's Android screens and services to their dependencies with Dagger. The root class
 * holds providers for every screen's subcomponent factory, plus shared infrastructure such as the
 * application, context and API client, along with the modules it was built with. The business
 * manager, customer support and settings activity subcomponents, and the two QuadaLia fragment
 * subcomponents, each build provider chains in their initialize step. On injection they push an
 * Android injector, session, router and a ViewModelFactory into the instance, and activities also
 * get an error handler and validator. The QuadaLia fragments read providers owned by their parent
 * activity subcomponent, so the parent's fields must already be set when a fragment is injected.
 */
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
 * Root component whose private provider and module fields are read directly by the static nested
 * subcomponent classes through their appComponent reference. Java grants nested classes access to
 * the outer class's private members, so these fields act as the graph's shared state. Renaming or
 * retyping a field means updating every nested class that reads it.
 */
public final class AppComponent2 implements AppComponent {

  /**
   * The value stored for PaymentSettingsActivity in the class-keyed injector map. It holds a
   * Provider instead of the factory itself, so building the map creates no subcomponent factory.
   * DispatchingAndroidInjector calls get() only when an instance of that class is actually
   * injected.
   */
  private javax.inject.Provider<PaymentSettingsActivitySubcomponent.Factory> paymentSettingsActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<GdprActivitySubcomponent.Factory> gdprActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<GdprIntroActivitySubcomponent.Factory> gdprIntroActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<ProfileSettingsActivitySubcomponent.Factory> profileSettingsActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<GdprSettingsActivitySubcomponent.Factory> gdprSettingsActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<AccountSelectActivitySubcomponent.Factory> accountSelectActivitySubcomponentFactoryProvider;

  /**
   * Keyed on the ZensaNexActivity class under the GDPR settings package, not on the top-level
   * ZensaNexActivity, which uses zensaNexActivitySubcomponentFactoryProvider. Swapping the two
   * fields would inject each activity with the other's subcomponent.
   */
  private javax.inject.Provider<GdprZensaNexActivitySubcomponent.Factory> gdprZensaNexActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<OnBoardingActivitySubcomponent.Factory> onBoardingActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<ChangePinActivitySubcomponent.Factory> changePinActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<SetPinActivitySubcomponent.Factory> setPinActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<CheckPinActivitySubcomponent.Factory> checkPinActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<DisableFingerprintActivitySubcomponent.Factory> disableFingerprintActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<MireRenActivitySubcomponent.Factory> mireRenActivitySubcomponentFactoryProvider;

  /**
   * The factory for the top-level ZensaNexActivity, the class imported by its short name in this
   * file.
   */
  private javax.inject.Provider<ZensaNexActivitySubcomponent.Factory> zensaNexActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<ResetPasswordActivitySubcomponent.Factory> resetPasswordActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<SocialNetworksActivitySubcomponent.Factory> socialNetworksActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<BanklinkAuthorizeActivitySubcomponent.Factory> banklinkAuthorizeActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<ESignatureAuthorizeActivitySubcomponent.Factory> eSignatureAuthorizeActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<PassphraseActivitySubcomponent.Factory> passphraseActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<DalnoRoOrMsisdnActivitySubcomponent.Factory> dalnoRoOrMsisdnActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<MaintenanceActivitySubcomponent.Factory> maintenanceActivitySubcomponentFactoryProvider;

  /**
   * Services are registered in the same class-keyed map as activities, so one
   * DispatchingAndroidInjector can resolve both MessagingService and FetchNoticesService.
   */
  private javax.inject.Provider<MessagingServiceSubcomponent.Factory> messagingServiceSubcomponentFactoryProvider;

  private javax.inject.Provider<FetchNoticesServiceSubcomponent.Factory> fetchNoticesServiceSubcomponentFactoryProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Passed to the three language-specific email contents provider factories in the customer
   * support subcomponent. Each of those builds its content from an Android Context.
   */
  private javax.inject.Provider<Context> contextProvider;

  /**
   * The first argument to almost every factory in the nested subcomponents. Those subcomponents
   * read it during initialize, so it must be assigned before any subcomponent is constructed, or
   * the null is captured into their factories.
   */
  private javax.inject.Provider<ApiClient> apiClientProvider;

  private javax.inject.Provider<CacheStore> cacheStoreProvider;

  private javax.inject.Provider<ValueSupplier<AppUser.UserLanguage>> deviceLanguageProvider;

  private javax.inject.Provider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<WelcomeActivitySubcomponent.Factory> welcomeActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<RegisterActivitySubcomponent.Factory> registerActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<RegisterSuccessActivitySubcomponent.Factory> registerSuccessActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<VerifyEmailActivitySubcomponent.Factory> verifyEmailActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<RegisterVerificationActivitySubcomponent.Factory> registerVerificationActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<CodeVerificationActivitySubcomponent.Factory> codeVerificationActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<CodeValidationActivitySubcomponent.Factory> codeValidationActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<CustomerSupportQuadaLiaDetailsActivitySubcomponent.Factory> customerSupportQuadaLiaDetailsActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<CustomerSupportFeedbackActivitySubcomponent.Factory> customerSupportFeedbackActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<InvoiceDetailsActivitySubcomponent.Factory> invoiceDetailsActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<InitiatePaymentActivitySubcomponent.Factory> initiatePaymentActivitySubcomponentFactoryProvider;

  private javax.inject.Provider<AppSettingsActivitySubcomponent.Factory> appSettingsActivitySubcomponentFactoryProvider;

  private final AppComponent2 self = this;

  /**
   * Handed to AppModuleSessionFactory.provideSession on every activity and fragment injection. The
   * session is fetched from the module each time rather than kept in a field here.
   */
  private final AppModule appModule;

  private final StorageModule storageModule;

  /**
   * Read by the business manager and customer support subcomponents to build their own device and
   * user language providers.
   */
  private final DatabaseModule databaseModule;

  private final SessionModule sessionModule;

  private final ConfigModule configModule;

  /**
   * Subcomponent for CustomerSupportQuadaLiaActivity. It is the parent of the list and map
   * fragment subcomponents. Those fragments read its lifecycleViewModelProvider and
   * storesCacheProvider, so both must be set before a fragment is injected.
   */
  private static final class ActivitySubcomponentImpl implements CustomerSupportQuadaLiaActivitySubcomponent {

    /**
     * The value for the CustomerSupportQuadaLiaMapFragment key in this activity's injector map.
     * Fragments injected through injectorFactory use it to obtain a map fragment subcomponent
     * factory.
     */
    private javax.inject.Provider<CustomerSupportQuadaLiaMapMembers.Factory> quadaLiaMapFragmentProvider;

    /**
     * The value for the CustomerSupportQuadaLiaListFragment key, used the same way as the map
     * fragment provider.
     */
    private javax.inject.Provider<CustomerSupportQuadaLiaListMembers.Factory> quadaLiaListFragmentProvider;

    /**
     * Registered under the CustomerSupportQuadaLiaViewModel key in this activity's map and in both
     * fragment maps. The activity and its fragments therefore resolve that key through this single
     * provider object, and any scoping it carries is shared by all three.
     */
    private javax.inject.Provider<ViewModel> lifecycleViewModelProvider;

    private final ActivitySubcomponentImpl self = this;

    /**
     * Kept because the class is static and has no implicit outer instance. Every read of a root
     * provider inside this class goes through this reference.
     */
    private final AppComponent2 appComponent;

    /**
     * Only records the root component and sets up nothing else.
     */
    private ActivitySubcomponentImpl(AppComponent2 appComponentParam) {
      this.appComponent = appComponentParam;
    }

    // Maps every injectable Android class to the factory of its subcomponent.
    private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> activityInjectorMap() {
      // The 47 is the exact number of entries chained below: 45 come from the root component and 2
      // are this activity's own fragments. Keep it in step when adding or removing entries. Two
      // different classes named ZensaNexActivity are registered. The GDPR one is written with
      // its full package name, so the two keys stay distinct.
      return dagger.internal.MapBuilder.<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(47)
          .put(SplashActivity.class, (javax.inject.Provider) appComponent.splashActivitySubcomponentFactoryProvider)
          .put(WelcomeActivity.class, (javax.inject.Provider) appComponent.welcomeActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, (javax.inject.Provider) appComponent.loginActivitySubcomponentFactoryProvider)
          .put(RegisterActivity.class, (javax.inject.Provider) appComponent.registerActivitySubcomponentFactoryProvider)
          .put(RegisterSuccessActivity.class,
              (javax.inject.Provider) appComponent.registerSuccessActivitySubcomponentFactoryProvider)
          .put(VerifyEmailActivity.class, (javax.inject.Provider) appComponent.verifyEmailActivitySubcomponentFactoryProvider)
          .put(RegisterVerificationActivity.class,
              (javax.inject.Provider) appComponent.registerVerificationActivitySubcomponentFactoryProvider)
          .put(CodeVerificationActivity.class,
              (javax.inject.Provider) appComponent.codeVerificationActivitySubcomponentFactoryProvider)
          .put(CodeValidationActivity.class,
              (javax.inject.Provider) appComponent.codeValidationActivitySubcomponentFactoryProvider)
          .put(DashboardActivity.class, (javax.inject.Provider) appComponent.dashboardActivitySubcomponentFactoryProvider)
          .put(SettingsActivity.class, (javax.inject.Provider) appComponent.settingsActivitySubcomponentFactoryProvider)
          .put(CustomerSupportActivity.class,
              (javax.inject.Provider) appComponent.customerSupportActivitySubcomponentFactoryProvider)
          .put(CustomerSupportBusinessManagerActivity.class,
              (javax.inject.Provider) appComponent.customerSupportBusinessManagerActivitySubcomponentFactoryProvider)
          .put(CustomerSupportQuadaLiaActivity.class,
              (javax.inject.Provider) appComponent.customerSupportQuadaLiaActivitySubcomponentFactoryProvider)
          .put(CustomerSupportQuadaLiaDetailsActivity.class,
              (javax.inject.Provider) appComponent.customerSupportQuadaLiaDetailsActivitySubcomponentFactoryProvider)
          .put(CustomerSupportFaqActivity.class,
              (javax.inject.Provider) appComponent.customerSupportFaqActivitySubcomponentFactoryProvider)
          .put(CustomerSupportFeedbackActivity.class,
              (javax.inject.Provider) appComponent.customerSupportFeedbackActivitySubcomponentFactoryProvider)
          .put(InvoiceDetailsActivity.class,
              (javax.inject.Provider) appComponent.invoiceDetailsActivitySubcomponentFactoryProvider)
          .put(InitiatePaymentActivity.class,
              (javax.inject.Provider) appComponent.initiatePaymentActivitySubcomponentFactoryProvider)
          .put(AppSettingsActivity.class, (javax.inject.Provider) appComponent.appSettingsActivitySubcomponentFactoryProvider)
          .put(PaymentSettingsActivity.class,
              (javax.inject.Provider) appComponent.paymentSettingsActivitySubcomponentFactoryProvider)
          .put(GdprActivity.class, (javax.inject.Provider) appComponent.gdprActivitySubcomponentFactoryProvider)
          .put(GdprIntroActivity.class, (javax.inject.Provider) appComponent.gdprIntroActivitySubcomponentFactoryProvider)
          .put(ProfileSettingsActivity.class,
              (javax.inject.Provider) appComponent.profileSettingsActivitySubcomponentFactoryProvider)
          .put(GdprSettingsActivity.class, (javax.inject.Provider) appComponent.gdprSettingsActivitySubcomponentFactoryProvider)
          .put(AccountSelectActivity.class, (javax.inject.Provider) appComponent.accountSelectActivitySubcomponentFactoryProvider)
          .put(lv.bite.manabite.features.settings.gdpr.zensanex.ZensaNexActivity.class,
              (javax.inject.Provider) appComponent.gdprZensaNexActivitySubcomponentFactoryProvider)
          .put(OnBoardingActivity.class, (javax.inject.Provider) appComponent.onBoardingActivitySubcomponentFactoryProvider)
          .put(ChangePinActivity.class, (javax.inject.Provider) appComponent.changePinActivitySubcomponentFactoryProvider)
          .put(SetPinActivity.class, (javax.inject.Provider) appComponent.setPinActivitySubcomponentFactoryProvider)
          .put(CheckPinActivity.class, (javax.inject.Provider) appComponent.checkPinActivitySubcomponentFactoryProvider)
          .put(DisableFingerprintActivity.class,
              (javax.inject.Provider) appComponent.disableFingerprintActivitySubcomponentFactoryProvider)
          .put(MireRenActivity.class,
              (javax.inject.Provider) appComponent.mireRenActivitySubcomponentFactoryProvider)
          .put(ZensaNexActivity.class, (javax.inject.Provider) appComponent.zensaNexActivitySubcomponentFactoryProvider)
          .put(ForgotPasswordActivity.class,
              (javax.inject.Provider) appComponent.forgotPasswordActivitySubcomponentFactoryProvider)
          .put(ResetPasswordActivity.class,
              (javax.inject.Provider) appComponent.resetPasswordActivitySubcomponentFactoryProvider)
          .put(SocialNetworksActivity.class,
              (javax.inject.Provider) appComponent.socialNetworksActivitySubcomponentFactoryProvider)
          .put(ChangePasswordActivity.class,
              (javax.inject.Provider) appComponent.changePasswordActivitySubcomponentFactoryProvider)
          .put(BanklinkAuthorizeActivity.class,
              (javax.inject.Provider) appComponent.banklinkAuthorizeActivitySubcomponentFactoryProvider)
          .put(ESignatureAuthorizeActivity.class,
              (javax.inject.Provider) appComponent.eSignatureAuthorizeActivitySubcomponentFactoryProvider)
          .put(PassphraseActivity.class, (javax.inject.Provider) appComponent.passphraseActivitySubcomponentFactoryProvider)
          .put(DalnoRoOrMsisdnActivity.class,
              (javax.inject.Provider) appComponent.dalnoRoOrMsisdnActivitySubcomponentFactoryProvider)
          .put(MaintenanceActivity.class, (javax.inject.Provider) appComponent.maintenanceActivitySubcomponentFactoryProvider)
          .put(MessagingService.class, (javax.inject.Provider) appComponent.messagingServiceSubcomponentFactoryProvider)
          .put(FetchNoticesService.class, (javax.inject.Provider) appComponent.fetchNoticesServiceSubcomponentFactoryProvider)
          .put(CustomerSupportQuadaLiaMapFragment.class,
              (javax.inject.Provider) quadaLiaMapFragmentProvider)
          .put(CustomerSupportQuadaLiaListFragment.class,
              (javax.inject.Provider) quadaLiaListFragmentProvider)
          .build();
    }

    /**
     * This activity's factory knows only CustomerSupportQuadaLiaViewModel. The child fragments
     * build their own maps that repeat this entry, so they can reach the same provider.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelFactoryMap() {
      // Collections.singletonMap returns an immutable one-entry map, so no key can be added
      // afterwards. A new map is built on every call, so changes to lifecycleViewModelProvider are
      // picked up the next time the factory is built.
      return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(
          CustomerSupportQuadaLiaViewModel.class, lifecycleViewModelProvider);
    }

    /**
     * Builds a new ViewModelFactory over a new map each time it is called. Callers that want one
     * factory must keep the result themselves.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelFactoryMap());
    }

    private dagger.android.DispatchingAndroidInjector<Object> injectorFactory() {
      // The second argument is dagger.android's string-keyed map, left empty here, so lookups rely
      // on the class keys alone. Fragments receive this injector, so anything they inject is
      // looked up in the map of this activity together with the root's screens. The whole map is
      // rebuilt on each call.
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * Entry point for the activity. It delegates to injectQuadaLiaActivity.
     */
    @Override
    public void c(CustomerSupportQuadaLiaActivity activity) {
      injectQuadaLiaActivity(activity);
    }
  }

  /**
   * Subcomponent for the QuadaLia list fragment, created with the parent activity subcomponent, a
   * QuadaLiaListModule and the fragment. The constructor runs initialize, which builds a
   * repository, service and store and combines them into the list view model. Then c performs the
   * member injection.
   */
  private static final class QuadaLiaListFragmentSubcomponentImpl implements CustomerSupportQuadaLiaListMembers {
    private final AppComponent2 appComponent;

    /**
     * The parent activity subcomponent. Through it the fragment uses the activity's store cache,
     * its shared view model provider and its Android injector, so list and map fragments under one
     * activity work on the same cache.
     */
    private final ActivitySubcomponentImpl parent;

    /**
     * Wrapped in DoubleCheck during initialize, so it is the single place where the list view
     * model keeps one instance per subcomponent.
     */
    private javax.inject.Provider<ViewModel> viewModelProvider;

    /**
     * Unscoped, so each get() asks QuadaLiaListModuleRepositoryFactory again. This applies equally
     * to the service, store and view model providers below.
     */
    private javax.inject.Provider<RetailStoresRepository> quadaLiaRepository;

    private javax.inject.Provider<RetailStoresService> quadaLiaService;

    private javax.inject.Provider<QuadaLiaStore> quadaLiaStore;

    private javax.inject.Provider<CustomerSupportQuadaLiaListViewModel> quadaLiaViewModel;

    private final QuadaLiaListFragmentSubcomponentImpl self = this;

    private QuadaLiaListFragmentSubcomponentImpl(AppComponent2 appComponentParam,
        ActivitySubcomponentImpl parentParam, QuadaLiaListModule quadaLiaListModuleParam,
        CustomerSupportQuadaLiaListFragment fragment) {
      // Both references are assigned before initialize, because initialize reads appComponent and
      // parent right away. Calling it first would throw a NullPointerException on the first
      // appComponent field access.
      this.appComponent = appComponentParam;
      this.parent = parentParam;
      initialize(quadaLiaListModuleParam, fragment);
    }

    /**
     * Order matters: each Dagger factory create() captures the provider references it is given.
     * The repository, service and store must therefore be assigned before the view model factory
     * receives them, and the view model before the DoubleCheck wrapper. If the view model line
     * moved above the repository line, it would capture a null quadaLiaRepository and fail only
     * when the view model is first requested.
     */
    private void initialize(QuadaLiaListModule quadaLiaListModuleParam,
        CustomerSupportQuadaLiaListFragment fragment) {
      // Receives the parent's storesCacheProvider, the same provider the map fragment's repository
      // receives. Data cached by one fragment's repository is therefore reachable from the other.
      this.quadaLiaRepository = QuadaLiaListModuleRepositoryFactory.create(quadaLiaListModuleParam, appComponent.apiClientProvider, parent.storesCacheProvider, appComponent.localStorage);
      this.quadaLiaService = QuadaLiaListModuleServiceFactory.create(quadaLiaListModuleParam, appComponent.apiClientProvider, appComponent.localStorage);
      // The store is the only piece here that receives the clock provider.
      this.quadaLiaStore = QuadaLiaListModuleStoreFactory.create(quadaLiaListModuleParam, appComponent.apiClientProvider, appComponent.clockProvider);
      // The view model gets seven providers. The parent's store cache reaches it twice: once
      // directly, and once inside the repository built above.
      this.quadaLiaViewModel = CustomerSupportQuadaLiaListViewModelFactory.create(appComponent.apiClientProvider, appComponent.schedulerProvider, quadaLiaRepository, quadaLiaService, quadaLiaStore, parent.storesCacheProvider, appComponent.analyticsTracker2);
      // DoubleCheck.provider creates the view model through QuadaLiaListModuleViewModelFactory on
      // the first get() and returns that same object on later calls for the life of this
      // subcomponent. The raw quadaLiaViewModel provider stays unscoped, so anything reading it
      // directly would get a fresh instance.
      this.viewModelProvider = dagger.internal.DoubleCheck.provider(QuadaLiaListModuleViewModelFactory.create(quadaLiaListModuleParam, quadaLiaViewModel));
    }

    /**
     * Injects in a fixed sequence: Android injector, session, router, then view model factory. It
     * returns the same instance it was given.
     */
    private CustomerSupportQuadaLiaListFragment injectFragment(
        CustomerSupportQuadaLiaListFragment instance) {
      // The injector comes from the parent activity, not the root. A fresh class-keyed map is
      // built on every fragment injection.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, parent.injectorFactory());
      // The session is provided anew from the root's AppModule for each injection.
      FragmentInjector.injectSession(instance, AppModuleSessionFactory.provideSession(appComponent.appModule));
      FragmentInjector.injectRouter(instance, appComponent.createRouter());
      // The factory handed to the fragment can produce two view model classes, as listed in
      // viewModelMap.
      ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Holds two entries. The activity-level CustomerSupportQuadaLiaViewModel key points at the
     * parent's provider, and the list view model key points at this subcomponent's scoped
     * provider. A fragment asking for the activity view model therefore reaches the same provider
     * the activity uses. The capacity passed to newMapBuilder matches the two put calls.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelMap() {
      return dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(2)
          .put(CustomerSupportQuadaLiaViewModel.class, parent.lifecycleViewModelProvider)
          .put(CustomerSupportQuadaLiaListViewModel.class, viewModelProvider)
          .build();
    }

    /**
     * Allocates a new factory and map per call, one per injection.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelMap());
    }

    @Override
    public void c(CustomerSupportQuadaLiaListFragment fragment) {
      // The returned instance is discarded; injection works by mutating the fragment passed in.
      injectFragment(fragment);
    }
  }

  /**
   * Subcomponent for the QuadaLia map fragment. It follows the same construction and injection
   * sequence as the list fragment with a shorter chain: a scoped repository feeding the map view
   * model.
   */
  private static final class QuadaLiaMapFragmentSubcomponentImpl implements CustomerSupportQuadaLiaMapMembers {
    private final AppComponent2 appComponent;

    /**
     * Supplies the shared store cache, the activity view model provider and the Android injector,
     * just as for the list fragment.
     */
    private final ActivitySubcomponentImpl parent;

    private javax.inject.Provider<ViewModel> viewModelProvider;

    /**
     * Unscoped; viewModelProvider is the scoped wrapper around it.
     */
    private javax.inject.Provider<CustomerSupportQuadaLiaMapViewModel> quadaLiaViewModel;

    private javax.inject.Provider<RetailStoresRepository> quadaLiaRepository;

    private final QuadaLiaMapFragmentSubcomponentImpl self = this;

    private QuadaLiaMapFragmentSubcomponentImpl(AppComponent2 appComponentParam,
        ActivitySubcomponentImpl parentParam, QuadaLiaMapModule quadaLiaMapModuleParam,
        CustomerSupportQuadaLiaMapFragment fragment) {
      // Assigned before initialize for the same reason as in the list fragment: initialize
      // dereferences both fields.
      this.appComponent = appComponentParam;
      this.parent = parentParam;
      initialize(quadaLiaMapModuleParam, fragment);
    }

    private void initialize(QuadaLiaMapModule quadaLiaMapModuleParam,
        CustomerSupportQuadaLiaMapFragment fragment) {
      // Unlike the list fragment, the repository here is wrapped in DoubleCheck. Every view model
      // built by the factory below therefore shares one RetailStoresRepository per map
      // subcomponent.
      this.quadaLiaRepository = dagger.internal.DoubleCheck.provider(QuadaLiaMapModuleRepositoryFactory
          .create(quadaLiaMapModuleParam, appComponent.apiClientProvider, parent.storesCacheProvider, appComponent.localStorage));
      // The map view model needs only the API client, scheduler, repository and analytics tracker,
      // with no service or store. It must be created after the repository line because it captures
      // the quadaLiaRepository reference.
      this.quadaLiaViewModel = CustomerSupportQuadaLiaMapViewModelFactory.create(appComponent.apiClientProvider, appComponent.schedulerProvider, quadaLiaRepository, appComponent.analyticsTracker2);
      // DoubleCheck keeps one map view model per subcomponent; the first get() triggers creation.
      this.viewModelProvider = dagger.internal.DoubleCheck.provider(QuadaLiaMapModuleViewModelFactory.create(quadaLiaMapModuleParam, quadaLiaViewModel));
    }

    private CustomerSupportQuadaLiaMapFragment injectFragment(
        CustomerSupportQuadaLiaMapFragment instance) {
      // The injector comes from the parent activity subcomponent, so objects this fragment injects
      // are resolved in the same class-keyed map as the list fragment's.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, parent.injectorFactory());
      FragmentInjector.injectSession(instance, AppModuleSessionFactory.provideSession(appComponent.appModule));
      FragmentInjector.injectRouter(instance, appComponent.createRouter());
      ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Two entries, as in the list fragment: the shared activity view model and this fragment's map
     * view model.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelMap() {
      return dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(2)
          .put(CustomerSupportQuadaLiaViewModel.class, parent.lifecycleViewModelProvider)
          .put(CustomerSupportQuadaLiaMapViewModel.class, viewModelProvider)
          .build();
    }

    /**
     * A new factory per call.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelMap());
    }

    @Override
    public void c(CustomerSupportQuadaLiaMapFragment fragment) {
      // Performs the injection; the returned fragment is not used.
      injectFragment(fragment);
    }
  }

  /**
   * Activity subcomponent for the business manager support screen. initialize builds the language
   * providers, a billing account interactor and a business cache, and combines them in the
   * business manager store. That store is wrapped as the activity's single view model entry.
   */
  private static final class BusinessManagerActivitySubcomponentImpl implements CustomerSupportBusinessManagerActivitySubcomponent {
    private final AppComponent2 appComponent;

    private javax.inject.Provider<ViewModel> viewModelProvider;

    /**
     * Despite the field name, the type is the view model class; its factory is
     * BusinessManagerStoreFactory.
     */
    private javax.inject.Provider<CustomerSupportBusinessManagerViewModel> businessManagerStore;

    private javax.inject.Provider<GetSelectedBillingAccountInteractor> selectedBillingAccountInteractor;

    private javax.inject.Provider<StreamUseCase<String, CustomerSupportBusiness>> businessManagerRepository;

    private javax.inject.Provider<StreamProvider<AppUser.UserLanguage>> userLanguageProvider;

    private javax.inject.Provider<ValueSupplier<AppUser.UserLanguage>> deviceLanguageProvider;

    private final BusinessManagerActivitySubcomponentImpl self = this;

    private BusinessManagerActivitySubcomponentImpl(AppComponent2 appComponentParam,
        CustomerSupportBusinessManagerModule businessManagerModuleParam,
        CustomerSupportBusinessManagerActivity activity) {
      // The root reference must be set before initialize, which reads root providers and the
      // database module on its first line.
      this.appComponent = appComponentParam;
      initialize(businessManagerModuleParam, activity);
    }

    private void initialize(CustomerSupportBusinessManagerModule businessManagerModuleParam,
        CustomerSupportBusinessManagerActivity activity) {
      // Created first because the user language factory on the next line takes it as an argument.
      this.deviceLanguageProvider = DeviceLanguageInteractorFactory.create(appComponent.databaseModule, appComponent.apiClientProvider);
      // Combines the database module, API client, device language and language preferences. This
      // subcomponent builds its own instance instead of sharing one with other screens.
      this.userLanguageProvider = UserLanguageInteractorFactory.create(appComponent.databaseModule, appComponent.apiClientProvider, deviceLanguageProvider, appComponent.languagePreferencesProvider);

      this.selectedBillingAccountInteractor = GetSelectedBillingAccountInteractorFactory.create(appComponent.apiClientProvider, appComponent.billingAccountRepositoryProvider);

      // Typed as a StreamUseCase from String to CustomerSupportBusiness and built over the root's
      // business repository. The customer support screen builds a value of the same type through
      // SupportMapFactory.
      this.businessManagerRepository = BusinessManagerCacheFactory.create(businessManagerModuleParam, appComponent.apiClientProvider, appComponent.businessRepositoryProvider);

      // The raw Provider cast turns off the compiler's generic check for that argument. When
      // changing GetSelectedBillingAccountInteractor or this factory's parameter, check that the
      // types still agree by hand; a mismatch would only surface at runtime as a
      // ClassCastException when the value is read.
      this.businessManagerStore = BusinessManagerStoreFactory.create(appComponent.apiClientProvider, appComponent.resourcesProvider, appComponent.schedulerProvider, userLanguageProvider, (javax.inject.Provider) selectedBillingAccountInteractor, appComponent.linkOpenerProvider, businessManagerRepository, appComponent.analyticsTracker2);
      // DoubleCheck yields one business manager view model per activity subcomponent, which is
      // what the ViewModelFactory below receives.
      this.viewModelProvider = dagger.internal.DoubleCheck.provider(BusinessManagerModuleFactory.create(businessManagerModuleParam, businessManagerStore));
    }

    /**
     * Activities receive two members that fragments do not: an error handler and a validator, each
     * created by the root on every injection.
     */
    private CustomerSupportBusinessManagerActivity injectActivity(
        CustomerSupportBusinessManagerActivity instance) {
      // Uses the root's injector map, not the QuadaLia activity's, so this activity's fragments
      // are resolved without the QuadaLia fragment keys.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.createInjectorMap());
      ActivityInjector.injectSession(instance, AppModuleSessionFactory.provideSession(appComponent.appModule));
      ActivityInjector.injectRouter(instance, appComponent.createRouter());
      ActivityInjector.injectErrorHandler(instance, appComponent.createErrorHandler());
      ActivityInjector.injectValidator(instance, appComponent.createValidator());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelMap() {
      // A one-entry immutable map: only CustomerSupportBusinessManagerViewModel can be created by
      // this activity's factory.
      return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(
          CustomerSupportBusinessManagerViewModel.class, viewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelMap());
    }

    @Override
    public void c(CustomerSupportBusinessManagerActivity activity) {
      // Runs the injection; the returned activity is ignored.
      injectActivity(activity);
    }
  }

  /**
   * Activity subcomponent for the main customer support screen. It wires the largest chain in this
   * file: language, billing account, FAQ, business, single-number, email contents and full-version
   * link providers all feed one view model. Injection also sets an AuthRepository obtained from
   * the root.
   */
  private static final class CustomerSupportActivitySubcomponentImpl implements CustomerSupportActivitySubcomponent {
    private final AppComponent2 appComponent;

    private javax.inject.Provider<ViewModel> viewModelProvider;

    /**
     * Holds the view model class despite its name; built by SupportViewModelCreator.
     */
    private javax.inject.Provider<CustomerSupportViewModel> customerSupportStore;

    private javax.inject.Provider<GetSelectedBillingAccountInteractor> selectedBillingAccountInteractor;

    private javax.inject.Provider<StreamUseCase<String, CustomerSupportBusiness>> businessUseCase;

    private javax.inject.Provider<GetEmailContentsInteractor> emailContentsInteractor;

    private javax.inject.Provider<SupportUseCase> faqRepository;

    private javax.inject.Provider<StreamProvider<AppUser.UserLanguage>> userLanguageProvider;

    private javax.inject.Provider<ValueSupplier<AppUser.UserLanguage>> deviceLanguageProvider;

    private javax.inject.Provider<GetIsSingleNumberInteractor> singleNumberInteractor;

    private javax.inject.Provider<GetLinkToFullVersionInteractor> linkToFullVersionInteractor;

    private javax.inject.Provider<EmailContentsForRuProvider> emailContentsForRuProvider;

    private javax.inject.Provider<EmailContentsForLvProvider> emailContentsForLvProvider;

    private javax.inject.Provider<EmailContentsForLtProvider> emailContentsForLtProvider;

    private final CustomerSupportActivitySubcomponentImpl self = this;

    private CustomerSupportActivitySubcomponentImpl(AppComponent2 appComponentParam,
        CustomerSupportModule customerSupportModuleParam, CustomerSupportActivity activity) {
      // Set before initialize, which reads the root's providers and modules immediately.
      this.appComponent = appComponentParam;
      initialize(customerSupportModuleParam, activity);
    }

    private void initialize(CustomerSupportModule customerSupportModuleParam,
        CustomerSupportActivity activity) {
      // Must precede the user language line, which takes this provider as input.
      this.deviceLanguageProvider = DeviceLanguageInteractorFactory.create(appComponent.databaseModule, appComponent.apiClientProvider);
      this.userLanguageProvider = UserLanguageInteractorFactory.create(appComponent.databaseModule, appComponent.apiClientProvider, deviceLanguageProvider, appComponent.languagePreferencesProvider);
      this.selectedBillingAccountInteractor = GetSelectedBillingAccountInteractorFactory.create(appComponent.apiClientProvider, appComponent.billingAccountRepositoryProvider);
      // Built over the root's support repository through the customer support module.
      this.faqRepository = SupportUseCaseFactory.create(customerSupportModuleParam, appComponent.apiClientProvider, appComponent.supportRepositoryProvider);
      // Same result type as the business manager's cache, but built here through SupportMapFactory
      // with this screen's module.
      this.businessUseCase = SupportMapFactory.create(customerSupportModuleParam, appComponent.apiClientProvider, appComponent.businessRepositoryProvider);
      // Reads selectedBillingAccountInteractor, so that field must already be assigned; the line
      // above sets it.
      this.singleNumberInteractor = SingleNumberInteractorFactory.create(appComponent.apiClientProvider, (javax.inject.Provider) selectedBillingAccountInteractor, (javax.inject.Provider) IsSingleNumberFunctionProvider.provide());
      // The three language-specific email providers are all built from the root Context provider.
      // They must exist before the email contents interactor captures them.
      this.emailContentsForLtProvider = EmailContentsForLtProviderFactory.create(appComponent.contextProvider);
      this.emailContentsForRuProvider = EmailContentsForRuProviderFactory.create(appComponent.contextProvider);
      this.emailContentsForLvProvider = EmailContentsForLvProviderFactory.create(appComponent.contextProvider);
      // The email interactor receives the user language, the single-number check, the three
      // per-language content providers, the user session and the HTTP client wrapper. It is
      // created only after every one of those fields is set.
      this.emailContentsInteractor = GetEmailContentsInteractorFactory.create(appComponent.apiClientProvider, userLanguageProvider, (javax.inject.Provider) singleNumberInteractor, (javax.inject.Provider) emailContentsForLtProvider, (javax.inject.Provider) emailContentsForRuProvider, (javax.inject.Provider) emailContentsForLvProvider, appComponent.userSessionProvider, appComponent.httpClientWrapperProvider);
      // Built the same way as in the settings subcomponent, with the API client and HTTP client
      // wrapper; each subcomponent holds its own provider instance.
      this.linkToFullVersionInteractor = GetLinkToFullVersionInteractorFactory.create(appComponent.apiClientProvider, appComponent.httpClientWrapperProvider);

      // Thirteen providers feed the view model, among them the root's selected MSISDN, user
      // session and card session. Every local provider it reads is assigned above, which the
      // capture-at-create rule requires.
      this.customerSupportStore = SupportViewModelCreator.create(appComponent.apiClientProvider, appComponent.resourcesProvider, appComponent.schedulerProvider, userLanguageProvider, appComponent.selectedMsisdnProvider, (javax.inject.Provider) selectedBillingAccountInteractor, appComponent.userSessionProvider, faqRepository, appComponent.cardSessionProvider, businessUseCase, (javax.inject.Provider) emailContentsInteractor, (javax.inject.Provider) linkToFullVersionInteractor, appComponent.analyticsTracker2);
      // DoubleCheck keeps one customer support view model per activity subcomponent.
      this.viewModelProvider = dagger.internal.DoubleCheck.provider(SupportViewModelStoreFactory.create(customerSupportModuleParam, customerSupportStore));
    }

    /**
     * Besides the common activity members, it sets an AuthRepository as the last step.
     */
    private CustomerSupportActivity injectActivity(CustomerSupportActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.createInjectorMap());
      ActivityInjector.injectSession(instance, AppModuleSessionFactory.provideSession(appComponent.appModule));
      ActivityInjector.injectRouter(instance, appComponent.createRouter());
      ActivityInjector.injectErrorHandler(instance, appComponent.createErrorHandler());
      ActivityInjector.injectValidator(instance, appComponent.createValidator());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      // Calls get() on the root's authRepository during injection, so that object is obtained
      // eagerly here. The view model, by contrast, is created only when the factory is first asked
      // for it.
      CustomerSupportMembersInjector.injectAuthRepository(instance, (AuthRepository) appComponent.authRepository.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelMap() {
      // A one-entry immutable map keyed by CustomerSupportViewModel.
      return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(
          CustomerSupportViewModel.class, viewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelMap());
    }

    @Override
    public void c(CustomerSupportActivity activity) {
      // Performs the injection; the return value is unused.
      injectActivity(activity);
    }
  }

  /**
   * Activity subcomponent for the settings screen. A full-version link interactor and the root's
   * profile repository feed one settings view model, and injection also sets an AuthRepository.
   */
  private static final class SettingsActivitySubcomponentImpl implements SettingsActivitySubcomponent {
    private final AppComponent2 appComponent;

    private javax.inject.Provider<ViewModel> viewModelProvider;

    /**
     * Holds the view model type even though the name suggests a service;
     * SettingsDependenciesFactory builds it.
     */
    private javax.inject.Provider<SettingsViewModel> settingsService;

    private javax.inject.Provider<GetLinkToFullVersionInteractor> linkToFullVersionInteractor;

    private final SettingsActivitySubcomponentImpl self = this;

    private SettingsActivitySubcomponentImpl(AppComponent2 appComponentParam,
        SettingsModule settingsModuleParam, SettingsActivity activity) {
      // Assigned before initialize, which reads root providers right away.
      this.appComponent = appComponentParam;
      initialize(settingsModuleParam, activity);
    }

    private void initialize(SettingsModule settingsModuleParam, SettingsActivity activity) {
      // Created first because the settings view model factory below captures this provider.
      this.linkToFullVersionInteractor = GetLinkToFullVersionInteractorFactory.create(appComponent.apiClientProvider, appComponent.httpClientWrapperProvider);

      // The raw cast bypasses generic checking for the link interactor argument, so type agreement
      // with the factory's parameter must be kept by hand.
      this.settingsService = SettingsDependenciesFactory.create(appComponent.apiClientProvider, (javax.inject.Provider) linkToFullVersionInteractor, appComponent.profileRepositoryProvider, appComponent.schedulerProvider, appComponent.analyticsTracker2);
      // DoubleCheck yields one settings view model per subcomponent instance.
      this.viewModelProvider = dagger.internal.DoubleCheck.provider(SettingsViewModelProvider.create(settingsModuleParam, settingsService));
    }

    private SettingsActivity injectActivity(SettingsActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.createInjectorMap());
      ActivityInjector.injectSession(instance, AppModuleSessionFactory.provideSession(appComponent.appModule));
      ActivityInjector.injectRouter(instance, appComponent.createRouter());
      ActivityInjector.injectErrorHandler(instance, appComponent.createErrorHandler());
      ActivityInjector.injectValidator(instance, appComponent.createValidator());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      // Like the customer support screen, it pulls the AuthRepository from the root with an
      // immediate get() at injection time.
      SettingsActivityMembersInjector.injectAuthRepository(instance, (AuthRepository) appComponent.authRepository.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelMap() {
      // One entry, keyed by SettingsViewModel.
      return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(
          SettingsViewModel.class, viewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelMap());
    }

    @Override
    public void c(SettingsActivity activity) {
      // Runs the injection; the returned activity is not used.
      injectActivity(activity);
    }
  }

  /**
   * Dashboard activity subcomponent state: factory providers for the dashboard's card
   * subcomponents, plus interactor, store and language providers.
   */
  private static final class DashboardActivitySubcomponentImpl implements DashboardActivitySubcomponent {
    /**
     * Collapsed and expanded forms of a card are separate subcomponent types, each with its own
     * factory provider; invoices, payments, charts, usage summary and notices follow this pattern.
     */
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

    /**
     * The field set mirrors the billing account interactor in the other subcomponents, but this
     * one belongs to the dashboard subcomponent's own graph.
     */
    private javax.inject.Provider<GetSelectedBillingAccountInteractor> selectedBillingAccountInteractorProvider;

    private javax.inject.Provider<BillingAccountsInteractor> billingAccountsInteractorProvider;

    private javax.inject.Provider<TabsInteractor> tabsInteractorProvider;

    /**
     * Four separate permission interactors cover tariff plans, invoice viewing, device purchases
     * and invoice editing, each held as its own provider.
     */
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

    /**
     * The DashboardStore provider, alongside the interactor providers declared around it.
     */
    private javax.inject.Provider<DashboardStore> dashboardStoreProvider;

    private javax.inject.Provider<SetReviewPromptedInteractor> setReviewPromptedInteractorProvider;

    private javax.inject.Provider<ShouldReviewPromptInteractor> shouldReviewPromptInteractorProvider;

    private javax.inject.Provider<GetMsisdnLevelPermissionsInteractor> msisdnLevelPermissionsInteractorProvider;

    private javax.inject.Provider<UserLoginInfoConverter> userLoginInfoConverterProvider;

    /**
     * Usage summary has three expanded variants besides the collapsed one: a general one, a data
     * one and a calls one.
     */
    private javax.inject.Provider<UsageSummaryExpandedSubcomponent.Factory> usageSummaryExpandedSubcomponentFactoryProvider;

    /**
     * The dashboard keeps its own device and user language providers, as the customer support and
     * business manager subcomponents do.
     */
    private javax.inject.Provider<ValueSupplier<AppUser.UserLanguage>> deviceLanguageProvider;

    private javax.inject.Provider<UsageSummaryExpandedDataSubcomponent.Factory> usageSummaryExpandedDataSubcomponentFactoryProvider;

    private javax.inject.Provider<StreamProvider<AppUser.UserLanguage>> userLanguageProvider;

    private javax.inject.Provider<UsageSummaryExpandedCallsSubcomponent.Factory> usageSummaryExpandedCallsSubcomponentFactoryProvider;
  }
}
