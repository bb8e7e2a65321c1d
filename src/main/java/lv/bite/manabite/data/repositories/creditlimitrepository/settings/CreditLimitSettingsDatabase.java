/*
 * Abstract Room database whose one accessor yields a CreditLimitDaoBase;
 * CreditLimitSettingsDatabase_Impl builds it as a CreditLimitSettingsDao.
 */
package lv.bite.manabite.data.repositories.creditlimitrepository.settings;

import androidx.room.RoomDatabase;

import app.creditlimit3.CreditLimitDaoBase;

public abstract class CreditLimitSettingsDatabase extends RoomDatabase {

    public abstract CreditLimitDaoBase getCreditLimitSettingsDao();

}
