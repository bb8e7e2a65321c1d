/*
 * Turns the optional credit limit settings stream into a stream of plain settings. The injected
 * option provider does the loading, and OptionalValueTransformer unwraps each emitted option.
 */
package creditlimit2

import app.creditlimit.CreditLimitSettings
import app.usecases.StreamProvider
import io.reactivex.Observable
import option.OptionalValueTransformer
import option.Option
import logging.Logger

class GetCreditLimitSettingsInteractor(
    private val logger: Logger,
    private val getCreditLimitSettingsOptionInteractor: StreamProvider<Option<CreditLimitSettings>>

) : StreamProvider<CreditLimitSettings> {
    companion object {}
    // -------------------------------
    // StreamProvider methods
    // -------------------------------

    override fun getStream(): Observable<CreditLimitSettings> {
        // The log line is written once per getStream call, when the chain is built, not once per
        // emission.
        logger.log("GetCreditLimitSettingsInteractor", "getStream()")
        return getCreditLimitSettingsOptionInteractor.getStream()
            .compose(OptionalValueTransformer.create())
    }
}
