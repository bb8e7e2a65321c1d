/*
 * Records that the in-app review prompt was just shown by stamping the first emitted app user's
 * lastInAppReviewPromptTime with the current time and saving that user back.
 */
package app.provider.service

import app.user.AppUser
import app.user.AppUserRepository
import app.usecases.Interactor
import io.reactivex.Completable
import logging.Logger

class SetReviewPromptedInteractor(
  private val logger: Logger,
  private val appUserRepository: AppUserRepository
) : Interactor {

  override fun request(): Completable {
    logger.log("SetReviewPromptedInteractor", "request()")
    return appUserRepository.getAppUser()
        .firstOrError()
        .flatMapCompletable(::updateAppUser)
  }

  /**
   * Mutates the AppUser it receives before handing that same object to updateAppUser.
   */
  private fun updateAppUser(appUser: AppUser) = with(appUser) {
    lastInAppReviewPromptTime = System.currentTimeMillis()
    appUserRepository.updateAppUser(this)
  }

  private companion object
}
