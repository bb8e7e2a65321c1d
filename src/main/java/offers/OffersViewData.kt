/*
 * Holds the offers screen's state: the selected number and account, the loaded offers, two loading
 * flags, the current order, a status message and texts. The predicates derive what to show from
 * the flags and list.
 */
package offers

import app.feature.module.TranslationsMap
import app.wiring2.StatusMessage
import offer.OfferOrder

data class OffersViewData(
    var selectedMsisdn: String = "",
    var selectedAccountNumber: String = "",
    var offers: ArrayList<Offer.OfferDetails> = arrayListOf(),
    var offersLoading: Boolean = false,
    var offerPostLoading: Boolean = false,
    var offerOrder: OfferOrder? = null,
    var generalMessage: StatusMessage = StatusMessage(),
    val texts: TranslationsMap = TranslationsMap(),
    ) {

    fun isShowingOffers() = !offersLoading && offers.isNotEmpty() && !offerPostLoading

    /**
     * Both device checks are false while offers are not shown. Otherwise exactly one is true,
     * decided by the first offer's type5 alone.
     */
    fun hasDeviceOffer() = isShowingOffers() && offers.firstOrNull()?.type5 == Offer.OfferType.DEVICE

    fun hasNonDeviceOffer() = isShowingOffers() && offers.firstOrNull()?.type5 != Offer.OfferType.DEVICE

    fun isOfferPostIdle() = !offerPostLoading

    fun isOffersEmptyAndIdle() = offers.isEmpty() && !offersLoading

    companion object
}
