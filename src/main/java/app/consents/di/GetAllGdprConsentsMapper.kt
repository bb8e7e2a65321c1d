/*
 * Groups all consent states into account pairs with their MSISDN pairs, then picks a selection. It
 * first searches for the requested account and MSISDN together. Failing that, it falls back to the
 * first account that has any MSISDN. Any exception raised while building is rethrown as
 * IncorrectParameterException, carrying the input and the message.
 */
package app.consents.di

import mapper.Mapper
import app.error.IncorrectParameterException

class GetAllGdprConsentsMapper : Mapper<GetAllGdprConsentsInteractorData, GetAllGdprConsentsInteractorResult> {
    override fun apply(data: GetAllGdprConsentsInteractorData): GetAllGdprConsentsInteractorResult {
        return try {
            buildConsentsResult(data)
        } catch (e: Exception) {
            // Only the caught exception's message text goes into the new exception.
            throw IncorrectParameterException(data.toString() + "  raw= " + e.message)
        }
    }

    private fun buildConsentsResult(data: GetAllGdprConsentsInteractorData): GetAllGdprConsentsInteractorResult {
        // Keys are (number, name) pairs, so one number listed under two names forms two keys.
        // mutableMapOf keeps insertion order, which the fallback relies on to mean "first".
        val allAccountsAndMsisdns: MutableMap<Pair<String, String?>, MutableList<Pair<String, String?>>> = mutableMapOf()
        data.allGdprStates
            .forEach {
                it.consentAccounts
                    ?.forEach {
                        val accountNumber = it.accountNumber
                        val accountName = it.accountName
                        // Accounts with a null or blank number are dropped along with all their
                        // MSISDNs.
                        if (!accountNumber.isNullOrBlank()) {
                            val accountPair = accountNumber to accountName
                            // Takes the list already stored for this key, so MSISDNs from several
                            // states merge under one account.
                            val currentMsisdnsForAccount = allAccountsAndMsisdns[accountPair]
                                ?.let { it.toMutableList() }
                                ?: mutableListOf()
                            it.consentMsisdns?.forEach {
                                val msisdnString = it.msisdn
                                // Duplicates are judged by MSISDN string alone: ("371", "A") then
                                // ("371", "B") keeps only ("371", "A").
                                if (!msisdnString.isNullOrBlank() && currentMsisdnsForAccount.none { it.first == msisdnString }) {
                                    currentMsisdnsForAccount.add(msisdnString to it.name)
                                }
                            }
                            // The account is stored even if no MSISDN qualified, leaving an empty
                            // list.
                            allAccountsAndMsisdns[accountPair] = currentMsisdnsForAccount
                        }
                    }
            }

        // Search Selected account and MSISDN
        var selectedAccount : Pair<String, String?>? = null
        var selectedMsisdn : Pair<String, String?>? = null
        // A key whose number matches but lacks the MSISDN leaves both values null, so later keys
        // with the same number are still searched.
        allAccountsAndMsisdns.forEach { entry ->
            if (selectedAccount == null && entry.key.first == data.selectedAccount) {
                entry.value.forEach {
                    if (selectedMsisdn == null && it.first == data.selectedMsisdn) {
                        // Both values are set together, so they are either both null or both
                        // non-null.
                        selectedAccount = entry.key.first to entry.key.second
                        selectedMsisdn = it.first to it.second
                    }
                }
            }
        }

        // Fallback to first account and MSISDN
        if (selectedAccount == null || selectedMsisdn == null) {
            // Takes the first key in insertion order whose list is not empty and its first MSISDN;
            // if every list is empty, both stay null.
            allAccountsAndMsisdns.forEach {
                if (selectedAccount == null || selectedMsisdn == null) {
                    if (it.value.isNotEmpty()) {
                        val fallbackMsisdn = it.value.firstOrNull()
                        if (fallbackMsisdn != null) {
                            selectedAccount = it.key.first to it.key.second
                            selectedMsisdn = fallbackMsisdn.first to fallbackMsisdn.second
                        }
                    }
                }
            }
        }

        return GetAllGdprConsentsInteractorResult(
            allGdprStates = data.allGdprStates,
            allAccountsAndMsisdns = allAccountsAndMsisdns,
            selectedAccount = selectedAccount,
            selectedMsisdn = selectedMsisdn
        )
    }
}
