package app.di;

import dalnoro.IdentificationZenraVanComponent;
import dalnoro.IdentificationMsisdnComponent;
import androidx.lifecycle.ViewModel;
import app.auth.factory.AuthState;
import app.auth.factory.AuthStateFactory;
import app.banklink2.BankSelectComponent;
import app.banklink2.BanklinkViewModelCaster;
import app.banklink.login.BanklinkLoginViewModel;
import app.checkpin.CheckPinModule;
import app.compatibility.BrireDorDialogTextsFactory;
import app.compatibility.BrireDorDialogTextsProviderImpl;
import app.compatibility.GetIsBackendCompatibleInteractor;
import app.compatibility.GetIsBackendCompatibleInteractorFactory;
import app.compatibility.LtDialogTextsProvider;
import app.compatibility.LtDialogTextsProviderFactory;
import app.compatibility.LvDialogTextsProvider;
import app.compatibility.LvDialogTextsProviderFactory;
import app.compatibility.RuDialogTextsProvider;
import app.compatibility.RuDialogTextsProviderFactory;
import app.consents.di.GdprConsentsModule;
import app.core.AppModule;
import app.core.AppModuleProvider;
import app.deeplink.TabNavigator;
import app.di.auth.ResetPasswordModule;
import app.di.plans.GetGdprNonSetDataInteractor;
import app.di.plans.PlanDetailsFactory;
import app.di.screen.SetPinViewModelCaster;
import app.emaillogin.EmailLoginAnalyticsSender;
import app.emaillogin.EmailLoginAnalyticsSenderFactory;
import app.emaillogin.EmailLoginInteractor;
import app.emaillogin.EmailLoginInteractorFactory;
import app.emaillogin.EmailLoginViewModel;
import app.emaillogin.EmailLoginViewModelFactory;
import app.factories.fingerprint.DisableFingerprintViewModelWrapper;
import app.factories.onboarding.DeleteInvoicesPdfFilesInteractor;
import app.factories.onboarding.GetIsUserLoggedInInteractor;
import app.factories.onboarding.OnboardingFlowFactory;
import app.factories.onboarding.OnboardingPresenterFactory;
import app.factories.onboarding.OnboardingRouterFactory;
import app.factories.onboarding.OnboardingViewModelFactory;
import app.factories.onboarding.SplashViewModel;
import app.factories.onboarding.UpdateTranslationsInteractor;
import app.factory.auth.ForgotPasswordModule;
import app.factory.provider.DispatcherFactory;
import app.factory.provider.ParserFactory;
import app.feature.esignature.ESignatureConfirmSubcomponent;
import app.feature.esignature.ESignatureEnterDetailsSubcomponent;
import app.gate.FingerprintInteractorFactory;
import app.gdpr2.KFactory;
import app.inject.ViewModelConverter;
import app.inject.core.SocialNetworksViewModelProvider;
import app.injection3.ChangePinViewModelAdapter;
import app.injection4.ActivityInjector;
import app.injection4.FragmentInjector;
import app.injection4.ViewModelActivityInjector;
import app.injection4.ViewModelFragmentInjector;
import app.livedata.ViewModelFactory;
import app.login3.BanklinkLoginComponent;
import app.login3.EmailLoginComponent;
import app.login3.LoginViewModel;
import app.msisdn.di.ZensaNexModule;
import notifications.NotificationsInteractorFactory;
import app.pin.PinInteractorFactory;
import app.pin.PinStateFactory;
import app.profile.ProfileModule;
import app.usagesummary.UsageSummaryDetailedEntity;
import app.user.AppUser;
import app.usecases.CompletableUseCase;
import app.usecases.StreamProvider;
import app.usecases.ValueSupplier;
import bankselect.ui.BankSelectModule;
import dialogs.InfoDialogComponent;
import dialogs.SelectDialogComponent;
import language.DeviceLanguageFactory;
import language.LanguageInteractorFactory;
import language.LanguageModule;
import language.UserLanguageFactory;
import lv.bite.manabite.features.addbillingaccountormsisdn.DalnoRoOrMsisdnActivity;
import lv.bite.manabite.features.addbillingaccountormsisdn.zenravan.IdentificationZenraVanFragment;
import lv.bite.manabite.features.addbillingaccountormsisdn.msisdn.IdentificationMsisdnFragment;
import lv.bite.manabite.features.banklink.bankselect.BankSelectFragment;
import lv.bite.manabite.features.mireren.MireRenActivity;
import lv.bite.manabite.features.dialogs.infodialog.InfoDialogFragment;
import lv.bite.manabite.features.dialogs.selectdialog.SelectDialogFragment;
import lv.bite.manabite.features.disablefingerprint.DisableFingerprintActivity;
import lv.bite.manabite.features.gdpr.GdprActivity;
import lv.bite.manabite.features.gdpr.GdprIntroActivity;
import lv.bite.manabite.features.login.banklink.BanklinkLoginFragment;
import lv.bite.manabite.features.login.email.EmailLoginFragment;
import lv.bite.manabite.features.login.forgotpassword.ForgotPasswordActivity;
import lv.bite.manabite.features.login.resetpassword.ResetPasswordActivity;
import lv.bite.manabite.features.maintenance.MaintenanceActivity;
import lv.bite.manabite.features.zensanex.ZensaNexActivity;
import lv.bite.manabite.features.onboarding.OnBoardingActivity;
import lv.bite.manabite.features.pin.checkpin.CheckPinActivity;
import lv.bite.manabite.features.pin.setpin.SetPinActivity;
import lv.bite.manabite.features.settings.appsettings.changepin.ChangePinActivity;
import lv.bite.manabite.features.settings.gdpr.GdprSettingsActivity;
import lv.bite.manabite.features.settings.gdpr.accountselect.AccountSelectActivity;
import lv.bite.manabite.features.settings.passphrase.PassphraseActivity;
import lv.bite.manabite.features.settings.paymentsettings.PaymentSettingsActivity;
import lv.bite.manabite.features.settings.profilesettings.ProfileSettingsActivity;
import lv.bite.manabite.features.settings.profilesettings.banklinkauthorize.BanklinkAuthorizeActivity;
import lv.bite.manabite.features.settings.profilesettings.changepassword.ChangePasswordActivity;
import lv.bite.manabite.features.settings.profilesettings.esignatureauthorize.ESignatureAuthorizeActivity;
import lv.bite.manabite.features.settings.profilesettings.esignatureauthorize.confirm.ESignatureAuthorizeConfirmFragment;
import lv.bite.manabite.features.settings.profilesettings.esignatureauthorize.enterdetails.ESignatureAuthorizeEnterDetailsFragment;
import lv.bite.manabite.features.settings.profilesettings.socialnetworks.SocialNetworksActivity;
import lv.bite.manabite.features.splash.SplashActivity;
import lv.bite.manabite.features.welcome.WelcomeActivity;
import lv.bite.manabite.notifications.FetchNoticesService;
import lv.bite.manabite.notifications.MessagingService;
import welcome.WelcomeModule;
import welcome.WelcomePresenterFactory;
import welcome.WelcomeViewModel;
import welcome.WelcomeViewModelProvider;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// Dependency wiring: screen subcomponents, their factories and view model maps.
public final class AppComponent2 implements AppComponent {
  /**
   * Each of these fields holds a provider of a screen-level builder, so a screen's subcomponent is
   * only created when that screen asks to be injected. The field names do not match the builder
   * types they hold, so go by the type when wiring a new entry.
   */
  private javax.inject.Provider<SplashActivityInjector.Builder> blockingInjectorProvider;

  private javax.inject.Provider<WelcomeActivityInjector.Builder> banklinkSubcomponentFactory;

  private javax.inject.Provider<LoginActivityInjector.Builder> invoiceDetailsSubcomponentFactory;

  private javax.inject.Provider<RegisterActivityInjector.Builder> feedbackSubcomponentFactory;

  private javax.inject.Provider<RegisterSuccessActivityInjector.Builder> mivaVikInjectorProvider;

  private javax.inject.Provider<VerifyEmailActivityInjector.Builder> passphraseFactoryProvider;

  private javax.inject.Provider<RegisterVerificationActivityInjector.Builder> profileFactoryProvider;

  private javax.inject.Provider<CodeVerificationActivityInjector.Builder> banklinkFactoryProvider;

  private javax.inject.Provider<CodeValidationActivityInjector.Builder> codeValidationActivityFactory;

  /**
   * Holds the map of page providers keyed by string. The value type is generic over
   * UsageSummaryDetailedEntity, so every page in it has to produce that entity type.
   */
  private javax.inject.Provider<HashMap<String, io.reactivex.subjects.Subject<option.Option<UsageSummaryDetailedEntity>>>> pagesMapProvider;

  private javax.inject.Provider<DashboardActivityInjector.Builder> dashboardActivityFactory;

  private javax.inject.Provider<CustomerSupportQuadaLiaDetailsActivityInjector.Builder> bankSelectFactory;

  private javax.inject.Provider<CustomerSupportFeedbackActivityInjector.Builder> banklinkFactory;

  private javax.inject.Provider<InvoiceDetailsActivityInjector.Builder> devicesOnLeaseExpandedInjectorProvider;

  private javax.inject.Provider<InitiatePaymentActivityInjector.Builder> accountSelectFactoryProvider;

  private final AppComponent2 self = this;

  /**
   * The components built below read these modules straight off the top-level component. appModule
   * supplies the session context, and the module held in databaseModule feeds the language
   * providers. Replacing one of them changes every screen that reads it.
   */
  private final AppModule appModule;

  /**
   * The type here is NotificationsInteractorFactory, whatever the field name says.
   */
  private final NotificationsInteractorFactory networkModule;

  private final LanguageModule databaseModule;

  /**
   * The splash language stream reads this PinInteractorFactory instance through the storageModule
   * name.
   */
  private final PinInteractorFactory storageModule;

  private final FingerprintInteractorFactory authModule;

  /**
   * This login fragment component resolves LoginViewModel from the login activity component that
   * encloses it. Only BanklinkLoginViewModel comes from its own provider.
   */
  private static final class BanklinkLoginSubcomponent implements BanklinkLoginComponent {
    private javax.inject.Provider<ViewModel> viewModelFactoryProvider;

    private final BanklinkLoginSubcomponent self = this;

    private final LoginActivitySubcomponent loginComponent;

    @Override
    public void inject(BanklinkLoginFragment banklinkLoginFragment) {
      injectFragment(banklinkLoginFragment);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelMap() {
      // There are two entries here. The shared LoginViewModel is taken from the parent, so the
      // fragment and its activity get the same binding for it. The fragment's own view model is
      // added next to it.
      return dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(2).c(LoginViewModel.class, loginComponent.viewModelFactoryProvider).c(BanklinkLoginViewModel.class, viewModelFactoryProvider).a();
    }

    private ViewModelFactory viewModelFactory() {
      // A new factory and map are built on every call, but the providers inside them are the
      // fields built once, so every call resolves the same bindings.
      return new ViewModelFactory(viewModelMap());
    }
  }

  /**
   * This is a per-fragment component for email login. It is created with both the app component
   * and the login activity component, because its bindings draw on both.
   */
  private static final class EmailLoginFragmentSubcomponent implements EmailLoginComponent {
    private javax.inject.Provider<EmailLoginAnalyticsSender> emailLoginAnalyticsProvider;

    private javax.inject.Provider<AuthState> authStateProvider;

    private javax.inject.Provider<EmailLoginInteractor> emailLoginInteractorProvider;

    private javax.inject.Provider<EmailLoginViewModel> emailLoginViewModelProvider;

    private javax.inject.Provider<ViewModel> viewModelProvider;

    private final EmailLoginFragmentSubcomponent self = this;

    private final AppComponent2 appComponent;

    private final LoginActivitySubcomponent loginComponent;

    /**
     * initialize runs in the constructor, so every provider field is set before inject can be
     * called on this component.
     */
    private EmailLoginFragmentSubcomponent(AppComponent2 appComponent,
        LoginActivitySubcomponent loginComponent, EmailLoginFragment emailLoginFragment) {
      this.appComponent = appComponent;
      this.loginComponent = loginComponent;
      initialize(emailLoginFragment);
    }

    /**
     * The order here is required. Each field is assigned before the providers that take it as an
     * argument, and a field read earlier would still be null. The analytics sender and auth state
     * must exist before the interactor, the interactor before the view model, and the view model
     * before the provider that wraps it.
     */
    private void initialize(final EmailLoginFragment emailLoginFragment) {
      this.emailLoginAnalyticsProvider =
          EmailLoginAnalyticsSenderFactory.create(appComponent.apiClientProvider, appComponent.appConfigStore);
      // Auth state depends on the pin-attempt provider of the parent login component. This
      // component is therefore only valid inside a login activity.
      this.authStateProvider =
          AuthStateFactory.create(appComponent.httpClientWrapperProvider, appComponent.sessionStore, loginComponent.pinAttemptProvider);
      // The raw casts drop the generic type so the factory's parameter types line up. Any mismatch
      // in type would only show up when the provider is used.
      this.emailLoginInteractorProvider =
          EmailLoginInteractorFactory.create(appComponent.apiClientProvider, (javax.inject.Provider) emailLoginAnalyticsProvider, appComponent.accountRepositoryProvider, (javax.inject.Provider) authStateProvider);
      // A fresh dispatcher and parser factory is created for this view model. They are not taken
      // from the app component.
      this.emailLoginViewModelProvider =
          EmailLoginViewModelFactory.create(appComponent.apiClientProvider, loginComponent.authProvider, loginComponent.loginStateProvider, (javax.inject.Provider) emailLoginInteractorProvider, DispatcherFactory.create(), ParserFactory.create(), appComponent.analyticsTracker2);
      // The view model map uses this wrapped provider, not emailLoginViewModelProvider directly.
      // Any new lookup for the email view model should go through it too.
      this.viewModelProvider = dagger.internal.DoubleCheck.provider(emailLoginViewModelProvider);
    }

    @Override
    public void inject(EmailLoginFragment emailLoginFragment) {
      injectFragment(emailLoginFragment);
    }

    private EmailLoginFragment injectFragment(EmailLoginFragment emailLoginFragment) {
      // The fragment gets the login component's dispatching injector first. Child fragments of
      // this fragment then resolve through the login activity's bindings.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(emailLoginFragment,
          loginComponent.dispatchingInjector());
      FragmentInjector.injectSession(emailLoginFragment,
          AppModuleProvider.provideContext(appComponent.appModule));
      FragmentInjector.injectRouter(emailLoginFragment, appComponent.createHelper());
      // The view model factory is injected last, after the session and router are set.
      ViewModelFragmentInjector.injectViewModelFactory(emailLoginFragment, viewModelFactory());
      return emailLoginFragment;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelMap() {
      // This map covers both the activity-level LoginViewModel and EmailLoginViewModel. A fragment
      // that asks for either one gets it from this factory.
      return dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(2).c(LoginViewModel.class, loginComponent.viewModelFactoryProvider).c(EmailLoginViewModel.class, viewModelProvider).a();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelMap());
    }
  }

  /**
   * This is the welcome screen component. It builds its own language providers rather than sharing
   * those of other screens.
   */
  private static final class WelcomeActivitySubcomponent implements WelcomeActivityInjector {
    private javax.inject.Provider<ValueSupplier<AppUser.UserLanguage>> userLanguageSupplierProvider;

    private javax.inject.Provider<StreamProvider<AppUser.UserLanguage>> userLanguageStreamProvider;

    private javax.inject.Provider<CompletableUseCase<AppUser.UserLanguage>> setUserLanguageUseCaseProvider;

    private javax.inject.Provider<WelcomeViewModel> welcomeViewModelProvider;

    private javax.inject.Provider<ViewModel> viewModelProvider;

    private final WelcomeActivitySubcomponent self = this;

    private final AppComponent2 appComponent;

    private WelcomeActivitySubcomponent(AppComponent2 appComponent, WelcomeModule welcomeModule,
        WelcomeActivity welcomeActivity) {
      this.appComponent = appComponent;
      initialize(welcomeModule, welcomeActivity);
    }

    /**
     * The order matters here. The user language supplier feeds the device language stream, and
     * both the stream and the set-language use case feed the welcome view model. That view model
     * has to exist before viewModelProvider wraps it.
     */
    private void initialize(WelcomeModule welcomeModule, final WelcomeActivity welcomeActivity) {
      this.userLanguageSupplierProvider =
          LanguageInteractorFactory.createUserLanguageSupplier(appComponent.databaseModule, appComponent.apiClientProvider);
      this.userLanguageStreamProvider =
          DeviceLanguageFactory.create(appComponent.databaseModule, appComponent.apiClientProvider, userLanguageSupplierProvider, appComponent.featureConfigProvider);
      this.setUserLanguageUseCaseProvider =
          UserLanguageFactory.create(appComponent.databaseModule, appComponent.apiClientProvider, appComponent.featureConfigProvider);
      this.welcomeViewModelProvider =
          WelcomePresenterFactory.create(appComponent.apiClientProvider, userLanguageStreamProvider, setUserLanguageUseCaseProvider, appComponent.analyticsTracker2);
      // The view model passes through WelcomeModule before it is wrapped. The map entry therefore
      // carries whatever that module provides for WelcomeViewModel.
      this.viewModelProvider =
          dagger.internal.DoubleCheck.provider(WelcomeViewModelProvider.provideViewModel(welcomeModule, welcomeViewModelProvider));
    }

    @Override
    public void inject(WelcomeActivity welcomeActivity) {
      injectActivity(welcomeActivity);
    }

    private WelcomeActivity injectActivity(WelcomeActivity welcomeActivity) {
      // The injector map comes from the app component. Fragments hosted in this activity are
      // looked up there, not in a welcome-specific map.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(welcomeActivity,
          appComponent.createInjectorMap());
      ActivityInjector.injectSession(welcomeActivity,
          AppModuleProvider.provideContext(appComponent.appModule));
      ActivityInjector.injectRouter(welcomeActivity, appComponent.createHelper());
      ActivityInjector.injectErrorHandler(welcomeActivity,
          appComponent.createDpService());
      ActivityInjector.injectStateStore(welcomeActivity,
          appComponent.createValidator());
      // The view model factory is set after the session, router, error handler and state store.
      ViewModelActivityInjector.injectViewModelFactory(welcomeActivity,
          viewModelFactory());
      return welcomeActivity;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelMap() {
      // This map has only one entry. The factory can serve WelcomeViewModel and no other view
      // model class.
      return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(WelcomeViewModel.class, viewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelMap());
    }
  }

  /**
   * This is the splash screen component. It wires compatibility checks, login state, translations,
   * GDPR data, language and PDF cleanup into one SplashViewModel.
   */
  private static final class SplashActivitySubcomponent implements SplashActivityInjector {
    private javax.inject.Provider<GetIsBackendCompatibleInteractor> brireDorInteractorProvider;

    private javax.inject.Provider<GetIsUserLoggedInInteractor> isUserLoggedInProvider;

    private javax.inject.Provider<UpdateTranslationsInteractor> updateTranslationsProvider;

    private javax.inject.Provider<GetGdprNonSetDataInteractor> gdprNonSetDataProvider;

    private javax.inject.Provider<StreamProvider<Boolean>> languageStreamProvider;

    private javax.inject.Provider<LvDialogTextsProvider> lvTextsProvider;

    private javax.inject.Provider<LtDialogTextsProvider> ltTextsProvider;

    private javax.inject.Provider<RuDialogTextsProvider> ruTextsProvider;

    private javax.inject.Provider<ValueSupplier<AppUser.UserLanguage>> userLanguageSupplierProvider;

    private javax.inject.Provider<StreamProvider<AppUser.UserLanguage>> userLanguageStreamProvider;

    private javax.inject.Provider<BrireDorDialogTextsProviderImpl> brireDorTextsProvider;

    private javax.inject.Provider<DeleteInvoicesPdfFilesInteractor> deleteInvoicesPdfFilesProvider;

    private javax.inject.Provider<SplashViewModel> splashViewModelProvider;

    private javax.inject.Provider<ViewModel> viewModelProvider;

    private final SplashActivitySubcomponent self = this;

    private final AppComponent2 appComponent;

    private SplashActivitySubcomponent(AppComponent2 appComponent,
        SplashActivity splashActivity) {
      this.appComponent = appComponent;
      initialize(splashActivity);
    }

    /**
     * Dependencies are built before the providers that use them. The three dialog text providers
     * and the user language stream must be set before the compatibility texts provider. Every
     * interactor must be set before the splash view model, because a field used too early is still
     * null.
     */
    private void initialize(final SplashActivity splashActivity) {
      this.brireDorInteractorProvider =
          GetIsBackendCompatibleInteractorFactory.create(appComponent.apiClientProvider, appComponent.apiServiceProvider);
      this.isUserLoggedInProvider =
          OnboardingViewModelFactory.create(appComponent.apiClientProvider, appComponent.accountRepositoryProvider, appComponent.httpClientWrapperProvider);
      this.updateTranslationsProvider =
          OnboardingRouterFactory.create(appComponent.apiClientProvider, appComponent.translationsRepository);
      // KFactory.create() is cast to a raw type so it fits the factory's parameter.
      this.gdprNonSetDataProvider =
          PlanDetailsFactory.create(appComponent.apiClientProvider, (javax.inject.Provider) KFactory.create(), appComponent.apiClient);
      this.languageStreamProvider =
          PinStateFactory.create(appComponent.storageModule, appComponent.apiClientProvider, appComponent.preferenceStore, appComponent.featureConfigProvider);
      // There is one text provider for each of the three supported dialog languages. All three are
      // built from the same app context, and the compatibility texts provider receives all of
      // them.
      this.lvTextsProvider = LvDialogTextsProviderFactory.create(appComponent.context);
      this.ltTextsProvider = LtDialogTextsProviderFactory.create(appComponent.context);
      this.ruTextsProvider = RuDialogTextsProviderFactory.create(appComponent.context);
      // These user-language providers are built again here, separately from the welcome
      // component's. State held in one is not seen by the other.
      this.userLanguageSupplierProvider =
          LanguageInteractorFactory.createUserLanguageSupplier(appComponent.databaseModule, appComponent.apiClientProvider);
      this.userLanguageStreamProvider =
          DeviceLanguageFactory.create(appComponent.databaseModule, appComponent.apiClientProvider, userLanguageSupplierProvider, appComponent.featureConfigProvider);
      this.brireDorTextsProvider =
          BrireDorDialogTextsFactory.create(appComponent.apiClientProvider, (javax.inject.Provider) lvTextsProvider, (javax.inject.Provider) ltTextsProvider, (javax.inject.Provider) ruTextsProvider, userLanguageStreamProvider);
      this.deleteInvoicesPdfFilesProvider =
          OnboardingFlowFactory.create(appComponent.apiClientProvider, appComponent.invoicesStorage);
      // All the interactors are passed as raw-cast providers. Their generic types are not checked
      // at compile time, so a wrongly typed provider would fail only when it is used.
      this.splashViewModelProvider =
          OnboardingPresenterFactory.create(appComponent.apiClientProvider, (javax.inject.Provider) brireDorInteractorProvider, (javax.inject.Provider) isUserLoggedInProvider, (javax.inject.Provider) updateTranslationsProvider, (javax.inject.Provider) gdprNonSetDataProvider, languageStreamProvider, (javax.inject.Provider) brireDorTextsProvider, (javax.inject.Provider) deleteInvoicesPdfFilesProvider);
      this.viewModelProvider = dagger.internal.DoubleCheck.provider(splashViewModelProvider);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectActivity(splashActivity);
    }

    private SplashActivity injectActivity(SplashActivity splashActivity) {
      // Injection runs in this order: the fragment injector map, then session, router, error
      // handler, state store, view model factory and launcher.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(splashActivity,
          appComponent.createInjectorMap());
      ActivityInjector.injectSession(splashActivity,
          AppModuleProvider.provideContext(appComponent.appModule));
      ActivityInjector.injectRouter(splashActivity, appComponent.createHelper());
      ActivityInjector.injectErrorHandler(splashActivity,
          appComponent.createDpService());
      ActivityInjector.injectStateStore(splashActivity,
          appComponent.createValidator());
      ViewModelActivityInjector.injectViewModelFactory(splashActivity,
          viewModelFactory());
      // The result of authRepository.get() is cast to TabNavigator. If the bound object does not
      // implement it, this throws ClassCastException on every splash injection.
      app.factories.onboarding.SplashActivityInjector.injectLauncher(splashActivity, (TabNavigator) appComponent.authRepository.get());
      return splashActivity;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelMap() {
      // A single entry means the factory serves only SplashViewModel.
      return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(SplashViewModel.class, viewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelMap());
    }
  }

  /**
   * This factory makes a new subcomponent for each service instance. The service is passed to
   * se.g_2.b before the subcomponent is built.
   */
  private static final class FetchNoticesServiceSubcomponentFactory implements FetchNoticesServiceInjector.Builder {
    private final AppComponent2 appComponent;

    private FetchNoticesServiceSubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FetchNoticesServiceInjector create(FetchNoticesService fetchNoticesService) {
      dagger.internal.Preconditions.checkNotNull(fetchNoticesService);
      return new FetchNoticesServiceSubcomponent(appComponent, fetchNoticesService);
    }
  }

  private static final class MessagingServiceSubcomponentFactory implements MessagingServiceInjector.Builder {
    private final AppComponent2 appComponent;

    private MessagingServiceSubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MessagingServiceInjector create(MessagingService messagingService) {
      dagger.internal.Preconditions.checkNotNull(messagingService);
      return new MessagingServiceSubcomponent(appComponent, messagingService);
    }
  }

  private static final class MaintenanceActivitySubcomponentFactory implements MaintenanceActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private MaintenanceActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MaintenanceActivityInjector create(MaintenanceActivity maintenanceActivity) {
      dagger.internal.Preconditions.checkNotNull(maintenanceActivity);
      return new MaintenanceActivitySubcomponent(appComponent, maintenanceActivity);
    }
  }

  /**
   * This fragment factory keeps the parent activity component, so each fragment component it makes
   * can use that activity's bindings.
   */
  private static final class IdentificationMsisdnFragmentSubcomponentFactory implements IdentificationMsisdnComponent.Builder {
    private final AppComponent2 appComponent;

    private final DalnoRoOrMsisdnActivitySubcomponent parentComponent;

    private IdentificationMsisdnFragmentSubcomponentFactory(AppComponent2 appComponent,
        DalnoRoOrMsisdnActivitySubcomponent parentComponent) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;
    }

    @Override
    public IdentificationMsisdnComponent create(IdentificationMsisdnFragment identificationMsisdnFragment) {
      dagger.internal.Preconditions.checkNotNull(identificationMsisdnFragment);
      return new IdentificationMsisdnFragmentSubcomponent(appComponent, parentComponent, identificationMsisdnFragment);
    }
  }

  private static final class IdentificationZenraVanFragmentSubcomponentFactory implements IdentificationZenraVanComponent.Builder {
    private final AppComponent2 appComponent;

    private final DalnoRoOrMsisdnActivitySubcomponent parentComponent;

    private IdentificationZenraVanFragmentSubcomponentFactory(AppComponent2 appComponent,
        DalnoRoOrMsisdnActivitySubcomponent parentComponent) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;
    }

    @Override
    public IdentificationZenraVanComponent create(IdentificationZenraVanFragment identificationZenraVanFragment) {
      dagger.internal.Preconditions.checkNotNull(identificationZenraVanFragment);
      return new IdentificationZenraVanFragmentSubcomponent(appComponent, parentComponent, identificationZenraVanFragment);
    }
  }

  private static final class DalnoRoOrMsisdnActivitySubcomponentFactory implements DalnoRoOrMsisdnActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private DalnoRoOrMsisdnActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DalnoRoOrMsisdnActivityInjector create(DalnoRoOrMsisdnActivity dalnoRoOrMsisdnActivity) {
      dagger.internal.Preconditions.checkNotNull(dalnoRoOrMsisdnActivity);
      return new DalnoRoOrMsisdnActivitySubcomponent(appComponent, dalnoRoOrMsisdnActivity);
    }
  }

  private static final class PassphraseActivitySubcomponentFactory implements PassphraseActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private PassphraseActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PassphraseActivityInjector create(PassphraseActivity passphraseActivity) {
      dagger.internal.Preconditions.checkNotNull(passphraseActivity);
      return new PassphraseActivitySubcomponent(appComponent, passphraseActivity);
    }
  }

  /**
   * Each confirm fragment gets its own component tied to the e-signature activity component that
   * created this factory.
   */
  private static final class ESignatureAuthorizeConfirmFragmentSubcomponentFactory implements ESignatureConfirmSubcomponent.ESignatureConfirmBuilder {
    private final AppComponent2 appComponent;

    private final ESignatureAuthorizeActivitySubcomponent parentComponent;

    private ESignatureAuthorizeConfirmFragmentSubcomponentFactory(AppComponent2 appComponent,
        ESignatureAuthorizeActivitySubcomponent parentComponent) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;
    }

    @Override
    public ESignatureConfirmSubcomponent create(ESignatureAuthorizeConfirmFragment eSignatureAuthorizeConfirmFragment) {
      dagger.internal.Preconditions.checkNotNull(eSignatureAuthorizeConfirmFragment);
      return new ESignatureAuthorizeConfirmFragmentSubcomponent(appComponent, parentComponent, eSignatureAuthorizeConfirmFragment);
    }
  }

  private static final class ESignatureAuthorizeEnterDetailsFragmentSubcomponentFactory implements ESignatureEnterDetailsSubcomponent.ESignatureEnterDetailsBuilder {
    private final AppComponent2 appComponent;

    private final ESignatureAuthorizeActivitySubcomponent parentComponent;

    private ESignatureAuthorizeEnterDetailsFragmentSubcomponentFactory(AppComponent2 appComponent,
        ESignatureAuthorizeActivitySubcomponent parentComponent) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;
    }

    @Override
    public ESignatureEnterDetailsSubcomponent create(ESignatureAuthorizeEnterDetailsFragment eSignatureAuthorizeEnterDetailsFragment) {
      dagger.internal.Preconditions.checkNotNull(eSignatureAuthorizeEnterDetailsFragment);
      return new ESignatureAuthorizeEnterDetailsFragmentSubcomponentImpl(appComponent, parentComponent, eSignatureAuthorizeEnterDetailsFragment);
    }
  }

  private static final class ESignatureAuthorizeActivitySubcomponentFactory implements ESignatureAuthorizeActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private ESignatureAuthorizeActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ESignatureAuthorizeActivityInjector create(ESignatureAuthorizeActivity eSignatureAuthorizeActivity) {
      dagger.internal.Preconditions.checkNotNull(eSignatureAuthorizeActivity);
      return new ESignatureAuthorizeActivitySubcomponent(appComponent, eSignatureAuthorizeActivity);
    }
  }

  /**
   * The payment subcomponent held here is the banklink authorize activity component. Bank select
   * fragments get their bindings from it.
   */
  private static final class BankSelectFragmentSubcomponentFactory implements BankSelectComponent.Builder {
    private final AppComponent2 appComponent;

    private final BanklinkAuthorizeActivitySubcomponent paymentSubcomponent;

    private BankSelectFragmentSubcomponentFactory(AppComponent2 appComponent,
        BanklinkAuthorizeActivitySubcomponent paymentSubcomponent) {
      this.appComponent = appComponent;
      this.paymentSubcomponent = paymentSubcomponent;
    }

    @Override
    public BankSelectComponent create(BankSelectFragment bankSelectFragment) {
      dagger.internal.Preconditions.checkNotNull(bankSelectFragment);
      // A new BankSelectModule is made for every fragment, so no module state carries over between
      // fragments.
      return new BankSelectFragmentSubcomponent(appComponent, paymentSubcomponent, new BankSelectModule(), bankSelectFragment);
    }
  }

  private static final class BanklinkAuthorizeActivitySubcomponentFactory implements BanklinkAuthorizeActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private BanklinkAuthorizeActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BanklinkAuthorizeActivityInjector create(BanklinkAuthorizeActivity banklinkAuthorizeActivity) {
      dagger.internal.Preconditions.checkNotNull(banklinkAuthorizeActivity);
      // A new caster instance is created for each activity component. The same pattern holds in
      // the factories below that pass a new module, wrapper or adapter.
      return new BanklinkAuthorizeActivitySubcomponent(appComponent, new BanklinkViewModelCaster(), banklinkAuthorizeActivity);
    }
  }

  private static final class ChangePasswordActivitySubcomponentFactory implements ChangePasswordActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private ChangePasswordActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ChangePasswordActivityInjector create(ChangePasswordActivity changePasswordActivity) {
      dagger.internal.Preconditions.checkNotNull(changePasswordActivity);
      return new ChangePasswordActivitySubcomponent(appComponent, new ViewModelConverter(), changePasswordActivity);
    }
  }

  private static final class SocialNetworksActivitySubcomponentFactory implements SocialNetworksActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private SocialNetworksActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SocialNetworksActivityInjector create(SocialNetworksActivity socialNetworksActivity) {
      dagger.internal.Preconditions.checkNotNull(socialNetworksActivity);
      return new SocialNetworksActivitySubcomponent(appComponent, new SocialNetworksViewModelProvider(), socialNetworksActivity);
    }
  }

  private static final class ResetPasswordActivitySubcomponentFactory implements ResetPasswordActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private ResetPasswordActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ResetPasswordActivityInjector create(ResetPasswordActivity resetPasswordActivity) {
      dagger.internal.Preconditions.checkNotNull(resetPasswordActivity);
      return new ResetPasswordActivitySubcomponent(appComponent, new ResetPasswordModule(), resetPasswordActivity);
    }
  }

  private static final class ForgotPasswordActivitySubcomponentFactory implements ForgotPasswordActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private ForgotPasswordActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ForgotPasswordActivityInjector create(ForgotPasswordActivity forgotPasswordActivity) {
      dagger.internal.Preconditions.checkNotNull(forgotPasswordActivity);
      return new ForgotPasswordActivitySubcomponent(appComponent, new ForgotPasswordModule(), forgotPasswordActivity);
    }
  }

  private static final class ZensaNexActivitySubcomponentFactory implements ZensaNexActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private ZensaNexActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ZensaNexActivityInjector create(ZensaNexActivity zensaNexActivity) {
      dagger.internal.Preconditions.checkNotNull(zensaNexActivity);
      return new ZensaNexActivitySubcomponent(appComponent, new ZensaNexModule(), zensaNexActivity);
    }
  }

  private static final class MireRenActivitySubcomponentFactory implements MireRenActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private MireRenActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MireRenActivityInjector create(MireRenActivity mireRenActivity) {
      dagger.internal.Preconditions.checkNotNull(mireRenActivity);
      return new MireRenActivitySubcomponent(appComponent, mireRenActivity);
    }
  }

  private static final class DisableFingerprintActivitySubcomponentFactory implements DisableFingerprintActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private DisableFingerprintActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DisableFingerprintActivityInjector create(DisableFingerprintActivity disableFingerprintActivity) {
      dagger.internal.Preconditions.checkNotNull(disableFingerprintActivity);
      return new DisableFingerprintActivitySubcomponent(appComponent, new DisableFingerprintViewModelWrapper(), disableFingerprintActivity);
    }
  }

  private static final class CheckPinActivitySubcomponentFactory implements CheckPinActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private CheckPinActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CheckPinActivityInjector create(CheckPinActivity checkPinActivity) {
      dagger.internal.Preconditions.checkNotNull(checkPinActivity);
      return new CheckPinActivitySubcomponent(appComponent, new CheckPinModule(), checkPinActivity);
    }
  }

  private static final class SetPinActivitySubcomponentFactory implements SetPinActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private SetPinActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SetPinActivityInjector create(SetPinActivity setPinActivity) {
      dagger.internal.Preconditions.checkNotNull(setPinActivity);
      return new SetPinActivitySubcomponent(appComponent, new SetPinViewModelCaster(), setPinActivity);
    }
  }

  private static final class ChangePinActivitySubcomponentFactory implements ChangePinActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private ChangePinActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ChangePinActivityInjector create(ChangePinActivity changePinActivity) {
      dagger.internal.Preconditions.checkNotNull(changePinActivity);
      return new ChangePinActivitySubcomponent(appComponent, new ChangePinViewModelAdapter(), changePinActivity);
    }
  }

  private static final class OnBoardingActivitySubcomponentFactory implements OnBoardingActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private OnBoardingActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OnBoardingActivityInjector create(OnBoardingActivity onBoardingActivity) {
      dagger.internal.Preconditions.checkNotNull(onBoardingActivity);
      return new OnBoardingActivitySubcomponent(appComponent, onBoardingActivity);
    }
  }

  private static final class GdprZensaNexActivitySubcomponentFactory implements GdprZensaNexActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private GdprZensaNexActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The fully qualified name is needed because a different ZensaNexActivity is imported for
     * the non-GDPR screen.
     */
    @Override
    public GdprZensaNexActivityInjector create(lv.bite.manabite.features.settings.gdpr.zensanex.ZensaNexActivity zensaNexActivity) {
      dagger.internal.Preconditions.checkNotNull(zensaNexActivity);
      // This zensanex.ZensaNexModule is a separate class from the imported
      // app.msisdn.di.ZensaNexModule. The two must not be swapped.
      return new GdprZensaNexActivitySubcomponent(appComponent, new zensanex.ZensaNexModule(), zensaNexActivity);
    }
  }

  private static final class AccountSelectActivitySubcomponentFactory implements AccountSelectActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private AccountSelectActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AccountSelectActivityInjector create(AccountSelectActivity accountSelectActivity) {
      dagger.internal.Preconditions.checkNotNull(accountSelectActivity);
      return new AccountSelectActivitySubcomponent(appComponent, accountSelectActivity);
    }
  }

  /**
   * The dialog fragment components are tied to the GDPR settings activity component, even though
   * the field is named paymentSubcomponent.
   */
  private static final class SelectDialogFragmentSubcomponentFactory implements SelectDialogComponent.Factory {
    private final AppComponent2 appComponent;

    private final GdprSettingsActivitySubcomponent paymentSubcomponent;

    private SelectDialogFragmentSubcomponentFactory(AppComponent2 appComponent,
        GdprSettingsActivitySubcomponent paymentSubcomponent) {
      this.appComponent = appComponent;
      this.paymentSubcomponent = paymentSubcomponent;
    }

    @Override
    public SelectDialogComponent create(SelectDialogFragment selectDialogFragment) {
      dagger.internal.Preconditions.checkNotNull(selectDialogFragment);
      return new SelectDialogFragmentComponent(appComponent, paymentSubcomponent, selectDialogFragment);
    }
  }

  private static final class InfoDialogFragmentSubcomponentFactory implements InfoDialogComponent.Factory {
    private final AppComponent2 appComponent;

    private final GdprSettingsActivitySubcomponent paymentSubcomponent;

    private InfoDialogFragmentSubcomponentFactory(AppComponent2 appComponent,
        GdprSettingsActivitySubcomponent paymentSubcomponent) {
      this.appComponent = appComponent;
      this.paymentSubcomponent = paymentSubcomponent;
    }

    @Override
    public InfoDialogComponent create(InfoDialogFragment infoDialogFragment) {
      dagger.internal.Preconditions.checkNotNull(infoDialogFragment);
      return new InfoDialogFragmentComponent(appComponent, paymentSubcomponent, infoDialogFragment);
    }
  }

  private static final class GdprSettingsActivitySubcomponentFactory implements GdprSettingsActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private GdprSettingsActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GdprSettingsActivityInjector create(GdprSettingsActivity gdprSettingsActivity) {
      dagger.internal.Preconditions.checkNotNull(gdprSettingsActivity);
      // Each GDPR settings activity gets a new GdprConsentsModule.
      return new GdprSettingsActivitySubcomponent(appComponent, new GdprConsentsModule(), gdprSettingsActivity);
    }
  }

  private static final class ProfileSettingsActivitySubcomponentFactory implements ProfileSettingsActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private ProfileSettingsActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProfileSettingsActivityInjector create(ProfileSettingsActivity profileSettingsActivity) {
      dagger.internal.Preconditions.checkNotNull(profileSettingsActivity);
      // Each profile settings activity gets a new ProfileModule.
      return new ProfileSettingsActivitySubcomponent(appComponent, new ProfileModule(), profileSettingsActivity);
    }
  }

  private static final class GdprIntroActivitySubcomponentFactory implements GdprIntroActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private GdprIntroActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GdprIntroActivityInjector create(GdprIntroActivity gdprIntroActivity) {
      dagger.internal.Preconditions.checkNotNull(gdprIntroActivity);
      return new GdprIntroActivitySubcomponent(appComponent, gdprIntroActivity);
    }
  }

  private static final class GdprActivitySubcomponentFactory implements GdprActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private GdprActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GdprActivityInjector create(GdprActivity gdprActivity) {
      dagger.internal.Preconditions.checkNotNull(gdprActivity);
      return new GdprActivitySubcomponent(appComponent, gdprActivity);
    }
  }

  private static final class PaymentSettingsActivitySubcomponentFactory implements PaymentSettingsActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private PaymentSettingsActivitySubcomponentFactory(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PaymentSettingsActivityInjector create(PaymentSettingsActivity paymentSettingsActivity) {
      dagger.internal.Preconditions.checkNotNull(paymentSettingsActivity);
      return new PaymentSettingsActivitySubcomponent(appComponent, paymentSettingsActivity);
    }
  }

  private static final class AppSettingsActivityBuilder implements AppSettingsActivityInjector.Builder {
    private final AppComponent2 appComponent;

    private AppSettingsActivityBuilder(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }
  }
}
