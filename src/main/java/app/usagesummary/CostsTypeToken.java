package app.usagesummary;

import com.google.gson.reflect.TypeToken;

// Carries the generic type of the costs column for Gson.
public final class CostsTypeToken extends TypeToken<UsageSummaryDetailedEntity.Costs> {
    CostsTypeToken() {}
}
