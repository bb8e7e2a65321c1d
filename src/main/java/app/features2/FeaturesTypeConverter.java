package app.features2;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Converts the list of feature items to and from a JSON string,
 * so it can be stored in a single SQLite column.
 */
public final class FeaturesTypeConverter {

    /**
     * Converts List<FeatureItem> into a JSON String.
     *
     * Uses Gson to serialize complex model objects.
     *
     * @param value List of FeatureItem objects
     * @return JSON formatted String representation, or null if the list is null
     */
    public final String serialize(List<FeaturesEntity.FeatureItem> value) {
        // A null list is stored as SQL NULL rather than the JSON text "null", so load() can tell
        // "never set" apart from an empty list, which serializes as "[]".
        return value != null ? new Gson().toJson(value) : null;
    }

    /**
     * Converts a JSON String back into List<FeatureItem>.
     *
     * Uses FeatureListTypeToken to correctly handle Java generics (List<T>),
     * since Gson cannot directly infer type from List alone at runtime.
     *
     * @param json JSON string stored in SQLite
     * @return Parsed List<FeatureItem>, or null if the string is null
     */
    public final List<FeaturesEntity.FeatureItem> deserialize(String json) {
        if (json == null) return null;

        // The type token carries the full element type; a raw List.class would make Gson build
        // generic maps instead of FeatureItem objects.
        Type featureListType = new FeatureListTypeToken().getType();
        Gson gson = new Gson();

        return gson.fromJson(json, featureListType);
    }
}
