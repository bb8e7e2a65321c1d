/*
 * An exception whose message is exactly the error string passed in.
 */
package app.error

class ErrorException(private val error: String) : Exception() {

    override val message: String = this.error
}
