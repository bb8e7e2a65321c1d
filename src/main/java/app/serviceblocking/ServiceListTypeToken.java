package app.serviceblocking;

import com.google.gson.reflect.TypeToken;

import java.util.List;

// Keeps the generic list type available to Gson at runtime.
public final class ServiceListTypeToken extends TypeToken<List<? extends ServiceBlockingEntity.Service>> {
    /**
     * Package-private so only the converter creates the token.
     */
    ServiceListTypeToken() {
    }
}
