package app.features2;

import app.cache.SingleValueCache;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import option.Option;
import io.reactivex.subjects.Subject;
import lv.bite.manabite.data.repositories.featuresrepository.FeaturesDatabase;

/**
 * Dagger Factory responsible for providing a SingleValueCache instance
 * for FeaturesEntity.
 *
 * Injects required dependencies:
 *      • FeaturesDatabase (Room DB)
 *      • Subject<Option<FeaturesEntity>>
 */
public final class FeaturesCacheFactory implements Factory<SingleValueCache<FeaturesEntity>> {

    // Provider for FeaturesDatabase dependency
    private final Provider<FeaturesDatabase> databaseProvider;

    // Provider for Subject of Option<FeaturesEntity>
    private final Provider<Subject<Option<FeaturesEntity>>> subjectProvider;

    /**
     * Both providers are stored and only resolved inside get().
     */
    public FeaturesCacheFactory(
            Provider<FeaturesDatabase> databaseProvider,
            Provider<Subject<Option<FeaturesEntity>>> subjectProvider
    ) {
        this.databaseProvider = databaseProvider;
        this.subjectProvider = subjectProvider;
    }

    /**
     * Static method to create an instance of the factory.
     */
    public static FeaturesCacheFactory create(
            Provider<FeaturesDatabase> databaseProvider,
            Provider<Subject<Option<FeaturesEntity>>> subjectProvider
    ) {
        return new FeaturesCacheFactory(databaseProvider, subjectProvider);
    }

    /**
     * Called by Dagger when a SingleValueCache<FeaturesEntity> is required.
     * This retrieves actual dependency instances from their providers
     * and passes them to `provideCache()`.
     */
    @Override
    public SingleValueCache<FeaturesEntity> get() {
        // The database is resolved before the subject; both are passed to the module, which builds
        // the cache around them.
        return provideCache(databaseProvider.get(), subjectProvider.get());
    }

    /**
     * Creates the SingleValueCache.
     *
     * @return SingleValueCache implementation for FeaturesEntity
     *
     * Checks.checkNotNull() ensures a non-null result.
     */
    public static SingleValueCache<FeaturesEntity> provideCache(
            FeaturesDatabase database,
            Subject<Option<FeaturesEntity>> subject
    ) {
        // A null cache from the module fails here, at the point of injection, rather than when the
        // repository first touches it.
        return Preconditions.checkNotNull(FeaturesModule.createCache(database, subject));
    }
}
