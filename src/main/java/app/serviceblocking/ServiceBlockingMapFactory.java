/*
 * Supplies the HashMap of Subjects of optional ServiceBlockingEntity values, keyed by String, from
 * ServiceBlockingModule.provideSubjectMap; ServiceBlockingSourceFactory takes this exact type as
 * its map argument.
 */
package app.serviceblocking;

import java.util.HashMap;

import option.Option;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.Subject;

public final class ServiceBlockingMapFactory implements Factory<HashMap<String, Subject<Option<ServiceBlockingEntity>>>> {
    private final ServiceBlockingModule module;

    public ServiceBlockingMapFactory(ServiceBlockingModule module) {
        this.module = module;
    }

    @Override
    public HashMap<String, Subject<Option<ServiceBlockingEntity>>> get() {
        return provideMap(module);
    }

    public static ServiceBlockingMapFactory create(ServiceBlockingModule module) {
        return new ServiceBlockingMapFactory(module);
    }

    public static HashMap<String, Subject<Option<ServiceBlockingEntity>>> provideMap(
            ServiceBlockingModule module) {
        // Each call returns whatever map the module hands back, and a null result throws instead
        // of being returned.
        return Preconditions.checkNotNullFromProvides(module.provideSubjectMap());
    }
}
