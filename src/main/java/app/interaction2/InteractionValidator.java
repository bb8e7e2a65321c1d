package app.interaction2;

import android.net.Uri;

import androidx.annotation.Nullable;

import app.api.ErrorCallback;
import path.InteractionPath;
import app.config.ConfigSelectors;
import app.diagnostics.ErrorCode;
import app.diagnostics.LogCategory;
import app.interaction.ApiErrorException;
import app.state.QuatatoState;
import app.util.ErrorMappingKt;
import com.quatato.Services;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Utility class for validating interaction parameters.
 */
public final class InteractionValidator {

  /**
   * Normalizes the URL string by adding "https://" if
   * scheme is missing.
   * Also removes spaces.
   *
   * @param url The URL string to normalize.
   * @return The normalized URL string, or null if input is invalid.
   */
  @Nullable
  public static String normalizeUrl(@Nullable String url) {
    if (url == null || url.trim().isEmpty()) {
      Services.getLogger().logError(null, InteractionValidator::hostnameEmptyMessage);
      return null;
    }

    // Only ordinary spaces are removed; tabs and other whitespace remain.
    url = url.replaceAll(" ", "");
    final Uri uri = Uri.parse(url);

    // A string like "host:8080" parses with "host" as its scheme, so no prefix is added.
    if (uri.getScheme() == null || uri.getScheme().isEmpty()) {
      url = "https://" + url;
    }

    return url;
  }

  /**
   * Validates the interaction path string.
   *
   * @param interactionPath The interaction path to validate.
   * @return The validated interaction path string,
   *     or null if input is invalid.
   */
  @Nullable
  public static String validateInteractionPath(@Nullable String interactionPath) {
    if (interactionPath == null || interactionPath.trim().isEmpty()) {
      Services.getLogger().logError(null, InteractionValidator::interactionPathEmptyMessage);
      return null;
    }

    interactionPath = interactionPath.trim();

    // Accepted: "/" alone, a slash followed by non-whitespace, or a scheme with host and path; "/a
    // b" is rejected because \S+ must reach the end.
    if (!interactionPath.matches("/\\S+")  // Check /<path>.
        && !interactionPath.matches(".+://\\S+/\\S+")  // Check <scheme>://<host>/<path>.
        && !interactionPath.equals("/")) { // Check for root path.

      final String offender = interactionPath;
      Services.getLogger().logError(
              null,
              () -> invalidInteractionPathMessage(offender)
      );
      return null;
    }

    // Long paths are logged and cut to their first 2000 characters rather than rejected.
    if (interactionPath.length() > 2000) {
      Services.getLogger().logEvent(
              LogCategory.GENERIC,
              null,
              "Interaction path should be up to 2000 characters length."
      );
      interactionPath = interactionPath.substring(0, 2000);
    }

    return interactionPath;
  }

  /**
   * Resolve the interaction URI using the aggregated normalized URI and interaction location.
   *
   * @param location The interaction location.
   * @param callback Receives the error when the URI cannot be resolved.
   * @return The resolved interaction URI.
   */
  @Nullable
  public static URI resolveInteractionUri(
          @Nullable final InteractionPath location,
          @Nullable final ErrorCallback callback
  ) {
    if (location == null) {
      Services
              .getLogger()
              .logEvent(ErrorCode.ERROR_MISSING_INTERACTION_PATH, null);
      if (callback != null) {
        callback.onError(ErrorMappingKt.toErrorInfo(
                ErrorCode.ERROR_MISSING_INTERACTION_PATH
        ));
      }
      return null;
    }

    final URI locationUri = location.getUri();
    // The cast assumes the interaction source state is an QuatatoState.
    final QuatatoState appState = (QuatatoState)
            Services.getInteractionSource().getState();
    final boolean hasScheme = locationUri.getScheme() != null
            && !locationUri.getScheme().isEmpty();
    final boolean hasAuthority = locationUri.getHost() != null
            && !locationUri.getHost().isEmpty();
    final boolean hasPath = locationUri.getPath() != null
            && !locationUri.getPath().isEmpty();
    final URI normalizedUri = (URI) ConfigSelectors
            .getNormalizedUri().invoke(appState);

    try {
      // A bare path is resolved against the configured scheme and host; the location's query is
      // dropped because this URI constructor takes no query.
      if (hasPath && !hasAuthority && !hasScheme && normalizedUri != null) {
        return new URI(
                normalizedUri.getScheme(),
                normalizedUri.getHost(),
                locationUri.getPath(),
                locationUri.getFragment()
        );
      }

      // A host without a scheme cannot be completed and is reported as an invalid URI.
      if (hasPath && hasAuthority && !hasScheme) {
        if (callback != null) {
          callback.onError(new ApiErrorException(
                  ErrorCode.ERROR_INVALID_INTERACTION_URI.getNumber(),
                  ErrorCode.ERROR_INVALID_INTERACTION_URI.getMessage()
          ));
        }
        return null;
      }

      // An empty location falls back to the configured URI; without one, error code 3 is reported.
      if (!hasScheme && !hasAuthority && !hasPath) {
        if (normalizedUri == null) {
          if (callback != null) {
            callback.onError(new ApiErrorException(
                    3,
                    "Nimbus SDK has not been initialized yet"
            ));
          }
          return null;
        }
        // Building from the string gives a new URI object equal to the configured one.
        return new URI(normalizedUri.toString());
      }

      // A URI with both scheme and host is used unchanged.
      if (hasScheme && hasAuthority) {
        return locationUri;
      }
    } catch (final URISyntaxException e) {
      // A syntax error is only logged; the callback is not told and null is returned.
      Services.getLogger().logError(e, null);
    }

    // Other combinations, e.g. a path with no configured URI, end here with null and no callback.
    return null;
  }

  /**
   * Checks if a string is blank (null or empty after trimming).
   *
   * @param string The string to check.
   * @return True if the string is blank, false otherwise.
   */
  public static boolean isBlank(@Nullable final String string) {
    return string == null || string.trim().isEmpty();
  }

  private static String hostnameEmptyMessage() {
    return "Hostname equal null or empty";
  }

  private static String interactionPathEmptyMessage() {
    return "Interaction path should not null or empty";
  }

  private static String invalidInteractionPathMessage(final String interactionPath) {
    return "Interaction path should be in a valid format "
        + "\"/loginInteraction\" or "
        + "\"android://testTouchpoint/loginInteraction\". "
        + "Yours: " + interactionPath;
  }

  /**
   * Validates the element path string.
   *
   * @param elementPath The element path to validate.
   * @return True if a proper {@code String} of elementPath, otherwise false.
   */
  public static boolean validateElementPath(@Nullable String elementPath) {
    if (elementPath == null || elementPath.trim().isEmpty()) {
      Services.getLogger().logError(
              null,
              InteractionValidator::elementPathEmptyMessage
      );
      return false;
    }

    return true;
  }

  /**
   * Validates the provided properties map.
   * If the properties map contains any keys that are null or empty strings,
   * those keys are removed from the map in place.
   *
   * @param properties The provided properties map.
   * @return true if the map still contains entries after removing invalid keys,
   *          false if it is null or empty.
   */
  public static boolean validateProperties(@Nullable final Map<String, String> properties) {
    if (properties == null || properties.isEmpty()) {
      Services.getLogger().logError(
          null,
          InteractionValidator::propertiesEmptyMessage
      );
      return false;
    }

    // Keys are collected first and removed after the loop, since removing while iterating the key
    // set would throw ConcurrentModificationException.
    Set<String> invalidKeys = null;
    for (final String key : properties.keySet()) {
      // Whitespace-only keys count as invalid as well as null and empty ones.
      if (key == null || key.trim().isEmpty()) {
        if (invalidKeys == null) {
          invalidKeys = new HashSet<>();
        }
        invalidKeys.add(key);
      }
    }
    if (invalidKeys != null) {
      Services.getLogger().logError(
          null,
          InteractionValidator::invalidPropertyKeysMessage
      );
      for (final String invalidKey : invalidKeys) {
        properties.remove(invalidKey);
      }
    }

    // Returns false if every key was invalid, e.g. a map holding only "" and " ".
    return !properties.isEmpty();
  }

  private static String elementPathEmptyMessage() {
    return "Element path is null or empty";
  }

  private static String propertiesEmptyMessage() {
    return "Properties map is null or empty";
  }

  private static String invalidPropertyKeysMessage() {
    return "Provided properties map contains null or empty keys. "
            + "These keys will be ignored and won't be sent to a server.";
  }
}
