/*
 * Emits whether the current selection may view device purchases, and picks where the permissions
 * come from using the single-number flag. Each flag value starts either the selected msisdn stream
 * or the selected billing account stream. Each permission list that stream emits is reduced to a
 * Boolean by the same three-permission test.
 */
package app.billing.di

import app.usecases.StreamProvider
import io.reactivex.Observable
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn.AccountPermission
import logging.Logger

class HasDevicesPurchasesViewPermissionInteractor(
    private val logger: Logger,
    private val getSelectedBillingAccountInteractor: StreamProvider<AccountItem>,
    private val getSelectedMsisdnInteractor: StreamProvider<Msisdn>,
    private val getIsSingleNumberInteractor: StreamProvider<Boolean>,
) : StreamProvider<Boolean> {

    override fun getStream(): Observable<Boolean> {
        logger.log("HasDevicesPurchasesViewPermissionInteractor", "getStream()")

        return getIsSingleNumberInteractor
            .getStream()
            .switchMap { getPermissionSourceOption(it) }
    }

    // A single number is checked by its own permissions, otherwise by those of the billing account
    private fun getPermissionSourceOption(isSingleNumber: Boolean): Observable<Boolean> {
        return if (isSingleNumber) {
            getSelectedMsisdnInteractor.getStream().map { it.getMsisdnPermissions() }.map(::checkMsisdnPermissions)
        } else {
            getSelectedBillingAccountInteractor.getStream().map { it.getAccountPermissions() }.map(::checkAccountPermissions)
        }
    }

    private fun Msisdn.getMsisdnPermissions() = permissions
    private fun AccountItem.getAccountPermissions() = permissions

    /**
     * Both check functions apply the same rule. The single-number flag therefore changes only
     * where the list comes from, not the test that is applied to it.
     */
    private fun checkMsisdnPermissions(permissions: ArrayList<AccountPermission>): Boolean {
        return permissions.hasDevicesPurchasesPermission()
    }

    private fun checkAccountPermissions(permissions: ArrayList<AccountPermission>): Boolean {
        return permissions.hasDevicesPurchasesPermission()
    }

    /**
     * One matching permission is enough. A list holding only DEVICES_PURCHASES_EDIT yields true,
     * and an empty list yields false.
     */
    private fun ArrayList<AccountPermission>.hasDevicesPurchasesPermission() = contains(AccountPermission.DEVICES_PURCHASES_VIEW) ||
            contains(AccountPermission.DEVICES_PURCHASES_EDIT) ||
            contains(AccountPermission.OWNER)

    companion object
}
