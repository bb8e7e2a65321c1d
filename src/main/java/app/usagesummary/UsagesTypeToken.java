package app.usagesummary;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

// Carries the generic list type of the usage columns for Gson.
public final class UsagesTypeToken extends TypeToken<ArrayList<UsageSummaryDetailedEntity.RentaVan>> {
    UsagesTypeToken() {}
}
