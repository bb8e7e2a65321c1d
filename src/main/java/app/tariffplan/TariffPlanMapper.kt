/*
 * Converts a network tariff plan response into a TariffPlanEntity ready for caching. It copies the
 * fields, turns null text into empty strings and stamps the current time as the fetch time. Any
 * failure, including a missing required field, prints its stack trace and is rethrown as
 * IncorrectParameterException carrying the response and the original message.
 */
package app.tariffplan

import app.error.IncorrectParameterException
import app.tariffplan.TariffPlanEntity.ProvidedInfo
import mapper.Mapper
import tariffplan.GetTariffPlanResponse

class TariffPlanMapper : Mapper<GetTariffPlanResponse, TariffPlanEntity> {

    override fun apply(getTariffPlanResponse: GetTariffPlanResponse): TariffPlanEntity {
        try {
            val id = getTariffPlanResponse.id
            val name = getTariffPlanResponse.name ?: ""
            val fullPrice = getTariffPlanResponse.fullPrice
            val priceWithDiscount = getTariffPlanResponse.priceWithDiscount
            val discount = getTariffPlanResponse.discount
            // current and suggested are required: a null throws NullPointerException here, which
            // the catch below turns into IncorrectParameterException.
            val isCurrent = getTariffPlanResponse.current!!
            val isSuggested = getTariffPlanResponse.suggested!!
            val discountValidTill = getTariffPlanResponse.discountValidTill ?: ""
            val validTill = getTariffPlanResponse.validTill ?: ""
            val providedCalls = toProvidedInfoList(getTariffPlanResponse.providedCalls)
            val providedMessages = toProvidedInfoList(getTariffPlanResponse.providedMessages)
            val providedData = toProvidedInfoList(getTariffPlanResponse.providedData)
            // TariffPlanRepository compares this stamp against the current time to decide whether
            // the cached plan is older than five minutes.
            val lastUpdateTime = System.currentTimeMillis()
            // The mapper does not read an msisdn from the response, so it is left empty; the
            // caller must set it before saving, since the store keys entries by msisdn.
            return TariffPlanEntity(id, "", name, fullPrice, priceWithDiscount, discount,
                    isCurrent, isSuggested, discountValidTill, validTill, providedCalls, providedMessages,
                    providedData, lastUpdateTime)
        } catch (exception: Exception) {
            exception.printStackTrace()
            throw IncorrectParameterException("$getTariffPlanResponse, raw= ${exception.message}")
        }
    }

    /**
     * A null list yields an empty list and a null amount becomes 0f. A null unlimited flag, title
     * or unit throws; because apply calls this inside its try block, that surfaces as
     * IncorrectParameterException.
     */
    private fun toProvidedInfoList(list: ArrayList<GetTariffPlanResponse.ProvidedInfo>?): ArrayList<ProvidedInfo> {
        val informationList = ArrayList<ProvidedInfo>()

        list?.apply {
            for (info in this) {
                informationList.add(
                        ProvidedInfo(
                                info.amount ?: 0f,
                                info.unlimited!!,
                                info.title!!,
                                info.unit!!
                        )
                )
            }
        }

        return informationList
    }
}
