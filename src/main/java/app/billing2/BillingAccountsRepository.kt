package app.billing2

import io.reactivex.Completable
import io.reactivex.Observable
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts

/**
 * The billing accounts and their msisdns, cached in Room and in memory (BillingAccountsRepositoryImpl).
 * The members without the "2" are the names the callers use.
 */
interface BillingAccountsRepository {

    fun getBillingAccounts2(): Observable<List<BillingAccounts.AccountItem>>

    fun fetchBillingAccounts2(retrying: Boolean = false): Completable

    fun addMsisdnInit2(msisdn: String): Completable

    fun resendMsisdnValidation2(): Completable

    fun addMsisdnValidate2(code: String): Completable

    fun setBillingAccountSelected2(accountNumber: String): Completable

    fun setMsisdnSelected2(msisdn: String): Completable

    fun clear(): Completable

    fun getBillingAccounts() = getBillingAccounts2()

    fun observeAccounts() = getBillingAccounts2()

    fun billingAccounts() = fetchBillingAccounts2()

    fun addMsisdn(msisdn: String) = addMsisdnInit2(msisdn)

    fun resendMsisdn() = resendMsisdnValidation2()

    fun validateCode(code: String) = addMsisdnValidate2(code)

    fun setBillingAccountSelected(accountNumber: String) = setBillingAccountSelected2(accountNumber)

    fun setSelectedMsisdn(msisdn: String) = setMsisdnSelected2(msisdn)
}
