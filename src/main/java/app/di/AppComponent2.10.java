package app.di;
import java.util.Collections;
import java.util.Map;
import androidx.lifecycle.ViewModel;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import javax.inject.Provider;
import lv.bite.manabite.features.addbillingaccountormsisdn.DalnoRoOrMsisdnActivity;
import lv.bite.manabite.features.addbillingaccountormsisdn.msisdn.code.CodeValidationActivity;
import lv.bite.manabite.features.banklink.bankselect.BankSelectFragment;
import lv.bite.manabite.features.mireren.MireRenActivity;
import lv.bite.manabite.features.customersupport.CustomerSupportActivity;
import lv.bite.manabite.features.customersupport.businessmanager.CustomerSupportBusinessManagerActivity;
import lv.bite.manabite.features.customersupport.faq.CustomerSupportFaqActivity;
import lv.bite.manabite.features.customersupport.feedback.CustomerSupportFeedbackActivity;
import lv.bite.manabite.features.customersupport.quadalia.CustomerSupportQuadaLiaActivity;
import lv.bite.manabite.features.customersupport.quadalia.details.CustomerSupportQuadaLiaDetailsActivity;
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
import lv.bite.manabite.features.settings.profilesettings.esignatureauthorize.enterdetails.ESignatureAuthorizeEnterDetailsFragment;
import lv.bite.manabite.features.settings.profilesettings.socialnetworks.SocialNetworksActivity;
import lv.bite.manabite.features.splash.SplashActivity;
import lv.bite.manabite.features.welcome.WelcomeActivity;
import lv.bite.manabite.notifications.FetchNoticesService;
import lv.bite.manabite.notifications.MessagingService;
import app.livedata.ViewModelFactory;
import app.feature.esignature.ESignatureAuthorizeViewModel;
import app.feature.esignature.ESignatureEnterDetailsSubcomponent;
import app.feature.esignature.details.EnterDetailsViewModel;
import app.injection4.ActivityInjector;
import app.injection4.FragmentInjector;
import app.injection4.ViewModelActivityInjector;
import app.injection4.ViewModelFragmentInjector;
import app.banklink2.BankSelectComponent;
import app.banklink2.BankSelectDataFactory;
import app.banklink2.BankSelectPresenterFactory;
import app.banklink2.BankSelectStateFactory;
import app.banklink2.BankSelectViewModelFactory;
import app.banklink2.BanklinkAuthorizeViewModel;
import app.banklink2.BanklinkLoginInteractor;
import app.banklink2.BanklinkViewModelCaster;
import app.banklink2.InitBanklinkInteractor;
import app.banks.BankList;
import app.banks.BasicBankListFactory;
import app.banks.CombinedBankListFactory;
import app.banks.ExtendedBankListFactory;
import bankselect.ui.BankSelectModule;
import bankselect.ui.BankSelectViewModel;
import bankselect.ui.ViewModelDepsFactory;
import bankselect.ui.ViewModelProviderFactory;
import app.inject.ChangePasswordInjector;
import app.inject.ChangePasswordViewModel;
import app.inject.LifecycleProviderFactory;
import app.inject.PutChangePasswordInteractor;
import app.inject.RepositoryFactory;
import app.inject.ServiceFactory;
import app.inject.ViewModelConverter;
import app.inject.core.ApiConfigFactory;
import app.inject.core.AuthManagerFactory;
import app.inject.core.PostSocialConnectionInteractor;
import app.inject.core.ScreenPresenterFactory;
import app.inject.core.SocialConnectionStreamInteractor;
import app.inject.core.SocialNetworksViewModel;
import app.inject.core.SocialNetworksViewModelProvider;
import app.inject.core.StoreOwnerFactory;
import app.usecases.CompletableUseCase;
import app.request.PostResetPasswordRequest;
import app.requests.PutResetPasswordRequest;
import app.di.auth.AuthProviderFactory;
import app.di.auth.AuthViewModelFactory;
import app.di.auth.ResetPasswordModule;
import app.di.auth.ResetPasswordViewModel;
import app.di.auth.ViewModelStoreFactory;
import app.factory.auth.AuthRepositoryFactory;
import app.factory.auth.ForgotPasswordInjector;
import app.factory.auth.ForgotPasswordModule;
import app.factory.auth.ForgotPasswordViewModel;
import app.factory.auth.LoginManagerFactory;
import app.factory.provider.CodecFactory;
import app.factory.provider.DispatcherFactory;
import app.onboarding.ConfigFactory;
import app.onboarding.GetSelectedBillingAccountInteractor;
import app.search.DefaultFactory;
import app.search.SessionFactory;
import app.search.TextFoundInSearchInteractor;
import app.msisdn.di.ZensaNexFactory;
import app.msisdn.di.ZensaNexInjector;
import app.msisdn.di.ZensaNexModule;
import app.msisdn.di.ZensaNexViewModel;
import app.msisdn.di.QueryMsisdnsInteractor;
import app.msisdn.di.ResultsFactory;
import app.msisdn.di.SearchTermFactory;
import mireren.AccountView;
import mireren.MireRenViewModel;
import mireren.BillingAccountsFactory;
import mireren.BillingInfoFactory;
import mireren.GetBillingInfo;
import mireren.PurchaseStatusFactory;
import billingaccounts.di.BillingDefaultsFactory;
import app.factory.EndpointsProvider;
import app.validation.PropertyValidationExceptionHandler2;
import app.bank.BanklinkServices;
import app.feature.module.TranslationsProvider;
import app.user2.UserRepository;
import app.billing.BillingService;
import app.core.AppModule;
import app.core.AppModuleSessionFactory;
import logging.Logger;
import notifications.NotificationsInteractorFactory;
import language.LanguageInteractorFactory;
import app.pin.PinInteractorFactory;
import app.gate.FingerprintInteractorFactory;

public final class AppComponent2 implements AppComponent {
  private final AppModule appModule;

  private final NotificationsInteractorFactory networkModule;

  private final LanguageInteractorFactory databaseModule;

  private Provider<GdprActivityInjector.Builder> bankLinkInjectorProvider;

  private Provider<GdprIntroActivityInjector.Builder> bankSelectSubcomponentFactory;

  private Provider<ProfileSettingsActivityInjector.Builder> bankSelectInjectorProvider;

  private Provider<GdprSettingsActivityInjector.Builder> accountSelectInjector;

  private final PinInteractorFactory storageModule;

  private final FingerprintInteractorFactory authModule;

  private Provider<TranslationsProvider> analyticsTracker2;

  private Provider<BanklinkServices> sessionStoreProvider;

  private Provider<Logger> apiClientProvider;

  private Provider<EndpointsProvider> clientProvider;

  private Provider<PropertyValidationExceptionHandler2> schedulerProvider;

  private Provider<SplashActivityInjector.Builder> blockingInjectorProvider;

  private Provider<WelcomeActivityInjector.Builder> banklinkSubcomponentFactory;

  private Provider<CustomerSupportQuadaLiaDetailsActivityInjector.Builder> bankSelectFactory;

  private Provider<UserRepository> httpClientWrapperProvider;

  private Provider<CustomerSupportFeedbackActivityInjector.Builder> banklinkFactory;

  private Provider<InvoiceDetailsActivityInjector.Builder> devicesOnLeaseExpandedInjectorProvider;

  private Provider<InitiatePaymentActivityInjector.Builder> accountSelectFactoryProvider;

  private Provider<AppSettingsActivityInjector.Builder> appSettingsFactoryProvider;

  private final AppComponent2 self = this;

  /**
   * Injects ESignatureAuthorizeEnterDetailsFragment inside an
   * ESignatureAuthorizeActivitySubcomponent. It reads its parent's injector and view model
   * provider, so it can only be built after that activity subcomponent exists.
   */
  private static final class ESignatureAuthorizeEnterDetailsFragmentSubcomponentImpl implements ESignatureEnterDetailsSubcomponent {
    private final ESignatureAuthorizeEnterDetailsFragmentSubcomponentImpl selfComponent = this;

    private Provider<ViewModel> lifecycleViewModelProvider;

    private final AppComponent2 appComponent;

    private final ESignatureAuthorizeActivitySubcomponent parentComponent;

    private ESignatureAuthorizeEnterDetailsFragment injectEnterDetails(ESignatureAuthorizeEnterDetailsFragment instance) {
      // The fragment's own child injector comes from the activity subcomponent, not the app
      // component. Fragments nested under it are then resolved against the activity's map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.injectorFactory());

      FragmentInjector.injectSession(instance,  AppModuleSessionFactory.provideSession(appComponent.appModule));
      FragmentInjector.injectRouter(instance,  appComponent.createHelper());
      // The factory is rebuilt on every injection. The view model instances stay stable because
      // the providers in the map are the memoized ones.
      ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactoryMap() {
      // The activity's view model is listed under its own class so the fragment resolves the same
      // memoized instance as the activity. The activity and this fragment therefore share
      // ESignatureAuthorizeViewModel. The 2 is the number of entries put here.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(ESignatureAuthorizeViewModel.class, (Provider) parentComponent.viewModelProvider).put(EnterDetailsViewModel.class, (Provider) lifecycleViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelFactoryMap());
    }

    @Override
    public void inject(ESignatureAuthorizeEnterDetailsFragment arg0) {
      injectEnterDetails(arg0);
    }
  }

  /**
   * Subcomponent for one BanklinkAuthorizeActivity. It owns the banklink interactors and view
   * model, and is the only place where BankSelectFragment is registered for injection.
   */
  private static final class BanklinkAuthorizeActivitySubcomponent implements BanklinkAuthorizeActivityInjector {
    /**
     * Captured by the anonymous builder provider so each BankSelectFragment subcomponent gets this
     * activity subcomponent as its parent.
     */
    private final BanklinkAuthorizeActivitySubcomponent self = this;

    private Provider<BankSelectComponent.Builder> bankSelectBuilderProvider;

    private Provider<InitBanklinkInteractor> initBanklinkInteractorProvider;

    private Provider<BanklinkLoginInteractor> banklinkLoginInteractorProvider;

    private Provider<BanklinkAuthorizeViewModel> banklinkAuthorizeViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private final AppComponent2 parent;

    /**
     * All providers are wired in initialize() during construction. The object is fully usable as
     * soon as the constructor returns.
     */
    private BanklinkAuthorizeActivitySubcomponent(
        final AppComponent2 parentParam, final BanklinkViewModelCaster banklinkViewModelCasterParam, final BanklinkAuthorizeActivity banklinkAuthorizeActivityParam) {

      this.parent = parentParam;
      initialize(banklinkViewModelCasterParam, banklinkAuthorizeActivityParam);

    }

    /**
     * The order of assignments matters. Each factory captures the provider fields passed to it
     * when create() runs, so a provider must be assigned before any factory that takes it. Moving
     * a line up would hand a null provider to the factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BanklinkViewModelCaster banklinkViewModelCasterParam,
        final BanklinkAuthorizeActivity banklinkAuthorizeActivityParam) {

      // Returns a new BankSelectFragmentSubcomponentFactory on every get(). Each fragment
      // injection starts from a fresh builder tied to this activity subcomponent.
      this.bankSelectBuilderProvider = new Provider<BankSelectComponent.Builder>() {
        @Override
        public BankSelectComponent.Builder get() {
          return new BankSelectFragmentSubcomponentFactory(parent, self);
        }
      };
      // The interactor providers are not memoized, so each get() may build a new interactor. Only
      // the final ViewModel provider below is scoped.
      this.initBanklinkInteractorProvider = BankSelectDataFactory.create(parent.apiClientProvider, parent.sessionStoreProvider);
      this.banklinkLoginInteractorProvider = BankSelectPresenterFactory.create(parent.apiClientProvider, parent.sessionStoreProvider, parent.httpClientWrapperProvider);
      // The banklink view model depends on both interactors above, so both must already be
      // assigned here.
      this.banklinkAuthorizeViewModelProvider = BankSelectStateFactory.create(parent.apiClientProvider, parent.analyticsTracker2, initBanklinkInteractorProvider, parent.schedulerProvider, banklinkLoginInteractorProvider, parent.clientProvider);
      // DoubleCheck memoizes the result, giving one BanklinkAuthorizeViewModel per activity
      // subcomponent. BankSelectFragmentSubcomponent reads this field directly, and the memoizing
      // is what lets the activity and its fragment see the same instance.
      this.viewModelProvider = DoubleCheck.provider(BankSelectViewModelFactory.create(banklinkViewModelCasterParam, banklinkAuthorizeViewModelProvider));
    }

    /**
     * Members are injected in a fixed order: the Android injector first, then session, router,
     * error handler and state store, then the view model factory. Later steps do not depend on
     * earlier ones, but the Android injector must be set before the activity dispatches injection
     * to its fragments.
     */
    private BanklinkAuthorizeActivity injectActivity(BanklinkAuthorizeActivity instance) {
      // Unlike the other activity subcomponents here, this one passes its own dispatcher instead
      // of the app-wide one. That is what makes BankSelectFragment injectable under this activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, injectorFactory());

      ActivityInjector.injectSession(instance,  AppModuleSessionFactory.provideSession(parent.appModule));
      ActivityInjector.injectRouter(instance,  parent.createHelper());
      ActivityInjector.injectErrorHandler(instance,  parent.createDpService());
      ActivityInjector.injectStateStore(instance,  parent.createValidator());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Copy of the app-wide activity and service injector map with one extra entry,
     * BankSelectFragment, bound to this subcomponent's builder. The 46 is a size hint for the
     * entries put. A key added here but missing from the app component's map would make it
     * resolvable only under this activity. ZensaNexActivity appears under two packages: the
     * gdpr one is fully qualified and the imported one is separate, so the keys do not collide.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(46).put(SplashActivity.class, (Provider) parent.blockingInjectorProvider).put(WelcomeActivity.class, (Provider) parent.banklinkSubcomponentFactory).put(LoginActivity.class, (Provider) parent.invoiceDetailsSubcomponentFactory).put(RegisterActivity.class, (Provider) parent.feedbackSubcomponentFactory).put(RegisterSuccessActivity.class, (Provider) parent.mivaVikInjectorProvider).put(VerifyEmailActivity.class, (Provider) parent.passphraseFactoryProvider).put(RegisterVerificationActivity.class, (Provider) parent.profileFactoryProvider).put(CodeVerificationActivity.class, (Provider) parent.banklinkFactoryProvider).put(CodeValidationActivity.class, (Provider) parent.codeValidationActivityFactory).put(DashboardActivity.class, (Provider) parent.dashboardActivityFactory).put(SettingsActivity.class, (Provider) parent.velbeNexCollapsedProvider).put(CustomerSupportActivity.class, (Provider) parent.velbeNexPaymentProvider).put(CustomerSupportBusinessManagerActivity.class, (Provider) parent.velbeNexDeviceProvider).put(CustomerSupportQuadaLiaActivity.class, (Provider) parent.velbeNexAuthorizationProvider).put(CustomerSupportQuadaLiaDetailsActivity.class, (Provider) parent.bankSelectFactory).put(CustomerSupportFaqActivity.class, (Provider) parent.creditCardFactory).put(CustomerSupportFeedbackActivity.class, (Provider) parent.banklinkFactory).put(InvoiceDetailsActivity.class, (Provider) parent.devicesOnLeaseExpandedInjectorProvider).put(InitiatePaymentActivity.class, (Provider) parent.accountSelectFactoryProvider).put(AppSettingsActivity.class, (Provider) parent.appSettingsFactoryProvider).put(PaymentSettingsActivity.class, (Provider) parent.paymentSettingsInjectorProvider).put(GdprActivity.class, (Provider) parent.bankLinkInjectorProvider).put(GdprIntroActivity.class, (Provider) parent.bankSelectSubcomponentFactory).put(ProfileSettingsActivity.class, (Provider) parent.bankSelectInjectorProvider).put(GdprSettingsActivity.class, (Provider) parent.accountSelectInjector).put(AccountSelectActivity.class, (Provider) parent.accountSelectActivityInjectorProvider).put(lv.bite.manabite.features.settings.gdpr.zensanex.ZensaNexActivity.class, (Provider) parent.gdprZensaNexInjectorProvider).put(OnBoardingActivity.class, (Provider) parent.onBoardingInjectorProvider).put(ChangePinActivity.class, (Provider) parent.changePinInjectorProvider).put(SetPinActivity.class, (Provider) parent.setPinInjectorProvider).put(CheckPinActivity.class, (Provider) parent.checkPinInjectorProvider).put(DisableFingerprintActivity.class, (Provider) parent.disableFingerprintInjectorProvider).put(MireRenActivity.class, (Provider) parent.mireRenInjectorProvider).put(ZensaNexActivity.class, (Provider) parent.zensaNexInjectorProvider).put(ForgotPasswordActivity.class, (Provider) parent.forgotPasswordInjectorProvider).put(ResetPasswordActivity.class, (Provider) parent.resetPasswordInjectorProvider).put(SocialNetworksActivity.class, (Provider) parent.socialNetworksInjectorProvider).put(ChangePasswordActivity.class, (Provider) parent.changePasswordInjectorProvider).put(BanklinkAuthorizeActivity.class, (Provider) parent.banklinkAuthorizeInjectorProvider).put(ESignatureAuthorizeActivity.class, (Provider) parent.eSignatureAuthorizeInjectorProvider).put(PassphraseActivity.class, (Provider) parent.passphraseInjectorProvider).put(DalnoRoOrMsisdnActivity.class, (Provider) parent.dalnoRoOrMsisdnInjectorProvider).put(MaintenanceActivity.class, (Provider) parent.maintenanceInjectorProvider).put(MessagingService.class, (Provider) parent.messagingServiceInjectorProvider).put(FetchNoticesService.class, (Provider) parent.fetchNoticesServiceInjectorProvider).put(BankSelectFragment.class, (Provider) bankSelectBuilderProvider).build();
    }

    /**
     * Only the banklink view model is exposed at activity level. Any other ViewModel class asked
     * of this factory has no entry in the map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactoryMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BanklinkAuthorizeViewModel.class, viewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelFactoryMap());
    }

    /**
     * The second map, keyed by class name strings, is empty, so lookups rely only on the
     * class-keyed map above. A new dispatcher and map are built on every call.
     */
    private DispatchingAndroidInjector<Object> injectorFactory() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    @Override
    public void inject(BanklinkAuthorizeActivity arg0) {
      injectActivity(arg0);
    }
  }

  /**
   * Subcomponent for one BankSelectFragment hosted by BanklinkAuthorizeActivity. It needs both the
   * app component and that activity subcomponent, and it reads the activity subcomponent's fields
   * directly.
   */
  private static final class BankSelectFragmentSubcomponent implements BankSelectComponent {
    private final BankSelectFragmentSubcomponent self = this;

    private Provider<BankList> bankListProvider;

    private Provider<BankSelectViewModel> bankSelectViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private final AppComponent2 parent;

    private final BanklinkAuthorizeActivitySubcomponent parentComponent;

    /**
     * The module instance is supplied by the caller and is passed into the ViewModel provider
     * below. initialize() runs only after both parent references are set, because it reads parent
     * fields.
     */
    private BankSelectFragmentSubcomponent(
        final AppComponent2 parentParam, final BanklinkAuthorizeActivitySubcomponent parentComponentParam, final BankSelectModule bankSelectModuleParam,
        final BankSelectFragment bankSelectFragmentParam) {

      this.parent = parentParam;
      this.parentComponent = parentComponentParam;
      initialize(bankSelectModuleParam, bankSelectFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BankSelectModule bankSelectModuleParam,
        final BankSelectFragment bankSelectFragmentParam) {
      // The bank list merges the extended and basic bank lists. Both come from shared static
      // factories, so no per-fragment state is held in them.
      this.bankListProvider = CombinedBankListFactory.create((Provider) ExtendedBankListFactory.getInstance(), (Provider) BasicBankListFactory.getInstance());
      // The bank select view model takes the combined list, so bankListProvider must be assigned
      // first.
      this.bankSelectViewModelProvider = ViewModelDepsFactory.create(parent.apiClientProvider, parent.analyticsTracker2, parent.billingService, bankListProvider);
      // Memoized per fragment subcomponent, so repeated lookups within one fragment injection
      // return one BankSelectViewModel.
      this.viewModelProvider = DoubleCheck.provider(ViewModelProviderFactory.create(bankSelectModuleParam, bankSelectViewModelProvider));
    }

    private BankSelectFragment injectFragment2(BankSelectFragment instance) {
      // Uses the activity subcomponent's dispatcher, so fragments nested under this one resolve
      // against the banklink activity's map, including BankSelectFragment itself.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.injectorFactory());

      FragmentInjector.injectSession(instance,  AppModuleSessionFactory.provideSession(parent.appModule));
      FragmentInjector.injectRouter(instance,  parent.createHelper());
      ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactoryMap() {
      // Includes the activity's memoized banklink view model so this fragment can reach the shared
      // activity state as well as its own BankSelectViewModel.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(BanklinkAuthorizeViewModel.class, (Provider) parentComponent.viewModelProvider).put(BankSelectViewModel.class, (Provider) viewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelFactoryMap());
    }

    @Override
    public void inject(BankSelectFragment arg0) {
      injectFragment2(arg0);
    }
  }

  /**
   * Subcomponent for ChangePasswordActivity. Its view model is memoized per subcomponent, and the
   * activity also receives the shared BillingService.
   */
  private static final class ChangePasswordActivitySubcomponent implements ChangePasswordActivityInjector {
    private final ChangePasswordActivitySubcomponent self = this;

    private Provider<PutChangePasswordInteractor> putChangePasswordInteractorProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private final AppComponent2 parent;

    private ChangePasswordActivitySubcomponent(
        final AppComponent2 parentParam, final ViewModelConverter viewModelConverterParam, final ChangePasswordActivity changePasswordActivityParam) {

      this.parent = parentParam;
      initialize(viewModelConverterParam, changePasswordActivityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ViewModelConverter viewModelConverterParam,
        final ChangePasswordActivity changePasswordActivityParam) {
      // The interactor is built from the app-level client and user repository providers and is not
      // memoized.
      this.putChangePasswordInteractorProvider = ServiceFactory.create(parent.apiClientProvider, parent.httpClientWrapperProvider);
      this.changePasswordViewModelProvider = RepositoryFactory.create(parent.apiClientProvider, CodecFactory.create(), putChangePasswordInteractorProvider, parent.schedulerProvider, parent.analyticsTracker2);
      // The converter is applied to the change-password view model before it is memoized. The map
      // therefore stores what the converter returns under ChangePasswordViewModel.class.
      this.viewModelProvider = DoubleCheck.provider(LifecycleProviderFactory.create(viewModelConverterParam, changePasswordViewModelProvider));
    }

    private ChangePasswordActivity injectActivity2(ChangePasswordActivity instance) {
      // Uses the app-wide dispatcher, so fragments under this activity resolve only through the
      // app component's maps.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, parent.createAndroidInjector());

      ActivityInjector.injectSession(instance,  AppModuleSessionFactory.provideSession(parent.appModule));
      ActivityInjector.injectRouter(instance,  parent.createHelper());
      ActivityInjector.injectErrorHandler(instance,  parent.createDpService());
      ActivityInjector.injectStateStore(instance,  parent.createValidator());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      // Calls get() on the app-level BillingService provider at injection time and casts the
      // result. The value is fixed for this activity instance and is not refreshed later.
      ChangePasswordInjector.injectSession(instance,  (BillingService) parent.billingService.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactoryMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ChangePasswordViewModel.class, viewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelFactoryMap());
    }

    @Override
    public void inject(ChangePasswordActivity arg0) {
      injectActivity2(arg0);
    }
  }

  /**
   * Subcomponent for SocialNetworksActivity. It wires two social-connection interactors into one
   * memoized view model.
   */
  private static final class SocialNetworksActivitySubcomponent implements SocialNetworksActivityInjector {
    private final SocialNetworksActivitySubcomponent self = this;

    private Provider<PostSocialConnectionInteractor> postSocialConnectionInteractorProvider;

    private Provider<SocialConnectionStreamInteractor> socialConnectionStreamInteractorProvider;

    private Provider<SocialNetworksViewModel> socialNetworksViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private final AppComponent2 parent;

    private SocialNetworksActivitySubcomponent(
        final AppComponent2 parentParam, final SocialNetworksViewModelProvider socialNetworksViewModelProviderParam, final SocialNetworksActivity socialNetworksActivityParam) {

      this.parent = parentParam;
      initialize(socialNetworksViewModelProviderParam, socialNetworksActivityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SocialNetworksViewModelProvider socialNetworksViewModelProviderParam,
        final SocialNetworksActivity socialNetworksActivityParam) {
      this.postSocialConnectionInteractorProvider = ApiConfigFactory.create(parent.apiClientProvider, parent.httpClientWrapperProvider);
      this.socialConnectionStreamInteractorProvider = AuthManagerFactory.create(parent.apiClientProvider, parent.httpClientWrapperProvider);
      // Takes both interactors and the parent's paymentsFactory, so the two interactor fields must
      // be assigned before this line.
      this.socialNetworksViewModelProvider = ScreenPresenterFactory.create(parent.apiClientProvider, parent.paymentsFactory, postSocialConnectionInteractorProvider, socialConnectionStreamInteractorProvider, parent.schedulerProvider, parent.analyticsTracker2);
      // The StoreOwnerFactory step adapts the social networks view model through the supplied
      // provider module and memoizes it once per subcomponent.
      this.viewModelProvider = DoubleCheck.provider(StoreOwnerFactory.create(socialNetworksViewModelProviderParam, socialNetworksViewModelProvider));
    }

    private SocialNetworksActivity injectActivity2(SocialNetworksActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, parent.createAndroidInjector());

      ActivityInjector.injectSession(instance,  AppModuleSessionFactory.provideSession(parent.appModule));
      ActivityInjector.injectRouter(instance,  parent.createHelper());
      ActivityInjector.injectErrorHandler(instance,  parent.createDpService());
      ActivityInjector.injectStateStore(instance,  parent.createValidator());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactoryMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SocialNetworksViewModel.class, viewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelFactoryMap());
    }

    @Override
    public void inject(SocialNetworksActivity arg0) {
      injectActivity2(arg0);
    }
  }

  /**
   * Subcomponent for ResetPasswordActivity. The module instance passed in feeds both the use case
   * and the final ViewModel adaptation.
   */
  private static final class ResetPasswordActivitySubcomponent implements ResetPasswordActivityInjector {
    private final ResetPasswordActivitySubcomponent self = this;

    private Provider<CompletableUseCase<PutResetPasswordRequest>> resetPasswordUseCaseProvider;

    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private final AppComponent2 parent;

    private ResetPasswordActivitySubcomponent(
        final AppComponent2 parentParam, final ResetPasswordModule resetPasswordModuleParam, final ResetPasswordActivity resetPasswordActivityParam) {

      this.parent = parentParam;
      initialize(resetPasswordModuleParam, resetPasswordActivityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ResetPasswordModule resetPasswordModuleParam,
        final ResetPasswordActivity resetPasswordActivityParam) {
      // The use case for PutResetPasswordRequest depends on the module and the app-level password
      // API provider.
      this.resetPasswordUseCaseProvider = AuthProviderFactory.create(resetPasswordModuleParam, parent.apiClientProvider, parent.passwordApiProvider);
      this.resetPasswordViewModelProvider = AuthViewModelFactory.create(parent.apiClientProvider, parent.schedulerProvider, CodecFactory.create(), resetPasswordUseCaseProvider, parent.analyticsTracker2);
      // Memoized, so each activity subcomponent keeps one ResetPasswordViewModel for its lifetime.
      this.viewModelProvider = DoubleCheck.provider(ViewModelStoreFactory.create(resetPasswordModuleParam, resetPasswordViewModelProvider));
    }

    private ResetPasswordActivity injectActivity2(ResetPasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, parent.createAndroidInjector());

      ActivityInjector.injectSession(instance,  AppModuleSessionFactory.provideSession(parent.appModule));
      ActivityInjector.injectRouter(instance,  parent.createHelper());
      ActivityInjector.injectErrorHandler(instance,  parent.createDpService());
      ActivityInjector.injectStateStore(instance,  parent.createValidator());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      // Fully qualified because this subcomponent implements a same-named injector type. The
      // BillingService is read once per injection.
      app.di.auth.ResetPasswordActivityInjector.injectUser(instance,  (BillingService) parent.billingService.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactoryMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ResetPasswordViewModel.class, viewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelFactoryMap());
    }

    @Override
    public void inject(ResetPasswordActivity arg0) {
      injectActivity2(arg0);
    }
  }

  /**
   * Subcomponent for ForgotPasswordActivity. It follows the same wiring as reset password but uses
   * the PostResetPasswordRequest use case.
   */
  private static final class ForgotPasswordActivitySubcomponent implements ForgotPasswordActivityInjector {
    private final ForgotPasswordActivitySubcomponent self = this;

    private Provider<CompletableUseCase<PostResetPasswordRequest>> forgotPasswordUseCaseProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private final AppComponent2 parent;

    private ForgotPasswordActivitySubcomponent(
        final AppComponent2 parentParam, final ForgotPasswordModule forgotPasswordModuleParam, final ForgotPasswordActivity forgotPasswordActivityParam) {

      this.parent = parentParam;
      initialize(forgotPasswordModuleParam, forgotPasswordActivityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ForgotPasswordModule forgotPasswordModuleParam,
        final ForgotPasswordActivity forgotPasswordActivityParam) {
      this.forgotPasswordUseCaseProvider = AuthRepositoryFactory.create(forgotPasswordModuleParam, parent.apiClientProvider, parent.passwordApiProvider);
      this.forgotPasswordViewModelProvider = LoginManagerFactory.create(parent.apiClientProvider, parent.schedulerProvider, DispatcherFactory.create(), forgotPasswordUseCaseProvider, parent.analyticsTracker2);
      // Fully qualified to avoid clashing with the imported app.livedata.ViewModelFactory used for
      // the map-backed factory.
      this.viewModelProvider = DoubleCheck.provider(app.factory.auth.ViewModelFactory.create(forgotPasswordModuleParam, forgotPasswordViewModelProvider));
    }

    private ForgotPasswordActivity injectActivity2(ForgotPasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, parent.createAndroidInjector());

      ActivityInjector.injectSession(instance,  AppModuleSessionFactory.provideSession(parent.appModule));
      ActivityInjector.injectRouter(instance,  parent.createHelper());
      ActivityInjector.injectErrorHandler(instance,  parent.createDpService());
      ActivityInjector.injectStateStore(instance,  parent.createValidator());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      ForgotPasswordInjector.injectUser(instance,  (BillingService) parent.billingService.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactoryMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ForgotPasswordViewModel.class, viewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelFactoryMap());
    }

    @Override
    public void inject(ForgotPasswordActivity arg0) {
      injectActivity2(arg0);
    }
  }

  /**
   * Subcomponent for the ZensaNexActivity imported from features.zensanex, not the gdpr
   * variant of the same simple name.
   */
  private static final class ZensaNexActivitySubcomponent implements ZensaNexActivityInjector {
    private final ZensaNexActivitySubcomponent self = this;

    private Provider<GetSelectedBillingAccountInteractor> getSelectedBillingAccountInteractorProvider;

    private Provider<TextFoundInSearchInteractor> textFoundInSearchInteractorProvider;

    private Provider<QueryMsisdnsInteractor> queryMsisdnsInteractorProvider;

    private Provider<CompletableUseCase<String>> searchTermUseCaseProvider;

    private Provider<ZensaNexViewModel> zensaNexViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private final AppComponent2 parent;

    private ZensaNexActivitySubcomponent(
        final AppComponent2 parentParam, final ZensaNexModule zensaNexModuleParam, final ZensaNexActivity zensaNexActivityParam) {

      this.parent = parentParam;
      initialize(zensaNexModuleParam, zensaNexActivityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ZensaNexModule zensaNexModuleParam,
        final ZensaNexActivity zensaNexActivityParam) {
      // The selected-billing-account lookup and the text search interactor below are both fed into
      // the msisdn query, so they must exist first.
      this.getSelectedBillingAccountInteractorProvider = ConfigFactory.create(parent.apiClientProvider, parent.requestExecutorProvider);
      this.textFoundInSearchInteractorProvider = SessionFactory.create(parent.apiClientProvider, (Provider) DefaultFactory.getInstance());
      // Combines the module, request executor, billing defaults, selected billing account and text
      // search. None of these inner providers is memoized, so each query provider get() may build
      // new collaborators.
      this.queryMsisdnsInteractorProvider = ResultsFactory.create(zensaNexModuleParam, parent.apiClientProvider, parent.requestExecutorProvider, (Provider) BillingDefaultsFactory.getInstance(), (Provider) getSelectedBillingAccountInteractorProvider, (Provider) textFoundInSearchInteractorProvider);
      // A separate use case carries the search term as a String. It shares the module and request
      // executor with the query above.
      this.searchTermUseCaseProvider = SearchTermFactory.create(zensaNexModuleParam, parent.apiClientProvider, parent.requestExecutorProvider);
      this.zensaNexViewModelProvider = ZensaNexFactory.create(parent.apiClientProvider, parent.schedulerProvider, queryMsisdnsInteractorProvider, searchTermUseCaseProvider, parent.analyticsTracker2);
      // Fully qualified to keep it apart from the livedata ViewModelFactory. The memoized result
      // is the one registered under ZensaNexViewModel.class.
      this.viewModelProvider = DoubleCheck.provider(app.msisdn.di.ViewModelFactory.create(zensaNexModuleParam, zensaNexViewModelProvider));
    }

    private ZensaNexActivity injectActivity2(ZensaNexActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, parent.createAndroidInjector());

      ActivityInjector.injectSession(instance,  AppModuleSessionFactory.provideSession(parent.appModule));
      ActivityInjector.injectRouter(instance,  parent.createHelper());
      ActivityInjector.injectErrorHandler(instance,  parent.createDpService());
      ActivityInjector.injectStateStore(instance,  parent.createValidator());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      ZensaNexInjector.injectSelector(instance,  (BillingService) parent.billingService.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactoryMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ZensaNexViewModel.class, viewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelFactoryMap());
    }

    @Override
    public void inject(ZensaNexActivity arg0) {
      injectActivity2(arg0);
    }
  }

  /**
   * Subcomponent for MireRenActivity. It takes no module, and its view model is
   * memoized without any adapting step.
   */
  private static final class MireRenActivitySubcomponent implements MireRenActivityInjector {
    private final MireRenActivitySubcomponent self = this;

    private Provider<TextFoundInSearchInteractor> textFoundInSearchInteractorProvider;

    private Provider<AccountView> accountViewProvider;

    private Provider<GetBillingInfo> billingInfoProvider;

    private Provider<MireRenViewModel> mireRenViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private final AppComponent2 parent;

    private MireRenActivitySubcomponent(
        final AppComponent2 parentParam, final MireRenActivity mireRenActivityParam) {

      this.parent = parentParam;
      initialize(mireRenActivityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MireRenActivity mireRenActivityParam) {
      // A separate text search interactor provider from the msisdn subcomponent's. The two
      // subcomponents do not share search state through it.
      this.textFoundInSearchInteractorProvider = SessionFactory.create(parent.apiClientProvider, (Provider) DefaultFactory.getInstance());
      // Account view lookup depends on the text search provider, so that provider must be assigned
      // first.
      this.accountViewProvider = PurchaseStatusFactory.create(parent.apiClientProvider, parent.requestExecutorProvider, (Provider) textFoundInSearchInteractorProvider);
      this.billingInfoProvider = BillingInfoFactory.create(parent.apiClientProvider, parent.requestExecutorProvider);
      this.mireRenViewModelProvider = BillingAccountsFactory.create(parent.apiClientProvider, parent.schedulerProvider, (Provider) accountViewProvider, (Provider) billingInfoProvider, parent.analyticsTracker2);
      // The view model provider itself is memoized directly, so the map entry returns the
      // MireRenViewModel unchanged, one per subcomponent.
      this.viewModelProvider = DoubleCheck.provider(mireRenViewModelProvider);
    }

    private MireRenActivity injectActivity(MireRenActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, parent.createAndroidInjector());

      ActivityInjector.injectSession(instance,  AppModuleSessionFactory.provideSession(parent.appModule));
      ActivityInjector.injectRouter(instance,  parent.createHelper());
      ActivityInjector.injectErrorHandler(instance,  parent.createDpService());
      ActivityInjector.injectStateStore(instance,  parent.createValidator());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactoryMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MireRenViewModel.class, viewModelProvider);
    }
  }
}
