/*
 * A stateless Dagger factory. Each get() calls FeaturesModule.createMapper afresh, so no mapper is
 * cached.
 */
package features;

import app.features.FeaturesResponse;
import app.features2.FeaturesEntity;
import app.features2.FeaturesModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mapper.Mapper;

/**
 * Dagger factory: Maps the feature flags response to the stored flags.
 */
public final class FeaturesModule_ProvideFeaturesMapperFactory implements Factory<Mapper<FeaturesResponse, FeaturesEntity>> {
    public FeaturesModule_ProvideFeaturesMapperFactory() {
    }

    public static FeaturesModule_ProvideFeaturesMapperFactory create() {
        return new FeaturesModule_ProvideFeaturesMapperFactory();
    }

    @Override
    public Mapper<FeaturesResponse, FeaturesEntity> get() {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // callers never receive a null mapper.
        return Preconditions.checkNotNullFromProvides(FeaturesModule.createMapper());
    }
}
