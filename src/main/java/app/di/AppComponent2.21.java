package app.di;

import additionalservices.AdditionalServiceModule;
import android.app.Application;
import app.di.services.ApiServiceProvider;
import app.AppModule;
import app.user.AppUserModule;
import authentication.AuthenticationModule;
import app.customersupport.businessmanager.CustomerSupportBusinessManagerModule;
import mivavik.MivaVikModule;
import app.credentials.GoogleMapsCredentialsModule;
import app.customersupport.CustomerSupportModule;
import dagger.internal.Preconditions;
import app.dashboard2.InvoicesCollapsedSubcomponent;
import app.dashboard2.InvoicesExpandedSubcomponent;
import dashboard.NoticesCollapsedSubcomponent;
import dashboard.NoticesExpandedSubcomponent;
import dashboard.OffersCollapsedSubcomponent;
import dashboard.OffersExpandedSubcomponent;
import dashboard.TvServicesCollapsedSubcomponent;
import app.faq.FaqProviderModule;
import app.gate.FingerprintInteractorFactory;
import app.format.FormatterFactory;
import app.gdpr.GdprRepositoryModule;
import http.HttpServiceModule;
import app.intercom.IntercomModule;
import app.invoice3.InvoiceDetailsModule;
import app.invoice.InvoicesModule;
import language.LanguageInteractorFactory;
import app.feature.module.TranslationsProviderFactory;
import app.login3.BanklinkLoginComponent;
import app.login3.EmailLoginComponent;
import app.login3.ESignatureConfirmComponent;
import app.login3.ESignatureLoginComponent;
import app.login3.SocialNetworkLoginComponent;
import app.network.di.NetworkModule;
import notifications.NotificationsInteractorFactory;
import offer2.OffersModule;
import app.passphrase2.PassphraseModule;
import app.pin.PinInteractorFactory;
import app.cylenor.CyleNorModule;
import app.register.EmailRegisterFragmentSubcomponent;
import register.RegisterActivityModule;
import app.register.SocialNetworkSelectRegisterFragmentSubcomponent;
import registerdata.RegisterModule;
import app.auth.di.RegisterFactory;
import app.register.verification.RegisterVerificationBanklinkPresenterComponent;
import app.register.verification.RegisterVerificationZenraVanPresenterComponent;
import app.register.verification.RegisterVerificationESignatureConfirmPresenterComponent;
import app.register.verification.RegisterVerificationESignaturePresenterComponent;
import app.register.verification.RegisterVerificationMsisdnPresenterComponent;
import remotecache.RemoteCacheModule;
import resetpassword.ResetPasswordRepositoryFactory;
import app.quadalia.CustomerSupportRetailStoreModule;
import server.ServerModule;
import app.serviceblocking.ServiceBlockingModule;
import app.auth2.ServiceFactory;
import app.bank.di.SettingsModule;
import socialregister.SocialNetworkRegisterViewModelProvider;
import app.tariffplan.TariffPlanModule;
import galtarex.MsisdnGaltaRexModule;
import app.translations.TranslationsModule;
import usagesummary2.UsageSummaryPreviewModule;
import app.usagesummary.UsageSummaryDetailedModule;
import app.user2.UserRepositoryModule;
import app.registration.di.RegisterVerificationModule;
import welcome.WelcomeModule;
import lv.bite.manabite.features.addbillingaccountormsisdn.msisdn.code.CodeValidationActivity;
import lv.bite.manabite.features.dashboard.DashboardActivity;
import lv.bite.manabite.features.dashboard.pages.invoices.InvoicesCollapsedFragment;
import lv.bite.manabite.features.dashboard.pages.invoices.InvoicesExpandedFragment;
import lv.bite.manabite.features.dashboard.pages.notices.NoticesCollapsedFragment;
import lv.bite.manabite.features.dashboard.pages.notices.NoticesExpandedFragment;
import lv.bite.manabite.features.dashboard.pages.offers.collapsed.OffersCollapsedFragment;
import lv.bite.manabite.features.dashboard.pages.offers.expanded.OffersExpandedFragment;
import lv.bite.manabite.features.dashboard.pages.tvservices.collapsed.TvServicesCollapsedFragment;
import lv.bite.manabite.features.login.LoginActivity;
import lv.bite.manabite.features.login.banklink.BanklinkLoginFragment;
import lv.bite.manabite.features.login.email.EmailLoginFragment;
import lv.bite.manabite.features.login.esignature.ESignatureLoginFragment;
import lv.bite.manabite.features.login.esignature.confirm.ESignatureLoginConfirmFragment;
import lv.bite.manabite.features.login.socialnetwork.SocialNetworkLoginFragment;
import lv.bite.manabite.features.register.RegisterActivity;
import lv.bite.manabite.features.register.email.EmailRegisterFragment;
import lv.bite.manabite.features.register.registersuccess.RegisterSuccessActivity;
import lv.bite.manabite.features.register.registerverification.RegisterVerificationActivity;
import lv.bite.manabite.features.register.registerverification.banklink.RegisterVerificationBanklinkFragment;
import lv.bite.manabite.features.register.registerverification.zenravan.RegisterVerificationZenraVanFragment;
import lv.bite.manabite.features.register.registerverification.esignature.RegisterVerificationESignatureFragment;
import lv.bite.manabite.features.register.registerverification.esignature.confirm.RegisterVerificationESignatureConfirmFragment;
import lv.bite.manabite.features.register.registerverification.msisdn.RegisterVerificationMsisdnFragment;
import lv.bite.manabite.features.register.registerverification.msisdn.code.CodeVerificationActivity;
import lv.bite.manabite.features.register.socialnetwork.SocialNetworkSelectRegisterFragment;
import lv.bite.manabite.features.register.verifyemail.VerifyEmailActivity;
import lv.bite.manabite.features.splash.SplashActivity;
import lv.bite.manabite.features.welcome.WelcomeActivity;

/**
 * Application dependency component, with the factories that create the
 * activity and fragment subcomponents.
 */
public final class AppComponent2 implements AppComponent {
  private final AppModule appModule;

  private final NotificationsInteractorFactory networkModule;

  /**
   * Builds the root component. setApplication must be called before build(); the result is a new
   * AppComponent2 wired with a fresh instance of every application-level module.
   */
  private static final class AppComponentFactory implements AppComponent.Factory {
    private Application application;

    @Override
    public AppComponent build() {
      // The application is the only input the caller must supply, so this check runs before any
      // module is built. If setApplication was never called, build() fails here with a message
      // naming Application.class, not later inside a provider that dereferences a null
      // application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Every module is created fresh for each build() call. Two calls therefore yield two
      // independent component graphs that share no module state. The argument order must match the
      // AppComponent2 constructor exactly, with the application always last.
      return new AppComponent2(
      new AppModule(),
      new AuthenticationModule(),
      new SettingsModule(),
      new RemoteCacheModule(),
      new UsageSummaryPreviewModule(),
      new UsageSummaryDetailedModule(),
      new MsisdnGaltaRexModule(),
      new InvoicesModule(),
      new GdprRepositoryModule(),
      new PassphraseModule(),
      new OffersModule(),
      new CustomerSupportBusinessManagerModule(),
      new CustomerSupportRetailStoreModule(),
      new FaqProviderModule(),
      new CustomerSupportModule(),
      new IntercomModule(),
      new GoogleMapsCredentialsModule(),
      new InvoiceDetailsModule(),
      new TranslationsModule(),
      new CyleNorModule(),
      new UserRepositoryModule(),
      new AppUserModule(),
      new ResetPasswordRepositoryFactory(),
      new TariffPlanModule(),
      new AdditionalServiceModule(),
      new MivaVikModule(),
      new ServiceBlockingModule(),
      new RegisterModule(),
      new RegisterVerificationModule(),
      new NetworkModule(),
      new ServiceFactory(),
      new HttpServiceModule(),
      new ApiServiceProvider(),
      new ServerModule(),
      new PinInteractorFactory(),
      new FingerprintInteractorFactory(),
      new LanguageInteractorFactory(),
      new NotificationsInteractorFactory(),
      new TranslationsProviderFactory(),
      new FormatterFactory(),
      application);
    }

    @Override
    public AppComponentFactory setApplication(Application application) {
      // The null check happens when the value is set, not only in build(). A null application
      // passed here fails at once, so the field holds either nothing (never set) or a non-null
      // instance. The builder returns itself so setApplication(...).build() can be chained.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Creates the injector for one TvServicesCollapsedFragment. It keeps both the root component and
   * the DashboardActivity subcomponent, so the fragment can reach application-wide and
   * activity-level bindings.
   */
  private static final class TvServicesCollapsedBuilder implements TvServicesCollapsedSubcomponent.Factory {
    private final AppComponent2 component;
    private final DashboardActivitySubcomponent parentComponent;

    private TvServicesCollapsedBuilder(
        AppComponent2 component, DashboardActivitySubcomponent parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public TvServicesCollapsedSubcomponent create(TvServicesCollapsedFragment fragment) {
      // A null fragment is rejected before the subcomponent exists, so the subcomponent never
      // holds a null target. The same rule applies to every create method in this class.
      Preconditions.checkNotNull(fragment);
      return new TvServicesCollapsedFragmentSubcomponent(component, parentComponent, fragment);
    }
  }

  /**
   * Fragment injector factory under the dashboard activity. Its parent must be the
   * DashboardActivitySubcomponent that hosts the fragment.
   */
  private static final class OffersExpandedBuilder implements OffersExpandedSubcomponent.Factory {
    private final AppComponent2 component;
    private final DashboardActivitySubcomponent parentComponent;

    private OffersExpandedBuilder(
        AppComponent2 component, DashboardActivitySubcomponent parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public OffersExpandedSubcomponent create(OffersExpandedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OffersExpandedFragmentSubcomponent(component, parentComponent, fragment);
    }
  }

  /**
   * Fragment injector factory under the dashboard activity, built the same way as the expanded
   * offers variant.
   */
  private static final class OffersCollapsedBuilder implements OffersCollapsedSubcomponent.Factory {
    private final AppComponent2 component;
    private final DashboardActivitySubcomponent parentComponent;

    private OffersCollapsedBuilder(
        AppComponent2 component, DashboardActivitySubcomponent parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public OffersCollapsedSubcomponent create(OffersCollapsedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OffersCollapsedFragmentSubcomponent(component, parentComponent, fragment);
    }
  }

  /**
   * Fragment injector factory under the dashboard activity for the expanded notices page.
   */
  private static final class NoticesExpandedBuilder implements NoticesExpandedSubcomponent.Factory {
    private final AppComponent2 component;
    private final DashboardActivitySubcomponent parentComponent;

    private NoticesExpandedBuilder(
        AppComponent2 component, DashboardActivitySubcomponent parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public NoticesExpandedSubcomponent create(NoticesExpandedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NoticesExpandedFragmentSubcomponent(component, parentComponent, fragment);
    }
  }

  /**
   * Fragment injector factory under the dashboard activity for the collapsed notices page.
   */
  private static final class NoticesCollapsedBuilder implements NoticesCollapsedSubcomponent.Factory {
    private final AppComponent2 component;
    private final DashboardActivitySubcomponent parentComponent;

    private NoticesCollapsedBuilder(
        AppComponent2 component, DashboardActivitySubcomponent parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public NoticesCollapsedSubcomponent create(NoticesCollapsedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NoticesCollapsedFragmentSubcomponent(component, parentComponent, fragment);
    }
  }

  /**
   * Fragment injector factory under the dashboard activity for the expanded invoices page.
   */
  private static final class InvoicesExpandedBuilder implements InvoicesExpandedSubcomponent.Factory {
    private final AppComponent2 component;
    private final DashboardActivitySubcomponent parentComponent;

    private InvoicesExpandedBuilder(
        AppComponent2 component, DashboardActivitySubcomponent parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public InvoicesExpandedSubcomponent create(InvoicesExpandedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InvoicesExpandedFragmentSubcomponent(component, parentComponent, fragment);
    }
  }

  /**
   * Fragment injector factory under the dashboard activity for the collapsed invoices page.
   */
  private static final class InvoicesCollapsedBuilder implements InvoicesCollapsedSubcomponent.Factory {
    private final AppComponent2 component;
    private final DashboardActivitySubcomponent parentComponent;

    private InvoicesCollapsedBuilder(
        AppComponent2 component, DashboardActivitySubcomponent parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public InvoicesCollapsedSubcomponent create(InvoicesCollapsedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InvoicesCollapsedFragmentSubcomponent(component, parentComponent, fragment);
    }
  }

  /**
   * Activity-level factory; its subcomponent is the parent passed to all dashboard page builders
   * above.
   */
  private static final class DashboardBuilder implements DashboardActivityInjector.Builder {
    private final AppComponent2 component;

    private DashboardBuilder(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public DashboardActivityInjector create(DashboardActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DashboardActivitySubcomponent(component, activity);
    }
  }

  /**
   * Activity-level factory that needs only the root component; no activity-scoped module is
   * created here.
   */
  private static final class CodeValidationBuilder implements CodeValidationActivityInjector.Builder {
    private final AppComponent2 component;

    private CodeValidationBuilder(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public CodeValidationActivityInjector create(CodeValidationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CodeValidationActivitySubcomponent(component, activity);
    }
  }

  /**
   * Activity-level factory that needs only the root component.
   */
  private static final class CodeVerificationBuilder implements CodeVerificationActivityInjector.Builder {
    private final AppComponent2 component;

    private CodeVerificationBuilder(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public CodeVerificationActivityInjector create(CodeVerificationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CodeVerificationActivitySubcomponent(component, activity);
    }
  }

  /**
   * Fragment factories under RegisterVerificationActivity take that activity's subcomponent as
   * parent. They must be created from within it, not from the root component alone.
   */
  private static final class RegisterVerificationESignatureConfirmBuilder implements RegisterVerificationESignatureConfirmPresenterComponent.Builder {
    private final AppComponent2 component;
    private final RegisterVerificationActivitySubcomponent parentComponent;

    private RegisterVerificationESignatureConfirmBuilder(
        AppComponent2 component,
        RegisterVerificationActivitySubcomponent parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public RegisterVerificationESignatureConfirmPresenterComponent create(
        RegisterVerificationESignatureConfirmFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegisterVerificationESignatureConfirmFragmentSubcomponent(component, parentComponent, fragment);
    }
  }

  /**
   * Fragment injector factory under the register verification activity.
   */
  private static final class RegisterVerificationESignatureBuilder implements RegisterVerificationESignaturePresenterComponent.Builder {
    private final AppComponent2 component;
    private final RegisterVerificationActivitySubcomponent parentComponent;

    private RegisterVerificationESignatureBuilder(
        AppComponent2 component,
        RegisterVerificationActivitySubcomponent parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public RegisterVerificationESignaturePresenterComponent create(
        RegisterVerificationESignatureFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegisterVerificationESignatureFragmentSubcomponent(component, parentComponent, fragment);
    }
  }

  /**
   * Fragment injector factory under the register verification activity; it returns a
   * RegisterVerificationBanklinkInjector.
   */
  private static final class RegisterVerificationBanklinkBuilder implements RegisterVerificationBanklinkPresenterComponent.Builder {
    private final AppComponent2 component;
    private final RegisterVerificationActivitySubcomponent parentComponent;

    private RegisterVerificationBanklinkBuilder(
        AppComponent2 component,
        RegisterVerificationActivitySubcomponent parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public RegisterVerificationBanklinkPresenterComponent create(
        RegisterVerificationBanklinkFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegisterVerificationBanklinkInjector(component, parentComponent, fragment);
    }
  }

  /**
   * Fragment injector factory under the register verification activity; it returns a
   * RegisterVerificationZenraVanInjector.
   */
  private static final class RegisterVerificationZenraVanBuilder implements RegisterVerificationZenraVanPresenterComponent.Builder {
    private final AppComponent2 component;
    private final RegisterVerificationActivitySubcomponent parentComponent;

    private RegisterVerificationZenraVanBuilder(
        AppComponent2 component,
        RegisterVerificationActivitySubcomponent parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public RegisterVerificationZenraVanPresenterComponent create(
        RegisterVerificationZenraVanFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegisterVerificationZenraVanInjector(component, parentComponent, fragment);
    }
  }

  /**
   * Fragment injector factory under the register verification activity; it returns a
   * RegisterVerificationMsisdnInjector.
   */
  private static final class RegisterVerificationMsisdnBuilder implements RegisterVerificationMsisdnPresenterComponent.Builder {
    private final AppComponent2 component;
    private final RegisterVerificationActivitySubcomponent parentComponent;

    private RegisterVerificationMsisdnBuilder(
        AppComponent2 component,
        RegisterVerificationActivitySubcomponent parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public RegisterVerificationMsisdnPresenterComponent create(
        RegisterVerificationMsisdnFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegisterVerificationMsisdnInjector(component, parentComponent, fragment);
    }
  }

  /**
   * Activity-level factory whose subcomponent is the parent for the five verification fragment
   * builders.
   */
  private static final class RegisterVerificationBuilder implements RegisterVerificationActivityInjector.Builder {
    private final AppComponent2 component;

    private RegisterVerificationBuilder(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public RegisterVerificationActivityInjector create(RegisterVerificationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RegisterVerificationActivitySubcomponent(component, activity);
    }
  }

  /**
   * Activity-level factory that needs only the root component.
   */
  private static final class VerifyEmailBuilder implements VerifyEmailActivityInjector.Builder {
    private final AppComponent2 component;

    private VerifyEmailBuilder(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public VerifyEmailActivityInjector create(VerifyEmailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VerifyEmailActivitySubcomponent(component, activity);
    }
  }

  /**
   * Activity-level factory that adds its own RegisterFactory per activity.
   */
  private static final class RegisterSuccessBuilder implements RegisterSuccessActivityInjector.Builder {
    private final AppComponent2 component;

    private RegisterSuccessBuilder(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public RegisterSuccessActivityInjector create(RegisterSuccessActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new RegisterFactory is made for each RegisterSuccessActivity injector. Anything it
      // provides is therefore scoped to that one activity instance, not shared across the
      // application.
      return new RegisterSuccessActivitySubcomponent(component, new RegisterFactory(), activity);
    }
  }

  /**
   * Fragment factory under RegisterActivity. It adds a per-fragment view-model provider on top of
   * the parent bindings.
   */
  private static final class SocialNetworkSelectRegisterBuilder implements SocialNetworkSelectRegisterFragmentSubcomponent.Builder {
    private final AppComponent2 component;
    private final RegisterActivitySubcomponent parentComponent;

    private SocialNetworkSelectRegisterBuilder(
        AppComponent2 component, RegisterActivitySubcomponent parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public SocialNetworkSelectRegisterFragmentSubcomponent create(
        SocialNetworkSelectRegisterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A new SocialNetworkRegisterViewModelProvider is created for every fragment instance.
      // View-model providers are not shared between two SocialNetworkSelectRegisterFragment
      // instances.
      return new SocialNetworkSelectRegisterInjector(component, parentComponent, new SocialNetworkRegisterViewModelProvider(), fragment);
    }
  }

  /**
   * Fragment injector factory under RegisterActivity for email registration.
   */
  private static final class EmailRegisterBuilder implements EmailRegisterFragmentSubcomponent.Builder {
    private final AppComponent2 component;
    private final RegisterActivitySubcomponent parentComponent;

    private EmailRegisterBuilder(AppComponent2 component, RegisterActivitySubcomponent parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public EmailRegisterFragmentSubcomponent create(EmailRegisterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EmailRegisterSubcomponent(component, parentComponent, fragment);
    }
  }

  /**
   * Activity-level factory that adds a per-activity RegisterActivityModule.
   */
  private static final class RegisterBuilder implements RegisterActivityInjector.Builder {
    private final AppComponent2 component;

    private RegisterBuilder(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public RegisterActivityInjector create(RegisterActivity activity) {
      Preconditions.checkNotNull(activity);
      // Each RegisterActivity gets its own RegisterActivityModule. The register fragment builders
      // receive this RegisterActivitySubcomponent as their parent, so they see the bindings of
      // this one activity.
      return new RegisterActivitySubcomponent(component, new RegisterActivityModule(), activity);
    }
  }

  /**
   * Fragment factories under LoginActivity use that activity's subcomponent as their parent.
   */
  private static final class ESignatureLoginConfirmBuilder implements ESignatureConfirmComponent.Factory {
    private final AppComponent2 component;
    private final LoginActivitySubcomponent parentComponent;

    private ESignatureLoginConfirmBuilder(
        AppComponent2 component, LoginActivitySubcomponent parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public ESignatureConfirmComponent create(ESignatureLoginConfirmFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ESignatureLoginConfirmSubcomponent(component, parentComponent, fragment);
    }
  }

  /**
   * Fragment injector factory under the login activity for e-signature login.
   */
  private static final class ESignatureLoginBuilder implements ESignatureLoginComponent.Factory {
    private final AppComponent2 component;
    private final LoginActivitySubcomponent parentComponent;

    private ESignatureLoginBuilder(AppComponent2 component, LoginActivitySubcomponent parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public ESignatureLoginComponent create(ESignatureLoginFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ESignatureLoginSubcomponent(component, parentComponent, fragment);
    }
  }

  /**
   * Fragment injector factory under the login activity for social network login.
   */
  private static final class SocialNetworkLoginBuilder implements SocialNetworkLoginComponent.Factory {
    private final AppComponent2 component;
    private final LoginActivitySubcomponent parentComponent;

    private SocialNetworkLoginBuilder(AppComponent2 component, LoginActivitySubcomponent parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public SocialNetworkLoginComponent create(SocialNetworkLoginFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SocialNetworkLoginSubcomponent(component, parentComponent, fragment);
    }
  }

  /**
   * Fragment injector factory under the login activity for banklink login.
   */
  private static final class BanklinkLoginBuilder implements BanklinkLoginComponent.Factory {
    private final AppComponent2 component;
    private final LoginActivitySubcomponent parentComponent;

    private BanklinkLoginBuilder(AppComponent2 component, LoginActivitySubcomponent parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public BanklinkLoginComponent create(BanklinkLoginFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BanklinkLoginSubcomponent(component, parentComponent, fragment);
    }
  }

  /**
   * Fragment injector factory under the login activity for email login.
   */
  private static final class EmailLoginBuilder implements EmailLoginComponent.Factory {
    private final AppComponent2 component;
    private final LoginActivitySubcomponent parentComponent;

    private EmailLoginBuilder(AppComponent2 component, LoginActivitySubcomponent parentComponent) {
      this.component = component;
      this.parentComponent = parentComponent;
    }

    @Override
    public EmailLoginComponent create(EmailLoginFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EmailLoginFragmentSubcomponent(component, parentComponent, fragment);
    }
  }

  /**
   * Activity-level factory whose subcomponent is the parent for the login fragment builders.
   */
  private static final class LoginBuilder implements LoginActivityInjector.Builder {
    private final AppComponent2 component;

    private LoginBuilder(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public LoginActivityInjector create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponent(component, activity);
    }
  }

  /**
   * Activity-level factory that adds a per-activity WelcomeModule.
   */
  private static final class WelcomeBuilder implements WelcomeActivityInjector.Builder {
    private final AppComponent2 component;

    private WelcomeBuilder(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public WelcomeActivityInjector create(WelcomeActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new WelcomeModule is created per WelcomeActivity, so its bindings live only as long as
      // that activity's subcomponent.
      return new WelcomeActivitySubcomponent(component, new WelcomeModule(), activity);
    }
  }

  /**
   * Activity-level factory that needs only the root component.
   */
  private static final class SplashBuilder implements SplashActivityInjector.Builder {
    private final AppComponent2 component;

    private SplashBuilder(AppComponent2 component) {
      this.component = component;
    }

    @Override
    public SplashActivityInjector create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponent(component, activity);
    }
  }
}
