/*
 * Supplies credit limit settings as an optional value. It reads them from the repository and
 * passes each emitted option through the injected mapper, which converts it into the
 * app.creditlimit model.
 */
package creditlimit2

import mapper.Mapper
import app.creditlimit.CreditLimitSettings
import app.usecases.StreamProvider
import creditlimit3.CreditLimitRepository
import app.creditlimit3.CreditLimitSettings as CreditLimitSettings2
import io.reactivex.Observable
import option.Option
import logging.Logger

class GetCreditLimitSettingsOptionInteractor(
        private val logger: Logger,
        private val creditLimitSettingsMapper: Mapper<Option<CreditLimitSettings2>, Option<CreditLimitSettings>>,
        private  val creditLimitRepository: CreditLimitRepository
) : StreamProvider<Option<CreditLimitSettings>> {

    companion object {}

    // -------------------------------
    // StreamProvider methods
    // -------------------------------

    override fun getStream(): Observable<Option<CreditLimitSettings>> {
        // The tag is GetCreditLimitSettingsInteractor, so log lines from both interactors carry
        // the same name.
        logger.log("GetCreditLimitSettingsInteractor","getStream()")
        return creditLimitRepository
            .getCreditLimitSettings()
            .map(creditLimitSettingsMapper)

    }

}
