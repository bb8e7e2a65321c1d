/*
 * Merges the latest selected Msisdn, User and UserSegment into one stream of Interaction Studio
 * user properties. Each combined triple goes through the injected mapper, and the filter drops
 * results with no non-blank property. combineLatest emits nothing until all three sources have
 * emitted at least once. After that it emits again whenever any one of them does.
 */
package app.salesforce

import logging.Logger
import mapper.Mapper
import app.usecases.StreamProvider
import app.user2.User
import app.usersegment.UserSegment
import kotlin.Triple as CombinedTriple
import io.reactivex.Observable
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn

/**
 * Generates a set of user properties for Interaction Studio
 */
class GetUserPropertiesForInteractionStudioInteractor
constructor(
        private val getSelectedMsisdnInteractor: StreamProvider<Msisdn>,
        private val getUserInteractor: StreamProvider<User>,
        private val getUserSegmentInteractor: StreamProvider<UserSegment>,
        private val userPropertiesMapper: Mapper<CombinedTriple<Msisdn, User, UserSegment>, UserPropertiesForInteractionStudio>,
        private val logger: Logger
) : StreamProvider<UserPropertiesForInteractionStudio> {

    // The log runs once per call, while the chain is built, not once per emission. For example,
    // when a new UserSegment arrives it is paired with the latest Msisdn and User and mapped. It
    // is emitted only if hasProperties() is true.
    override fun getStream(): Observable<UserPropertiesForInteractionStudio> {
        logger.log(TAG, "getStream()")
        // 1. Combine all the sources to one stream
        return Observable.combineLatest(
                getSelectedMsisdnInteractor.getStream(),
                getUserInteractor.getStream(),
                getUserSegmentInteractor.getStream(),
                ::combine
        ).map(userPropertiesMapper)
         // 2. Filter out empty state
        .filter { userPropertiesForInteractionStudio ->
            userPropertiesForInteractionStudio.isNotEmpty()
        }

    }

    // Packs the values in source order, which the mapper reads as first, second and third.
    private fun combine(
        msisdn: Msisdn,
        user: User,
        userSegment: UserSegment
    ) = CombinedTriple(msisdn, user, userSegment)

    /**
     * Checks whether [UserPropertiesForInteractionStudio] object is not empty by checking if it has
     * any of parameters non-blank
     */
    private fun UserPropertiesForInteractionStudio.isNotEmpty() = hasProperties()

    companion object {
        private const val TAG = "GetUserPropertiesForInteractionStudioInteractor"
    }
}
