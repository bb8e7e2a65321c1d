/*
 * Converts a transactions entity into the domain model, turning each record into a Transaction
 * with its name, date and fee amount, kept in record order.
 */
package tvservices2

import app.draneto.TvServicesTransactionsEntity

class TvServicesTransactionsMapper : mapper.Mapper<TvServicesTransactionsEntity, TvServicesTransactions> {

    override fun apply(tvServicesTransactionsEntity: TvServicesTransactionsEntity): TvServicesTransactions {
        return TvServicesTransactions(tvServicesTransactionsEntity.records.map {
            TvServicesTransactions.Transaction(it.name, it.date, it.feeAmount)
        })
    }
}
