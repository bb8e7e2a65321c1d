/*
 * Sends the four consent answers for one account and msisdn through the GDPR repository as a
 * Completable. execute first checks that both the account and the msisdn are neither null nor
 * blank. It then packs the two numbers and the four switch values, nulls included, into
 * SetGdprAnswersData.
 */
package app.consents.di

import app.gdpr.GdprRepository
import app.gdpr.SetGdprAnswersData
import app.usecases.CompletableUseCase
import logging.Logger

class SendGdprAnswersForSelectedAccountAndMsisdnInteractor(
    private val logger: Logger,
    private val gdprRepository: GdprRepository
) : CompletableUseCase<SendGdprAnswersForSelectedAccountAndMsisdnInteractorData> {

    override fun execute(params: SendGdprAnswersForSelectedAccountAndMsisdnInteractorData): io.reactivex.Completable {
        logger.debug("SendGdprAnswersForSelectedAccountAndMsisdnInteractor", "request()")

        // These checks throw straight from execute before any Completable exists, so a caller sees
        // an exception rather than an error signal.
        if(params.account.isNullOrBlank()){throw Exception("Invalid account number")}

        if(params.msisdn.isNullOrBlank()){ throw Exception("Invalid msisdn number")}


        return gdprRepository.setGdprAnswersForSelectedAccountAndMsisdn(
            SetGdprAnswersData(
            params.account,
            params.msisdn,
            params.firstConsentSwitch,
            params.secondConsentSwitch,
            params.thirdConsentSwitch,
            params.fourthConsentSwitch
            )
        )
    }

    companion object
}
