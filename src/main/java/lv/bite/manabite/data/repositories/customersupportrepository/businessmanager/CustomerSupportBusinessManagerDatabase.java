/*
 * Declares the Room database that hands out a BusinessManagerDaoBase, reachable under two accessor
 * names.
 */
package lv.bite.manabite.data.repositories.customersupportrepository.businessmanager;

import androidx.room.RoomDatabase;

import app.customersupport.businessmanager.BusinessManagerDaoBase;

public abstract class CustomerSupportBusinessManagerDatabase extends RoomDatabase {

    public abstract BusinessManagerDaoBase getCustomerSupportBusinessManagerDao();

    /** The name the business manager module calls. */
    public BusinessManagerDaoBase customerSupportBusinessManagerDao() {
        // Delegates to the abstract getter, so both names return the same lazily built DAO
        // instance.
        return getCustomerSupportBusinessManagerDao();
    }

}
