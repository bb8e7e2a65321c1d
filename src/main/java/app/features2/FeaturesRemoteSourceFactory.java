package app.features2;

import dagger.internal.Factory;

/**
 * Dagger Factory for creating FeaturesRemoteSource.
 *
 * Returns a new instance on every call.
 */

public final class FeaturesRemoteSourceFactory implements Factory<FeaturesRemoteSource> {

    /**
     * Returns a new FeaturesRemoteSource object.
     */
    public static FeaturesRemoteSource provideFeatures() {
        // No caching: every call builds a separate FeaturesRemoteSource.
        return new FeaturesRemoteSource();
    }

    /**
     * Dagger calls this method to retrieve the provided dependency.
     */
    @Override
    public FeaturesRemoteSource get() {
        return provideFeatures();
    }

    /**
     * Static holder class for the shared factory instance.
     */
    private static final class FeaturesRemoteSourceFactoryHolder {
        private static final FeaturesRemoteSourceFactory INSTANCE =
                new FeaturesRemoteSourceFactory();
    }

    /**
     * Returns the shared instance of this factory.
     */
    public static FeaturesRemoteSourceFactory getInstance() {
        // The holder class is loaded on first access, so the shared factory is created lazily and
        // once, without locking.
        return FeaturesRemoteSourceFactoryHolder.INSTANCE;
    }
}
