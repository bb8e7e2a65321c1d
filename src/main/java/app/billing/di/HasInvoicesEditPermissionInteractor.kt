/*
 * Maps each emission of the selected billing account to whether its account-level permissions
 * allow editing invoices, giving one Boolean per emitted account.
 */
package app.billing.di

import app.usecases.StreamProvider
import io.reactivex.Observable
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn.AccountPermission
import logging.Logger

class HasInvoicesEditPermissionInteractor(
    private val logger: Logger,
    private val getSelectedBillingAccountInteractor: StreamProvider<AccountItem>,
) : StreamProvider<Boolean> {

    override fun getStream(): Observable<Boolean> {
        logger.log("HasInvoicesEditPermissionInteractor", "getStream()")

        return getSelectedBillingAccountInteractor
            .getStream()
            .map { it.getAccountPermissions() }
            .map { hasInvoicesEditPermission(it) }
    }

    companion object {

        private fun AccountItem.getAccountPermissions() = this.permissions

        /**
         * Edit is granted only by INVOICES_EDIT or OWNER, so INVOICES_VIEW alone is not enough.
         * For example, [INVOICES_VIEW] yields false while [OWNER] yields true.
         */
        private fun hasInvoicesEditPermission(permissions: ArrayList<AccountPermission>): Boolean {
            return permissions.contains(AccountPermission.INVOICES_EDIT) ||
                    permissions.contains(AccountPermission.OWNER)
        }
    }
}
