/*
 * Abstract Room database with one member, getUsageSummaryPreviewDao, which
 * UsageSummaryPreviewDatabase_Impl implements by building one shared DAO.
 */
package lv.bite.manabite.data.repositories.usagesummarypreview;

import androidx.room.RoomDatabase;

import usagesummary2.UsageSummaryPreviewDao;

/**
 * Room database of the usage summary cache; the generated subclass supplies the schema, the open
 * helper and the accessor below.
 */
public abstract class UsageSummaryPreviewDatabase extends RoomDatabase {

    public abstract UsageSummaryPreviewDao getUsageSummaryPreviewDao();

}
