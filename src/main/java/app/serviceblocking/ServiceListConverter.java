/*
 * Converts Service lists to Gson JSON and back, null to null; the type token makes Gson rebuild
 * elements as Service objects.
 */
package app.serviceblocking;

import com.google.gson.Gson;

import java.util.List;

public final class ServiceListConverter {

    public final String serialize(List<ServiceBlockingEntity.Service> value) {
        return value != null ? new Gson().toJson(value) : null;
    }

    public final List<ServiceBlockingEntity.Service> deserialize(String value) {
        return value != null ? (List) (new Gson()).fromJson(value, (new ServiceListTypeToken()).getType()) : null;
    }

}
