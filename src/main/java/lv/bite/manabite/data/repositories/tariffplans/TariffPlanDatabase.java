/*
 * Abstract Room database for cached tariff plans, exposing one DAO.
 */
package lv.bite.manabite.data.repositories.tariffplans;

import androidx.room.RoomDatabase;

import app.tariffplan.TariffPlanDao;

/**
 * Room database of the tariff plan cache; the generated subclass supplies the schema, the open helper and the
 * accessor below.
 */
public abstract class TariffPlanDatabase extends RoomDatabase {

    /**
     * The implementing subclass creates the DAO once and reuses it.
     */
    public abstract TariffPlanDao getTariffPlanDao();

}
