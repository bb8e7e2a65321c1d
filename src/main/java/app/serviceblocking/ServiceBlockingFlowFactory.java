package app.serviceblocking;

import java.util.List;

import ot.b_2;
import se.d_2;
import se.g_2;
import uf.c_2;

/**
 * Provides the shared stream of the full entity list created by the module.
 */
public final class ServiceBlockingFlowFactory implements d_2<c_2<b_2<List<ServiceBlockingEntity>>>> {
    private final ServiceBlockingModule module;

    public ServiceBlockingFlowFactory(ServiceBlockingModule module) {
        this.module = module;
    }

    @Override
    public c_2<b_2<List<ServiceBlockingEntity>>> get() {
        return provideFlow(module);
    }

    public static ServiceBlockingFlowFactory create(ServiceBlockingModule module) {
        return new ServiceBlockingFlowFactory(module);
    }

    public static c_2<b_2<List<ServiceBlockingEntity>>> provideFlow(
            ServiceBlockingModule module) {
        // g_2.e wraps whatever the module returns; its behaviour on a null result is left to that
        // helper.
        return g_2.e(module.createAllSubject());
    }
}
