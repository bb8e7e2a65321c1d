/*
 * Carries the full AppUser.UserLanguage type, which AppUserConverter passes to Gson when reading
 * the stored JSON.
 */
package app.user;

import com.google.gson.reflect.TypeToken;

public final class AppUserTypeToken extends TypeToken<AppUser.UserLanguage> {
    AppUserTypeToken() {}
}
