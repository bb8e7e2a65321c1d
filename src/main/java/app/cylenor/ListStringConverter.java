/*
 * Converts a list of strings to JSON text and back with Gson, passing null through unchanged in
 * both directions.
 */
package app.cylenor;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ListStringConverter {
	public final String toJson10(ArrayList<String> value) {
		String result;
		if (value != null) {
			result = (new Gson()).toJson(value);
		} else {
			result = null;
		}

		return result;
	}

	public final ArrayList<String> fromJson12(String json) {
		ArrayList<String> result;
		if (json == null) {
			result = null;
		} else {
			// The token keeps the element type, so Gson builds an ArrayList of String rather than
			// a raw list.
			Type listType = (new ListTypeToken()).getType();
			result = (new Gson()).fromJson(json, listType);
		}

		return result;
	}
}
