/*
 * create stores five providers, and each get resolves them all and passes them to newInstance.
 * Every call therefore makes a new view model, and nothing is cached here. The view model receives
 * two Interactor collaborators: one that logs in by e-signature and one that checks the signing
 * state.
 */
package app.esignature.login;

import app.feature.module.TranslationsProvider;
import app.login3.LoginView;
import app.usecases.Interactor;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.Logger;

/**
 * Builds the e-signature login confirm page view model, reporting to the login activity's LoginView.
 */
public final class ESignatureLoginConfirmViewModelFactory implements Factory<ESignatureLoginConfirmViewModel> {
  private final Provider<Logger> loggerProvider;
  private final Provider<LoginView> loginFragmentListenerProvider;
  private final Provider<Interactor> loginESignatureInteractorProvider;
  /**
   * Both interactor providers have the type Interactor, so the compiler cannot tell them apart.
   * Swapping them here, in get, or in newInstance would still compile and exchange the login and
   * state-check roles.
   */
  private final Provider<Interactor> checkESignatureStateInteractorProvider;
  /**
   * The doubled name marks the provider of the TranslationsProvider.
   */
  private final Provider<TranslationsProvider> translationsProviderProvider;

  public ESignatureLoginConfirmViewModelFactory(Provider<Logger> loggerProvider, Provider<LoginView> loginFragmentListenerProvider, Provider<Interactor> loginESignatureInteractorProvider, Provider<Interactor> checkESignatureStateInteractorProvider, Provider<TranslationsProvider> translationsProviderProvider) {
    this.loggerProvider = loggerProvider;
    this.loginFragmentListenerProvider = loginFragmentListenerProvider;
    this.loginESignatureInteractorProvider = loginESignatureInteractorProvider;
    this.checkESignatureStateInteractorProvider = checkESignatureStateInteractorProvider;
    this.translationsProviderProvider = translationsProviderProvider;
  }

  @Override
  public ESignatureLoginConfirmViewModel get() {
    // The order is logger, LoginView, login interactor, state-check interactor, translations, and
    // the two Interactor arguments must stay in this order.
    return newInstance(loggerProvider.get(), loginFragmentListenerProvider.get(), loginESignatureInteractorProvider.get(), checkESignatureStateInteractorProvider.get(), translationsProviderProvider.get());
  }

  public static ESignatureLoginConfirmViewModelFactory create(Provider<Logger> loggerProvider, Provider<LoginView> loginFragmentListenerProvider, Provider<Interactor> loginESignatureInteractorProvider, Provider<Interactor> checkESignatureStateInteractorProvider, Provider<TranslationsProvider> translationsProviderProvider) {
    return new ESignatureLoginConfirmViewModelFactory(loggerProvider, loginFragmentListenerProvider, loginESignatureInteractorProvider, checkESignatureStateInteractorProvider, translationsProviderProvider);
  }

  public static ESignatureLoginConfirmViewModel newInstance(Logger logger, LoginView loginFragmentListener, Interactor loginESignatureInteractor, Interactor checkESignatureStateInteractor, TranslationsProvider translationsProvider) {
    return new ESignatureLoginConfirmViewModel(logger, loginFragmentListener, loginESignatureInteractor, checkESignatureStateInteractor, translationsProvider);
  }
}
