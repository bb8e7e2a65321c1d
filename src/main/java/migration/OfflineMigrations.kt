/*
 * Two schema steps for the local interactions table. Each returns Right(true) on success, or Left
 * holding the exception instead of throwing. The second step alters the table the first creates,
 * so 1 to 2 must run before 2 to 3.
 */
package migration

import android.database.sqlite.SQLiteDatabase
import peltatra.Either

/** Version 1 to 2: the table of the interactions waiting to be sent. */
class FirstMigration : Migration {
    override fun getStartVersion() = 1

    override fun getEndVersion() = 2

    override fun migrate(database: SQLiteDatabase): Either<Exception, Boolean> = try {
        // IF NOT EXISTS keeps this step from failing where the table already exists.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS interactions (id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "uri TEXT NOT NULL, parameters TEXT, created_at INTEGER NOT NULL)"
        )
        Either.Right(true)
    } catch (e: Exception) {
        Either.Left(e)
    }
}

/**
 * Version 2 to 3: the site and server each interaction belongs to; an interaction kept while the
 * configuration was incomplete has none (a placeholder) until the configuration is complete.
 */
class SecondMigration : Migration {
    override fun getStartVersion() = 2

    override fun getEndVersion() = 3

    override fun migrate(database: SQLiteDatabase): Either<Exception, Boolean> = try {
        // Rows already in the table get null in both new columns.
        database.execSQL("ALTER TABLE interactions ADD COLUMN site_key TEXT")
        database.execSQL("ALTER TABLE interactions ADD COLUMN context_uri TEXT")
        Either.Right(true)
    } catch (e: Exception) {
        Either.Left(e)
    }
}
