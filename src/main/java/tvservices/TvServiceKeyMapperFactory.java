/*
 * Stateless provider of the entity-to-key mapper. create always returns the one shared instance,
 * and each get asks TvServicesModule for the mapper. Whether that mapper is new on each call
 * depends on the module.
 */
package tvservices;

import app.tvservices.TvServicesEntity;
import app.tvservices.TvServicesModule;
import inject.InstanceProvider;
import mapper.Mapper;

/**
 * The key the TV services cache files each entity under (its billing account).
 */
public final class TvServiceKeyMapperFactory implements InstanceProvider<Mapper<TvServicesEntity, String>> {
    private static final TvServiceKeyMapperFactory INSTANCE = new TvServiceKeyMapperFactory();

    @Override
    public Mapper<TvServicesEntity, String> get() {
        return TvServicesModule.provideTvServicesEntityMapper();
    }

    public static TvServiceKeyMapperFactory create() {
        return INSTANCE;
    }
}
