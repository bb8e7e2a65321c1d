/*
 * Holds whether the full-screen notification is open; it starts closed.
 */
package app.fullscreen

data class FullScreenNotificationState(val isOpen: Boolean = false)
