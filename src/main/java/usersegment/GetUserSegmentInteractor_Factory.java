/*
 * Builds GetUserSegmentInteractor for injection. The constructor only stores the three providers.
 * Each get() reads all three, in constructor order, and passes the values through newInstance. So
 * every call builds a new interactor, and any sharing of the logger, repository or mapper comes
 * from the providers themselves. newInstance is also the entry point for callers that already hold
 * the three values.
 */
package usersegment;

import app.billing2.BillingAccountsRepository;
import app.usersegment.GetUserSegmentInteractor;
import app.usersegment.UserSegmentMapper;

import logging.Logger;

import mapper.Mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the user segment stream from the billing accounts repository and the segment mapper.
 */
public final class GetUserSegmentInteractor_Factory implements Factory<GetUserSegmentInteractor> {
    private final Provider<Logger> loggerProvider;
    /**
     * The wildcard admits a provider of any BillingAccountsRepository implementation, because the
     * interactor only needs the value as the interface.
     */
    private final Provider<? extends BillingAccountsRepository> billingAccountsRepositoryProvider;
    private final Provider<UserSegmentMapper> userSegmentMapperProvider;

    public GetUserSegmentInteractor_Factory(Provider<Logger> loggerProvider,
            Provider<? extends BillingAccountsRepository> billingAccountsRepositoryProvider,
            Provider<UserSegmentMapper> userSegmentMapperProvider) {
        this.loggerProvider = loggerProvider;
        this.billingAccountsRepositoryProvider = billingAccountsRepositoryProvider;
        this.userSegmentMapperProvider = userSegmentMapperProvider;
    }

    public static GetUserSegmentInteractor_Factory create(Provider<Logger> loggerProvider,
            Provider<? extends BillingAccountsRepository> billingAccountsRepositoryProvider,
            Provider<UserSegmentMapper> userSegmentMapperProvider) {
        return new GetUserSegmentInteractor_Factory(loggerProvider, billingAccountsRepositoryProvider, userSegmentMapperProvider);
    }

    // Kotlin gives the mapper's supertype over List<? extends AccountItem> and the constructor's
    // parameter over List<AccountItem>; both take the same lists.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static GetUserSegmentInteractor newInstance(Logger logger, BillingAccountsRepository billingAccountsRepository,
            UserSegmentMapper userSegmentMapper) {
        // The raw Mapper cast turns off generic checking for this argument only, so the mapper is
        // accepted whatever type arguments its supertype declares.
        return new GetUserSegmentInteractor(logger, billingAccountsRepository, (Mapper) userSegmentMapper);
    }

    @Override
    public GetUserSegmentInteractor get() {
        // No provider is cached here, so a provider that is not scoped yields new dependencies on
        // every call.
        return newInstance(loggerProvider.get(), billingAccountsRepositoryProvider.get(), userSegmentMapperProvider.get());
    }
}
