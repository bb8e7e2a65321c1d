/*
 * Supplies the accounts search match. Each get takes a Logger and a String-to-String Mapper from
 * the providers, builds a new text search from them and wraps it in a new AccountsInteractor.
 */
package accounts;

import app.search.TextFoundInSearchInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.Logger;
import mapper.Mapper;

/** Builds AccountsInteractor over the text search and its transliterating mapper. */
public final class AccountsInteractorFactory implements Factory<AccountsInteractor> {
    private final Provider<Logger> loggerProvider;

    private final Provider<Mapper<String, String>> mapperProvider;

    public AccountsInteractorFactory(Provider<Logger> loggerProvider, Provider<Mapper<String, String>> mapperProvider) {
        this.loggerProvider = loggerProvider;
        this.mapperProvider = mapperProvider;
    }

    /**
     * Static form of the constructor, taking the same two providers.
     */
    public static AccountsInteractorFactory create(Provider<Logger> loggerProvider, Provider<Mapper<String, String>> mapperProvider) {
        return new AccountsInteractorFactory(loggerProvider, mapperProvider);
    }

    @Override
    public AccountsInteractor get() {
        // Nothing is cached, so two calls give two interactors and ask both providers again.
        return new AccountsInteractor(new TextFoundInSearchInteractor(loggerProvider.get(), mapperProvider.get()));
    }
}
