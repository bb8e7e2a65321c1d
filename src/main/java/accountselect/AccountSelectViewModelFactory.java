/*
 * Dagger factory that builds AccountSelectViewModel from four providers: a logger, a property
 * validation exception handler, a single use case turning QueryAccountsInteractorData into a list
 * of string pairs, and a translations provider. The static create method only wraps the providers.
 * get resolves each one and passes the instances to newInstance, which calls the view model
 * constructor. Nothing is cached, so each get call yields a new view model built from whatever the
 * providers return at that moment.
 */
package accountselect;

import java.util.ArrayList;

import dagger.internal.Factory;
import logging.Logger;
import app.feature.module.TranslationsProvider;
import kotlin.Pair;
import app.usecases.SingleUseCase;
import app.validation.PropertyValidationExceptionHandler;

import javax.inject.Provider;

public final class AccountSelectViewModelFactory implements Factory<AccountSelectViewModel> {
    private final Provider<Logger> logger;
    private final Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandler;
    /**
     * The use case's result holds string pairs, the same pair type AccountSelectListener receives
     * when an account is chosen.
     */
    private final Provider<SingleUseCase<QueryAccountsInteractorData, ArrayList<Pair<String, String>>>> queryAccountsInteractor;

    private final Provider<TranslationsProvider> translationsProvider;

    public AccountSelectViewModelFactory(Provider<Logger> logger, Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandler, Provider<SingleUseCase<QueryAccountsInteractorData, ArrayList<Pair<String, String>>>> queryAccountsInteractor, Provider<TranslationsProvider> translationsProvider) {
        this.logger = logger;
        this.propertyValidationExceptionHandler = propertyValidationExceptionHandler;
        this.queryAccountsInteractor = queryAccountsInteractor;
        this.translationsProvider = translationsProvider;
    }

    public static AccountSelectViewModelFactory create(Provider<Logger> logger, Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandler, Provider<SingleUseCase<QueryAccountsInteractorData, ArrayList<Pair<String, String>>>> queryAccountsInteractor, Provider<TranslationsProvider> translationsProvider) {
        return new AccountSelectViewModelFactory(logger, propertyValidationExceptionHandler, queryAccountsInteractor, translationsProvider);
    }

    public static AccountSelectViewModel newInstance(Logger logger, PropertyValidationExceptionHandler propertyValidationExceptionHandler, SingleUseCase<QueryAccountsInteractorData, ArrayList<Pair<String, String>>> queryAccountsInteractor, TranslationsProvider translationsProvider) {
        return new AccountSelectViewModel(logger, propertyValidationExceptionHandler, queryAccountsInteractor, translationsProvider);
    }

    @Override
    public AccountSelectViewModel get() {
        // Providers are called here rather than in the constructor, so dependencies are looked up
        // per call; the argument order must match the view model constructor.
        return newInstance(logger.get(), propertyValidationExceptionHandler.get(), queryAccountsInteractor.get(), translationsProvider.get());
    }
}
