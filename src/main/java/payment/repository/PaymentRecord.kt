package payment.repository

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The payment started last: its hash (to ask for its status), the amount and, for an invoice, the
 * invoice's document id. One row only: every record has id 0, so a new one replaces the old.
 */
@Entity(tableName = "PaymentRecord")
data class PaymentRecord(
    @PrimaryKey
    var id: Int = 0,
    val hash: String,
    val amount: Float,
    val invoiceDocumentId: String?,
    val timestamp: Long,
)
