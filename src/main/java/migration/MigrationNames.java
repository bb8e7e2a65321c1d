/*
 * Exposes, through getNames, the string list returned by a0_2.b().
 */
package migration;

import java.util.List;

import app.offline.a0_2;

public final class MigrationNames {

    public static final List<String> getNames() {
        return a0_2.b();
    }

}
