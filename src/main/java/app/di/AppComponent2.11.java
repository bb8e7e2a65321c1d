package app.di;

import accounts.AccountsInteractor;
import accounts.AccountsInteractorFactory;
import accounts.AccountsMapperFactory;
import accountselect.AccountSelectViewModel;
import accountselect.AccountSelectViewModelFactory;
import accountselect.QueryAccountsInteractor;
import accountselect.QueryAccountsInteractorFactory;
import android.content.Context;
import androidinject.Injector;
import androidx.lifecycle.ViewModel;
import app.AppModule;
import app.AppModuleProvider;
import auth.AuthModule;
import app.gate.BankLinkGateFactory;
import app.gate.EmailGateFactory;
import app.gate.SignatureGateFactory;
import app.gate.SocialGateFactory;
import app.injection4.ActivityInjector;
import app.injection4.ViewModelActivityInjector;
import changepin.ChangePinActivityMembersInjector;
import changepin.ChangePinModule;
import changepin.ChangePinModuleProvideViewModelFactory;
import app.injection3.ChangePinViewModel;
import changepin.ChangePinViewModelFactory;
import checkpin.CheckPinActivityMembersInjector;
import checkpin.CheckPinModule;
import checkpin.CheckPinModuleProvideViewModelFactory;
import app.pin2.CheckPinViewModel;
import checkpin.CheckPinViewModelFactory;
import app.consents.di.GdprConsentsModule;
import app.consents.di.GdprConsentsResult;
import app.consents.di.GdprSettingsViewModel;
import app.consents.di.GetAllGdprConsentsInteractor;
import app.consents.di.GetAllGdprConsentsInteractorData;
import app.consents.di.GetAllGdprConsentsInteractorResult;
import app.consents.di.GetGdprConsentsForSelectedAccountAndMsisdnInteractorData;
import app.consents.di.SendGdprAnswersForSelectedAccountAndMsisdnInteractorData;
import data.DataModule;
import dialogs.InfoDialogFragmentInjector;
import dialogs.SelectDialogFragmentInjector;
import disablefingerprint.DisableFingerprintActivityMembersInjector;
import disablefingerprint.DisableFingerprintModule;
import disablefingerprint.DisableFingerprintModuleProvideViewModelFactory;
import app.factories.fingerprint.DisableFingerprintViewModel;
import disablefingerprint.DisableFingerprintViewModelFactory;
import fingerprint.FingerprintUtils;
import option.Option;
import app.di.plans.GetGdprNonSetDataInteractor;
import gdpr.GetGdprNonSetDataInteractorFactory;
import gdprmapping.GdprDataMapperFactory;
import javax.inject.Provider;
import injectutil.MapFactory;
import injectutil.SingletonFactory;
import mapper.Mapper;
import zensanex.MsisdnItemsFactory;
import zensanex.MsisdnPresenterFactory;
import zensanex.ZensaNexActivityMembersInjector;
import zensanex.ZensaNexModule;
import zensanex.ZensaNexViewModel;
import zensanex.MsisdnViewModelFactory;
import zensanex.QueryMsisdnsInteractorData;
import navigation.Navigator;
import network.NetworkModule;
import network.NotificationsFactory;
import onboarding.OnBoardingStatusInteractor;
import onboarding.OnBoardingStatusInteractorFactory;
import app.injection.OnBoardingViewModel;
import onboarding.OnBoardingViewModelFactory;
import providers.FingerprintUtilsFactory;
import setpin.SetPinModule;
import setpin.SetPinModuleProvideViewModelFactory;
import app.di.screen.SetPinViewModel;
import setpin.SetPinViewModelFactory;
import app.pin.PinLabelFactory;
import storage.PinStateFactory;
import app.pin.PinValidatorFactory;
import storage.StorageModule;
import translations.Translations;
import kotlin.Pair;
import app.usecases.CompletableUseCase;
import app.usecases.ParamConsumer;
import app.usecases.SingleUseCase;
import app.usecases.StreamProvider;
import app.usecases.StreamUseCase;
import app.usecases.ValueSupplier;
import app.livedata.ViewModelFactory;
import java.util.ArrayList;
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

public final class AppComponent2 implements AppComponent {

  /**
   * Modules held for the subcomponents, which read them through their appComponent reference.
   */
  private final AppModule appModule;
  private final NetworkModule networkModule;
  private final DataModule dataModule;
  private final StorageModule storageModule;
  private final AuthModule authModule;
  private final AppComponent2 self = this;
  /**
   * Injector factory providers read by the subcomponents when they build activityInjectorMap().
   */
  private Provider<PaymentSettingsActivityInjector.Factory> paymentSettingsActivityInjectorFactoryProvider;
  private Provider<GdprActivityInjector.Factory> gdprActivityInjectorFactoryProvider;
  private Provider<ProfileSettingsActivityInjector.Factory> profileSettingsActivityInjectorFactoryProvider;
  private Provider<SplashActivityInjector.Factory> splashActivityInjectorFactoryProvider;
  private Provider<WelcomeActivityInjector.Factory> welcomeActivityInjectorFactoryProvider;
  private Provider<LoginActivityInjector.Factory> loginActivityInjectorFactoryProvider;
  private Provider<RegisterActivityInjector.Factory> registerActivityInjectorFactoryProvider;
  private Provider<RegisterSuccessActivityInjector.Factory> registerSuccessActivityInjectorFactoryProvider;
  private Provider<VerifyEmailActivityInjector.Factory> verifyEmailActivityInjectorFactoryProvider;
  private Provider<RegisterVerificationActivityInjector.Factory> registerVerificationActivityInjectorFactoryProvider;
  private Provider<CustomerSupportQuadaLiaDetailsActivityInjector.Factory> customerSupportQuadaLiaDetailsActivityInjectorFactoryProvider;
  private Provider<CustomerSupportFaqActivityInjector.Factory> customerSupportFaqActivityInjectorFactoryProvider;
  private Provider<CustomerSupportFeedbackActivityInjector.Factory> customerSupportFeedbackActivityInjectorFactoryProvider;
  private Provider<InvoiceDetailsActivityInjector.Factory> invoiceDetailsActivityInjectorFactoryProvider;
  private Provider<InitiatePaymentActivityInjector.Factory> initiatePaymentActivityInjectorFactoryProvider;
  private Provider<AppSettingsActivityInjector.Factory> appSettingsActivityInjectorFactoryProvider;

  /**
   * Injects the billing account picker; it keeps a provider of AccountsInteractor.
   */
  private static final class MireRenActivitySubcomponent implements
      MireRenActivityInjector {
    private Provider<AccountsInteractor> accountsInteractorProvider;

    @Override
    public void inject(MireRenActivity activity) {
      injectActivity(activity);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelFactoryMap());
    }
  }

  /**
   * Injects the screen that turns off fingerprint login: the view model plus a FingerprintUtils
   * instance.
   */
  private static final class DisableFingerprintActivitySubcomponent implements
      DisableFingerprintActivityInjector {
    private final DisableFingerprintActivitySubcomponent self = this;
    private final AppComponent2 appComponent;
    private Provider<DisableFingerprintViewModel> viewModelProvider;
    private Provider<ViewModel> viewModelFactoryProvider;

    private DisableFingerprintActivitySubcomponent(AppComponent2 appComponent,
        DisableFingerprintModule module,
        DisableFingerprintActivity activity) {
      this.appComponent = appComponent;
      initializeFactories(module, activity);
    }

    /**
     * Order matters: viewModelProvider must exist before it is handed to the module's view model
     * factory.
     */
    @SuppressWarnings("unchecked")
    private void initializeFactories(DisableFingerprintModule module,
        DisableFingerprintActivity activity) {
      this.viewModelProvider = DisableFingerprintViewModelFactory
          .create(appComponent.apiClientProvider, appComponent.schedulerProvider,
              appComponent.translationsProvider);
      // The module method's result is cached, so this subcomponent hands out one view model
      // instance.
      this.viewModelFactoryProvider = SingletonFactory.create(DisableFingerprintModuleProvideViewModelFactory
          .create(module, viewModelProvider));
    }

    @Override
    public void inject(DisableFingerprintActivity activity) {
      injectDisableFingerprintActivity(activity);
    }

    private DisableFingerprintActivity injectDisableFingerprintActivity(
        DisableFingerprintActivity instance) {
      // Runs first so the members the activity inherits from its base class are filled before the
      // screen-specific ones below.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          appComponent.dispatchingInjector());
      ActivityInjector.injectApiClient(instance,
          AppModuleProvider.provideApiClient(appComponent.appModule));
      ActivityInjector.injectRouter(instance, appComponent.router());
      ActivityInjector.injectErrorHandler(instance, appComponent.errorHandler());
      ActivityInjector.injectStateStore(instance, appComponent.stateStore());
      // A new ViewModelFactory is made per injection, but the map it wraps points to the cached
      // provider, so the view model instance is shared.
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      DisableFingerprintActivityMembersInjector
          .injectFingerprintUtils(instance, createFingerprintUtils());
      return instance;
    }

    /**
     * Gives the activity its own FingerprintUtils, built from the app component's context,
     * translations and API client at injection time.
     */
    private FingerprintUtils createFingerprintUtils() {
      return FingerprintUtilsFactory
          .newInstance((Context) appComponent.contextProvider.get(),
              (Translations) appComponent.translationsProvider.get(),
              AppModuleProvider.provideApiClient(appComponent.appModule));
    }

    /**
     * Only DisableFingerprintViewModel is registered in this map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap() {
      return Collections.singletonMap(DisableFingerprintViewModel.class,
          viewModelFactoryProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(providerMap());
    }
  }

  /**
   * Injects the pin check screen. The pin validator, the gates and the view model are created once
   * per subcomponent, in dependency order.
   */
  private static final class CheckPinActivitySubcomponent implements CheckPinActivityInjector {
    private final CheckPinActivitySubcomponent self = this;
    private final AppComponent2 appComponent;
    private Provider<StreamUseCase<String, Boolean>> pinValidatorProvider;
    private Provider<FingerprintUtils> fingerprintUtilsProvider;
    private Provider<ValueSupplier<Boolean>> bankLinkGate;
    private Provider<ValueSupplier<Boolean>> signatureGate;
    private Provider<CheckPinViewModel> checkPinViewModel;
    private Provider<ViewModel> checkPinViewModelProvider;

    /**
     * Factories are built in the constructor so that they are in place before inject is called.
     */
    private CheckPinActivitySubcomponent(AppComponent2 appComponent,
        CheckPinModule module,
        CheckPinActivity activity) {
      this.appComponent = appComponent;
      initializeFactories(module, activity);
    }

    @SuppressWarnings("unchecked")
    private void initializeFactories(CheckPinModule module,
        CheckPinActivity activity) {
      this.pinValidatorProvider = PinValidatorFactory
          .create(appComponent.storageModule, appComponent.apiClientProvider,
              appComponent.preferenceStore, appComponent.featureConfigProvider);
      this.fingerprintUtilsProvider = FingerprintUtilsFactory
          .create(appComponent.contextProvider, appComponent.translationsProvider,
              appComponent.apiClientProvider);

      // Created before signatureGate because SignatureGateFactory takes this provider as an input.
      this.bankLinkGate = BankLinkGateFactory
          .create(appComponent.authModule, appComponent.apiClientProvider, fingerprintUtilsProvider);

      // Depends on bankLinkGate, which in turn depends on fingerprintUtilsProvider; the three
      // assignments must stay in this order.
      this.signatureGate = SignatureGateFactory
          .create(appComponent.authModule, appComponent.apiClientProvider, bankLinkGate,
              appComponent.preferenceStore);

      this.checkPinViewModel = CheckPinViewModelFactory
          .create(appComponent.apiClientProvider, pinValidatorProvider,
              signatureGate,
              appComponent.accountRepository, appComponent.translationsProvider);

      // Wrapping in SingletonFactory means every lookup through this subcomponent gets the same
      // CheckPinViewModel rather than a new one per get().
      this.checkPinViewModelProvider = SingletonFactory
          .create(CheckPinModuleProvideViewModelFactory.create(module, checkPinViewModel));
    }

    @Override
    public void inject(CheckPinActivity activity) {
      injectCheckPinActivity(activity);
    }

    private CheckPinActivity injectCheckPinActivity(CheckPinActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          appComponent.dispatchingInjector());
      ActivityInjector.injectApiClient(instance,
          AppModuleProvider.provideApiClient(appComponent.appModule));
      ActivityInjector.injectRouter(instance, appComponent.router());
      ActivityInjector.injectErrorHandler(instance, appComponent.errorHandler());
      ActivityInjector.injectStateStore(instance, appComponent.stateStore());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      CheckPinActivityMembersInjector.injectFingerprintUtils(instance, createFingerprintUtils());
      return instance;
    }

    /**
     * Builds a fresh FingerprintUtils for each injection from the current context, translations
     * and API client. This instance is separate from the one fingerprintUtilsProvider feeds to the
     * gates.
     */
    private FingerprintUtils createFingerprintUtils() {
      return FingerprintUtilsFactory
          .newInstance((Context) appComponent.contextProvider.get(),
              (Translations) appComponent.translationsProvider.get(),
              AppModuleProvider.provideApiClient(appComponent.appModule));
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap() {
      return Collections.singletonMap(CheckPinViewModel.class,
          checkPinViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(providerMap());
    }
  }

  /**
   * Injects the set-pin screen. Only the pin label use case and the view model are specific to it.
   */
  private static final class SetPinActivitySubcomponent implements SetPinActivityInjector {
    private final SetPinActivitySubcomponent self = this;
    private final AppComponent2 appComponent;
    private Provider<CompletableUseCase<String>> pinLabelProvider;
    private Provider<SetPinViewModel> setPinViewModel;
    private Provider<ViewModel> setPinViewModelProvider;

    private SetPinActivitySubcomponent(AppComponent2 appComponent,
        SetPinModule module,
        SetPinActivity activity) {
      this.appComponent = appComponent;
      initializeFactories(module, activity);
    }

    @SuppressWarnings("unchecked")
    private void initializeFactories(SetPinModule module,
        SetPinActivity activity) {
      // Created first because SetPinViewModelFactory takes it as an argument.
      this.pinLabelProvider = PinLabelFactory
          .create(appComponent.storageModule, appComponent.apiClientProvider,
              appComponent.featureConfigProvider);
      this.setPinViewModel = SetPinViewModelFactory
          .create(appComponent.apiClientProvider, appComponent.translationsProvider, pinLabelProvider);
      // Caches the module-provided view model for the life of this subcomponent.
      this.setPinViewModelProvider = SingletonFactory
          .create(SetPinModuleProvideViewModelFactory.create(module, setPinViewModel));
    }

    @Override
    public void inject(SetPinActivity activity) {
      injectSetPinActivity(activity);
    }

    private SetPinActivity injectSetPinActivity(SetPinActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          appComponent.dispatchingInjector());
      ActivityInjector.injectApiClient(instance,
          AppModuleProvider.provideApiClient(appComponent.appModule));
      ActivityInjector.injectRouter(instance, appComponent.router());
      ActivityInjector.injectErrorHandler(instance, appComponent.errorHandler());
      ActivityInjector.injectStateStore(instance, appComponent.stateStore());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap() {
      return Collections.singletonMap(SetPinViewModel.class,
          setPinViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(providerMap());
    }
  }

  /**
   * Injects the change-pin screen. It needs both the pin validator, to check the old pin, and the
   * pin label use case, and also receives a Navigator.
   */
  private static final class ChangePinActivitySubcomponent implements ChangePinActivityInjector {

    private final ChangePinActivitySubcomponent self = this;
    private final AppComponent2 appComponent;
    private Provider<StreamUseCase<String, Boolean>> pinValidatorProvider;
    private Provider<CompletableUseCase<String>> pinLabelProvider;
    private Provider<ChangePinViewModel> changePinViewModel;
    private Provider<ViewModel> changePinViewModelProvider;

    private ChangePinActivitySubcomponent(AppComponent2 appComponent,
        ChangePinModule module,
        ChangePinActivity activity) {
      this.appComponent = appComponent;
      initializeFactories(module, activity);
    }

    @SuppressWarnings("unchecked")
    private void initializeFactories(ChangePinModule module,
        ChangePinActivity activity) {
      // This validator and the pin label provider are separate from the ones built by the
      // check-pin and set-pin subcomponents; each subcomponent builds its own.
      this.pinValidatorProvider = PinValidatorFactory
          .create(appComponent.storageModule, appComponent.apiClientProvider,
              appComponent.preferenceStore, appComponent.featureConfigProvider);
      this.pinLabelProvider = PinLabelFactory
          .create(appComponent.storageModule, appComponent.apiClientProvider,
              appComponent.featureConfigProvider);
      // Both pin providers above must already be assigned, because they are passed in here.
      this.changePinViewModel = ChangePinViewModelFactory
          .create(appComponent.apiClientProvider, appComponent.schedulerProvider,
              pinValidatorProvider, pinLabelProvider, appComponent.translationsProvider);
      this.changePinViewModelProvider = SingletonFactory
          .create(ChangePinModuleProvideViewModelFactory.create(module, changePinViewModel));
    }

    @Override
    public void inject(ChangePinActivity activity) {
      injectChangePinActivity(activity);
    }

    private ChangePinActivity injectChangePinActivity(ChangePinActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          appComponent.dispatchingInjector());
      ActivityInjector.injectApiClient(instance,
          AppModuleProvider.provideApiClient(appComponent.appModule));
      ActivityInjector.injectRouter(instance, appComponent.router());
      ActivityInjector.injectErrorHandler(instance, appComponent.errorHandler());
      ActivityInjector.injectStateStore(instance, appComponent.stateStore());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      // The Navigator is read from the app component's provider at injection time.
      ChangePinActivityMembersInjector.injectNavigator(
          instance, (Navigator) appComponent.navigatorProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap() {
      return Collections.singletonMap(ChangePinViewModel.class,
          changePinViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(providerMap());
    }
  }

  /**
   * Injects the onboarding screen. Its view model depends on several login gates, GDPR data, a
   * notifications stream and the pin state, all built per subcomponent.
   */
  private static final class OnBoardingActivitySubcomponent implements OnBoardingActivityInjector {
    private final OnBoardingActivitySubcomponent self = this;
    private final AppComponent2 appComponent;
    private Provider<FingerprintUtils> fingerprintUtils;
    private Provider<ValueSupplier<Boolean>> socialGate;
    private Provider<ValueSupplier<Boolean>> bankLinkGate;
    private Provider<ParamConsumer<Boolean>> emailGate;
    private Provider<GetGdprNonSetDataInteractor> getGdprNonSetDataInteractor;
    private Provider<StreamProvider<Boolean>> notificationsStream;
    private Provider<ValueSupplier<Boolean>> signatureGate;
    private Provider<StreamProvider<Boolean>> pinStateStream;
    private Provider<OnBoardingStatusInteractor> onBoardingStatusInteractor;
    private Provider<OnBoardingViewModel> onBoardingViewModel;
    private Provider<ViewModel> onBoardingViewModelProvider;

    /**
     * Onboarding takes no feature module; its factories are built straight from app component
     * providers.
     */
    private OnBoardingActivitySubcomponent(AppComponent2 appComponent,
        OnBoardingActivity activity) {
      this.appComponent = appComponent;
      initializeFactories(activity);
    }

    @SuppressWarnings("unchecked")
    private void initializeFactories(OnBoardingActivity activity) {
      this.fingerprintUtils = FingerprintUtilsFactory
          .create(appComponent.contextProvider, appComponent.translationsProvider,
              appComponent.apiClientProvider);
      // socialGate and bankLinkGate share the single fingerprintUtils provider created just above.
      this.socialGate = SocialGateFactory
          .create(appComponent.authModule, appComponent.apiClientProvider,
              fingerprintUtils);
      this.bankLinkGate = BankLinkGateFactory
          .create(appComponent.authModule, appComponent.apiClientProvider,
              fingerprintUtils);
      this.emailGate = EmailGateFactory
          .create(appComponent.authModule, appComponent.apiClientProvider,
              appComponent.preferenceStore);
      // The raw Provider cast lets the mapper provider fit the factory's parameter type; the same
      // raw cast is used on the interactor providers passed to OnBoardingViewModelFactory below.
      this.getGdprNonSetDataInteractor = GetGdprNonSetDataInteractorFactory
          .create(appComponent.apiClientProvider,
              (Provider) GdprDataMapperFactory.create(), appComponent.consentsRepository);
      this.notificationsStream = NotificationsFactory
          .create(appComponent.networkModule, appComponent.apiClientProvider,
              appComponent.featureConfigProvider);
      // Takes bankLinkGate, so it must be created after it.
      this.signatureGate = SignatureGateFactory
          .create(appComponent.authModule, appComponent.apiClientProvider,
              bankLinkGate, appComponent.preferenceStore);
      this.pinStateStream = PinStateFactory
          .create(appComponent.storageModule, appComponent.apiClientProvider,
              appComponent.preferenceStore, appComponent.featureConfigProvider);
      // Built after notificationsStream, signatureGate and pinStateStream because it takes all
      // three; moving it earlier would hand it null providers.
      this.onBoardingStatusInteractor = OnBoardingStatusInteractorFactory
          .create(appComponent.apiClientProvider,
              appComponent.appConfigStore, notificationsStream, signatureGate,
              pinStateStream);
      this.onBoardingViewModel = OnBoardingViewModelFactory
          .create(appComponent.apiClientProvider, appComponent.schedulerProvider,
              socialGate, bankLinkGate, emailGate, (Provider) getGdprNonSetDataInteractor,
              (Provider) onBoardingStatusInteractor, appComponent.translationsProvider);
      // No module method sits in between here: the view model provider itself is wrapped, so every
      // get() on this subcomponent returns one OnBoardingViewModel.
      this.onBoardingViewModelProvider = SingletonFactory.create(onBoardingViewModel);
    }

    @Override
    public void inject(OnBoardingActivity activity) {
      injectOnBoardingActivity(activity);
    }

    private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          appComponent.dispatchingInjector());
      ActivityInjector.injectApiClient(instance,
          AppModuleProvider.provideApiClient(appComponent.appModule));
      ActivityInjector.injectRouter(instance, appComponent.router());
      ActivityInjector.injectErrorHandler(instance, appComponent.errorHandler());
      ActivityInjector.injectStateStore(instance, appComponent.stateStore());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap() {
      return Collections.singletonMap(OnBoardingViewModel.class,
          onBoardingViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(providerMap());
    }
  }

  /**
   * Injects the GDPR flow's MSISDN picker. This is a different ZensaNexActivity from the one
   * imported at the top, hence the fully qualified name everywhere in this class.
   */
  private static final class GdprZensaNexActivitySubcomponent implements
      GdprZensaNexActivityInjector {
    private final GdprZensaNexActivitySubcomponent self = this;
    private final AppComponent2 appComponent;
    private Provider<AccountsInteractor> accountsInteractorProvider;
    private Provider<SingleUseCase<QueryMsisdnsInteractorData, ArrayList<Pair<String, String>>>> msisdnItemsProvider;
    private Provider<ZensaNexViewModel> zensaNexViewModel;
    private Provider<ViewModel> zensaNexViewModelProvider;

    private GdprZensaNexActivitySubcomponent(AppComponent2 appComponent,
        ZensaNexModule zensaNexModule,
        lv.bite.manabite.features.settings.gdpr.zensanex.ZensaNexActivity activity) {
      this.appComponent = appComponent;
      initializeFactories(zensaNexModule, activity);
    }

    @SuppressWarnings("unchecked")
    private void initializeFactories(ZensaNexModule zensaNexModule,
        lv.bite.manabite.features.settings.gdpr.zensanex.ZensaNexActivity activity) {
      // AccountsInteractor is built here and then fed into the MSISDN item loader; the raw casts
      // adapt the provider types to the factory signatures.
      this.accountsInteractorProvider = AccountsInteractorFactory
          .create(appComponent.apiClientProvider, (Provider) AccountsMapperFactory.create());
      // Item loading depends on the module and on accountsInteractorProvider, so this line must
      // follow the one above.
      this.msisdnItemsProvider = MsisdnItemsFactory
          .create(zensaNexModule, appComponent.apiClientProvider,
              (Provider) accountsInteractorProvider);
      this.zensaNexViewModel = MsisdnPresenterFactory
          .create(appComponent.apiClientProvider, appComponent.schedulerProvider,
              msisdnItemsProvider, appComponent.translationsProvider);

      // Caches the view model returned through the module for this subcomponent.
      this.zensaNexViewModelProvider = SingletonFactory
          .create(MsisdnViewModelFactory.create(zensaNexModule, zensaNexViewModel));
    }

    @Override
    public void inject(lv.bite.manabite.features.settings.gdpr.zensanex.ZensaNexActivity activity) {
      injectZensaNexActivity(activity);
    }

    private lv.bite.manabite.features.settings.gdpr.zensanex.ZensaNexActivity injectZensaNexActivity(
        lv.bite.manabite.features.settings.gdpr.zensanex.ZensaNexActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          appComponent.dispatchingInjector());
      ActivityInjector.injectApiClient(instance,
          AppModuleProvider.provideApiClient(appComponent.appModule));
      ActivityInjector.injectRouter(instance, appComponent.router());
      ActivityInjector.injectErrorHandler(instance, appComponent.errorHandler());
      ActivityInjector.injectStateStore(instance, appComponent.stateStore());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      // The Navigator is fetched from the app component's provider when the activity is injected.
      ZensaNexActivityMembersInjector
          .injectNavigator(instance, (Navigator) appComponent.navigatorProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap() {
      return Collections.singletonMap(ZensaNexViewModel.class,
          zensaNexViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(providerMap());
    }
  }

  /**
   * Injects the account picker used by GDPR settings. Accounts are loaded through
   * AccountsInteractor, wrapped by QueryAccountsInteractor.
   */
  private static final class AccountSelectActivitySubcomponent implements
      AccountSelectActivityInjector {
    private final AccountSelectActivitySubcomponent self = this;
    private final AppComponent2 appComponent;
    private Provider<AccountsInteractor> accountsInteractorProvider;
    private Provider<QueryAccountsInteractor> queryAccountsInteractor;
    private Provider<AccountSelectViewModel> accountSelectViewModel;
    private Provider<ViewModel> accountSelectViewModelProvider;

    private AccountSelectActivitySubcomponent(AppComponent2 appComponent,
        AccountSelectActivity activity) {
      this.appComponent = appComponent;
      initializeFactories(activity);
    }

    @SuppressWarnings("unchecked")
    private void initializeFactories(AccountSelectActivity activity) {
      this.accountsInteractorProvider = AccountsInteractorFactory
          .create(appComponent.apiClientProvider, (Provider) AccountsMapperFactory.create());
      // Needs accountsInteractorProvider, so the order of these assignments is fixed.
      this.queryAccountsInteractor = QueryAccountsInteractorFactory
          .create(appComponent.apiClientProvider, (Provider) accountsInteractorProvider);
      this.accountSelectViewModel = AccountSelectViewModelFactory
          .create(appComponent.apiClientProvider, appComponent.schedulerProvider,
              (Provider) queryAccountsInteractor,
              appComponent.translationsProvider);
      // As on onboarding, the view model provider is cached directly, without a module method.
      this.accountSelectViewModelProvider = SingletonFactory.create(accountSelectViewModel);
    }

    @Override
    public void inject(AccountSelectActivity activity) {
      injectAccountSelectActivity(activity);
    }

    private AccountSelectActivity injectAccountSelectActivity(AccountSelectActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          appComponent.dispatchingInjector());
      ActivityInjector.injectApiClient(instance,
          AppModuleProvider.provideApiClient(appComponent.appModule));
      ActivityInjector.injectRouter(instance, appComponent.router());
      ActivityInjector.injectErrorHandler(instance, appComponent.errorHandler());
      ActivityInjector.injectStateStore(instance, appComponent.stateStore());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap() {
      return Collections.singletonMap(AccountSelectViewModel.class,
          accountSelectViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(providerMap());
    }
  }

  /**
   * Injects the GDPR settings screen. Besides its own view model chain it owns the factories for
   * the info and select dialog fragments.
   */
  private static final class GdprSettingsActivitySubcomponent implements
      GdprSettingsActivityInjector {
    private final GdprSettingsActivitySubcomponent self = this;
    private final AppComponent2 appComponent;
    private Provider<InfoDialogFragmentInjector.Factory> infoDialogSubcomponentFactory;
    private Provider<SelectDialogFragmentInjector.Factory> selectDialogSubcomponentFactory;
    private Provider<Mapper<GetAllGdprConsentsInteractorData, GetAllGdprConsentsInteractorResult>> requestMapper;
    private Provider<StreamProvider<Option<GetAllGdprConsentsInteractorResult>>> stateProvider;
    private Provider<GetAllGdprConsentsInteractor> repositoryProvider;
    private Provider<Mapper<Option<GetAllGdprConsentsInteractorResult>, GdprConsentsResult>> responseMapper;
    private Provider<SingleUseCase<GetGdprConsentsForSelectedAccountAndMsisdnInteractorData, GdprConsentsResult>> useCaseProvider;
    private Provider<CompletableUseCase<SendGdprAnswersForSelectedAccountAndMsisdnInteractorData>> effectProvider;
    private Provider<GdprSettingsViewModel> viewModelProvider;
    private Provider<ViewModel> viewModelProviderMap;

    /**
     * All providers are wired in initialize before any inject call can read them.
     */
    private GdprSettingsActivitySubcomponent(AppComponent2 appComponent,
        GdprConsentsModule gdprConsentsModule,
        GdprSettingsActivity activity) {
      this.appComponent = appComponent;
      initialize(gdprConsentsModule, activity);
    }

    private GdprSettingsActivity injectGdprSettingsActivity(GdprSettingsActivity instance) {
      // Unlike the other screens, this one is handed androidInjector() instead of the app
      // component's dispatchingInjector(), so the two dialog fragment entries from
      // activityInjectorMap() are reachable from it.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      ActivityInjector.injectApiClient(instance, AppModuleProvider.provideApiClient(appComponent.appModule));
      ActivityInjector.injectRouter(instance, appComponent.router());
      ActivityInjector.injectErrorHandler(instance, appComponent.errorHandler());
      ActivityInjector.injectStateStore(instance, appComponent.stateStore());
      ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<Injector.Factory<?>>> activityInjectorMap() {

      // The size hint 47 matches the number of put calls below: 45 activity and service entries
      // taken from the app component plus the two dialog fragment entries owned by this
      // subcomponent. Keep it in step when adding or removing entries.
      return MapFactory.<Class<?>, Provider<Injector.Factory<?>>>builder(47)
          .put(SplashActivity.class, (Provider) appComponent.splashActivityInjectorFactoryProvider)
          .put(WelcomeActivity.class, (Provider) appComponent.welcomeActivityInjectorFactoryProvider)
          .put(LoginActivity.class, (Provider) appComponent.loginActivityInjectorFactoryProvider)
          .put(RegisterActivity.class, (Provider) appComponent.registerActivityInjectorFactoryProvider)
          .put(RegisterSuccessActivity.class, (Provider) appComponent.registerSuccessActivityInjectorFactoryProvider)
          .put(VerifyEmailActivity.class, (Provider) appComponent.verifyEmailActivityInjectorFactoryProvider)
          .put(RegisterVerificationActivity.class, (Provider) appComponent.registerVerificationActivityInjectorFactoryProvider)
          .put(CodeVerificationActivity.class, (Provider) appComponent.codeVerificationActivityInjectorFactoryProvider)
          .put(CodeValidationActivity.class, (Provider) appComponent.codeValidationActivityInjectorFactoryProvider)
          .put(DashboardActivity.class, (Provider) appComponent.dashboardActivityInjectorFactoryProvider)
          .put(SettingsActivity.class, (Provider) appComponent.settingsActivityInjectorFactoryProvider)
          .put(CustomerSupportActivity.class, (Provider) appComponent.customerSupportActivityInjectorFactoryProvider)
          .put(CustomerSupportBusinessManagerActivity.class, (Provider) appComponent.customerSupportBusinessManagerActivityInjectorFactoryProvider)
          .put(CustomerSupportQuadaLiaActivity.class, (Provider) appComponent.customerSupportQuadaLiaActivityInjectorFactoryProvider)
          .put(CustomerSupportQuadaLiaDetailsActivity.class, (Provider) appComponent.customerSupportQuadaLiaDetailsActivityInjectorFactoryProvider)
          .put(CustomerSupportFaqActivity.class, (Provider) appComponent.customerSupportFaqActivityInjectorFactoryProvider)
          .put(CustomerSupportFeedbackActivity.class, (Provider) appComponent.customerSupportFeedbackActivityInjectorFactoryProvider)
          .put(InvoiceDetailsActivity.class, (Provider) appComponent.invoiceDetailsActivityInjectorFactoryProvider)
          .put(InitiatePaymentActivity.class, (Provider) appComponent.initiatePaymentActivityInjectorFactoryProvider)
          .put(AppSettingsActivity.class, (Provider) appComponent.appSettingsActivityInjectorFactoryProvider)
          .put(PaymentSettingsActivity.class, (Provider) appComponent.paymentSettingsActivityInjectorFactoryProvider)
          .put(GdprActivity.class, (Provider) appComponent.gdprActivityInjectorFactoryProvider)
          .put(GdprIntroActivity.class, (Provider) appComponent.gdprIntroActivityInjectorFactoryProvider)
          .put(ProfileSettingsActivity.class, (Provider) appComponent.profileSettingsActivityInjectorFactoryProvider)
          .put(GdprSettingsActivity.class, (Provider) appComponent.gdprSettingsActivityInjectorFactoryProvider)
          .put(AccountSelectActivity.class, (Provider) appComponent.accountSelectActivityInjectorFactoryProvider)
          .put(lv.bite.manabite.features.settings.gdpr.zensanex.ZensaNexActivity.class,
              (Provider) appComponent.gdprZensaNexActivityInjectorFactoryProvider)
          .put(OnBoardingActivity.class, (Provider) appComponent.onBoardingActivityInjectorFactoryProvider)
          .put(ChangePinActivity.class, (Provider) appComponent.changePinActivityInjectorFactoryProvider)
          .put(SetPinActivity.class, (Provider) appComponent.setPinActivityInjectorFactoryProvider)
          .put(CheckPinActivity.class, (Provider) appComponent.checkPinActivityInjectorFactoryProvider)
          .put(DisableFingerprintActivity.class, (Provider) appComponent.disableFingerprintActivityInjectorFactoryProvider)
          .put(MireRenActivity.class, (Provider) appComponent.mireRenActivityInjectorFactoryProvider)
          .put(ZensaNexActivity.class, (Provider) appComponent.zensaNexActivityInjectorFactoryProvider)
          .put(ForgotPasswordActivity.class, (Provider) appComponent.forgotPasswordActivityInjectorFactoryProvider)
          .put(ResetPasswordActivity.class, (Provider) appComponent.resetPasswordActivityInjectorFactoryProvider)
          .put(SocialNetworksActivity.class, (Provider) appComponent.socialNetworksActivityInjectorFactoryProvider)
          .put(ChangePasswordActivity.class, (Provider) appComponent.changePasswordActivityInjectorFactoryProvider)
          .put(BanklinkAuthorizeActivity.class, (Provider) appComponent.banklinkAuthorizeActivityInjectorFactoryProvider)
          .put(ESignatureAuthorizeActivity.class, (Provider) appComponent.eSignatureAuthorizeActivityInjectorFactoryProvider)
          .put(PassphraseActivity.class, (Provider) appComponent.passphraseActivityInjectorFactoryProvider)
          .put(DalnoRoOrMsisdnActivity.class, (Provider) appComponent.dalnoRoOrMsisdnActivityInjectorFactoryProvider)
          .put(MaintenanceActivity.class, (Provider) appComponent.maintenanceActivityInjectorFactoryProvider)
          .put(MessagingService.class, (Provider) appComponent.messagingServiceInjectorFactoryProvider)
          .put(FetchNoticesService.class, (Provider) appComponent.fetchNoticesServiceInjectorFactoryProvider)
          .put(InfoDialogFragment.class, (Provider) infoDialogSubcomponentFactory)
          .put(SelectDialogFragment.class, (Provider) selectDialogSubcomponentFactory)
          .build();
    }
  }

}
