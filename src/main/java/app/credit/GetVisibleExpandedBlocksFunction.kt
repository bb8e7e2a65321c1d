/*
 * Combines a credit-limit flag, an optional leased-device list and the user into optional block
 * data. As the Function3 combiner, apply passes its three arguments unchanged to
 * buildVisibleExpandedBlocks.
 */
package app.credit

import io.reactivex.functions.Function3 as Combiner
import app.beltanex.BeltaNex
import app.user2.User
import option.Option
import logging.Logger

class GetVisibleExpandedBlocksFunction(private val logger: Logger) :
    Combiner<Boolean, Option<ArrayList<BeltaNex>>, User, Option<VisibleExpandedBlocksData>> {

    override fun apply(
        t1: Boolean,
        t2: Option<ArrayList<BeltaNex>>,
        t3: User
    ): Option<VisibleExpandedBlocksData> {
        return buildVisibleExpandedBlocks(t1, t2, t3)
    }

    fun buildVisibleExpandedBlocks(
        isAbleToDisplayCreditLimit: Boolean,
        devicesOnLeaseOption: Option<ArrayList<BeltaNex>>,
        user: User
    ): Option<VisibleExpandedBlocksData> {
        // With None the list falls back to null, so the log shows size=null.
        val onLeaseList = devicesOnLeaseOption.getOrElse { nullDevicesList() }
        logger.debug(
            TAG,
            "apply() isAbleToDisplayCreditLimit=$isAbleToDisplayCreditLimit, " +
                    "onLease=${onLeaseList?.size}"
        )
        val areDevicesVisible = onLeaseList.isNullOrEmpty().not()
        val creditLimitAction = resolveCreditLimitAction(isAbleToDisplayCreditLimit, user)

        // None for the devices gives None overall, whatever the flag and user are. A present but
        // empty list still gives data: for example, flag true and a user with a personal id yield
        // (false, SHOW_LIMITS).
        return if (devicesOnLeaseOption.isNone()) {
            Option.none()
        } else {
            Option.of(
                VisibleExpandedBlocksData(
                    areDevicesVisible,
                    creditLimitAction
                )
            )
        }
    }

    /**
     * Returns null when the limit may not be shown. Otherwise it gives AUTHENTICATE for a user
     * without a personal id, and SHOW_LIMITS for anyone else.
     */
    private fun resolveCreditLimitAction(
        isAbleToDisplayCreditLimit: Boolean,
        user: User
    ): CreditLimitAction? {
        return if (isAbleToDisplayCreditLimit) {
            if (user.personalId.isEmpty()) {
                CreditLimitAction.AUTHENTICATE
            } else {
                CreditLimitAction.SHOW_LIMITS
            }
        } else {
            null
        }
    }

    companion object {
        private const val TAG = "GetVisibleExpandedBlocksFunction"
        private fun nullDevicesList(): ArrayList<BeltaNex>? = null
    }
}
