/*
 * Creates a new GetCurrentTvServiceInteractor on every get(), built from a Logger and a
 * StreamProvider of Resource<TvServices>. The two providers are read in that order and passed to
 * the static provideChatSession. Callers that already hold both values may use that method
 * directly.
 */
package app.factory.core;

import app.injection4.Resource;
import app.usecases.StreamProvider;
import dagger.internal.Factory;
import tvservices.TvServices;
import logging.Logger;
import javax.inject.Provider;

public final class ChatSessionFactory implements Factory<GetCurrentTvServiceInteractor> {
  private final Provider<Logger> contextProvider;

  private final Provider<StreamProvider<Resource<TvServices>>> sessionProvider;

  public ChatSessionFactory(
      Provider<Logger> contextProvider,
      Provider<StreamProvider<Resource<TvServices>>> sessionProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
  }

  public static ChatSessionFactory create(
      Provider<Logger> contextProvider,
      Provider<StreamProvider<Resource<TvServices>>> sessionProvider) {
    return new ChatSessionFactory(contextProvider, sessionProvider);
  }

  public static GetCurrentTvServiceInteractor provideChatSession(
      Logger context, StreamProvider<Resource<TvServices>> session) {
    // The interactor is constructed directly rather than through a module, so the result needs no
    // null check.
    return new GetCurrentTvServiceInteractor(context, session);
  }

  @Override
  public GetCurrentTvServiceInteractor get() {
    return provideChatSession(contextProvider.get(), sessionProvider.get());
  }
}
