/*
 * Turns each msisdn-level permission list emitted by the injected provider into whether tariff
 * plans may be viewed.
 */
package app.billing.di

import app.usecases.StreamProvider
import io.reactivex.Observable
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn.AccountPermission
import logging.Logger

class HasTariffPlansViewPermissionInteractor(
    private val logger: Logger,
    private val getMsisdnLevelPermissionsInteractor: StreamProvider<ArrayList<AccountPermission>>,
) : StreamProvider<Boolean> {

    override fun getStream(): Observable<Boolean> {
        logger.log("HasTariffPlansViewPermissionInteractor", "getStream()")

        return getMsisdnLevelPermissionsInteractor
            .getStream()
            .map { hasViewPermission(it) }
    }

    companion object {
        /**
         * Edit and ownership both imply view, so any one of the three permissions is enough. For
         * example, [RATE_PLANS_EDIT] yields true and an empty list yields false.
         */
        private fun hasViewPermission(permissions: ArrayList<AccountPermission>): Boolean {
            return permissions.contains(AccountPermission.RATE_PLANS_VIEW) ||
                    permissions.contains(AccountPermission.RATE_PLANS_EDIT) ||
                    permissions.contains(AccountPermission.OWNER)
        }
    }
}
