/*
 * Maps a one-time login hash response to its hash string. A null hash makes the !! throw, and that
 * is rethrown as IncorrectParameterException carrying the response text and the original message.
 */
package app.user2

import mapper.Mapper
import app.error.IncorrectParameterException
import app.login.model.GetOneTimeLoginHashResponse

/**
 * GetOneTimeLoginHashResponse to String (its hash) Mapper
 */
class StringResponseMapper : Mapper<GetOneTimeLoginHashResponse?, String> {

    override fun apply(response: GetOneTimeLoginHashResponse): String {
        try {
            return response.hash!!
        } catch (e: Exception) {
            throw IncorrectParameterException("$response,  raw= ${e.message}")
        }
    }
}
