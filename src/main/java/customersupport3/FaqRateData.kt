/*
 * Carries a FAQ id and its rating, sent as 1 or -1.
 */
package customersupport3

data class FaqRateData(
        val id: Int,
        val rate: Rate
) {
    enum class Rate(val rate: Int) {
        HELPFUL(1),
        NOT_HELPFUL(-1)
    }
}
