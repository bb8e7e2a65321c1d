/*
 * An exception that carries a numeric error code, with its message also used as the exception
 * message.
 */
package app.interaction

class ApiErrorException(val errorCode: Int, val errorMessage: String) : Exception(errorMessage)
