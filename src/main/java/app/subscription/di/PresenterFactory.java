/*
 * Creates a UsageSummaryPreviewMapper directly from a text formatter and a data formatter, with no
 * module method in between; get() resolves both providers each time and newInstance() calls the
 * constructor.
 */
package app.subscription.di;

import app.format.TextFormatter;
import app.format2.DataFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<UsageSummaryPreviewMapper> {
  private final Provider<TextFormatter> resources;

  private final Provider<DataFormatter> analyticsRepository;

  public PresenterFactory(Provider<TextFormatter> resources,
      Provider<DataFormatter> analyticsRepository) {
    this.resources = resources;
    this.analyticsRepository = analyticsRepository;
  }

  public static PresenterFactory create(Provider<TextFormatter> resources,
      Provider<DataFormatter> analyticsRepository) {
    return new PresenterFactory(resources, analyticsRepository);
  }

  public static UsageSummaryPreviewMapper newInstance(TextFormatter resources,
      DataFormatter analyticsRepository) {
    // Argument order matches the constructor: text formatter first, data formatter second, so
    // every call builds a new mapper.
    return new UsageSummaryPreviewMapper(resources, analyticsRepository);
  }

  @Override
  public UsageSummaryPreviewMapper get() {
    return newInstance(resources.get(), analyticsRepository.get());
  }
}
