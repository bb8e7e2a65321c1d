/*
 * Holds one msisdn's dated amounts with service details, plus a millisecond update time.
 */
package galtarex

data class MsisdnGaltaRex(var msisdn: String = "",
                   var items: ArrayList<Item>? = null,
                   var lastUpdateTime: Long = 0
) {
    data class Item(
        val amount: Float,
        val date: String,
        val serviceId: String,
        val serviceName: String
    )
}
