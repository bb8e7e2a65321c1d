package app.credit;

import factory.Factory;

import logging.Logger;

import provider.Provider;

/**
 * Builds a GetVisibleExpandedBlocksFunction that needs only a logger.
 */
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
    return newInstance(contextProvider.get());
  }
}
