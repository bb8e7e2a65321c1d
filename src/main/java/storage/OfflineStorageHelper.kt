/*
 * Builds a SQLite database by running migration steps from the SQLiteOpenHelper callbacks. Create
 * and upgrade share one loop over the migration list, and the migration names are matched to the
 * steps by list index.
 */
package storage

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import logging2.Logger
import migration.Migration
import peltatra.Either

/**
 * Opens the offline database. Version 1 is the empty database; the migrations take it, step by
 * step, from the version it has to the version asked for. A failed step is logged and thrown, so
 * the database is not opened at a version it does not have.
 */
class OfflineStorageHelper(
    context: Context,
    name: String,
    version: Int,
    private val migrationNames: List<String>,
    private val migrations: List<Migration>,
    private val logger: Logger
) : SQLiteOpenHelper(context, name, null, version) {

    /**
     * A new database runs from version 1 up to the highest endVersion among the migrations.
     */
    override fun onCreate(db: SQLiteDatabase) = migrate(db, 1, migrations.maxOfOrNull { it.endVersion } ?: 1)

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = migrate(db, oldVersion, newVersion)

    private fun migrate(db: SQLiteDatabase, from: Int, to: Int) {
        migrations.forEachIndexed { index, migration ->
            if (migration.startVersion >= from && migration.endVersion <= to) {
                logger.debug(null) { "offline storage: ${migrationNames.getOrNull(index)}" }
                val result = migration.migrate(db)
                if (result is Either.Left) {
                    logger.error(result.left)
                    throw result.left
                }
            }
        }
    }
}
