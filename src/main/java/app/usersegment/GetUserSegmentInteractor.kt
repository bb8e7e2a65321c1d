/*
 * Gives the user's segment as a stream. It loads billing accounts from the repository and passes
 * each emitted list to the injected mapper, which picks the segment.
 */
package app.usersegment

import app.billing2.BillingAccountsRepository
import logging.Logger
import mapper.Mapper
import app.usecases.StreamProvider
import io.reactivex.Observable
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts

class GetUserSegmentInteractor(
    private val logger: Logger,
    private val billingAccountsRepository: BillingAccountsRepository,
    private val userSegmentMapper: Mapper<List<BillingAccounts.AccountItem>, UserSegment>
) : StreamProvider<UserSegment> {

    override fun getStream(): Observable<UserSegment> {
        logger.debug(TAG, "getStream()")
        // Each list the repository emits becomes one UserSegment; repository errors pass through
        // map unchanged.
        return billingAccountsRepository.getBillingAccounts()
            .map(userSegmentMapper)
    }

    companion object {
        private const val TAG = "GetUserSegmentInteractor"
    }
}
