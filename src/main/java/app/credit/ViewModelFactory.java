/*
 * Supplies VelbeNexExpandedViewModel instances to the injection graph. create only stores the
 * providers, and nothing is built until get runs, which pulls one value from each provider and
 * passes them through newInstance to the constructor. The blocks stream element type, Option of
 * VisibleExpandedBlocksData, matches the combiner result type in PresenterFactory.
 */
package app.credit;

import app.usecases.StreamProvider;

import app.dashboard2.ErrorView;

import app.feature.module.TranslationsProvider;

import app.validation.PropertyValidationExceptionHandler;

import option.Option;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

import network.NetworkRecoverListener;

/**
 * Builds a VelbeNexExpandedViewModel from six providers, including the stream of Option of
 * VisibleExpandedBlocksData that feeds the view model's block state.
 */
public final class ViewModelFactory implements Factory<VelbeNexExpandedViewModel> {
  private final Provider<Logger> contextProvider;

  /**
   * Field names do not follow the types they hold: sessionProvider yields a TranslationsProvider,
   * preferencesProvider a NetworkRecoverListener, clientProvider a
   * PropertyValidationExceptionHandler and uiProvider an ErrorView.
   */
  private final Provider<TranslationsProvider> sessionProvider;

  private final Provider<NetworkRecoverListener> preferencesProvider;

  private final Provider<PropertyValidationExceptionHandler> clientProvider;

  private final Provider<StreamProvider<Option<VisibleExpandedBlocksData>>> blocksProvider;

  private final Provider<ErrorView> uiProvider;

  public ViewModelFactory(Provider<Logger> contextProvider,
      Provider<TranslationsProvider> sessionProvider,
      Provider<NetworkRecoverListener> preferencesProvider,
      Provider<PropertyValidationExceptionHandler> clientProvider,
      Provider<StreamProvider<Option<VisibleExpandedBlocksData>>> blocksProvider,
      Provider<ErrorView> uiProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.clientProvider = clientProvider;
    this.blocksProvider = blocksProvider;
    this.uiProvider = uiProvider;
  }

  public static ViewModelFactory create(Provider<Logger> contextProvider,
      Provider<TranslationsProvider> sessionProvider,
      Provider<NetworkRecoverListener> preferencesProvider,
      Provider<PropertyValidationExceptionHandler> clientProvider,
      Provider<StreamProvider<Option<VisibleExpandedBlocksData>>> blocksProvider,
      Provider<ErrorView> uiProvider) {
    return new ViewModelFactory(contextProvider, sessionProvider, preferencesProvider, clientProvider, blocksProvider, uiProvider);
  }

  /**
   * Forwards its six arguments in the same order to the view model constructor, so reordering
   * parameters here changes which dependency lands where.
   */
  public static VelbeNexExpandedViewModel newInstance(Logger context,
      TranslationsProvider sessionInteractor,
      NetworkRecoverListener appPreferences,
      PropertyValidationExceptionHandler reportThrowableInteractor,
      StreamProvider<Option<VisibleExpandedBlocksData>> getVisibleExpandedBlocksInteractor,
      ErrorView listener) {
    return new VelbeNexExpandedViewModel(context, sessionInteractor, appPreferences, reportThrowableInteractor, getVisibleExpandedBlocksInteractor, listener);
  }

  @Override
  public VelbeNexExpandedViewModel get() {
    // Resolves each of the six providers on every call, giving a new view model each time.
    return newInstance(contextProvider.get(), sessionProvider.get(), preferencesProvider.get(), clientProvider.get(), blocksProvider.get(), uiProvider.get());
  }
}
