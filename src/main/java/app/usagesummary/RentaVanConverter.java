/*
 * Converts the three usage lists and the costs object to and from JSON text with Gson, so each can
 * be stored in a single string column. Null passes through as null in both directions, and each
 * call builds its own Gson instance.
 */
package app.usagesummary;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class RentaVanConverter {

    /**
     * An empty list becomes the text [] and reads back as an empty list; only a null list becomes
     * a null column.
     */
    public final String toJsonUsages(ArrayList<UsageSummaryDetailedEntity.RentaVan> usages) {
        return usages != null ? new Gson().toJson(usages) : null;
    }

    public final String toJsonCosts(UsageSummaryDetailedEntity.Costs costs) {
        return costs != null ? new Gson().toJson(costs) : null;
    }

    /**
     * A type token keeps the generic element type, so Gson builds RentaVan items rather than
     * generic maps.
     */
    public final ArrayList<UsageSummaryDetailedEntity.RentaVan> fromJsonUsages(String json) {
        if (json != null) {
            Type type = new UsagesTypeToken().getType();
            return (new Gson()).fromJson(json, type);
        } else {
            return null;
        }
    }

    /**
     * The type token tells Gson which class to build for the costs column.
     */
    public final UsageSummaryDetailedEntity.Costs fromJsonCosts(String json) {
        if (json != null) {
            Type type = new CostsTypeToken().getType();
            return (new Gson()).fromJson(json, type);
        } else {
            return null;
        }
    }
}
