/*
 * Converts a GDPR consent response into a list of GdprState objects by copying each item, its
 * consent accounts and their msisdn entries level by level. apply delegates to toGdprStates, which
 * calls toAccounts for each item, which in turn calls toMsisdns for each account. Each level
 * builds a fresh ArrayList.
 */
package app.gdpr

import mapper.Mapper
import app.error.IncorrectParameterException
import gdpr.GetGdprResponse

class GdprResponseMapper : Mapper<GetGdprResponse, List<GdprState>> {

	override fun apply(getGdprResponse: GetGdprResponse): List<GdprState> {
		try {
			return toGdprStates(getGdprResponse)
		} catch (e: Exception) {
			// Any exception from the conversion, such as a missing item id, is rethrown as
			// IncorrectParameterException carrying the response text and the original message.
			throw IncorrectParameterException("$getGdprResponse,  raw= ${e.message}")
		}
	}

	private fun toGdprStates(getGdprResponse: GetGdprResponse) : List<GdprState>{
		val gdprStates = ArrayList<GdprState>()
		// A null items list yields an empty result rather than an error.
		getGdprResponse.items?: return gdprStates
		for (gdprItem in getGdprResponse.items!!) {
			gdprStates.add(
				GdprState(
					id = gdprItem.id!!,
					group = gdprItem.group,
					consentAccounts = toAccounts(gdprItem)
				)
			)
		}
		return gdprStates
	}
	private fun toAccounts(gdprItem: GetGdprResponse.Item): ArrayList<GdprState.ConsentAccountsItem> {
		val consentAccountsItemList = ArrayList<GdprState.ConsentAccountsItem>()
		// A null account list gives an empty list, so mapped states always carry a non-null
		// consentAccounts; toMsisdns does the same for consentMsisdns.
		gdprItem.consentAccounts?.let {
			for(consentAccountsItem in gdprItem.consentAccounts!!){
					consentAccountsItemList.add(
						GdprState.ConsentAccountsItem(
							accountNumber = consentAccountsItem.accountNumber,
							accountName = consentAccountsItem.accountName,
							consentMsisdns = toMsisdns(consentAccountsItem)
						)
					)
			}
		}
		return consentAccountsItemList
	}
	private fun toMsisdns(gdprConsentAccount: GetGdprResponse.Item.ConsentAccountsItem): ArrayList<GdprState.ConsentAccountsItem.MsisdnItem> {
		val msisdnArrayList = ArrayList<GdprState.ConsentAccountsItem.MsisdnItem>()
		gdprConsentAccount.consentMsisdns?.let {
			for(msisdn in gdprConsentAccount.consentMsisdns!!){
					msisdnArrayList.add(
						GdprState.ConsentAccountsItem.MsisdnItem(
							msisdn = msisdn.msisdn,
							name = msisdn.name,
							agreed = msisdn.agreed
						)
					)
			}
		}
		return msisdnArrayList
	}
}
