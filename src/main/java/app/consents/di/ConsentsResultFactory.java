/*
 * Builds GetAllGdprConsentsInteractor by calling its constructor directly with a logger, the
 * data-to-result mapper, GdprRepository and an Msisdn stream provider. It takes the same four
 * dependencies as ConsentsObservableFactory. Because it has no module, it performs no null check
 * on the result, and a constructor cannot return null anyway. Every get resolves the providers and
 * builds a new interactor.
 */
package app.consents.di;

import app.gdpr.GdprRepository;
import logging.Logger;
import mapper.Mapper;
import app.usecases.StreamProvider;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConsentsResultFactory implements Factory<GetAllGdprConsentsInteractor> {
    private final Provider<Logger> loggerProvider;
    private final Provider<Mapper<GetAllGdprConsentsInteractorData, GetAllGdprConsentsInteractorResult>> mapperProvider;
    private final Provider<GdprRepository> gdprRepositoryProvider;
    /**
     * Stream of Msisdn values, handed to the interactor constructor as its fourth argument.
     */
    private final Provider<StreamProvider<Msisdn>> msisdnProvider;

    public ConsentsResultFactory(Provider<Logger> loggerProvider, Provider<Mapper<GetAllGdprConsentsInteractorData, GetAllGdprConsentsInteractorResult>> mapperProvider, Provider<GdprRepository> gdprRepositoryProvider, Provider<StreamProvider<Msisdn>> msisdnProvider) {
        this.loggerProvider = loggerProvider;
        this.mapperProvider = mapperProvider;
        this.gdprRepositoryProvider = gdprRepositoryProvider;
        this.msisdnProvider = msisdnProvider;
    }

    public static ConsentsResultFactory create(Provider<Logger> loggerProvider, Provider<Mapper<GetAllGdprConsentsInteractorData, GetAllGdprConsentsInteractorResult>> mapperProvider, Provider<GdprRepository> gdprRepositoryProvider, Provider<StreamProvider<Msisdn>> msisdnProvider) {
        return new ConsentsResultFactory(loggerProvider, mapperProvider, gdprRepositoryProvider, msisdnProvider);
    }

    public static GetAllGdprConsentsInteractor newInstance(Logger logger, Mapper<GetAllGdprConsentsInteractorData, GetAllGdprConsentsInteractorResult> mapper, GdprRepository gdprRepository, StreamProvider<Msisdn> streamProvider) {
        // Argument order follows the interactor constructor: logger, mapper, repository, then the
        // Msisdn stream. All four types differ, so a wrong order would not compile.
        return new GetAllGdprConsentsInteractor(logger, mapper, gdprRepository, streamProvider);
    }

    @Override
    public GetAllGdprConsentsInteractor get() {
        return newInstance(this.loggerProvider.get(), this.mapperProvider.get(), this.gdprRepositoryProvider.get(), this.msisdnProvider.get());
    }
}
