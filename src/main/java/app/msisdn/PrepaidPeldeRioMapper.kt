/*
 * Combines translations, a PeldeRio and the payments feature into a prepaid PeldeRioViewData, as a
 * three-input reactive combiner. apply stores the inputs in fields, then preparePeldeRioViewData
 * builds a new view object, starting with setState, which reads the same fields. Unlike the
 * postpaid mapper, it shows the amount as it is, always sets the type to PREPAID and does not
 * check any edit permission.
 */
package app.msisdn

import io.reactivex.functions.Function3 as Combiner
import app.di.BuildFlavor
import lv.bite.manabite.BuildConfig
import app.factory.storage.Features
import app.feature.module.TranslationsMap
import app.format.TextFormatter
import pelderio.PeldeRio
import logging.Logger

class PrepaidPeldeRioMapper(
        private val logger: Logger,
        private val stringFormatUtils: TextFormatter
) : Combiner<TranslationsMap, PeldeRio, Features.Feature, PeldeRioViewData> {

    private lateinit var translationsMap: TranslationsMap
    private lateinit var peldeRio: PeldeRio
    private lateinit var paymentsFeature: Features.Feature
    private lateinit var peldeRioViewData: PeldeRioViewData

    override fun apply(translationsMap: TranslationsMap,
                       peldeRio: PeldeRio,
                       paymentsFeature: Features.Feature): PeldeRioViewData {
        logger.log(TAG, "apply(), peldeRio=$peldeRio")
        this.translationsMap = translationsMap
        this.peldeRio = peldeRio
        this.paymentsFeature = paymentsFeature

        preparePeldeRioViewData()

        return peldeRioViewData
    }

    private fun preparePeldeRioViewData() {
        logger.log(TAG,"preparePeldeRioViewData()")

        this.peldeRioViewData = PeldeRioViewData()

        setState()
        // A null amount is shown as 0, formatted with the same LT flavor check as the postpaid
        // mapper.
        val amount = peldeRio.amount ?: 0f
        peldeRioViewData.amount = stringFormatUtils.formatAmount(amount, BuildConfig.FLAVOR.contains(BuildFlavor.LT.flavorName))
        peldeRioViewData.amountTitle = translationsMap.get("account_summary_balance_text")
        // Missing dates are passed to formatTimeString as empty strings rather than null.
        peldeRioViewData.numberValidTill = stringFormatUtils.formatTimeString(peldeRio.numberValidTill ?: "")
        peldeRioViewData.ratePlanValidTill = stringFormatUtils.formatTimeString(peldeRio.ratePlanValidTill ?: "")
        peldeRioViewData.type = PeldeRioViewData.SubscriptionType.PREPAID
        peldeRioViewData.lastUpdateTimeStamp = peldeRio.lastUpdateTimeStamp
        peldeRioViewData.tryAndBuyEndDate = peldeRio.tryAndBuyEndDate ?: ""
        peldeRioViewData.fupRestartDay = peldeRio.fupRestartDay
        // Paying depends only on the feature flag here, with no permission input.
        peldeRioViewData.hasAbilityToPay = paymentsFeature.enabled
    }

    private fun setState() {
        logger.log(TAG,"setState()")
        // A null status, or any status other than these three, gives an empty state string.
        peldeRioViewData.state = when (peldeRio.status) {
            PeldeRio.MsisdnStatus.ACTIVE -> translationsMap.get("account_summary_number_status_active")
            PeldeRio.MsisdnStatus.FROZEN -> translationsMap.get("account_summary_umber_status_frozen")
            PeldeRio.MsisdnStatus.SUSPENDED -> translationsMap.get("account_summary_umber_status_suspended")
            else -> ""
        }
    }

    companion object{
        private const val TAG = "PrepaidPeldeRioMapper"
    }

}
