package app.draneto;

import java.util.List;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import option.Option;
import io.reactivex.subjects.Subject;

/**
 * Dagger Factory responsible for creating and providing
 * a Subject<Option<List<TvServicesTransactionsEntity>>> instance.
 */
public final class DraneToCacheFactory implements Factory<Subject<Option<List<TvServicesTransactionsEntity>>>> {

    /**
     * Returns the shared factory instance.
     */
    public static DraneToCacheFactory getInstance() {
        // The holder class is initialized on first call, giving one shared factory without
        // locking.
        return DraneToCacheFactoryHolder.INSTANCE;
    }

    /**
     * This method gets called by Dagger whenever the dependency is needed.
     */
    @Override
    public Subject<Option<List<TvServicesTransactionsEntity>>> get() {
        return provideCache();
    }

    /**
     * Actual creation of the Subject.
     * Uses TvServicesTransactionsModule helper function.
     *
     * @return Subject<Option<List<TvServicesTransactionsEntity>>> instance
     */
    public static Subject<Option<List<TvServicesTransactionsEntity>>> provideCache() {
        // A null subject from the module fails at injection time.
        return Preconditions.checkNotNull(TvServicesTransactionsModule.createTransactionsCache());
    }

    /**
     * Static holder class for the shared factory instance.
     */
    private static final class DraneToCacheFactoryHolder {
        /**
         * Created once when the holder class is first loaded.
         */
        private static final DraneToCacheFactory INSTANCE =
                new DraneToCacheFactory();
    }
}
