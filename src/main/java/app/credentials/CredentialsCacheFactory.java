/*
 * Builds the SingleValueCache of GoogleMapsCredentials by handing a GoogleMapsCredentialsDatabase
 * and a Subject of Option values to the module's provideStore. Nothing is resolved at
 * construction. get() pulls both dependencies from their providers and routes them through the
 * static provideCache, which throws a NullPointerException if the module returns null.
 */
package app.credentials;

import app.cache.SingleValueCache;

import lv.bite.manabite.data.repositories.thirdpartycredentialsrepository.googlemaps.GoogleMapsCredentialsDatabase;

import option.Option;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class CredentialsCacheFactory
    implements Factory<SingleValueCache<GoogleMapsCredentials>> {
  private final GoogleMapsCredentialsModule module;

  private final Provider<GoogleMapsCredentialsDatabase> databaseProvider;

  private final Provider<Subject<Option<GoogleMapsCredentials>>> subjectProvider;

  public CredentialsCacheFactory(
      GoogleMapsCredentialsModule module,
      Provider<GoogleMapsCredentialsDatabase> databaseProvider,
      Provider<Subject<Option<GoogleMapsCredentials>>> subjectProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.subjectProvider = subjectProvider;
  }

  public static CredentialsCacheFactory create(
      GoogleMapsCredentialsModule module,
      Provider<GoogleMapsCredentialsDatabase> databaseProvider,
      Provider<Subject<Option<GoogleMapsCredentials>>> subjectProvider) {
    return new CredentialsCacheFactory(module, databaseProvider, subjectProvider);
  }

  /**
   * Static, so callers can build the cache without a factory instance. The module's result is
   * null-checked here, so a null from provideStore fails at injection time rather than at first
   * use.
   */
  public static SingleValueCache<GoogleMapsCredentials> provideCache(GoogleMapsCredentialsModule instance,
      GoogleMapsCredentialsDatabase db,
      Subject<Option<GoogleMapsCredentials>> subject) {
    return Preconditions.checkNotNullFromProvides(instance.provideStore(db, subject));
  }

  @Override
  public SingleValueCache<GoogleMapsCredentials> get() {
    // Each call asks both providers again, so whether the same database and subject come back
    // depends on how those providers are bound.
    return provideCache(module, databaseProvider.get(), subjectProvider.get());
  }
}
