/*
 * Builds a SocialNetworksViewModel from six dependencies, each resolved lazily from its own
 * provider when get runs. Two of them, PostSocialConnectionInteractor and
 * SocialConnectionStreamInteractor, are types that ApiConfigFactory and AuthManagerFactory in this
 * package construct. Dependencies are passed purely by position, so provider order, provide
 * parameters and the view model constructor must stay aligned.
 */
package app.inject.core;

import app.usecases.StreamProvider;

import app.user2.User;

import app.validation.PropertyValidationExceptionHandler;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

import app.feature.module.TranslationsProvider;

public final class ScreenPresenterFactory implements Factory<SocialNetworksViewModel> {
  /**
   * First dependency, the Logger.
   */
  private final Provider<Logger> contextProvider;

  /**
   * Second dependency, the StreamProvider of User.
   */
  private final Provider<StreamProvider<User>> connectionProvider;

  /**
   * Third dependency, the PostSocialConnectionInteractor.
   */
  private final Provider<PostSocialConnectionInteractor> configProvider;

  /**
   * Fourth dependency, the SocialConnectionStreamInteractor.
   */
  private final Provider<SocialConnectionStreamInteractor> sessionProvider;

  /**
   * Fifth dependency, the PropertyValidationExceptionHandler.
   */
  private final Provider<PropertyValidationExceptionHandler> settingsProvider;

  /**
   * Sixth dependency, the TranslationsProvider.
   */
  private final Provider<TranslationsProvider> interactorProvider;

  public ScreenPresenterFactory(Provider<Logger> contextProvider,
      Provider<StreamProvider<User>> connectionProvider,
      Provider<PostSocialConnectionInteractor> configProvider,
      Provider<SocialConnectionStreamInteractor> sessionProvider,
      Provider<PropertyValidationExceptionHandler> settingsProvider,
      Provider<TranslationsProvider> interactorProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.interactorProvider = interactorProvider;
  }

  public static ScreenPresenterFactory create(Provider<Logger> contextProvider,
      Provider<StreamProvider<User>> connectionProvider,
      Provider<PostSocialConnectionInteractor> configProvider,
      Provider<SocialConnectionStreamInteractor> sessionProvider,
      Provider<PropertyValidationExceptionHandler> settingsProvider,
      Provider<TranslationsProvider> interactorProvider) {
    return new ScreenPresenterFactory(contextProvider, connectionProvider, configProvider, sessionProvider, settingsProvider, interactorProvider);
  }

  /**
   * Parameter names do not describe the types they hold; rely on the declared types and their
   * position. The types alone tell the two interactors apart, so reordering same-typed arguments
   * is not possible here.
   */
  public static SocialNetworksViewModel provide(Logger failure,
      StreamProvider<User> socialConnectionInteractor,
      PostSocialConnectionInteractor getSocialConnectionsInteractor,
      SocialConnectionStreamInteractor getSocialConnectionsStreamInteractor,
      PropertyValidationExceptionHandler getLogoutButtonVisibilityStreamInteractor,
      TranslationsProvider getTranslationsStreamInteractor) {
    // Direct construction cannot yield null, so no null check is applied, and a new view model is
    // created on each call.
    return new SocialNetworksViewModel(failure, socialConnectionInteractor, getSocialConnectionsInteractor, getSocialConnectionsStreamInteractor, getLogoutButtonVisibilityStreamInteractor, getTranslationsStreamInteractor);
  }

  @Override
  public SocialNetworksViewModel get() {
    // All six providers are queried on every call, in the same order the constructor expects.
    return provide(contextProvider.get(), connectionProvider.get(), configProvider.get(), sessionProvider.get(), settingsProvider.get(), interactorProvider.get());
  }
}
