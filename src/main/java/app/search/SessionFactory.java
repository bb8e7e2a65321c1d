/*
 * Builds TextFoundInSearchInteractor from a logger and a string-to-string mapper. Each get
 * resolves both providers and calls the constructor directly, so every call yields a new
 * interactor.
 */
package app.search;

import logging.Logger;
import mapper.Mapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionFactory implements Factory<TextFoundInSearchInteractor> {
    /**
     * Despite its name, this provider supplies the Logger, which is passed as the interactor's
     * first argument.
     */
    private final Provider<Logger> dataSourceProvider;
    private final Provider<Mapper<String, String>> mapProvider;

    public SessionFactory(Provider<Logger> dataSourceProvider, Provider<Mapper<String, String>> mapProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.mapProvider = mapProvider;
    }

    public static SessionFactory create(Provider<Logger> dataSourceProvider, Provider<Mapper<String, String>> mapProvider) {
        return new SessionFactory(dataSourceProvider, mapProvider);
    }

    public static TextFoundInSearchInteractor newInstance(Logger logger, Mapper<String, String> mapper) {
        return new TextFoundInSearchInteractor(logger, mapper);
    }

    @Override
    public TextFoundInSearchInteractor get() {
        return newInstance(this.dataSourceProvider.get(), this.mapProvider.get());
    }
}
