/*
 * Carries one banklink payment request: chosen bank, amount, invoice reference and document.
 */
package banklink3

import app.bank.BankType

data class InitPaymentBanklinkData(
    val bank: BankType,
    val amount: Float,
    val invoiceReference: String?,
    val invoiceDocumentId: String?,
)
