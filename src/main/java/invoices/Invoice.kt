package invoices

import pelderio.PeldeRio

data class Invoice(
    val type: PeldeRio.MsisdnType,
    val amount: String,
    val title: String,
    val status: Status,
    val documentId: String,
    val downloadPdfText: String,
    val viewText: String
) {
    enum class Status {
        PAID,
        READY,
        OVERDUE
    }

    /**
     * True for every item built by InvoicesMapper and false for every top-up built by
     * GaltaRexMapper.
     */
    val isPostpaid = type == PeldeRio.MsisdnType.POSTPAID

    companion object
}
