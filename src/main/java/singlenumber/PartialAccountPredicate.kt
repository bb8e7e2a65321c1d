/*
 * Sets the single-number flag to true only when the permissions list contains PARTIAL_ACCOUNT, so
 * an empty list gives false.
 */
package singlenumber

import mapper.Mapper
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts

internal class PartialAccountPredicate :
    Mapper<ArrayList<BillingAccounts.AccountItem.Msisdn.AccountPermission>, Boolean> {
    override fun apply(permissions: ArrayList<BillingAccounts.AccountItem.Msisdn.AccountPermission>) =
        permissions.contains(BillingAccounts.AccountItem.Msisdn.AccountPermission.PARTIAL_ACCOUNT)
}
