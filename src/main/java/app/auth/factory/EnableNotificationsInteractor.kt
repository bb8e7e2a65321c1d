/*
 * Refreshes the user, clears stored features, then turns notifications on, all as one Completable.
 */
package app.auth.factory

import app.features2.FeaturesDataSource
import app.user2.UserRepository
import app.usecases.CompletableUseCase
import app.usecases.Interactor
import io.reactivex.Completable

class EnableNotificationsInteractor(
        private val userRepository: UserRepository,
        private val featuresRepository: FeaturesDataSource,
        private val setNotificationsEnabledInteractor: CompletableUseCase<Boolean>
) : Interactor {

    override fun request(): Completable {
        // Each step starts only once the previous one completes, and any error ends the chain and
        // skips the later steps.
        return userRepository.fetchUser()
                .andThen(featuresRepository.clearFeatures())
                .andThen(setNotificationsEnabledInteractor.execute(true))

    }
}
