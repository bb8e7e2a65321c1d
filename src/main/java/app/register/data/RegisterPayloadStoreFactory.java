/*
 * Dagger factory for the payload's SingleValueCache. Each get() resolves the database and subject
 * providers, then passes both to RegisterModule.provideStore, and the result must not be null.
 */
package app.register.data;

import lv.bite.manabite.data.repositories.registerrepository.RegisterPayloadDatabase;

import app.cache.SingleValueCache;
import option.Option;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import io.reactivex.subjects.Subject;
import javax.inject.Provider;

public final class RegisterPayloadStoreFactory implements Factory<SingleValueCache<RegisterPayload>> {
  private final RegisterModule module;

  private final Provider<RegisterPayloadDatabase> databaseProvider;

  /**
   * Values are wrapped in Option, so a missing payload can be emitted as an empty Option, since
   * RxJava subjects refuse null items.
   */
  private final Provider<Subject<Option<RegisterPayload>>> subjectProvider;

  public RegisterPayloadStoreFactory(RegisterModule module,
      Provider<RegisterPayloadDatabase> databaseProvider,
      Provider<Subject<Option<RegisterPayload>>> subjectProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public SingleValueCache<RegisterPayload> get() {
    // The database is resolved before the subject, matching argument order, and both providers are
    // queried on every call.
    return provideStore(module, databaseProvider.get(), subjectProvider.get());
  }

  public static RegisterPayloadStoreFactory create(RegisterModule module,
      Provider<RegisterPayloadDatabase> databaseProvider,
      Provider<Subject<Option<RegisterPayload>>> subjectProvider) {
    return new RegisterPayloadStoreFactory(module, databaseProvider, subjectProvider);
  }

  public static SingleValueCache<RegisterPayload> provideStore(RegisterModule instance,
      RegisterPayloadDatabase database, Subject<Option<RegisterPayload>> subject) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideStore(database, subject));
  }
}
