package app.features2;

/**
 * Contract interface for feature-related data sources.
 */
public interface FeaturesDataSource {

    /**
     * Returns a stream emitting FeaturesEntity values.
     */
    io.reactivex.Observable<FeaturesEntity> getFeatures();

    /**
     * Clears the stored features.
     */
    io.reactivex.Completable clearFeatures();

    /**
     * Fetches the features from the server into the store.
     */
    io.reactivex.Completable fetchFeatures();
}
