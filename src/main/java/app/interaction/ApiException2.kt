/*
 * An exception that pairs a numeric error code with a message, which also becomes the exception
 * message.
 */
package app.interaction

class ApiException2(
    val errorCode: Int,
    val errorMessage: String
) : Exception(errorMessage)
