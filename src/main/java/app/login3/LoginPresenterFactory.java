/*
 * Assembles a LoginViewModel from seven dependencies: a Logger, a ValueSupplier<Boolean>, a
 * PropertyValidationExceptionHandler, a Requester, a TranslationsProvider, a
 * SingleSupplier<Boolean> and a PutChangeEmailInteractor. Each get() reads every provider once and
 * hands the values to provide, which calls the view model's constructor, so each call yields a
 * separate instance. The interactor provider can be a LoginInteractorFactory, since that class is
 * a Factory of the same type.
 */
package app.login3;

import app.feature.module.TranslationsProvider;
import app.usecases.Requester;
import app.usecases.SingleSupplier;
import app.usecases.ValueSupplier;
import app.validation.PropertyValidationExceptionHandler;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginViewModel> {
  private final Provider<Logger> clientProvider;

  /**
   * flagProvider and stateProvider both yield Boolean values but through different supplier types,
   * so mixing them up fails to compile instead of silently swapping the two.
   */
  private final Provider<ValueSupplier<Boolean>> flagProvider;

  private final Provider<PropertyValidationExceptionHandler> prefsProvider;

  private final Provider<Requester> eventProvider;

  private final Provider<TranslationsProvider> logProvider;

  private final Provider<SingleSupplier<Boolean>> stateProvider;

  private final Provider<PutChangeEmailInteractor> interactorProvider;

  public LoginPresenterFactory(Provider<Logger> clientProvider,
      Provider<ValueSupplier<Boolean>> flagProvider,
      Provider<PropertyValidationExceptionHandler> prefsProvider,
      Provider<Requester> eventProvider,
      Provider<TranslationsProvider> logProvider,
      Provider<SingleSupplier<Boolean>> stateProvider,
      Provider<PutChangeEmailInteractor> interactorProvider) {
    this.clientProvider = clientProvider;
    this.flagProvider = flagProvider;
    this.prefsProvider = prefsProvider;
    this.eventProvider = eventProvider;
    this.logProvider = logProvider;
    this.stateProvider = stateProvider;
    this.interactorProvider = interactorProvider;
  }

  public static LoginPresenterFactory create(Provider<Logger> clientProvider,
      Provider<ValueSupplier<Boolean>> flagProvider,
      Provider<PropertyValidationExceptionHandler> prefsProvider,
      Provider<Requester> eventProvider,
      Provider<TranslationsProvider> logProvider,
      Provider<SingleSupplier<Boolean>> stateProvider,
      Provider<PutChangeEmailInteractor> interactorProvider) {
    return new LoginPresenterFactory(clientProvider, flagProvider, prefsProvider, eventProvider, logProvider, stateProvider, interactorProvider);
  }

  public static LoginViewModel provide(Logger client, ValueSupplier<Boolean> flag,
      PropertyValidationExceptionHandler prefs, Requester event,
      TranslationsProvider log, SingleSupplier<Boolean> state,
      PutChangeEmailInteractor interactor) {
    // Arguments follow the same order as the fields and both static methods, so a new dependency
    // must go in the same position in the constructor, fields, create, provide and get.
    return new LoginViewModel(client, flag, prefs, event, log, state, interactor);
  }

  @Override
  public LoginViewModel get() {
    return provide(clientProvider.get(), flagProvider.get(), prefsProvider.get(), eventProvider.get(), logProvider.get(), stateProvider.get(), interactorProvider.get());
  }
}
