/*
 * Supplies BanklinkLoginViewModel objects to Dagger from eleven providers. The constructor and
 * create only store the providers. get reads every provider and hands the eleven values to
 * newInstance, which calls the view model's constructor in the same order. Those values include
 * the logger, a bank-authorization use case, a validation error handler, a login use case,
 * analytics, navigation, the login view, text formatting, translations, the bank list and
 * endpoints. Nothing is cached, so each call yields a new view model.
 */
package app.banklink.login;

import app.bank.BankType;
import app.bank.BanklinkAuthorization;
import app.analytics.Navigator;
import authentication.LoginParams;
import app.banks.BankList;
import app.factory.EndpointsProvider;
import app.feature.module.TranslationsProvider;
import app.format.TextFormatter;
import app.login3.LoginAnalyticsSender;
import app.login3.LoginView;
import app.usecases.CompletableUseCase;
import app.usecases.SingleUseCase;
import app.validation.PropertyValidationExceptionHandler;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class PresenterFactory3 implements Factory<BanklinkLoginViewModel> {
  private final Provider<Logger> vpApi;

  /**
   * Single-result use case that maps a BankType to a BanklinkAuthorization.
   */
  private final Provider<SingleUseCase<BankType, BanklinkAuthorization>> stateProvider;

  /**
   * The field name aside, this is the handler for PropertyValidationExceptionHandler errors.
   */
  private final Provider<PropertyValidationExceptionHandler> accountProvider;

  /**
   * Completable use case that takes LoginParams and returns no value.
   */
  private final Provider<CompletableUseCase<LoginParams>> messageProvider;

  private final Provider<LoginAnalyticsSender> useCaseProvider;

  private final Provider<Navigator> sessionProvider;

  /**
   * The field named routerProvider supplies the LoginView.
   */
  private final Provider<LoginView> routerProvider;

  /**
   * The field named navigatorProvider supplies the TextFormatter, not navigation; Navigator comes
   * from sessionProvider.
   */
  private final Provider<TextFormatter> navigatorProvider;

  private final Provider<TranslationsProvider> userProvider;

  /**
   * The field named eventProvider supplies the BankList.
   */
  private final Provider<BankList> eventProvider;

  /**
   * The field named analyticsProvider supplies the EndpointsProvider; analytics comes from
   * useCaseProvider.
   */
  private final Provider<EndpointsProvider> analyticsProvider;

  public PresenterFactory3(Provider<Logger> vpApi,
      Provider<SingleUseCase<BankType, BanklinkAuthorization>> stateProvider,
      Provider<PropertyValidationExceptionHandler> accountProvider,
      Provider<CompletableUseCase<LoginParams>> messageProvider,
      Provider<LoginAnalyticsSender> useCaseProvider, Provider<Navigator> sessionProvider,
      Provider<LoginView> routerProvider, Provider<TextFormatter> navigatorProvider,
      Provider<TranslationsProvider> userProvider, Provider<BankList> eventProvider,
      Provider<EndpointsProvider> analyticsProvider) {
    this.vpApi = vpApi;
    this.stateProvider = stateProvider;
    this.accountProvider = accountProvider;
    this.messageProvider = messageProvider;
    this.useCaseProvider = useCaseProvider;
    this.sessionProvider = sessionProvider;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.userProvider = userProvider;
    this.eventProvider = eventProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static PresenterFactory3 create(Provider<Logger> vpApi,
      Provider<SingleUseCase<BankType, BanklinkAuthorization>> stateProvider,
      Provider<PropertyValidationExceptionHandler> accountProvider,
      Provider<CompletableUseCase<LoginParams>> messageProvider,
      Provider<LoginAnalyticsSender> useCaseProvider, Provider<Navigator> sessionProvider,
      Provider<LoginView> routerProvider, Provider<TextFormatter> navigatorProvider,
      Provider<TranslationsProvider> userProvider, Provider<BankList> eventProvider,
      Provider<EndpointsProvider> analyticsProvider) {
    // Passes the providers in constructor order. Keep this call, the constructor and newInstance
    // aligned if a dependency is added or reordered.
    return new PresenterFactory3(vpApi, stateProvider, accountProvider, messageProvider, useCaseProvider, sessionProvider, routerProvider, navigatorProvider, userProvider, eventProvider, analyticsProvider);
  }

  public static BanklinkLoginViewModel newInstance(Logger vpApi,
      SingleUseCase<BankType, BanklinkAuthorization> stateProvider,
      PropertyValidationExceptionHandler accountProvider,
      CompletableUseCase<LoginParams> messageProvider, LoginAnalyticsSender useCaseProvider,
      Navigator sessionProvider, LoginView routerProvider, TextFormatter navigatorProvider,
      TranslationsProvider userProvider, BankList eventProvider,
      EndpointsProvider analyticsProvider) {
    // The eleven positional arguments map directly onto the view model's constructor. The compiler
    // catches mistyped swaps here, but not a reorder of two parameters that share a type.
    return new BanklinkLoginViewModel(vpApi, stateProvider, accountProvider, messageProvider, useCaseProvider, sessionProvider, routerProvider, navigatorProvider, userProvider, eventProvider, analyticsProvider);
  }

  @Override
  public BanklinkLoginViewModel get() {
    // Each of the eleven providers is queried once per call, in field order.
    return newInstance(vpApi.get(), stateProvider.get(), accountProvider.get(), messageProvider.get(), useCaseProvider.get(), sessionProvider.get(), routerProvider.get(), navigatorProvider.get(), userProvider.get(), eventProvider.get(), analyticsProvider.get());
  }
}
