/*
 * Converts a top-up history API response into a MsisdnGaltaRex stamped with the current time. The
 * response's msisdn and items, and each item's amount and date, must be non-null. Missing
 * serviceId and serviceName become empty strings. Any failure, including a failed null check, is
 * rethrown as IncorrectParameterException carrying the response text and the cause's message.
 */
package galtarex

import mapper.Mapper
import api.GetMsisdnTopUpHistoryResponse
import app.error.IncorrectParameterException

class MsisdnGaltaRexMapper: Mapper<GetMsisdnTopUpHistoryResponse, MsisdnGaltaRex> {

        override fun apply(getMsisdnGaltaRexResponse: GetMsisdnTopUpHistoryResponse): MsisdnGaltaRex {
            try {
                val itemsMapped = mapItems(getMsisdnGaltaRexResponse.items!!)
                val updateTime = System.currentTimeMillis()
                return MsisdnGaltaRex(getMsisdnGaltaRexResponse.msisdn!!, itemsMapped, updateTime)
            } catch (e: Exception) {
                throw IncorrectParameterException("${getMsisdnGaltaRexResponse.toString()}, raw= ${e.message}")
            }
        }

        fun mapItems(rawItems: ArrayList<GetMsisdnTopUpHistoryResponse.ResponseItem>): ArrayList<MsisdnGaltaRex.Item> {
            val items = ArrayList<MsisdnGaltaRex.Item>()
            // mapTo fills the new list and returns it, so items keep the response's order.
            return rawItems.mapTo(items) {
                MsisdnGaltaRex.Item(
                    it.amount!!,
                    it.date!!,
                    it.serviceId ?: "",
                    it.serviceName ?: "")
            }
        }
}
