/*
 * Skip counts as active while autoUpdate is on or skipUntil is still in the future.
 */
package app.creditlimit

data class CreditLimitSettings(
    var autoUpdate: Boolean = false,
    var skipUntil: Long = 0
) {
    val isSkipActive: Boolean
        get() = autoUpdate || skipUntil > System.currentTimeMillis()
}
