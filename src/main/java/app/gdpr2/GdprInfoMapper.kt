/*
 * Converts a list of GdprState into a one-element list holding a single GdprInfo, copying each
 * state's group and the agreed flag of every number in its accounts. Null account or number lists
 * become empty lists rather than null. Any exception raised during conversion is rethrown as
 * IncorrectParameterException.
 */
package app.gdpr2

import mapper.Mapper
import app.error.IncorrectParameterException
import app.gdpr.GdprState
import javax.inject.Inject

class GdprInfoMapper @Inject constructor() :
        Mapper<List<GdprState>, List<GdprInfo>> {

    override fun apply(items: List<GdprState>): List<GdprInfo> {
        try {
            return arrayListOf(
                    GdprInfo(
                            toGdprItems(items)
                    )
            )
        } catch (e : Exception) {
            // The message holds the whole input list's string form followed by the caught
            // exception's message.
            throw IncorrectParameterException("$items  raw= ${e.message}")
        }

    }

    private fun toGdprItems(items: List<GdprState>) : ArrayList<GdprInfo.Item> {
        val gdprItems = ArrayList<GdprInfo.Item>()
        // An empty input yields a GdprInfo whose items list is empty, not null.
        if (items.isNotEmpty()) {
            for (item in items) {
                gdprItems.add(GdprInfo.Item(
                        item.group,
                        toConsentAccounts(item)))
            }
        }
        return gdprItems
    }

    private fun toConsentAccounts(gdprState: GdprState) : ArrayList<GdprInfo.ConsentAccountsItem> {
        val consentAccounts = ArrayList<GdprInfo.ConsentAccountsItem>()
        gdprState.consentAccounts?.forEach {
            consentAccounts.add(GdprInfo.ConsentAccountsItem(
                    toMsisdnItems(it)
            ))
        }
        return consentAccounts
    }

    private fun toMsisdnItems(consentAccount : GdprState.ConsentAccountsItem) : ArrayList<GdprInfo.MsisdnItem> {
        val msisdnItems = ArrayList<GdprInfo.MsisdnItem>()
        consentAccount.consentMsisdns?.forEach {
            msisdnItems.add(GdprInfo.MsisdnItem(
                    it.agreed))

        }
        return msisdnItems
    }
}
