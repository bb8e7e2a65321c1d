/*
 * Triggers a repository credit limit update only when the display check emits true and the stored
 * settings report an active skip. request takes the first display value, then the first settings
 * option, and chains them through the companion helpers into one Completable. Every other path
 * completes without calling the repository. An upstream stream that completes without emitting
 * fails with NoSuchElementException from firstOrError.
 */
package creditlimit2

import app.creditlimit.CreditLimitSettings
import app.usecases.Interactor
import app.usecases.StreamProvider
import creditlimit3.CreditLimitRepository
import io.reactivex.Completable
import option.Option
import logging.Logger

class UpdateCreditLimitInteractor(
        private val logger: Logger,
        private val isAbleToDisplayCreditLimitInteractor: StreamProvider<Boolean>,
        private val getCreditLimitSettingsOptionInteractor: StreamProvider<Option<CreditLimitSettings>>,
        private val creditLimitRepository: CreditLimitRepository
) : Interactor {

    companion object {
        private fun updateFromSettingsOption(
                interactor: UpdateCreditLimitInteractor,
                it: Option<CreditLimitSettings>
            ) =
                it.match(
                    { settings ->
                    interactor.updateWhenEnabled(settings)
                },
                {
                    // With no stored settings there is nothing to update, so the chain completes.
                    interactor.completeWhenNoSettings()
                }
            )

        private fun UpdateCreditLimitInteractor.completeWhenNoSettings(): Completable =
            Completable.complete()
        private fun UpdateCreditLimitInteractor.updateWhenEnabled(settings: CreditLimitSettings): Completable {
            // For example, isSkipActive true calls updateCreditLimit, and false completes at once.
            return if (settings.isSkipActive) {
                this.creditLimitRepository.updateCreditLimit()
            } else {
                Completable.complete()
            }
        }

        private fun updateWhenAbleToDisplay(interactor: UpdateCreditLimitInteractor, isAbleToDisplayCreditLimit: Boolean) =
            interactor.getUpdateCreditLimitCompletable2(isAbleToDisplayCreditLimit)

    }

    // -------------------------------
    // Interactor methods
    // -------------------------------

    override fun request(): Completable {
        logger.log("UpdateCreditLimitInteractor", "request()")
        // firstOrError ignores later display values, so each request reacts to a single value
        // only.
        return isAbleToDisplayCreditLimitInteractor.getStream().firstOrError().flatMapCompletable { updateWhenAbleToDisplay(this, it) }
    }


    // -------------------------------
    // Private methods
    // -------------------------------

    private fun getUpdateCreditLimitCompletable2(isAbleToDisplayCreditLimit: Boolean): Completable {
        logger.log("UpdateCreditLimitInteractor", "getUpdateCreditLimitCompletable() isAbleToDisplayCreditLimit="+isAbleToDisplayCreditLimit)
        return if (isAbleToDisplayCreditLimit) {
            // The settings stream is subscribed only when display is allowed.
            getCreditLimitSettingsOptionInteractor.getStream().firstOrError().flatMapCompletable { updateFromSettingsOption(this, it) }
        } else {
            Completable.complete()
        }
    }

}
