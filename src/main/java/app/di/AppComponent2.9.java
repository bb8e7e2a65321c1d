package app.di;

import dalnoro.DalnoRoOrMsisdnViewModel;
import dalnoro.IdentificationZenraVanComponent;
import dalnoro.IdentificationMsisdnComponent;
import dalnoro.IdentificationPresenterFactory;
import dalnoro.IdentificationPresenterProviderFactory;
import androidx.lifecycle.ViewModel;
import app.billing.di.BillingClientFactory;
import app.billing.di.HasDevicesPurchasesViewPermissionForAccountInteractor;
import app.factories3.Account;
import app.factories3.AccountFactory;
import app.factories3.Profile;
import app.factories3.ProfileFactory;
import app.factories3.Session;
import app.factories3.SessionFactory;
import dto.Token;
import app.factories3.TokenFactory;
import app.factory.provider.AdapterFactory;
import app.feature.esignature.ESignatureAuthorizeViewModel;
import app.feature.esignature.ESignatureConfirmSubcomponent;
import app.feature.esignature.ESignatureEnterDetailsSubcomponent;
import app.feature.esignature.ESignatureRepositoryFactory;
import app.feature.esignature.ESignatureWrapperFactory;
import app.feature.module.TranslationsProvider;
import app.gate.FingerprintInteractorFactory;
import app.injection4.ActivityInjector;
import app.injection4.FragmentInjector;
import app.injection4.ViewModelActivityInjector;
import app.injection4.ViewModelFragmentInjector;
import app.passphrase.GetPassphraseInteractor;
import app.passphrase.PassphraseViewModel;
import app.passphrase.SearchFactory;
import app.passphrase.StateFactory;
import app.passphrase.UpdatePassphraseInteractor;
import app.pin.PinInteractorFactory;
import app.wiring.Config;
import app.wiring.ConfigFactory;
import app.wiring.IdentificationMsisdnViewModel;
import app.wiring.NotifierFactory;
import billing.DalnoRoInteractor;
import billing.CoordinatorFactory;
import billing.IdentificationZenraVanViewModel;
import billing.SettingsFactory;
import app.countrycode.CountryCode;
import app.countrycode.CountryCodeProvider;
import app.countrycode.LatviaCountryCodeProvider;
import app.countrycode.LithuaniaCountryCodeProvider;
import app.esignature2.ESignatureAuthorizeConfirmViewModel;
import app.esignature2.NoticesViewModelFactory;
import app.onboarding.GetSelectedBillingAccountInteractor;
import language.LanguageInteractorFactory;
import notifications.NotificationsInteractorFactory;
import app.viewmodel.ViewModelFactory;
import app.inject.android.FragmentSubcomponent;
import app.inject.android.InjectorFactory;
import app.inject.android.InjectorMapFactory;
import app.errors.ErrorHandler;
import app.errors.ErrorHandlerFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.MapBuilder;
import app.core.AppModule;
import app.core.AppModuleFactory;
import logging.Logger;
import javax.inject.Provider;
import java.util.Collections;
import java.util.Map;
import lv.bite.manabite.features.addbillingaccountormsisdn.DalnoRoOrMsisdnActivity;
import lv.bite.manabite.features.addbillingaccountormsisdn.zenravan.IdentificationZenraVanFragment;
import lv.bite.manabite.features.addbillingaccountormsisdn.msisdn.IdentificationMsisdnFragment;
import lv.bite.manabite.features.addbillingaccountormsisdn.msisdn.code.CodeValidationActivity;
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
import lv.bite.manabite.features.settings.profilesettings.esignatureauthorize.confirm.ESignatureAuthorizeConfirmFragment;
import lv.bite.manabite.features.settings.profilesettings.esignatureauthorize.enterdetails.ESignatureAuthorizeEnterDetailsFragment;
import lv.bite.manabite.features.settings.profilesettings.socialnetworks.SocialNetworksActivity;
import lv.bite.manabite.features.splash.SplashActivity;
import lv.bite.manabite.features.welcome.WelcomeActivity;
import lv.bite.manabite.notifications.FetchNoticesService;
import lv.bite.manabite.notifications.MessagingService;

// Dependency-injection component; the nested classes are the subcomponents for single
// activities and fragments, built from the providers held here.
public final class AppComponent2 implements AppComponent {
  private Provider<GdprActivityInjector.Builder> bankLinkInjectorProvider;

  private Provider<GdprIntroActivityInjector.Builder> bankSelectSubcomponentFactory;

  private Provider<ProfileSettingsActivityInjector.Builder> bankSelectInjectorProvider;

  private Provider<GdprSettingsActivityInjector.Builder> accountSelectInjector;

  private Provider<SplashActivityInjector.Builder> blockingInjectorProvider;

  private Provider<WelcomeActivityInjector.Builder> banklinkSubcomponentFactory;

  private Provider<CustomerSupportQuadaLiaDetailsActivityInjector.Builder> bankSelectFactory;

  private Provider<CustomerSupportFeedbackActivityInjector.Builder> banklinkFactory;

  private Provider<InvoiceDetailsActivityInjector.Builder> devicesOnLeaseExpandedInjectorProvider;

  private Provider<InitiatePaymentActivityInjector.Builder> accountSelectFactoryProvider;

  private Provider<AppSettingsActivityInjector.Builder> appSettingsFactoryProvider;

  /**
   * Kept as a field so that nested and anonymous providers can refer to this component.
   */
  private final AppComponent2 self = this;

  private final AppModule appModule;

  private final NotificationsInteractorFactory networkModule;

  private final LanguageInteractorFactory databaseModule;

  private final PinInteractorFactory storageModule;

  private final FingerprintInteractorFactory authModule;

  private Provider<Logger> apiClientProvider;

  private Provider<TranslationsProvider> analyticsTracker2;

  /**
   * Activity-scoped subcomponent for adding a billing account or MSISDN. It owns the activity view
   * model provider and the builders for its two identification fragments.
   */
  private static final class DalnoRoOrMsisdnActivitySubcomponent implements DalnoRoOrMsisdnActivityInjector {
    private Provider<IdentificationZenraVanComponent.Builder> billingAccountSubcomponentProvider;

    private Provider<IdentificationMsisdnComponent.Builder> msisdnSubcomponentProvider;

    private Provider<DalnoRoOrMsisdnViewModel> billingAccountViewModelProvider;

    private Provider<DalnoRoOrMsisdnViewModel> viewModelFactoryProvider;

    private final DalnoRoOrMsisdnActivitySubcomponent selfComponent = this;

    private final AppComponent2 appComponent;

    private Map<Class<?>,Provider<FragmentSubcomponent.Builder<?>>> activityInjectorMap(
        ) {
      // Fragments attached to this activity look up their injector by class in this map. It
      // repeats every app-level activity and service entry and adds the two identification
      // fragments, so a fragment of either type finds a subcomponent builder scoped to this
      // activity. A new screen registered in the app component must also be added here, or the
      // lookup fails from inside this activity. The number passed to builder is only a size hint
      // for the map.
      return MapBuilder.<Class<?>,Provider<FragmentSubcomponent.Builder<?>>>builder(47).put(SplashActivity.class, (Provider) appComponent.blockingInjectorProvider).put(WelcomeActivity.class, (Provider) appComponent.banklinkSubcomponentFactory).put(LoginActivity.class, (Provider) appComponent.invoiceDetailsSubcomponentFactory).put(RegisterActivity.class, (Provider) appComponent.feedbackSubcomponentFactory).put(RegisterSuccessActivity.class, (Provider) appComponent.mivaVikInjectorProvider).put(VerifyEmailActivity.class, (Provider) appComponent.passphraseFactoryProvider).put(RegisterVerificationActivity.class, (Provider) appComponent.profileFactoryProvider).put(CodeVerificationActivity.class, (Provider) appComponent.banklinkFactoryProvider).put(CodeValidationActivity.class, (Provider) appComponent.codeValidationActivityFactory).put(DashboardActivity.class, (Provider) appComponent.dashboardActivityFactory).put(SettingsActivity.class, (Provider) appComponent.velbeNexCollapsedProvider).put(CustomerSupportActivity.class, (Provider) appComponent.velbeNexPaymentProvider).put(CustomerSupportBusinessManagerActivity.class, (Provider) appComponent.velbeNexDeviceProvider).put(CustomerSupportQuadaLiaActivity.class, (Provider) appComponent.velbeNexAuthorizationProvider).put(CustomerSupportQuadaLiaDetailsActivity.class, (Provider) appComponent.bankSelectFactory).put(CustomerSupportFaqActivity.class, (Provider) appComponent.creditCardFactory).put(CustomerSupportFeedbackActivity.class, (Provider) appComponent.banklinkFactory).put(InvoiceDetailsActivity.class, (Provider) appComponent.devicesOnLeaseExpandedInjectorProvider).put(InitiatePaymentActivity.class, (Provider) appComponent.accountSelectFactoryProvider).put(AppSettingsActivity.class, (Provider) appComponent.appSettingsFactoryProvider).put(PaymentSettingsActivity.class, (Provider) appComponent.fragmentInjectorProvider).put(GdprActivity.class, (Provider) appComponent.bankLinkInjectorProvider).put(GdprIntroActivity.class, (Provider) appComponent.bankSelectSubcomponentFactory).put(ProfileSettingsActivity.class, (Provider) appComponent.bankSelectInjectorProvider).put(GdprSettingsActivity.class, (Provider) appComponent.accountSelectInjector).put(AccountSelectActivity.class, (Provider) appComponent.accountSelectProvider).put(lv.bite.manabite.features.settings.gdpr.zensanex.ZensaNexActivity.class, (Provider) appComponent.zensaNexProvider).put(OnBoardingActivity.class, (Provider) appComponent.esimProvider).put(ChangePinActivity.class, (Provider) appComponent.changePinInjector).put(SetPinActivity.class, (Provider) appComponent.selectDialogProvider).put(CheckPinActivity.class, (Provider) appComponent.checkPinInjector).put(DisableFingerprintActivity.class, (Provider) appComponent.disableFingerprintInjector).put(MireRenActivity.class, (Provider) appComponent.mireRenInjector).put(ZensaNexActivity.class, (Provider) appComponent.blockingProvider).put(ForgotPasswordActivity.class, (Provider) appComponent.forgotPasswordInjector).put(ResetPasswordActivity.class, (Provider) appComponent.resetPasswordInjector).put(SocialNetworksActivity.class, (Provider) appComponent.socialNetworksInjector).put(ChangePasswordActivity.class, (Provider) appComponent.changePasswordInjector).put(BanklinkAuthorizeActivity.class, (Provider) appComponent.eSignatureAuthorizeInjector).put(ESignatureAuthorizeActivity.class, (Provider) appComponent.quadaLiaDetailsInjector).put(PassphraseActivity.class, (Provider) appComponent.faqInjector).put(DalnoRoOrMsisdnActivity.class, (Provider) appComponent.dalnoRoInjector).put(MaintenanceActivity.class, (Provider) appComponent.maintenanceInjector).put(MessagingService.class, (Provider) appComponent.messagingServiceInjector).put(FetchNoticesService.class, (Provider) appComponent.fetchNoticesServiceInjector).put(IdentificationZenraVanFragment.class, (Provider) billingAccountSubcomponentProvider).put(IdentificationMsisdnFragment.class, (Provider) msisdnSubcomponentProvider).build();
    }

    private Map<Class<? extends ViewModel>,Provider<ViewModel>> viewModelProviderMap(
        ) {
      // A singleton map: this activity's factory serves only DalnoRoOrMsisdnViewModel.
      return Collections.<Class<? extends ViewModel>,Provider<ViewModel>>singletonMap(DalnoRoOrMsisdnViewModel.class, (Provider) viewModelFactoryProvider);
    }

    private ViewModelFactory viewModelFactoryInstance() {
      return new ViewModelFactory(viewModelProviderMap());
    }

    private InjectorFactory<Object> androidInjector() {
      // The second map is empty, so lookups only go by class, through the map built above.
      return InjectorMapFactory.create(activityInjectorMap(), Collections.emptyMap());
    }

    private void initialize(DalnoRoOrMsisdnActivity activity) {
      // The fragment builder providers are anonymous classes. Each get() returns a new factory
      // bound to this activity subcomponent through selfComponent, so each call starts a fresh
      // fragment scope that shares this activity's providers.
      this.billingAccountSubcomponentProvider = new Provider<IdentificationZenraVanComponent.Builder>() {
        @Override
        public IdentificationZenraVanComponent.Builder get() {
          return new IdentificationZenraVanFragmentSubcomponentFactory(appComponent, selfComponent);
        }
      };
      this.msisdnSubcomponentProvider = new Provider<IdentificationMsisdnComponent.Builder>() {
        @Override
        public IdentificationMsisdnComponent.Builder get() {
          return new IdentificationMsisdnFragmentSubcomponentFactory(appComponent, selfComponent);
        }
      };
      // Built before viewModelFactoryProvider on the next line, which wraps it. Reordering these
      // two would pass a null provider into the factory.
      this.billingAccountViewModelProvider = IdentificationPresenterProviderFactory.create(appComponent.apiClientProvider, appComponent.analyticsTracker2);
      // Wrapping in DelegateFactory gives a stable provider object that the fragment subcomponents
      // capture when they initialize. Both fragment view models and both fragment provider maps
      // depend on this field, so it must be assigned before any fragment subcomponent is built.
      this.viewModelFactoryProvider = DelegateFactory.create(IdentificationPresenterFactory.create(billingAccountViewModelProvider));
    }

    @Override
    public void inject(DalnoRoOrMsisdnActivity activity) {
      injectDalnoRoActivity(activity);
    }
  }

  /**
   * Fragment subcomponent for MSISDN identification. It reuses the parent activity's view model
   * provider, so both screens work through the same activity-level model.
   */
  private static final class IdentificationMsisdnFragmentSubcomponent implements IdentificationMsisdnComponent {
    private Provider<Config> msisdnRepositoryProvider;

    private Provider<CountryCode> networkStatusProvider;

    private Provider<IdentificationMsisdnViewModel> msisdnViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private final IdentificationMsisdnFragmentSubcomponent selfComponent = this;

    private final AppComponent2 appComponent;

    private final DalnoRoOrMsisdnActivitySubcomponent parentComponent;

    private IdentificationMsisdnFragmentSubcomponent(AppComponent2 appComponent,
        DalnoRoOrMsisdnActivitySubcomponent parentComponent,
        IdentificationMsisdnFragment identificationMsisdnFragment) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;
      initialize(identificationMsisdnFragment);
    }

    private void initialize(final IdentificationMsisdnFragment identificationMsisdnFragment) {
      // Defined first because the view model provider two lines down takes it as an argument.
      this.msisdnRepositoryProvider = ConfigFactory.create(appComponent.apiClientProvider, appComponent.requestExecutorProvider);
      // Both country providers are passed as raw Provider through unchecked casts. Their generic
      // types must still match what CountryCodeProvider.create expects, or a ClassCastException
      // only shows up when a code is requested.
      this.networkStatusProvider = CountryCodeProvider.create((Provider) LatviaCountryCodeProvider.getInstance(), (Provider) LithuaniaCountryCodeProvider.getInstance());
      // parentComponent.viewModelFactoryProvider is read here, so the parent's initialize must
      // already have run. That holds because fragment subcomponents are only created through the
      // parent's builder providers.
      this.msisdnViewModelProvider = NotifierFactory.create(appComponent.apiClientProvider, parentComponent.viewModelFactoryProvider, msisdnRepositoryProvider, appComponent.appLocale, appComponent.analyticsTracker2, appComponent.schedulerProvider, appComponent.billingService, networkStatusProvider);
      // The DelegateFactory wrapper is what viewModelProviderMap exposes under
      // IdentificationMsisdnViewModel.class.
      this.viewModelProvider = DelegateFactory.create(msisdnViewModelProvider);
    }

    private IdentificationMsisdnFragment injectFragment(IdentificationMsisdnFragment instance) {
      // The fragment's own injector comes from the parent activity's map, so nested fragments
      // resolve inside the same activity scope.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.androidInjector());
      FragmentInjector.injectSession(instance, AppModuleFactory.provide(appComponent.appModule));
      FragmentInjector.injectRouter(instance, appComponent.createHelper());
      // A new ViewModelFactory is made on each injection. Sharing comes from the providers it
      // wraps, not from the factory object.
      ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelInjector());
      return instance;
    }

    private Map<Class<? extends ViewModel>,Provider<ViewModel>> viewModelProviderMap(
        ) {
      // The activity's view model is listed next to the fragment's own, keyed by the activity's
      // class and backed by the parent's viewModelFactoryProvider. A fragment that asks for
      // DalnoRoOrMsisdnViewModel therefore gets it from the same provider the activity
      // uses, not from a separate wiring.
      return MapBuilder.<Class<? extends ViewModel>,Provider<ViewModel>>builder(2).put(DalnoRoOrMsisdnViewModel.class, (Provider) parentComponent.viewModelFactoryProvider).put(IdentificationMsisdnViewModel.class, (Provider) viewModelProvider).build();
    }

    private ViewModelFactory viewModelInjector() {
      return new ViewModelFactory(viewModelProviderMap());
    }

    @Override
    public void inject(IdentificationMsisdnFragment identificationMsisdnFragment) {
      injectFragment(identificationMsisdnFragment);
    }
  }

  /**
   * Fragment subcomponent for identification with the Bite ID. It exposes the parent activity's
   * view model together with its own.
   */
  private static final class IdentificationZenraVanFragmentSubcomponent implements IdentificationZenraVanComponent {
    private Provider<DalnoRoInteractor> dalnoRoInteractorProvider;

    private Provider<IdentificationZenraVanViewModel> zenraVanViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private final IdentificationZenraVanFragmentSubcomponent selfComponent = this;

    private final AppComponent2 appComponent;

    private final DalnoRoOrMsisdnActivitySubcomponent parentComponent;

    private IdentificationZenraVanFragmentSubcomponent(AppComponent2 appComponent,
        DalnoRoOrMsisdnActivitySubcomponent parentComponent,
        IdentificationZenraVanFragment identificationZenraVanFragment) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;
      initialize(identificationZenraVanFragment);
    }

    private void initialize(final IdentificationZenraVanFragment identificationZenraVanFragment) {
      // The interactor provider is created before the view model provider that depends on it. Keep
      // this order when adding dependencies.
      this.dalnoRoInteractorProvider = SettingsFactory.create(appComponent.apiClientProvider, appComponent.settingsProvider);
      // Takes the parent's view model provider, which links this fragment's model to the
      // activity-level one. The parent must be fully initialized first.
      this.zenraVanViewModelProvider = CoordinatorFactory.create(appComponent.apiClientProvider, appComponent.schedulerProvider, parentComponent.viewModelFactoryProvider, dalnoRoInteractorProvider, appComponent.analyticsTracker2, appComponent.billingService);
      this.viewModelProvider = DelegateFactory.create(zenraVanViewModelProvider);
    }

    private IdentificationZenraVanFragment injectFragment(IdentificationZenraVanFragment instance) {
      // Same order as the MSISDN fragment: the android injector first, then session, router and
      // view model factory.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.androidInjector());
      FragmentInjector.injectSession(instance, AppModuleFactory.provide(appComponent.appModule));
      FragmentInjector.injectRouter(instance, appComponent.createHelper());
      ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelInjector());
      return instance;
    }

    private Map<Class<? extends ViewModel>,Provider<ViewModel>> viewModelProviderMap(
        ) {
      // As in the MSISDN fragment, the parent's provider is exposed under the activity view
      // model's class so this fragment can reach the activity-level model. Only these two classes
      // can be created through this factory. Any other ViewModel class has no entry here.
      return MapBuilder.<Class<? extends ViewModel>,Provider<ViewModel>>builder(2).put(DalnoRoOrMsisdnViewModel.class, (Provider) parentComponent.viewModelFactoryProvider).put(IdentificationZenraVanViewModel.class, (Provider) viewModelProvider).build();
    }

    private ViewModelFactory viewModelInjector() {
      return new ViewModelFactory(viewModelProviderMap());
    }

    @Override
    public void inject(IdentificationZenraVanFragment identificationZenraVanFragment) {
      injectFragment(identificationZenraVanFragment);
    }
  }

  /**
   * Activity subcomponent for the passphrase screen. All of its providers are created in
   * initialize, called from the constructor.
   */
  private static final class PassphraseActivitySubcomponent implements PassphraseActivityInjector {
    private Provider<GetSelectedBillingAccountInteractor> selectedBillingAccountInteractorProvider;

    private Provider<HasDevicesPurchasesViewPermissionForAccountInteractor> devicesPurchasesPermissionInteractorProvider;

    private Provider<GetPassphraseInteractor> getPassphraseInteractorProvider;

    private Provider<UpdatePassphraseInteractor> updatePassphraseInteractorProvider;

    private Provider<PassphraseViewModel> passphraseViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private final PassphraseActivitySubcomponent selfComponent = this;

    private final AppComponent2 appComponent;

    private PassphraseActivitySubcomponent(AppComponent2 appComponent,
        PassphraseActivity passphraseActivity) {
      this.appComponent = appComponent;
      initialize(passphraseActivity);
    }

    private void initialize(final PassphraseActivity passphraseActivity) {
      // The five passphrase providers are built in dependency order: the two interactors with no
      // local inputs first, then the get/update interactors, then the view model that takes them.
      // Moving a line above one of its inputs would pass null into a factory.
      this.selectedBillingAccountInteractorProvider = app.onboarding.ConfigFactory.create(appComponent.apiClientProvider, appComponent.requestExecutorProvider);
      this.devicesPurchasesPermissionInteractorProvider = BillingClientFactory.create(appComponent.apiClientProvider, appComponent.requestExecutorProvider);
      // Depends on devicesPurchasesPermissionInteractorProvider from the line above.
      this.getPassphraseInteractorProvider = SearchFactory.create(appComponent.apiClientProvider, devicesPurchasesPermissionInteractorProvider, appComponent.passphraseRepository);
      this.updatePassphraseInteractorProvider = app.passphrase.ViewModelFactory.create(appComponent.apiClientProvider, appComponent.passphraseRepository);
      // Takes three providers created in this method, so it must stay after them.
      this.passphraseViewModelProvider = StateFactory.create(appComponent.apiClientProvider, selectedBillingAccountInteractorProvider, getPassphraseInteractorProvider, appComponent.schedulerProvider, updatePassphraseInteractorProvider, appComponent.analyticsTracker2);
      this.viewModelProvider = DelegateFactory.create(passphraseViewModelProvider);
    }

    private PassphraseActivity injectActivity(PassphraseActivity instance) {
      // Unlike the other activity subcomponents, this one receives the app-wide injector map from
      // createInjectorMap. It has no fragment subcomponents of its own, so no activity-scoped map
      // is needed.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.createInjectorMap());
      ActivityInjector.injectSession(instance, AppModuleFactory.provide(appComponent.appModule));
      ActivityInjector.injectRouter(instance, appComponent.createHelper());
      ActivityInjector.injectErrorHandler(instance, appComponent.createDpService());
      ActivityInjector.injectStateStore(instance, appComponent.createValidator());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelInjector());
      return instance;
    }

    private Map<Class<? extends ViewModel>,Provider<ViewModel>> viewModelProviderMap(
        ) {
      // The factory can create only PassphraseViewModel. Requesting any other class through it has
      // no matching entry.
      return Collections.<Class<? extends ViewModel>,Provider<ViewModel>>singletonMap(PassphraseViewModel.class, (Provider) viewModelProvider);
    }

    private ViewModelFactory viewModelInjector() {
      return new ViewModelFactory(viewModelProviderMap());
    }

    @Override
    public void inject(PassphraseActivity passphraseActivity) {
      injectActivity(passphraseActivity);
    }
  }

  /**
   * Activity subcomponent for e-signature authorization. It holds the shared activity view model
   * provider and the builders for the enter-details and confirm fragments.
   */
  private static final class ESignatureAuthorizeActivitySubcomponent implements ESignatureAuthorizeActivityInjector {
    private Provider<ESignatureEnterDetailsSubcomponent.ESignatureEnterDetailsBuilder> enterDetailsInjectorProvider;

    private Provider<ESignatureConfirmSubcomponent.ESignatureConfirmBuilder> confirmInjectorProvider;

    private Provider<ESignatureAuthorizeViewModel> signatureUseCaseProvider;

    private Provider<ESignatureAuthorizeViewModel> viewModelProvider;

    private final ESignatureAuthorizeActivitySubcomponent selfComponent = this;

    private final AppComponent2 appComponent;

    private ESignatureAuthorizeActivitySubcomponent(AppComponent2 appComponent,
        ESignatureAuthorizeActivity eSignatureAuthorizeActivity) {
      this.appComponent = appComponent;
      initialize(eSignatureAuthorizeActivity);
    }

    private ESignatureAuthorizeActivity injectActivity(ESignatureAuthorizeActivity instance) {
      // The injector is built from this activity's own map, so the two e-signature fragments can
      // be injected. Using the app-wide map here would leave those fragments without injectors.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      ActivityInjector.injectSession(instance, AppModuleFactory.provide(appComponent.appModule));
      ActivityInjector.injectRouter(instance, appComponent.createHelper());
      ActivityInjector.injectErrorHandler(instance, appComponent.createDpService());
      ActivityInjector.injectStateStore(instance, appComponent.createValidator());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactoryInstance());
      return instance;
    }

    private Map<Class<?>,Provider<FragmentSubcomponent.Builder<?>>> activityInjectorMap(
        ) {
      // Same table as the one in the add-billing-account subcomponent, but the last two entries
      // are the e-signature fragments. Those fragments resolve their injectors through this
      // activity's scope, so their view models can share this activity's viewModelProvider.
      // App-level entries must be kept in step with the other copies.
      return MapBuilder.<Class<?>,Provider<FragmentSubcomponent.Builder<?>>>builder(47).put(SplashActivity.class, (Provider) appComponent.blockingInjectorProvider).put(WelcomeActivity.class, (Provider) appComponent.banklinkSubcomponentFactory).put(LoginActivity.class, (Provider) appComponent.invoiceDetailsSubcomponentFactory).put(RegisterActivity.class, (Provider) appComponent.feedbackSubcomponentFactory).put(RegisterSuccessActivity.class, (Provider) appComponent.mivaVikInjectorProvider).put(VerifyEmailActivity.class, (Provider) appComponent.passphraseFactoryProvider).put(RegisterVerificationActivity.class, (Provider) appComponent.profileFactoryProvider).put(CodeVerificationActivity.class, (Provider) appComponent.banklinkFactoryProvider).put(CodeValidationActivity.class, (Provider) appComponent.codeValidationActivityFactory).put(DashboardActivity.class, (Provider) appComponent.dashboardActivityFactory).put(SettingsActivity.class, (Provider) appComponent.velbeNexCollapsedProvider).put(CustomerSupportActivity.class, (Provider) appComponent.velbeNexPaymentProvider).put(CustomerSupportBusinessManagerActivity.class, (Provider) appComponent.velbeNexDeviceProvider).put(CustomerSupportQuadaLiaActivity.class, (Provider) appComponent.velbeNexAuthorizationProvider).put(CustomerSupportQuadaLiaDetailsActivity.class, (Provider) appComponent.bankSelectFactory).put(CustomerSupportFaqActivity.class, (Provider) appComponent.creditCardFactory).put(CustomerSupportFeedbackActivity.class, (Provider) appComponent.banklinkFactory).put(InvoiceDetailsActivity.class, (Provider) appComponent.devicesOnLeaseExpandedInjectorProvider).put(InitiatePaymentActivity.class, (Provider) appComponent.accountSelectFactoryProvider).put(AppSettingsActivity.class, (Provider) appComponent.appSettingsFactoryProvider).put(PaymentSettingsActivity.class, (Provider) appComponent.fragmentInjectorProvider).put(GdprActivity.class, (Provider) appComponent.bankLinkInjectorProvider).put(GdprIntroActivity.class, (Provider) appComponent.bankSelectSubcomponentFactory).put(ProfileSettingsActivity.class, (Provider) appComponent.bankSelectInjectorProvider).put(GdprSettingsActivity.class, (Provider) appComponent.accountSelectInjector).put(AccountSelectActivity.class, (Provider) appComponent.accountSelectProvider).put(lv.bite.manabite.features.settings.gdpr.zensanex.ZensaNexActivity.class, (Provider) appComponent.zensaNexProvider).put(OnBoardingActivity.class, (Provider) appComponent.esimProvider).put(ChangePinActivity.class, (Provider) appComponent.changePinInjector).put(SetPinActivity.class, (Provider) appComponent.selectDialogProvider).put(CheckPinActivity.class, (Provider) appComponent.checkPinInjector).put(DisableFingerprintActivity.class, (Provider) appComponent.disableFingerprintInjector).put(MireRenActivity.class, (Provider) appComponent.mireRenInjector).put(ZensaNexActivity.class, (Provider) appComponent.blockingProvider).put(ForgotPasswordActivity.class, (Provider) appComponent.forgotPasswordInjector).put(ResetPasswordActivity.class, (Provider) appComponent.resetPasswordInjector).put(SocialNetworksActivity.class, (Provider) appComponent.socialNetworksInjector).put(ChangePasswordActivity.class, (Provider) appComponent.changePasswordInjector).put(BanklinkAuthorizeActivity.class, (Provider) appComponent.eSignatureAuthorizeInjector).put(ESignatureAuthorizeActivity.class, (Provider) appComponent.quadaLiaDetailsInjector).put(PassphraseActivity.class, (Provider) appComponent.faqInjector).put(DalnoRoOrMsisdnActivity.class, (Provider) appComponent.dalnoRoInjector).put(MaintenanceActivity.class, (Provider) appComponent.maintenanceInjector).put(MessagingService.class, (Provider) appComponent.messagingServiceInjector).put(FetchNoticesService.class, (Provider) appComponent.fetchNoticesServiceInjector).put(ESignatureAuthorizeEnterDetailsFragment.class, (Provider) enterDetailsInjectorProvider).put(ESignatureAuthorizeConfirmFragment.class, (Provider) confirmInjectorProvider).build();
    }

    private Map<Class<? extends ViewModel>,Provider<ViewModel>> viewModelProviderMap(
        ) {
      return Collections.<Class<? extends ViewModel>,Provider<ViewModel>>singletonMap(ESignatureAuthorizeViewModel.class, (Provider) viewModelProvider);
    }

    private ViewModelFactory viewModelFactoryInstance() {
      return new ViewModelFactory(viewModelProviderMap());
    }

    private InjectorFactory<Object> androidInjector() {
      return InjectorMapFactory.create(activityInjectorMap(), Collections.emptyMap());
    }

    private void initialize(ESignatureAuthorizeActivity activity) {
      // As in the billing-account activity, each get() returns a new builder tied to this activity
      // subcomponent through selfComponent. Fragment subcomponents made this way read
      // parentComponent.viewModelProvider, so this field must be set by the time a fragment is
      // injected.
      this.enterDetailsInjectorProvider = new Provider<ESignatureEnterDetailsSubcomponent.ESignatureEnterDetailsBuilder>() {
        @Override
        public ESignatureEnterDetailsSubcomponent.ESignatureEnterDetailsBuilder get() {
          return new ESignatureAuthorizeEnterDetailsFragmentSubcomponentFactory(appComponent, selfComponent);
        }
      };
      this.confirmInjectorProvider = new Provider<ESignatureConfirmSubcomponent.ESignatureConfirmBuilder>() {
        @Override
        public ESignatureConfirmSubcomponent.ESignatureConfirmBuilder get() {
          return new ESignatureAuthorizeConfirmFragmentSubcomponentFactory(appComponent, selfComponent);
        }
      };
      // Must come before the line below, which wraps this provider. Otherwise the wrapper would
      // receive null.
      this.signatureUseCaseProvider = ESignatureRepositoryFactory.create(appComponent.apiClientProvider, appComponent.analyticsTracker2);
      // DelegateFactory gives a single provider object for the e-signature view model. The confirm
      // and enter-details fragment subcomponents both pass it on as their link to the activity
      // model.
      this.viewModelProvider = DelegateFactory.create(ESignatureWrapperFactory.create(signatureUseCaseProvider));
    }

    @Override
    public void inject(ESignatureAuthorizeActivity eSignatureAuthorizeActivity) {
      injectActivity(eSignatureAuthorizeActivity);
    }
  }

  /**
   * Fragment subcomponent for the e-signature confirmation step. Its view model takes the parent's
   * view model provider.
   */
  private static final class ESignatureAuthorizeConfirmFragmentSubcomponent implements ESignatureConfirmSubcomponent {
    private Provider<Profile> profileProvider;

    private Provider<Account> accountProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<ESignatureAuthorizeConfirmViewModel> confirmViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private final ESignatureAuthorizeConfirmFragmentSubcomponent selfComponent = this;

    private final AppComponent2 appComponent;

    private final ESignatureAuthorizeActivitySubcomponent parentComponent;

    private ESignatureAuthorizeConfirmFragmentSubcomponent(AppComponent2 appComponent,
        ESignatureAuthorizeActivitySubcomponent parentComponent,
        ESignatureAuthorizeConfirmFragment eSignatureAuthorizeConfirmFragment) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;
      initialize(eSignatureAuthorizeConfirmFragment);
    }

    private void initialize(final ESignatureAuthorizeConfirmFragment eSignatureAuthorizeConfirmFragment) {
      // profileProvider and accountProvider have to be created before errorHandlerProvider and the
      // view model provider that use them.
      this.profileProvider = ProfileFactory.create(appComponent.apiClientProvider, appComponent.clockProvider);
      this.accountProvider = AccountFactory.create(appComponent.apiClientProvider, appComponent.clockProvider);
      // Uses accountProvider from the line above.
      this.errorHandlerProvider = ErrorHandlerFactory.create(accountProvider, appComponent.apiClientProvider);
      // parentComponent.viewModelProvider links this confirm view model to the activity's
      // e-signature model.
      this.confirmViewModelProvider = NoticesViewModelFactory.create(appComponent.apiClientProvider, parentComponent.viewModelProvider, profileProvider, errorHandlerProvider, appComponent.analyticsTracker2);
      this.viewModelProvider = DelegateFactory.create(confirmViewModelProvider);
    }

    private ESignatureAuthorizeConfirmFragment injectFragment(
        ESignatureAuthorizeConfirmFragment instance) {
      // The e-signature activity's injector map is passed, so children of this fragment resolve
      // within that activity's scope.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.androidInjector());
      FragmentInjector.injectSession(instance, AppModuleFactory.provide(appComponent.appModule));
      FragmentInjector.injectRouter(instance, appComponent.createHelper());
      ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelInjector());
      return instance;
    }

    private Map<Class<? extends ViewModel>,Provider<ViewModel>> viewModelProviderMap(
        ) {
      // The parent's ESignatureAuthorizeViewModel provider is listed next to the confirm view
      // model, so the fragment and the activity obtain that model through one provider.
      return MapBuilder.<Class<? extends ViewModel>,Provider<ViewModel>>builder(2).put(ESignatureAuthorizeViewModel.class, (Provider) parentComponent.viewModelProvider).put(ESignatureAuthorizeConfirmViewModel.class, (Provider) viewModelProvider).build();
    }

    private ViewModelFactory viewModelInjector() {
      return new ViewModelFactory(viewModelProviderMap());
    }

    @Override
    public void inject(ESignatureAuthorizeConfirmFragment eSignatureAuthorizeConfirmFragment) {
      injectFragment(eSignatureAuthorizeConfirmFragment);
    }
  }

  /**
   * Fragment subcomponent for entering e-signature details. Its session provider depends on the
   * parent activity's view model provider.
   */
  private static final class ESignatureAuthorizeEnterDetailsFragmentSubcomponentImpl implements ESignatureEnterDetailsSubcomponent {
    private Provider<Token> tokenProvider;

    private Provider<CountryCode> countryCodeProvider;

    private Provider<Session> sessionProvider;

    private Provider<ViewModel> viewModelProvider;

    private final ESignatureAuthorizeEnterDetailsFragmentSubcomponentImpl selfComponent = this;

    private final AppComponent2 appComponent;

    private final ESignatureAuthorizeActivitySubcomponent parentComponent;

    private ESignatureAuthorizeEnterDetailsFragmentSubcomponentImpl(AppComponent2 appComponent,
        ESignatureAuthorizeActivitySubcomponent parentComponent,
        ESignatureAuthorizeEnterDetailsFragment eSignatureAuthorizeEnterDetailsFragment) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;
      initialize(eSignatureAuthorizeEnterDetailsFragment);
    }

    private void initialize(final ESignatureAuthorizeEnterDetailsFragment eSignatureAuthorizeEnterDetailsFragment) {
      this.tokenProvider = TokenFactory.create(appComponent.apiClientProvider, appComponent.clockProvider);
      this.countryCodeProvider = CountryCodeProvider.create((Provider) LatviaCountryCodeProvider.getInstance(), (Provider) LithuaniaCountryCodeProvider.getInstance());
      // sessionProvider combines the parent's view model provider with the token and country-code
      // providers built just above. Those two must be assigned before this line.
      this.sessionProvider = SessionFactory.create(appComponent.apiClientProvider, parentComponent.viewModelProvider, appComponent.schedulerProvider, tokenProvider, appComponent.appLocale, AdapterFactory.create(), appComponent.analyticsTracker2, countryCodeProvider, appComponent.billingService);
      // This wrapper is this fragment scope's view model provider. This class shows no inject
      // method or provider map that uses it.
      this.viewModelProvider = DelegateFactory.create(sessionProvider);
    }
  }
}
