/*
 * Builds the authentication repository from a logger, eight login-related services, the keyed
 * token store and the response-to-token mapper. Construction only stores the twelve providers;
 * nothing is resolved until get runs. On get, nine providers are resolved at once. The bank link
 * login service and the two e-signature state services are instead wrapped in DoubleCheck.lazy, so
 * they are created only when the repository first calls get on its Lazy. Each Lazy then keeps
 * returning that same instance.
 */
package authentication;

import app.cache.KeyedCache;
import authtoken.AuthToken;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import logging.Logger;
import lv.bite.manabite.network.services.auth.emaillogin.EmailLoginService;
import lv.bite.manabite.network.services.auth.esignaturelogin.ESignatureLoginService;
import lv.bite.manabite.network.services.auth.limitedauth.LimitedAuthenticateService;
import lv.bite.manabite.network.services.auth.reauth.ReauthenticateService;
import lv.bite.manabite.network.services.auth.socialnetworklogin.SocialNetworkLoginService;
import lv.bite.manabite.network.services.limitedapi.banklink.login.BanklinkLoginService;
import lv.bite.manabite.network.services.limitedapi.esignature.checkstate.CheckESignatureLoginStateService;
import lv.bite.manabite.network.services.limitedapi.esignature.init.InitESignatureLoginService;
import mapper.Mapper;

/**
 * Dagger factory: The authentication repository; the three services built on the authenticated client are handed on lazily, since that client needs this repository.
 */
public final class AuthenticationModule_ProvideAuthenticationRepositoryFactory implements Factory<AuthenticationRepository> {
    private final AuthenticationModule module;
    /**
     * Each of these fields is a provider, not a value, so the real objects are looked up at every
     * get and are never held by the factory.
     */
    private final Provider<Logger> logger;
    private final Provider<EmailLoginService> emailLoginService;
    private final Provider<BanklinkLoginService> banklinkLoginService;
    private final Provider<SocialNetworkLoginService> socialNetworkLoginService;
    private final Provider<LimitedAuthenticateService> limitedAuthenticateService;
    private final Provider<ReauthenticateService> reauthenticateService;
    private final Provider<ESignatureLoginService> eSignatureLoginService;
    private final Provider<CheckESignatureLoginStateService> checkESignatureLoginStateService;
    private final Provider<InitESignatureLoginService> initESignatureLoginService;
    /**
     * The keyed token store the repository reads tokens from and writes them to, keyed by
     * AuthenticationType.
     */
    private final Provider<KeyedCache<AuthenticationToken.AuthenticationType, AuthenticationToken>> tokenCache;
    /**
     * The mapper that turns token server responses into stored tokens. Per MivaVikEntity's
     * comment, its tokens come out as NORMAL until the repository sets the type it asked for.
     */
    private final Provider<Mapper<AuthToken, AuthenticationToken>> tokenMapper;

    /**
     * Only stores the providers, so building this factory does not create any service or touch the
     * network stack.
     */
    public AuthenticationModule_ProvideAuthenticationRepositoryFactory(AuthenticationModule module, Provider<Logger> logger, Provider<EmailLoginService> emailLoginService, Provider<BanklinkLoginService> banklinkLoginService, Provider<SocialNetworkLoginService> socialNetworkLoginService, Provider<LimitedAuthenticateService> limitedAuthenticateService, Provider<ReauthenticateService> reauthenticateService, Provider<ESignatureLoginService> eSignatureLoginService, Provider<CheckESignatureLoginStateService> checkESignatureLoginStateService, Provider<InitESignatureLoginService> initESignatureLoginService, Provider<KeyedCache<AuthenticationToken.AuthenticationType, AuthenticationToken>> tokenCache, Provider<Mapper<AuthToken, AuthenticationToken>> tokenMapper) {
        this.module = module;
        this.logger = logger;
        this.emailLoginService = emailLoginService;
        this.banklinkLoginService = banklinkLoginService;
        this.socialNetworkLoginService = socialNetworkLoginService;
        this.limitedAuthenticateService = limitedAuthenticateService;
        this.reauthenticateService = reauthenticateService;
        this.eSignatureLoginService = eSignatureLoginService;
        this.checkESignatureLoginStateService = checkESignatureLoginStateService;
        this.initESignatureLoginService = initESignatureLoginService;
        this.tokenCache = tokenCache;
        this.tokenMapper = tokenMapper;
    }

    /**
     * Static counterpart to the constructor, taking the same twelve providers in the same order.
     */
    public static AuthenticationModule_ProvideAuthenticationRepositoryFactory create(AuthenticationModule module, Provider<Logger> logger, Provider<EmailLoginService> emailLoginService, Provider<BanklinkLoginService> banklinkLoginService, Provider<SocialNetworkLoginService> socialNetworkLoginService, Provider<LimitedAuthenticateService> limitedAuthenticateService, Provider<ReauthenticateService> reauthenticateService, Provider<ESignatureLoginService> eSignatureLoginService, Provider<CheckESignatureLoginStateService> checkESignatureLoginStateService, Provider<InitESignatureLoginService> initESignatureLoginService, Provider<KeyedCache<AuthenticationToken.AuthenticationType, AuthenticationToken>> tokenCache, Provider<Mapper<AuthToken, AuthenticationToken>> tokenMapper) {
        return new AuthenticationModule_ProvideAuthenticationRepositoryFactory(module, logger, emailLoginService, banklinkLoginService, socialNetworkLoginService, limitedAuthenticateService, reauthenticateService, eSignatureLoginService, checkESignatureLoginStateService, initESignatureLoginService, tokenCache, tokenMapper);
    }

    @Override
    public AuthenticationRepository get() {
        // Arguments are passed in the exact order of createAuthenticationRepository's parameters,
        // so adding a dependency means changing both places together. DoubleCheck.lazy computes
        // its value once under a lock and then returns the cached value. Each get builds a new
        // repository unless something outside this factory reuses it.
        return Preconditions.checkNotNullFromProvides(module.createAuthenticationRepository(logger.get(), emailLoginService.get(), DoubleCheck.lazy(banklinkLoginService), socialNetworkLoginService.get(), limitedAuthenticateService.get(), reauthenticateService.get(), eSignatureLoginService.get(), DoubleCheck.lazy(checkESignatureLoginStateService), DoubleCheck.lazy(initESignatureLoginService), tokenCache.get(), tokenMapper.get()));
    }
}
