/*
 * Builds the expanded-block stream by joining the credit-limit flag, leased-device and user
 * streams with combineLatest, then passing each latest trio to the injected combiner.
 */
package app.credit

import io.reactivex.functions.Function3 as Combiner
import app.beltanex.BeltaNex
import app.user2.User
import app.usecases.StreamProvider
import io.reactivex.Observable
import option.Option
import logging.Logger

class GetVisibleExpandedBlocksInteractor(
    private val logger: Logger,
    private val isAbleToDisplayCreditLimitInteractor: StreamProvider<Boolean>,
    private val getDevicesOnLeaseInteractor: StreamProvider<Option<ArrayList<BeltaNex>>>,
    private val getUserInteractor: StreamProvider<User>,
    private val getVisibleExpandedBlocksFunction:
    Combiner<Boolean, Option<ArrayList<BeltaNex>>, User, Option<VisibleExpandedBlocksData>>
) : StreamProvider<Option<VisibleExpandedBlocksData>> {

    override fun getStream(): Observable<Option<VisibleExpandedBlocksData>> {
        logger.debug(TAG, "getStream()")

        // Nothing is emitted until all three sources have emitted once. After that, any new value
        // re-runs the combiner with the latest values of the other two, and an error from any
        // source ends the stream.
        return Observable.combineLatest(
            isAbleToDisplayCreditLimitInteractor.getStream(),
            getDevicesOnLeaseInteractor.getStream(),
            getUserInteractor.getStream(),
            getVisibleExpandedBlocksFunction
        )
    }

    companion object {
        private const val TAG: String = "GetVisibleExpandedBlocksInteractor"
    }
}
