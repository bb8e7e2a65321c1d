/*
 * Runs a bank-link login as one Completable: first the repository login, then the follow-up
 * interactor, with analytics side effects attached to the outcome. On completion or error it first
 * notifies the shared LoginAnalyticsSender and then posts a BanklinkLoginEvent for the chosen bank
 * through the Navigator. The analytics hooks only observe the outcome, so errors still reach the
 * subscriber after they run.
 */
package app.banklink.login

import app.analytics.Navigator
import authentication.AuthenticationRepository
import authentication.LoginParams
import app.bank.BankType
import analytics.events.BanklinkLoginEvent
import io.reactivex.Completable
import logging.Logger
import app.login3.LoginAnalyticsSender
import analytics.parameters.LoginStatus
import app.usecases.CompletableUseCase
import app.usecases.Interactor

class BanklinkLoginInteractor(
    private val logger: Logger,
    private val loginAnalyticsSender: LoginAnalyticsSender,
    private val analyticsEventHandler: Navigator,
    private val authenticationRepository: AuthenticationRepository,
    private val afterLoginInteractor: Interactor
) : CompletableUseCase<LoginParams> {

    /**
     * Maps the four supported banks to their analytics values; any other BankType, including NONE,
     * yields null, so no bank-specific event is sent.
     */
    private fun toAnalyticsBank(bank: BankType): BanklinkLoginEvent.BanklinkBank? {
        logger.debug(TAG, "getBankNameParameterValue(), bank=$bank")

        return when (bank) {
            BankType.SWEDBANK -> BanklinkLoginEvent.BanklinkBank.SWEDBANK
            BankType.SEB -> BanklinkLoginEvent.BanklinkBank.SEB
            BankType.LUMINOR_DNB -> BanklinkLoginEvent.BanklinkBank.LUMINOR_DNB
            BankType.CITADELE -> BanklinkLoginEvent.BanklinkBank.CITADELE
            else -> null
        }
    }

    private fun sendLoginAnalytics(status: LoginStatus, bank:BankType) {
        logger.debug(TAG, "sendBanklinkLoginAnalytics(), loginStatusParameterValue=$status,bank=$bank")

        val analyticsBank = toAnalyticsBank(bank)

        // A null mapping drops only the bank event; the generic sender in execute has already run
        // by this point.
        if(analyticsBank != null)
        {
            analyticsEventHandler.setTarget(
                BanklinkLoginEvent(
                    analyticsBank,
                    status
                )
            )
        }
    }

    private fun sendFailedLoginAnalytics(bank:BankType) {
        logger.debug(TAG, "sendFailedBanklinkLoginAnalytics(), bank=$bank")
        sendLoginAnalytics(
            LoginStatus.FAILED,
            bank
        )
    }

    private fun sendSuccessfulLoginAnalytics(bank:BankType) {
        logger.debug(TAG, "sendSuccessfulBanklinkLoginAnalytics(), bank=$bank")
        sendLoginAnalytics(
            LoginStatus.SUCCESSFUL,
            bank
        )
    }

    override fun execute(params: LoginParams): Completable {
        logger.debug(TAG, "request() params=$params")
        // andThen starts the after-login step only after loginBanklinkUser completes, so a
        // repository failure skips that step and goes straight to doOnError.
        return authenticationRepository.loginBanklinkUser(params)
            .andThen(afterLoginInteractor.request())
            .doOnComplete {
                // Runs once both steps have completed, so a failure in the after-login step also
                // counts as a failed login.
                loginAnalyticsSender.sendSuccessfulAnalytics()
                sendSuccessfulLoginAnalytics(params.bank)
            }
            .doOnError {
                loginAnalyticsSender.sendFailedAnalytics()
                sendFailedLoginAnalytics(params.bank)
            }
    }

    companion object {
        private const val TAG = "BanklinkLoginInteractor"
    }
}
