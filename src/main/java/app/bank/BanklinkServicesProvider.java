/*
 * Builds a ContextFactory from fourteen dependencies: a logger, a general init service, init and
 * verification services for five banks, an authorize service and a response mapper. The
 * constructor and the Provider-based create only store Providers and resolve nothing. Each get
 * call pulls a value from every Provider and passes them to the instance-based create, which
 * constructs a new ContextFactory. Whether those values are fresh or shared depends on how each
 * Provider is bound, which this class does not decide.
 */
package app.bank;

import javax.inject.Provider;

import dagger.internal.Factory;

import logging.Logger;

import lv.bite.manabite.network.services.api.banklink.AuthorizeBanklinkService;
import lv.bite.manabite.network.services.api.banklink.InitializeCitadeleService;
import lv.bite.manabite.network.services.api.banklink.InitializeDnbService;
import lv.bite.manabite.network.services.api.banklink.InitializeFakeService;
import lv.bite.manabite.network.services.api.banklink.InitializeSebService;
import lv.bite.manabite.network.services.api.banklink.InitializeSwedbankService;
import lv.bite.manabite.network.services.limitedapi.banklink.init.InitBanklinkService;
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.InitializeCitadeleVerificationService;
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.InitializeDnbVerificationService;
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.InitializeFakeVerificationService;
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.InitializeSebVerificationService;
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.InitializeSwedbankVerificationService;

import mapper.Mapper;

import banklink2.InitBanklinkResponse;

public final class BanklinkServicesProvider implements Factory<ContextFactory> {
    /**
     * Each field holds an unresolved Provider, and get calls every one of them once for each
     * ContextFactory it builds.
     */
    private final Provider<Logger> loggerProvider;
    /**
     * The general init service, kept apart from the five per-bank init services in the next
     * fields.
     */
    private final Provider<InitBanklinkService> initBanklinkServiceProvider;
    private final Provider<InitializeSwedbankService> initializeSwedbankServiceProvider;
    private final Provider<InitializeSebService> initializeSebServiceProvider;
    private final Provider<InitializeDnbService> initializeDnbServiceProvider;
    private final Provider<InitializeCitadeleService> initializeCitadeleServiceProvider;
    private final Provider<InitializeFakeService> initializeFakeServiceProvider;
    /**
     * Verification services for the same five banks, in the same order as the init services above.
     */
    private final Provider<InitializeSwedbankVerificationService> initializeSwedbankVerificationServiceProvider;
    private final Provider<InitializeSebVerificationService> initializeSebVerificationServiceProvider;
    private final Provider<InitializeDnbVerificationService> initializeDnbVerificationServiceProvider;
    private final Provider<InitializeCitadeleVerificationService> initializeCitadeleVerificationServiceProvider;
    private final Provider<InitializeFakeVerificationService> initializeFakeVerificationServiceProvider;
    private final Provider<AuthorizeBanklinkService> authorizeBanklinkServiceProvider;
    /**
     * Supplies the mapper from InitBanklinkResponse to BanklinkAuthorization, the result type of
     * the BanklinkServices calls.
     */
    private final Provider<Mapper<InitBanklinkResponse, BanklinkAuthorization>> mapperProvider;

    /**
     * Stores each Provider as given, without calling it or checking it for null. A null Provider
     * therefore fails only later, when get dereferences it.
     */
    public BanklinkServicesProvider(
            Provider<Logger> loggerProvider,
            Provider<InitBanklinkService> initBanklinkServiceProvider,
            Provider<InitializeSwedbankService> initializeSwedbankServiceProvider,
            Provider<InitializeSebService> initializeSebServiceProvider,
            Provider<InitializeDnbService> initializeDnbServiceProvider,
            Provider<InitializeCitadeleService> initializeCitadeleServiceProvider,
            Provider<InitializeFakeService> initializeFakeServiceProvider,
            Provider<InitializeSwedbankVerificationService> initializeSwedbankVerificationServiceProvider,
            Provider<InitializeSebVerificationService> initializeSebVerificationServiceProvider,
            Provider<InitializeDnbVerificationService> initializeDnbVerificationServiceProvider,
            Provider<InitializeCitadeleVerificationService> initializeCitadeleVerificationServiceProvider,
            Provider<InitializeFakeVerificationService> initializeFakeVerificationServiceProvider,
            Provider<AuthorizeBanklinkService> authorizeBanklinkServiceProvider,
            Provider<Mapper<InitBanklinkResponse, BanklinkAuthorization>> mapperProvider) {
        // Assignment order does not matter here, because no field is read until get runs.
        this.loggerProvider = loggerProvider;
        this.initBanklinkServiceProvider = initBanklinkServiceProvider;
        this.initializeSwedbankServiceProvider = initializeSwedbankServiceProvider;
        this.initializeSebServiceProvider = initializeSebServiceProvider;
        this.initializeDnbServiceProvider = initializeDnbServiceProvider;
        this.initializeCitadeleServiceProvider = initializeCitadeleServiceProvider;
        this.initializeFakeServiceProvider = initializeFakeServiceProvider;
        this.initializeSwedbankVerificationServiceProvider = initializeSwedbankVerificationServiceProvider;
        this.initializeSebVerificationServiceProvider = initializeSebVerificationServiceProvider;
        this.initializeDnbVerificationServiceProvider = initializeDnbVerificationServiceProvider;
        this.initializeCitadeleVerificationServiceProvider = initializeCitadeleVerificationServiceProvider;
        this.initializeFakeVerificationServiceProvider = initializeFakeVerificationServiceProvider;
        this.authorizeBanklinkServiceProvider = authorizeBanklinkServiceProvider;
        this.mapperProvider = mapperProvider;
    }

    /**
     * Forwards to the constructor with the arguments in the same order. It returns this factory,
     * not a ContextFactory, so nothing is resolved yet.
     */
    public static BanklinkServicesProvider create(
            Provider<Logger> loggerProvider,
            Provider<InitBanklinkService> initBanklinkServiceProvider,
            Provider<InitializeSwedbankService> initializeSwedbankServiceProvider,
            Provider<InitializeSebService> initializeSebServiceProvider,
            Provider<InitializeDnbService> initializeDnbServiceProvider,
            Provider<InitializeCitadeleService> initializeCitadeleServiceProvider,
            Provider<InitializeFakeService> initializeFakeServiceProvider,
            Provider<InitializeSwedbankVerificationService> initializeSwedbankVerificationServiceProvider,
            Provider<InitializeSebVerificationService> initializeSebVerificationServiceProvider,
            Provider<InitializeDnbVerificationService> initializeDnbVerificationServiceProvider,
            Provider<InitializeCitadeleVerificationService> initializeCitadeleVerificationServiceProvider,
            Provider<InitializeFakeVerificationService> initializeFakeVerificationServiceProvider,
            Provider<AuthorizeBanklinkService> authorizeBanklinkServiceProvider,
            Provider<Mapper<InitBanklinkResponse, BanklinkAuthorization>> mapperProvider) {
        // Every parameter type is a distinct Provider type, so a swapped argument in this long
        // list fails to compile instead of wiring the wrong service.
        return new BanklinkServicesProvider(loggerProvider, initBanklinkServiceProvider, initializeSwedbankServiceProvider, initializeSebServiceProvider, initializeDnbServiceProvider, initializeCitadeleServiceProvider, initializeFakeServiceProvider, initializeSwedbankVerificationServiceProvider, initializeSebVerificationServiceProvider, initializeDnbVerificationServiceProvider, initializeCitadeleVerificationServiceProvider, initializeFakeVerificationServiceProvider, authorizeBanklinkServiceProvider, mapperProvider);
    }

    /**
     * Overload that takes already resolved instances instead of Providers. It passes all fourteen
     * values to the ContextFactory constructor in parameter order and returns a new object on
     * every call. This method does not check any argument for null.
     */
    public static ContextFactory create(
            Logger logger,
            InitBanklinkService initBanklinkService,
            InitializeSwedbankService initializeSwedbankService,
            InitializeSebService initializeSebService,
            InitializeDnbService initializeDnbService,
            InitializeCitadeleService initializeCitadeleService,
            InitializeFakeService initializeFakeService,
            InitializeSwedbankVerificationService initializeSwedbankVerificationService,
            InitializeSebVerificationService initializeSebVerificationService,
            InitializeDnbVerificationService initializeDnbVerificationService,
            InitializeCitadeleVerificationService initializeCitadeleVerificationService,
            InitializeFakeVerificationService initializeFakeVerificationService,
            AuthorizeBanklinkService authorizeBanklinkService,
            Mapper<InitBanklinkResponse, BanklinkAuthorization> mapper) {
        // Argument order must match the ContextFactory constructor; a change there must be
        // mirrored here and in get.
        return new ContextFactory(logger, initBanklinkService, initializeSwedbankService, initializeSebService, initializeDnbService, initializeCitadeleService, initializeFakeService, initializeSwedbankVerificationService, initializeSebVerificationService, initializeDnbVerificationService, initializeCitadeleVerificationService, initializeFakeVerificationService, authorizeBanklinkService, mapper);
    }

    /**
     * Java evaluates arguments left to right, so the Providers are resolved in field order: logger
     * first, mapper last. If one Provider throws, the ones after it are never called, and no
     * ContextFactory is built.
     */
    @Override
    public ContextFactory get() {
        // Delegates to the instance-based create, so the Provider-backed path and direct
        // construction share one place where ContextFactory is built.
        return create(loggerProvider.get(), initBanklinkServiceProvider.get(), initializeSwedbankServiceProvider.get(), initializeSebServiceProvider.get(), initializeDnbServiceProvider.get(), initializeCitadeleServiceProvider.get(), initializeFakeServiceProvider.get(), initializeSwedbankVerificationServiceProvider.get(), initializeSebVerificationServiceProvider.get(), initializeDnbVerificationServiceProvider.get(), initializeCitadeleVerificationServiceProvider.get(), initializeFakeVerificationServiceProvider.get(), authorizeBanklinkServiceProvider.get(), mapperProvider.get());
    }
}
