/*
 * Converts a credentials response into GoogleMapsCredentials with the version fixed at 1, and
 * turns any failure, such as a null apiKey, into IncorrectParameterException.
 */
package app.credentials

import app.error.IncorrectParameterException
import credentialsapi.GoogleMapsCredentialsResponse as GoogleMapsCredentialsDto
import mapper.Mapper

class GoogleMapsCredentialsMapper: Mapper<GoogleMapsCredentialsDto, GoogleMapsCredentials> {

  override fun apply(response: GoogleMapsCredentialsDto): GoogleMapsCredentials {
    try {
      return GoogleMapsCredentials(
        version = 1,
        apiKey = response.apiKey!!
      )
    } catch (e: Exception) {
      // The message carries the response's string form and the original error text, so a failed
      // mapping shows what was received.
      throw IncorrectParameterException("$response, raw= ${e.message}")
    }
  }
}
