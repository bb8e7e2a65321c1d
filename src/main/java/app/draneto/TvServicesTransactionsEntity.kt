/*
 * Holds one fetched transaction list, with its storage key and update time.
 */
package app.draneto

import java.util.Date

data class TvServicesTransactionsEntity(
var key: String = "",
val lastUpdateTime: Long,
val records: List<TransactionRecord>
){

data class TransactionRecord(
val name: String,
val feeAmount: Float,
val date: Date
)
}
