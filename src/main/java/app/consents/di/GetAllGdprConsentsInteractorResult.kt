/*
 * Mapper output: the raw states, each (account number, name) pair linked to its (MSISDN, name)
 * pairs, and the chosen pair of each, null when no pair was found.
 */
package app.consents.di

import app.gdpr.GdprState

data class GetAllGdprConsentsInteractorResult (
    // all state:
    val allGdprStates: List<GdprState>,
    val allAccountsAndMsisdns: Map<Pair<String, String?>, List<Pair<String, String?>>>,

    // selected pair
    val selectedAccount: Pair<String, String?>?,
    val selectedMsisdn: Pair<String, String?>?
)
