package usagesummary2;

import com.google.gson.reflect.TypeToken;

// Keeps the generic type argument available to Gson at runtime.
public final class UsageSummaryTypeToken extends TypeToken<UsageSummaryPreviewEntity.UsageSummary> {
    /**
     * Package-private so that only this package can create the token.
     */
    UsageSummaryTypeToken() {}
}
