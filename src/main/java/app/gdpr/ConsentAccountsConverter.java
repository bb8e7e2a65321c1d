/*
 * Converts a consent-account list to and from the JSON string stored in one text column; null maps
 * to null in both directions, and each call builds its own Gson instance.
 */
package app.gdpr;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ConsentAccountsConverter {
    public final String toJson7(ArrayList<GdprState.ConsentAccountsItem> consentAccounts) {
        if (consentAccounts == null) {
            return (null);
        } else {
            Gson gson = new Gson();
            return gson.toJson(consentAccounts);
        }
    }

    public final ArrayList<GdprState.ConsentAccountsItem> fromJson8(String json) {
        if (json == null) {
            return (null);
        } else {
            // The type token keeps the element type, so Gson builds ConsentAccountsItem objects
            // rather than generic maps.
            ConsentAccountsTypeToken typeToken = new ConsentAccountsTypeToken();
            Type type = typeToken.getType();
            Gson gson = new Gson();
            return gson.fromJson(json, type);
        }
    }
}
