package creditlimit2

import app.di.BuildFlavor
import lv.bite.manabite.BuildConfig
import app.usecases.StreamProvider
import io.reactivex.Observable
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts
import logging.Logger

class IsAbleToDisplayCreditLimitInteractor(
    private val logger: Logger,
    private val getSelectedBillingAccountInteractor: StreamProvider<BillingAccounts.AccountItem>
) : StreamProvider<Boolean> {
    companion object {}

    // -------------------------------
    // StreamProvider methods
    // -------------------------------

    override fun getStream(): Observable<Boolean> {
        logger.log("IsAbleToDisplayCreditLimitInteractor","getStream()")
        // The selected account is consulted only when the LV flavor name is a substring of
        // the build flavor, compared case-sensitively; otherwise a single false is emitted and the
        // account stream is never subscribed.
        return if (BuildConfig.FLAVOR.contains(BuildFlavor.LV.flavorName, false)) {
            getSelectedBillingAccountInteractor.getStream().map {
                it.isPrivateBillingAccount()
            }
        } else {
            Observable.just(false)
        }
    }

    // -------------------------------
    // Private methods
    // -------------------------------

    private fun BillingAccounts.AccountItem.isPrivateBillingAccount(): Boolean {
        // Only PRIVATE customer types qualify; every other customer type yields false.
        return this.customerType == BillingAccounts.AccountItem.CustomerType.PRIVATE
    }

}
