package additionalservices;

import com.google.gson.reflect.TypeToken;

import java.util.List;

// Carries the generic list type so Gson can rebuild the services list.
public final class ServicesTypeToken extends TypeToken<List<? extends AdditionalService.Service>> {
    /**
     * Package-private so only this package creates the token.
     */
    ServicesTypeToken() {}
}
