package app.interaction2;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.quatato.ThemeStyles;

/**
 * Utility methods for creating themed [Context] and [LayoutInflater] instances.
 */
public final class ThemeUtils {

  /**
   * Creates a themed Context using the SDK's default theme.
   *
   * @param context The base context.
   * @return A new themed Context instance.
   */
  public static Context createDefaultThemedContext(@NonNull final Context context) {
    // appId is a fixed literal without "interactionstudio", so isInteractionStudio is always false
    // and this method always returns a wrapper with ThemeStyles.DEFAULT.
    final String appId = "defaultTheme";
    final boolean isInteractionStudio = appId.toLowerCase().contains("interactionstudio");
    final int defaultTheme = isInteractionStudio
            ? ThemeStyles.INTERACTION_STUDIO
            : ThemeStyles.DEFAULT;

    // Each call builds a new wrapper, so resources resolved through it follow the chosen theme and
    // the base context is left untouched.
    return new ContextThemeWrapper(context, defaultTheme);
  }

  /**
   * Creates a themed Context with the given theme.
   *
   * @param context     The base context.
   * @param appId       The theme resource ID.
   * @return A new themed Context instance using the given theme.
   */
  public static Context createThemedContext(@NonNull final Context context,
                                     @StyleRes final int appId) {
    // The value is passed straight through as a style resource; nothing checks that it names a
    // real theme.
    return new ContextThemeWrapper(context, appId);
  }

  /**
   * Creates a LayoutInflater using the SDK's default theme.
   *
   * @param context The base context.
   * @return A LayoutInflater with the default theme.
   */
  public static LayoutInflater createInflater(@NonNull final Context context) {
    // The inflater is bound to a themed context, so layouts it inflates resolve attributes against
    // the default theme.
    final Context themedContext = createDefaultThemedContext(context);
    return LayoutInflater.from(themedContext);
  }
}
