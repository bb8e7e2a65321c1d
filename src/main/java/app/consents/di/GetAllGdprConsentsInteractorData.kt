/*
 * Mapper input: every consent state plus the account number and MSISDN the caller would like
 * preselected.
 */
package app.consents.di

import app.gdpr.GdprState

data class GetAllGdprConsentsInteractorData(
    val allGdprStates: List<GdprState>,

    val selectedAccount: String,
    val selectedMsisdn: String
)
