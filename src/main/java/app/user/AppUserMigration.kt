/*
 * Moves the AppUser table from schema 2 to 3 by adding a nullable INTEGER column for
 * lastInAppReviewPromptTime, so existing rows get NULL.
 */
package app.user

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AppUserMigration : Migration(2,3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE AppUser ADD COLUMN lastInAppReviewPromptTime INTEGER")
    }
}
