// Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabase (net.zetetic:android-database-sqlcipher).
// The registry serves that AAR, but its native library is built for Android only and cannot load in
// a JVM (Robolectric), so the app's database would not open. Only the member the app calls:
// getBytes turns the passphrase into the key bytes (UTF-8).
package net.sqlcipher.database;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class SQLiteDatabase {
  private SQLiteDatabase() {}

  public static byte[] getBytes(char[] passphrase) {
    ByteBuffer buffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(passphrase));
    return Arrays.copyOfRange(buffer.array(), buffer.position(), buffer.limit());
  }
}
