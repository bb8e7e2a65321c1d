/*
 * Builds a new list of two migrations on each call: FirstMigration, then SecondMigration.
 */
package migration;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Migrations {

    public static final List<Migration> getMigrations() {
        return CollectionsKt.listOf(
                new FirstMigration(),
                new SecondMigration()
        );
    }
}
