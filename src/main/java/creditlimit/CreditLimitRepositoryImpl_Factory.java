/*
 * Builds CreditLimitRepositoryImpl from six providers: logger, credit limit service, limit store,
 * settings store, mapper and connection utils. The constructor and create both take them in that
 * order and only store them. Each get() reads one value from every provider and hands them to
 * provide, which builds a new repository on every call. The two stores are typed as app.cache's
 * SingleValueCache.
 */
package creditlimit;

import app.api.CreditLimit;
import app.cache.SingleValueCache;
import app.creditlimit3.CreditLimitSettings;
import app.format.NetworkConnectionUtils;
import creditlimit3.CreditLimitEntity;
import creditlimit3.CreditLimitRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import logging.Logger;
import lv.bite.manabite.network.services.api.creditlimit.GetCreditLimitService;
import mapper.Mapper;

/**
 * The credit limit repository over the stored limit and its settings.
 */
public final class CreditLimitRepositoryImpl_Factory implements Factory<CreditLimitRepositoryImpl> {
    /**
     * Each dependency is kept as a Provider, so values are fetched at every get() and not when the
     * factory is built.
     */
    private final Provider<Logger> loggerProvider;
    /**
     * Supplies the service that fetches the credit limit.
     */
    private final Provider<GetCreditLimitService> getCreditLimitServiceProvider;
    /**
     * Supplies the store for the credit limit entity.
     */
    private final Provider<SingleValueCache<CreditLimitEntity>> creditLimitStoreProvider;
    /**
     * Supplies the store for the settings, kept apart from the limit store.
     */
    private final Provider<SingleValueCache<CreditLimitSettings>> creditLimitSettingsStoreProvider;
    /**
     * Maps the credit limit reply to the stored entity.
     */
    private final Provider<Mapper<CreditLimit, CreditLimitEntity>> mapperProvider;
    /**
     * Supplies the connection utils that the repository takes as its last argument.
     */
    private final Provider<NetworkConnectionUtils> networkConnectionUtilsProvider;

    /**
     * Only stores the providers; nothing is fetched until get().
     */
    public CreditLimitRepositoryImpl_Factory(Provider<Logger> loggerProvider, Provider<GetCreditLimitService> getCreditLimitServiceProvider, Provider<SingleValueCache<CreditLimitEntity>> creditLimitStoreProvider, Provider<SingleValueCache<CreditLimitSettings>> creditLimitSettingsStoreProvider, Provider<Mapper<CreditLimit, CreditLimitEntity>> mapperProvider, Provider<NetworkConnectionUtils> networkConnectionUtilsProvider) {
        this.loggerProvider = loggerProvider;
        this.getCreditLimitServiceProvider = getCreditLimitServiceProvider;
        this.creditLimitStoreProvider = creditLimitStoreProvider;
        this.creditLimitSettingsStoreProvider = creditLimitSettingsStoreProvider;
        this.mapperProvider = mapperProvider;
        this.networkConnectionUtilsProvider = networkConnectionUtilsProvider;
    }

    /**
     * Takes the same six providers in the same order as the constructor.
     */
    public static CreditLimitRepositoryImpl_Factory create(Provider<Logger> loggerProvider, Provider<GetCreditLimitService> getCreditLimitServiceProvider, Provider<SingleValueCache<CreditLimitEntity>> creditLimitStoreProvider, Provider<SingleValueCache<CreditLimitSettings>> creditLimitSettingsStoreProvider, Provider<Mapper<CreditLimit, CreditLimitEntity>> mapperProvider, Provider<NetworkConnectionUtils> networkConnectionUtilsProvider) {
        return new CreditLimitRepositoryImpl_Factory(loggerProvider, getCreditLimitServiceProvider, creditLimitStoreProvider, creditLimitSettingsStoreProvider, mapperProvider, networkConnectionUtilsProvider);
    }

    /**
     * Builds the repository from values already fetched. A null repository throws a
     * NullPointerException through checkNotNullFromProvides.
     */
    public static CreditLimitRepositoryImpl provide(Logger logger, GetCreditLimitService getCreditLimitService, SingleValueCache<CreditLimitEntity> creditLimitStore, SingleValueCache<CreditLimitSettings> creditLimitSettingsStore, Mapper<CreditLimit, CreditLimitEntity> mapper, NetworkConnectionUtils networkConnectionUtils) {
        return Preconditions.checkNotNullFromProvides(new CreditLimitRepositoryImpl(logger, getCreditLimitService, creditLimitStore, creditLimitSettingsStore, mapper, networkConnectionUtils));
    }

    @Override
    public CreditLimitRepositoryImpl get() {
        // Reads every provider once per call, in the argument order that provide takes.
        return provide(loggerProvider.get(), getCreditLimitServiceProvider.get(), creditLimitStoreProvider.get(), creditLimitSettingsStoreProvider.get(), mapperProvider.get(), networkConnectionUtilsProvider.get());
    }
}
