/*
 * Two screen orientations, declared PORTRAIT first, then LANDSCAPE.
 */
package app.config2

/** How the screen is held. */
enum class Orientation {
    PORTRAIT,
    LANDSCAPE
}
