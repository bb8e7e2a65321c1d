package app.user;

import com.google.gson.Gson;

import java.lang.reflect.Type;

// Converts the user language to and from the JSON stored in the database.
public final class AppUserConverter {
    /**
     * Null stays null, so a user with no language set is stored as SQL NULL rather than the JSON
     * text "null".
     */
    public final String toJson2(AppUser.UserLanguage userLanguage) {
        if (userLanguage != null) {
            return (new Gson()).toJson(userLanguage);
        }

        return null;
    }

    /**
     * Null maps back to null, mirroring toJson2.
     */
    public final AppUser.UserLanguage fromJson2(String userLanguage) {
        if (userLanguage == null) {
            return null;
        }

        // The type token carries the generic type for Gson, which a plain class literal cannot
        // express for nested or parameterized types.
        Type type = (new AppUserTypeToken()).getType();
        return (AppUser.UserLanguage)(new Gson()).fromJson(userLanguage, type);
    }
}
