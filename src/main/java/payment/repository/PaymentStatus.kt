/*
 * Pairs a payment state with its start time and amount, and the nested enum turns the backend's
 * status text into one of three states.
 */
package payment.repository

/**
 * The state the backend reports for the payment started last, with that payment's amount and the
 * time it was started.
 */
data class PaymentStatus(
    val state: PaymentState,
    val timestamp: Long,
    val amount: Float = 0f,
) {

    /**
     * value is the text compared with the backend's status. For example, "success" matches
     * SUCCESS, while "done" falls back to FAILED.
     */
    enum class PaymentState(val value: String) {
        PENDING("PENDING"),
        SUCCESS("SUCCESS"),
        FAILED("FAILED");

        companion object {
            /** The backend's status in any case; an unknown or missing one counts as FAILED. */
            fun fromValue(value: String?): PaymentState =
                values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: FAILED
        }
    }
}
