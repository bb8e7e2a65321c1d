/*
 * Immutable value holding a list of named, timestamped transaction amounts.
 */
package tvservices2

import java.util.Date

data class TvServicesTransactions(
        val transactions: List<Transaction>
) {
    data class Transaction(
            val name: String,
            val time: Date,
            val amount: Float
    )
}
