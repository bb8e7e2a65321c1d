/*
 * Defines the two actions the full-screen reducer handles: open and close.
 */
package app.fullscreen

sealed class Action {
    object OpenAction : Action()
    object CloseAction : Action()
}
