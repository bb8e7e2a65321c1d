/*
 * Turns a network Token into a transactions entity stamped with the current time, and rethrows any
 * failure as IncorrectParameterException carrying the response text and cause message.
 */
package app.draneto

import dto.Token
import app.error.IncorrectParameterException
import mapper.Mapper
import app.format.TextFormatter

class TvServicesTransactionsEntityMapper constructor(
private val stringFormatUtils: TextFormatter
) : Mapper<Token, TvServicesTransactionsEntity> {

override fun apply(response: Token): TvServicesTransactionsEntity {

return try {
val time = System.currentTimeMillis()
// A null item list yields no records, but a null name, fee or date in any item throws. The key
// stays at its default.
val records = response.items?.map {
TvServicesTransactionsEntity.TransactionRecord(
it.name!!,
it.fee!!,
stringFormatUtils.parseTimestamp(it.date!!)
)
} ?: emptyList()
TvServicesTransactionsEntity(
lastUpdateTime = time,
records = records
)
} catch (e: Exception) {
throw IncorrectParameterException(response.toString() + ", " + " raw= " + e.message)
}
}
}
