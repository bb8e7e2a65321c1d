package app.di.invoices

/** What the invoice details screen asks for: the invoice's document id. */
data class InvoiceDetailsRequest(val documentId: String)
