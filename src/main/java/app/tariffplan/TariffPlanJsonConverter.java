/*
 * Converts the lists of provided info in a tariff plan entity to JSON text and back with Gson, so
 * each list fits in a single text column.
 */
package app.tariffplan;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class TariffPlanJsonConverter {
    public final String toJson(ArrayList<TariffPlanEntity.ProvidedInfo> obj) {
        String result;
        if (obj != null) {
            Gson gson = new Gson();
            String json = gson.toJson((Object)obj);
            result = json;
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Uses the list type token so Gson builds ProvidedInfo elements rather than generic maps; null
     * input gives null, not an empty list.
     */
    public final ArrayList<TariffPlanEntity.ProvidedInfo> fromJson(String value) {
        ArrayList<TariffPlanEntity.ProvidedInfo> result;
        if (value != null) {
            Type type = (new TariffPlanListTypeToken()).getType();
            Gson gson = new Gson();
            ArrayList<TariffPlanEntity.ProvidedInfo> arrayList = (ArrayList)gson.fromJson(value, type);
            result = arrayList;
        } else {
            result = null;
        }

        return result;
    }
}
