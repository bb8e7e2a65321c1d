/*
 * Flattens the accounts into one list of their numbers, in order: A holding 1 and 2, then B
 * holding 3, gives 1, 2, 3. Duplicates are kept, and no accounts give an empty list.
 */
package billingaccounts.di

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn
import mapper.Mapper

/**
 * The numbers of every billing account, in account order: what the number search looks through
 * once a search text is typed (QueryMsisdnsInteractor).
 */
class BillingDefaults : Mapper<List<AccountItem>, ArrayList<Msisdn>> {
    override fun apply(accounts: List<AccountItem>): ArrayList<Msisdn> = ArrayList(accounts.flatMap { it.msisdns })
}
