// Stand-in for SQLCipher's SupportFactory (net.zetetic:android-database-sqlcipher), whose native
// library cannot load in a JVM (Robolectric). It hands the database to androidx.sqlite's framework
// SQLite open helper: the data is kept, but NOT encrypted; the passphrase is only held.
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {
  private final byte[] passphrase;

  public SupportFactory(byte[] passphrase) { this.passphrase = passphrase; }

  @Override
  public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
    // The passphrase array is never zeroed here, while SQLCipher's factory clears it after the
    // first open by default.
    return new FrameworkSQLiteOpenHelperFactory().create(configuration);
  }
}
