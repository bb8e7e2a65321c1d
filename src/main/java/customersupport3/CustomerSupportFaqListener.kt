/*
 * Each call carries only the row's position, so the implementer looks up the FAQ item in its own
 * list.
 */
package customersupport3

/**
 * Taps on a FAQ row, by adapter position: opening or closing the answer, and rating it.
 */
interface CustomerSupportFaqListener {
    fun onFaqExpanded(position: Int)
    fun onFaqCollapsed(position: Int)
    fun onFaqFeedbackYesClicked(position: Int)
    fun onFaqFeedbackNoClicked(position: Int)
}
