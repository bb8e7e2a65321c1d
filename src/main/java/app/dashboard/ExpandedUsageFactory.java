/*
 * Provides a UsageSummaryDetailedMapper whose single dependency is a TextFormatter.
 */
package app.dashboard;

import app.format.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpandedUsageFactory implements Factory<UsageSummaryDetailedMapper> {
  private final Provider<TextFormatter> serviceProvider;

  public ExpandedUsageFactory(Provider<TextFormatter> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static ExpandedUsageFactory create(Provider<TextFormatter> serviceProvider) {
    return new ExpandedUsageFactory(serviceProvider);
  }

  public static UsageSummaryDetailedMapper newInstance(TextFormatter stringFormatUtils) {
    return new UsageSummaryDetailedMapper(stringFormatUtils);
  }

  @Override
  public UsageSummaryDetailedMapper get() {
    // Fetches the formatter from its provider on each call, so every get() builds a new mapper
    // around whatever instance the binding returns.
    return newInstance(serviceProvider.get());
  }
}
