/*
 * Provides the completable use case typed on
 * SendGdprAnswersForSelectedAccountAndMsisdnInteractorData. The module's
 * provideSendGdprAnswersUseCase builds it from a logger and GdprRepository. Each get resolves both
 * providers and asks the module again.
 */
package app.consents.di;

import app.gdpr.GdprRepository;
import logging.Logger;
import app.usecases.CompletableUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConsentsSourceFactory implements Factory<CompletableUseCase<SendGdprAnswersForSelectedAccountAndMsisdnInteractorData>> {

    private final GdprConsentsModule module;

    private final Provider<Logger> loggerProvider;

    /**
     * Repository handed to the module; this factory makes no other use of it.
     */
    private final Provider<GdprRepository> gdprRepositoryProvider;

    public ConsentsSourceFactory(GdprConsentsModule gdprConsentsModule, Provider<Logger> loggerProvider, Provider<GdprRepository> gdprRepositoryProvider) {
        this.module = gdprConsentsModule;
        this.loggerProvider = loggerProvider;
        this.gdprRepositoryProvider = gdprRepositoryProvider;
    }

    public static ConsentsSourceFactory create(GdprConsentsModule gdprConsentsModule, Provider<Logger> loggerProvider, Provider<GdprRepository> gdprRepositoryProvider) {
        return new ConsentsSourceFactory(gdprConsentsModule, loggerProvider, gdprRepositoryProvider);
    }

    public static CompletableUseCase<SendGdprAnswersForSelectedAccountAndMsisdnInteractorData> newInstance(GdprConsentsModule gdprConsentsModule, Logger logger, GdprRepository gdprRepository) {
        // checkNotNullFromProvides turns a null from the module into a NullPointerException at
        // injection time.
        return Preconditions.checkNotNullFromProvides(gdprConsentsModule.provideSendGdprAnswersUseCase(logger, gdprRepository));
    }

    @Override
    public CompletableUseCase<SendGdprAnswersForSelectedAccountAndMsisdnInteractorData> get() {
        return newInstance(this.module, this.loggerProvider.get(), this.gdprRepositoryProvider.get());
    }
}
