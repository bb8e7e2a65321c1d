/*
 * NOT_ROUNDED covers every button between the first and last when a row has three or more.
 */
package app.offers.adapters

/**
 * Which corners of a variation button are rounded: both sides for a lone button, the outer side
 * for the first and last of a row, none in between.
 */
enum class CornerStyle {
    ROUNDED,
    ROUND_LEFT,
    ROUND_RIGHT,
    NOT_ROUNDED
}
