package app.inject.core;

import app.usecases.StreamProvider;

import app.user2.User;

import app.validation.PropertyValidationExceptionHandler;

import se.d_2;

import logging.Logger;

import xf.a_2;

import app.feature.module.TranslationsProvider;

/**
 * Supplies a SocialNetworksViewModel wired from six providers: logger, user stream, post and
 * stream social-connection interactors, validation handler and translations.
 */
public final class ScreenPresenterFactory implements d_2<SocialNetworksViewModel> {
  private final a_2<Logger> contextProvider;

  private final a_2<StreamProvider<User>> connectionProvider;

  private final a_2<PostSocialConnectionInteractor> configProvider;

  private final a_2<SocialConnectionStreamInteractor> sessionProvider;

  private final a_2<PropertyValidationExceptionHandler> settingsProvider;

  private final a_2<TranslationsProvider> interactorProvider;

  public ScreenPresenterFactory(a_2<Logger> contextProvider,
      a_2<StreamProvider<User>> connectionProvider,
      a_2<PostSocialConnectionInteractor> configProvider,
      a_2<SocialConnectionStreamInteractor> sessionProvider,
      a_2<PropertyValidationExceptionHandler> settingsProvider,
      a_2<TranslationsProvider> interactorProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.interactorProvider = interactorProvider;
  }

  public static ScreenPresenterFactory create(a_2<Logger> contextProvider,
      a_2<StreamProvider<User>> connectionProvider,
      a_2<PostSocialConnectionInteractor> configProvider,
      a_2<SocialConnectionStreamInteractor> sessionProvider,
      a_2<PropertyValidationExceptionHandler> settingsProvider,
      a_2<TranslationsProvider> interactorProvider) {
    return new ScreenPresenterFactory(contextProvider, connectionProvider, configProvider, sessionProvider, settingsProvider, interactorProvider);
  }

  /**
   * The arguments go to the constructor strictly by position. Their names do not describe their
   * types, so keep the order Logger, StreamProvider<User>, PostSocialConnectionInteractor,
   * SocialConnectionStreamInteractor, PropertyValidationExceptionHandler, TranslationsProvider
   * when reordering or adding one.
   */
  public static SocialNetworksViewModel provide(Logger failure,
      StreamProvider<User> socialConnectionInteractor,
      PostSocialConnectionInteractor getSocialConnectionsInteractor,
      SocialConnectionStreamInteractor getSocialConnectionsStreamInteractor,
      PropertyValidationExceptionHandler getLogoutButtonVisibilityStreamInteractor,
      TranslationsProvider getTranslationsStreamInteractor) {
    return new SocialNetworksViewModel(failure, socialConnectionInteractor, getSocialConnectionsInteractor, getSocialConnectionsStreamInteractor, getLogoutButtonVisibilityStreamInteractor, getTranslationsStreamInteractor);
  }

  @Override
  public SocialNetworksViewModel get() {
    // Every dependency is resolved anew and a new view model is built on each call.
    return provide(contextProvider.get(), connectionProvider.get(), configProvider.get(), sessionProvider.get(), settingsProvider.get(), interactorProvider.get());
  }
}
