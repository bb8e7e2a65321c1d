/*
 * Captures the full generic list type at runtime for Gson deserialization.
 */
package app.gdpr;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ConsentAccountsTypeToken extends TypeToken<ArrayList<GdprState.ConsentAccountsItem>> {
    ConsentAccountsTypeToken() { }
}
