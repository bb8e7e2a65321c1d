/*
 * Abstract Room database whose single abstract accessor yields a CreditLimitDao;
 * CreditLimitDatabase_Impl supplies it.
 */
package lv.bite.manabite.data.repositories.creditlimitrepository;

import androidx.room.RoomDatabase;

import creditlimit3.CreditLimitDao;

public abstract class CreditLimitDatabase extends RoomDatabase {

    public abstract CreditLimitDao getCreditLimitDao();

}
