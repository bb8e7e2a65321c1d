/*
 * Builds InvoicesViewModel instances from nine providers. These include the invoice list stream, a
 * StreamUseCase from GetPeldeRioParams to an optional PeldeRioViewData, and a SingleUseCase from a
 * String to an optional Uri. The rest cover logging, translations, network recovery, formatting,
 * exception handling and an ErrorView. The constructor and create only keep the providers. get()
 * resolves each one in argument order and passes the values to newInstance, which calls the view
 * model constructor. Nothing is cached, so every get() returns a new view model.
 */
package invoices;

import android.net.Uri;

import app.dashboard2.ErrorView;
import app.feature.module.TranslationsProvider;
import app.format.TextFormatter;
import app.msisdn.GetPeldeRioParams;
import app.msisdn.PeldeRioViewData;
import app.usecases.SingleUseCase;
import app.usecases.StreamProvider;
import app.usecases.StreamUseCase;
import app.validation.PropertyValidationExceptionHandler;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import logging.Logger;

import network.NetworkRecoverListener;

import option.Option;

public final class ContentViewModelFactory implements Factory<InvoicesViewModel> {
  private final Provider<Logger> contextProvider;

  /**
   * Supplies the stream passed as content; its element type, Option<ArrayList<Invoice>>, is the
   * same type that the mappers wired in SearchViewModelFactory emit.
   */
  private final Provider<StreamProvider<Option<ArrayList<Invoice>>>> contentProvider;

  /**
   * Passed as map, turning GetPeldeRioParams into an Option<PeldeRioViewData> stream.
   */
  private final Provider<StreamUseCase<GetPeldeRioParams, Option<PeldeRioViewData>>> mapProvider;

  /**
   * Passed as linkMap, turning a String into a single Option<Uri>.
   */
  private final Provider<SingleUseCase<String, Option<Uri>>> linkMapProvider;

  /**
   * Supplies the TranslationsProvider, not a Logger; the Logger comes from contextProvider.
   */
  private final Provider<TranslationsProvider> loggerProvider;

  /**
   * Despite the name, this supplies the NetworkRecoverListener.
   */
  private final Provider<NetworkRecoverListener> prefsProvider;

  private final Provider<TextFormatter> dataStoreProvider;

  private final Provider<PropertyValidationExceptionHandler> clientProvider;

  /**
   * Supplies the ErrorView, which the view model receives as dashboardFragmentListener.
   */
  private final Provider<ErrorView> taskRunnerProvider;

  public ContentViewModelFactory(Provider<Logger> contextProvider,
      Provider<StreamProvider<Option<ArrayList<Invoice>>>> contentProvider,
      Provider<StreamUseCase<GetPeldeRioParams, Option<PeldeRioViewData>>> mapProvider,
      Provider<SingleUseCase<String, Option<Uri>>> linkMapProvider,
      Provider<TranslationsProvider> loggerProvider,
      Provider<NetworkRecoverListener> prefsProvider, Provider<TextFormatter> dataStoreProvider,
      Provider<PropertyValidationExceptionHandler> clientProvider,
      Provider<ErrorView> taskRunnerProvider) {
    this.contextProvider = contextProvider;
    this.contentProvider = contentProvider;
    this.mapProvider = mapProvider;
    this.linkMapProvider = linkMapProvider;
    this.loggerProvider = loggerProvider;
    this.prefsProvider = prefsProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.clientProvider = clientProvider;
    this.taskRunnerProvider = taskRunnerProvider;
  }

  public static ContentViewModelFactory create(Provider<Logger> contextProvider,
      Provider<StreamProvider<Option<ArrayList<Invoice>>>> contentProvider,
      Provider<StreamUseCase<GetPeldeRioParams, Option<PeldeRioViewData>>> mapProvider,
      Provider<SingleUseCase<String, Option<Uri>>> linkMapProvider,
      Provider<TranslationsProvider> loggerProvider,
      Provider<NetworkRecoverListener> prefsProvider, Provider<TextFormatter> dataStoreProvider,
      Provider<PropertyValidationExceptionHandler> clientProvider,
      Provider<ErrorView> taskRunnerProvider) {
    return new ContentViewModelFactory(contextProvider, contentProvider, mapProvider, linkMapProvider, loggerProvider, prefsProvider, dataStoreProvider, clientProvider, taskRunnerProvider);
  }

  /**
   * Values go to the InvoicesViewModel constructor in the order they arrive, so a change to this
   * parameter list must be matched both in the constructor call below and in get().
   */
  public static InvoicesViewModel newInstance(Logger logger,
      StreamProvider<Option<ArrayList<Invoice>>> content,
      StreamUseCase<GetPeldeRioParams, Option<PeldeRioViewData>> map,
      SingleUseCase<String, Option<Uri>> linkMap,
      TranslationsProvider translations, NetworkRecoverListener networkRecoverListener,
      TextFormatter stringFormatUtils,
      PropertyValidationExceptionHandler propertyValidationExceptionHandler,
      ErrorView dashboardFragmentListener) {
    return new InvoicesViewModel(logger, content, map, linkMap, translations, networkRecoverListener, stringFormatUtils, propertyValidationExceptionHandler, dashboardFragmentListener);
  }

  @Override
  public InvoicesViewModel get() {
    // Here loggerProvider fills the translations slot and taskRunnerProvider fills the
    // dashboardFragmentListener slot; each provider is queried once per call.
    return newInstance(contextProvider.get(), contentProvider.get(), mapProvider.get(), linkMapProvider.get(), loggerProvider.get(), prefsProvider.get(), dataStoreProvider.get(), clientProvider.get(), taskRunnerProvider.get());
  }
}
