/*
 * Builds a ValueCache that pairs a SingleValueCache holding one stored value with a Subject
 * carrying an optional value. create wraps the two providers, and get resolves both and hands them
 * to newInstance, which calls the ValueCache constructor directly.
 */
package app.cache2;

import dagger.internal.Factory;
import javax.inject.Provider;
import option.Option;
import io.reactivex.subjects.Subject;

public final class SingleValueCacheFactory<Value> implements Factory<ValueCache<Value>> {
  private final Provider<SingleValueCache<Value>> cacheProvider;

  private final Provider<Subject<Option<Value>>> subjectProvider;

  public SingleValueCacheFactory(Provider<SingleValueCache<Value>> cacheProvider,
      Provider<Subject<Option<Value>>> subjectProvider) {
    this.cacheProvider = cacheProvider;
    this.subjectProvider = subjectProvider;
  }

  /**
   * Each call resolves both providers again and builds a new ValueCache.
   */
  @Override
  public ValueCache<Value> get() {
    return newInstance(cacheProvider.get(), subjectProvider.get());
  }

  public static <Value> SingleValueCacheFactory<Value> create(
      Provider<SingleValueCache<Value>> cacheProvider,
      Provider<Subject<Option<Value>>> subjectProvider) {
    return new SingleValueCacheFactory<Value>(cacheProvider, subjectProvider);
  }

  public static <Value> ValueCache<Value> newInstance(SingleValueCache<Value> cache,
      Subject<Option<Value>> subject) {
    return new ValueCache<Value>(cache, subject);
  }
}
