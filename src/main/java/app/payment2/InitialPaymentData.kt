/*
 * Holds the amount, optional invoice reference and msisdn type that a payment starts from.
 */
package app.payment2

import pelderio.PeldeRio

class InitialPaymentData(
        val amount: Float,
        val invoiceDocumentId: String?,
        val msisdnType: PeldeRio.MsisdnType
)
