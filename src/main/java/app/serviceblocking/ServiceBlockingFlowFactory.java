/*
 * Supplies the Subject of an optional ServiceBlockingEntity list from
 * ServiceBlockingModule.createAllSubject. Each get asks the module again, so whether one subject
 * is shared depends on the module and on callers keeping the result.
 */
package app.serviceblocking;

import java.util.List;

import option.Option;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.Subject;

public final class ServiceBlockingFlowFactory implements Factory<Subject<Option<List<ServiceBlockingEntity>>>> {
    private final ServiceBlockingModule module;

    public ServiceBlockingFlowFactory(ServiceBlockingModule module) {
        this.module = module;
    }

    @Override
    public Subject<Option<List<ServiceBlockingEntity>>> get() {
        return provideFlow(module);
    }

    public static ServiceBlockingFlowFactory create(ServiceBlockingModule module) {
        return new ServiceBlockingFlowFactory(module);
    }

    public static Subject<Option<List<ServiceBlockingEntity>>> provideFlow(
            ServiceBlockingModule module) {
        // A null result from the module throws here.
        return Preconditions.checkNotNullFromProvides(module.createAllSubject());
    }
}
