/*
 * Picks which collapsed block to show from three inputs: whether the credit limit may be
 * displayed, the leased-device list and the user. The interactor below passes it to combineLatest
 * as the combining function.
 */
package app.velbenex

import app.beltanex.BeltaNex
import app.user2.User
import io.reactivex.functions.Function3
import logging.Logger
import option.Option

class CreditLimitCollapsedBlockFunction(
    private val logger: Logger,
) : Function3<Boolean, Option<ArrayList<BeltaNex>>, User, Option<CollapsedBlock>> {
    override fun apply(
        isAbleToDisplayCreditLimit: Boolean,
        devicesOnLeaseOption: Option<ArrayList<BeltaNex>>,
        user: User,
    ): Option<CollapsedBlock> {
        val devicesOnLease = devicesOnLeaseOption.orDefault { null }
        logger.debug(TAG,"apply() isAbleToDisplayCreditLimit=$isAbleToDisplayCreditLimit, onLease=${devicesOnLease?.size}")
        // Checks run in order and the first match wins. For example, eligible with two leased
        // devices gives DEVICES_ON_LEASE, while eligible with an empty list falls through to a
        // credit-limit block.
        return when {
            // An empty lease Option yields no block, and the ViewModel treats that as still
            // loading.
            devicesOnLeaseOption.isEmpty() ->
                Option.none()

            !devicesOnLease.isNullOrEmpty() ->
                Option.ofObj(CollapsedBlock.DEVICES_ON_LEASE)

            isAbleToDisplayCreditLimit ->
                Option.ofObj(resolveCollapsedBlock(user))

            else -> Option.ofObj(CollapsedBlock.NONE)
        }

    }

    private fun resolveCollapsedBlock(user: User) =
        if (user.personalId.isEmpty()) {
            CollapsedBlock.CREDIT_LIMIT_AUTHENTICATE
        } else {
            CollapsedBlock.CREDIT_LIMIT_SHOW_LIMITS
        }

    companion object {
        private const val TAG = "GetVisibleCollapsedBlockFunction"
    }
}
