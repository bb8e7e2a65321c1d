/*
 * Builds the registration verification repository for Dagger from thirteen dependencies: a Logger,
 * ten network services for MSISDN send, resend and code checks, ZenraVan, banklink and e-signature
 * verification including the preauthorized variants, the payload cache, and a mapper from
 * SendMsisdnVerificationResponse to RegisterVerificationPayload. get() resolves every provider and
 * passes the values through the static provideRepository to the module's
 * provideRegisterVerificationInteractor. Because all thirteen parameter types differ, a misordered
 * argument fails to compile rather than wiring the wrong service.
 */
package app.registration.di;

import app.cache.SingleValueCache;
import logging.Logger;
import mapper.Mapper;
import msisdn.SendMsisdnVerificationResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.RegisterVerifyBanklinkService;
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.RegisterVerifyPreauthorizedBanklinkService;
import lv.bite.manabite.network.services.limitedapi.register.verification.zenravan.RegisterVerifyZenraVanService;
import lv.bite.manabite.network.services.limitedapi.register.verification.esignature.CheckESignatureRegisterVerificationStateService;
import lv.bite.manabite.network.services.limitedapi.register.verification.esignature.InitESignatureRegisterVerificationService;
import lv.bite.manabite.network.services.limitedapi.register.verification.esignature.RegisterVerificationESignatureService;
import lv.bite.manabite.network.services.limitedapi.register.verification.esignature.RegisterVerifyPreauthorizedESignatureService;
import lv.bite.manabite.network.services.limitedapi.register.verification.msisdn.ResendMsisdnVerificationService;
import lv.bite.manabite.network.services.limitedapi.register.verification.msisdn.SendMsisdnVerificationService;
import lv.bite.manabite.network.services.limitedapi.register.verification.msisdn.VerifyCodeService;

/**
 * Providers are held rather than instances, so nothing is resolved until get() runs, and each
 * get() resolves all thirteen again.
 */
public final class RegisterVerificationRepositoryFactory implements Factory<RegisterVerificationRepository> {
    /**
     * This module builds the repository; the same module instance serves every get() call.
     */
    private final RegisterVerificationModule module;
    /**
     * Supplies the Logger that the module receives as its first argument.
     */
    private final Provider<Logger> sessionProvider;
    /**
     * Together with the next two providers, supplies the MSISDN send, resend and code-check
     * services, passed to the module in that order.
     */
    private final Provider<SendMsisdnVerificationService> sendMsisdnServiceProvider;
    private final Provider<ResendMsisdnVerificationService> resendMsisdnServiceProvider;
    private final Provider<VerifyCodeService> verifyCodeServiceProvider;
    /**
     * Supplies the ZenraVan verification service, the fifth argument to the module.
     */
    private final Provider<RegisterVerifyZenraVanService> verifyZenraVanServiceProvider;
    /**
     * Supplies the plain banklink service; the preauthorized banklink service comes from its own
     * provider further down.
     */
    private final Provider<RegisterVerifyBanklinkService> verifyBanklinkServiceProvider;
    /**
     * The init, state-check and verification e-signature services come from this provider and the
     * next two, passed in that order.
     */
    private final Provider<InitESignatureRegisterVerificationService> initESignatureServiceProvider;
    private final Provider<CheckESignatureRegisterVerificationStateService> checkESignatureStateServiceProvider;
    private final Provider<RegisterVerificationESignatureService> eSignatureServiceProvider;
    /**
     * This provider and the next supply the preauthorized banklink and e-signature services,
     * passed right after the plain e-signature service.
     */
    private final Provider<RegisterVerifyPreauthorizedBanklinkService> preauthorizedBanklinkServiceProvider;
    private final Provider<RegisterVerifyPreauthorizedESignatureService> preauthorizedESignatureServiceProvider;
    /**
     * Supplies the payload cache, the same type RegisterVerificationPayloadCacheFactory produces.
     */
    private final Provider<SingleValueCache<RegisterVerificationPayload>> cacheProvider;
    /**
     * Supplies the mapper from SendMsisdnVerificationResponse to RegisterVerificationPayload, the
     * same type RegisterVerificationSubjectFactory produces; the module receives it last.
     */
    private final Provider<Mapper<SendMsisdnVerificationResponse, RegisterVerificationPayload>> subjectProvider;

    /**
     * Only stores the providers and calls none of them, so construction cannot fail because of a
     * dependency.
     */
    public RegisterVerificationRepositoryFactory(RegisterVerificationModule module, Provider<Logger> sessionProvider, Provider<SendMsisdnVerificationService> sendMsisdnServiceProvider, Provider<ResendMsisdnVerificationService> resendMsisdnServiceProvider, Provider<VerifyCodeService> verifyCodeServiceProvider, Provider<RegisterVerifyZenraVanService> verifyZenraVanServiceProvider, Provider<RegisterVerifyBanklinkService> verifyBanklinkServiceProvider, Provider<InitESignatureRegisterVerificationService> initESignatureServiceProvider, Provider<CheckESignatureRegisterVerificationStateService> checkESignatureStateServiceProvider, Provider<RegisterVerificationESignatureService> eSignatureServiceProvider, Provider<RegisterVerifyPreauthorizedBanklinkService> preauthorizedBanklinkServiceProvider, Provider<RegisterVerifyPreauthorizedESignatureService> preauthorizedESignatureServiceProvider, Provider<SingleValueCache<RegisterVerificationPayload>> cacheProvider, Provider<Mapper<SendMsisdnVerificationResponse, RegisterVerificationPayload>> subjectProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.sendMsisdnServiceProvider = sendMsisdnServiceProvider;
        this.resendMsisdnServiceProvider = resendMsisdnServiceProvider;
        this.verifyCodeServiceProvider = verifyCodeServiceProvider;
        this.verifyZenraVanServiceProvider = verifyZenraVanServiceProvider;
        this.verifyBanklinkServiceProvider = verifyBanklinkServiceProvider;
        this.initESignatureServiceProvider = initESignatureServiceProvider;
        this.checkESignatureStateServiceProvider = checkESignatureStateServiceProvider;
        this.eSignatureServiceProvider = eSignatureServiceProvider;
        this.preauthorizedBanklinkServiceProvider = preauthorizedBanklinkServiceProvider;
        this.preauthorizedESignatureServiceProvider = preauthorizedESignatureServiceProvider;
        this.cacheProvider = cacheProvider;
        this.subjectProvider = subjectProvider;
    }

    /**
     * Static entry point used in place of the constructor; it adds no caching or scoping.
     */
    public static RegisterVerificationRepositoryFactory create(RegisterVerificationModule module, Provider<Logger> sessionProvider, Provider<SendMsisdnVerificationService> sendMsisdnServiceProvider, Provider<ResendMsisdnVerificationService> resendMsisdnServiceProvider, Provider<VerifyCodeService> verifyCodeServiceProvider, Provider<RegisterVerifyZenraVanService> verifyZenraVanServiceProvider, Provider<RegisterVerifyBanklinkService> verifyBanklinkServiceProvider, Provider<InitESignatureRegisterVerificationService> initESignatureServiceProvider, Provider<CheckESignatureRegisterVerificationStateService> checkESignatureStateServiceProvider, Provider<RegisterVerificationESignatureService> eSignatureServiceProvider, Provider<RegisterVerifyPreauthorizedBanklinkService> preauthorizedBanklinkServiceProvider, Provider<RegisterVerifyPreauthorizedESignatureService> preauthorizedESignatureServiceProvider, Provider<SingleValueCache<RegisterVerificationPayload>> cacheProvider, Provider<Mapper<SendMsisdnVerificationResponse, RegisterVerificationPayload>> subjectProvider) {
        return new RegisterVerificationRepositoryFactory(module, sessionProvider, sendMsisdnServiceProvider, resendMsisdnServiceProvider, verifyCodeServiceProvider, verifyZenraVanServiceProvider, verifyBanklinkServiceProvider, initESignatureServiceProvider, checkESignatureStateServiceProvider, eSignatureServiceProvider, preauthorizedBanklinkServiceProvider, preauthorizedESignatureServiceProvider, cacheProvider, subjectProvider);
    }

    /**
     * Lets a caller with ready instances build the repository without providers; the not-null
     * check throws if the module returns null, so a null repository is never handed out.
     */
    public static RegisterVerificationRepository provideRepository(RegisterVerificationModule module, Logger session, SendMsisdnVerificationService sendMsisdnService, ResendMsisdnVerificationService resendMsisdnService, VerifyCodeService verifyCodeService, RegisterVerifyZenraVanService verifyZenraVanService, RegisterVerifyBanklinkService verifyBanklinkService, InitESignatureRegisterVerificationService initESignatureService, CheckESignatureRegisterVerificationStateService checkESignatureStateService, RegisterVerificationESignatureService eSignatureService, RegisterVerifyPreauthorizedBanklinkService preauthorizedBanklinkService, RegisterVerifyPreauthorizedESignatureService preauthorizedESignatureService, SingleValueCache<RegisterVerificationPayload> cache, Mapper<SendMsisdnVerificationResponse, RegisterVerificationPayload> subject) {
        return Preconditions.checkNotNullFromProvides(module.provideRegisterVerificationInteractor(session, sendMsisdnService, resendMsisdnService, verifyCodeService, verifyZenraVanService, verifyBanklinkService, initESignatureService, checkESignatureStateService, eSignatureService, preauthorizedBanklinkService, preauthorizedESignatureService, cache, subject));
    }

    @Override
    public RegisterVerificationRepository get() {
        // Providers are called in parameter order; if one throws, the providers after it are never
        // reached and no repository is built.
        Logger session = this.sessionProvider.get();
        SendMsisdnVerificationService sendMsisdnService = this.sendMsisdnServiceProvider.get();
        ResendMsisdnVerificationService resendMsisdnService = this.resendMsisdnServiceProvider.get();
        VerifyCodeService verifyCodeService = this.verifyCodeServiceProvider.get();
        RegisterVerifyZenraVanService verifyZenraVanService = this.verifyZenraVanServiceProvider.get();
        RegisterVerifyBanklinkService verifyBanklinkService = this.verifyBanklinkServiceProvider.get();
        InitESignatureRegisterVerificationService initESignatureService = this.initESignatureServiceProvider.get();
        CheckESignatureRegisterVerificationStateService checkESignatureStateService = this.checkESignatureStateServiceProvider.get();
        RegisterVerificationESignatureService eSignatureService = this.eSignatureServiceProvider.get();
        RegisterVerifyPreauthorizedBanklinkService preauthorizedBanklinkService = this.preauthorizedBanklinkServiceProvider.get();
        RegisterVerifyPreauthorizedESignatureService preauthorizedESignatureService = this.preauthorizedESignatureServiceProvider.get();
        SingleValueCache<RegisterVerificationPayload> cache = this.cacheProvider.get();
        Mapper<SendMsisdnVerificationResponse, RegisterVerificationPayload> subject = this.subjectProvider.get();
        // This factory keeps no repository, so whether each call yields a new one is up to the
        // module's provideRegisterVerificationInteractor.
        return provideRepository(this.module, session, sendMsisdnService, resendMsisdnService, verifyCodeService, verifyZenraVanService, verifyBanklinkService, initESignatureService, checkESignatureStateService, eSignatureService, preauthorizedBanklinkService, preauthorizedESignatureService, cache, subject);
    }
}
