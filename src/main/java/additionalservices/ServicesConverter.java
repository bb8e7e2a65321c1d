/*
 * Converts the services list of an AdditionalService to and from a JSON string with Gson, for
 * storage in one database column; null maps to null in both directions.
 */
package additionalservices;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public final class ServicesConverter {
    public final String serialize(List<AdditionalService.Service> list) {
        return list != null ? new Gson().toJson(list) : null;
    }

    public final List<AdditionalService.Service> deserialize(String string) {
        if (string == null) return null;
        // The TypeToken subclass keeps the generic list type, which a plain List.class would lose.
        Type type = new ServicesTypeToken().getType();
        return new Gson().fromJson(string, type);
    }
}
