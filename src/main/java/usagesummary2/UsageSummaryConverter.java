/*
 * Converts one UsageSummary to a JSON string and back with Gson, making a new Gson for each call.
 * Null input gives null output in both directions, so a missing summary ends up as a NULL column.
 */
package usagesummary2;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class UsageSummaryConverter {

    public final String toJson(UsageSummaryPreviewEntity.UsageSummary usageSummary) {

        if (usageSummary != null) {
            return new Gson().toJson(usageSummary);
        } else return null;
    }

    public final UsageSummaryPreviewEntity.UsageSummary fromJson(String str) {

        if (str != null) {
            Type type = new UsageSummaryTypeToken().getType();
            return new Gson().fromJson(str, type);
        } else return null;
    }
}
