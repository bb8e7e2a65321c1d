/*
 * Dagger factory needing only the module. Each get returns provideEntitySubject, a Subject of
 * Option of the MivaVikEntity list, which is both fed and read through the same object. Nothing is
 * kept between calls, and a null from the module throws a NullPointerException.
 */
package mivavik;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.Subject;
import java.util.List;
import option.Option;

/**
 * The stream of all cost control entries.
 */
public final class MivaVikListSubjectFactory implements Factory<Subject<Option<List<MivaVikEntity>>>> {
    private final MivaVikModule module;

    public MivaVikListSubjectFactory(MivaVikModule module) {
        this.module = module;
    }

    public static MivaVikListSubjectFactory create(MivaVikModule module) {
        return new MivaVikListSubjectFactory(module);
    }

    public static Subject<Option<List<MivaVikEntity>>> provide(MivaVikModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideEntitySubject());
    }

    @Override
    public Subject<Option<List<MivaVikEntity>>> get() {
        return provide(module);
    }
}
