/*
 * Hands out the subject that carries the whole TV services list, wrapped in Option so an absent
 * list can be sent.
 */
package tvservices;

import app.tvservices.TvServicesEntity;
import app.tvservices.TvServicesModule;
import inject.InstanceProvider;
import io.reactivex.subjects.Subject;
import java.util.List;
import option.Option;

/**
 * The subject the TV services cache publishes the whole list through.
 */
public final class TvServicesListSubjectFactory implements InstanceProvider<Subject<Option<List<TvServicesEntity>>>> {
    /**
     * The factory holds no state, so one shared instance serves every create() call.
     */
    private static final TvServicesListSubjectFactory INSTANCE = new TvServicesListSubjectFactory();

    @Override
    public Subject<Option<List<TvServicesEntity>>> get() {
        // Each call runs the module method again; whether callers share one subject is decided
        // there.
        return TvServicesModule.providesTvServicesExternalCache();
    }

    public static TvServicesListSubjectFactory create() {
        return INSTANCE;
    }
}
