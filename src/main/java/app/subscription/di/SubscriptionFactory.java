/*
 * Creates a UsageSummaryPreviewInteractor from a logger, a stream of optional msisdns, a
 * three-argument combiner, a PeldeRioSource, the usage summary preview repository and a
 * translations provider. The combiner is an RxJava Function3 that is passed in rather than built
 * here, so changing how previews are assembled means changing whatever provides it. get() resolves
 * all six providers on every call and hands them to newInstance(), which calls the interactor
 * constructor with them in the same order.
 */
package app.subscription.di;

import app.feature.module.TranslationsMap;
import app.feature.module.TranslationsProvider;
import app.usecases.StreamProvider;

import dagger.internal.Factory;

import io.reactivex.functions.Function3;

import javax.inject.Provider;

import logging.Logger;

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem;

import pelderio.PeldeRio;
import pelderio.PeldeRioSource;

import option.Option;

import usagesummary2.UsageSummaryPreviewEntity;
import usagesummary2.UsageSummaryPreviewRepository;

public final class SubscriptionFactory implements Factory<UsageSummaryPreviewInteractor> {
  private final Provider<Logger> context;

  /**
   * Stream of Option<AccountItem.Msisdn> values; the factory passes the stream provider's result
   * through untouched.
   */
  private final Provider<StreamProvider<Option<AccountItem.Msisdn>>> subscriptionCache;

  /**
   * The combiner takes the optional preview entity, the optional msisdn info and the translations
   * map, and gives an optional UsageSummaryPreview.
   */
  private final Provider<Function3<Option<UsageSummaryPreviewEntity>, Option<PeldeRio>, TranslationsMap, Option<UsageSummaryPreview>>> planProvider;

  private final Provider<PeldeRioSource> preferences;

  private final Provider<UsageSummaryPreviewRepository> repository;

  private final Provider<TranslationsProvider> settings;

  public SubscriptionFactory(Provider<Logger> context,
      Provider<StreamProvider<Option<AccountItem.Msisdn>>> subscriptionCache,
      Provider<Function3<Option<UsageSummaryPreviewEntity>, Option<PeldeRio>, TranslationsMap, Option<UsageSummaryPreview>>> planProvider,
      Provider<PeldeRioSource> preferences,
      Provider<UsageSummaryPreviewRepository> repository,
      Provider<TranslationsProvider> settings) {
    this.context = context;
    this.subscriptionCache = subscriptionCache;
    this.planProvider = planProvider;
    this.preferences = preferences;
    this.repository = repository;
    this.settings = settings;
  }

  public static SubscriptionFactory create(Provider<Logger> context,
      Provider<StreamProvider<Option<AccountItem.Msisdn>>> subscriptionCache,
      Provider<Function3<Option<UsageSummaryPreviewEntity>, Option<PeldeRio>, TranslationsMap, Option<UsageSummaryPreview>>> planProvider,
      Provider<PeldeRioSource> preferences,
      Provider<UsageSummaryPreviewRepository> repository,
      Provider<TranslationsProvider> settings) {
    return new SubscriptionFactory(context, subscriptionCache, planProvider, preferences, repository, settings);
  }

  public static UsageSummaryPreviewInteractor newInstance(Logger context,
      StreamProvider<Option<AccountItem.Msisdn>> subscriptionCache,
      Function3<Option<UsageSummaryPreviewEntity>, Option<PeldeRio>, TranslationsMap, Option<UsageSummaryPreview>> planProvider,
      PeldeRioSource preferences, UsageSummaryPreviewRepository repository,
      TranslationsProvider settings) {
    // Parameter order follows the UsageSummaryPreviewInteractor constructor; the combiner's full
    // generic signature must also match what that constructor expects, or this call will not
    // compile.
    return new UsageSummaryPreviewInteractor(context, subscriptionCache, planProvider, preferences, repository, settings);
  }

  @Override
  public UsageSummaryPreviewInteractor get() {
    // Every provider is resolved on each call, including the combiner, so a provider that builds a
    // new function yields a new one per interactor.
    return newInstance(context.get(), subscriptionCache.get(), planProvider.get(), preferences.get(), repository.get(), settings.get());
  }
}
