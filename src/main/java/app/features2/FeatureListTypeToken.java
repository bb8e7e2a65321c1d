package app.features2;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * TypeToken used for deserializing JSON into List<FeaturesEntity.FeatureItem>.
 *
 * Java generic type information is lost at runtime (type erasure),
 * so Gson needs a TypeToken subclass to know the element type of the list.
 */
public final class FeatureListTypeToken extends TypeToken<List<? extends FeaturesEntity.FeatureItem>> {

    /**
     * Package-private, so only converters in this package create tokens; each call builds a fresh
     * anonymous-free subclass instance just to read getType().
     */
    FeatureListTypeToken() {
    }
}
