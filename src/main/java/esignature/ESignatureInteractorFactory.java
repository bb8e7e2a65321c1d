/*
 * A provider that builds a new ESignatureAuthorizeRepositoryImpl on every get(). The logger and
 * the init, check-state and authorize services are taken from their providers at that moment, not
 * at construction. Nothing is cached here, so each call yields a distinct repository; any scoping
 * has to come from whatever wraps this provider. create is a static equivalent of the constructor.
 */
package esignature;

import app.esignature.ESignatureAuthorizeRepositoryImpl;
import inject.InstanceProvider;
import javax.inject.Provider;
import logging.Logger;
import lv.bite.manabite.network.services.api.esignatureauthorize.AuthorizeESignatureService;
import lv.bite.manabite.network.services.api.esignatureauthorize.CheckESignatureAuthorizationStateService;
import lv.bite.manabite.network.services.api.esignatureauthorize.InitESignatureAuthorizationService;

/**
 * Builds the e-signature authorization repository from its init, state and authorize services.
 */
public final class ESignatureInteractorFactory implements InstanceProvider<ESignatureAuthorizeRepositoryImpl> {
    /**
     * Providers are stored rather than resolved in the constructor, so the services are fetched
     * only when get() runs.
     */
    private final Provider<Logger> loggerProvider;
    private final Provider<InitESignatureAuthorizationService> initServiceProvider;
    private final Provider<CheckESignatureAuthorizationStateService> checkStateServiceProvider;
    private final Provider<AuthorizeESignatureService> authorizeServiceProvider;

    public ESignatureInteractorFactory(Provider<Logger> loggerProvider,
            Provider<InitESignatureAuthorizationService> initServiceProvider,
            Provider<CheckESignatureAuthorizationStateService> checkStateServiceProvider,
            Provider<AuthorizeESignatureService> authorizeServiceProvider) {
        this.loggerProvider = loggerProvider;
        this.initServiceProvider = initServiceProvider;
        this.checkStateServiceProvider = checkStateServiceProvider;
        this.authorizeServiceProvider = authorizeServiceProvider;
    }

    @Override
    public ESignatureAuthorizeRepositoryImpl get() {
        // The argument order must match the repository constructor: logger, init, check-state,
        // authorize. Each provider's get() runs once per call.
        return new ESignatureAuthorizeRepositoryImpl(loggerProvider.get(), initServiceProvider.get(),
                checkStateServiceProvider.get(), authorizeServiceProvider.get());
    }

    /**
     * Same as the constructor, with the providers in the same order.
     */
    public static ESignatureInteractorFactory create(Provider<Logger> loggerProvider,
            Provider<InitESignatureAuthorizationService> initServiceProvider,
            Provider<CheckESignatureAuthorizationStateService> checkStateServiceProvider,
            Provider<AuthorizeESignatureService> authorizeServiceProvider) {
        return new ESignatureInteractorFactory(loggerProvider, initServiceProvider, checkStateServiceProvider,
                authorizeServiceProvider);
    }
}
