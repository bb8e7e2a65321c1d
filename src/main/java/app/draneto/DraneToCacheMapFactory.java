package app.draneto;

import java.util.HashMap;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import option.Option;
import io.reactivex.subjects.Subject;

/**
 * Dagger Factory providing a HashMap that maps:
 *
 *     Key → String
 *     Value → Subject<Option<TvServicesTransactionsEntity>>
 */
public final class DraneToCacheMapFactory implements
        Factory<HashMap<String, Subject<Option<TvServicesTransactionsEntity>>>> {

    /**
     * Returns the shared factory instance.
     *
     * @return singleton instance of DraneToCacheMapFactory
     */
    public static DraneToCacheMapFactory getInstance() {
        // Stateless shared factory, created lazily on first access.
        return DraneToCacheMapFactoryHolder.INSTANCE;
    }

    /**
     * Dagger will call this when the dependency is needed.
     *
     * @return map created by TvServicesTransactionsModule.
     */
    @Override
    public HashMap<String, Subject<Option<TvServicesTransactionsEntity>>> get() {
        // Each call asks the module for the map; HashMap is not thread-safe, so concurrent use
        // must be guarded by its users.
        return provideCacheMap();
    }

    /**
     * Actual call to the TvServicesTransactionsModule to generate the map instance.
     */
    public static HashMap<String, Subject<Option<TvServicesTransactionsEntity>>> provideCacheMap() {
        // A null map from the module fails here at injection time.
        return Preconditions.checkNotNull(TvServicesTransactionsModule.createPendingFetchesMap());
    }

    /**
     * Static holder class for the shared factory instance.
     */
    private static final class DraneToCacheMapFactoryHolder {
        /**
         * Created once when the holder class is first loaded.
         */
        private static final DraneToCacheMapFactory INSTANCE =
                new DraneToCacheMapFactory();
    }
}
