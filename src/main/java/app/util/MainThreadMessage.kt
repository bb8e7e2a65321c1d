/*
 * Supplies, as a callable object, a fixed message saying the action needs the UI thread.
 */
package app.util

object MainThreadMessage : () -> String {
    override fun invoke(): String {
        return "Must be on UI thread to perform this action."
    }

}
