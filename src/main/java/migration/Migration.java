package migration;

import android.database.sqlite.SQLiteDatabase;

import peltatra.Either;

/**
 * An interface for migrating between two Database versions.
 */
public interface Migration {

    /**
     * Start version for define the range of migration.
     */
    int getStartVersion();

    /**
     * End version for define the range of migration.
     */
    int getEndVersion();

    /**
     * Execute migration from {@link #getStartVersion()} to {@link #getEndVersion()}.
     */
    Either<Exception, Boolean> migrate(SQLiteDatabase database);
}
