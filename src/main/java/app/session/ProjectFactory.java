/*
 * Supplies TvServicesExpandedViewModel instances from six dependencies, including a stream
 * provider of Resource<ArrayList<TvServicesTab>>, a NetworkRecoverListener and an ErrorView. The
 * constructor and create only store the providers. get() resolves each one and forwards the
 * values, in order, through newInstance to the view model constructor.
 */
package app.session;

import app.dashboard2.ErrorView;

import app.feature.module.TranslationsProvider;

import app.injection4.Resource;

import app.usecases.StreamProvider;

import app.validation.PropertyValidationExceptionHandler;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import logging.Logger;

import network.NetworkRecoverListener;

public final class ProjectFactory implements Factory<TvServicesExpandedViewModel> {
  private final Provider<Logger> contextProvider;

  /**
   * The element type is ArrayList, not List, so the binding must be declared with exactly this
   * nested generic type for Dagger to match it.
   */
  private final Provider<StreamProvider<Resource<ArrayList<TvServicesTab>>>> taskListProvider;

  private final Provider<PropertyValidationExceptionHandler> taskProvider;

  private final Provider<NetworkRecoverListener> reportProvider;

  private final Provider<TranslationsProvider> clockProvider;

  private final Provider<ErrorView> sessionProvider;

  public ProjectFactory(Provider<Logger> contextProvider,
      Provider<StreamProvider<Resource<ArrayList<TvServicesTab>>>> taskListProvider,
      Provider<PropertyValidationExceptionHandler> taskProvider,
      Provider<NetworkRecoverListener> reportProvider,
      Provider<TranslationsProvider> clockProvider, Provider<ErrorView> sessionProvider) {
    this.contextProvider = contextProvider;
    this.taskListProvider = taskListProvider;
    this.taskProvider = taskProvider;
    this.reportProvider = reportProvider;
    this.clockProvider = clockProvider;
    this.sessionProvider = sessionProvider;
  }

  public static ProjectFactory create(Provider<Logger> contextProvider,
      Provider<StreamProvider<Resource<ArrayList<TvServicesTab>>>> taskListProvider,
      Provider<PropertyValidationExceptionHandler> taskProvider,
      Provider<NetworkRecoverListener> reportProvider,
      Provider<TranslationsProvider> clockProvider, Provider<ErrorView> sessionProvider) {
    return new ProjectFactory(contextProvider, taskListProvider, taskProvider, reportProvider, clockProvider, sessionProvider);
  }

  /**
   * Static path for callers that already hold the six dependencies. The parameter order is the
   * constructor's, and get() depends on it.
   */
  public static TvServicesExpandedViewModel newInstance(Logger context,
      StreamProvider<Resource<ArrayList<TvServicesTab>>> taskList,
      PropertyValidationExceptionHandler task, NetworkRecoverListener report,
      TranslationsProvider clock, ErrorView session) {
    return new TvServicesExpandedViewModel(context, taskList, task, report, clock, session);
  }

  @Override
  public TvServicesExpandedViewModel get() {
    // Providers are queried left to right, once per call. A throwing provider stops the chain
    // before the view model is built.
    return newInstance(contextProvider.get(), taskListProvider.get(), taskProvider.get(), reportProvider.get(), clockProvider.get(), sessionProvider.get());
  }
}
