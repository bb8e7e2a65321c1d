/*
 * The caller's chosen (account number, name) and (MSISDN, name) pairs; a null replaces the
 * selection with null.
 */
package app.consents.di

data class GetGdprConsentsForSelectedAccountAndMsisdnInteractorData(
    val account: Pair<String, String?>?,
    val msisdn: Pair<String, String?>?
)
