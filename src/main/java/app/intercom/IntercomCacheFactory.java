/*
 * Supplies the SingleValueCache of IntercomCredentials by taking a credentials database and an
 * Option subject from their providers and passing both to
 * IntercomModule.provideIntercomCredentialsStore. The get method resolves the providers on each
 * call. The static provideCache accepts ready instances instead. Both paths end in the same module
 * call.
 */
package app.intercom;

import app.cache.SingleValueCache;
import option.Option;
import lv.bite.manabite.data.repositories.thirdpartycredentialsrepository.intercom.IntercomCredentialsDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.Subject;
import javax.inject.Provider;

public final class IntercomCacheFactory implements Factory<SingleValueCache<IntercomCredentials>> {
  private final IntercomModule module;

  private final Provider<IntercomCredentialsDatabase> databaseProvider;

  private final Provider<Subject<Option<IntercomCredentials>>> subjectProvider;

  public IntercomCacheFactory(IntercomModule module,
      Provider<IntercomCredentialsDatabase> databaseProvider,
      Provider<Subject<Option<IntercomCredentials>>> subjectProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public SingleValueCache<IntercomCredentials> get() {
    // Both providers are queried on every call, so whether callers share one cache instance
    // depends on those providers and the module method.
    return provideCache(module, databaseProvider.get(), subjectProvider.get());
  }

  public static IntercomCacheFactory create(IntercomModule module,
      Provider<IntercomCredentialsDatabase> databaseProvider,
      Provider<Subject<Option<IntercomCredentials>>> subjectProvider) {
    return new IntercomCacheFactory(module, databaseProvider, subjectProvider);
  }

  public static SingleValueCache<IntercomCredentials> provideCache(IntercomModule module,
      IntercomCredentialsDatabase database, Subject<Option<IntercomCredentials>> subject) {
    // checkNotNullFromProvides throws if the module method returns null, so this factory never
    // hands out a null cache.
    return Preconditions.checkNotNullFromProvides(module.provideIntercomCredentialsStore(database, subject));
  }
}
