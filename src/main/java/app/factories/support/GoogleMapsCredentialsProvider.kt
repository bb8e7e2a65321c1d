package app.factories.support

import app.credentials.GoogleMapsCredentials
import app.credentials.GoogleMapsCredentialsRepository
import app.logging.Logger
import app.usecases.StreamProvider
import io.reactivex.o_2

class GoogleMapsCredentialsProvider(
    private val logger: Logger,
    private val repository : GoogleMapsCredentialsRepository)
    :
    StreamProvider<GoogleMapsCredentials> {

    override fun getStream(): o_2<GoogleMapsCredentials> {
            logger.debug("GoogleMapsCredentialsProvider","getGoogleMapsCredentials()")
            return repository.getCredentials()
        }

    companion object {}
}
