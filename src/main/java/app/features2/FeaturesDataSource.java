package app.features2;

/**
 * Contract interface for feature-related data sources.
 */
public interface FeaturesDataSource {

    /**
     * Returns a stream emitting FeaturesEntity values.
     */
    io.reactivex.o_2<FeaturesEntity> getFeatures();

    /**
     * Clears the stored features.
     */
    io.reactivex.b_2 clearFeatures();
}
