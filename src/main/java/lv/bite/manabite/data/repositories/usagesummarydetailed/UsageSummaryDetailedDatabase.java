/*
 * Abstract Room database whose only member, getUsageSummaryDetailedDao, is how callers reach the
 * DAO that UsageSummaryDetailedDatabase_Impl builds.
 */
package lv.bite.manabite.data.repositories.usagesummarydetailed;

import androidx.room.RoomDatabase;

import app.usagesummary.UsageSummaryDetailedDao;

/**
 * Room database of the usage summary cache; the generated subclass supplies the schema, the open
 * helper and the accessor below.
 */
public abstract class UsageSummaryDetailedDatabase extends RoomDatabase {

    public abstract UsageSummaryDetailedDao getUsageSummaryDetailedDao();

}
