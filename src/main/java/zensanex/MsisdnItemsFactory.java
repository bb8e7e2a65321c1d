/*
 * Provides the single use case that maps QueryMsisdnsInteractorData to a list of string pairs.
 * get() resolves a Logger and a ValueUseCase<SearchData, Boolean> from their providers. It passes
 * them, with the held ZensaNexModule, to provideItems, which leaves construction to the module's
 * provideMsisdnSearchUseCase.
 */
package zensanex;

import java.util.ArrayList;

import app.search.SearchData;

import app.usecases.SingleUseCase;
import app.usecases.ValueUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

import kotlin.Pair;

public final class MsisdnItemsFactory implements Factory<SingleUseCase<QueryMsisdnsInteractorData, ArrayList<Pair<String, String>>>> {
  /**
   * The module is held as an instance, not a Provider, so every get() uses the same module object.
   */
  private final ZensaNexModule sourceFactory;

  private final Provider<Logger> contextProvider;

  private final Provider<ValueUseCase<SearchData, Boolean>> predicateProvider;

  public MsisdnItemsFactory(ZensaNexModule sourceFactory,
      Provider<Logger> contextProvider,
      Provider<ValueUseCase<SearchData, Boolean>> predicateProvider) {
    this.sourceFactory = sourceFactory;
    this.contextProvider = contextProvider;
    this.predicateProvider = predicateProvider;
  }

  @Override
  public SingleUseCase<QueryMsisdnsInteractorData, ArrayList<Pair<String, String>>> get() {
    return provideItems(sourceFactory, contextProvider.get(), predicateProvider.get());
  }

  public static MsisdnItemsFactory create(ZensaNexModule sourceFactory,
      Provider<Logger> contextProvider,
      Provider<ValueUseCase<SearchData, Boolean>> predicateProvider) {
    return new MsisdnItemsFactory(sourceFactory, contextProvider, predicateProvider);
  }

  public static SingleUseCase<QueryMsisdnsInteractorData, ArrayList<Pair<String, String>>> provideItems(
      ZensaNexModule sourceFactory, Logger context,
      ValueUseCase<SearchData, Boolean> predicate) {
    // Whether each call returns a new use case depends on the module. A null return throws
    // NullPointerException here instead of reaching the consumer.
    return Preconditions.checkNotNull(sourceFactory.provideMsisdnSearchUseCase(context, predicate));
  }
}
