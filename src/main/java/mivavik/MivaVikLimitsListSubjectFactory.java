/*
 * Dagger factory needing only the module. Each get returns provideLimitsSubject, a Subject of
 * Option of the limits list, which is the same type the limits cache takes for its whole-list
 * stream. Nothing is cached here, and a null from the module throws a NullPointerException.
 */
package mivavik;

import app.mivavik.MivaVikLimits;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.Subject;
import java.util.List;
import option.Option;

/**
 * The stream of all cost control limits.
 */
public final class MivaVikLimitsListSubjectFactory implements Factory<Subject<Option<List<MivaVikLimits>>>> {
    private final MivaVikModule module;

    public MivaVikLimitsListSubjectFactory(MivaVikModule module) {
        this.module = module;
    }

    public static MivaVikLimitsListSubjectFactory create(MivaVikModule module) {
        return new MivaVikLimitsListSubjectFactory(module);
    }

    public static Subject<Option<List<MivaVikLimits>>> provide(MivaVikModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideLimitsSubject());
    }

    @Override
    public Subject<Option<List<MivaVikLimits>>> get() {
        return provide(module);
    }
}
