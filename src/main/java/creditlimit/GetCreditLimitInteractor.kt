/*
 * Turns the repository's credit limit entity stream into a stream of app-level CreditLimit values,
 * logging each request for the stream.
 */
package creditlimit

import mapper.Mapper
import app.creditlimit.CreditLimit
import app.usecases.StreamProvider
import creditlimit3.CreditLimitEntity
import creditlimit3.CreditLimitRepository
import io.reactivex.Observable
import logging.Logger

class GetCreditLimitInteractor (
    private val logger: Logger,
    private val creditLimitMapper: Mapper<CreditLimitEntity, CreditLimit>,
    private val creditLimitRepository: CreditLimitRepository
) : StreamProvider<CreditLimit> {
    override fun getStream(): Observable<CreditLimit> {
        logger.log(logKey, "getStream()")
        // The mapper is passed straight to RxJava map, so each emitted entity is converted as it
        // arrives and upstream errors flow through unchanged.
        return creditLimitRepository.creditLimit
            .map(creditLimitMapper)
    }

    companion object {
        private const val logKey = "GetCreditLimitInteractor"
    }
}
