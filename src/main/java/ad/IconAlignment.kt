/*
 * One constant for each side of a widget where its icon can sit.
 */
package ad

/** Where a widget's icon sits. */
enum class IconAlignment {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM
}
