/*
 * Builds SocialNetworkLoginViewModel objects for Dagger's Factory contract from six providers: a
 * Logger, a PropertyValidationExceptionHandler, a LoginView, a CompletableUseCase over
 * AccountMsisdnSelection, a TranslationsProvider and a TextFormatter. The constructor and create
 * just store the providers. get resolves all six in declaration order, and newInstance passes them
 * positionally to the view model constructor, producing a new view model on every call.
 */
package login.social;

import app.feature.module.TranslationsProvider;
import app.format.TextFormatter;
import app.login3.LoginView;
import app.usecases.CompletableUseCase;
import app.validation.PropertyValidationExceptionHandler;
import authentication.AccountMsisdnSelection;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class SessionServiceFactory implements Factory<SocialNetworkLoginViewModel> {

    private final Provider<Logger> clientProvider;

    private final Provider<PropertyValidationExceptionHandler> accountProvider;

    private final Provider<LoginView> tokenProvider;

    /**
     * Typed over AccountMsisdnSelection, so the bound use case must have exactly that type
     * argument; a CompletableUseCase of any other type does not fit this provider.
     */
    private final Provider<CompletableUseCase<AccountMsisdnSelection>> stateProvider;

    private final Provider<TranslationsProvider> sessionProvider;

    private final Provider<TextFormatter> profileProvider;

    /**
     * Dependencies stay unresolved here; nothing is created until get is called.
     */
    public SessionServiceFactory(Provider<Logger> clientProvider,
                                 Provider<PropertyValidationExceptionHandler> accountProvider,
                                 Provider<LoginView> tokenProvider,
                                 Provider<CompletableUseCase<AccountMsisdnSelection>> stateProvider,
                                 Provider<TranslationsProvider> sessionProvider,
                                 Provider<TextFormatter> profileProvider) {
        this.clientProvider = clientProvider;
        this.accountProvider = accountProvider;
        this.tokenProvider = tokenProvider;
        this.stateProvider = stateProvider;
        this.sessionProvider = sessionProvider;
        this.profileProvider = profileProvider;
    }

    public static SessionServiceFactory create(Provider<Logger> clientProvider,
                                               Provider<PropertyValidationExceptionHandler> accountProvider,
                                               Provider<LoginView> tokenProvider,
                                               Provider<CompletableUseCase<AccountMsisdnSelection>> stateProvider,
                                               Provider<TranslationsProvider> sessionProvider,
                                               Provider<TextFormatter> profileProvider) {
        return new SessionServiceFactory(clientProvider, accountProvider, tokenProvider, stateProvider, sessionProvider, profileProvider);
    }

    /**
     * The view model constructor takes the six values in this exact order. Adding a dependency
     * means updating this signature, create, the constructor, the fields and get together.
     */
    public static SocialNetworkLoginViewModel newInstance(Logger client, PropertyValidationExceptionHandler account, LoginView token, CompletableUseCase<AccountMsisdnSelection> state, TranslationsProvider session, TextFormatter profile) {
        return new SocialNetworkLoginViewModel(client, account, token, state, session, profile);
    }

    @Override
    public SocialNetworkLoginViewModel get() {
        return newInstance(clientProvider.get(), accountProvider.get(), tokenProvider.get(), stateProvider.get(), sessionProvider.get(), profileProvider.get());
    }

}
