/*
 * Creates a DevicesOnLeaseItemViewModel from a logger and a translations provider by calling its
 * constructor directly; get() resolves both providers each time, so every call produces a new view
 * model.
 */
package app.velbenex.pager;

import app.feature.module.TranslationsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import logging.Logger;

public final class UsageSummaryFactory implements Factory<DevicesOnLeaseItemViewModel> {
  private final Provider<Logger> context;

  private final Provider<TranslationsProvider> settings;

  public UsageSummaryFactory(Provider<Logger> context,
      Provider<TranslationsProvider> settings) {
    this.context = context;
    this.settings = settings;
  }

  public static UsageSummaryFactory create(Provider<Logger> context,
      Provider<TranslationsProvider> settings) {
    return new UsageSummaryFactory(context, settings);
  }

  public static DevicesOnLeaseItemViewModel newInstance(Logger context,
      TranslationsProvider settings) {
    // Logger comes first and the translations provider second, matching the constructor.
    return new DevicesOnLeaseItemViewModel(context, settings);
  }

  @Override
  public DevicesOnLeaseItemViewModel get() {
    return newInstance(context.get(), settings.get());
  }
}
