/*
 * A fun interface, so any no-argument lambda can be passed as a step.
 */
package actions

/** A step the overlay runs later. */
fun interface Applicable {
    fun apply()
}
