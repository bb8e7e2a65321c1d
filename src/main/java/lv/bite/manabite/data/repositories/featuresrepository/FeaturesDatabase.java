/*
 * Declares the Room database at schema version 1 with FeaturesEntity as its only entity. Schema
 * export is turned off.
 */
package lv.bite.manabite.data.repositories.featuresrepository;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.features2.FeaturesDaoBase;
import app.features2.FeaturesEntity;

/**
 * The feature flags (FeaturesRepository's store).
 */
@Database(entities = {FeaturesEntity.class}, version = 1, exportSchema = false)
public abstract class FeaturesDatabase extends RoomDatabase {
    public abstract FeaturesDaoBase featuresDao();
}
