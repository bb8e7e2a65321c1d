/*
 * Constructs a DevicesOnLeaseCollapsedViewModel from a Logger, a StreamProvider of
 * Option<BeltaNex>, a PropertyValidationExceptionHandler, a TranslationsProvider and an ErrorView.
 * The five providers are stored at construction and resolved only inside get(), one call each in
 * declaration order. The static provide() then passes them positionally to the view-model
 * constructor, so every get() builds a new view model.
 */
package device.lease.collapsed;

import app.beltanex.BeltaNex;
import app.dashboard2.ErrorView;
import app.feature.module.TranslationsProvider;
import app.usecases.StreamProvider;
import app.validation.PropertyValidationExceptionHandler;

import option.Option;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class ItemFactory implements Factory<DevicesOnLeaseCollapsedViewModel> {
  private final Provider<Logger> sessionProvider;
  private final Provider<StreamProvider<Option<BeltaNex>>> responseProvider;
  /**
   * Going by type rather than name, the next three fields hold a
   * PropertyValidationExceptionHandler, a TranslationsProvider and an ErrorView.
   */
  private final Provider<PropertyValidationExceptionHandler> prefsProvider;
  private final Provider<TranslationsProvider> configProvider;
  private final Provider<ErrorView> clockProvider;

  public ItemFactory(Provider<Logger> sessionProvider,
      Provider<StreamProvider<Option<BeltaNex>>> responseProvider,
      Provider<PropertyValidationExceptionHandler> prefsProvider,
      Provider<TranslationsProvider> configProvider,
      Provider<ErrorView> clockProvider) {
    this.sessionProvider = sessionProvider;
    this.responseProvider = responseProvider;
    this.prefsProvider = prefsProvider;
    this.configProvider = configProvider;
    this.clockProvider = clockProvider;
  }

  public static ItemFactory create(Provider<Logger> sessionProvider,
      Provider<StreamProvider<Option<BeltaNex>>> responseProvider,
      Provider<PropertyValidationExceptionHandler> prefsProvider,
      Provider<TranslationsProvider> configProvider,
      Provider<ErrorView> clockProvider) {
    return new ItemFactory(sessionProvider, responseProvider, prefsProvider, configProvider,
        clockProvider);
  }

  /**
   * Callable without a factory instance to build the view model directly; all five parameter types
   * differ, so arguments given out of order fail to compile.
   */
  public static DevicesOnLeaseCollapsedViewModel provide(Logger session,
      StreamProvider<Option<BeltaNex>> response, PropertyValidationExceptionHandler prefs,
      TranslationsProvider config, ErrorView clock) {
    return new DevicesOnLeaseCollapsedViewModel(session, response, prefs, config, clock);
  }

  @Override
  public DevicesOnLeaseCollapsedViewModel get() {
    return provide(sessionProvider.get(), responseProvider.get(), prefsProvider.get(),
        configProvider.get(), clockProvider.get());
  }
}
