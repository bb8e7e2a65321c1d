/*
 * Converts item lists to JSON text and back with Gson, mapping null to null in both directions.
 * fromJson passes the TopUpItemListType token so that Gson builds Item elements.
 */
package galtarex;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class JsonConverter {

    public final String toJson(ArrayList<MsisdnGaltaRex.Item> value) {
        if (value != null) {
            return new Gson().toJson(value);
        }

        return null;
    }

    public final ArrayList<MsisdnGaltaRex.Item> fromJson(String value) {
        if (value != null) {
            Type listType = new TopUpItemListType().getType();
            return (ArrayList<MsisdnGaltaRex.Item>) new Gson().fromJson(value, listType);
        }

        return null;
    }
}
