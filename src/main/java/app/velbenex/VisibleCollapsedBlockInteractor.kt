/*
 * Produces the visible collapsed block by combining three streams: credit-limit eligibility,
 * leased devices and the current user. Observable.combineLatest emits nothing until each source
 * has emitted at least once. After that it recomputes through the injected Function3 whenever any
 * source emits, using the latest values of the other two.
 */
package app.velbenex

import app.beltanex.BeltaNex
import app.user2.User
import app.usecases.StreamProvider
import io.reactivex.Observable
import io.reactivex.functions.Function3
import logging.Logger
import option.Option

class VisibleCollapsedBlockInteractor(
        private val logger: Logger,
        private val isAbleToDisplayCreditLimitInteractor: StreamProvider<Boolean>,
        private val getDevicesOnLeaseInteractor: StreamProvider<Option<ArrayList<BeltaNex>>>,
        private val getUserInteractor: StreamProvider<User>,
        private val getVisibleCollapsedBlockFunction: Function3<Boolean, Option<ArrayList<BeltaNex>>, User, Option<CollapsedBlock>>
) : StreamProvider<Option<CollapsedBlock>> {

    override fun getStream(): Observable<Option<CollapsedBlock>> {
        logger.debug(TAG, "getStream()")

        // An error from any of the three sources ends the combined stream.
        return Observable.combineLatest(
                isAbleToDisplayCreditLimitInteractor.getStream(),
                getDevicesOnLeaseInteractor.getStream(),
                getUserInteractor.getStream(),
                getVisibleCollapsedBlockFunction
        )
    }

    companion object {

        private const val TAG = "GetVisibleCollapsedBlockInteractor"
    }
}
