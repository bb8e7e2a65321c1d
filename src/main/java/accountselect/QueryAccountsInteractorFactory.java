/*
 * Dagger factory producing a new QueryAccountsInteractor on each get call, built from a logger and
 * a use case that answers with a Boolean for a SearchData input. create stores the two providers,
 * and get resolves both and forwards them to newInstance.
 */
package accountselect;

import dagger.internal.Factory;
import logging.Logger;
import app.search.SearchData;
import app.usecases.ValueUseCase;

import javax.inject.Provider;

public final class QueryAccountsInteractorFactory implements Factory<QueryAccountsInteractor> {
    private final Provider<Logger> logger;
    private final Provider<ValueUseCase<SearchData, Boolean>> isTextFoundInSearchInteractor;

    public QueryAccountsInteractorFactory(Provider<Logger> logger, Provider<ValueUseCase<SearchData, Boolean>> isTextFoundInSearchInteractor) {
        this.logger = logger;
        this.isTextFoundInSearchInteractor = isTextFoundInSearchInteractor;
    }

    public static QueryAccountsInteractorFactory create(Provider<Logger> logger, Provider<ValueUseCase<SearchData, Boolean>> isTextFoundInSearchInteractor) {
        return new QueryAccountsInteractorFactory(logger, isTextFoundInSearchInteractor);
    }

    public static QueryAccountsInteractor newInstance(Logger logger, ValueUseCase<SearchData, Boolean> isTextFoundInSearchInteractor) {
        return new QueryAccountsInteractor(logger, isTextFoundInSearchInteractor);
    }

    @Override
    public QueryAccountsInteractor get() {
        // Both providers are resolved on every call, so an unscoped dependency is new for each
        // interactor.
        return newInstance(logger.get(), isTextFoundInSearchInteractor.get());
    }
}
