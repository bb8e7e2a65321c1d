package app.billing2;

import androidx.room.Dao;

import app.cache2.SingleValueCache;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;

/**
 * The one BillingAccounts row (its accounts are stored without their msisdns).
 */
@Dao
public abstract class BillingAccountsDao implements SingleValueCache<BillingAccounts> {
}
