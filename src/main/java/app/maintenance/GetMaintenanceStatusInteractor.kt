/*
 * Produces a stream of maintenance statuses. It first waits for a features fetch to complete, then
 * follows the maintenance feature. A disabled feature maps straight to MAINTENANCE. An enabled
 * feature is mapped through the login state to one of the two no-maintenance statuses.
 */
package app.maintenance

import app.factory.storage.Features.Feature
import app.factory.storage.Features.Feature.FeatureType
import app.features2.FeaturesDataSource
import app.usecases.StreamProvider
import app.usecases.StreamUseCase
import io.reactivex.Observable
import io.reactivex.ObservableSource
import logging.Logger

class GetMaintenanceStatusInteractor(
    private val logger: Logger,
    private val featuresRepository: FeaturesDataSource,
    private val getFeatureInteractor: StreamUseCase<FeatureType, Feature>,
    private val getIsUserLoggedInInteractor: StreamProvider<Boolean>
) : StreamProvider<MaintenanceStatus> {

    companion object {
        private const val logTag: String = "GetFeaturesInteractor"
    }

    override fun getStream(): Observable<MaintenanceStatus> {
        logger.debug(logTag, "getStream()")
        // The feature is observed only after fetchFeatures completes. If the fetch fails,
        // subscribers get that error and no status. switchMap drops the previous login stream
        // whenever the feature emits again.
        return featuresRepository.fetchFeatures()
            .andThen(
                getFeatureInteractor.observe(FeatureType.MAINTENANCE)
                    .switchMap { maintenanceStatusFor(it) }
            )
    }

    private fun maintenanceStatusFor(feature: Feature): ObservableSource<MaintenanceStatus> {
        // An enabled feature means the app is available, so each login value becomes a
        // no-maintenance status.
        return if (feature.isEnabled) {
            getIsUserLoggedInInteractor.getStream()
                .map { toMaintenanceStatus(it) }
        } else {
            Observable.just(
                MaintenanceStatus(status = MaintenanceStatus.Status.MAINTENANCE)
            )
        }
    }

    /**
     * The login flag only picks between the two no-maintenance statuses.
     */
    private fun toMaintenanceStatus(loggedIn: Boolean): MaintenanceStatus {
        return if (loggedIn) {
            MaintenanceStatus(status = MaintenanceStatus.Status.NO_MAINTENANCE_AUTHENTICATED)
        } else {
            MaintenanceStatus(status = MaintenanceStatus.Status.NO_MAINTENANCE_NOT_AUTHENTICATED)
        }
    }
}
