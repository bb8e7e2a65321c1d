/*
 * Wires the application's dependencies for a set of screens. The outer component holds shared
 * providers and module instances. Each nested class is a per-screen component: its constructor
 * builds a chain of providers from those shared ones, and its inject() fills an activity, fragment
 * or dialog with an injector, context, analytics and a ViewModelFactory. The payment activity
 * component is the parent of three payment fragment components and two dialog components, whose
 * builders receive both the outer component and it. Each of the three payment fragments' view
 * model maps also exposes the parent's scoped InitiatePaymentViewModel provider. Inside each
 * initialize, providers are assigned in dependency order, because every factory call receives the
 * field values as they are at that moment.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import javax.inject.Provider;
import java.util.Collections;
import java.util.Map;
import lv.bite.manabite.features.customersupport.faq.CustomerSupportFaqActivity;
import lv.bite.manabite.features.customersupport.feedback.CustomerSupportFeedbackActivity;
import lv.bite.manabite.features.customersupport.quadalia.CustomerSupportQuadaLiaActivity;
import lv.bite.manabite.features.customersupport.quadalia.details.CustomerSupportQuadaLiaDetailsActivity;
import lv.bite.manabite.features.dialogs.infodialog.InfoDialogFragment;
import lv.bite.manabite.features.dialogs.selectdialog.SelectDialogFragment;
import lv.bite.manabite.features.invoicedetails.InvoiceDetailsActivity;
import lv.bite.manabite.features.payment.InitiatePaymentActivity;
import lv.bite.manabite.features.payment.banklink.PaymentBanklinkFragment;
import lv.bite.manabite.features.payment.banklink.bankselect.PaymentBanklinkBankSelectFragment;
import lv.bite.manabite.features.payment.creditcard.PaymentCreditCardFragment;
import app.livedata.ViewModelFactory;

/**
 * Implements AppComponent by holding builder providers for activity injectors, plus the shared
 * providers and modules that nested components read through their appComponent reference. The
 * nested classes are static, so they reach these private fields only through that explicit
 * reference and never through an implicit outer instance.
 */
public final class AppComponent2 implements AppComponent {

	private Provider<MainActivityInjector.Builder> mainActivityInjectorBuilderProvider;
	private Provider<DashboardActivityInjector.Builder> dashboardActivityInjectorBuilderProvider;
	private Provider<ForgotPasswordActivityInjector.Builder> forgotPasswordActivityInjectorBuilderProvider;
	private Provider<NotificationsActivityInjector.Builder> notificationsActivityInjectorBuilderProvider;
	/**
	 * Nested initialize methods read shared providers such as this contracts factory, the invoices
	 * repository, translations, the logger and the exception handler directly. These fields must
	 * therefore be assigned before any nested component is constructed, or the factories receive
	 * null.
	 */
	private Provider<contracts.ContractsFactory> contractsFactoryProvider;
	private Provider<HistoryActivityInjector.Builder> historyActivityInjectorBuilderProvider;
	private Provider<AccountActivityInjector.Builder> accountActivityInjectorBuilderProvider;
	private Provider<app.invoice.InvoicesRepository> invoicesRepositoryProvider;
	private Provider<app.feature.module.TranslationsProvider> translationsProvider;
	private Provider<logging.Logger> loggerProvider;
	private Provider<app.validation.PropertyValidationExceptionHandler2> exceptionHandlerProvider;
	private Provider<ServicesActivityInjector.Builder> servicesActivityInjectorBuilderProvider;
	private Provider<SplashActivityInjector.Builder> splashActivityInjectorBuilderProvider;
	private Provider<LoginActivityInjector.Builder> loginActivityInjectorBuilderProvider;
	private Provider<OnboardingActivityInjector.Builder> onboardingActivityInjectorBuilderProvider;
	private Provider<PasswordChangeActivityInjector.Builder> passwordChangeActivityInjectorBuilderProvider;
	private Provider<SettingsActivityInjector.Builder> settingsActivityInjectorBuilderProvider;
	private Provider<ProfileActivityInjector.Builder> profileActivityInjectorBuilderProvider;
	private Provider<CustomerSupportQuadaLiaDetailsActivityInjector.Builder> customerSupportQuadaLiaDetailsActivityInjectorBuilderProvider;
	private Provider<CustomerSupportFaqActivityInjector.Builder> customerSupportFaqActivityInjectorBuilderProvider;
	private Provider<CustomerSupportFeedbackActivityInjector.Builder> customerSupportFeedbackActivityInjectorBuilderProvider;
	private Provider<InvoiceDetailsActivityInjector.Builder> invoiceDetailsActivityInjectorBuilderProvider;
	private Provider<pelderio.PeldeRioSource> peldeRioSourceProvider;
	private Provider<InitiatePaymentActivityInjector.Builder> initiatePaymentActivityInjectorBuilderProvider;
	private Provider<CouponInputActivityInjector.Builder> couponInputActivityInjectorBuilderProvider;
	/**
	 * Always equals this. The nested components keep the same final self field, and some hand
	 * their own self to child builders so each child gets a typed parent reference.
	 */
	private final AppComponent2 self = this;
	/**
	 * Module instances are kept so factory calls can receive the module itself. appModule supplies
	 * the context injected by the fragment, dialog and activity injection helpers below, and
	 * languageModule feeds the FAQ screen's language providers.
	 */
	private final core.AppModule appModule;
	private final enrollment.EnrollmentModule enrollmentModule;
	private final language.LanguageModule languageModule;
	private final storage.StorageModule storageModule;
	private final network.NetworkModule networkModule;

	/**
	 * Component for the payment activity and parent of the banklink, credit card, bank select,
	 * info dialog and select dialog components. It owns the scoped InitiatePaymentViewModel
	 * provider that the three payment fragment components reuse.
	 */
	private static final class InitiatePaymentComponent implements InitiatePaymentActivityInjector {

		/**
		 * Each of the five builder providers below returns a new builder object on every get(),
		 * passing both the outer component and self to it.
		 */
		private Provider<app.payment2.BanklinkComponent.Builder> banklinkComponentBuilderProvider;

		private Provider<app.payment2.CreditCardComponent.Builder> creditCardComponentBuilderProvider;

		private Provider<app.payment2.BanklinkBankSelectComponent.Builder> bankSelectComponentBuilderProvider;

		private Provider<app.di.InfoDialogFragmentSubcomponent.Builder> infoDialogSubcomponentBuilderProvider;

		private Provider<app.di.SelectDialogFragmentSubcomponent.Builder> selectDialogSubcomponentBuilderProvider;

		/**
		 * Per-activity chain: the interactor provider feeds the view model provider, which is then
		 * wrapped. Only the wrapped one is exposed to children and to the view model map.
		 */
		private Provider<app.payment2.GetInitialPaymentDataInteractor> getInitialPaymentDataInteractorProvider;

		private Provider<payment.InitiatePaymentViewModel> initiatePaymentViewModelProvider;

		/**
		 * Fragment components read this field directly through their parentComponent, so the
		 * payment fragments and the activity all ask the same provider object for
		 * InitiatePaymentViewModel.
		 */
		private Provider<payment.InitiatePaymentViewModel> scopedInitiatePaymentViewModelProvider;

		private final InitiatePaymentComponent self = this;

		private final AppComponent2 appComponent;

		/**
		 * Builds a one-entry map keyed by InitiatePaymentViewModel. The raw Provider cast lets the
		 * typed scoped provider stand in as Provider<ViewModel>. A new map is made on each call,
		 * but it always holds the same provider field.
		 */
		private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
			return Collections.singletonMap(payment.InitiatePaymentViewModel.class, (Provider) scopedInitiatePaymentViewModelProvider);
		}

		/**
		 * Returns a fresh ViewModelFactory on each call. Any caching lives in the providers rather
		 * than in the factory, so factories built from this map all resolve through the same
		 * scoped provider.
		 */
		private ViewModelFactory viewModelFactory() {
			return new ViewModelFactory(viewModelProviders());
		}

		/**
		 * Builds a dispatching injector from this component's injector factory map and an empty
		 * second map. The fragment components pass this result into their own fragments, so
		 * injection for anything opened from a payment fragment goes through this activity-level
		 * map.
		 */
		private injector.DispatchingInjector<Object> androidInjector() {
			return injector.DispatchingInjectorFactory.create(injectorFactoryMap(), Collections.emptyMap());
		}

		/**
		 * The builder providers are anonymous classes that only capture self and appComponent, so
		 * their relative order is free. The last three assignments must stay in sequence, because
		 * each one passes the field set on the line before.
		 */
		private void initialize(InitiatePaymentActivity activity) {
			this.banklinkComponentBuilderProvider = new Provider<app.payment2.BanklinkComponent.Builder>() {
				@Override
				public app.payment2.BanklinkComponent.Builder get() {
					return new PaymentBanklinkFragmentBuilder(appComponent, self);
				}
			};
			this.creditCardComponentBuilderProvider = new Provider<app.payment2.CreditCardComponent.Builder>() {
				@Override
				public app.payment2.CreditCardComponent.Builder get() {
					return new PaymentCreditCardFragmentBuilder(appComponent, self);
				}
			};
			this.bankSelectComponentBuilderProvider = new Provider<app.payment2.BanklinkBankSelectComponent.Builder>() {
				@Override
				public app.payment2.BanklinkBankSelectComponent.Builder get() {
					return new PaymentBanklinkBankSelectFragmentBuilder(appComponent, self);
				}
			};
			this.infoDialogSubcomponentBuilderProvider = new Provider<app.di.InfoDialogFragmentSubcomponent.Builder>() {
				@Override
				public app.di.InfoDialogFragmentSubcomponent.Builder get() {
					return new PaymentInfoDialogFragmentBuilder(appComponent, self);
				}
			};
			this.selectDialogSubcomponentBuilderProvider = new Provider<app.di.SelectDialogFragmentSubcomponent.Builder>() {
				@Override
				public app.di.SelectDialogFragmentSubcomponent.Builder get() {
					return new PaymentSelectDialogFragmentBuilder(appComponent, self);
				}
			};
			// Built from four shared outer providers. It must run before the next line, which
			// would otherwise receive a null interactor provider.
			this.getInitialPaymentDataInteractorProvider = payment.GetInitialPaymentDataInteractorFactory.create(this.appComponent.loggerProvider, this.appComponent.contractsFactoryProvider, this.appComponent.invoicesRepositoryProvider, this.appComponent.peldeRioSourceProvider);
			// Combines the interactor provider just built with the shared logger, translations and
			// exception handler providers.
			this.initiatePaymentViewModelProvider = payment.InitiatePaymentViewModelFactory.create(this.appComponent.loggerProvider, (Provider) this.getInitialPaymentDataInteractorProvider, this.appComponent.translationsProvider, this.appComponent.exceptionHandlerProvider);
			// Passes the raw view model provider through the binding factory and then through
			// ScopedProvider.of. Children and the view model map use this wrapped field; reading
			// initiatePaymentViewModelProvider instead would bypass the wrapper.
			this.scopedInitiatePaymentViewModelProvider = internal.ScopedProvider.of(payment.InitiatePaymentViewModelBindingFactory.create(this.initiatePaymentViewModelProvider));
		}

		@Override
		public void inject(InitiatePaymentActivity activity) {
			injectInitiatePaymentActivity(activity);
		}
	}

	/**
	 * Component for the credit card payment fragment. It is built under InitiatePaymentComponent
	 * so that its view model can take the activity's scoped payment view model provider.
	 */
	private static final class CreditCardSubcomponentImpl implements app.payment2.CreditCardComponent {

		private final CreditCardSubcomponentImpl self = this;

		private final AppComponent2 appComponent;

		private final InitiatePaymentComponent parentComponent;

		/**
		 * The interactor providers declared here are all built over the shared saved-cards
		 * repository, with extra inputs for the init interactor, and are later passed into the
		 * fragment's view model provider.
		 */
		private Provider<app.creditcard.GetSavedCreditCardsInteractor> getSavedCreditCardsInteractorProvider;

		private Provider<app.creditcard.DeleteSavedCreditCardsInteractor> deleteSavedCreditCardsInteractorProvider;

		private Provider<app.di.repo.InitPaymentCreditCardInteractor> initPaymentCreditCardInteractorProvider;

		private Provider<app.creditcard.UpdateSavedCreditCardsInteractor> updateSavedCreditCardsInteractorProvider;

		private Provider<app.di.repo.PaymentCreditCardViewModel> paymentCreditCardViewModelProvider;

		private Provider<ViewModel> viewModelProvider;

		/**
		 * Assigns both component references before initialize, because initialize reads providers
		 * through them and would throw NullPointerException if either field were still null.
		 */
		private CreditCardSubcomponentImpl(AppComponent2 appComponent, InitiatePaymentComponent parentComponent, PaymentCreditCardFragment fragment) {
			this.appComponent = appComponent;
			this.parentComponent = parentComponent;
			initialize(fragment);
		}

		private void initialize(PaymentCreditCardFragment fragment) {
			// The saved-cards getter also receives a credit card mapper provider created on the
			// spot rather than a shared one.
			this.getSavedCreditCardsInteractorProvider = savedcards.GetSavedCreditCardsInteractorFactory.create(this.appComponent.loggerProvider, this.appComponent.savedCreditCardsRepositoryProvider, (Provider) creditcard.CreditCardMapperFactory.create());
			this.deleteSavedCreditCardsInteractorProvider = savedcards.DeleteSavedCreditCardsInteractorFactory.create(this.appComponent.loggerProvider, this.appComponent.savedCreditCardsRepositoryProvider);
			// The init interactor needs the most inputs here: user session, payment repository,
			// saved cards, contracts factory and the PeldeRio source, all taken from the outer
			// component.
			this.initPaymentCreditCardInteractorProvider = creditcard.InitPaymentCreditCardInteractorFactory.create(this.appComponent.loggerProvider, this.appComponent.userSessionProvider, this.appComponent.paymentRepositoryProvider, this.appComponent.savedCreditCardsRepositoryProvider, this.appComponent.contractsFactoryProvider, this.appComponent.peldeRioSourceProvider);
			this.updateSavedCreditCardsInteractorProvider = savedcards.UpdateSavedCreditCardsInteractorFactory.create(this.appComponent.loggerProvider, this.appComponent.savedCreditCardsRepositoryProvider);
			// Takes the parent's scoped payment view model provider together with the four
			// interactor fields above. All of those fields must already be set when this line
			// runs.
			this.paymentCreditCardViewModelProvider = creditcard.PaymentCreditCardViewModelFactory.create(this.appComponent.loggerProvider, this.parentComponent.scopedInitiatePaymentViewModelProvider, this.appComponent.exceptionHandlerProvider, (Provider) this.getSavedCreditCardsInteractorProvider, (Provider) this.deleteSavedCreditCardsInteractorProvider, (Provider) this.initPaymentCreditCardInteractorProvider, this.appComponent.translationsProvider, (Provider) this.updateSavedCreditCardsInteractorProvider, this.appComponent.paymentNavigatorProvider);
			// Wraps the view model provider, so the fragment's factory map hands out this one
			// wrapper for the component's lifetime.
			this.viewModelProvider = internal.ScopedProvider.of(this.paymentCreditCardViewModelProvider);
		}

		/**
		 * Fills the fragment in order: the Android injector comes from the parent activity
		 * component, then the application context, analytics and finally the two-entry view model
		 * factory.
		 */
		private PaymentCreditCardFragment injectPaymentCreditCardFragment(PaymentCreditCardFragment paymentCreditCardFragment) {
			dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(paymentCreditCardFragment, parentComponent.androidInjector());
			base.BaseFragmentInjector.injectContext(paymentCreditCardFragment, core.AppModuleContextFactory.provideContext(appComponent.appModule));
			base.BaseFragmentInjector.injectAnalytics(paymentCreditCardFragment, appComponent.analytics());
			base.BaseViewModelFragmentInjector.injectViewModelFactory(paymentCreditCardFragment, viewModelFactory());
			return paymentCreditCardFragment;
		}

		/**
		 * Two entries: the parent's scoped InitiatePaymentViewModel provider and this component's
		 * own scoped view model. The fragment's factory can therefore return either the
		 * activity-level model or the fragment model. The expected size of 2 matches the two puts.
		 */
		private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
			return internal.ProviderMapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>withExpectedSize(2)
					     .put(payment.InitiatePaymentViewModel.class, (Provider) this.parentComponent.scopedInitiatePaymentViewModelProvider)
					     .put(app.di.repo.PaymentCreditCardViewModel.class, viewModelProvider)
					     .build();
		}

		/**
		 * Creates a new factory over the two-entry map. Within this class it is called only by the
		 * injection helper above, so each injected fragment gets its own factory object.
		 */
		private ViewModelFactory viewModelFactory() {
			return new ViewModelFactory(viewModelProviders());
		}

		@Override
		public void inject(PaymentCreditCardFragment paymentCreditCardFragment) {
			injectPaymentCreditCardFragment(paymentCreditCardFragment);
		}
	}

	/**
	 * Component for the banklink payment fragment. It has the same shape as the credit card
	 * component, but a single init interactor feeds its view model.
	 */
	private static final class BanklinkSubcomponentImpl implements app.payment2.BanklinkComponent {

		private final BanklinkSubcomponentImpl self = this;

		private final AppComponent2 appComponent;

		private final InitiatePaymentComponent parentComponent;

		private Provider<banklink3.InitPaymentBanklinkInteractor> initPaymentBanklinkInteractorProvider;

		private Provider<banklink3.PaymentBanklinkViewModel> paymentBanklinkViewModelProvider;

		private Provider<ViewModel> viewModelProvider;

		private BanklinkSubcomponentImpl(AppComponent2 appComponent, InitiatePaymentComponent parentComponent, PaymentBanklinkFragment fragment) {
			this.appComponent = appComponent;
			this.parentComponent = parentComponent;
			initialize(fragment);
		}

		private void initialize(PaymentBanklinkFragment fragment) {
			// The init interactor uses the user session, payment repository, contracts factory and
			// PeldeRio source providers, all read from the outer component.
			this.initPaymentBanklinkInteractorProvider = banklink.InitPaymentBanklinkInteractorFactory.create(this.appComponent.loggerProvider, this.appComponent.userSessionProvider, this.appComponent.paymentRepositoryProvider, this.appComponent.contractsFactoryProvider, this.appComponent.peldeRioSourceProvider);
			// The interactor field above must be set first. The parent's scoped payment view model
			// provider is passed in too, so the banklink view model is built with access to the
			// shared payment model.
			this.paymentBanklinkViewModelProvider = banklink.PaymentBanklinkViewModelFactory.create(this.appComponent.loggerProvider, this.parentComponent.scopedInitiatePaymentViewModelProvider, this.appComponent.exceptionHandlerProvider, (Provider) this.initPaymentBanklinkInteractorProvider, this.appComponent.paymentNavigatorProvider);
			this.viewModelProvider = internal.ScopedProvider.of(this.paymentBanklinkViewModelProvider);
		}

		/**
		 * Same sequence as the credit card fragment: the parent's Android injector, the
		 * application context, analytics, then the view model factory.
		 */
		private PaymentBanklinkFragment injectPaymentBanklinkFragment(PaymentBanklinkFragment paymentBanklinkFragment) {
			dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(paymentBanklinkFragment, parentComponent.androidInjector());
			base.BaseFragmentInjector.injectContext(paymentBanklinkFragment, core.AppModuleContextFactory.provideContext(appComponent.appModule));
			base.BaseFragmentInjector.injectAnalytics(paymentBanklinkFragment, appComponent.analytics());
			base.BaseViewModelFragmentInjector.injectViewModelFactory(paymentBanklinkFragment, viewModelFactory());
			return paymentBanklinkFragment;
		}

		/**
		 * Maps InitiatePaymentViewModel to the parent's shared provider, and
		 * PaymentBanklinkViewModel to this component's scoped provider.
		 */
		private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
			return internal.ProviderMapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>withExpectedSize(2)
					     .put(payment.InitiatePaymentViewModel.class, (Provider) this.parentComponent.scopedInitiatePaymentViewModelProvider)
					     .put(banklink3.PaymentBanklinkViewModel.class, viewModelProvider)
					     .build();
		}

		private ViewModelFactory viewModelFactory() {
			return new ViewModelFactory(viewModelProviders());
		}

		@Override
		public void inject(PaymentBanklinkFragment paymentBanklinkFragment) {
			injectPaymentBanklinkFragment(paymentBanklinkFragment);
		}
	}

	/**
	 * Component for the bank selection fragment of the banklink flow. Unlike the other two payment
	 * fragments, its view model is not given the parent's payment view model, although its map
	 * still exposes it.
	 */
	private static final class BankSelectSubcomponentImpl implements app.payment2.BanklinkBankSelectComponent {

		private final BankSelectSubcomponentImpl self = this;

		private final AppComponent2 appComponent;

		private final InitiatePaymentComponent parentComponent;

		private Provider<app.banks.BankList> bankListProvider;

		private Provider<bankselect.PaymentBanklinkBankSelectViewModel> bankSelectViewModelProvider;

		private Provider<ViewModel> viewModelProvider;

		private BankSelectSubcomponentImpl(AppComponent2 appComponent, InitiatePaymentComponent parentComponent, PaymentBanklinkBankSelectFragment fragment) {
			this.appComponent = appComponent;
			this.parentComponent = parentComponent;
			initialize(fragment);
		}

		private void initialize(PaymentBanklinkBankSelectFragment fragment) {
			// The bank list is built from bank-name and bank-link factory providers created here.
			// The resulting list provider is then fed to the view model together with the shared
			// logger, text formatter and translations.
			this.bankListProvider = bankselect.BankListFactory.create((Provider) banklink.BankNamesFactory.create(), (Provider) banklink.BankLinksFactory.create());
			this.bankSelectViewModelProvider = bankselect.PaymentBanklinkBankSelectViewModelFactory.create(this.appComponent.loggerProvider, this.appComponent.textFormatterProvider, this.appComponent.translationsProvider, this.bankListProvider);
			// Scoped wrapper over the bank-select view model provider. This wrapper, not the raw
			// provider, goes into the map below.
			this.viewModelProvider = internal.ScopedProvider.of(this.bankSelectViewModelProvider);
		}

		private PaymentBanklinkBankSelectFragment injectPaymentBanklinkBankSelectFragment(PaymentBanklinkBankSelectFragment paymentBanklinkBankSelectFragment) {
			// Same injection order as the other payment fragments; the Android injector is again
			// the parent activity's.
			dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(paymentBanklinkBankSelectFragment, parentComponent.androidInjector());
			base.BaseFragmentInjector.injectContext(paymentBanklinkBankSelectFragment, core.AppModuleContextFactory.provideContext(appComponent.appModule));
			base.BaseFragmentInjector.injectAnalytics(paymentBanklinkBankSelectFragment, appComponent.analytics());
			base.BaseViewModelFragmentInjector.injectViewModelFactory(paymentBanklinkBankSelectFragment, viewModelFactory());
			return paymentBanklinkBankSelectFragment;
		}

		/**
		 * Exposes the parent's InitiatePaymentViewModel next to the bank-select view model, so the
		 * fragment can reach the shared payment model even though its own view model does not
		 * depend on it.
		 */
		private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
			return internal.ProviderMapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>withExpectedSize(2)
					     .put(payment.InitiatePaymentViewModel.class, (Provider) this.parentComponent.scopedInitiatePaymentViewModelProvider)
					     .put(bankselect.PaymentBanklinkBankSelectViewModel.class, viewModelProvider)
					     .build();
		}

		private ViewModelFactory viewModelFactory() {
			return new ViewModelFactory(viewModelProviders());
		}

		@Override
		public void inject(PaymentBanklinkBankSelectFragment paymentBanklinkBankSelectFragment) {
			injectPaymentBanklinkBankSelectFragment(paymentBanklinkBankSelectFragment);
		}
	}

	/**
	 * Dialog component under the payment activity. It builds no providers; injection sets only the
	 * parent's Android injector and the application context.
	 */
	private static final class InfoDialogSubcomponentImpl implements app.di.InfoDialogFragmentSubcomponent {

		private final InfoDialogSubcomponentImpl self = this;

		private final AppComponent2 appComponent;

		private final InitiatePaymentComponent parentComponent;

		/**
		 * Only stores the two components. There is no initialize step, because injecting this
		 * dialog needs no provider chain.
		 */
		private InfoDialogSubcomponentImpl(AppComponent2 appComponent, InitiatePaymentComponent parentComponent, InfoDialogFragment fragment) {
			this.appComponent = appComponent;
			this.parentComponent = parentComponent;
		}

		private InfoDialogFragment injectInfoDialog(InfoDialogFragment infoDialogFragment) {
			// Uses the dialog-fragment members injector rather than the fragment one used by the
			// payment fragments, matching the dialog fragment type of the target.
			dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(infoDialogFragment, parentComponent.androidInjector());
			dialogs.InfoDialogMembers.injectContext(infoDialogFragment, core.AppModuleContextFactory.provideContext(appComponent.appModule));
			return infoDialogFragment;
		}

		@Override
		public void inject(InfoDialogFragment infoDialogFragment) {
			injectInfoDialog(infoDialogFragment);
		}
	}

	/**
	 * Same shape as the info dialog component, for the select dialog: the parent's Android
	 * injector and the application context only.
	 */
	private static final class SelectDialogSubcomponentImpl implements app.di.SelectDialogFragmentSubcomponent {

		private final SelectDialogSubcomponentImpl self = this;

		private final AppComponent2 appComponent;

		private final InitiatePaymentComponent parentComponent;

		private SelectDialogSubcomponentImpl(AppComponent2 appComponent, InitiatePaymentComponent parentComponent, SelectDialogFragment fragment) {
			this.appComponent = appComponent;
			this.parentComponent = parentComponent;
		}

		private SelectDialogFragment injectSelectDialog(SelectDialogFragment selectDialogFragment) {
			dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(selectDialogFragment, parentComponent.androidInjector());
			selectdialog.SelectDialogMembers.injectContext(selectDialogFragment, core.AppModuleContextFactory.provideContext(appComponent.appModule));
			return selectDialogFragment;
		}

		@Override
		public void inject(SelectDialogFragment selectDialogFragment) {
			injectSelectDialog(selectDialogFragment);
		}
	}

	/**
	 * Activity component for invoice details with no parent component. It builds a long chain in
	 * which the selected billing account interactor feeds the permission, details and PDF
	 * interactors.
	 */
	private static final class InvoiceDetailsSubcomponentImpl implements InvoiceDetailsActivityInjector {

		private final InvoiceDetailsSubcomponentImpl self = this;

		private final AppComponent2 appComponent;

		private Provider<billing.SelectedBillingAccountInteractor> selectedBillingAccountInteractorProvider;

		private Provider<contracts.BillingAccountSelector> billingAccountSelectorProvider;

		private Provider<invoices.GaltaRexMapper> galtaRexMapperProvider;

		private Provider<invoices.InvoicesMapper> invoicesMapperProvider;

		private Provider<invoices.GetInvoicesInteractor> getInvoicesInteractorProvider;

		private Provider<app.billing.di.HasInvoicesEditPermissionInteractor> hasInvoicesEditPermissionInteractorProvider;

		private Provider<app.di.invoices.InvoiceDetailsMapper> invoiceDetailsMapperProvider;

		private Provider<app.di.invoices.GetInvoiceDetailsInteractor> getInvoiceDetailsInteractorProvider;

		private Provider<app.onboarding.GetInvoicePdfFileInteractor> getInvoicePdfFileInteractorProvider;

		private Provider<app.di.invoices.InvoiceDetailsViewModel> invoiceDetailsViewModelProvider;

		private Provider<ViewModel> viewModelProvider;

		/**
		 * Stores the outer component before initialize, which reads many outer providers through
		 * it.
		 */
		private InvoiceDetailsSubcomponentImpl(AppComponent2 appComponent, InvoiceDetailsActivity invoiceDetailsActivity) {
			this.appComponent = appComponent;
			initialize(invoiceDetailsActivity);
		}

		private void initialize(InvoiceDetailsActivity invoiceDetailsActivity) {
			// Built first because three later providers take it: the edit-permission check, the
			// invoice details interactor and the PDF file interactor. All three share this one
			// provider object.
			this.selectedBillingAccountInteractorProvider = billing.SelectedBillingAccountInteractorFactory.create(this.appComponent.loggerProvider, this.appComponent.billingAccountsRepositoryProvider);
			this.billingAccountSelectorProvider = billingaccounts.di.BillingAccountSelectorFactory.create(this.appComponent.loggerProvider, this.appComponent.contractsFactoryProvider);
			// Both mappers are built from the same text formatter and translations providers, and
			// both are used only by the invoice list interactor below.
			this.galtaRexMapperProvider = invoicelist.GaltaRexMapperFactory.create(this.appComponent.textFormatterProvider, this.appComponent.translationsProvider);
			this.invoicesMapperProvider = invoicelist.InvoicesMapperFactory.create(this.appComponent.textFormatterProvider, this.appComponent.translationsProvider);
			// The invoice list interactor combines the billing account selector and both mappers
			// built just above. It is not exposed directly; it becomes an input of the details
			// interactor.
			this.getInvoicesInteractorProvider = invoicelist.GetInvoicesInteractorFactory.create(this.appComponent.loggerProvider, this.appComponent.peldeRioSourceProvider, this.appComponent.paymentHistoryRepositoryProvider, this.appComponent.invoicesRepositoryProvider, (Provider) this.billingAccountSelectorProvider, (Provider) this.galtaRexMapperProvider, (Provider) this.invoicesMapperProvider);
			this.hasInvoicesEditPermissionInteractorProvider = permissions.HasInvoicesEditPermissionInteractorFactory.create(this.appComponent.loggerProvider, (Provider) this.selectedBillingAccountInteractorProvider);
			this.invoiceDetailsMapperProvider = invoicedetails.InvoiceDetailsMapperFactory.create(this.appComponent.textFormatterProvider);
			// Gathers the billing account, details repository, invoice list, permission, settings
			// and mapper providers. Each of its local inputs is assigned on an earlier line, as
			// required.
			this.getInvoiceDetailsInteractorProvider = invoicedetails.GetInvoiceDetailsInteractorFactory.create(this.appComponent.loggerProvider, (Provider) this.selectedBillingAccountInteractorProvider, this.appComponent.invoiceDetailsRepositoryProvider, (Provider) this.getInvoicesInteractorProvider, (Provider) this.hasInvoicesEditPermissionInteractorProvider, this.appComponent.invoiceSettingsProvider, (Provider) this.invoiceDetailsMapperProvider);
			// Argument order differs from the other factories here: the billing account interactor
			// comes first and the logger last.
			this.getInvoicePdfFileInteractorProvider = billing.GetInvoicePdfFileInteractorFactory.create((Provider) this.selectedBillingAccountInteractorProvider, this.appComponent.invoicesRepositoryProvider, this.appComponent.fileStorageProvider, this.appComponent.loggerProvider);
			// The view model takes both the details and PDF interactors, so those two fields must
			// be set before this line.
			this.invoiceDetailsViewModelProvider = invoicedetails.InvoiceDetailsViewModelFactory.create(this.appComponent.loggerProvider, this.appComponent.exceptionHandlerProvider, (Provider) this.getInvoiceDetailsInteractorProvider, (Provider) this.getInvoicePdfFileInteractorProvider, this.appComponent.textFormatterProvider, this.appComponent.translationsProvider);
			this.viewModelProvider = internal.ScopedProvider.of(this.invoiceDetailsViewModelProvider);
		}

		/**
		 * Uses the application-level Android injector because this activity has no parent
		 * component. After the base members it also injects a TextFormatter.
		 */
		private InvoiceDetailsActivity injectInvoiceDetails(InvoiceDetailsActivity invoiceDetailsActivity) {
			dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(invoiceDetailsActivity, appComponent.androidInjector());
			base.BaseActivityInjector.injectContext(invoiceDetailsActivity, core.AppModuleContextFactory.provideContext(appComponent.appModule));
			base.BaseActivityInjector.injectAnalytics(invoiceDetailsActivity, appComponent.analytics());
			base.BaseActivityInjector.injectNavigator(invoiceDetailsActivity, appComponent.navigator());
			base.BaseActivityInjector.injectSessionHandler(invoiceDetailsActivity, appComponent.sessionHandler());
			base.BaseViewModelActivityInjector.injectViewModelFactory(invoiceDetailsActivity, viewModelFactory());
			// Calls get() on the shared provider at injection time and casts the result, so the
			// activity receives a resolved TextFormatter rather than a provider.
			invoicedetails.InvoiceDetailsActivityMembers.injectTextFormatter(invoiceDetailsActivity, (app.format.TextFormatter) appComponent.textFormatterProvider.get());
			return invoiceDetailsActivity;
		}

		private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
			// Single entry, so this activity's factory can only produce the invoice details view
			// model.
			return Collections.singletonMap(app.di.invoices.InvoiceDetailsViewModel.class, viewModelProvider);
		}

		private ViewModelFactory viewModelFactory() {
			return new ViewModelFactory(viewModelProviders());
		}

		@Override
		public void inject(InvoiceDetailsActivity invoiceDetailsActivity) {
			injectInvoiceDetails(invoiceDetailsActivity);
		}
	}

	/**
	 * Activity component for the support FAQ screen. It derives a user language stream, a text
	 * search matcher, and FAQ query and rating interactors, then binds the resulting view model
	 * through the FAQ module.
	 */
	private static final class CustomerSupportFaqSubcomponentImpl implements CustomerSupportFaqActivityInjector {

		private final CustomerSupportFaqSubcomponentImpl self = this;

		private final AppComponent2 appComponent;

		private Provider<stream.ValueProvider<app.user.AppUser.UserLanguage>> userLanguageProvider;

		private Provider<app.usecases.StreamProvider<app.user.AppUser.UserLanguage>> userLanguageStreamProvider;

		private Provider<app.search.TextFoundInSearchInteractor> textFoundInSearchInteractorProvider;

		private Provider<customersupport3.QueryCustomerSupportFaqInteractor> queryCustomerSupportFaqInteractorProvider;

		private Provider<customersupport3.PostCustomerSupportFaqRateInteractor> postCustomerSupportFaqRateInteractorProvider;

		private Provider<customersupport3.CustomerSupportFaqViewModel> customerSupportFaqViewModelProvider;

		private Provider<ViewModel> viewModelProvider;

		/**
		 * faqModule is passed straight through to initialize and not stored, so it affects only
		 * the providers built there.
		 */
		private CustomerSupportFaqSubcomponentImpl(AppComponent2 appComponent, faq.CustomerSupportFaqModule faqModule, CustomerSupportFaqActivity customerSupportFaqActivity) {
			this.appComponent = appComponent;
			initialize(faqModule, customerSupportFaqActivity);
		}

		private void initialize(faq.CustomerSupportFaqModule faqModule, CustomerSupportFaqActivity customerSupportFaqActivity) {
			// Language value provider built from the outer languageModule. The next line wraps it
			// with language preferences into a stream provider, so this line must come first.
			this.userLanguageProvider = language.UserLanguageFactory.create(this.appComponent.languageModule, this.appComponent.loggerProvider);
			this.userLanguageStreamProvider = language.UserLanguageStreamFactory.create(this.appComponent.languageModule, this.appComponent.loggerProvider, this.userLanguageProvider, this.appComponent.languagePreferencesProvider);
			// The search matcher gets its own freshly created text normalizer provider; the query
			// interactor below then uses it.
			this.textFoundInSearchInteractorProvider = search.TextFoundInSearchInteractorFactory.create(this.appComponent.loggerProvider, (Provider) search.TextNormalizerFactory.create());
			this.queryCustomerSupportFaqInteractorProvider = faq.QueryCustomerSupportFaqInteractorFactory.create(this.appComponent.loggerProvider, this.appComponent.faqRepositoryProvider, (Provider) this.textFoundInSearchInteractorProvider);
			this.postCustomerSupportFaqRateInteractorProvider = faq.PostCustomerSupportFaqRateInteractorFactory.create(this.appComponent.loggerProvider, this.appComponent.faqRepositoryProvider);
			// The view model takes the language stream rather than the plain language value,
			// together with the user session, both FAQ interactors and the shared handlers.
			this.customerSupportFaqViewModelProvider = faq.CustomerSupportFaqViewModelFactory.create(this.appComponent.loggerProvider, this.appComponent.userSessionProvider, this.userLanguageStreamProvider, this.appComponent.exceptionHandlerProvider, this.queryCustomerSupportFaqInteractorProvider, this.postCustomerSupportFaqRateInteractorProvider, this.appComponent.translationsProvider);
			// The view model provider passes through the FAQ module's binding factory before
			// scoping, so the module's binding sits between the raw provider and the wrapper.
			this.viewModelProvider = internal.ScopedProvider.of(faq.CustomerSupportFaqModuleViewModelFactory.create(faqModule, this.customerSupportFaqViewModelProvider));
		}

		/**
		 * Application Android injector, context, analytics, navigator and session handler, then
		 * the one-entry view model factory.
		 */
		private CustomerSupportFaqActivity injectFaq(CustomerSupportFaqActivity customerSupportFaqActivity) {
			dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(customerSupportFaqActivity, appComponent.androidInjector());
			base.BaseActivityInjector.injectContext(customerSupportFaqActivity, core.AppModuleContextFactory.provideContext(appComponent.appModule));
			base.BaseActivityInjector.injectAnalytics(customerSupportFaqActivity, appComponent.analytics());
			base.BaseActivityInjector.injectNavigator(customerSupportFaqActivity, appComponent.navigator());
			base.BaseActivityInjector.injectSessionHandler(customerSupportFaqActivity, appComponent.sessionHandler());
			base.BaseViewModelActivityInjector.injectViewModelFactory(customerSupportFaqActivity, viewModelFactory());
			return customerSupportFaqActivity;
		}

		private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
			return Collections.singletonMap(customersupport3.CustomerSupportFaqViewModel.class, viewModelProvider);
		}

		private ViewModelFactory viewModelFactory() {
			return new ViewModelFactory(viewModelProviders());
		}

		@Override
		public void inject(CustomerSupportFaqActivity customerSupportFaqActivity) {
			injectFaq(customerSupportFaqActivity);
		}
	}

	/**
	 * Activity component for the support feedback screen. The topics and contact-type interactors
	 * both read the shared customer support repository and feed the view model.
	 */
	private static final class CustomerSupportFeedbackSubcomponentImpl implements CustomerSupportFeedbackActivityInjector {

		private final CustomerSupportFeedbackSubcomponentImpl self = this;

		private final AppComponent2 appComponent;

		private Provider<feedback.GetFeedbackTopicsInteractor> getFeedbackTopicsInteractorProvider;

		private Provider<feedback.GetContactTypesInteractor> getContactTypesInteractorProvider;

		private Provider<app.factories2.CustomerSupportFeedbackViewModel> customerSupportFeedbackViewModelProvider;

		private Provider<ViewModel> viewModelProvider;

		private CustomerSupportFeedbackSubcomponentImpl(AppComponent2 appComponent, feedback.CustomerSupportFeedbackModule feedbackModule, CustomerSupportFeedbackActivity customerSupportFeedbackActivity) {
			this.appComponent = appComponent;
			initialize(feedbackModule, customerSupportFeedbackActivity);
		}

		private void initialize(feedback.CustomerSupportFeedbackModule feedbackModule, CustomerSupportFeedbackActivity customerSupportFeedbackActivity) {
			this.getFeedbackTopicsInteractorProvider = feedback.GetFeedbackTopicsInteractorFactory.create(this.appComponent.loggerProvider, this.appComponent.customerSupportRepositoryProvider);
			this.getContactTypesInteractorProvider = feedback.GetContactTypesInteractorFactory.create(this.appComponent.loggerProvider, this.appComponent.customerSupportRepositoryProvider);
			// Besides the two interactors, the view model takes contracts, contact info,
			// translations and text formatter providers straight from the outer component.
			this.customerSupportFeedbackViewModelProvider = feedback.CustomerSupportFeedbackViewModelFactory.create(this.appComponent.loggerProvider, this.appComponent.contractsFactoryProvider, this.appComponent.exceptionHandlerProvider, this.appComponent.contactInfoProvider, this.getFeedbackTopicsInteractorProvider, this.getContactTypesInteractorProvider, this.appComponent.translationsProvider, this.appComponent.textFormatterProvider);
			// Bound through the feedback module's factory, then scoped. feedbackModule is used
			// only here and is not kept afterwards.
			this.viewModelProvider = internal.ScopedProvider.of(feedback.CustomerSupportFeedbackModuleViewModelFactory.create(feedbackModule, this.customerSupportFeedbackViewModelProvider));
		}

		/**
		 * Same order as the FAQ screen; only the view model factory differs.
		 */
		private CustomerSupportFeedbackActivity injectFeedback(CustomerSupportFeedbackActivity customerSupportFeedbackActivity) {
			dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(customerSupportFeedbackActivity, appComponent.androidInjector());
			base.BaseActivityInjector.injectContext(customerSupportFeedbackActivity, core.AppModuleContextFactory.provideContext(appComponent.appModule));
			base.BaseActivityInjector.injectAnalytics(customerSupportFeedbackActivity, appComponent.analytics());
			base.BaseActivityInjector.injectNavigator(customerSupportFeedbackActivity, appComponent.navigator());
			base.BaseActivityInjector.injectSessionHandler(customerSupportFeedbackActivity, appComponent.sessionHandler());
			base.BaseViewModelActivityInjector.injectViewModelFactory(customerSupportFeedbackActivity, viewModelFactory());
			return customerSupportFeedbackActivity;
		}

		private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
			return Collections.singletonMap(app.factories2.CustomerSupportFeedbackViewModel.class, viewModelProvider);
		}

		private ViewModelFactory viewModelFactory() {
			return new ViewModelFactory(viewModelProviders());
		}

		@Override
		public void inject(CustomerSupportFeedbackActivity customerSupportFeedbackActivity) {
			injectFeedback(customerSupportFeedbackActivity);
		}
	}

	/**
	 * Component for CustomerSupportQuadaLiaActivity and parent of its map and list fragment
	 * components, which receive this component through self.
	 */
	private static final class CustomerSupportQuadaLiaActivitySubcomponentImpl implements CustomerSupportQuadaLiaActivityInjector {

		/**
		 * Final and equal to this, so the anonymous builder providers below can reference the
		 * enclosing component without a qualified this.
		 */
		private final CustomerSupportQuadaLiaActivitySubcomponentImpl self = this;

		private final AppComponent2 appComponent;

		/**
		 * Each get() on the map or list builder provider makes a new builder carrying the outer
		 * component and self.
		 */
		private Provider<app.factories.support.CustomerSupportQuadaLiaMapMembers.Builder> mapFragmentBuilderProvider;

		private Provider<app.factories.support.CustomerSupportQuadaLiaListMembers.Builder> listFragmentBuilderProvider;

		private Provider<app.factories.support.CustomerSupportQuadaLiaViewModel> customerSupportQuadaLiaViewModelProvider;

		private Provider<ViewModel> viewModelProvider;

		private Provider<app.search.TextFoundInSearchInteractor> textFoundInSearchInteractorProvider;

		private CustomerSupportQuadaLiaActivitySubcomponentImpl(AppComponent2 appComponent, app.di.core2.CustomerSupportQuadaLiaModule quadaLiaModule, CustomerSupportQuadaLiaActivity customerSupportQuadaLiaActivity) {
			this.appComponent = appComponent;
			initialize(quadaLiaModule, customerSupportQuadaLiaActivity);
		}

		/**
		 * The anonymous builder providers only capture references, so their position is free. The
		 * scoped view model line must follow the line that builds its raw provider.
		 */
		private void initialize(app.di.core2.CustomerSupportQuadaLiaModule quadaLiaModule, CustomerSupportQuadaLiaActivity customerSupportQuadaLiaActivity) {
			this.mapFragmentBuilderProvider = new Provider<app.factories.support.CustomerSupportQuadaLiaMapMembers.Builder>() {
				@Override
				public app.factories.support.CustomerSupportQuadaLiaMapMembers.Builder get() {
					return new CustomerSupportQuadaLiaMapFragmentBuilder(appComponent, self);
				}
			};
			this.listFragmentBuilderProvider = new Provider<app.factories.support.CustomerSupportQuadaLiaListMembers.Builder>() {
				@Override
				public app.factories.support.CustomerSupportQuadaLiaListMembers.Builder get() {
					return new CustomerSupportQuadaLiaListFragmentBuilder(appComponent, self);
				}
			};
			// The stores view model needs only the logger, exception handler and translations from
			// the outer component.
			this.customerSupportQuadaLiaViewModelProvider = quadalia.CustomerSupportQuadaLiaViewModelFactory.create(this.appComponent.loggerProvider, this.appComponent.exceptionHandlerProvider, this.appComponent.translationsProvider);
			this.viewModelProvider = internal.ScopedProvider.of(quadalia.CustomerSupportQuadaLiaModuleViewModelFactory.create(quadaLiaModule, this.customerSupportQuadaLiaViewModelProvider));
			// Search matcher built with its own normalizer provider, separate from the one the FAQ
			// component builds.
			this.textFoundInSearchInteractorProvider = search.TextFoundInSearchInteractorFactory.create(this.appComponent.loggerProvider, (Provider) search.TextNormalizerFactory.create());
		}

		/**
		 * Unlike the other activity components here, this one injects its own androidInjector()
		 * rather than the application's. Fragments attached to this activity are therefore
		 * resolved through this component.
		 */
		private CustomerSupportQuadaLiaActivity injectStores(CustomerSupportQuadaLiaActivity customerSupportQuadaLiaActivity) {
			dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(customerSupportQuadaLiaActivity, androidInjector());
			base.BaseActivityInjector.injectContext(customerSupportQuadaLiaActivity, core.AppModuleContextFactory.provideContext(this.appComponent.appModule));
			base.BaseActivityInjector.injectAnalytics(customerSupportQuadaLiaActivity, this.appComponent.analytics());
			base.BaseActivityInjector.injectNavigator(customerSupportQuadaLiaActivity, this.appComponent.navigator());
			base.BaseActivityInjector.injectSessionHandler(customerSupportQuadaLiaActivity, this.appComponent.sessionHandler());
			base.BaseViewModelActivityInjector.injectViewModelFactory(customerSupportQuadaLiaActivity, viewModelFactory());
			return customerSupportQuadaLiaActivity;
		}
	}

	/**
	 * Component for CustomerSupportQuadaLiaDetailsActivity. The three helper providers are all
	 * built through detailsModule.
	 */
	private static final class CustomerSupportQuadaLiaDetailsActivitySubcomponentImpl implements CustomerSupportQuadaLiaDetailsActivityInjector {

		private final CustomerSupportQuadaLiaDetailsActivitySubcomponentImpl self = this;

		private final AppComponent2 appComponent;

		private Provider<app.di.core2.QueryCustomerSupportQuadaLiaInteractor> queryQuadaLiaInteractorProvider;

		private Provider<app.interactors.DistanceMatrixProvider> distanceMatrixProvider;

		private Provider<app.factories.support.GoogleMapsCredentialsProvider> googleMapsCredentialsProvider;

		private Provider<app.di.core2.CustomerSupportQuadaLiaDetailsViewModel> detailsViewModelProvider;

		private Provider<ViewModel> viewModelProvider;

		/**
		 * detailsModule is handed to initialize and used there for each helper and for the view
		 * model binding; it is not kept afterwards.
		 */
		private CustomerSupportQuadaLiaDetailsActivitySubcomponentImpl(AppComponent2 appComponent, retailstoredetails.CustomerSupportQuadaLiaDetailsModule detailsModule, CustomerSupportQuadaLiaDetailsActivity customerSupportQuadaLiaDetailsActivity) {
			this.appComponent = appComponent;
			initialize(detailsModule, customerSupportQuadaLiaDetailsActivity);
		}

		private void initialize(retailstoredetails.CustomerSupportQuadaLiaDetailsModule detailsModule, CustomerSupportQuadaLiaDetailsActivity customerSupportQuadaLiaDetailsActivity) {
			this.queryQuadaLiaInteractorProvider = retailstoredetails.QueryQuadaLiaInteractorFactory.create(detailsModule, this.appComponent.loggerProvider, this.appComponent.quadaLiaRepositoryProvider);
			this.distanceMatrixProvider = retailstoredetails.DistanceMatrixProviderFactory.create(detailsModule, this.appComponent.loggerProvider, this.appComponent.quadaLiaRepositoryProvider);
			this.googleMapsCredentialsProvider = retailstoredetails.GoogleMapsCredentialsProviderFactory.create(detailsModule, this.appComponent.loggerProvider, this.appComponent.mapsConfigProvider);
			// Takes the three module-built helpers together with the logger, exception handler and
			// translations. The helper fields must be assigned before this line.
			this.detailsViewModelProvider = retailstoredetails.CustomerSupportQuadaLiaDetailsViewModelFactory.create(this.appComponent.loggerProvider, this.queryQuadaLiaInteractorProvider, this.appComponent.exceptionHandlerProvider, this.distanceMatrixProvider, this.googleMapsCredentialsProvider, this.appComponent.translationsProvider);
			// The module's view model binding wraps the view model provider before
			// ScopedProvider.of does.
			this.viewModelProvider = internal.ScopedProvider.of(retailstoredetails.CustomerSupportQuadaLiaDetailsModuleViewModelFactory.create(detailsModule, this.detailsViewModelProvider));
		}

		/**
		 * Uses the application-level Android injector, unlike the stores activity component above.
		 */
		private CustomerSupportQuadaLiaDetailsActivity injectStoresDetails(CustomerSupportQuadaLiaDetailsActivity customerSupportQuadaLiaDetailsActivity) {
			dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(customerSupportQuadaLiaDetailsActivity, appComponent.androidInjector());
			base.BaseActivityInjector.injectContext(customerSupportQuadaLiaDetailsActivity, core.AppModuleContextFactory.provideContext(appComponent.appModule));
			base.BaseActivityInjector.injectAnalytics(customerSupportQuadaLiaDetailsActivity, appComponent.analytics());
			base.BaseActivityInjector.injectNavigator(customerSupportQuadaLiaDetailsActivity, appComponent.navigator());
			base.BaseActivityInjector.injectSessionHandler(customerSupportQuadaLiaDetailsActivity, appComponent.sessionHandler());
			base.BaseViewModelActivityInjector.injectViewModelFactory(customerSupportQuadaLiaDetailsActivity, viewModelFactory());
			return customerSupportQuadaLiaDetailsActivity;
		}

		private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
			// One entry, keyed by the details view model class, so the factory serves only that
			// model.
			return Collections.singletonMap(app.di.core2.CustomerSupportQuadaLiaDetailsViewModel.class, viewModelProvider);
		}

		private ViewModelFactory viewModelFactory() {
			return new ViewModelFactory(viewModelProviders());
		}

		@Override
		public void inject(CustomerSupportQuadaLiaDetailsActivity customerSupportQuadaLiaDetailsActivity) {
			injectStoresDetails(customerSupportQuadaLiaDetailsActivity);
		}
	}

}
