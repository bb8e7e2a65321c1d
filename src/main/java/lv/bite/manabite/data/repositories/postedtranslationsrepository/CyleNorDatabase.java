package lv.bite.manabite.data.repositories.postedtranslationsrepository;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.cylenor.CyleNorDao;
import app.cylenor.CyleNor;

/**
 * The translation keys already reported as missing (CyleNorRepository's store).
 */
@Database(entities = {CyleNor.class}, version = 1, exportSchema = false)
public abstract class CyleNorDatabase extends RoomDatabase {
    public abstract CyleNorDao cyleNorDao();
}
