/*
 * Builds a SplashViewModel from eight dependencies: a Logger, two SingleSupplier<Boolean>, two
 * StreamProvider<Boolean>, two Interactor and a BrireDorDialogTextsProvider. get() resolves every
 * provider and hands the values to providePresenter, which calls the constructor directly, so each
 * call returns a new view model. create is the static entry that wires the eight providers.
 */
package app.factories.onboarding;

import app.compatibility.BrireDorDialogTextsProvider;

import app.usecases.Interactor;
import app.usecases.SingleSupplier;
import app.usecases.StreamProvider;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class OnboardingPresenterFactory implements Factory<SplashViewModel> {
  private final Provider<Logger> contextProvider;

  /**
   * relayProvider and secondRelayProvider share the type SingleSupplier<Boolean>, so the compiler
   * cannot catch them being swapped. The same holds for the two StreamProvider<Boolean> providers
   * and the two Interactor providers.
   */
  private final Provider<SingleSupplier<Boolean>> relayProvider;

  private final Provider<StreamProvider<Boolean>> subjectProvider;

  private final Provider<Interactor> callbackProvider;

  private final Provider<SingleSupplier<Boolean>> secondRelayProvider;

  private final Provider<StreamProvider<Boolean>> secondSubjectProvider;

  private final Provider<BrireDorDialogTextsProvider> validatorProvider;

  private final Provider<Interactor> secondCallbackProvider;

  public OnboardingPresenterFactory(Provider<Logger> contextProvider,
      Provider<SingleSupplier<Boolean>> relayProvider,
      Provider<StreamProvider<Boolean>> subjectProvider,
      Provider<Interactor> callbackProvider,
      Provider<SingleSupplier<Boolean>> secondRelayProvider,
      Provider<StreamProvider<Boolean>> secondSubjectProvider,
      Provider<BrireDorDialogTextsProvider> validatorProvider,
      Provider<Interactor> secondCallbackProvider) {
    this.contextProvider = contextProvider;
    this.relayProvider = relayProvider;
    this.subjectProvider = subjectProvider;
    this.callbackProvider = callbackProvider;
    this.secondRelayProvider = secondRelayProvider;
    this.secondSubjectProvider = secondSubjectProvider;
    this.validatorProvider = validatorProvider;
    this.secondCallbackProvider = secondCallbackProvider;
  }

  @Override
  public SplashViewModel get() {
    // The order here must match providePresenter's parameters. Positions 2 and 5, 3 and 6, and 4
    // and 8 have identical types, so a swap still compiles but wires the wrong instance into the
    // view model.
    return providePresenter(contextProvider.get(), relayProvider.get(), subjectProvider.get(), callbackProvider.get(), secondRelayProvider.get(), secondSubjectProvider.get(), validatorProvider.get(), secondCallbackProvider.get());
  }

  public static OnboardingPresenterFactory create(Provider<Logger> contextProvider,
      Provider<SingleSupplier<Boolean>> relayProvider,
      Provider<StreamProvider<Boolean>> subjectProvider,
      Provider<Interactor> callbackProvider,
      Provider<SingleSupplier<Boolean>> secondRelayProvider,
      Provider<StreamProvider<Boolean>> secondSubjectProvider,
      Provider<BrireDorDialogTextsProvider> validatorProvider,
      Provider<Interactor> secondCallbackProvider) {
    return new OnboardingPresenterFactory(contextProvider, relayProvider, subjectProvider, callbackProvider, secondRelayProvider, secondSubjectProvider, validatorProvider, secondCallbackProvider);
  }

  public static SplashViewModel providePresenter(Logger context,
      SingleSupplier<Boolean> relay, StreamProvider<Boolean> subject, Interactor callback,
      SingleSupplier<Boolean> secondRelay, StreamProvider<Boolean> secondSubject,
      BrireDorDialogTextsProvider validator, Interactor secondCallback) {
    // Passes the values straight through in the same order, keeping the first and second member of
    // each same-typed pair apart. validator carries the BrireDorDialogTextsProvider.
    return new SplashViewModel(context, relay, subject, callback, secondRelay, secondSubject, validator, secondCallback);
  }
}
