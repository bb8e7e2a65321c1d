/*
 * Holds a billing account's invoice list and the time it was built. Each item carries its amounts,
 * dates and a status parsed from text.
 */
package app.invoice

/**
 * items defaults to null rather than an empty list, so readers must handle both.
 */
data class Invoices(var billingAccount: String = "",
                    val items: ArrayList<Item>? = null ,
                    val lastUpdateTime: Long = 0) {

    data class Item(val documentId: String,
                    val reference: String,
                    val status: ItemStatus,
                    val amount: Float,
                    val amountToPay: Float,
                    val dueDate: String?,
                    val issueDate: String,
                    val clearingDate: String?) {

        enum class ItemStatus(val status: String) {

            PAID("paid"),
            READY("ready"),
            OVERDUE("overdue");

            companion object {

                /**
                 * Matches the exact lowercase text of a constant. Any other string falls back to
                 * PAID, so "Overdue" or "unknown" both give PAID.
                 */
                fun fromStatus(status: String): ItemStatus =
                        when (status) {
                            PAID.status -> PAID
                            READY.status -> READY
                            OVERDUE.status -> OVERDUE
                            else -> PAID
                        }
            }
        }

    }

}
