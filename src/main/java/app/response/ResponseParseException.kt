/*
 * An unchecked parsing error whose code stays private, so callers see only the message.
 */
package app.response

class ResponseParseException(
  private val code: Int,
  private val errorMessage: String
) : RuntimeException(errorMessage)
