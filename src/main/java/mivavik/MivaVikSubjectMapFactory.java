/*
 * Dagger factory for a mutable HashMap from a String key to a Subject of Option of one
 * MivaVikEntity, taken from the module's provideEntitySubjectMap on each get. Nothing is kept
 * here, so two gets share a map only if the module or scoping makes them. A null result throws a
 * NullPointerException.
 */
package mivavik;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.Subject;
import java.util.HashMap;
import option.Option;

/**
 * One stream per msisdn, filled on demand by the cache.
 */
public final class MivaVikSubjectMapFactory implements Factory<HashMap<String, Subject<Option<MivaVikEntity>>>> {
    private final MivaVikModule module;

    public MivaVikSubjectMapFactory(MivaVikModule module) {
        this.module = module;
    }

    public static MivaVikSubjectMapFactory create(MivaVikModule module) {
        return new MivaVikSubjectMapFactory(module);
    }

    public static HashMap<String, Subject<Option<MivaVikEntity>>> provide(MivaVikModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideEntitySubjectMap());
    }

    @Override
    public HashMap<String, Subject<Option<MivaVikEntity>>> get() {
        return provide(module);
    }
}
