/*
 * Dagger factory for AppSettingsViewModel. It holds one Provider per constructor argument and, on
 * each get(), resolves every provider and passes the ten values to newInstance, which calls the
 * view model constructor. create and the constructor build the same factory, and newInstance lets
 * code that already holds the dependencies skip the providers. Nothing is cached here, so each
 * get() builds a new view model.
 */
package app.settings;

import app.analytics.Navigator;
import app.feature.module.TranslationsProvider;
import app.usecases.CompletableUseCase;
import app.usecases.ParamConsumer;
import app.usecases.StreamProvider;
import app.usecases.ValueSupplier;
import app.user.AppUser;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.Logger;

/**
 * Builds the app settings screen view model: language, PIN and the fingerprint gates.
 */
public final class AppSettingsViewModelFactory implements Factory<AppSettingsViewModel> {
  /**
   * Providers are kept unresolved, so dependencies are fetched only when a view model is built,
   * not when the factory is created.
   */
  private final Provider<Logger> loggerProvider;
  private final Provider<Navigator> analyticsEventHandlerProvider;
  /**
   * The language is read through a StreamProvider and written through a CompletableUseCase, while
   * the fingerprint states below are ValueSuppliers read as single values.
   */
  private final Provider<StreamProvider<AppUser.UserLanguage>> getUserLanguageInteractorProvider;
  private final Provider<CompletableUseCase<AppUser.UserLanguage>> setUserLanguageInteractorProvider;
  private final Provider<StreamProvider<Boolean>> getIsPinSetInteractorProvider;
  /**
   * Three providers share the type ValueSupplier<Boolean> and differ only by position. Their order
   * here, in the constructor, in get() and in newInstance must match the view model's parameters,
   * or the flags get swapped without a compile error.
   */
  private final Provider<ValueSupplier<Boolean>> getIsFingerprintAvailableInteractorProvider;
  private final Provider<ValueSupplier<Boolean>> getHasNoneEnrolledFingersInteractorProvider;
  private final Provider<ValueSupplier<Boolean>> getIsFingerprintEnabledInteractorProvider;
  /**
   * The Boolean is passed as the interactor's parameter when fingerprint use is set.
   */
  private final Provider<ParamConsumer<Boolean>> enableFingerprintInteractorProvider;
  private final Provider<TranslationsProvider> translationsProviderProvider;

  /**
   * The constructor only stores the providers; none of them is resolved here.
   */
  public AppSettingsViewModelFactory(Provider<Logger> loggerProvider, Provider<Navigator> analyticsEventHandlerProvider, Provider<StreamProvider<AppUser.UserLanguage>> getUserLanguageInteractorProvider, Provider<CompletableUseCase<AppUser.UserLanguage>> setUserLanguageInteractorProvider, Provider<StreamProvider<Boolean>> getIsPinSetInteractorProvider, Provider<ValueSupplier<Boolean>> getIsFingerprintAvailableInteractorProvider, Provider<ValueSupplier<Boolean>> getHasNoneEnrolledFingersInteractorProvider, Provider<ValueSupplier<Boolean>> getIsFingerprintEnabledInteractorProvider, Provider<ParamConsumer<Boolean>> enableFingerprintInteractorProvider, Provider<TranslationsProvider> translationsProviderProvider) {
    this.loggerProvider = loggerProvider;
    this.analyticsEventHandlerProvider = analyticsEventHandlerProvider;
    this.getUserLanguageInteractorProvider = getUserLanguageInteractorProvider;
    this.setUserLanguageInteractorProvider = setUserLanguageInteractorProvider;
    this.getIsPinSetInteractorProvider = getIsPinSetInteractorProvider;
    this.getIsFingerprintAvailableInteractorProvider = getIsFingerprintAvailableInteractorProvider;
    this.getHasNoneEnrolledFingersInteractorProvider = getHasNoneEnrolledFingersInteractorProvider;
    this.getIsFingerprintEnabledInteractorProvider = getIsFingerprintEnabledInteractorProvider;
    this.enableFingerprintInteractorProvider = enableFingerprintInteractorProvider;
    this.translationsProviderProvider = translationsProviderProvider;
  }

  @Override
  public AppSettingsViewModel get() {
    // Each provider's get() runs here in argument order. A provider that throws stops the view
    // model from being built.
    return newInstance(loggerProvider.get(), analyticsEventHandlerProvider.get(), getUserLanguageInteractorProvider.get(), setUserLanguageInteractorProvider.get(), getIsPinSetInteractorProvider.get(), getIsFingerprintAvailableInteractorProvider.get(), getHasNoneEnrolledFingersInteractorProvider.get(), getIsFingerprintEnabledInteractorProvider.get(), enableFingerprintInteractorProvider.get(), translationsProviderProvider.get());
  }

  /**
   * A static alternative to the constructor, taking the same arguments in the same order.
   */
  public static AppSettingsViewModelFactory create(Provider<Logger> loggerProvider, Provider<Navigator> analyticsEventHandlerProvider, Provider<StreamProvider<AppUser.UserLanguage>> getUserLanguageInteractorProvider, Provider<CompletableUseCase<AppUser.UserLanguage>> setUserLanguageInteractorProvider, Provider<StreamProvider<Boolean>> getIsPinSetInteractorProvider, Provider<ValueSupplier<Boolean>> getIsFingerprintAvailableInteractorProvider, Provider<ValueSupplier<Boolean>> getHasNoneEnrolledFingersInteractorProvider, Provider<ValueSupplier<Boolean>> getIsFingerprintEnabledInteractorProvider, Provider<ParamConsumer<Boolean>> enableFingerprintInteractorProvider, Provider<TranslationsProvider> translationsProviderProvider) {
    return new AppSettingsViewModelFactory(loggerProvider, analyticsEventHandlerProvider, getUserLanguageInteractorProvider, setUserLanguageInteractorProvider, getIsPinSetInteractorProvider, getIsFingerprintAvailableInteractorProvider, getHasNoneEnrolledFingersInteractorProvider, getIsFingerprintEnabledInteractorProvider, enableFingerprintInteractorProvider, translationsProviderProvider);
  }

  /**
   * Takes resolved dependencies, so code that already holds them can build the view model without
   * any providers.
   */
  public static AppSettingsViewModel newInstance(Logger logger, Navigator analyticsEventHandler, StreamProvider<AppUser.UserLanguage> getUserLanguageInteractor, CompletableUseCase<AppUser.UserLanguage> setUserLanguageInteractor, StreamProvider<Boolean> getIsPinSetInteractor, ValueSupplier<Boolean> getIsFingerprintAvailableInteractor, ValueSupplier<Boolean> getHasNoneEnrolledFingersInteractor, ValueSupplier<Boolean> getIsFingerprintEnabledInteractor, ParamConsumer<Boolean> enableFingerprintInteractor, TranslationsProvider translationsProvider) {
    return new AppSettingsViewModel(logger, analyticsEventHandler, getUserLanguageInteractor, setUserLanguageInteractor, getIsPinSetInteractor, getIsFingerprintAvailableInteractor, getHasNoneEnrolledFingersInteractor, getIsFingerprintEnabledInteractor, enableFingerprintInteractor, translationsProvider);
  }
}
