/*
 * Maps each emission of the selected billing account to whether it may view invoices. It uses the
 * account's own permission list, not the list of any single number.
 */
package app.billing.di

import app.usecases.StreamProvider
import io.reactivex.Observable
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn.AccountPermission
import logging.Logger

class HasInvoicesViewPermissionInteractor(
    private val logger: Logger,
    private val getSelectedBillingAccountInteractor: StreamProvider<AccountItem>,
) : StreamProvider<Boolean> {

    override fun getStream(): Observable<Boolean> {
        logger.log("HasInvoicesViewPermissionInteractor", "getStream()")

        return getSelectedBillingAccountInteractor
            .getStream()
            .map { it.getAccountPermissions() }
            .map { hasInvoicesViewPermission(it) }
    }

    companion object {

        private fun AccountItem.getAccountPermissions() = this.permissions

        /**
         * View is implied by edit and by ownership, so any one of the three permissions is enough.
         * For example, [INVOICES_EDIT] yields true and an empty list yields false.
         */
        private fun hasInvoicesViewPermission(permissions: ArrayList<AccountPermission>): Boolean {
            return permissions.contains(AccountPermission.INVOICES_VIEW) ||
                    permissions.contains(AccountPermission.INVOICES_EDIT) ||
                    permissions.contains(AccountPermission.OWNER)
        }
    }
}
