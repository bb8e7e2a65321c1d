/*
 * Provides the single-result use case that yields GdprConsentsResult. The module's
 * provideGetGdprConsentsUseCase builds it from a logger, a GetAllGdprConsentsInteractor and a
 * mapper from an optional all-consents result to GdprConsentsResult. The interactor type is what
 * ConsentsResultFactory builds and the mapper type is what ConsentsSubjectFactory yields, so this
 * factory joins the two into one use case. Each get resolves all three providers in order before
 * calling the module.
 */
package app.consents.di;

import option.Option;
import logging.Logger;
import mapper.Mapper;
import app.usecases.SingleUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConsentsStoreFactory implements Factory<SingleUseCase<GetGdprConsentsForSelectedAccountAndMsisdnInteractorData, GdprConsentsResult>> {
    private final GdprConsentsModule module;
    private final Provider<Logger> loggerProvider;
    private final Provider<GetAllGdprConsentsInteractor> interactorProvider;
    /**
     * The mapper's input is an Option of the all-consents result, so the mapper has to handle the
     * empty case as well.
     */
    private final Provider<Mapper<Option<GetAllGdprConsentsInteractorResult>, GdprConsentsResult>> mapperProvider;

    public ConsentsStoreFactory(GdprConsentsModule gdprConsentsModule, Provider<Logger> loggerProvider, Provider<GetAllGdprConsentsInteractor> interactorProvider, Provider<Mapper<Option<GetAllGdprConsentsInteractorResult>, GdprConsentsResult>> mapperProvider) {
        this.module = gdprConsentsModule;
        this.loggerProvider = loggerProvider;
        this.interactorProvider = interactorProvider;
        this.mapperProvider = mapperProvider;
    }

    public static ConsentsStoreFactory create(GdprConsentsModule gdprConsentsModule, Provider<Logger> loggerProvider, Provider<GetAllGdprConsentsInteractor> interactorProvider, Provider<Mapper<Option<GetAllGdprConsentsInteractorResult>, GdprConsentsResult>> mapperProvider) {
        return new ConsentsStoreFactory(gdprConsentsModule, loggerProvider, interactorProvider, mapperProvider);
    }

    public static SingleUseCase<GetGdprConsentsForSelectedAccountAndMsisdnInteractorData, GdprConsentsResult> newInstance(GdprConsentsModule gdprConsentsModule, Logger logger, GetAllGdprConsentsInteractor getAllGdprConsentsInteractor, Mapper<Option<GetAllGdprConsentsInteractorResult>, GdprConsentsResult> mapper) {
        // A null from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(gdprConsentsModule.provideGetGdprConsentsUseCase(logger, getAllGdprConsentsInteractor, mapper));
    }

    @Override
    public SingleUseCase<GetGdprConsentsForSelectedAccountAndMsisdnInteractorData, GdprConsentsResult> get() {
        return newInstance(this.module, this.loggerProvider.get(), this.interactorProvider.get(), this.mapperProvider.get());
    }
}
