package app.di;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.inject.Provider;

import additionalservices.AdditionalService;
import additionalservicesapi.AdditionalServicesResponse;
import dalnoro.DalnoRoOrMsisdnViewModel;
import dalnoro.IdentificationBillingAccountComponent;
import dalnoro.IdentificationMsisdnComponent;
import app.analytics.UserPropertiesManager;
import appmodule.AppModule;
import appmodule.AppModuleFactory;
import banklink2.InitBanklinkRequest;
import bankselect.ui.BankSelectAdapter;
import bindings.PasswordStrengthBindings;
import businessmanager.CustomerSupportBusinessManager;
import app.cache.KeyedCache;
import config.ConfigProvider;
import mivavik.MivaVikEntity;
import mivavik.MivaVikRepository;
import welmeno.GetMivaVikResponse;
import costcontrollimits.MivaVikLimits;
import app.di.repo.CallbackInjector;
import app.di.repo.PaymentCreditCardAdapter;
import app.factory.LtEndpoints;
import app.factory.LvEndpoints;
import endpoints.MergedEndpoints;
import app.factory.MergedEntityFactory;
import customersupport3.FaqViewHolder;
import app.features2.FeaturesDataSource;
import app.format.TextFormatter;
import app.gate.FingerprintInteractorFactory;
import app.injection4.ActivityInjector;
import app.injection4.ViewModelActivityInjector;
import app.di.invoices.InvoiceDetailsAdapter;
import language.LanguageInteractorFactory;
import language.LanguageSourceFactory;
import language.LanguageStreamFactory;
import app.maintenance.ConfigFactory;
import app.maintenance.GetMaintenanceStatusInteractor;
import app.maintenance.MaintenanceViewModel;
import app.maintenance.SettingsFactory;
import mapper.Mapper;
import app.notice.NoticeDataSource;
import notices.FetchNoticesServiceMembersInjector;
import notices.MessagingServiceMembersInjector;
import app.notices2.NoticesFetcher;
import notifications.NotificationsEnabledStreamFactory;
import notifications.NotificationsInteractorFactory;
import app.ui.binding.ProductItemLayoutInjector;
import app.ui.binding.ServiceItemLayoutInjector;
import app.factories.onboarding.GetIsUserLoggedInInteractor;
import app.factories.onboarding.OnboardingFlowFactory;
import paymentamount.PaymentAmountSelectorLayoutInjector;
import app.pin.PinInteractorFactory;
import app.salesforce.SalesForceManager;
import app.salesforce.UserPropertiesMapper;
import selectdialog.SelectDialogItemLayoutInjector;
import app.wiring2.StatusMessage;
import app.factory.storage.UpdateFeatureInteractor;
import tvservices2.PresenterFieldInjector;
import tvservices2.TransactionViewHolder;
import app.feature.module.TranslationsProvider;
import app.usecases.StreamProvider;
import app.usecases.ValueSupplier;
import app.user.AppUser;
import app.user.AppUserRepository;
import app.user2.UserRepository;
import app.livedata.ViewModelFactory;
import lv.bite.manabite.app.ManaBiteApplication;
import lv.bite.manabite.customviews.PasswordStrengthLayout;
import lv.bite.manabite.data.repositories.tariffplans.additionalservices.AdditionalServiceDatabase;
import lv.bite.manabite.data.repositories.tariffplans.mivavik.MivaVikDatabase;
import lv.bite.manabite.data.repositories.tariffplans.mivavik.costcontrollimits.MivaVikLimitsDatabase;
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
import lv.bite.manabite.features.dashboard.DashboardMoreDetailsLayout;
import lv.bite.manabite.features.dashboard.pages.offers.expanded.items.DeviceSelectableColorLayout;
import lv.bite.manabite.features.dashboard.pages.offers.expanded.items.DeviceSelectableImageLayout;
import lv.bite.manabite.features.dashboard.pages.offers.expanded.items.ProductItemLayout;
import lv.bite.manabite.features.dashboard.pages.offers.expanded.items.ServiceItemLayout;
import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.additionalservices.AdditionalServicesItemLayout;
import lv.bite.manabite.features.dashboard.top.DashboardTopLayout;
import lv.bite.manabite.features.dialogs.selectdialog.SelectDialogItemLayout;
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
import lv.bite.manabite.features.payment.amountselector.PaymentAmountSelectorLayout;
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
import lv.bite.manabite.network.services.api.tariffplans.additionalservices.GetAdditionalServicesService;
import lv.bite.manabite.network.services.api.tariffplans.additionalservices.PutDisableAdditionalServicesService;
import lv.bite.manabite.network.services.api.tariffplans.additionalservices.PutEnableAdditionalServicesService;
import lv.bite.manabite.network.services.api.tariffplans.mivavik.GetMivaVikService;
import lv.bite.manabite.network.services.api.tariffplans.mivavik.PostEnableMivaVikService;
import lv.bite.manabite.notifications.FetchNoticesJobService;
import lv.bite.manabite.notifications.FetchNoticesService;
import lv.bite.manabite.notifications.MessagingService;
import retrofit2.Retrofit;

public final class AppComponent2 implements AppComponent {

    private Provider<PaymentSettingsActivityInjector.Builder> fragmentInjectorProvider;
    private Provider<GdprActivityInjector.Builder> bankLinkInjectorProvider;
    private Provider<GdprIntroActivityInjector.Builder> bankSelectSubcomponentFactory;
    private Provider<ProfileSettingsActivityInjector.Builder> bankSelectInjectorProvider;
    private Provider<UserPropertiesManager> configRepository;
    private Provider<GdprSettingsActivityInjector.Builder> accountSelectInjector;
    private Provider<AccountSelectActivityInjector.Builder> accountSelectProvider;
    private Provider<GdprZensaNexActivityInjector.Builder> zensaNexProvider;
    private Provider<OnBoardingActivityInjector.Builder> esimProvider;
    private Provider<ChangePinActivityInjector.Builder> changePinInjector;
    private Provider<SetPinActivityInjector.Builder> selectDialogProvider;
    private Provider<io.reactivex.subjects.Subject<option.Option<List<CustomerSupportBusinessManager>>>> businessManagerListProvider;
    private Provider<ConfigProvider> configFactory;
    private Provider<CheckPinActivityInjector.Builder> checkPinInjector;
    private Provider<HashMap<String, io.reactivex.subjects.Subject<option.Option<CustomerSupportBusinessManager>>>> businessManagerByIdProvider;
    private Provider<DisableFingerprintActivityInjector.Builder> disableFingerprintInjector;
    private Provider<MireRenActivityInjector.Builder> mireRenInjector;
    private Provider<NoticeDataSource> networkMonitor;
    private Provider<ZensaNexActivityInjector.Builder> blockingProvider;
    private Provider<TranslationsProvider> analyticsTracker2;
    private Provider<ForgotPasswordActivityInjector.Builder> forgotPasswordInjector;
    private Provider<TextFormatter> billingService;
    private Provider<ResetPasswordActivityInjector.Builder> resetPasswordInjector;
    private Provider<FeaturesDataSource> apiServiceProvider;
    private Provider<Retrofit> distanceMatrixRetrofit;
    private Provider<SocialNetworksActivityInjector.Builder> socialNetworksInjector;
    private Provider<ChangePasswordActivityInjector.Builder> changePasswordInjector;
    private Provider<BanklinkAuthorizeActivityInjector.Builder> eSignatureAuthorizeInjector;
    private Provider<ESignatureAuthorizeActivityInjector.Builder> quadaLiaDetailsInjector;
    private Provider<PassphraseActivityInjector.Builder> faqInjector;
    private Provider<DalnoRoOrMsisdnActivityInjector.Builder> dalnoRoInjector;
    private Provider<MaintenanceActivityInjector.Builder> maintenanceInjector;
    private Provider<MessagingServiceInjector.Builder> messagingServiceInjector;
    private Provider<FetchNoticesServiceInjector.Builder> fetchNoticesServiceInjector;
    private Provider<GetMivaVikService> mivaVikService;
    private Provider<Context> context;
    private Provider<PostEnableMivaVikService> postEnableMivaVikService;
    private Provider<Mapper<MivaVikEntity, String>> mivaVikEntityKeyMapper;
    private Provider<MivaVikDatabase> mivaVikDatabase;
    private Provider<io.reactivex.subjects.Subject<option.Option<List<MivaVikEntity>>>> mivaVikEntitiesSubject;
    private Provider<SplashActivityInjector.Builder> blockingInjectorProvider;
    private Provider<AppUserRepository> featureConfigProvider;
    private Provider<WelcomeActivityInjector.Builder> banklinkSubcomponentFactory;
    private Provider<KeyedCache<String, MivaVikEntity>> mivaVikEntityCache;
    private Provider<LoginActivityInjector.Builder> invoiceDetailsSubcomponentFactory;
    private Provider<Mapper<MivaVikLimits, String>> mivaVikLimitsKeyMapper;
    private Provider<RegisterActivityInjector.Builder> feedbackSubcomponentFactory;
    private Provider<MivaVikLimitsDatabase> mivaVikLimitsDatabase;
    private Provider<RegisterSuccessActivityInjector.Builder> mivaVikInjectorProvider;
    private Provider<io.reactivex.subjects.Subject<option.Option<List<MivaVikLimits>>>> mivaVikLimitsSubject;
    private Provider<VerifyEmailActivityInjector.Builder> passphraseFactoryProvider;
    private Provider<HashMap<String, io.reactivex.subjects.Subject<option.Option<MivaVikLimits>>>> mivaVikLimitsSubjectMap;
    private Provider<RegisterVerificationActivityInjector.Builder> profileFactoryProvider;
    private Provider<KeyedCache<String, MivaVikLimits>> mivaVikLimitsCache;
    private Provider<CodeVerificationActivityInjector.Builder> banklinkFactoryProvider;
    private Provider<Mapper<GetMivaVikResponse, MivaVikLimits>> mivaVikLimitsMapper;
    private Provider<CodeValidationActivityInjector.Builder> codeValidationActivityFactory;
    private Provider<Mapper<GetMivaVikResponse, MivaVikEntity>> mivaVikEntityMapper;
    private Provider<DashboardActivityInjector.Builder> dashboardActivityFactory;
    private Provider<MivaVikRepository> mivaVikRepository;
    private Provider<SettingsActivityInjector.Builder> velbeNexCollapsedProvider;
    private Provider<GetAdditionalServicesService> additionalServicesServiceProvider;
    private Provider<CustomerSupportActivityInjector.Builder> velbeNexPaymentProvider;
    private Provider<PutEnableAdditionalServicesService> putEnableAdditionalServicesService;
    private Provider<CustomerSupportBusinessManagerActivityInjector.Builder> velbeNexDeviceProvider;
    private Provider<PutDisableAdditionalServicesService> putDisableAdditionalServicesService;
    private Provider<CustomerSupportQuadaLiaActivityInjector.Builder> velbeNexAuthorizationProvider;
    private Provider<Mapper<AdditionalService, String>> tariffMapperProvider;
    private Provider<CustomerSupportQuadaLiaDetailsActivityInjector.Builder> bankSelectFactory;
    private Provider<AdditionalServiceDatabase> additionalServiceDatabaseProvider;
    private Provider<UserRepository> httpClientWrapperProvider;
    private Provider<CustomerSupportFaqActivityInjector.Builder> creditCardFactory;
    private Provider<io.reactivex.subjects.Subject<option.Option<List<AdditionalService>>>> additionalServiceListProvider;
    private Provider<CustomerSupportFeedbackActivityInjector.Builder> banklinkFactory;
    private Provider<HashMap<String, io.reactivex.subjects.Subject<option.Option<AdditionalService>>>> additionalServiceByIdProvider;
    private Provider<InvoiceDetailsActivityInjector.Builder> devicesOnLeaseExpandedInjectorProvider;
    private Provider<KeyedCache<String, AdditionalService>> additionalServiceCacheProvider;
    private Provider<InitiatePaymentActivityInjector.Builder> accountSelectFactoryProvider;
    private Provider<Mapper<AdditionalServicesResponse, AdditionalService>> additionalServiceMapperProvider;
    private Provider<AppSettingsActivityInjector.Builder> appSettingsFactoryProvider;

    private final AppComponent2 self = this;

    private final AppModule appModule;
    private final NotificationsInteractorFactory networkModule;
    private final LanguageInteractorFactory databaseModule;
    private final PinInteractorFactory storageModule;
    private final FingerprintInteractorFactory authModule;

    private ManaBiteApplication injectApplication(ManaBiteApplication app) {
        // The android injector map is installed before the other members, so the application can
        // dispatch injection to activities and services. The map is rebuilt on every call, not
        // stored.
        DaggerApplication_MembersInjector.injectAndroidInjector(app, createInjectorMap());
        // configRepository is read through get(), so whatever scoping that provider has decides
        // whether the application shares the instance with other consumers.
        ApplicationSetters.injectUserPropertiesManager(app, configRepository.get());
        // A new SalesForceManager is built each time this runs. It pulls in a user repository, the
        // notifications and language streams, and config, so all of those providers must already
        // be initialized before the application is injected.
        ApplicationSetters.injectSalesForceManager(app, createSalesForceManager());
        ApplicationSetters.injectAppModuleService(app, createAppModuleService());
        // AppModuleFactory.provide(appModule) is called fresh at each use site across this
        // component, so every consumer gets whatever that factory returns for that call.
        ApplicationSetters.injectAppModuleDependency(app, AppModuleFactory.provide(appModule));
        return app;
    }

    private PasswordStrengthLayout injectPasswordStrengthLayout2(PasswordStrengthLayout instance) {
        // The validator and the listener come from different sources: the module and the
        // translations provider.
        PasswordStrengthBindings.setValidator(instance, AppModuleFactory.provide(appModule));
        PasswordStrengthBindings.setListener(instance, analyticsTracker2.get());
        return instance;
    }

    private PaymentAmountSelectorLayout injectPaymentAmountSelectorLayout2(
            PaymentAmountSelectorLayout instance) {
        // The same TextFormatter provider also feeds TransactionViewHolder as its presenter.
        PaymentAmountSelectorLayoutInjector.injectFormatter(instance, billingService.get());
        PaymentAmountSelectorLayoutInjector.injectHandler(instance, AppModuleFactory.provide(appModule));
        return instance;
    }

    private PaymentCreditCardAdapter injectPaymentCreditCardAdapter2(PaymentCreditCardAdapter instance) {
        CallbackInjector.injectHandler(instance, AppModuleFactory.provide(appModule));
        return instance;
    }

    private ProductItemLayout injectProductItemLayout2(ProductItemLayout instance) {
        ProductItemLayoutInjector.injectHandler(instance, AppModuleFactory.provide(appModule));
        return instance;
    }

    private SelectDialogItemLayout injectSelectDialogItemLayout2(SelectDialogItemLayout instance) {
        SelectDialogItemLayoutInjector.injectHandler(instance, AppModuleFactory.provide(appModule));
        return instance;
    }

    private ServiceItemLayout injectServiceItemLayout2(ServiceItemLayout instance) {
        ServiceItemLayoutInjector.injectHandler(instance, AppModuleFactory.provide(appModule));
        return instance;
    }

    private TransactionViewHolder injectTransactionViewHolder2(TransactionViewHolder instance) {
        PresenterFieldInjector.injectPresenter(instance, billingService.get());
        return instance;
    }

    // Maps each activity and service to the provider of its injector factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapActivityInjectors() {
        // Every key gets a fresh lookup at injection time, and the builder is sized for exactly 45
        // entries. Each activity or service that uses AndroidInjector needs its own put here.
        // Without one, injection of that class fails at runtime because no factory is found for
        // it.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(45)
                .put(SplashActivity.class, (Provider) blockingInjectorProvider)
                .put(WelcomeActivity.class, (Provider) banklinkSubcomponentFactory)
                .put(LoginActivity.class, (Provider) invoiceDetailsSubcomponentFactory)
                .put(RegisterActivity.class, (Provider) feedbackSubcomponentFactory)
                .put(RegisterSuccessActivity.class, (Provider) mivaVikInjectorProvider)
                .put(VerifyEmailActivity.class, (Provider) passphraseFactoryProvider)
                .put(RegisterVerificationActivity.class, (Provider) profileFactoryProvider)
                .put(CodeVerificationActivity.class, (Provider) banklinkFactoryProvider)
                .put(CodeValidationActivity.class, (Provider) codeValidationActivityFactory)
                .put(DashboardActivity.class, (Provider) dashboardActivityFactory)
                .put(SettingsActivity.class, (Provider) velbeNexCollapsedProvider)
                .put(CustomerSupportActivity.class, (Provider) velbeNexPaymentProvider)
                .put(CustomerSupportBusinessManagerActivity.class, (Provider) velbeNexDeviceProvider)
                .put(CustomerSupportQuadaLiaActivity.class, (Provider) velbeNexAuthorizationProvider)
                .put(CustomerSupportQuadaLiaDetailsActivity.class, (Provider) bankSelectFactory)
                .put(CustomerSupportFaqActivity.class, (Provider) creditCardFactory)
                .put(CustomerSupportFeedbackActivity.class, (Provider) banklinkFactory)
                .put(InvoiceDetailsActivity.class, (Provider) devicesOnLeaseExpandedInjectorProvider)
                .put(InitiatePaymentActivity.class, (Provider) accountSelectFactoryProvider)
                .put(AppSettingsActivity.class, (Provider) appSettingsFactoryProvider)
                .put(PaymentSettingsActivity.class, (Provider) fragmentInjectorProvider)
                .put(GdprActivity.class, (Provider) bankLinkInjectorProvider)
                .put(GdprIntroActivity.class, (Provider) bankSelectSubcomponentFactory)
                .put(ProfileSettingsActivity.class, (Provider) bankSelectInjectorProvider)
                .put(GdprSettingsActivity.class, (Provider) accountSelectInjector)
                .put(AccountSelectActivity.class, (Provider) accountSelectProvider)
                .put(lv.bite.manabite.features.settings.gdpr.zensanex.ZensaNexActivity.class,
                        (Provider) zensaNexProvider)
                .put(OnBoardingActivity.class, (Provider) esimProvider)
                .put(ChangePinActivity.class, (Provider) changePinInjector)
                .put(SetPinActivity.class, (Provider) selectDialogProvider)
                .put(CheckPinActivity.class, (Provider) checkPinInjector)
                .put(DisableFingerprintActivity.class, (Provider) disableFingerprintInjector)
                .put(MireRenActivity.class, (Provider) mireRenInjector)
                .put(ZensaNexActivity.class, (Provider) blockingProvider)
                .put(ForgotPasswordActivity.class, (Provider) forgotPasswordInjector)
                .put(ResetPasswordActivity.class, (Provider) resetPasswordInjector)
                .put(SocialNetworksActivity.class, (Provider) socialNetworksInjector)
                .put(ChangePasswordActivity.class, (Provider) changePasswordInjector)
                .put(BanklinkAuthorizeActivity.class, (Provider) eSignatureAuthorizeInjector)
                .put(ESignatureAuthorizeActivity.class, (Provider) quadaLiaDetailsInjector)
                .put(PassphraseActivity.class, (Provider) faqInjector)
                .put(DalnoRoOrMsisdnActivity.class, (Provider) dalnoRoInjector)
                .put(MaintenanceActivity.class, (Provider) maintenanceInjector)
                .put(MessagingService.class, (Provider) messagingServiceInjector)
                .put(FetchNoticesService.class, (Provider) fetchNoticesServiceInjector)
                .build();
    }

    private MergedEndpoints createMergedEndpoints() {
        // Latvian and Lithuanian endpoint sets are merged into one. Both are built new on every
        // call.
        return MergedEntityFactory.provideMerged(new LvEndpoints(), new LtEndpoints());
    }

    private StreamProvider<Boolean> provideBooleanFlow() {
        // The notifications-enabled stream depends on the app user repository, which is read at
        // call time through featureConfigProvider.
        return NotificationsEnabledStreamFactory.provide(networkModule, AppModuleFactory.provide(appModule),
                featureConfigProvider.get());
    }

    private StreamProvider<AppUser.UserLanguage> provideUserLanguageFlow() {
        // The language stream needs the language source as well as the user repository.
        // provideUserLanguageSource builds its own separate instance for each call.
        return LanguageStreamFactory.provide(databaseModule, AppModuleFactory.provide(appModule),
                provideUserLanguageSource(), featureConfigProvider.get());
    }

    private ValueSupplier<AppUser.UserLanguage> provideUserLanguageSource() {
        return LanguageSourceFactory.provide(databaseModule, AppModuleFactory.provide(appModule));
    }

    private NoticesFetcher createNotificationsHelper() {
        // A new fetcher is made for each FetchNoticesService injection, wired to the notice data
        // source provider.
        return new NoticesFetcher(AppModuleFactory.provide(appModule), networkMonitor.get());
    }

    private SalesForceManager createSalesForceManager() {
        // Argument order must match the SalesForceManager constructor: module value, context, user
        // repository, repository, notifications stream, language stream, config.
        return new SalesForceManager(AppModuleFactory.provide(appModule), context.get(),
                httpClientWrapperProvider.get(), createRepository(), provideBooleanFlow(),
                provideUserLanguageFlow(), configFactory.get());
    }

    private UpdateFeatureInteractor createUpdateFeatureInteractor() {
        // A new interactor is built for every activity injection. It feeds the error-handler slot.
        return new UpdateFeatureInteractor(
                AppModuleFactory.provide(appModule),
                apiServiceProvider.get());
    }

    private UserPropertiesMapper createUserPropertiesMapper() {
        return new UserPropertiesMapper(AppModuleFactory.provide(appModule));
    }

    @Override
    public void inject(dagger.android.DaggerApplication instance) {
        injectDaggerInstance(instance);
    }

    @Override
    public void injectPasswordStrengthLayout(PasswordStrengthLayout instance) {
        injectPasswordStrengthLayout2(instance);
    }

    @Override
    public void injectStatusMessage(StatusMessage instance) {
        injectStatusMessage2(instance);
    }

    @Override
    public void injectManaBiteApplication(ManaBiteApplication instance) {
        injectApplication(instance);
    }

    @Override
    public void injectDashboardTopLayout(DashboardTopLayout instance) {
        injectDashboardTop(instance);
    }

    @Override
    public void injectFetchNoticesJobService(FetchNoticesJobService instance) {
        injectFetchNoticesJob(instance);
    }

    @Override
    public void injectInvoiceDetailsAdapter(InvoiceDetailsAdapter instance) {
        injectInvoiceDetailsAdapter2(instance);
    }

    @Override
    public void injectAdditionalServicesItemLayout(AdditionalServicesItemLayout instance) {
        injectAdditionalServicesItem(instance);
    }

    @Override
    public void injectTransactionViewHolder(TransactionViewHolder instance) {
        injectTransactionViewHolder2(instance);
    }

    // Nothing to inject.
    @Override
    public void injectDeviceSelectableImageLayout(DeviceSelectableImageLayout instance) {}

    @Override
    public void injectPaymentAmountSelectorLayout(PaymentAmountSelectorLayout instance) {
        injectPaymentAmountSelectorLayout2(instance);
    }

    @Override
    public void injectServiceItemLayout(ServiceItemLayout instance) {
        injectServiceItemLayout2(instance);
    }

    @Override
    public void injectPaymentCreditCardAdapter(PaymentCreditCardAdapter instance) {
        injectPaymentCreditCardAdapter2(instance);
    }

    // Nothing to inject.
    @Override
    public void injectDeviceSelectableColorLayout(DeviceSelectableColorLayout instance) {}

    @Override
    public void injectDashboardMoreDetailsLayout(DashboardMoreDetailsLayout instance) {
        injectDashboardMoreDetails(instance);
    }

    @Override
    public void injectSelectDialogItemLayout(SelectDialogItemLayout instance) {
        injectSelectDialogItemLayout2(instance);
    }

    @Override
    public void injectBankSelectAdapter(BankSelectAdapter instance) {
        injectBankSelectAdapter2(instance);
    }

    @Override
    public void injectProductItemLayout(ProductItemLayout instance) {
        injectProductItemLayout2(instance);
    }

    @Override
    public void injectFaqViewHolder(FaqViewHolder instance) {
        injectFaqViewHolder2(instance);
    }

    @Override
    public void injectInitBanklinkRequest(InitBanklinkRequest instance) {
        injectInitBanklinkRequest2(instance);
    }

    /**
     * This is a per-service subcomponent. It holds only the outer component, and the service
     * instance passed in is not kept.
     */
    private static final class FetchNoticesServiceSubcomponent implements FetchNoticesServiceInjector {

        private final FetchNoticesServiceSubcomponent self = this;
        private final AppComponent2 outerComponent;

        private FetchNoticesServiceSubcomponent(AppComponent2 outerComponent, FetchNoticesService instance) {
            this.outerComponent = outerComponent;
        }

        private FetchNoticesService injectFetchNoticesService(FetchNoticesService instance) {
            // The client has to be set before the repository. Both are applied to this same
            // service instance.
            FetchNoticesServiceMembersInjector.injectClient(instance,
                    AppModuleFactory.provide(outerComponent.appModule));
            FetchNoticesServiceMembersInjector.injectRepository(instance,
                    outerComponent.createNotificationsHelper());
            return instance;
        }

        @Override
        public void inject(FetchNoticesService instance) {
            injectFetchNoticesService(instance);
        }
    }

    /**
     * This is a per-service subcomponent for MessagingService. Only the client is injected.
     */
    private static final class MessagingServiceSubcomponent implements MessagingServiceInjector {

        private final MessagingServiceSubcomponent self = this;
        private final AppComponent2 outerComponent;

        private MessagingServiceSubcomponent(AppComponent2 outerComponent, MessagingService instance) {
            this.outerComponent = outerComponent;
        }

        private MessagingService injectMessagingService(MessagingService instance) {
            MessagingServiceMembersInjector.injectClient(instance,
                    AppModuleFactory.provide(outerComponent.appModule));
            return instance;
        }

        @Override
        public void inject(MessagingService instance) {
            injectMessagingService(instance);
        }
    }

    /**
     * This is a per-activity subcomponent. Its providers are created once in the constructor, so
     * they live as long as this subcomponent does.
     */
    private static final class MaintenanceActivitySubcomponent implements MaintenanceActivityInjector {

        private Provider<GetIsUserLoggedInInteractor> getIsUserLoggedInInteractorProvider;
        private Provider<GetMaintenanceStatusInteractor> getMaintenanceStatusInteractorProvider;
        private Provider<MaintenanceViewModel> maintenanceViewModelProvider;
        private Provider<ViewModel> viewModelProvider;

        private final MaintenanceActivitySubcomponent self = this;
        private final AppComponent2 outerComponent;

        private MaintenanceActivitySubcomponent(AppComponent2 outerComponent, MaintenanceActivity instance) {
            this.outerComponent = outerComponent;
            // initialize must run before any injection, because createViewModelFactory reads
            // viewModelProvider. If it ran later, the map would hold null.
            initialize(instance);
        }

        /**
         * Order matters here. Each provider is passed to the next factory, so the login-state
         * interactor comes first, then the maintenance status interactor, then the view model, and
         * then its ViewModel wrapper.
         */
        private void initialize(MaintenanceActivity instance) {
            // The login-state interactor combines the api client, the account repository and the
            // user repository providers from the outer component.
            this.getIsUserLoggedInInteractorProvider =
                    OnboardingFlowFactory.create(
                            outerComponent.apiClientProvider,
                            outerComponent.accountRepositoryProvider,
                            outerComponent.httpClientWrapperProvider);
            // The maintenance status interactor depends on the login-state provider built just
            // above. It is cast raw to fit the factory's parameter type.
            this.getMaintenanceStatusInteractorProvider =
                    SettingsFactory.create(
                            outerComponent.apiClientProvider,
                            outerComponent.apiServiceProvider,
                            outerComponent.cardSessionProvider,
                            (Provider) getIsUserLoggedInInteractorProvider);
            // The view model gets the maintenance status provider and the translations provider.
            this.maintenanceViewModelProvider =
                    ConfigFactory.create(
                            outerComponent.apiClientProvider,
                            (Provider) getMaintenanceStatusInteractorProvider,
                            outerComponent.analyticsTracker2);
            // The view model provider is wrapped as a plain ViewModel provider so it can be stored
            // in the factory map.
            this.viewModelProvider =
                    dagger.internal.DoubleCheck.provider((Provider) maintenanceViewModelProvider);
        }

        private MaintenanceActivity injectMaintenanceActivity(MaintenanceActivity instance) {
            // Unlike DalnoRoOrMsisdnActivity, this activity receives the outer
            // component's injector map directly.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
                    outerComponent.createInjectorMap());
            // Every activity subcomponent applies these same four base slots, session, router,
            // error handler and state store, before its view model factory.
            ActivityInjector.injectSession(instance, AppModuleFactory.provide(outerComponent.appModule));
            ActivityInjector.injectRouter(instance, outerComponent.createHelper());
            ActivityInjector.injectErrorHandler(instance, outerComponent.createUpdateFeatureInteractor());
            ActivityInjector.injectStateStore(instance, outerComponent.createValidator());
            ViewModelActivityInjector.injectViewModelFactory(instance, createViewModelFactory());
            return instance;
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapViewModelFactories() {
            // Only MaintenanceViewModel is registered. Asking the factory for any other ViewModel
            // class finds no entry.
            return Collections.singletonMap(MaintenanceViewModel.class, viewModelProvider);
        }

        private ViewModelFactory createViewModelFactory() {
            // A new factory is made per injection, but it wraps the same long-lived
            // viewModelProvider.
            return new ViewModelFactory(mapViewModelFactories());
        }

        @Override
        public void inject(MaintenanceActivity instance) {
            injectMaintenanceActivity(instance);
        }
    }

    /**
     * This is a per-activity subcomponent for adding a billing account or MSISDN. It carries
     * builders for the two identification subcomponents and a view model provider.
     */
    private static final class DalnoRoOrMsisdnActivitySubcomponent
            implements DalnoRoOrMsisdnActivityInjector {

        private Provider<IdentificationBillingAccountComponent.Builder> billingAccountSubcomponentProvider;
        private Provider<IdentificationMsisdnComponent.Builder> msisdnSubcomponentProvider;
        private Provider<DalnoRoOrMsisdnViewModel> billingAccountViewModelProvider;
        private Provider<DalnoRoOrMsisdnViewModel> viewModelFactoryProvider;

        private final DalnoRoOrMsisdnActivitySubcomponent selfComponent = this;
        private final AppComponent2 appComponent;

        private DalnoRoOrMsisdnActivitySubcomponent(
                AppComponent2 appComponent,
                DalnoRoOrMsisdnActivity instance) {
            this.appComponent = appComponent;
            // As with the maintenance subcomponent, initialize has to finish before injection so
            // the providers that the view model factory reads are set.
            initialize(instance);
        }

        private DalnoRoOrMsisdnActivity injectDalnoRoActivity(
                DalnoRoOrMsisdnActivity instance) {
            // Injection here goes through this subcomponent's own androidInjector(), not the outer
            // map, so the nested identification subcomponents can be reached from this activity.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
            ActivityInjector.injectSession(instance, AppModuleFactory.provide(appComponent.appModule));
            ActivityInjector.injectRouter(instance, appComponent.createHelper());
            ActivityInjector.injectErrorHandler(instance, appComponent.createUpdateFeatureInteractor());
            ActivityInjector.injectStateStore(instance, appComponent.createValidator());
            // The view model factory is injected last, after the shared base slots, the same as in
            // the maintenance activity.
            ViewModelActivityInjector.injectViewModelFactory(instance, createViewModelFactory());
            return instance;
        }
    }
}
