/*
 * Decides whether the in-app review prompt may be shown, reading the first emitted app user and
 * checking how long ago it was last prompted.
 */
package app.provider.service

import app.user.AppUser
import app.user.AppUserRepository
import app.usecases.SingleSupplier
import io.reactivex.Single
import logging.Logger

class ShouldReviewPromptInteractor(
  private val logger: Logger,
  private val appUserRepository: AppUserRepository
) : SingleSupplier<Boolean> {

  override fun fetch(): Single<Boolean> {
    logger.log("GetShouldReviewBePromptedInteractor", "getSingle()")
    return appUserRepository.getAppUser()
        .firstOrError()
        .map(::isReviewDue)
  }

  private companion object {
    fun isReviewDue(appUser: AppUser): Boolean = with(appUser) {
      // A user never prompted counts as prompted at time 0, so 0 + 15,552,000,000 is below the
      // current time and the review is due.
      val lastPromptTime = lastInAppReviewPromptTime ?: 0L
      // 180 days
      val minMillisRequiredSincePrompt = 15_552_000_000L
      val isReviewDue = lastPromptTime + minMillisRequiredSincePrompt < System.currentTimeMillis()

      isReviewDue
    }
  }
}
