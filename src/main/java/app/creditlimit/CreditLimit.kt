package app.creditlimit

/**
 * Credit limit data holder
 * @param maxAmount credit limit amount
 * @param availableAmount currently available amount
 * @param unpaidAmount unpaid amount
 * @param lastUpdateTime time of last update
 */
data class CreditLimit(
    var maxAmount: String = "",
    var availableAmount: Float = 0f,
    var unpaidAmount: String = "",
    var lastUpdateTime: Long = 0
)
