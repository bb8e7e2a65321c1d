/*
 * Converts a credentials response into an IntercomCredentials row, turning any missing field into
 * an IncorrectParameterException that carries the response text.
 */
package app.intercom

import app.error.IncorrectParameterException
import mapper.Mapper
import credentialsapi.IntercomCredentialsResponse as GetIntercomCredentialsResponse

class IntercomCredentialsMapper : Mapper<GetIntercomCredentialsResponse, IntercomCredentials> {

    override fun apply(getIntercomCredentialsResponse: GetIntercomCredentialsResponse) = try {
        // schemaVersion is fixed at 1, so every mapped value gets the same primary key.
        IntercomCredentials(
            schemaVersion = 1L,
            apiKey = getIntercomCredentialsResponse.apiKey!!,
            appId = getIntercomCredentialsResponse.appId!!,
        )
    } catch (e: Exception) {
        throw IncorrectParameterException(getIntercomCredentialsResponse.toString() + ", raw= " + e.message)
    }
}
