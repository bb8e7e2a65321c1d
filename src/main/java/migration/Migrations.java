package migration;

import java.util.List;

import zf.u_2;

/**
 * Holds the ordered list of migrations applied to the database.
 */
public final class Migrations {

    /**
     * Order matters: the first migration is listed before the second.
     */
    public static final List<Migration> getMigrations() {
        return u_2.m(
                new FirstMigration(),
                new SecondMigration()
        );
    }
}
