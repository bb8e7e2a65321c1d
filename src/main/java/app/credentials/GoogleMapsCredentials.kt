/*
 * Holds a Google Maps API key together with a numeric version.
 */
package app.credentials

class GoogleMapsCredentials(
  val version: Long,
  val apiKey: String
)
