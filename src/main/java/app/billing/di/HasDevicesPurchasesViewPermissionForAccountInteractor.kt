/*
 * Answers whether the billing account with the given account number holds the OWNER permission.
 * The answer is worked out again each time the repository emits its account list.
 */
package app.billing.di

import app.billing2.BillingAccountsRepository
import app.usecases.StreamUseCase
import io.reactivex.Observable
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn.AccountPermission
import logging.Logger

class HasDevicesPurchasesViewPermissionForAccountInteractor(
    private val logger: Logger,
    private val billingAccountsRepository: BillingAccountsRepository,
) : StreamUseCase<String, Boolean> {

    override fun observe(params: String): Observable<Boolean> {
        logger.log("HasDevicesPurchasesViewPermissionInteractor", "getStream()")

        // An unknown account number maps to an empty permission list rather than null, so it emits
        // false instead of failing the stream.
        return billingAccountsRepository
            .getBillingAccounts()
            .map { it.findAccount(params) }
            .map { it?.getPermissions() ?: ArrayList<AccountPermission>() }
            .map { it.hasOwnerPermission() }
    }

    /**
     * Takes the first match, so if an account number appears twice, the earlier entry in the list
     * wins.
     */
    private fun List<AccountItem>.findAccount(accountNumber: String) = firstOrNull { it.accountNumber == accountNumber }

    private fun AccountItem.getPermissions() = permissions

    private fun ArrayList<AccountPermission>.hasOwnerPermission() = contains(AccountPermission.OWNER)

    companion object
}
