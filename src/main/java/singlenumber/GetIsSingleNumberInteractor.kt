package singlenumber

import mapper.Mapper
import app.usecases.StreamProvider
import io.reactivex.Observable
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts
import logging.Logger

internal class GetIsSingleNumberInteractor(
    private val logger: Logger,
    private val getSelectedBillingAccountInteractor: StreamProvider<BillingAccounts.AccountItem>,
    private val getIsSingleNumberFunction: Mapper<
        ArrayList<BillingAccounts.AccountItem.Permissions.AccountPermission>,
        Boolean,
        >
) : StreamProvider<Boolean> {
    /**
     * Each read builds a new chain that emits one Boolean per selected-account emission, so
     * selection changes propagate downstream.
     */
    override val stream: Observable<Boolean>
        get() {
            logger.log("GetIsSingleNumberInteractor", "getStream()")
            // Errors from the account stream pass through unchanged; the mapper sees only the
            // permissions list.
            return getSelectedBillingAccountInteractor.stream
                .map(BillingAccounts.AccountItem::permissions)
                .map(getIsSingleNumberFunction)
        }

    companion object
}
