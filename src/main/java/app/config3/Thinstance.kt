package app.config3

import java.net.URI

/**
 * The uri is nullable, so a Thinstance can exist without an address.
 */
data class Thinstance(
  val uri: URI?,
) {
    /** The address, under the name the remember-me keys use. */
    val value: URI? get() = uri
}
