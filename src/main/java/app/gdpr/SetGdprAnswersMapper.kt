/*
 * Builds a PutGdprRequest from the current consent states and the switch values chosen for one
 * account and msisdn. It walks every state and keeps only entries whose account number and msisdn
 * match the selection. It then picks a switch by the state's group and adds one request item for
 * each match whose switch is set.
 */
package app.gdpr

import mapper.Mapper
import gdpr.PutGdprRequest
import kotlin.Pair

class SetGdprAnswersMapper: Mapper<Pair<List<GdprState>, SetGdprAnswersForSelectedAccountAndMsisdnData>, PutGdprRequest>  {
	override fun apply(params: Pair<List<GdprState>, SetGdprAnswersForSelectedAccountAndMsisdnData>): PutGdprRequest {
		val putGdprRequestItemList = ArrayList<PutGdprRequest.PutGdprRequestItem>()
		val gdprStateList = params.first
		val setGdprRequestData = params.second
		for (gdprState in gdprStateList) {
			if (gdprState.consentAccounts == null) continue
			for (consentAccountsItem in gdprState.consentAccounts) {
				if(consentAccountsItem.accountNumber != setGdprRequestData.account) continue
				if (consentAccountsItem.consentMsisdns == null) continue
				for (consentMsisdnsItem in consentAccountsItem.consentMsisdns) {
					if(consentMsisdnsItem.msisdn != setGdprRequestData.msisdn) continue

					// Each agreement group is controlled by one of the four consent switches
				 	val consent = when(gdprState.group){
						"PersonalDataUse" -> setGdprRequestData.fourthConsentSwitch
						"IndividualOffers" -> setGdprRequestData.thirdConsentSwitch
						"PromotionsByEmail" -> setGdprRequestData.thirdConsentSwitch
						"NewsBonusInfo" -> setGdprRequestData.secondConsentSwitch
						"SurveyParticipation" -> setGdprRequestData.firstConsentSwitch
						"PromotionsByCall" -> setGdprRequestData.firstConsentSwitch
						"PromotionsBySMS" -> setGdprRequestData.secondConsentSwitch
						else -> null
					}

					// A null switch or an unknown group skips the entry, so a state in group
					// "PromotionsByEmail" is sent only when thirdConsentSwitch is non-null, and
					// then with that value as agreed.
					consent?.let {
						putGdprRequestItemList.add(
							PutGdprRequest.PutGdprRequestItem(
								gdprAgreementId = gdprState.id,
								account = setGdprRequestData.account,
								msisdn = setGdprRequestData.msisdn,
								agreed = it
							)
						)
					}
				}
			}
		}
		// When nothing matches, the request carries an empty item list.
		return PutGdprRequest(putGdprRequestItemList)
	}
}
