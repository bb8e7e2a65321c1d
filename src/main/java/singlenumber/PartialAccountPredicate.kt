package singlenumber

import mapper.Mapper
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts

/**
 * Reports true when the account's permission list contains PARTIAL_ACCOUNT; an empty list yields
 * false.
 */
internal class PartialAccountPredicate :
    Mapper<ArrayList<BillingAccounts.AccountItem.Permissions.AccountPermission>, Boolean> {
    override fun apply(permissions: ArrayList<BillingAccounts.AccountItem.Permissions.AccountPermission>) =
        permissions.contains(BillingAccounts.AccountItem.Permissions.AccountPermission.PARTIAL_ACCOUNT)
}
