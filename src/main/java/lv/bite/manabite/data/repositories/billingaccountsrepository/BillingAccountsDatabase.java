/*
 * Room database at schema version 1 over two entities, BillingAccounts and its nested Msisdn, with
 * one DAO for each. exportSchema false means no schema file is exported for this database.
 */
package lv.bite.manabite.data.repositories.billingaccountsrepository;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.billing2.BillingAccountsDao;
import app.billing2.MsisdnDao;

/**
 * The billing accounts (without their msisdns) and the msisdns (BillingAccountsRepositoryImpl's Room stores).
 */
@Database(entities = {BillingAccounts.class, BillingAccounts.AccountItem.Msisdn.class}, version = 1, exportSchema = false)
public abstract class BillingAccountsDatabase extends RoomDatabase {
    public abstract MsisdnDao msisdnDao();
    public abstract BillingAccountsDao billingAccountsDao();
}
