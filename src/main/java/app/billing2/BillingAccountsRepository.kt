/*
 * Declares the billing-account operations as reactive calls. getBillingAccounts streams the
 * account items, while the fetch, msisdn and selection calls return Completables that report only
 * success or failure. The last six methods are default aliases that forward to the main calls, so
 * an implementation only has to provide the first eight.
 */
package app.billing2

import io.reactivex.Completable
import io.reactivex.Observable
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts

/**
 * The billing accounts and their msisdns, cached in Room and in memory (BillingAccountsRepositoryImpl).
 */
interface BillingAccountsRepository {

    fun getBillingAccounts(): Observable<List<BillingAccounts.AccountItem>>

    /**
     * retrying defaults to false, and billingAccounts() always uses that default.
     */
    fun fetchBillingAccounts(retrying: Boolean = false): Completable

    fun addMsisdnInit(msisdn: String): Completable

    fun resendMsisdnValidation(): Completable

    fun addMsisdnValidate(code: String): Completable

    fun setBillingAccountSelected(accountNumber: String): Completable

    fun setMsisdnSelected(msisdn: String): Completable

    fun clear(): Completable

    /**
     * The aliases have no logic of their own; overriding the method an alias forwards to changes
     * what the alias does too.
     */
    fun observeAccounts() = getBillingAccounts()

    fun billingAccounts() = fetchBillingAccounts()

    fun addMsisdn(msisdn: String) = addMsisdnInit(msisdn)

    fun resendMsisdn() = resendMsisdnValidation()

    fun validateCode(code: String) = addMsisdnValidate(code)

    fun setSelectedMsisdn(msisdn: String) = setMsisdnSelected(msisdn)
}
