/*
 * Exposes the credentials repository's observable as a StreamProvider stream and logs each
 * request. Every getStream call asks the repository again, with no caching or transformation here.
 */
package app.factories.support

import app.credentials.GoogleMapsCredentials
import app.credentials.GoogleMapsCredentialsRepository
import logging.Logger
import app.usecases.StreamProvider
import io.reactivex.Observable

class GoogleMapsCredentialsProvider(
    private val logger: Logger,
    private val repository : GoogleMapsCredentialsRepository)
    :
    StreamProvider<GoogleMapsCredentials> {

    override fun getStream(): Observable<GoogleMapsCredentials> {
            logger.debug("GoogleMapsCredentialsProvider","getGoogleMapsCredentials()")
            return repository.getCredentials()
        }

    companion object {}
}
