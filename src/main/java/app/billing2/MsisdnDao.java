package app.billing2;

import androidx.room.Dao;

import app.cache2.Cache;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn;

/**
 * The msisdns of all billing accounts, keyed by the msisdn.
 */
@Dao
public abstract class MsisdnDao implements Cache<String, Msisdn> {
}
