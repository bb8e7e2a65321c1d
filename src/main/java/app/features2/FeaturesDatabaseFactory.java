package app.features2;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import lv.bite.manabite.data.repositories.featuresrepository.FeaturesDatabase;

/**
 * Dagger Factory responsible for creating instances of FeaturesDatabase.
 */
public final class FeaturesDatabaseFactory implements Factory<FeaturesDatabase> {

    /**
     * Provider for the Context needed to create the database.
     */
    private final Provider<Context> contextProvider;

    /**
     * The context is looked up per get() call, not captured at construction.
     */
    public FeaturesDatabaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Static factory entry point for Dagger.
     */
    public static FeaturesDatabaseFactory create(Provider<Context> contextProvider) {
        return new FeaturesDatabaseFactory(contextProvider);
    }

    /**
     * Called by Dagger when FeaturesDatabase needs to be provided.
     *
     * Uses the injected Context to construct the database.
     */
    @Override
    public FeaturesDatabase get() {
        // Each call asks FeaturesModule for a database; whether that is a shared instance is
        // decided there, not here.
        return provideDatabase(contextProvider.get());
    }

    /**
     * Creates the FeaturesDatabase instance.
     *
     * @param context Context provided by Dagger
     * @return Initialized FeaturesDatabase (non-null)
     */
    public static FeaturesDatabase provideDatabase(Context context) {
        // checkNotNull turns a null from the module into an immediate failure at injection time
        // instead of a later NullPointerException.
        return Preconditions.checkNotNull(FeaturesModule.createDatabase(context));
    }
}
