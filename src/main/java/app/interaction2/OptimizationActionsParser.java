package app.interaction2;

import android.util.Base64;

import com.quatato.Services;
import com.quatato.android.infrastructure.server.entitys.OptimizationActions;

import java.nio.charset.StandardCharsets;

public final class OptimizationActionsParser {

  /**
   * Parses the optimization actions data
   * from the captured declaratives Base64-encoded string.
   *
   * @return the parsed optimization actions object,
   *     or empty object if no found or invalid format found
   */
  public static OptimizationActions parseOptimizationActions(final String capturedDeclaratives) {
    try {
      // Decode the Base64 encoded string
      byte[] decodedBytes = Base64.decode(capturedDeclaratives, Base64.DEFAULT);
      String decodedJson = new String(decodedBytes, StandardCharsets.UTF_8);

      // Gson returns null, not an empty object, for an empty or literal "null" JSON string, so
      // a fresh default instance is returned in that case.
      OptimizationActions actions = Services.getGson().fromJson(
              decodedJson,
              OptimizationActions.class
      );
      return actions != null ? actions : new OptimizationActions();
    } catch (Exception e) {
      // Any failure in decoding or parsing is logged and swallowed.
      Services.getLogger().logError(
              e,
              null
      );

      // A fresh default instance is returned on failure so callers receive an object instead of an
      // exception.
      return new OptimizationActions();
    }
  }
}
