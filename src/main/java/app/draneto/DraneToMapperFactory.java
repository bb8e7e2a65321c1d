package app.draneto;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import mapper.Mapper;

/**
 * Dagger Factory that provides the Mapper<TvServicesTransactionsEntity, String>.
 */
public final class DraneToMapperFactory implements
        Factory<Mapper<TvServicesTransactionsEntity, String>> {

    /**
     * Returns the shared factory instance.
     *
     * @return singleton instance of DraneToMapperFactory
     */
    public static DraneToMapperFactory getInstance() {
        // Shared, lazily created factory; it holds no state.
        return DraneToMapperFactoryHolder.INSTANCE;
    }

    /**
     * Called by Dagger when this dependency is needed.
     */
    @Override
    public Mapper<TvServicesTransactionsEntity, String> get() {
        // Each call delegates to the module; sharing depends on the module and scope.
        return provideMapper();
    }

    /**
     * Creates the mapper.
     * Delegates to TvServicesTransactionsModule.
     */
    public static Mapper<TvServicesTransactionsEntity, String> provideMapper() {
        // A null mapper fails at injection time.
        return Preconditions.checkNotNull(TvServicesTransactionsModule.createEntityMapper());
    }

    /**
     * Static holder class for the shared factory instance.
     */
    private static final class DraneToMapperFactoryHolder {
        /**
         * Created once on first getInstance() through class initialization.
         */
        private static final DraneToMapperFactory INSTANCE =
                new DraneToMapperFactory();
    }
}
