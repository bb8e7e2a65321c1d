/*
 * Exposes the repository's credit limit settings stream as a StreamProvider without changing it.
 * Each getStream call logs and returns the repository's stream as it is, so any caching or replay
 * is the repository's own.
 */
package app.flow

import app.creditlimit3.CreditLimitSettings
import app.usecases.StreamProvider
import creditlimit3.CreditLimitRepository
import io.reactivex.Observable
import logging.Logger
import option.Option

/**
 * The stored credit limit settings as the repository keeps them (none until the user first agrees
 * to the check or switches auto update).
 */
class GetCreditLimitSettingsInteractor(
    private val logger: Logger,
    private val creditLimitRepository: CreditLimitRepository
) : StreamProvider<Option<CreditLimitSettings>> {

    override fun getStream(): Observable<Option<CreditLimitSettings>> {
        logger.debug("GetCreditLimitSettingsInteractor", "getStream()")
        return creditLimitRepository.getCreditLimitSettings()
    }
}
