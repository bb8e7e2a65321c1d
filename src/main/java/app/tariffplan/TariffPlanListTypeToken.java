package app.tariffplan;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

// Keeps the generic element type so Gson can restore the list.
public final class TariffPlanListTypeToken extends TypeToken<ArrayList<TariffPlanEntity.ProvidedInfo>> {
    /**
     * Package-private, so only code in this package creates the token.
     */
    TariffPlanListTypeToken() {
    }
}
