/*
 * Adapts IntercomCredentialsRepository to the StreamProvider interface, logging each request and
 * returning the repository's Intercom credentials stream unchanged.
 */
package customersupport2

import app.intercom.IntercomCredentials
import app.intercom.IntercomCredentialsRepository
import app.usecases.StreamProvider
import io.reactivex.Observable
import logging.Logger

class IntercomCredentialsProvider(
  private val logger: Logger,
  private val repository: IntercomCredentialsRepository
): StreamProvider<IntercomCredentials> {

  companion object {
    private const val TAG = "IntercomCredentialsProvider"
  }

  override fun getStream(): Observable<IntercomCredentials> {
    logger.debug(TAG, "getIntercomCredentials()")
    // Each getStream call asks the repository anew, and nothing is cached here.
    return repository.getIntercomCredentials()
  }
}
