package app.interaction2;

import java.util.HashSet;
import java.util.Set;

/**
 * Process-wide singleton holding a shared set of strings.
 */
public class StringSetCache {

  private Set<String> keys;
  /**
   * The instance is created lazily under the class lock in getInstance, but the constructor is
   * public, so other instances can still be made.
   */
  private static StringSetCache _instance;

  public StringSetCache() {
    keys = new HashSet<>();
  }

  /**
   * Returns the singleton instance of {@link StringSetCache}.
   *
   * @return the singleton instance of {@link StringSetCache}.
   */
  public static synchronized StringSetCache getInstance() {
    if (_instance == null) {
      _instance = new StringSetCache();
    }

    return _instance;
  }

  /**
   * Returns the shared, mutable set of keys.
   *
   * @return the set of keys.
   */
  public Set<String> getKeys() {
    // The live set is returned without a copy and HashSet is not synchronized, so concurrent
    // writers must coordinate.
    return keys;
  }

}
