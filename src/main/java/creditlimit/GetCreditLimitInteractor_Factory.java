/*
 * Only static forwarding lives here: the private constructor stops instances, and create(...)
 * hands its three providers straight to MapperFactory.create with no logic of its own.
 */
package creditlimit;

/**
 * The component's name for creditlimit.MapperFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class GetCreditLimitInteractor_Factory {
    private GetCreditLimitInteractor_Factory() {
    }

    public static creditlimit.MapperFactory create(
            javax.inject.Provider<logging.Logger> apiProvider,
            javax.inject.Provider<mapper.Mapper<creditlimit3.CreditLimitEntity, app.creditlimit.CreditLimit>> mapperProvider,
            javax.inject.Provider<? extends creditlimit3.CreditLimitRepository> configProvider) {
        // The cast only narrows the wildcard so the argument fits MapperFactory.create; generics
        // are erased, so nothing is checked at run time.
        return creditlimit.MapperFactory.create(apiProvider, mapperProvider, (javax.inject.Provider<creditlimit3.CreditLimitRepository>) configProvider);
    }
}
