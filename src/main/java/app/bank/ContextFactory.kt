/*
 * Implements BanklinkServices. Each session call sends a fresh, default InitBanklinkRequest to one
 * Retrofit service and passes the reply through toAuthorization, which applies the API error
 * transformer and then the injected mapper. dnbVerification alone goes through the shared
 * InitBanklinkService and picks the bank from its argument. authorize is the only call that sends
 * caller data, and it returns a Completable instead of a mapped session. The class keeps no state
 * beyond its injected collaborators, so calls can come in any order.
 */
package app.bank

import app.errors.CompletableApiErrorTransformer
import app.errors.SingleApiErrorTransformer
import bankauthorization.AuthorizeBanklinkRequest
import banklink2.InitBanklinkRequest
import banklink2.InitBanklinkResponse
import io.reactivex.Completable
import io.reactivex.Single
import logging.Logger
import lv.bite.manabite.network.services.api.banklink.AuthorizeBanklinkService
import lv.bite.manabite.network.services.api.banklink.InitializeCitadeleService
import lv.bite.manabite.network.services.api.banklink.InitializeDnbService
import lv.bite.manabite.network.services.api.banklink.InitializeFakeService
import lv.bite.manabite.network.services.api.banklink.InitializeSebService
import lv.bite.manabite.network.services.api.banklink.InitializeSwedbankService
import lv.bite.manabite.network.services.limitedapi.banklink.init.InitBanklinkService
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.InitializeCitadeleVerificationService
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.InitializeDnbVerificationService
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.InitializeFakeVerificationService
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.InitializeSebVerificationService
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.InitializeSwedbankVerificationService
import mapper.Mapper

/**
 * The bank-link calls: the bank-authorization sessions of a signed-in user (init), the
 * registration's verification sessions (Luminor's is authorizeBanklink), the login session for any bank (dnbVerification takes the
 * bank) and the confirmation of an authorization. Each started session is mapped to the page the
 * app opens.
 */
class ContextFactory(
    private val logger: Logger,
    private val initBanklinkService: InitBanklinkService,
    private val initializeSwedbankService: InitializeSwedbankService,
    private val initializeSebService: InitializeSebService,
    private val initializeDnbService: InitializeDnbService,
    private val initializeCitadeleService: InitializeCitadeleService,
    private val initializeFakeService: InitializeFakeService,
    private val initializeSwedbankVerificationService: InitializeSwedbankVerificationService,
    private val initializeSebVerificationService: InitializeSebVerificationService,
    private val initializeDnbVerificationService: InitializeDnbVerificationService,
    private val initializeCitadeleVerificationService: InitializeCitadeleVerificationService,
    private val initializeFakeVerificationService: InitializeFakeVerificationService,
    private val authorizeBanklinkService: AuthorizeBanklinkService,
    private val mapper: Mapper<InitBanklinkResponse, BanklinkAuthorization>
) : BanklinkServices {

    /**
     * The error transformer is composed before map, so the mapper runs only on a value that got
     * through SingleApiErrorTransformer, and an error ends the Single without reaching it. Every
     * init and verification method below funnels through here, so a change to this line changes
     * all of them.
     */
    private fun Single<InitBanklinkResponse>.toAuthorization(): Single<BanklinkAuthorization> =
        compose(SingleApiErrorTransformer.create()).map(mapper)

    /**
     * The five ...Init methods differ only in which service they call; each builds a new
     * InitBanklinkRequest with its default values.
     */
    override fun swedbankInit() = initializeSwedbankService.initBanklink(InitBanklinkRequest()).toAuthorization()

    override fun sebInit() = initializeSebService.initBanklink(InitBanklinkRequest()).toAuthorization()

    override fun dnbInit() = initializeDnbService.initBanklink(InitBanklinkRequest()).toAuthorization()

    override fun citadeleInit() = initializeCitadeleService.initBanklink(InitBanklinkRequest()).toAuthorization()

    override fun fakeInit() = initializeFakeService.initBanklink(InitBanklinkRequest()).toAuthorization()

    /**
     * The verification methods follow the same pattern, but use the services from the limitedapi
     * verification packages.
     */
    override fun swedbankVerification() =
        initializeSwedbankVerificationService.initBanklink(InitBanklinkRequest()).toAuthorization()

    override fun sebVerification() = initializeSebVerificationService.initBanklink(InitBanklinkRequest()).toAuthorization()

    /**
     * The bank is not fixed by the service here: bankType.bank goes to
     * InitBanklinkService.initBanklink as its first argument, so a single call serves whichever
     * bank the caller passes.
     */
    override fun dnbVerification(bankType: BankType): Single<BanklinkAuthorization> {
        logger.debug(TAG, "dnbVerification(), bank=$bankType")
        return initBanklinkService.initBanklink(bankType.bank, InitBanklinkRequest()).toAuthorization()
    }

    override fun citadeleVerification() =
        initializeCitadeleVerificationService.initBanklink(InitBanklinkRequest()).toAuthorization()

    override fun fakeVerification() = initializeFakeVerificationService.initBanklink(InitBanklinkRequest()).toAuthorization()

    /**
     * This is the only method that uses initializeDnbVerificationService; the rest of the path is
     * the same as the other session calls.
     */
    override fun authorizeBanklink() =
        initializeDnbVerificationService.initBanklink(InitBanklinkRequest()).toAuthorization()

    override fun authorize(params: BanklinkLoginParams): Completable {
        // The whole params object is logged through the data class's toString, which includes the
        // session id, account id and transaction.
        logger.debug(TAG, "authorize(), params=$params")
        // The three strings are positional in sessionId, accountId, transaction order; all three
        // are strings, so swapping two of them would still compile. The only step after the
        // service call is CompletableApiErrorTransformer.
        return authorizeBanklinkService
            .authorize(AuthorizeBanklinkRequest(params.sessionId, params.accountId, params.transaction))
            .compose(CompletableApiErrorTransformer.create())
    }

    companion object {
        /**
         * This is the log tag for the debug lines in dnbVerification and authorize.
         */
        private const val TAG = "BanklinkRepository"
    }
}
