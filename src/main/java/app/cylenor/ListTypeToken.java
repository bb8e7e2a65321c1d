/*
 * Subclasses TypeToken so Gson can read the ArrayList<String> type at runtime.
 */
package app.cylenor;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ListTypeToken extends TypeToken<ArrayList<String>> {
	ListTypeToken() {
	}
}
