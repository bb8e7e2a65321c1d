/*
 * Supplies a GetVisibleExpandedBlocksFunction to dependency injection, built from a single Logger
 * taken from the stored provider.
 */
package app.credit;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class DataSourceFactory implements Factory<GetVisibleExpandedBlocksFunction> {
  private final Provider<Logger> contextProvider;

  public DataSourceFactory(Provider<Logger> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DataSourceFactory create(Provider<Logger> contextProvider) {
    return new DataSourceFactory(contextProvider);
  }

  public static GetVisibleExpandedBlocksFunction newInstance(Logger context) {
    return new GetVisibleExpandedBlocksFunction(context);
  }

  @Override
  public GetVisibleExpandedBlocksFunction get() {
    // Asks the provider for a Logger on each call, so every get() constructs a new function
    // object.
    return newInstance(contextProvider.get());
  }
}
