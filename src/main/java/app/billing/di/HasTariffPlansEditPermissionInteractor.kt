/*
 * Turns a stream of msisdn-level permission lists into whether tariff plans may be edited, one
 * Boolean per list. A provider such as GetMsisdnLevelPermissionsInteractor emits an empty list
 * when no number is selected, and that maps to false.
 */
package app.billing.di

import app.usecases.StreamProvider
import io.reactivex.Observable
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn.AccountPermission
import logging.Logger

class HasTariffPlansEditPermissionInteractor(
    private val logger: Logger,
    private val getMsisdnLevelPermissionsInteractor: StreamProvider<ArrayList<AccountPermission>>,
) : StreamProvider<Boolean> {

    override fun getStream(): Observable<Boolean> {
        logger.log("HasTariffPlansEditPermissionInteractor", "getStream()")

        return getMsisdnLevelPermissionsInteractor
            .getStream()
            .map { hasEditPermission(it) }
    }

    companion object {
        /**
         * RATE_PLANS_VIEW alone does not allow editing. [RATE_PLANS_VIEW] yields false, while
         * [RATE_PLANS_EDIT] or [OWNER] yields true.
         */
        private fun hasEditPermission(permissions: ArrayList<AccountPermission>): Boolean {
            return permissions.contains(AccountPermission.RATE_PLANS_EDIT) || permissions.contains(AccountPermission.OWNER)
        }
    }
}
