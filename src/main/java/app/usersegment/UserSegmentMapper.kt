/*
 * Sorts a list of billing accounts into private, business or mixed by counting the accounts of
 * each customer type.
 */
package app.usersegment

import mapper.Mapper
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts

class UserSegmentMapper :
    Mapper<List<BillingAccounts.AccountItem>, UserSegment> {

    override fun apply(billingAccountsList: List<BillingAccounts.AccountItem>): UserSegment {
        // This check is needed because an empty list would otherwise match the private count of
        // zero and return PRIVATE.
        if (billingAccountsList.isEmpty()) return UserSegment.UNKNOWN

        val privateAccounts =
            billingAccountsList.filter { it.customerType == BillingAccounts.AccountItem.CustomerType.PRIVATE }
        val businessAccounts =
            billingAccountsList.filter { it.customerType == BillingAccounts.AccountItem.CustomerType.BUSINESS }
        val size = billingAccountsList.size

        // Three accounts, two private and one business, match neither count and give MIXED; any
        // other customer type also gives MIXED.
        return when {
            size == privateAccounts.size -> UserSegment.PRIVATE
            size == businessAccounts.size -> UserSegment.BUSINESS
            else -> UserSegment.MIXED
        }
    }

}
