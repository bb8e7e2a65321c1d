/*
 * Supplies VelbeNexCollapsedViewModel instances to Dagger. get() resolves six dependencies and
 * passes them by position to the model's constructor. Because arguments are matched by position,
 * reordering fields or constructor parameters changes what the model receives.
 */
package app.velbenex;

import app.dashboard2.ErrorView;
import app.feature.module.TranslationsProvider;
import app.usecases.StreamProvider;
import app.validation.PropertyValidationExceptionHandler;
import option.Option;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;
import network.NetworkRecoverListener;

/**
 * Dagger factory for VelbeNexCollapsedViewModel; it builds the model with the constructor
 * directly rather than through a module.
 */
public final class LimitViewModelFactory implements Factory<VelbeNexCollapsedViewModel> {
  private final Provider<Logger> retrofitProvider;

  /**
   * Supplies the TranslationsProvider, the second constructor argument.
   */
  private final Provider<TranslationsProvider> sessionProvider;

  /**
   * Supplies the PropertyValidationExceptionHandler, the third constructor argument.
   */
  private final Provider<PropertyValidationExceptionHandler> dbProvider;

  /**
   * Supplies the NetworkRecoverListener, the fourth constructor argument.
   */
  private final Provider<NetworkRecoverListener> preferencesProvider;

  /**
   * Stream of optional LimitAction values, the same type the check function in CreditLimitFactory
   * returns.
   */
  private final Provider<StreamProvider<Option<LimitAction>>> subjectProvider;

  /**
   * Supplies the ErrorView, the last constructor argument.
   */
  private final Provider<ErrorView> repositoryProvider;

  public LimitViewModelFactory(Provider<Logger> retrofitProvider,
      Provider<TranslationsProvider> sessionProvider,
      Provider<PropertyValidationExceptionHandler> dbProvider,
      Provider<NetworkRecoverListener> preferencesProvider,
      Provider<StreamProvider<Option<LimitAction>>> subjectProvider,
      Provider<ErrorView> repositoryProvider) {
    this.retrofitProvider = retrofitProvider;
    this.sessionProvider = sessionProvider;
    this.dbProvider = dbProvider;
    this.preferencesProvider = preferencesProvider;
    this.subjectProvider = subjectProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VelbeNexCollapsedViewModel get() {
    // All six providers are queried on every call, and a new model is built each time.
    return provideLimitViewModel(retrofitProvider.get(), sessionProvider.get(), dbProvider.get(), preferencesProvider.get(), subjectProvider.get(), repositoryProvider.get());
  }

  public static LimitViewModelFactory create(Provider<Logger> retrofitProvider,
      Provider<TranslationsProvider> sessionProvider,
      Provider<PropertyValidationExceptionHandler> dbProvider,
      Provider<NetworkRecoverListener> preferencesProvider,
      Provider<StreamProvider<Option<LimitAction>>> subjectProvider,
      Provider<ErrorView> repositoryProvider) {
    return new LimitViewModelFactory(retrofitProvider, sessionProvider, dbProvider, preferencesProvider, subjectProvider, repositoryProvider);
  }

  public static VelbeNexCollapsedViewModel provideLimitViewModel(Logger retrofit,
      TranslationsProvider session, PropertyValidationExceptionHandler db,
      NetworkRecoverListener preferences, StreamProvider<Option<LimitAction>> subject,
      ErrorView repository) {
    return new VelbeNexCollapsedViewModel(retrofit, session, db, preferences, subject, repository);
  }
}
