/*
 * An unchecked error that keeps its status code private, so only the message is visible.
 */
package app.response

class ResponseErrorException(
  private val code: Int,
  private val errorMessage: String
) : RuntimeException(errorMessage)
