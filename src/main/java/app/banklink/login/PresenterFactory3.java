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

import se.d_2;

import logging.Logger;

import xf.a_2;

/**
 * Makes a new BanklinkLoginViewModel on every get call from eleven providers.
 */
public final class PresenterFactory3 implements d_2<BanklinkLoginViewModel> {
  private final a_2<Logger> vpApi;

  private final a_2<SingleUseCase<BankType, BanklinkAuthorization>> stateProvider;

  private final a_2<PropertyValidationExceptionHandler> accountProvider;

  private final a_2<CompletableUseCase<LoginParams>> messageProvider;

  private final a_2<LoginAnalyticsSender> useCaseProvider;

  private final a_2<Navigator> sessionProvider;

  private final a_2<LoginView> routerProvider;

  private final a_2<TextFormatter> navigatorProvider;

  private final a_2<TranslationsProvider> userProvider;

  private final a_2<BankList> eventProvider;

  private final a_2<EndpointsProvider> analyticsProvider;

  /**
   * The field names do not match the types they carry, so match arguments by type and position
   * when changing this list.
   */
  public PresenterFactory3(a_2<Logger> vpApi,
      a_2<SingleUseCase<BankType, BanklinkAuthorization>> stateProvider,
      a_2<PropertyValidationExceptionHandler> accountProvider,
      a_2<CompletableUseCase<LoginParams>> messageProvider,
      a_2<LoginAnalyticsSender> useCaseProvider, a_2<Navigator> sessionProvider,
      a_2<LoginView> routerProvider, a_2<TextFormatter> navigatorProvider,
      a_2<TranslationsProvider> userProvider, a_2<BankList> eventProvider,
      a_2<EndpointsProvider> analyticsProvider) {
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

  public static PresenterFactory3 create(a_2<Logger> vpApi,
      a_2<SingleUseCase<BankType, BanklinkAuthorization>> stateProvider,
      a_2<PropertyValidationExceptionHandler> accountProvider,
      a_2<CompletableUseCase<LoginParams>> messageProvider,
      a_2<LoginAnalyticsSender> useCaseProvider, a_2<Navigator> sessionProvider,
      a_2<LoginView> routerProvider, a_2<TextFormatter> navigatorProvider,
      a_2<TranslationsProvider> userProvider, a_2<BankList> eventProvider,
      a_2<EndpointsProvider> analyticsProvider) {
    return new PresenterFactory3(vpApi, stateProvider, accountProvider, messageProvider, useCaseProvider, sessionProvider, routerProvider, navigatorProvider, userProvider, eventProvider, analyticsProvider);
  }

  /**
   * Argument order must follow the BanklinkLoginViewModel constructor; the types here are all
   * distinct, so a wrong order fails to compile.
   */
  public static BanklinkLoginViewModel newInstance(Logger vpApi,
      SingleUseCase<BankType, BanklinkAuthorization> stateProvider,
      PropertyValidationExceptionHandler accountProvider,
      CompletableUseCase<LoginParams> messageProvider, LoginAnalyticsSender useCaseProvider,
      Navigator sessionProvider, LoginView routerProvider, TextFormatter navigatorProvider,
      TranslationsProvider userProvider, BankList eventProvider,
      EndpointsProvider analyticsProvider) {
    return new BanklinkLoginViewModel(vpApi, stateProvider, accountProvider, messageProvider, useCaseProvider, sessionProvider, routerProvider, navigatorProvider, userProvider, eventProvider, analyticsProvider);
  }

  @Override
  public BanklinkLoginViewModel get() {
    // Each get call resolves every provider once, in declaration order.
    return newInstance(vpApi.get(), stateProvider.get(), accountProvider.get(), messageProvider.get(), useCaseProvider.get(), sessionProvider.get(), routerProvider.get(), navigatorProvider.get(), userProvider.get(), eventProvider.get(), analyticsProvider.get());
  }
}
