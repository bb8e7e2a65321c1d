/*
 * Turns the stream of the optionally selected msisdn into a stream of that number's permission
 * list. While no number is selected it emits an empty list instead. The tariff-plan permission
 * checks take a stream of this same list type.
 */
package app.billing.di

import app.usecases.StreamProvider
import io.reactivex.Observable
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn.AccountPermission
import option.Option
import logging.Logger

class GetMsisdnLevelPermissionsInteractor(
    private val logger: Logger,
    private val getSelectedMsisdnOptionInteractor: StreamProvider<Option<Msisdn>>,
) : StreamProvider<ArrayList<AccountPermission>> {

    override fun getStream(): Observable<ArrayList<AccountPermission>> {
        logger.log("GetMsisdnLevelPermissionsInteractor", "getStream()")
        return getSelectedMsisdnOptionInteractor
            .getStream()
            .map { it.getSelectedMsisdnPermissions() }
    }

    companion object {
        /**
         * The first fold branch receives the present Msisdn and returns its permissions. The
         * second runs when none is present and builds a fresh empty list, so later contains checks
         * give false.
         */
        private fun Option<Msisdn>.getSelectedMsisdnPermissions(): ArrayList<AccountPermission> {
            return fold({ it.getMsisdnPermissions() }, { emptyPermissions() })
        }

        private fun Msisdn.getMsisdnPermissions() = this.permissions

        private fun emptyPermissions() = arrayListOf<AccountPermission>()
    }
}
