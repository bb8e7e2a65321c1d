package app.serviceblocking;

import java.util.HashMap;

import ot.b_2;
import se.d_2;
import se.g_2;
import uf.c_2;

/**
 * Provides the mutable map holding one entity stream per msisdn.
 */
public final class ServiceBlockingMapFactory implements d_2<HashMap<String, c_2<b_2<ServiceBlockingEntity>>>> {
    private final ServiceBlockingModule module;

    public ServiceBlockingMapFactory(ServiceBlockingModule module) {
        this.module = module;
    }

    @Override
    public HashMap<String, c_2<b_2<ServiceBlockingEntity>>> get() {
        return provideMap(module);
    }

    public static ServiceBlockingMapFactory create(ServiceBlockingModule module) {
        return new ServiceBlockingMapFactory(module);
    }

    public static HashMap<String, c_2<b_2<ServiceBlockingEntity>>> provideMap(
            ServiceBlockingModule module) {
        // A HashMap is not synchronized, so access from several threads must be guarded by its
        // users.
        return g_2.e(module.provideSubjectMap());
    }
}
