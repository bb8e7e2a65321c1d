/*
 * Supplies the single-value cache of registration verification payloads through Dagger's Factory
 * contract. get() pulls a database and a Subject of optional payloads from their providers, then
 * hands both to the module's provideStore through provideCache. The static provideCache lets a
 * caller that already holds both instances skip the providers. Both paths end in the same not-null
 * check, so a null from the module throws instead of being injected.
 */
package app.registration.di;

import app.cache.SingleValueCache;
import option.Option;
import io.reactivex.subjects.Subject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.bite.manabite.data.repositories.registerverification.RegisterVerificationPayloadDatabase;

public final class RegisterVerificationPayloadCacheFactory implements Factory<SingleValueCache<RegisterVerificationPayload>> {
    private final RegisterVerificationModule module;
    private final Provider<RegisterVerificationPayloadDatabase> databaseProvider;
    private final Provider<Subject<Option<RegisterVerificationPayload>>> subjectProvider;

    public RegisterVerificationPayloadCacheFactory(RegisterVerificationModule module, Provider<RegisterVerificationPayloadDatabase> databaseProvider, Provider<Subject<Option<RegisterVerificationPayload>>> subjectProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
        this.subjectProvider = subjectProvider;
    }

    public static RegisterVerificationPayloadCacheFactory create(RegisterVerificationModule module, Provider<RegisterVerificationPayloadDatabase> databaseProvider, Provider<Subject<Option<RegisterVerificationPayload>>> subjectProvider) {
        return new RegisterVerificationPayloadCacheFactory(module, databaseProvider, subjectProvider);
    }

    public static SingleValueCache<RegisterVerificationPayload> provideCache(RegisterVerificationModule module, RegisterVerificationPayloadDatabase database, Subject<Option<RegisterVerificationPayload>> subject) {
        return Preconditions.checkNotNullFromProvides(module.provideStore(database, subject));
    }

    @Override
    public SingleValueCache<RegisterVerificationPayload> get() {
        // Each provider is asked again on every get(); whether the same database or Subject comes
        // back depends on that provider's scoping, since this factory keeps no instance.
        RegisterVerificationPayloadDatabase database = this.databaseProvider.get();
        Subject<Option<RegisterVerificationPayload>> subject = this.subjectProvider.get();
        return provideCache(this.module, database, subject);
    }
}
