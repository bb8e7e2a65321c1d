/*
 * Rebuilds the billing account list from a fresh access-rights response while keeping the user's
 * earlier account and number selection. invoke first reads the selected account number and msisdn
 * from the current list. buildBillingAccounts then creates one AccountItem per response account,
 * buildTariffs makes its Msisdn entries, and parseNumbers turns permission strings into
 * AccountPermission values. The injected single-number function decides whether an account is
 * shown by its first msisdn and without a name. Any exception during the rebuild is rethrown as
 * IncorrectParameterException with the response text and the original message.
 */
package app.billing2

import io.reactivex.functions.Function
import app.accessrights.AccessRightsResponse
import app.accessrights.AccessRightsResponse.Account
import app.error.IncorrectParameterException
import kotlin.jvm.functions.Function2
import java.util.ArrayList
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.CustomerType
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn.AccountPermission
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn.CardType
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn.TariffType

/**
 * Used as a two-argument function from (current list, response) to a new list; it holds only the
 * injected predicate and carries nothing between calls.
 */
class BillingAccountsMerger(private val getIsSingleNumberFunction: Function<ArrayList<AccountPermission>, Boolean>) :
    Function2<BillingAccounts, AccessRightsResponse, BillingAccounts> {

    override fun invoke(currentBillingAccounts: BillingAccounts, getAccessRightsResponse: AccessRightsResponse): BillingAccounts {
        try {
            //Need to remember what's selected prior to the list rebuild
            val currentSelectedAccount = getSelectedAccountId(currentBillingAccounts.items)
            val currentSelectedTariff = getSelectedTariffId(currentBillingAccounts.items)
            // This shadows the parameter; a null accounts list throws here and ends up in the
            // catch below.
            val getAccessRightsResponse = getAccessRightsResponse.accounts!!
            return buildBillingAccounts(currentSelectedAccount, currentSelectedTariff, getAccessRightsResponse)
        } catch (e: Exception) {
            // The response's toString goes into the message so the failing payload can be seen in
            // logs.
            throw IncorrectParameterException(getAccessRightsResponse.toString() + ", raw= " + e.message)
        }
    }

    private fun buildBillingAccounts(currentAccId: String, currentTariffId: String, response: ArrayList<Account>): BillingAccounts {
        val accountItems = ArrayList<AccountItem>()
        val model = BillingAccounts(items = accountItems)

        for (i in response.indices) {
            // With no previous selection the first account becomes selected
            val isSelectedAccount =
                (response[0] == response[i] && currentAccId.isEmpty()) || response[i].accountNumber == currentAccId

            val item = AccountItem(
                response[i].accountNumber!!,
                getAccountNumber(response[i]),
                getAccountName(response[i]),
                parseAccountType(response[i].customerType),
                buildTariffs(response[i], isSelectedAccount, currentTariffId),
                parseNumbers(response[i].permissions)
            )

            item.isSelected = isSelectedAccount

            model.items.add(item)
            // This is set on each pass, so it ends as the time of the last account; with an empty
            // response it is not set at all.
            model.lastUpdateTime = System.currentTimeMillis()
        }

        return model
    }

    private fun buildTariffs(account: Account, isSelectedAccount: Boolean, currentTariffId: String): ArrayList<Msisdn> {
        val result = ArrayList<Msisdn>()
        val response = account.items!!
        val billingAcc = account.accountNumber!!

        for (i in response.indices) {
            val sub = Msisdn(
                0,
                billingAcc,
                response[i].msisdn!!,
                response[i].name,
                parseCardType(response[i].cardType),
                parseTariffType(response[i].tariffType),
                parseNumbers(response[i].permissions)

            )

            // A number matching the previous msisdn is selected in any account. Without a previous
            // msisdn, only the first number of the selected account is. Example: previous "" and
            // selected account [N1, N2] gives N1 selected.
            if (response[i].msisdn == currentTariffId)
                sub.isSelected = true
            else if (i == 0 && currentTariffId == "" && isSelectedAccount)
                sub.isSelected = true
            result.add(sub)
        }

        // An account without numbers still gets one entry of its own
        if (response.isEmpty()) {
            // This placeholder keeps every account present in the number list, and it carries the
            // account's own selection flag.
            val sub = Msisdn(
                accountNumber = billingAcc,
                selected = isSelectedAccount
            )
            result.add(sub)
        }

        return result
    }

    /**
     * A null list gives an empty list; otherwise each string is converted in order by fromValue.
     */
    private fun parseNumbers(optPermission: ArrayList<String>?): ArrayList<AccountPermission> {
        val result = ArrayList<AccountPermission>()
        if (optPermission != null) {
            for (i in optPermission.indices) {
                result.add(AccountPermission.fromValue(optPermission[i]))
            }
        }
        return result
    }

    /**
     * This returns the first selected account, or "" when none is selected, which
     * buildBillingAccounts reads as no earlier selection.
     */
    private fun getSelectedAccountId(currentAccounts: List<AccountItem>): String {
        for (account in currentAccounts) {
            if (account.isSelected) {
                return account.accountNumber
            }
        }
        return ""
    }

    /**
     * Accounts and their numbers are searched in list order, so the first selected number found
     * wins.
     */
    private fun getSelectedTariffId(currentAccounts: List<AccountItem>): String {
        for (account in currentAccounts) {
            for (tariff in account.msisdns) {
                if (tariff.isSelected) {
                    return tariff.msisdn
                }
            }
        }
        return ""
    }

    private fun parseAccountType(optAccountType: String?): CustomerType {
        return CustomerType.fromValue(optAccountType)
    }

    private fun parseCardType(optCardType: String?): CardType {
        // A null card type gives NONE without calling fromValue; parseTariffType below does the
        // same.
        return optCardType?.let { CardType.fromValue(it) } ?: CardType.NONE
    }

    private fun parseTariffType(optTariffType: String?): TariffType {
        return optTariffType?.let { TariffType.fromValue(it) } ?: TariffType.NONE
    }

    /**
     * Single-number accounts get a null name.
     */
    private fun getAccountName(account: Account): String? {
        return if (getIsSingleNumberFunction.apply(parseNumbers(account.permissions)))
            null
        else
            account.accountName
    }

    /**
     * Single-number accounts are shown by their first number. Index 0 always exists because
     * buildTariffs adds its placeholder when there are no items; null items throw and are wrapped
     * by invoke.
     */
    private fun getAccountNumber(account: Account): String {
        if (getIsSingleNumberFunction.apply(parseNumbers(account.permissions)))
            return buildTariffs(account, false, "")[0].msisdn
        else
            return account.accountNumber!!
    }
}
