/*
 * Produces the stream provider for all consents by passing a logger, the data-to-result mapper,
 * GdprRepository and an Msisdn stream provider to the module's provideGetAllGdprConsentsStream.
 * The mapper type matches what ConsentsRelayFactory yields, and the result type matches what
 * ConsentsInteractorFactory consumes. Each get resolves the four providers in order and asks the
 * module again for a stream provider.
 */
package app.consents.di;

import option.Option;
import app.gdpr.GdprRepository;
import logging.Logger;
import mapper.Mapper;
import app.usecases.StreamProvider;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConsentsObservableFactory implements Factory<StreamProvider<Option<GetAllGdprConsentsInteractorResult>>> {
    private final GdprConsentsModule module;
    private final Provider<Logger> loggerProvider;
    /**
     * Maps GetAllGdprConsentsInteractorData to GetAllGdprConsentsInteractorResult; this is the
     * same type that ConsentsRelayFactory produces.
     */
    private final Provider<Mapper<GetAllGdprConsentsInteractorData, GetAllGdprConsentsInteractorResult>> mapperProvider;
    private final Provider<GdprRepository> gdprRepositoryProvider;
    /**
     * Stream of Msisdn values from the billing accounts repository package, passed unchanged to
     * the module.
     */
    private final Provider<StreamProvider<Msisdn>> msisdnProvider;

    public ConsentsObservableFactory(GdprConsentsModule gdprConsentsModule, Provider<Logger> loggerProvider, Provider<Mapper<GetAllGdprConsentsInteractorData, GetAllGdprConsentsInteractorResult>> mapperProvider, Provider<GdprRepository> gdprRepositoryProvider, Provider<StreamProvider<Msisdn>> msisdnProvider) {
        this.module = gdprConsentsModule;
        this.loggerProvider = loggerProvider;
        this.mapperProvider = mapperProvider;
        this.gdprRepositoryProvider = gdprRepositoryProvider;
        this.msisdnProvider = msisdnProvider;
    }

    public static ConsentsObservableFactory create(GdprConsentsModule gdprConsentsModule, Provider<Logger> loggerProvider, Provider<Mapper<GetAllGdprConsentsInteractorData, GetAllGdprConsentsInteractorResult>> mapperProvider, Provider<GdprRepository> gdprRepositoryProvider, Provider<StreamProvider<Msisdn>> msisdnProvider) {
        return new ConsentsObservableFactory(gdprConsentsModule, loggerProvider, mapperProvider, gdprRepositoryProvider, msisdnProvider);
    }

    public static StreamProvider<Option<GetAllGdprConsentsInteractorResult>> newInstance(GdprConsentsModule gdprConsentsModule, Logger logger, Mapper<GetAllGdprConsentsInteractorData, GetAllGdprConsentsInteractorResult> mapper, GdprRepository gdprRepository, StreamProvider<Msisdn> streamProvider) {
        // Wrapped in checkNotNullFromProvides, so a null from the module method surfaces here as a
        // NullPointerException rather than as a null held by a consumer.
        return Preconditions.checkNotNullFromProvides(gdprConsentsModule.provideGetAllGdprConsentsStream(logger, mapper, gdprRepository, streamProvider));
    }

    @Override
    public StreamProvider<Option<GetAllGdprConsentsInteractorResult>> get() {
        return newInstance(this.module, this.loggerProvider.get(), this.mapperProvider.get(), this.gdprRepositoryProvider.get(), this.msisdnProvider.get());
    }
}
