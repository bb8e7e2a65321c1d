/*
 * Builds the dependency graph for the app's screens, dialogs and services. The outer component
 * holds module instances and providers that every screen shares, such as schedulers, the consents
 * API and cache, the router, the user session and the error reporter. Each nested screen
 * subcomponent reads those providers once, in its own initialize step, and chains them into
 * use-case and view-model providers. It then exposes the view model through a one-entry
 * class-to-provider map wrapped in a ViewModelFactory. Its inject method fills the activity's base
 * fields and that factory. Dialog and payment-fragment subcomponents take their Android injector
 * from the screen subcomponent that hosts them.
 */
package app.di;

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
import lv.bite.manabite.features.payment.banklink.PaymentBanklinkFragment;
import lv.bite.manabite.features.payment.banklink.bankselect.PaymentBanklinkBankSelectFragment;
import lv.bite.manabite.features.payment.creditcard.PaymentCreditCardFragment;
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
 * Root component that owns the shared providers and module instances. The static nested
 * subcomponents get a reference to it and read its private fields directly, which Java allows
 * between a top-level class and its nested classes. Because each subcomponent copies a provider's
 * current value during initialize, a provider field must already be assigned when a subcomponent
 * is constructed. A field assigned later is never seen by subcomponents built before that.
 */
public final class AppComponent2 implements AppComponent {
    /**
     * These providers supply subcomponent factories for the screens. injectorFactoryMap keys them
     * by activity class, so a screen's subcomponent is found through that map rather than through
     * these fields by name.
     */
    private javax.inject.Provider<PaymentSettingsActivitySubcomponent.Factory> paymentSettingsActivitySubcomponentFactoryProvider;
    private javax.inject.Provider<GdprActivitySubcomponent.Factory> gdprActivitySubcomponentFactoryProvider;
    private javax.inject.Provider<GdprIntroActivitySubcomponent.Factory> gdprIntroActivitySubcomponentFactoryProvider;
    private javax.inject.Provider<ProfileSettingsActivitySubcomponent.Factory> profileSettingsActivitySubcomponentFactoryProvider;
    /**
     * Consents cache provider. GdprSettings always passes it together with consentsApiProvider,
     * both to the observe-consents factory and to the consents-source factory.
     */
    private javax.inject.Provider<cache.ConsentsCache> consentsCacheProvider;
    private javax.inject.Provider<GdprSettingsActivitySubcomponent.Factory> gdprSettingsActivitySubcomponentFactoryProvider;
    /**
     * Error reporter provider. Every view-model factory created in the initialize methods shown
     * here receives it, and so does the platform Authenticator factory in the app settings graph.
     */
    private javax.inject.Provider<logging.ErrorReporter> errorReporterProvider;
    /**
     * Router provider. The GdprSettings and ProfileSettings view models receive the provider
     * itself. PaymentSettingsActivity instead gets one router instance, taken with get() at
     * injection time.
     */
    private javax.inject.Provider<navigation.Router> routerProvider;
    /**
     * Consents API provider. The GDPR subcomponents read it for loading consents and for updating
     * them. Only the GdprSettings graph pairs it with the cache.
     */
    private javax.inject.Provider<api.ConsentsApi> consentsApiProvider;
    /**
     * Schedulers provider. It is passed to the use-case, interactor and view-model factories
     * across the screens, with UpdateConsentsUseCaseFactory as the one use-case factory here that
     * does not take it.
     */
    private javax.inject.Provider<io.reactivex.schedulers.Schedulers> schedulersProvider;
    /**
     * User session provider, handed to the view-model factories of the GDPR, profile and payment
     * settings screens.
     */
    private javax.inject.Provider<session.UserSession> userSessionProvider;
    private javax.inject.Provider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;
    private javax.inject.Provider<WelcomeActivitySubcomponent.Factory> welcomeActivitySubcomponentFactoryProvider;
    private javax.inject.Provider<LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;
    private javax.inject.Provider<RegisterActivitySubcomponent.Factory> registerActivitySubcomponentFactoryProvider;
    private javax.inject.Provider<RegisterSuccessActivitySubcomponent.Factory> registerSuccessActivitySubcomponentFactoryProvider;
    private javax.inject.Provider<VerifyEmailActivitySubcomponent.Factory> verifyEmailActivitySubcomponentFactoryProvider;
    private javax.inject.Provider<RegisterVerificationActivitySubcomponent.Factory> registerVerificationActivitySubcomponentFactoryProvider;
    private javax.inject.Provider<CustomerSupportQuadaLiaDetailsActivitySubcomponent.Factory> customerSupportQuadaLiaDetailsActivitySubcomponentFactoryProvider;
    private javax.inject.Provider<CustomerSupportFaqActivitySubcomponent.Factory> customerSupportFaqActivitySubcomponentFactoryProvider;
    private javax.inject.Provider<CustomerSupportFeedbackActivitySubcomponent.Factory> customerSupportFeedbackActivitySubcomponentFactoryProvider;
    private javax.inject.Provider<InvoiceDetailsActivitySubcomponent.Factory> invoiceDetailsActivitySubcomponentFactoryProvider;
    private javax.inject.Provider<InitiatePaymentActivitySubcomponent.Factory> initiatePaymentActivitySubcomponentFactoryProvider;
    private javax.inject.Provider<AppSettingsActivitySubcomponent.Factory> appSettingsActivitySubcomponentFactoryProvider;
    private final AppComponent2 self = this;
    /**
     * Module instances. They are final, so each is fixed for the component's lifetime. appModule
     * feeds UiResourcesFactory.provide on each injection. The app settings graph passes
     * databaseModule, storageModule and authModule as the first argument to its database, storage
     * and auth factories.
     */
    private final core.AppModule appModule;
    private final network.NetworkModule networkModule;
    private final database.DatabaseModule databaseModule;
    private final storage.StorageModule storageModule;
    private final auth.AuthModule authModule;

    /**
     * Subcomponent for the GDPR settings screen. It builds the consent mapping, loading, observing
     * and updating use cases from GdprSettingsModule plus the parent's consents providers. It also
     * hosts the Info and Select dialog subcomponents by passing itself to their factories, so
     * those dialogs are injected through this screen's graph.
     */
    private static final class GdprSettingsActivitySubcomponentImpl implements GdprSettingsActivitySubcomponent {
        /**
         * Providers for the two dialog subcomponent factories. Both are created in initialize, and
         * neither is wrapped by CachingProvider.
         */
        private javax.inject.Provider<app.di.InfoDialogFragmentSubcomponent.Factory> infoDialogFragmentSubcomponentFactoryProvider;
        private javax.inject.Provider<app.di.SelectDialogFragmentSubcomponent.Factory> selectDialogFragmentSubcomponentFactoryProvider;
        /**
         * Consent mapper provider. It is shared by the observe-consents provider and the consents
         * source, so both map API responses with the same provider.
         */
        private javax.inject.Provider<mapping.Mapper<gdprsettings.ConsentResponse, gdprsettings.Consent>> consentMapperProvider;
        private javax.inject.Provider<usecase.ObserveUseCase<data.DataResult<gdprsettings.Consent>>> observeConsentsProvider;
        /**
         * Consents source provider. It is the only provider in this initialize that is not passed
         * through CachingProvider.wrap. It feeds loadConsentsProvider.
         */
        private javax.inject.Provider<gdprsettings.ConsentsSource> consentsSourceProvider;
        private javax.inject.Provider<mapping.Mapper<data.DataResult<gdprsettings.Consent>, gdprsettings.ConsentsState>> stateMapperProvider;
        private javax.inject.Provider<usecase.ParameterizedUseCase<gdprsettings.ConsentsRequest, gdprsettings.ConsentsState>> loadConsentsProvider;
        private javax.inject.Provider<usecase.UpdateUseCase<gdprsettings.ConsentUpdate>> updateConsentProvider;
        /**
         * Holds the view-model factory before it is bound through the module. viewModelProvider
         * holds the module binding around it, wrapped, and that wrapped provider is what the
         * ViewModelFactory sees.
         */
        private javax.inject.Provider<app.consents.di.GdprSettingsViewModel> gdprSettingsViewModelProvider;
        private javax.inject.Provider<androidx.lifecycle.ViewModel> viewModelProvider;
        /**
         * Reference to this subcomponent, passed into the dialog factories so each dialog can call
         * back into this screen's androidInjector().
         */
        private final GdprSettingsActivitySubcomponentImpl self = this;
        private final AppComponent2 appComponent;

        /**
         * Returns a one-entry map from GdprSettingsViewModel to viewModelProvider. Each call
         * builds a new map, but the value is always the same field. Every factory built from it
         * therefore shares one provider. If this is read before initialize has run, the entry's
         * value is null.
         */
        private Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> viewModelMap() {
            return Collections.singletonMap(app.consents.di.GdprSettingsViewModel.class, viewModelProvider);
        }

        /**
         * Wraps the one-entry map. A ViewModelFactory built here holds only GdprSettingsViewModel,
         * so it has no provider for any other view-model class.
         */
        private app.livedata.ViewModelFactory viewModelFactory() {
            return new app.livedata.ViewModelFactory(viewModelMap());
        }

        /**
         * Combines this screen's injector factory map with an empty second map. Each call asks the
         * factory again and nothing is kept in a field, so both dialog subcomponents trigger a new
         * call every time they inject.
         */
        private injection.DispatchingInjector<Object> androidInjector() {
            return injection.DispatchingInjectorFactory.newInstance(injectorFactoryMap(), Collections.emptyMap());
        }

        /**
         * Order matters here because each factory call copies the provider fields it is given at
         * that moment. The mapper has to be assigned before the observe and source providers. The
         * source and the state mapper have to come before loadConsents. All three use cases have
         * to come before the view model.
         */
        private void initialize(gdprsettings.GdprSettingsModule module, GdprSettingsActivity activity) {
            // Each get() call builds a new factory object bound to the parent component and to
            // this subcomponent. No factory instance is reused between calls.
            infoDialogFragmentSubcomponentFactoryProvider = new javax.inject.Provider<app.di.InfoDialogFragmentSubcomponent.Factory>() {
                @Override
                public app.di.InfoDialogFragmentSubcomponent.Factory get() {
                    // The qualified this is needed because the code sits inside an anonymous
                    // Provider class. It reads the enclosing subcomponent's appComponent and self.
                    return new InfoDialogFragmentSubcomponentFactory(GdprSettingsActivitySubcomponentImpl.this.appComponent, GdprSettingsActivitySubcomponentImpl.this.self);
                }
            };
            selectDialogFragmentSubcomponentFactoryProvider = new javax.inject.Provider<app.di.SelectDialogFragmentSubcomponent.Factory>() {
                @Override
                public app.di.SelectDialogFragmentSubcomponent.Factory get() {
                    return new SelectDialogFragmentSubcomponentFactory(GdprSettingsActivitySubcomponentImpl.this.appComponent, GdprSettingsActivitySubcomponentImpl.this.self);
                }
            };
            // This must stay ahead of the next two lines. They receive consentMapperProvider by
            // value, so moving this line below them would hand them null.
            consentMapperProvider = internal.CachingProvider.wrap(gdprsettings.ConsentMapperFactory.create(module));
            // Observe-consents takes the module, schedulers, mapper, API and cache. It shares the
            // mapper and cache with the consents source built on the next line.
            observeConsentsProvider = internal.CachingProvider.wrap(gdprsettings.ObserveConsentsFactory.create(module, appComponent.schedulersProvider, consentMapperProvider, appComponent.consentsApiProvider, appComponent.consentsCacheProvider));
            // Not wrapped, unlike its neighbours. It is built from the same schedulers, mapper,
            // API and cache as the observer, but through a factory outside the gdprsettings
            // module.
            consentsSourceProvider = app.consents.di.ConsentsSourceFactory.create(appComponent.schedulersProvider, consentMapperProvider, appComponent.consentsApiProvider, appComponent.consentsCacheProvider);
            stateMapperProvider = internal.CachingProvider.wrap(gdprsettings.StateMapperFactory.create(module));
            // Load-consents combines the consents source with the state mapper, which turns a
            // DataResult of Consent into a ConsentsState. Both of those providers must already be
            // assigned at this point.
            loadConsentsProvider = internal.CachingProvider.wrap(gdprsettings.LoadConsentsFactory.create(module, appComponent.schedulersProvider, consentsSourceProvider, stateMapperProvider));
            // Update-consent is built from schedulers and the API alone. It receives neither the
            // mapper nor the cache.
            updateConsentProvider = internal.CachingProvider.wrap(gdprsettings.UpdateConsentFactory.create(module, appComponent.schedulersProvider, appComponent.consentsApiProvider));
            // The nested assignment stores the raw view-model factory in
            // gdprSettingsViewModelProvider. It then passes that factory through the module's
            // ViewModelBindingFactory, and the binding is wrapped by CachingProvider. The view
            // model receives all three consent use cases plus the session, error reporter and
            // router.
            viewModelProvider = internal.CachingProvider.wrap(gdprsettings.ViewModelBindingFactory.create(module, gdprSettingsViewModelProvider = gdprsettings.GdprSettingsViewModelFactory.create(appComponent.schedulersProvider, observeConsentsProvider, loadConsentsProvider, updateConsentProvider, appComponent.userSessionProvider, appComponent.errorReporterProvider, appComponent.routerProvider)));
        }

        @Override
        public void inject(GdprSettingsActivity activity) {
            // Delegates to the member-injection routine for the settings activity.
            injectGdprSettingsActivity(activity);
        }
    }

    /**
     * Subcomponent for the select dialog shown under the GDPR settings screen. It keeps both the
     * root component and the screen subcomponent, because it needs the root for UI resources and
     * the screen for its Android injector.
     */
    private static final class SelectDialogFragmentSubcomponentImpl implements app.di.SelectDialogFragmentSubcomponent {
        private final SelectDialogFragmentSubcomponentImpl self = this;
        private final AppComponent2 appComponent;
        private final GdprSettingsActivitySubcomponentImpl gdprSettingsActivitySubcomponent;

        /**
         * The fragment argument is not stored. Injection works only on the instance later passed
         * to inject.
         */
        private SelectDialogFragmentSubcomponentImpl(AppComponent2 appComponent, GdprSettingsActivitySubcomponentImpl gdprSettingsActivitySubcomponent, SelectDialogFragment fragment) {
            this.appComponent = appComponent;
            this.gdprSettingsActivitySubcomponent = gdprSettingsActivitySubcomponent;
        }

        private SelectDialogFragment injectSelectDialogFragment(SelectDialogFragment fragment) {
            // The dialog's Android injector comes from the GDPR settings subcomponent, not the
            // root. Anything the dialog injects in turn is therefore looked up in that screen's
            // injector factory map.
            dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(fragment, gdprSettingsActivitySubcomponent.androidInjector());
            // UI resources are obtained from the root's appModule on every injection, not from a
            // stored field.
            selectdialog.SelectDialogInjection.injectUiResources(fragment, core.UiResourcesFactory.provide(appComponent.appModule));
            // Returns the same fragment it was given, after filling the injector and UI resources
            // fields.
            return fragment;
        }

        @Override
        public void inject(SelectDialogFragment fragment) {
            // Delegates to the helper and ignores the fragment it returns.
            injectSelectDialogFragment(fragment);
        }
    }

    /**
     * Subcomponent for the info dialog. It does the same work as the select dialog subcomponent,
     * but it sets the UI resources through dialogs.InfoDialogInjection.
     */
    private static final class InfoDialogFragmentSubcomponentImpl implements app.di.InfoDialogFragmentSubcomponent {
        private final InfoDialogFragmentSubcomponentImpl self = this;
        private final AppComponent2 appComponent;
        private final GdprSettingsActivitySubcomponentImpl gdprSettingsActivitySubcomponent;

        /**
         * As in the select dialog, the fragment argument is accepted but not kept.
         */
        private InfoDialogFragmentSubcomponentImpl(AppComponent2 appComponent, GdprSettingsActivitySubcomponentImpl gdprSettingsActivitySubcomponent, InfoDialogFragment fragment) {
            this.appComponent = appComponent;
            this.gdprSettingsActivitySubcomponent = gdprSettingsActivitySubcomponent;
        }

        private InfoDialogFragment injectInfoDialogFragment(InfoDialogFragment fragment) {
            // Takes its Android injector from the hosting GDPR settings subcomponent. Each
            // injection therefore calls that screen's androidInjector() again.
            dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(fragment, gdprSettingsActivitySubcomponent.androidInjector());
            dialogs.InfoDialogInjection.injectUiResources(fragment, core.UiResourcesFactory.provide(appComponent.appModule));
            return fragment;
        }

        @Override
        public void inject(InfoDialogFragment fragment) {
            injectInfoDialogFragment(fragment);
        }
    }

    /**
     * Subcomponent for the profile settings screen. It builds a profile interactor and a
     * ProfileSettingsViewModel, and binds the view model through ProfileSettingsModule.
     */
    private static final class ProfileSettingsActivitySubcomponentImpl implements ProfileSettingsActivitySubcomponent {
        private javax.inject.Provider<profilesettings.ProfileInteractor> profileInteractorProvider;
        private javax.inject.Provider<app.profile.ProfileSettingsViewModel> profileSettingsViewModelProvider;
        private javax.inject.Provider<androidx.lifecycle.ViewModel> viewModelProvider;
        private final ProfileSettingsActivitySubcomponentImpl self = this;
        private final AppComponent2 appComponent;

        /**
         * The constructor runs initialize, so the providers are assigned before inject can be
         * called on this instance.
         */
        private ProfileSettingsActivitySubcomponentImpl(AppComponent2 appComponent, profilesettings.ProfileSettingsModule module, ProfileSettingsActivity activity) {
            this.appComponent = appComponent;
            initialize(module, activity);
        }

        private void initialize(profilesettings.ProfileSettingsModule module, ProfileSettingsActivity activity) {
            // Interactor built from schedulers and the profile API. It is not wrapped, and the
            // view-model factory receives this provider rather than a single instance.
            profileInteractorProvider = profilesettings.ProfileInteractorFactory.create(appComponent.schedulersProvider, appComponent.profileApiProvider);
            // An input validator provider is created inline and not kept in a field. The
            // view-model factory is stored in profileSettingsViewModelProvider through a nested
            // assignment. The module binding around it is then wrapped, and that wrapped binding
            // is what viewModelMap exposes.
            viewModelProvider = internal.CachingProvider.wrap(profilesettings.ViewModelBindingFactory.create(module, profileSettingsViewModelProvider = profilesettings.ProfileSettingsViewModelFactory.create(appComponent.schedulersProvider, appComponent.profileCacheProvider, appComponent.userSessionProvider, validation.InputValidatorFactory.create(), profileInteractorProvider, appComponent.routerProvider, appComponent.errorReporterProvider)));
        }

        /**
         * Fills the activity in a fixed order. The app-wide Android injector comes first, then UI
         * resources, loading handler, navigator and error handler, and the view-model factory
         * comes last. Each handler is requested from the root at injection time.
         */
        private ProfileSettingsActivity injectProfileSettingsActivity(ProfileSettingsActivity activity) {
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, appComponent.androidInjector());
            base.BaseActivityInjection.injectUiResources(activity, core.UiResourcesFactory.provide(appComponent.appModule));
            base.BaseActivityInjection.injectLoadingHandler(activity, appComponent.loadingHandler());
            base.BaseActivityInjection.injectNavigator(activity, appComponent.navigator());
            base.BaseActivityInjection.injectErrorHandler(activity, appComponent.errorHandler());
            // A new ViewModelFactory is built for each injection. Its single provider is the
            // shared viewModelProvider field.
            base.ViewModelActivityInjection.injectViewModelFactory(activity, viewModelFactory());
            return activity;
        }

        private Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> viewModelMap() {
            // One entry keyed by ProfileSettingsViewModel.class. The activity's factory can serve
            // only that class.
            return Collections.singletonMap(app.profile.ProfileSettingsViewModel.class, viewModelProvider);
        }

        private app.livedata.ViewModelFactory viewModelFactory() {
            return new app.livedata.ViewModelFactory(viewModelMap());
        }

        @Override
        public void inject(ProfileSettingsActivity activity) {
            injectProfileSettingsActivity(activity);
        }
    }

    /**
     * Subcomponent for the GDPR intro screen. It needs no module: the GdprViewModel factory is
     * wrapped directly instead of going through a module binding.
     */
    private static final class GdprIntroActivitySubcomponentImpl implements GdprIntroActivitySubcomponent {
        private javax.inject.Provider<consents.GetConsentsUseCase> getConsentsUseCaseProvider;
        private javax.inject.Provider<consents.UpdateConsentsUseCase> updateConsentsUseCaseProvider;
        private javax.inject.Provider<app.gdpr2.GdprViewModel> gdprViewModelProvider;
        private javax.inject.Provider<androidx.lifecycle.ViewModel> viewModelProvider;
        private final GdprIntroActivitySubcomponentImpl self = this;
        private final AppComponent2 appComponent;

        private GdprIntroActivitySubcomponentImpl(AppComponent2 appComponent, GdprIntroActivity activity) {
            this.appComponent = appComponent;
            initialize(activity);
        }

        private void initialize(GdprIntroActivity activity) {
            // The get-consents use case combines schedulers, the consents API and a consent-list
            // mapper. The raw Provider cast drops the generic type, so the compiler cannot check
            // whether the mapper's types match what the factory expects.
            getConsentsUseCaseProvider = consents.GetConsentsUseCaseFactory.create(appComponent.schedulersProvider, appComponent.consentsApiProvider, (javax.inject.Provider) gdpr.ConsentListMapperFactory.create());
            // The update use case takes the consents API and an update mapper only, with no
            // schedulers.
            updateConsentsUseCaseProvider = consents.UpdateConsentsUseCaseFactory.create(appComponent.consentsApiProvider, (javax.inject.Provider) gdpr.ConsentUpdateMapperFactory.create());
            // gdprViewModelProvider keeps the unwrapped factory, and viewModelProvider keeps it
            // wrapped by CachingProvider. The two use-case providers are passed raw, which skips
            // the compile-time check of their type parameters.
            viewModelProvider = internal.CachingProvider.wrap(gdprViewModelProvider = gdpr.GdprViewModelFactory.create(appComponent.schedulersProvider, appComponent.errorReporterProvider, appComponent.userSessionProvider, (javax.inject.Provider) getConsentsUseCaseProvider, (javax.inject.Provider) updateConsentsUseCaseProvider));
        }

        private GdprIntroActivity injectGdprIntroActivity(GdprIntroActivity activity) {
            // Uses the root's Android injector, so this screen adds no fragment injectors of its
            // own.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, appComponent.androidInjector());
            base.BaseActivityInjection.injectUiResources(activity, core.UiResourcesFactory.provide(appComponent.appModule));
            base.BaseActivityInjection.injectLoadingHandler(activity, appComponent.loadingHandler());
            base.BaseActivityInjection.injectNavigator(activity, appComponent.navigator());
            base.BaseActivityInjection.injectErrorHandler(activity, appComponent.errorHandler());
            base.ViewModelActivityInjection.injectViewModelFactory(activity, viewModelFactory());
            return activity;
        }

        private Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> viewModelMap() {
            // Keyed by app.gdpr2.GdprViewModel.class, which is the same key GdprActivity uses.
            // Each subcomponent still builds its own provider chain.
            return Collections.singletonMap(app.gdpr2.GdprViewModel.class, viewModelProvider);
        }

        private app.livedata.ViewModelFactory viewModelFactory() {
            return new app.livedata.ViewModelFactory(viewModelMap());
        }

        @Override
        public void inject(GdprIntroActivity activity) {
            injectGdprIntroActivity(activity);
        }
    }

    /**
     * Subcomponent for the GDPR activity. It is built exactly like the GDPR intro subcomponent,
     * with the same use cases, mappers and view-model class. The only difference is the activity
     * type it injects.
     */
    private static final class GdprActivitySubcomponentImpl implements GdprActivitySubcomponent {
        private javax.inject.Provider<consents.GetConsentsUseCase> getConsentsUseCaseProvider;
        private javax.inject.Provider<consents.UpdateConsentsUseCase> updateConsentsUseCaseProvider;
        private javax.inject.Provider<app.gdpr2.GdprViewModel> gdprViewModelProvider;
        private javax.inject.Provider<androidx.lifecycle.ViewModel> viewModelProvider;
        private final GdprActivitySubcomponentImpl self = this;
        private final AppComponent2 appComponent;

        private GdprActivitySubcomponentImpl(AppComponent2 appComponent, GdprActivity activity) {
            this.appComponent = appComponent;
            initialize(activity);
        }

        /**
         * Each GdprActivity subcomponent instance creates its own providers here, so nothing is
         * shared with the intro screen beyond the root's providers.
         */
        private void initialize(GdprActivity activity) {
            getConsentsUseCaseProvider = consents.GetConsentsUseCaseFactory.create(appComponent.schedulersProvider, appComponent.consentsApiProvider, (javax.inject.Provider) gdpr.ConsentListMapperFactory.create());
            updateConsentsUseCaseProvider = consents.UpdateConsentsUseCaseFactory.create(appComponent.consentsApiProvider, (javax.inject.Provider) gdpr.ConsentUpdateMapperFactory.create());
            viewModelProvider = internal.CachingProvider.wrap(gdprViewModelProvider = gdpr.GdprViewModelFactory.create(appComponent.schedulersProvider, appComponent.errorReporterProvider, appComponent.userSessionProvider, (javax.inject.Provider) getConsentsUseCaseProvider, (javax.inject.Provider) updateConsentsUseCaseProvider));
        }

        private GdprActivity injectGdprActivity(GdprActivity activity) {
            // Base fields are injected in the same order as in the other activities, using the
            // app-wide Android injector.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, appComponent.androidInjector());
            base.BaseActivityInjection.injectUiResources(activity, core.UiResourcesFactory.provide(appComponent.appModule));
            base.BaseActivityInjection.injectLoadingHandler(activity, appComponent.loadingHandler());
            base.BaseActivityInjection.injectNavigator(activity, appComponent.navigator());
            base.BaseActivityInjection.injectErrorHandler(activity, appComponent.errorHandler());
            base.ViewModelActivityInjection.injectViewModelFactory(activity, viewModelFactory());
            return activity;
        }

        private Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> viewModelMap() {
            return Collections.singletonMap(app.gdpr2.GdprViewModel.class, viewModelProvider);
        }

        private app.livedata.ViewModelFactory viewModelFactory() {
            return new app.livedata.ViewModelFactory(viewModelMap());
        }

        @Override
        public void inject(GdprActivity activity) {
            injectGdprActivity(activity);
        }
    }

    /**
     * Subcomponent for the payment settings screen. It builds one interactor and three use cases
     * on the payment API, and its inject step also hands the activity a router.
     */
    private static final class PaymentSettingsActivitySubcomponentImpl implements PaymentSettingsActivitySubcomponent {
        private javax.inject.Provider<payments.GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider;
        private javax.inject.Provider<paymentsettings.PaymentSettingsInteractor> paymentSettingsInteractorProvider;
        private javax.inject.Provider<payments.RemovePaymentMethodUseCase> removePaymentMethodUseCaseProvider;
        private javax.inject.Provider<payments.UpdatePaymentMethodUseCase> updatePaymentMethodUseCaseProvider;
        private javax.inject.Provider<payment2.PaymentSettingsViewModel> paymentSettingsViewModelProvider;
        private javax.inject.Provider<androidx.lifecycle.ViewModel> viewModelProvider;
        private final PaymentSettingsActivitySubcomponentImpl self = this;
        private final AppComponent2 appComponent;

        private PaymentSettingsActivitySubcomponentImpl(AppComponent2 appComponent, PaymentSettingsActivity activity) {
            this.appComponent = appComponent;
            initialize(activity);
        }

        private void initialize(PaymentSettingsActivity activity) {
            // Of the four payment providers, only the get-payment-methods use case receives a
            // mapper. The remove and update use cases and the interactor take just schedulers and
            // the API.
            getPaymentMethodsUseCaseProvider = payments.GetPaymentMethodsUseCaseFactory.create(appComponent.schedulersProvider, appComponent.paymentApiProvider, (javax.inject.Provider) paymentmethods.PaymentMethodMapperFactory.create());
            paymentSettingsInteractorProvider = paymentsettings.PaymentSettingsInteractorFactory.create(appComponent.schedulersProvider, appComponent.paymentApiProvider);
            removePaymentMethodUseCaseProvider = payments.RemovePaymentMethodUseCaseFactory.create(appComponent.schedulersProvider, appComponent.paymentApiProvider);
            updatePaymentMethodUseCaseProvider = payments.UpdatePaymentMethodUseCaseFactory.create(appComponent.schedulersProvider, appComponent.paymentApiProvider);
            // The view-model factory takes eight providers, with the payment preferences last.
            // Four of them are passed through raw casts, so their type parameters are not checked
            // at compile time. The result is wrapped directly, without a module binding.
            viewModelProvider = internal.CachingProvider.wrap(paymentSettingsViewModelProvider = paymentsettings.PaymentSettingsViewModelFactory.create(appComponent.schedulersProvider, appComponent.errorReporterProvider, appComponent.userSessionProvider, (javax.inject.Provider) getPaymentMethodsUseCaseProvider, (javax.inject.Provider) paymentSettingsInteractorProvider, (javax.inject.Provider) removePaymentMethodUseCaseProvider, (javax.inject.Provider) updatePaymentMethodUseCaseProvider, appComponent.paymentPreferencesProvider));
        }

        private PaymentSettingsActivity injectPaymentSettingsActivity(PaymentSettingsActivity activity) {
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, appComponent.androidInjector());
            base.BaseActivityInjection.injectUiResources(activity, core.UiResourcesFactory.provide(appComponent.appModule));
            base.BaseActivityInjection.injectLoadingHandler(activity, appComponent.loadingHandler());
            base.BaseActivityInjection.injectNavigator(activity, appComponent.navigator());
            base.BaseActivityInjection.injectErrorHandler(activity, appComponent.errorHandler());
            base.ViewModelActivityInjection.injectViewModelFactory(activity, viewModelFactory());
            // This runs after the base fields. It calls routerProvider.get() during injection, so
            // the activity holds one router instance rather than a provider.
            paymentsettings.PaymentSettingsActivityInjection.injectRouter(activity, appComponent.routerProvider.get());
            return activity;
        }

        private Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> viewModelMap() {
            // One entry for payment2.PaymentSettingsViewModel. The factory serves no other
            // view-model class.
            return Collections.singletonMap(payment2.PaymentSettingsViewModel.class, viewModelProvider);
        }

        private app.livedata.ViewModelFactory viewModelFactory() {
            return new app.livedata.ViewModelFactory(viewModelMap());
        }

        @Override
        public void inject(PaymentSettingsActivity activity) {
            injectPaymentSettingsActivity(activity);
        }
    }

    /**
     * Subcomponent for the app settings screen. It combines database-backed settings options, a
     * storage flag and an authentication chain built on a platform Authenticator into one
     * AppSettingsViewModel.
     */
    private static final class AppSettingsActivitySubcomponentImpl implements AppSettingsActivitySubcomponent {
        private javax.inject.Provider<usecase.FetchUseCase<settings.AppSettings.Option>> fetchOptionProvider;
        private javax.inject.Provider<usecase.ObserveUseCase<settings.AppSettings.Option>> observeOptionProvider;
        private javax.inject.Provider<usecase.UpdateUseCase<settings.AppSettings.Option>> updateOptionProvider;
        private javax.inject.Provider<usecase.ObserveUseCase<Boolean>> observeFlagProvider;
        private javax.inject.Provider<security.Authenticator> authenticatorProvider;
        private javax.inject.Provider<usecase.FetchUseCase<Boolean>> fetchAuthStatusProvider;
        private javax.inject.Provider<usecase.FetchUseCase<Boolean>> fetchAuthAvailabilityProvider;
        private javax.inject.Provider<usecase.FetchUseCase<Boolean>> fetchAuthEnabledProvider;
        private javax.inject.Provider<usecase.ActionUseCase<Boolean>> toggleAuthProvider;
        private javax.inject.Provider<app.settings.AppSettingsViewModel> appSettingsViewModelProvider;
        private javax.inject.Provider<androidx.lifecycle.ViewModel> viewModelProvider;
        private final AppSettingsActivitySubcomponentImpl self = this;
        private final AppComponent2 appComponent;

        /**
         * The constructor takes AppSettingsModule so that initialize can bind the view model
         * through it.
         */
        private AppSettingsActivitySubcomponentImpl(AppComponent2 appComponent, appsettings.AppSettingsModule module, AppSettingsActivity activity) {
            this.appComponent = appComponent;
            initialize(module, activity);
        }

        /**
         * The order follows the dependencies. fetchOption feeds observeOption. The authenticator
         * feeds the status and availability providers, and availability feeds fetchAuthEnabled.
         * Each of these must be assigned before its consumer is created.
         */
        private void initialize(appsettings.AppSettingsModule module, AppSettingsActivity activity) {
            fetchOptionProvider = database.FetchOptionFactory.create(appComponent.databaseModule, appComponent.schedulersProvider);
            // The observe-option provider is built on top of fetchOptionProvider and the database
            // provider, through the root's databaseModule.
            observeOptionProvider = database.ObserveOptionFactory.create(appComponent.databaseModule, appComponent.schedulersProvider, fetchOptionProvider, appComponent.databaseProvider);
            // The update-option provider writes through the database provider. It does not use
            // fetchOptionProvider.
            updateOptionProvider = database.UpdateOptionFactory.create(appComponent.databaseModule, appComponent.schedulersProvider, appComponent.databaseProvider);
            // The flag observer reads from both secure storage and the database, through
            // storageModule.
            observeFlagProvider = storage.ObserveFlagFactory.create(appComponent.storageModule, appComponent.schedulersProvider, appComponent.secureStorageProvider, appComponent.databaseProvider);
            // The platform authenticator is built from the application context, the error reporter
            // and schedulers. It is shared by the auth-status and auth-availability providers.
            authenticatorProvider = platform.AuthenticatorFactory.create(appComponent.applicationContextProvider, appComponent.errorReporterProvider, appComponent.schedulersProvider);
            fetchAuthStatusProvider = auth.FetchAuthStatusFactory.create(appComponent.authModule, appComponent.schedulersProvider, authenticatorProvider);
            fetchAuthAvailabilityProvider = auth.FetchAuthAvailabilityFactory.create(appComponent.authModule, appComponent.schedulersProvider, authenticatorProvider);
            // The auth-enabled provider builds on the availability provider together with secure
            // storage. It does not take the authenticator directly.
            fetchAuthEnabledProvider = auth.FetchAuthEnabledFactory.create(appComponent.authModule, appComponent.schedulersProvider, fetchAuthAvailabilityProvider, appComponent.secureStorageProvider);
            // The toggle provider takes only schedulers and secure storage, and does not take the
            // authenticator.
            toggleAuthProvider = auth.ToggleAuthFactory.create(appComponent.authModule, appComponent.schedulersProvider, appComponent.secureStorageProvider);
            // The view model receives the settings repository plus every provider built above
            // except fetchOptionProvider and authenticatorProvider, which it reaches only through
            // the providers they feed. The binding goes through AppSettingsModule before it is
            // wrapped.
            viewModelProvider = internal.CachingProvider.wrap(appsettings.ViewModelBindingFactory.create(module, appSettingsViewModelProvider = appsettings.AppSettingsViewModelFactory.create(appComponent.schedulersProvider, appComponent.appSettingsRepositoryProvider, observeOptionProvider, updateOptionProvider, observeFlagProvider, fetchAuthStatusProvider, fetchAuthAvailabilityProvider, fetchAuthEnabledProvider, toggleAuthProvider, appComponent.errorReporterProvider)));
        }

        private AppSettingsActivity injectAppSettingsActivity(AppSettingsActivity activity) {
            // Uses the app-wide Android injector, like the other settings screens.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, appComponent.androidInjector());
            base.BaseActivityInjection.injectUiResources(activity, core.UiResourcesFactory.provide(appComponent.appModule));
            base.BaseActivityInjection.injectLoadingHandler(activity, appComponent.loadingHandler());
            base.BaseActivityInjection.injectNavigator(activity, appComponent.navigator());
            base.BaseActivityInjection.injectErrorHandler(activity, appComponent.errorHandler());
            base.ViewModelActivityInjection.injectViewModelFactory(activity, viewModelFactory());
            return activity;
        }

        private Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> viewModelMap() {
            // One entry keyed by app.settings.AppSettingsViewModel.class.
            return Collections.singletonMap(app.settings.AppSettingsViewModel.class, viewModelProvider);
        }

        private app.livedata.ViewModelFactory viewModelFactory() {
            return new app.livedata.ViewModelFactory(viewModelMap());
        }

        @Override
        public void inject(AppSettingsActivity activity) {
            injectAppSettingsActivity(activity);
        }
    }

    /**
     * Subcomponent for the payment initiation screen. Unlike the other activities here, it serves
     * its own injector map. That map adds five fragment factories (banklink, credit card, bank
     * select, info dialog and select dialog) to the app-wide activity and service entries.
     */
    private static final class InitiatePaymentActivitySubcomponentImpl implements InitiatePaymentActivitySubcomponent {
        /**
         * Fragment factory providers read by injectorFactoryMap. They are the only entries in that
         * map that come from this subcomponent instead of from the root.
         */
        private javax.inject.Provider<initiatepayment.PaymentBanklinkFragmentSubcomponent.Factory> paymentBanklinkFragmentSubcomponentFactoryProvider;
        private javax.inject.Provider<initiatepayment.PaymentCreditCardFragmentSubcomponent.Factory> paymentCreditCardFragmentSubcomponentFactoryProvider;
        private javax.inject.Provider<initiatepayment.PaymentBanklinkBankSelectFragmentSubcomponent.Factory> paymentBanklinkBankSelectFragmentSubcomponentFactoryProvider;
        private javax.inject.Provider<app.di.InfoDialogFragmentSubcomponent.Factory> infoDialogFragmentSubcomponentFactoryProvider;
        private javax.inject.Provider<app.di.SelectDialogFragmentSubcomponent.Factory> selectDialogFragmentSubcomponentFactoryProvider;
        private javax.inject.Provider<initiatepayment.PaymentInteractor> paymentInteractorProvider;
        private javax.inject.Provider<initiatepayment.InitiatePaymentViewModel> initiatePaymentViewModelProvider;
        private javax.inject.Provider<initiatepayment.InitiatePaymentViewModel> initiatePaymentViewModelScopedProvider;
        private final InitiatePaymentActivitySubcomponentImpl self = this;
        private final AppComponent2 appComponent;

        /**
         * The constructor runs initialize, so every provider, including the fragment factories, is
         * assigned before inject uses them.
         */
        private InitiatePaymentActivitySubcomponentImpl(AppComponent2 appComponent, InitiatePaymentActivity activity) {
            this.appComponent = appComponent;
            initialize(activity);
        }

        private InitiatePaymentActivity injectInitiatePaymentActivity(InitiatePaymentActivity activity) {
            // Calls this subcomponent's own androidInjector() rather than the root's. Fragments
            // attached to this activity can then be matched against the five fragment entries in
            // injectorFactoryMap.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, androidInjector());
            base.BaseActivityInjection.injectUiResources(activity, core.UiResourcesFactory.provide(appComponent.appModule));
            base.BaseActivityInjection.injectLoadingHandler(activity, appComponent.loadingHandler());
            base.BaseActivityInjection.injectNavigator(activity, appComponent.navigator());
            base.BaseActivityInjection.injectErrorHandler(activity, appComponent.errorHandler());
            // The view-model factory is installed last, after the handlers obtained from the root.
            base.ViewModelActivityInjection.injectViewModelFactory(activity, viewModelFactory());
            return activity;
        }

        // Subcomponent factories of every injectable activity and service, plus this screen's fragments
        private Map<Class<?>, javax.inject.Provider<injection.TargetInjector.Factory<?>>> injectorFactoryMap() {
            // The capacity of 50 equals the exact entry count: 45 activities and services plus 5
            // fragments. Adding an entry means raising this number. Two different
            // ZensaNexActivity classes are keys here, and they stay distinct because keys are
            // Class objects. The fully qualified name is what tells them apart in source.
            return internal.ProviderMapBuilder.<Class<?>, javax.inject.Provider<injection.TargetInjector.Factory<?>>>withCapacity(50).put(SplashActivity.class, appComponent.splashActivitySubcomponentFactoryProvider)
                    .put(WelcomeActivity.class, appComponent.welcomeActivitySubcomponentFactoryProvider).put(LoginActivity.class, appComponent.loginActivitySubcomponentFactoryProvider).put(RegisterActivity.class, appComponent.registerActivitySubcomponentFactoryProvider)
                    .put(RegisterSuccessActivity.class, appComponent.registerSuccessActivitySubcomponentFactoryProvider).put(VerifyEmailActivity.class, appComponent.verifyEmailActivitySubcomponentFactoryProvider)
                    .put(RegisterVerificationActivity.class, appComponent.registerVerificationActivitySubcomponentFactoryProvider).put(CodeVerificationActivity.class, appComponent.codeVerificationActivitySubcomponentFactoryProvider)
                    .put(CodeValidationActivity.class, appComponent.codeValidationActivitySubcomponentFactoryProvider).put(DashboardActivity.class, appComponent.dashboardActivitySubcomponentFactoryProvider).put(SettingsActivity.class, appComponent.settingsActivitySubcomponentFactoryProvider)
                    .put(CustomerSupportActivity.class, appComponent.customerSupportActivitySubcomponentFactoryProvider).put(CustomerSupportBusinessManagerActivity.class, appComponent.customerSupportBusinessManagerActivitySubcomponentFactoryProvider)
                    .put(CustomerSupportQuadaLiaActivity.class, appComponent.customerSupportQuadaLiaActivitySubcomponentFactoryProvider)
                    .put(CustomerSupportQuadaLiaDetailsActivity.class, appComponent.customerSupportQuadaLiaDetailsActivitySubcomponentFactoryProvider).put(CustomerSupportFaqActivity.class, appComponent.customerSupportFaqActivitySubcomponentFactoryProvider)
                    .put(CustomerSupportFeedbackActivity.class, appComponent.customerSupportFeedbackActivitySubcomponentFactoryProvider).put(InvoiceDetailsActivity.class, appComponent.invoiceDetailsActivitySubcomponentFactoryProvider)
                    .put(InitiatePaymentActivity.class, appComponent.initiatePaymentActivitySubcomponentFactoryProvider).put(AppSettingsActivity.class, appComponent.appSettingsActivitySubcomponentFactoryProvider)
                    .put(PaymentSettingsActivity.class, appComponent.paymentSettingsActivitySubcomponentFactoryProvider).put(GdprActivity.class, appComponent.gdprActivitySubcomponentFactoryProvider).put(GdprIntroActivity.class, appComponent.gdprIntroActivitySubcomponentFactoryProvider)
                    .put(ProfileSettingsActivity.class, appComponent.profileSettingsActivitySubcomponentFactoryProvider).put(GdprSettingsActivity.class, appComponent.gdprSettingsActivitySubcomponentFactoryProvider)
                    .put(AccountSelectActivity.class, appComponent.accountSelectActivitySubcomponentFactoryProvider)
                    .put(lv.bite.manabite.features.settings.gdpr.zensanex.ZensaNexActivity.class, appComponent.gdprZensaNexActivitySubcomponentFactoryProvider)
                    .put(OnBoardingActivity.class, appComponent.onBoardingActivitySubcomponentFactoryProvider).put(ChangePinActivity.class, appComponent.changePinActivitySubcomponentFactoryProvider).put(SetPinActivity.class, appComponent.setPinActivitySubcomponentFactoryProvider)
                    .put(CheckPinActivity.class, appComponent.checkPinActivitySubcomponentFactoryProvider).put(DisableFingerprintActivity.class, appComponent.disableFingerprintActivitySubcomponentFactoryProvider)
                    .put(MireRenActivity.class, appComponent.mireRenActivitySubcomponentFactoryProvider).put(ZensaNexActivity.class, appComponent.zensaNexActivitySubcomponentFactoryProvider)
                    .put(ForgotPasswordActivity.class, appComponent.forgotPasswordActivitySubcomponentFactoryProvider).put(ResetPasswordActivity.class, appComponent.resetPasswordActivitySubcomponentFactoryProvider)
                    .put(SocialNetworksActivity.class, appComponent.socialNetworksActivitySubcomponentFactoryProvider).put(ChangePasswordActivity.class, appComponent.changePasswordActivitySubcomponentFactoryProvider)
                    .put(BanklinkAuthorizeActivity.class, appComponent.banklinkAuthorizeActivitySubcomponentFactoryProvider).put(ESignatureAuthorizeActivity.class, appComponent.eSignatureAuthorizeActivitySubcomponentFactoryProvider)
                    .put(PassphraseActivity.class, appComponent.passphraseActivitySubcomponentFactoryProvider).put(DalnoRoOrMsisdnActivity.class, appComponent.dalnoRoOrMsisdnActivitySubcomponentFactoryProvider)
                    .put(MaintenanceActivity.class, appComponent.maintenanceActivitySubcomponentFactoryProvider).put(MessagingService.class, appComponent.messagingServiceSubcomponentFactoryProvider).put(FetchNoticesService.class, appComponent.fetchNoticesServiceSubcomponentFactoryProvider)
                    .put(PaymentBanklinkFragment.class, paymentBanklinkFragmentSubcomponentFactoryProvider).put(PaymentCreditCardFragment.class, paymentCreditCardFragmentSubcomponentFactoryProvider)
                    .put(PaymentBanklinkBankSelectFragment.class, paymentBanklinkBankSelectFragmentSubcomponentFactoryProvider).put(InfoDialogFragment.class, infoDialogFragmentSubcomponentFactoryProvider)
                    .put(SelectDialogFragment.class, selectDialogFragmentSubcomponentFactoryProvider).build();
        }
    }
}
