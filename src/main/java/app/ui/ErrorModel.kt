/*
 * Holds whether an error is shown and its message, initially hidden.
 */
package app.ui

data class ErrorModel(var visible: Boolean = false, var message: String = "") {

  override fun toString(): String {
    return "Error(visible=$visible, message=$message)"
  }
}
