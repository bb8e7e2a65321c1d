/*
 * Stateless provider of the cache's key-to-subject map. create always returns the shared instance,
 * and each get asks TvServicesModule for the map, so the module decides whether callers share one
 * map.
 */
package tvservices;

import app.tvservices.TvServicesEntity;
import app.tvservices.TvServicesModule;
import inject.InstanceProvider;
import io.reactivex.subjects.Subject;
import java.util.HashMap;
import option.Option;

/**
 * The per-key subjects of the TV services cache (an empty map the cache fills).
 */
public final class TvServiceSubjectsFactory implements InstanceProvider<HashMap<String, Subject<Option<TvServicesEntity>>>> {
    private static final TvServiceSubjectsFactory INSTANCE = new TvServiceSubjectsFactory();

    @Override
    public HashMap<String, Subject<Option<TvServicesEntity>>> get() {
        return TvServicesModule.providesTvServicesInternalCache();
    }

    public static TvServiceSubjectsFactory create() {
        return INSTANCE;
    }
}
