/*
 * Dagger factory for GoogleAnalyticsUserPropertiesManager, wired from six providers: a Context, a
 * Logger, two user repositories, a StreamProvider of UserSegment values and a Navigator. get()
 * resolves every provider on each call and hands the values to newInstance, which constructs a new
 * manager each time. create() only stores the providers and resolves nothing.
 */
package app.analytics;

import android.content.Context;

import app.user.AppUserRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import logging.Logger;

import app.usersegment.UserSegment;

import app.usecases.StreamProvider;

import app.user2.UserRepository;

public final class ScreenFactory implements Factory<GoogleAnalyticsUserPropertiesManager> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies a Logger, despite its name; it becomes the manager's second constructor argument.
   */
  private final Provider<Logger> configProvider;

  private final Provider<UserRepository> sessionProvider;

  private final Provider<AppUserRepository> clientProvider;

  /**
   * Supplies the StreamProvider of UserSegment values, passed fifth as the manager's repository
   * argument.
   */
  private final Provider<StreamProvider<UserSegment>> repositoryProvider;

  private final Provider<Navigator> navigatorProvider;

  public ScreenFactory(Provider<Context> contextProvider, Provider<Logger> configProvider,
      Provider<UserRepository> sessionProvider, Provider<AppUserRepository> clientProvider,
      Provider<StreamProvider<UserSegment>> repositoryProvider,
      Provider<Navigator> navigatorProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.clientProvider = clientProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public GoogleAnalyticsUserPropertiesManager get() {
    // Argument order must match newInstance's parameters; the providers are resolved left to
    // right, Context first and Navigator last.
    return newInstance(contextProvider.get(), configProvider.get(), sessionProvider.get(), clientProvider.get(), repositoryProvider.get(), navigatorProvider.get());
  }

  public static ScreenFactory create(Provider<Context> contextProvider,
      Provider<Logger> configProvider, Provider<UserRepository> sessionProvider,
      Provider<AppUserRepository> clientProvider,
      Provider<StreamProvider<UserSegment>> repositoryProvider,
      Provider<Navigator> navigatorProvider) {
    return new ScreenFactory(contextProvider, configProvider, sessionProvider, clientProvider, repositoryProvider, navigatorProvider);
  }

  /**
   * Builds the manager directly from resolved values; get() routes through here so both paths
   * share one constructor call.
   */
  public static GoogleAnalyticsUserPropertiesManager newInstance(Context context, Logger config,
      UserRepository session, AppUserRepository client,
      StreamProvider<UserSegment> repository, Navigator navigator) {
    return new GoogleAnalyticsUserPropertiesManager(context, config, session, client, repository, navigator);
  }
}
