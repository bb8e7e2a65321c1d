/*
 * Turns a tariff plan entity plus MSISDN view data into the screen model, formatting prices,
 * provided amounts and a contract-term line along the way. apply unwraps both optionals,
 * mapTariffPlan builds the plan and calls mapProvidedInfos once for each of the three allowance
 * lists, and the translations and contract flag only affect the contract-term text.
 */
package app.di.tariffplans

import app.feature.module.TranslationsMap
import app.format.TextFormatter
import app.msisdn.PeldeRioViewData
import app.tariffplan.TariffPlanEntity
import io.reactivex.functions.Function4
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import logging.Logger
import option.Option

/**
 * Implements RxJava's Function4, so it can be passed wherever a four-input combiner producing an
 * Option of TariffPlanInfo is expected.
 */
class TariffPlanMapper (
        private val logger: Logger,
        private val stringFormatUtils: TextFormatter
) : Function4<Boolean, Option<PeldeRioViewData>, Option<TariffPlanEntity>, TranslationsMap, Option<TariffPlanInfo>> {

    companion object {
        private const val TAG = "TariffPlanMapper"
    }

    // Yields a value only when both the tariff plan and the MSISDN info are present
    override fun apply(isContractSigned: Boolean, peldeRioViewDataOption: Option<PeldeRioViewData>, tariffPlanEntityOption: Option<TariffPlanEntity>, translationsMap: TranslationsMap): Option<TariffPlanInfo> {
        logger.debug(TAG, "apply()")
        return tariffPlanEntityOption.flatMap { tariffPlanEntity ->
            peldeRioViewDataOption.map { peldeRioViewData ->
                val tariffPlan = mapTariffPlan(isContractSigned, tariffPlanEntity, translationsMap)
                TariffPlanInfo(tariffPlan, peldeRioViewData)
            }
        }
    }

    private fun mapTariffPlan(isContractSigned: Boolean, tariffPlanEntity: TariffPlanEntity, translations: TranslationsMap): TariffPlanInfo.TariffPlan {
        // A missing price becomes an empty string rather than being formatted; priceWithDiscount
        // below follows the same rule.
        val fullPrice = tariffPlanEntity.fullPrice?.let {
            stringFormatUtils.formatAmount(it, addSpace = true)
        } ?: ""

        val priceWithDiscount = tariffPlanEntity.priceWithDiscount?.let {
            stringFormatUtils.formatAmount(it, addSpace = true)
        } ?: ""

        val providedCalls = mapProvidedInfos(tariffPlanEntity.providedCalls)
        val providedMessages = mapProvidedInfos(tariffPlanEntity.providedMessages)
        val providedData = mapProvidedInfos(tariffPlanEntity.providedData)

        // Filled only for a signed contract with a non-blank end date, as the translated label,
        // one space, then the formatted date; an unsigned contract or a blank validTill both give
        // an empty string.
        val contractTerm = if (isContractSigned && !tariffPlanEntity.validTill.isBlank()) {
            "${translations["Contracted_to_date"]} ${stringFormatUtils.formatTimeString(tariffPlanEntity.validTill)}"
        } else {
            ""
        }

        return TariffPlanInfo.TariffPlan(
                id = tariffPlanEntity.planId,
                name = tariffPlanEntity.name,
                fullPrice = fullPrice,
                priceWithDiscount = priceWithDiscount,
                discount = tariffPlanEntity.discount,
                discountValidTill = tariffPlanEntity.discountValidTill,
                validTill = tariffPlanEntity.validTill,
                contractTerm = contractTerm,
                providedCalls = providedCalls,
                providedMessages = providedMessages,
                providedData = providedData
        )
    }

    private fun mapProvidedInfos(providedInfos: ArrayList<TariffPlanEntity.ProvidedInfo>): ArrayList<TariffPlanInfo.TariffPlan.ProvidedInfo> {
        val list = arrayListOf<TariffPlanInfo.TariffPlan.ProvidedInfo>()
        // One English-locale formatter is built per list and reused for every item; the pattern
        // keeps at most two decimals and drops trailing zeros, so 2.0 gives "2", 1.5 gives "1.5"
        // and 1.256 gives "1.26".
        val format = (NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat).apply { applyPattern("#.##") }
        providedInfos.forEach {
            list.add(
                    TariffPlanInfo.TariffPlan.ProvidedInfo(
                            amount = format.format(it.amount),
                            unlimited = it.isUnlimited,
                            title = it.title,
                            unit = it.unit
                    )
            )
        }
        // Items keep the entity list's order, and an empty input gives an empty list.
        return list
    }
}
