package app.features2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import option.Option;
import io.reactivex.subjects.Subject;

/**
 * Dagger Factory responsible for providing a Subject that emits:
 *
 * Subject < Option < FeaturesEntity > >
 */
public final class FeaturesSubjectFactory implements Factory<Subject<Option<FeaturesEntity>>> {

    /**
     * Called by Dagger when this Subject must be provided.
     *
     * Delegates to `provideSubject()`.
     */
    @Override
    public Subject<Option<FeaturesEntity>> get() {
        // Stateless delegate; each call asks FeaturesModule for a subject.
        return provideSubject();
    }

    /**
     * Creates the Subject<Option<FeaturesEntity>>.
     *
     * Checks.checkNotNull(...) ensures the object is not null.
     *
     * @return Subject that emits FeaturesEntity updates.
     */
    public static Subject<Option<FeaturesEntity>> provideSubject() {
        // Whether callers share one subject depends on FeaturesModule and the injection scope, not
        // on this factory.
        return Preconditions.checkNotNull(FeaturesModule.createSubject());
    }

    /**
     * Static holder class for the shared factory instance.
     */
    private static final class FeaturesSubjectFactoryHolder {
        /**
         * Created once on first getInstance(), thread-safe through class initialization.
         */
        private static final FeaturesSubjectFactory INSTANCE = new FeaturesSubjectFactory();
    }

    /**
     * Returns the shared factory instance.
     */
    public static FeaturesSubjectFactory getInstance() {
        return FeaturesSubjectFactoryHolder.INSTANCE;
    }
}
