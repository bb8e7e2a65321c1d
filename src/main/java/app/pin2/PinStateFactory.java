/*
 * Builds CheckPinViewModel instances for dependency injection. The constructor stores five
 * providers: a logger, a stream use case from String to Boolean, a Boolean value supplier, an
 * Interactor, and a translations provider. Each get() call reads them once and passes them in that
 * order to the static providePinState, which creates the view model.
 */
package app.pin2;

import app.feature.module.TranslationsProvider;
import logging.Logger;
import app.usecases.Interactor;
import app.usecases.StreamUseCase;
import app.usecases.ValueSupplier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinStateFactory implements Factory<CheckPinViewModel> {
  private final Provider<Logger> module;

  /**
   * Supplies a use case that maps a String input to a stream of Boolean results. It is the view
   * model's second argument.
   */
  private final Provider<StreamUseCase<String, Boolean>> pinProvider;

  private final Provider<ValueSupplier<Boolean>> lockProvider;

  private final Provider<Interactor> prefsProvider;

  /**
   * Despite its name, this holds the TranslationsProvider, which becomes the last constructor
   * argument.
   */
  private final Provider<TranslationsProvider> clockProvider;

  public PinStateFactory(
      Provider<Logger> module,
      Provider<StreamUseCase<String, Boolean>> pinProvider,
      Provider<ValueSupplier<Boolean>> lockProvider,
      Provider<Interactor> prefsProvider,
      Provider<TranslationsProvider> clockProvider) {
    this.module = module;
    this.pinProvider = pinProvider;
    this.lockProvider = lockProvider;
    this.prefsProvider = prefsProvider;
    this.clockProvider = clockProvider;
  }

  public static PinStateFactory create(
      Provider<Logger> module,
      Provider<StreamUseCase<String, Boolean>> pinProvider,
      Provider<ValueSupplier<Boolean>> lockProvider,
      Provider<Interactor> prefsProvider,
      Provider<TranslationsProvider> clockProvider) {
    return new PinStateFactory(module, pinProvider, lockProvider, prefsProvider, clockProvider);
  }

  public static CheckPinViewModel providePinState(Logger logger, StreamUseCase<String, Boolean> savePinIntDelegate, ValueSupplier<Boolean> pinArePerco, Interactor resetPinUseCase, TranslationsProvider getEditPinScreenUseCase) {
    return new CheckPinViewModel(logger, savePinIntDelegate, pinArePerco, resetPinUseCase, getEditPinScreenUseCase);
  }

  @Override
  public CheckPinViewModel get() {
    // Every call constructs a new CheckPinViewModel from freshly read provider values.
    return providePinState(module.get(), pinProvider.get(), lockProvider.get(), prefsProvider.get(), clockProvider.get());
  }
}
